/*
 * Action that closes a target chosen by kind. Kinds 0 and 1 close the target directly as a
 * ClosableTarget, and any other kind closes the target field of a TargetHolder.
 */
package unnamed;

public final class CloseAction implements Action {
        public final Object target;
        public final byte kind;

        @Override
        public final void run() {
            switch (this.kind) {
                case 0:
                    ((ClosableTarget) this.target).close();
                    return;
                case 1:
                    ((ClosableTarget) this.target).close();
                    return;
                // If the kind does not match the object's real type, the cast throws
                // ClassCastException.
                default:
                    ((TargetHolder) this.target).target.close();
                    return;
            }
        }

    public CloseAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
