package system;

/**
 * Stand-in for the converted runtime's GenericParameterType: a generic argument in a type
 * description. Nothing in raldaRen is generic, so only null is ever passed.
 */
public class GenericParameterType extends Object {
}
