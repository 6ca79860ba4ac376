/*
 * Shows a TV remote screen whose keys send infrared commands through the phone's consumer IR
 * transmitter. onCreate applies the theme, inflates the layout, sets up the ad views and the
 * page-flipping button, and fills irCodes. irCodes is filled by running each key's space-separated
 * hex code through toIrPattern once and storing the resulting comma-separated string under that
 * key's view id. irSend takes a tapped view, looks up its stored string, splits it back into a
 * carrier frequency and an int array of durations, and passes both to ConsumerIrManager.transmit.
 * irCodes, irManager and hasIrEmitter are only assigned in onCreate, so irSend relies on onCreate
 * having completed first.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.HexUtils;

import android.content.Context;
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

import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;
import unnamed.ScottTvClickListener;
import unnamed.AdConfig;
import unnamed.ClickFeedback;
import unnamed.AdsController;

/**
 * Activity for one remote layout; all IR state lives in the public fields below and is shared
 * between onCreate, which writes it, and irSend, which only reads it.
 */
public class ScottTV extends BaseNativeAdActivity {



    /**
     * Used as the default value for the preference lookup in onCreate.
     */
    public static final int ZERO = 0;
    /**
     * Raw SparseArray keyed by view id; every value put into it in onCreate is a String returned
     * by toIrPattern, which is what lets irSend cast lookups to String.
     */
    public SparseArray irCodes;
    /**
     * Obtained from the system service at the end of onCreate, after irCodes is complete; irSend
     * calls transmit on it only when hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed Boolean; irSend unboxes it, so it must already be assigned by onCreate before any key
     * is pressed or the unboxing throws NullPointerException.
     */
    public Boolean hasIrEmitter;
    /**
     * Button that drives viewFlipper through the listener attached in onCreate.
     */
    public Button flipperButton;
    /**
     * Holds the remote's pages; page changes use the fade animations assigned in onCreate.
     */
    public ViewFlipper viewFlipper;
    /**
     * Fade animations loaded once and shared by viewFlipper for every page change.
     */
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;


    /**
     * Order matters here: theme first, then the superclass setup, then layout, ads, flipper, the
     * IR table and finally the IR service.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView so that whatever it changes is in place
        // before any view is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        // Every findViewById call below depends on this layout being set first; called earlier,
        // they would return null.
        setContentView(renlevia.universal.tv.remote.control.R.layout.full_remote_viewflipper);

        // Root view of the inflated layout that receives the window-insets listener.
        View mainView = findViewById(renlevia.universal.tv.remote.control.R.id.ir_activity);
        // Insets are delivered to this listener rather than handled by the default view behavior.
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsInsetsListener((byte) 11));

        // Checked once here; irSend reads this flag on every press instead of querying the package
        // manager again.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);


        // Reads the private preference with ZERO as the default when the key is absent.
        getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE).getInt("noAds_KEY", ZERO);


////======================ADS=================
        LinearLayout adsContainer = (LinearLayout) findViewById(renlevia.universal.tv.remote.control.R.id.adsContainer_single_remote);
        // When ads can be served, loadAd from the base activity fills the container; otherwise the
        // container is removed from layout entirely.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            // GONE frees the container's space so the remote layout can use it.
            adsContainer.setVisibility(View.GONE);
        }

        // Separate button for triggering an ad, shown or hidden by AdConfig.adsRemoved rather than
        // by canServeAds.
        Button ads = (Button) findViewById(renlevia.universal.tv.remote.control.R.id.trigger_ad);

        // Both this button and the flipper button use ScottTvClickListener; the byte argument (0
        // here, 1 for the flipper) is the only difference between the two instances.
        if (!AdConfig.adsRemoved) {

            ads.setOnClickListener(new ScottTvClickListener(this, (byte) 0));
        } else {

            // INVISIBLE, unlike the GONE used for the ad container, keeps the button's space so
            // the surrounding layout does not shift.
            ads.setVisibility(View.INVISIBLE);
        }

        // Both views are cached in fields so the click listener built with this activity can reach
        // them later.
        flipperButton = (Button) findViewById(renlevia.universal.tv.remote.control.R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(renlevia.universal.tv.remote.control.R.id.viewflipper);

// Declare in and out animations and load them using AnimationUtils class
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        // Loaded from the platform's built-in fade resources, so no app animation files are
        // needed.
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

//Set the animation type to ViewFlipper
        viewFlipper.setInAnimation(fadeInAnimation);
        // Set once here; every later showNext or showPrevious on the flipper uses these without
        // further setup.
        viewFlipper.setOutAnimation(fadeOutAnimation);


        // Attached before irCodes is built, so the flipper can be used without reference to the IR
        // table.
        flipperButton.setOnClickListener(new ScottTvClickListener(this, (byte) 1));


        // Maps each button id to its IR pattern

        irCodes = new SparseArray();

// Record IR command patterns for each button

        // Power ON-OFF

        irCodes.put(renlevia.universal.tv.remote.control.R.id.powerOnOff,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // MUTE

        irCodes.put(renlevia.universal.tv.remote.control.R.id.mute,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 " +
                        "0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // AV

        irCodes.put(renlevia.universal.tv.remote.control.R.id.buttonAV,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 " +
                        "0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 " +
                        "0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // 1

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button1,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // 2

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button2,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // 3

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button3,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // 4

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button4,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // 5

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button5,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // 6

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button6,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // 7

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button7,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // 8

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button8,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // 9

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button9,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // 0

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button0,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // Volume UP

        irCodes.put(renlevia.universal.tv.remote.control.R.id.volume_UP,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 " +
                        "0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 " +
                        "0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // Volume DOWN

        irCodes.put(renlevia.universal.tv.remote.control.R.id.volume_DOWN,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // Channel UP

        irCodes.put(renlevia.universal.tv.remote.control.R.id.channel_UP,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // Channel DOWN

        irCodes.put(renlevia.universal.tv.remote.control.R.id.channel_DOWN,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 " +
                        "0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // MENU

        irCodes.put(renlevia.universal.tv.remote.control.R.id.menu_full,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 " +
                        "0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 " +
                        "0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // Ok

        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 " +
                        "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 " +
                        "0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // Ok_left

        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_left,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 " +
                        "0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 " +
                        "0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // Ok_right

        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_right,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 " +
                        "0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 " +
                        "0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // Ok_Up

        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_Up,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 " +
                        "0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 " +
                        "0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // Ok_Down

        irCodes.put(renlevia.universal.tv.remote.control.R.id.OK_Down,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 " +
                        "0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 " +
                        "0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94")));
        // RED

        irCodes.put(renlevia.universal.tv.remote.control.R.id.red,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 " +
                        "0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // GREEN

        irCodes.put(renlevia.universal.tv.remote.control.R.id.green,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 " +
                        "0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")));

        //BLUE

        irCodes.put(renlevia.universal.tv.remote.control.R.id.blue,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 " +
                        "0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")));
        // YELLOW

        irCodes.put(renlevia.universal.tv.remote.control.R.id.yellow,
                (toIrPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 " +
                        "0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 " +
                        "0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 " +
                        "0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 " +
                        "0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 " +
                        "0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94")));

        // Aquire access to the phone's "Consumer IR Transmitter": android.hardware.ConsumerIrManager
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);


    }

    /**
     * Public, void, with a single View parameter, which is the signature an XML onClick handler
     * needs; the view's id selects the pattern.
     */
    public void irSend(View view) {
        // Feedback is given before any lookup, so the user gets it even when the key has no code
        // or the phone has no IR emitter.
        ClickFeedback.perform(this, view);

        // SparseArray.get returns null for an id that was never put, such as a view that is not a
        // remote key.
        String pattern = (String) (irCodes.get(view.getId()));

        // Unmapped views stop here, before the split below could fail on a null string.
        if (pattern == null) {
            return;
        }
        // Phones without the consumer IR feature fall to the else branch and send nothing, with no
        // error shown.
        if (hasIrEmitter) {

            // The stored string ends with a comma; String.split drops trailing empty fields, so
            // that comma adds no empty element. Example: "38000,100,200," gives ["38000", "100",
            // "200"].
            String[] irPattern = pattern.split(",");

            // One slot fewer than the fields because field 0 is the carrier frequency, not a
            // duration. In the example above lircooked has length 2.
            int[] lircooked = new int[irPattern.length - 1];
            // Copies fields 1..n-1 into slots 0..n-2, so the i+1 offset skips the frequency; the
            // example yields [100, 200].
            for (int i = 0; i < lircooked.length; i++) {

                // These parses sit outside the try block below, so a non-numeric field here is not
                // caught by it.
                lircooked[i] = (Integer.parseInt(irPattern[i + 1]));
                // Logs every duration on each key press, one line per entry.
                Log.d("PATTERN", Integer.toString(lircooked[i]));
            }

            // Only IllegalArgumentException is caught; NumberFormatException extends it, so a bad
            // frequency field is caught here as well.
            try {
                // The frequency string is parsed as decimal, matching the decimal entries that
                // toIrPattern writes.
                irManager.transmit(Integer.parseInt(irPattern[0]), lircooked);
                // Logged only after transmit returns without throwing, so a frequency line in the
                // log marks a send that went through.
                Log.d("FREQ", (irPattern[0]));

            } catch (IllegalArgumentException ex) {
                // The failure is printed and then dropped; the caller gets no signal and the key
                // press simply has no effect.
                ex.printStackTrace();

            }
        } else {
            // Same outcome as the missing-pattern case above: the method returns without sending
            // anything.
            return;
        }

    }


    // Converts a Pronto hex code into the comma-separated pattern read by irSend
    public final String toIrPattern(String pattern) {
        // Wrapped in a new ArrayList because the list from Arrays.asList is fixed-size and the
        // remove calls below would throw UnsupportedOperationException. Splitting on single spaces
        // requires exactly one space between words in the input.
        ArrayList<String> timings = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
        // Drops the first word so that the frequency word comes first.
        timings.remove(0);
        // The second word is removed and passed to parseHex as the frequency word; after this the
        // list holds only the remaining words, starting at index 0.
        int frequency = HexUtils.parseHex((String) timings.remove(0), 16, timings, 0, 0);

        // The loop body is empty on purpose. convertEntry rewrites entries of timings in place
        // and returns the next index to visit, so it must return a value larger than i or the loop
        // never ends.
        for (int i = 0; i < timings.size(); i = HexUtils.convertEntry((String) timings.get(i), 16, 26, timings, i, i, 1)) {
            ;
        }

        // Double arithmetic, truncated to int. Example: frequency 100 gives 1000000 / 24.1246,
        // about 41451.46, stored as 41451. If frequency were 0 the division gives Infinity and the
        // cast yields Integer.MAX_VALUE instead of throwing.
        int uSecsPerCycle = (int) (1000000 / (frequency * 0.241246));
        // Returns how many leading entries of timings make up the output, so only indices below
        // lastTiming are written out.
        int lastTiming = HexUtils.insertFrequency(timings, uSecsPerCycle, 0);
        // irSend reads field 0 of the result as the frequency and every later field as a duration,
        // so the first lastTiming entries must already be in that order.
        String returnStr = "";
        // Visits entries 0..lastTiming-1 in list order; anything left at lastTiming or later is
        // not written out.
        for (int i = 0; i < lastTiming; i++) {
            // Every entry, including the last, is followed by a comma; irSend's split tolerates
            // that trailing comma.
            returnStr = (returnStr + (String) timings.get(i) + ",");
        }

        // Called once per key while onCreate fills irCodes, so this conversion cost is paid at
        // startup and not on each press.
        return returnStr;
    }


    /**
     * Back press first hands control to the ad controller, then performs the normal back behavior
     * and closes the activity.
     */
    @Override
    public final void onBackPressed() {


        // The interstitial call comes before super.onBackPressed, while the activity is still
        // available to it.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));


        // The superclass back handling runs before finish.
        super.onBackPressed();
        // finish is called explicitly so the activity closes after super.onBackPressed returns.
        finish();

    }


}
