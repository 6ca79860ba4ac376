package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class WindowInsetsWithCutout extends ConsumableInsetsImpl {
    public WindowInsetsWithCutout(WindowInsetsCompat consumed, WindowInsets original) {
        super(consumed, original);
    }

    public WindowInsetsWithCutout(WindowInsetsCompat consumed, WindowInsetsWithCutout old) {
        super(consumed, old);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.consumeDisplayCutout(), null);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout inner = this.platformInsets.getDisplayCutout();
        if (inner == null) {
            return null;
        }
        return new DisplayCutoutCompat(inner);
    }

    @Override
    public int hashCode() {
        return this.platformInsets.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowInsetsWithCutout)) {
            return false;
        }
        WindowInsetsWithCutout insets = (WindowInsetsWithCutout) other;
        return Objects.equals(this.platformInsets, insets.platformInsets) && Objects.equals(this.rootViewVisibleInsets, insets.rootViewVisibleInsets) && PlatformInsetsImpl.systemBarVisibilityEquals(this.systemUiVisibility, insets.systemUiVisibility);
    }
}
