package clr.compiler;

import java.util.Arrays;

import system.Reflection.ParameterInfo;

/**
 * Stand-in for the converted runtime's MethodData: the description of one method or constructor.
 */
public class MethodData {
	private final String name;
	// Slot 0 describes the return value; the method's parameters follow it.
	private final ParameterInfo[] parameters;

	MethodData(String name, ParameterInfo[] parameters) {
		this.name = name;
		this.parameters = parameters;
	}

	public String get_Name() {
		return name;
	}

	public ParameterInfo[] GetParameters() {
		return Arrays.copyOfRange(parameters, 1, parameters.length);
	}
}
