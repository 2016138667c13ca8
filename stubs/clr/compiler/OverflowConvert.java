package clr.compiler;

/**
 * Stand-in for the converted runtime's OverflowConvert: checked narrowing conversions.
 */
public final class OverflowConvert {
	public static int signed_to_i4(long value) {
		return Math.toIntExact(value);
	}
}
