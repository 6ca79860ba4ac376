/*
 * Maps long keys to objects with two parallel arrays kept sorted by key, so lookups, inserts and
 * deletes all binary-search the first size entries. Deleting only swaps a value for the shared
 * DELETED sentinel and sets hasDeletedValues. Later, size, keyAt, valueAt, or a put that finds the
 * arrays full, compacts the live entries to the front. Both construction and growth round capacity
 * to (2^k − 12) / 8 slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectSparseArray implements Cloneable {
    /**
     * True while some slot below size holds the DELETED sentinel; every compaction and clear reset
     * it.
     */
    public boolean hasDeletedValues;
    public long[] keys;
    /**
     * Count of occupied slots, including slots marked deleted, until the next compaction.
     */
    public int size;
    public Object[] values;

    /**
     * Takes i * 8, raises it to the first 2^k − 12 (k from 4 to 31) that holds it, then divides by
     * 8. For i = 10, 80 fits under 2^7 − 12 = 116, giving 14 slots. Zero shares the empty arrays
     * instead.
     */
    public LongObjectSparseArray(int i) {
        if (i == 0) {
            this.keys = IntentExtras.EMPTY_LONGS;
            this.values = IntentExtras.EMPTY_OBJECTS;
            return;
        }
        int i2 = i << 3;
        int i3 = 4;
        while (true) {
            if (i3 >= 32) {
                break;
            }
            int i4 = 1;
            for (int i5 = 0; i5 < i3; i5++) {
                i4 <<= 1;
            }
            int i6 = i4 - 12;
            if (i2 <= i6) {
                i2 = i6;
                break;
            }
            i3++;
        }
        int i7 = i2 / 8;
        this.keys = new long[i7];
        this.values = new Object[i7];
    }

    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            // size() above has already compacted, so each index here addresses a live entry.
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            if (valueAt != sb) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public final Object clone() throws CloneNotSupportedException {
        LongObjectSparseArray longObjectSparseArray = (LongObjectSparseArray) super.clone();
        // The arrays are copied so the clone can insert and delete independently, but the stored
        // values themselves are shared.
        longObjectSparseArray.keys = (long[]) this.keys.clone();
        longObjectSparseArray.values = (Object[]) this.values.clone();
        return longObjectSparseArray;
    }

    public final void delete(long j) {
        // A negative search result means the key is absent and nothing changes; an already deleted
        // key also returns early and leaves the flag untouched.
        int binarySearch = IntentExtras.binarySearch(j, this.keys, this.size);
        if (binarySearch < 0) {
            return;
        }
        Object[] objArr = this.values;
        Object obj = objArr[binarySearch];
        Object obj2 = PlayIcon.DELETED;
        if (obj == obj2) {
            return;
        }
        objArr[binarySearch] = obj2;
        this.hasDeletedValues = true;
    }

    /**
     * Returns null both for a missing key and for a deleted one, so a stored null cannot be told
     * apart from absence.
     */
    public final Object get(long j) {
        int binarySearch = IntentExtras.binarySearch(j, this.keys, this.size);
        if (binarySearch >= 0) {
            Object[] objArr = this.values;
            if (objArr[binarySearch] != PlayIcon.DELETED) {
                return objArr[binarySearch];
            }
            return null;
        }
        return null;
    }

    public final long keyAt(int i) {
        if (i >= 0 && i < this.size) {
            // Compaction slides live entries down over deleted slots and nulls the vacated values,
            // keeping key order; afterwards index i counts only live entries.
            if (this.hasDeletedValues) {
                long[] jArr = this.keys;
                Object[] objArr = this.values;
                int i2 = 0;
                for (int i3 = 0; i3 < this.size; i3++) {
                    Object obj = objArr[i3];
                    if (obj != PlayIcon.DELETED) {
                        if (i3 != i2) {
                            jArr[i2] = jArr[i3];
                            objArr[i2] = obj;
                            objArr[i3] = null;
                        }
                        i2++;
                    }
                }
                this.hasDeletedValues = false;
                this.size = i2;
            }
            return this.keys[i];
        }
        Errors.fail(Messages.format(i, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    public final void put(Object obj, long j) {
        Object obj2 = PlayIcon.DELETED;
        int binarySearch = IntentExtras.binarySearch(j, this.keys, this.size);
        // An existing key, whether live or deleted, is overwritten in place.
        if (binarySearch >= 0) {
            this.values[binarySearch] = obj;
            return;
        }
        // The complement of a negative result is the insertion point. If that slot is deleted, it
        // is reused without shifting. Order still holds, because the deleted key there was larger
        // than j and its left neighbour smaller.
        int i = ~binarySearch;
        int i2 = this.size;
        if (i < i2) {
            Object[] objArr = this.values;
            if (objArr[i] == obj2) {
                this.keys[i] = j;
                objArr[i] = obj;
                return;
            }
        }
        // When the arrays are full but hold deleted slots, compacting may free room without
        // growing. The insertion point is then searched again because entries have moved.
        if (this.hasDeletedValues) {
            long[] jArr = this.keys;
            if (i2 >= jArr.length) {
                Object[] objArr2 = this.values;
                int i3 = 0;
                for (int i4 = 0; i4 < i2; i4++) {
                    Object obj3 = objArr2[i4];
                    if (obj3 != obj2) {
                        if (i4 != i3) {
                            jArr[i3] = jArr[i4];
                            objArr2[i3] = obj3;
                            objArr2[i4] = null;
                        }
                        i3++;
                    }
                }
                this.hasDeletedValues = false;
                this.size = i3;
                i = ~IntentExtras.binarySearch(j, this.keys, i3);
            }
        }
        int i5 = this.size;
        // Growth applies the constructor's rounding to size + 1. With 14 slots full, 15 * 8 = 120
        // exceeds 116, so the arrays grow to 244 / 8 = 30 slots.
        if (i5 >= this.keys.length) {
            int i6 = (i5 + 1) << 3;
            for (int i10 = 4; i10 < 32; i10++) {
                int i11 = (1 << i10) - 12;
                if (i6 <= i11) {
                    i6 = i11;
                    break;
                }
            }
            int i12 = i6 / 8;
            long[] copyOf = Arrays.copyOf(this.keys, i12);
            Object[] copyOf2 = Arrays.copyOf(this.values, i12);
            this.keys = copyOf;
            this.values = copyOf2;
        }
        int i7 = this.size;
        // Unless the insert is at the end, entries from i to size − 1 move up one slot so that
        // slot i is free.
        if (i7 - i != 0) {
            long[] jArr2 = this.keys;
            int i8 = i + 1;
            ArrayCopies.copyLongs(i8, jArr2, i, jArr2, i7);
            Object[] objArr3 = this.values;
            ArrayCopies.copyObjects(i8, i, this.size, objArr3, objArr3);
        }
        this.keys[i] = j;
        this.values[i] = obj;
        this.size++;
    }

    public final int size() {
        if (this.hasDeletedValues) {
            int i = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i2 = 0;
            for (int i3 = 0; i3 < i; i3++) {
                Object obj = objArr[i3];
                if (obj != PlayIcon.DELETED) {
                    if (i3 != i2) {
                        jArr[i2] = jArr[i3];
                        objArr[i2] = obj;
                        objArr[i3] = null;
                    }
                    i2++;
                }
            }
            this.hasDeletedValues = false;
            this.size = i2;
        }
        return this.size;
    }

    public final Object valueAt(int i) {
        if (i >= 0 && i < this.size) {
            if (this.hasDeletedValues) {
                long[] jArr = this.keys;
                Object[] objArr = this.values;
                int i2 = 0;
                for (int i3 = 0; i3 < this.size; i3++) {
                    Object obj = objArr[i3];
                    if (obj != PlayIcon.DELETED) {
                        if (i3 != i2) {
                            jArr[i2] = jArr[i3];
                            objArr[i2] = obj;
                            objArr[i3] = null;
                        }
                        i2++;
                    }
                }
                this.hasDeletedValues = false;
                this.size = i2;
            }
            return this.values[i];
        }
        Errors.fail(Messages.format(i, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    /**
     * Nulls the used values so they can be collected, but keeps both arrays at their current
     * capacity.
     */
    public final void clear() {
        int i = this.size;
        Object[] objArr = this.values;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
        this.hasDeletedValues = false;
    }

    /**
     * Ignores its argument and requests a capacity of 10, which yields 14 slots.
     */
    public LongObjectSparseArray(Object ignored) {
        this(10);
    }
}
