/*
 * Shows an IR remote whose buttons send stored infrared codes. onCreate builds the layout, shows
 * or hides the ad area and sets the fade animations of a view flipper. It then fills irCodes with
 * one entry per button id, each turned by toPulses from a Pronto hex string into a comma-separated
 * line of carrier frequency followed by pulse lengths. irSend takes a clicked view, looks up its
 * id, splits that line and passes it to ConsumerIrManager.transmit. irSend depends on irCodes,
 * hasIrEmitter and irManager, which are all set only in onCreate.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.HexUtils;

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
import java.util.List;
import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdsController;
import unnamed.RemoteClickListener;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;

public class ProscanTV extends BaseNativeAdActivity {

    /**
     * Zero, used here as a list index, the SharedPreferences mode, a default int and the position
     * of the frequency field that irSend reads.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Keys are button view ids and values are the strings built by toPulses, so a press only
     * splits and parses numbers instead of converting hex again.
     */
    public SparseArray irCodes;
    public ConsumerIrManager irManager;
    public Button viewFlipperButton;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public ViewFlipper viewFlipper;
    /**
     * Boxed value filled in onCreate from the consumer IR system feature; irSend unboxes it, so it
     * must not be read before onCreate has run.
     */
    public Boolean hasIrEmitter;

    /**
     * A view whose id has no entry, or a device without an IR emitter, gets only the click
     * feedback and nothing is transmitted.
     */
    public void irSend(View view) {
        ClickFeedback.perform(this, view);
        String key = (String) irCodes.get(view.getId());
        if (key != null && hasIrEmitter) {

            // For a stored line "38028,26,52," split gives ["38028","26","52"], because Java drops
            // the trailing empty piece left by the final comma; pattern then has length 2 and
            // holds every field after the frequency.
            String[] just = key.split(",");
            int[] pattern = new int[just.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(just[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            // NumberFormatException from parsing the frequency is a subclass of
            // IllegalArgumentException, so it is caught here together with any pattern that
            // transmit rejects.
            try {
                irManager.transmit(Integer.parseInt(just[DEFAULT_FLAG]), pattern);
                Log.d("FREQ", just[DEFAULT_FLAG]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The ad controller is given its runnable before the default back handling runs, and
        // finish() is called after it to close the activity.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is applied before super.onCreate and setContentView so that the views inflated
        // from the layout pick it up.
        ThemeHelper.applyTheme(this);
        super.onCreate(bundle);
        setContentView(R.layout.full_remote_viewflipper);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.ir_activity), new SystemBarsInsetsListener((byte) 6));
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        int i = getSharedPreferences("noAds_KEY_SP", DEFAULT_FLAG).getInt("noAds_KEY", DEFAULT_FLAG);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.adsContainer_single_remote);
        // Ads are loaded only when AdsController allows it; otherwise the ad container is hidden.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adContainer.setVisibility(8);
        }
        Button button2 = (Button) findViewById(R.id.trigger_ad);
        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        // Both animations are loaded by numeric resource id and set on the flipper, so every
        // switch between its child views uses the same pair.
        fadeInAnimation = AnimationUtils.loadAnimation(this, 17432576);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, 17432577);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 24));
        // All 25 conversions below run during onCreate, before any button can be pressed, so
        // irSend never converts hex itself.
        irCodes = new SparseArray();
        irCodes.put(R.id.powerOnOff, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 01e0"));
        irCodes.put(R.id.mute, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 01d8"));
        irCodes.put(R.id.buttonAV, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 01e4"));
        irCodes.put(R.id.button1, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 01de"));
        irCodes.put(R.id.button2, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 01db"));
        irCodes.put(R.id.button3, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 01d7"));
        irCodes.put(R.id.button4, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 01db"));
        irCodes.put(R.id.button5, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 01d8"));
        irCodes.put(R.id.button6, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 01d8"));
        irCodes.put(R.id.button7, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 01dd"));
        irCodes.put(R.id.button8, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 01d8"));
        irCodes.put(R.id.button9, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 01d5"));
        irCodes.put(R.id.button0, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 01dc"));
        irCodes.put(R.id.index, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 01ee"));
        irCodes.put(R.id.Ch_list, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 01d9"));
        irCodes.put(R.id.volume_UP, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 01d6"));
        irCodes.put(R.id.Ok_Up, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 01ea"));
        irCodes.put(R.id.channel_UP, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 01dd"));
        irCodes.put(R.id.Ok_left, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 01ea"));
        irCodes.put(R.id.Ok, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 01e2"));
        irCodes.put(R.id.Ok_right, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 01e2"));
        irCodes.put(R.id.volume_DOWN, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 01db"));
        irCodes.put(R.id.OK_Down, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 01e3"));
        irCodes.put(R.id.channel_DOWN, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 01dd"));
        irCodes.put(R.id.menu_full, toPulses("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 01e9"));
        // Fetched last; irSend only uses it when hasIrEmitter is true, so a device without the
        // feature never reaches the transmit call.
        irManager = (ConsumerIrManager) getSystemService("consumer_ir");
    }

    // Converts a Pronto hex code into "frequency,pulse,pulse,..." for ConsumerIrManager.
    public final String toPulses(String pattern) {
        // A mutable copy is needed because Arrays.asList is fixed-size and the steps below remove
        // words from the list and rewrite them.
        List pulse = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        // The first word is dropped unused, and the second is removed and parsed as the base
        // value, so after these two calls the list holds only the words that follow them.
        pulse.remove(DEFAULT_FLAG);
        int pulseBase = HexUtils.parseHex((String) pulse.remove(DEFAULT_FLAG), 16, pulse, DEFAULT_FLAG, DEFAULT_FLAG);
        // Each remaining hex word is rewritten in place by convertEntry, which also returns the
        // next index. The loop has no body on purpose, because all the work is in the update
        // clause.
        for (int i = DEFAULT_FLAG; i < pulse.size(); i = HexUtils.convertEntry((String) pulse.get(i), 16, (int) Math.round(pulseBase * 0.241246d), pulse, i, i, 1)) {
        }
        // The frequency is 1,000,000 divided by the unrounded product and then truncated, so a
        // base of 109 gives 1e6 / 26.2958 ≈ 38028. irSend reads the first comma field as this
        // frequency, and the returned count bounds the output loop below.
        int limit = HexUtils.insertFrequency(pulse, (int) (1E06 / (((double) pulseBase) * 0.241246d)), DEFAULT_FLAG);
        String output = "";
        // Every entry, the last included, is followed by a comma, which irSend's split discards.
        // If limit is 0 the result is empty, and irSend's frequency parse then fails inside its
        // try.
        for (int i = DEFAULT_FLAG; i < limit; i++) {
            output = (output + (String) pulse.get(i) + ",");
        }
        return output;
    }


}
