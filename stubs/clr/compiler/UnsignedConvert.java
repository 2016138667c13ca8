package clr.compiler;

/**
 * Stand-in for the converted runtime's UnsignedConvert: widening of .NET unsigned values.
 */
public final class UnsignedConvert {
	// The int's 32 bits read as an unsigned value.
	public static long toULong(int value) {
		return Integer.toUnsignedLong(value);
	}
}
