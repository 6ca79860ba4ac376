/*
 * Applies system bar styling as a Runnable. On run it takes the host's window and asks each of the
 * two bar styles whether dark mode is detected from the root view's resources. It then passes both
 * results, with the styles, window and root, to SystemBarsController.apply. Detection happens each
 * time run is called, so the resources current at that moment decide the result.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public final class WindowThemeApplier implements Runnable {
    public final SystemBarsController controller;
    public final BarStyle lightStyle;
    public final BarStyle darkStyle;
    public final Event host;
    public final View root;

    public WindowThemeApplier(SystemBarsController systemBarsController, BarStyle onLightColors, BarStyle onDarkColors, Event comp, View root) {
        this.controller = systemBarsController;
        this.lightStyle = onLightColors;
        this.darkStyle = onDarkColors;
        this.host = comp;
        this.root = root;
    }

    @Override
    public final void run() {
        Window window = this.host.getWindow();
        // These getClass calls make a null window or a null detector result fail here with
        // NullPointerException rather than later inside apply.
        window.getClass();
        Object objB = this.lightStyle.darkModeDetector.resolve(this.root.getResources());
        objB.getClass();
        // Each detector result must be a Boolean; the first comes from lightStyle and the second
        // from darkStyle, and apply receives them in that order.
        boolean iszDark = ((Boolean) objB).booleanValue();

        Object objB2 = this.darkStyle.darkModeDetector.resolve(this.root.getResources());
        objB2.getClass();
        boolean isDark = ((Boolean) objB2).booleanValue();

        SystemBarsController barsController = this.controller;
        BarStyle light = this.lightStyle;
        barsController.apply(
                light,
                this.darkStyle,
                window,
                this.root,
                iszDark,
                isDark
        );
    }
}
