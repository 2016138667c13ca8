package system;

/**
 * Stand-in for the .NET runtime's System.IDisposable.
 */
public interface IDisposable {
	void Dispose();
}
