package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The one buffer that the older protocol's packets are built in, under its lock, and the fixed
 * voice-start packet (header 1, 18 and an empty body).
 */
public final class PacketBuffer {
    public static final ByteBuffer buffer = ByteBuffer.allocate(65536);
    public static final ReentrantLock lock = new ReentrantLock();
    public static final byte[] voiceStart = {1, 18, 0, 0};
}
