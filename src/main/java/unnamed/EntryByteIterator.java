/*
 * Flattens the entries of an EntrySource into one byte stream by reading each entry's EntryBytes
 * in turn. It moves to the next entry as soon as the current one has no bytes left.
 */
package unnamed;

public final class EntryByteIterator extends ByteIteratorBase {
    public final EntryIterator source;
    public ByteIteratorBase current;

    public EntryByteIterator(EntrySource entrySource) {
        super((byte) 5);
        this.source = new EntryIterator(entrySource);
        this.current = advance();
    }

    @Override // unnamed.ByteIteratorBase
    public final byte nextByte() {
        ByteIteratorBase iterator = this.current;
        if (iterator == null) {
            TvBrandInsetsListener.failNoSuchElement();
            return 0;
        }
        byte value = iterator.nextByte();
        // Advancing right after the last byte of an entry is read keeps current null exactly when
        // no entries remain, which is all hasNext checks.
        if (!this.current.hasNext()) {
            this.current = advance();
        }
        return value;
    }

    public final EntryBytes advance() {
        EntryIterator entryIterator = this.source;
        if (entryIterator.hasNext()) {
            return new EntryBytes(entryIterator.next());
        }
        return null;
    }

    @Override // unnamed.ByteIteratorBase
    public final boolean hasNext() {
        return this.current != null;
    }
}
