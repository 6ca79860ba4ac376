/*
 * A PING protocol message, passing zero as its second constructor argument.
 */
package unnamed;

public final class PingMessage extends ProtocolMessage {
    public PingMessage() {
        super(MessageType.PING, (byte) 0);
    }
}
