/*
 * Pair whose equality uses the key's identity and the name's value, with a hash built the same
 * way.
 */
package unnamed;

public final class KeyedValue {
	public final Object key;
	public final String name;

	public KeyedValue(Object key, String s) {
		this.key = key;
		this.name = s;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof KeyedValue) {
				final KeyedValue other = (KeyedValue) obj;
				// A null name throws NullPointerException here and in hashCode.
				return this.key == other.key && this.name.equals(other.name);
			} else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int v = 31 * System.identityHashCode(this.key);
		return v + this.name.hashCode();
	}
}
