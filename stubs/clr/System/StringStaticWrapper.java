package clr.System;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Stand-in for the converted runtime's StringStaticWrapper: the .NET System.String members the
 * converted code calls, as static methods over java.lang.String.
 */
public final class StringStaticWrapper {
	public static int get_Length(String s) {
		return s.length();
	}

	public static char get_Chars(String s, int index) {
		return s.charAt(index);
	}

	// The sign of the comparison; null sorts before any string.
	public static int Compare(String a, String b) {
		if (a == null || b == null)
			return a == b ? 0 : (a == null ? -1 : 1);
		// Ordinal here, where .NET String.Compare compares by the current culture.
		return Integer.signum(a.compareTo(b));
	}

	public static String Trim(String s) {
		// strip keeps a no-break space, which .NET Trim removes.
		return s.strip();
	}

	public static String Substring(String s, int startIndex) {
		return s.substring(startIndex);
	}

	public static String Substring(String s, int startIndex, int length) {
		return s.substring(startIndex, startIndex + length);
	}

	public static boolean IsNullOrEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static int IndexOf(String s, String value) {
		return s.indexOf(value);
	}

	public static int IndexOf(String s, char value) {
		return s.indexOf(value);
	}

	// The odd StringComparison values (1, 3, 5) ignore case; 5 is OrdinalIgnoreCase.
	public static boolean Equals(String a, String b, int comparisonType) {
		if (a == null || b == null)
			return a == b;
		return (comparisonType & 1) != 0 ? a.equalsIgnoreCase(b) : a.equals(b);
	}

	// A null part counts as an empty string.
	public static String Concat(String... values) {
		java.lang.StringBuilder b = new java.lang.StringBuilder();
		for (String value : values)
			if (value != null)
				b.append(value);
		return b.toString();
	}

	public static String ToUpper(String s) {
		return s.toUpperCase(Locale.ROOT);
	}

	// Splits at any of the separators and keeps empty entries: "a  b" gives "a", "", "b".
	public static String[] Split(String s, char[] separators) {
		ArrayList<String> parts = new ArrayList<>();
		String separatorChars = new String(separators);
		int start = 0;
		for (int index = 0; index < s.length(); index++) {
			if (separatorChars.indexOf(s.charAt(index)) >= 0) {
				parts.add(s.substring(start, index));
				start = index + 1;
			}
		}
		parts.add(s.substring(start));
		return parts.toArray(new String[0]);
	}
}
