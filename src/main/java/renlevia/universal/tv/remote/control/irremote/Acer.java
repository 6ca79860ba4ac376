/*
 * Implements a TV remote screen that turns stored hex IR code strings into consumer-IR
 * transmissions. onCreate inflates the flipper layout, sets up the ad container, the ad trigger
 * and page flipping, and converts every button's hex code once with buildIrPattern. Each result is
 * a comma-separated string stored in irCodes under the button's view id, and onCreate then fetches
 * the ConsumerIrManager. On a press, irSend hands the view to sendIrPattern, which looks up that
 * string, splits it back into a carrier frequency and a duration array, and transmits it; every
 * seventh press also logs an analytics event. The string layout written by buildIrPattern and read
 * by sendIrPattern is the contract between them, so changing one means changing the other.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;



import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;


/**
 * Single-brand remote activity built on BaseNativeAdActivity; all of its state is filled in
 * onCreate and read by the button handlers.
 */
public class Acer extends BaseNativeAdActivity {

    /**
     * Number of irSend calls since the last analytics event; irSend resets it to 0 on the seventh
     * call.
     */
    int clickCount;

/**
 * Keyed by button view id; each value is the "frequency,duration,duration,...," string from
 * buildIrPattern, already scaled for the running SDK.
 */
SparseArray<String> irCodes;
Button viewFlipperButton;
ViewFlipper viewFlipper;
ConsumerIrManager irManager;
/**
 * Boxed Boolean set in onCreate; sendIrPattern unboxes it, so it must be assigned before any press
 * reaches that method.
 */
Boolean hasIrSupport;
int noAdsValue;
/**
 * Loaded once and shared by the flipper for every page change.
 */
Animation fadeInAnimation, fadeOutAnimation;
FirebaseAnalytics analytics;
    int initialCount = 0;


@Override
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        PackageManager pm = getApplicationContext().getPackageManager();
        // On devices without the consumer IR feature this stays false, and sendIrPattern then does
        // nothing for every button.
        hasIrSupport = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences no_ads_sp = getSharedPreferences("noAds_KEY_SP",MODE_PRIVATE);
        // Reads the stored flag, falling back to 0 when the key has never been written.
        noAdsValue = no_ads_sp.getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        clickCount = 0;


        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);
        // When ads are removed the container is set to GONE, so it also gives up its layout space.
        if(!AdConfig.adsRemoved) {
            loadAd();
        }else{
            adsContainer.setVisibility(View.GONE);
        }

        Button triggerAd = findViewById(R.id.trigger_ad);
        if(!AdConfig.adsRemoved) {
            triggerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap is routed through AdsController with the same DispatchRunnable
                    // argument as the back-press path.
                    AdsController.runWithInterstitial(Acer.this, new DispatchRunnable((byte) 0));
                }
            });
        }
        else {
            // INVISIBLE hides the button but keeps its space, unlike the GONE ad container above,
            // so the layout does not shift.
            triggerAd.setVisibility(View.INVISIBLE);
        }


        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // Each tap moves to the next child; ViewFlipper wraps from the last page back to the
        // first, so one button cycles through all pages.
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.showNext();
            }
        });

        // Every code is converted here once, so buildIrPattern's SDK-dependent scaling is fixed at
        // creation and presses only split and parse the stored string.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0016 0624"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0016 0016 0015 0015 0015 0016 0040 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0017 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0041 0015 0040 0015 0040 0015 0040 0015 0016 0016 0015 0016 0015 0015 0041 0015 0015 0016 0016 0016 0016 0015 0016 0015 0040 0015 003F 0016 003F 0016 0625 0156 0056 0015 0E4A"));
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0040 0016 0015 0015 0040 0015 0040 0015 0015 0016 0016 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0624 0157 0055 0015 0624"));
        irCodes.put(R.id.button1, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 0040 0016 0015 0016 0015 0015 0015 0016 0015 0016 0040 0016 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0040 0016 0016 0015 0041 0015 0015 0016 0015 0016 0015 0015 0041 0015 0016 0016 0016 0016 0016 0015 0017 0015 0040 0015 0040 0016 0040 0016 0015 0016 003F 0016 0040 0016 0040 0016 0625 0156 0055 0016 0E4B"));
        irCodes.put(R.id.button2, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E48"));
        irCodes.put(R.id.button3, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E45"));
        irCodes.put(R.id.button4, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E46"));
        irCodes.put(R.id.button5, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055 0015 0E47"));
        irCodes.put(R.id.button6, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0040 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0015 0E49"));
        irCodes.put(R.id.button7, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0016 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0016 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E48"));
        irCodes.put(R.id.button8, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0040 0016 0015 0016 003F 0016 0040 0016 0015 0015 0016 0015 0016 0016 003F 0016 0040 0016 0015 0016 0015 0015 0015 0016 0015 0016 0040 0016 003F 0016 0015 0015 0015 0016 0015 0016 0040 0016 0040 0016 0040 0016 0015 0015 0015 0016 003F 0016 0040 0016 0040 0016 0625 0156 0056 0015 0E4B"));
        irCodes.put(R.id.button9, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0016 0015 0040 0015 0040 0015 0015 0016 0040 0016 003F 0016 0015 0016 0016 0015 0017 0015 0040 0016 003F 0016 0015 0016 003F 0016 0016 0016 0015 0015 0041 0015 0041 0015 0015 0016 0016 0016 0015 0015 0016 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055 0015 0E49"));
        irCodes.put(R.id.button0, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 0040 0016 0016 0016 0015 0015 0015 0016 0016 0016 0040 0016 0040 0016 0016 0015 0041 0015 0041 0015 0016 0016 0015 0016 0016 0016 0040 0016 0040 0015 0016 0015 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0015 0015 0016 0015 0016 0040 0016 0015 0015 0041 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0626 0156 0056 0015 0E4D"));
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 003F 0016 0015 0016 0015 0015 0016 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0041 0015 0015 0016 0015 0016 0015 0015 0041 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0041 0015 0015 0016 0016 0016 003F 0016 0015 0015 0015 0016 003F 0016 0040 0016 0015 0016 003F 0016 0625 0156 0056 0015 0E4A"));
        irCodes.put(R.id.Ch_list, buildIrPattern("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0624 0156 0055 0016 0624"));
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055 0015 0E47"));
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0041 0015 0040 0015 0015 0016 0016 0016 0015 0015 0040 0015 0040 0015 0016 0016 003F 0016 0016 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 0040 0016 0624 0156 0055 0015 0E49"));
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0040 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0015 0E49"));
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0624 0156 0055 0015 0E48"));
        irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 0040 0016 0015 0016 0015 0015 0015 0016 0015 0016 0040 0016 003F 0016 0015 0015 0041 0015 0041 0015 0015 0016 0015 0016 0015 0016 0040 0016 003F 0015 0016 0015 0041 0015 0040 0015 0041 0015 0040 0015 0040 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0016 0015 0015 0016 0016 0016 0040 0016 0040 0016 0040 0016 0625 0156 0056 0015 0E4B"));
        irCodes.put(R.id.Ok, buildIrPattern("0000 006D 0022 0002 0157 00AB 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0623 0156 0055 0015 0E47"));
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0015 0016 0015 0016 0016 0016 0015 0015 0040 0015 0041 0015 0015 0016 003F 0016 0040 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0040 0016 003F 0016 0040 0016 0015 0015 0041 0015 0625 0156 0055 0015 0E4A"));
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0041 0015 0040 0015 0016 0015 0015 0016 0016 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 0015 0016 0040 0016 0625 0156 0055 0016 0E4A"));
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0015 0016 0015 0016 0015 0015 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 003F 0016 0015 0015 0016 0015 0015 0016 0040 0016 0040 0016 0015 0016 0015 0015 0015 0016 0016 0016 0015 0015 0016 0016 0015 0016 0040 0016 0015 0016 003F 0016 003F 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 003F 0016 0626 0156 0055 0015 0E4C"));
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0041 0015 0016 0016 0016 0016 0015 0015 0040 0015 0041 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0016 0016 0016 0016 003F 0016 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0040 0016 0015 0016 003F 0016 0624 0156 0055 0015 0E49"));
        irCodes.put(R.id.red, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 0040 0016 0015 0016 0015 0015 0015 0016 0015 0016 0040 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0015 0015 0016 0015 0016 0040 0016 003F 0016 0015 0015 0015 0016 0040 0016 0015 0016 003F 0016 0040 0016 0040 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0016 0015 0015 0016 0040 0016 0040 0016 0625 0157 0056 0016 0625"));
        irCodes.put(R.id.green, buildIrPattern("0000 006D 0022 0002 0156 00AB 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0623 0157 0055 0015 0623"));
        irCodes.put(R.id.blue, buildIrPattern("0000 006D 0022 0002 0157 00AC 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0040 0016 0040 0016 0015 0015 0041 0015 0040 0015 0015 0016 0015 0016 0015 0015 0041 0015 0040 0015 0015 0016 003F 0016 0015 0016 0040 0016 0040 0016 0040 0016 003F 0016 0015 0015 0015 0016 0015 0016 0040 0016 0015 0015 0016 0015 0015 0016 0016 0016 0040 0016 003F 0016 0625 0157 0056 0015 0625"));
        irCodes.put(R.id.yellow, buildIrPattern("0000 006D 0022 0002 0156 00AC 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0624 0157 0055 0015 0624"));


        // Must run in onCreate because sendIrPattern calls transmit on this field without fetching
        // the service itself.
        initIrManager();

    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the default back handling, and finish() afterwards
        // closes the activity in either case.
        if(!AdConfig.adsRemoved)
            AdsController.runWithInterstitial(Acer.this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();

    }


    /**
     * Sends the code mapped to the pressed view: it looks up the prepared string, parses it back
     * into integers and hands it to the IR manager.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrPattern(View v) {
        String stringPattern = irCodes.get(v.getId()); //Get the IR code pattern from the SparseArray
        // Views with no entry in irCodes (get returns null) and devices without IR are ignored
        // without any feedback to the user.
        if (stringPattern != null && hasIrSupport) {
            // The stored string ends in a comma, and split drops trailing empty strings, so
            // element 0 is the frequency and the rest are durations.
            String[] strArr = stringPattern.split(",");
            // One slot fewer than the tokens, because the frequency goes to transmit separately;
            // for "41451,416,416," the array holds {416, 416}.
            int[] pattern = new int[strArr.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(strArr[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            try {
                // ConsumerIrManager.transmit takes the carrier frequency in hertz and alternating
                // on/off durations; an IllegalArgumentException it raises is only printed, so the
                // press has no other effect.
                irManager.transmit(Integer.parseInt(strArr[0]), pattern); //Send the IR code pattern supplied by the user's button press;
                Log.d("FREQ", strArr[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

/**
 * Converts a space-separated hex code into the comma-separated decimal string that sendIrPattern
 * expects. Token 0 is discarded, token 1 is read as the frequency code, tokens 2 and 3 are
 * discarded, and every remaining token becomes one duration.
 */
protected String buildIrPattern(String stringPattern){
        // Tokens are split on single spaces, so a doubled space would yield an empty token and
        // make the later hex parse throw.
        ArrayList<String> pattern = new ArrayList<>(Arrays.asList(stringPattern.split(" ")));
        // Dropped unread; its value has no effect on the output.
        pattern.remove(0);

        //Get the frequency code, and convert it from hex string to int.
        double d;
        // After the first removal, index 0 holds what was the second token; it is parsed as hex,
        // so "0064" gives 100.
        int frequency = Integer.parseInt(pattern.remove(0), 16);
        // These two tokens are dropped without being checked against the number of durations that
        // follow, so the list length is never validated.
        pattern.remove(0);
        pattern.remove(0);

        //Convert each element of the pattern to decimal.
        int i;
        for (i = 0; i < pattern.size(); ++i) {
            // On API 19 and 20 each value is only converted from hex to decimal, with no scaling.
            if (Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20) {

                pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 21 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {

                int siglenElement = Integer.parseInt(pattern.get(i), 16);
                // Scales each count by 26, so hex "0010" becomes 16 and then 416.
                siglenElement = siglenElement * 26;
                pattern.set(i, Integer.toString(siglenElement));
            }
        }

        //Now convert the freq code into an actual frequency
        d = (double) frequency;
        Double.isNaN(d);
        // Turns the frequency code into hertz and truncates it with the cast; code 100 gives
        // 1000000 / 24.1246 = 41451.4, stored as 41451.
        int freq = (int) (1000000.0d / (0.241246d * d));
        // Placing the frequency at index 0 gives sendIrPattern its fixed position for splitting it
        // off.
        pattern.add(0, Integer.toString(freq));

        //Load the pattern back into a comma separated String.
        stringPattern = "";
        // Every element, including the last, gets a trailing comma, which sendIrPattern's split
        // then ignores.
        for (String s : pattern) {
            stringPattern += s + ",";
        }
        return stringPattern;
}

@TargetApi(Build.VERSION_CODES.O_MR1)
public void initIrManager() {
    // Kept in a field for sendIrPattern; this needs the activity's context, so it is called from
    // onCreate rather than at field initialisation.
    irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
}



/**
 * Handles a remote button press: it counts the click, sends the IR code for the view, and every
 * seventh click logs one analytics event.
 */
public void irSend(View v){
    // Incremented before sending, so presses that transmit nothing (no mapping, no IR hardware)
    // still count toward the analytics threshold.
    clickCount++;
    sendIrPattern(v);
    // Presses 1 to 6 only count; the 7th logs and resets to 0, so the 14th, 21st and so on log
    // again.
    if(clickCount == 7) {
        clickCount = 0;
        Bundle bundle = new Bundle();
        bundle.putString("group_id", "Remote_Button_Clicks");
        // The item id is the activity's class name relative to the package with "_SRC" appended,
        // so every remote activity built this way reports under its own id.
        bundle.putString("item_id", this.getLocalClassName()+"_SRC");
        analytics.logEvent("join_group", bundle);
    }
}
}
