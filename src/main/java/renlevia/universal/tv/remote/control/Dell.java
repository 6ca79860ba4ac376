/*
 * Turns a phone's infrared emitter into a TV remote and surrounds it with ads. When the screen
 * opens, each hard-coded hex IR code is converted into a "frequency,duration,duration,...," string
 * and stored under the id of the button that sends it. A press later looks up the string by the
 * pressed view's id and passes it to the system infrared service. The same screen loads one native
 * ad through a chain of three ad units, each tried only when the one before it fails. It also
 * shows one cached interstitial from a fixed priority list when the trigger button or Back is
 * pressed.
 */
package renlevia.universal.tv.remote.control;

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

import adcache.PrimaryInterstitials;
import adcache.SecondaryInterstitials;
import adcache.TertiaryInterstitials;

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

/**
 * Keeps its state in plain instance fields. The IR map, the emitter flag and the IR manager are
 * all set during onCreate, and the click handlers and ad callbacks read them later.
 */
public class Dell extends Activity {

    /**
     * Maps a button's view id to the comma-separated string produced by parseIrPattern, with the
     * carrier frequency first and then the on/off durations. A view whose id is not a key sends
     * nothing.
     */
    SparseArray<String> irCodes;
    /**
     * Set at the end of onCreate by initIrManager, so transmitIrCode can only use it after
     * onCreate has run.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Boxed Boolean that is filled once in onCreate from the package manager. transmitIrCode
     * unboxes it, so it must be set before any press is handled.
     */
    Boolean hasIrEmitter;
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    FirebaseAnalytics analytics;
    /**
     * Counts presses since the last analytics event and goes back to 0 on every seventh press.
     */
    int pressCount;
    int noAdsFlag;
    /**
     * A copy of the consent status held by _LogoScreen. The three native ad loaders read it to
     * decide whether to send the non-personalized flag.
     */
    ConsentStatus consentStatus;
    int startCount = 0;




    /**
     * Walks eight cached interstitial slots in a fixed order and calls e(this) on the first one
     * that is not null. The order is PrimaryInterstitials.first, _LogoScreen.interstitialAd,
     * SecondaryInterstitials.first, TertiaryInterstitials.first, then the primary, secondary and
     * tertiary "second" slots, and finally TertiaryInterstitials.third. At most one slot is used
     * per call, and if every slot is null nothing happens.
     */
    private void showAd(){
        a_2 mInterstitialAd = PrimaryInterstitials.first;
        if (mInterstitialAd != null) {
            mInterstitialAd.e(this);
        } else {
            // Reached only when the primary first slot is empty. Each later else branch likewise
            // moves one step down the priority list.
            mInterstitialAd = _LogoScreen.interstitialAd;
            if (mInterstitialAd != null) {
                mInterstitialAd.e(this);
            } else{
                mInterstitialAd = SecondaryInterstitials.first;
                if (mInterstitialAd != null) {
                    mInterstitialAd.e(this);
                } else{
                    mInterstitialAd = TertiaryInterstitials.first;
                    if (mInterstitialAd != null) {
                        mInterstitialAd.e(this);
                    } else{
                        mInterstitialAd = PrimaryInterstitials.second;
                        if (mInterstitialAd != null) {
                            mInterstitialAd.e(this);
                        } else{
                            mInterstitialAd = SecondaryInterstitials.second;
                            if (mInterstitialAd != null) {
                                mInterstitialAd.e(this);
                            } else{
                                mInterstitialAd = TertiaryInterstitials.second;
                                if (mInterstitialAd != null) {
                                    mInterstitialAd.e(this);
                                } else{
                                    mInterstitialAd = TertiaryInterstitials.third;
                                    if (mInterstitialAd != null) {
                                        mInterstitialAd.e(this);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }




    /**
     * Builds the screen. The order matters: consent status is copied before the first native ad
     * request reads it, and the IR map is filled before initIrManager, so by the time the user can
     * press a button both the codes and the manager exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Checked once per creation. A device without a consumer IR emitter still shows the
        // remote, but transmitIrCode sends nothing there.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences getAdsFlag = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        // The value is read with a default of 0 when the preference has never been written.
        noAdsFlag = getAdsFlag.getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;

        // Must be assigned before loadNativeAdHigh runs, because that loader and its fallbacks
        // compare this field against NON_PERSONALIZED.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adContainer = (LinearLayout)findViewById(R.id.adsContainer_single_remote);

        // When native ads are turned off, no request is made and the whole container is removed
        // from the layout with GONE, so it takes up no space.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadNativeAdHigh();
        } else
        {
            adContainer.setVisibility(View.GONE);
        }

        Button triggerAd = (Button)findViewById(R.id.trigger_ad);

        // The trigger button works only while interstitials are enabled. Otherwise it is hidden
        // with INVISIBLE, which keeps its space in the layout.
        if (!_LogoScreen.interstitialsDisabled) {
            triggerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAd();
                }
            });
        } else {
            triggerAd.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = (Button)findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper)findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // Each page change fades the new page in while the old one fades out.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewFlipper wraps from the last child back to the first, so one button cycles
                // through all the remote pages.
                viewFlipper.showNext();
            }
        });

        // Every code below is converted once, here at creation, so presses only split and parse an
        // already-prepared string. Each put uses a button's view id as the key, and a later put
        // with the same id would replace the earlier entry.
        irCodes = new SparseArray<String>();
        irCodes.put(R.id.powerOnOff, parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 09DD"));

        irCodes.put(R.id.mute,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0020 09DD"));

        irCodes.put(R.id.buttonAV,parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 09DD"));

        irCodes.put(R.id.button1,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0020 09DD"));

        irCodes.put(R.id.button2,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0020 0020 0010 09CD"));

        irCodes.put(R.id.button3,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0020 0010 0010 09DD"));

        irCodes.put(R.id.button4,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0020 0010 0010 0010 09CD"));

        irCodes.put(R.id.button5,parseIrPattern("0000 0073 0000 0020 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0020 0020 09DD"));

        irCodes.put(R.id.button6,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0020 0010 09CD"));

        irCodes.put(R.id.button7,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 09DD"));

        irCodes.put(R.id.button8,parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0010 0010 0010 09CD"));

        irCodes.put(R.id.button9,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 09DD"));

        irCodes.put(R.id.button0,parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0010 09CD"));

        irCodes.put(R.id.index,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0020 0020 0010 09CD"));

        irCodes.put(R.id.Ch_list,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0020 0020 0010 09CD"));

        irCodes.put(R.id.volume_UP,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 09DD"));

        irCodes.put(R.id.volume_DOWN,parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 09CD"));

        irCodes.put(R.id.channel_UP,parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 09CD"));

        irCodes.put(R.id.channel_DOWN,parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 09DD"));

        irCodes.put(R.id.menu_full,parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 0010 0010 09CD"));

        irCodes.put(R.id.Ok,parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 09CD"));

        irCodes.put(R.id.Ok_left,parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 0010 0010 09CD"));

        irCodes.put(R.id.Ok_right,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 09DD"));

        irCodes.put(R.id.Ok_Up,parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0010 09CD"));

        irCodes.put(R.id.OK_Down,parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 09DD"));

        irCodes.put(R.id.red,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0020 09DD"));

        irCodes.put(R.id.green,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0020 0010 09CD"));

        irCodes.put(R.id.blue,parseIrPattern("0000 0073 0000 0022 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0010 09CD"));

        irCodes.put(R.id.yellow,parseIrPattern("0000 0073 0000 0021 0060 0020 0010 0010 0010 0010 0010 0020 0010 0020 0030 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0020 0010 0010 09DD"));

        // Runs last in onCreate, so consumerIrManager is null during everything above it.
        initIrManager();
    }


    /** Convert a hex IR code string into "frequency,pattern..." form */
    protected String parseIrPattern(String inPattern) {
        // Splitting on single spaces means a double space would produce an empty token, and
        // parseInt would then throw NumberFormatException. The four header words are removed first
        // so that the loop sees only durations. Example on Lollipop or later: "0000 0073 0000 0001
        // 0060 0020" gives frequency 0x73 = 115, durations 96*26 = 2496 and 32*26 = 832, and the
        // result "36044,2496,832,".
        List<String> oldPattern = new ArrayList<>(Arrays.asList(inPattern.split(" ")));
        oldPattern.remove(0); // first header word is not used
        // The second header word is parsed as hex. The first word was removed on the line above,
        // so index 0 now holds this value.
        int freq = Integer.parseInt(oldPattern.remove(0), 16);
        oldPattern.remove(0); // sequence 1 length
        oldPattern.remove(0); // sequence 2 length
        // Rewrites the list in place, one index at a time. The list size never changes inside the
        // loop, so every duration is visited once.
        for (int i = 0; i < oldPattern.size(); i++) {
            //Sanity checks for API/Brand
            int newTime = 0;
            // The branch depends only on the API level and the manufacturer, so the whole pattern
            // is handled the same way: exactly KitKat or KitKat watch keeps the raw counts,
            // Lollipop and later or an HTC device multiplies them by 26, and any other device
            // keeps the hex text.
            if((Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH)){
                // KitKat: keep the raw period count
                newTime = Integer.parseInt(oldPattern.get(i), 16);
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))){
                // Newer versions and HTC devices: scale the period count by 26
                newTime = Integer.parseInt(oldPattern.get(i), 16);
                // Example: "0010" is 16, which becomes 416.
                newTime *= 26;
            }
            else{ // Other devices keep the hex value unchanged
                // Skips the set call below, so on these devices the token stays as hex text such
                // as "09DD" rather than becoming a decimal number.
                continue;
            }
            oldPattern.set(i, Integer.toString(newTime)); //Replace
        }
        // The cast truncates. With freq 115, 115*0.241246 is about 27.743, and 1000000 divided by
        // that is about 36044.7, which becomes 36044. A freq of 0 gives division by zero on a
        // double, which is Infinity, and casting that to int yields Integer.MAX_VALUE.
        int bitTime = (int)(1000000d/(freq*.241246));
        // Inserted at the front so that transmitIrCode can treat segment 0 as the frequency and
        // everything after it as the pattern.
        oldPattern.add(0, Integer.toString(bitTime));
        String newPattern = "";
        // Every element, the last one included, is followed by a comma, so the string ends with
        // ",". This is harmless because String.split drops trailing empty strings.
        for (String s : oldPattern) {
            newPattern += s + ",";
        }
        return newPattern;
    }

    /**
     * Sends the code stored for the pressed view. Nothing is sent when the view's id has no entry
     * in irCodes or when the device reports no IR emitter.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIrCode(View v) {
        String pattern = irCodes.get(v.getId());
        if (pattern != null && hasIrEmitter) {
            // Example: "36044,2496,832," splits into three segments, because the trailing empty
            // piece is dropped. That gives frequency 36044 and the sequence {2496, 832}.
            String[] segments = pattern.split(",");
            // One slot smaller than the segment count, because segment 0 is the frequency and not
            // part of the on/off pattern.
            int[] irSequence = new int[segments.length - 1];
            for (int i = 0; i < irSequence.length; i++) {
                // Parsed as decimal, since parseIrPattern has already turned the durations into
                // decimal strings on the device classes it converts.
                irSequence[i] = Integer.parseInt(segments[i + 1]);
                Log.d(("PATTERN"), Integer.toString(irSequence[i]));
            }
            try {
                // ConsumerIrManager.transmit throws IllegalArgumentException for a pattern it
                // rejects. Catching it here means a bad code only logs a stack trace and the
                // screen stays open.
                consumerIrManager.transmit(Integer.parseInt(segments[0]), irSequence);
                Log.d(("FREQ"), segments[0]);
            } catch (IllegalArgumentException ex) {

                ex.printStackTrace();
            }
        } else {
            hasIrEmitter.booleanValue();
        }
    }




    /**
     * Fetches the system consumer IR service. It is called once, at the end of onCreate, and the
     * result is shared with transmitIrCode.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }



    /**
     * Binds the subviews of the inflated ad layout to the native ad, fills their text, and only
     * then attaches the ad, so the ad view already knows its headline, body, call-to-action and
     * media views when setNativeAd runs.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Each find looks up an id inside the inflated ad layout itself, not inside the activity's
        // layout.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action may be missing, so check before showing them.

        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE, so the ad layout keeps the same size when this text is
            // absent.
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


        // Attach the native ad to its view.
        adView.setNativeAd(nativeAd);

        // Taken from the ad's media content. The callback below is registered only when vc.a()
        // returns true.
        w_2 vc = nativeAd.e().getVideoController();

        // Register video lifecycle callbacks when the ad has video content.
        if (vc.a()) {

            // The override does nothing beyond delegating to its superclass.
            vc.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }




    /**
     * First step of a three-step fallback chain. Its failure callback starts loadNativeAdMedium,
     * whose failure callback starts loadNativeAdAllPrices, whose failure callback does nothing.
     * One screen creation therefore makes at most three native ad requests, and each request
     * depends on the one before it having failed.
     */
    private void loadNativeAdHigh() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Called whenever an ad arrives. Existing children are cleared before the new view
                // is added, so the placeholder holds only the latest ad.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                // The ad layout is inflated with a null parent and then added to the frame below.
                NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        x_2 videoOptions = new x_2.a_2()
                .b(true)
                .a();


        builder.g(new q3.b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());


        // Passing this callback to builder.e is what links the chain. A failed high-priority load
        // goes on to the medium unit.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                loadNativeAdMedium();
        }
    }).a();

        try{

        // When consent is non-personalized, "npa" = "1" is attached through AdMobAdapter extras,
        // which is the AdMob way to ask for non-personalized ads. Any other status, including a
        // null consentStatus, sends the request without extras.
        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            Log.d("log_npa_native_high", extras.toString());

            adLoader.b(new f_2.a_2()
                    .b(AdMobAdapter.class, extras)
                    .c());

            // adLoader.a() is only checked after the request is made, and only used to decide
            // whether to write a log line.
            if (adLoader.a()) {
                Log.d("loading_native_high", "native_ads_high");
            }

        } else {

            adLoader.b(new f_2.a_2()
                .c());

            Log.d("log_pa_native_high", "pa_ad_high");

        }

        } catch (NullPointerException e){
            e.printStackTrace();
        }

}


    // GTO Native Ad loading starts from here
    public void loadNativeAdAllPrices() {
        // Last step of the fallback chain. It requests the same ad layout and the same placeholder
        // from a third ad unit. Its failure callback is empty, so a failure here ends the chain
        // and leaves the placeholder as it was.
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_all_prices));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        x_2 videoOptions = new x_2.a_2()
                .b(true)
                .a();


        builder.g(new q3.b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());


        // An empty failure handler, so no further unit is tried after this one.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
            }
        }).a();

        try{

            // Follows the same consent rule as loadNativeAdHigh: the non-personalized extras are
            // added only for NON_PERSONALIZED.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());

                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());

                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }

            } else {
                adLoader.b(new f_2.a_2()
                        .c());
                Log.d("log_pa_native_all", "pa_ad_all");

            }

        } catch (NullPointerException e){
            e.printStackTrace();
        }


    }
    // GTO Native Ad loading ends here

    // GTO Native Ad loading starts from here
    public void loadNativeAdMedium() {
        // Middle step of the fallback chain. It is reached only from loadNativeAdHigh's failure
        // callback and builds an identical request for the medium ad unit.
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_medium));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        x_2 videoOptions = new x_2.a_2()
                .b(true)
                .a();


        builder.g(new q3.b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());


        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                // A failure here moves on to the last unit in the chain.
                loadNativeAdAllPrices();
        }
    }).a();

        try{

        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            Log.d("npa_native_ads_medium", extras.toString());

            adLoader.b(new f_2.a_2()
                    .b(AdMobAdapter.class, extras)
                    .c());

            if (adLoader.a()) {
                Log.d("native_ads_medium", "native_medium");
            }

        } else {

            adLoader.b(new f_2.a_2()
                    .c());
            Log.d("log_pa_native_medium", "pa_ad_medium");

        }

        } catch (NullPointerException e){
            e.printStackTrace();
        }

}
    // GTO Native Ad loading ends here

    public void irSend(View v) {

        // Counted before the transmit and whether or not anything is actually sent, so presses on
        // a device without an emitter, or on unmapped buttons, still add to the count.
        pressCount = pressCount + 1;

        transmitIrCode(v);

        // Presses 1 to 6 only transmit. The seventh also logs one event and resets the count, so
        // events are logged on presses 7, 14, 21 and so on.
        if (pressCount == 7) {

            pressCount = 0;
            //analytics
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id is this activity's local class name plus "_SRC".
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, bundle);
        }

    }


    /**
     * The interstitial is attempted before the screen closes, and only while interstitials are
     * enabled. super.onBackPressed and finish then end the activity whether or not any cached ad
     * was found.
     */
    @Override
    public void onBackPressed(){
        if (!_LogoScreen.interstitialsDisabled) {
            showAd();
        }
        super.onBackPressed();
        finish();
    }
}
