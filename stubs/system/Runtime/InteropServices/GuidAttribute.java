package system.Runtime.InteropServices;

/**
 * Stand-in for the .NET runtime's System.Runtime.InteropServices.GuidAttribute.
 */
public class GuidAttribute extends system.Attribute {
	private final String value;

	public GuidAttribute(String value) {
		this.value = value;
	}

	public String get_Value() {
		return value;
	}
}
