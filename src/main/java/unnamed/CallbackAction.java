/*
 * Action2 whose run calls refresh on the stored ComposeHost target for any stored index value,
 * including zero, and then returns Unit.a as its result.
 */
package unnamed;

public final class CallbackAction implements Action2 {
    public final ComposeHost target;

    public final byte index;

    public CallbackAction(ComposeHost main, byte index) {
        super();
        this.target = main;
        this.index = index;
    }

    @Override
    public final Object run() {
        Unit call;
        byte index = this.index;

        final ComposeHost target = this.target;
        if (index != 0) {
            target.refresh();
        } else {
            target.refresh();
        }
        return call = Unit.a;
    }

}
