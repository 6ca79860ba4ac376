/*
 * Shows a full TV remote screen and sends infrared codes from its buttons. onCreate converts each
 * button's hex code into a comma-separated string of carrier frequency followed by pattern values,
 * once per button, and stores it in irCodes under the button's view id. irSend looks up the
 * clicked view's id in irCodes, splits that string into a frequency and an int pattern, and passes
 * them to ConsumerIrManager.transmit when the device reports the consumer IR feature. irCodes,
 * hasIrEmitter and irManager are all set in onCreate and read by irSend, so a click can only be
 * handled after onCreate has finished. The screen also shows or hides an ad container and an ad
 * trigger button, sets up a fading ViewFlipper, and runs an interstitial step when the user goes
 * back.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;
import unnamed.AdConfig;
import unnamed.ClickFeedback;

/**
 * Builds on BaseNativeAdActivity, whose loadAd is called from onCreate only when AdsController
 * allows ads.
 */
public class KolinTV extends BaseNativeAdActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Maps a button's view id to its prepared code, a decimal string of the form
     * frequency,value,value,...,value, with a trailing comma, as built by parseIrCode.
     */
    public SparseArray<String> irCodes;
    public ConsumerIrManager irManager;
    /**
     * Boxed and null until onCreate sets it; irSend unboxes it, so irSend running before onCreate
     * would throw a NullPointerException.
     */
    public Boolean hasIrEmitter;
    public Button flipperButton;
    public ViewFlipper viewFlipper;
    /**
     * Both animations are loaded once and handed to the flipper, which plays them whenever it
     * changes the visible child.
     */
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // The insets listener is attached to the root activity view; the byte argument selects its
        // behaviour inside the listener.
        View irActivityView = findViewById(R.id.ir_activity);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 9);
        ViewCompat.setOnApplyWindowInsetsListener(irActivityView, insetsListener);

        // Check if the device has an IR emitter
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        final SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        sharedPreferences.getInt("noAds_KEY", 0); // 0 is the default value.

        final LinearLayout nativeAdContainerLayout = findViewById(R.id.adsContainer_single_remote);
        // When no ads can be served, the container is set to GONE rather than INVISIBLE, so it
        // takes up no layout space.
        if (AdsController.canServeAds()) {
            loadAd();
        } else {
            nativeAdContainerLayout.setVisibility(View.GONE);
        }

        final Button triggerAdButton = findViewById(R.id.trigger_ad);
        // Unlike the ad container, the trigger button is made INVISIBLE, so it still takes up its
        // place in the layout.
        if (!AdConfig.hideTriggerAd) {
            // The same listener class serves this button and the flipper button; only the byte
            // argument tells the two uses apart.
            triggerAdButton.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        } else {
            triggerAdButton.setVisibility(View.INVISIBLE);
        }

        /*
         ***** VIEW FLIPPER *****
         */

        flipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        // Fade in fade out anim
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // The fades are set before any flip happens, so the first change of child already
        // animates.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        // IR codes sparse array
        irCodes = new SparseArray<>();

        // Reused for every button below; each assignment is converted right away by parseIrCode,
        // and only the converted string is kept.
        String rawIrCode;

        // Power On/Off
        rawIrCode = "0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0015 0E3C";
        // All conversion happens here, once per button, so a click in irSend only has to split the
        // string and parse decimal numbers. Since put replaces the value for a key, a second code
        // under the same id would override the first.
        irCodes.put(R.id.powerOnOff, parseIrCode(rawIrCode));

        // Mute
        rawIrCode = "0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA";
        irCodes.put(R.id.mute, parseIrCode(rawIrCode));

        // AV
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 05F7";
        irCodes.put(R.id.buttonAV, parseIrCode(rawIrCode));

        // 1
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 05F6";
        irCodes.put(R.id.button1, parseIrCode(rawIrCode));

        // 2
        rawIrCode = "0000 006E 0022 0002 0155 00AA 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F0 0155 0055 0015 05F0";
        irCodes.put(R.id.button2, parseIrCode(rawIrCode));

        // 3
        rawIrCode = "0000 006E 0022 0002 0155 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F2 0155 0054 0016 05F2";
        irCodes.put(R.id.button3, parseIrCode(rawIrCode));

        // 4
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E44";
        irCodes.put(R.id.button4, parseIrCode(rawIrCode));

        // 5
        rawIrCode = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 05F7";
        irCodes.put(R.id.button5, parseIrCode(rawIrCode));

        // 6
        rawIrCode = "0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F5 0156 0055 0016 05F5";
        irCodes.put(R.id.button6, parseIrCode(rawIrCode));

        // 7
        rawIrCode = "0000 006E 0022 0002 0154 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F3 0154 0055 0016 05F3";
        irCodes.put(R.id.button7, parseIrCode(rawIrCode));

        // 8
        rawIrCode = "0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F6 0155 0055 0016 05F6";
        irCodes.put(R.id.button8, parseIrCode(rawIrCode));

        // 9
        rawIrCode = "0000 006E 0022 0002 0155 00AA 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F2 0154 0055 0016 05F2";
        irCodes.put(R.id.button9, parseIrCode(rawIrCode));

        // 0
        rawIrCode = "0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0156 0055 0015 05F3";
        irCodes.put(R.id.button0, parseIrCode(rawIrCode));

        // Index
        rawIrCode = "0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7";
        irCodes.put(R.id.index, parseIrCode(rawIrCode));

        // Ch_List
        rawIrCode = "0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0016 0E43";
        irCodes.put(R.id.Ch_list, parseIrCode(rawIrCode));

        // Volume +
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 05F7";
        irCodes.put(R.id.volume_UP, parseIrCode(rawIrCode));

        // Volume -
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0016 05F7";
        irCodes.put(R.id.volume_DOWN, parseIrCode(rawIrCode));

        // Channel +
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E48";
        irCodes.put(R.id.channel_UP, parseIrCode(rawIrCode));

        // Channel -
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0016 05F7";
        irCodes.put(R.id.channel_DOWN, parseIrCode(rawIrCode));

        // Menu full
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0015 0E45";
        irCodes.put(R.id.menu_full, parseIrCode(rawIrCode));

        // Ok
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0016 05F9";
        irCodes.put(R.id.Ok, parseIrCode(rawIrCode));

        // Left
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 05F9";
        irCodes.put(R.id.Ok_left, parseIrCode(rawIrCode));

        // Right
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0157 0055 0016 05F8";
        irCodes.put(R.id.Ok_right, parseIrCode(rawIrCode));

        // Up
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0016 05F7";
        irCodes.put(R.id.Ok_Up, parseIrCode(rawIrCode));

        // Down
        rawIrCode = "0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA";
        irCodes.put(R.id.OK_Down, parseIrCode(rawIrCode));

        // Red
        rawIrCode = "0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F7 0156 0055 0016 05F7";
        irCodes.put(R.id.red, parseIrCode(rawIrCode));

        // Green
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 05F8 0157 0055 0015 05F8";
        irCodes.put(R.id.green, parseIrCode(rawIrCode));

        // Blue
        rawIrCode = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F6 0156 0055 0015 05F6";
        irCodes.put(R.id.blue, parseIrCode(rawIrCode));

        // Yellow
        rawIrCode = "0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 05F7 0156 0055 0015 0E46";
        irCodes.put(R.id.yellow, parseIrCode(rawIrCode));

        // Fetched last in onCreate and kept for irSend.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * The clicked view's id is the only key used. A view whose id was not registered in onCreate
     * finds no entry and sends nothing.
     */
    public void irSend(View view) {
        // Click feedback runs before any lookup, so it also happens for unmapped buttons and on
        // devices without an IR emitter.
        ClickFeedback.perform(this, view);
        // send current clicked button corresponding IR code
        String rawIrCode = irCodes.get(view.getId());
        if (rawIrCode != null) {
            // Without the consumer IR feature the click ends here silently, and transmit is never
            // called.
            if (hasIrEmitter) {
                // The stored string ends with a comma. String.split drops trailing empty strings,
                // so the last element is the final pattern value and not an empty entry.
                String[] pairs = rawIrCode.split(",");
                // The array is one shorter than the split result because element 0 is the carrier
                // frequency. For example, "38000,10,20," splits into three elements and gives a
                // two-value pattern.
                int[] convertedIrCodePattern = new int[pairs.length - 1];

                for (int i = 0; i < convertedIrCodePattern.length; i++) {
                    // This parse sits outside the try, so a non-numeric pattern entry throws a
                    // NumberFormatException out of irSend.
                    convertedIrCodePattern[i] = Integer.parseInt(pairs[i + 1]);
                    Log.d("PATTERN", Integer.toString(convertedIrCodePattern[i]));
                }

                // The try also covers parsing pairs[0]. NumberFormatException extends
                // IllegalArgumentException, so a bad frequency is caught here as well, together
                // with any argument rejected by transmit.
                try {
                    // Transmit IR signal
                    irManager.transmit(Integer.parseInt(pairs[0]), convertedIrCodePattern);
                    // Logged only after transmit returns without an exception.
                    Log.d("FREQ", pairs[0]);
                } catch (IllegalArgumentException e) {
                    // The failure is only printed. The click is not retried and the user gets no
                    // message.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Convert raw IR code into transmittable frequency + pattern
     */
    public final String parseIrCode(String rawIrCode) {
        // Input example: 0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 003F...
        ArrayList<String> pairs = new ArrayList<>(Arrays.asList(rawIrCode.split(" ")));

        // Remove first "magic" word
        pairs.remove(0);

        // Determine frequency
        int frequency = HexUtils.parseHex(pairs.remove(0), 16, pairs, 0, 0);

        // Convert hex values; the helper returns the next index
        for (int i = 0; i < pairs.size(); i = HexUtils.convertEntry(pairs.get(i), 16, 26, pairs, i, i, 1)) {
        }

        // Store the converted frequency and get the number of values to emit
        int convertedLength = HexUtils.insertFrequency(pairs, (int) (1000000 / (frequency * 0.241246)), 0);

        // Generate the final transmittable value(s)
        int i = 0;
        // The frequency step above turns the frequency word into hertz as 1000000 / (word *
        // 0.241246). For a word value of 100, that is 1000000 / 24.1246, about 41451.4, which the
        // int cast truncates to 41451. A word of 0 makes the double division give infinity, which
        // the cast clamps to Integer.MAX_VALUE. Both remove(0) calls need at least two
        // space-separated words, or they throw an IndexOutOfBoundsException. The ArrayList copy is
        // needed because the list from Arrays.asList is fixed-size and does not allow remove.
        String irReadyCode = "";
        // Only the first convertedLength entries of pairs are emitted, so that count must not
        // exceed pairs.size(), or get throws an IndexOutOfBoundsException. The conversion loop
        // above stops only when the helper's returned index reaches pairs.size(), so each call
        // must return an index greater than i.
        while (i < convertedLength) {
            String pair = pairs.get(i);
            i++;
            // Each entry is followed by a comma, including the last one. A count of zero leaves
            // the result as the empty string.
            irReadyCode = (irReadyCode + pair + ",");
        }

        // The result is consumed by irSend, which splits on commas and reads element 0 as the
        // frequency and the rest as the pattern.
        return irReadyCode;
    }

    /**
     * Overrides the back action so the interstitial step runs first.
     */
    @Override
    public final void onBackPressed() {
        // show possible ads
        AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        // finish runs after the default back handling, so the activity closes once the back press
        // has been processed.
        finish();
    }

}
