package Microsoft.VisualBasic.CompilerServices;

/**
 * Stand-in for the VB runtime's Microsoft.VisualBasic.CompilerServices.Operators.
 */
public final class Operators {
	// VB's string comparison: null counts as "", textCompare ignores case; gives -1, 0 or 1.
	public static int CompareString(String left, String right, boolean textCompare) {
		left = left == null ? "" : left;
		right = right == null ? "" : right;
		return Integer.signum(textCompare ? left.compareToIgnoreCase(right) : left.compareTo(right));
	}
}
