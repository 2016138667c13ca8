package system.Collections;

/**
 * Stand-in for the .NET runtime's System.Collections.ICollection.
 */
public interface ICollection extends IEnumerable {
}
