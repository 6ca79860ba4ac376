/*
 * Gathers several unrelated callbacks in one class, with a mode byte fixed at construction. The
 * mode picks the behavior inside resolveCode, ease and getExecutor. apply and targetSdk ignore it,
 * and onApplyWindowInsets applies the same padding in every mode. The constructor taking a
 * ConfigSource ignores its argument and fixes the mode at 18. Static helpers each throw one
 * exception type with a built message; two of them route checked exceptions through sneakyThrow so
 * those escape without a throws clause.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.view.View;

import renlevia.universal.tv.remote.control.irremote.DurabrandTV_Models;
import renlevia.universal.tv.remote.control.irremote.DynexTV_Models;
import renlevia.universal.tv.remote.control.irremote.ELENBERG_TV;
import renlevia.universal.tv.remote.control.irremote.Ecco;
import renlevia.universal.tv.remote.control.irremote.EchoStar;
import renlevia.universal.tv.remote.control.irremote.Elekta;
import renlevia.universal.tv.remote.control.irremote.ElementTV_Models;
import renlevia.universal.tv.remote.control.irremote.EmersonTV_Models;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.InvalidParameterException;
import java.util.NoSuchElementException;
import java.util.concurrent.ScheduledExecutorService;

import org.bouncycastle.crypto.OutputLengthException;
import org.bouncycastle.eac.EACIOException;

public final class ModeDispatcher implements WindowInsetsListener, EasingCurve, Transformer4, ValueResolver, AppInfoProvider, ExecutorProvider
{
    /**
     * Set once by a constructor and never changed afterward.
     */
    public final byte mode;

    public ModeDispatcher(ConfigSource source) {
        this.mode = 18;
    }

    public static void throwOutOfBounds() {
        throw new IndexOutOfBoundsException();
    }

    public static void throwIoException(int code, String message) {
        // IOException is checked; throwing and catching it here lets sneakyThrow rethrow it
        // unchanged. For example, message "code " with code 5 gives "code 5".
        try {
            throw new IOException(message + code);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIllegalArgument(Object value, String message) {
        // Appends the value and then a closing double quote, so message Bad name: " with value x
        // reads Bad name: "x".
        throw new IllegalArgumentException((new StringBuilder(message)).append(value).append('"').toString());
    }

    public static void throwMalformedData(Object value, Throwable cause) throws EACIOException {
        // Unlike the other helpers, this one declares its checked exception in the signature.
        throw new EACIOException("malformed data: " + value, cause);
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwFormatted(String format, Object[] args) {
        // If the format does not match args, String.format throws its own IllegalFormatException,
        // which is also an IllegalArgumentException.
        throw new IllegalArgumentException(String.format(format, args));
    }

    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException((new StringBuilder(message)).append(value).toString().toString());
    }

    public static void throwOutOfBoundsWithMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalArgumentWithValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwInvalidParameter(String message) {
        throw new InvalidParameterException(message);
    }

    public static void throwFileNotFound(Object value, String message) {
        // Same throw, catch and rethrow pattern as throwIoException, here for the checked
        // FileNotFoundException.
        try {
            throw new FileNotFoundException(message + value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwOutputLength(String message) {
        throw new OutputLengthException(message);
    }

    @Override
    public final Object resolveCode(EventPayload payload) {
        // Mode 25 yields the boxed Integer 403; every other mode yields -1.
        switch (this.mode) {
            case 25 -> {
                return 403;
            }
            default -> {
                return -1;
            }
        }
    }

    // Mode 8: bounce-out easing curve
    @Override
    public final float ease(float t) {
        // Four parabolas with 7.5625 = 121/16 and breakpoints at 4/11, 8/11 and 10/11. For t =
        // 0.5, shifted = -0.0454545, and 7.5625 * 0.0020661 = 0.015625, plus 0.75 gives 0.765625.
        // t = 1 gives 0.015625 + 0.984375 = 1. Other modes return t unchanged.
        switch (this.mode) {
            case 8:
                float result;
                float shifted;
                float scale = 7.5625F;
                if (t < 0.36363637F) {
                    result = scale * t * t;
                } else {
                    if (t < 0.72727275F) {
                        shifted = t - 0.54545456F;
                        result = scale * shifted * shifted + 0.75F;
                    } else if (t < 0.90909094F) {
                        shifted = t - 0.8181818F;
                        result = scale * shifted * shifted + 0.9375F;
                    } else {
                        shifted = t - 0.95454544F;
                        result = scale * shifted * shifted + 0.984375F;
                    }
                }

                return result;
            default:
                return t;
        }
    }

    @Override
    public final Object apply(Object value) {
        // Works the same in every mode; a value that is not a SessionEvent fails the cast with
        // ClassCastException, and the log line names SESSION_START whatever the event holds.
        SessionEvent event = (SessionEvent) value;
        String encoded = SessionEventEncoder.INSTANCE.encode(event);
        Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
        // The encoded text is returned as bytes in TextCharsets.DEFAULT.
        byte[] bytes = encoded.getBytes(TextCharsets.DEFAULT);
        return bytes;
    }

    @Override
    public final String targetSdk(Context context) {
        // Returns the target SDK as a decimal string, or an empty string when the context has no
        // ApplicationInfo.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        if (applicationInfo != null) {
            return String.valueOf(applicationInfo.targetSdkVersion);
        }
        return "";
    }

    @Override
    public final Object getExecutor(DependencyLookup lookup) {
        // Modes 19, 20 and 21 map to the registrar's lazily created schedulers a, c and b, in that
        // order; any other mode returns FallbackExecutor.INSTANCE.
        switch (this.mode) {
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 20:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 21:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                LazyValue lazyExecutor = ExecutorsRegistrar.a;
                return FallbackExecutor.INSTANCE;
        }
    }

    // Pads the view by the top and bottom system insets
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Every mode runs the same steps: read the insets for type mask 519, keep the view's own
        // left and right padding, and replace top and bottom with those insets. For example, bars
        // with top 63 and bottom 42 give padding (left, 63, right, 42). Padding is replaced rather
        // than added, so repeated dispatches do not stack, and the insets are returned unconsumed.
        switch (this.mode) {
            case 1 -> {
                int id = DurabrandTV_Models.defaultId;
                Insets bars = insets.impl.getInsets(519);
                view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
                return insets;
            }
            case 3 -> {
                int id = DynexTV_Models.defaultId;
                Insets bars = insets.impl.getInsets(519);
                view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
                return insets;
            }
            case 6 -> {
                int id = ELENBERG_TV.defaultId;
                Insets bars = insets.impl.getInsets(519);
                view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
                return insets;
            }

            case 10 -> {
                int id = Ecco.defaultId;
                Insets bars = insets.impl.getInsets(519);
                view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
                return insets;
            }
            case 11 -> {
                int id = EchoStar.defaultId;
                Insets bars = insets.impl.getInsets(519);
                view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
                return insets;
            }
            case 13 -> {
                int id = Elekta.defaultId;
                Insets bars = insets.impl.getInsets(519);
                view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
                return insets;
            }
            case 15 -> {
                int id = ElementTV_Models.defaultId;
                Insets bars = insets.impl.getInsets(519);
                view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
                return insets;
            }
            default -> {
                int id = EmersonTV_Models.defaultId;
                Insets bars = insets.impl.getInsets(519);
                view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
                return insets;
            }
        }
    }

    /**
     * Main constructor; the mode byte decides the branch taken in the switch-based methods.
     */
    public ModeDispatcher(byte mode) {
        this.mode = mode;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at runtime and the original
        // exception propagates. The RuntimeException return type only lets callers write throw
        // sneakyThrow(x); the method never returns.
        throw (T) thrown;
    }

}
