/*
 * Runs a single-device infrared remote screen. At creation it builds a table from button view ids
 * to transmit strings, converting each space-separated hex code through toPulsePattern into a
 * comma-separated string with the frequency first and the durations after it. irSend looks up the
 * clicked view's id in that table, splits the string back into ints and hands them to
 * ConsumerIrManager, but only when the device reports an IR emitter. onCreate must run before any
 * click, since it fills irCodes, hasIrEmitter and mCIR, which irSend reads. The screen also hosts
 * an ad area, an ad-trigger button and a ViewFlipper whose pages fade in and out.
 */
package renlevia.universal.tv.remote.control.irremote;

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

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.R.id;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;

public class MitsaiTV extends BaseNativeAdActivity {
    /**
     * Index zero, used both to remove the head of the token list in toPulsePattern and to read the
     * frequency out of the split string in irSend.
     */
    public static final int START_INDEX = 0;
    /**
     * Fetched at the end of onCreate; irSend only uses it after it has checked hasIrEmitter.
     */
    public ConsumerIrManager mCIR;
    /**
     * Maps a button's view id to the comma-separated string built by toPulsePattern; irSend
     * ignores any id with no entry.
     */
    public SparseArray<String> irCodes;
    /**
     * Set once in onCreate from the consumerir system feature; irSend unboxes it, so it must be
     * assigned before any click arrives.
     */
    public Boolean hasIrEmitter;
    public Button flipperButton;
    public ViewFlipper vf;
    /**
     * Kept as fields after being handed to the flipper in onCreate.
     */
    public Animation in;
    public Animation out;

    @Override
    public final void onBackPressed() {
        // The interstitial helper gets its runnable before the default back handling runs, and
        // finish then closes the activity.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated
        // layout uses it.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(renlevia.universal.tv.remote.control.R.layout.full_remote_viewflipper);

        View irActivity = findViewById(renlevia.universal.tv.remote.control.R.id.ir_activity);
        ViewCompat.setOnApplyWindowInsetsListener(irActivity, new SystemBarsInsetsListener((byte) 26));
        // Checked once here; on a device without the feature, every irSend call returns right
        // after the click feedback.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        SharedPreferences pref = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE); // 0 - for private mode
        pref.getInt("noAds_KEY", 0);

        LinearLayout adContainer = findViewById(renlevia.universal.tv.remote.control.R.id.adsContainer_single_remote);
        // When ads can't be served, the container is set to GONE so it takes up no space.
        if (AdsController.canServeAds()) loadAd();
        else {
            adContainer.setVisibility(View.GONE);
        }

        final Button trigger_ad = findViewById(R.id.trigger_ad);
        // When ads are disabled the button is made INVISIBLE, which, unlike GONE, keeps its space
        // in the layout.
        if (!AdConfig.adsDisabled)
            trigger_ad.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        else trigger_ad.setVisibility(View.INVISIBLE);

        flipperButton = findViewById(id.view_flipper_button);
        vf = findViewById(id.viewflipper);
        //set appearance animations
        in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        out = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // Both animations go on the flipper, so each page change fades the old page out and the
        // new one in.
        vf.setInAnimation(in);
        vf.setOutAnimation(out);

        flipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Each code is converted here, once, so a click only has to split a string that is already
        // built.
        irCodes = new SparseArray<>();
        irCodes.put(id.powerOnOff, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(id.mute, toPulsePattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(id.buttonAV, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(id.button1, toPulsePattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(id.button2, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        irCodes.put(id.button3, toPulsePattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        irCodes.put(id.button4, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        irCodes.put(id.button5, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        irCodes.put(id.button6, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        irCodes.put(id.button7, toPulsePattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(id.button8, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(id.button9, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(id.button0, toPulsePattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(id.index, toPulsePattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC8"));
        irCodes.put(id.Ch_list, toPulsePattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0CC8"));
        irCodes.put(id.volume_UP, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(id.volume_DOWN, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(id.channel_UP, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(id.channel_DOWN, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(id.menu_full, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        irCodes.put(id.Ok, toPulsePattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC8"));
        irCodes.put(id.Ok_left, toPulsePattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0CC8"));
        irCodes.put(id.Ok_right, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(id.Ok_Up, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0CA8"));
        irCodes.put(id.OK_Down, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(id.red, toPulsePattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(id.green, toPulsePattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(id.blue, toPulsePattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0CC8"));
        irCodes.put(id.yellow, toPulsePattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0CC8"));

        // Fetched last, since it is only needed once a button is pressed.
        mCIR = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    public void irSend(View v) {
        // Click feedback is given even when nothing ends up being sent.
        ClickFeedback.perform(this, v);
        String irCode = irCodes.get(v.getId());
        // Nothing is sent for a view id missing from irCodes or on a device without an emitter.
        if (irCode == null || !hasIrEmitter) return;

        int p[];
        // toPulsePattern ends every string with a comma, and String.split drops trailing empty
        // tokens, so no empty token reaches Integer.parseInt; for example "40000,10,20," gives ir
        // = [40000, 10, 20].
        String ir[] = irCode.split(",");

        // One slot fewer than the tokens, because the first token is the frequency and the rest
        // are the durations; continuing the example, p = [10, 20].
        p = new int[ir.length - 1];

        for (int i = 0; i < p.length; i++) {
            p[i] = Integer.parseInt(ir[i + 1]);
            Log.d("PATTERN", Integer.toString(p[i]));
        }

        try {
            // ConsumerIrManager.transmit takes the carrier frequency in hertz and the alternating
            // on and off durations; an IllegalArgumentException it throws is caught and printed,
            // so a rejected pattern doesn't end the activity.
            mCIR.transmit(Integer.parseInt(ir[START_INDEX]), p);
            Log.d("FREQ", ir[START_INDEX]);
        } catch (IllegalArgumentException x) {
            x.printStackTrace();
        }

    }

    /**
     * Returns the format irSend expects: the frequency first, then the durations, each followed by
     * a comma.
     */
    public final String toPulsePattern(String hexCodes)
    // Convert the space-separated hex code to a comma-separated-value
    // stream of ints. The first element is the carrier frequency and all
    // following elements are on-off durations as accepted by Android's
    // ConsumerIrManager.transmit().
    {
        // Convert the space-delimited hex string to array of Strings
        List<String> f = new ArrayList<>(Arrays.asList(hexCodes.split(" ")));

        f.remove(START_INDEX); // Drop the leading "0000" element
        // After the first remove, the old second token sits at index zero, so this second remove
        // takes the frequency field and leaves only the timing tokens in f.
        int p = HexUtils.parseHex(f.remove(START_INDEX), 16, f, START_INDEX, START_INDEX); // Frequency

        // Convert elements in f to On-Off ints
        for (int i = 0; i < (f.size()); ) {
            // The counter moves only by the index convertEntry returns, so entries are rewritten
            // in place and the loop ends once that index reaches the list size.
            i = HexUtils.convertEntry(f.get(i), 16, 26, f, i, i, 1);
        }
        //Scaling deviders
        final double scaleFactor = 0.241246;

        // For a parsed value of 100: 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 ≈ 41451.3,
        // which the cast cuts to 41451. A parsed zero divides to Infinity, which the int cast
        // turns into Integer.MAX_VALUE.
        p = (int) (1000000 / ((double) p * scaleFactor));

        // Takes the list, the computed frequency and index zero; its return value limits how many
        // entries of f are joined below, so any entries past it are left out.
        int frameSize = HexUtils.insertFrequency(f, p, START_INDEX);
        String irsignal = "";

        for (int i = START_INDEX; i < frameSize; i++) {
            // Every entry gets a comma after it, the last included; irSend relies on split to
            // ignore that trailing one.
            irsignal = (irsignal + f.get(i) + ",");
        }
        return irsignal;
    }


}
