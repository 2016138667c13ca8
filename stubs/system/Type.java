package system;

/**
 * Stand-in for the .NET runtime's System.Type. A type got by name stands for the Java class of
 * that name, the .NET "System.X.Y" being this stand-in's class system.X.Y.
 */
public class Type extends Object {
	protected String fullName;
	private Class<?> javaClass;

	// Null for a name that names no class, or a ClassNotFoundException when throwOnError is set.
	public static Type GetType(String typeName, boolean throwOnError) {
		// A new Type per call, where .NET gives one instance per type.
		Type type = new Type();
		type.fullName = typeName;
		try {
			type.javaClass = Class.forName(typeName.startsWith("System.") ? "s" + typeName.substring(1) : typeName);
		}
		catch (ClassNotFoundException e) {
			if (throwOnError)
				throw rethrow(e);
			return null;
		}
		return type;
	}

	public boolean IsAssignableFrom(Type c) {
		return c != null && javaClass.isAssignableFrom(c.javaClass);
	}

	public String get_FullName() {
		return fullName;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T)t;
	}
}
