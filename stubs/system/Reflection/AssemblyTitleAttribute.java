package system.Reflection;

/**
 * Stand-in for the .NET runtime's System.Reflection.AssemblyTitleAttribute.
 */
public class AssemblyTitleAttribute extends system.Attribute {
	private final String title;

	public AssemblyTitleAttribute(String title) {
		this.title = title;
	}

	public String get_Title() {
		return title;
	}
}
