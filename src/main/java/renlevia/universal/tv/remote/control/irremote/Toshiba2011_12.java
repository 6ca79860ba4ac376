/*
 * Turns this screen's remote buttons into infrared transmissions, with ads and analytics around
 * them. On creation the activity checks for an infrared emitter, sets up the ad area, the ad
 * trigger button and the view flipper, and converts each hex code string with parseIrPattern into
 * a comma-joined "frequency,duration,..." string. Each string is stored in irCodes under its
 * button's view id, and the ConsumerIrManager is fetched last. A press goes through irSend, which
 * counts presses for analytics and passes the view to transmitIrCode; that looks up the string by
 * view id, splits it into a carrier frequency and an int duration array, and transmits it.
 * Pressing back may show an interstitial before the activity closes.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;


import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;




public class Toshiba2011_12 extends BaseNativeAdActivity {
    /**
     * Stays null until initIrManager runs as the last step of onCreate, so transmissions only work
     * once creation has finished.
     */
    ConsumerIrManager irManager;
    /**
     * Keys are button view ids; values are parseIrPattern output: a decimal frequency followed by
     * decimal durations, each ending in a comma.
     */
    SparseArray<String> irCodes;
    /**
     * Set once in onCreate from the package manager feature check and auto-unboxed in
     * transmitIrCode, so it must be assigned before any button press reaches that method.
     */
    Boolean hasIrBlaster;
    FirebaseAnalytics analytics;
    /**
     * Counts presses since the last analytics report; irSend resets it to 0 on the seventh, so it
     * stays between 0 and 6 between calls.
     */
    int pressCount;
    Animation fadeInAnimation, fadeOutAnimation;
    ViewFlipper viewFlipper;
    /**
     * Read from the "noAds_KEY" preference, which defaults to 0 when the key has never been
     * written.
     */
    int noAdsState;
    Button flipButton;
    int counter = 0;

    /**
     * Sends the code mapped to the pressed view. It does nothing when the view has no entry or the
     * device lacks an emitter. The stored string is split so that entry 0 becomes the frequency
     * and the remaining entries become the pulse array.
     */
    @TargetApi(23)
    private void transmitIrCode(View v) {
        // A view whose id was never put into irCodes yields null here, so pressing it is silently
        // ignored.
        String pattern = irCodes.get(v.getId());
        if (pattern != null) {
            if (hasIrBlaster) {
                String[] pattern_list = pattern.split(",");
                // One slot fewer than the split parts, because part 0 is the frequency.
                // String.split drops the trailing empty part left by the final comma, so for
                // "41451,16,32," the parts are three and the array holds two durations.
                int[] pattern_int = new int[pattern_list.length - 1];
                for (int i = 0; i < pattern_int.length; i++) {
                    // Durations start at part 1, hence the i + 1 offset.
                    pattern_int[i] = Integer.parseInt(pattern_list[i + 1]);
                    Log.d("PATTERN", Integer.toString(pattern_int[i]));
                }

                try {
                    // If the platform rejects the pattern with an IllegalArgumentException, the
                    // stack trace is printed and the press has no further effect.
                    irManager.transmit(Integer.parseInt(pattern_list[0]), pattern_int);
                    Log.d("FREQ", pattern_list[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        }
    }



    /**
     * Converts one space-separated hex word string into the comma-joined form stored in irCodes.
     * It drops the first word, reads the second as the carrier value, discards the next two,
     * converts the rest into durations, and finally puts the frequency in front.
     */
    protected String parseIrPattern(String numberTriples) {
        // The list is copied into an ArrayList because Arrays.asList returns a fixed-size list,
        // and the remove calls below would throw on it.
        List<String> pattern = new ArrayList<>(Arrays.asList(numberTriples.split(" ")));

        // get rid of first numeric value
        pattern.remove(0);

        // get frequency
        int frequencyHex = Integer.parseInt(pattern.remove(0), 16);
        // The hex word is scaled into a frequency and truncated by the int cast. For example, a
        // word of 0064 (100) gives 1000000 / 24.1246 = 41451.46, stored as 41451.
        int frequencyInt = (int) (1000000 / (frequencyHex * .241246));

        // skip pulse and sequence information
        pattern.remove(0);
        // After these four removals, only duration words remain in the list.
        pattern.remove(0);

        for (int i = 0; i < pattern.size(); i++) {
            // On SDK 19 and 20 each hex word becomes its plain decimal count, so 0010 becomes 16.
            // On SDK 21 and above, or when the manufacturer string matches, the count is
            // multiplied by 26, so 0010 becomes 416. On other devices the words are left as hex
            // text.
            if (android.os.Build.VERSION.SDK_INT == 19 || android.os.Build.VERSION.SDK_INT == 20) {
                pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16)));
            } else if (android.os.Build.VERSION.SDK_INT >= 21 || android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16) * 26));
            }
        }

        // add frequency number to beginning of list
        pattern.add(0, Integer.toString(frequencyInt));

        // Every value, including the last, gets a trailing comma. This is harmless because the
        // split in transmitIrCode discards the resulting empty tail.
        String patternString = "";
        for (String value : pattern) {
            patternString += value + ",";
        }
        return patternString;
    }

    /**
     * Fetches the system infrared service into irManager. onCreate calls it only after irCodes is
     * filled.
     */
    @TargetApi(23)
    public void initIrManager() {
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }



    /**
     * Press handler for remote buttons: it transmits the view's code and reports to analytics once
     * every seven presses, not on each press.
     */
    public void irSend(View view) {
        pressCount = pressCount + 1;
        transmitIrCode(view);
        // The seventh press logs one "join_group" event and resets the counter, so presses 7, 14,
        // 21 and so on are the ones that log.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id combines this activity's local class name with a fixed suffix, so
            // reports from different remote screens can be told apart.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle);
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is only requested while ads are not removed; the back handling below
        // runs either way.
        if (!AdConfig.adsRemoved) {
            AdsController.runWithInterstitial(Toshiba2011_12.this, new DispatchRunnable((byte) 0));
        }
        // The default back handling runs right after the interstitial request, and finish then
        // closes the activity in case that handling did not.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poweronoff_seperate);

        PackageManager packageManager = getApplicationContext().getPackageManager();
        // Checked once here; transmitIrCode reads this flag on every press, not the hardware.
        hasIrBlaster = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        noAdsState = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE).getInt("noAds_KEY", 0);


        final LinearLayout container = findViewById(R.id.adsContainer_single_remote);
        // With ads removed, no ad is loaded and the container is hidden with GONE, so it takes no
        // layout space.
        if (!AdConfig.adsRemoved) {
            loadAd();
        } else {
            container.setVisibility(View.GONE);
        }

        // The trigger button shows an interstitial on demand. With ads removed it becomes
        // INVISIBLE, which keeps its layout space, unlike the container above.
        Button test = findViewById(R.id.trigger_ad);
        if (!AdConfig.adsRemoved) {
            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdsController.runWithInterstitial(Toshiba2011_12.this, new DispatchRunnable((byte) 0));
                }
            });
        } else {
            test.setVisibility(View.INVISIBLE);
        }

        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;

        flipButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // Both fade animations are set before any flip, so every child change cross-fades.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap moves the flipper to its next child and wraps from the last child back
                // to the first.
                viewFlipper.showNext();
            }
        });

        // Every code is parsed once here during creation, so a press only has to split the stored
        // string and parse integers.
        irCodes = new SparseArray<>();

        // Power On
        irCodes.put(R.id.powerOn, parseIrPattern("0000 006b 0022 0002 015b 00b1 0014 0018 0014 001a 0012 0019 0013 0018 0016 0017 0014 0018 0013 0044 0013 0018 0015 0042 0014 0043 0014 0043 0014 0043 0013 0043 0015 0042 0014 0018 0014 0043 0014 001a 0012 0043 0016 0042 0013 0043 0015 0042 0014 0043 0014 0043 0016 0016 0014 0042 0014 0019 0015 0017 0014 0018 0014 0018 0014 001a 0012 0018 0014 0043 0015 061a 015b 0059 0014 0e93"));
        // Power Off
        irCodes.put(R.id.powerOff, parseIrPattern("0000 006b 0022 0002 015b 00b1 0016 0016 0015 0019 0013 0018 0014 0017 0017 0016 0015 0017 0014 0043 0014 0017 0017 0040 0016 0040 0014 0044 0014 0044 0012 0044 0015 0043 0014 0018 0014 0043 0014 0043 0013 0043 0014 0043 0016 0041 0014 0043 0014 0043 0012 0044 0014 001a 0012 0018 0014 0019 0016 0016 0014 0018 0014 0018 0014 001a 0012 0018 0014 0043 0016 0619 015b 0059 0014 0e93"));
        //Mute
        irCodes.put(R.id.mute, parseIrPattern("0000 006b 0022 0002 015b 00b1 0015 0017 0014 0017 0015 0019 0013 0018 0014 0018 0017 0014 0015 0043 0014 0017 0017 0040 0014 0043 0015 0042 0015 0042 0014 0042 0016 0041 0016 0017 0014 0042 0015 0019 0013 0017 0016 0015 0018 0014 0015 0042 0015 0017 0016 0017 0014 0017 0015 0042 0015 0042 0015 0042 0014 0042 0016 0015 0015 0043 0016 0040 0015 0043 0015 061a 015b 0059 0015 0e92"));
        //AV
        irCodes.put(R.id.buttonAV, parseIrPattern("0000 006b 0022 0002 015b 00b1 0014 0018 0014 001b 0011 0019 0013 0018 0016 0017 0015 0017 0013 0044 0013 0018 0015 0042 0014 0043 0014 0043 0014 0043 0013 0043 0015 0042 0014 0018 0014 0043 0014 0043 0014 0042 0014 0043 0016 0041 0014 0018 0014 0018 0014 0018 0015 0017 0014 0018 0014 001a 0012 0019 0013 0019 0013 0043 0014 0043 0014 0043 0014 0043 0016 0619 015b 0059 0014 0e93"));
        //Buttons
        irCodes.put(R.id.button1, parseIrPattern("0000 006b 0022 0002 015b 00b1 0014 0018 0014 0018 0014 0019 0013 0018 0016 0017 0014 0018 0013 0044 0013 0018 0016 0041 0014 0043 0014 0043 0014 0043 0013 0043 0015 0042 0014 0018 0014 0043 0014 0043 0015 0017 0014 0018 0015 0017 0014 0018 0014 001a 0012 0019 0013 0018 0016 0016 0015 0042 0014 0043 0014 0043 0013 0043 0014 0043 0015 0042 0014 0043 0014 061b 015b 0059 0014 0e94"));
        // Later entries use the same word layout; only the timing words differ, so each one passes
        // through the same four header removals in parseIrPattern.
        irCodes.put(R.id.button2, parseIrPattern("0000 006b 0022 0002 015c 00b0 0016 0016 0016 0016 0016 0018 0014 0017 0014 0018 0016 0016 0015 0042 0015 0016 0017 0040 0016 0041 0016 0041 0016 0041 0015 0041 0017 0040 0016 0017 0015 0041 0016 0018 0014 0041 0016 0016 0017 0015 0016 0016 0016 0016 0016 0018 0014 0016 0016 0041 0016 0018 0014 0041 0016 0041 0015 0041 0016 0041 0017 0040 0016 0041 0016 0619 015c 0058 0016 0e91"));
        irCodes.put(R.id.button3, parseIrPattern("0000 006b 0022 0002 015c 00b0 0016 0016 0016 0016 0016 0018 0014 0016 0016 0017 0017 0015 0016 0041 0015 0016 0018 003f 0016 0041 0016 0041 0016 0041 0015 0042 0017 0040 0016 0016 0016 0041 0016 0041 0017 003f 0016 0017 0015 0018 0014 0017 0016 0016 0018 0014 0016 0016 0016 0016 0016 0018 0014 0041 0016 0041 0015 0041 0016 0041 0017 0040 0016 0041 0016 0619 015d 0057 0016 0e91"));
        irCodes.put(R.id.button4, parseIrPattern("0000 006b 0022 0002 015b 00b1 0014 0018 0015 0019 0013 0018 0014 0017 0017 0016 0015 0017 0014 0044 0015 0016 0017 0040 0015 0043 0015 0041 0016 0041 0014 0042 0017 0041 0015 0017 0016 0040 0015 0018 0014 0016 0015 0043 0016 0015 0016 0016 0016 0018 0012 0018 0014 0017 0017 0040 0015 0041 0015 0017 0016 0041 0014 0042 0016 0042 0014 0044 0014 0043 0014 061c 015b 0059 0015 0e92"));
        irCodes.put(R.id.button5, parseIrPattern("0000 006b 0022 0002 015d 00af 0016 0016 0016 0016 0016 0018 0014 0017 0015 0017 0016 0016 0015 0042 0014 0017 0017 0040 0016 0041 0016 0041 0016 0041 0014 0042 0017 0040 0016 0016 0016 0041 0016 0041 0017 0015 0016 0041 0014 0019 0014 0017 0016 0016 0017 0015 0016 0016 0016 0018 0014 0041 0016 0016 0016 0041 0014 0042 0016 0041 0017 0040 0016 0041 0016 0619 015d 0057 0016 0e91"));
        irCodes.put(R.id.button6, parseIrPattern("0000 006b 0022 0002 015b 00b1 0015 0016 0016 0016 0015 0018 0015 0016 0014 0018 0016 0016 0015 0042 0014 0017 0017 0040 0016 0041 0015 0042 0016 0041 0014 0041 0016 0042 0016 0016 0015 0041 0015 0019 0013 0043 0015 0042 0013 001b 0010 001b 0012 0018 0014 0018 0015 0017 0014 0043 0014 0018 0014 0018 0014 0043 0012 0044 0014 0043 0014 0043 0014 0044 0014 061b 015b 0059 0013 0e94"));
        irCodes.put(R.id.button7, parseIrPattern("0000 006b 0022 0002 015c 00b0 0014 0018 0016 0016 0016 0016 0015 0017 0015 0018 0014 0018 0014 0043 0014 0017 0015 0042 0017 0040 0014 0043 0015 0042 0014 0042 0015 0042 0015 0017 0015 0042 0015 0042 0015 0041 0015 0042 0015 0017 0017 0015 0017 0015 0017 0016 0015 0017 0016 0016 0016 0016 0016 0016 0014 0043 0016 0040 0015 0042 0015 0042 0015 0042 0015 061a 015b 0059 0015 0e92"));
        irCodes.put(R.id.button8, parseIrPattern("0000 006b 0022 0002 015b 00b1 0014 0018 0013 0019 0014 001a 0012 0019 0012 001a 0014 0018 0012 0045 0012 0019 0016 0041 0014 0043 0013 0044 0014 0043 0012 0044 0014 0043 0014 0018 0013 0044 0014 001a 0011 0019 0014 0018 0016 0041 0014 0018 0014 0018 0014 0019 0012 0019 0014 0043 0014 0043 0014 0043 0014 0018 0013 0043 0014 0043 0016 0041 0014 0043 0017 0618 015b 0059 0014 0e93"));
        irCodes.put(R.id.button9, parseIrPattern("0000 006b 0022 0002 015b 00b1 0014 0018 0014 0018 0014 001a 0012 0019 0013 0019 0015 0017 0013 0044 0014 0017 0017 0040 0014 0043 0015 0042 0015 0042 0014 0042 0016 0041 0014 0019 0014 0042 0014 0043 0016 0016 0015 0017 0016 0041 0014 0018 0015 0017 0015 0017 0017 0015 0016 0016 0015 0042 0016 0041 0014 0018 0014 0042 0015 0042 0016 0041 0016 0041 0016 0619 015c 0058 0014 0e93"));
        irCodes.put(R.id.button0, parseIrPattern("0000 006b 0022 0002 015c 00b0 0016 0016 0016 0015 0016 0016 0015 0017 0015 0018 0014 0018 0014 0043 0015 0016 0016 0041 0017 0040 0015 0042 0015 0042 0014 0042 0015 0042 0016 0016 0015 0042 0016 0016 0016 0016 0016 0016 0016 0016 0015 0019 0013 0017 0015 0017 0015 001a 0012 0042 0015 0042 0015 0042 0016 0041 0014 0042 0015 0042 0015 0042 0015 0042 0016 0619 015b 0059 0015 0e92"));

        // Index
        irCodes.put(R.id.index, parseIrPattern("0000 006c 0022 0002 0157 00ab 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 05f0 0157 0055 0016 0e52"));

        //Volume Up
        irCodes.put(R.id.volume_UP, parseIrPattern("0000 006b 0022 0002 015d 00af 0016 0016 0016 0018 0014 0017 0015 0016 0018 0015 0015 0017 0014 0043 0015 0016 0018 003f 0016 0041 0016 0041 0016 0041 0014 0042 0017 0040 0016 0016 0016 0041 0016 0017 0014 0042 0016 0016 0016 0041 0014 0042 0016 0016 0016 0018 0014 0017 0014 0042 0016 0018 0013 0042 0016 0016 0016 0019 0012 0042 0017 0041 0016 0041 0016 0619 015d 0057 0016 0e91"));
        // Channels Up
        irCodes.put(R.id.channel_UP, parseIrPattern("0000 006b 0022 0002 015c 00b0 0016 0016 0016 0016 0016 0017 0015 0017 0014 0018 0016 0016 0015 0042 0014 0017 0017 0040 0016 0041 0016 0041 0016 0041 0015 0041 0017 0040 0016 0017 0014 0042 0016 0041 0017 003f 0016 0017 0015 0041 0017 0040 0016 0016 0016 0016 0018 0014 0016 0016 0016 0016 0016 0041 0017 0015 0016 0016 0016 0041 0016 0041 0016 0041 0016 0619 015d 0057 0016 0e92"));

        //Navigation Up
        irCodes.put(R.id.Ok_Up, parseIrPattern("0000 006b 0022 0002 015d 00af 0017 0015 0016 0016 0017 0015 0016 0016 0016 0017 0014 0018 0015 0042 0016 0015 0017 0040 0017 0040 0016 0041 0016 0041 0014 0042 0016 0041 0016 0016 0016 0041 0016 0016 0017 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0018 0014 0016 0041 0014 0042 0016 0041 0016 0041 0016 0041 0015 0017 0016 0619 015d 0057 0016 0e91"));
        // Navigation Left
        irCodes.put(R.id.Ok_left, parseIrPattern("0000 006d 0000 0022 0158 00ac 0015 0016 0015 0016 0014 0017 0015 0016 0015 0016 0014 0017 0015 0042 0014 0017 0015 0042 0014 0042 0016 0040 0016 0041 0014 0042 0016 0040 0016 0015 0016 0040 0016 0041 0014 0042 0015 0016 0014 0017 0015 0016 0015 0016 0014 0017 0015 0042 0014 0017 0015 0016 0016 0040 0016 0041 0015 0041 0016 0040 0016 0041 0014 0017 0015 05f4"));
        // Navigation Down
        irCodes.put(R.id.OK_Down, parseIrPattern("0000 006b 0022 0002 015c 00b0 0016 0016 0016 0016 0016 0017 0014 0018 0014 0018 0016 0016 0014 0043 0015 0016 0018 003f 0016 0041 0016 0041 0016 0041 0014 0042 0017 0040 0016 0016 0016 0041 0016 0041 0017 003f 0016 0017 0015 0018 0014 0017 0016 0016 0017 0015 0016 0041 0014 0018 0017 0015 0016 0041 0015 0041 0016 0041 0016 0041 0016 0041 0015 0017 0016 0619 015d 0057 0016 0e91"));
        // Navigation Right
        irCodes.put(R.id.Ok_right, parseIrPattern("0000 006c 0022 0002 015a 00ae 0015 0017 0014 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0042 0015 0017 0015 0042 0015 0042 0014 0042 0015 0042 0015 0042 0014 0043 0015 0017 0014 0043 0015 0017 0014 0043 0015 0017 0013 0018 0014 0018 0015 0017 0013 0018 0014 0043 0013 0044 0014 0018 0013 0044 0014 0042 0014 0043 0013 0044 0014 0043 0014 0018 0014 0604 015a 0058 0014 0e78"));
        //Ok Center
        irCodes.put(R.id.Ok, parseIrPattern("0000 006b 0022 0002 015d 00af 0016 0016 0016 0018 0014 0017 0015 0016 0018 0015 0016 0016 0015 0042 0014 0016 0018 003f 0016 0041 0016 0041 0016 0041 0015 0041 0017 0040 0016 0016 0016 0041 0016 0041 0017 0015 0016 0016 0016 0041 0014 0018 0016 0016 0017 0015 0016 0041 0015 0017 0016 0040 0016 0041 0016 0016 0016 0041 0018 003f 0016 0041 0014 0018 0016 0619 015d 0057 0016 0e91"));

        // Volume Down
        irCodes.put(R.id.volume_DOWN, parseIrPattern("0000 006b 0022 0002 015b 00b1 0014 0018 0016 0016 0015 0017 0014 0018 0014 001b 0011 0019 0013 0044 0013 001a 0012 0043 0014 0043 0014 0043 0014 0043 0015 0041 0014 0043 0014 0018 0015 0042 0015 0017 0015 0042 0015 0042 0016 0040 0015 0042 0014 0018 0015 0019 0013 0017 0014 0043 0015 0017 0014 0019 0014 0017 0015 0017 0016 0041 0015 0042 0015 0042 0014 061b 015c 0058 0017 0e90"));
        // Channels Down
        irCodes.put(R.id.channel_DOWN, parseIrPattern("0000 006b 0022 0002 015d 00af 0016 0016 0016 0016 0016 0017 0014 0018 0015 0017 0017 0015 0014 0043 0014 0017 0017 0040 0016 0041 0016 0041 0016 0041 0015 0041 0018 003f 0016 0017 0015 0041 0016 0041 0017 003f 0016 0041 0016 0041 0016 0041 0017 0015 0016 0016 0016 0018 0014 0017 0015 0016 0018 0014 0017 0015 0016 0016 0016 0041 0017 0040 0016 0041 0016 0619 015d 0057 0016 0e91"));

        // Menu
        irCodes.put(R.id.menu_full, parseIrPattern("0000 006b 0022 0002 015d 00af 0016 0016 0016 0016 0016 0016 0015 0017 0016 0017 0015 0017 0014 0043 0015 0016 0016 0041 0018 003f 0016 0041 0016 0041 0015 0041 0016 0041 0016 0016 0016 0041 0017 0015 0016 0016 0016 0016 0016 0016 0016 0016 0016 0018 0014 0019 0012 0042 0016 0041 0016 0041 0017 0041 0014 0042 0016 0041 0016 0041 0016 0041 0015 0017 0016 0619 015c 0058 0016 0e91"));

        //Color Keys
        irCodes.put(R.id.red, parseIrPattern("0000 0067 0022 0002 0156 00ab 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 003f 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 0016 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 003f 0016 0593 0160 0058 0016 0dc0"));
        // These color keys share the red key's header words and differ only in their data words,
        // so they get the same frequency and the same scaling.
        irCodes.put(R.id.green, parseIrPattern("0000 0067 0022 0002 0156 00ab 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 0016 0016 003f 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 0016 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 003f 0016 0593 0160 0058 0016 0dc0"));
        irCodes.put(R.id.blue, parseIrPattern("0000 0067 0022 0002 0156 00ab 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 003f 0016 0593 0160 0058 0016 0dc0"));
        irCodes.put(R.id.yellow, parseIrPattern("0000 0067 0022 0002 0156 00ab 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 003f 0016 003f 0016 0016 0016 0016 0016 0016 0016 003f 0016 0016 0016 0016 0016 0016 0016 0016 0016 003f 0016 003f 0016 003f 0016 0016 0016 003f 0016 003f 0016 0593 0160 0058 0016 0dc0"));

        // The manager is fetched last. Presses only arrive after onCreate returns, so
        // transmitIrCode always finds it set.
        initIrManager();
    }
}
