package system.Reflection;

/**
 * Stand-in for the .NET runtime's System.Reflection.AssemblyProductAttribute.
 */
public class AssemblyProductAttribute extends system.Attribute {
	private final String product;

	public AssemblyProductAttribute(String product) {
		this.product = product;
	}

	public String get_Product() {
		return product;
	}
}
