/*
 * Shows a flippable full remote screen whose buttons send fixed infrared commands through the
 * device's consumer IR transmitter, with ad handling around it. onCreate sets up the theme,
 * insets, ads and the flipper. It then converts each Pronto hex code once through parseIrCode into
 * a comma-joined string of frequency then pattern values, and stores it in irCodes under the id of
 * the button that sends it. irSend, reached from a button, looks that string up by the view's id,
 * splits it back into numbers and hands them to consumerIrManager. onCreate must have run before
 * irSend, since the map, the emitter flag and the manager are all filled there.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;
import unnamed.HexUtils;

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
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.ThemeHelper;

public class OKI extends BaseNativeAdActivity {
    public static final int DEFAULT_VALUE = 0;
    public ConsumerIrManager consumerIrManager;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    /**
     * Boxed flag that stays null until onCreate sets it; irSend unboxes it, so it can only be read
     * after onCreate.
     */
    public Boolean hasIrEmitter;
    /**
     * Maps a button's view id to its converted code string; a view whose id has no entry makes
     * irSend do nothing.
     */
    public SparseArray<String> irCodes;
    public Button viewFlipperButton;
    public ViewFlipper viewFlipper;

   @Override
    public final void onBackPressed() {
        // The interstitial is requested with an empty callback, and the screen closes right after
        // without waiting for it.
        AdsController.runWithInterstitial(OKI.this, () -> {
        });
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
// Runs before super.onCreate and setContentView, so whatever theme it sets is in place when the
// layout is inflated.
ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        View rootView = findViewById(R.id.ir_activity);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsInsetsListener(
                (byte) 9));
        // Checked once here; irSend reads this flag instead of querying the package manager on
        // every press.
        hasIrEmitter = this.getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CONSUMER_IR);

SharedPreferences sharedPreferencesNoAds = this.getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
int noAds = sharedPreferencesNoAds.getInt("noAds_KEY",DEFAULT_VALUE);

        // Ads for single remote
        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

// When no ads can be served, the container is collapsed with GONE so it takes no space.
if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        final Button triggerAd = findViewById(R.id.trigger_ad);

        if (!AdConfig.adsRemoved) {
            triggerAd.setOnClickListener(new RemoteClickListener(this,
                    (byte) 0));
        }
        else {
            // INVISIBLE rather than GONE, so the button still holds its place in the layout.
            triggerAd.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        // Load animations
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // Set animations to ViewFlipper
        viewFlipper.setInAnimation(fadeInAnimation);
        // Both animations are set before any flip can happen, so every page change fades.
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(new RemoteClickListener(this,
                (byte) 1));
        // Each code is converted here, once, so a press only has to split a ready string; the ids
        // used as keys must match the ids of the views whose click calls irSend.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));
        irCodes.put(R.id.mute, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.button1, parseIrCode("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.button4, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.button5, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.button6, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.button7, parseIrCode("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.button8, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.button9, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.button0, parseIrCode("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.index, parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.Ch_list, parseIrCode("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.Ok, parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.red, parseIrCode("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.green, parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.blue, parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"));
        // Fetched last; irSend uses it only when hasIrEmitter is true.
        consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

    }
    public void irSend(View v) {
        // Feedback runs before the lookup, so it happens even for views that have no code.
        ClickFeedback.perform(this,v);
        String irCode = irCodes.get(v.getId());
        if (irCode != null) {
            if (hasIrEmitter) {
                // The first value is the carrier frequency, the rest is the pattern
                String[] segments = irCode.split(",");
                // For example, "38028,a,b," gives three segments and so a two-value pattern.
                int[] pattern = new int[segments.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(segments[i + 1]);
                    Log.d("PATTERN", Integer.toString(pattern[i]));
                }
// Pass to Android
                try {
                    int frequency = Integer.parseInt(segments[0]);
                    consumerIrManager.transmit(frequency, pattern);
                    Log.d("FREQ", segments[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Turns a space-separated Pronto hex code into "frequency,v1,v2,...,"; words must be separated
     * by single spaces, because split(" ") yields empty entries for doubled spaces.
     */
    public final String parseIrCode(String code) {
        List<String> stringList = new ArrayList<>(
                Arrays.asList(code.split(" ")));
        // Drops the leading word, so the next removal yields the frequency word, which is 006D in
        // every code above.
        stringList.remove(0);
        String hexCode = stringList.remove(0);
// dec = integer of hexCode, the Pronto frequency word
        int dec= HexUtils.parseHex(hexCode, 16,
                stringList, 0, 0);
// Convert the burst values; the helper returns the next index
        for (int i = 0; i < stringList.size(); ) {
            String s = stringList.get(i);
            int l = HexUtils.convertEntry(s, 16, 26,
                    stringList, i, i, 1);
            i = l;
        }
// Freq = 1000000 / (frequency word * conversion constant)
        double conversionConstant = 0.241246;
        // With dec = 109 (006D), 109 * 0.241246 = 26.2958, and 1000000 / 26.2958 is about 38028.9,
        // which the cast below truncates to 38028. A dec of 0 makes this double division give
        // Infinity, which the int cast turns into Integer.MAX_VALUE.
        double freq = 1000000 / (dec * conversionConstant);
        // The returned value bounds the join loop below, so only the first l list entries end up
        // in the result.
        int l = HexUtils.insertFrequency(stringList,
                (int) freq, 0);
        String or = "";
        int index = 0;
        while (index < l) {
            String item = stringList.get(index);
            index++;
            // Every item, the last one included, is followed by a comma; irSend relies on split
            // ignoring that final one.
            or = (or + item + ",");
        }
        return or;
    }
}
