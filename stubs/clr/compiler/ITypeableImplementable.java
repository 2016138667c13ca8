package clr.compiler;

import system.Type;

/**
 * Stand-in for the converted runtime's ITypeableImplementable: a converted class that describes
 * its own .NET type.
 */
public interface ITypeableImplementable {
	Type _GetType() throws ClassNotFoundException;
}
