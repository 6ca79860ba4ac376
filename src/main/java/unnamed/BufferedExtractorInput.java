package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

/**
 * Reads through a peek buffer: bytes from 0 to bufferedLength are read but not consumed, and
 * bufferPosition is the peek cursor within them.
 */
public final class BufferedExtractorInput implements p36 {

    private static final int SCRATCH_SPACE_SIZE = 4096;

    public final af9 dataReader;
    public final byte[] scratchSpace;
    public final long streamLength;

    public byte[] peekBuffer;
    public int bufferedLength;
    public int bufferPosition;

    public long position;

    static {
        c96.a("media3.extractor");
    }

    /**
     * Creates a new buffered extractor input.
     *
     * @param dataReader The data reader to use.
     * @param position The position of the start of the data, in bytes.
     * @param streamLength The length of the data.
     */
    public BufferedExtractorInput(
            af9 dataReader,
            long position,
            long streamLength
    ) {
        this.dataReader = dataReader;
        this.position = position;
        this.streamLength = streamLength;

        // The buffer starts at 64 KiB. ensureCapacity grows it and trimBuffer shrinks it.
        peekBuffer = new byte[65536];
        scratchSpace = new byte[4096];
    }

    /**
     * Attempts to discard the specified number of bytes from the buffer and/or the underlying data
     * reader.
     *
     * @param discardLength The number of bytes to skip.
     * @param allowEndOfInput True if we are allowed to indicate end-of-input by returning {@code
     *     false}. False if the skip must be fulfilled.
     * @return True if the discard was fulfilled. False if the end of input was encountered.
     * @throws IOException If an error occurs reading from the input.
     */
    public boolean skipFully(
            int discardLength,
            boolean allowEndOfInput
    ) throws IOException {

        // Buffered bytes are discarded first; only the rest is read from the source.
        int totalRead = Math.min(bufferedLength, discardLength);

        trimBuffer(totalRead);

        while (totalRead < discardLength
                && totalRead != -1) {

            // Negative so that the scratch space is always filled from index 0.
            int scratchOffset = -totalRead;
            // At most 4096 bytes go into the scratch space per read. For example, skipping 10000
            // unbuffered bytes takes reads of 4096, 4096 and 1808.
            int scratchLength =
                    Math.min(
                            discardLength,
                            totalRead + SCRATCH_SPACE_SIZE
                    );

            totalRead =
                    readFromSource(
                            allowEndOfInput,
                            scratchOffset,
                            scratchSpace,
                            scratchLength,
                            totalRead
                    );
        }

        if (totalRead != -1) {
            position += totalRead;
        }

        return totalRead != -1;
    }

    /**
     * Copies up to {@code length} bytes from the peek buffer into {@code target}, first filling the
     * peek buffer from the underlying data reader if it holds no unread bytes.
     *
     * @param offset The offset at which to begin writing target data.
     * @param length The maximum number of bytes to read.
     * @param target The buffer into which data should be written.
     * @return The number of bytes read, or -1 if the input has ended.
     * @throws IOException If an error occurs reading from the input.
     */
    public int readBuffered(
            int offset,
            int length,
            byte[] target
    ) throws IOException {

        ensureCapacity(length);

        int availableBytes =
                bufferedLength - bufferPosition;

        int bytesRead;

        // Reads from the source only when nothing unread is buffered, so one call returns at most
        // one fresh read.
        if (availableBytes == 0) {

            bytesRead =
                    readFromSource(
                            true,
                            bufferPosition,
                            peekBuffer,
                            length,
                            0
                    );

            if (bytesRead == -1) {
                return -1;
            }

            bufferedLength += bytesRead;

        } else {
            bytesRead = Math.min(length, availableBytes);
        }

        System.arraycopy(
                peekBuffer,
                bufferPosition,
                target,
                offset,
                bytesRead
        );

        bufferPosition += bytesRead;
        return bytesRead;
    }

    /**
     * Peeks {@code length} bytes from the input, writing them into the peek buffer.
     *
     * @param length The number of bytes to peek from the input.
     * @param allowEndOfInput True if the method is allowed to return {@code false} if and only if
     *     the end of input was encountered before any data was read. False if the peek must always
     *     be fulfilled.
     * @return True if the requested bytes were peeked. False if the end of input was encountered.
     * @throws IOException If an error occurs reading from the input.
     */
    public boolean peekFully(
            int length,
            boolean allowEndOfInput
    ) throws IOException {

        ensureCapacity(length);

        int totalRead = bufferedLength - bufferPosition;

        while (totalRead < length) {

            totalRead =
                    readFromSource(
                            allowEndOfInput,
                            bufferPosition,
                            peekBuffer,
                            length,
                            totalRead
                    );

            if (totalRead == -1) {
                return false;
            }

            // bufferedLength tracks the bytes actually read, so a partial read is kept for the
            // next loop.
            bufferedLength = bufferPosition + totalRead;
        }

        // The peeked bytes end at bufferPosition, which z uses to copy bufferPosition - length
        // onward.
        bufferPosition += length;
        return true;
    }

    /**
     * Ensures the peek buffer is large enough to store at least {@code length} bytes.
     */
    public void ensureCapacity(int length) {

        int requiredLength = bufferPosition + length;

        if (requiredLength > peekBuffer.length) {

            String ignored = z78.a;

            // Growth is at least 64 KiB past the need, doubling capped at 512 KiB above it. For
            // example, a 65536 buffer needing 70000 grows to 135536.
            int newCapacity =
                    Math.max(
                            requiredLength + 65536,
                            Math.min(
                                    peekBuffer.length * 2,
                                    requiredLength + 524288
                            )
                    );

            peekBuffer =
                    Arrays.copyOf(
                            peekBuffer,
                            newCapacity
                    );
        }
    }

    /**
     * Trims discarded bytes from the peek buffer.
     *
     * @param bytesToDiscard The number of bytes to discard.
     */
    public void trimBuffer(int bytesToDiscard) {

        bufferedLength -= bytesToDiscard;
        // Trimming resets the peek cursor, so discarding drops any peek in progress.
        bufferPosition = 0;

        // The buffer shrinks only when more than 512 KiB would be unused, to the remaining bytes
        // plus 64 KiB.
        byte[] newBuffer =
                bufferedLength < peekBuffer.length - 524288
                        ? new byte[bufferedLength + 65536]
                        : peekBuffer;

        System.arraycopy(
                peekBuffer,
                bytesToDiscard,
                newBuffer,
                0,
                bufferedLength
        );

        peekBuffer = newBuffer;
    }

    /**
     * Reads from the underlying data reader to the specified target buffer.
     *
     * @param allowEndOfInput True if the end of input may be returned when no bytes were read yet.
     * @param offset The offset in the buffer that the first byte should be written to.
     * @param buffer The buffer into which data should be written.
     * @param expectedLength The expected read length.
     * @param readLength The number of bytes already read.
     * @return The number of bytes read, or -1 if the input has ended.
     * @throws IOException If an error occurs reading from the input.
     */
    public int readFromSource(
            boolean allowEndOfInput,
            int offset,
            byte[] buffer,
            int expectedLength,
            int readLength
    ) throws IOException {

        // An interrupted thread is reported as InterruptedIOException and clears the interrupt
        // flag.
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }

        int bytesRead =
                dataReader.m(
                        offset + readLength,
                        expectedLength - readLength,
                        buffer
                );

        if (bytesRead == -1) {

            // End of input is allowed only before any byte is read; a short read partway fails.
            if (readLength == 0 && allowEndOfInput) {
                return -1;
            }

            Failures.endOfInput();
            return 0;
        }

        return readLength + bytesRead;
    }

    @Override
    public int m(
            int offset,
            int length,
            byte[] target
    ) throws IOException {

        int bytesRead = 0;

        // Buffered bytes are served first; the source is read only when none were buffered.
        if (bufferedLength != 0) {
            bytesRead =
                    Math.min(
                            bufferedLength,
                            length
                    );

            System.arraycopy(
                    peekBuffer,
                    0,
                    target,
                    offset,
                    bytesRead
            );

            trimBuffer(bytesRead);
        }

        if (bytesRead == 0) {
            bytesRead =
                    readFromSource(
                            true,
                            offset,
                            target,
                            length,
                            0
                    );
        }

        if (bytesRead != -1) {
            position += bytesRead;
        }

        return bytesRead;
    }

    @Override
    public void u(
            int offset,
            int length,
            byte[] target
    ) throws IOException {
        x(
                target,
                offset,
                length,
                false
        );
    }

    @Override
    public boolean x(
            byte[] target,
            int offset,
            int length,
            boolean allowEndOfInput
    ) throws IOException {

        int bytesReadTotal;

        // Buffered bytes are copied first, then the loop reads the rest from the source.
        if (bufferedLength == 0) {
            bytesReadTotal = 0;
        } else {
            bytesReadTotal =
                    Math.min(
                            bufferedLength,
                            length
                    );

            System.arraycopy(
                    peekBuffer,
                    0,
                    target,
                    offset,
                    bytesReadTotal
            );

            trimBuffer(bytesReadTotal);
        }

        while (bytesReadTotal < length
                && bytesReadTotal != -1) {

            bytesReadTotal =
                    readFromSource(
                            allowEndOfInput,
                            offset,
                            target,
                            length,
                            bytesReadTotal
                    );
        }

        if (bytesReadTotal != -1) {
            position += bytesReadTotal;
        }

        return bytesReadTotal != -1;
    }

    @Override
    public void v(int length) throws IOException {
        skipFully(length, false);
    }

    @Override
    public boolean z(
            byte[] target,
            int offset,
            int length,
            boolean allowEndOfInput
    ) throws IOException {

        if (!peekFully(length, allowEndOfInput)) {
            return false;
        }

        System.arraycopy(
                peekBuffer,
                bufferPosition - length,
                target,
                offset,
                length
        );

        return true;
    }

    @Override
    public void w(
            int offset,
            int length,
            byte[] target
    ) throws IOException {
        z(
                target,
                offset,
                length,
                false
        );
    }

    @Override
    public void r(int length) throws IOException {
        peekFully(length, false);
    }

    @Override
    public void j() {
        bufferPosition = 0;
    }

    @Override
    public long n() {
        // The peek position is the read position plus the peek cursor.
        return position + bufferPosition;
    }

    @Override
    public long o() {
        return position;
    }

    @Override
    public long q() {
        return streamLength;
    }
}
