/*
 * Abstract list that routes size() and remove(int) to two abstract hooks, computeSize and
 * removeAt. Both overrides are final, so subclasses change that behavior only through the hooks.
 * Other list operations come from AbstractList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class IndexedRemoveList extends AbstractList implements List, ClosableIterator {
    public IndexedRemoveList() {}

    public abstract int computeSize();

    public abstract Object removeAt(int i);

    @Override // java.util.List
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return computeSize();
    }

    public IndexedRemoveList(int i) {}
}
