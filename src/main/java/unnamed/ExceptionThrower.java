/*
 * Groups unrelated helpers in one class. Static methods build a message and throw a matching
 * exception. Callback methods behave according to the mode byte given at construction. b logs a
 * failed acknowledgement, accept calls the supplier and then always throws, onRequested records a
 * "requested" click for one remote platform, and q applies window insets as view padding.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import renlevia.universal.tv.remote.control.irremote.PioneerTV_Models;
import renlevia.universal.tv.remote.control.irremote.PolaroidTV_Models;
import renlevia.universal.tv.remote.control.irremote.Polytron;
import renlevia.universal.tv.remote.control.irremote.Prima_Models;
import renlevia.universal.tv.remote.control.irremote.Promac;
import renlevia.universal.tv.remote.control.irremote.ProscanTV;
import renlevia.universal.tv.remote.control.irremote.RCATV_Models;
import renlevia.universal.tv.remote.control.irremote.Reliance_STB;

import com.connectsdk.device.ConnectableDevice;

import app.remote.RemoteActivity;
import app.remote.FireTvRemoteActivity;
import app.remote.LgRemoteActivity;
import app.remote.RokuRemoteActivity;
import app.remote.SamsungRemoteActivity;
import app.remote.VizioRemoteActivity;

import java.security.spec.InvalidParameterSpecException;

import org.bouncycastle.jce.provider.AnnotatedException;

public final class ExceptionThrower implements o63, t3, SupplierCallback, RequestCallback {
    /**
     * Appends the int to the message: value 3 with message "count=" gives "count=3". The method is
     * declared void but never returns normally.
     */
    public static void throwStateWithValue(int value, String message) {
        String msg = new StringBuilder(message).append(value).toString();
        throw new IllegalStateException(msg.toString());
    }

    /**
     * Joins the three parts by string concatenation, so a null part appears as "null"; cause is
     * kept for the stack trace.
     */
    public static void throwStateWithCause(Object p0, Object p1, Object p2, Throwable cause) {
        String msg = "" + p0 + p1 + p2;
        throw new IllegalStateException(msg, cause);
    }

    /**
     * The message comes first and the value is appended: value "x" with message "bad " gives "bad
     * x".
     */
    public static void throwArgument(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    /**
     * Both values are appended with no separator: ("pair ", 1, 2) gives "pair 12".
     */
    public static void throwArguments(String message, Object first, Object second) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwState(Object value, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString());
    }

    /**
     * This exception is checked, so callers must declare or catch it.
     */
    public static void throwParameterSpec(String message) throws InvalidParameterSpecException {
        throw new InvalidParameterSpecException(message);
    }

    /**
     * AnnotatedException is checked; rethrowing it through sneakyThrow lets this method throw it
     * without a throws clause.
     */
    public static void throwAnnotated(String message) {
        try {
            throw new AnnotatedException(message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void b(dz result) {
        // A code of 0 counts as success. Any other code logs the message in c, and nothing is
        // retried or thrown.
        if (result.a != 0) {
            Log.e("PremiumBilling", "Acknowledge failed: " + result.c);
        }
    }

    @Override
    public final void accept(ValueSupplier provider) {
        // The supplier's result is dropped and the method always ends in ClassCastException, so
        // any side effect of get happens before the throw.
        provider.get();
        throw new ClassCastException();
    }

    @Override
    public final void onRequested(RequestEvent event) {
        // Modes 8, 12, 14 and 16 track android, netcast, roku and tizen; every other mode tracks
        // vizio.
        switch (mode) {
            case 8: {
                int state = RemoteActivity.legacyCounter;
                ClickFeedback.track("android", "requested");
                break;
            }
            case 12: {
                ConnectableDevice device = LgRemoteActivity.connectedDevice;
                ClickFeedback.track("netcast", "requested");
                break;
            }
            case 14: {
                int state = RokuRemoteActivity.defaultMode;
                ClickFeedback.track("roku", "requested");
                break;
            }
            case 16: {
                String deviceName = SamsungRemoteActivity.deviceIp;
                ClickFeedback.track("tizen", "requested");
                break;
            }
            default: {
                String deviceName = VizioRemoteActivity.connectionPath;
                ClickFeedback.track("vizio", "requested");
                break;
            }
        }
    }

    // Pads the view by the top and bottom system insets.
    @Override
    public final on5 q(View view, on5 insets) {
        // The cases differ only in which static field they read first. Each one passes the same
        // inset type to i, copies b and d into the top and bottom padding, keeps the view's own
        // left and right padding, and returns the same insets object.
        switch (mode) {
            case 0: {
                int selectedPosition = PioneerTV_Models.selectedPosition;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            case 1: {
                int selectedPosition = PolaroidTV_Models.selectedPosition;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            case 2: {
                int selectedPosition = Polytron.selectedPosition;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            case 4: {
                int selectedPosition = Prima_Models.selectedPosition;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            case 5: {
                int selectedPosition = Promac.selectedPosition;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            case 6: {
                int selectedPosition = ProscanTV.selectedPosition;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            case 7: {
                int state = RemoteActivity.legacyCounter;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            case 10: {
                int state = FireTvRemoteActivity.DEFAULT_VALUE;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            case 11: {
                ConnectableDevice device = LgRemoteActivity.connectedDevice;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            case 13: {
                int state = RokuRemoteActivity.defaultMode;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            case 15: {
                String deviceName = SamsungRemoteActivity.deviceIp;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            case 17: {
                String deviceName = VizioRemoteActivity.connectionPath;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            case 20: {
                int selectedPosition = RCATV_Models.selectedPosition;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
            // Modes 3, 8, 9, 12, 14, 16, 18 and 19, any mode above 20, and any negative mode all
            // land here.
            default: {
                int selectedPosition = Reliance_STB.selectedPosition;
                m32 systemBars = insets.a.i(519);
                view.setPadding(view.getPaddingLeft(), systemBars.b, view.getPaddingRight(), systemBars.d);
                return insets;
            }
        }
    }

    /**
     * Selects the branch in onRequested and q. It has no effect on the static helpers, b or
     * accept.
     */
    public final byte mode;

    public ExceptionThrower(byte mode) {
        this.mode = mode;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
