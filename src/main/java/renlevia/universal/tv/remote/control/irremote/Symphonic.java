/*
 * Turns button presses into infrared transmissions through ConsumerIrManager. onCreate sets up the
 * theme, insets, ads, and a ViewFlipper with loaded in and out animations. It then fills irCodes,
 * mapping each button's view id to the comma string that buildPattern derives from a
 * space-separated hex code, and obtains the IR manager last. irSend takes a pressed view, looks up
 * its id in irCodes, and splits the string into a leading frequency field and timing values. It
 * transmits them only when the device reported an IR emitter.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;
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
import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.ClickFeedback;
import unnamed.AdsController;

public class Symphonic extends BaseNativeAdActivity {

    public static final int DEFAULT_VALUE= 0;
    public Button viewFlipperButton;
    /**
     * The manager is fetched at the end of onCreate, and irSend reaches it only when hasIrEmitter
     * is true.
     */
    public ConsumerIrManager irManager;
    /**
     * It is set once in onCreate from the consumer IR system feature; irSend unboxes it on every
     * press, so it must be assigned before any press arrives.
     */
    public Boolean hasIrEmitter;
    /**
     * The map is keyed by button view id, and each value is the string buildPattern returned;
     * irSend reads its first comma field as the carrier frequency and the rest as the timing
     * pattern.
     */
    public SparseArray irCodes;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public ViewFlipper viewFlipper;

    /**
     * Click feedback runs on every press, but a transmission happens only when the view's id has
     * an entry in irCodes and the device has an IR emitter; other ids do nothing.
     */
    public void irSend(View view) {
        ClickFeedback.perform(this, view);
        int viewId = view.getId();
        String code = (String)this.irCodes.get(viewId);
        if (code != null && this.hasIrEmitter.booleanValue()) {
            // split drops trailing empty strings, so the trailing comma left by buildPattern adds
            // no field; for example, "38000,10,20," gives ["38000","10","20"].
            String[] parts = code.split(",");
            // Every field after the first is timing, so in that example count is 2 and pattern
            // ends up as [10, 20].
            int count = parts.length - 1;
            int[] pattern = new int[count];

            for(int index = 0; index < count; ++index) {
                // The index is offset by one to skip parts[0], which holds the frequency.
                int next = index + 1;
                pattern[index] = Integer.parseInt(parts[next]);
                Log.d("PATTERN", Integer.toString(pattern[index]));
            }

            // NumberFormatException is a subclass of IllegalArgumentException, so a bad frequency
            // field lands here, as does an IllegalArgumentException from transmit; for example, an
            // empty code splits to [""], giving count 0, and parseInt("") throws into this catch.
            try {
                int frequency = Integer.parseInt(parts[0]);
                this.irManager.transmit(frequency, pattern);
                // This log line runs only after transmit returns without throwing.
                Log.d("FREQ", parts[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onBackPressed() {
        // AdsController receives a DispatchRunnable before the default back handling, and finish
        // is then called explicitly as well.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte)0));
        super.onBackPressed();
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme goes on before super.onCreate and setContentView so it affects the inflated
        // layout.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.full_remote_viewflipper);
        View irActivity = this.findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte)0);
        ViewCompat.setOnApplyWindowInsetsListener(irActivity, insetsListener);
        // The result is kept in a field because irSend checks it on every press.
        this.hasIrEmitter = this.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        this.getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        LinearLayout adsContainer = (LinearLayout)this.findViewById(R.id.adsContainer_single_remote);
        if (AdsController.canServeAds()) {
            this.loadAd();
        } else {
            // 8 is View.GONE, so the ad container collapses when AdsController cannot serve ads.
            adsContainer.setVisibility(8);
        }

        Button triggerAdButton = (Button)this.findViewById(R.id.trigger_ad);
        // With NO_ADS set, the trigger button is made INVISIBLE (4), which hides it but keeps its
        // space so nearby views do not shift; otherwise it gets a RemoteClickListener.
        if (!AdConfig.NO_ADS) {
            triggerAdButton.setOnClickListener(new RemoteClickListener(this, (byte)0));
        } else {
            triggerAdButton.setVisibility(4);
        }

        this.viewFlipperButton = (Button)this.findViewById(R.id.view_flipper_button);
        this.viewFlipper = (ViewFlipper)this.findViewById(R.id.viewflipper);
        // Both animations are loaded once and handed to the flipper, which reuses them on every
        // switch: the in animation for the child being shown and the out animation for the one
        // leaving.
        this.fadeInAnimation = AnimationUtils.loadAnimation(this, 17432576);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(this, 17432577);
        this.viewFlipper.setInAnimation(this.fadeInAnimation);
        this.viewFlipper.setOutAnimation(this.fadeOutAnimation);
        // This listener is also a RemoteClickListener, built with a different byte argument from
        // the trigger button's.
        this.viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte)1));
        // Every entry is converted by buildPattern once per onCreate; a button whose id gets no
        // entry here is ignored by irSend.
        this.irCodes = new SparseArray();
        this.irCodes.put(R.id.powerOnOff, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050E"));
        this.irCodes.put(R.id.mute, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 050D"));
        this.irCodes.put(R.id.buttonAV, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 050E"));
        this.irCodes.put(R.id.button1, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 050E"));
        this.irCodes.put(R.id.button2, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050E"));
        this.irCodes.put(R.id.button3, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050E"));
        this.irCodes.put(R.id.button4, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050E"));
        this.irCodes.put(R.id.button5, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050E"));
        this.irCodes.put(R.id.button6, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050E"));
        this.irCodes.put(R.id.button7, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050E"));
        this.irCodes.put(R.id.button8, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050E"));
        this.irCodes.put(R.id.button9, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050E"));
        this.irCodes.put(R.id.button0, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050E"));
        this.irCodes.put(R.id.index, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 050D"));
        this.irCodes.put(R.id.Ch_list, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 050D"));
        this.irCodes.put(R.id.volume_UP, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050D"));
        this.irCodes.put(R.id.volume_DOWN, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050D"));
        this.irCodes.put(R.id.channel_UP, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 050D"));
        this.irCodes.put(R.id.channel_DOWN, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 050D"));
        this.irCodes.put(R.id.menu_full, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 050D"));
        this.irCodes.put(R.id.Ok, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 050D"));
        this.irCodes.put(R.id.Ok_left, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050E"));
        this.irCodes.put(R.id.Ok_right, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050D"));
        this.irCodes.put(R.id.Ok_Up, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050D"));
        this.irCodes.put(R.id.OK_Down, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050D"));
        this.irCodes.put(R.id.red, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 050E"));
        this.irCodes.put(R.id.green, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 050D"));
        this.irCodes.put(R.id.blue, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 050E"));
        this.irCodes.put(R.id.yellow, this.buildPattern("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 050E"));
        // "consumer_ir" is the value of Context.CONSUMER_IR_SERVICE.
        this.irManager = (ConsumerIrManager)this.getSystemService("consumer_ir");
    }

    /**
     * The first word is dropped and the second is turned into frequencyCode. The rest go through
     * HexUtils.convertEntry in the loop. HexUtils.insertFrequency then receives the list and the
     * computed frequency and returns how many words to join with commas.
     */
    public final String buildPattern(String code) {
        // The words are copied into an ArrayList because the list from Arrays.asList is
        // fixed-size, and the remove calls below would throw UnsupportedOperationException on it.
        ArrayList words = new ArrayList<>(Arrays.asList(code.split(" ")));
        // The first word is discarded without being read.
        words.remove(0);
        // Taking the second word with remove(0) leaves the list starting at the third word, and
        // the conversion loop starts there at index 0.
        int frequencyCode = HexUtils.parseHex((String)words.remove(0), 16, words, 0, 0);
        // Each call handles the word at the index and returns the index to continue from.
        for(int index = 0; index < words.size(); index = HexUtils.convertEntry((String)words.get(index), 16, 26, words, index, index, 1)) {
        }

        // The frequency is one million divided by frequencyCode times 0.241246, truncated to int;
        // for example, a code of 100 gives 1e6 / 24.1246 ≈ 41451.46, stored as 41451. A code of 0
        // makes the double quotient Infinity, which the int cast clamps to Integer.MAX_VALUE.
        int frequency = (int)(1.0E6D / ((double)frequencyCode * 0.241246D));
        int size = HexUtils.insertFrequency(words, frequency, 0);
        // This joins the first size words with a comma after each, the last included, so
        // ["38000","10","20"] becomes "38000,10,20,"; a size of 0 returns the empty string.
        String pattern = "";
        for(int index = 0; index < size; ++index) {
            pattern = (pattern + (String)words.get(index) + ",");
        }

        return pattern;
    }
}
