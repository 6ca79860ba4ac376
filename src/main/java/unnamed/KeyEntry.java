/*
 * Pairs a source key with fixed start and end values and a mutable position.
 */
package unnamed;

public final class KeyEntry {
    public final long start;
    public final long end;
    public long position;
    public final Key source;

    public KeyEntry(Key source, long start, long end) {
        this.source = source;
        this.start = start;
        this.end = end;
    }
}
