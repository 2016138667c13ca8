package system;

import clr.compiler.ITypeable;

/**
 * Stand-in for the .NET runtime's System.Object, the base of every converted class. It is
 * serializable, as the converted classes are written with ObjectOutputStream.
 */
public class Object implements java.io.Serializable {
	public Object() {
	}

	// Builds the object without running the subclass's field initialisers.
	public Object(ITypeable typeable) {
	}
}
