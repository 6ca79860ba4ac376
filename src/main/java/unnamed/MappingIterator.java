/*
 * Wraps the iterator of source.sequence, taken once at construction, and passes each element
 * through source.transform only as next is called. hasNext delegates directly, and remove always
 * throws, so the view is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class MappingIterator implements Iterator, ClosableIterator {

    public final IterableWrapper source;
    public final Iterator sourceIterator;

    @Override
    public final Object next() {
        return ((Mapper) this.source.transform).map(this.sourceIterator.next());
    }

    @Override public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    public MappingIterator(IterableWrapper source) {
        this.source = source;
        this.sourceIterator = ((ItemSequence) source.sequence).iterator();
    }
}
