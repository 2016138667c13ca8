package clr.compiler;

import java.util.Objects;

/**
 * Stand-in for the converted runtime's Compare: the equality test of VB's "=" operator.
 */
public final class Compare {
	public static boolean cmp(int a, int b) {
		return a == b;
	}

	// Null-safe equality; null equals only null.
	public static boolean cmp(Object a, Object b) {
		return Objects.equals(a, b);
	}
}
