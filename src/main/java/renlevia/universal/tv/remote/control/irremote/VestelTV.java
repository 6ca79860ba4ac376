/*
 * Shows a full remote screen for one TV brand and sends infrared codes when its buttons are
 * pressed. onCreate sets up the layout, the ads and a view flipper. It then converts each button's
 * Pronto hex code once into a comma-separated string of carrier frequency and durations, keyed by
 * the button's view id. irSend looks up the clicked view's id, splits that string back into
 * numbers and passes them to ConsumerIrManager.transmit. It sends only when the device reports the
 * consumer IR feature. onBackPressed runs an interstitial ad before closing the screen.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;
import unnamed.HexUtils;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.ClickFeedback;
import unnamed.AdsController;

public class VestelTV extends BaseNativeAdActivity {

    /**
     * Button whose listener switches the flipper between the remote's pages.
     */
    public Button flipperButton;
    /**
     * Holds the remote's pages; the fade animations below are attached to it in onCreate.
     */
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation, fadeOutAnimation;

    public static final int FLAG_NONE = 0;

    public ConsumerIrManager consumerIrManager;
    /**
     * Maps a button's view id to its converted code string, "frequency,duration,duration,...,", as
     * built by convertProntoCode.
     */
    public SparseArray irCodes;
    /**
     * Set once in onCreate from the package manager and unboxed in irSend, so irSend relies on
     * onCreate having run.
     */
    public Boolean hasIrBlaster;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        View irActivity = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 25);
        ViewCompat.setOnApplyWindowInsetsListener(irActivity, insetsListener);

        final PackageManager pm = getApplicationContext().getPackageManager();
        // The feature check is done once here; a device without it keeps the buttons but irSend
        // never transmits.
        hasIrBlaster = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        final SharedPreferences noAdsPrefs = getSharedPreferences("noAds_KEY_SP", 0);

        noAdsPrefs.getInt("noAds_KEY", 0);
        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // When no ads can be served, the container is removed from the layout so it takes no
        // space.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        final Button triggerAdButton = findViewById(R.id.trigger_ad);

        // if full ver. don't display ad button else listen to ad button
        if (!AdConfig.isFullVersion) {
            triggerAdButton.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {
            triggerAdButton.setVisibility(View.INVISIBLE);
        }

        flipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // The animations are attached once here, so every page change of the flipper fades out the
        // old page and fades in the new one.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        flipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Filled before any click can arrive. A button whose id is not put here finds null in
        // irSend and sends nothing.
        irCodes = new SparseArray();

        // Each code is converted at startup, so a press only has to split and parse an already
        // computed string.
        irCodes.put(R.id.powerOnOff, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        irCodes.put(R.id.mute, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 " +
                "0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));

        irCodes.put(R.id.buttonAV, convertProntoCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 " +
                "0020 0020 0020 0CC5"));
        irCodes.put(R.id.button1, convertProntoCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 " +
                "0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 " +
                "0040 0020 0CA4"));

        irCodes.put(R.id.button2, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 " +
                "0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0CC5"));

        irCodes.put(R.id.button3, convertProntoCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 " +
                "0020 0040 0020 0020 0020 0CA4"));

        irCodes.put(R.id.button4, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 " +
                "0020 0CC5"));

        irCodes.put(R.id.button5, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 " +
                "0020 0CA4"));

        irCodes.put(R.id.button6, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 " +
                "0040 0CC5"));

        irCodes.put(R.id.button7, convertProntoCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 " +
                "0020 0020 0020 0CA4"));

        irCodes.put(R.id.button8, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 " +
                "0020 0CC5"));

        irCodes.put(R.id.button9, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 " +
                "0020 0CA4"));

        irCodes.put(R.id.button0, convertProntoCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0CC5"));

        irCodes.put(R.id.volume_UP, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 " +
                "0020 0CC5"));

        irCodes.put(R.id.volume_DOWN, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 " +
                "0020 0CA4"));

        irCodes.put(R.id.channel_UP, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 " +
                "0040 0CC5"));

        irCodes.put(R.id.channel_DOWN, convertProntoCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 " +
                "0020 0020 0020 0CA4"));

        irCodes.put(R.id.menu_full, convertProntoCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 " +
                "0020 0020 0020 0CC5"));

        irCodes.put(R.id.Ok, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 " +
                "0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 " +
                "0CA4"));
        irCodes.put(R.id.Ok_left, convertProntoCode("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 " +
                "0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0CA4"));

        irCodes.put(R.id.Ok_right, convertProntoCode("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CC5"));

        irCodes.put(R.id.Ok_Up, convertProntoCode("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 " +
                "0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CC5"));


        irCodes.put(R.id.OK_Down, convertProntoCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 " +
                "0020 0020 0020 0020 0020 0020 0040 0040 0040 " +
                "0040 0020 0020 0040 0020 0020 0020 0CA4"));


        irCodes.put(R.id.red, convertProntoCode("0000 0073 0000 000C " +
                "0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 " +
                "0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 " +
                "0020 0020 0020 0CA4"));

        irCodes.put(R.id.green, convertProntoCode("0000 0073 0000 000B " +
                "0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 " +
                "0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 " +
                "0020 0CA4"));
        irCodes.put(R.id.blue, convertProntoCode("0000 0073 0000 000B " +
                "0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 " +
                "0020 0040 0040 0040 0020 0020 0040 0040 0020 0020 " +
                "0020 0CA4"));
        irCodes.put(R.id.yellow, convertProntoCode("0000 0073 0000 000B " +
                "0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 " +
                "0020 0040 0040 0040 0020 0020 0020 0020 0040 0020 " +
                "0020 0CC5"));


        // Fetched last in onCreate; irSend only calls it after the feature check passes.
        consumerIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    /**
     * Click handler shared by all code buttons; the view's id selects the code.
     */
    public void irSend(View view) {
        ClickFeedback.perform(this, view);
        // SparseArray returns null for an id with no code, which the next check catches.
        final String irCode = (String) irCodes.get(view.getId());
        if (irCode != null && hasIrBlaster) {
            // The first field is the carrier frequency and the rest are durations. Java's split
            // drops the trailing empty field left by the final comma, so no blank entry reaches
            // parseInt.
            final String[] pattrenSplit = irCode.split(",");

            // One slot fewer than the fields, since field 0 is the frequency, not a duration.
            final int[] pattern = new int[pattrenSplit.length - 1];

            for (int i = 0; i < pattern.length; i++) {
                // Offset by one to skip the frequency field: pattern[0] comes from field 1.
                pattern[i] = Integer.parseInt(pattrenSplit[i + 1]);
                Log.d("PATTERN",Integer.toString(pattern[i]));


            }
            try {
                // transmit takes the carrier in hertz and a pattern of alternating on and off
                // durations. A rejected pattern throws IllegalArgumentException, which is only
                // printed, so that press sends nothing.
                consumerIrManager.transmit(Integer.parseInt(pattrenSplit[0]), pattern);
                Log.d("FREQ",pattrenSplit[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }
    // convert PRONTO code into Pattern
    public final String convertProntoCode(String codeInPronto) {
        // Multiplied by the frequency word to give the carrier period, whose inverse is the
        // frequency.
        final double T = 0.241246;
        double freq;
        int intFreq, i, count;
        String khz = "";

        // Words must be separated by single spaces; two spaces in a row would leave an empty entry
        // in the list.
        final String[] temp = (codeInPronto.split(" "));

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and the
        // remove calls below would throw.
        final ArrayList proc = new ArrayList<>(Arrays.asList(temp));

        // The first word is dropped without being read.
        proc.remove(0);

        // The second word, now at index 0, is the carrier frequency word. It is removed here with
        // the two sequence counts after it, so that the entries left in proc are the burst pairs.
        freq = HexUtils.parseHex((String) proc.remove(0), 16, proc, 0, 0);
        // Example: a frequency word worth 115 (hex 0073) gives 115 × 0.241246 ≈ 27.743, and
        // 1000000 / 27.743 ≈ 36044.75.
        freq *= T;
        freq = 1000000.0 / freq;
        i = 0;

        // each helper call rewrites the entry at i and returns the next index
        while (i < proc.size()) {
            // The loop ends only when the returned index reaches proc.size(), so each call must
            // advance it.
            i = HexUtils.convertEntry((String) proc.get(i), 16, 26, proc, i, i, 1);
        }
        // The cast truncates, so 36044.75 becomes 36044.
        intFreq = (int) freq;
        // The returned count is how many leading entries of proc are joined into the result.
        count = HexUtils.insertFrequency(proc, intFreq, 0);
        i = 0;

        while (i < count) {
            // Every entry, the last included, is followed by a comma, so the result ends in a
            // comma.
            khz = (khz + (String) proc.get(i) + ",");
            ++i;
        }

        return khz;
    }
}
