/*
 * Gathers static helpers that each build a message and throw one exception type, plus an instance
 * type serving three interfaces: a returns false, apply writes an mu2 through rn3.a into a byte
 * array, and q resets a view's vertical padding from the on5 insets. Only q reads the byte
 * variant, and all of its branches apply the same padding, differing just in which static field
 * they read first.
 */
package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.activities.Info_help;
import renlevia.universal.tv.remote.control.irremote.InsigniaTV_Models;
import renlevia.universal.tv.remote.control.irremote.JVC_Models;
import renlevia.universal.tv.remote.control.irremote.JensenTV_Models;
import renlevia.universal.tv.remote.control.irremote.Kendo;
import renlevia.universal.tv.remote.control.irremote.KoganTV_42HVAA;
import renlevia.universal.tv.remote.control.irremote.KolinTV;
import renlevia.universal.tv.remote.control.irremote.KonkaTV;
import renlevia.universal.tv.remote.control.irremote.LG_TV;
import renlevia.universal.tv.remote.control.irremote.LoeweTV_Models;
import renlevia.universal.tv.remote.control.irremote.LogikTV_Models;
import renlevia.universal.tv.remote.control.irremote.MagnavoxTV_Models;
import renlevia.universal.tv.remote.control.irremote.MascomTV_Models;
import renlevia.universal.tv.remote.control.irremote.MedionSTB_Models;
import renlevia.universal.tv.remote.control.irremote.MedionTV_Models;
import renlevia.universal.tv.remote.control.irremote.MicromaxTV;
import renlevia.universal.tv.remote.control.irremote.MitsaiTV;
import renlevia.universal.tv.remote.control.irremote.MitsubishiTV_Models;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.security.spec.InvalidKeySpecException;
import java.util.NoSuchElementException;

import org.bouncycastle.operator.OperatorStreamException;

public final class TvBrandInsetsListener implements o63, cp4, w95 {
    public final byte variant;

    /**
     * The variant stays fixed for the instance's life, and any value without its own case in q,
     * negatives included, takes the default branch.
     */
    public TvBrandInsetsListener(byte index) {
        variant = index;
    }

    /**
     * Never returns; for i = 3 and obj "x" the message is "Source subfield 3 is present but null:
     * x".
     */
    public static void failNullSubfield(int i, Object obj) {
        StringBuilder stringBuilder = new StringBuilder("Source subfield ");
        stringBuilder.append(i);
        stringBuilder.append(" is present but null: ");
        stringBuilder.append(obj);
        throw new IllegalStateException(stringBuilder.toString());
    }

    /**
     * Gives callers a static call that throws NoSuchElementException; it never returns normally.
     */
    public static void failNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The message comes first, then baseItem and a closing period, so baseItem 7 with message "bad
     * key " gives "bad key 7."; callers must handle the checked InvalidKeySpecException.
     */
    public static void failInvalidKey(Object baseItem, String message) throws InvalidKeySpecException {
        final String error = message + baseItem + ".";
        throw new InvalidKeySpecException(error);
    }

    /**
     * Appends signStream to a fixed prefix and keeps e6 as the cause of the
     * OperatorStreamException declared in the throws clause.
     */
    public static void failContentSigner(Object signStream, Throwable e6) throws OperatorStreamException {
        throw new OperatorStreamException("exception in content signer: " + signStream, e6);
    }

    public static void failEndOfFile(String message) {
        // EOFException is checked, so it is thrown, caught and passed through sneakyThrow, which
        // lets it leave this method without a throws clause.
        try {
            throw new EOFException(message);
        } catch (Throwable e2) {
            throw sneakyThrow(e2);
        }
    }

    /**
     * The parts are joined with no separators, so ("size ", 4, 8) yields "size 48".
     */
    public static void failArgument(String message, Object addressBytes, Object allocDown) {
        throw new IllegalArgumentException(message + addressBytes + allocDown);
    }

    public static void failState(String message, Object numInfo, Object o1, Object o2, Object i) {
        // The four values follow the message with nothing between them, so callers must supply
        // their own spacing.
        StringBuilder sb = new StringBuilder(message);
        sb.append(numInfo);
        sb.append(o1);
        sb.append(o2);
        sb.append(i);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Only the first value is added to the message; cause becomes the exception's cause.
     */
    public static void failRuntime(String message, Object missingNodesTotalWeight, Throwable cause) {
        throw new RuntimeException(message + missingNodesTotalWeight, cause);
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Never returns; message becomes the ArithmeticException's message as given.
     */
    public static void failArithmetic(String message) {
        throw new ArithmeticException(message);
    }

    /**
     * Reports false on every call, whatever the variant.
     */
    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final Object apply(Object obj) {
        // The mu2 cast throws ClassCastException for any other type before anything is written.
        mu2 message = (mu2) obj;
        zn3 encoder = rn3.a;
        // getClass() throws NullPointerException here when rn3.a is null, before a stream is made.
        encoder.getClass();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            encoder.a(message, stream);
        } catch (IOException unused) {
        }
        // Each call uses a fresh stream, so the result never carries bytes from an earlier call.
        return stream.toByteArray();
    }

    @Override
    public final on5 q(View v, on5 insets) {
        int val;

        // Variants 1, 2, 4, 6 to 11, 15, 17, 18, 20 to 22, 25 and 26 each read a different static
        // field into val, then pad exactly as every other branch does.
        switch (variant) {
            case 1:
                val = Info_help.DEFAULT_VALUE;
                // insets.a.i(519) yields an m32 whose b and d become the top and bottom padding,
                // while left and right keep their current values.
                m32 inset1 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset1.b, v.getPaddingRight(), inset1.d);

                break;
            case 2:
                val = InsigniaTV_Models.defaultIndex;
                m32 inset2 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset2.b, v.getPaddingRight(), inset2.d);

                break;
            case 4:
                val = JVC_Models.defaultIndex;
                m32 inset4 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset4.b, v.getPaddingRight(), inset4.d);

                break;
            case 6:
                val = JensenTV_Models.defaultIndex;
                m32 inset6 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset6.b, v.getPaddingRight(), inset6.d);

                break;
            case 7:
                val = Kendo.defaultIndex;
                m32 inset7 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset7.b, v.getPaddingRight(), inset7.d);

                break;
            case 8:
                val = KoganTV_42HVAA.defaultIndex;
                m32 inset8 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset8.b, v.getPaddingRight(), inset8.d);

                break;
            case 9:
                val = KolinTV.defaultIndex;
                m32 inset9 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset9.b, v.getPaddingRight(), inset9.d);

                break;
            case 10:
                val = KonkaTV.defaultIndex;
                m32 inset10 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset10.b, v.getPaddingRight(), inset10.d);

                break;
            case 11:
                val = LG_TV.defaultIndex;
                m32 inset11 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset11.b, v.getPaddingRight(), inset11.d);
                break;
            case 15:
                val = LoeweTV_Models.defaultIndex;
                m32 inset15 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset15.b, v.getPaddingRight(), inset15.d);

                break;
            case 17:
                val = LogikTV_Models.defaultIndex;
                m32 inset17 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset17.b, v.getPaddingRight(), inset17.d);

                break;
            case 18:
                val = MagnavoxTV_Models.defaultIndex;
                m32 inset18 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset18.b, v.getPaddingRight(), inset18.d);

                break;
            case 20:
                val = MascomTV_Models.defaultIndex;
                m32 inset20 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset20.b, v.getPaddingRight(), inset20.d);

                break;
            case 21:
                val = MedionSTB_Models.defaultIndex;
                m32 inset21 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset21.b, v.getPaddingRight(), inset21.d);

                break;
            case 22:
                val = MedionTV_Models.defaultIndex;
                m32 inset22 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset22.b, v.getPaddingRight(), inset22.d);

                break;
            case 25:
                val = MicromaxTV.defaultIndex;
                m32 inset25 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset25.b, v.getPaddingRight(), inset25.d);

                break;
            case 26:
                val = MitsaiTV.defaultIndex;
                m32 inset26 = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset26.b, v.getPaddingRight(), inset26.d);

                break;
            default:
                // Variants 0, 3, 5, 12 to 14, 16, 19, 23, 24 and any other value land here.
                val = MitsubishiTV_Models.initialTab;
                m32 inset = insets.a.i(519);
                v.setPadding(v.getPaddingLeft(), inset.b, v.getPaddingRight(), inset.d);

                break;
        }
        // The insets come back as received; only the view's padding changes.
        return insets;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
