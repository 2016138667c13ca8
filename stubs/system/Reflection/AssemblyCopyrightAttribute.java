package system.Reflection;

/**
 * Stand-in for the .NET runtime's System.Reflection.AssemblyCopyrightAttribute.
 */
public class AssemblyCopyrightAttribute extends system.Attribute {
	private final String copyright;

	public AssemblyCopyrightAttribute(String copyright) {
		this.copyright = copyright;
	}

	public String get_Copyright() {
		return copyright;
	}
}
