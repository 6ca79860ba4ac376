/*
 * Static pass-throughs to Android platform APIs: they build a topics request, set the
 * pending-intent background activity start mode on ActivityOptions, and add visible line bounds to
 * a cursor anchor builder.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.app.ActivityOptions;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class PlatformApiHelper {

    public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new GetTopicsRequest.Builder();
    }

    public static void setBackgroundStartMode(ActivityOptions options, int mode) {
        options.setPendingIntentBackgroundActivityStartMode(mode);
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

}
