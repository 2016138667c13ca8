package system.Reflection;

/**
 * Stand-in for the .NET runtime's System.Reflection.AssemblyCompanyAttribute.
 */
public class AssemblyCompanyAttribute extends system.Attribute {
	private final String company;

	public AssemblyCompanyAttribute(String company) {
		this.company = company;
	}

	public String get_Company() {
		return company;
	}
}
