package renlevia.universal.tv.remote.control;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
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

import ads.AdListener;
import ads.AdLoader;
import ads.AdRequest;
import ads.LoadAdError;
import ads.VideoController;
import ads.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import interstitial.InterstitialAd;

import nativeads.NativeAdOptions;

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;

public class NFusionSTB extends Activity {
    // no-ads flag read from the preferences
    int noAdsFlag;
    Boolean hasIrEmitter;
    ConsumerIrManager irManager;
    SparseArray<String> irCodes;

    //Animations for view flipper arrow button
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    ViewFlipper viewFlipper;

    // button that flips to the next remote page
    Button viewFlipperButton;
    ConsentStatus consentStatus;
    FirebaseAnalytics analytics;

    int pressCount;
    @Override
    public void onBackPressed() {
        // show an interstitial unless interstitials are disabled
        if (!_LogoScreen.interstitialsDisabled) {
            // The interstitial is requested before the activity finishes, using this activity as
            // its host.
            showInterstitialAd();
        }
        // finish() also runs after super.onBackPressed().
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        //Check if device has built in IR blaster
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CONSUMER_IR);
        // A missing preference reads as 0.
        SharedPreferences sp = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAdsFlag = sp.getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        // reset the press counter
        pressCount = 0;
        // Consent is copied once at creation. A later change in _LogoScreen is not picked up by
        // this instance.
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout adContainerView = findViewById(R.id.adsContainer_single_remote);

        //if native ads are not disabled
        if (!_LogoScreen.nativeAdsDisabled) {
            // Starts the native ad fallback chain. When native ads are disabled, the whole
            // container is removed from the layout instead.
            loadHighAd();
        } else {
            // hide ads fl layout
            adContainerView.setVisibility(View.GONE);
        }

        Button trigger = findViewById(R.id.trigger_ad);

        if (!_LogoScreen.interstitialsDisabled) {
            // show an interstitial when pressed
            trigger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // show interstitial
                    showInterstitialAd();
                }
            });
        } else {
            // INVISIBLE keeps the trigger's space in the layout, so the rest of the remote does
            // not shift.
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
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNext moves to the following page, using the fade animations set above.
                viewFlipper.showNext();
            }
        });

        // Maps each button's view id to its built "frequency,duration,..." string. irSend looks up
        // the pressed view's id here.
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

        // The IR manager is fetched only after the code table is built.
        initIrManager();
    }

    // Converts a Pronto hex code into a "frequency,duration,duration,..." string
    @SuppressLint("DefaultLocale")
    protected String buildIrPattern(String rawPattern) {
        String delims = " ";
        List<String> patternElements = new ArrayList<>(Arrays.asList(rawPattern.split(delims)));
        // The first Pronto word is only a format marker, so it is dropped before the frequency
        // word is read.
        patternElements.remove(0);
        // The second word is the carrier frequency code in hex. The remaining list then starts
        // with the two burst-pair counts.
        int frequency = Integer.parseInt((String) patternElements.remove(0), 16);
        // This turns the Pronto frequency code into a carrier frequency in Hz. For example, a word
        // of 0x0068 (104) gives 1000000 / (104 * 0.241246) ≈ 39857.
        double frequencyTimingFactor = 1000000 / (frequency * .241246);
        // After these two removals, only the on/off durations remain, so the loop below converts
        // every remaining element.
        patternElements.remove(0);
        patternElements.remove(0); // drop the two burst-pair counts

        // Conversion happens in place. Index i keeps lining up with the same duration because no
        // element is added or removed inside the loop.
        for (int i = 0; i < patternElements.size(); i++) {
            // The SDK check runs for each element, but its result is the same for every pass.
            int sdk = Build.VERSION.SDK_INT;
            // On KitKat builds the durations are passed as raw carrier-cycle counts. Only the
            // hex-to-decimal conversion is applied.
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

        // The frequency goes in front so that index 0 of the built string is the carrier and the
        // rest are durations. sendIrCode relies on this layout.
        patternElements.add(0, Integer.toString((int) frequencyTimingFactor));

        // The result always ends in a trailing comma. String.split drops the trailing empty entry,
        // so sendIrCode sees no blank value.
        String irPattern = "";
        for (String e : patternElements) {
            irPattern += e + ",";
        }
        return irPattern;
    }

    // for loading views
    private void populateNativeAdView(NativeAd nativeAd,
                                      NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Hide the optional assets that are missing.

        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }
        // Attach the native ad to the populated view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.e().getVideoController();

        // Video callbacks are registered only when the condition checked on the controller holds.
        if (vc.a()) {
            // Register video lifecycle callbacks with the VideoController.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        // The manager is stored even on devices without an emitter. sendIrCode checks hasIrEmitter
        // first, so transmit is never reached on such devices.
        irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrCode(View v) {
        // View ids with no stored pattern return null. Such a press sends nothing but still counts
        // toward pressCount in irSend.
        @SuppressLint("ResourceType") String irPattern = irCodes.get(v.getId());

        // hasIrEmitter is unboxed here. It is set in onCreate before any button can be pressed.
        if (irPattern != null && hasIrEmitter) {
            String[] values = irPattern.split(",");
            // One slot less than the number of values, because values[0] holds the frequency, not
            // a duration.
            int[] pattern = new int[values.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // Offset by one to skip the frequency at values[0].
                pattern[i] = Integer.parseInt(values[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            // An IllegalArgumentException from transmit, for example for a pattern the service
            // rejects, is only logged. The press is then silently dropped.
            try {
                irManager.transmit(Integer.parseInt(values[0]), pattern);
                Log.d("FREQ", values[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    // First native ad unit; on failure the medium unit is loaded
    private void loadHighAd() {
        // This is the first unit in a three-step fallback chain: high, then medium, then
        // all-prices.
        final AdLoader.Builder blid = new AdLoader.Builder(this,
                getString(R.string.native_advanced_remote_high));
        blid.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout fl_adView = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                // Any earlier ad view in the placeholder is cleared, so at most one ad is shown.
                fl_adView.removeAllViews();
                fl_adView.addView(adView);
            }
        });

        // The same builder-call sequence is repeated in loadMediumAd and loadAllPricesAd. Changing
        // one without the others makes the fallback units behave differently.
        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions).d(2).f(true).a();
        blid.withNativeAdOptions(nativeAdOptions);
        AdLoader gtLoad = blid.withAdListener(new AdListener() {
                                     @Override
                                     public void onAdFailedToLoad(LoadAdError errorCode) {
                                         // A failed load moves on to the medium unit. Each failure
                                         // is followed by exactly one further request.
                                         loadMediumAd();
                                     }

                                 }
        ).a();
        try {
            // Under non-personalized consent, the request carries the "npa" = "1" network extra
            // for the AdMob adapter. Other consent states send a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                gtLoad.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,
                        extras).c());
                // The return only skips the log call. The request has already been issued either
                // way.
                if (gtLoad.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                } else return;
            } else {
                gtLoad.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }

    }

    // Last native ad unit in the fallback chain
    public void loadAllPricesAd() {
        final AdLoader.Builder blid = new AdLoader.Builder(this,
                getString(R.string.native_advanced_remote_all_prices));
        blid.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout fl_adView = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                fl_adView.removeAllViews();
                fl_adView.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions).d(2).f(true).a();
        blid.withNativeAdOptions(nativeAdOptions);
        AdLoader gtLoad = blid.withAdListener(new AdListener() {
                                     @Override
                                     public void onAdFailedToLoad(LoadAdError errorCode) {
                                     }
                                 }
        ).a();
        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                gtLoad.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,
                        extras).c());
                if (gtLoad.a()) {
                    Log.d("loading_native_all", "native_all");
                } else return;
            } else {
                gtLoad.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    // Second native ad unit; on failure the all-prices unit is loaded
    public void loadMediumAd() {
        final AdLoader.Builder blid = new AdLoader.Builder(this,
                getString(R.string.native_advanced_remote_medium));
        blid.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout fl_adView = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                fl_adView.removeAllViews();
                fl_adView.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions).d(2).f(true).a();
        blid.withNativeAdOptions(nativeAdOptions);
        AdLoader gtLoad = blid.withAdListener(new AdListener() {
                                     @Override
                                     public void onAdFailedToLoad(LoadAdError errorCode) {
                                         // A failed load moves on to the all-prices unit, which is
                                         // the last step.
                                         loadAllPricesAd();
                                     }
                                 }
        ).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                gtLoad.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class,
                        extras).c());
                if (gtLoad.a()) {
                    Log.d("native_ads_medium", "native_medium");
                } else return;
            } else {
                gtLoad.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }

    //Send ir code
    public void irSend(View view) {
        // The count is incremented before sending, so presses that transmit nothing also count.
        pressCount++;
        sendIrCode(view);
        // log an analytics event on every 7th press
        if (pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The local class name is used in the item id, so events from each remote screen can
            // be told apart.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, bundle);
        }
    }

    // show the first interstitial that is available
    private void showInterstitialAd() {
        // The sources are tried in a fixed priority order, and the first non-null one is shown.
        // Reordering these branches changes which ad is shown first.
        InterstitialAd mInterstitialAd = null;
        if (AdSourceC.firstInterstitial != null) {
            mInterstitialAd = AdSourceC.firstInterstitial;
        } else if (_LogoScreen.interstitialAd != null) {
            mInterstitialAd = _LogoScreen.interstitialAd;
        } else if (AdSourceA.firstInterstitial != null) {
            mInterstitialAd = AdSourceA.firstInterstitial;
        } else if (AdSourceB.firstInterstitial != null) {
            mInterstitialAd = AdSourceB.firstInterstitial;
        } else if (AdSourceC.secondInterstitial != null) {
            mInterstitialAd = AdSourceC.secondInterstitial;
        } else if (AdSourceA.secondInterstitial != null) {
            mInterstitialAd = AdSourceA.secondInterstitial;
        } else if (AdSourceB.secondInterstitial != null) {
            mInterstitialAd = AdSourceB.secondInterstitial;
        } else if (AdSourceB.thirdInterstitial != null) {
            mInterstitialAd = AdSourceB.thirdInterstitial;
        } else {
            // When nothing is loaded the method returns quietly, so callers such as onBackPressed
            // continue as normal.
            return; // no interstitial is loaded
        }
        mInterstitialAd.show(this);
    }

    int pendingAdCount = 0;

}
