/*
 * Runs one full TV remote screen. onCreate applies the saved theme, wires the view flipper and ad
 * buttons, and fills irCodes: each remote button's Pronto hex code goes through parseIrCode into a
 * comma-separated "frequency,duration,..." string keyed by the button's view id. A press goes from
 * irSend to transmitIrCode, which looks that string up by the pressed view's id, splits it and
 * passes frequency and pattern to ConsumerIrManager; every seventh press logs an analytics event.
 * Native ads are tried through a chain of three ad units that all render into one placeholder via
 * populateNativeAdView, and interstitials come from the first static ad holder that is set.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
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

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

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

import q3.b_2;

public class CelcusTV extends Activity {
    /**
     * Null until initIrManager runs at the end of onCreate, so transmitting depends on onCreate
     * having finished.
     */
    ConsumerIrManager irManager;
    /**
     * Maps a button's view id to the string built by parseIrCode; a view id with no entry
     * transmits nothing.
     */
    SparseArray<String> irCodes;
    /**
     * Boxed Boolean assigned in onCreate; transmitIrCode unboxes it, so it must be set before any
     * button press.
     */
    Boolean hasIrEmitter;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation, fadeOutAnimation;
    Button viewFlipperButton;
    FirebaseAnalytics analytics;
    int counter = 0;
    /**
     * Presses since the last analytics event, counting 0 to 7 and then reset by irSend.
     */
    int pressCount;
    /**
     * Copied from _LogoScreen in onCreate before any ad load starts, because every native loader
     * reads it to choose the request type.
     */
    ConsentStatus consentStatus;

    private void showInterstitial() {

        // Holders are checked in a fixed priority order and e is called only on the first non-null
        // one. If every holder is null, nothing happens.
        if (AdSourceC.primaryInterstitial != null) {
            AdSourceC.primaryInterstitial.e(CelcusTV.this);
        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.e(CelcusTV.this);
        } else if (AdSourceA.primaryInterstitial != null) {
            AdSourceA.primaryInterstitial.e(CelcusTV.this);
        } else if (AdSourceB.primaryInterstitial != null) {
            AdSourceB.primaryInterstitial.e(CelcusTV.this);
        } else if (AdSourceC.secondaryInterstitial != null) {
            AdSourceC.secondaryInterstitial.e(CelcusTV.this);
        } else if (AdSourceA.secondaryInterstitial != null) {
            AdSourceA.secondaryInterstitial.e(CelcusTV.this);
        } else if (AdSourceB.secondaryInterstitial != null) {
            AdSourceB.secondaryInterstitial.e(CelcusTV.this);
        } else if (AdSourceB.tertiaryInterstitial != null) {
            AdSourceB.tertiaryInterstitial.e(CelcusTV.this);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIrCode(View view) {
        // get the identifier of the button that has been pressed
        int id = view.getId();

        // Retrieve the IR code sequence from the SparseArray according to the id of the pressed button
        String irData = irCodes.get(id);

        // Verify that the array has the sequence
        if (irData != null && hasIrEmitter) {
            // Element 0 is the frequency and the rest are durations, so the pattern is one element
            // shorter. The trailing comma from parseIrCode is dropped by String.split, so no empty
            // last element appears. For example, "36044,832,1664," gives frequency 36044 and
            // pattern {832, 1664}.
            String[] irSequence = irData.split(",");
            int[] pattern = new int[irSequence.length - 1];

            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(irSequence[i + 1]);
                Log.d("PATTERN", Integer.toString(pattern[i]));
            }

            try {
                // A NumberFormatException from this parse is a subclass of
                // IllegalArgumentException, so it is caught here together with an
                // IllegalArgumentException thrown by transmit.
                int frequency = Integer.parseInt(irSequence[0]);
                irManager.transmit(frequency, pattern);
                Log.d("FREQ", irSequence[0]);
            } catch (IllegalArgumentException e) {
                // Handle the exception
                e.printStackTrace();
            }
        } else {
            // No code for this button or no IR emitter on this device.
        }
    }

    /**
     * Fills an inflated ad_unified_gto view from the ad. Each loader calls it before adding the
     * view to the placeholder.
     */
    private void populateNativeAdView(NativeAd nativeAppInstallAd, NativeAdView adView) {
        // Register the asset views.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // The asset views must be registered on the NativeAdView before setNativeAd, so the ad is
        // bound to them.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.c());

        // These assets aren't guaranteed to be in every ad, so it's important to
        // check before trying to display them.
        if (nativeAppInstallAd.a() == null) {
            // INVISIBLE rather than GONE keeps the body's space in the layout, so the ad's size
            // does not change when an ad lacks this asset.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.a());
        }
        // The call-to-action gets the same treatment: it is hidden but keeps its space when b() is
        // null, and is shown with b()'s text otherwise.
        if (nativeAppInstallAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.b());
        }

        // Called only after every asset view is registered and filled, so the ad is attached to a
        // complete view.
        adView.setNativeAd(nativeAppInstallAd);

        // Get the video controller for the ad.
        w_2 videoController = nativeAppInstallAd.e().getVideoController();

        // When the ad has video content, pass lifecycle callbacks to the video controller.
        if (videoController.a()) {
            // Registered only when videoController.a() is true. Its a() override just delegates to
            // super and adds no behaviour.
            videoController.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }

    }

    /**
     * First step of the native ad chain. This unit is tried first; when its l callback runs,
     * loadMediumNativeAd is tried, and after that loadAllPricesNativeAd.
     */
    private void loadHighNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override

            public void onNativeAdLoaded(NativeAd nativeAppInstallAd) {
                // Each successful load clears the shared fl_adplaceholder_lg before adding its
                // view, so the placeholder holds at most one ad view.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAppInstallAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Set the native ad options
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        b_2 adReqOpts = new b_2.a_2()
                .h(adOptions)
                .d(2).f(true)
                .a();

        builder
                .g(adReqOpts);
        // The l override is what moves the chain on to the medium unit. The loader is built only
        // after this callback and the options are set on the builder.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {
                loadMediumNativeAd();
            }
        }).a();

        try {
            // With non-personalized consent, the request carries "npa" = "1" as extras for
            // AdMobAdapter. Any other status, including null, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                // Start loading ads here...
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }

        } catch (NullPointerException e) {
            // A NullPointerException while requesting is printed and swallowed, so onCreate
            // carries on and the placeholder keeps whatever it held.
            e.printStackTrace();
        }
    }

    // Converts a Pronto hex code into a comma-separated list of the frequency followed by the pattern
    protected String parseIrCode(String code) {
        // The list is copied into an ArrayList because the list from Arrays.asList is fixed-size,
        // and the remove calls below would throw on it.
        List<String> lircCode = new ArrayList<String>(Arrays.asList(code.split(" ")));
        // Drops the first word of the code, which the code never uses.
        lircCode.remove(0);
        // The second word is parsed as hex; for example, "0073" gives 115.
        int frequency = Integer.parseInt(lircCode.remove(0), 16);
        // The next two words are discarded without checks, so every word after the header is
        // treated as a duration, whatever the count words say.
        lircCode.remove(0);
        lircCode.remove(0);

        for (int i = 0; i < lircCode.size(); i++) {
            int temp;
            // On KitKat each word is only converted from hex to decimal. From Lollipop on, or on
            // an HTC device below Lollipop, it is also multiplied by 26: "0020" = 32 gives 832 and
            // "0040" = 64 gives 1664. On any other device the loop skips the word and leaves it as
            // hex text.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT ||
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH) {
                temp = Integer.parseInt(lircCode.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ||
                    Build.MANUFACTURER.equalsIgnoreCase("htc")) {
                temp = (Integer.parseInt(lircCode.get(i), 16) * 26);
            } else continue;
            lircCode.set(i, Integer.toString(temp));
        }

        String irCode = "";

        // Worked example for frequency 115: 115 × 0.241246 ≈ 27.743, and 1000000 / 27.743 ≈
        // 36044.7. The cast truncates this to 36044, which is inserted as the first element.
        double ratio = 1000000D / (frequency * 0.241246);
        lircCode.add(0, Integer.toString((int) ratio));

        // Every element, including the last, is followed by a comma, so the result ends in ",".
        // transmitIrCode's split ignores that final empty piece.
        for (String s : lircCode) {
            irCode += s + ",";
        }

        return irCode;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        // Must run before any button transmits; onCreate calls it last, after irCodes is filled.
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Last step of the native ad chain. Its l override is empty, so when this unit reports through
     * l no further ad is requested and the placeholder keeps what it held.
     */
    public void loadAllPricesNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_all_prices));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override

            public void onNativeAdLoaded(NativeAd nativeAppInstallAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAppInstallAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Set the native ad options
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        b_2 adReqOpts = new b_2.a_2()
                .h(adOptions)
                .d(2).f(true)
                .a();

        builder
                .g(adReqOpts);
        // The callback is kept empty here because this unit is where the chain ends.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {
            }
        }).a();

        try {
            // The consent handling matches loadHighNativeAd: "npa" = "1" only for
            // NON_PERSONALIZED, and a plain request otherwise.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                // Start loading ads here...
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Middle step of the native ad chain, reached from loadHighNativeAd's l callback. It renders
     * into the same placeholder.
     */
    public void loadMediumNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_medium));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override

            public void onNativeAdLoaded(NativeAd nativeAppInstallAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAppInstallAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // Set the native ad options
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        b_2 adReqOpts = new b_2.a_2()
                .h(adOptions)
                .d(2).f(true)
                .a();

        builder
                .g(adReqOpts);
        // When this unit's l callback runs, loadAllPricesNativeAd is tried next.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {
                loadAllPricesNativeAd();
            }
        }).a();

        try {
            // "npa" = "1" is added only for NON_PERSONALIZED; a null consent status also takes the
            // plain request path.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                // Start loading ads here...
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }




    /**
     * The counter is incremented before transmitting, so every press counts, even one with no code
     * or on a device without an IR emitter.
     */
    public void irSend(View view) {
        pressCount += 1;
        transmitIrCode(view);

        // Fires on the seventh press and then resets, so presses 7, 14, 21 and so on each log one
        // "join_group" event. The item id is this activity's local class name plus "_SRC".
        if (pressCount == 7) {
            pressCount = 0;
            Bundle params = new Bundle();
            params.putString("group_id", "Remote_Button_Clicks");
            params.putString(FirebaseAnalytics.Param.ITEM_ID, this.getLocalClassName() + "_SRC");
            this.analytics.logEvent("join_group", params);
        }

    }


    @Override
    public void onBackPressed() {

        // The interstitial is requested before super.onBackPressed and finish, so it is shown
        // while this activity is being closed.
        if (!_LogoScreen.hideInterstitialAds) {
            showInterstitial();
        }



        super.onBackPressed();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The theme must be set before super.onCreate and setContentView, because views inflated
        // afterwards take their styles from it.
        SharedPreferences prefsSelectedTheme = this.getSharedPreferences(
                "SelectThemePrefsFile", 0);

        // A missing preference reads as "themeBlack". Any other unknown value matches no branch,
        // and the activity keeps its declared theme.
        if (prefsSelectedTheme.getString("selected_theme", "themeBlack").equals(
                "themeChoco")) {
            this.setTheme(R.style.ChocoTheme);
        }
        else if (prefsSelectedTheme.getString("selected_theme", "themeBlack").equals(
                "themeGray")) {
            this.setTheme(R.style.GrayTheme);
        }
        else if (prefsSelectedTheme.getString("selected_theme", "themeBlack").equals(
                "themePink")) {
            this.setTheme(R.style.PinkTheme);
        }
        else if (prefsSelectedTheme.getString("selected_theme", "themeBlack").equals(
                "themeBlack")) {
            this.setTheme(R.style.BlackTheme);
        }

        // Only extra-large screens are forced into landscape; other sizes keep the default
        // orientation.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.full_remote_viewflipper);

        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;
        // Must come before loadHighNativeAd below, because the loaders branch on this field.
        consentStatus = _LogoScreen.consentStatus;


        LinearLayout layout_Ads = (LinearLayout) findViewById(R.id.adsContainer_single_remote);


        // When native ads are hidden, the whole container is removed from the layout and no ad
        // request is made.
        if (_LogoScreen.hideNativeAds){
            layout_Ads.setVisibility(View.GONE);

        } else {
            loadHighNativeAd();
        }
        Button button = (Button) findViewById(R.id.trigger_ad);

        // INVISIBLE keeps the button's space, and because no listener is attached, the button does
        // nothing.
        if (_LogoScreen.hideInterstitialAds){

            button.setVisibility(View.INVISIBLE);

        } else {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitial();
                }
            });
        }

        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // Each tap shows the next child with the fade animations set above, so the remote's pages
        // are cycled one by one.
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewFlipper.showNext();
            }
        });

        // Filled after setContentView and the feature check, so the view ids used as keys match
        // the inflated layout.
        irCodes = new SparseArray<>();

        // Check whether the device has an IR emitter
        hasIrEmitter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // IR codes in Pronto hex format for each remote button
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        // Each code is converted once here rather than per press, so transmitIrCode only splits
        // and parses integers.
        irCodes.put(R.id.mute, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC"));
        irCodes.put(R.id.button1, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button2, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.button3, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button4, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.button5, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.button6, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.button7, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button8, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button9, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button0, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.index, parseIrCode("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.Ch_list, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.Ok, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0CA"));
        irCodes.put(R.id.red, parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.green, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.blue, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.yellow, parseIrCode("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CC8"));

        // Called last, after irCodes is filled, so the manager is ready before the user can press
        // any button.
        initIrManager();

    }


}
