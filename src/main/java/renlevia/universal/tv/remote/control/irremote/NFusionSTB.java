/*
 * Runs a full set-top-box remote screen. onCreate builds the layout, sets up the ad views and the
 * page flipper, and fills a map from button view ids to infrared patterns; buildIrPattern turns
 * each hex word string into a comma-separated string of a frequency value followed by durations. A
 * press goes through irSend, which counts presses and passes the view to sendIrCode. sendIrCode
 * looks up the pattern by view id, splits it back into integers and sends it through the system
 * ConsumerIrManager, but only when the device reports an IR emitter. The pattern map, the emitter
 * flag and the IR manager are all set in onCreate, so a press is only handled after onCreate has
 * run.
 */
package renlevia.universal.tv.remote.control.irremote;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.DispatchRunnable;
import unnamed.RemoteClickListener3;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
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
import java.util.List;




public class NFusionSTB extends BaseNativeAdActivity {
    // no-ads flag read from the preferences
    int noAdsFlag;
    /**
     * Set once in onCreate from the package manager's consumer IR feature. sendIrCode unboxes it,
     * so it must be set before the first press.
     */
    Boolean hasIrEmitter;
    /**
     * Obtained in initIrManager, the last step of onCreate, and used only by sendIrCode.
     */
    ConsumerIrManager irManager;
    /**
     * Keyed by button view id. Each value is a buildIrPattern result: the frequency value first,
     * then the durations, each followed by a comma.
     */
    SparseArray<String> irCodes;

    //Animations for view flipper arrow button
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    public ViewFlipper viewFlipper;

    // button that flips to the next remote page
    Button viewFlipperButton;
    FirebaseAnalytics analytics;

    /**
     * Counts presses since the last analytics event. irSend resets it to zero each time it reaches
     * 7.
     */
    int pressCount;
    @Override
    public void onBackPressed() {
        // show an interstitial unless interstitials are disabled
        if (!AdConfig.adsRemoved) {
            // When ads are removed, the back press goes straight to the normal handling below.
            AdsController.runWithInterstitial(NFusionSTB.this, new DispatchRunnable((byte) 0));
        }
        // The interstitial call comes first, then the normal back handling, then finish().
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below; without it those lookups find no views.
        setContentView(R.layout.full_remote_viewflipper);
        //Check if device has built in IR blaster
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences sp = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        // The stored int is read from the private preferences file and defaults to 0 when the key
        // is absent. The ad choices below use AdConfig.adsRemoved.
        noAdsFlag = sp.getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        // reset the press counter
        pressCount = 0;
        // Holds the native ad. When ads are removed it is set to GONE, so it takes no layout
        // space.
        LinearLayout adContainerView = findViewById(R.id.adsContainer_single_remote);

        //if native ads are not disabled
        if (!AdConfig.adsRemoved) {
            loadAd();
        } else {
            // hide ads fl layout
            adContainerView.setVisibility(View.GONE);
        }

        Button trigger = findViewById(R.id.trigger_ad);

        if (!AdConfig.adsRemoved) {
            // show an interstitial when pressed
            trigger.setOnClickListener(new RemoteClickListener3(this, (byte) 0));
        } else {
            // INVISIBLE hides the button but keeps its space, so the rest of the layout does not
            // shift.
            trigger.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
        //initialize the reference to the ViewFlipper
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        //Initialize the animations
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        //Set the animation type to viewFlipper
        viewFlipper.setInAnimation(fadeInAnimation);
        // With both animations set, each page change of the flipper fades the old page out and the
        // new one in.
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new RemoteClickListener3(this, (byte) 1));

        // A new map on each onCreate. The conversion below runs once per button here, not on every
        // press. A button id with no entry sends nothing.
        irCodes = new SparseArray<>();


        //IR CODES
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E49"));
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.button1, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button2, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button3, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button4, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button5, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button6, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button7, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button8, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button9, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.button0, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.Ch_list, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E49"));
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FB 0155 0055 0015 0E49"));
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));

        irCodes.put(R.id.Ok, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E4F"));
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4F"));

        irCodes.put(R.id.red, buildIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 04D8"));
        irCodes.put(R.id.green, buildIrPattern("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0157 0054 0015 04D8"));
        irCodes.put(R.id.blue, buildIrPattern("0000 006D 0000 0024 0157 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0157 0055 0015 04D8"));
        irCodes.put(R.id.yellow, buildIrPattern("0000 006D 0000 0024 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FE 0156 0055 0015 04D8"));

        // Runs after the map is filled, and is the last step before presses can be handled.
        initIrManager();
    }

    // Converts a Pronto hex code into a "frequency,duration,duration,..." string
    @SuppressLint("DefaultLocale")
    protected String buildIrPattern(String rawPattern) {
        // Words are split on single spaces, so the input needs exactly one space between words. A
        // string with fewer than four words makes the remove calls below throw
        // IndexOutOfBoundsException.
        String delims = " ";
        List<String> patternElements = new ArrayList<>(Arrays.asList(rawPattern.split(delims)));
        // The first word is discarded. After this remove, the frequency word is at index 0.
        patternElements.remove(0);
        int frequency = Integer.parseInt((String) patternElements.remove(0), 16);
        // Example: a frequency word of 0064 is 100, and 1000000 / (100 * .241246) is about
        // 41451.46, stored as 41451 at the line that inserts it. A zero word divides by zero in
        // double arithmetic and gives Infinity, which the int cast turns into Integer.MAX_VALUE.
        double frequencyTimingFactor = 1000000 / (frequency * .241246);
        patternElements.remove(0);
        // After these removes only the duration words are left, so the loop converts nothing but
        // durations.
        patternElements.remove(0); // drop the two burst-pair counts

        // Each word is replaced in place by its converted form, and the list keeps its size.
        for (int i = 0; i < patternElements.size(); i++) {
            // The SDK check runs inside the loop, so every word of one pattern takes the same
            // branch.
            int sdk = Build.VERSION.SDK_INT;
            // Example: the word 0010 becomes 16 on KitKat and KitKat watch, while on Lollipop or
            // later, or on an HTC device below Lollipop, it becomes 16 * 26 = 416.
            if (sdk == Build.VERSION_CODES.KITKAT
                    || sdk == Build.VERSION_CODES.KITKAT_WATCH) {
                // KitKat takes the plain pulse counts
                patternElements.set(i, Integer
                        .toString(Integer.parseInt(patternElements.get(i), 16)));
            } else if (sdk >= Build.VERSION_CODES.LOLLIPOP || Build.MANUFACTURER
                    .equalsIgnoreCase("HTC")) {
                // pulse counts are multiplied by 26
                patternElements.set(i, Integer.toString(Integer
                        .parseInt(patternElements.get(i), 16) * 26));
            }
            // on other devices the hex value is left unchanged
        }

        // Inserted only after the loop, so the frequency value is not put through the duration
        // conversion. The cast truncates the fraction.
        patternElements.add(0, Integer.toString((int) frequencyTimingFactor));

        // The output looks like "41451,16,16,": every element is followed by a comma, including
        // the last.
        String irPattern = "";
        for (String e : patternElements) {
            // Repeated string concatenation builds a new String for each element.
            irPattern += e + ",";
        }
        return irPattern;
    }


    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        // CONSUMER_IR_SERVICE is the system service name for ConsumerIrManager. sendIrCode only
        // uses the result when hasIrEmitter is true.
        irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrCode(View v) {
        // The pressed view's id is the key. It returns null when the map has no pattern for that
        // button.
        @SuppressLint("ResourceType") String irPattern = irCodes.get(v.getId());

        // Both checks must pass. A button with no entry, or a device without an emitter, makes the
        // press send nothing.
        if (irPattern != null && hasIrEmitter) {
            // String.split drops trailing empty strings, so the trailing comma adds no empty
            // element. "41451,16,16," gives three values.
            String[] values = irPattern.split(",");
            // One slot fewer than the values, because values[0] is the frequency and is passed on
            // its own. Example: three values give a pattern of two durations.
            int[] pattern = new int[values.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // Offset by one to skip the frequency. This parses as decimal, so it expects the
                // number strings made by the KitKat or multiply-by-26 branches of buildIrPattern.
                pattern[i] = Integer.parseInt(values[i + 1]);
                // Logs each duration on its own line under the PATTERN tag.
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            try {
                // The frequency and durations go out as a single transmit call, with values[0]
                // parsed as the carrier frequency.
                irManager.transmit(Integer.parseInt(values[0]), pattern);
                Log.d("FREQ", values[0]);
            } catch (IllegalArgumentException e) {
                // IllegalArgumentException, and so its subclass NumberFormatException from the
                // frequency parse, is only printed. The press then ends without sending and
                // without crashing the activity.
                e.printStackTrace();
            }
        }
    }




    //Send ir code
    public void irSend(View view) {
        // The press is counted before sending, so it counts even when sendIrCode sends nothing.
        pressCount++;
        // The view's id picks the pattern. A view with no map entry still goes into the count.
        sendIrCode(view);
        // log an analytics event on every 7th press
        if (pressCount == 7) {
            // Example: presses 1 to 6 only send. Press 7 also logs an event and resets the count
            // to 0, so the next event comes at press 14.
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id is the activity's local class name with the suffix _SRC, so events from
            // different remote screens can be told apart.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            // The event is logged under the predefined JOIN_GROUP event name, with the group id
            // fixed to Remote_Button_Clicks.
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, bundle);
        }
    }


    int pendingAdCount = 0;

}
