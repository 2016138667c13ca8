package system.Runtime.Serialization;

import java.io.ObjectOutputStream;

/**
 * Stand-in for the converted runtime's FormatterServices: the end of a converted class's
 * writeObject. The .NET runtime there calls the class's OnSerialized handlers; no class in
 * raldaRen declares one, so there is nothing to call, and the object is already written.
 */
public class FormatterServices extends system.Object {
	public static void EndSerializationEvent(Object obj, ObjectOutputStream stream, Class<?> cls) {
	}
}
