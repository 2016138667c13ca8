package system;

/**
 * Stand-in for the .NET runtime's System.Enum, the base of a converted enum.
 */
public abstract class Enum extends ValueType {
}
