/*
 * Turns a phone with an infrared emitter into a TV remote and fills the screen with ads. onCreate
 * reads the emitter feature, consent status and ad switches, starts the native ad chain, sets up
 * the view flipper and fills irCodeMap by converting each button's Pronto hex string through
 * parseIrCode. It gets the ConsumerIrManager last. A button press goes irSend, then sendIrCode,
 * which splits the stored comma string into a carrier frequency and a timing pattern for transmit.
 * Native ads fall from the high unit to the medium unit to the all-prices unit when a load fails,
 * and each request reads the shared consentStatus to decide whether to send the npa extra.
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

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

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
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KolinTV extends Activity {

    ViewFlipper viewFlipper;
    Button viewFlipperButton;
    Animation fadeInAnimation,fadeOutAnimation;

    /**
     * irSendCount counts presses since the last analytics event and is reset to zero on the
     * seventh press.
     */
    int irSendCount,noAdsFlag;
    /**
     * Stays null until initIrManager runs at the end of onCreate, so transmissions only work after
     * onCreate has finished.
     */
    ConsumerIrManager consumerIrManager;
    /**
     * Keyed by button view id; each value is the frequency followed by pattern durations, joined
     * with commas and ending in a comma, as built by parseIrCode.
     */
    SparseArray<String> irCodeMap;
    /**
     * Boxed Boolean set once in onCreate and unboxed in sendIrCode, so it must be assigned before
     * any button can send.
     */
    Boolean hasIrEmitter;
    /**
     * Copied from _LogoScreen in onCreate before the first native ad request, because every loader
     * reads it to choose between the npa and the plain request.
     */
    ConsentStatus consentStatus;
    int notFirst = 0;
    FirebaseAnalytics analytics;

    /**
     * Shows at most one interstitial: the static slots are checked in a fixed priority order and e
     * is called only on the first non-null one. If every slot is null, nothing is shown and
     * nothing fails.
     */
    private void showInterstitialAd() {

        if (AdSourceC.interstitialAd != null) {
            AdSourceC.interstitialAd.e(KolinTV.this);

        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.e(KolinTV.this);

        } else if (AdSourceA.interstitialAd != null) {
            AdSourceA.interstitialAd.e(KolinTV.this);

        } else if (AdSourceB.interstitialAd != null) {
            AdSourceB.interstitialAd.e(KolinTV.this);

        } else if (AdSourceC.secondInterstitialAd != null) {
            AdSourceC.secondInterstitialAd.e(KolinTV.this);

        } else if (AdSourceA.secondInterstitialAd != null) {
            AdSourceA.secondInterstitialAd.e(KolinTV.this);

        } else if (AdSourceB.secondInterstitialAd != null) {
            AdSourceB.secondInterstitialAd.e(KolinTV.this);

        } else if (AdSourceB.thirdInterstitialAd != null) {
            AdSourceB.thirdInterstitialAd.e(KolinTV.this);
        }


    }

    @TargetApi(23)
    private void sendIrCode(View v) {
        // A view with no entry in irCodeMap gets null here, and the press is then silently
        // ignored.
        final String irCode = irCodeMap.get(v.getId());
        if (irCode != null) {
            // Without the consumer IR feature the code is looked up but never parsed or sent.
            if (hasIrEmitter) {
                // String.split drops trailing empty strings, so the comma that parseIrCode appends
                // adds no empty element. For example, "41451,546,546," becomes three parts, giving
                // a frequency of 41451 and a two-entry pattern.
                String arr[] = irCode.split(",");
                // The first element is the carrier frequency, so the pattern holds every element
                // except that one.
                int pattern[] = new int[arr.length - 1];

                for (int i = 0; i < pattern.length; i++) {
                    // Shifts by one so that pattern index 0 reads the first duration after the
                    // frequency.
                    pattern[i] = Integer.parseInt(arr[i + 1]);

                    Log.d("PATTERN", Integer.toString(pattern[i]));
                }
                // NumberFormatException is a subclass of IllegalArgumentException, so a bad
                // frequency string parsed inside this try is caught here along with anything
                // transmit itself rejects. A parse failure in the loop above is outside the try.
                try {
                    consumerIrManager.transmit(Integer.parseInt(arr[0]), pattern);

                    Log.d("FREQ", arr[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * Registers the headline, body and call-to-action views with the NativeAdView before
     * setNativeAd is called, so the ad view knows its asset views when the ad is attached. A null
     * body or call-to-action value makes that view INVISIBLE rather than GONE, so the layout keeps
     * its space.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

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

        // Called only after all the asset views are registered and filled in.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.e().getVideoController();

        // The lifecycle callback is attached only when this check on the controller passes, and
        // its one override just defers to the superclass.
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
     * First step of the native ad chain, started from onCreate unless native ads are disabled. On
     * success, the ad_unified_gto layout is inflated, filled by populateNativeAdView and placed in
     * fl_adplaceholder_lg, replacing anything already there. On failure, loadMediumNativeAd is
     * tried next.
     */
    private void loadHighNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // OnLoadedListener implementation.
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                // Clears the placeholder first, so a later successful load replaces the shown ad
                // instead of stacking a second one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder.withNativeAdOptions(new q3.b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Moves to the medium-priced unit; that loader moves on to the all-prices unit,
                // which stops the chain.
                loadMediumNativeAd();
            }
        }).build();

        try {
            // With non-personalized consent, the AdMob network extras carry npa set to "1". Any
            // other status, including null, takes the plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle b = new Bundle();
                b.putString("npa", "1");
                Log.d("log_npa_native_high", b.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, b)
                        .build());
                if (adLoader.isLoading())
                    Log.d("loading_native_high", "native_ads_high");
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Expects space-separated hex words, with at least four header words before the durations: a
     * type word, a frequency word, and two count words. Fewer words throw from remove, and non-hex
     * words throw NumberFormatException, both out of onCreate. The result is the decimal frequency
     * followed by each converted duration, every one followed by a comma.
     */
    protected String parseIrCode(final String irCodeStr) {
        // irCodeStr is in 'Pronto Hex' format

        // Split and create List of "pronto hex" integers
        final List<String> intStr = new ArrayList<>(Arrays.asList(irCodeStr.split(" ")));

        // IR type (first four digit)
        intStr.remove(0);

        // Extract frequency
        final int freq = (int) (1000000 / ((double) Integer.parseInt(intStr.remove(0), 16) * 0.241246));

        // Remove burst pair count of the first sequence
        intStr.remove(0);

        // Remove length of IR code (not a period !)
        intStr.remove(0);

        int period;

        // Convert all remaining HEX codes to DECIMAL
        for (int i = 0; i < intStr.size(); i++) {

            // API 19 and 20 are checked first, so on those levels the hex count is only converted
            // to decimal, even on HTC devices. For example, "0015" becomes 21.
            if (Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20) {
                period = Integer.parseInt(intStr.get(i), 16);
            } else {
                // Cycle counts to microseconds, about 26 microseconds per cycle
                if (Build.VERSION.SDK_INT >= 21 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                    // On API 21 and above, or on HTC devices below API 19, the count is multiplied
                    // by 26. For example, "0015" becomes 21 times 26, which is 546.
                    period = Integer.parseInt(intStr.get(i), 16) * 26;
                } else {
                    // Other devices keep the value unconverted
                    continue;
                }
            }

            intStr.set(i, Integer.toString(period));
        }

        // Add frequency at the beginning of List
        intStr.add(0, Integer.toString(freq));

        // Return a String divided by comma
        String irCode = "";
        for (String s : intStr) {
            // Every element gets a trailing comma, including the last. For example, freq 41451
            // with two durations of 546 gives "41451,546,546,".
            irCode += s + ",";
        }
        return irCode;
    }

    /**
     * Runs as the last step of onCreate. irCodeMap does not depend on it, but any send before it
     * runs would use a null manager.
     */
    @TargetApi(23)
    public void initIrManager() {
        consumerIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }

    /**
     * Last step of the native ad chain, reached when the medium unit fails. Its failure handler is
     * empty, so the chain ends here and the placeholder keeps its earlier content.
     */
    public void loadAllPricesNativeAd(){

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // OnLoadedListener implementation.
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder.withNativeAdOptions(new q3.b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
            }
        }).build();

        try {
            // Uses the same consent rule as the other two loaders, so all three tiers treat
            // non-personalized consent the same way.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle b = new Bundle();
                b.putString("npa", "1");
                Log.d("log_npa_native_all", b.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, b)
                        .build());
                if (adLoader.isLoading())
                    Log.d("loading_native_all", "native_all");
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Second step of the native ad chain. It fills the same placeholder on success and falls back
     * to loadAllPricesNativeAd on failure.
     */
    public void loadMediumNativeAd(){

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            // OnLoadedListener implementation.
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder.withNativeAdOptions(new q3.b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Each tier is started only from the failure callback of the one before, so at
                // most one loader of the chain is in flight at a time.
                loadAllPricesNativeAd();
            }
        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle b = new Bundle();
                b.putString("npa", "1");
                Log.d("npa_native_ads_medium", b.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, b)
                        .build());
                if (adLoader.isLoading())
                    Log.d("native_ads_medium", "native_medium");
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The counter rises on every press, even when the view has no code or the device has no
     * emitter. Presses 1 to 6 log nothing; the seventh logs one JOIN_GROUP event and resets the
     * count, so presses 14, 21 and so on log again.
     */
    public void irSend(View view){
        irSendCount ++;
        sendIrCode(view);
        if(irSendCount == 7) {
            irSendCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id is the activity's local class name with "_SRC" appended.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP,bundle);
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the activity is closed, and only while
        // interstitials are not disabled on _LogoScreen.
        if(!_LogoScreen.interstitialAdsDisabled)
            showInterstitialAd();
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        PackageManager packageManager = getApplicationContext().getPackageManager();
        // Read before any button can be pressed; sendIrCode depends on this value to decide
        // whether to build and transmit a pattern.
        hasIrEmitter = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences sp_noAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsFlag = sp_noAds.getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        irSendCount = 0;

        // Must be set before loadHighNativeAd below, because the loader reads consentStatus when
        // it builds its request.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adContainer = findViewById(R.id.adsContainer_single_remote);
        // When native ads are disabled, no loader runs and the whole ad container is removed from
        // the layout with GONE.
        if(!_LogoScreen.nativeAdsDisabled)
            loadHighNativeAd();
        else
            adContainer.setVisibility(View.GONE);

        Button showAd = findViewById(R.id.trigger_ad);
        // The listener is attached only while interstitials are enabled; otherwise the button is
        // hidden, but as INVISIBLE it keeps its place in the layout.
        if(!_LogoScreen.interstitialAdsDisabled){
            showAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitialAd();
                }
            });
        }
        else
            showAd.setVisibility(View.INVISIBLE);

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this,
                android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this,
                android.R.anim.fade_out);
        // Each call to showNext fades the current page out and the next page in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ViewFlipper wraps from the last child back to the first, so this one button
                // cycles through every page.
                viewFlipper.showNext();
            }
        });

        // Filled inside onCreate, before any click can be dispatched, so each lookup in sendIrCode
        // sees the full map. A repeated view id would overwrite the earlier entry.
        irCodeMap = new SparseArray<>();

        // Each entry converts its Pronto string once, up front, so a press only splits and parses
        // the stored comma string. A malformed string here throws out of onCreate.
        irCodeMap.put(R.id.powerOnOff, parseIrCode("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F3 0155 0055 0015 0E3C"));

        irCodeMap.put(R.id.mute, parseIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));

        irCodeMap.put(R.id.buttonAV, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 05F7"));

        irCodeMap.put(R.id.button1, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 05F6"));

        irCodeMap.put(R.id.button2,
                parseIrCode("0000 006E 0022 0002 0155 00AA 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F0 0155 0055 0015 05F0"));

        irCodeMap.put(R.id.button3, parseIrCode("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F2 0155 0054 0016 05F2"));

        irCodeMap.put(R.id.button4,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E44"));

        irCodeMap.put(R.id.button5, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 05F7"));

        irCodeMap.put(R.id.button6,
                parseIrCode("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F5 0156 0055 0016 05F5"));

        irCodeMap.put(R.id.button7,
                parseIrCode("0000 006E 0022 0002 0154 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F3 0154 0055 0016 05F3"));

        irCodeMap.put(R.id.button8,
                parseIrCode("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F6 0155 0055 0016 05F6"));

        irCodeMap.put(R.id.button9,
                parseIrCode("0000 006E 0022 0002 0155 00AA 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F2 0154 0055 0016 05F2"));

        irCodeMap.put(R.id.button0, parseIrCode("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F3 0156 0055 0015 05F3"));

        irCodeMap.put(R.id.index,
                parseIrCode("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7"));

        irCodeMap.put(R.id.Ch_list,
                parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0016 0E43"));

        irCodeMap.put(R.id.volume_UP,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 05F7"));

        irCodeMap.put(R.id.volume_DOWN,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0016 05F7"));

        irCodeMap.put(R.id.channel_UP,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0015 0E48"));

        irCodeMap.put(R.id.channel_DOWN,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0016 05F7"));

        irCodeMap.put(R.id.menu_full,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0015 0E45"));

        irCodeMap.put(R.id.Ok,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0016 05F9"));

        irCodeMap.put(R.id.Ok_left,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 05F9"));

        irCodeMap.put(R.id.Ok_right,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0157 0055 0016 05F8"));

        irCodeMap.put(R.id.Ok_Up,
                parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0016 05F7"));

        irCodeMap.put(R.id.OK_Down,
                parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));

        // The colour keys follow the same put pattern: view id as key, and the parseIrCode output
        // for that key's string as value.
        irCodeMap.put(R.id.red, parseIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F7 0156 0055 0016 05F7"));

        irCodeMap.put(R.id.green, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 05F8 0157 0055 0015 05F8"));

        irCodeMap.put(R.id.blue, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F6 0156 0055 0015 05F6"));

        // This is the last entry filled. The IR manager is fetched only after this, so the map is
        // complete before transmission can work.
        irCodeMap.put(R.id.yellow,
                parseIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 05F7 0156 0055 0015 0E46"));

        // Register the ConsumerIrManager
        initIrManager();
    }
}
