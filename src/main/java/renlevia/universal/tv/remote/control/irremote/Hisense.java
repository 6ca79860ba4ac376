/*
 * Runs a TV remote screen that sends infrared signals through the platform ConsumerIrManager, with
 * ad and analytics hooks around it. onCreate reads the ads state, wires an ad button and a paged
 * ViewFlipper, and converts each button's hex code string with parseIrCode into a comma-separated
 * string keyed by the button's view id, then obtains the IR service last. A press goes through
 * irSend, which counts presses for analytics and passes the view to sendIrCode. sendIrCode looks
 * the string up by view id, splits it back into numbers and transmits them. The irCodes map and
 * irManager are filled in onCreate and only read afterwards.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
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
 * Extends BaseNativeAdActivity, whose loadAd is called from onCreate while ads are not removed.
 */
public class Hisense extends BaseNativeAdActivity {

    int adLoadCount = 0;
    /**
     * Maps a button's view id to the string produced by parseIrCode; a view id with no entry makes
     * sendIrCode do nothing.
     */
    SparseArray<String> irCodes;
    ConsumerIrManager irManager;
    /**
     * True when the package manager reports the consumer IR feature; sendIrCode checks it before
     * every transmit, so irManager is used only on devices that report the feature.
     */
    Boolean hasIrBlaster;
    int noAdsFlag;
    /**
     * Counts irSend calls since the last analytics event; it runs from 0 up to 7 and is reset to 0
     * as soon as it reaches 7.
     */
    int pressCount;
    FirebaseAnalytics analytics;
    Animation fadeInAnimation, fadeOutAnimation;
    ViewFlipper viewFlipper;
    Button flipperButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences noAdsFile = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAdsFlag = noAdsFile.getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;
        final LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // When ads are removed the container is set to GONE instead of loading an ad, so it takes
        // no layout space.
        if (!AdConfig.adsRemoved) {
            loadAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        final Button triggerAd = findViewById(R.id.trigger_ad);
        // The ad trigger gets a listener only while ads are on; otherwise it is made INVISIBLE,
        // which hides it but still keeps its space in the layout.
        if (!AdConfig.adsRemoved) {
            triggerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AdsController.runWithInterstitial(Hisense.this, new DispatchRunnable((byte) 0));
                }
            });
        } else {
            triggerAd.setVisibility(View.INVISIBLE);
        }

        flipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        // The fade animations are set on the flipper once here, so every later showNext call
        // cross-fades between pages.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        flipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the last child, showNext wraps back to the first, so this one button
                // cycles through all pages.
                viewFlipper.showNext();
            }
        });

        // Each code is parsed once here at creation, so a press only splits and parses decimal
        // numbers. The key is the button's view id; a button whose id is not put here sends
        // nothing.
        irCodes = new SparseArray<String>();
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0056 0015 0E42"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0056 0015 0E42"));
        irCodes.put(R.id.button1, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0056 0015 0E42"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0056 0015 0E42"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0056 0015 0E42"));
        irCodes.put(R.id.button4, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0056 0015 0E42"));
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0056 0015 0E42"));
        irCodes.put(R.id.button7, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0056 0015 0E42"));
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0056 0015 0E42"));
        irCodes.put(R.id.button0, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0056 0015 0E42"));
        irCodes.put(R.id.index, parseIrCode("0000 006D 0022 0002 0154 00AD 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0604 0154 0055 0015 0E61"));
        irCodes.put(R.id.Ch_list, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0056 0015 0E42"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0056 0015 0E42"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EC 0155 0056 0015 0E42"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EB 0155 0056 0015 0E42"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0056 0015 0E42"));
        irCodes.put(R.id.Ok, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0056 0015 0E42"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0056 0015 0E42"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0055 0015 0E42"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EC 0155 0056 0015 0E42"));
        irCodes.put(R.id.red, parseIrCode("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 05EB 0155 0056 0014 0E42"));
        irCodes.put(R.id.green, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0056 0015 0E42"));
        irCodes.put(R.id.blue, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05EB 0155 0055 0015 0E42"));

        // The IR service is fetched last; irManager stays null until this line runs, and only
        // sendIrCode reads it.
        initIrManager();
    }


    @Override
    public void onBackPressed() {
        // With ads on, an interstitial is requested before the default back handling; finish is
        // then called either way.
        if (!AdConfig.adsRemoved) {
            AdsController.runWithInterstitial(Hisense.this, new DispatchRunnable((byte) 0));
        }
        super.onBackPressed();
        finish();
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrCode(View v) {
        // A view id without an entry gives null, and a device without the IR feature fails the
        // second test, so in both cases nothing is sent.
        String pattern = irCodes.get(v.getId());
        if (pattern != null && hasIrBlaster) {
            // Java's split drops the trailing empty piece left by the final comma that parseIrCode
            // appends, so element 0 is the frequency and each later element is one duration. For
            // example "41451,546,1664," splits into three parts and gives the two-element pattern
            // [546, 1664].
            String[] patternArray = pattern.split(",");
            int[] pattArray = new int[patternArray.length - 1];
            for (int i = 0; i < pattArray.length; i++) {
                // Reads one index ahead to skip the frequency at position 0.
                pattArray[i] = Integer.parseInt(patternArray[i + 1]);
                Log.d("PATTERN", Integer.toString(pattArray[i]));
            }
            try {
                // Element 0 is parsed here as the carrier frequency. Any IllegalArgumentException,
                // including a NumberFormatException from this parse, is printed rather than
                // thrown, so a bad pattern does not end the activity.
                irManager.transmit(Integer.parseInt(patternArray[0]), pattArray);
                Log.d("FREQ", patternArray[0]);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }



    // Converts a space-separated hex IR code into "frequency,pulse,pulse,...,".
    protected String parseIrCode(String irCode) {
        // A mutable ArrayList copy is needed because Arrays.asList returns a fixed-size list, and
        // the code below removes and inserts elements.
        List<String> rawIrNumbers = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
        rawIrNumbers.remove(0);  // here and below, removing non-value data from the list
        // After the first removal the frequency word is at index 0 and is parsed as hex, so a word
        // "0064" would give 100.
        int frequency = Integer.parseInt(rawIrNumbers.remove(0), 16); // removing and storing the hex frequency
        rawIrNumbers.remove(0);  // the two sequence length words are dropped
        rawIrNumbers.remove(0);

        // After the four removals only the duration words remain, each still a hex string; they
        // are replaced in place by decimal strings scaled for the device.
        for (int i = 0; i < rawIrNumbers.size(); i++) {
            int newNumber;
            // On the two KitKat API levels the hex value is kept unscaled, so "0040" becomes "64".
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH) {
                newNumber = Integer.parseInt(rawIrNumbers.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                newNumber = Integer.parseInt(rawIrNumbers.get(i), 16) * 26;
            } else {
                // Any other device skips the set call and leaves the word as its original hex
                // string.
                continue;
            }
            rawIrNumbers.set(i, Integer.toString(newNumber));
        }
        // The converted frequency is inserted at the front, so the string begins with the value
        // sendIrCode passes to transmit. For a frequency word of 100: 1,000,000 / (100 * 0.241246)
        // = 41451.46, which the int cast truncates to 41451.
        rawIrNumbers.add(0, Integer.toString((int) ((double) 1000 * 1000 / ((double) frequency * .241246))));
        // The loop appends a comma after every element, the last one included.
        String irList = "";
        for (String irSequence : rawIrNumbers) {
            irList += irSequence + ",";
        }
        return irList;
    }


    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        // The service is looked up by its string name and stored for sendIrCode, which uses it
        // only when hasIrBlaster is true.
        irManager = (ConsumerIrManager) getSystemService("consumer_ir");
    }



    /**
     * Public and taking a View so it can act as a click handler; the pressed view's id selects
     * which code is sent.
     */
    public void irSend(View v) {
        pressCount++;
        // The send runs on every press, before the count check, so the analytics step does not
        // affect which presses transmit.
        sendIrCode(v);
        // Every seventh press logs one join_group event and restarts the count: presses 1 to 6 log
        // nothing, press 7 logs and resets the count to 0, and press 14 logs again.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id joins this activity's local class name with a fixed suffix, so the event
            // records which activity class sent it.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle);
        }
    }
}
