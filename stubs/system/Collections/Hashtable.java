package system.Collections;

import java.util.ArrayList;

/**
 * Stand-in for the .NET runtime's System.Collections.Hashtable, kept in a java.util.Hashtable.
 */
public class Hashtable extends system.Object {
	private final java.util.Hashtable<Object, Object> table = new java.util.Hashtable<>();

	// Null when the key is absent.
	public Object get_Item(Object key) {
		return table.get(key);
	}

	// Adds or replaces the key's value.
	public void set_Item(Object key, Object value) {
		// A null value throws here; .NET Hashtable stores it.
		table.put(key, value);
	}

	// Throws IllegalArgumentException when the key is already there.
	public void Add(Object key, Object value) {
		if (table.putIfAbsent(key, value) != null)
			throw new IllegalArgumentException("An item with the same key has already been added: " + key);
	}

	public boolean ContainsKey(Object key) {
		return table.containsKey(key);
	}

	// The keys as they are now.
	public ICollection get_Keys() {
		ArrayList<Object> keys = new ArrayList<>(table.keySet());
		return () -> new IEnumerator() {
			private int index = -1;

			public boolean MoveNext() {
				return ++index < keys.size();
			}

			public Object get_Current() {
				return keys.get(index);
			}
		};
	}
}
