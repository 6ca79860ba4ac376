/*
 * Shows one remote-control screen whose buttons send infrared commands. onCreate applies the
 * theme, loads or hides the ad area, and wires the flipper and ad-trigger buttons. It also fills
 * irCodes, keyed by button view ID, with the comma-separated strings that parseIrCode builds from
 * Pronto hex text. irSend looks up the tapped view's ID in that map, splits the string back into a
 * carrier frequency and a pattern, and passes both to ConsumerIrManager, but only when the
 * hasIrEmitter flag set in onCreate is true. Pressing back goes through the ad controller before
 * the activity finishes.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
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
import unnamed.RemoteClickListener;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.ClickFeedback;
import unnamed.AdsController;

public class AudioSonic extends BaseNativeAdActivity {

    public static final int DEFAULT_FLAG = 0;

    public Button viewFlipperButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    /**
     * Raw SparseArray from button view ID to the string returned by parseIrCode; irSend casts each
     * entry back to String and treats a missing ID as a button with no command.
     */
    public SparseArray irCodes;
    public ConsumerIrManager irManager;
    /**
     * Boxed flag that irSend unboxes; it is only assigned in onCreate, so irSend relies on
     * onCreate having run first.
     */
    public Boolean hasIrEmitter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView, so whatever it sets on the activity theme already applies
        // when the layout is inflated.
        ThemeHelper.applyTheme(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        final View rootView = findViewById(R.id.ir_activity);
        // Apply window insets
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 23);
        // The listener is attached to the root view found in the layout just set, so it must come
        // after setContentView.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener);

        PackageManager packageAction = getApplicationContext().getPackageManager();
        //Checking if phone has infrared LED emitter
        hasIrEmitter = packageAction.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        int isNoAds = sharedPreferences.getInt("noAds_KEY", DEFAULT_FLAG);


        final LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // When ads can't be served the whole container is removed with GONE, so it takes no space
        // in the layout.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }



        Button triggerAd = findViewById(R.id.trigger_ad);
        // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the other controls do
        // not shift when the trigger is hidden.
        if (!AdConfig.hideAdTrigger) {
            triggerAd.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {
            triggerAd.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // With both animations set, every page change of the flipper cross-fades instead of
        // switching at once.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new  RemoteClickListener(this, (byte) 1));

        // IR Codes - Hex to Raw
        irCodes = new SparseArray();
        // Each code is parsed once here, at creation; later taps only look the string up by view
        // ID. A button whose ID is not put here sends nothing.
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0000 0013 0131 0098 0014 0013 0013 0014 0013 0039 0014 0013 0013 003A 0013 0014 0013 0013 0013 0014 0013 0099 0013 0039 0013 0039 0013 0039 0014 0039 0013 0039 0013 0014 0013 0014 0013 0014 0013 02F5"));
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0098 0013 0039 0013 003A 0013 0014 0013 0039 0013 0039 0013 0014 0013 0014 0013 0014 0013 0319"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0000 0013 0131 0098 0014 0013 0013 0014 0013 003A 0013 0013 0013 003A 0013 0014 0013 0013 0013 0014 0013 0099 0013 0014 0013 0039 0013 0039 0013 0039 0013 003A 0013 0013 0014 0013 0013 0014 0013 031A"));
        irCodes.put(R.id.button1, parseIrCode("0000 006D 0000 0013 0131 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0098 0013 003A 0013 0014 0013 0013 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 038A"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0000 0013 0130 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 003A 0013 0013 0013 0014 0013 0014 0013 0099 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0013 0013 0014 0013 0014 0013 038B"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0000 0013 0130 0099 0013 0014 0013 0013 0013 003A 0013 0014 0013 0039 0013 0014 0013 0014 0013 0013 0013 0099 0013 0039 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0364"));
        irCodes.put(R.id.button4, parseIrCode("0000 006E 0000 0013 012F 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0388"));
        irCodes.put(R.id.button5, parseIrCode("0000 006E 0000 0013 012E 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0097 0013 0039 0013 0014 0013 0039 0013 0013 0013 0014 0013 0014 0013 0014 0013 0014 0013 0360"));
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0000 0013 0131 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0098 0013 0014 0013 003A 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0365"));
        irCodes.put(R.id.button7, parseIrCode("0000 006E 0000 0013 012F 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0099 0013 0039 0013 0039 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 033F"));
        irCodes.put(R.id.button8, parseIrCode("0000 006E 0000 0013 012F 0098 0013 0013 0013 0014 0013 0039 0013 0013 0013 003A 0013 0014 0013 0013 0013 0014 0013 0099 0013 0014 0013 0014 0013 0013 0013 0039 0013 0014 0013 0014 0013 0013 0013 0014 0013 0387"));
        irCodes.put(R.id.button9, parseIrCode("0000 006E 0000 0013 012F 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0098 0013 0039 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0361"));
        irCodes.put(R.id.button0, parseIrCode("0000 006E 0000 0013 0130 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0098 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0013 0013 03AE"));
        irCodes.put(R.id.index, parseIrCode("0000 006D 0000 0013 0131 0099 0013 0013 0013 0014 0013 003A 0013 0013 0013 003A 0013 0014 0013 0013 0014 0014 0013 0099 0013 0014 0013 0039 0013 0014 0013 0039 0013 0039 0013 0014 0013 0014 0013 0014 0013 033E"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 006E 0000 0013 012F 0099 0013 0013 0013 0014 0013 003A 0013 0014 0013 0039 0013 0014 0013 0014 0013 0013 0013 0099 0013 0014 0013 0014 0013 0014 0013 0039 0013 0039 0013 0014 0013 0014 0013 0014 0013 0363"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006E 0000 0013 012E 0097 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0097 0013 0014 0013 0014 0013 0039 0013 0039 0013 0039 0013 0014 0013 0014 0013 0013 0013 0339"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0000 0013 0130 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0013 0013 0014 0013 0014 0013 0039 0013 003A 0013 0014 0013 0013 0013 0365"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0000 0013 0130 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0013 0013 003A 0013 0014 0013 0039 0013 0039 0013 0014 0013 0014 0013 0341"));


        // Fetched even when hasIrEmitter is false; irSend reaches transmit only when that flag is
        // true.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);


    }


    /**
     * Parse IR code
     * @param fullPronto   Infrared code
     * @return Frequency and pattern, comma separated
     */
    public final String parseIrCode(String fullPronto) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // steps below remove entries and rewrite them in place.
        ArrayList prontoHex = new ArrayList(Arrays.asList(fullPronto.split(" ")));
        // The frequency word is multiplied by this factor and the product divided into 1000000: a
        // word that yields 109, as 006D would in hex, gives 1000000 / (109 × 0.241246) = 1000000 /
        // 26.2958, about 38028 after truncation to int.
        Double frequencyPattern = 0.241246;

        // Remove "raw" format identifier that this app does not require:
        prontoHex.remove(0);

        // Parse the frequency word:
        int frequency = HexUtils.parseHex((String) prontoHex.remove(0), 16, prontoHex, DEFAULT_FLAG, DEFAULT_FLAG);

        //Convert each pattern word from hex in place
        for (int i = DEFAULT_FLAG; i < prontoHex.size(); i = HexUtils.convertEntry((String) prontoHex.get(i), 16, 26, prontoHex, i, i, 1)) {
        }

        // Mark or space length = prontoFreq * count * 0.241246:
        int mark = (int) (1000000 / (frequency * frequencyPattern));

        //Scale the pattern and get the number of entries to join
        int burstPairLength = HexUtils.insertFrequency(prontoHex, mark, DEFAULT_FLAG);

        // Only the first burstPairLength entries, the count HexUtils.insertFrequency returns, are
        // joined. irSend reads the first joined entry as the carrier frequency and the rest as the
        // pattern, so the list must begin with that value here.
        String rawArray = "";

        // Each entry is followed by a comma, so the result looks like "38028,a,b," with a trailing
        // comma.
        for (int i = DEFAULT_FLAG; i < burstPairLength; i++) {
            rawArray = (rawArray + (String) prontoHex.get(i) + ",");
        }

        // The trailing comma does no harm, because String.split drops trailing empty strings and
        // irSend gets no empty entry. When burstPairLength is 0 the result is the empty string.
        return rawArray;
    }



    /**
     * Send IR signal
     */
    public void irSend (final View v) {
        // The feedback runs on every tap, even when no code is found or the device has no emitter.
        ClickFeedback.perform(this, v);
        // The tapped view's ID is the key into irCodes; a view with no entry yields null and falls
        // to the else branch.
        String irFreqPattern = (String) irCodes.get(v.getId());
        // The null check comes first, so an unmapped view never reaches the emitter test or the
        // parsing below.
        if (irFreqPattern != null && hasIrEmitter) {

            String[] patternArray = irFreqPattern.split(",");

            // One slot fewer than the split result, because entry 0 holds the frequency and the
            // pattern starts at entry 1; "38028,a,b" gives a pattern of two values.
            int [] pattern4Int = new int [patternArray.length - 1];

            for (int i=0; i<pattern4Int.length; i++) {
                // These parses sit outside the try, so an entry that is not an integer throws from
                // here uncaught.
                pattern4Int[i] = Integer.parseInt(patternArray[i+1]);
                Log.d("PATTERN", Integer.toString(pattern4Int[i]));
            }

            try {
                // Entry 0 is parsed inside the try; a non-numeric value throws
                // NumberFormatException, which is a subclass of IllegalArgumentException and so is
                // caught below.
                irManager.transmit(Integer.parseInt(patternArray[DEFAULT_FLAG]), pattern4Int);
                Log.d("FREQ", patternArray[DEFAULT_FLAG]);
            }
            catch (IllegalArgumentException exc) {
                // A rejected frequency or pattern is only logged; nothing is sent and the user
                // sees no message.
                exc.printStackTrace();
            }

        }
        else {
            // Nothing is shown when the device has no IR emitter
            if (!hasIrEmitter) {
            }
        }
    }



    @Override
    public final void onBackPressed() {
        // The interstitial step is started before the normal back handling and the finish call
        // that follow.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }


}
