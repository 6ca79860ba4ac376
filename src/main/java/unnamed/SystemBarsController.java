/*
 * Styles a window's status and navigation bars. apply must be implemented, and onAttachWindow is
 * an optional hook that does nothing by default.
 */
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class SystemBarsController {
	public abstract void apply(
			BarStyle statusBarStyle,
			BarStyle navigationBarStyle,
			Window window,
			View view,
			boolean statusBarDark,
			boolean navigationBarDark
	);

	public void onAttachWindow(
			Window window
	) {
	}
}
