package clr.compiler;

import system.ClrUInt8Array;
import system.Type;

/**
 * Stand-in for the converted runtime's ConvertedAssembly: what a converted assembly tells about
 * itself, read by system.Reflection.Assembly.
 */
public abstract class ConvertedAssembly {
	public abstract String GetSimpleName();

	public abstract String[] GetRefAsmStr();

	public abstract String GetVersionStr();

	// "" for the neutral culture.
	public abstract String GetCultureStr();

	public abstract int GetHashAlgorithm();

	public abstract ClrUInt8Array GetPublicKey();

	// With definedOnly, a non-null slot only tells that a matching attribute is defined.
	public abstract Object[] GetCustomAttribs(Type attributeType, boolean definedOnly);
}
