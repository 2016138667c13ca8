package system.Reflection;

/**
 * Stand-in for the .NET runtime's System.Reflection.AssemblyDescriptionAttribute.
 */
public class AssemblyDescriptionAttribute extends system.Attribute {
	private final String description;

	public AssemblyDescriptionAttribute(String description) {
		this.description = description;
	}

	public String get_Description() {
		return description;
	}
}
