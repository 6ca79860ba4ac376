/*
 * Adds no state or behavior; its constructor only forwards the message to TaskLock.
 */
package unnamed;

public final class RequestWrapper extends TaskLock {
    public RequestWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
