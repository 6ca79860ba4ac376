package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads a remote screen's root view by the system bars at top and bottom, keeping its own left and
 * right padding; the insets go on unconsumed. The kind only tells the screens apart.
 */
public final class SystemBarsInsetsListener implements OnApplyWindowInsetsListener {
    public final byte kind;

    public SystemBarsInsetsListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(view.getPaddingLeft(), bars.top, view.getPaddingRight(), bars.bottom);
        return insets;
    }
}
