package Microsoft.VisualBasic;

/**
 * Stand-in for the VB runtime's Microsoft.VisualBasic.Information.
 */
public final class Information {
	public static boolean IsNothing(Object expression) {
		return expression == null;
	}
}
