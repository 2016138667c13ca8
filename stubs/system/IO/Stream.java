package system.IO;

/**
 * Stand-in for the .NET runtime's System.IO.Stream: a seekable stream read byte by byte.
 */
public abstract class Stream extends system.Object {
	public abstract long get_Position();

	public abstract void set_Position(long value);

	// The next byte, 0 to 255, or -1 at the end of the stream.
	public abstract int ReadByte();
}
