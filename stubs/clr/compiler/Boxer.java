package clr.compiler;

/**
 * Stand-in for the converted runtime's Boxer: boxes .NET value types as Java objects.
 */
public final class Boxer {
	public static Object Box(int value) {
		return Integer.valueOf(value);
	}

	public static Object Box(boolean value) {
		return Boolean.valueOf(value);
	}
}
