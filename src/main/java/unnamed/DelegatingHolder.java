/*
 * TaskLock subclass that only forwards its source message upward.
 */
package unnamed;

public final class DelegatingHolder extends TaskLock {

    public DelegatingHolder(GeneratedMessageBase source) {
        super(source);
    }
}
