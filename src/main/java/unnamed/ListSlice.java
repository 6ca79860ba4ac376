/*
 * Read-only window over a BaseList that maps each index by adding fromIndex and reads through to
 * the backing list.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListSlice extends BaseList implements RandomAccess {

    public final BaseList list;
    public final int fromIndex;
    public final int size;

    public ListSlice(BaseList list, int fromIndex, int toIndex) {
        super(0);

        this.list = list;
        this.fromIndex = fromIndex;
        // The range is checked against the backing list's size at construction, and size is fixed
        // from then on.
        ComposeHelper.checkRange(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final Object get(int i) {
        int size = this.size;
        // Out-of-range indices are reported to ListErrors.indexOutOfBounds with the index and
        // size.
        if (i >= 0 && i < size) {
            int dstIndex = fromIndex;
            int offset = i + dstIndex;
            return list.get(offset);
        }
        ListErrors.indexOutOfBounds(MiscUtils.formatIntPair(i, size, "index: ", ", size: "));
        return null;
    }


    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Nested slices point at the original list: a slice starting at 5 asked for subList(2, 4)
        // becomes ListSlice(list, 7, 9).
        ComposeHelper.checkRange(fromIndex, toIndex, size);
        int begin = this.fromIndex;
        return new ListSlice(list, begin + fromIndex, begin + toIndex);
    }
}
