/*
 * Shows a full TV remote screen whose buttons send infrared patterns through the device's consumer
 * IR emitter, with optional ad areas and a ViewFlipper whose children fade in and out. onCreate
 * sets up the theme, insets, ad visibility and the flipper, and checks once for the IR feature. It
 * then turns the hex word string for each button into a comma-separated string with buildIrPattern
 * and stores it in irCodes, keyed by that button's view id. irSend later looks up the clicked
 * view's id, splits the stored string back into a carrier frequency and an int array, and passes
 * both to ConsumerIrManager.transmit. irCodes, hasIrEmitter and irManager are all filled in
 * onCreate, so irSend depends on onCreate having run first.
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
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.ClickFeedback;
import unnamed.AdsController;

/**
 * Lint's deprecation and NewApi warnings are suppressed for the whole class, so API-level issues
 * with calls such as ConsumerIrManager or onBackPressed are not flagged anywhere in it.
 */
@SuppressWarnings({"deprecation", "NewApi"})
public class ISymphony extends BaseNativeAdActivity {

    // IR Emitter manager:
    public ConsumerIrManager irManager;
    // Array that associates each button's id with his IR pattern:
    public SparseArray irCodes;
    // Boolean to let us know if hasIrEmitter:
    public Boolean hasIrEmitter;
    // View Flipper buttons:
    public Button viewFlipperButton;
    // ViewFlipper:
    public ViewFlipper viewFlipper;
    // Animations:
    public Animation inAnimation, outAnimation;
    // Default sharedprefs value:
    public static final int DEFAULT_VALUE = 0;

    // The order of steps matters: theme, then content view, then lookups of views from that
    // layout, and the IR map last. Every findViewById call here depends on setContentView having
    // run.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView, so the views inflated
        // from the layout are created with it.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        // The insets listener is attached to the root of the layout just set, so the system bar
        // insets reach that view tree.
        final View root = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 28);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

        // Hide or show the ir button
        PackageManager packageManager = getApplicationContext().getPackageManager();
        // The feature check is cached once in a Boolean that irSend unboxes on every click, so it
        // must be set before any button can be pressed.
        hasIrEmitter = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        /**
         * Show ads
         */
        SharedPreferences sharedPrefs = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        int noAdsBool = sharedPrefs.getInt("noAds_KEY", DEFAULT_VALUE); // default value is 0
        // The container is hidden only when ads cannot be served; otherwise it stays visible while
        // loadAd fills it.
        LinearLayout layoutContainer = (LinearLayout) findViewById(R.id.adsContainer_single_remote);
        // Show ads only when they may be served
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            // GONE collapses the container's space, so the rest of the layout takes the room it
            // would have used.
            layoutContainer.setVisibility(View.GONE);
        }

        /**
         * Interstitial Ad button
         */
        Button triggerAd = (Button) findViewById(R.id.trigger_ad);
        // This check reads AdConfig.hideAds rather than AdsController.canServeAds, so the trigger
        // button and the ad container can end up in different states.
        if (!AdConfig.hideAds) {
            triggerAd.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {
            // INVISIBLE keeps the button's space in the layout, so neighbouring views do not shift
            // when it is hidden.
            triggerAd.setVisibility(View.INVISIBLE);
        }

        /**
         * Buttons references:
         */
        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
        /**
         * View Flipper Animations:
         */
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        // The platform's own fade animations are used, so no animation resources from the app are
        // needed.
        inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // Setting both animations makes each child switch cross-fade: the old child fades out
        // while the new one fades in.
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);
        // View Flipper Button onClick:
        viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // Initialize the irCodes SparseArray:
        irCodes = new SparseArray<>();
        /**
         * Build array that pairs IDs to IR patterns:
         */
        irCodes.put(R.id.powerOnOff,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        // Each hex string is converted once here, so irSend only has to split and parse. A second
        // put with the same id would replace the earlier entry.
        irCodes.put(R.id.mute,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.buttonAV,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EE"));
        irCodes.put(R.id.button1,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button2,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button3,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button4,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button5,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button6,
                buildIrPattern("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EE"));
        irCodes.put(R.id.button7,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button8,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EE"));
        irCodes.put(R.id.button9,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button0,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06EE"));
        irCodes.put(R.id.index,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06EE"));
        irCodes.put(R.id.Ch_list,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.volume_UP,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.volume_DOWN,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.channel_UP,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06EC"));
        irCodes.put(R.id.channel_DOWN,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.menu_full,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.Ok,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06ED"));
        irCodes.put(R.id.Ok_left,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06ED"));
        irCodes.put(R.id.Ok_right,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06ED"));
        irCodes.put(R.id.Ok_Up,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06EC"));
        irCodes.put(R.id.OK_Down,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06ED"));
        irCodes.put(R.id.red,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 06EA"));
        irCodes.put(R.id.green,
                buildIrPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06EA"));
        irCodes.put(R.id.blue,
                buildIrPattern("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.yellow,
                buildIrPattern("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 06EB"));

        /**
         * Initialize IR emitter:
         */
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Converts the IR pattern from Hexadecimal string to regular string:
     *
     * @param hexPattern : The hex pattern in Pronto format
     * @return : The pattern to transmit, starting with the carrier frequency
     */
    public final String buildIrPattern(String hexPattern) {
        // Words must be separated by single spaces, because two spaces in a row would produce an
        // empty entry in the list.
        ArrayList<String> patternArray = new ArrayList<>(Arrays.asList(hexPattern.split(" ")));
        int index = 0;

        // After the first word is dropped, the next remove(0) takes the second word as the
        // frequency word. The input therefore needs at least two words, or that remove throws
        // IndexOutOfBoundsException.
        patternArray.remove(0);

        /**
         * Second value is the frequency word:
         */
        int frequencyCode = HexUtils.parseHex(patternArray.remove(0), 16, patternArray, 0, 0);

        // The loop body is empty: each step moves forward only through the index that convertEntry
        // returns, so the loop ends only when that value reaches patternArray.size().
        for (int i = 0; i < patternArray.size(); i = HexUtils.convertEntry(patternArray.get(i), 16, 26, patternArray, i, i, 1)) {
        }

        // Carrier frequency in Hz from the Pronto frequency word
        int count = HexUtils.insertFrequency(patternArray, (int) (1E06 / (frequencyCode * 0.241246)), 0);
        /**
         * New pattern forms here:
         */
        String finalIrPattern = "";

        // count comes from insertFrequency, which received the frequency in Hz as 1E06 /
        // (frequencyCode * 0.241246), truncated to int. For a frequency word of 100 that is 1E06 /
        // 24.1246 ≈ 41451.5, which becomes 41451. Only the first count entries of the list are
        // joined.
        while (index < count) {
            // Every entry, the last one included, is followed by a comma, so a list of "41451",
            // "10", "20" gives "41451,10,20,".
            String s = patternArray.get(index);
            index++;
            finalIrPattern = (finalIrPattern + s + ",");
        }

        // The string starts with the carrier frequency, which is the layout irSend expects when it
        // reads array[0] as the frequency.
        return finalIrPattern;
    }

    // The default back handling runs first, then the interstitial request is handed to
    // AdsController, and finish() closes the activity without waiting for any ad result.
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The activity itself is passed as the context for the interstitial, along with the
        // runnable AdsController is given to run.
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        finish();
    }

    // Called with the view that was clicked. Only views whose id was put into irCodes in onCreate
    // lead to a transmission; any other id gets null back and nothing is sent.
    public void irSend(View view) {
        /**
         * Click feedback:
         */
        ClickFeedback.perform(this, view);
        // The raw SparseArray needs this cast. Every value stored in onCreate is a String returned
        // by buildIrPattern.
        String pattern = (String) irCodes.get(view.getId()); // Get the IR pattern of the button clicked.
        /**
         * If the phone does have an IR emitter and the pattern is NOT NULL:
         */
        if (pattern != null && hasIrEmitter) {
            // String.split drops the trailing empty string left by the final comma, so
            // "41451,10,20," splits into three elements, not four.
            String[] array = pattern.split(",");
            // For "41451,10,20," the array has length 3, so pattern_ has length 2 and receives 10
            // and 20, while array[0] stays the frequency.
            int[] pattern_ = new int[array.length - 1]; // The first value is the frequency, not part of the pattern
            for (int j = 0; j < pattern_.length; j++) {
                // This parse runs outside the try block, so a non-numeric entry here would leave
                // the method with an exception instead of reaching the catch.
                pattern_[j] = Integer.parseInt(array[j + 1]); // Create patter_ int[]
                Log.d("PATTERN", Integer.toString((pattern_[j])));
            }

            // The catch also covers parsing array[0], because NumberFormatException extends
            // IllegalArgumentException. If transmit or that parse fails, only a stack trace is
            // printed and the click has no other effect.
            try {
                // array[0] is the carrier frequency in Hz
                irManager.transmit(Integer.parseInt(array[0]), pattern_);
                // The frequency is logged only after transmit returns without throwing, so a FREQ
                // log line marks a call that the manager accepted.
                Log.d("FREQ", array[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
