/*
 * Writes a chunked transfer-encoded body onto the codec's buffering sink. Each non-empty write
 * while open emits one chunk, and close emits the terminating chunk, flushes, detaches the timeout
 * and sets the codec state to 3.
 */
package unnamed;

public final class ChunkedSink
implements DataSink {
    public final ForwardingTimeoutPolicy timeout;
    public boolean closed;
    public final ChunkedCodec connection;

    @Override
    public final void write(long byteCount, DataBuffer source) {
        if (this.closed) {
            StateChecks.illegalState("closed");
            return;
        }
        // Empty writes are skipped because a zero-size chunk would end the body early.
        if (byteCount == 0L) {
            return;
        }
        BufferingSink sink = (BufferingSink) this.connection.io.sink;
        if (sink.closed) {
            StateChecks.illegalState("closed");
            return;
        }
        // The chunk header is the size in hex, so 26 bytes become "1a\r\n", followed by the data
        // and a trailing CRLF.
        sink.buffer.writeHexadecimalUnsignedLong(byteCount);
        sink.emitCompleteSegments();
        sink.writeUtf8("\r\n");
        sink.write(byteCount, source);
        sink.writeUtf8("\r\n");
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // A zero-length chunk ends the chunked body.
        ((BufferingSink) this.connection.io.sink).writeUtf8("0\r\n\r\n");
        ((BufferingSink) this.connection.io.sink).flush();
        ForwardingTimeoutPolicy timeout = this.timeout;
        TimeoutPolicy previous = timeout.delegate;
        // Swapping in NONE before clearing the previous policy stops later timeout calls on this
        // sink from reaching the underlying timeout.
        timeout.delegate = TimeoutPolicy.NONE;
        previous.clearDeadline();
        previous.clearTimeout();
        this.connection.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        BufferingSink sink = (BufferingSink) this.connection.io.sink;
        sink.flush();
    }

    public ChunkedSink(ChunkedCodec connection) {
        this.connection = connection;
        this.timeout = new ForwardingTimeoutPolicy(((BufferingSink) this.connection.io.sink).sink.timeout());
    }

}
