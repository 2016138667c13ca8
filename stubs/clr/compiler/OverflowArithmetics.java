package clr.compiler;

/**
 * Stand-in for the converted runtime's OverflowArithmetics: checked .NET arithmetic, throwing
 * ArithmeticException on overflow.
 */
public final class OverflowArithmetics {
	public static int add(int a, int b) {
		return Math.addExact(a, b);
	}

	public static int sub(int a, int b) {
		return Math.subtractExact(a, b);
	}

	public static long add(long a, long b) {
		return Math.addExact(a, b);
	}

	public static long sub(long a, long b) {
		return Math.subtractExact(a, b);
	}
}
