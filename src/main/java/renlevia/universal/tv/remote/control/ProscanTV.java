/*
 * Turns presses on a two-page remote layout into consumer-infrared transmissions, and surrounds
 * the remote with native ads, interstitials and click analytics. onCreate reads device, preference
 * and consent state, starts the native-ad chain, wires the ad-trigger and page-flip buttons,
 * converts every hex code with parseIrCode into a comma-separated string stored in irCodes under
 * its button's view id, and only then obtains the IR service. irSend takes the pressed view, and
 * sendIrPattern looks its id up in irCodes and splits the string back into a frequency and a
 * timing array for ConsumerIrManager.transmit. Native ads load in a fallback chain (high, then
 * medium, then all prices), and each stage renders into the same frame.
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

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.BackupInterstitials;
import ads.PrimaryInterstitials;
import ads.SecondaryInterstitials;

public class ProscanTV extends Activity {
    /**
     * Maps a button's view id to a string of the form "frequency,d1,d2,...," built by parseIrCode
     * in onCreate. An id that was never put returns null, and sendIrPattern then sends nothing.
     */
    SparseArray<String> irCodes;
    ConsumerIrManager irManager;
    /**
     * Set in onCreate from the package manager's consumer-IR feature check. sendIrPattern unboxes
     * it, so it is read only after onCreate has run.
     */
    Boolean hasIrEmitter;
    /**
     * Read in onCreate from the private preference file "noAds_KEY_SP" under "noAds_KEY",
     * defaulting to 0 when the key is absent.
     */
    int noAdsFlag;
    Button flipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    FirebaseAnalytics analytics;
    /**
     * Counts irSend calls in this activity instance. It is reset to 0 in onCreate and again each
     * time it reaches 7.
     */
    int clickCount;
    /**
     * Copied once from _LogoScreen in onCreate. The three native-ad loaders compare it with
     * NON_PERSONALIZED to decide whether to attach the "npa" extras.
     */
    ConsentStatus consentStatus;
    int unusedCount = 0;

    // Shows the first preloaded interstitial that is available, in order of preference
    private void showInterstitial() {
        // The first non-null slot wins and nothing is shown if all eight are null. The preferred
        // slots are tried before any fallback slot: Primary, then the logo screen's ad, then
        // Secondary and Backup. The fallbacks follow in the same source order, and
        // BackupInterstitials.lastResortAd comes last.
        if (PrimaryInterstitials.preferredAd != null) {
            PrimaryInterstitials.preferredAd.e(this);
        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.e(this);
        } else if (SecondaryInterstitials.preferredAd != null) {
            SecondaryInterstitials.preferredAd.e(this);
        } else if (BackupInterstitials.preferredAd != null) {
            BackupInterstitials.preferredAd.e(this);
        } else if (PrimaryInterstitials.fallbackAd != null) {
            PrimaryInterstitials.fallbackAd.e(this);
        } else if (SecondaryInterstitials.fallbackAd != null) {
            SecondaryInterstitials.fallbackAd.e(this);
        } else if (BackupInterstitials.fallbackAd != null) {
            BackupInterstitials.fallbackAd.e(this);
        } else if (BackupInterstitials.lastResortAd != null) {
            BackupInterstitials.lastResortAd.e(this);
        }
    }

    @TargetApi(23)
    private void sendIrPattern(View v) {
        // Nothing is sent when the pressed id has no code or the device reports no IR emitter.
        String irCode = this.irCodes.get(v.getId());
        if (irCode != null && this.hasIrEmitter.booleanValue()) {
            String[] pattern = irCode.split(",");
            // Element 0 is the carrier frequency, so the timing array is one shorter than the
            // split. String.split drops the trailing empty string left by parseIrCode's final
            // comma. For example, "40000,100,200," splits into three words, giving frequency 40000
            // and pattern {100, 200}.
            int[] patternInts = new int[(pattern.length - 1)];
            for (int i = 0; i < patternInts.length; i++) {
                patternInts[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", Integer.toString(patternInts[i]));
            }
            try {
                // transmit takes the carrier frequency in hertz and alternating on/off durations
                // in microseconds. An IllegalArgumentException from a rejected pattern is printed,
                // so the press does nothing instead of crashing the activity.
                this.irManager.transmit(Integer.parseInt(pattern[0]), patternInts);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers the asset views of the freshly inflated layout with the NativeAdView and then
     * fills the text views from the ad. Each optional value that is null hides its view.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        // A null from a() makes the body INVISIBLE (4), which keeps its space in the layout.
        // Otherwise the body is made VISIBLE (0) and given the text.
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(4);
        } else {
            adView.getBodyView().setVisibility(0);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }
        // The call-to-action button follows the same rule using b(): INVISIBLE when null, VISIBLE
        // and labelled otherwise.
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(4);
        } else {
            adView.getCallToActionView().setVisibility(0);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }
        // The ad is attached only after all asset views have been registered and filled above.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.e().getVideoController();
        if (vc.a()) {
            // The callback only calls super.a(), so registering it adds no behaviour of its own.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * First stage of the native-ad chain. A load failure starts loadMediumNativeAd, and that
     * method's failure starts loadAllPricesNativeAd. Whichever stage succeeds replaces the
     * contents of fl_adplaceholder_lg.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing the frame before adding keeps exactly one ad view in the placeholder,
                // even if a later load also succeeds.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().b(true).build();
        builder.withNativeAdOptions(new q3.b_2.a_2().h(videoOptions).d(2).f(true).a());
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                loadMediumNativeAd();
            }
        }).build();
        try {
            // With non-personalized consent the request carries "npa" = "1" in an AdMobAdapter
            // extras bundle. Every other status sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                // Both paths in this branch return, so the plain request below is never issued
                // after a non-personalized one. The isLoading check affects only the log line.
                if (!adLoader.isLoading()) {
                    return;
                }
                Log.d("loading_native_high", "native_ads_high");
                return;
            }
            adLoader.loadAd(new AdRequest.Builder().build());
            Log.d("log_pa_native_high", "pa_ad_high");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Converts a hex IR code into a comma-separated frequency and pattern string
    protected String parseIrCode(String pattern) {
        // The input is space-separated hex words. Word 0 is dropped, word 1 is the frequency word,
        // words 2 and 3 are dropped, and the remaining words become durations. The result is a
        // decimal frequency followed by the durations, each ending in a comma.
        List<String> tokens = new ArrayList(Arrays.asList(pattern.split(" ")));
        tokens.remove(0);
        // Parsed as base 16, so "0048" gives 72. Every code in onCreate starts with the same four
        // words, so all buttons share one frequency.
        int freq = Integer.parseInt(tokens.remove(0), 16);
        // After these removals index 0 holds the first duration word, so the loop below covers
        // only durations.
        tokens.remove(0);
        tokens.remove(0);
        for (int i = 0; i < tokens.size(); i++) {
            int intValue;
            // On API 19 and 20 each word is only converted from hex to decimal, so "001d" becomes
            // 29 with no scaling.
            if (android.os.Build.VERSION.SDK_INT == 19 || android.os.Build.VERSION.SDK_INT == 20) {
                intValue = Integer.parseInt(tokens.get(i), 16);
            } else {
                // On API 21 and later, and on HTC devices, each hex count is multiplied by the
                // carrier period in microseconds (the frequency word times 0.241246) to give the
                // transmit durations. For example, with a frequency word of 0x48, "0010" gives
                // 16 * 17.37, about 277.
                if (android.os.Build.VERSION.SDK_INT >= 21 || android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                    intValue = (int) (Integer.parseInt(tokens.get(i), 16) * (((double) freq) * 0.241246d));
                } else {
                    // Otherwise the token is left as its original hex text.
                    continue;
                }
            }
            // Tokens are replaced in place and none are removed inside the loop, so index i stays
            // aligned with the word being converted.
            tokens.set(i, Integer.toString(intValue));
        }
        // The frequency is prepended only after the loop, so it does not shift the duration
        // indices. With the word 0x48 it gives (int)(1000000 / 17.3697) = 57571.
        tokens.add(0, Integer.toString((int) (1000000.0d / (((double) freq) * 0.241246d))));
        String result = "";
        // Each word is followed by a comma, leaving a trailing comma. For example, tokens
        // ["57571", "504"] give "57571,504,".
        for (String word : tokens) {
            result = result + word + ",";
        }
        return result;
    }

    @TargetApi(23)
    public void initIrManager() {
        // "consumer_ir" is the value of Context.CONSUMER_IR_SERVICE. onCreate calls this last, so
        // irManager stays null until the whole of onCreate has run.
        this.irManager = (ConsumerIrManager) getSystemService("consumer_ir");
    }

    /**
     * Last stage of the native-ad chain. Its failure listener is empty, so after three failures no
     * further request is made and the placeholder keeps whatever it already held.
     */
    public void loadAllPricesNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().b(true).build();
        builder.withNativeAdOptions(new q3.b_2.a_2().h(videoOptions).d(2).f(true).a());
        // No retry is made here, which ends the high, medium, all-prices chain.
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
            }
        }).build();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (!adLoader.isLoading()) {
                    return;
                }
                Log.d("loading_native_all", "native_all");
                return;
            }
            adLoader.loadAd(new AdRequest.Builder().build());
            Log.d("log_pa_native_all", "pa_ad_all");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Second stage of the chain, reached only from loadHighNativeAd's failure listener. It uses
     * the medium ad unit and, on failure, moves on to loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().b(true).build();
        builder.withNativeAdOptions(new q3.b_2.a_2().h(videoOptions).d(2).f(true).a());
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Hands off to the final stage, which renders into the same frame.
                loadAllPricesNativeAd();
            }
        }).build();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (!adLoader.isLoading()) {
                    return;
                }
                Log.d("native_ads_medium", "native_medium");
                return;
            }
            adLoader.loadAd(new AdRequest.Builder().build());
            Log.d("log_pa_native_medium", "pa_ad_medium");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The count is incremented before sending, so presses without a mapped code or an emitter
     * still count. Presses 1 to 6 only transmit. Press 7 transmits, logs a "join_group" event with
     * group "Remote_Button_Clicks" and item id equal to the class name plus "_SRC", and resets the
     * count, so press 14 logs again.
     */
    public void irSend(View v) {
        clickCount++;
        sendIrPattern(v);
        if (clickCount == 7) {
            clickCount = 0;
            Bundle params = new Bundle();
            params.putString("group_id", "Remote_Button_Clicks");
            params.putString("item_id", getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", params);
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is attempted before the default back handling runs, unless the logo
        // screen has set hideInterstitials.
        if (!_LogoScreen.hideInterstitials) {
            showInterstitial();
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);
        // The string matches PackageManager.FEATURE_CONSUMER_IR. This check alone decides whether
        // sendIrPattern transmits.
        this.hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        // Mode 0 is MODE_PRIVATE, and the value is 0 when the key has never been written.
        this.noAdsFlag = getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        this.analytics = FirebaseAnalytics.getInstance(this);
        this.clickCount = 0;
        // This must be set before loadHighNativeAd runs below, because the loaders read the field
        // when building their request.
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout adContainer = findViewById(R.id.adsContainer_single_remote);
        // When native ads are hidden the container becomes GONE (8), freeing its space, and no ad
        // request is made.
        if (!_LogoScreen.hideNativeAds) {
            loadHighNativeAd();
        } else {
            adContainer.setVisibility(8);
        }
        Button triggerButton = findViewById(R.id.trigger_ad);
        // When interstitials are hidden the trigger button becomes INVISIBLE (4), keeping its
        // space but taking no presses.
        if (!_LogoScreen.hideInterstitials) {
            triggerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitial();
                }
            });
        } else {
            triggerButton.setVisibility(4);
        }
        this.flipperButton = findViewById(R.id.view_flipper_button);
        this.viewFlipper = findViewById(R.id.viewflipper);
        this.fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // The fade-in and fade-out animations run on every page change of the flipper.
        this.viewFlipper.setInAnimation(this.fadeInAnimation);
        this.viewFlipper.setOutAnimation(this.fadeOutAnimation);
        this.flipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNext moves to the next page and wraps from the last page back to the first.
                ProscanTV.this.viewFlipper.showNext();
            }
        });
        // Every code is parsed once here, so a press only splits an already-decimal string.
        // Because the device's API level is checked during parsing, the stored strings already
        // match the running system.
        this.irCodes = new SparseArray();
        this.irCodes.put(R.id.powerOnOff, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 01e0"));
        this.irCodes.put(R.id.mute, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 01d8"));
        this.irCodes.put(R.id.buttonAV, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 01e4"));
        this.irCodes.put(R.id.button1, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 01de"));
        this.irCodes.put(R.id.button2, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 01db"));
        this.irCodes.put(R.id.button3, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 01d7"));
        this.irCodes.put(R.id.button4, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 01db"));
        this.irCodes.put(R.id.button5, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 01d8"));
        this.irCodes.put(R.id.button6, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 01d8"));
        this.irCodes.put(R.id.button7, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 01dd"));
        this.irCodes.put(R.id.button8, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 01d8"));
        this.irCodes.put(R.id.button9, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 01d5"));
        this.irCodes.put(R.id.button0, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 01dc"));
        this.irCodes.put(R.id.index, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 01ee"));
        this.irCodes.put(R.id.Ch_list, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 01d9"));
        this.irCodes.put(R.id.volume_UP, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 01d6"));
        this.irCodes.put(R.id.Ok_Up, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 01ea"));
        this.irCodes.put(R.id.channel_UP, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 01dd"));
        this.irCodes.put(R.id.Ok_left, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 01ea"));
        this.irCodes.put(R.id.Ok, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 01e2"));
        this.irCodes.put(R.id.Ok_right, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 01e2"));
        this.irCodes.put(R.id.volume_DOWN, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0072 001d 01db"));
        this.irCodes.put(R.id.OK_Down, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 01e3"));
        this.irCodes.put(R.id.channel_DOWN, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0072 001d 0036 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0036 001d 0072 001d 0036 001d 0036 001d 0072 001d 0072 001d 01dd"));
        this.irCodes.put(R.id.menu_full, parseIrCode("0000 0048 0000 001a 00e3 00e0 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0036 001d 0072 001d 0072 001d 0072 001d 0072 001d 0036 001d 0072 001d 0072 001d 0072 001d 01e9"));
        // Runs last, after the codes are stored, leaving irManager null while the earlier setup
        // steps execute.
        initIrManager();
    }
}
