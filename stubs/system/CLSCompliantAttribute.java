package system;

/**
 * Stand-in for the .NET runtime's System.CLSCompliantAttribute.
 */
public class CLSCompliantAttribute extends Attribute {
	private final boolean isCompliant;

	public CLSCompliantAttribute(boolean isCompliant) {
		this.isCompliant = isCompliant;
	}

	public boolean get_IsCompliant() {
		return isCompliant;
	}
}
