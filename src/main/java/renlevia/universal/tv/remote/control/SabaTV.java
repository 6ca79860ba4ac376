/*
 * Drives a TV remote screen that sends infrared patterns and shows ads. onCreate builds a table
 * from button view ids to comma-separated patterns made by parseIrPattern. irSend passes the
 * pressed view to transmitPattern, which splits the stored pattern into a frequency and durations
 * for ConsumerIrManager. Native ads load through a chain of three ad units, each falling back to
 * the next on failure, and all render through populateNativeAdView into one placeholder.
 * Interstitials come from static slots in other classes through showAds, called from the back
 * button or a trigger button unless _LogoScreen flags hide them.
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.InterstitialCache;
import ads.InterstitialPool;
import ads.InterstitialStore;

public class SabaTV extends Activity {

    /**
     * Assigned only by initConsumerIr at the end of onCreate; transmitPattern uses it on every
     * press that has a pattern.
     */
    ConsumerIrManager irManager;
    /**
     * Boxed flag that transmitPattern unboxes, so it must be assigned in onCreate before any press
     * can reach that check.
     */
    Boolean hasIrEmitter;
    /**
     * Keyed by button view id; each value holds the frequency first, then the durations, all
     * comma-separated, as built by parseIrPattern.
     */
    SparseArray<String> irCodes;

    Button flipperButton;
    ViewFlipper viewFlipper;
    Animation in, out;
    int noAdsValue;
    /**
     * Counts presses since the last analytics event; irSend resets it to 0 on the seventh press.
     */
    int clickCount;
    FirebaseAnalytics firebaseAnalytics;
    /**
     * Copied from _LogoScreen in onCreate; each native loader compares it with NON_PERSONALIZED to
     * decide whether to add the npa extra.
     */
    ConsentStatus consentStatus;

    /**
     * Tries eight static interstitial slots in a fixed order and shows the first non-null one; if
     * every slot is null, nothing is shown and the method returns quietly. Reordering the chain
     * changes which cached ad is preferred, not whether one is shown.
     */
    private void showAds() {

        InterstitialAd interstitialAd = InterstitialCache.mainAd;


        if (interstitialAd == null) {
            interstitialAd = _LogoScreen.interstitialAd;
            if (interstitialAd == null) {
                interstitialAd = InterstitialStore.mainAd;
                if (interstitialAd == null) {
                    interstitialAd = InterstitialPool.mainAd;
                    if (interstitialAd == null) {
                        interstitialAd = InterstitialCache.backupAd;
                        if (interstitialAd == null) {
                            interstitialAd = InterstitialStore.backupAd;
                            if (interstitialAd == null) {
                                interstitialAd = InterstitialPool.backupAd;
                                if (interstitialAd == null) {
                                    interstitialAd = InterstitialPool.spareAd;
                                    if (interstitialAd == null) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        interstitialAd.show(SabaTV.this);


    }

    int pendingCount = 0;

    @TargetApi(Build.VERSION_CODES.M)
    private void transmitPattern(View v) {

        final String pattern = irCodes.get(v.getId());

        if (pattern != null && hasIrEmitter) {

            // The first element is the frequency, so the durations array is one shorter. The
            // trailing comma from parseIrPattern adds no empty element, because String.split drops
            // trailing empty strings. Example: "40000,260,780," splits into three parts, giving
            // frequency 40000 and durations {260, 780}.
            final String[] irTransmitString = pattern.split(",");
            final int[] irPattern = new int[irTransmitString.length - 1];
            for (int i = 0; i < irPattern.length; i++) {
                irPattern[i] = Integer.parseInt(irTransmitString[i + 1]);
                Log.d("PATTERN", Integer.toString(irPattern[i]));
            }

            // NumberFormatException is a subclass of IllegalArgumentException, so a bad frequency
            // value is caught here and only printed, and the press sends nothing.
            try {
                int frequency = Integer.parseInt(irTransmitString[0]);
                irManager.transmit(frequency, irPattern);
                Log.d("FREQ", irTransmitString[0]);

            } catch (final IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers the layout's media, headline, body and call-to-action views with the NativeAdView,
     * fills them from the ad, then hands the ad over with setNativeAd. The set*View calls must
     * come first, because the get*View calls below read back what they registered.
     */
    private void populateNativeAdView(NativeAd nativeAd,
                                      NativeAdView adView) {

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));


        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());


        // INVISIBLE rather than GONE keeps the body's space, so the layout does not shift when a()
        // returns null; the call-to-action button below follows the same rule with b().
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

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        final VideoController videoController = nativeAd.getMediaContent().getVideoController();

        // Callbacks are attached only when a() returns true; the override only calls the parent
        // method.
        if (videoController.a()) {
            // Pass a VideoLifecycleCallbacks object to the VideoController.
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }

    }

    /**
     * First of three native-ad loaders. On failure it calls loadMediumNativeAd, which on failure
     * calls loadAllPricesNativeAd, whose failure handler is empty and ends the chain. All three
     * inflate the same layout into fl_adplaceholder_lg, so a layout change affects every one of
     * them.
     */
    private void loadHighNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);

                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(nativeAd, adView);

                // Clears any earlier ad, so each successful load replaces the one shown instead of
                // stacking under it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                loadMediumNativeAd();
            }
        }).build();
        try {

            // With NON_PERSONALIZED consent the request carries npa=1 for the AdMob adapter. Any
            // other status, including null, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_high",extras.toString());

                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

                if (adLoader.isLoading())
                    Log.d("loading_native_high", "native_ads_high");
                else return;
            } else {

                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a space-separated hex code into the comma-separated string that transmitPattern reads.
     * It drops the first word, reads the second as the hex frequency value, drops the next two,
     * and converts every remaining word to a duration.
     */
    protected String parseIrPattern(String irCode) {
        List<String> irList = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        irList.remove(0);
        // Each remove(0) shifts the list left, so these four calls consume the first four words in
        // order.
        int frequency = Integer.parseInt(irList.remove(0), 16);
        irList.remove(0);
        irList.remove(0);

        for (int i = 0; i < irList.size(); i++) {
            int duration;
            // On SDK 19 and 20 the hex value is kept as a plain count. On 21 and later, or on any
            // HTC device below 19, it is multiplied by 26. On any other device the word stays in
            // hex. Example: the word "000A" gives 10 on SDK 19 and 260 on SDK 21.
            if ((Build.VERSION.SDK_INT == 19)
                    || (Build.VERSION.SDK_INT == 20))
                duration = Integer.parseInt(irList.get(i), 16);
            else if ((Build.VERSION.SDK_INT >= 21)
                    || Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                duration = (int) (Integer.parseInt(irList.get(i), 16) * 26);
            else continue;
            irList.set(i, Integer.toString(duration));
        }

        // The converted frequency goes back in front. Example: a frequency word of "0064" is 100,
        // and 1000000 / (100 * 0.241246) is about 41451.46, which the cast truncates to 41451.
        irList.add(0, Integer.toString((int)
                (1000000 / (frequency * 0.241246))));
        // Every value, including the last, is followed by a comma; transmitPattern's split ignores
        // the trailing one.
        String output = "";
        for (String s : irList)
            output += s + ",";

        return output;
    }

    /**
     * Called as the last step of onCreate, after the code table is filled.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Last loader in the chain; its failure handler is empty, so no further ad unit is tried after
     * it fails.
     */
    public void loadAllPricesNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));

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


        VideoOptions videoOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();
        try {


            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_all",extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adLoader.isLoading()) Log.d("loading_native_all", "native_all");
                else return;
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Fallback loader, used when the high native ad fails to load.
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

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).build());

        // The failure handler moves on to loadAllPricesNativeAd, the final ad unit.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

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

                if (adLoader.isLoading()) Log.d("native_ads_medium", "native_medium");
                else return;
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Every press transmits first, and every seventh press also logs one analytics event. Example:
     * presses one to six only transmit; the seventh logs and sets clickCount back to 0, so the
     * eighth starts a new run of seven.
     */
    public void irSend(View v) {
        clickCount++;
        transmitPattern(v);

        if (clickCount == 7) {
            clickCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID,
                    "Remote_Button_Clicks");
            // The item id ties the event to this screen through its class name plus a fixed
            // suffix.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID,
                    getLocalClassName() + "_SRC");
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, bundle);
        }
    }


    /**
     * Shows an interstitial before leaving unless _LogoScreen hides them, then closes this
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (!_LogoScreen.hideInterstitialAds) showAds();
        super.onBackPressed();

        finish();
    }

    /**
     * setContentView must run before any findViewById below. consentStatus is copied before
     * loadHighNativeAd because every loader reads it while building its request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);


        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences sharedPref = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        // Defaults to 0 when the preference has never been written.
        noAdsValue = sharedPref.getInt("noAds_KEY", 0);
        // Obtaining the Firebase Analytics instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        clickCount = 0;

        consentStatus = _LogoScreen.consentStatus;


        LinearLayout ll = findViewById(R.id.adsContainer_single_remote);
        // When native ads are hidden, the whole ad container is removed from layout with GONE and
        // no load starts.
        if (!_LogoScreen.hideNativeAds) {
            loadHighNativeAd();
        } else {
            ll.setVisibility(View.GONE);
        }


        Button triggerAds = findViewById(R.id.trigger_ad);
        // When interstitials are hidden, the trigger button becomes invisible but keeps its space
        // in the layout.
        if (!_LogoScreen.hideInterstitialAds) triggerAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showAds();
            }
        });
        else triggerAds.setVisibility(View.INVISIBLE);


        flipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        in = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        out = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // The fade animations are set once, so every showNext cross-fades between the remote's
        // pages.
        viewFlipper.setInAnimation(in);
        viewFlipper.setOutAnimation(out);

        flipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNext wraps from the last child back to the first, so one button cycles
                // through all pages.
                viewFlipper.showNext();
            }
        });

        // Each button id maps to its already-parsed pattern, so parsing happens once here rather
        // than on every press. Any id not put here makes transmitPattern do nothing.
        irCodes = new SparseArray<String>();
        // IR codes for each remote button
        irCodes.put(R.id.powerOnOff, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0473"));

        irCodes.put(R.id.mute, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 04C5"));

        irCodes.put(R.id.buttonAV, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 04C5"));

        irCodes.put(R.id.button1, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 056A"));

        irCodes.put(R.id.button2, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0042 0011 0518"));

        irCodes.put(R.id.button3, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0518"));

        irCodes.put(R.id.button4, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0095 0011 0518"));

        irCodes.put(R.id.button5, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 04C5"));

        irCodes.put(R.id.button6, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 04C5"));

        irCodes.put(R.id.button7, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0518"));

        irCodes.put(R.id.button8, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 04C5"));

        irCodes.put(R.id.button9, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 04C5"));

        irCodes.put(R.id.button0, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0473"));

        irCodes.put(R.id.index, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0473"));

        irCodes.put(R.id.Ch_list, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0042 0011 04C5"));

        irCodes.put(R.id.volume_UP, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0473"));

        irCodes.put(R.id.volume_DOWN, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0473"));

        irCodes.put(R.id.channel_UP, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0473"));

        irCodes.put(R.id.channel_DOWN, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0420"));

        irCodes.put(R.id.menu_full, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0473"));

        irCodes.put(R.id.Ok, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0095 0011 0042 0011 0042 0011 04C5"));

        irCodes.put(R.id.Ok_left, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 03CE"));

        irCodes.put(R.id.Ok_right, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0042 0011 0420"));

        irCodes.put(R.id.Ok_Up, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0095 0011 0473"));

        irCodes.put(R.id.OK_Down, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0095 0011 0042 0011 0095 0011 0473"));

        irCodes.put(R.id.red, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0420"));

        irCodes.put(R.id.green, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 03CE"));

        irCodes.put(R.id.blue, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0473"));

        irCodes.put(R.id.yellow, parseIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0473"));


        // Runs after the table is filled; until this call irManager is null.
        initConsumerIr();
    }

}
