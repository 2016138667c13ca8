package Microsoft.VisualBasic.CompilerServices;

/**
 * Stand-in for the VB runtime's Microsoft.VisualBasic.CompilerServices.Conversions.
 */
public final class Conversions {
	// Null gives null.
	public static String ToString(Object value) {
		// Java's toString: true gives "true" here, where VB's CStr gives "True".
		return value == null ? null : value.toString();
	}
}
