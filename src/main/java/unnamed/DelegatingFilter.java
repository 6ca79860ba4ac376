/*
 * Adds nothing to ObserverBase; it only forwards the given message type to the superclass
 * constructor.
 */
package unnamed;

public final class DelegatingFilter extends ObserverBase {
    public DelegatingFilter(GeneratedMessageBase originalMessageType) {
        super(originalMessageType);
    }
}
