/*
 * Walks an ImmutableList in both directions with a cursor and throws on add and set, so the list
 * cannot be changed through it.
 */
package unnamed;

import java.util.ListIterator;

public final class ListIteratorImpl extends IteratorBase implements ListIterator {
    /**
     * Captured once at construction; hasNext compares against this value, not the list's current
     * size.
     */
    public final int size;
    /**
     * The cursor sits between elements, from 0 to size: next reads at index and then advances,
     * previous steps back and then reads. Example: size 3, start 3, hasNext is false and previous
     * returns element 2, leaving index 2.
     */
    public int index;
    public final ImmutableList list;

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public ListIteratorImpl(ImmutableList immutableList, int i) {
        super((byte) 0);
        int size = immutableList.size();
        KeyRequest.checkIndex(i, size);
        this.size = size;
        this.index = i;
        this.list = immutableList;
    }

    public final Object getElement(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return getElement(this.index++);
        }
        // On exhaustion the failure helper is called; the null return is reached only if that call
        // returns normally.
        TvBrandInsetsListener.failNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getElement(--this.index);
        }
        TvBrandInsetsListener.failNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
