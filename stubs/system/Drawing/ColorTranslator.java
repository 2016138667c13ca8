package system.Drawing;

/**
 * Stand-in for the .NET runtime's System.Drawing.ColorTranslator, for the HTML colours that
 * raldaRen hands it.
 */
public class ColorTranslator extends system.Object {
	// An opaque colour from "#rgb" (each digit doubled) or "#rrggbb".
	public static Color FromHtml(String htmlColor) {
		// Named colours fail here; .NET FromHtml accepts them.
		String hex = htmlColor.substring(1);
		if (hex.length() == 3)
			hex = hex.replaceAll("(.)", "$1$1");
		return new Color(0xFF000000 | Integer.parseInt(hex, 16));
	}
}
