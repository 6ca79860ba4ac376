package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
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

import b3.c_2;
import b3.e_2;
import b3.f_2;
import b3.l_2;
import b3.w_2;
import b3.x_2;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m3.a_2;

import q3.b_2;

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

public class Hisense extends Activity {

    int adLoadCount = 0;
    SparseArray<String> irCodes;
    ConsumerIrManager irManager;
    Boolean hasIrBlaster;
    int noAdsFlag;
    int pressCount;
    FirebaseAnalytics analytics;
    Animation fadeInAnimation, fadeOutAnimation;
    ViewFlipper viewFlipper;
    Button flipperButton;
    ConsentStatus consentStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // The feature check runs once per creation, and sendIrCode uses it so it never transmits
        // on devices without an IR emitter.
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences noAdsFile = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAdsFlag = noAdsFile.getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;
        // Consent is read once in onCreate, so all native ad requests made by this screen use that
        // value.
        consentStatus = _LogoScreen.consentStatus;
        final LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // Native ads load only when they are not hidden globally. Otherwise their container is
        // removed from the layout.
        if (!_LogoScreen.hideNativeAds) {
            loadHighNativeAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        final Button triggerAd = findViewById(R.id.trigger_ad);
        // When interstitials are hidden, the trigger button is made INVISIBLE rather than GONE, so
        // the surrounding layout keeps its spacing.
        if (!_LogoScreen.hideInterstitialAds) {
            triggerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showInterstitialAd();
                }
            });
        } else {
            triggerAd.setVisibility(View.INVISIBLE);
        }

        flipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        flipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.showNext();
            }
        });

        // Each remote button's view id maps to a pattern that has already been converted, so
        // parsing happens once here instead of on every press. Any button without an entry does
        // nothing when pressed.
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

        // The IR manager is fetched after the codes are built. sendIrCode uses it only when
        // hasIrBlaster is true.
        initIrManager();
    }


    /**
     * When interstitials are enabled, one is requested before the activity closes. The finish call
     * follows the default back handling.
     */
    @Override
    public void onBackPressed() {
        if (!_LogoScreen.hideInterstitialAds) {
            showInterstitialAd();
        }
        super.onBackPressed();
        finish();
    }

    /**
     * This tries the interstitial sources in a fixed priority order and shows only the first one
     * that is non-null. When every source is null, nothing is shown.
     */
    private void showInterstitialAd() {
        a_2 ad1 = AdSourceC.interstitialAd;
        if (ad1 != null) {
            ad1.e(this);
        } else {
            a_2 ad2 = _LogoScreen.interstitialAd;
            if (ad2 != null) {
                ad2.e(this);
            } else {
                a_2 ad3 = AdSourceA.interstitialAd;
                if (ad3 != null) {
                    ad3.e(this);
                } else {
                    a_2 ad4 = AdSourceB.interstitialAd;
                    if (ad4 != null) {
                        ad4.e(this);
                    } else {
                        a_2 ad5 = AdSourceC.secondInterstitialAd;
                        if (ad5 != null) {
                            ad5.e(this);
                        } else {
                            a_2 ad6 = AdSourceA.secondInterstitialAd;
                            if (ad6 != null) {
                                ad6.e(this);
                            } else {
                                a_2 ad7 = AdSourceB.secondInterstitialAd;
                                if (ad7 != null) {
                                    ad7.e(this);
                                } else {
                                    a_2 ad8 = AdSourceB.thirdInterstitialAd;
                                    if (ad8 != null) {
                                        ad8.e(this);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrCode(View v) {
        // A view id with no entry in irCodes is silently ignored. Nothing is sent when the device
        // has no consumer IR feature either.
        String pattern = irCodes.get(v.getId());
        // hasIrBlaster is a boxed Boolean set in onCreate, so this method must not run before
        // onCreate has finished.
        if (pattern != null && hasIrBlaster) {
            String[] patternArray = pattern.split(",");
            // The first element is the carrier frequency, so the pattern array holds every element
            // except that one.
            int[] pattArray = new int[patternArray.length - 1];
            for (int i = 0; i < pattArray.length; i++) {
                pattArray[i] = Integer.parseInt(patternArray[i + 1]);
                Log.d("PATTERN", Integer.toString(pattArray[i]));
            }
            try {
                // ConsumerIrManager.transmit throws IllegalArgumentException for patterns it
                // rejects, for example when the total length is too long. That exception is caught
                // so a bad code does not close the screen.
                irManager.transmit(Integer.parseInt(patternArray[0]), pattArray);
                Log.d("FREQ", patternArray[0]);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Asset views must be registered on the NativeAdView before setNativeAd is called, so the SDK
     * can track clicks and impressions on them.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action may be missing, so hide their views in that case.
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

        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        w_2 vc = nativeAd.e().getVideoController();

        // Video lifecycle callbacks are registered only when the video controller reports that the
        // ad has video content.
        if (vc.a()) {

            // Register video lifecycle callbacks with the video controller.
            vc.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * This is the first step of the native ad fallback chain: high, then medium, then all prices.
     * When a load fails, the c_2 callback moves on to the next tier.
     */
    private void loadHighNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Every tier fills the same placeholder, and the old content is cleared first so
                // only one ad view is ever shown.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


            }
        });
        x_2 adOptions = new x_2.a_2().b(true).a();
        b_2.a_2 requestConfigBuilder = new b_2.a_2();
        requestConfigBuilder.h(adOptions);
        requestConfigBuilder.d(2);
        requestConfigBuilder.f(true);
        builder.g(requestConfigBuilder.a());
        // When this tier fails, loading falls back to the medium ad unit.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 i) {
                loadMediumNativeAd();
            }
        }).a();

        try {
            // When consent is non-personalized, the request carries the AdMob "npa" = "1" extra.
            // Every other consent state, including null, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());

                f_2.a_2 builder2 = new f_2.a_2();
                adLoader.b(builder2.b((Class<AdMobAdapter>) AdMobAdapter.class, extras).c());
                if (adLoader.a()){
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    // Converts a space-separated hex IR code into "frequency,pulse,pulse,...,".
    protected String parseIrCode(String irCode) {
        // The input must be space-separated hex words with at least four leading header words. A
        // shorter string makes the remove(0) calls throw, and non-hex words make parseInt throw.
        List<String> rawIrNumbers = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
        // The first header word is discarded, the second is kept as the frequency, and the next
        // two are dropped. Everything after that is treated as on/off burst durations.
        rawIrNumbers.remove(0);  // here and below, removing non-value data from the list
        int frequency = Integer.parseInt(rawIrNumbers.remove(0), 16); // removing and storing the hex frequency
        rawIrNumbers.remove(0);  // the two sequence length words are dropped
        rawIrNumbers.remove(0);

        for (int i = 0; i < rawIrNumbers.size(); i++) {
            int newNumber;
            // Android 4.4 (KITKAT and KITKAT_WATCH) keeps each burst word as a raw carrier-cycle
            // count, while Lollipop and later, or any HTC device, gets the count scaled by 26 to
            // approximate microseconds. For example, 0015 is 21 cycles, which becomes 21 * 26 =
            // 546.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH) {
                newNumber = Integer.parseInt(rawIrNumbers.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                newNumber = Integer.parseInt(rawIrNumbers.get(i), 16) * 26;
            } else {
                // On any other platform the entry is left as the original hex text and is not
                // converted to decimal.
                continue;
            }
            rawIrNumbers.set(i, Integer.toString(newNumber));
        }
        // The frequency in Hz is placed at the front as 1,000,000 / (word * 0.241246). For
        // example, 006D is 109, giving 1e6 / 26.296, which is about 38028 Hz. sendIrCode relies on
        // the frequency being at index 0.
        rawIrNumbers.add(0, Integer.toString((int) ((double) 1000 * 1000 / ((double) frequency * .241246))));
        // Every value, including the last, is followed by a comma. String.split(",") in sendIrCode
        // discards the trailing empty string, so nothing consumes that final comma.
        String irList = "";
        for (String irSequence : rawIrNumbers) {
            irList += irSequence + ",";
        }
        return irList;
    }


    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        // This looks up the system service by its literal name, "consumer_ir". It is called
        // unconditionally, even on devices without the feature.
        irManager = (ConsumerIrManager) getSystemService("consumer_ir");
    }

    /**
     * This is the last tier of the native ad chain. Its failure callback is empty, so once all
     * three tiers fail, no more requests are made.
     */
    public void loadAllPricesNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_all_prices));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                // This method sets the text and the native ad into the ad
                // view.
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        x_2 adOptions = new x_2.a_2().b(true).a();
        b_2.a_2 requestConfigBuilder = new b_2.a_2();
        requestConfigBuilder.h(adOptions);
        requestConfigBuilder.d(2);
        requestConfigBuilder.f(true);
        builder.g(requestConfigBuilder.a());
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 i) {

            }
        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());

                f_2.a_2 builder2 = new f_2.a_2();
                adLoader.b(builder2.b((Class<AdMobAdapter>) AdMobAdapter.class, extras).c());
                if (adLoader.a()){
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

    }

    /**
     * This is the middle tier of the native ad chain, and it is tried only after the high tier
     * fails. When it fails too, loading falls back to the all prices unit.
     */
    public void loadMediumNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_medium));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                // This method sets the text and the native ad into the ad
                // view.
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        x_2 adOptions = new x_2.a_2().b(true).a();
        b_2.a_2 requestConfigBuilder = new b_2.a_2();
        requestConfigBuilder.h(adOptions);
        requestConfigBuilder.d(2);
        requestConfigBuilder.f(true);
        builder.g(requestConfigBuilder.a());
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 i) {
                loadAllPricesNativeAd();
            }
        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());

                f_2.a_2 builder2 = new f_2.a_2();
                adLoader.b(builder2.b((Class<AdMobAdapter>) AdMobAdapter.class, extras).c());
                if (adLoader.a()){
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Each press sends the IR code first. Every 7th press also logs one analytics "join_group"
     * event and resets the counter.
     */
    public void irSend(View v) {
        pressCount++;
        sendIrCode(v);
        // The counter only ever reaches 7 here before it is reset, so one event stands for 7
        // presses of any buttons on this screen.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.a("join_group", bundle);
        }
    }
}
