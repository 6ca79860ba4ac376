/*
 * Drives one full-screen TV remote. onCreate sets up the layout, the ad placements and a table
 * that maps each button view ID to an IR pattern. Each button press goes through irSend to
 * transmitIrForView, which sends the stored pattern through the system ConsumerIrManager.
 * parseIrCode turns each space-separated hex code into a comma-separated string of carrier
 * frequency followed by durations, and transmitIrForView splits that string back into integers
 * when sending. Native ads load in a fallback chain from a high unit to a medium unit to an
 * all-prices unit, and each one fills the same placeholder. Interstitials come from the first
 * filled static slot across several ad-holder classes, and the consent and ad-hiding flags are
 * read from static fields of _LogoScreen at creation time.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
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

import adcache.AdSourceA;
import adcache.AdSourceB;
import adcache.AdSourceC;

/**
 * Activity whose remote buttons call irSend with the pressed View. All per-screen state lives in
 * instance fields set up in onCreate.
 */
public class Rubin extends Activity {

    // consumer IR global variables
    ConsumerIrManager irManager;
    /**
     * Values are the strings built by parseIrCode: the frequency first, then the durations, each
     * followed by a comma.
     */
    SparseArray<String> irCodes;  // maps the ID of a button view to its IR code

//Flipper variables
    ViewFlipper viewFlipper;
    /**
     * Each click moves the flipper to its next page; the listener is attached in onCreate.
     */
    Button viewFlipperButton; 
    /**
     * Both are loaded from the platform fade animations and set as the flipper's in and out
     * animations, so every page change cross-fades.
     */
    Animation fadeInAnimation, fadeOutAnimation;

    /**
     * Set once in onCreate from the package manager's consumer-IR feature check, and
     * transmitIrForView sends nothing while it is false. It is a boxed Boolean that gets unboxed
     * there, so it must be assigned before any button press.
     */
    Boolean hasIrBlaster;

    /**
     * Read in onCreate from private shared preferences, defaulting to 0 when the key has never
     * been written.
     */
    int noAdsFlag;

    /**
     * Counts button presses since the last analytics event; irSend resets it to 0 on the seventh
     * press.
     */
    int pressCount;

    /**
     * Obtained in onCreate; irSend needs it non-null when it logs the press event.
     */
    FirebaseAnalytics analytics;

    int counter = 0;




//----------- INTERSTITIAL AD METHOD ------------------------------------------
    private void showInterstitialAd() {
        // The slots are tried in a fixed order and the first non-null one wins. For example, if
        // AdSourceC.interstitialAd is null but _LogoScreen.interstitialAd is set, the latter is
        // shown and the remaining six slots are never read.
        InterstitialAd mInterstitialAd = AdSourceC.interstitialAd;
        if (mInterstitialAd == null) {
            mInterstitialAd = _LogoScreen.interstitialAd;
            if (mInterstitialAd == null) {
                mInterstitialAd = AdSourceA.interstitialAd;
                if (mInterstitialAd == null) {
                    mInterstitialAd = AdSourceB.interstitialAd;
                    if (mInterstitialAd == null) {
                        mInterstitialAd = AdSourceC.secondInterstitialAd;
                        if (mInterstitialAd == null) {
                            mInterstitialAd = AdSourceA.secondInterstitialAd;
                            if (mInterstitialAd == null) {
                                mInterstitialAd = AdSourceB.secondInterstitialAd;
                                if (mInterstitialAd == null) {
                                    mInterstitialAd = AdSourceB.thirdInterstitialAd;
                                    if (mInterstitialAd == null) {
                                     // All eight slots are empty, so the method returns without
                                     // showing anything and callers such as onBackPressed carry on
                                     // regardless.
                                     return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        //This will launch the ad loaded
        mInterstitialAd.show(this);
    }

//----------- END OF INTERSTITIAL AD METHOD ----------------------------------------------------------------------




    // ----- IR CONTROL METHODS --------------------------------------------------------------------------------

    @TargetApi(23)
    private void transmitIrForView(View view) {
        // SparseArray.get returns null for an ID with no stored code, so a view without a mapping
        // fails the check below and sends nothing.
        String irCode = (String)irCodes.get(view.getId());
        // A press needs both a stored code and IR hardware. On a device without an emitter the
        // press is silently ignored, though irSend has already counted it.
        if (irCode != null && hasIrBlaster) {
            String[] irCodeParts = irCode.split(",");
            // The first part is the carrier frequency, so the pattern holds one fewer element. The
            // comma that parseIrCode leaves at the end adds no extra part, because String.split
            // drops trailing empty strings; for example "41451,260,520," splits into three parts
            // and gives the pattern {260, 520}.
            int[] irCodeIntParts = new int[irCodeParts.length-1];
            for(int i = 0; i < irCodeIntParts.length; i++) {
                // The parts are decimal because parseIrCode has already converted them from hex. A
                // non-numeric part would throw NumberFormatException, which is not caught here.
                irCodeIntParts[i] = Integer.parseInt(irCodeParts[i+1]);
                Log.d("PATTERN", Integer.toString(irCodeIntParts[i]));
            }
            try {
                // An IllegalArgumentException from transmit is only printed, so a rejected pattern
                // fails without telling the user.
                irManager.transmit(Integer.parseInt(irCodeParts[0]), irCodeIntParts);
                Log.d("FREQ", irCodeParts[0]);

            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    //Native Ads placement
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // The asset views are registered with the NativeAdView before setNativeAd is called below,
        // so the SDK links them to the ad.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action are only shown when the ad provides them.
        if (nativeAd.a() == null) {
            // INVISIBLE, unlike GONE, keeps the view's space in the layout, so the ad card keeps
            // the same size whether or not a() returned text.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        // The call-to-action view follows the same rule, driven by b().
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // The controller is taken from the object returned by e(). Lifecycle callbacks are
        // attached only when the controller's a() returns true.
        VideoController vc = nativeAd.e().getVideoController();


        if (vc.a()) {
            // Pass a VideoLifecycleCallbacks object to the VideoController, which calls it
            // when events occur in the video lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {


                // The override only defers to the base implementation, so attaching these
                // callbacks changes no behaviour.
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    //HIGH Ad
    private void loadHighNativeAd(){
        // First step of the native ad chain that onCreate starts; the ad unit ID comes from string
        // resources.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                // Each loaded ad replaces whatever is in the shared placeholder. Because
                // removeAllViews runs before addView, only the latest ad from any of the three
                // loaders is shown.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                // Inflating with a null parent returns the layout's root view, which must be a
                // NativeAdView for this cast to succeed.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


            }

        });

        // The video and native options are built the same way in all three loaders, so a change
        // made in only one of them makes the fallback units behave differently.
        VideoOptions adOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        // On failure the medium loader runs, and it in turn falls back to the all-prices loader.
        // One onCreate therefore makes at most three load attempts.
        AdLoader adLoader = builder.withAdListener(new AdListener() {

            @Override  // if this ad fails to load, try the medium ad unit next
            public void onAdFailedToLoad(LoadAdError errorCode) {
                loadMediumNativeAd();
            }

        }).build();


        try {
            // consentStatus is copied from _LogoScreen in onCreate before this runs.
            // NON_PERSONALIZED adds an npa=1 extras bundle for the AdMob adapter; any other value,
            // null included, gets a plain request.
            if(consentStatus == ConsentStatus.NON_PERSONALIZED){
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

                // Checked right after loadAd has been called. The early return only skips the log
                // line below; the request has already been issued.
                if(!adLoader.isLoading()){
                    return;
                }
                Log.d("loading_native_high", "native_ads_high");
            }else{
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }

        }catch(NullPointerException npe ){
            // A NullPointerException while building or issuing the request is printed and
            // swallowed, so the chain stops and no ad is placed.
            npe.printStackTrace();
        }
    }

    //  ALL PRICES Ad
    public void loadAllPricesNativeAd(){
        // Last unit in the fallback chain. In the shown code it is started only from the medium
        // loader's failure callback.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        VideoOptions adOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            // The failure handler is empty, which ends the chain: if this unit also fails, the
            // placeholder keeps whatever it already held.
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
            }
        }).build();


        try {
            // Same consent split as the high loader: an npa extras bundle for NON_PERSONALIZED, a
            // plain request otherwise.
            if(consentStatus == ConsentStatus.NON_PERSONALIZED){
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

                if(!adLoader.isLoading()){
                    return;
                }
                Log.d("loading_native_all", "native_all");
            }else{
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }

        }catch(NullPointerException npe ){
            npe.printStackTrace();
        }
    }

    //MEDIUM Ad
    public void loadMediumNativeAd(){
        // Second unit in the chain, reached only when the high unit fails to load.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        VideoOptions adOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override  // if this ad fails to load, try the all prices ad unit next
            public void onAdFailedToLoad(LoadAdError errorCode) {
                loadAllPricesNativeAd();
            }
        }).build();

        try {

            if(consentStatus == ConsentStatus.NON_PERSONALIZED){

                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());

                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

                if(!adLoader.isLoading()){
                    return;
                }
                Log.d("native_ads_medium", "native_medium");

            }else{
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }

        }catch(NullPointerException npe ){
            npe.printStackTrace();
        }

    }

    /**
     * Copied from _LogoScreen in onCreate; all three native loaders read it when they build their
     * requests.
     */
    ConsentStatus consentStatus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.full_remote_viewflipper);

        // Checked through the application context; the result gates every transmission in
        // transmitIrForView.
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        noAdsFlag = getSharedPreferences("noAds_KEY_SP",MODE_PRIVATE).getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);

        // Starts each new instance's seven-press analytics cycle at zero.
        pressCount = 0;

        // Must come before loadHighNativeAd, which reads consentStatus to choose between a
        // personalised and a non-personalised request.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);
        // When native ads are hidden, the whole container is set GONE so it takes no space.
        // Otherwise only the high loader is started, and the others run only on failure.
        if(!_LogoScreen.hideNativeAds){
            //google Ad netWork
            loadHighNativeAd();
        }else{
            adsContainer.setVisibility(View.GONE);
        }


        //Interstitial Ad

        Button interstitialAdButton = findViewById(R.id.trigger_ad);
        // When interstitials are allowed, each click shows the first available cached ad.
        // Otherwise the button is made INVISIBLE and gets no listener, so it keeps its slot in the
        // layout but does nothing.
        if(!_LogoScreen.hideInterstitialAds){
            interstitialAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                showInterstitialAd();
                }
            });
        } else {
            interstitialAdButton.setVisibility(View.INVISIBLE);
        }


        //ViewFlipper and the button that flips between the remote's pages
        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        // The same two animation objects are reused for every flip.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // OnClickListener for the button, go to next child
        // and display using views with animation
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            // showNext wraps from the last page back to the first, so this one button cycles
            // through every page.
            @Override
            public void onClick(View view) {
                // Flipping
                viewFlipper.showNext();
            }
        });

        //IR code/buttons

        irCodes = new SparseArray<>();

        // POWER ON OFF
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0D78"));
        // MUTE
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0D56"));
        // AV
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0044 0021 0022 0022 0022 0D78"));
        // 1
        irCodes.put(R.id.button1, parseIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0D56"));
        // 2
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0D78"));
        // 3
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0D56"));
        // 4
        irCodes.put(R.id.button4, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0D78"));
        // 5
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0D56"));
        // 6
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0D78"));
        // 7
        irCodes.put(R.id.button7, parseIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0D56"));
        // 8
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0D78"));
        // 9
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0043 0022 0D56"));
        // 0
        irCodes.put(R.id.button0, parseIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0D78"));
        // INDEX
        irCodes.put(R.id.index, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0022 0044 0D78"));
        // CHANNEL LIST
        irCodes.put(R.id.Ch_list, parseIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0044 0D78"));
        // VOLUME UP
        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        // VOLUME_DOWN
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        // CHANNEL UP
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0D78"));
        // CHANNEL DOWN
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));
        // OK MENU
        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0044 0043 0022 0022 0022 0D56"));
        // OK LEFT
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        // OK RIGHT
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        // OK UP
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0D78"));
        // OK DOWN
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));
        // RED KEY
        irCodes.put(R.id.red, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0022 0022 0022 0022 0D56"));
        // GREEN KEY
        irCodes.put(R.id.green, parseIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0022 0044 0D78"));
        // BLUE KEY
        irCodes.put(R.id.blue, parseIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0044 0021 0022 0D78"));
        // YELLOW KEY
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0043 0044 0D78"));

        // Runs after the code table is filled. Until it runs irManager is null, so no transmission
        // may happen before onCreate finishes.
        initIrManager();
    }

    /**
     * Converts a space-separated hex code into the comma-separated decimal string stored in
     * irCodes. The code is a leading word, a frequency word, two sequence-length words, then
     * durations. The two length words are dropped unchecked, so every later word is treated as a
     * duration, and a code with fewer than four words makes remove(0) throw
     * IndexOutOfBoundsException.
     */
    protected String parseIrCode(String rawIRCode) {
        // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
        // size and would reject the remove and add calls below.
        List<String> codeParts = new ArrayList<String>(Arrays.asList(rawIRCode.split(" ")));
        //0000, strip out
        codeParts.remove(0);
        //Frequency
        int frequency = Integer.parseInt(codeParts.remove(0), 16);
        //Sequence Durations Sequence 1 Length
        codeParts.remove(0);
        //Sequence Durations Sequence 2 Length
        codeParts.remove(0);
        //Durations
        for (int i = 0; i < codeParts.size(); i++) {
            // On KitKat (API 19 and 20) each hex word becomes its plain decimal value, so 000A
            // becomes 10.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                //KitKat: durations are used unscaled
                codeParts.set(i, Integer.toString(Integer.parseInt(codeParts.get(i), 16)));
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                //before Lollipop only HTC devices get scaled durations, others keep the raw value
                if (Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                    // On HTC devices below Lollipop, and on all devices from Lollipop on, each
                    // word is multiplied by 26, so 000A becomes 260. Other pre-Lollipop devices
                    // keep the hex text unchanged.
                    codeParts.set(i, Integer.toString(26 * Integer.parseInt(codeParts.get(i), 16)));
                }
            } else {
                //durations scaled by 26
                codeParts.set(i, Integer.toString((26 * Integer.parseInt(codeParts.get(i), 16))));
            }
        }
        //collapse down the frequency and the durations to a string delimited by commas
        String frequencyPattern = "";

        // Both branches compute the same value: 1000000 divided by the frequency word times
        // 0.241246, truncated toward zero. For a frequency word of 0064 (100) that is 1000000 /
        // 24.1246, about 41451.46, stored as 41451.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            //KitKat Here...
            double carrierFrequency = (1000000.000 / (frequency * .241246));
            // Inserted at index 0 so the frequency comes first, which is where transmitIrForView
            // reads it.
            codeParts.add(0, Integer.toString((int) carrierFrequency));
        } else {
            codeParts.add(0, Integer.toString((int)((1000000.000 / (frequency * .241246)))));
        }
        for (String s : codeParts) {
            // Every element, the last one included, is followed by a comma, and String.split in
            // transmitIrForView discards the resulting empty tail.
            frequencyPattern += s + ",";
        }
        return frequencyPattern;
    }

    @TargetApi(23)
    public void initIrManager() {
        // The result is used only by transmitIrForView, and only when hasIrBlaster is true.
        irManager = (ConsumerIrManager)getSystemService(Context.CONSUMER_IR_SERVICE);
    }

//end of IR NECTION METHODS----------------------------------------------------------------------



    // onClick
    public void irSend(View v) {
        // Every call is counted, even when no code is mapped for the view or the device has no
        // emitter.
        pressCount++;
        transmitIrForView(v);
        // Every seventh press logs one JOIN_GROUP event and restarts the count. Presses 1 to 6 log
        // nothing, press 7 logs and resets to 0, and press 14 logs again.
        if(pressCount == 7){
            pressCount = 0;
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item ID is the activity's local class name with _SRC appended, so events from
            // different remote screens can be told apart.
            params.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, params);
        }
    }


    // Pressing back shows an interstitial ad first, unless interstitials are hidden
    @Override
    public void onBackPressed() {

        // The interstitial is shown before the normal back handling, so a cached ad is launched
        // while this activity is closing.
        if(!_LogoScreen.hideInterstitialAds){
            showInterstitialAd();
        }
        super.onBackPressed();
        finish();
    }

}
