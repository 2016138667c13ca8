package system.Drawing;

/**
 * Stand-in for the .NET runtime's System.Drawing.Color: one ARGB colour.
 */
public class Color extends system.Object {
	private final int argb;

	Color(int argb) {
		this.argb = argb;
	}

	public int ToArgb() {
		return argb;
	}
}
