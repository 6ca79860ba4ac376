/*
 * Wraps a callback as a no-argument action that returns Unit: kind 0 calls onConfirm, and every
 * other kind value calls onCancel.
 */
package unnamed;

public final class CallbackAction2 implements Action2 {
    public final byte kind;
    public final ViewModelSource callback;

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                this.callback.onConfirm();
                return Unit.INSTANCE;
            default:
            this.callback.onCancel();
            return Unit.INSTANCE;
    }
    }
    public CallbackAction2(ViewModelSource callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
