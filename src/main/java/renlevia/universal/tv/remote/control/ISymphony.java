/*
 * Runs a full-screen TV remote. Each key's view id maps to an infrared pattern, which is built
 * from a Pronto-style hex code at startup and sent through the consumer IR service when the key is
 * pressed. onCreate sets the layout, copies ad and consent flags from static fields on
 * _LogoScreen, starts a chain of native ad loads, wires a view flipper and an interstitial
 * trigger, fills the irCodes table through convertIrCode, and only then obtains the IR manager.
 * Native ads are tried in three tiers, each failure starting the next, and every loaded ad
 * replaces whatever sits in the same placeholder. Interstitials come from the first non-null of
 * several static ad slots and are shown from a trigger button or on back.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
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
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;

/**
 * Activity holding the remote's IR state, ad state and counters; its fields are package-private
 * and are set up in onCreate or in methods that onCreate calls.
 */
public class ISymphony extends Activity {
    /**
     * Obtained in initConsumerIr at the very end of onCreate; transmitIr reads it, so no key may
     * transmit before onCreate has finished.
     */
    ConsumerIrManager irManager;
    /**
     * Keyed by button view id; each value is the comma-separated text from convertIrCode, with the
     * carrier frequency first and then on/off durations, followed by a trailing comma.
     */
    SparseArray<String> irCodes;
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    /**
     * Copy of _LogoScreen.consentStatus taken in onCreate; the native ad loaders read this copy,
     * so a later change to the field on _LogoScreen is not seen here.
     */
    ConsentStatus consentStatus;
    Animation inAnimation, outAnimation;
    FirebaseAnalytics analytics;
    /**
     * Boxed flag set in onCreate from the package manager's consumer IR feature; transmitIr
     * unboxes it, so it must be set before any key is handled.
     */
    Boolean hasIrEmitter;
    /**
     * Only clickCount has an explicit initializer, but Java zeroes int fields anyway; pressCount
     * drives the analytics batching in irSend and is reset to 0 in onCreate, and noAdsCount is
     * loaded from preferences there.
     */
    int pressCount, noAdsCount, clickCount = 0;

    /**
     * Picks the first non-null interstitial from a fixed priority list of static slots, starting
     * with AdSourceC.primaryAd and ending with AdSourceB.tertiaryAd, and shows it on this
     * activity. Each null check falls through to the next slot, so one loaded ad anywhere in the
     * list is enough. The slots belong to other classes, so this method neither loads nor clears
     * them.
     */
    private void showInterstitialAd() {
        InterstitialAd i = AdSourceC.primaryAd;

        if (i == null) {
            i = _LogoScreen.interstitialAd;
        }

        if (i == null) {
            i = AdSourceA.primaryAd;
        }

        if (i == null) {
            i = AdSourceB.primaryAd;
        }

        if (i == null) {
            i = AdSourceC.secondaryAd;
        }

        if (i == null) {
            i = AdSourceA.secondaryAd;
        }

        if (i == null) {
            i = AdSourceB.secondaryAd;
        }

        if (i == null) {
            i = AdSourceB.tertiaryAd;
        }

        // Every slot above was null, so there is nothing to show and the caller carries on
        // unchanged.
        if (i == null) {
            return;
        }

        // show takes an Activity as the host for the full-screen ad; this activity is passed.
        i.show(this);
    }

    /**
     * Sends the pattern stored for the pressed view's id; a view id with no entry, or a device
     * without an IR emitter, makes the call a silent no-op. With the convertIrCode example output
     * "41451,416,832,", split gives three values because Java's split drops the trailing empty
     * string, so 41451 becomes the carrier frequency and {416, 832} the pattern.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIr(View v) {
        // Look up the pattern for the key that was pressed.
        String pattern = irCodes.get(v.getId());
        // Transmit the pattern if it exists and the device has an IR
        // emitter.
        if (pattern != null && hasIrEmitter) {
            // The pattern is a string of comma-separated values so split it.
            String[] values = pattern.split(",");
            // Create an array that will hold the pattern values.
            int[] intPattern = new int[values.length - 1];
            // Throw the first value into the ConsumerIrManager.transmit(int,
            // int[])
            // method. This sets the infrared carrier frequency.
            // Loop through the remaining values and copy them into the
            // int array that is the pattern. Each value represents the
            // length of time in microseconds where the IR LED is either
            // on or off.
            for (int i = 0; i < intPattern.length; i++) {
                // Parsed as decimal text, so convertIrCode must already have rewritten each
                // duration from hex before it was stored in irCodes.
                intPattern[i] = Integer.parseInt(values[i + 1]);
                Log.d("PATTERN", Integer.toString(intPattern[i]));
            }

            try {
                // transmit throws IllegalArgumentException for a frequency or pattern it rejects;
                // the exception is caught and printed, so a rejected code leaves the activity
                // running.
                irManager.transmit(Integer.parseInt(values[0]), intPattern);
                Log.d("FREQ", values[0]);
            } catch (IllegalArgumentException ie) {
                ie.printStackTrace();
            }
        }
    }

    /**
     * First tier of the native ad chain: it requests an ad from the high unit and, on load
     * failure, hands over to loadMediumNativeAd, which in turn falls back to
     * loadAllPricesNativeAd. Each tier builds its own AdLoader, so the tiers run one after another
     * rather than in parallel.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));

        // Runs when an ad loads; the listener only renders the ad and keeps no field reference to
        // it.
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);

                // Inflated without a parent so it can be added to the frame afterwards; the root
                // of ad_unified_gto must be a NativeAdView for this cast to succeed.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                populateNativeAd(nativeAd, adView);

                // All three tiers render into this same placeholder; clearing it first makes the
                // newest ad replace, rather than stack on, any earlier one.
                frameLayout.removeAllViews();

                frameLayout.addView(adView);
            }
        });

        // Video creatives start muted; the same options are built separately in each of the three
        // tiers.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        com.google.android.gms.ads.nativead.NativeAdOptions adOptions = new com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(2)
                .setReturnUrlsForImageAssets(true)
                .build();

        builder.withNativeAdOptions(adOptions);

         AdLoader adLoader = builder.withAdListener(
                 new AdListener() {
                     @Override
                     public void onAdFailedToLoad(LoadAdError adError) {
                        // Only a load failure starts the medium tier; a successful load never
                        // reaches this listener, so the medium unit is requested only when the
                        // high unit has no ad.
                        loadMediumNativeAd();
                     }
                 }
         ).build();

        try {
            // NON_PERSONALIZED adds the AdMob "npa"="1" network extra to ask for non-personalized
            // ads; every other status, null included, falls to the plain request in the else
            // branch.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                AdRequest request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                adLoader.loadAd(request);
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
     * Binds a loaded native ad to the inflated view. Asset views are registered first, then
     * filled, and only then is setNativeAd called, so the SDK sees the registered views when it
     * attaches the ad. Body and call-to-action are optional: when null, their views turn INVISIBLE
     * and keep their space, so the ad's layout does not shift.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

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

        adView.setNativeAd(nativeAd);

        // The video controller is read for every ad, but the lifecycle callback is attached only
        // when the ad carries video; its onVideoEnd just defers to the default behaviour.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    /**
     * Turns a space-separated Pronto-style hex code into the comma-separated decimal string that
     * transmitIr expects. It strips the four header words, keeping the second as the frequency
     * word, rescales each remaining duration according to the device branch below, and then
     * prepends the computed carrier frequency. Example: "0000 0064 0000 0001 0010 0020" on a
     * current device gives F = 100, durations 16*26 = 416 and 32*26 = 832, and frequency 1000000 /
     * (100 * 0.241246) = 41451 after truncation, for the result "41451,416,832,".
     */
    protected String convertIrCode(String input) {

        // Copied into an ArrayList because Arrays.asList returns a fixed-size list, and the
        // removals below would throw on it.
        List<String> irSequence = new ArrayList<>(Arrays.asList(input.split(" ")));
        // Always index 0: each removal shifts the list left, so the header words are taken from
        // the front one after another.
        int space = 0;
        irSequence.remove(space); //Remove initial 0000, unimportant for Android
        int tbase = 1000000;
        int F = Integer.parseInt(irSequence.remove(space), 16); //Frequency word of the Pronto code
        // Drops the two words after the frequency word, leaving only duration words; an input
        // shorter than four words throws IndexOutOfBoundsException in these removals.
        irSequence.remove(space);
        irSequence.remove(space);
        for (int i = 0; i < irSequence.size(); i++) {
            int dec;
            // On KitKat before 4.4.3, durations stay as raw carrier-cycle counts, only turned from
            // hex into decimal.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT && !Build.VERSION.RELEASE.matches("4\\.4\\.[3-9].*")) {
                dec = Integer.parseInt(irSequence.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                dec = Integer.parseInt(irSequence.get(i), 16) * 26; // Convert hex to dec
            } else {
                // Older non-HTC devices keep the value unconverted
                continue;
            }

            // Reached only by the two converting branches; the continue above skips this write.
            irSequence.set(i, Integer.toString(dec));
        }
        // Computed after the loop and inserted at index 0, so the frequency is never rescaled by
        // the factor of 26; the cast truncates, and a frequency word of 0 makes the double
        // division infinite, which the cast turns into Integer.MAX_VALUE.
        irSequence.add(0, Integer.toString((int) (tbase / (F * 0.241246d))));
        // Built by repeated concatenation, with a comma after every element, the last one
        // included.
        String result = "";
        for (String s : irSequence)
            result += s + ",";
        return result;
    }

    /**
     * Fetches the system consumer IR service and casts it; onCreate calls this last, after irCodes
     * has been filled.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        irManager = (ConsumerIrManager) getSystemService(Activity.CONSUMER_IR_SERVICE);
    }

    /**
     * Entry point for a remote key: it transmits first, then counts the press. On the seventh call
     * pressCount returns to 0 and one JOIN_GROUP event is logged, with the activity's local class
     * name plus "_SRC" as item id, so analytics gets one event per seven presses. Presses since
     * the last event are dropped when the activity is recreated, because onCreate resets the
     * count.
     */
    public void irSend(View view) {
        pressCount = pressCount + 1;
        transmitIr(view);
        if (pressCount == 7) {
            pressCount = 0;
            Bundle b = new Bundle();
            b.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            b.putString(FirebaseAnalytics.Param.ITEM_ID, this.getLocalClassName() + "_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, b);
        }
    }

    /**
     * Last tier of the native chain, reached when the medium unit fails; its failure listener is
     * empty, so a failure here ends the chain and leaves the placeholder as it was.
     */
    public void loadAllPricesNativeAd(){

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);

                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAd(nativeAd, adView);

                frameLayout.removeAllViews();

                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        com.google.android.gms.ads.nativead.NativeAdOptions adOptions = new com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(2)
                .setReturnUrlsForImageAssets(true)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Empty handler: nothing follows a failure at this tier.
        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {

                    }
                }
        ).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                AdRequest request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                adLoader.loadAd(request);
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
     * Middle tier, started by the high tier's failure listener; rendering and request rules match
     * loadHighNativeAd, and its own failure starts loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);

                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAd(nativeAd, adView);

                frameLayout.removeAllViews();

                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        com.google.android.gms.ads.nativead.NativeAdOptions adOptions = new com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setAdChoicesPlacement(2)
                .setReturnUrlsForImageAssets(true)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        loadAllPricesNativeAd();
                    }
                }
        ).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                AdRequest request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                adLoader.loadAd(request);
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
     * Shows an interstitial unless interstitials are disabled, then leaves. showInterstitialAd
     * returns quietly when no slot holds an ad, so the super call and finish still run in that
     * case.
     */
    @Override
    public void onBackPressed() {

        if (!_LogoScreen.hideInterstitialAds) {
            showInterstitialAd();
        }

        super.onBackPressed();
        finish();
    }

    /**
     * Setup order matters: the content view must be set before any findViewById, consentStatus
     * must be copied before loadHighNativeAd reads it, and irCodes must be filled before any key
     * can transmit.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        PackageManager packageManager = getApplicationContext().getPackageManager();
        // When this is false, transmitIr ignores every key, even though irCodes is still built
        // below.
        hasIrEmitter = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences noAdsSP = getSharedPreferences("noAds_KEY_SP", 0);
        // Read from the "noAds_KEY_SP" preferences file, mode 0 being MODE_PRIVATE; the value
        // defaults to 0 when the key is absent.
        noAdsCount = noAdsSP.getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adcontainerhigh1 = findViewById(R.id.adsContainer_single_remote);

        // With native ads hidden, the whole container is set GONE, which releases its space, and
        // no loader is created.
        if (!_LogoScreen.hideNativeAds) {
            loadHighNativeAd();
        } else {
            adcontainerhigh1.setVisibility(View.GONE);
        }
        Button showadhigh1 = findViewById(R.id.trigger_ad);
        // With interstitials hidden, the trigger gets no listener and turns INVISIBLE: it keeps
        // its place in the layout but receives no taps.
        if (!_LogoScreen.hideInterstitialAds) {
            showadhigh1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitialAd();
                }
            });
        } else {
            showadhigh1.setVisibility(View.INVISIBLE);
        }
        
        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        // Platform fade animations are applied to every page change; showNext on the flipper wraps
        // from the last page back to the first.
        inAnimation =  AnimationUtils.loadAnimation(this,android.R.anim.fade_in);
        outAnimation =  AnimationUtils.loadAnimation(this,android.R.anim.fade_out);
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.showNext();
            }
        });

        // Each code is converted once here at startup rather than on every press; a key whose view
        // id has no entry transmits nothing, and a second put for the same id would replace the
        // first.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        // mute
        irCodes.put(R.id.mute, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.buttonAV, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EE"));
        irCodes.put(R.id.button1, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button2, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button3, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button4, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button5, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button6, convertIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EE"));
        irCodes.put(R.id.button7, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button8, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EE"));
        irCodes.put(R.id.button9, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        irCodes.put(R.id.button0, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06EE"));
        //Index
        irCodes.put(R.id.index, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06EE"));
        //CH List
        irCodes.put(R.id.Ch_list, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06ED"));
        //V+
        irCodes.put(R.id.volume_UP, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        //V-
        irCodes.put(R.id.volume_DOWN, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        //CH +
        irCodes.put(R.id.channel_UP, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06EC"));
        //CH -
        irCodes.put(R.id.channel_DOWN, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06ED"));
        //Menu
        irCodes.put(R.id.menu_full, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06ED"));
        //OK
        irCodes.put(R.id.Ok, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06ED"));
        //L
        irCodes.put(R.id.Ok_left, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06ED"));
        //R
        irCodes.put(R.id.Ok_right, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06ED"));
        //Up
        irCodes.put(R.id.Ok_Up, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06EC"));
        //down
        irCodes.put(R.id.OK_Down, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06ED"));
        //RED
        irCodes.put(R.id.red, convertIrCode("0000 006D 0000 0022 00AB 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 06EA"));
        //Green
        irCodes.put(R.id.green, convertIrCode("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 06EA"));
        //Blue
        irCodes.put(R.id.blue, convertIrCode("0000 006D 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06ED"));
        //Yellow
        irCodes.put(R.id.yellow, convertIrCode("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 06EB"));

        // Called last, so irManager stays null until every code has been converted.
        initConsumerIr();
    }
}
