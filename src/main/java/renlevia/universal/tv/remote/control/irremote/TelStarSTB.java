/*
 * Drives a two-page remote-control screen. onCreate inflates the layout, wires the ad and
 * page-flip buttons, and fills a table that maps button view ids to infrared patterns.
 * buildIrPattern converts each pattern once, from a space-separated hex string into a
 * comma-separated decimal string. irSend takes the pressed View, and sendIrCode looks its id up in
 * the table, parses the stored string back into a frequency and an int array, and hands them to
 * ConsumerIrManager. irSend also logs a Firebase event on every seventh press. The emitter check,
 * the table and the manager are all set in onCreate, so irSend depends on onCreate having run
 * first.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;

import android.annotation.TargetApi;
import android.content.Context;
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
import java.util.List;




/**
 *This class provides the ir buttons functionality and also provides ad.
 */

public class TelStarSTB extends BaseNativeAdActivity {
    Button viewFlipperButton;
    Animation fadeInAnimation, fadeOutAnimation;
    ViewFlipper viewFlipper;
    /**
     * Keyed by button view id. Each value is a buildIrPattern string whose first entry is the
     * carrier frequency and whose remaining entries form the pattern passed to
     * ConsumerIrManager.transmit.
     */
    SparseArray<String> irCodes;
    ConsumerIrManager irManager;
    /**
     * A boxed Boolean set only in onCreate and unboxed in sendIrCode, so sendIrCode must not run
     * before onCreate has assigned it.
     */
    Boolean hasIrEmitter;
    int noAdsFlag;
    int counter = 0;
    /**
     * Counts irSend calls since the last analytics event. It runs from 0 to 6 and is reset to 0 on
     * the seventh call.
     */
    int pressCount;
    FirebaseAnalytics analytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Checked once per creation. When the device lacks the consumer IR feature, sendIrCode
        // quietly sends nothing for any button.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        noAdsFlag = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        // Reset on every creation, so the seven-press count starts over whenever the activity is
        // recreated.
        pressCount = 0;


        final LinearLayout linearLayout = (LinearLayout) findViewById(R.id.adsContainer_single_remote);
        // Ads load only while the static AdConfig.adsRemoved flag is false. Otherwise the ad
        // container is set to GONE so it takes no layout space.
        if (!AdConfig.adsRemoved) {
            loadAd();
        }
        else {
            linearLayout.setVisibility(View.GONE);
        }
        Button buttonTriggerAds = (Button) findViewById(R.id.trigger_ad);
        if (!AdConfig.adsRemoved) {
            buttonTriggerAds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands this activity and a DispatchRunnable to
                    // AdsController.runWithInterstitial, the same call the back handler makes. The
                    // listener is attached only while ads are on.
                    AdsController.runWithInterstitial(TelStarSTB.this, new DispatchRunnable((byte) 0));
                }
            });
        } else {
            // INVISIBLE rather than GONE, so the hidden button still keeps its space in the
            // layout.
            buttonTriggerAds.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // The same pair of platform fade animations applies to every page change. Each tap of
        // viewFlipperButton advances one page, and showNext wraps from the last page back to the
        // first.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.showNext();
            }
        });
        // Each put converts its hex string immediately, so all hex parsing happens in onCreate and
        // sendIrCode only splits and parses decimals. A button whose id has no entry transmits
        // nothing, and a second put with the same id would replace the first.
        irCodes = new SparseArray<>();

        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 0000 0024 0156 00AC 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 062A 0156 0055 0015 04DA"));

        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0000 0024 0157 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0629 0157 0055 0015 04DA"));

        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0629 0156 0055 0015 0E52"));

        irCodes.put(R.id.button1, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 062A 0156 0055 0015 0E53"));

        irCodes.put(R.id.button2, buildIrPattern("0000 006D 0022 0002 0156 00AD 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 062A 0156 0055 0015 0E54"));

        irCodes.put(R.id.button3, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0629 0156 0055 0015 0E54"));

        irCodes.put(R.id.button4, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 062A 0156 0055 0015 0E54"));

        irCodes.put(R.id.button5, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 062A 0156 0055 0015 0E54"));

        irCodes.put(R.id.button6, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0629 0156 0055 0015 0E54"));

        irCodes.put(R.id.button7, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 062A 0156 0055 0015 0E54"));

        irCodes.put(R.id.button8, buildIrPattern("0000 006D 0022 0002 0156 00AD 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 062A 0156 0055 0015 0E54"));

        irCodes.put(R.id.button9, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0629 0156 0055 0015 0E53"));

        irCodes.put(R.id.button0, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0629 0156 0055 0015 0E53"));

        irCodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0629 0156 0055 0015 0E52"));

        irCodes.put(R.id.Ch_list, buildIrPattern("0000 006D 0000 0024 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 062A 0156 0055 0015 04DA"));

        irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 0000 0024 0157 00AD 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 062C 0157 0055 0015 04DB"));

        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0000 0024 0157 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 062A 0157 0055 0015 04DA"));

        irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 0022 0002 0157 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 062C 0157 0055 0015 0E57"));

        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 062A 0156 0055 0015 0E54"));

        irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 062A 0156 0055 0015 0E53"));

        irCodes.put(R.id.Ok, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0629 0156 0055 0015 0E53"));

        irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 062A 0156 0055 0015 0E54"));

        irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0629 0156 0055 0015 0E54"));

        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 062A 0156 0055 0015 0E54"));

        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 062A 0156 0055 0015 0E54"));

        irCodes.put(R.id.red, buildIrPattern("0000 006D 0000 0024 0157 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0629 0157 0055 0015 04DA"));

        irCodes.put(R.id.green, buildIrPattern("0000 006D 0000 0024 0157 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0629 0157 0055 0015 04DA"));

        irCodes.put(R.id.blue, buildIrPattern("0000 006D 0000 0024 0157 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0629 0157 0055 0015 04DA"));

        irCodes.put(R.id.yellow, buildIrPattern("0000 006D 0000 0024 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 062A 0156 0055 0015 04DA"));

        // Called after the table is built. The manager is fetched even when hasIrEmitter is false,
        // but sendIrCode only uses it when the feature is present.
        initIrManager();
    }

    // Builds the IR pattern from a hex string
    protected String buildIrPattern(String irDataString) {
        int frequency;
        // Built by repeated string concatenation. Every value is followed by a comma, so a
        // non-empty result always ends with one.
        String irPattern = "";

        // Convert hex string to an array
        String irArray[] = irDataString.split(" ");
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // remove and add calls below would throw on it. The input needs at least four tokens, or a
        // remove throws IndexOutOfBoundsException, and a token that is not hex makes parseInt
        // throw NumberFormatException.
        List<String> irString = new ArrayList<String>(Arrays.asList(irArray));

        // Remove extra string element
        irString.remove(0);

        // Get IR carrier frequency
        frequency = Integer.parseInt(irString.remove(0), 16);

        // Remove extra string elements
        irString.remove(0);
        // After these four removals, index 0 of irString is the first pattern token, so the loop
        // below touches only pattern values.
        irString.remove(0);

        // Convert hex string array to integer string array
        for (int i = 0; i < irString.size(); i++) {

            // The conversion depends on the running platform version and maker, which are checked
            // again for every token. KitKat and KitKat watch keep the plain decimal value, earlier
            // versions on non-HTC makers keep the token as it is, and every other case, including
            // Lollipop and later, multiplies by 26.
            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT
                    || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT_WATCH) {
                // Example: the token "0010" is parsed as hex 16 and stored as the string "16".
                irString.set(i, Integer.toString(Integer.parseInt(irString.get(i), 16)));
            } else if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP
                    && !android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                continue;
            } else {
                // Example: the token "0010" is parsed as hex 16, and 16 * 26 stores the string
                // "416".
                irString.set(i, Integer.toString(26*Integer.parseInt(irString.get(i), 16)));
            }
        }

        // Insert frequencies into pattern list
        irString.add(0, Integer.toString((int) (1000000 / (0.241246 * frequency))));
        // Worked example for the frequency inserted at index 0: a second token of "0064" is 100,
        // and 0.241246 * 100 = 24.1246. Then 1000000 / 24.1246 ≈ 41451.46, which the int cast
        // truncates to 41451. A token of "0000" divides by zero in double arithmetic, giving
        // Infinity, which the cast turns into Integer.MAX_VALUE.
        for (String s : irString) {
            irPattern += s + ",";
        }

        // Returns a string such as "41451,416,416,", with the frequency first. sendIrCode reads
        // that first position as the frequency and everything after it as the pattern.
        return irPattern;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        // Looked up from this activity's context. sendIrCode uses this field only after the
        // hasIrEmitter check.
        irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrCode(View view) {
        // Get the IR code for the current button
        String irCodeStr = irCodes.get(view.getId());

        // Send IR code
        if (irCodeStr != null) {
            if (hasIrEmitter) {
                // String.split drops trailing empty strings, so the final comma adds no empty
                // element. The array holds the frequency followed by every pattern value.
                String[] patternArray = irCodeStr.split(",");

                // One slot shorter than the split array because element 0 is the frequency, not
                // part of the pattern.
                int[] pattern = new int[patternArray.length - 1];

                for (int i = 0; i < pattern.length; i++) {
                    // Offset by one to skip the frequency. Each value is logged under the PATTERN
                    // tag as soon as it is parsed.
                    pattern[i] = Integer.parseInt(patternArray[i + 1]);
                    Log.d("PATTERN",Integer.toString(pattern[i]));
                }
                try {
                    // Parsed inside the try block. NumberFormatException is a subclass of
                    // IllegalArgumentException, so a bad frequency ends in the catch below, as
                    // does an IllegalArgumentException from transmit. Either way nothing is sent
                    // and only a stack trace is printed.
                    int frequency = Integer.parseInt(patternArray[0]);
                    irManager.transmit(frequency, pattern);
                    // Logged only after transmit returns, so a failed transmission leaves no FREQ
                    // entry.
                    Log.d("FREQ",patternArray[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void irSend(View buttonObj){
        // Counted before sending, so a press counts toward the analytics threshold even when
        // nothing is transmitted.
        pressCount = pressCount+1;
        sendIrCode(buttonObj);
        // Example: presses one to six only send. The seventh sends, resets the count to 0 and logs
        // one event, so each event stands for seven presses on this screen.
        if(pressCount==7){
            pressCount =0;
            Bundle buttonClicks = new Bundle();
            buttonClicks.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id is the activity's local class name with "_SRC" appended. It is grouped
            // under "Remote_Button_Clicks" and reported as a JOIN_GROUP event.
            buttonClicks.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName()+"_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, buttonClicks);
        }
    }

    @Override
    public void onBackPressed() {

        // The AdsController call is made before super.onBackPressed, so it starts while the
        // activity is still open. It is skipped whenever AdConfig.adsRemoved is set.
        if(!AdConfig.adsRemoved){
            AdsController.runWithInterstitial(TelStarSTB.this, new DispatchRunnable((byte) 0));
        }
        super.onBackPressed();
        finish();
    }
}
