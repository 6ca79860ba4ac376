/*
 * Drives an Android activity that works as a TV infrared remote with ads around it. At creation it
 * checks for an IR emitter, copies the consent status from _LogoScreen, starts the native-ad
 * chain, wires the interstitial and page-flip buttons, and converts each button's hex pattern with
 * parseIrCode into a SparseArray keyed by view id. Only after that does it obtain the
 * ConsumerIrManager. A press routed to irSend looks up the pressed view's id, and transmitPattern
 * splits the stored text into a carrier frequency and a duration array for the IR service. Native
 * ads fall through three ad units in order on failure, while interstitials come from whichever
 * static holder in other classes is non-null first.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import interstitials.FallbackInterstitials;
import interstitials.PrimaryInterstitials;
import interstitials.SecondaryInterstitials;

public class Arcelik extends Activity {

    /**
     * Maps a button's view id to the comma-separated text built by parseIrCode; an id without an
     * entry makes get return null, which transmitPattern treats as nothing to send.
     */
    SparseArray<String> irCodes;
    /**
     * Boxed Boolean set once in onCreate from the consumer-IR feature flag; it must be assigned
     * before transmitPattern unboxes it, and onCreate does that before any click can arrive.
     */
    Boolean hasIrEmitter;
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    FirebaseAnalytics analytics;
    /**
     * Copied from _LogoScreen in onCreate before the first ad load; only NON_PERSONALIZED makes a
     * loader add the npa extra.
     */
    ConsentStatus consentStatus;
    /**
     * clickCount counts IR button presses toward the analytics threshold in irSend; it is set to 0
     * at creation and after each logged event.
     */
    int clickCount, noAdsFlag;
    int counter = 0;

    /**
     * Obtained by initConsumerIr at the end of onCreate; transmitPattern dereferences it, so no
     * transmit may happen before that call.
     */
    ConsumerIrManager irManager;

    /**
     * Takes the first non-null interstitial from a fixed order of static holders: primary, the
     * logo screen's, secondary, fallback, then the backup ones, and finally the last-resort one.
     * When every holder is null it returns without showing anything; otherwise the chosen ad is
     * shown over this activity. The holders are fields of other classes, so which one is filled
     * depends on loading done elsewhere.
     */
    private void showInterstitialAd() {
        InterstitialAd request;
        if (PrimaryInterstitials.ad != null) {
            request = PrimaryInterstitials.ad;
        } else if (_LogoScreen.interstitialAd != null) {
            request = _LogoScreen.interstitialAd;
        } else if (SecondaryInterstitials.ad != null) {
            request = SecondaryInterstitials.ad;
        } else if (FallbackInterstitials.ad != null) {
            request = FallbackInterstitials.ad;
        } else if (PrimaryInterstitials.backupAd != null) {
            request = PrimaryInterstitials.backupAd;
        } else if (SecondaryInterstitials.backupAd != null) {
            request = SecondaryInterstitials.backupAd;
        } else if (FallbackInterstitials.backupAd != null) {
            request = FallbackInterstitials.backupAd;
        } else if (FallbackInterstitials.lastResortAd != null) {
            request = FallbackInterstitials.lastResortAd;
        } else {
            return;
        }
        request.show(this);
    }


    /**
     * TargetApi only silences lint for this method; it adds no version check at run time.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitPattern(View v) {
        // Looks up the pressed view's id; a button with no table entry yields null.
        String irCode = irCodes.get(v.getId());


        // The null check comes first, so hasIrEmitter is not unboxed for unmapped buttons.
        if (irCode != null && hasIrEmitter) {
            // Text from parseIrCode ends with a comma, and String.split drops the trailing empty
            // piece, so element 0 is the frequency and the rest are durations; "36044,832,832,"
            // splits into three pieces.
            String[] irHexList = irCode.split(",");
            // One slot fewer than the pieces because element 0 is the frequency; the loop reads
            // index i + 1 to skip it.
            int pattern[] = new int[irHexList.length - 1];

            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(irHexList[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            // Parsing the frequency and the transmit call share this try; NumberFormatException
            // extends IllegalArgumentException, so a bad frequency is caught here too, its stack
            // trace is printed and nothing is sent.
            try {
                irManager.transmit(Integer.parseInt(irHexList[0]), pattern);

                Log.d("FREQ", irHexList[0]);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        } else if (!hasIrEmitter) {
        }

    }

    /**
     * Registers the inflated layout's media, headline, body and call-to-action views with the
     * NativeAdView, fills them from the ad, then binds the ad. The layout must contain these ids,
     * and the casts need the headline and body to be TextViews and the call-to-action a Button.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // When a() returns null the body is made INVISIBLE rather than GONE, so it keeps its space
        // in the layout; otherwise it shows the returned text.
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }
        // Same rule for the call-to-action button, using the value from b().
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // Bound only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Callbacks are attached only when vc.a() is true, and the override just calls the
        // superclass.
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
     * First of three native ad loaders tried in order: high, then medium on failure, then all
     * prices. Each loaded ad replaces whatever fl_adplaceholder_lg holds, so the placeholder shows
     * the last one to succeed.
     */
    private void loadNativeHighAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd, adView);
                // Cleared first so only one ad view sits in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        VideoOptions adOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder.withNativeAdOptions(
                new NativeAdOptions.Builder()
                        .setVideoOptions(adOptions)
                        .d(2)
                        .f(true)
                        .build());

        // This failure handler is what moves the chain on to loadNativeMediumAd; a successful load
        // ends the chain.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // fall back to the medium ad unit
                loadNativeMediumAd();
            }
        }).build();

        try {
            // With non-personalized consent the request carries an npa value of "1" in the
            // AdMobAdapter extras bundle; any other status, null included, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());

                // Only logs; the outcome arrives later through the listeners.
                if (adLoader.isLoading() == true) {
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

    // Converts a Pronto hex code into "frequency,duration,duration,...,"
    protected String parseIrCode(String irString) {

        // Built by concatenation into the form transmitPattern expects: frequency first, then each
        // duration, every value followed by a comma.
        String irCode = "";
        // Words must be separated by single spaces; a double space makes an empty word, and
        // parsing it would throw.
        String irHexList[] = irString.split(" ");
        List<String> irTxtList = new ArrayList<String>(Arrays.asList(irHexList));
        // Drops the first word, takes the second as the hex frequency, then drops the third and
        // fourth, so only duration words remain; fewer than four words makes remove throw.
        irTxtList.remove(0);
        // In every button code here this word is "0073", which parses to 115.
        int freq = Integer.parseInt(irTxtList.remove(0), 16);

        irTxtList.remove(0);
        irTxtList.remove(0);

        for (int i = 0; i < irTxtList.size(); i++) {
            int irCodeBin;
            // The conversion depends on the device: on KitKat and KitKat watch each hex word
            // becomes its plain decimal value, so "0020" gives 32; on Lollipop and later, or any
            // HTC device, it is also multiplied by 26, so "0020" gives 832 and "0040" gives 1664.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH) {

                irCodeBin = Integer.parseInt(irTxtList.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                irCodeBin = Integer.parseInt(irTxtList.get(i), 16) * 26;
            } else {
                // On any other device the word keeps its hex text.
                continue;
            }
            // Overwrites in place, so the durations keep their original order.
            irTxtList.set(i, Integer.toString(irCodeBin));
        }

        // With 115, 115 * 0.241246 is about 27.743 and 1000000 divided by that is about 36044.7,
        // which the cast truncates to 36044. A frequency word of 0 divides by zero in floating
        // point, and the cast then yields Integer.MAX_VALUE.
        freq = (int) (1000000 / (freq * 0.241246));
        // Inserted at index 0 so it becomes the first comma-separated value.
        irTxtList.add(0, Integer.toString(freq));
        for (String irHex : irTxtList) {
            irCode += irHex + ",";
        }
        return irCode;
    }


    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        // Must run before any transmit; onCreate calls it last, after the code table exists.
        irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Last ad unit in the chain, reached when loadNativeMediumAd fails. Its failure handler does
     * nothing, so the placeholder keeps what it held, or stays empty if no unit succeeded.
     */
    public void loadNativeAllPricesAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        VideoOptions adOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder.withNativeAdOptions(
                new NativeAdOptions.Builder()
                        .setVideoOptions(adOptions)
                        .d(2)
                        .f(true)
                        .build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // last ad unit, nothing left to fall back to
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

                if (adLoader.isLoading() == true) {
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
     * Second ad unit, reached from the high loader's failure handler; on its own failure it hands
     * on to loadNativeAllPricesAd. Request and display follow the same steps as the other two
     * loaders.
     */
    public void loadNativeMediumAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Same placeholder as the other loaders, so a later success replaces an earlier
                // ad.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        VideoOptions adOptions = new VideoOptions.Builder()
                .b(true).build();

        builder.withNativeAdOptions(
                new NativeAdOptions.Builder()
                        .setVideoOptions(adOptions)
                        .d(2)
                        .f(true)
                        .build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // fall back to the all-prices ad unit
                loadNativeAllPricesAd();
            }
        }).build();

        try {
            // Same consent rule as the high loader: npa "1" only for NON_PERSONALIZED.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());

                if (adLoader.isLoading() == true) {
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
     * Sends the code for the pressed view, then counts the press; every seventh press logs one
     * analytics event and restarts the count. The transmit comes first, so presses with no stored
     * code or no emitter still count.
     */
    public void irSend(View view) {
        clickCount++;

        transmitPattern(view);

        int value = 7;
        // With value 7, presses 1 to 6 only increment; press 7 logs and resets to 0, so the next
        // event comes on press 14.
        if (clickCount == value) {
            clickCount = 0;


            Bundle ACHIEVEMENT_UNLOCK = new Bundle();
            ACHIEVEMENT_UNLOCK.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id is the activity's local class name plus "_SRC", which sets this screen
            // apart in the logged join_group events.
            ACHIEVEMENT_UNLOCK.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");

            analytics.logEvent("join_group", ACHIEVEMENT_UNLOCK);

        }

    }

    @Override
    public void onBackPressed() {
        // Shows a held interstitial, if any, before the normal back handling; finish is then
        // called explicitly after super.
        if (!_LogoScreen.interstitialAdsDisabled) {
            showInterstitialAd();
        }

        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Checked once here; when the feature is absent transmitPattern sends nothing.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences pref = getSharedPreferences("noAds_KEY_SP",
                Activity.MODE_PRIVATE);
        // Read from private preferences, giving 0 when the key is absent.
        noAdsFlag = pref.getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);


        clickCount = 0;
        // Must be copied before loadNativeHighAd below, which reads it to decide whether to add
        // the npa extra.
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // When native ads are disabled the whole container is hidden with GONE and no loader runs.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadNativeHighAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        Button ai_btn = findViewById(R.id.trigger_ad);
        // The trigger button only gets a listener when interstitials are enabled; otherwise it is
        // made INVISIBLE and keeps its layout space.
        if (!_LogoScreen.interstitialAdsDisabled) {
            ai_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showInterstitialAd();
                }
            });
        } else {
            ai_btn.setVisibility(View.INVISIBLE);
        }


        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // The same fade pair is used for every page change.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // ViewFlipper wraps from its last page back to the first, so one button cycles
                // through every page.
                viewFlipper.showNext();

            }
        });

        // Each pattern is converted once here by parseIrCode and stored under its button's view
        // id; the stored form depends on the device branch taken in parseIrCode.
        irCodes = new SparseArray<String>();
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        irCodes.put(R.id.mute, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.button1, parseIrCode("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.button2, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC5"));
        irCodes.put(R.id.button3, parseIrCode("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.button4, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.button5, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.button6, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.button7, parseIrCode("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.button8, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.button9, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.button0, parseIrCode("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.index, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.Ok, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC5"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.red, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.green, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.blue, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.yellow, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0CC5"));


        // Called last, after the code table has been built.
        initConsumerIr();


    }


}
