/*
 * Derives the current target position from a pending position, a pending seek and optional bounds.
 * Every tracked long field starts at -9223372036854775807, which the code treats as unset.
 * updatePosition prefers a set seek over the pending position, and otherwise clamps the pending
 * position to whichever bounds are set. When the result differs from the last one, it stores the
 * result and clears the seek, rate and seek-start tracking.
 */
package unnamed;

/** Tracks a target playback position, clamped to optional min/max bounds. */
public final class PlaybackClock {
    public final long startTimeUs;
    public final long durationUs;
    public long pendingPositionUs;
    public long pendingSeekUs;
    public long minPositionUs;
    public long maxPositionUs;
    public float speed;
    public long lastPositionUs;
    public long lastSeekUs;
    public long lastRateUs;
    public long seekStartUs;
    public long lastUpdateUs;

    public PlaybackClock(long startTimeUs, long durationUs) {
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.pendingPositionUs = -9223372036854775807L;
        this.pendingSeekUs = -9223372036854775807L;
        this.minPositionUs = -9223372036854775807L;
        this.maxPositionUs = -9223372036854775807L;
        this.speed = 1.0F;
        this.seekStartUs = -9223372036854775807L;
        this.lastPositionUs = -9223372036854775807L;
        this.lastUpdateUs = -9223372036854775807L;
        this.lastSeekUs = -9223372036854775807L;
        this.lastRateUs = -9223372036854775807L;
    }

    public final void updatePosition() {
        long pos = -9223372036854775807L;
        if (pendingPositionUs != -9223372036854775807L) {
            // A pending seek wins outright and is not clamped to the bounds.
            if (pendingSeekUs != -9223372036854775807L) {
                pos = pendingSeekUs;
            } else {
                pos = pendingPositionUs;
                if (minPositionUs != -9223372036854775807L) {
                    if (pendingPositionUs < minPositionUs) {
                        pos = minPositionUs;
                    }
                }
                // Example: pending 500, min 1000 and max 800 gives 1000 from the min check, then
                // 800 from the max check.
                if (maxPositionUs != -9223372036854775807L) {
                    if (pos > maxPositionUs) {
                        pos = maxPositionUs;
                    }
                }
            }
        }
        if (lastPositionUs != pos) {
            lastPositionUs = pos;
            lastUpdateUs = pos;
            lastSeekUs = -9223372036854775807L;
            lastRateUs = -9223372036854775807L;
            seekStartUs = -9223372036854775807L;
        }
    }
}
