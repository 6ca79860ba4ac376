/*
 * A window of size elements into a parent ImmutableList2, starting at offset. It shares the
 * parent's backing array instead of copying it. Reads and nested sublists are translated into
 * parent indices, so a sublist of a sublist is created directly on the parent.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableList2 {
    public final ImmutableList2 parentList;
    public final transient int offset;
    public final transient int size;

    public ImmutableSubList(ImmutableList2 parent, int offset, int size) {
        super((byte) 1);
        this.parentList = parent;
        this.offset = offset;
        this.size = size;
    }

    @Override public final int getEndOffset() {
        // Example: a parent starting at 2, with offset 3 and size 4, gives start 5 and end 9 in
        // the shared array.
        return this.parentList.getStartOffset() + this.offset + this.size;
    }

    @Override public final Object get(int index) {
        // Bounds are checked against this window's size, not the parent's, so index 4 fails even
        // when the parent has more elements.
        BackgroundFactory.checkElementIndex(index, this.size);
        return this.parentList.get(this.offset + index);
    }

    @Override public final int getStartOffset() {
        return this.parentList.getStartOffset() + this.offset;
    }

    @Override public final Object[] internalArray() {
        return this.parentList.internalArray();
    }

    @Override public final ImmutableList2 subList(int fromIndex, int toIndex) {
        BackgroundFactory.checkPositionIndexes(fromIndex, toIndex, this.size);
        ImmutableList2 parent = this.parentList;
        int start = this.offset;
        // Indices are shifted by offset, so fromIndex 1 with offset 3 becomes 4 in the parent.
        return parent.subList(start + fromIndex, start + toIndex);
    }

    @Override public final int size() {
        return this.size;
    }
}
