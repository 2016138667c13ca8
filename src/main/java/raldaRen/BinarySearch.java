package raldaRen;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.OverflowConvert;
import clr.compiler.TypeInfo;
import clr.compiler.UnsignedConvert;

import java.io.ObjectOutputStream;

import system.ClrUInt8Array;
import system.GenericParameterType;
import system.IO.Stream;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.Encoding;
import system.Type;

/**
 * The BinarySearch class searches a stream for the UTF-8 bytes of a string 
 * and returns the position of the first occurrence.
 */
public class BinarySearch extends system.Object implements Cloneable, ITypeableImplementable {
	/**
	 * Must be seekable: Search sets Position both to start and to rewind after a partial match.
	 */
	public Stream stream;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	private static Class classRef;

	/**
	* This method search stream with a given string. 
	* Return position of start token.
	* 
	* <param name="StartIndex">The position in the stream
	* at which to begin looking.</param>
	* <param name="stringToLookFor">String to look for in the stream.</param>
	* <returns>Long representing the byte index at which the desired string 
	* first occurs in the stream.  If the string is not in the stream then -1 
	* is returned.</returns>
	*/
	public final long Search(String stringToLookFor, long StartIndex) {
		// Holds the ReadByte result, 0-255 for a byte or -1 at end of stream.
		long b = 0;
		long streamTokenEndPosition = 0;
		long lastStartMatchPosition = 0;
		long streamTokenStartSearchPosition = 0;
		long bytesSearched = 0;
		// Matching is done on the UTF-8 bytes of the string, one byte per ReadByte.
		ClrUInt8Array stringToLookForBytes = Encoding.get_UTF8().GetBytes(stringToLookFor);
		long len = 0;
		long lastMatchPosition = 0;
		// Each call starts at StartIndex, so calls do not depend on where the stream was left.
		this.stream.set_Position(StartIndex);
		b = this.stream.ReadByte();
		// An empty string is found where the search starts, as there is no byte to match.
		if (b != (-1) && stringToLookForBytes.get_Length() == 0) {
			return StartIndex;
		}
		while (b != (-1)) {
			//If we have a current match, remember where the first byte
			//first occurs again inside it.
			if (len > 0 && lastMatchPosition == 0 && b == UnsignedConvert.toULong(stringToLookForBytes.getValue(0) & 255)) {
				// Position is already past the byte just read, so subtracting 1 gives that byte's
				// own index. It is kept as the place to resume if the current partial match fails.
				lastMatchPosition = OverflowArithmetics.sub(this.stream.get_Position(), 1);
			}
			//Matching. 
			if (b == UnsignedConvert.toULong(stringToLookForBytes.getValue(OverflowConvert.signed_to_i4(len)) & 255)) {
				//Track current match length.
				len = OverflowArithmetics.add(len, 1);
				//Target match to assure we have matched everything.
				if (len == stringToLookForBytes.get_Length()) {
					//Return beginning index of match.
					return OverflowArithmetics.sub(this.stream.get_Position(), stringToLookForBytes.get_Length());
				}
			}
			else {
				//Reset, not a match.
				len = 0;
				//Set back to the last internal match to continue looking from there.
				if (lastMatchPosition != 0) {
					// Rewinding makes the next ReadByte re-read the byte that equals the first
					// search byte, so an overlapping match is not skipped. A saved index of 0
					// counts as "no restart point".
					this.stream.set_Position(lastMatchPosition);
					lastMatchPosition = 0;
				}
			}
			// Reached after a match step or a reset, so each byte is tested once unless a rewind
			// took place.
			b = this.stream.ReadByte();
		}
		//We searched the entire stream and never found match.  Return -1;
		return -1;
	}

	private void writeObject(ObjectOutputStream stream) {
		try {
			stream.defaultWriteObject();
			// Finishes the serialization event after the default fields are written. classRef is
			// looked up once and cached.
			FormatterServices.EndSerializationEvent(this, stream, BinarySearch.classRef == null ? (BinarySearch.classRef = Class.forName("raldaRen.BinarySearch")) : BinarySearch.classRef);
		}
		catch (Throwable undeclared) {
			// Passes the original exception on unchanged, even though writeObject declares none.
			throw rethrow(undeclared);
		}
	}

	public Type _GetType() throws ClassNotFoundException {
		// Type metadata is given only for exactly BinarySearch; a subclass gets null.
		return (BinarySearch.classRef == null ? (BinarySearch.classRef = Class.forName("raldaRen.BinarySearch")) : BinarySearch.classRef) == super.getClass() ? __Attrib._INSTANCE : null;
	}

	public BinarySearch(ITypeable typeable) {
		super(typeable);
	}

	public BinarySearch() {
		super();
		this.stream = null;
	}

	public static class __Attrib extends TypeInfo implements Cloneable {
		/**
		 * Shared metadata instance returned by _GetType.
		 */
		public static final __Attrib _INSTANCE = new BinarySearch.__Attrib();
		public static final long versionSignature = 1355918497L;

		public __Attrib() {
			super();
		}

		public void createTypeData() {
			super.addTypeData("raldaRen.BinarySearch", "raldaRen", 0, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createConstructorData() {
			super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
		}

		public void createFieldData() {
			super.addFieldData("stream", "stream", "System.IO.Stream", 3, null);
		}

		protected String[] GetNonPrivateMethodsNames() {
			String[] result = new String[1];
			result[0] = "Search";
			return result;
		}

		protected MethodData[] createMethodData(String findName) {
			// The lookup name is all lowercase, so callers must lower-case the method name first.
			if (findName.equals("search")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				String TcreateMethodDataName = "Search";
				String TcreateMethodDataMemberOf = "Search";
				int TcreateMethodDataModifier = 3;
				int TcreateMethodDataCallingConvention = 0;
				Type TcreateMethodDataDeclaredMethodReturnType = null;
				Type[] TcreateMethodDataOptionalParameters = null;
				String TcreateMethodDataDefaultValue = "";
				int TcreateMethodDataDefaultMask = 0;
				int TcreateMethodDataStretchMap = 0;
				result[0] = TypeInfo.CreateMethodData(TcreateMethodDataName, TcreateMethodDataMemberOf, TcreateMethodDataModifier, TcreateMethodDataCallingConvention, TcreateMethodDataDeclaredMethodReturnType, TcreateMethodDataOptionalParameters, TcreateMethodDataDefaultValue, new ParameterInfo[] { super.createParameterInfo(null, "System.Int64", 0, 0, genericTypes), super.createParameterInfo("stringToLookFor", "System.String", 1, 0, genericTypes), super.createParameterInfo("StartIndex", "System.Int64", 2, 0, genericTypes) }, genericTypes, TcreateMethodDataDefaultMask, 0, TcreateMethodDataStretchMap);
				return result;
			}
			return null;
		}
	}

	/**
	 * Casting to a generic Throwable lets a checked exception be thrown without being declared;
	 * the RuntimeException return type only lets callers write "throw rethrow(...)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
		throw (T)t;
	}
}
