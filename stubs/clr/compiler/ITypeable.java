package clr.compiler;

/**
 * Stand-in for the converted runtime's ITypeable: the marker type of the constructors that build
 * an object without running its field initialisers.
 */
public interface ITypeable {
}
