/*
 * Runs a full-screen TV remote. At creation it turns hex code lists into comma-joined
 * "frequency,duration,..." strings keyed by button view id, and each press sent through irSend
 * looks up that string and transmits it through ConsumerIrManager. Alongside, it loads one native
 * ad through a high → medium → all-prices fallback chain, shows an interstitial from the first
 * available static source on back press or on the trigger button, and logs an analytics event
 * every seventh press. onCreate must run first: it fills consentStatus, hasIrBlaster, irCodes and
 * irManager, and the ad loaders and the IR path read them later.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.SuppressLint;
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

import adsources.AdSourceB;
import adsources.AdSourceC;

public class VestelTV extends Activity {

    /**
     * Maps a button's view id to its converted pattern string from parsePattern. Views with no
     * entry return null and transmit nothing.
     */
    SparseArray<String> irCodes;
    /**
     * Stays null until initIrManager runs as the last step of onCreate.
     */
    ConsumerIrManager irManager;
    /**
     * Boxed Boolean, set once in onCreate and unboxed in transmitIrCode. Pressing a button before
     * onCreate sets it would throw on unboxing.
     */
    Boolean hasIrBlaster;
    /**
     * Counts presses since the last analytics event. irSend resets it to 0 on the seventh press.
     */
    int pressCount;
    int noAdsState;
    /**
     * Flips between the remote's pages. onCreate gives it the two fade animations below.
     */
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    Button flipperButton;
    FirebaseAnalytics analytics;

    /**
     * Copied from _LogoScreen in onCreate before any ad load. All three native loaders read it to
     * choose a non-personalized or a plain request.
     */
    ConsentStatus consentStatus;

    /**
     * Shows at most one interstitial: the first non-null source in this fixed priority order. If
     * every source is null, nothing happens and the caller carries on.
     */
    private void showInterstitial() {
        if (AdSourceC.primary != null) {
            AdSourceC.primary.show(this);
        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.show(this);
        } else if (adsources.AdSourceA.primary != null) {
            adsources.AdSourceA.primary.show(this);
        } else if (AdSourceB.primary != null) {
            AdSourceB.primary.show(this);
        } else if (AdSourceC.secondary != null) {
            AdSourceC.secondary.show(this);
        } else if (adsources.AdSourceA.secondary != null) {
            adsources.AdSourceA.secondary.show(this);
        } else if (AdSourceB.secondary != null) {
            AdSourceB.secondary.show(this);
        } else if (AdSourceB.tertiary != null) {
            AdSourceB.tertiary.show(this);
        }
    }

    /**
     * First link of the native-ad chain. A success puts the ad into the placeholder, and a failure
     * falls through to loadMediumNativeAd, which in turn falls through to loadAllPricesNativeAd.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(VestelTV.this, getString(R.string.native_advanced_remote_high));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                // Inflated with no parent, so the view gets its layout params from the FrameLayout
                // when it is added below.
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateAdView(unifiedNativeAd, adView);
                // Clearing first keeps exactly one ad in the placeholder, even if an earlier load
                // already added one.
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

        // Failure moves on to the medium unit instead of retrying the same one.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                loadMediumNativeAd();
            }
        }).build();

        // A NullPointerException during request building or loading is only logged. The screen
        // keeps working without an ad.
        try {
            // For non-personalized consent, an extras bundle with "npa" = "1" is attached for the
            // AdMob adapter. Any other status sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                // isLoading is only checked for logging and does not change the flow.
                if (adLoader.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a space-separated hex pattern into a comma-joined decimal string, frequency first.
     * Traced for "0000 0073 0000 000B 0020 0020 0040 ...": the first word is dropped; 0x73 = 115,
     * 115 × 0.241246 ≈ 27.743, and 1000000 / 27.743 ≈ 36044. The two count words are dropped. On
     * Lollipop or later, 0x20 = 32 becomes 832 and 0x40 = 64 becomes 1664, giving
     * "36044,832,832,1664,...,".
     */
    protected String parsePattern(String pattern) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and its
        // remove calls would throw UnsupportedOperationException.
        List<String> lirc = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        lirc.remove(0);

        // Remove the frequency and the two burst pair counts
        double frequency = 1000000d / (Integer.parseInt(lirc.remove(0), 16) * 0.241246);
        // The two count words are thrown away unchecked, so the pattern length comes only from the
        // tokens left. The power code, for example, leaves 22 tokens.
        lirc.remove(0);
        lirc.remove(0);

        // Convert hex to dec
        for (int i = 0; i < lirc.size(); i++) {
            // On KitKat the values stay in hex units (0x20 → 32). On Lollipop and later, or on HTC
            // devices, each value is multiplied by 26 (0x20 → 832).
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH)
                lirc.set(i, Integer.toString((int) (Integer.parseInt(lirc.get(i), 16))));
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                lirc.set(i, Integer.toString((int) (Integer.parseInt(lirc.get(i), 16) * 26)));
        }

        // The frequency goes in front so that transmitIrCode can read it as element 0.
        lirc.add(0, Integer.toString((int) frequency));

        // Leaves a trailing comma. String.split drops the trailing empty piece, so transmitIrCode
        // gets no extra element.
        StringBuilder hexnumString = new StringBuilder();
        for (String aLirc : lirc) {
            hexnumString.append(aLirc).append(",");
        }
        return hexnumString.toString();
    }

    /**
     * Must run before any press reaches transmitIrCode, which calls transmit on this manager
     * without a null check.
     */
    @TargetApi(23)
    public void initIrManager() {
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    /**
     * Sends the pattern stored for the pressed view. It does nothing when the view has no code or
     * the device reports no consumer IR feature.
     */
    @TargetApi(23)
    private void transmitIrCode(View v) {
        String ircode = irCodes.get(v.getId());
        if (ircode != null) {
            if (hasIrBlaster)
            {
                // Element 0 is the frequency and every later element is one duration. A string of
                // n parts therefore gives a pattern of n − 1 ints.
                String[] ir = ircode.split(",");
                int[] pattern = new int[ir.length - 1];
                for (int j = 0; j < pattern.length; j++) {
                    pattern[j] = Integer.parseInt(ir[j + 1]);
                    Log.d("PATTERN", Integer.toString(pattern[j]));
                }
                try {
                    // An IllegalArgumentException from transmit is caught and printed, so a
                    // rejected pattern does not end the activity.
                    irManager.transmit(Integer.parseInt(ir[0]), pattern);
                    Log.d("FREQ", ir[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Last link of the native-ad chain. Its failure listener is empty, so after a failure the
     * placeholder keeps whatever it held and no further load is tried.
     */
    public void loadAllPricesNativeAd() {

        // Uses the all-prices unit. The rest of the setup matches the high and medium loaders, so
        // a change to the ad layout or options needs making in all three.
        AdLoader.Builder builder = new AdLoader.Builder(VestelTV.this, getString(R.string.native_advanced_remote_all_prices));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateAdView(unifiedNativeAd, adView);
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

        // Empty failure handler: the fallback chain ends here.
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
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adLoader.isLoading()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Middle link: reached only when the high unit fails, and it hands off to the all-prices unit
     * on its own failure.
     */
    public void loadMediumNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(VestelTV.this, getString(R.string.native_advanced_remote_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                @SuppressLint("InflateParams") NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateAdView(unifiedNativeAd, adView);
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

        // Failure here starts the final all-prices attempt.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                loadAllPricesNativeAd();
            }
        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adLoader.isLoading()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Registers the asset views from ad_unified_gto with the NativeAdView before setNativeAd runs,
     * then fills them from the ad. Body and call-to-action views are set INVISIBLE, not GONE, when
     * their value is null, so the layout keeps their space.
     */
    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // A null body value hides the view instead of showing stale or empty text.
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
        // Called after every asset view is registered and filled, so the ad object is bound to a
        // fully populated view.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.e().getVideoController();

        // The lifecycle callback is registered only when this check on the controller passes. The
        // callback itself only defers to the superclass.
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
     * Each press transmits first and counts second, so the counter also advances for views with no
     * stored code. Presses 7, 14, 21 and so on each log one "join_group" event whose item id is
     * the activity's local class name plus "_SRC".
     */
    public void irSend(View view) {
        pressCount++;
        transmitIrCode(view);
        /*
         * send analytics for 7 clicks
         */
        if (pressCount == 7) {
            // Resetting before logging means the next event comes exactly seven presses later.
            pressCount = 0;
            Bundle params =new Bundle();
            params.putString("group_id", "Remote_Button_Clicks");
            params.putString("item_id", getLocalClassName()+"_SRC");
            analytics.logEvent("join_group", params);
        }
    }

    /**
     * The interstitial is requested before the activity closes, unless the splash screen disabled
     * interstitials.
     */
    @Override
    public void onBackPressed() {
        if(!_LogoScreen.interstitialAdsDisabled) showInterstitial();
        // The default back handling already finishes the activity, and finish() is then called
        // again.
        super.onBackPressed();
        this.finish();
    }

    /**
     * Order matters: the layout is set before any findViewById, consentStatus is set before
     * loadHighNativeAd reads it, and irCodes and irManager are ready before the user can press a
     * button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Checked once here. Without the consumer IR feature, every press skips transmission.
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        noAdsState = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE).getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        /*
         * click counter for analytics
         */
        pressCount = 0;
        // Must come before loadHighNativeAd. Otherwise the loaders would see a null status and
        // send a plain request.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adContainer = findViewById(R.id.adsContainer_single_remote);

        // With native ads disabled, the whole container is hidden and no load starts.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadHighNativeAd();
        } else {
            adContainer.setVisibility(View.GONE);
        }

        /**
         * Set interstitial ad on click listener.
         */
        Button triggerInterstitialAd = findViewById(R.id.trigger_ad);
        // With interstitials disabled, the trigger button gets no listener and is made INVISIBLE,
        // so it still takes up its space.
        if(!_LogoScreen.interstitialAdsDisabled) {
            triggerInterstitialAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitial();
                }
            });
        }else triggerInterstitialAd.setVisibility(View.INVISIBLE);

        flipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // Each click moves the flipper to its next page, fading between them, and after the last
        // page it wraps back to the first.
        flipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.showNext();

            }
        });

        // All patterns are converted once here, so a press only has to split an already-prepared
        // string.
        irCodes = new SparseArray<>();
        // The third word gives the pair count and varies between entries: 0x0B = 11 pairs (22
        // values) here, 0x0C = 12 for some digits, 0x0A = 10 for some arrows. parsePattern ignores
        // it and uses the actual tokens.
        irCodes.put(R.id.powerOnOff, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        irCodes.put(R.id.mute, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        irCodes.put(R.id.buttonAV, parsePattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.button1, parsePattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.button2, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC5"));
        irCodes.put(R.id.button3, parsePattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.button4, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.button5, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.button6, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.button7, parsePattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.button8, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.button9, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.button0, parsePattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.volume_UP, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.volume_DOWN, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.channel_UP, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 0040 0CC5"));
        irCodes.put(R.id.channel_DOWN, parsePattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.menu_full, parsePattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.Ok, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0CA4"));
        // The arrow codes are shorter, with a 0x0A count and 20 values. Each still ends with one
        // of the two long trailing words, 0CA4 or 0CC5.
        irCodes.put(R.id.Ok_left, parsePattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.Ok_right, parsePattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.Ok_Up, parsePattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.OK_Down, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.red, parsePattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.green, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.blue, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.yellow, parsePattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0CC5"));

        // Called last in onCreate, so irManager is set before any button press can reach
        // transmitIrCode.
        initIrManager();
    }
}
