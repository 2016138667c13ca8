package system;

/**
 * Stand-in for the converted runtime's ClrUInt8Array: a .NET Byte[].
 */
public class ClrUInt8Array extends Object {
	private final byte[] values;

	public ClrUInt8Array(byte[] values) {
		this.values = values;
	}

	public byte getValue(int index) {
		return values[index];
	}

	public int get_Length() {
		return values.length;
	}
}
