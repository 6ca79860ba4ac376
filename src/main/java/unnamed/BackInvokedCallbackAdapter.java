package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Adapter implementing {@link OnBackInvokedCallback} that forwards to one of
 * several target types, selected by {@link #kind}.
 */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {

    /** Selects which target type {@link #ref} holds. */
    public final byte kind;

    /** The object to delegate the callback to */
    public final Object ref;

    public BackInvokedCallbackAdapter(Object ref, byte kind) {
        this.kind = kind;
        this.ref = ref;
    }

    @Override
    public void onBackInvoked() {
        // kind picks the target type for ref. Only case 0 tolerates a null ref; any kind above 2
        // is treated as a BackTask.
        switch (kind) {
            case 0: {
                BackListener listener = (BackListener) ref;
                if (listener != null) {
                    listener.onBack();
                }
                break;
            }
            case 1:
                ((ActivityDelegate) ref).onBackPressed();
                break;
            case 2:
                ((BackPressHandler) ref).onBack();
                break;
            default:
                ((BackTask) ref).run();
                break;
        }
    }
}
