/*
 * One Function1 whose kind picks the behavior against the host view. It runs an action on the
 * host's handler thread, moves focus, builds a vd, or returns one of the host's services. The
 * input is cast to the type that kind expects, so a mismatched input fails with
 * ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;

public final class ViewServiceFactory implements Function1 {
    public final AnimatingView host;
    public final byte kind;

    public ViewServiceFactory(final AnimatingView host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object apply(Object input) {
        byte kind = this.kind;
        dd5 unit = dd5.a;
        AnimatingView host = this.host;

        switch (kind) {
            case 1: {
                Action2 action = (Action2) input;
                Handler handler = host.getHandler();
                Looper handlerLooper = (handler != null) ? handler.getLooper() : null;

                // Runs inline when already on the handler's looper. If the host has no handler and
                // the current thread has no looper, both sides are null and the action also runs
                // inline.
                if (handlerLooper == Looper.myLooper()) {
                    action.run();
                } else {
                    // Otherwise the action is posted as a CommandTask; with no handler it is not
                    // run at all.
                    handler = host.getHandler();
                    if (handler != null) {
                        handler.post(new CommandTask(action, (byte) 0));
                    }
                }
                return unit;
            }
            case 2: {
                FocusRequest request = (FocusRequest) input;
                FocusController focusOwner = host.getFocusOwner();
                FocusControllerImpl controller = (FocusControllerImpl) focusOwner;

                byte direction = request.direction;

                // Moves focus in the request's direction, passing false as the second argument.
                controller.moveFocus(direction, false);

                return unit;

            }
            case 3: {
                bf3 scope = (bf3) input;
                return host.getSavedStateRegistry();
            }
            case 4: {
                bf3 scope = (bf3) input;
                return host.getScrollCaptureInProgress();
            }
            case 5: {
                bf3 scope = (bf3) input;
                return host.getInputModeManager_2();
            }
            case 8: {
                bf3 scope = (bf3) input;
                return host.getTextToolbar();
            }
            case 0: {
                hl0 scope = (hl0) input;

                return new vd(host, host.getTextInputService(), scope);

            }
            case 7: {
                bf3 scope = (bf3) input;
                return host.getSoftwareKeyboardController();
            }
            case 6: {
                bf3 scope = (bf3) input;
                return host.getTextInputService();
            }
            // Every kind without its own case, such as 9 or higher, returns the pointer icon
            // service.
            default: {
                bf3 scope = (bf3) input;
                return host.getPointerIconService();
            }
        }
    }
}
