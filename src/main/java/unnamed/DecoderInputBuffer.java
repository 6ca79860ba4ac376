/*
 * Holds one input sample for a decoder: its flags, a timestamp, a main data buffer, an optional
 * supplemental buffer and crypto info. ensureSpaceForWrite grows data when needed and copies the
 * bytes already written. bufferReplacementMode decides how growth happens: 1 means heap
 * allocation, 2 means direct allocation, and any other value throws an exception. clear2 and flip2
 * apply the same Buffer operation to both buffers, so the two stay in step between writing and
 * reading.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    static {
        // Runs once when the class loads, before any instance exists.
        c96.a("media3.decoder");
    }

    /**
     * Resets the flags and buffer positions but keeps timeUs, cryptoInfo and the allocated buffers
     * for reuse.
     */
    public void clear2() {
        this.flags = 0;
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).clear();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).clear();
        }
    }

    public final void ensureSpaceForWrite(int length) {
        ByteBuffer currentData = this.data;
        // With no buffer yet, exactly length bytes are requested, since nothing has been written.
        if (currentData == null) {
            this.data = createReplacementByteBuffer(length);
        } else {
            int capacity = currentData.capacity();
            int position = currentData.position();
            // The needed room is counted from the current write position. For example, position
            // 100 and length 50 need capacity 150, so a 128-byte buffer is replaced.
            int requiredCapacity = length + position;
            if (capacity < requiredCapacity) {
                ByteBuffer newDataBuffer = createReplacementByteBuffer(requiredCapacity);
                // The new buffer keeps the old byte order, so multi-byte reads see the same
                // layout.
                newDataBuffer.order(currentData.order());
                if (position > 0) {
                    ((Buffer) currentData).flip();
                    newDataBuffer.put(currentData);
                }
                this.data = newDataBuffer;
            } else {
                this.data = currentData;
            }
        }
    }

    public final void flip2() {
        ByteBuffer byteBuffer = this.data;
        if (byteBuffer != null) {
            ((Buffer) byteBuffer).flip();
        }
        ByteBuffer byteBuffer2 = this.supplementalData;
        if (byteBuffer2 != null) {
            ((Buffer) byteBuffer2).flip();
        }
    }

    public final ByteBuffer createReplacementByteBuffer(int requiredCapacity) {
        byte mode = this.bufferReplacementMode;
        if (mode == 1) {
            return ByteBuffer.allocate(requiredCapacity);
        }
        if (mode == 2) {
            return ByteBuffer.allocateDirect(requiredCapacity);
        }
        // Modes other than 1 and 2 never allocate; the message compares the current capacity (zero
        // when there is no buffer) with the required capacity.
        ByteBuffer byteBuffer = this.data;
        int currentCapacity = byteBuffer == null ? 0 : byteBuffer.capacity();
        int str = String.valueOf(currentCapacity).length();
        int len = String.valueOf(requiredCapacity).length();
        StringBuilder initialSize = new StringBuilder(str + 1 + 20 + len);
        StringAppends.appendPairs(initialSize, "Buffer too small (", currentCapacity, " < ", requiredCapacity);
        initialSize.append(")");
        throw new of9(initialSize.toString());
    }

    /**
     * Every bit of flag must be set, so a multi-bit flag fails when only some of its bits are
     * present.
     */
    public final boolean hasFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    public final boolean isEncrypted() {
        return hasFlag(1073741824);
    }

    public final boolean isKeyFrame() {
        return hasFlag(1);
    }

    public final byte bufferReplacementMode;
    public final ze9 formatHolder = new ze9();
    public int flags;
    public long timeUs;
    public ByteBuffer data;
    public sy9 cryptoInfo;
    public ByteBuffer supplementalData;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = (byte) bufferReplacementMode;
    }
}
