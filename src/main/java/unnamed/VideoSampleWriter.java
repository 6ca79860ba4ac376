/*
 * Tracks start codes in a video stream and reports samples to a SampleOutput. scanForFrameType
 * decides the key-frame flag from a frame-type byte, and emitSample sends size, time and flag for
 * a finished frame.
 */
package unnamed;

public final class VideoSampleWriter {

    public final SampleOutput output;
    public boolean searchingStart;
    public boolean isKeyFrame;
    public long baseTimeUs;
    public long lastTimeUs;
    public int lastStartCode;
    public int searchOffset;
    public boolean started;

    public VideoSampleWriter(SampleOutput output) {
        this.output = output;
    }

    public final void scanForFrameType(int offset, int totalToLog, byte[] data) {
        if (!searchingStart) {
            return;
        }
        // When the computed index is not below totalToLog, searchOffset grows by totalToLog -
        // offset and searching continues on the next call.
        int remaining = offset + 1 - this.searchOffset;
        if (remaining >= totalToLog) {
            this.searchOffset += totalToLog - offset;
            return;
        }

        // A key frame has 00 in the top two bits: 0x3F gives 0, a key frame, while 0x40 gives 1.
        this.isKeyFrame = ((data[remaining] & 0xC0) >> 6) == 0;
        this.searchingStart = false;
    }

    public final void emitSample(int startOffset, long position, boolean hadSyncword) {
        // baseTimeUs must differ from -9223372036854775807 before any sample is emitted.
        MediaSampleChecks.checkState(baseTimeUs != -9223372036854775807L);

        // 182: frame start code, 179: group start code
        if (lastStartCode == 182 && hadSyncword && started) {
            // Size is the distance from the last recorded position; for example, 5000 - 1200 gives
            // 3800.
            int size = (int) (position - lastTimeUs);
            int flags = isKeyFrame ? 1 : 0;
            long timeUsTemp = baseTimeUs;
            output.sampleMetadata(timeUsTemp, flags, size, startOffset, null);

        }
        // After code 179, lastTimeUs keeps its earlier position, so the next size is measured from
        // there.
        if (lastStartCode != 179) {
            lastTimeUs = position;
        }
    }

}
