/*
 * Passes its forwarding message straight to the TaskLock constructor and adds nothing of its own.
 */
package unnamed;

public final class ForwardingWrapper extends TaskLock {
    public ForwardingWrapper(ForwardingMessage forwardingMessage) {
        super(forwardingMessage);
    }
}
