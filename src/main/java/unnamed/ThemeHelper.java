package unnamed;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

/**
 * Window set-up shared by the screens: content drawn edge to edge, with each screen padding its root
 * view by the system bars' insets; and the application that holds billing and the ad flags.
 */
public final class ThemeHelper {

    private ThemeHelper() {}

    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static void applyTheme(ComponentActivity activity) {
        apply(activity);
    }

    public static AppOpenAdsClass appOf(Activity activity) {
        return (AppOpenAdsClass) activity.getApplication();
    }
}
