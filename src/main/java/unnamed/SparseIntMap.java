/*
 * Maps int keys to objects using two parallel arrays sorted by key, with mSize counting the used
 * slots. put overwrites an existing key, reuses a DELETED slot at the insertion point, or grows
 * the arrays and shifts the tail to insert in order. toString and valueAt read entries by
 * position.
 */
package unnamed;

import java.util.Arrays;

public final class SparseIntMap implements Cloneable {
    public int mSize;
    public int[] mKeys;
    public Object[] mValues;

    public SparseIntMap(int i) {
        // capacity for 10 entries, rounded up to an ideal allocation size; the argument is not used
        int i1 = 4;
        int i2;
        // The loop tries (1 << i1) - 12 for i1 = 4, 5, 6, giving 4, 20 and 52; 52 is the first to
        // reach 40, so both arrays get 13 slots.
        while (true) {
            i2 = 40;
            if (i1 >= 32) {
                break;
            }
            i2 = (1 << i1) - 12;
            if (40 <= i2) {
                break;
            }
            i1++;
        }
        i = i2 / 4;
        this.mKeys = new int[i];
        this.mValues = new Object[i];
    }

    @Override
    public SparseIntMap clone() {
        try {
            // Both arrays are copied, so inserts into the clone leave this map alone, but the
            // stored values themselves are shared.
            SparseIntMap sparseIntMap = (SparseIntMap) super.clone();
            sparseIntMap.mKeys = (int[]) this.mKeys.clone();
            sparseIntMap.mValues = (Object[]) this.mValues.clone();
            return sparseIntMap;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void put(int i, Object obj) {
        // A non-negative result is the key's index; a negative one encodes the insertion point,
        // recovered by a ^ -1.
        int a = IntentExtras.binarySearch(this.mSize, i, this.mKeys);
        if (a >= 0) {
            this.mValues[a] = obj;
            return;
        }
        int i2 = a ^ -1;
        if (i2 < this.mSize) {
            if (this.mValues[i2] == SparseMarkers.DELETED) {
                this.mKeys[i2] = i;
                this.mValues[i2] = obj;
                return;
            }
        }
        if (this.mSize >= this.mKeys.length) {
            // Growth counts 4 units per slot: with 13 full slots needed is 56, 52 is too small and
            // 116 fits, so both arrays grow to 29 slots.
            int needed = (this.mSize + 1) << 2;
            for (int i3 = 4; i3 < 32; i3++) {
                int i4 = (1 << i3) - 12;
                if (needed <= i4) {
                    needed = i4;
                    break;
                }
            }
            int newLength = needed / 4;
            this.mKeys = Arrays.copyOf(this.mKeys, newLength);
            this.mValues = Arrays.copyOf(this.mValues, newLength);
        }
        a = this.mSize - i2;
        if (a != 0) {
            // Moves the entries from i2 to the end one place right, freeing slot i2 and keeping
            // both arrays sorted by key.
            ArraysUtils.shiftInts(i2 + 1, this.mKeys, i2, this.mSize, this.mKeys);
            ArraysUtils.shiftObjects(i2 + 1, i2, this.mSize, this.mValues, this.mValues);
        }
        this.mKeys[i2] = i;
        this.mValues[i2] = obj;
        this.mSize++;
    }

    public Object valueAt(int i) {
        // Bounds are checked against the array capacity, not mSize.
        if (i < this.mValues.length) {
            return this.mValues[i];
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    @Override
    public String toString() {
        if (this.mSize <= 0) {
            return "{}";
        }
        StringBuilder stringBuilder = new StringBuilder(this.mSize * 28);
        stringBuilder.append('{');
        for (int i = 0; i < this.mSize; i++) {
            if (i > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(this.mKeys[i]);
            stringBuilder.append('=');
            Object valueAt = valueAt(i);
            if (valueAt != this) {
                stringBuilder.append(valueAt);
            } else {
                stringBuilder.append("(this Map)");
            }
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    // rethrows the original throwable unwrapped
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
