/*
 * Mutable start and end pair; the no-arg form sets both to Long.MIN_VALUE + 1, and the
 * three-argument form ignores its int.
 */
package unnamed;

public final class TimeSpan {
    public long startUs;
    public long endUs;

    public TimeSpan() {
        this(-9223372036854775807L, -9223372036854775807L);
    }

    public TimeSpan(final long startUs, final long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public TimeSpan(final long startUs, final long endUs, int unused) {
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
