package system;

/**
 * Stand-in for the .NET runtime's System.ValueType: what a converted value type writes so that it
 * can be zeroed, compared, copied and cloned as a value.
 */
public abstract class ValueType extends Object {
	public abstract void __ZeroInit__();

	public abstract boolean __Equals__(java.lang.Object other);

	public abstract void __Copy__(java.lang.Object other);

	public abstract java.lang.Object __Clone__();

	public abstract int __GetHashCode__();
}
