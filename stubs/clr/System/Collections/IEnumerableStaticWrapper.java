package clr.System.Collections;

import system.Collections.IEnumerable;
import system.Collections.IEnumerator;

/**
 * Stand-in for the converted runtime's IEnumerableStaticWrapper: IEnumerable.GetEnumerator as a
 * static method.
 */
public final class IEnumerableStaticWrapper {
	public static IEnumerator GetEnumerator(IEnumerable enumerable) {
		return enumerable.GetEnumerator();
	}
}
