/*
 * Immutable Map.Entry built from one string: the value keeps the string as given, the key is its
 * lower-cased form, and a null input becomes an empty string for both. setValue always throws, and
 * equals and hashCode compare that key and value.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;

public final class LowerCaseEntry implements Map.Entry<String, String>, Serializable, Cloneable {
	
	public final String value;
	public final String key;

	public LowerCaseEntry(String str) {
		if (str == null)
			str = "";
		value = str;
		// toLowerCase uses the default locale, so the same input can give different keys under
		// different locales.
		key = str.toLowerCase();
	}

	@Override
	public final Object clone() {
		// Returns this same instance rather than a copy; both fields are final and setValue
		// throws, so the entry cannot change.
		return this;
	}

	@Override
	public final boolean equals(Object o) {
		if (!(o instanceof Map.Entry))
			return false;
		Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
		Object otherKey = other.getKey();
		return this.key.equals(otherKey) && this.value.equals(other.getValue());
	}

	@Override
	public final String getKey() {
		return this.key;
	}

	@Override
	public final String getValue() {
		return this.value;
	}

	@Override
	public final int hashCode() {
		return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
	}

	@Override
	public final String setValue(String newValue) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final String toString() {
		return this.key + "=" + value;
	}
}
