package system.IO;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;

import system.IDisposable;

/**
 * Stand-in for the .NET runtime's System.IO.FileStream: a seekable stream that reads a file.
 */
public class FileStream extends Stream implements IDisposable {
	private final RandomAccessFile file;

	public FileStream(String path) throws IOException {
		file = new RandomAccessFile(path, "r");
	}

	public long get_Position() {
		try {
			return file.getFilePointer();
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A negative position ends here as UncheckedIOException, whereas .NET's FileStream throws
	 * ArgumentOutOfRangeException.
	 */
	public void set_Position(long value) {
		try {
			file.seek(value);
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int ReadByte() {
		try {
			return file.read();
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void Dispose() {
		try {
			file.close();
		}
		catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
