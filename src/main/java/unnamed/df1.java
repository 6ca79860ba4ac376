package unnamed;

import androidx.compose.ui.graphics.Brush;

import java.util.List;

/** A horizontal gradient (for the Vizio remote screen, see VizioShims.kt). */
public final class df1 {
    public static Brush l(int mask, List colors) {
        return VizioUi.horizontalGradient(colors);
    }
}
