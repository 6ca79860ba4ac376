/*
 * A read-through view of a backing list. Elements are reached through an iterator that wraps the
 * backing list's own iterator together with the converter. Size, isEmpty and removeRange go
 * straight to the backing list, so they count and remove the backing elements themselves.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class TransformedSequentialList extends AbstractSequentialList implements Serializable {
    public final TaskScheduler converter;
    public final List backing;

    public TransformedSequentialList(List fromList, TaskScheduler function) {
        // Only the list is checked for null; a null converter is accepted here.
        Objects.requireNonNull(fromList);
        this.backing = fromList;
        this.converter = function;
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override // java.util.AbstractList, java.util.AbstractSequentialList, java.util.List
    public final ListIterator listIterator(int i) {
        // AbstractSequentialList builds get and set on this iterator, so get(i) walks from the
        // start to position i.
        return new TransformingListIterator(this, this.backing.listIterator(i), (byte) 1);
    }

    @Override // java.util.AbstractList
    public final void removeRange(int i, int i2) {
        // Removal writes through to the backing list. The range is i inclusive to i2 exclusive;
        // for example, (1, 3) removes backing elements 1 and 2.
        this.backing.subList(i, i2).clear();
    }

    @Override // java.util.AbstractCollection, java.util.List, java.util.Collection
    public final int size() {
        return this.backing.size();
    }
}
