/*
 * Turns the screen into an infrared TV remote. onCreate fills a map from button view ids to
 * transmit strings built by parsePattern, and irSend looks up the pressed button's string and
 * sends it through ConsumerIrManager when the device reports an IR emitter. Alongside this, one
 * native ad is loaded into a placeholder, trying three ad unit ids in turn (high, then medium,
 * then all prices) as each load fails. An interstitial, the first non-null one from a fixed list
 * of static sources, is shown from a trigger button or on back. Ad behaviour depends on flags and
 * consent status read from _LogoScreen's static fields, and every seventh button press logs a
 * Firebase Analytics event.
 */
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

import ads.AdSourceB;
import ads.AdSourceC;
import ads.AdSourceA;

public class ScottTV extends Activity {

    /**
     * Read in onCreate from the "noAds_KEY" entry of the "noAds_KEY_SP" preferences file, falling
     * back to 0 when the key is absent.
     */
    int noAdsPref;
    // Consent status
    ConsentStatus consentStatus;
    // Keep track of presses
    int pressCount;
    // Firebase Analytics
    FirebaseAnalytics analytics;
    int adCount = 0;

    /**
     * Wired in onCreate to advance viewFlipper by one child on each click.
     */
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    /**
     * Stock platform fade animations, loaded in onCreate and set as the flipper's in and out
     * transitions.
     */
    Animation fadeIn, fadeOut;

    // SparseArray for remote
    SparseArray<String> irCodes;
    /**
     * Null until initIrManager runs as the last step of onCreate; sendIrCode dereferences it only
     * when hasIrEmitter is true.
     */
    ConsumerIrManager irManager;
    /**
     * Boxed Boolean set from the FEATURE_CONSUMER_IR system feature near the start of onCreate; it
     * must be set before sendIrCode unboxes it.
     */
    Boolean hasIrEmitter;

    /**
     * Shows at most one ad per call, the first non-null one in the order below, and returns
     * quietly when every source is null, so callers need no check of their own.
     */
    private void showInterstitial() {
        // pick the first available interstitial
        InterstitialAd ad;

        // Precedence: source C's primary ad, then the interstitial held by _LogoScreen, then
        // sources A and B, then the backups in C, A, B order, and last source B's adLast field.
        if (AdSourceC.ad != null) {
            ad = AdSourceC.ad;
        } else if (_LogoScreen.loadedInterstitial != null) {
            ad = _LogoScreen.loadedInterstitial;
        } else if (AdSourceA.ad != null) {
            ad = AdSourceA.ad;
        } else if (AdSourceB.ad != null) {
            ad = AdSourceB.ad;
        } else if (AdSourceC.adBackup != null) {
            ad = AdSourceC.adBackup;
        } else if (AdSourceA.adBackup != null) {
            ad = AdSourceA.adBackup;
        } else if (AdSourceB.adBackup != null) {
            ad = AdSourceB.adBackup;
        } else if (AdSourceB.adLast != null) {
            ad = AdSourceB.adLast;
        } else {
            // No interstitial is held anywhere, so nothing is shown.
            return;
        }

        // show ad
        ad.show(ScottTV.this);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrCode(View view) {
        // View ids with no entry in irCodes return null, so a click on a view that is not a mapped
        // remote button sends nothing.
        String irCode = irCodes.get(view.getId());

        if(irCode != null) {
            // Without an IR emitter the press is ignored here, though irSend has already counted
            // it.
            if(hasIrEmitter) {
                // The stored string is the frequency followed by durations, all comma separated
                // with a trailing comma; String.split drops the trailing empty piece, so
                // "41451,260,520," yields three parts.
                String parts[] = irCode.split(",");

                // One slot fewer than the parts because the first part is the frequency; three
                // parts give a pattern of length 2.
                int pattern[] = new int[parts.length - 1];
                for (int ii = 0, len = pattern.length; ii < len; ii++) {
                    // Offset by one to skip the frequency, so the example above gives the pattern
                    // {260, 520}; a part that is not decimal text would throw
                    // NumberFormatException here, outside the try below.
                    pattern[ii] = Integer.parseInt(parts[ii + 1]);
                    Log.d("PATTERN", Integer.toString(pattern[ii]));
                }

                try {
                    // transmit takes the carrier frequency in hertz and alternating on/off
                    // durations in microseconds; an IllegalArgumentException from it is caught, so
                    // a rejected code only prints a stack trace.
                    irManager.transmit(Integer.parseInt(parts[0]), pattern);
                    Log.d("FREQ", parts[0]);
                } catch(IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Binds the inflated native ad layout to one loaded ad; each of the three loaders' success
     * listeners calls it, so all three render the same way.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // Each asset view is registered on adView before setNativeAd is called further down, so
        // the ad is associated with views already in place.
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        // Populate ad assets
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // When nativeAd.a() returns null the body view is made INVISIBLE rather than GONE, so it
        // keeps its space in the layout.
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        // Same rule for the call-to-action button, driven by nativeAd.b().
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // Associate native ad object with view
        adView.setNativeAd(nativeAd);

        // Video controller of the ad's media content
        VideoController videoController = nativeAd.e().getVideoController();

        // Callbacks are attached only when videoController.a() is true; the override below just
        // delegates to the superclass and adds no behaviour of its own.
        if (videoController.a()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * First step of a fallback chain: if this unit fails, loadNativeMedium runs, and if that
     * fails, loadNativeAll runs and the chain stops. Any successful load replaces whatever
     * fl_adplaceholder_lg holds; onCreate starts the chain once, and only when native ads are not
     * hidden.
     */
    private void loadNativeHigh() {
        Context context = ScottTV.this;
        // Each of the three loaders reads its own ad unit id from a string resource.
        AdLoader.Builder adLoader = new AdLoader.Builder(context, getString(R.string.native_advanced_remote_high));
        adLoader.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                // The placeholder is looked up on every load, and the ad view is inflated with no
                // parent so it can be attached below.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                // Populate the native ad with the nativeAd assets
                populateNativeAd(nativeAd, adView);

                // Remove existing frame layout views and add the ad view
                frameLayout.removeAllViews();
                // The placeholder was cleared just before, so it holds exactly one ad view after
                // this.
                frameLayout.addView(adView);
            }
        });

        // The same option chain is built in loadNativeMedium and loadNativeAll.
        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();
        adLoader.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        AdLoader adLoader1 = adLoader.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Chains to the next ad unit; the error is not inspected, so any load failure
                // falls through.
                loadNativeMedium();
            }
        }).build();
        // A NullPointerException while building or sending the request is caught below and only
        // printed, so the placeholder keeps whatever it already showed.
        try {
            // With NON_PERSONALIZED consent the request carries the AdMob "npa"="1" network extra,
            // which asks for non-personalized ads; every other status, null included, sends a
            // plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());

                adLoader1.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                // Logs only; the result arrives later through the listeners registered above.
                if (adLoader1.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader1.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Turns one space-separated hex code line into the comma string sendIrCode expects: frequency
     * first, then durations, with a trailing comma. Example on API 21 or later: "0000 0064 0001
     * 0000 000A 0014" drops the first word, takes 0x64 = 100 as freq, drops the next two, turns
     * 000A and 0014 into 10*26 = 260 and 20*26 = 520, and returns "41451,260,520,".
     */
    protected String parsePattern(String line) {
        // read line and split into array
        List<String> parts = new ArrayList<String>(Arrays.asList(line.split(" ")));

        // drop the leading format word
        parts.remove(0);

        // save off frequency, convert hex to dec
        int freq = Integer.parseInt(parts.remove(0), 16);

        // drop the two sequence length words
        parts.remove(0);
        // Fewer than four words makes List.remove throw IndexOutOfBoundsException, and a word that
        // is not hex makes parseInt throw NumberFormatException; both propagate to the caller,
        // here onCreate.
        parts.remove(0);

        // convert each duration; below API 19 on non-HTC devices it is left as is
        for(int ii = 0; ii < parts.size(); ii++) {
            // The branch depends only on the device, though it is tested for every word: on API 19
            // and 20 each word becomes plain decimal, so 000A becomes 10.
            if(Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20) {
                int decimalVal = Integer.parseInt(parts.get(ii), 16);
                parts.set(ii, Integer.toString(decimalVal));
            } else if (Build.VERSION.SDK_INT >= 21
                    || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // On API 21 and above, or on an HTC device below API 19, each count is multiplied
                // by 26, so 0014 becomes 520; on other devices below API 19 neither branch runs
                // and the words stay as hex text.
                int usecs = Integer.parseInt(parts.get(ii), 16) * 26;
                parts.set(ii, Integer.toString(usecs));
            }
        }

        // insert frequency to the beginning of the array
        int frequency = (int) (1000000.0 / ((double) freq * 0.241246));

        // Worked through for freq 100: 1000000 / (100 * 0.241246) = 1000000 / 24.1246 ≈ 41451.46,
        // which the int cast truncates to 41451; a freq of 0 divides by zero in double arithmetic,
        // and casting Infinity gives Integer.MAX_VALUE.
        parts.add(0, Integer.toString(frequency));

        // convert each item to required string format
        String converted = "";
        // Every item, the last included, is followed by a comma, which sendIrCode's split later
        // discards.
        for(String item : parts) {
            converted += item + ",";
        }
        return converted;
    }

    /**
     * Must run before any transmit; onCreate calls it as its final step, after irCodes is filled.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Last step of the fallback chain: its failure listener is empty, so when this unit fails
     * nothing more is tried and the placeholder keeps its previous contents.
     */
    public void loadNativeAll() {
        Context context = ScottTV.this;
        AdLoader.Builder adLoader = new AdLoader.Builder(context, getString(R.string.native_advanced_remote_all_prices));
        adLoader.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                // Populate the native ad with the nativeAd assets
                populateNativeAd(nativeAd, adView);

                // Remove existing frame layout views and add the ad view
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();
        adLoader.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        AdLoader adLoader1 = adLoader.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());

                adLoader1.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adLoader1.isLoading()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader1.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Middle step of the chain: reached only from loadNativeHigh's failure listener, and on its
     * own failure it calls loadNativeAll.
     */
    public void loadNativeMedium() {
        Context context = ScottTV.this;
        AdLoader.Builder adLoader = new AdLoader.Builder(context, getString(R.string.native_advanced_remote_medium));
        adLoader.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                // Populate the native ad with the nativeAd assets
                populateNativeAd(nativeAd, adView);

                // Remove existing frame layout views and add the ad view
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();
        adLoader.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        AdLoader adLoader1 = adLoader.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadNativeAll();
            }
        }).build();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());

                adLoader1.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adLoader1.isLoading()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader1.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Click handler for remote buttons: counts the press, sends the code mapped to the clicked
     * view, and logs one analytics event on every seventh press.
     */
    public void irSend(View view) {
        // Incremented before sending, whether or not a code is mapped or an emitter exists.
        pressCount++;

        sendIrCode(view);

        // Resetting to 0 makes the count cycle through 1 to 7, so presses 7, 14 and 21 each log
        // one event.
        if(pressCount == 7) {
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString("group_id", "Remote_Button_Clicks");
            // item_id is the activity's class name relative to the package plus "_SRC", e.g.
            // "ScottTV_SRC" when the activity sits directly in the app package.
            bundle.putString("item_id", getLocalClassName() + "_SRC");
            // Logged under the standard join_group event, with the group id set above.
            analytics.logEvent("join_group", bundle);
        }
    }

    /**
     * The interstitial is attempted before the normal back handling; with adsRemoved set, back
     * simply finishes the activity.
     */
    @Override
    public void onBackPressed() {
        // trigger interstitial
        if(!_LogoScreen.adsRemoved) {
            showInterstitial();
        }
        super.onBackPressed();
        finish();
    }

    /**
     * Order matters: the layout first so findViewById works, then the emitter check, consent copy
     * and ad setup, then the flipper, then the IR code map, and last the IR manager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below relies on this layout being set first.
        setContentView(R.layout.full_remote_viewflipper);

        // Determine whether or not ConsumerIR API is present on device
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Get noAdsPref
        noAdsPref = getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);        //Firebase Analytics Instance
        analytics = FirebaseAnalytics.getInstance(this);

        pressCount = 0;

        // Copied once, so a later reassignment of _LogoScreen.consentStatus is not seen by this
        // instance's ad loaders.
        consentStatus = _LogoScreen.consentStatus;

        Button triggerAd = findViewById(R.id.trigger_ad);
        LinearLayout adContainer = findViewById(R.id.adsContainer_single_remote);

        // Native ads start at the high unit and fall back from there; when they are hidden the
        // whole container becomes GONE and takes no space.
        if(_LogoScreen.nativeAdsHidden == false) {
            loadNativeHigh();
        } else {
            adContainer.setVisibility(View.GONE);
        }

        // Remove Ad button if noAds
        if(!_LogoScreen.adsRemoved) {
            // With ads enabled the trigger button shows an interstitial on demand; with ads
            // removed it becomes INVISIBLE, which still keeps its space.
            triggerAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitial();
                }
            });
        } else {
            triggerAd.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeIn);
        viewFlipper.setOutAnimation(fadeOut);

        // Each click advances to the next child; ViewFlipper wraps from the last child back to the
        // first.
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.showNext();
            }
        });

        // Create new array of remote codes
        irCodes = new SparseArray<String>();
        // POWER ON/OFF
        irCodes.put(R.id.powerOnOff, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // MUTE
        irCodes.put(R.id.mute, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // AV
        irCodes.put(R.id.buttonAV, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // 1
        irCodes.put(R.id.button1, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // 2
        irCodes.put(R.id.button2, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // 3
        irCodes.put(R.id.button3, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // 4
        irCodes.put(R.id.button4, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // 5
        irCodes.put(R.id.button5, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // 6
        irCodes.put(R.id.button6, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // 7
        irCodes.put(R.id.button7, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // 8
        irCodes.put(R.id.button8, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // 9
        irCodes.put(R.id.button9, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // 0
        irCodes.put(R.id.button0, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // VOL+
        irCodes.put(R.id.volume_UP, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // VOL-
        irCodes.put(R.id.volume_DOWN, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // CH+
        irCodes.put(R.id.channel_UP, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // CH-
        irCodes.put(R.id.channel_DOWN, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // MENU_FULL
        irCodes.put(R.id.menu_full, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // OK
        irCodes.put(R.id.Ok, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // OK_LEFT
        irCodes.put(R.id.Ok_left, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // OK_RIGHT
        irCodes.put(R.id.Ok_right, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // OK_UP
        irCodes.put(R.id.Ok_Up, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // OK_DOWN
        irCodes.put(R.id.OK_Down, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // RED
        irCodes.put(R.id.red, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // GREEN
        irCodes.put(R.id.green, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // BLUE
        irCodes.put(R.id.blue, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // YELLOW
        irCodes.put(R.id.yellow, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // Initialize ConsumerIR subsystem
        initIrManager();
    }
}
