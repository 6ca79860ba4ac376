package unnamed;

import kotlin.jvm.functions.Function2;

/** Material 3 AlertDialog (for the Vizio remote screen, see VizioShims.kt). */
public final class pa0 {
    public static void a(nn1 onDismiss, td0 confirmButton, mw2 modifier, td0 dismissButton, td0 title, td0 text, rc4 shape, long containerColor,
                         long iconColor, long titleColor, long textColor, Object properties, zo1 composer, int changed, int mask) {
        PhilipsUi.alertDialog(onDismiss::invoke, (Function2) confirmButton.f, modifier, dismissButton == null ? null : (Function2) dismissButton.f,
                title == null ? null : (Function2) title.f, text == null ? null : (Function2) text.f, shape, containerColor, iconColor, titleColor, textColor,
                null, composer.a, 0, 0);
    }
}
