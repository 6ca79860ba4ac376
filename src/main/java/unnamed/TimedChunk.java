/*
 * Holds a fixed duration and payload, returned by c() and g() respectively.
 */
package unnamed;

public final class TimedChunk extends fa4 {

    public final long durationUs;
    public final BufferedPayload chunk;

    public TimedChunk(final long durationUs, final BufferedPayload chunk) {
        this.durationUs = durationUs;
        this.chunk = chunk;
    }

    @Override
    public final long c() {
        return this.durationUs;
    }

    @Override
    public final ChunkPayload g() {
        return this.chunk;
    }
}
