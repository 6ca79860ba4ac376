package unnamed;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

/**
 * The in-app review of the Wi-Fi screens: prepare asks Play for a review flow ahead of time, so a
 * later prompt (back from the smart TV list, a minute into a remote) can show it at once.
 */
public final class ContentScale {
    public static ReviewManager launcher;
    public static ReviewInfo pendingRequest;

    private ContentScale() {
    }

    public static void prepare(Activity activity) {
        launcher = ReviewManagerFactory.create(activity);
        launcher.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                pendingRequest = task.getResult();
            }
        });
    }

    /** Shows the review prepared earlier, if Play granted one. */
    public static void offer(Activity activity) {
        if (pendingRequest != null) {
            launcher.launchReviewFlow(activity, pendingRequest);
        }
    }
}
