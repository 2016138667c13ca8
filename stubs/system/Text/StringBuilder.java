package system.Text;

/**
 * Stand-in for the .NET runtime's System.Text.StringBuilder.
 */
public class StringBuilder extends system.Object {
	private final java.lang.StringBuilder text = new java.lang.StringBuilder();

	/**
	 * Null appends "null", unlike .NET, which appends nothing.
	 */
	public StringBuilder Append(String value) {
		text.append(value);
		return this;
	}

	public String toString() {
		return text.toString();
	}
}
