/*
 * Drops a fixed number of leading audio frames and holds back a fixed number of trailing frames
 * until the stream ends. configure marks a reconfiguration as pending. onStart then sizes
 * paddingBuffer from paddingFrames and sets remainingSkipBytes from skipStartFrames. queueInput
 * first consumes that skip budget. It then emits everything except the newest paddingBuffer.length
 * bytes, which stay buffered. getOutput releases those buffered bytes once the base class reports
 * that it has ended.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class SilenceSkippingAudioProcessor extends BaseAudioProcessor {
    public int skipStartFrames;
    public int paddingFrames;
    public boolean reconfigurePending;
    public int bufferedBytes;
    public long skippedFrameCount;
    public byte[] paddingBuffer;
    public int remainingSkipBytes;

    @Override
    public final ByteBuffer getOutput() {
        if (super.isEnded() && this.bufferedBytes > 0) {
            allocateOutput(this.bufferedBytes).put(this.paddingBuffer, 0, this.bufferedBytes).flip();
            this.bufferedBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int available = limit - position;
        if (available != 0) {
            int skipped = Math.min(available, this.remainingSkipBytes);
            // Skipped bytes are also counted as whole frames in skippedFrameCount.
            this.skippedFrameCount += skipped / inputFormat.bytesPerFrame;
            this.remainingSkipBytes -= skipped;
            byteBuffer.position(position + skipped);
            if (this.remainingSkipBytes <= 0) {
                int remaining = available - skipped;
                // Only bytes beyond the padding capacity go out. For example, take padding of 8
                // bytes, 8 bytes buffered and 12 new bytes: outputSize is 12. Of those, 8 come
                // from the buffer and 4 from the input, and the last 8 input bytes refill the
                // buffer.
                int outputSize = (this.bufferedBytes + remaining) - this.paddingBuffer.length;
                ByteBuffer output = allocateOutput(outputSize);
                int buffered = this.bufferedBytes;
                String deviceInfo = MediaUtil.DEVICE_INFO;
                int fromPadding = Math.max(0, Math.min(outputSize, buffered));
                output.put(this.paddingBuffer, 0, fromPadding);
                int fromInput = Math.max(0, Math.min(outputSize - fromPadding, remaining));
                // The limit is narrowed so put copies only fromInput bytes, then restored so the
                // rest of the input can go into paddingBuffer.
                byteBuffer.limit(byteBuffer.position() + fromInput);
                output.put(byteBuffer);
                byteBuffer.limit(limit);
                int toPadding = remaining - fromInput;
                int kept = this.bufferedBytes - fromPadding;
                this.bufferedBytes = kept;
                byte[] padding = this.paddingBuffer;
                // Unsent buffered bytes are moved to the front so the input tail can be appended
                // right after them.
                System.arraycopy(padding, fromPadding, padding, 0, kept);
                byteBuffer.get(this.paddingBuffer, this.bufferedBytes, toPadding);
                this.bufferedBytes += toPadding;
                output.flip();
            }
        }
    }

    @Override
    public final boolean isEnded() {
        // The processor is not ended while held-back bytes remain, which gives getOutput the
        // chance to release them.
        return super.isEnded() && this.bufferedBytes == 0;
    }

    @Override
    public final long getPositionUs(long durationUs) {
        int frames = paddingFrames + skipStartFrames;
        // Subtracts the duration of padding plus skipped frames at the input sample rate, clamped
        // at zero.
        return Math.max(0L, durationUs - MediaUtil.framesToDurationUs(inputFormat.sampleRate, frames));
    }

    @Override
    public final AudioFormatInfo configure(AudioFormatInfo format) throws UnhandledFormatException {
        if (!MediaUtil.isSupportedEncoding(format.encoding)) {
            throw new UnhandledFormatException("Unhandled input format:", format);
        }
        reconfigurePending = true;
        if (skipStartFrames == 0 && paddingFrames == 0) {
            return AudioFormatInfo.NOT_SET;
        }
        return format;
    }

    @Override
    public final void flushBuffers() {
        // Only a pending reconfiguration discards the buffered tail, counting it as skipped
        // frames; otherwise a flush leaves bufferedBytes as it is.
        if (reconfigurePending) {
            if (this.bufferedBytes > 0) {
                this.skippedFrameCount += this.bufferedBytes / inputFormat.bytesPerFrame;
            }
            this.bufferedBytes = 0;
        }
    }

    @Override
    public final void onStart() {
        // The buffer and skip budget are rebuilt only after configure; a start without one keeps
        // the remaining skip budget.
        if (reconfigurePending) {
            reconfigurePending = false;
            int bytesPerFrame = inputFormat.bytesPerFrame;
            this.paddingBuffer = new byte[paddingFrames * bytesPerFrame];
            this.remainingSkipBytes = skipStartFrames * bytesPerFrame;
        }
        this.bufferedBytes = 0;
    }

    @Override
    public final void onReset() {
        this.paddingBuffer = MediaUtil.EMPTY_BYTES;
    }
}
