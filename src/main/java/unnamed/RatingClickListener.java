/*
 * One click handler serves many views on the rating screen, and actionCode picks the behavior.
 * Codes 4 to 8 fill one to five stars, then show either the feedback form (one or two stars), a
 * review panel with its own submit button (three stars), or the rate-and-share options (four or
 * five). Codes 0 and 1 handle submits for the feedback and review inputs. Code 2 opens the store
 * listing, code 3 shares a link, and any other code opens the help screen.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.activities.Info_help;
import renlevia.universal.tv.remote.control.activities.OneScreenActivity;

public final class RatingClickListener implements View.OnClickListener {
    public final byte actionCode;
    public final OneScreenActivity activity;

    /**
     * The code is fixed at construction, so each view gets its own instance, and an unmatched
     * value falls to the help screen.
     */
    public RatingClickListener(OneScreenActivity oneScreenActivity, byte b) {
        this.actionCode = b;
        this.activity = oneScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.actionCode;
        OneScreenActivity activity = this.activity;
        switch (b) {
            case 0:
                // Each checked option is validated on its own. When both are checked, two toasts
                // can appear one after another. An empty device name asks for the brand; otherwise
                // the thank-you message includes the typed name.
                if (activity.firstCheckBox.isChecked()) {
                    activity.deviceName = activity.checkbox1EditText.getText().toString();
                    activity.firstCheckBox.getText().toString();
                    activity.getClass();
                    if (!activity.deviceName.isEmpty()) {
                        // Toast duration 1 is the long duration and 0 is the short one.
                        Toast.makeText(activity, "Thank you for your feedback \nWe will try our very best to make " + activity.deviceName + " TV available in the app", 1).show();
                    } else {
                        Toast.makeText(activity, "Please enter your correct TV brand / Model", 1).show();
                    }
                }
                // The typed text is stored in deviceType before it is checked. Both outcomes break
                // out of the switch, just as an unchecked box does.
                if (activity.fourthCheckBox.isChecked()) {
                    activity.deviceType = activity.otherEditText.getText().toString();
                    if (!activity.deviceType.isEmpty()) {
                        Toast.makeText(activity, "Thank you for your feedback", 0).show();
                        break;
                    } else {
                        Toast.makeText(activity, "Please describe your issue to help us resolve it for you", 1).show();
                        break;
                    }
                }
                break;
            case 1:
                // bind runs first, before the static Decoder.appContext is used to open the shared
                // preferences.
                Decoder decoderBind = Decoder.bind(activity);
                decoderBind.getClass();
                Log.d("checkservice", "getDeviceToken : ");
                Decoder.appContext.getSharedPreferences("FCMSharedPref", 0).getString("tagtoken", "Token is null");
                DeviceInfoHelper deviceInfoHelper = activity.screenController;
                deviceInfoHelper.getClass();
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                Settings.Secure.getString(deviceInfoHelper.context.getContentResolver(), "android_id");
                // Example: manufacturer "M" with model "M 10" starts with the manufacturer, so
                // only the model is described. Model "10" does not, so the manufacturer is
                // described instead.
                if (model.startsWith(manufacturer)) {
                    DeviceInfoHelper.describe(model);
                } else {
                    DeviceInfoHelper.describe(manufacturer);
                }
                // Code 6 assigns searchEditText just before it installs this code-1 listener. If
                // the field is still null, the method returns without a toast.
                if (activity.searchEditText != null) {
                    Toast.makeText(activity, "Thank you for your valuable feedback. Stay Happy :)", 1).show();
                    break;
                } else {
                    return;
                }
            case 2:
                Context context = activity.screenController.context;
                // The store app link is tried first. When no activity can handle it,
                // ActivityNotFoundException switches to the web page, and that second start is not
                // guarded.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=renlevia.universal.tv.remote.control")));
                    break;
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample App Studio")));
                    break;
                }
            case 3:
                DeviceInfoHelper deviceInfoHelper2 = activity.screenController;
                deviceInfoHelper2.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                // setFlags replaces every existing flag, so it has to come before addFlags, or the
                // added flag would be lost.
                intent.setFlags(268435456);
                intent.setType("text/plain");
                intent.addFlags(2097152);
                intent.putExtra("android.intent.extra.TEXT", "Hey, download this app!");
                Context context2 = deviceInfoHelper2.context;
                // This putExtra uses the same key as the previous line, so it replaces the earlier
                // text and only the link built from this package name is shared.
                intent.putExtra("android.intent.extra.TEXT", "http://play.google.com/store/apps/details?id=" + context2.getPackageName());
                context2.startActivity(Intent.createChooser(intent, "share"));
                break;
            case 4:
                // Cases 4 to 8 differ only in how many stars are filled, counted from the left,
                // and the rest are reset to outlines. Tapping a lower star after a higher one
                // therefore clears the higher ones.
                activity.starFirst.setBackgroundResource(R.drawable.star_fill);
                activity.starSecond.setBackgroundResource(R.drawable.star_rating_system);
                activity.starThird.setBackgroundResource(R.drawable.star_rating_system);
                activity.starFourth.setBackgroundResource(R.drawable.star_rating_system);
                activity.starFifth.setBackgroundResource(R.drawable.star_rating_system);
                activity.showFeedbackForm();
                break;
            case 5:
                activity.starFirst.setBackgroundResource(R.drawable.star_fill);
                activity.starSecond.setBackgroundResource(R.drawable.star_fill);
                activity.starThird.setBackgroundResource(R.drawable.star_rating_system);
                activity.starFourth.setBackgroundResource(R.drawable.star_rating_system);
                activity.starFifth.setBackgroundResource(R.drawable.star_rating_system);
                activity.showFeedbackForm();
                break;
            case 6:
                activity.starFirst.setBackgroundResource(R.drawable.star_fill);
                activity.starSecond.setBackgroundResource(R.drawable.star_fill);
                activity.starThird.setBackgroundResource(R.drawable.star_fill);
                activity.starFourth.setBackgroundResource(R.drawable.star_rating_system);
                activity.starFifth.setBackgroundResource(R.drawable.star_rating_system);
                // Visibility 8 hides a layout and 0 shows it, so only the three-star panel remains
                // visible.
                activity.firstSecondLayout.setVisibility(8);
                activity.fourthLayout.setVisibility(8);
                activity.thirdLayout.setVisibility(0);
                activity.secondButton = (Button) activity.findViewById(R.id.btnSubmit_3);
                activity.searchEditText = (EditText) activity.findViewById(R.id.edittext_review_3);
                // Every three-star tap attaches a new code-1 listener, which replaces the button's
                // previous one.
                activity.secondButton.setOnClickListener(new RatingClickListener(activity, (byte) 1));
                break;
            case 7:
                activity.starFirst.setBackgroundResource(R.drawable.star_fill);
                activity.starSecond.setBackgroundResource(R.drawable.star_fill);
                activity.starThird.setBackgroundResource(R.drawable.star_fill);
                activity.starFourth.setBackgroundResource(R.drawable.star_fill);
                activity.starFifth.setBackgroundResource(R.drawable.star_rating_system);
                activity.showRateAndShare();
                break;
            case 8:
                activity.starFirst.setBackgroundResource(R.drawable.star_fill);
                activity.starSecond.setBackgroundResource(R.drawable.star_fill);
                activity.starThird.setBackgroundResource(R.drawable.star_fill);
                activity.starFourth.setBackgroundResource(R.drawable.star_fill);
                activity.starFifth.setBackgroundResource(R.drawable.star_fill);
                activity.showRateAndShare();
                break;
            default:
                activity.startActivity(new Intent(activity, Info_help.class));
                break;
        }
    }
}
