/*
 * Runs a TV remote screen whose buttons send infrared signals through the device's consumer IR
 * hardware. onCreate builds the layout, the ads and a view flipper. It then fills irCodes by
 * passing each space-separated hex code through parseIrCode and storing the result under its
 * button's view id. parseIrCode returns a comma-separated string whose first entry is a carrier
 * frequency and whose later entries are durations. irSend takes the clicked view, looks up its
 * string, splits it back into a frequency and an int pattern, and hands both to
 * ConsumerIrManager.transmit. irSend reads irCodes, hasIrBlaster and irManager, so it works only
 * after onCreate has run.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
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
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.RemoteClickListener;
import unnamed.ThemeHelper;

public class BlaupunktTV extends BaseNativeAdActivity {

    /**
     * Passed unchanged as the last argument to HexUtils.parseHex and HexUtils.insertFrequency in
     * parseIrCode.
     */
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Multiplied by the parsed frequency word in parseIrCode; 1e6 divided by that product gives
     * the carrier frequency.
     */
    private static final double DEFAULT_TO_FREQUENCY = 0.241246;
    /**
     * Numerator for both the carrier frequency and the per-cycle period in parseIrCode, where the
     * period is round(1e6 / frequency).
     */
    private static final double NANO_TO_MICRO = 1E6;
    public Button flipperButton;
    /**
     * Holds the remote's pages; the two animations below are loaded once in onCreate and set as
     * its in and out animations.
     */
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    /**
     * Raw SparseArray keyed by button view id, with parseIrCode output strings as values; it is
     * filled only in onCreate, and irSend casts each value back to String.
     */
    public SparseArray irCodes;
    /**
     * Fetched at the end of onCreate; irSend touches it only when hasIrBlaster is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Stays null until onCreate sets it; irSend unboxes it, so irSend must not run before
     * onCreate.
     */
    public Boolean hasIrBlaster;


    public void irSend(View v) {
        // Feedback comes first, so it happens even when nothing is transmitted.
        ClickFeedback.perform(this, v);
        // SparseArray.get returns null for an id that has no stored code, which sends control into
        // the first branch.
        String irCode = (String) irCodes.get(v.getId());
        // Nothing is transmitted when the view has no code or the device lacks the consumer IR
        // feature.
        if (irCode == null || !hasIrBlaster) {
            if (!hasIrBlaster) {

            } else {

            }
        } else {

            // first entry is the carrier frequency, the rest is the on/off pattern
            String[] irCodeList = irCode.split(",");
            // Entry 0 is the frequency, so the pattern is one shorter: "30479,10,20," splits into
            // three strings, because String.split drops the trailing empty piece, and gives
            // pattern {10, 20}.
            int[] pattern = new int[irCodeList.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // Index is offset by one to skip the frequency; this parse sits outside the try,
                // so a non-numeric entry throws out of irSend.
                pattern[i] = Integer.parseInt(irCodeList[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            // transmit
            try {
                // The frequency is parsed inside the try, so a NumberFormatException from it is
                // caught as well, since it extends IllegalArgumentException.
                irManager.transmit(Integer.parseInt(irCodeList[0]), pattern);
                Log.d("FREQ", irCodeList[0]);
            } catch (IllegalArgumentException e) {
                // The failure is only printed; the click otherwise has no effect.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Runs before super.onBackPressed and finish, so the ad call is made while the activity is
        // still open.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The theme is applied before super.onCreate and setContentView so the views inflated
        // below pick it up.
        ThemeHelper.applyTheme(this);

        super.onCreate(savedInstanceState);


        // Must come before every findViewById below, which would otherwise return null.
        setContentView(R.layout.full_remote_viewflipper);
        // apply window insets to the root view
        View irActivity = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 29);
        ViewCompat.setOnApplyWindowInsetsListener(irActivity, insetsListener);

        // check if the device has IR
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // This value is read but never used below. Ad visibility is decided by
        // AdsController.canServeAds().
        SharedPreferences sharedPreferences = this.getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        int noAdsPurchased = sharedPreferences.getInt("noAds_KEY", 0);


        // Hidden only when AdsController.canServeAds returns false; otherwise loadAd is called and
        // the container keeps its layout visibility.
        LinearLayout adsContainer2 = (LinearLayout) findViewById(R.id.adsContainer_single_remote);

        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer2.setVisibility(View.GONE);
        }


        Button trigger_ad = (Button) findViewById(R.id.trigger_ad);
        // When AdConfig.isRemoteGuide is set, the button becomes INVISIBLE and gets no listener;
        // INVISIBLE keeps its space in the layout, unlike GONE.
        if (!AdConfig.isRemoteGuide) {
            trigger_ad.setOnClickListener(new RemoteClickListener(this, (byte) 0));

        } else {
            trigger_ad.setVisibility(View.INVISIBLE);
        }
        flipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this,
                android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this,
                android.R.anim.fade_out);
        // With both animations set, each change of displayed child fades the old page out and the
        // new one in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // Uses the same listener class as trigger_ad, but with a different byte argument.
        flipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Created fresh on each onCreate, so a recreated activity parses every code again.
        irCodes = new SparseArray();

        // Each code is converted once here, so a click only has to split and parse decimal
        // numbers; a button whose id is never put here transmits nothing.
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.mute, parseIrCode("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button1, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button2, parseIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button3, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button4, parseIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 001E 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button5, parseIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button6, parseIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 0010 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button7, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 000F 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button8, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button9, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.button0, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));

        irCodes.put(R.id.index, parseIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));



        irCodes.put(R.id.volume_UP, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 0088 000B 0008 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 001F 001E 0010 000F 001F 000F 000F 000F 000F 000F 019C"));


        irCodes.put(R.id.Ok, parseIrCode("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 001E 0010 000F 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 001F 001E 001F 000F 000F 000F 000F 000F 019C"));

        irCodes.put(R.id.red, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.green, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.blue, parseIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 019C"));
        irCodes.put(R.id.yellow, parseIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 019C"));

        // Fetched after the code table; the feature check earlier in onCreate decides whether
        // irSend ever uses it.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    // Converts a Pronto hex code into "frequency,pattern..." form.
    public final String parseIrCode(String irCodeString) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // remove calls would throw; splitting on a single space means a doubled space would leave
        // an empty entry.
        final ArrayList<String> irCodeList = new ArrayList<String>(Arrays.asList(irCodeString.split(" ")));
        // Drops the leading word without checking its value.
        irCodeList.remove(0);
        // The second remove takes the frequency word, and parseHex drops the two burst-pair
        // counts after it. For 0x0088: 1e6 / (136 * 0.241246) is about 30479.5, and the int cast truncates
        // it to 30479.
        final int frequencyInt = (int) (NANO_TO_MICRO
                / (HexUtils.parseHex(irCodeList.remove(0), 16, irCodeList, 0, DEFAULT_FLAGS)
                * DEFAULT_TO_FREQUENCY));
        // The loop has no body. HexUtils.convertEntry rewrites the entry at i and returns the next
        // index to visit, so whether the loop ends depends entirely on that return value.
        for (int i = 0; i < irCodeList.size(); i = HexUtils.convertEntry(irCodeList.get(i), 16, (int) Math.round(NANO_TO_MICRO / frequencyInt), irCodeList, i, i, 1));
        // Before this, the loop converted every entry using the period from frequencyInt; for
        // 30479 that is round(1e6 / 30479) = round(32.81) = 33. insertFrequency returns how many
        // leading entries form the result, and only those are joined below.
        int newLength = HexUtils.insertFrequency(irCodeList, frequencyInt, DEFAULT_FLAGS);
        String returnString = "";
        for (int i = 0; i < newLength; i++) {
            // Every entry, including the last, is followed by a comma, so the result ends in ',';
            // irSend's split(",") drops that trailing empty piece.
            returnString = (returnString + irCodeList.get(i) + ",");
        }
        return returnString;
    }
}
