package system.Runtime.CompilerServices;

/**
 * Stand-in for the .NET runtime's System.Runtime.CompilerServices.RuntimeCompatibilityAttribute.
 */
public class RuntimeCompatibilityAttribute extends system.Attribute {
	private boolean wrapNonExceptionThrows;

	public boolean get_WrapNonExceptionThrows() {
		return wrapNonExceptionThrows;
	}

	public void set_WrapNonExceptionThrows(boolean value) {
		wrapNonExceptionThrows = value;
	}
}
