/*
 * Activity hook that, when the display-cutout flag is on, no settings override exists and the
 * activity is not in multi-window mode, lets the window draw into the short-edge cutout and puts
 * an insets listener on the decor view; ringer-mode queries go to Hardware.
 */
package unnamed;

import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

public class DisplayCutoutHook extends BaseHook
{
	@Override
	public final void onActivityCreated(final Activity activity)
	{
		final Flag flag = Flags.DISPLAY_CUTOUT_ENABLED;
		if ((Boolean) FlagStore.INSTANCE.values.get(flag))
		{
			// A non-null override or multi-window mode leaves the window unchanged.
			if (AppContext.instance.storage.getSettings().getOverride() == null && !activity.isInMultiWindowMode())
			{
				final Window window = activity.getWindow();
				final WindowManager.LayoutParams lp = window.getAttributes();

				// Let the content extend into the short-edge display cutout
				if (lp.layoutInDisplayCutoutMode != WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
				{
					Hardware.setLayoutInDisplayCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
					window.setAttributes(lp);
				}

				// The listener is installed even when the cutout mode was already short-edges.
				activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(new InsetsListener(activity));
			}
		}
	}

	@Override
	public final int getRingerMode(final AudioManager audioManager)
	{
		return Hardware.getRingerMode(audioManager);
	}

	public DisplayCutoutHook(byte variant)
	{
		super(variant);
	}
}
