package system;

/**
 * Stand-in for the converted runtime's IClrInt: a value type that holds one int.
 */
public interface IClrInt {
	int getValue();

	void setValue(int value);
}
