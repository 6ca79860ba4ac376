/*
 * Runs a single-remote screen. onCreate builds the layout, sets up the ad area and the page
 * flipper, fills a table from button view ids to pulse strings, and then gets the
 * ConsumerIrManager. Each key press reaches irSend, which looks up the pressed view's id in that
 * table and splits the stored comma string into a carrier frequency and an int pulse array. It
 * then passes both to the IR manager. buildPulseString converts Pronto Hex text into that comma
 * string once at startup, so irSend only needs to parse decimals. irSend reads fields that only
 * onCreate fills, so it must not run before onCreate.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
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
import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.RemoteClickListener;
import unnamed.ThemeHelper;

public class Singer extends BaseNativeAdActivity {
    public static final int initialIndex = 0;
    /**
     * Maps a button view id to its comma-separated pattern, with the frequency first. It is filled
     * once in onCreate and read by irSend; it is a raw SparseArray, so values are cast back to
     * String on read.
     */
    public SparseArray irCodes;
    public ConsumerIrManager irManager;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    /**
     * Boxed Boolean that stays null until onCreate sets it. irSend unboxes it, so a press handled
     * before onCreate would throw a NullPointerException.
     */
    public Boolean hasIrEmitter;
    public Button flipperButton;
    public ViewFlipper viewFlipper;


    @Override
    public final void onBackPressed() {
        // The interstitial request goes through AdsController before the default back handling
        // runs.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        // finish() is called after the default back handling whatever that handling did.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so the inflated views are
        // created with it.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        final View main = (View) findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsHandler = new SystemBarsInsetsListener((byte) 21);
        // The inset handling is attached to the root view of the inflated layout, so
        // setContentView must come first.
        ViewCompat.setOnApplyWindowInsetsListener(main, insetsHandler);

        //Find out if the device has an IR blaster
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        //get NoAds info
        SharedPreferences purchaseDataSP = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        int noAdsPurchased = purchaseDataSP.getInt("noAds_KEY", 0);
        //Set up the LinearLayout used as ad space
        final LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            // GONE removes the ad area from the layout, so the remote can use its space.
            adsContainer.setVisibility(View.GONE);
        }

        //assign trigger ad button
        Button triggerButton = findViewById(R.id.trigger_ad);
        if (!AdConfig.adFree) {
            // INVISIBLE, unlike GONE, keeps the button's slot so the surrounding buttons do not
            // shift when ads are off.
            triggerButton.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else triggerButton.setVisibility(View.INVISIBLE);

        //assign the flipper button
        flipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // The same two animation objects are used for every flip, in both directions.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        flipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        //Initialize a SparseArray to hold the various pulse patterns
        irCodes = new SparseArray();
        //POWER BUTTON
        irCodes.put(R.id.powerOnOff, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0D78"));
        //MUTE BUTTON
        irCodes.put(R.id.mute, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0D56"));
        //AV_MODE BUTTON
        irCodes.put(R.id.buttonAV, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0044 0021 0022 0022 0022 0D78"));
        //NUMBERS
        irCodes.put(R.id.button1, buildPulseString("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0D56"));
        irCodes.put(R.id.button2, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0D78"));
        irCodes.put(R.id.button3, buildPulseString("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0D56"));
        irCodes.put(R.id.button4, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0D78"));
        irCodes.put(R.id.button5, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0D56"));
        irCodes.put(R.id.button6, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0D78"));
        irCodes.put(R.id.button7, buildPulseString("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0D56"));
        irCodes.put(R.id.button8, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0D78"));
        irCodes.put(R.id.button9, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0043 0022 0D56"));
        irCodes.put(R.id.button0, buildPulseString("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0D78"));
        //INDEX
        irCodes.put(R.id.index, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0022 0044 0D78"));
        //CH_LIST
        irCodes.put(R.id.Ch_list, buildPulseString("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0044 0D78"));
        //VOLUME UP
        irCodes.put(R.id.volume_UP, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        //VOLUME DOWN
        irCodes.put(R.id.volume_DOWN, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        //CH UP
        irCodes.put(R.id.channel_UP, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0D78"));
        //CH DOWN
        irCodes.put(R.id.channel_DOWN, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));
        //MENU
        irCodes.put(R.id.menu_full, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0044 0043 0022 0022 0022 0D56"));
        //OK/ENTER
        irCodes.put(R.id.Ok, buildPulseString("0000 006D 0000 000A 0044 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0043 0044 0D78"));
        // The four Ok_ direction keys store the same strings as volume_DOWN, volume_UP, channel_UP
        // and channel_DOWN, so each pair sends the same signal.
        irCodes.put(R.id.Ok_left, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        irCodes.put(R.id.Ok_right, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        irCodes.put(R.id.Ok_Up, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0D78"));
        irCodes.put(R.id.OK_Down, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));
        //COLORS
        irCodes.put(R.id.red, buildPulseString("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0022 0022 0022 0022 0D56"));
        irCodes.put(R.id.green, buildPulseString("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0022 0044 0D78"));
        irCodes.put(R.id.blue, buildPulseString("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0044 0021 0022 0D78"));
        irCodes.put(R.id.yellow, buildPulseString("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0043 0044 0D78"));


        //Get the ConsumerIrManager
        irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Click feedback comes first, so every press gets it even when nothing is sent.
     */
    public void irSend(View view) {
        ClickFeedback.perform(this, view);
        // get returns null for any view id that is not in the table.
        String irSignal = (String) irCodes.get(view.getId());

        // A press on an unmapped view, or on a device without an IR emitter, does nothing beyond
        // the feedback.
        if (irSignal != null) {
            if (hasIrEmitter) {
                //Split into an array of strings
                String[] irStringArray = irSignal.split(",");
                //Parse the string array into an int array
                int[] irIntArray = new int[irStringArray.length - 1];
                for (int i = 0; i < irIntArray.length; i++){
                    irIntArray[i] = Integer.parseInt(irStringArray[i + 1]);
                    // Each parsed duration is logged under the PATTERN tag.
                    Log.d("PATTERN", Integer.toString(irIntArray[i]));
                }
                //Transmit the IR pattern
                try {
                    // Only IllegalArgumentException from transmit is caught; it is printed and the
                    // press is dropped.
                    irManager.transmit(Integer.parseInt(irStringArray[0]), irIntArray);
                    Log.d("FREQ", irStringArray[0]);
                } catch (IllegalArgumentException iaE) {
                    iaE.printStackTrace();

                    }
            }
        }
    }

    //Convert from Pronto Hex to Infrared Pattern
    public final String buildPulseString(String pattern) {
        // Builds the text that irSend parses. The input is split on single spaces, so codes need
        // exactly one space between words. The first word is discarded and the second is parsed as
        // the frequency code by HexUtils.parseHex. The empty-bodied loop lets
        // HexUtils.convertEntry rewrite entries and return the next index, so that method decides
        // how far each step moves. The carrier in hertz is 1E06 / (freq * 0.241246), truncated by
        // the int cast; a code of 100 gives 1E06 / 24.1246 ≈ 41451.
        ArrayList<String> pulseArray = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
        //remove first hex value
        pulseArray.remove(0);

        //read carrier frequency code and parse it from hex
        int freq = HexUtils.parseHex(pulseArray.remove(0), 16, pulseArray, 0, 0);

        //Convert Pulse Length
        for (int i = 0; i < pulseArray.size(); i = HexUtils.convertEntry(pulseArray.get(i), 16, 26, pulseArray, i, i, 1)) {
        }
        //Add the carrier frequency and determine the total length
        int totalPatternLength = HexUtils.insertFrequency(pulseArray, (int) (1E06 / (freq * 0.241246)), 0);

        //Combine pulseArray into a comma separated pattern of pulse lengths
        String pulsePattern = "";
        // Only the first totalPatternLength entries are joined. Each value gets a trailing comma,
        // and irSend's split drops the last empty part.
        for (int i = 0; i < totalPatternLength; i++) pulsePattern = (pulsePattern + pulseArray.get(i) + ",");
        return pulsePattern;
    }

}
