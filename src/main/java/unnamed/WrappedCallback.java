/*
 * Adds nothing to its base class; the constructor only passes the builder up.
 */
package unnamed;

public final class WrappedCallback extends TaskLock {
	
    public WrappedCallback(GeneratedMessageBase builder) {
        super(builder);
    }
}
