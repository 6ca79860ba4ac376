package unnamed;

import java.nio.ByteBuffer;

/**
 * Ends a packet built in PacketBuffer: writes its body length, copies it out and releases the lock.
 */
public final class PacketWriter {
    public static byte[] finish() {
        ByteBuffer b = PacketBuffer.buffer;
        b.putShort(2, (short) (b.position() - 4));
        byte[] packet = new byte[b.position()];
        System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
        PacketBuffer.lock.unlock();
        return packet;
    }
}
