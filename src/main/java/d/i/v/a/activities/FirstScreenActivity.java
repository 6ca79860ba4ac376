/*
 * Applies the theme, shows a fixed Compose content from ActivityUtils, and registers a
 * ShutdownAction as the back-press callback. The callback is tied to this activity's lifecycle, so
 * it is removed when the activity is destroyed.
 */
package d.i.v.a.activities;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import unnamed.ShutdownAction;
import unnamed.ActivityUtils;
import unnamed.ThemeHelper;
import unnamed.BaseActivity;

public final class FirstScreenActivity extends BaseActivity {
    public final short splashDelayMs;
    public long launchTime;

    public FirstScreenActivity() {
        this.splashDelayMs = 2000;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.apply(this);
        ComponentActivityKt.setContent(this, null, ActivityUtils.content);
        backDispatcher().addCallback(this, new ShutdownAction(this, (byte) 19));
    }
}
