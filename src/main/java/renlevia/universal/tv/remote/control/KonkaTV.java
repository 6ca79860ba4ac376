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

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Remote screen for one TV model. Each button's IR pattern is built once in onCreate and sent on
 * click through the platform IR service.
 */
public class KonkaTV extends Activity {

    /**
     * Keyed by button view id. Each value is the comma-separated string from buildIrPattern:
     * carrier frequency first, then the burst durations.
     */
    SparseArray<String> irCodes;

    /**
     * Boxed, so reading it before onCreate sets it would throw on unboxing. Clicks only arrive
     * after onCreate, so that does not happen.
     */
    Boolean hasIrEmitter;

    int noAdsCount;

    Animation fadeInAnimation, fadeOutAnimation;
    ViewFlipper viewFlipper;

    Button viewFlipperButton;
    FirebaseAnalytics analytics;
    /**
     * Counts IR button presses. It is reset to 0 every 7 presses, when one analytics event is
     * logged.
     */
    int pressCount;

    // Shows the first ad that has already been loaded.
    private void showInterstitialAd() {
        if (AdSourceC.a != null) {
            AdSourceC.a.e(KonkaTV.this);
        } else if (_LogoScreen.S2 != null) {
            _LogoScreen.S2.e(KonkaTV.this);
        } else if (AdSourceA.a != null) {
            AdSourceA.a.e(KonkaTV.this);
        } else if (AdSourceB.a != null) {
            AdSourceB.a.e(KonkaTV.this);
        } else if (AdSourceC.b != null) {
            AdSourceC.b.e(KonkaTV.this);
        } else if (AdSourceA.b != null) {
            AdSourceA.b.e(KonkaTV.this);
        } else if (AdSourceB.b != null) {
            AdSourceB.b.e(KonkaTV.this);
        } else if (AdSourceB.c != null) {
            AdSourceB.c.e(this);
        }
    }

    /**
     * First step of a three-step fallback: high, then medium, then all prices. Each step's failure
     * listener starts the next one. The last step does nothing on failure, so the chain always
     * ends.
     */
    private void loadNativeAdHigh() {
        AdLoader.Builder builderNative = new AdLoader.Builder(KonkaTV.this, getString(R.string.native_advanced_remote_high));
        builderNative.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                // Clears any earlier ad so that a later success replaces the old ad instead of
                // stacking on top of it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builderNative.withNativeAdOptions(new q3.b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());

        AdLoader adLoader = builderNative
                .withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        loadNativeAdMedium();
                    }
                })
                .build();
        try {
            // When consent is non-personalized, the "npa" = "1" network extra asks for
            // non-personalized ads. Any other status, including null, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                if (adLoader.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder()
                        .build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The asset views must be registered on adView before setNativeAd, so that they are tied to
     * this ad.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        // Missing body or call-to-action text hides the view with INVISIBLE rather than GONE, so
        // the layout keeps its size.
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

    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIrCode(View view) {
        // Buttons with no entry in irCodes are ignored, as are all presses on devices without an
        // IR emitter.
        String irCode = irCodes.get(view.getId());
        if (irCode != null) {
            if (hasIrEmitter) {
                String[] _pattern = irCode.split(",");
                // Element 0 is the carrier frequency, so the pattern holds one less value than the
                // split. The trailing comma from buildIrPattern adds no empty element, because
                // split drops trailing empty strings.
                int[] pattern = new int[_pattern.length - 1];
                for (int i = 0; i < pattern.length; i++) {
                    // This parse is outside the try below, so a non-numeric entry here throws out
                    // of the click handler.
                    pattern[i] = Integer.parseInt(_pattern[i + 1]);
                    Log.d("PATTERN", Integer.toString(pattern[i]));
                }
                try {
                    // consumerIrManager is set at the end of onCreate, before any click can reach
                    // this point.
                    consumerIrManager.transmit(Integer.parseInt(_pattern[0]), pattern);
                    Log.d("FREQ", _pattern[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    ConsumerIrManager consumerIrManager;

    // Turns a Pronto hex code into a comma-separated list: carrier frequency first, then the burst durations.
    protected String buildIrPattern(String pattern) {
        List<String> ListOfpairs = new ArrayList<>
                (Arrays.asList(pattern.split(" ")));
        // This first word is thrown away; the next remove overwrites hertzString.
        String hertzString = ListOfpairs.remove(0);
        int frequencyHz;
        hertzString = ListOfpairs.remove(0);
        // This is the raw frequency word, not hertz. For example, "006D" is 109.
        frequencyHz = Integer.parseInt(hertzString, 16);
        // These two removes drop the count words, so only burst values go on to the loop.
        ListOfpairs.remove(0);
        ListOfpairs.remove(0);

        for (int i = 0; i < ListOfpairs.size(); i++) {

            String hexString = ListOfpairs.get(i);
            int hexInt = Integer.parseInt(hexString, 16);

            // On SDK 19 and 20, values stay as raw carrier-cycle counts. Below 21 on non-HTC
            // devices, the continue leaves the original hex strings unconverted. In all other
            // cases, counts are multiplied by a fixed 26.
            if (Build.VERSION.SDK_INT != 19 && Build.VERSION.SDK_INT != 20) {
                if (Build.VERSION.SDK_INT < 21 && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                    continue;
                }
                // Example: "0015" is 21, and 21 * 26 = 546. The 26 does not change with the
                // frequency word.
                hexInt = hexInt * 26;
            }
            ListOfpairs.set(i, Integer.toString(hexInt));
        }

        // Example: a word of 109 gives 1000000 / (109 * 0.241246), about 38029. Casting to int
        // truncates the result. A word of 0 divides by zero in double arithmetic and gives
        // Infinity, and casting that to int yields Integer.MAX_VALUE.
        double convert = (1000000 / (frequencyHz * 0.241246));
        // The frequency is put in front so that transmitIrCode can read it from element 0.
        ListOfpairs.add(0, Integer.toString((int) convert));
        String buildFinal = "";
        for (String element : ListOfpairs) {
            // Every element, including the last, gets a trailing comma.
            buildFinal += element + ",";
        }
        return buildFinal;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Second step of the fallback chain. On failure it moves on to loadNativeAdAllPrices.
     */
    public void loadNativeAdMedium() {
        AdLoader.Builder builderNative = new AdLoader.Builder(KonkaTV.this
                , getString(R.string.native_advanced_remote_medium));
        builderNative.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builderNative.withNativeAdOptions(new q3.b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());

        AdLoader adLoader = builderNative
                .withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        loadNativeAdAllPrices();
                    }
                })
                .build();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                if (adLoader.isLoading()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder()
                        .build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the fallback chain. The empty failure handler stops further retries.
     */
    public void loadNativeAdAllPrices() {

        AdLoader.Builder builderNative = new AdLoader.Builder(KonkaTV.this, getString(R.string.native_advanced_remote_all_prices));
        builderNative.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builderNative.withNativeAdOptions(new q3.b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());

        AdLoader adLoader = builderNative
                .withAdListener(new com.google.android.gms.ads.AdListener() {
                    // Left empty on purpose: no further fallback, so the ad slot keeps whatever it
                    // showed before.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                })
                .build();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                if (adLoader.isLoading()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                        .build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    int adLoadCount = 0;

    ConsentStatus consentStatus;

    /**
     * Sends the code first and then counts the press. Presses on buttons with no code, or on
     * devices without an emitter, still count toward the 7.
     */
    public void irSend(View view) {
        pressCount++;
        transmitIrCode(view);

        // Logged as a "join_group" event with a fixed group id. The item id comes from this
        // activity's name.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString("group_id", "Remote_Button_Clicks");
            bundle.putString("item_id", getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle);
        }
    }

    @Override
    public void onBackPressed() {
        // When _LogoScreen.Z2 is set, no interstitial is tried on back.
        if (!_LogoScreen.Z2) {
            showInterstitialAd();
        }
        super.onBackPressed();
        // After super.onBackPressed this finish call is normally redundant, but it makes sure the
        // activity closes.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Checked once here. transmitIrCode relies on this flag before touching consumerIrManager.
        hasIrEmitter = (getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR));
        noAdsCount = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;

        // Captured once. Later changes in _LogoScreen.T2 do not affect ad requests from this
        // screen.
        consentStatus = _LogoScreen.T2;

        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // When _LogoScreen.Y2 is set, no native ad is requested and the ad container is removed
        // from the layout.
        if (!_LogoScreen.Y2) {
            loadNativeAdHigh();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        Button triggerAd = findViewById(R.id.trigger_ad);

        // The same Z2 flag as in onBackPressed also hides the manual ad trigger. INVISIBLE keeps
        // the button's space in the layout.
        if (!_LogoScreen.Z2) {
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
        viewFlipper = findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.showNext();
            }
        });

        // Must be filled before any click can happen. Each pattern is converted once here, not on
        // every press.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button1, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button2, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button3, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button4, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button5, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button6, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button7, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button8, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button9, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.button0, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.Ok, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 002C 0002 014F 00A7 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // Runs last in onCreate. This is still before any click can reach transmitIrCode.
        initConsumerIr();
    }
}
