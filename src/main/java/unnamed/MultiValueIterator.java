/*
 * Walks every value of a MapMultimap by flattening its map of collections, one collection at a
 * time in the map's entry order. Removal goes through the current inner iterator and keeps the
 * owner's size count in step.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultiValueIterator implements Iterator {
    public final Iterator outerIterator;
    public Iterator innerIterator = EmptyIterator.INSTANCE;
    public Collection currentCollection = null;
    public final MapMultimap owner;

    public MultiValueIterator(MapMultimap multiMap) {
        this.owner = multiMap;
        this.outerIterator = multiMap.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override
    public final Object next() {
        // The next entry's collection is fetched only when the current one is used up.
        // innerIterator starts as the empty iterator, so the first call loads the first entry.
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            entry.getKey();
            this.innerIterator = (this.currentCollection = (Collection) entry.getValue()).iterator();
        }
        return this.innerIterator.next();
    }

    @Override
    public final void remove() {
        this.innerIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        // An entry whose collection becomes empty is removed from the map, so no key is left with
        // no values.
        if (collection.isEmpty()) {
            this.outerIterator.remove();
        }
        this.owner.size--;
    }
}
