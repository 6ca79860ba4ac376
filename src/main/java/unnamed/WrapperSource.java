/*
 * Passes a GeneratedMessageBase straight to TaskLock's constructor, adding no behavior.
 */
package unnamed;

public final class WrapperSource extends TaskLock {

    public WrapperSource(GeneratedMessageBase result) {
        super(result);
    }
}
