/*
 * Runs a full-screen TV remote: each button press looks up a timing pattern by view id and sends
 * it through the device's consumer infrared service, with native and interstitial ads shown around
 * it. onCreate builds the screen, reads ad switches and consent from static fields on _LogoScreen,
 * starts the native ad chain and converts every Pronto hex string once into a
 * "frequency,duration,..." string stored in irCodes. irSend receives the pressed view, sends its
 * stored string through transmitIr and logs an analytics event on every seventh press. Native ads
 * cascade from the high unit to the medium unit to the all-prices unit, all into one shared
 * placeholder. showInterstitial shows the first ready interstitial from a fixed list of static
 * slots.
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

import b3.c_2;
import b3.e_2;
import b3.f_2;
import b3.l_2;
import b3.w_2;
import b3.x_2;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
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

public class Kendo extends Activity {
    int sessionCount = 0;

    /**
     * Checks eight static interstitial slots in a fixed priority order and calls e(this) on the
     * first non-null one, so at most one ad is shown per call; if every slot is null nothing
     * happens.
     */
    private void showInterstitial() {
        if (AdSourceC.interstitialAd != null) {
            AdSourceC.interstitialAd.e(this);
        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.e(this);
        } else if (AdSourceA.interstitialAd != null) {
            AdSourceA.interstitialAd.e(this);
        } else if (AdSourceB.interstitialAd != null) {
            AdSourceB.interstitialAd.e(this);
        } else if (AdSourceC.backupInterstitialAd != null) {
            AdSourceC.backupInterstitialAd.e(this);
        } else if (AdSourceA.backupInterstitialAd != null) {
            AdSourceA.backupInterstitialAd.e(this);
        } else if (AdSourceB.backupInterstitialAd != null) {
            AdSourceB.backupInterstitialAd.e(this);
        } else if (AdSourceB.fallbackInterstitialAd != null) {
            AdSourceB.fallbackInterstitialAd.e(this);
        }
    }

    /**
     * Maps a button's view id to its string from parseIrCode, in the form "frequency,d1,d2,...,"
     * with a trailing comma; filled once in onCreate.
     */
    SparseArray<String> irCodes;
    ConsumerIrManager consumerIrManager;
    /**
     * Set in onCreate from the FEATURE_CONSUMER_IR system feature; transmitIr unboxes it, so it
     * must be assigned before any press arrives.
     */
    Boolean hasIrEmitter;
    /**
     * Read in onCreate from the noAds_KEY entry of the noAds_KEY_SP preferences, defaulting to 0
     * when the entry is absent.
     */
    int noAdsPurchase;
    ViewFlipper viewFlipper;
    Button nextSlideButton;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    FirebaseAnalytics analytics;
    /**
     * Counts presses routed through irSend; set to 0 in onCreate and again each time it reaches 7.
     */
    int clickCount;


    @TargetApi(23)
    private void transmitIr(View v) {
        String irCode = irCodes.get(v.getId());
        // A view whose id has no mapped code gives null, and a device without an emitter is
        // skipped, so either press sends nothing.
        if ((irCode == null) || !hasIrEmitter) return;

        // Java's split drops the empty field left by parseIrCode's final comma, so the array holds
        // the frequency followed by exactly the durations.
        String[] irCodeArray = irCode.split(",");

        // Sized to the durations alone: a stored code with 25 fields gives a 24-entry pattern.
        int[] irPattern = new int[irCodeArray.length - 1];

        // 0th element is frequency
        for (int i = 1; i < irCodeArray.length; i++) {
            irPattern[i - 1] = Integer.parseInt(irCodeArray[i]);
            Log.d("PATTERN", Integer.toString(irPattern[i - 1]));
        }

        try {
            // The frequency field is parsed and passed separately from the pattern; an
            // IllegalArgumentException from transmit is printed and swallowed, so a rejected code
            // leaves the screen running.
            consumerIrManager.transmit(Integer.parseInt(irCodeArray[0]), irPattern);
            Log.d("FREQ", irCodeArray[0]);

        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }
    }

    /**
     * Binds a loaded ad to an inflated ad_unified_gto view: the asset views are registered on
     * adView first so the getHeadlineView, getBodyView and getCallToActionView calls below return
     * them, then their text is filled and the ad is attached.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));


        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.

        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the body's space in the layout, so the ad's shape
            // does not change when nativeAd.a() returns null.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }


        // The same null test governs the call-to-action button, using nativeAd.b().
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
        // setNativeAd has already run by this point, after every asset view was registered and
        // filled. The controller comes from nativeAd.e(); when vc.a() is true, a w_2.a_2 callback
        // is attached whose only override calls the superclass method.
        w_2 vc = nativeAd.e().getVideoController();

        if (vc.a()){
            vc.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * Requests a native ad from the native_advanced_remote_high unit. A loaded ad replaces
     * whatever the fl_adplaceholder_lg frame holds, and when the l callback fires the medium unit
     * is requested next.
     */
    private void loadHighNativeAd() {
        e_2.a_2 builder = new e_2.a_2(
                this, Kendo.this.getString(R.string.native_advanced_remote_high));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) Kendo.this.getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                populateNativeAd(nativeAd, adView);
                // Clearing the frame first keeps it to one ad, because all three loaders add to
                // this same frame.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }

        });

        x_2 adOptions;


        // The x_2 options and q3.b_2 settings are built the same way in all three loaders, so a
        // change here must be repeated in the medium and all-prices loaders to keep them alike.
        adOptions = new x_2.a_2()
                .b(true)
                .a();


        q3.b_2 adRequestConfig;
        adRequestConfig = new q3.b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a();
        builder.g(adRequestConfig);

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                // Falls through to the medium unit; the medium loader in turn falls through to the
                // all-prices unit, whose callback is empty, so the chain stops after three
                // requests.
                loadMediumNativeAd();
            }
        }).a();

        try {
            f_2 adRequest;
            // NON_PERSONALIZED adds the AdMob "npa"="1" extra to ask for non-personalized ads; any
            // other status, null included, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adRequest = new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c();

                adLoader.b(adRequest);
                // The result of adLoader.a() only gates a debug log and does not change the
                // request.
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.b(new f_2.a_2().c());

                Log.d("log_pa_native_high", "pa_ad_high");
            }

        } catch (NullPointerException e) {
            // A NullPointerException raised while building or sending the request is printed and
            // dropped, so the activity keeps running without an ad.
            e.printStackTrace();
        }

    }

    /**
     * Converts a space-separated Pronto hex string into "frequency,d1,d2,...,": the first four
     * words are removed, the second of them becoming the divisor, each remaining word is converted
     * by platform, and the computed frequency is put back at the front before every field is
     * joined with commas. The string needs at least four words, or remove(0) throws; a word that
     * is not hex throws NumberFormatException.
     */
    protected String parseIrCode(String blasterCode) {

        List<String> items;
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove calls below would throw on it.
        items = new ArrayList<String>(Arrays.asList(blasterCode.split(" ")));

        items.remove(0);// pronto

        int divisor = Integer.parseInt(items.remove(0), 16); // 1- frequency

        // The counts in these two words are discarded, so the number of durations sent comes from
        // the words that follow, not from these counters.
        items.remove(0);// 2- onces counter
        items.remove(0);// 3- Pairs counter

        /* Convert each duration depending on the platform version */

        for (int i = 0; i < items.size(); i++) {

            int onOff;
            // On API 19 before 4.4.3 the hex counts are sent as-is. On 4.4.3 and above, or on HTC,
            // each count is multiplied by 26 to give microseconds: a count of "0020" (32) becomes 832.
            // On any other device the value stays in hex text, and parseInt in transmitIr will
            // read it as decimal or throw on hex letters.
            if (Build.VERSION.SDK_INT == 19 && Build.VERSION.RELEASE.compareTo("4.4.3") < 0) {
                onOff = (Integer.parseInt(items.get(i), 16));
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                onOff = (Integer.parseInt(items.get(i), 16) * 26);
            } else{
                continue;
            }

            // set replaces the word in place, so the list keeps its order and length.
            items.set(i, Integer.toString(onOff));
        }

        /* Set frequency */
        int frequency = 1000000;
        double conversion = 0.241246;
        // Worked example: a divisor of 100 gives 100 * 0.241246 = 24.1246, and 1000000 / 24.1246 ≈
        // 41451.1, which the int cast truncates to 41451.
        items.add(0, Integer.toString((int) (frequency / (divisor * conversion))));


        StringBuilder sb = new StringBuilder();
        for (String s : items) {
            sb.append(s).append(",");
        }

        // An input with only the four header words returns just the frequency and a comma, which
        // transmitIr turns into an empty pattern.
        return sb.toString();
    }

    /**
     * Fetches the consumer IR system service into consumerIrManager for transmitIr. onCreate calls
     * this last, and button presses arrive only after onCreate returns, so the field is set before
     * any transmission.
     */
    @TargetApi(23)
    public void initConsumerIr() {
        consumerIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }


    /**
     * Last step of the native ad chain: the same request as the other two loaders but for the
     * native_advanced_remote_all_prices unit, and its l callback is empty, so nothing follows it.
     */
    public void loadAllPricesNativeAd() {

        e_2.a_2 builder = new e_2.a_2(
                this, Kendo.this.getString(R.string.native_advanced_remote_all_prices));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            // OnNativeAdLoadedListener implementation.
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) Kendo.this.getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                populateNativeAd(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        x_2 adOptions;


        adOptions = new x_2.a_2()
                .b(true)
                .a();


        q3.b_2 adRequestConfig;
        adRequestConfig = new q3.b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a();
        builder.g(adRequestConfig);

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
            }
        }).a();
        try {
            f_2 adRequest;
            // The same consent branch as the other loaders: the "npa" extra for NON_PERSONALIZED,
            // a plain request otherwise.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adRequest = new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c();

                adLoader.b(adRequest);
                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.b(new f_2.a_2().c());


                Log.d("log_pa_native_all", "pa_ad_all");
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Second step of the chain, called from loadHighNativeAd's l callback. It fills the same
     * fl_adplaceholder_lg frame, so a loaded ad replaces any ad already shown there.
     */
    public void loadMediumNativeAd() {

        e_2.a_2 builder = new e_2.a_2(
                this, Kendo.this.getString(R.string.native_advanced_remote_medium));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            // OnNativeAdLoadedListener implementation.
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) Kendo.this.getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                populateNativeAd(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        x_2 adOptions;


        adOptions = new x_2.a_2()
                .b(true)
                .a();


        q3.b_2 adRequestConfig;
        adRequestConfig = new q3.b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a();
        builder.g(adRequestConfig);

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                // Hands over to the all-prices unit, the final fallback.
                loadAllPricesNativeAd();
            }
        }).a();
        try {
            f_2 adRequest;
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adRequest = new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c();

                adLoader.b(adRequest);
                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Copied from _LogoScreen.consentStatus in onCreate; the three loaders read it to choose
     * between a non-personalized request and a plain one.
     */
    ConsentStatus consentStatus;
    /**
     * Handles a remote button press: the view's id picks the code, and the press is counted even
     * when transmitIr sends nothing. On the seventh press the count returns to 0 and one
     * "join_group" event is logged, so presses 7, 14 and 21 each log once.
     */
    public void irSend(View v) {
        clickCount++;
        transmitIr(v);

        if (clickCount == 7) {
            clickCount = 0;
            Bundle bundle1 = new Bundle();
            bundle1.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id is the activity's local class name with "_SRC" appended, which ties each
            // event to this activity class.
            bundle1.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle1);
        }
    }

    /**
     * An interstitial is tried first, with this activity passed to e(this), unless
     * _LogoScreen.hideInterstitials is set; only then does the default back handling run, followed
     * by finish().
     */
    @Override
    public void onBackPressed() {
        if (!_LogoScreen.hideInterstitials){
            showInterstitial();
        }

        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView must come before every findViewById below, which would otherwise find no
        // views.
        setContentView(R.layout.full_remote_viewflipper);
        // Read before any press can reach transmitIr, which unboxes this Boolean.
        this.hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences noADSharedPref = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        this.noAdsPurchase = noADSharedPref.getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);

        clickCount = 0;

        // Copied before loadHighNativeAd runs, because every loader reads this field when it
        // builds its request.
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout fl_ad = findViewById(R.id.adsContainer_single_remote);

        // With native ads hidden the container is set GONE and takes no space; otherwise the high
        // unit starts the chain.
        if (!_LogoScreen.hideNativeAds) {
            loadHighNativeAd();
        } else {
            fl_ad.setVisibility(View.GONE);
        }
        Button remote_ad = findViewById(R.id.trigger_ad);
        // The trigger_ad button shows an interstitial on each tap; when interstitials are hidden
        // it is set INVISIBLE and keeps its place in the layout.
        if (!_LogoScreen.hideInterstitials){

            remote_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitial();
                }
            });
        } else {
            remote_ad.setVisibility(View.INVISIBLE);
        }

        nextSlideButton = findViewById(R.id.view_flipper_button);

        viewFlipper = findViewById(R.id.viewflipper);

        // setup the Animation resource files
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);


        // set the fade animations for ViewFlipper
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        nextSlideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // showNext moves to the next page with the fade animations set above; after the
                // last page, ViewFlipper wraps back to the first.
                viewFlipper.showNext();

            }
        });

        /*
         * Fill the SparseArray with ir codes, keyed by button id.
         * Each code is given in Pronto Hex format and converted by parseIrCode.
         */

        irCodes = new SparseArray<>();

        // Each code is converted once here, at creation, so a press only splits the stored string.
        // A button whose id is not put into this map sends nothing when pressed.
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.mute, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0CC8"));
        irCodes.put(R.id.button1, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button2, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.button3, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button4, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.button5, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.button6, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.button7, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button8, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button9, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button0, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.index, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.Ch_list, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.Ok, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.red, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.green, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.blue, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 0CA8"));
        // These puts all run before initConsumerIr, but both finish inside onCreate, before any
        // press can arrive.
        irCodes.put(R.id.yellow, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0CC8"));


        // Get a reference to the ConsumerIrManager
        initConsumerIr();
    }
}
