/*
 * Drives a single TV remote screen: each remote button's view id maps to a prepared infrared
 * pattern, and pressing it transmits that pattern through the device's consumer IR emitter.
 * onCreate builds the id-to-pattern table by converting Pronto hex strings with buildIrPattern. It
 * then looks up the IR manager, and irSend later reads both that table and the manager. Ads come
 * from static state in _LogoScreen: consent status, hide flags and preloaded interstitials. A
 * native ad is tried from three units in turn, each failure starting the next. An interstitial is
 * shown from the back button or a dedicated button unless ads are turned off.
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

import q3.NativeAdOptions;

import ads.AdSourceB;
import ads.AdSourceC;
import ads.AdSourceA;

/**
 * Activity hosting a flippable remote layout whose IR buttons send codes and whose ad slots follow
 * the flags read from _LogoScreen.
 */
public class FujitsuTV extends Activity {

    /**
     * Read from shared preferences in onCreate; it is 0 when the key has never been written.
     */
    int noAdsState;

    /**
     * Copied from _LogoScreen in onCreate before any native ad load; NON_PERSONALIZED makes each
     * load request add the npa extra.
     */
    ConsentStatus consentStatus;
    Button viewFlipperButton;
    /**
     * Its pages switch with fade-in and fade-out animations each time viewFlipperButton is
     * clicked.
     */
    ViewFlipper viewFlipper;
    Animation fadeOutAnimation, fadeInAnimation;

    // IR HARDWARE RELATED FIELDS
    ConsumerIrManager irManager;
    /**
     * Set at the start of onCreate from the FEATURE_CONSUMER_IR system feature; sendIrCode unboxes
     * it, so it must be assigned before any code is sent.
     */
    Boolean hasIrEmitter;
    /**
     * Maps a button's view id to the comma-separated "frequency,duration,..." string from
     * buildIrPattern; a view id with no entry sends nothing.
     */
    SparseArray<String> irCodes;

    //FIREBASE SPECIFIC FIELDS
    FirebaseAnalytics analytics;
    /**
     * pressCount counts irSend calls and goes back to 0 after every seventh press.
     */
    int pressCount, launchCount = 0;

    /**
     * Shows at most one interstitial per call, taken from eight static slots in a fixed priority
     * order: the first non-null slot wins and later ones are not checked. When every slot is null
     * nothing is shown and the caller continues as normal.
     */
    private void showInterstitial() {

        // First choice is the primary slot of AdSourceC, ahead of the _LogoScreen ad and every
        // backup slot.
        if (AdSourceC.interstitialC != null) {
            if (AdSourceC.interstitialC != null) {
                AdSourceC.interstitialC.show(this);
            }

        } else if (_LogoScreen.interstitialAd != null) {
            if (_LogoScreen.interstitialAd != null) {
                _LogoScreen.interstitialAd.show(this);
            }

        } else if (AdSourceA.interstitialA != null) {
            if (AdSourceA.interstitialA != null) {
                AdSourceA.interstitialA.show(this);
            }

        } else if (AdSourceB.interstitialB != null) {
            if (AdSourceB.interstitialB != null) {
                AdSourceB.interstitialB.show(this);
            }

        }else if (AdSourceC.interstitialCBackup != null) {
            if (AdSourceC.interstitialCBackup != null) {
                AdSourceC.interstitialCBackup.show(this);
            }

        } else if (AdSourceA.interstitialABackup != null) {
            if (AdSourceA.interstitialABackup != null) {
                AdSourceA.interstitialABackup.show(this);
            }

        } else if (AdSourceB.interstitialBBackup != null) {
            if (AdSourceB.interstitialBBackup != null) {
                AdSourceB.interstitialBBackup.show(this);
            }

        } else if (AdSourceB.interstitialBBackup2 != null) {
            if (AdSourceB.interstitialBBackup2 != null) {
                AdSourceB.interstitialBBackup2.show(this);
            }

        }
    }

    /**
     * Fetches the consumer IR service into irManager; onCreate calls it last, after the code table
     * has been filled.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Looks up the pattern for the pressed view and transmits it when the device reports an IR
     * emitter. The first comma field is the carrier frequency and the rest are the pulse
     * durations. For example, "259071,52,78," becomes transmit(259071, [52, 78]).
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrCode(View v) {
        // A button whose id was never put into irCodes gets null here and is silently ignored.
        String dataPattern = irCodes.get(v.getId());
        if (dataPattern != null) {
            if (hasIrEmitter) {
                // String.split drops trailing empty strings, so the trailing comma added by
                // buildIrPattern yields no empty last element.
                String[] irData = dataPattern.split(",");
                // One slot shorter than irData because element 0 holds the frequency rather than a
                // duration.
                int[] pattern = new int[irData.length - 1];

                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = Integer.parseInt(irData[i + 1]);
                    Log.d("PATTERN", Integer.toString(pattern[i]));

                }

                // transmit throws IllegalArgumentException for a frequency or pattern the hardware
                // rejects; the trace is printed and the press simply has no effect.
                try {
                    irManager.transmit(Integer.parseInt(irData[0]), pattern);
                    Log.d("FREQ", irData[0]);
                } catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                }
            }

        }
    }

    // Converts Pronto hex data into a comma-separated "frequency,pattern..." string
    protected String buildIrPattern(String pattern) {
        // Built up by appending each element plus a comma, so the result always ends in a trailing
        // comma.
        String finalPattern = "";
        // Copied into an ArrayList because the list returned by Arrays.asList is fixed-size and
        // the remove calls below would fail on it.
        List<String> pattList = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        // Drops the first Pronto word; only the words after it are used.
        pattList.remove(0);

        // The second word is the carrier frequency code, parsed as hex. For example, "0010" gives
        // 16, and the formula further down turns that code into a frequency.
        int frequency = Integer.parseInt(pattList.remove(0), 16);

        // These two removes drop the two count words, so the list now holds only the burst
        // durations.
        pattList.remove(0);
        pattList.remove(0);

        // Rewrites every duration in place from hex into a decimal string. On an SDK matching
        // neither branch, and on a device not made by HTC, the entries stay as the original hex
        // text. Example with "0002 0003": KitKat gives "2","3", and Lollipop or later gives
        // "52","78".
        for (int i = 0; i < pattList.size(); i++) {
            // KitKat takes the raw counts; newer versions and HTC devices get them scaled by 26.
            if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH)) {
                pattList.set(i, Integer.toString(Integer.parseInt(pattList.get(i), 16)));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                pattList.set(i, Integer.toString(Integer.parseInt(pattList.get(i), 16) * 26));
            }

        }

        // Turns the frequency code into the value passed to transmit. With a code of 16: 16 *
        // 0.241246 = 3.859936, and 1000000 / 3.859936 ≈ 259071.6, which truncates to 259071.
        frequency = (int) (1000000 / (frequency * 0.241246));
        // Putting the frequency at index 0 gives the layout sendIrCode expects: frequency first,
        // durations after.
        pattList.add(0, Integer.toString(frequency));

        // For input "0000 0010 0000 0001 0002 0003" on Lollipop or later, this join produces
        // "259071,52,78,".
        for (String s : pattList) {
            finalPattern += s + ",";
        }

        return finalPattern;
    }

    /**
     * Wires the inflated layout's media, headline, body and call-to-action views into the ad view,
     * fills them from the ad, then attaches the ad. The three native loaders all share this path.
     */
    private void populateNativeAdView(NativeAd nativeAd,
                                      NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or call to action is hidden as INVISIBLE rather than GONE, so the layout
        // keeps its space and does not shift.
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

        // Called after every asset view has been registered and filled, so the ad view is attached
        // with its views already in place.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();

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
     * First of three chained native loaders: high, then medium, then all prices. Each one that
     * fails to load starts the next. A success inflates the ad layout into the large placeholder.
     */
    private void loadHighNativeAd() {
        // Uses the ad unit id stored under the native_advanced_remote_high string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));
        // Runs on a successful load: inflates a fresh ad view and replaces whatever the
        // placeholder held, so only one native ad is shown at a time.
        builder.forNativeAd((NativeAd.OnNativeAdLoadedListener) nativeAd -> {
            FrameLayout frameLayout =
                    findViewById(R.id.fl_adplaceholder_lg);
            NativeAdView adView =
                    (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
            populateNativeAdView(nativeAd, adView);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                // Methods in the VideoOptions.Builder class can be
                // used here to specify individual options settings.
                .b(true)
                .build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).build());

        // A failure here falls through to loadMediumNativeAd; this listener is the only link
        // between the two loaders.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                loadMediumNativeAd();
            }
        }).build();

        // A NullPointerException during the load request is caught and printed, so the screen
        // stays up without a native ad.
        try {
            // With non-personalized consent, the extras bundle sets "npa" to "1" and is attached
            // for the AdMob adapter. Any other status, including null, sends a plain request.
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
     * Second loader in the chain, using the medium unit id; it has the same placement and consent
     * handling as loadHighNativeAd and runs after the high unit fails.
     */
    public void loadMediumNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));
        builder.forNativeAd((NativeAd.OnNativeAdLoadedListener) nativeAd -> {
            FrameLayout frameLayout =
                    findViewById(R.id.fl_adplaceholder_lg);
            NativeAdView adView =
                    (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
            populateNativeAdView(nativeAd, adView);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                // Methods in the VideoOptions.Builder class can be
                // used here to specify individual options settings.
                .b(true)
                .build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).build());

        // A failure here moves on to loadAllPricesNativeAd, the last loader.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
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
     * Last loader in the chain, using the all-prices unit id; it places and requests ads exactly
     * as the other two do.
     */
    public void loadAllPricesNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));
        builder.forNativeAd((NativeAd.OnNativeAdLoadedListener) nativeAd -> {
            FrameLayout frameLayout =
                    findViewById(R.id.fl_adplaceholder_lg);
            NativeAdView adView =
                    (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
            populateNativeAdView(nativeAd, adView);
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                // Methods in the VideoOptions.Builder class can be
                // used here to specify individual options settings.
                .b(true)
                .build();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).build());

        // Ends the chain: a failure here starts no further load, so the placeholder keeps whatever
        // it already held.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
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
     * Click handler for remote buttons: it transmits the code mapped to the view's id and counts
     * the press for analytics.
     */
    public void irSend(View view) {
        pressCount++;
        sendIrCode(view);

        // Every seventh press, the counter resets and one join_group event is logged. Its item_id
        // is this activity's local class name plus "_SRC", so a batch of seven clicks produces a
        // single event.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString("group_id", "Remote_Button_Clicks");
            bundle.putString("item_id", getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle);

        }

    }

    /**
     * Shows an interstitial on exit when _LogoScreen.noAds is false, then leaves the activity.
     */
    @Override
    public void onBackPressed() {
        // SHOW AN AD WHEN THE USER EXITS THIS ACTIVITY.
        if (!_LogoScreen.noAds) {
            showInterstitial();
        }

        // Runs after showInterstitial, so the ad's show call is made before the activity starts
        // closing.
        super.onBackPressed();
        finish();
    }

    /**
     * Sets up the screen, reads the ad flags, fills the IR code table and gets the IR service.
     * Later calls rely on this order: irSend needs both irCodes and irManager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Asked once per creation; on devices without the feature, every press still counts for
        // analytics but transmits nothing.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // RETRIEVE THE AD STATUS (KEY) FROM THE SHARED PREFERENCES FILE.
        SharedPreferences adPrefs = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        // Reads from the private "noAds_KEY_SP" preferences file, falling back to 0 when the key
        // is absent.
        noAdsState = adPrefs.getInt("noAds_KEY", 0);

        // INITIALIZE FIREBASE VARIABLES
        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
        // Starts the seven-press analytics cycle from zero each time the activity is created.
        pressCount = 0;

        //REFERENCE THE VIEWFLIPPER BUTTON
        this.viewFlipperButton = this.findViewById(R.id.view_flipper_button);
        //REFERENCE THE VIEWFLIPPER
        this.viewFlipper = this.findViewById(R.id.viewflipper);
        this.fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        /** SET THE IN AND OUT ANIMATION FOR THE VIEWFLIPPER */
        viewFlipper.setInAnimation(this.fadeInAnimation);
        viewFlipper.setOutAnimation(this.fadeOutAnimation);

        // Each click moves to the next page; ViewFlipper wraps from the last page back to the
        // first.
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.showNext();
            }
        });

        // SETUP GOOGLE MOBILE ADS
        consentStatus = _LogoScreen.consentStatus;

        // Hidden entirely when ads are hidden, so no native ad request is made in that case.
        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // _LogoScreen.adsHidden decides native ads, while _LogoScreen.noAds below decides
        // interstitials; the two flags are checked independently.
        if (!_LogoScreen.adsHidden) {
            loadHighNativeAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        // Button that shows an interstitial on demand; when noAds is set it stays invisible and
        // gets no listener.
        Button triggerIadAd = findViewById(R.id.trigger_ad);

        if (!_LogoScreen.noAds) {
            triggerIadAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitial();
                }
            });

        } else {
            triggerIadAd.setVisibility(View.INVISIBLE);
        }

        // Filled before initIrManager runs. Every entry is converted once here, so a press only
        // splits and parses the prepared string.
        this.irCodes = new SparseArray<>();

        // Each put converts one Pronto string through buildIrPattern and keys it by the button's
        // view id. A button id missing from this list sends nothing.
        this.irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 0689"));

        this.irCodes.put(R.id.mute, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 0689"));

        this.irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 0689"));

        this.irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 0689"));

        this.irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 0689"));

        this.irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 0689"));

        this.irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));

        this.irCodes.put(R.id.Ok, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));

        this.irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));

        this.irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));

        this.irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));

        this.irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 0689"));

        this.irCodes.put(R.id.red, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 0689"));

        this.irCodes.put(R.id.green, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 0689"));

        this.irCodes.put(R.id.blue, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 0689"));

        this.irCodes.put(R.id.yellow, buildIrPattern("0000 006D 0000 0032 007A 003D 000F 000F 000F 000F 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 000F 000F 002E 000F 002E 000F 002E 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 002E 000F 000F 000F 000F 000F 000F 000F 002E 000F 000F 000F 0689"));

        // Runs last, once the code table exists; sendIrCode calls transmit on this manager
        // whenever the device has an emitter.
        initIrManager();
    }

}
