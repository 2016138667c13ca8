package system.Runtime.CompilerServices;

/**
 * Stand-in for the .NET runtime's System.Runtime.CompilerServices.CompilationRelaxationsAttribute.
 */
public class CompilationRelaxationsAttribute extends system.Attribute {
	private final int relaxations;

	// The second argument is always null in the converted code.
	public CompilationRelaxationsAttribute(int relaxations, Object unused) {
		this.relaxations = relaxations;
	}

	public int get_CompilationRelaxations() {
		return relaxations;
	}
}
