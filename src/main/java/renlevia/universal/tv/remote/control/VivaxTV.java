/*
 * Drives an on-screen TV remote. onCreate loads the flipper layout, converts a fixed set of
 * space-separated hex strings into comma-separated strings keyed by button view id, and obtains
 * the IR service last. Each button press goes through irSend, which looks up the string for the
 * pressed view, splits it into a carrier value and an int array, and passes them to
 * ConsumerIrManager; it also counts presses for an analytics event. Meanwhile a native ad is
 * fetched through a chain of three ad units, each taking over when the one before fails to load. A
 * preloaded interstitial, picked from several static holders, is shown on back press or from a
 * dedicated button. Static flags and the consent status read from _LogoScreen decide which ads
 * run.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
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

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;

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
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VivaxTV extends Activity
{
    /**
     * Holds the remote's pages; each tap on flipperButton moves to the next page, using the fade
     * animations set in onCreate.
     */
    ViewFlipper viewFlipper;
    Animation fadeInAnimation, fadeOutAnimation;
    Button flipperButton;
    ConsumerIrManager irManager;
    /**
     * Maps a button's view id to the string built by parseIrCode, with the carrier value first.
     * Filled once in onCreate and read by sendIrPattern.
     */
    SparseArray<String> irCodes;
    /**
     * Set from the system feature check in onCreate, and sendIrPattern transmits nothing when it
     * is false. As a boxed Boolean it must be assigned before any press reaches sendIrPattern,
     * since the check unboxes it.
     */
    Boolean hasIrEmitter;
    /**
     * pressCount counts irSend calls since the last analytics event and goes back to 0 when it
     * reaches 7.
     */
    int noAdsFlag, pressCount;
    int pendingCount = 0;
    ConsentStatus consentStatus;
    FirebaseAnalytics analytics;

    /**
     * Shows the first non-null interstitial in a fixed priority order across the static holders,
     * from AdSourceC.interstitialAd down to AdSourceB.thirdInterstitialAd. Only one ad is shown
     * per call, and if every holder is null nothing is shown.
     */
    private void showInterstitial() {
        InterstitialAd interstitialAd;
        if (AdSourceC.interstitialAd != null)
            interstitialAd = AdSourceC.interstitialAd;
        else if (_LogoScreen.interstitialAd != null)
            interstitialAd = _LogoScreen.interstitialAd;
        else if (AdSourceA.interstitialAd != null)
            interstitialAd = AdSourceA.interstitialAd;
        else if (AdSourceB.interstitialAd != null)
            interstitialAd = AdSourceB.interstitialAd;
        else if (AdSourceC.secondInterstitialAd != null)
            interstitialAd = AdSourceC.secondInterstitialAd;
        else if (AdSourceA.secondInterstitialAd != null)
            interstitialAd = AdSourceA.secondInterstitialAd;
        else if (AdSourceB.secondInterstitialAd != null)
            interstitialAd = AdSourceB.secondInterstitialAd;
        else if (AdSourceB.thirdInterstitialAd != null)
            interstitialAd = AdSourceB.thirdInterstitialAd;
        else return;
        interstitialAd.show(this);
    }

    /**
     * Splits the stored string on commas. String.split drops trailing empty strings, so the
     * trailing comma added by parseIrCode yields no extra element: arr[0] is the carrier value and
     * the rest are durations. For example "38028,494,2964," gives an arr of length 3 and the
     * two-element signal {494, 2964}. A button with no entry in irCodes, or a device without an
     * emitter, sends nothing.
     */
    @TargetApi(23)
    private void sendIrPattern(View view) {
        String pattern;
        pattern = irCodes.get(view.getId());
        if (null != pattern && hasIrEmitter) {
            String[] arr = pattern.split(",");
            int[] irSignal = new int[arr.length - 1];

            for (int i = 0; i < irSignal.length; i++) {
                irSignal[i] = Integer.parseInt(arr[i + 1]);
                Log.d("PATTERN", Integer.toString(irSignal[i]));
            }
            try {
                // transmit reports rejected arguments with IllegalArgumentException, which is
                // caught and printed so one bad pattern does not end the activity.
                irManager.transmit(Integer.parseInt(arr[0]), irSignal);
                Log.d("FREQ", arr[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Registers the media, headline, body and call-to-action views with the NativeAdView first,
     * because the text and visibility steps below reach those views through the adView getters.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        // A null value from a() hides the body with INVISIBLE, which keeps its space in the
        // layout; otherwise the body is made visible and filled. b() and the call-to-action view
        // follow the same pattern.
        if (nativeAd.a() == null) adView.getBodyView().setVisibility(View.INVISIBLE);
        else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }
        if (nativeAd.b() == null) adView.getCallToActionView().setVisibility(View.INVISIBLE);
        else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }
        // setNativeAd runs only after every asset view is bound and filled, so the ad is attached
        // to a complete view.
        adView.setNativeAd(nativeAd);
        // The video controller comes from the media content. Lifecycle callbacks are attached only
        // when vc.a() returns true, and the callback only forwards to the superclass.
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
     * First link of the native ad chain. On load failure it calls loadMediumNativeAd, whose
     * failure calls loadAllPricesNativeAd, whose own failure handler is empty, so one call makes
     * at most three requests. Each loaded ad is inflated into a new view that replaces whatever
     * fl_adplaceholder_lg held.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing first means a later successful load replaces the earlier ad instead of
                // adding a second one beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder().b(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError ed) {
                loadMediumNativeAd();
            }
        }).build();
        try {
            // consentStatus is copied from _LogoScreen in onCreate before this runs.
            // NON_PERSONALIZED attaches an extras bundle with npa set to "1" for the AdMob
            // adapter; any other status sends a plain request.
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
     * Turns a space-separated hex string into the comma-separated form that sendIrPattern reads.
     * Word 0 is dropped, word 1 becomes the frequency value, and words 2 and 3 are dropped. Every
     * remaining word is then converted according to the SDK level, and the output always ends with
     * a comma.
     */
    protected String parseIrCode(String pronto) {
        List<String> list = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        list.remove(0);
        // Parsed as base 16, so "006D" gives 109.
        int frequency = Integer.parseInt(list.remove(0), 16);
        list.remove(0);//first pair length, usually 0
        list.remove(0);//second pair length
        // Each index is rewritten in place, so the list size stays the same during this loop.
        for (int i = 0; i < list.size(); i++) {
            int time;
            // SDK 19 and 20 keep the raw count, so "0013" becomes "19". This test runs before the
            // next one, so the HTC match only has an effect below SDK 19.
            if (Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20) {//if kitkat
                time = Integer.parseInt(list.get(i), 16);
            } else if ((Build.VERSION.SDK_INT >= 21 || Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {//if lollipop or htc device
                // Each count is multiplied by 26, e.g. "0013" becomes 494 and "0072" becomes 2964.
                // Devices matching neither branch skip the set, which leaves the hex word
                // unchanged in the list.
                time = Integer.parseInt(list.get(i), 16) * 26;
            } else
                continue;

            list.set(i, Integer.toString(time));
        }
        // Worked example for "006D": 109 * 0.241246 = 26.2958, and 1e6 / 26.2958 = 38028.9, which
        // the int cast truncates to 38028. For "006E" (110) the result is 37683.
        double d = frequency;
        d *= 0.241246;
        d = 1e6 / d;
        int frequencyInMhz = (int) d;
        // Inserted at index 0 so that sendIrPattern finds it as arr[0] after splitting.
        list.add(0, Integer.toString(frequencyInMhz));
        StringBuilder builder = new StringBuilder();
        // Every element, the last included, is followed by a comma, e.g. "38028,494,2964,".
        for (String s : list) {
            builder.append(s).append(",");
        }
        String irCode = builder.toString();
        return irCode;
    }

    /**
     * Stores the system ConsumerIrManager in irManager. onCreate calls this as its last step, and
     * sendIrPattern depends on the field being set.
     */
    @TargetApi(23)
    public void initIrManager(){
        irManager = (ConsumerIrManager)getSystemService(CONSUMER_IR_SERVICE);
    }

    /**
     * Last link of the native ad chain, reached when loadMediumNativeAd fails. Its failure handler
     * is empty, so the chain stops here and the placeholder keeps whatever it already held. The
     * request setup matches loadHighNativeAd apart from the ad unit id and log tags.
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
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError ed) {
            }
        }).build();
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
     * Middle link of the chain. It uses the same view inflation and request setup as
     * loadHighNativeAd with the medium unit id, and calls loadAllPricesNativeAd when loading
     * fails.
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
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError ed) {
                loadAllPricesNativeAd();
            }
        }).build();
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
     * Click handler for the remote buttons. The pattern is sent on every press. Every seventh
     * press (7, 14, 21, ...) resets the counter and logs one JOIN_GROUP event whose item id is the
     * local class name followed by "_SRC".
     */
    public void irSend(View view)
    {
        pressCount++;
        sendIrPattern(view);
        if (pressCount == 7){
            pressCount = 0;
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            String id = getLocalClassName() + "_SRC";
            params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, params);
        }
    }

    /**
     * Shows an interstitial before leaving unless _LogoScreen.hideInterstitialAds is set, then
     * runs the default back handling and finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (!_LogoScreen.hideInterstitialAds)
            showInterstitial();
        super.onBackPressed();
        finish();
    }

    /**
     * Order matters here. The layout must be set before any findViewById call, and consentStatus
     * must be copied before loadHighNativeAd, which reads it when it builds the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        //IR check
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences sharedPreferences = getSharedPreferences("noAds_KEY_SP", 0);
        noAdsFlag = sharedPreferences.getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);
        // When native ads are hidden, the whole container is removed from the layout with GONE and
        // no loader starts.
        if (!_LogoScreen.hideNativeAds) loadHighNativeAd();
        else adsContainer.setVisibility(View.GONE);

        Button mButton = findViewById(R.id.trigger_ad);
        // The trigger button is wired to showInterstitial only when interstitials are allowed.
        // Otherwise it is hidden with INVISIBLE and keeps its space.
        if (!_LogoScreen.hideInterstitialAds) {
            mButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitial();
                }
            });
        }
        else mButton.setVisibility(View.INVISIBLE);

        flipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this,android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this,android.R.anim.fade_out);
        // The fade animations apply to every page change started by flipperButton.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        flipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.showNext();
            }
        });

        //build all the IR codes
        irCodes = new SparseArray<String>();

        //power button
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 0039 0013 0039 0013 003A 0013 0039 0013 0039 0013 0060 0013 003A 0013 0039 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 0060 0013 0060 0013 0095 0013 0369"));
        // Each entry is parsed once here and keyed by its button's view id. Since the map is keyed
        // by id, putting the same id twice would keep only the later string.
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 005F 0013 003A 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 0060 0013 0039 0013 003A 0013 0095 0013 036B"));

        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0000 0013 0072 0072 0013 0039 0014 0039 0013 0039 0013 0039 0013 0039 0013 003A 0013 005F 0013 0039 0013 0039 0013 003A 0013 0039 0013 005F 0013 0060 0013 005F 0013 0039 0013 0039 0013 0095 0013 036A"));
        irCodes.put(R.id.button1, parseIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 003A 0013 0039 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 0095 0013 036B"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0000 0013 0072 0072 0013 003A 0013 0039 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 003A 0013 003A 0013 0039 0013 003A 0013 003A 0013 0060 0013 0039 0013 0095 0013 036B"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 0039 0013 0039 0013 0039 0013 0039 0013 005F 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 003A 0013 0039 0013 0060 0013 0060 0013 0095 0013 0368"));
        irCodes.put(R.id.button4, parseIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 0039 0013 0039 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 0095 0013 036B"));
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0000 0013 0072 0072 0013 0039 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 005F 0013 003A 0013 005F 0013 0095 0013 0368"));
        // The second word in this entry is 006E rather than 006D, so its carrier value comes out
        // as 37683 instead of 38028.
        irCodes.put(R.id.button6, parseIrCode("0000 006E 0000 0013 0072 0072 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 0039 0013 005F 0013 0060 0013 0039 0013 0095 0013 0367"));
        irCodes.put(R.id.button7, parseIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 0039 0013 003A 0013 0039 0013 0039 0013 0039 0013 0060 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 003A 0013 0060 0013 0060 0013 0060 0013 0095 0013 036A"));
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 003A 0013 0039 0013 0039 0013 003A 0013 0039 0013 005F 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 0039 0013 003A 0013 0095 0013 0368"));
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 0039 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 0039 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 003A 0013 005F 0013 0095 0013 0369"));
        irCodes.put(R.id.button0, parseIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 0039 0013 0039 0013 003A 0013 003A 0013 0039 0013 005F 0013 003A 0013 003A 0013 0039 0013 005F 0013 003A 0013 0060 0013 0039 0013 0060 0013 0060 0013 0095 0013 0369"));

        irCodes.put(R.id.index, parseIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 0095 0013 036D"));

        irCodes.put(R.id.Ch_list, parseIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0060 0013 0039 0013 0039 0013 0039 0013 003A 0013 0039 0013 0060 0013 0060 0013 005F 0013 003A 0013 0095 0013 0368"));

        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0000 0013 0072 0072 0013 0039 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 003A 0013 0039 0013 0039 0013 0060 0013 003A 0013 0039 0013 005F 0013 005F 0013 0095 0013 036A"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 0039 0013 003A 0013 0039 0013 003A 0013 005F 0013 003A 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 003A 0013 005F 0013 003A 0013 0095 0013 036B"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 0039 0013 0039 0013 0039 0013 0039 0013 0060 0013 0039 0013 0039 0013 0039 0013 003A 0013 0060 0013 0039 0013 0039 0013 0039 0013 0060 0013 0095 0013 0369"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 003A 0013 003A 0013 0039 0013 0060 0013 003A 0013 0039 0013 003A 0013 003A 0013 0095 0013 036B"));

        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0000 0013 0072 0072 0013 0039 0013 0039 0013 0039 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 003A 0013 0039 0013 0039 0013 005F 0013 003A 0013 0060 0013 0039 0013 0060 0013 0095 0013 036A"));

        irCodes.put(R.id.Ok, parseIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 0039 0013 0039 0013 003A 0013 0039 0013 0039 0013 0060 0013 003A 0013 0039 0013 0039 0013 0060 0013 003A 0013 0060 0013 005F 0013 0060 0013 005F 0013 0095 0013 0368"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0000 0013 0072 0073 0013 0039 0013 003A 0013 0039 0013 0039 0013 003A 0013 0039 0013 005F 0013 0039 0013 003A 0013 0039 0013 0060 0013 0039 0013 0060 0013 0060 0013 003A 0013 0060 0013 0095 0013 036A"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0000 0013 0071 0073 0013 003A 0013 0039 0013 0039 0013 003A 0013 0039 0013 0039 0013 0060 0013 003A 0013 0039 0013 0039 0013 0060 0013 003A 0013 0060 0013 0060 0013 0060 0013 0039 0013 0095 0013 036A"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 0039 0013 0039 0013 003A 0013 003A 0013 0039 0013 005F 0013 003A 0013 003A 0013 0039 0013 005F 0013 003A 0013 0060 0013 0039 0013 0060 0013 0060 0013 0095 0013 0369"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0000 0013 0072 0073 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 003A 0013 0060 0013 003A 0013 0039 0013 003A 0013 0060 0013 003A 0013 0060 0013 0060 0013 003A 0013 003A 0013 0095 0013 0369"));

        // The IR service is fetched after the code table is complete, and sendIrPattern needs both
        // before any press can transmit.
        initIrManager();
    }

}
