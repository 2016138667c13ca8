package system.Collections;

/**
 * Stand-in for the .NET runtime's System.Collections.IEnumerable.
 */
public interface IEnumerable {
	IEnumerator GetEnumerator();
}
