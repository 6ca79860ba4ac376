/*
 * Turns a fixed set of space-separated hex IR codes into comma-separated frequency-and-pattern
 * strings at startup, then sends the one that matches a tapped view through the device's consumer
 * IR service. onCreate applies the theme, wires window insets, the ads and a ViewFlipper page
 * switch, then fills irCodes by running each code through toPulsePattern, keyed by view id. irSend
 * later looks up the clicked view's id, splits the stored string back into numbers and passes the
 * first as the carrier frequency and the rest as the pattern. The map, the emitter flag and the IR
 * manager are all set in onCreate, so irSend relies on it having run.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;
import unnamed.HexUtils;

import android.content.Context;
import android.content.SharedPreferences;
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
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.ClickFeedback;
import unnamed.ThemeHelper;

public class SabaTV extends BaseNativeAdActivity {
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public static final int defaultIndex = 0;
    public Button viewFlipperButton;
    /**
     * Set once in onCreate from the package manager's consumer IR feature flag; irSend unboxes it,
     * so it must be set before any send.
     */
    public Boolean hasIrEmitter;
    public ConsumerIrManager irManager;
    /**
     * Raw map from view id to the string built by toPulsePattern: frequency in Hertz first, then
     * the pattern numbers, each followed by a comma.
     */
    public SparseArray irCodes;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Applied before super.onCreate and setContentView so the theme is in place when the
        // layout is inflated.
        ThemeHelper.applyTheme(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_remote_viewflipper);

        View activityRoot = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 7);
        ViewCompat.setOnApplyWindowInsetsListener(activityRoot, insetsListener);

        // Checks hardware support once; when it is false, irSend does nothing even if a code
        // exists for the view.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        SharedPreferences isAdsEnabled = getSharedPreferences("noAds_KEY_SP", 0);


        int isAdsEnabledInt = isAdsEnabled.getInt("noAds_KEY", 0);

        LinearLayout layout = (LinearLayout) findViewById(R.id.adsContainer_single_remote);


        // When ads can't be served, the ad container is set to GONE so it takes no space in the
        // layout.
        boolean shouldShowAds = AdsController.canServeAds();

        if (shouldShowAds) {

            loadAd();

        } else {

            layout.setVisibility(View.GONE);
        }


        Button triggerExitAd = (Button) findViewById(R.id.trigger_ad);

        // INVISIBLE, unlike GONE above, keeps the button's space in the layout so the buttons
        // around it don't shift.
        if (!AdConfig.adsDisabled) {

            triggerExitAd.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {

            triggerExitAd.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);

        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // The same two animations serve every page change of the flipper, so each switch
        // cross-fades.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Entries are added in place; a view id put twice would keep only the last code.
        irCodes = new SparseArray();

        // Each code is converted once here rather than on every tap, so irSend only has to split
        // and parse decimal numbers.
        irCodes.put(R.id.powerOnOff, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0473"));
        irCodes.put(R.id.mute, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 04C5"));
        irCodes.put(R.id.buttonAV, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 04C5"));

        irCodes.put(R.id.button1, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 056A"));
        irCodes.put(R.id.button2, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0042 0011 0518"));
        irCodes.put(R.id.button3, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0518"));
        irCodes.put(R.id.button4, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0095 0011 0518"));
        irCodes.put(R.id.button5, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 04C5"));
        irCodes.put(R.id.button6, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 04C5"));
        irCodes.put(R.id.button7, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0518"));
        irCodes.put(R.id.button8, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 04C5"));
        irCodes.put(R.id.button9, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 04C5"));
        irCodes.put(R.id.button0, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0473"));

        irCodes.put(R.id.index, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0473"));
        irCodes.put(R.id.Ch_list, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0042 0011 04C5"));

        irCodes.put(R.id.volume_UP, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0473"));
        irCodes.put(R.id.volume_DOWN, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0473"));

        irCodes.put(R.id.channel_UP, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0473"));
        irCodes.put(R.id.channel_DOWN, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0420"));

        irCodes.put(R.id.menu_full, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0473"));
        irCodes.put(R.id.Ok, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0095 0011 0042 0011 0042 0011 04C5"));

        irCodes.put(R.id.Ok_left, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 03CE"));
        irCodes.put(R.id.Ok_right, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0042 0011 0420"));

        irCodes.put(R.id.Ok_Up, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0095 0011 0473"));
        irCodes.put(R.id.OK_Down, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0095 0011 0042 0011 0095 0011 0473"));
        irCodes.put(R.id.red, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0420"));
        irCodes.put(R.id.green, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 03CE"));
        irCodes.put(R.id.blue, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0473"));
        irCodes.put(R.id.yellow, toPulsePattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0473"));


        // Fetched after the map is filled; irSend uses it only when hasIrEmitter is true.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);


    }

    /**
     * Looks up the code for the tapped view's id; a view without an entry, or a device without an
     * IR emitter, gets only the click feedback.
     */
    public void irSend(View view) {

        ClickFeedback.perform(this, view);

        String tagg = (String) irCodes.get(view.getId());

        if (tagg != null) {

            if (hasIrEmitter) {

                // Example: a stored "38000,100,200," splits into three parts because String.split
                // drops the trailing empty string, giving frequency 38000 and the two-entry
                // pattern {100, 200}.
                String[] pattern = tagg.split(",");
                int[] finalPattern = new int[pattern.length - 1];
                // Shifts every entry down by one so the frequency at index 0 stays out of the
                // pattern array.
                for (int i = 0; i < finalPattern.length; i++) {

                    finalPattern[i] = Integer.parseInt(pattern[i + 1]);
                    Log.d("PATTERN", Integer.toString(finalPattern[i]));
                }

                // transmit throws IllegalArgumentException for patterns the IR service rejects;
                // catching it here keeps a bad code from crashing the activity.
                try {
                    irManager.transmit(Integer.parseInt(pattern[0]), finalPattern);
                    Log.d("FREQ", pattern[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * Splits the hex text on spaces, drops its first word, turns the second into a carrier code
     * and converts the remaining entries in place through HexUtils. The carrier code becomes Hertz
     * as 1000000 / (code × 0.241246), truncated to int: a code of 100 gives 1000000 / 24.1246 ≈
     * 41451.46, so 41451. That value is put at the front and the list is joined with commas, each
     * entry followed by one, including the last.
     */
    public final String toPulsePattern(String numbers) {
        // Wrapped in a new ArrayList because Arrays.asList returns a fixed-size list, and the
        // remove calls below would throw on it.
        ArrayList<String> result = new ArrayList<>(Arrays.asList(numbers.split(" ")));
        int index = 0;

        // Discard first number
        result.remove(0);

        // Grab the frequency code
        int frequency = HexUtils.parseHex(result.remove(0), 16, result, 0, 0);

        // Convert each remaining hex entry in place; the helper returns the next index
        for (int i = 0; i < result.size(); i = HexUtils.convertEntry(result.get(i), 16, 26, result, i, i, 1)) {
        }

        // Put the frequency in Hertz in front; the helper returns the new length
        int lengthpattern = HexUtils.insertFrequency(result, (int) (1000000 / (frequency * 0.241246)), 0);

        // Build output string
        String pattern = "";
        // Stops at the length returned by HexUtils.insertFrequency rather than result.size(), so
        // only that many leading entries are emitted.
        while (index < lengthpattern) {
            String entry = result.get(index);
            index++;
            // The trailing comma after the last entry does no harm in irSend, since split discards
            // trailing empty strings.
            pattern = (pattern + entry + ",");
        }

        return pattern;
    }


    @Override
    public final void onBackPressed() {

        super.onBackPressed();

        // The interstitial request is handed this activity before finish() is called on it.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));

        finish();

    }
}
