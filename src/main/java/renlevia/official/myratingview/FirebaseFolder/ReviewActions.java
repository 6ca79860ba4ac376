package renlevia.official.myratingview.FirebaseFolder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The rating screen's actions: the key its reviews are stored under, sharing the app, and rating it in the store.
 */
public final class ReviewActions {
    private final Activity activity;

    public ReviewActions(Activity activity) {
        this.activity = activity;
    }

    // One key per device, so a device's later review replaces its earlier one.
    public String getUserKey() {
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "share"));
    }

    // The store app first; without one, the store's web page.
    public void rateApp() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
