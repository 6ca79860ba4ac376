/*
 * Runs one full-screen TV remote. In onCreate, each button's Pronto hex code becomes a
 * "frequency,duration,..." string keyed by the button's view id; a click looks that string up,
 * parses it and hands it to the ConsumerIrManager. The same screen runs ads, and their on/off
 * switches, consent status and loaded interstitials live in static fields of _LogoScreen and the
 * AdSource classes, which this activity only reads. Native ads are tried as a chain (high, then
 * medium, then all prices), each step started from the previous step's failure listener, and
 * whichever loads fills the same placeholder. onCreate must finish before any button is pressed,
 * since the code table, consent status, analytics and IR manager are all set there.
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

import b3.AdListener;
import b3.AdLoader;
import b3.AdRequest;
import b3.LoadAdError;
import b3.VideoController;
import b3.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import q3.NativeAdOptions;

import s1.AdSourceA;
import s1.AdSourceB;
import s1.AdSourceC;

/**
 * Button clicks reach irSend, which counts them for analytics and sends the code; the back key and
 * a trigger button may show an interstitial first.
 */
public class Continental extends Activity {

    /**
     * Maps a button view id to the comma-joined pattern built by buildIrPattern; an id with no
     * entry makes sendIrCode send nothing.
     */
    SparseArray<String> irCodes;

    /**
     * Android version 4.4 hard numbers
     */
    private static final int BELOW_KITKAT = 19;
    /**
     * API level 20; buildIrPattern treats it like 19 but never scales its durations, because
     * isKitkatMicroseconds returns true only on 19.
     */
    private static final int KITKAT_4_4 = 20;

    /**
     * Android version 5.0 hard numbers
     */
    private static final int LOLLIPOP_5_0 = 21;

    /**
     * Multiplier applied to the pattern durations on 5.0 and later, and on older HTC devices
     */
    private static final int KITKAT_MULTIPLIER = 26;

    /**
     * Factor used to turn the Pronto frequency word into a carrier frequency
     */
    private static final double LOLLIPOP_CONSTANT = 0.241246;

    ConsumerIrManager irManager;
    /**
     * Boxed flag set from the FEATURE_CONSUMER_IR check in onCreate; sendIrCode unboxes it, so it
     * must be set before any click.
     */
    Boolean hasIrEmitter;
    int noAdsPurchased;
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    /**
     * Counts remote clicks since the last analytics event, running from 0 up to 7, reset in
     * onCreate and by irSend.
     */
    int clickCount;
    FirebaseAnalytics analytics;
    /**
     * Copied from _LogoScreen in onCreate; NON_PERSONALIZED adds the npa extra to every native ad
     * request made here.
     */
    ConsentStatus consentStatus;
    int state = 0;


    /** Show the first available interstitial Ad on the screen */

    private void showInterstitialAd() {

        // Shows at most one ad: the first non-null slot in this fixed order wins, primary slots
        // before backups and the third slot last; if every slot is null nothing is shown.
        if(AdSourceC.interstitialAd != null){
            AdSourceC.interstitialAd.show(this);
        }
        else if(_LogoScreen.interstitialAd != null){
            _LogoScreen.interstitialAd.show(this);
        }
        else if(AdSourceA.interstitialAd != null){
            AdSourceA.interstitialAd.show(this);
        }
        else if(AdSourceB.interstitialAd != null){
            AdSourceB.interstitialAd.show(this);
        }
        else if(AdSourceC.backupInterstitialAd != null){
            AdSourceC.backupInterstitialAd.show(this);
        }
        else if(AdSourceA.backupInterstitialAd != null){
            AdSourceA.backupInterstitialAd.show(this);
        }
        else if(AdSourceB.backupInterstitialAd != null){
            AdSourceB.backupInterstitialAd.show(this);
        }
        else if(AdSourceB.thirdInterstitialAd != null){
            AdSourceB.thirdInterstitialAd.show(this);
        }

    }

    /** Sending IrCode on button click */

    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrCode(View view) {
        // A view id with no registered code gives null, and a device without an emitter also skips
        // sending, so neither case reaches transmit.
        String pattern = irCodes.get(view.getId());
        if (pattern != null && hasIrEmitter) {
            // The stored pattern ends with a comma, but split drops trailing empty strings, so
            // index 0 is the frequency and every later element is a duration; for "38028,884,884,"
            // intArray becomes [884, 884].
            String[] sendString = pattern.split(",");
            int[] intArray = new int[sendString.length - 1];
            for (int i = 0; i < intArray.length; i++) {
                // Parsed as decimal, the base buildIrPattern writes its converted durations in.
                intArray[i] = Integer.parseInt(sendString[i + 1]);
                Log.d("PATTERN",  Integer.toString(intArray[i]));
            }
            // A NumberFormatException from the frequency parse is an IllegalArgumentException, so
            // it is caught here along with any rejection from transmit, and the click logs a stack
            // trace instead of crashing.
            try {
                int freq = Integer.parseInt(sendString[0]);
                // irManager is set by initIrManager at the end of onCreate.
                irManager.transmit(freq, intArray);
                Log.d("FREQ",  sendString[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (hasIrEmitter){
        } else {
        }
    }

    /**
     *   Native Ad Population method
     */

    private void populateNativeAdView(NativeAd nativeAd,
                                      NativeAdView adView) {

        // The media, headline, body and call-to-action views are registered with the ad view
        // before being filled, so the SDK knows which view holds which asset; all four ids must
        // exist in the inflated layout.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);


        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        // A missing body or call to action is hidden with INVISIBLE, which keeps its space in the
        // layout; the other branch sets VISIBLE explicitly before filling the text.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }


        // Bound only after every asset view is filled, so the ad is attached to fully populated
        // views.
        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.getMediaContent().getVideoController();

        // Video callbacks are registered only when the media content actually has video.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }


    /** Native High Ad Request
     *  Falls back to the medium Ad
     *  if loading fails */

    private void loadHighNativeAd(){

        // First step of the native ad chain; the ad unit id comes from a string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView =
                        (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(unifiedNativeAd, adView);

                // Clearing the placeholder first keeps at most one ad view in it, so a loaded ad
                // replaces rather than stacks on earlier content.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });



        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();



        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError LoadAdError) {
                // Failure moves to the medium tier; success ends the chain at this step.
                loadMediumNativeAd();
            }
        }).build();
/** Users without personalization consent get a non-personalized ad request */

        try {

            // The npa extra set to "1" goes to the AdMob adapter as a network extras bundle; any
            // other consent status, including null, sends a plain request.
            if(consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                // isLoading is read right after loadAd only to log that a request is in flight.
                if(adLoader.isLoading()){
                    Log.d("loading_native_high", "native_ads_high");
                }

            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");

            }

        } catch (NullPointerException e) {
            // A NullPointerException while building or sending the request is printed and
            // swallowed, and no later tier is started from it.
            e.printStackTrace();
        }



    }

/** Medium Native Ad Request
 *  Loads if Native High failed,
 *  falls back to all prices */

    public void loadMediumNativeAd() {
        // Second tier, run from the high tier's failure listener; the steps match the high tier
        // apart from its own ad unit id.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView =
                        (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(unifiedNativeAd, adView);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });


        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();


        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError LoadAdError) {
                // Failure falls through to the all-prices tier.
                loadAllPricesNativeAd();
            }
        }).build();

        try {

            if(consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("npa_native_ads_medium", extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                if(adLoader.isLoading()){
                    Log.d("native_ads_medium", "native_medium");
                }

            } else{
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }

        }catch (NullPointerException e) {
                e.printStackTrace();
        }
    }

    public void loadAllPricesNativeAd() {
        // Last tier, with the same steps as the others and the all-prices unit id.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView =
                        (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(unifiedNativeAd, adView);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });


        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();


        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .build());

        // Nothing follows a failure here, so the chain ends and the placeholder keeps whatever it
        // already held.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError LoadAdError) {
            }
        }).build();
        try {
            if(consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_all", extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());

                if(adLoader.isLoading()){
                    Log.d("loading_native_all", "native_all");
                }

            } else{
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }

        }catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

/** onClick method to send Ircode on button click */

    public void irSend(View view) {
        // Incremented before sending, so a click is counted even when no code is sent.
        clickCount++;


        /** Sending ircode */

        sendIrCode(view);

        /** Firebase - analytics, logged on every 7th click */

        if (clickCount == 7){
            // Resetting to 0 makes the event fire on clicks 7, 14, 21 and so on within one
            // activity instance.
            clickCount = 0;
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id is the activity's local class name with an _SRC suffix.
            params.putString(FirebaseAnalytics.Param.ITEM_ID, this.getLocalClassName()+"_SRC");
            analytics.logEvent("join_group", params);

        }

    }


    @Override
    public void onBackPressed() {

        /** Showing interstitial ad */

        if (!_LogoScreen.interstitialAdsDisabled) {
            // The interstitial is requested before the activity finishes; showInterstitialAd does
            // nothing when no slot holds an ad.
            showInterstitialAd();
        }

        super.onBackPressed();
        finish();
    }


/** IrManager initialization for the particular activity */

    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since every findViewById below reads from it.
        setContentView(R.layout.full_remote_viewflipper);

        /** Checks whether the device has an IR emitter */

        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);


        /** Preferences */
        final SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);

        // Read from the noAds_KEY_SP preferences, giving 0 when the key is absent.
        noAdsPurchased = sharedPreferences.getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);

        clickCount = 0;


        // Copied once here, so a later change to _LogoScreen.consentStatus is not seen by this
        // instance.
        consentStatus = _LogoScreen.consentStatus;

        /** Native Ads */

        LinearLayout mainLayout = findViewById(R.id.adsContainer_single_remote);


        // When native ads are disabled, the whole container is removed from layout with GONE and
        // no request is made.
        if(!_LogoScreen.nativeAdsDisabled) {
            loadHighNativeAd();

        } else {
            mainLayout.setVisibility(View.GONE);
        }


        /** Interstitial Ad on the full remote page */

        Button interstitialTriggerBtn = findViewById(R.id.trigger_ad);

        // With interstitials disabled, the trigger button gets no listener and is only made
        // INVISIBLE, so it still takes its space.
        if(!_LogoScreen.interstitialAdsDisabled) {
            interstitialTriggerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    showInterstitialAd();
                }
            });
        } else {
            interstitialTriggerBtn.setVisibility(View.INVISIBLE);
        }



        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // The fade animations are attached once, so every showNext swaps pages with a cross-fade.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNext wraps from the last child back to the first, so this one button cycles
                // through all remote pages.
                viewFlipper.showNext();
            }
        });

        // Codes are converted once here using the device's API level and manufacturer, so each
        // stored string already has the form sendIrCode parses.
        irCodes = new SparseArray<>();


        // In each Pronto string, buildIrPattern drops the first, third and fourth words and uses
        // the second, 006D, as the frequency. On API 21+, kk = 109 gives 38028, "0022" becomes 34
        // × 26 = 884, "0044" becomes 1768 and the closing "0A40" becomes 2624 × 26 = 68224.
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0A40"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0A40"));
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));

        irCodes.put(R.id.button1, buildIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.button2, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.button3, buildIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.button4, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0A40"));
        irCodes.put(R.id.button5, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.button6, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.button7, buildIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.button8, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.button9, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.button0, buildIrPattern("0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));

        irCodes.put(R.id.index, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.Ch_list, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0A40"));
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));


        irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.Ok, buildIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0A40"));
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0A40"));
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"));
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"));

        irCodes.put(R.id.red, buildIrPattern("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0022 0A40"));
        irCodes.put(R.id.green, buildIrPattern("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0022 0022 0A40"));
        irCodes.put(R.id.blue, buildIrPattern("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0022 0022 0044 0A40"));
        irCodes.put(R.id.yellow, buildIrPattern("0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0044 0022 0A40"));


        // Must run before the first click, since sendIrCode calls transmit on irManager.
        initIrManager();
    }

    /** True on API 19 releases from 4.4.3, where transmit expects microseconds */
    private static boolean isKitkatMicroseconds() {
        // Any API level other than 19 returns false at once, which is why API 20 durations are
        // never scaled.
        if (android.os.Build.VERSION.SDK_INT != BELOW_KITKAT) {
            return false;
        }
        String[] parts = android.os.Build.VERSION.RELEASE.split("\\.");
        try {
            // RELEASE "4.4.3" splits into [4, 4, 3] and gives true, "4.4.2" gives false, and "4.4"
            // has no third part so also gives false. replaceAll cuts the third part at its first
            // non-digit, so "4a" reads as 4, while a part with no leading digit becomes empty and
            // its NumberFormatException returns false.
            return parts.length > 2 && Integer.parseInt(parts[2].replaceAll("\\D.*", "")) >= 3;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Converts a Pronto hex code into "frequency,duration,duration,..." */
    protected String buildIrPattern(String ircode) {
        // Tokens are split on single spaces, so the input must use exactly one space between
        // words; the list is copied into an ArrayList because Arrays.asList returns a fixed-size
        // list that cannot remove.
        List<String> tokens = new ArrayList<String>(Arrays.asList(ircode.split(" ")));
        tokens.remove(0);
        // Only the second word is kept, as the hex frequency value kk; removing the first, third
        // and fourth leaves the loop with durations only.
        int kk = Integer.parseInt(tokens.remove(0), 16);
        tokens.remove(0);
        tokens.remove(0);

        // API 21 and later, and HTC devices below 19, take the final branch, which multiplies each
        // parsed hex value by 26, so "0022" becomes 884.
        for (int ii = 0; ii < tokens.size(); ii++) {

            // On API 20 and on API 19 before 4.4.3 durations are converted from hex to decimal
            // carrier-cycle counts without scaling; API 19 from 4.4.3 scales them to microseconds.
            if (android.os.Build.VERSION.SDK_INT == BELOW_KITKAT ||
                    android.os.Build.VERSION.SDK_INT == KITKAT_4_4) {
                // For "0022" this stores 34, or 884 when isKitkatMicroseconds is true.
                int cycles = Integer.parseInt(tokens.get(ii), 16);
                tokens.set(ii,
                        Integer.toString(isKitkatMicroseconds() ? cycles * KITKAT_MULTIPLIER : cycles));

            }
            else if (android.os.Build.VERSION.SDK_INT < LOLLIPOP_5_0 && !android
                    .os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) {

                // token is left as it is
                continue;
            }

            else
                tokens.set(ii, Integer.toString(Integer.parseInt(tokens.get(ii), 16) * KITKAT_MULTIPLIER));
        }
        // kk = 0x6D = 109 gives 1000000 / (109 × 0.241246), about 38028.9, truncated to 38028, a
        // value in hertz as transmit takes it. A frequency word of 0 divides by zero in double
        // math, and the cast turns Infinity into Integer.MAX_VALUE.
        int khz = (int) (1000000 / (kk * LOLLIPOP_CONSTANT));
        // Inserted at index 0 so the frequency leads the pattern, as sendIrCode expects.
        tokens.add(0, Integer.toString(khz));
        String irpattern = "";
        Iterator<String> itr = tokens.iterator();
        // Every token gets a trailing comma, the last one included, giving for example
        // "38028,884,884,...,68224,"; sendIrCode's split ignores that final comma.
        while (itr.hasNext()) {
            irpattern +=itr.next() + ",";

        }
        return irpattern;
    }
}
