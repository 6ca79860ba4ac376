/*
 * Drives a single-remote screen that sends infrared bursts through the device's consumer IR
 * emitter. onCreate inflates the layout, sets up ads and the view flipper with its fade
 * animations, then fills irCodes by running each text code through parseIrPattern, which turns it
 * into a comma-separated string with the carrier frequency first. irSend is called with the tapped
 * view, looks up that string by the view's id, splits it back into frequency and pattern, and
 * hands both to ConsumerIrManager. irCodes, hasIrEmitter and consumerIrManager are shared state
 * that onCreate must set before any press reaches irSend.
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
import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;

/**
 * Extends BaseNativeAdActivity, whose loadAd is called from onCreate only when AdsController
 * reports that ads can be served.
 */
public class DenonTV extends BaseNativeAdActivity {
    public static final int DEFAULT_MODE = 0;

    /**
     * Declare variables for buttons
     *
     */
    public Button viewFlipperButton;
    /**
     * Stock Android fade animations, loaded in onCreate and set as the flipper's in and out
     * transitions so switching button pages cross-fades.
     */
    public Animation fadeInAnimation, fadeOutAnimation;
    /**
     * Holds the alternate button pages; the flip button's listener is attached near the end of
     * onCreate's setup.
     */
    public ViewFlipper viewFlipper;

    /**
     * Keys are view ids of the remote buttons and values are strings built by parseIrPattern, such
     * as "41451,10,30,". It is a raw SparseArray, so irSend casts each value to String, and a view
     * id with no entry makes irSend send nothing.
     */
    public SparseArray irCodes;
    /**
     * Obtained as the last step of onCreate; irSend only reaches it when hasIrEmitter is true, so
     * it is never used on a device without the IR feature.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Set in onCreate from the FEATURE_CONSUMER_IR system feature. It is boxed, so it is unboxed
     * in irSend's condition and must be assigned before the first press.
     */
    public Boolean hasIrEmitter;




    /**
     * Transmits an IR signal based on an IR code
     *
     * @param view The button that triggers the event
     */
    public void irSend(View view) {
        // The id is the key into irCodes, so the layout's button ids must match the ids put into
        // the map in onCreate.
        int viewId = view.getId();
        // Runs on every press before the lookup, even when no code is found or the device has no
        // emitter.
        ClickFeedback.perform(this, view);
        /*
        Get the respective IR Code
        */
        String irCode = (String) irCodes.get(viewId);

        /*
        If there is an IR code available and the device has an IR emitter proceed
        */
        if (irCode != null && hasIrEmitter) {
            // Example: "41451,10,30," splits to ["41451","10","30"]. String.split drops the
            // trailing empty piece left by parseIrPattern's final comma, so codes[0] is the
            // frequency and the rest are durations.
            String[] codes = irCode.split(",");
            // One slot fewer than codes because codes[0] is the frequency, not part of the
            // pattern; for the example above the pattern has length 2.
            int[] pattern = new int[codes.length - 1];

            /*
            Print our IR code and transmission code for debug only
            */
            for (int i = 1; i < codes.length; i++) {
                // Shifted by one so pattern[0] takes codes[1]. A non-numeric piece throws
                // NumberFormatException here, outside the try below, so it is not caught.
                pattern[i - 1] = Integer.parseInt(codes[i]);
                Log.d("PATTERN", Integer.toString(pattern[i - 1]));
            }

            /*
            Transmit IR code
            */
            try {
                // The frequency is parsed inside the try, so a bad codes[0] raises
                // NumberFormatException. That is a subclass of IllegalArgumentException, so it is
                // caught along with any IllegalArgumentException thrown by transmit.
                consumerIrManager.transmit(Integer.parseInt(codes[0]), pattern);
                Log.d("FREQ", codes[0]);
            } catch (IllegalArgumentException e) {
                // A failure is only printed; the press ends with no retry and nothing shown to the
                // user.
                e.printStackTrace();
            }
        }
        else
        {
            hasIrEmitter.booleanValue();
        }

    }

    @Override
    public final void onBackPressed() {
        // The interstitial helper is called before the default back handling, and finish is then
        // called explicitly after super.onBackPressed.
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
        setContentView(R.layout.poweronoff_seperate);
        View mianLayout = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener applyinsets_dr = new SystemBarsInsetsListener((byte) 26);
        // Attaches the insets listener to the root view, passing the byte argument as it stands.
        ViewCompat.setOnApplyWindowInsetsListener(mianLayout, applyinsets_dr);
        // Checked once here and cached, so irSend does not query the package manager on every
        // press.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences prefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        prefs.getInt("noAds_KEY", 0);

        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_single_remote);

        // When ads cannot be served, the container is set to GONE so it takes no space rather than
        // staying blank.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        Button triggerAdButton = (Button) findViewById(R.id.trigger_ad);
        // With ads removed, the button is made INVISIBLE, which keeps its space in the layout,
        // unlike the GONE ad container above.
        if (!AdConfig.adsRemoved)
            triggerAdButton.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        else
            triggerAdButton.setVisibility(View.INVISIBLE);


        /*
         * Instantiate view button for view flipper
         *
         */
        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);

        /*
         * Instantiate and set interface for view flipper
         *
          */
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        /*
         * Set pretty animation for view flipping
         *
         */
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // Both animations are set once here and reused on every flip.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        /*
        Set onclick listener
        when view flipper button is clicked
        flip button interface
         */
       viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        /*
         *
         *
         * Create an object to hold our button press with code to fire when pressed
         *Permission: android.permission.TRANSMIT_IR
         */
        irCodes = new SparseArray();

        /*
         * Populate the SparseArray
         *
         * Power on/off
         */

        irCodes.put(R.id.powerOn, parseIrPattern("0000 006c 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));

        /*
         * power off
         */

        irCodes.put(R.id.powerOff, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));

        /*
         * mute
         */

        irCodes.put(R.id.mute, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));

        /*
         * av buttn
         */

        irCodes.put(R.id.buttonAV, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 0682"));

        /**
         * Input buttons
         *
         * 1
         */

        irCodes.put(R.id.button1, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06aa"));

        /*
         * 2
         */

        irCodes.put(R.id.button2, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));

        /*
         * 3
         */

        irCodes.put(R.id.button3, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));

        /*
         * 4
         */

        irCodes.put(R.id.button4, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));

        /*
         * 5
         */

        irCodes.put(R.id.button5, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));

        /*
         * 6
         */

        irCodes.put(R.id.button6, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));

        /*
         * 7
         */

        irCodes.put(R.id.button7, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06aa"));

        /*
         *8
         */

        irCodes.put(R.id.button8, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06fa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06fa"));

        /*
         *9
         */

        irCodes.put(R.id.button9, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 06d2"));

        /*
         * 0
         */

        irCodes.put(R.id.button0, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));

        /*
         *
         * Index buttn
         */
        irCodes.put(R.id.index, parseIrPattern("0000 006c 0000 0020 000b 001e 000b 001e 000b 0047 000b 0047 000b 001e 000b 001e 000b 001e 000b 001e 000b 0047 000b 0047 000b 001e 000b 0047 000b 0047 000b 001e 000b 001e 000b 066b 000b 001e 000b 001e 000b 0047 000b 0047 000b 001e 000b 0047 000b 0047 000b 0047 000b 001e 000b 001e 000b 0047 000b 001e 000b 001e 000b 0047 000b 0047 000b 066b"));

        /*
         * Channel list button
         */
        irCodes.put(R.id.Ch_list, parseIrPattern("0000 006c 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));

        /*
         * Volume UP
         */
        irCodes.put(R.id.volume_UP, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06aa"));

        /*
         * OK UP
         */
        irCodes.put(R.id.Ok_Up, parseIrPattern("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 06aa"));

        /*
         * Channel UP
         */
        irCodes.put(R.id.channel_UP, parseIrPattern("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));

        /*
         * OK LEFT
         */
        irCodes.put(R.id.Ok_left, parseIrPattern("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0632 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0632"));

        /*
         * OK
         */
        irCodes.put(R.id.Ok, parseIrPattern("0000 006c 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06fa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06fa"));

        /*
         * OK RIGHT
         */
        irCodes.put(R.id.Ok_right, parseIrPattern("0000 006c 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));

        /*
         * VOLUME DOWN
         */
        irCodes.put(R.id.volume_DOWN, parseIrPattern("0000 006d 0000 0020 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 001e 000a 06aa 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 0046 000a 06aa"));

        /*
         * OK DOWN
         */
        irCodes.put(R.id.OK_Down, parseIrPattern("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 06d2"));

        /*
         * CHANNEL DOWN
         */
        irCodes.put(R.id.channel_DOWN, parseIrPattern("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0682 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0682"));

        /*
         * MENU FULL
         */
        irCodes.put(R.id.menu_full, parseIrPattern("0000 006c 0000 0020 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 001e 000a 001e 000a 0046 000a 001e 000a 0046 000a 001e 000a 001e 000a 06d2 000a 001e 000a 001e 000a 0046 000a 0046 000a 001e 000a 001e 000a 0046 000a 0046 000a 0046 000a 0046 000a 001e 000a 0046 000a 001e 000a 0046 000a 0046 000a 06d2"));

        /*
         * Retrieve transmit service
         *
         */
        consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     *
     * @param irCode The IR pattern text code e.g. 0000 006b 0000 0020......0682
     * @return The comma separated pattern, frequency first
     */
    public final String parseIrPattern(String irCode) {
        // Number of leading irArray entries to join, returned by HexUtils.insertFrequency after it
        // stores the carrier frequency. That frequency is (int)(1E06 / (frequencyCode *
        // 0.241246)); for example, a frequencyCode of 100 gives 1E06 / 24.1246 ≈ 41451.9, which is
        // truncated to 41451.
        int sLen;
        // Each joined entry is followed by a comma, so a non-empty result ends with one, for
        // example "41451,10,30,". irSend's split tolerates that trailing comma.
        String sCode = "";

        /*
        Split on white spaces then remove the leading zero word
        */
        ArrayList irArray = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        // Words are split on single spaces, so the input needs exactly one space between words.
        // After the first word is dropped, index 0 holds the frequency word, which the next step
        // removes and parses.
        irArray.remove(0);

        /*
        Get the frequency word used to calculate the carrier frequency
        */
        int frequencyCode = HexUtils.parseHex((String) irArray.remove(0), 16, irArray, 0, 0);

        /*
        Convert each hex value to decimal; the helper returns the next index
        */
        for (int i = 0; i < irArray.size(); i = HexUtils.convertEntry((String) irArray.get(i), 16, 26, irArray, i, i, 1)) {
        }

        /*
        Store the carrier frequency and get the number of entries to join
        */
        sLen = HexUtils.insertFrequency(irArray, (int) (1E06 / (frequencyCode * 0.241246)), 0);

        /*
        Concatenate the IR pattern
        */
        for (int i = 0; i < sLen; i++)
            sCode = (sCode + (String) irArray.get(i) + ",");

        // The result is stored in irCodes and later split by irSend: the first entry is the
        // frequency, and the rest are the entries produced by the conversion loop.
        return sCode;
    }
}
