/*
 * Overrides the two light-bar setters of LegacyInsetsController to forward a flag value to
 * SystemBarsAppearanceHelper through the inherited insetsController.
 */
package unnamed;

import android.view.Window;

public final class WindowActionBarPresenter extends LegacyInsetsController {
    public WindowActionBarPresenter(Window window) {
        super(window);
    }

    @Override // unnamed.LegacyInsetsController
    public final void setAppearanceLightStatusBars(boolean z) {
        // Passes 16 when z is true and 0 otherwise.
        SystemBarsAppearanceHelper.setLightNavigationBarsAppearance(this.insetsController, z ? 16 : 0);
    }

    @Override // unnamed.LegacyInsetsController
    public final void setAppearanceLightNavigationBars(boolean z) {
        SystemBarsAppearanceHelper.setLightStatusBarsAppearance(this.insetsController, z ? 8 : 0);
    }
}
