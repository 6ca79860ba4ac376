/*
 * Runs a single-screen infrared TV remote that also shows ads. In onCreate it builds a table from
 * button view ids to transmit-ready patterns, each made by parseIrCode from a space-separated hex
 * code. Later, irSend looks up the pressed view's id and passes the frequency and durations to the
 * platform ConsumerIrManager. A native ad is requested from up to three ad unit ids in turn, each
 * next one only from the previous loader's LoadAdError handler, and every loaded ad is drawn into
 * the same placeholder frame. Interstitials come from static fields of other classes, tried in a
 * fixed order on a button tap and on back, and the consent copied from _LogoScreen decides whether
 * ad requests carry the npa extra.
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

import ads.AdListener;
import ads.AdLoader;
import ads.AdRequest;
import ads.LoadAdError;
import ads.VideoController;
import ads.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nativeads.NativeAdOptions;

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;

public class Singer extends Activity {

    /**
     * Set by initIrManager at the end of onCreate; sendIrPattern uses it, so transmitting depends
     * on onCreate having run to the end.
     */
    ConsumerIrManager irManager;
    /**
     * Boxed Boolean filled from PackageManager in onCreate; it is null before that, and the ==
     * true test in sendIrPattern unboxes it.
     */
    Boolean hasIrEmitter;
    /**
     * Keys are view ids of remote buttons; values are the comma-joined strings from parseIrCode,
     * with the frequency first and the durations after it.
     */
    SparseArray<String> irCodes;
    int noAdsValue;
    /**
     * Counts irSend calls since the last analytics event; it goes back to 0 on the seventh press.
     */
    int pressCount;
    FirebaseAnalytics analytics;
    /**
     * Copied from _LogoScreen in onCreate; all three native ad loaders compare it with
     * NON_PERSONALIZED.
     */
    ConsentStatus consentStatus;

    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    int adDisplayCount = 0;


    // Shows the first interstitial that is loaded, checking the sources in a fixed order.
    private void showInterstitialAd() {
        // If none of the eight fields is set, nothing is shown; otherwise exactly one branch runs
        // and passes this activity to e.
        if (AdSourceC.primaryInterstitial != null) {
            AdSourceC.primaryInterstitial.e(Singer.this);
        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.e(Singer.this);
        } else if (AdSourceA.primaryInterstitial != null) {
            AdSourceA.primaryInterstitial.e(Singer.this);
        } else if (AdSourceB.primaryInterstitial != null) {
            AdSourceB.primaryInterstitial.e(Singer.this);
        } else if (AdSourceC.secondaryInterstitial != null) {
            AdSourceC.secondaryInterstitial.e(Singer.this);
        } else if (AdSourceA.secondaryInterstitial != null) {
            AdSourceA.secondaryInterstitial.e(Singer.this);
        } else if (AdSourceB.secondaryInterstitial != null) {
            AdSourceB.secondaryInterstitial.e(Singer.this);
        } else if (AdSourceB.tertiaryInterstitial != null) {
            AdSourceB.tertiaryInterstitial.e(Singer.this);
        }
    }

    @TargetApi(23)
    private void sendIrPattern(View view) {
        // A view with no entry in irCodes, or a device without the IR feature, sends nothing and
        // gives no feedback.
        String selectedCode = irCodes.get(view.getId());
        if (selectedCode != null && hasIrEmitter == true) {
            // parseIrCode output ends with a comma, and split drops the trailing empty piece, so
            // pattern holds the frequency followed only by durations. Example: "38000,416,416,"
            // splits into three items, giving parsedPattern {416, 416} sent at 38000.
            String[] pattern = selectedCode.split(",");
            // One slot shorter than pattern because index 0 holds the carrier frequency, which is
            // parsed separately for transmit.
            int[] parsedPattern = new int[pattern.length - 1];
            for (int i = 0; i < parsedPattern.length; i++) {
                parsedPattern[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", Integer.toString(parsedPattern[i]));
            }
            // The parse loop above sits outside this try, so only errors from parsing the
            // frequency or from transmit are caught and logged here.
            try {
                irManager.transmit(Integer.parseInt(pattern[0]), parsedPattern);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Binds the inflated layout's child views to the NativeAdView, fills them from nativeAd and
     * then attaches the ad; every native loader renders through this method.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView)
    {

        // These setters must run before the getters below, which return the views registered here.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());


        // A null value hides the body with INVISIBLE rather than GONE, so the view keeps its space
        // and the layout does not shift.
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


        // Runs only after every asset view is registered and filled above.
        adView.setNativeAd(nativeAd);


        VideoController vc = nativeAd.e().getVideoController();


        // The callback is registered only when a() is true, and its a() override just calls the
        // superclass method.
        if (vc.a()) {

            vc.b(new VideoController.VideoLifecycleCallbacks()
            {
                @Override
                public void a()
                {
                    super.a();
                }
            });
        }
    }

    /**
     * First step of the native ad chain, started from onCreate; its LoadAdError handler moves on
     * to loadMediumNativeAd.
     */
    private void loadHighNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this,getString(R.string.native_advanced_remote_high));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void a(NativeAd nativeAd) {
                // Each loaded ad replaces whatever the placeholder holds, so an ad from a later
                // step never stacks on an earlier one.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                // With a null parent the layout's own root params are dropped, and addView gives
                // the view the FrameLayout's default params.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        // The same video and ad option values are built in all three loaders; changing them here
        // alone would make this unit render differently from the other two.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a();

        builder.g(adOptions);


        // The handler that receives a LoadAdError starts the request for the medium ad unit.
        AdLoader adLoader = builder.e(new AdListener() {
            @Override
            public void l(LoadAdError loadAdError) {

                loadMediumNativeAd();
            }
        }).a();
        // A NullPointerException on either request path only prints a stack trace and leaves the
        // placeholder as it was.
        try {
            // With non-personalized consent the request carries npa set to 1 in the AdMobAdapter
            // extras; any other status, including null when _LogoScreen left it unset, takes the
            // plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new AdRequest.AdRequestBuilder()
                        .b(AdMobAdapter.class, extras)
                        .c());
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.b(new AdRequest.AdRequestBuilder().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException n) {
            n.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below, which search this layout.
        setContentView(R.layout.full_remote_viewflipper);
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences preferences = getSharedPreferences("noAds_KEY_SP", 0);
        noAdsValue = preferences.getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;
        // Must be set before loadHighNativeAd, which reads it when building the request.
        consentStatus = _LogoScreen.consentStatus;

        final LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // When native ads are off, the whole container is GONE and takes no space, and no loader
        // runs.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadHighNativeAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        Button triggerAd = findViewById(R.id.trigger_ad);
        // With interstitials off, the trigger button is made INVISIBLE, keeping its space, and
        // gets no listener.
        if(!_LogoScreen.interstitialAdsDisabled)
        {  triggerAd.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    showInterstitialAd();
                }
            });
        } else
            { triggerAd.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        // Android's built-in fades; each showNext cross-fades the outgoing page out and the next
        // page in, wrapping back to the first page after the last.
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

        // Each code is parsed once here, so parseIrCode's SDK and manufacturer checks are fixed
        // for the life of the activity.
        irCodes = new SparseArray<String>();

        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0D78"));
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0D56"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0044 0021 0022 0022 0022 0D78"));


        irCodes.put(R.id.button1, parseIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0D56"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0D78"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0D56"));


        irCodes.put(R.id.button4, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0D78"));
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0D56"));
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0D78"));


        irCodes.put(R.id.button7, parseIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0D56"));
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0D78"));
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0043 0022 0D56"));


        irCodes.put(R.id.button0, parseIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0D78"));
        irCodes.put(R.id.index, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0022 0044 0D78"));
        irCodes.put(R.id.Ch_list, parseIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0044 0D78"));


        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));

        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0D78"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));


        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0044 0043 0022 0022 0022 0D56"));
        irCodes.put(R.id.Ok, parseIrCode("0000 006D 0000 000A 0044 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0043 0044 0D78"));
        // Ok_left, Ok_right, Ok_Up and OK_Down use the same code strings as volume_DOWN,
        // volume_UP, channel_UP and channel_DOWN, so each pair sends identical signals.
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0022 0022 0D78"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));

        irCodes.put(R.id.red, parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0022 0022 0022 0022 0D56"));
        irCodes.put(R.id.green,parseIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0022 0044 0D78"));
        irCodes.put(R.id.blue, parseIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0044 0021 0022 0D78"));
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0043 0044 0D78"));

        // Runs after the table is filled; until this call irManager is null.
        initIrManager();
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for ConsumerIrManager.
    protected String parseIrCode(String irCode) {
        int index = 0;

        // Copied into an ArrayList because Arrays.asList gives a fixed-size list and the remove
        // calls below would throw on it.
        List<String> raw = new ArrayList<>(Arrays.asList(irCode.split(" ")));

        // Words are consumed in this order: the first is dropped, the second sets the frequency,
        // the third and fourth are dropped, and all the rest are durations.
        raw.remove(0);
        // Example: a second word of 0064 is 100, so 1000000 / (100 * 0.241246) is about 41451.3,
        // which the int cast below turns into 41451.
        double frequency = 1000000 / (Integer.parseInt(raw.remove(0), 16) * 0.241246);
        raw.remove(0);
        raw.remove(0);

        for (String value : raw) {
            String newValue;
            // On API 19 and 20 each word becomes its decimal value; on API 21 and up, or on HTC
            // devices, it is also multiplied by 26, so 0010 becomes 416. Any other device keeps
            // the hex text.
            if (Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20) {
                newValue = Integer.toString(Integer.parseInt(value, 16));
                // set replaces an item by position without changing the list's size, so the
                // for-each iterator does not throw.
                raw.set(index, newValue);
            } else if (Build.VERSION.SDK_INT >= 21 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                newValue = Integer.toString(Integer.parseInt(value, 16) * 26);
                raw.set(index, newValue);
            } else {
                // Skipping index++ here is harmless, because the SDK check gives the same answer
                // for every word and so no set runs on this path.
                continue;
            }
            index++;
        }

        // Inserted only after the loop so the positions used by set above still line up with the
        // durations.
        raw.add(0, Integer.toString((int) frequency));

        String list = "";
        // Every value, the last included, gets a trailing comma, which sendIrPattern's split
        // discards.
        for (String val : raw) {
            list += val + ",";
        }
        return list;
    }

    /**
     * Fetches the platform consumer IR service; sendIrPattern only uses it when hasIrEmitter is
     * true.
     */
    @TargetApi(23)
    public void initIrManager() {
        irManager = (ConsumerIrManager) this.getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Last step of the chain, reached from loadMediumNativeAd; nothing follows if this unit also
     * fails, and the placeholder keeps whatever it had.
     */
    public void loadAllPricesNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void a(NativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a();

        builder.g(adOptions);


        AdLoader adLoader = builder.e(new AdListener() {
            // Empty, so a third load error ends the chain without retrying.
            @Override
            public void l(LoadAdError loadAdError) {

            }
        }).a();
        try {
            // Same consent rule as loadHighNativeAd: npa set to 1 only for NON_PERSONALIZED, and
            // the plain request for every other status, null included.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new AdRequest.AdRequestBuilder()
                        .b(AdMobAdapter.class, extras)
                        .c());
                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.b(new AdRequest.AdRequestBuilder().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException n) {
            n.printStackTrace();
        }
    }

    /**
     * Middle step, called only from loadHighNativeAd's LoadAdError handler; apart from the ad unit
     * id and log tags it mirrors that method, and on a load error it chains to
     * loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));


        builder.c(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void a(NativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a();

        builder.g(adOptions);


        AdLoader adLoader = builder.e(new AdListener() {
            @Override
            public void l(LoadAdError loadAdError) {
                // Reached only after both the high and medium units have reported a load error.
                loadAllPricesNativeAd();
            }
        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new AdRequest.AdRequestBuilder()
                        .b(AdMobAdapter.class, extras)
                        .c());
                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.b(new AdRequest.AdRequestBuilder().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException n) {
            n.printStackTrace();
        }
    }

    public void irSend(View view) {
        // The press is counted before sending, so presses on views with no code, or on devices
        // without an emitter, still count.
        pressCount++;
        sendIrPattern(view);
        // Example: presses 1 to 6 only count; the 7th logs one JOIN_GROUP event and resets the
        // counter to 0, so the next event comes at the 14th press.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // getLocalClassName gives the class name relative to the app package, so for this
            // activity the item id reads Singer_SRC.
            params.putString(FirebaseAnalytics.Param.ITEM_ID, this.getLocalClassName() + "_SRC");
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, params);
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial call comes first, and the default back handling and finish then close
        // this activity whether or not an ad was found.
        if(!_LogoScreen.interstitialAdsDisabled)
        { showInterstitialAd(); }
        super.onBackPressed();
        Singer.this.finish();
    }
}
