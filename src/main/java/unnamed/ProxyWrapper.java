/*
 * Adds nothing to TaskLock and only passes the message through to its constructor.
 */
package unnamed;

public final class ProxyWrapper extends TaskLock {
    public ProxyWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
