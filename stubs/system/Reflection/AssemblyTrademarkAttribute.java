package system.Reflection;

/**
 * Stand-in for the .NET runtime's System.Reflection.AssemblyTrademarkAttribute.
 */
public class AssemblyTrademarkAttribute extends system.Attribute {
	private final String trademark;

	public AssemblyTrademarkAttribute(String trademark) {
		this.trademark = trademark;
	}

	public String get_Trademark() {
		return trademark;
	}
}
