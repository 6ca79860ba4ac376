/*
 * Sets light or dark appearance for a window's status and navigation bars. Each setter passes a
 * pair of flag values to applySystemUiFlags, which edits the decor view's system UI visibility
 * bits when a window is held and otherwise uses the WindowInsetsController.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class LegacyInsetsController extends StateNone {
    public final WindowInsetsController insetsController;
    public final Window window;

    public LegacyInsetsController(Window window) {
        insetsController = window.getInsetsController();
        this.window = window;
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean z) {
        applySystemUiFlags(16, 16, z);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean z) {
        applySystemUiFlags(8192, 8, z);
    }

    /**
     * With enable true, the first flag is ORed into the current visibility; for example, the
     * status-bar setter adds 8192 and keeps all other bits. With false, only that bit is cleared
     * by AND NOT. The second flag is used only on the insets-controller path.
     */
    public final void applySystemUiFlags(int legacyFlag, int modernFlag, boolean enable) {
        Window window = this.window;
        if (window != null) {
            if (enable) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | legacyFlag);
            } else {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~legacyFlag));
            }
        } else {
            WindowInsetsController controller = insetsController;
            if (enable) {
                controller.setSystemBarsAppearance(modernFlag, modernFlag);
            } else {
                WindowInsetsHelper.applyLegacyAppearance(controller, modernFlag);
            }
        }
    }
}
