/*
 * Runs a remote-control screen that sends infrared patterns and shows ads around the buttons.
 * onCreate applies a stored theme, starts the ad loads, fills irCodes with one parsed pattern per
 * button view id, and finally obtains the ConsumerIrManager. A button click goes to irSend, which
 * counts the click for analytics and calls sendIrPattern. sendIrPattern splits the stored comma
 * pattern into a carrier frequency and a pulse array and transmits it. Native ads load as a
 * waterfall from the high tier to the medium tier to the all-prices tier, and each success
 * replaces the single view in one placeholder frame. Interstitials are taken from several static
 * holders in a fixed priority order and shown from a button or on back press.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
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

import adsdk.AdListener;
import adsdk.AdLoader;
import adsdk.AdRequest;
import adsdk.LoadAdError;
import adsdk.VideoController;
import adsdk.VideoOptions;

import adsdkformats.NativeAdOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adsdkinterstitial.InterstitialAd;

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;

/**
 * Button handlers depend on the state that onCreate sets up, so they only work correctly once
 * creation has run to its end.
 */
public class BekoTV extends Activity {

    /**
     * Maps each remote button's view id to a pattern built by parseIrCode: the frequency first,
     * then the pulse values, each followed by a comma.
     */
    SparseArray<String> irCodes;
    int pendingAdCount = 0;
    FirebaseAnalytics firebaseAnalytics;
    /**
     * Click counter for irSend; it runs from 0 up to 7 and is reset to zero as soon as it reaches
     * 7.
     */
    int counter;
    /**
     * Copied from _LogoScreen in onCreate; the value NON_PERSONALIZED makes each native ad request
     * carry the npa extra.
     */
    ConsentStatus consentStatus;
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    /**
     * Assigned only by initIrManager, which runs as the last step of onCreate; sendIrPattern
     * transmits through it.
     */
    ConsumerIrManager irManager;
    /**
     * Boxed flag set in onCreate from the consumerir system feature; sendIrPattern unboxes it, so
     * it must be assigned before any button press.
     */
    Boolean hasIrEmitter;
    // maybe obsolete
    int hasNoAds;

    // get the interstitial from a waterfall provider

    private void showInterstitial() {

        // The first non-null holder in this chain is shown. Primary slots come before secondary
        // ones, the splash screen's ad sits second, and B's tertiary slot is the last resort.
        InterstitialAd interstitialAd;

        if (AdSourceC.primaryInterstitial != null) {
            interstitialAd = AdSourceC.primaryInterstitial;

        } else if (_LogoScreen.interstitialAd != null) {
            interstitialAd = _LogoScreen.interstitialAd;

        } else if (AdSourceA.primaryInterstitial != null) {
            interstitialAd = AdSourceA.primaryInterstitial;

        } else if (AdSourceB.primaryInterstitial != null) {
            interstitialAd = AdSourceB.primaryInterstitial;

        } else if (AdSourceC.secondaryInterstitial != null) {
            interstitialAd = AdSourceC.secondaryInterstitial;

        } else if (AdSourceA.secondaryInterstitial != null) {
            interstitialAd = AdSourceA.secondaryInterstitial;

        } else if (AdSourceB.secondaryInterstitial != null) {
            interstitialAd = AdSourceB.secondaryInterstitial;

        } else if (AdSourceB.tertiaryInterstitial != null) {
            // Reached only when every earlier holder is null; if this one is null as well, the
            // method returns without showing anything.
            interstitialAd = AdSourceB.tertiaryInterstitial;

        } else {
            // The interstitial wasn't loaded yet.
            return;
        }
        // If the interstitialAd wasn't null show the interstitialAd
        interstitialAd.show(BekoTV.this);
    }


    // Sends the IR pattern mapped to the clicked view, only if the device has an IR emitter.

    @TargetApi(23)
    private void sendIrPattern(View view) {
        // A view with no entry in irCodes yields null here, so nothing is sent for it.
        String patternString = irCodes.get(view.getId());

        if ((patternString != null) && hasIrEmitter) {
            String[] rawString = patternString.split(",");
            // Index 0 holds the frequency, so the pulse array is one element shorter. The trailing
            // comma adds no element because String.split drops trailing empty strings. For
            // example, "41451,832,1664," gives frequency 41451 and pulses {832, 1664}.
            int[] irSequence = new int[rawString.length - 1];

            for (int i = 0; i < irSequence.length; i++) {

                // Tokens are parsed as decimal; a non-numeric token throws NumberFormatException,
                // which this method does not catch.
                irSequence[i] = Integer.parseInt(rawString[i + 1]);
                Log.d("PATTERN", Integer.toString(irSequence[i]));
            }

            try {
                // Any IllegalArgumentException from transmit is printed, and the click is
                // otherwise ignored instead of crashing the screen.
                irManager.transmit(Integer.parseInt(rawString[0]), irSequence);
                Log.d("FREQ", rawString[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {

        }
    }

    /**
     * Registers the asset views of the inflated layout with adView, fills them, and calls
     * setNativeAd only after all of them are bound. The views looked up here must exist in the
     * layout that the callers inflate.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        // The headline and mediaContent are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the body's space in the layout, so the ad card
            // keeps the same size whether or not this asset is present.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        if (nativeAd.b() == null) {
            // Same rule as the body: when the value is null the button is hidden but keeps its
            // space.
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController videoController = nativeAd.e().getVideoController();

        // The lifecycle callback is attached only when this check passes. Its single override just
        // delegates to super, so no custom behaviour runs on that event.
        if (videoController.a()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * First tier of the native ad waterfall. If the load fails, it falls through to
     * loadMediumNativeAd, which in turn falls through to loadAllPricesNativeAd; a success at any
     * tier stops the chain.
     */
    private void loadHighNativeAd() {

        AdLoader.Builder builderHighRemote = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));

        // show ad if loaded
        builderHighRemote.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Show the ad.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                // The ad view is inflated with no parent and added after the old children are
                // removed, so the frame never holds more than one ad view.
                NativeAdView mAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, mAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(mAdView);
            }
        });

        // The three loaders build identical option settings; only the ad unit string and the
        // failure handler differ between tiers.
        VideoOptions adOptions = new VideoOptions.Builder()
                // Methods in the VideoOptions.Builder class can be
                // used here to specify individual options settings.
                .b(true)
                .a();
        builderHighRemote.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(adOptions)
                .d(2)
                .f(true)
                .a());

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError i) {
                // Runs only on failure, handing over to the medium tier.
                loadMediumNativeAd();
            }

        };

        AdLoader high_ad_loader = builderHighRemote.withAdListener(adListener).a();

        try {
            // With non-personalized consent, the request carries an AdMobAdapter extras bundle
            // with npa set to "1"; otherwise a plain request is sent.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                high_ad_loader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());
                if (high_ad_loader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                high_ad_loader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            // A NullPointerException while building or sending the request is printed and
            // swallowed, so the screen still opens, only without this ad.
            e.printStackTrace();
        }
    }

    /**
     * Converts a space-separated hex code into the comma pattern that sendIrPattern expects. The
     * first token is dropped, the second sets the frequency, the third and fourth are dropped, and
     * every remaining token becomes one pulse. Fewer than four tokens throws
     * IndexOutOfBoundsException; a non-hex token throws NumberFormatException.
     */
    protected String parseIrCode(String buttonCode) {
        List<String> pulses = new ArrayList<>(Arrays.asList(buttonCode.split(" ")));
        pulses.remove(0);
        // Example: a second token "0064" is 100, 100 * 0.241246 = 24.1246, and 1000000 / 24.1246 =
        // 41451.46, which the int cast truncates to 41451. A zero token divides by 0.0, giving
        // Infinity, which the cast turns into Integer.MAX_VALUE.
        int frequency = (int) (1000000 / (Integer.parseInt(pulses.remove(0), 16) * 0.241246));
        pulses.remove(0);
        pulses.remove(0);
        for (int i = 0; i < pulses.size(); i++) {
            // KitKat builds keep the hex value as a decimal number, so "0020" becomes 32. Lollipop
            // and later, and HTC devices on other versions, multiply by 26, so "0020" becomes 832.
            // Any other device keeps the original hex string unchanged.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH) {
                pulses.set(i, Integer.toString((Integer.parseInt(pulses.get(i), 16))));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                pulses.set(i, Integer.toString(Integer.parseInt(pulses.get(i), 16) * 26));
            }
        }
        // The frequency is inserted at index 0 only after the loop, so it never passes through the
        // pulse conversion.
        pulses.add(0, Integer.toString(frequency));

        String pattern = "";
        for (String s : pulses) {
            // Every element, including the last, gets a trailing comma; for example, frequency
            // 41451 with pulses 832 and 1664 gives "41451,832,1664,".
            pattern = pattern.concat(s + ",");
        }

        return pattern;
    }


    // Initiate our Manager
    @TargetApi(23)
    public void initIrManager() {
        // The service is looked up once here and reused by every later sendIrPattern call.
        irManager = (android.hardware.ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Last tier of the native waterfall. Its failure callback is empty, so when this request
     * fails, the placeholder keeps whatever it already showed.
     */
    public void loadAllPricesNativeAd() {

        AdLoader.Builder builderAllPricesRemote = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));

        // show ad if loaded
        builderAllPricesRemote.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Show the ad.
                FrameLayout frameLayout = (findViewById(R.id.fl_adplaceholder_lg));
                NativeAdView mAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, mAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(mAdView);
            }
        });

        VideoOptions adOptions = new VideoOptions.Builder()
                // Methods in the VideoOptions.Builder class can be
                // used here to specify individual options settings.
                .b(true)
                .a();
        builderAllPricesRemote.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(adOptions)
                .d(2)
                .f(true)
                .a());

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError i) {

            }
        };

        // Built the same way as the other tiers; only the ad unit string resource and the empty
        // failure handler differ.
        AdLoader all_ad_loader = builderAllPricesRemote.withAdListener(adListener).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                all_ad_loader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());
                if (all_ad_loader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                all_ad_loader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Middle tier, reached only from loadHighNativeAd's failure callback; its own failure starts
     * loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {

        AdLoader.Builder builderMediumRemote = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));
        // show ad if loaded
        builderMediumRemote.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // Show the ad.
                FrameLayout frameLayout = (findViewById(R.id.fl_adplaceholder_lg));
                NativeAdView mAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, mAdView);
                frameLayout.removeAllViews();
                frameLayout.addView(mAdView);
            }
        });

        VideoOptions adOptions = new VideoOptions.Builder()
                // Methods in the VideoOptions.Builder class can be
                // used here to specify individual options settings.
                .b(true)
                .a();
        builderMediumRemote.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(adOptions)
                .d(2)
                .f(true)
                .a());

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError i) {
                // Hands over to the final tier. No tier calls back to an earlier one, so the chain
                // cannot loop.
                loadAllPricesNativeAd();

            }
        };

        AdLoader high_medium_loader = builderMediumRemote.withAdListener(adListener).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                high_medium_loader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());
                if (high_medium_loader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                high_medium_loader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every remote button click enters here. The counter goes up before the send and whether or
     * not a pattern is transmitted, so clicks on unmapped buttons or on devices without an emitter
     * also count.
     */
    public void irSend(View view) {

        counter++;
        sendIrPattern(view);

        // Every seventh click logs one join_group event naming this activity with an _SRC suffix
        // and resets the counter. For example, clicks 1 to 6 log nothing, click 7 logs and sets
        // counter back to 0, and click 14 logs again.
        if (counter == 7) {

            counter = 0;

            Bundle bundle = new Bundle();
            bundle.putString("group_id", "Remote_Button_Clicks");
            bundle.putString("item_id", getLocalClassName() + "_SRC");
            firebaseAnalytics.logEvent("join_group", bundle);

        }
    }

    @Override
    public void onBackPressed() {
        // Show the interstitial ad when the user closes the activity.
        if (!_LogoScreen.interstitialAdsDisabled) {
            // The interstitial is requested before super.onBackPressed, while the activity is
            // still open.
            showInterstitial();
        }

        super.onBackPressed();
        // Called after the super call so that the activity is finished in any case.
        finish();
    }

    /**
     * Order matters here. Theme and orientation are set before super.onCreate, the layout is
     * inflated before any findViewById, and initIrManager runs last, after irCodes is filled.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        //  read the selected theme
        SharedPreferences selectThemePrefs = this.getSharedPreferences("SelectThemePrefsFile", Context.MODE_PRIVATE);
        // A missing preference falls back to themeBlack; a stored value matching no branch leaves
        // the activity's existing theme in place.
        String selectedTheme = selectThemePrefs.getString("selected_theme", "themeBlack");
        // set the selected theme
        if (selectedTheme.equals("themeChoco")) {
            setTheme(R.style.ChocoTheme);

        } else if (selectedTheme.equals("themeGray")) {
            setTheme(R.style.GrayTheme);

        } else if (selectedTheme.equals("themePink")) {
            setTheme(R.style.PinkTheme);

        } else if (selectedTheme.equals("themeBlack")) {
            setTheme(R.style.BlackTheme);

        }

        // lock x-large screens to landscape
        int screenLayout = getResources().getConfiguration().screenLayout;
        // The mask keeps only the size bits of screenLayout, so the switch compares the size class
        // alone. Only xlarge is locked to landscape; other sizes keep their default orientation.
        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenLayout) {
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                // on a x-large screen device
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_remote_viewflipper); // This must happen before findViewByID's
        // Checked once per creation; when it is false, clicks are still counted, but sendIrPattern
        // transmits nothing.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences sharedPreferencesHasNoAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        hasNoAds = sharedPreferencesHasNoAds.getInt("noAds_KEY", 0);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        counter = 0;

        // Read once here, so a consent change made elsewhere later does not affect this screen's
        // ad requests.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // When native ads are disabled, the whole container is collapsed with GONE so it takes no
        // space; otherwise the waterfall starts at the high tier.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadHighNativeAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        Button interstitialAdButton = findViewById(R.id.trigger_ad);

        if (!_LogoScreen.interstitialAdsDisabled) {
            interstitialAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showInterstitial();

                }
            });
        } else {
            // With interstitials disabled, the button is hidden with INVISIBLE, so it still keeps
            // its space in the layout.
            interstitialAdButton.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // set the on click event
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // showNext wraps from the last child back to the first, so this one button cycles
                // through every page of the flipper, fading between them.
                viewFlipper.showNext();

            }
        });


        // Every pattern is parsed here, once per creation, and kept for the life of the activity.
        // A put with an id already present replaces the earlier entry.
        irCodes = new SparseArray<>();

        // Power Codes

        irCodes.put(R.id.powerOnOff, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        irCodes.put(R.id.mute, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));

        irCodes.put(R.id.buttonAV, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC5"));

        // NUMBER BUTTONS
        irCodes.put(R.id.button1, parseIrCode("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
        // Each code string is parsed while onCreate runs, so one malformed string makes the whole
        // screen fail to open rather than just one button.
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


        // The fourth token differs between entries such as this one, but parseIrCode discards it;
        // the length of the pulse array comes only from the tokens that follow.
        irCodes.put(R.id.Ok, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0040 0020 0CA4"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0CA4"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC5"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA4"));

        irCodes.put(R.id.red, parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA4"));
        irCodes.put(R.id.green, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0040 0CC5"));
        irCodes.put(R.id.blue, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0CC5"));
        // initIrManager runs right after this last mapping, so irManager is set only once every
        // code has parsed successfully.
        irCodes.put(R.id.yellow, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0CC5"));

        // initiate the ir manager
        initIrManager();

    }
}
