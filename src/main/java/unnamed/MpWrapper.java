/*
 * A final MessageBase subclass that only passes its Message3 to the superclass.
 */
package unnamed;

public final class MpWrapper extends MessageBase {
    public MpWrapper(Message3 message) {
        super(message);
    }
}
