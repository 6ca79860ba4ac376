/*
 * Completion listener for a Play Core ReviewInfo request. When the task succeeded it starts the
 * in-app rating flow on the stored activity with the returned ReviewInfo. In every case it then
 * logs a rate-prompt event through ClickFeedback.logRatePrompt, with outcome "requested" on
 * success and "request_failed" otherwise. The platform byte only picks the label string sent with
 * that event; launch and outcome handling are identical in every branch.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class PlatformRequestCallback implements OnCompleteListener<ReviewInfo> {
    /**
     * Values 0 through 6 each map to their own label; any other value, including a negative byte,
     * uses the default branch.
     */
    public final byte platform;
    public final Activity activity;
    public final ReviewManager listener;

    public PlatformRequestCallback(ReviewManager listener, Activity activity, byte platform) {
        this.platform = platform;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> val) {
        // Example: platform 3 with a failed task skips the launch and logs "android" with
        // "request_failed".
        switch (platform) {
            case 0:
                // The review flow is launched on the activity only when the request succeeded.
                if (val.isSuccessful()) {
                    // getResult is read only after success is confirmed, because on a failed Play
                    // Services task it throws instead of returning a value.
                    listener.launchReviewFlow(activity, val.getResult());
                }
                ClickFeedback.logRatePrompt("roku", val.isSuccessful() ? "requested" : "request_failed");
                break;
            case 1:
                if (val.isSuccessful()) {
                    listener.launchReviewFlow(activity, val.getResult());
                }
                ClickFeedback.logRatePrompt("vidaa", val.isSuccessful() ? "requested" : "request_failed");
                break;
            case 2:
                if (val.isSuccessful()) {
                    listener.launchReviewFlow(activity, val.getResult());
                }
                ClickFeedback.logRatePrompt("webos", val.isSuccessful() ? "requested" : "request_failed");
                break;
            case 3:
                if (val.isSuccessful()) {
                    listener.launchReviewFlow(activity, val.getResult());
                }
                ClickFeedback.logRatePrompt("android", val.isSuccessful() ? "requested" : "request_failed");
                break;
            case 4:
                if (val.isSuccessful()) {
                    listener.launchReviewFlow(activity, val.getResult());
                }
                ClickFeedback.logRatePrompt("fire", val.isSuccessful() ? "requested" : "request_failed");
                break;
            case 5:
                if (val.isSuccessful()) {
                    listener.launchReviewFlow(activity, val.getResult());
                }
                ClickFeedback.logRatePrompt("titan", val.isSuccessful() ? "requested" : "request_failed");
                break;
            case 6:
                if (val.isSuccessful()) {
                    listener.launchReviewFlow(activity, val.getResult());
                }
                ClickFeedback.logRatePrompt("tizen", val.isSuccessful() ? "requested" : "request_failed");
                break;
            // Reached for any byte outside 0 to 6, such as 7 or -1.
            default:
                if (val.isSuccessful()) {
                    listener.launchReviewFlow(activity, val.getResult());
                }
                ClickFeedback.logRatePrompt("vizio", val.isSuccessful() ? "requested" : "request_failed");
                break;
        }
    }
}
