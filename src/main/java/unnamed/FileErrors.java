package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.graphics.Insets;

/**
 * Insets listener of the brand list screens, picked by kind (14 the IR list, 18 the smart TV
 * list): pads the root by the system bars at the top and bottom.
 */
public final class FileErrors implements OnApplyWindowInsetsListener {
    public final byte kind;

    public FileErrors(byte kind) {
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(519);
        view.setPadding(view.getPaddingLeft(), systemBars.top, view.getPaddingRight(), systemBars.bottom);
        return insets;
    }
}
