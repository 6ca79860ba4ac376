/*
 * Drives a TV remote screen. Each button's Pronto hex code is converted once in onCreate into a
 * "frequency,value,value,..." string and stored under the button's view id. Each press splits that
 * string back into a carrier frequency and an int pattern for ConsumerIrManager. The same screen
 * fills an ad holder by trying three native ad units in turn (high, medium, then all prices), each
 * one started only from the previous one's load failure. It also shows the first available
 * preloaded interstitial from a trigger button or on back press. Ad behaviour reads static
 * switches and the consent status held by _LogoScreen, and every seventh IR press logs one
 * analytics event.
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

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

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
import java.util.List;

import q3.NativeAdOptions;

/**
 * Activity whose remote pages are flipped by a single button; the fields below are set in onCreate
 * and read afterwards by the click handlers.
 */
public class CondorTV extends Activity {


    // animation logic
    ViewFlipper viewFlipper;
    Button flipperButton;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;

    // Infrared sending variables
    ConsumerIrManager irManager;
    /**
     * Set once in onCreate from the FEATURE_CONSUMER_IR system feature; when false, sendIrCode
     * sends nothing even for a mapped button.
     */
    Boolean hasIrEmitter;
    /**
     * Keyed by button view id; each value is the comma-joined string from parseIrPattern, with the
     * carrier frequency first and the converted pulse values after it.
     */
    SparseArray<String> irCodes;

    // AD counter and NoAds flag
    int adCounter = 0;
    /**
     * Read from the noAds_KEY preference in onCreate, and 0 when that key has never been written.
     */
    int noAdsFlag;
    /**
     * Counts IR presses since the last analytics event; irSend puts it back to 0 when it reaches
     * 7, so between calls it stays in 0..6.
     */
    int pressCount;

    // Firebase analytics
    FirebaseAnalytics analytics;

    //GDPR
    ConsentStatus consentStatus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise those lookups return
        // null.
        setContentView(R.layout.full_remote_viewflipper);

        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Mode 0 is Context.MODE_PRIVATE, so this preference file is private to the app.
        SharedPreferences adPreferences = this.getSharedPreferences("noAds_KEY_SP", 0);
        noAdsFlag = adPreferences.getInt("noAds_KEY", 0);

        // Firebase init
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;
        //GDPR consent
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsPlaceholder = findViewById(R.id.adsContainer_single_remote);

        // consentStatus must already be copied from _LogoScreen at this point, because every ad
        // loader reads it to choose between a personalized and a non-personalized request.
        if(!_LogoScreen.nativeAdsDisabled) {
            loadNativeHighAd();
        } else {
            // GONE removes the container from layout so it takes no space, unlike the INVISIBLE
            // used for the ad button below.
            adsPlaceholder.setVisibility(View.GONE);
        }

        Button tvAdButton = findViewById(R.id.trigger_ad);

        if(!_LogoScreen.interstitialDisabled) {
            tvAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitial();
                }
            });
        } else {
            // INVISIBLE hides the button but keeps its space, so the rest of the remote layout
            // does not shift.
            tvAdButton.setVisibility(View.INVISIBLE);
        }

        //  Animation logic
       flipperButton = findViewById(R.id.view_flipper_button);
       viewFlipper = findViewById(R.id.viewflipper);

        // Both fades come from the platform android.R.anim set; the flipper plays the out
        // animation on the leaving page and the in animation on the arriving one.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
         viewFlipper.setOutAnimation(fadeOutAnimation);

        flipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNext moves to the following child and wraps back to the first after the
                // last, so this one button cycles through every remote page.
                viewFlipper.showNext();

            }
        });
// CONDOR-TV infrared codes
        irCodes = new SparseArray<>();

        // Each code is parsed here once, so a press only has to split the stored string; a button
        // whose id is not put in this map makes sendIrCode do nothing.
        irCodes.put(R.id.powerOnOff,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.mute,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        irCodes.put(R.id.buttonAV,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button1,parseIrPattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button2,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.button3,parseIrPattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button4,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.button5,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.button6,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.button7,parseIrPattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button8,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button9,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button0,parseIrPattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.index, parseIrPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.Ch_list,parseIrPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0CC8"));
        irCodes.put(R.id.volume_UP,parseIrPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.volume_DOWN,parseIrPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.channel_UP,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.channel_DOWN,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.menu_full, parseIrPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.Ok,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.Ok_left,parseIrPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.Ok_right,parseIrPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.Ok_Up,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.OK_Down,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.red,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.green,parseIrPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.blue,parseIrPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.yellow,parseIrPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA8"));

        // irManager has to be assigned before any IR press, since sendIrCode calls transmit on it
        // directly.
        initIrManager();

    }



    // Converts a Pronto hex code into a "frequency,pulse,pulse,..." string
    protected String parseIrPattern(String irPatternString) {
        // List for ir pattern elements
        List<String> irPatternArray = new ArrayList<>(Arrays.asList(irPatternString.split(" ")));
        // First element removal
        irPatternArray.remove(0);
        // Result string
        String irPattern = "";
        // Second element`s [Ir frequency in HEX - whole pattern] removal and parsing with radix = 16
        int irFrequencyHexToInt = Integer.parseInt(irPatternArray.remove(0), 16);
        // Remove third and fourth element
        irPatternArray.remove(0);
        // After these four removals only the pulse words remain; an input with fewer than four
        // words makes remove(0) throw IndexOutOfBoundsException, and a non-hex word makes parseInt
        // throw NumberFormatException.
        irPatternArray.remove(0);
        // Convert all other list elements from hex
        for (int i = 0; i < irPatternArray.size(); i++) {
            // On SDK 19 and 20 each word becomes its plain decimal count, e.g. 0020 becomes 32;
            // this branch is taken even on HTC devices running those versions.
            if(Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20) {
                irPatternArray.set(i, Integer.toString(Integer.parseInt(irPatternArray.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= 21 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // On SDK 21 and above, or on HTC devices below 19, each count is multiplied by 26,
                // e.g. 0020 becomes 32 × 26 = 832 and 0040 becomes 64 × 26 = 1664.
                irPatternArray.set(i, Integer.toString(Integer.parseInt(irPatternArray.get(i), 16) * 26));
            }
        }
        // Carrier period in microseconds
        double correctionValue = irFrequencyHexToInt * 0.241246;
        // Insert the correct frequency
        irPatternArray.add(0, Integer.toString((int) (1000000  / correctionValue)));
        // Every element in comma separated string
        for (String element : irPatternArray) {
            // The frequency put at index 0 comes from the second word: for 0064 (100), 100 ×
            // 0.241246 = 24.1246, and 1000000 / 24.1246 is cut to 41451 by the int cast. Every
            // element, the last included, gets a trailing comma, which String.split in sendIrCode
            // drops, so "41451,832,832," yields three pieces.
            irPattern += element + ",";

        }
        // The result is never empty: an input holding only the four header words still gives the
        // frequency followed by a comma.
        return irPattern;
    }

    //noinspection MissingPermission
    @TargetApi(23)
    public void initIrManager() {
        // Fetched whether or not hasIrEmitter is true; sendIrCode checks that flag before
        // transmitting.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }



    /**
     * Looks up the pressed button's stored string by view id and transmits only when the string
     * exists and the device has an emitter; otherwise it returns with no effect.
     */
    @TargetApi(23)
    private void sendIrCode(View view) {
        String irCodeString = irCodes.get(view.getId());

        if (irCodeString != null && hasIrEmitter) {
            String[] irStringArray = irCodeString.split(",");

            // One slot fewer than the split pieces, because piece 0 is the frequency; e.g.
            // "41451,832,832," splits into 3 pieces and gives a pattern of length 2.
            int[] irPatternArray = new int[irStringArray.length - 1];

            for (int i = 0; i < irPatternArray.length; i++) {
                // Pieces are shifted by one so that pattern[i] takes piece i + 1; each value is
                // also written to the debug log.
                irPatternArray[i] = Integer.parseInt(irStringArray[i + 1]);
                Log.d("PATTERN", Integer.toString(irPatternArray[i]));
            }
            try{
                // A pattern the IR service refuses throws IllegalArgumentException, which is
                // caught and printed so that one bad code leaves the activity running.
                irManager.transmit(Integer.parseInt(irStringArray[0]), irPatternArray);
                Log.d("FREQ", irStringArray[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        } else if (!hasIrEmitter) {
          // no ir emitter: nothing is sent
        }
    }

    /**
     * Registers the media, headline, body and call-to-action views inside the inflated layout,
     * fills the text views from the ad, and only then hands the ad to the view with setNativeAd.
     */
    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action may be missing, so check before showing them.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the body's space, so the ad layout holds its size
            // when a(), whose text fills the body, returns null.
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

       // Register the native ad with its view.
        adView.setNativeAd(nativeAd);

        // Video controller of the ad's media content.
        VideoController vc = nativeAd.e().getVideoController();

        // The lifecycle callback is attached only when vc.a() returns true, and its a() override
        // only calls the superclass.
        if (vc.a()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });

        }
    }

    /**
     * First of three chained loaders: a load failure here starts loadMediumAd, whose failure
     * starts loadAllPricesAd, and a failure there ends the chain with no ad shown.
     */
    private void loadNativeHighAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Looked up when the ad arrives; the ad view is inflated without a parent, filled
                // by populateAdView, and added only after removeAllViews, so a newer ad replaces
                // any older one in the holder.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateAdView(nativeAd, nativeAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .build();

        builder.withNativeAdOptions(adOptions);

        // on failure fall back to the medium ad unit
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                loadMediumAd();
            }
        };

        AdLoader adLoader = builder.withAdListener(adListener).build();

        try {
            // Only NON_PERSONALIZED adds the npa=1 extras bundle for the AdMob adapter; any other
            // status, null included, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                // non-personalized ads request
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());

                // isLoading is checked right after loadAd only to decide whether to write the log
                // line.
                if(adLoader.isLoading())
                Log.d("loading_native_high", "native_ads_high");
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }

        } catch (NullPointerException npe) {
            // A NullPointerException raised while building or starting the request is printed and
            // swallowed, leaving the holder as it was.
            npe.printStackTrace();
        }

    }

    /**
     * Same steps as loadNativeHighAd with the medium ad unit id; in this class it is reached only
     * from the high unit's failure callback.
     */
    public void loadMediumAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateAdView(nativeAd, nativeAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .build();

        builder.withNativeAdOptions(adOptions);

        // on failure fall back to the all prices ad unit
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                loadAllPricesAd();
            }
        };

        AdLoader adLoader = builder.withAdListener(adListener).build();

        try {
            // Same consent branching as the high loader: only NON_PERSONALIZED sends the npa=1
            // extras.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                // non-personalized ads request
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());

                if(adLoader.isLoading())
                Log.d("native_ads_medium", "native_medium");

            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }

        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

    }

    /**
     * Last loader in the chain: its failure callback is empty, so if this unit also fails no
     * further request is made and the holder keeps whatever it had.
     */
    public void loadAllPricesAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateAdView(nativeAd, nativeAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(nativeAdView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {

            }
        };

        AdLoader adLoader = builder.withAdListener(adListener).build();

        try {
            // Same consent branching as the other two loaders, with its own log tags.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                // non-personalized ads request
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());

                if(adLoader.isLoading())
                Log.d("loading_native_all", "native_all");

            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }

        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    // IR_sending when button pressed
    public void irSend(View v) {

        // The press is counted before sending, so presses on buttons without a code, or on devices
        // without an emitter, still count toward the analytics event.
        pressCount++;
        sendIrCode(v);

        // Because the counter resets here, events fire on presses 7, 14, 21 and so on; e.g. the
        // eighth press leaves pressCount at 1.
        if(pressCount == 7) {
            pressCount = 0;
            Bundle params = new Bundle();
            params.putString("group_id", "Remote_Button_Clicks");
            // getLocalClassName gives this activity's class name relative to the app package, so
            // every event from this screen carries the same item_id ending in _SRC.
            params.putString("item_id", this.getLocalClassName() + "_SRC");
            analytics.logEvent( "join_group", params);
        }


    }

    /**
     * Checks eight static slots in a fixed order and calls e(this) on the first non-null one only:
     * AdSourceC.primaryAd, then _LogoScreen.interstitialAd, then the primary ads of AdSourceA and
     * AdSourceB, the secondary ads of C, A and B, and last AdSourceB.tertiaryAd. When all eight
     * are null, nothing happens.
     */
    private void showInterstitial() {
    // Show the first preloaded ad that is available.
        if (AdSourceC.primaryAd != null) {
            AdSourceC.primaryAd.e(this);
        } else {
             if (_LogoScreen.interstitialAd != null) {
                _LogoScreen.interstitialAd.e(this);
            } else if (AdSourceA.primaryAd != null) {
                AdSourceA.primaryAd.e(this);
            } else if (AdSourceB.primaryAd != null) {
                AdSourceB.primaryAd.e(this);
            } else if (AdSourceC.secondaryAd != null) {
                AdSourceC.secondaryAd.e(this);
            } else if (AdSourceA.secondaryAd != null) {
                AdSourceA.secondaryAd.e(this);
            } else if (AdSourceB.secondaryAd != null) {
                AdSourceB.secondaryAd.e(this);
            } else if (AdSourceB.tertiaryAd != null) {
                AdSourceB.tertiaryAd.e(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is started before super.onBackPressed and finish, so the activity
        // closes right after the ad call whether or not an ad was available.
        if(!_LogoScreen.interstitialDisabled) {
            showInterstitial();
        }
        super.onBackPressed();
        finish();
    }


}
