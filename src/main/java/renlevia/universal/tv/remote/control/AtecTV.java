/*
 * Shows a TV remote screen whose button clicks send infrared codes and whose layout also carries
 * native and interstitial ads. onCreate reads ad flags and consent from static fields of
 * _LogoScreen, starts the native ad chain, wires the view flipper, converts each button's Pronto
 * hex code once into a "frequency,duration,..." string keyed by view id, and finally gets the
 * ConsumerIrManager. irSend, given the pressed view, looks its string up, splits it back into a
 * carrier frequency and an int array, and transmits it. Native ads are tried from the high unit to
 * the medium unit to the all prices unit, each failure starting the next, and all of them fill the
 * same placeholder. Interstitials are taken from static fields of other ad classes and shown from
 * a dedicated button or on back press.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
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

import ads.PrimaryInterstitials;
import ads.SecondaryInterstitials;
import ads.TertiaryInterstitials;

/**
 * One remote screen; all IR, ad and flipper state lives in instance fields set up in onCreate.
 */
public class AtecTV extends Activity {

    int adShownCount = 0;

    /**
     * Button that advances viewFlipper to its next page each time it is clicked.
     */
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    /**
     * Read from private shared preferences in onCreate, 0 when the key has never been stored.
     */
    int noAdsFlag;

    // Shows the first interstitial ad that has been loaded, if any
    private void showInterstitialAd() {
        // Picks the first non-null ad in this fixed order: primary main, the logo screen's ad,
        // secondary main, tertiary main, then the primary, secondary and tertiary backups, and
        // last the tertiary extra backup; for example with only SecondaryInterstitials.backupAd
        // loaded, that one is shown.
        InterstitialAd ad = PrimaryInterstitials.mainAd != null ? PrimaryInterstitials.mainAd :
                _LogoScreen.interstitialAd != null ? _LogoScreen.interstitialAd :
                        SecondaryInterstitials.mainAd != null ? SecondaryInterstitials.mainAd :
                                TertiaryInterstitials.mainAd != null ? TertiaryInterstitials.mainAd :
                                        PrimaryInterstitials.backupAd != null ? PrimaryInterstitials.backupAd :
                                                SecondaryInterstitials.backupAd != null ? SecondaryInterstitials.backupAd :
                                                        TertiaryInterstitials.backupAd != null ? TertiaryInterstitials.backupAd :
                                                                TertiaryInterstitials.extraBackupAd;
        // No ad loaded anywhere, so nothing is shown and the caller carries on as normal.
        if (ad == null) return;
        ad.show(this);
    }

    /**
     * Fetched once by initConsumerIr at the end of onCreate and reused by every transmitIrCode
     * call.
     */
    ConsumerIrManager irManager;
    /**
     * Platform fade animations used as the flipper's in and out animations, so each page change
     * cross-fades.
     */
    Animation fadeInAnimation, fadeOutAnimation;

    /**
     * Instance obtained in onCreate; irSend logs a button-click event through it.
     */
    FirebaseAnalytics analytics;

    /**
     * Presses since the last analytics event; reset to 0 in onCreate and each time it reaches 7.
     */
    int pressCount;

    // INITIALIZE IR MATRIX

    SparseArray<String> irCodes;

    // True on KitKat releases from 4.4.3 on, which take durations in microseconds
    private static boolean isKitKatMicrosecondRelease() {
        // The release string is split on dots, so "4.4.2" gives three parts and "4.4" only two.
        String[] parts = Build.VERSION.RELEASE.split("\\.");
        // A release with fewer than three parts, such as "4.4", counts as not 4.4.3 or later.
        if (parts.length < 3) return false;
        try {
            // Everything from the first non-digit of the third part is dropped, so "4.4.4" gives 4
            // (true), "4.4.2" gives 2 (false) and "4.4.3a" gives 3 (true); only the third part is
            // checked, because callers only ask on KitKat.
            return Integer.parseInt(parts[2].replaceAll("\\D.*", "")) >= 3;
        } catch (NumberFormatException e) {
            // An empty or non-numeric third part, such as in "4.4.x", makes parseInt throw and is
            // treated as an older release.
            return false;
        }
    }

    // Converts a Pronto hex code into a "frequency,pattern..." string for ConsumerIrManager

    protected String parseIrPattern(String pronto) {
        // The words are copied into an ArrayList because the list from Arrays.asList is fixed-size
        // and the remove calls below would throw on it; after four removals the list holds only
        // duration words.
        ArrayList<String> list = new ArrayList<String>(Arrays.asList(pronto.split(" ")));
        // remove "frequency" indicator
        list.remove(0);
        // get frequency
        int frequency = Integer.parseInt(list.remove(0), 16);
        // get sequence 1 length
        list.remove(0);
        // get sequence 2 length
        list.remove(0);
        // Each duration word is replaced in place by its decimal count, so list positions stay the
        // same through the loop.
        for (int x = 0; x < list.size(); x++) {
            int dec = 0;
            // On KitKat before 4.4.3 and KitKat Watch the raw hex count is kept as a decimal
            // count, with no scaling.
            if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && !isKitKatMicrosecondRelease()) || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH) {
                dec = (int) (Integer.parseInt(list.get(x), 16));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // From KitKat 4.4.3 on, or on HTC devices before KitKat, each count is multiplied
                // by 26; for example 0015 is 21, which becomes 546.
                dec = (int) (Integer.parseInt(list.get(x), 16) * 26);
                // Multiplication factor changes with phone
            } else {
                // non-HTC pre-lollipop: the value is left unchanged
                continue;
            }
            // Stores the converted count back as decimal text, which transmitIrCode later parses
            // with Integer.parseInt.
            list.set(x, Integer.toString(dec));
        }
        // The frequency word is scaled and inverted to get the carrier in hertz; for example a
        // frequency word of 0064 (100) gives f = 24.1246 and 1000000 / 24.1246 = 41451.3.
        double f = frequency * .241246;
        // The int cast truncates, so the example above yields 41451 Hz.
        int frequencyhz = (int) (1000000 / f);
        // insert frequency into pattern list
        list.add(0, Integer.toString(frequencyhz));
        // Every value is followed by a comma, so three values give "41451,546,1144,"; String.split
        // drops the trailing empty entry when the string is read back.
        String irStream = "";
        for (String s : list) {
            irStream += s + ",";
        }
        return irStream;
    }

    //boolean to check for IR Emitter
    Boolean hasIrEmitter;

    // Use new initialization method only for SDK 23+
    @TargetApi(23)
    public void initConsumerIr() {
        // Called last in onCreate, after the code table is built; until then irManager is null.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    // NOW SEND IR SIGNALS WHEN USING ANDROID SDK 23+
    @TargetApi(23)
    private void transmitIrCode(View v) {
        // The view's id is the key into irCodes, so only buttons registered in onCreate send
        // anything.
        int resId = v.getId();
        String irValue = irCodes.get(resId);
        // A button with no entry, or a device without the consumer IR feature as checked in
        // onCreate, sends nothing.
        if (irValue != null && hasIrEmitter) {
            String[] pattern = irValue.split(",");
            // One slot fewer than the split result, because pattern[0] is the carrier frequency
            // and only the rest are durations.
            int[] irCode = new int[pattern.length - 1];
            for (int i = 0; i < irCode.length; i++) {
                // pattern[i + 1] skips the frequency, so irCode[0] is the first duration after the
                // header words.
                irCode[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", Integer.toString(irCode[i]));
            }
            try {
                // Carrier frequency and duration array go to the platform IR service in one call.
                irManager.transmit(Integer.parseInt(pattern[0]), irCode);

                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {

                // A pattern the service rejects is only printed, so the press has no other effect.
                e.printStackTrace();
            }

        } else if (!hasIrEmitter) {

        } else {

        }
    }

    /*
     * Native Ad
     * */

    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media, headline, body and call-to-action views are registered with the ad view
        // before any text is filled in.
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // These assets may be missing, so check before trying to display them.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the empty body's space, so the layout does not
            // shift between ads.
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

        // Runs after every asset view is registered and filled, so the ad is attached to a
        // finished view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.e().getVideoController();

        if (vc.a()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();

                }
            });
        }
    }

    ConsentStatus consentStatus;

    private void loadNativeHighAd() {
        // First of three loaders that differ only in ad unit string and failure handler; the video
        // and native options are built the same way in all three.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout adArea = findViewById(R.id.fl_adplaceholder_lg);
                // Each loaded ad gets a fresh view inflated from ad_unified_gto without a parent;
                // it is attached below.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing the placeholder first keeps exactly one ad view there, whichever loader
                // in the chain succeeded.
                adArea.removeAllViews();
                adArea.addView(adView);
            }
        });


        final VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).a());

        // If the high unit fails, the medium unit is tried next, which in turn falls back to the
        // all prices unit.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                loadNativeMediumAd();

            }
        }).a();

        try {
            //noinspection deprecation
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                // Load ads consistent with consent status.
                Bundle extras = new Bundle();
                // The AdMob "npa" extra set to "1" asks for non-personalized ads when the stored
                // consent is non-personalized.
                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());

                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                // Any other consent value, including null, sends a plain request with no extras.
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException nu) {
            // A NullPointerException while building or sending the request is only printed, so no
            // fallback loader is started.
            nu.printStackTrace();
        }
    }

    public void loadNativeAllPricesAd() {
        // Last step of the native ad chain; its failure handler is empty, so a failure here leaves
        // the placeholder as it was.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout adArea = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                adArea.removeAllViews();
                adArea.addView(adView);
            }
        });


        final VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).a());

        // Empty failure handler, so the chain high, medium, all prices ends here.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        }).a();

        try {
            //noinspection deprecation
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                // Load ads consistent with consent status.
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                AdRequest request = new AdRequest
                        .Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .c();
                adLoader.loadAd(request);
                if (adLoader.a()) Log.d("loading_native_all", "native_all");
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException nu) {
            nu.printStackTrace();
        }
    }

    /**
     * Second step of the chain, started only from the high loader's failure handler.
     */
    public void loadNativeMediumAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout adArea = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                adArea.removeAllViews();
                adArea.addView(adView);
            }
        });


        final VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).a());

        // On failure the all prices unit is tried, the final fallback.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                loadNativeAllPricesAd();

            }
        }).a();

        try {
            //noinspection deprecation
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                // Load ads consistent with consent status.
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("npa_native_ads_medium", extras.toString());
                AdRequest request = new AdRequest
                        .Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .c();
                adLoader.loadAd(request);
                if (adLoader.a()) Log.d("native_ads_medium", "native_medium");
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException nu) {
            nu.printStackTrace();
        }
    }

    // Sends the IR code of the pressed button; every 7th press is reported to analytics
    public void irSend(View view) {
        // Counted before transmitting, so presses on unmapped buttons or devices without an
        // emitter still count toward the 7.
        pressCount++;
        transmitIrCode(view);
        // Every seventh press logs one event and starts the count again, so 14 presses give two
        // events.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString("group_id", "Remote_Button_Clicks");
            // The item id is the activity's local class name with "_SRC" appended.
            bundle.putString("item_id", getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle);
        }
    }

    @Override
    public void onBackPressed() {
        // The static flag in _LogoScreen decides whether leaving the screen first shows an
        // interstitial.
        if (!_LogoScreen.interstitialAdsDisabled) {
            showInterstitialAd();
        }
        // The back action and finish run right after show is called, whether an ad was shown or
        // not.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups would return
        // null.
        setContentView(R.layout.full_remote_viewflipper);

        // DETERMINE IF IR EMITTER EXISTS
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        // Preferences file "noAds_KEY_SP", key "noAds_KEY", default 0.
        noAdsFlag = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        /*********** Firebase_Analytics ***********/

        analytics = FirebaseAnalytics.getInstance(this);

        // Starts the analytics counter from zero for each new screen.
        pressCount = 0;

        // Copied before loadNativeHighAd runs, because all three loaders read consentStatus to
        // choose the non-personalized request.
        consentStatus = _LogoScreen.consentStatus;

        //Native ADS
        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);
        // Native ads start with the high unit; when they are disabled the whole ad container is
        // removed from layout.
        if (!_LogoScreen.nativeAdsDisabled) {

            loadNativeHighAd();

        } else {
            adsContainer.setVisibility(View.GONE);
        }

        Button inter_ad = findViewById(R.id.trigger_ad);

        // With interstitials enabled, the trigger button shows the first loaded interstitial on
        // each click.
        if (!_LogoScreen.interstitialAdsDisabled) {
            inter_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showInterstitialAd();

                }
            });
        } else {
            // INVISIBLE keeps the button's space in the layout while hiding it.
            inter_ad.setVisibility(View.INVISIBLE);
        }


        /*********** View Flipper ***********/

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        // Flipper pages switch only through viewFlipperButton; the animations below are applied to
        // each switch.
        viewFlipper = findViewById(R.id.viewflipper);

        //Animation

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);

        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);

        viewFlipper.setOutAnimation(fadeOutAnimation);


        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // showNext wraps to the first page after the last one, so repeated clicks cycle
                // through all pages.
                viewFlipper.showNext();


            }
        });

        /*********** View Flipper ***********/


        irCodes = new SparseArray<>();
        // Each entry maps a button's view id to its code already converted by parseIrPattern, so
        // conversion runs once here and presses only split and parse the stored string.
        irCodes.put(R.id.powerOnOff, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E50"));
        irCodes.put(R.id.mute, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E51"));
        irCodes.put(R.id.buttonAV, parseIrPattern("0000 006D 0022 0002 0157 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0157 0055 0015 0E50"));
        irCodes.put(R.id.button1, parseIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E51"));
        irCodes.put(R.id.button2, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E51"));
        irCodes.put(R.id.button3, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E51"));
        irCodes.put(R.id.button4, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E51"));
        irCodes.put(R.id.button5, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E51"));
        irCodes.put(R.id.button6, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E51"));
        irCodes.put(R.id.button7, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E51"));
        irCodes.put(R.id.button8, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E51"));
        irCodes.put(R.id.button9, parseIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E51"));
        irCodes.put(R.id.button0, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E51"));
        irCodes.put(R.id.index, parseIrPattern("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E51"));
        irCodes.put(R.id.Ch_list, parseIrPattern("0000 006D 0022 0002 0157 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FE 0157 0055 0015 0E51"));
        irCodes.put(R.id.volume_UP, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E51"));
        irCodes.put(R.id.volume_DOWN, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E51"));
        irCodes.put(R.id.channel_UP, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E51"));
        irCodes.put(R.id.channel_DOWN, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E51"));
        irCodes.put(R.id.menu_full, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FE 0156 0055 0015 0E51"));
        irCodes.put(R.id.Ok, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FE 0156 0055 0015 0E51"));
        irCodes.put(R.id.Ok_left, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FE 0156 0055 0015 0E51"));
        irCodes.put(R.id.Ok_right, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E51"));
        irCodes.put(R.id.Ok_Up, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FE 0156 0055 0015 0E51"));
        irCodes.put(R.id.OK_Down, parseIrPattern("0000 006D 0022 0002 0156 00AB 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E51"));
        // Done last, after the code table exists; transmitIrCode relies on both.
        initConsumerIr();
    }
}
