package clr.compiler;

import java.util.ArrayList;

import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Type;

/**
 * Stand-in for the converted runtime's TypeInfo: a .NET type description that a converted class's
 * __Attrib subclass fills, once, from its create* methods.
 */
public class TypeInfo extends Type {
	private boolean filled;
	private String namespace;
	private String baseTypeName;
	private final ArrayList<MethodData> constructors = new ArrayList<>();
	private final ArrayList<String> fields = new ArrayList<>();

	public void createTypeData() {
	}

	public void createConstructorData() {
	}

	public void createFieldData() {
	}

	// findName is the method's name in lower case.
	protected MethodData[] createMethodData(String findName) {
		return null;
	}

	protected String[] GetNonPrivateMethodsNames() {
		return new String[0];
	}

	protected String[] GetPrivateMethodsNames() {
		return new String[0];
	}

	protected boolean IsValueTypeImpl() {
		return false;
	}

	protected boolean IsEnumImpl() {
		return false;
	}

	protected void addTypeData(String fullName, String namespace, int attributes, Type declaringType, Type[] interfaces, GenericParameterType[] genericArguments) {
		this.fullName = fullName;
		this.namespace = namespace;
	}

	protected void addBaseType(String baseTypeName) {
		this.baseTypeName = baseTypeName;
	}

	protected void addConstructorData(String name, int modifier, int callingConvention, Type[] optionalParameters, String defaultValue, ParameterInfo[] parameters, GenericParameterType[] genericArguments) {
		constructors.add(new MethodData(name, parameters));
	}

	protected void addFieldData(String name, String memberOf, String fieldTypeName, int modifier, Object defaultValue) {
		fields.add(name);
	}

	protected ParameterInfo createParameterInfo(String name, String parameterTypeName, int position, int attributes, GenericParameterType[] genericArguments) {
		return new ParameterInfo(name);
	}

	public static MethodData CreateMethodData(String name, String memberOf, int modifier, int callingConvention, Type returnType, Type[] optionalParameters, String defaultValue, ParameterInfo[] parameters, GenericParameterType[] genericArguments, int defaultMask, int attributes, int stretchMap) {
		return new MethodData(name, parameters);
	}

	private synchronized void fill() {
		if (!filled) {
			filled = true;
			createTypeData();
			createConstructorData();
			createFieldData();
		}
	}

	public String get_FullName() {
		fill();
		return fullName;
	}

	public String get_Namespace() {
		fill();
		return namespace;
	}

	public Type get_BaseType() {
		fill();
		return baseTypeName == null ? null : Type.GetType(baseTypeName, false);
	}

	public boolean get_IsValueType() {
		return IsValueTypeImpl();
	}

	public boolean get_IsEnum() {
		return IsEnumImpl();
	}

	public MethodData[] GetConstructors() {
		fill();
		return constructors.toArray(new MethodData[0]);
	}

	public String[] GetFields() {
		// Field names only, where .NET Type.GetFields gives FieldInfo objects.
		fill();
		return fields.toArray(new String[0]);
	}

	// The methods named by GetNonPrivateMethodsNames, then those named by GetPrivateMethodsNames.
	public MethodData[] GetMethods() {
		ArrayList<MethodData> methods = new ArrayList<>();
		for (String[] names : new String[][] { GetNonPrivateMethodsNames(), GetPrivateMethodsNames() })
			for (String name : names)
				methods.add(GetMethod(name));
		return methods.toArray(new MethodData[0]);
	}

	// Any case finds the method: createMethodData is asked with the name in lower case.
	public MethodData GetMethod(String name) {
		MethodData[] found = createMethodData(name.toLowerCase());
		return found == null ? null : found[0];
	}
}
