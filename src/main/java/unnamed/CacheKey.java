/*
 * Value key built from a kind byte, a byte array and an offset/length pair. Equality and hashing
 * go by array content, not by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class CacheKey {
	public final byte kind;
	public final byte[] data;
	public final int offset;
	public final int length;

	public CacheKey(int i, byte[] data, int offset, int length) {
		this.kind = (byte) i;
		this.data = data;
		this.offset = offset;
		this.length = length;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		Class<?> cls = obj.getClass();
		if (CacheKey.class != cls) {
			return false;
		}
		CacheKey cacheKey = (CacheKey) obj;
		// Offset and length are compared only as numbers, and the whole arrays are compared, not
		// just the slice they name.
		return kind == cacheKey.kind
				&& offset == cacheKey.offset
				&& length == cacheKey.length
				&& Arrays.equals(data, cacheKey.data);
	}

	@Override
	public final int hashCode() {
		// Example with multiplier 31: kind 1, array hash 0, offset 2 and length 3 give
		// ((0+31)*31+2)*31+3 = 29856.
		return length + ((offset + ((Arrays.hashCode(data) + (kind * 31)) * 31)) * 31);
	}
}
