/*
 * Final subclass that passes its message unchanged to the TaskLock constructor.
 */
package unnamed;

public final class ContextWrapperNode extends TaskLock {
    public ContextWrapperNode(GeneratedMessageBase proto) {
        super(proto);
    }
}
