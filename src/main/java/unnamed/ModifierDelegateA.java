/*
 * TaskLock subclass that only passes its GeneratedMessageBase to the parent constructor.
 */
package unnamed;

public final class ModifierDelegateA extends TaskLock {
    public ModifierDelegateA(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
