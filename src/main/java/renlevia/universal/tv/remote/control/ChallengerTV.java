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

import s1.AdSourceA;
import s1.AdSourceB;
import s1.AdSourceC;

public class ChallengerTV extends Activity {

    SparseArray<String> irCodes;
    ConsumerIrManager irManager;
    Boolean hasIrEmitter;
    int pressCount;
    ConsentStatus consentStatus;
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation inAnimation;
    Animation outAnimation;
    int state = 0;
    FirebaseAnalytics analytics;

    /**
     * Shows at most one interstitial, from the first non-null source in this fixed priority order;
     * later sources are used only when every earlier one is null.
     */
    private void showInterstitial() {

        if (AdSourceC.primary != null) {

            AdSourceC.primary.e(this);

        } else if (_LogoScreen.interstitial != null) {

            _LogoScreen.interstitial.e(this);

        } else if (AdSourceA.primary != null) {

            AdSourceA.primary.e(this);

        } else if (AdSourceB.primary != null) {

            AdSourceB.primary.e(this);

        } else if (AdSourceC.secondary != null) {

            AdSourceC.secondary.e(this);

        } else if (AdSourceA.secondary != null) {

            AdSourceA.secondary.e(this);

        } else if (AdSourceB.secondary != null) {

            AdSourceB.secondary.e(this);

        } else if (AdSourceB.tertiary != null) {

            AdSourceB.tertiary.e(this);

        }

    }

    @TargetApi(23)
    private void sendIrPattern(View v) {

        // Looks up by view id, so only buttons registered in onCreate transmit; any other id gives
        // null and nothing is sent.
        String pattern = irCodes.get(v.getId());

        /**  IR codes are stored as a comma-separated list:
         the carrier frequency followed by the pattern values.
         An infrared signal pattern consists of a sequence of periods during which an infrared signal is transmitted and periods during
         which the signal is not transmitted.**/
        if (pattern != null && hasIrEmitter) {

            // Element 0 is the carrier frequency; the rest form the on/off duration array, hence
            // the length minus one.
            String[] values = pattern.split(",");
            int[] pairs = new int[values.length - 1];

            for (int i = 0; i < pairs.length; i++) {

                // A non-numeric entry throws NumberFormatException here, outside the try below,
                // and is not caught.
                pairs[i] = Integer.parseInt(values[i + 1]);
                Log.d("PATTERN", Integer.toString(pairs[i]));
            }
            try {

                // NumberFormatException is an IllegalArgumentException, so a bad frequency is
                // caught along with the transmit rejecting the pattern.
                int cf = Integer.parseInt(values[0]);
                // Needs irManager from initIrManager, which onCreate calls last, after all codes
                // are built.
                irManager.transmit(cf, pairs);

                Log.d("FREQ", values[0]);

            } catch (IllegalArgumentException e) {

                e.printStackTrace();
            }

        } else {

            if (!hasIrEmitter) {
            }
        }

    }

    /**
     * Binds the assets of a loaded ad to the inflated view. The asset views must be registered
     * before setNativeAd is called.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // These assets may be missing, so check before trying to display them.

        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the layout size fixed when the asset is missing.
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



        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        w_2 vc = nativeAd.e().getVideoController();

        // Callbacks are registered only when the controller reports it has video content.
        if (vc.a()) {

            // Register lifecycle callbacks with the video controller.
            vc.b(new w_2.a_2() {
                @Override
                public void a() {

                    super.a();
                }

            });
        }

    }

    /**
     * First of three ad units tried in turn: high, then medium, then all-prices. Each one fills
     * the same placeholder.
     */
    private void loadHighNativeAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_high));

        builder.c(

                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                        populateNativeAd(nativeAd, adView);

                        // Clears any earlier ad so the placeholder holds only one at a time.
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

        x_2 adOptions = new x_2.a_2()

                .b(true).a();

        builder.g(new q3.b_2.a_2()

                .h(adOptions)
                .d(2)
                .f(true)
                .a());

        // On failure, fall back to the medium native ad unit.
        e_2 adLoader = builder.e(new b3.c_2() {
            // Chains to the next ad unit, so one failure triggers exactly one further load.
            @Override
            public void l(l_2 errorCode) {

                loadMediumNativeAd();
            }

        }).a();

        try {

            // With non-personalized consent, the "npa"="1" extra is attached to the request for
            // the AdMob adapter. Otherwise a plain request is sent.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle remote_npa_extras = new Bundle();
                remote_npa_extras.putString("npa", "1");

                String npa_native_high = remote_npa_extras.toString();
                Log.d("log_npa_native_high", npa_native_high);

                adLoader.b(new f_2.a_2().

                        b(AdMobAdapter.class, remote_npa_extras).

                        c());

                if (adLoader.a()) {

                    Log.d("loading_native_high", "native_ads_high");

                }

            } else {

                adLoader.b(new f_2.a_2()

                        .c());

                Log.d("log_pa_native_high", "pa_ad_high");
            }

        } catch (NullPointerException e) {

            e.printStackTrace();
        }
    }

    /**
     * Turns a space-separated Pronto hex string into "frequency,duration,duration,...," for
     * sendIrPattern. The input must have at least four words, and every word must be hex, or this
     * throws.
     */
    protected String parseIrCode(String in) {


        String s;

        List<String> list = new ArrayList<>(Arrays.asList(in.split(" ")));
        // Drops the leading format word, which is never checked.
        list.remove(0);
        int frequency = Integer.parseInt(list.remove(0), 16);
        // Drops the two sequence-length words; every remaining word is sent, whatever those counts
        // say.
        list.remove(0);
        list.remove(0);

        for (int i = 0; i < list.size(); i++) {
            int sdk = Build.VERSION.SDK_INT;
            int value;
            // KitKat and KitKat Watch keep the raw cycle counts as durations. Every other version
            // either converts them to microseconds below or skips them.
            if (sdk != Build.VERSION_CODES.KITKAT && sdk != Build.VERSION_CODES.KITKAT_WATCH) {
                if (sdk < Build.VERSION_CODES.LOLLIPOP && !Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                    // Skipped entries keep their hex text, which sendIrPattern later parses as
                    // decimal.
                    continue;
                }
                // Convert carrier cycles to microseconds (about 26 per cycle)
                value = Integer.parseInt(list.get(i), 16) * 26;
            } else {
                value = Integer.parseInt(list.get(i), 16);
            }
            list.set(i, Integer.toString(value));
        }
        // Pronto's frequency word counts units of about 0.241246 µs per carrier cycle, so this
        // yields Hz; for the 0x006D (109) word used below, 1000000 / (109 * 0.241246) gives about
        // 38029. The frequency goes first because sendIrPattern reads element 0 as the carrier.
        list.add(0, Integer.toString((int) (1000000d / ((double) frequency * 0.241246))));
        s = "";
        // Leaves a trailing comma; String.split drops the resulting empty last field, so
        // sendIrPattern sees no extra value.
        for (String item : list) {
            s += item + ",";
        }
        return s;
    }

    @TargetApi(23)
    public void initIrManager() {

        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);  //Get a ConsumerIrManager instance
    }

    /**
     * Last unit in the chain; its failure listener is empty, so the chain stops here.
     */
    public void loadAllPricesNativeAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_all_prices));

        builder.c(

                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                        populateNativeAd(nativeAd, adView);

                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

        x_2 adOptions = new x_2.a_2()

                .b(true).a();

        builder.g(new q3.b_2.a_2()

                .h(adOptions)
                .d(2)
                .f(true)
                .a());

        e_2 adLoader = builder.e(new b3.c_2() {
            @Override
            public void l(l_2 errorCode) {
            }
        }).a();

        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle remote_npa_extras = new Bundle();
                remote_npa_extras.putString("npa", "1");

                String npa_native_all = remote_npa_extras.toString();
                Log.d("log_npa_native_all", npa_native_all);

                adLoader.b(new f_2.a_2().

                        b(AdMobAdapter.class, remote_npa_extras).

                        c());

                if (adLoader.a()) {

                    Log.d("loading_native_all", "native_all");

                }

            } else {

                adLoader.b(new f_2.a_2()

                        .c());

                Log.d("log_pa_native_all", "pa_ad_all");
            }

        } catch (NullPointerException e) {

            e.printStackTrace();
        }
    }

    /**
     * Middle unit in the chain; it is reached only from a failure of the high unit.
     */
    public void loadMediumNativeAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_medium));

        builder.c(

                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                        populateNativeAd(nativeAd, adView);

                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

        x_2 adOptions = new x_2.a_2()

                .b(true).a();

        builder.g(new q3.b_2.a_2()

                .h(adOptions)
                .d(2)
                .f(true)
                .a());

        // On failure, fall back to the all-prices native ad unit.
        e_2 adLoader = builder.e(new b3.c_2() {
            @Override
            public void l(l_2 errorCode) {

                loadAllPricesNativeAd();
            }

        }).a();

        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle remote_npa_extras = new Bundle();
                remote_npa_extras.putString("npa", "1");

                String npa_native_medium = remote_npa_extras.toString();

                Log.d("npa_native_ads_medium", npa_native_medium);

                adLoader.b(new f_2.a_2().

                        b(AdMobAdapter.class, remote_npa_extras).

                        c());

                if (adLoader.a()) {

                    Log.d("native_ads_medium", "native_medium");

                }

            } else {

                adLoader.b(new f_2.a_2()

                        .c());

                Log.d("log_pa_native_medium", "pa_ad_medium");
            }

        } catch (NullPointerException e) {

            e.printStackTrace();
        }
    }

    /**
     * Button click handler: transmits on every press, but logs an analytics event only on every
     * seventh press.
     */
    public void irSend(View view) {

        pressCount++;

        sendIrPattern(view);

        if (pressCount == 7) {

            // Resets so that the count restarts after each logged event instead of growing.
            pressCount = 0;

            Bundle params;

            params = new Bundle();
            params.putString("group_id", "Remote_Button_Clicks");
            // The item id includes the activity's local class name, so events can be told apart
            // per remote screen.
            params.putString("item_id", this.getLocalClassName() + "_SRC");

            analytics.logEvent("join_group", params);

        }

    }

    @Override
    public void onBackPressed() {

        // The interstitial is requested before the activity finishes, so it is shown over whatever
        // comes next.
        if (!_LogoScreen.adsRemoved) {

            showInterstitial();
        }

        super.onBackPressed();

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // Read once here; sendIrPattern skips sending when the device has no consumer IR feature.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;

        // Copied at creation, so later consent changes do not affect this screen's ad requests.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout linearLayout = findViewById(R.id.adsContainer_single_remote);

        // When native ads are removed, the whole container is hidden and no request is made.
        if (!_LogoScreen.nativeAdsRemoved) {

            loadHighNativeAd();

        } else {

            linearLayout.setVisibility(View.GONE);
        }

        Button trigger_ad = findViewById(R.id.trigger_ad);

        // When ads are removed, the trigger button is hidden and gets no listener.
        if (!_LogoScreen.adsRemoved) {

            trigger_ad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    showInterstitial();
                }
            });
        } else {

            trigger_ad.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);

        inAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);

        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                viewFlipper.showNext();

            }
        });

        // IR codes in Pronto hex format, keyed by button id
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.button1, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FE 0156 0055 0015 0E52"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.button4, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.button7, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.button0, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.index, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.Ch_list, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.Ok, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.red, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.green, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E52"));
        irCodes.put(R.id.blue, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0600 0156 0055 0015 0E52"));
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FF 0156 0055 0015 0E52"));

        // Called after the code table is built; any transmit before this point would have no
        // manager.
        initIrManager();
    }
}
