package system.Reflection;

/**
 * Stand-in for the .NET runtime's System.Reflection.ParameterInfo: a parameter in a type
 * description.
 */
public class ParameterInfo extends system.Object {
	private final String name;

	public ParameterInfo(String name) {
		this.name = name;
	}

	public String get_Name() {
		return name;
	}
}
