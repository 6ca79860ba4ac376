/*
 * Shows a full TV remote screen and sends infrared commands through the platform's
 * ConsumerIrManager. onCreate builds the layout, sets up ad display and a ViewFlipper with fade
 * animations, then converts each Pronto hex string with parseIrCode into a comma-separated
 * frequency and duration list. Those lists are stored in irCodes, keyed by button view id. irSend
 * looks a list up by the clicked view's id, splits it back into a carrier frequency and an int
 * pattern, and transmits it when the device reports an IR emitter. irCodes, hasIrEmitter and
 * irManager are filled only in onCreate, so irSend relies on onCreate having run first.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;

import android.content.Context;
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
import java.util.List;

import renlevia.universal.tv.remote.control.R;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.ClickFeedback;
import unnamed.AdsController;

public class CondorTV extends BaseNativeAdActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onCreate from the FEATURE_CONSUMER_IR system feature; irSend sends nothing while it
     * is false.
     */
    public Boolean hasIrEmitter;
    public ConsumerIrManager irManager;
    /**
     * Maps a button view id to the string built by parseIrCode, such as "41451,416,832," with its
     * trailing comma; ids not put here make irSend do nothing.
     */
    public SparseArray irCodes;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public Button viewFlipperButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate and setContentView so the theme is in place when the
        // layout is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.ir_activity), new SystemBarsInsetsListener((byte) 2));

        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences preferences = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        final int result = preferences.getInt("noAds_KEY", DEFAULT_VALUE);
        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);
        // When ads cannot be served the container is set to GONE so it takes no space; otherwise
        // loadAd is called.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }
        Button triggerAd = findViewById(R.id.trigger_ad);

        // INVISIBLE hides the trigger button but keeps its space in the layout, unlike the GONE
        // used for the ads container.
        if (!AdConfig.adsDisabled) {
            triggerAd.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {
            triggerAd.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // Each flip of viewFlipper fades the outgoing child out and the incoming child in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Filled once here with already converted entries, so irSend does no hex parsing at click
        // time.
        irCodes = new SparseArray();

        // Each Pronto string is converted at startup; a malformed one throws from parseIrCode and
        // stops onCreate.
        irCodes.put(R.id.powerOnOff, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.mute, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        irCodes.put(R.id.buttonAV, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button1, this.parseIrCode("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button2, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.button3, this.parseIrCode("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button4, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.button5, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.button6, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.button7, this.parseIrCode("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button8, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button9, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button0, this.parseIrCode("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.index, this.parseIrCode("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.Ch_list, this.parseIrCode("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0CC8"));
        irCodes.put(R.id.volume_UP, this.parseIrCode("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.volume_DOWN, this.parseIrCode("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.channel_UP, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.channel_DOWN, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.menu_full, this.parseIrCode("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.Ok, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.Ok_left, this.parseIrCode("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.Ok_right, this.parseIrCode("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.Ok_Up, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.OK_Down, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.red, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.green, this.parseIrCode("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.blue, this.parseIrCode("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.yellow, this.parseIrCode("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA8"));

        // irSend calls transmit on this manager only when hasIrEmitter is true.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Click handler for remote buttons; click feedback is given first, even when nothing is sent.
     */
    public void irSend(View v) {
        ClickFeedback.perform(this, v);
        // Buttons with no entry in irCodes yield null and fall through with no transmission.
        String irString = (String) irCodes.get(v.getId());
        if (irString != null && this.hasIrEmitter) {
            // split drops the trailing empty string left by parseIrCode's final comma, so pattern
            // holds the frequency followed only by durations.
            String[] pattern = irString.split(",");
            // One slot fewer than pattern because pattern[0] is the carrier frequency, not a
            // duration; "41451,416,832," gives a pattern of length 3 and irSignal {416, 832}.
            int[] irSignal = new int[pattern.length - 1];
            for (int i = 0; i < irSignal.length; i++) {
                irSignal[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", Integer.toString(irSignal[i]));
            }
            try {
                // The catch keeps an IllegalArgumentException from transmit, raised for a pattern
                // it rejects, from ending the activity; it is only printed.
                this.irManager.transmit(Integer.parseInt(pattern[0]), irSignal);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!this.hasIrEmitter) {
            // No IR emitter: nothing is sent
        }
    }

    /**
     * Converts a Pronto hex code into "frequency,duration,duration,..." form.
     */
    public final String parseIrCode(String commandCode) {
        // Copied into an ArrayList because Arrays.asList is fixed-size and the steps below remove
        // and insert words. The input needs at least four space-separated hex words; fewer throws
        // IndexOutOfBoundsException, and a non-hex word throws NumberFormatException.
        List commandCodeList = new ArrayList(Arrays.asList(commandCode.split(" ")));
        // Drops the leading word without reading it.
        commandCodeList.remove(0);
        // The second word is the frequency divisor in hex, so "0064" gives 100.
        int frequency = Integer.parseInt((String) commandCodeList.remove(0), 16);
        // Drop the two sequence length words
        commandCodeList.remove(0);
        commandCodeList.remove(0);
        for (int i = 0; i < commandCodeList.size(); i++) {
            // Each remaining hex word becomes a decimal duration scaled by a fixed 26, whatever
            // the frequency; "0010" is 16 and becomes 416.
            commandCodeList.set(i, Integer.toString(Integer.parseInt((String) commandCodeList.get(i), 16) * 26));
        }
        // The result is 1000000 / (word * 0.241246), truncated: a word of 100 gives 1000000 /
        // 24.1246 ≈ 41451.9, so 41451. A word of zero divides by 0.0, giving Infinity, which the
        // int cast turns into Integer.MAX_VALUE.
        frequency = (int) (1000000 / (frequency * 0.241246d));
        // The frequency goes first, where irSend reads it back as pattern[0].
        commandCodeList.add(0, Integer.toString(frequency));
        String irCodeString = "";
        // Every element, the last included, is followed by a comma, so the result always ends in
        // ","; durations 416 and 832 at 41451 give "41451,416,832,".
        for (int i = 0; i < commandCodeList.size(); i++) {
            irCodeString = irCodeString + commandCodeList.get(i) + ",";
        }
        return irCodeString;
    }

    @Override
    public final void onBackPressed() {
        // Hands a DispatchRunnable to AdsController.runWithInterstitial before the default back
        // handling runs; finish then closes the activity explicitly.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }
}
