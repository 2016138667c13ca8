package system.Text.RegularExpressions;

import java.util.regex.Pattern;

/**
 * Stand-in for the .NET runtime's System.Text.RegularExpressions.Regex.
 */
public class Regex extends system.Object {
	// True when the pattern matches anywhere in the input.
	public static boolean IsMatch(String input, String pattern) {
		// Patterns follow Java regex syntax, not .NET's.
		return Pattern.compile(pattern).matcher(input).find();
	}
}
