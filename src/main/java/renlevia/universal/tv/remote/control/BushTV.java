/*
 * Runs a TV remote screen. Each button's view id maps to an IR command that onCreate converts once
 * from space-separated hex into a comma-separated frequency-and-durations string. irSend turns
 * that string back into an int pattern and sends it through ConsumerIrManager when the device
 * reports an IR emitter. Alongside the remote it shows a native ad that falls back from a high
 * unit to a medium unit to an all-prices unit, all in one shared placeholder, and an interstitial
 * taken from the first non-null static slot. Ad visibility and consent come from _LogoScreen
 * statics, which onCreate reads.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;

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

import m3.InterstitialAd;

import q3.NativeAdOptions;

public class BushTV extends Activity {
    /**
     * Boxed flag set in onCreate from the consumer-IR system feature; it is null until then, and
     * sendIrPattern unboxes it only after finding a code for the pressed view.
     */
    Boolean hasIrEmitter;
    /**
     * Counts remote presses since the last analytics event; irSend resets it to 0 on reaching 7.
     */
    int pressCount;
    FirebaseAnalytics analytics;
    /**
     * Maps a button's view id to its converted command, "frequency,duration,duration,...," as
     * built by parseIrPattern; a view id with no entry sends nothing.
     */
    SparseArray<String> irCodes;
    /**
     * Set by initIrManager at the end of onCreate and used only by sendIrPattern.
     */
    ConsumerIrManager irManager;

    ViewFlipper viewFlipper;
    Button viewFlipperButton;
    Animation fadeInAnimation, fadeOutAnimation;

    /**
     * Copied from _LogoScreen in onCreate before the first native ad load, since the three load
     * methods read it to decide whether to add the npa extra.
     */
    ConsentStatus consentStatus;
    int remoteState = 0;
    int noAdsState;

    /**
     * Picks the first non-null interstitial from eight static slots in a fixed order and shows it
     * over this activity. The order is AdSourceC primary, _LogoScreen, AdSourceA primary,
     * AdSourceB primary, then the secondary slots of C, A and B, then AdSourceB tertiary. If all
     * eight are null it returns without showing anything. Reordering the checks changes which ad
     * wins when several are loaded.
     */
    private void showInterstitialAd() {
        InterstitialAd mInterstitialAd = AdSourceC.primaryAd;
        if (mInterstitialAd == null) {
            mInterstitialAd = _LogoScreen.interstitialAd;
            if (mInterstitialAd == null) {
                mInterstitialAd = AdSourceA.primaryAd;
                if (mInterstitialAd == null) {
                    mInterstitialAd = AdSourceB.primaryAd;
                    if (mInterstitialAd == null) {
                        mInterstitialAd = AdSourceC.secondaryAd;
                        if (mInterstitialAd == null) {
                            mInterstitialAd = AdSourceA.secondaryAd;
                            if (mInterstitialAd == null) {
                                mInterstitialAd = AdSourceB.secondaryAd;
                                if (mInterstitialAd == null) {
                                    mInterstitialAd = AdSourceB.tertiaryAd;
                                    if (mInterstitialAd == null)
                                        return;
                                }
                            }
                        }
                    }
                }
            }
        }
        mInterstitialAd.show(BushTV.this);
    }

    /**
     * Looks up the pressed view's command and, when one exists and the device has an emitter,
     * splits it on commas: field 0 is the carrier frequency and the rest form the on/off pattern.
     * String.split drops the trailing empty string left by parseIrPattern's final comma, so the
     * pattern length is the field count minus one. For example, "38000,416,832," gives frequency
     * 38000 and pattern [416, 832].
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrPattern(View view) {
        String irArray = irCodes.get(view.getId());
        if (irArray != null && hasIrEmitter){
            String p = irArray;
            String[] transmitLength = p.split(",");
            int[] pattern = new int[transmitLength.length-1];
            // Slot i gets field i+1, parsed as decimal; this parse sits outside the try below, so
            // a NumberFormatException from it is not caught here.
            for(int i = 0; i < pattern.length; i++){
                pattern[i] = Integer.parseInt(transmitLength[i+1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }
            // NumberFormatException from the frequency parse is a subclass of
            // IllegalArgumentException, so it is caught here together with any
            // IllegalArgumentException from transmit. In either case nothing is sent and only the
            // stack trace is printed.
            try {
                irManager.transmit(Integer.parseInt(transmitLength[0]), pattern);
                Log.d("FREQ", transmitLength[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        else{
            hasIrEmitter.booleanValue();
        }
    }

    /**
     * Binds one loaded native ad into the inflated ad layout: it registers the media, headline,
     * body and call-to-action views, fills them from the ad, then attaches the ad to the view.
     * Text from c() always goes to the headline. a() fills the body and b() fills the button, and
     * a null value hides that view with INVISIBLE, so it keeps its layout space.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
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
        // Video lifecycle callbacks are registered only when vc.a() returns true, and the
        // registered callback only defers to the superclass.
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

    /**
     * First step of the native-ad chain, started from onCreate. It requests the high unit and,
     * when an ad loads, replaces whatever is in fl_adplaceholder_lg with a newly inflated ad view.
     * If this load fails, the listener moves on to loadMediumNativeAd, which in turn falls back to
     * loadAllPricesNativeAd.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(BushTV.this, getString(R.string.native_advanced_remote_high));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd NativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                LayoutInflater inflater = (LayoutInflater)
                        getLayoutInflater();
                NativeAdView adView = (NativeAdView) inflater
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(NativeAd, adView);
                // Clearing the placeholder before adding keeps it holding a single ad view, even
                // when a later load replaces an earlier one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                loadMediumNativeAd();
            }
        }).build();
        // Requests a non-personalized ad when consent is limited to those
        try {
            // With NON_PERSONALIZED consent the request carries an AdMob extras bundle with "npa"
            // set to "1"; any other status, including null, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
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
     * Converts one space-separated hex command into the comma-separated form stored in irCodes.
     * The first four tokens are a header: the second is read as hex for the frequency and the
     * others are dropped. Input with fewer than four tokens therefore throws
     * IndexOutOfBoundsException. The output is the computed frequency followed by each remaining
     * token, each with a trailing comma, including the last one.
     */
    protected String parseIrPattern(String pattern) {
        List<String> items = new ArrayList<>(Arrays.asList(pattern.split(" ")));

        //Remove first element
        items.remove(0);
        //We get the carrierfreq of the command and remove it from the list
        int freqValue = Integer.parseInt(items.remove(0), 16);
        //We also remove the 0000 after the carrierFreq
        items.remove(0);
        //We remove the number of pairs in the message
        items.remove(0);

        ///Now populate the array list
        for (int i = 0; i < items.size(); i++) {
            int decimal;
            // On API 19 and 20 a token keeps its plain hex value, while on API 21 or later, or
            // below that on an HTC device, it is multiplied by 26. For example, "0010" becomes 16
            // in the first case and 416 in the second. On any other device the token stays as hex
            // text, because continue skips the replacement.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH) {
                decimal = Integer.parseInt(items.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                decimal = Integer.parseInt(items.get(i), 16) * 26;
            } else {
                continue;
            }
            String decimalPattern = Integer.toString(decimal);
            items.set(i, decimalPattern);
        }
        // The frequency is 1000000 divided by the hex value times 0.241246, truncated by the int
        // cast. For example, a value of 100 gives 1000000 / 24.1246 ≈ 41451.46, so 41451. A value
        // of 0 yields double infinity, which the cast turns into Integer.MAX_VALUE.
        double freqFactor = (double) freqValue;
        int frequencyCalculation = (int) (1000000 / (freqFactor * 0.241246));
        String freq = Integer.toString(frequencyCalculation);
        // The frequency is inserted at index 0 so sendIrPattern reads it as the first
        // comma-separated field.
        items.add(0, freq);
        String transmitLength = "";
        for (String irCommand : items) {
            transmitLength += irCommand + ",";
        }
        return transmitLength;
    }


    /**
     * Fetches the consumer IR service into irManager; onCreate calls this last, after irCodes is
     * built.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Last step of the native-ad chain, reached when the medium unit fails. On success it fills
     * the same placeholder as the other two loaders. Its failure listener is empty, so a failure
     * here ends the chain and leaves the placeholder as it was.
     */
    public void loadAllPricesNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(BushTV.this, getString(R.string.native_advanced_remote_all_prices));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd NativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                LayoutInflater inflater = (LayoutInflater)
                        getLayoutInflater();
                NativeAdView adView = (NativeAdView) inflater
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(NativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
            }
        }).build();
        // Requests a non-personalized ad when consent is limited to those
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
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
     * Second step of the native-ad chain, reached from the high unit's failure listener. On
     * success it fills the same placeholder as the other loaders, and on failure it calls
     * loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(BushTV.this, getString(R.string.native_advanced_remote_medium));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd NativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                LayoutInflater inflater = (LayoutInflater)
                        getLayoutInflater();
                NativeAdView adView = (NativeAdView) inflater
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(NativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                loadAllPricesNativeAd();
            }
        }).build();
        // Requests a non-personalized ad when consent is limited to those
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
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
     * Click handler for remote buttons: it sends the view's IR command, then counts the press. An
     * event is logged on every seventh press whether or not anything was transmitted, and the
     * counter restarts at 0, so presses 7, 14 and 21 each log once.
     */
    public void irSend(View view) {
        ++pressCount;
        sendIrPattern(view);
        if (pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // getLocalClassName gives the activity's class name relative to the package, so events
            // from this screen carry that name plus "_SRC".
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle);
        }
    }

    /**
     * Shows an interstitial when _LogoScreen allows it, before the normal back handling; the
     * explicit finish then closes this activity.
     */
    @Override
    public void onBackPressed() {
        if (_LogoScreen.hideInterstitialAds == false)
            showInterstitialAd();
        super.onBackPressed();
        this.finish();
    }

    /**
     * Order matters here: consentStatus is copied before loadHighNativeAd reads it. Every command
     * string is also parsed once here, so a button press only has to split and parse decimals.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        final PackageManager packageManager = getApplicationContext().getPackageManager();
        // Read once, so on a device without the feature sendIrPattern ignores every press for the
        // life of this activity.
        hasIrEmitter = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences SP = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsState = SP.getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;
        consentStatus = _LogoScreen.consentStatus;
        final LinearLayout adContainer = findViewById(R.id.adsContainer_single_remote);

        // With native ads hidden, the whole ad container is removed from the layout with GONE; the
        // interstitial trigger below uses INVISIBLE instead and keeps its space.
        if (_LogoScreen.hideNativeAds == false) {
            loadHighNativeAd();
        } else
            adContainer.setVisibility(View.GONE);
        final Button triggerAd = findViewById(R.id.trigger_ad);
        if (_LogoScreen.hideInterstitialAds == false)
            triggerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitialAd();
                }
            });
        else
            triggerAd.setVisibility(View.INVISIBLE);
        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        //flipping images while animation between flipping
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // Each click moves the flipper to its next child, using the fade-in and fade-out
        // animations set above.
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewFlipper.showNext();
            }
        });
        // Every entry is converted by parseIrPattern at this point, so a malformed string throws
        // during onCreate rather than on a later press.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0CC5"));
        irCodes.put(R.id.mute, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.buttonAV, parseIrPattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA4"));
        irCodes.put(R.id.button1, parseIrPattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.button2, parseIrPattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.button3, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.button4, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.button5, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.button6, parseIrPattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0CC5"));
        irCodes.put(R.id.button7, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.button8, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0CC5"));
        irCodes.put(R.id.button9, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0CA4"));
        irCodes.put(R.id.button0, parseIrPattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.volume_UP, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));
        irCodes.put(R.id.volume_DOWN, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
        irCodes.put(R.id.channel_UP, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.channel_DOWN, parseIrPattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.menu_full, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.Ok, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.Ok_left, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.Ok_right, parseIrPattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0CC5"));
        irCodes.put(R.id.Ok_Up, parseIrPattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.OK_Down, parseIrPattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.red, parseIrPattern("0000 0073 0000 000A 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0CC5"));
        irCodes.put(R.id.green, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0CC5"));
        irCodes.put(R.id.blue, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0CC5"));
        irCodes.put(R.id.yellow, parseIrPattern("0000 0073 0000 000B 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0CA4"));
        initIrManager();
    }
}
