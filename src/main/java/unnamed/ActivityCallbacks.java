/*
 * Callback that, once the activity is created, posts a UiTask built from the stored activity,
 * title, message and parameter map to that activity's UI thread, then defers to the base callback.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public final class ActivityCallbacks extends AdCallbackStub {
    public final Activity activity;
    public final String title;
    public final String message;
    public final HashMap params;

    public ActivityCallbacks(AdCallbackOwner callbackOwner, AdEventLogger eventLogger, Activity activity, String title, String message, HashMap params) {
        super(eventLogger);
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.params = params;
    }

    @Override // unnamed.AdCallbackStub
    public final void onActivityCreated(Bundle bundle) {
        HashMap map = this.params;
        Activity activity = this.activity;
        String str = this.title;
        String str2 = this.message;
        // The UI task is queued before the base handler runs; runOnUiThread runs it at once only
        // when the caller is already on the UI thread.
        activity.runOnUiThread(new UiTask(activity, str, str2, map, (byte) 5));
        super.onActivityCreated(bundle);
    }
}
