package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** listOf (v) and Material 3 AlertDialog (a) (for the Vizio remote screen, see VizioShims.kt). */
public final class pa0 {
    public static List v(Object[] items) {
        return Arrays.asList(items);
    }

    public static void a(nn1 onDismiss, td0 confirmButton, mw2 modifier, td0 dismissButton, td0 title, td0 text, rc4 shape, long containerColor,
                         long iconColor, long titleColor, long textColor, Object properties, zo1 composer, int changed, int mask) {
        PhilipsUi.alertDialog(onDismiss::invoke, (Function2) confirmButton.f, modifier, dismissButton == null ? null : (Function2) dismissButton.f,
                title == null ? null : (Function2) title.f, text == null ? null : (Function2) text.f, shape, containerColor, iconColor, titleColor, textColor,
                null, composer.a, 0, 0);
    }
}
