/*
 * Routes clicks on the first screen by a byte action code fixed at construction. Each case starts
 * a different activity from the stored _FirstScreen, and most then record an analytics event
 * tagged "first_screen_legacy" through ClickFeedback. State on the screen, such as hasIrBlaster,
 * the rate-us ids, supportEmails and random, is read only at click time. Codes 0 to 7 are explicit
 * cases; every other value, including negative bytes, falls to the share-app branch.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.remote.WifiTvListActivity;

import renlevia.universal.tv.remote.control.activities.InAppActivity;
import renlevia.official.myratingview.Info_help;
import renlevia.official.myratingview.OneScreenActivity;
import renlevia.universal.tv.remote.control.activities._FirstScreen;
import renlevia.universal.tv.remote.control.activities._MyFavourites;
import renlevia.universal.tv.remote.control.irremote._GoToRemote;

public final class FirstScreenClickListener implements View.OnClickListener {
    public final _FirstScreen screen;
    /**
     * Selects the switch branch in onClick; values outside 0..7 share the app.
     */
    public final byte action;

    public FirstScreenClickListener(_FirstScreen firstScreen, byte act) {
        action = act;
        screen = firstScreen;
    }

    @Override
    public final void onClick(View v) {
        switch (action){
            // Opens favourites without logging an event; the intent is built from the application
            // context but launched from the screen.
            case 0:
                Context context = screen.getApplicationContext();
                Intent email = new Intent(context, _MyFavourites.class);
                screen.startActivity(email);
                break;
            case 1:
                Intent wifi = new Intent(screen, WifiTvListActivity.class);
                screen.startActivity(wifi);
                ClickFeedback.logEvent("smart_remotes", "first_screen_legacy");
                break;
            case 2:
                Intent myIntent = new Intent(screen, _GoToRemote.class);
                screen.startActivity(myIntent);
                ClickFeedback.logEvent("ir_remotes",  "first_screen_legacy");
                break;
            case 3:
                Intent iaa = new Intent(screen, InAppActivity.class);
                screen.startActivity(iaa);
                ClickFeedback.logEvent("remove_ads",  "first_screen_legacy");
                break;
            case 4:
                // The in-app rating screen opens only when there is no IR blaster and none of the
                // six rate-us ids equals the value tested against it; any single match sends the
                // user to the store listing instead.
                if (!screen.hasIrBlaster && screen.smartRateUsId != 1 &&
                        screen.androidRateUsId != 2 && screen.rokuRateUsId != 3 && screen.sonyRateUsId != 4 &&
                        screen.vizioRateUsId != 5 && screen.extraRateUsId != 6){
                    Intent intent = new Intent(screen, OneScreenActivity.class);
                    screen.startActivity(intent);
                    ClickFeedback.logEvent("rate_us_in_app",  "first_screen_legacy");
                } else {
                    Uri uri2 = Uri.parse("https://play.google.com/store/apps/details?id=com.example.app");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
                    screen.startActivity(intent);
                    ClickFeedback.logEvent("rate_us_play_store",  "first_screen_legacy");
                }
                break;
            case 5:
                // Picks one support address at random from supportEmails, so the array must be
                // non-empty; the mailto URI leaves subject and body blank.
                Uri uri = Uri.parse("mailto:" + screen.supportEmails[screen.random.nextInt(screen.supportEmails.length)] + "?subject=&body=");
                Intent emailintent = new Intent(Intent.ACTION_SENDTO, uri);
                try{
                    screen.startActivity(emailintent);
                } catch (ActivityNotFoundException anf){
                    Toast.makeText(screen, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
                ClickFeedback.logEvent("customer_support",  "first_screen_legacy");
                break;
            case 6:
                // Unlike the other branches, this one logs before it launches.
                ClickFeedback.logEvent("info",  "first_screen_legacy");
                Intent service = new Intent(screen, Info_help.class);
                screen.startActivity(service);
                break;
            case 7:
                // Delegates to ActivityUtils with a ResultHandler bound to this listener and code
                // 1; no event is logged here.
                ActivityUtils.launch(screen, new ResultHandler(this, (byte) 1));
                break;
            // Reached for any action not matched above; builds a plain-text share chooser.
            default:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                shareIntent.putExtra(Intent.EXTRA_TEXT,"This is a Universal TV remote control app. Download Now to use your phone as a Smart TV Remote!");
                shareIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.example.app");
                screen.startActivity(Intent.createChooser(shareIntent, "share"));
                ClickFeedback.logEvent("share_app",  "first_screen_legacy");
                break;
        }

    }

}
