package system.Collections;

/**
 * Stand-in for the .NET runtime's System.Collections.IEnumerator.
 */
public interface IEnumerator {
	boolean MoveNext();

	Object get_Current();
}
