package clr.System;

/**
 * Stand-in for the converted runtime's ObjectStaticWrapper: System.Object.GetHashCode as a static
 * method.
 */
public final class ObjectStaticWrapper {
	public static int hashCode(Object o) {
		return o.hashCode();
	}
}
