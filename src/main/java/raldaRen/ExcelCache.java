/*
 * Turns report format names and format strings into Excel number-format codes, caching the results
 * per instance. GetFormat is the entry point: it first checks the formats table, which the
 * no-argument constructor seeds with named formats. The names "mp" and "mps3" are rebuilt on each
 * call with a scaling suffix chosen by the format type. Any other unseen string is rewritten by
 * handleSpecialFormat, which quotes leading literal text and then passes the rest to handleEFormat
 * to sign the exponent, and the result is cached. Two further tables mark names that are not
 * supported as date or number formats. The nested __Attrib describes the class's type, fields and
 * methods to the runtime, and writeObject and _GetType tie instances to that description.
 */
package raldaRen;

import Microsoft.VisualBasic.CompilerServices.Conversions;

import clr.System.StringStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.OverflowArithmetics;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Collections.Hashtable;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Text.RegularExpressions.Regex;
import system.Type;

/**
 * This class is used for storing the text format for Excel export.  
 */
public class ExcelCache extends system.Object implements Cloneable, ITypeableImplementable {
	/**
	 * Maps each format string, exactly as passed to GetFormat and so untrimmed, to its Excel code;
	 * it holds the constructor's seeds plus every converted string.
	 */
	private Hashtable formats;
	/**
	 * Used as a set: only key presence is read, and the boxed true values are never looked at.
	 */
	private Hashtable notSupportDateFormats;
	private Hashtable notSupportNumberFormats;
	public static final long serialVersionUID = 13303790L;
	public static final long versionSignature = 1355918497L;
	/**
	 * Filled by Class.forName on first use and then shared by writeObject and _GetType.
	 */
	private static Class classRef;

	/**
	 * Get the format for Excel.
	 * <param name="format">The input format text.</param>
	 * <param name="formatType" type="raldaRen.FormatType">The format type.</param>
	 * <returns>The format text of Excel.</returns>
	 */
	public final String GetFormat(String format, int formatType) {
		// A null or zero-length format returns null without touching the cache. A whitespace-only
		// string passes this check, is trimmed to "" by handleSpecialFormat, and is then cached as
		// "".
		if ( Compare.cmp(format, null) || Compare.cmp(StringStaticWrapper.get_Length(format), 0) ) {
			return null;
		}

		// A cached entry ignores formatType, so "Percent" gives "0.00%" for any type. Seeded
		// entries such as "HTML" give "" rather than null.
		String ret = Conversions.ToString(this.formats.get_Item(format));
		if (ret == null) {
			// The "mp" and "mps3" results depend on formatType and are never stored; for example,
			// "mps3" with M gives #,###.##,,"M".
			if (StringStaticWrapper.Compare("mp", format) == 0) {
				ret = this.getmpFormat("#,###.###########", formatType);
			} else {
				if (StringStaticWrapper.Compare("mps3", format) == 0) {
					ret = this.getmpFormat("#,###.##", formatType);
				} else {
					ret = this.handleSpecialFormat(format);
					// The lookup has just yielded null, so the key is new here; Hashtable.Add
					// would throw if it were already present.
					this.formats.Add(format, ret);
				}
			}
		}
		return ret;
	}

	// Appends the scaling commas and unit suffix for the given format type.
	private final String getmpFormat(String fmt, int formatType) {
		// Any value other than K to B leaves fmt without a suffix.
		switch (formatType) {
			// In an Excel format, each comma after the last digit placeholder divides the shown
			// value by 1,000. K therefore gets one comma and B gets seven; with K, "#,###.##"
			// shows 12345 as 12.35K.
			case FormatType.K :
				fmt = StringStaticWrapper.Concat(fmt, ",\"K\"");
				break;
			case FormatType.M :
				fmt = StringStaticWrapper.Concat(fmt, ",,\"M\"");
				break;
			case FormatType.G :
				fmt = StringStaticWrapper.Concat(fmt, ",,,\"G\"");
				break;
			case FormatType.T :
				fmt = StringStaticWrapper.Concat(fmt, ",,,,\"T\"");
				break;
			case FormatType.P :
				fmt = StringStaticWrapper.Concat(fmt, ",,,,,\"P\"");
				break;
			case FormatType.E :
				fmt = StringStaticWrapper.Concat(fmt, ",,,,,,\"E\"");
				break;
			case FormatType.B :
				fmt = StringStaticWrapper.Concat(fmt, ",,,,,,,\"B\"");
				break;
		}
		return fmt;
	}

	/**
	 * Only this constructor creates and fills the three tables. Entries mapped to "" yield an
	 * empty format rather than null from GetFormat.
	 */
	public ExcelCache() {
		super();
		this.formats = new Hashtable();
		this.notSupportDateFormats = new Hashtable();
		this.notSupportNumberFormats = new Hashtable();
		this.formats.Add("Percent", "0.00%");
		this.formats.Add("Currency", "$#,##0.00");
		this.formats.Add("General Number", "");
		this.formats.Add("Long Time", "h:mm:ss AM/PM");
		this.formats.Add("Medium Time", "h:mm AM/PM");
		this.formats.Add("Short Time", "h:mm AM/PM");
		this.formats.Add("General Date", "m/d/yyyy h:mm:ss AM/PM");
		this.formats.Add("Long Date", "dddd,MMMM d,yyyy");
		this.formats.Add("Medium Date", "mm/dd/yyyy");
		this.formats.Add("Short Date", "M/d/yyyy");
		this.formats.Add("PercentOfTotal", "0%");
		this.formats.Add("T/F", "");
		this.formats.Add("Fixed", "#,##0.00");
		this.formats.Add("Scientific", "0.00E+00");
		this.formats.Add("Standard", "#,##0.00");
		this.formats.Add("HTML", "");
		this.formats.Add("Timespan", "d:hh:mm:ss");
		this.formats.Add("True/False", "");
		this.formats.Add("BackgroundColorSlider", "");
		this.notSupportDateFormats.Add("Timespan", Boxer.Box(true));
		this.notSupportDateFormats.Add("General Date", Boxer.Box(true));
		this.notSupportNumberFormats.Add("Timespan", Boxer.Box(true));
	}

	// Quotes leading literal text that is not a format character.
	private final String handleSpecialFormat(String fmt) {
		int i = 0;
		boolean flag = false;
		String tempFormat = null;
		// Only the local copy is trimmed; GetFormat still caches the result under the caller's
		// original string.
		fmt = StringStaticWrapper.Trim(fmt);
		int len = StringStaticWrapper.get_Length(fmt);
		if (len == 0) {
			return "";
		}

		i = 0;
		flag = true;
		do {
			// isValidChar is true for a character outside the format set. The loop therefore walks
			// the leading literal run and stops with i one past the first format character.
			flag = this.isValidChar(StringStaticWrapper.get_Chars(fmt, i));
			i = OverflowArithmetics.add(i, 1);
		} while(i != len && flag);
		// The format is returned unchanged if the scan reached the end with every character literal.
		if (i == len && flag) {
			return fmt;
		}

		// The leading literal run is put in double quotes so Excel prints it as text. For example,
		// "Net 0.00" stops at the space with i = 4, j = 3, and gives "\"Net\" 0.00". The date
		// letters count as format characters, so "Qty 0.00" stops at the "y" and gives "\"Qt\"y 0.00".
		if (i > 1) {
			// j is the index of the first format character, so Substring(fmt, 0, j) is exactly the
			// literal run.
			int j = OverflowArithmetics.sub(i, 1);
			system.Text.StringBuilder b = new system.Text.StringBuilder();
			b.Append("\"");
			b.Append(StringStaticWrapper.Substring(fmt, 0, j));
			b.Append("\"");
			b.Append(this.handleEFormat(StringStaticWrapper.Substring(fmt, j)));
			tempFormat = b.toString();
		} else {
			// Here the very first character is a format character, so nothing is quoted; for
			// example, "0.00E0" becomes "0.00E+0".
			tempFormat = this.handleEFormat(fmt);
		}

		return tempFormat;
	}

	// Converts a scientific "E0" exponent into the signed "E+0" form.
	private final String handleEFormat(String fm) {
		// A null or empty input gives "", so the quoted-prefix path in handleSpecialFormat never
		// appends null.
		if (StringStaticWrapper.IsNullOrEmpty(fm))
			return "";

		String temp = "";
		String backString = "";
		String tempFormat = "";
		int i = 0;
		i = StringStaticWrapper.IndexOf(fm, "E0");
		// A result of -1 means "E0" was not found, and 0 means it opens the string with no prefix;
		// both return the input as is. Already signed forms such as "0.00E+00" contain no "E0" and
		// pass through.
		if (i <= 0)
			return fm; //not find "E0".
		temp = StringStaticWrapper.Substring(fm, 0, i);
		backString = StringStaticWrapper.Substring(fm, i);
		// The tail from "E0" onward is compared whole, so "0.00E0" gives "0.00E+0" and "0.00E00"
		// gives "0.00E+00".
		if (StringStaticWrapper.Equals("E0", backString, 5)) {
			tempFormat = StringStaticWrapper.Concat(temp, "E+0");

		} else {
			if (StringStaticWrapper.Equals("E00", backString, 5)) {
				tempFormat = StringStaticWrapper.Concat(temp, "E+00");
			} else {
				// Regex.IsMatch looks for the pattern anywhere, and backString begins with "E0",
				// so any other tail also ends as the prefix plus "E+00". For example, "0.00E000"
				// gives "0.00E+00".
				if (Regex.IsMatch(backString, "E[0]*"))
					tempFormat = StringStaticWrapper.Concat(temp, "E+00");
				else tempFormat = fm;
			}

		}
		return tempFormat;
	}

	private final boolean isValidChar(char ch) {
		// The set holds Excel format symbols, the digit placeholders 0, # and ?, currency signs
		// and the date and time letters. A character outside it counts as literal text, and for
		// that the method returns true.
		if (StringStaticWrapper.IndexOf("\"$+(:^'{<=-/)!&~}> 0#?.\u00a2\u00a3\u00a5mdyhsMYT", ch) >= 0) {
			return false;
		}
		return true;
	}

	/**
	 * Only the constructor fills this table, with "Timespan" and "General Date", and the match is
	 * on the exact key.
	 */
	public final boolean isNotSupportDateFormat(String tempFormat) {
		if (this.notSupportDateFormats.ContainsKey(tempFormat))
			return true;
		return false;
	}

	/**
	 * Only "Timespan" is in this table, so "General Date" counts as supported here.
	 */
	public final boolean isNotSupportNumberFormat(String tempFormat) {
		if (this.notSupportNumberFormats.ContainsKey(tempFormat))
			return true;
		return false;
	}

	private void writeObject(ObjectOutputStream stream) {
		try {
			// The default fields are written first, then the runtime's end-of-serialization event
			// runs for this object with the ExcelCache class.
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(this, stream, ExcelCache.classRef == null ? (ExcelCache.classRef = Class.forName("raldaRen.ExcelCache")) : ExcelCache.classRef);
		}
		catch (Throwable undeclared) {
			// rethrow throws the caught Throwable unchanged, checked or not, without wrapping it.
			throw rethrow(undeclared);
		}
	}

	/**
	 * The shared __Attrib instance is returned only when the runtime class is exactly ExcelCache;
	 * a subclass gets null.
	 */
	public Type _GetType() throws ClassNotFoundException {
		return (ExcelCache.classRef == null ? (ExcelCache.classRef = Class.forName("raldaRen.ExcelCache")) : ExcelCache.classRef) == super.getClass() ? __Attrib._INSTANCE : null;
	}

	/**
	 * The three tables are left unset by this constructor; only the no-argument constructor
	 * creates them.
	 */
	public ExcelCache(ITypeable typeable) {
		super(typeable);
	}

	/**
	 * Runtime description of ExcelCache: its type name and base type, its constructor, its three
	 * fields, and metadata for each method, looked up by name.
	 */
	public static class __Attrib extends TypeInfo implements Cloneable {
		public static final __Attrib _INSTANCE = new ExcelCache.__Attrib();
		public static final long versionSignature = 1355918497L;

		public __Attrib() {
			super();
		}

		public void createTypeData() {
			super.addTypeData("raldaRen.ExcelCache", "raldaRen", 1, null, null, null);
			super.addBaseType("System.Object");
		}

		public void createConstructorData() {
			super.addConstructorData(".ctor", 6150, 0, null, null, new ParameterInfo[] { null }, null);
		}

		public void createFieldData() {
			super.addFieldData("formats", "formats", "System.Collections.Hashtable", 1, null);
			super.addFieldData("notSupportDateFormats", "notSupportDateFormats", "System.Collections.Hashtable", 1, null);
			super.addFieldData("notSupportNumberFormats", "notSupportNumberFormats", "System.Collections.Hashtable", 1, null);
		}

		/**
		 * findName is matched case-sensitively against lowercase keys, so callers must pass
		 * lowercased names; an unknown name gives null. In each parameter array, the first,
		 * unnamed entry is the return type, followed by the parameters in order. Modifier 6 is
		 * used for the three public methods and 1 for the four private ones.
		 */
		protected MethodData[] createMethodData(String findName) {
			if (findName.equals("getformat")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				String TcreateMethodDataName = "GetFormat";
				String TcreateMethodDataMemberOf = "GetFormat";
				int TcreateMethodDataModifier = 6;
				int TcreateMethodDataCallingConvention = 0;
				Type TcreateMethodDataDeclaredMethodReturnType = null;
				Type[] TcreateMethodDataOptionalParameters = null;
				String TcreateMethodDataDefaultValue = "";
				int TcreateMethodDataDefaultMask = 0;
				int TcreateMethodDataStretchMap = 1;
				result[0] = TypeInfo.CreateMethodData(TcreateMethodDataName, TcreateMethodDataMemberOf, TcreateMethodDataModifier, TcreateMethodDataCallingConvention, TcreateMethodDataDeclaredMethodReturnType, TcreateMethodDataOptionalParameters, TcreateMethodDataDefaultValue, new ParameterInfo[] { super.createParameterInfo(null, "System.String", 0, 0, genericTypes), super.createParameterInfo("format", "System.String", 1, 0, genericTypes), super.createParameterInfo("formatType", "raldaRen.FormatType", 2, 0, genericTypes) }, genericTypes, TcreateMethodDataDefaultMask, 0, TcreateMethodDataStretchMap);
				return result;
			}
			if (findName.equals("getmpformat")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				String TcreateMethodDataName = "getmpFormat";
				String TcreateMethodDataMemberOf = "getmpFormat";
				int TcreateMethodDataModifier = 1;
				int TcreateMethodDataCallingConvention = 0;
				Type TcreateMethodDataDeclaredMethodReturnType = null;
				Type[] TcreateMethodDataOptionalParameters = null;
				String TcreateMethodDataDefaultValue = "";
				int TcreateMethodDataDefaultMask = 0;
				int TcreateMethodDataStretchMap = 0;
				result[0] = TypeInfo.CreateMethodData(TcreateMethodDataName, TcreateMethodDataMemberOf, TcreateMethodDataModifier, TcreateMethodDataCallingConvention, TcreateMethodDataDeclaredMethodReturnType, TcreateMethodDataOptionalParameters, TcreateMethodDataDefaultValue, new ParameterInfo[] { super.createParameterInfo(null, "System.String", 0, 0, genericTypes), super.createParameterInfo("format", "System.String", 1, 0, genericTypes), super.createParameterInfo("formatType", "raldaRen.FormatType", 2, 0, genericTypes) }, genericTypes, TcreateMethodDataDefaultMask, 0, TcreateMethodDataStretchMap);
				return result;
			}
			if (findName.equals("handleeformat")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				String TcreateMethodDataName = "handleEFormat";
				String TcreateMethodDataMemberOf = "handleEFormat";
				int TcreateMethodDataModifier = 1;
				int TcreateMethodDataCallingConvention = 0;
				Type TcreateMethodDataDeclaredMethodReturnType = null;
				Type[] TcreateMethodDataOptionalParameters = null;
				String TcreateMethodDataDefaultValue = "";
				int TcreateMethodDataDefaultMask = 0;
				int TcreateMethodDataStretchMap = 3;
				result[0] = TypeInfo.CreateMethodData(TcreateMethodDataName, TcreateMethodDataMemberOf, TcreateMethodDataModifier, TcreateMethodDataCallingConvention, TcreateMethodDataDeclaredMethodReturnType, TcreateMethodDataOptionalParameters, TcreateMethodDataDefaultValue, new ParameterInfo[] { super.createParameterInfo(null, "System.String", 0, 0, genericTypes), super.createParameterInfo("fm", "System.String", 1, 0, genericTypes) }, genericTypes, TcreateMethodDataDefaultMask, 0, TcreateMethodDataStretchMap);
				return result;
			}
			if (findName.equals("handlespecialformat")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				String TcreateMethodDataName = "handleSpecialFormat";
				String TcreateMethodDataMemberOf = "handleSpecialFormat";
				int TcreateMethodDataModifier = 1;
				int TcreateMethodDataCallingConvention = 0;
				Type TcreateMethodDataDeclaredMethodReturnType = null;
				Type[] TcreateMethodDataOptionalParameters = null;
				String TcreateMethodDataDefaultValue = "";
				int TcreateMethodDataDefaultMask = 0;
				int TcreateMethodDataStretchMap = 2;
				result[0] = TypeInfo.CreateMethodData(TcreateMethodDataName, TcreateMethodDataMemberOf, TcreateMethodDataModifier, TcreateMethodDataCallingConvention, TcreateMethodDataDeclaredMethodReturnType, TcreateMethodDataOptionalParameters, TcreateMethodDataDefaultValue, new ParameterInfo[] { super.createParameterInfo(null, "System.String", 0, 0, genericTypes), super.createParameterInfo("format", "System.String", 1, 0, genericTypes) }, genericTypes, TcreateMethodDataDefaultMask, 0, TcreateMethodDataStretchMap);
				return result;
			}
			if (findName.equals("isnotsupportdateformat")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				String TcreateMethodDataName = "isNotSupportDateFormat";
				String TcreateMethodDataMemberOf = "isNotSupportDateFormat";
				int TcreateMethodDataModifier = 6;
				int TcreateMethodDataCallingConvention = 0;
				Type TcreateMethodDataDeclaredMethodReturnType = null;
				Type[] TcreateMethodDataOptionalParameters = null;
				String TcreateMethodDataDefaultValue = "";
				int TcreateMethodDataDefaultMask = 0;
				int TcreateMethodDataStretchMap = 5;
				result[0] = TypeInfo.CreateMethodData(TcreateMethodDataName, TcreateMethodDataMemberOf, TcreateMethodDataModifier, TcreateMethodDataCallingConvention, TcreateMethodDataDeclaredMethodReturnType, TcreateMethodDataOptionalParameters, TcreateMethodDataDefaultValue, new ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, genericTypes), super.createParameterInfo("tempFormat", "System.String", 1, 0, genericTypes) }, genericTypes, TcreateMethodDataDefaultMask, 0, TcreateMethodDataStretchMap);
				return result;
			}
			if (findName.equals("isnotsupportnumberformat")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				String TcreateMethodDataName = "isNotSupportNumberFormat";
				String TcreateMethodDataMemberOf = "isNotSupportNumberFormat";
				int TcreateMethodDataModifier = 6;
				int TcreateMethodDataCallingConvention = 0;
				Type TcreateMethodDataDeclaredMethodReturnType = null;
				Type[] TcreateMethodDataOptionalParameters = null;
				String TcreateMethodDataDefaultValue = "";
				int TcreateMethodDataDefaultMask = 0;
				int TcreateMethodDataStretchMap = 6;
				result[0] = TypeInfo.CreateMethodData(TcreateMethodDataName, TcreateMethodDataMemberOf, TcreateMethodDataModifier, TcreateMethodDataCallingConvention, TcreateMethodDataDeclaredMethodReturnType, TcreateMethodDataOptionalParameters, TcreateMethodDataDefaultValue, new ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, genericTypes), super.createParameterInfo("tempFormat", "System.String", 1, 0, genericTypes) }, genericTypes, TcreateMethodDataDefaultMask, 0, TcreateMethodDataStretchMap);
				return result;
			}
			if (findName.equals("isvalidchar")) {
				MethodData[] result = new MethodData[1];
				GenericParameterType[] genericTypes = null;
				String TcreateMethodDataName = "isValidChar";
				String TcreateMethodDataMemberOf = "isValidChar";
				int TcreateMethodDataModifier = 1;
				int TcreateMethodDataCallingConvention = 0;
				Type TcreateMethodDataDeclaredMethodReturnType = null;
				Type[] TcreateMethodDataOptionalParameters = null;
				String TcreateMethodDataDefaultValue = "";
				int TcreateMethodDataDefaultMask = 0;
				int TcreateMethodDataStretchMap = 4;
				result[0] = TypeInfo.CreateMethodData(TcreateMethodDataName, TcreateMethodDataMemberOf, TcreateMethodDataModifier, TcreateMethodDataCallingConvention, TcreateMethodDataDeclaredMethodReturnType, TcreateMethodDataOptionalParameters, TcreateMethodDataDefaultValue, new ParameterInfo[] { super.createParameterInfo(null, "System.Boolean", 0, 0, genericTypes), super.createParameterInfo("ch", "System.Char", 1, 0, genericTypes) }, genericTypes, TcreateMethodDataDefaultMask, 0, TcreateMethodDataStretchMap);
				return result;
			}
			return null;
		}

		/**
		 * These four names and the three in GetNonPrivateMethodsNames, once lowercased, are the
		 * seven keys that createMethodData answers; a method added to one list needs a matching
		 * branch there.
		 */
		protected String[] GetPrivateMethodsNames() {
			String[] result = new String[4];
			result[0] = "getmpFormat";
			result[1] = "handleSpecialFormat";
			result[2] = "handleEFormat";
			result[3] = "isValidChar";
			return result;
		}

		protected String[] GetNonPrivateMethodsNames() {
			String[] result = new String[3];
			result[0] = "GetFormat";
			result[1] = "isNotSupportDateFormat";
			result[2] = "isNotSupportNumberFormat";
			return result;
		}
	}

	/**
	 * The unchecked cast lets a checked exception leave a method that declares none. The declared
	 * return type lets call sites write throw rethrow(...), so the compiler sees the catch block
	 * end.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
		throw (T)t;
	}
}
