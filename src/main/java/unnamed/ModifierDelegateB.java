/*
 * TaskLock subclass that only passes its GeneratedMessageBase to the parent constructor.
 */
package unnamed;

public final class ModifierDelegateB extends TaskLock {
    public ModifierDelegateB(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
