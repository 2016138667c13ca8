package system.Reflection;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Objects;

import clr.compiler.ConvertedAssembly;
import system.ClrUInt8Array;
import system.Type;

/**
 * Stand-in for the .NET runtime's System.Reflection.Assembly, reading what a converted assembly
 * tells about itself.
 */
public class Assembly extends system.Object {
	private final ConvertedAssembly assembly;

	public Assembly(ConvertedAssembly assembly) {
		this.assembly = assembly;
	}

	// "Name, Version=v, Culture=c, PublicKeyToken=t": the culture "neutral" when none is given, the
	// token "null" without a public key, else the last 8 bytes of the key's SHA-1 hash, reversed.
	public String get_FullName() {
		String culture = assembly.GetCultureStr();
		ClrUInt8Array key = assembly.GetPublicKey();
		String token = "null";
		if (key.get_Length() > 0) {
			byte[] bytes = new byte[key.get_Length()];
			for (int index = 0; index < bytes.length; index++)
				bytes[index] = key.getValue(index);
			byte[] hash;
			try {
				hash = MessageDigest.getInstance("SHA-1").digest(bytes);
			}
			catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException(e);
			}
			java.lang.StringBuilder hex = new java.lang.StringBuilder();
			for (int index = hash.length - 1; index >= hash.length - 8; index--)
				hex.append(String.format("%02x", hash[index]));
			token = hex.toString();
		}
		return assembly.GetSimpleName() + ", Version=" + assembly.GetVersionStr() + ", Culture=" + (culture.isEmpty() ? "neutral" : culture) + ", PublicKeyToken=" + token;
	}

	/**
	 * Strings here, unlike .NET, whose GetReferencedAssemblies returns AssemblyName objects.
	 */
	public String[] GetReferencedAssemblies() {
		return assembly.GetRefAsmStr();
	}

	// The attributes whose type attributeType is assignable from.
	public Object[] GetCustomAttributes(Type attributeType, boolean inherit) {
		return Arrays.stream(assembly.GetCustomAttribs(attributeType, false)).filter(Objects::nonNull).toArray();
	}

	public boolean IsDefined(Type attributeType, boolean inherit) {
		return Arrays.stream(assembly.GetCustomAttribs(attributeType, true)).anyMatch(Objects::nonNull);
	}
}
