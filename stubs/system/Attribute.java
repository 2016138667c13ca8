package system;

/**
 * Stand-in for the .NET runtime's System.Attribute, the base of the assembly's attributes.
 */
public abstract class Attribute extends Object {
}
