/*
 * Drives a single set-top-box remote screen. At creation it turns stored hex IR code strings into
 * comma-separated frequency-and-duration strings and keeps them in a SparseArray keyed by button
 * view id; on each button press it looks up the pressed view and sends that pattern through
 * ConsumerIrManager when the device reports an IR emitter. Around the remote it loads one native
 * ad through a chain of ad units (high, then medium, then all prices), where a failure at one unit
 * starts the request for the next. It shows an interstitial from the first non-null static ad slot
 * when the trigger button is clicked or back is pressed. Consent and the ad-disable switches come
 * from static fields of _LogoScreen that are read during onCreate, and onCreate must fill
 * irPatterns, mIr_Emitter and irManager before any press reaches transmitPattern.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

public class Comcast_STB extends Activity {

    /**
     * Copied from _LogoScreen.consentStatus in onCreate before any native ad request; when it
     * equals NON_PERSONALIZED each loader adds the "npa" extra to its request.
     */
    ConsentStatus consentStatus;
    ViewFlipper viewFlipper;
    Button viewFlipperButton;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Counts irSend calls since the last analytics event; it runs from 0 up to 7 and is reset to 0
     * when the seventh press is logged.
     */
    int pressCount;

    int adFlag = 0;

    /**
     * Holds the stored no-ads setting, read once in onCreate from the "noAds_KEY" preference,
     * which defaults to 0 when the key has never been stored.
     */
    int noAdsState;


    /**
     * Obtained in initIrManager at the end of onCreate; transmitPattern calls transmit on it, so
     * it has to be set before the first button press.
     */
    ConsumerIrManager irManager;
    /**
     * Maps a button's view id to the comma string produced by buildIrPattern, frequency first and
     * durations after; ids with no entry return null from get and send nothing.
     */
    SparseArray<String> irPatterns;
    /**
     * Set from the FEATURE_CONSUMER_IR system feature in onCreate; it is a boxed Boolean, so
     * transmitPattern relies on it being assigned before it is unboxed in the emitter check.
     */
    Boolean mIr_Emitter;

    /**
     * Shows at most one interstitial, taking the first non-null static slot in a fixed priority
     * order: AdSourceC, then _LogoScreen, AdSourceA and AdSourceB, then the medium slots of C, A
     * and B, and finally AdSourceB's all-prices slot. When every slot is null nothing is shown and
     * the method simply returns, so callers need no check of their own.
     */
    private void mInterstitialAd() {
        if (AdSourceC.interstitialAd != null) {
            AdSourceC.interstitialAd.show(Comcast_STB.this);
        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.show(Comcast_STB.this);
        } else if (AdSourceA.interstitialAd != null) {
            AdSourceA.interstitialAd.show(Comcast_STB.this);
        } else if (AdSourceB.interstitialAd != null) {
            AdSourceB.interstitialAd.show(Comcast_STB.this);
        } else if (AdSourceC.interstitialAdMedium != null) {
            AdSourceC.interstitialAdMedium.show(Comcast_STB.this);
        } else if (AdSourceA.interstitialAdMedium != null) {
            AdSourceA.interstitialAdMedium.show(Comcast_STB.this);
        } else if (AdSourceB.interstitialAdMedium != null) {
            AdSourceB.interstitialAdMedium.show(Comcast_STB.this);
        } else if (AdSourceB.interstitialAdAll != null) {
            AdSourceB.interstitialAdAll.show(Comcast_STB.this);
        }

    }

    /**
     * Splits the stored string on commas, treats element 0 as the carrier frequency and passes the
     * rest to transmit as the on/off duration array. For a stored "414514,78,78," the array
     * becomes {78, 78}, because Java's split drops the trailing empty string left by the final
     * comma. Nothing is sent when the view has no pattern or the device has no emitter.
     */
    @TargetApi(Build.VERSION_CODES.M)
    /**
     * Here we look up the corresponding IR pattern in a SparseArray, if it exists
     * and the phone has an IR emitter we transmit it
     */
    private void transmitPattern(View v) {

        String pattern = irPatterns.get(v.getId());
        if (pattern != null && mIr_Emitter) {
            String[] numbers = pattern.split(",");
            // One slot fewer than the split result because the first number is the frequency, not
            // a duration.
            int[] mPattern = new int[numbers.length - 1];
            for (int i = 0; i < mPattern.length; i++) {
                // The index is offset by one so mPattern[0] receives numbers[1], the first
                // duration after the frequency.
                mPattern[i] = Integer.parseInt(numbers[i + 1]);
                Log.d("PATTERN", Integer.toString(mPattern[i]));
            }
            // NumberFormatException extends IllegalArgumentException, so a non-numeric frequency
            // is caught here as well as an IllegalArgumentException thrown by transmit; either way
            // the stack trace is printed and nothing is sent for this press.
            try {
                int frequency = Integer.parseInt(numbers[0]);
                irManager.transmit(frequency, mPattern);
                Log.d("FREQ", numbers[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {

            if (!mIr_Emitter) {
            }
        }
    }

    /**
     * Binds a loaded NativeAd into an inflated NativeAdView: it registers the media, headline,
     * body and call-to-action child views with the ad view, fills their text from the ad, then
     * attaches the ad with setNativeAd. All three load methods call it from their success listener
     * before the view is placed in the placeholder frame.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        // Set the text view assets.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // A null value hides the body with INVISIBLE rather than GONE, so the view keeps its space
        // and the ad layout stays the same size whether or not the text is present.
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        // The call-to-action button follows the same rule as the body: it is hidden but still
        // takes space when its value is null, and is visible with the text otherwise.
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // setNativeAd comes after every asset view has been registered and filled, so the ad is
        // attached to a fully populated view.
        adView.setNativeAd(nativeAd);

        // Video lifecycle callbacks are only installed when vc.a() returns true; otherwise the
        // controller is left without them.
        VideoController vc = nativeAd.e().getVideoController();

        // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
        // VideoController will call methods on this object when events occur in the video
        // lifecycle.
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
     * First link of the native ad chain, requesting the high ad unit. On success the placeholder
     * frame fl_adplaceholder_lg is emptied and the new view is added; on failure
     * loadMediumNativeAd is started. It is called only from onCreate, and only when native ads are
     * not disabled.
     */
    private void loadHighNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                // Each loaded ad inflates a fresh ad_unified_gto view; removeAllViews before
                // addView leaves only the newest ad in the frame.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                // Inflated with a null parent, so the view stays detached until it is added to the
                // frame below.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }


        });

        VideoOptions adOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        NativeAdOptions requestConfiguration =
                new NativeAdOptions.Builder()
                        .setVideoOptions(adOptions)
                        .d(2)
                        .f(true)
                        .build();
        builder.withNativeAdOptions(requestConfiguration);


        // This listener is what links the chain: a failed high request goes on to the medium unit,
        // which in turn falls back to the all-prices unit.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Fall back to the medium ad unit
                loadMediumNativeAd();

            }

        })
                .build();

        // With NON_PERSONALIZED consent the request carries the AdMob "npa"="1" network extra,
        // which asks for non-personalized ads, and the early return keeps the plain request below
        // from also being sent. Any other status, including null, falls through to a normal
        // request.
        try {
            if (consentStatus == com.google.ads.consent.ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());

                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

                if (adLoader.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
                return;
            }

            adLoader.loadAd(new AdRequest.Builder().build());
            Log.d("log_pa_native_high", "pa_ad_high");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * This function takes an IR pattern in a string containing int values separated by space
     * and processes it into a string containing values separated by commas and is formatted
     * as required by the ConsumerIrManager
     *
     * @param patternString String containing IR pattern values separated by spaces and values are in
     *                hexadecimal numbers
     * @return String with values separated by comma formatted to work with ConsumerIrManager
     */
    protected String buildIrPattern(String patternString) {
        // Tokens are split on single spaces, so the input needs exactly one space between values;
        // a double space yields an empty token, which Integer.parseInt rejects with
        // NumberFormatException.
        String stringArray[] = patternString.split(" ");              // First lets separate the string

        List<String> strList = new ArrayList<>(Arrays.asList(stringArray));

        // The header is consumed from the front: token 0 is dropped, token 1 is read as the
        // hexadecimal frequency value, and tokens 2 and 3 are dropped, leaving only durations in
        // strList. Input with fewer than four tokens makes one of these removes throw
        // IndexOutOfBoundsException.
        strList.remove(0);
        int freq = Integer.parseInt(strList.remove(0), 16);              // The frequency get it and remove
        strList.remove(0);                                               // Remove next two values
        strList.remove(0);


        // Each remaining token is rewritten in place with set, so positions are kept; the version
        // check is repeated per token but picks the same branch every time. Example on LOLLIPOP or
        // later with token "0003": 3 × 26 = 78, stored as "78".
        for (int i = 0; i < strList.size(); i++) {
            int n;
            //Some phones seems to need the pulse and break times value multiplied by same factor
            // so here I check the phone model and version to find
            // the correct factor (if any)
            int PULSE_FACTOR;
            int version = android.os.Build.VERSION.SDK_INT;
            // On KitKat before 4.4.3 the hex value is only converted to decimal, so "001A" becomes
            // "26". From 4.4.3 the carrier-cycle count is converted to microseconds.
            if (version == android.os.Build.VERSION_CODES.KITKAT
                    || version == android.os.Build.VERSION_CODES.KITKAT_WATCH) {
                // Example with frequency value 10 and token "0003": n is 3; on release 4.4.3 or
                // 4.4.4 it becomes round(3 × 10 × 0.241246) = round(7.237) = 7, while on earlier
                // KitKat releases it stays 3.
                n = Integer.parseInt(strList.get(i), 16);
                if (android.os.Build.VERSION.RELEASE.startsWith("4.4.3")
                        || android.os.Build.VERSION.RELEASE.startsWith("4.4.4")) {
                    n = (int) Math.round(n * freq * .241246);
                }
            } else if (version >= android.os.Build.VERSION_CODES.LOLLIPOP
                    || android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Reached on LOLLIPOP or later, or on HTC devices whose release is neither KitKat
                // nor LOLLIPOP or later, because the KitKat test runs first and the manufacturer
                // test is joined with OR.
                PULSE_FACTOR = 26;
                n = Integer.parseInt(strList.get(i), 16) * PULSE_FACTOR;
            } else {
                // Older phones keep the value unchanged
                continue;
            }
            // Only the two converting branches reach this; the remaining branch skips it with
            // continue and leaves the token as its original hexadecimal text.
            String str = Integer.toString(n);
            strList.set(i, str);
        }

        //Here we add the frequency we get it from the IR code it is always the first value
        // but it needs to be converted into a carrier frequency
        int totalTimes = (int) (1000000d / ((double) freq * .241246));

        // The derived frequency goes to index 0 so transmitPattern reads it first. Example with
        // frequency value 10: 1000000 / (10 × 0.241246) = 414514.6, truncated by the int cast to
        // 414514.
        strList.add(0, Integer.toString(totalTimes));

        // Concatenation leaves a comma after the last value; transmitPattern's split on ","
        // discards the trailing empty string, so it does not add an element.
        String comaList = "";
        for (String s : strList)                                    // Put the array into a string we
            comaList += s + ",";                                         // need it to be comma-separated

        return comaList;
    }

    /**
     * Looks up CONSUMER_IR_SERVICE; onCreate calls it last, after the patterns are built, and
     * until then irManager is null.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        irManager = (android.hardware.ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Last link of the native ad chain, started only by the medium loader's failure listener. Its
     * own failure listener is empty, so when this unit also fails the chain ends and the
     * placeholder frame keeps whatever it held.
     */
    public void loadAllPricesNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                // Show the ad.

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                // Same inflate-and-replace steps as the other two loaders, so whichever unit
                // succeeds ends up as the only child of fl_adplaceholder_lg.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


            }


        });

        VideoOptions adOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        NativeAdOptions requestConfiguration =
                new NativeAdOptions.Builder()
                        .setVideoOptions(adOptions)
                        .d(2)
                        .f(true)
                        .build();
        builder.withNativeAdOptions(requestConfiguration);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

        })
                .build();

        // Consent handling matches the other loaders: the "npa" extra and an early return for
        // NON_PERSONALIZED, a plain request otherwise.
        try {
            if (consentStatus == com.google.ads.consent.ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());

                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

                if (adLoader.isLoading()) {
                    Log.d("loading_native_all", "native_all");
                }
                return;
            }

            adLoader.loadAd(new AdRequest.Builder().build());
            Log.d("log_pa_native_all", "pa_ad_all");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Middle link of the chain, started only from the high loader's failure listener; it requests
     * the medium unit and, on failure, starts loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {


        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {


                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


            }


        });

        // Video and native ad options are built the same way as in the high and all-prices
        // loaders, so all three units are requested with matching settings.
        VideoOptions adOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        NativeAdOptions requestConfiguration =
                new NativeAdOptions.Builder()
                        .setVideoOptions(adOptions)
                        .d(2)
                        .f(true)
                        .build();
        builder.withNativeAdOptions(requestConfiguration);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Fall back to the all prices ad unit
                loadAllPricesNativeAd();
            }

        })
                .build();

        // Same request logic as the other loaders; isLoading is checked only for the log line and
        // does not change what is sent.
        try {
            if (consentStatus == com.google.ads.consent.ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());

                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

                if (adLoader.isLoading()) {
                    Log.d("native_ads_medium", "native_medium");
                }
                return;
            }

            adLoader.loadAd(new AdRequest.Builder().build());
            Log.d("log_pa_native_medium", "pa_ad_medium");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * The onClick method of the buttons, post a IR signal to the phone IR emitter provided
     * that an IR pattern for the button is saved inside a SparseArray
     *
     * @param v view of button that was pressed
     */
    public void irSend(View v) {

        // The count is raised before the transmit attempt, so presses on views without a pattern,
        // or on devices without an emitter, still count toward the next event.
        pressCount++;

        transmitPattern(v);

        // On the seventh press the counter resets and a "join_group" event is logged, with the
        // activity's local class name plus "_SRC" as item id; presses 7, 14 and 21, for example,
        // each log once.
        if (pressCount == 7) {

            pressCount = 0;

            Bundle bundle = new Bundle();
            bundle.putString("group_id", "Remote_Button_Clicks");
            bundle.putString("item_id", getLocalClassName() + "_SRC");
            mFirebaseAnalytics.logEvent("join_group", bundle);

        }

    }

    /**
     * Shows an interstitial unless _LogoScreen disables them, then runs the default back handling
     * and finishes the activity explicitly.
     */
    @Override
    public void onBackPressed() {

        // The interstitial is shown with this activity as host before super.onBackPressed and
        // finish run.
        if (!_LogoScreen.interstitialAdsDisabled) {
            mInterstitialAd();
        }


        super.onBackPressed();
        Comcast_STB.this.finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since every findViewById below and the loaders'
        // placeholder lookup depend on it.
        setContentView(R.layout.full_remote_viewflipper);

        PackageManager packageManager = getApplicationContext().getPackageManager();
        // Checked once here; when the feature is absent, transmitPattern sends nothing for any
        // button.
        mIr_Emitter = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);

        noAdsState = sharedPreferences.getInt("noAds_KEY", 0);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;

        // Copied before loadHighNativeAd runs, so the first request already sees the consent
        // status.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout linearLayout = findViewById(R.id.adsContainer_single_remote);

        // When native ads are disabled, the whole ads container is removed with GONE and no
        // request is made.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadHighNativeAd(); //Requests a native ad
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        Button trigger = (Button) findViewById(R.id.trigger_ad);
        // When interstitials are enabled, the trigger button shows one on each click; otherwise it
        // is hidden with INVISIBLE and gets no listener.
        if (!_LogoScreen.interstitialAdsDisabled) {
            trigger.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Comcast_STB.this.mInterstitialAd();

                }
            });
        } else {
            trigger.setVisibility(View.INVISIBLE);
        }

        /***** View Flipper Started*****/
        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
        // The flipper's pages fade in and out, and the button advances with showNext, which
        // ViewFlipper wraps back to the first child after the last.
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(Comcast_STB.this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(Comcast_STB.this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                viewFlipper.showNext();
            }
        });
        /***** View Flipper Ended*****/

        irPatterns = new SparseArray<>();
        // Each button's hex string is converted by buildIrPattern once here, so a press only
        // splits and parses the stored result; a button id without a put below has no pattern.
        String pattern;

        pattern = "0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 001D 0008 001D 0008 001D 0008 001D 0008 006A 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0046 0008 0046 0008 001D 0008 001D 0008 006A 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.powerOnOff, buildIrPattern(pattern));

        pattern = "0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 002C 0008 001D 0008 001D 0008 001D 0008 005B 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0056 0008 0046 0008 001D 0008 001D 0008 005B 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.mute, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0037 0008 001D 0008 001D 0008 0046 0008 0027 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0060 0008 0046 0008 001D 0008 0046 0008 0027 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.buttonAV, buildIrPattern(pattern));

        // Its third and fourth tokens differ from the other entries, which has no effect on the
        // result because buildIrPattern drops both.
        pattern ="0000 006D 0000 0024 0008 0022 0008 0041 0008 001D 0008 006B 0008 0032 0008 0031 0008 002D 0008 0066 0008 01EF 0008 0022 0008 003C 0008 0046 0008 001D 0008 001D 0008 0022 0008 001D 0008 001D 0008 0C1B 0008 0022 0008 0041 0008 001D 0008 006B 0008 0031 0008 0032 0008 002C 0008 0065 0008 01F0 0008 0022 0008 003C 0008 0047 0008 001D 0008 001D 0008 0022 0008 001D 0008 001D 0008 0C19";
        irPatterns.put(R.id.button1, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0060 0008 001D 0008 001D 0008 001D 0008 0027 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0037 0008 0046 0008 001D 0008 001D 0008 0027 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.button2, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 005B 0008 001D 0008 001D 0008 001D 0008 002C 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0032 0008 0046 0008 001D 0008 001D 0008 002C 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.button3, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0056 0008 001D 0008 001D 0008 001D 0008 0032 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 002C 0008 0046 0008 001D 0008 001D 0008 0032 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.button4, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0051 0008 001D 0008 001D 0008 001D 0008 0037 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0027 0008 0046 0008 001D 0008 001D 0008 0037 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.button5, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 004B 0008 001D 0008 001D 0008 001D 0008 003C 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0022 0008 0046 0008 001D 0008 001D 0008 003C 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.button6, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0046 0008 001D 0008 001D 0008 001D 0008 0041 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 001D 0008 0046 0008 001D 0008 001D 0008 0041 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.button7, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0041 0008 001D 0008 001D 0008 001D 0008 0046 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 006A 0008 0046 0008 001D 0008 001D 0008 0046 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.button8, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 003C 0008 001D 0008 001D 0008 001D 0008 004B 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0065 0008 0046 0008 001D 0008 001D 0008 004B 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.button9, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 006A 0008 001D 0008 001D 0008 001D 0008 001D 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0041 0008 0046 0008 001D 0008 001D 0008 001D 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.button0, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0041 0008 001D 0008 001D 0008 0027 0008 003C 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 006A 0008 0046 0008 001D 0008 0027 0008 003C 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.index, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 004B 0008 001D 0008 001D 0008 0037 0008 0022 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0022 0008 0046 0008 001D 0008 0037 0008 0022 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.Ch_list, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0037 0008 001D 0008 001D 0008 001D 0008 0051 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0060 0008 0046 0008 001D 0008 001D 0008 0051 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.volume_UP, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0032 0008 001D 0008 001D 0008 001D 0008 0056 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 005B 0008 0046 0008 001D 0008 001D 0008 0056 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.volume_DOWN, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0027 0008 001D 0008 001D 0008 001D 0008 0060 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0051 0008 0046 0008 001D 0008 001D 0008 0060 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.channel_UP, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0022 0008 001D 0008 001D 0008 001D 0008 0065 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 004B 0008 0046 0008 001D 0008 001D 0008 0065 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.channel_DOWN, buildIrPattern(pattern));

        pattern ="0000 006D 0012 0012 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 0046 0008 001D 0008 001D 0008 0027 0008 0037 0008 001D 0008 001D 0008 0BF2 0008 0022 0008 0041 0008 001D 0008 006A 0008 0032 0008 0032 0008 002C 0008 0065 0008 020D 0008 0022 0008 001D 0008 0046 0008 001D 0008 0027 0008 0037 0008 001D 0008 001D 0008 0BF2";
        irPatterns.put(R.id.Ok, buildIrPattern(pattern));

        // Runs before onCreate returns and after the map is filled, so irManager is set by the
        // time any press reaches transmitPattern.
        initIrManager();

    }
}
