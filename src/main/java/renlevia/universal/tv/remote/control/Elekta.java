/*
 * Activity for a full TV remote whose buttons send infrared codes. onCreate copies ad flags and
 * consent from _LogoScreen, starts a native ad chain that tries three ad units in turn and shows
 * the result in one placeholder, and wires an interstitial button plus a ViewFlipper toggle. It
 * also fills irCodes, keyed by button view id, with patterns that toIrPattern converts from
 * space-separated hex text into "frequency,duration,...," strings, then fetches the
 * ConsumerIrManager. irSend receives button presses, sends the stored pattern through
 * transmitIrCode and logs an analytics event on every seventh press. Pressing back may show the
 * first available cached interstitial before the activity finishes.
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

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import interstitials.FallbackInterstitials;
import interstitials.PrimaryInterstitials;
import interstitials.SecondaryInterstitials;

/**
 * Fields are filled in onCreate and read by the click, ad and IR methods, so none of those may run
 * before onCreate completes.
 */
public class Elekta extends Activity {

    /**
     * Maps each remote button's view id to its converted pattern string; transmitIrCode looks up
     * the clicked view's id here.
     */
    SparseArray<String> irCodes;

    Button viewFlipperButton;

    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    /**
     * Boxed Boolean that transmitIrCode unboxes, so it must be set in onCreate before any button
     * press or unboxing a null throws NullPointerException.
     */
    Boolean hasIrEmitter;

    int noAdsFlag;
    int irPressCount; //this will track the number of times Ir Buttons were pressed

    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Copied from _LogoScreen in onCreate and read by all three native ad loaders to choose
     * between personalized and non-personalized requests.
     */
    ConsentStatus consentStatus;

    int counter = 0;

    public Elekta() {

    }

    /*All ADS methods*/

    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // The lookups rely on the ids inside the ad_unified_gto layout; a missing id leaves a null
        // view that the visibility calls below would dereference.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        // The headline is guaranteed to be in every native ad.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // These assets aren't guaranteed to be in every native ad, so it's important to
        // check before trying to display them.

        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the view's space, so the ad layout does not shift
            // when this asset is absent.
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

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.e().getVideoController();

        // A lifecycle callback is attached only when vc.a() returns true; the override below just
        // calls the superclass version.
        if (vc.a()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }

    }

    /**
     * Tries the first native ad unit; if it fails, onAdFailedToLoad moves on to
     * loadNativeAdMedium, which in turn falls back to loadNativeAdAllPrices, so at most three
     * requests are made per onCreate.
     */
    private void loadNativeAdHigh() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // OnNativeAdLoadedListener implementation.
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                // Every loader in the chain writes into this same placeholder, so whichever unit
                // succeeds supplies the ad that is shown.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                // Clearing first means a newly loaded ad replaces any earlier one instead of
                // stacking beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Fall back to the medium native ad.
                loadNativeAdMedium();

            }
        }).build();

        try {
            // With non-personalized consent the request carries the AdMob "npa" = "1" extra; any
            // other status, including null, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                // isLoading is checked only for logging and does not affect the request.
                if (adLoader.isLoading()) Log.d("loading_native_high", "native_ads_high");


            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Second step of the chain, identical to loadNativeAdHigh except for the ad unit string and
     * for falling back to loadNativeAdAllPrices.
     */
    public void loadNativeAdMedium() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // OnNativeAdLoadedListener implementation.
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

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Failure here continues the chain with the last ad unit.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Fall back to the all-prices native ad.
                loadNativeAdAllPrices();

            }
        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("npa_native_ads_medium", extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                if (adLoader.isLoading()) Log.d("native_ads_medium", "native_medium");


            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /**
     * Last step of the chain; it differs from the other two only by its ad unit and by having no
     * fallback.
     */
    public void loadNativeAdAllPrices() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // OnNativeAdLoadedListener implementation.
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

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .build();

        builder.withNativeAdOptions(adOptions);

        // The empty failure handler ends the chain, so if all three units fail the placeholder
        // keeps whatever content it already had.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
            }
        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_all", extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                if (adLoader.isLoading()) Log.d("loading_native_all", "native_all");


            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


    }

    /*END of ALL NATIVE ADD METHODS*/


/*ALL IR METHODS*/

    protected String toIrPattern(String RepeatedText) {
        // Fixed multiplier applied to the parsed second token when computing the leading frequency
        // value below.
        double freq = 0.241246;

        List<String> elephantList = new ArrayList<String>(
                Arrays.asList(RepeatedText.split(" "))
        );

        // Drops the first token, takes the second as hex, then drops the third and fourth, so
        // conversion starts at the fifth token; input with fewer than four tokens throws
        // IndexOutOfBoundsException here.
        elephantList.remove(0);

        int frequency = Integer.parseInt(elephantList.remove(0), 16);

        elephantList.remove(0);
        elephantList.remove(0);

        for (int i = 0; i < elephantList.size(); i++) {
            // Example: tokens "0013 0014" become "19,20" on KitKat, and "494,520" (19*26, 20*26)
            // on Lollipop or newer or on HTC devices below that; other devices keep the hex text
            // unchanged.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH)
                elephantList.set(i, Integer.toString(Integer.parseInt(elephantList.get(i), 16)));
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                elephantList.set(i, Integer.toString(Integer.parseInt(elephantList.get(i), 16) * 26));
            else if (Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                elephantList.set(i, Integer.toString(Integer.parseInt(elephantList.get(i), 16) * 26));

        }

        // The value is 1,000,000 / (token * 0.241246), truncated to int. A zero token gives an
        // infinite double, which the int cast turns into Integer.MAX_VALUE instead of throwing.
        elephantList.add(0, Integer.toString((int) (1000 * 1000 / (frequency * freq))));

        // Builds "F,v1,v2,...," with a trailing comma; String.split in transmitIrCode discards the
        // empty last piece, so it adds no extra entry.
        String NewString = "";
        for (String s : elephantList) {
            NewString += s + ",";
        }
        return NewString;
    }

    /**
     * Set only by initIrManager at the end of onCreate; transmitIrCode calls it without a null
     * check.
     */
    ConsumerIrManager irManager;

    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Splits a stored pattern so that entry 0 is the carrier frequency passed to transmit and the
     * rest form the int duration array.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIrCode(View v) {

        // SparseArray.get returns null for ids that were never added, so buttons without a code do
        // nothing here.
        String irEmitterPattern = irCodes.get(v.getId());

        // Without an IR emitter nothing is sent and no error is shown; the press still counts in
        // irSend.
        if (irEmitterPattern != null && hasIrEmitter) {
            String[] pattern = irEmitterPattern.split(",");

            // One slot shorter than the split result because entry 0 holds the frequency, not a
            // duration.
            int convertedPattern[] = new int[pattern.length - 1];

            for (int i = 1; i < pattern.length; i++) {
                // A non-numeric entry throws NumberFormatException here, outside the try below, so
                // it is not caught.
                convertedPattern[i - 1] = Integer.parseInt(pattern[i]);
                Log.d("PATTERN", Integer.toString(convertedPattern[i - 1]));
            }

            // NumberFormatException extends IllegalArgumentException, so a bad frequency string at
            // the parse below is caught here along with errors thrown by transmit.
            try {
                irManager.transmit(Integer.parseInt(pattern[0]), convertedPattern);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

/*END OF ALL IR METHODS*/



/*START OF ALL ONCLICK METHODS*/

    public void irSend(View v) {

        // Counts before transmitting, so presses on unmapped buttons or on devices without an
        // emitter still add toward the analytics threshold.
        irPressCount += 1;

        transmitIrCode(v);

        // Example: presses 1 to 6 log nothing, press 7 logs and resets to 0, and press 14 logs
        // again.
        if (irPressCount == 7) {
            irPressCount = 0; // reset my variable to zero to make it count again

            Bundle params = new Bundle();
            params.putString("group_id", "Remote_Button_Clicks"); //Group id as remote button clicks
            // getLocalClassName identifies which remote screen sent the event, so each remote
            // activity is counted separately.
            params.putString("item_id", getLocalClassName() + "_SRC"); //this will determine which remote was opened
            mFirebaseAnalytics.logEvent("join_group", params);

        }

    }
    
    
    /*Show Interstitial method*/

    private void showInterstitialAd() {
        // Show the first interstitial that is available
        InterstitialAd interstitialHelperBackAd = PrimaryInterstitials.interstitialAd;
        // Checks eight static holders in a fixed priority order and shows the first non-null one;
        // if all are null the method returns without showing anything.
        if (interstitialHelperBackAd == null) interstitialHelperBackAd = _LogoScreen.interstitialAd;
        if (interstitialHelperBackAd == null) interstitialHelperBackAd = SecondaryInterstitials.interstitialAd;
        if (interstitialHelperBackAd == null) interstitialHelperBackAd = FallbackInterstitials.interstitialAd;
        if (interstitialHelperBackAd == null) interstitialHelperBackAd = PrimaryInterstitials.backupInterstitialAd;
        if (interstitialHelperBackAd == null) interstitialHelperBackAd = SecondaryInterstitials.backupInterstitialAd;
        if (interstitialHelperBackAd == null) interstitialHelperBackAd = FallbackInterstitials.backupInterstitialAd;
        if (interstitialHelperBackAd == null) interstitialHelperBackAd = FallbackInterstitials.lastInterstitialAd;
        if (interstitialHelperBackAd == null) return;
        interstitialHelperBackAd.show(this);

    }
    /*END OF Interstitial*/

    /*Overriding onBackPressed*/
    @Override
    public void onBackPressed() {

        // Shown before super.onBackPressed and finish, so the interstitial is requested while this
        // activity is still the host passed to show.
        if (!_LogoScreen.hideInterstitialAds)
            showInterstitialAd();

        super.onBackPressed();
        finish();

    }

    /*END of ALL ON CLICK METHODS*/

/*START OF CREATE METHOD*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_remote_viewflipper);

        // Checked once per creation; transmitIrCode uses this result to skip sending on devices
        // without consumer IR.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences preferences = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        // Defaults to 0 when the preference was never written.
        noAdsFlag = preferences.getInt("noAds_KEY", 0);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this); //Firebase object
        irPressCount = 0;

        // Must be copied before loadNativeAdHigh below, because each loader reads consentStatus
        // when it builds its request.
        consentStatus = _LogoScreen.consentStatus;


        /*Load Native ADs*/

        LinearLayout ads_container = findViewById(R.id.adsContainer_single_remote);

        // When native ads are hidden the whole container is removed from the layout and no ad
        // request is made.
        if (_LogoScreen.hideNativeAds) {
            ads_container.setVisibility(View.GONE);

        } else {
            loadNativeAdHigh();
        }


        Button triggerAd = findViewById(R.id.trigger_ad);

        // The same _LogoScreen flag that controls onBackPressed decides whether this button is
        // wired or hidden; INVISIBLE keeps its layout space.
        if (!_LogoScreen.hideInterstitialAds) {
            triggerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showInterstitialAd();

                }
            });
        } else {
            triggerAd.setVisibility(View.INVISIBLE);
        }


        viewFlipperButton = findViewById(R.id.view_flipper_button);

        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(
                this, android.R.anim.fade_in);

        fadeOutAnimation = AnimationUtils.loadAnimation(
                this, android.R.anim.fade_out);

        // Fade animations apply to each showNext call made by the flipper button, which cycles
        // through the flipper's child pages.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton
                .setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        viewFlipper.showNext();
                    }
                });

        // Each pattern is converted once here, at creation, so later presses only split and parse
        // the prepared string.
        irCodes = new SparseArray<>();

        // All entries go through toIrPattern, so their output format depends on the device's SDK
        // level and manufacturer at creation time.
        irCodes.put(R.id.powerOnOff, toIrPattern("0000 006D 0000 0013 0131 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0014 0098 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0389"));
        irCodes.put(R.id.mute, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0039 0013 0039 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 031A"));
        irCodes.put(R.id.buttonAV, toIrPattern("0000 006D 0000 0013 0131 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0014 0099 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0014 038B"));
        irCodes.put(R.id.button1, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0389"));
        irCodes.put(R.id.button2, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0098 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0364"));
        irCodes.put(R.id.button3, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 003A 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0364"));
        irCodes.put(R.id.button4, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0389"));
        irCodes.put(R.id.button5, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0364"));
        irCodes.put(R.id.button6, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 003A 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0364"));
        irCodes.put(R.id.button7, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0014 0013 0039 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0364"));
        irCodes.put(R.id.button8, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0014 0013 0039 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0340"));
        irCodes.put(R.id.button9, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0039 0013 0039 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 033F"));
        irCodes.put(R.id.button0, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0014 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0364"));
        irCodes.put(R.id.index, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0014 0013 003A 0013 0039 0013 003A 0013 0014 0013 0014 0013 0014 0013 0341"));
        irCodes.put(R.id.Ch_list, toIrPattern("0000 006D 0000 0013 0131 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0098 0013 003A 0013 0014 0013 0039 0013 0014 0013 0039 0014 0014 0013 0014 0013 0014 0013 0340"));
        irCodes.put(R.id.volume_UP, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0039 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0340"));
        irCodes.put(R.id.volume_DOWN, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0039 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0340"));
        irCodes.put(R.id.channel_UP, toIrPattern("0000 006D 0000 0013 0131 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0039 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0366"));
        irCodes.put(R.id.channel_DOWN, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0014 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0389"));
        irCodes.put(R.id.menu_full, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 0014 0013 0039 0013 003A 0013 003A 0013 0014 0013 0014 0013 0014 0013 031B"));
        irCodes.put(R.id.Ok_Up, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 0039 0013 003A 0013 0039 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 031A"));
        irCodes.put(R.id.OK_Down, toIrPattern("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0099 0013 003A 0013 003A 0013 0014 0013 003A 0013 003A 0013 0014 0013 0014 0013 0014 0013 031A"));


        /*IR METHOD*/
        initIrManager();

    }

    /*END of ON CREATE */
}
