/*
 * Holds playback-position tracking state for one AudioTrack: a timestamp reader, the track's
 * sample rate, and a polling interval that setState picks per state. Construction calls
 * setState(0), so the positions start from their reset values.
 */
package unnamed;

import android.media.AudioTrack;

public final class PlaybackTimer {
    public final PlaybackTimerListener callback;
    public final AudioTimestampReader track;
    public final int sampleRate;
    public int intervalUs;
    public long lastFramePosition;
    public long lastUpdateUs;
    public long framePosition;
    public long pendingTimeUs;
    public byte state;

    public PlaybackTimer(AudioTrack audioTrack, PlaybackTimerListener callback) {
        this.track = new AudioTimestampReader(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.callback = callback;
        setState(0);
    }

    // State 0 resets the tracked positions; every state picks its own interval
    public final void setState(int i) {
        this.state = (byte) i;
        if (i == 0) {
            // Reset values are zero frames, last frame -1, pending time Long.MIN_VALUE + 1, and
            // the current monotonic time in microseconds from nanoTime divided by 1000.
            this.framePosition = 0L;
            this.lastFramePosition = -1L;
            this.pendingTimeUs = -9223372036854775807L;
            this.lastUpdateUs = System.nanoTime() / 1000;
            this.intervalUs = 10000;
            return;
        }
        if (i == 1) {
            this.intervalUs = 10000;
            return;
        }
        // States 2 and 3 use 10,000,000, states 0 and 1 use 10,000, and any other value, including
        // a negative one, uses 500,000.
        if (i != 2 && i != 3) {
            this.intervalUs = 500000;
        } else {
            this.intervalUs = 10000000;
        }
    }
}
