package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;

/** MaterialTheme's typography, read as bc5 (for the Vizio remote screen, see VizioShims.kt). */
public final class dc5 {
    public static final WrappedLocal a = new WrappedLocal(TypographyKt.getLocalTypography(), typography -> new bc5((Typography) typography));
}
