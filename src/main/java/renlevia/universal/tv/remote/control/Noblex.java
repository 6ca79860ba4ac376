/*
 * Shows a TV remote screen that sends infrared codes for its buttons and fills one native-ad slot,
 * handing the activity to static ad objects from a trigger button and on back press. onCreate
 * turns a fixed table of space-separated hex codes into comma-separated decimal text through
 * parseIrCode and stores it in irCodes by button view id. irSend then has sendIrCode look the code
 * up, split it and pass it to ConsumerIrManager.transmit, which needs initIrManager, the last step
 * of onCreate, to have run. Native ads load in a chain (high, then medium, then all-prices), each
 * step started from the previous loader's l override. All three loaders put their result into the
 * same placeholder frame, and what is shown follows static flags and the consent status copied
 * from _LogoScreen.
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

public class Noblex extends Activity {

    int adLoadCount = 0;
    /**
     * Maps a button view id to its parsed code text, frequency first and then the timings, each
     * followed by a comma; filled once in onCreate and read in sendIrCode.
     */
    SparseArray<String> irCodes;
    /**
     * Stays null until initIrManager runs as the last step of onCreate.
     */
    ConsumerIrManager consumerIrManager;
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    /**
     * Boxed value that sendIrCode unboxes, so it must be set before any press; onCreate sets it.
     */
    Boolean hasIrBlaster;
    int noAdsState;
    FirebaseAnalytics analytics;
    /**
     * Counts presses from 0 up to 7 for irSend; reset on the seventh press and in onCreate.
     */
    int buttonPressCount;
    /**
     * Copied from _LogoScreen in onCreate before the first native load, which reads it to choose
     * the request form.
     */
    ConsentStatus consentStatus;

    /**
     * Walks eight static fields in a fixed order and calls e with this activity on the first one
     * that is non-null; later fields are not touched, and when all are null nothing happens. For
     * example, if AdSourceC.firstInterstitial is null but _LogoScreen.interstitialAd is set, only
     * the latter is used.
     */
    private void showInterstitialAd() {
        if (AdSourceC.firstInterstitial != null) {
            AdSourceC.firstInterstitial.e(Noblex.this);
        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.e(Noblex.this);
        } else if (AdSourceA.firstInterstitial != null) {
            AdSourceA.firstInterstitial.e(Noblex.this);

        } else if (AdSourceB.firstInterstitial != null) {
            AdSourceB.firstInterstitial.e(Noblex.this);

        } else if (AdSourceC.secondInterstitial != null) {
            AdSourceC.secondInterstitial.e(Noblex.this);
        } else if (AdSourceA.secondInterstitial != null) {
            AdSourceA.secondInterstitial.e(Noblex.this);
        } else if (AdSourceB.secondInterstitial != null) {
            AdSourceB.secondInterstitial.e(Noblex.this);
        } else if (AdSourceB.thirdInterstitial != null) {
            AdSourceB.thirdInterstitial.e(Noblex.this);
        }
    }

    @TargetApi(23)
    private void sendIrCode(View view) {
        // Buttons with no entry in irCodes give null here, and nothing is sent.
        String irCode = irCodes.get(view.getId());

        if (irCode != null && hasIrBlaster) {

            // String.split drops trailing empty strings, so the comma parseIrCode leaves at the
            // end adds no empty piece; "36044,832,832," gives three pieces.
            String[] pieces = irCode.split(",");

            // remove frequency value
            int[] pattern = new int[pieces.length - 1];
            // pattern takes every piece after the first; for the power code that is 24 values.
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(pieces[i + 1]);
                Log.d("PATTERN", Integer.toString((pattern[i])));
            }

            try {
                // pieces[0] is the frequency built by parseIrCode, for example 36044. An
                // IllegalArgumentException from transmit is printed and the press is dropped
                // instead of ending the activity.
                consumerIrManager.transmit(Integer.parseInt(pieces[0]), pattern);
                // Logged only when transmit returned without throwing.
                Log.d("FREQ", pieces[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Registers asset views found by id inside the inflated ad layout, fills them from the ad and
     * then attaches the ad; each of the three loaders calls it with the same layout.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action may be missing; their views are hidden then.
        if (nativeAd.a() == null) {
            // INVISIBLE keeps the view's space, so the ad layout does not shift when this asset is
            // absent.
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


        // The ad is attached only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);


        // Retrieve the video controller for the ad.
        w_2 vc = nativeAd.e().getVideoController();

        // e() is used with no null check, and the callback below is registered only when vc.a() is
        // true.
        if (vc.a()) {

            // Register video lifecycle callbacks with the controller.
            vc.b(new w_2.a_2() {
                // The override only calls super.a(), so this callback adds nothing of its own.
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * First step of the native-ad chain, started from onCreate: builds a loader for the high ad
     * unit, and the l override of its c_2 starts loadMediumNativeAd.
     */
    private void loadHighPriorityNativeAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_high));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);
                // Inflated with no parent and then placed in the frame. removeAllViews runs first,
                // so only the latest ad from any of the three loaders is shown.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        builder.g(new b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a());

        // Each loader gets its own anonymous c_2, and its l override is the only link to the next
        // step of the chain.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {
                loadMediumNativeAd();

            }

        }).a();

        try {

            // With NON_PERSONALIZED consent the request carries the npa=1 extra for AdMobAdapter.
            // Any other status, null included, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());

                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());
                // The result of a() only decides whether a log line is written.
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }

            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            // A NullPointerException anywhere in the request block is printed, and the screen
            // stays up without this ad.
            e.printStackTrace();
        }
    }


    // True when the release string is below 4.4.3, where transmit takes cycle counts.
    private static boolean isBeforeKitKatMr2() {
        // Traces: "4.4" has two parts and returns true. "4.4.2" gives 2 < 3, so true. "4.4.4"
        // gives false. For "4.4.3a", everything from the first non-digit is cut, leaving 3, so
        // false. For "4.4.x", an empty string is left, parseInt throws, and the catch returns
        // true.
        String[] parts = Build.VERSION.RELEASE.split("\\.");
        if (parts.length < 3) return true;
        try {
            return Integer.parseInt(parts[2].replaceAll("\\D.*", "")) < 3;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Turns a space-separated hex code into comma-separated decimal text: the frequency, then one
     * entry per timing value. It needs at least four tokens, since four are removed before the
     * loop; fewer throw IndexOutOfBoundsException, and a token that is not hex throws
     * NumberFormatException. onCreate calls it once per button, so the SDK checks run once per
     * code.
     */
    protected String parseIrCode(String string) {
        List<String> numbersList = new ArrayList<>(Arrays.asList(string.split(" ")));

        // Get rid of that silly "protocol" value:
        numbersList.remove(0);

        // Get the IR frequency value:
        int freq = Integer.parseInt(numbersList.remove(0), 16);

        // Get rid of that silly "pre" and "post" values:
        numbersList.remove(0);
        // The list now holds timing values alone; for the power code that is 24 entries.
        numbersList.remove(0);

        // OK, now that that's done.  We have just the timings values.  Loop through them all and multiply them by 26:
        for (int i = 0; i < numbersList.size(); i++) {
            // The branches are tested in order, so API 20 always takes the first one and never
            // reaches the multiply. With the multiply, "0020" is 32 × 26 = 832, and "0CC8" is 3272
            // × 26 = 85072.
            int compatibleCode = 0;
            // On API 19 below 4.4.3 and on API 20 timings stay as the parsed count, e.g. "0020" becomes 32.
            if ((Build.VERSION.SDK_INT == 19 && isBeforeKitKatMr2()) || Build.VERSION.SDK_INT == 20) {
                // Android 4.4 (KitKat or KitKat Wear)
                compatibleCode = Integer.parseInt(numbersList.get(i), 16);
            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Android 4.4.3 (and above) or an HTC device below it
                compatibleCode = Integer.parseInt(numbersList.get(i), 16) * 26;
            } else {
                // Other devices keep the value unchanged
                continue;
            }
            int x = compatibleCode;
            // Entries that reach the else branch are skipped, so on those devices the list keeps
            // the original four-digit hex text.
            numbersList.set(i, Integer.toString(x));
        }

        // Insert the frequency value at the beginning of the array.
        double f = freq * 0.241246;
        // Every code in this class starts "0000 0073", so freq is 115, f is about 27.743, and
        // 1000000 / f is about 36044.75, cut to 36044 by the int cast.
        int hertz = (int) (1000000 / f);
        // Adding at index 0 puts the frequency ahead of the timings, which is where sendIrCode
        // reads it.
        numbersList.add(0, Integer.toString(hertz));


        // Every entry, the last included, is followed by a comma, for example
        // "36044,832,832,...,85072,"; sendIrCode depends on split ignoring that trailing comma.
        String outputString = "";
        for (String currString : numbersList) {
            outputString += currString + ",";
        }

        return outputString;

    }

    @TargetApi(23)
    public void initIrManager() {
        // Runs at the end of onCreate; sendIrCode uses this manager on each press when the device
        // reports an IR emitter.
        consumerIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
    }


    /**
     * Last step of the chain, reached from the l override in loadMediumNativeAd. It uses the same
     * layout, placeholder and consent handling as the other two, but its l override is empty, so
     * the frame keeps whatever it held before.
     */
    public void loadAllPricesNativeAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_all_prices));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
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

        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        builder.g(new b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a());

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {
                // Last fallback; nothing else is loaded.
            }

        }).a();

        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());

                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());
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
     * Second step of the chain: reached from the high loader's l override, it loads the medium ad
     * unit, and its own l override moves on to loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_medium));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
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

        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        builder.g(new b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a());

        e_2 adLoader = builder.e(new c_2() {
                    @Override
                    public void l(l_2 adError) {

                        loadAllPricesNativeAd();
                    }
                }

        ).a();

        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());

                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());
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


    // Sends the button's IR code and logs an analytics event every seventh press.
    public void irSend(View view) {
        // The count lives only in this instance, and onCreate resets it.
        buttonPressCount++;
        sendIrCode(view);
        // Testing for equality and then resetting makes events fire on presses 7, 14, 21 and so
        // on. The IR send runs first on every press, the seventh included.
        if (buttonPressCount == 7) {
            buttonPressCount = 0;
            Bundle ratingBundle = new Bundle();
            ratingBundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            ratingBundle.putString(FirebaseAnalytics.Param.ITEM_ID, this.getLocalClassName() + "_SRC");
            // The item id is the activity's local class name with "_SRC" added, so each remote
            // screen reports under its own id.
            analytics.logEvent(FirebaseAnalytics.Event.JOIN_GROUP, ratingBundle);
        }
    }




    @Override
    public void onBackPressed() {
        // This is the same flag that hides the trigger button in onCreate; the ad call runs before
        // the activity is finished.
        if (!_LogoScreen.hideInterstitialAds) {
            showInterstitialAd();
        }
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below.
        setContentView(R.layout.full_remote_viewflipper);

        // Checked once here; sendIrCode reads the stored value on each press.
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // Gives 0 when the preference has never been written.
        noAdsState = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE)
                .getInt("noAds_KEY", 0);
        analytics = FirebaseAnalytics.getInstance(this);
        buttonPressCount = 0;
        // Must come before loadHighPriorityNativeAd, which reads consentStatus to pick the request
        // form.
        consentStatus = _LogoScreen.consentStatus;
        // Native ads are skipped and their container hidden when disabled
        final LinearLayout parentLayout = findViewById(R.id.adsContainer_single_remote);
        if (!_LogoScreen.hideNativeAds) {
            // Start with the high-priority native ad; failures fall back to the next one
            loadHighPriorityNativeAd();
        } else {
            // GONE takes the container out of the layout, unlike the INVISIBLE used for the
            // trigger button below.
            parentLayout.setVisibility(View.GONE);
        }
        // Button that shows an interstitial ad
        Button triggerAdBtn = findViewById(R.id.trigger_ad);
        if (!_LogoScreen.hideInterstitialAds) {
            triggerAdBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showInterstitialAd();
                }
            });
        } else {
            // INVISIBLE keeps the button's space, so the rest of the remote stays in place.
            triggerAdBtn.setVisibility(View.INVISIBLE);
        }

        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button); //showing viewFlipper Layout
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // The platform fade animations play on each change of the displayed page.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // showNext wraps from the last child back to the first, so one button cycles
                // through all pages.
                viewFlipper.showNext();
            }
        });
        // Map button ids to parsed IR codes
        irCodes = new SparseArray<String>();

        /// 'NOBLEX UNIVERSAL `TV REMOTE`
        // IR CODES PUTTING
        ////// POWER CODE
        irCodes.put(R.id.powerOnOff, this.parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));

        // MUTE CODE
        irCodes.put(R.id.mute, this.parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));

        // AV CODE
        irCodes.put(R.id.buttonAV, this.parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));


        /// Number keys 0 - 9

        // NUM 1
        irCodes.put(R.id.button1, this.parseIrCode("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));

        // NUM 2
        irCodes.put(R.id.button2, this.parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));

        // NUM 3
        irCodes.put(R.id.button3, this.parseIrCode("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));

        // NUM 4
        irCodes.put(R.id.button4, this.parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));

        // NUM 5
        irCodes.put(R.id.button5, this.parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));

        // NUM 6
        irCodes.put(R.id.button6, this.parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));

        // NUM 7
        irCodes.put(R.id.button7, this.parseIrCode("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));

        // NUM 8
        irCodes.put(R.id.button8, this.parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));

        // NUM 9
        irCodes.put(R.id.button9, this.parseIrCode("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));

        // NUM 0
        irCodes.put(R.id.button0, this.parseIrCode("0000 0073 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));


        //Channel List CODE
        irCodes.put(R.id.Ch_list, this.parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC8"));


        //Volume PLUS CODE
        irCodes.put(R.id.volume_UP, this.parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC8"));

        // Volume MINUS CODE
        irCodes.put(R.id.volume_DOWN, this.parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA8"));

        // Channel PLUS Code
        irCodes.put(R.id.channel_UP, this.parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));

        // Channel MINUS CODE
        irCodes.put(R.id.channel_DOWN, this.parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));

        // FULL BUTTON MENU CODE
        irCodes.put(R.id.menu_full, this.parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC8"));

        // OK CODE
        irCodes.put(R.id.Ok, this.parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA8"));

        // OK CODE - UP
        irCodes.put(R.id.Ok_Up, this.parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));

        // OK CODE - DOWN
        irCodes.put(R.id.OK_Down, this.parseIrCode("0000 0073 0000 000B 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));

        // OK CODE - LEFT
        irCodes.put(R.id.Ok_left, this.parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA8"));

        // OK CODE - RIGHT
        irCodes.put(R.id.Ok_right, this.parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC8"));

        // COLOR KEYS

        // RED COLOR CODE
        irCodes.put(R.id.red, this.parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 0CA8"));

        // GREEN COLOR CODE
        irCodes.put(R.id.green, this.parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0CC8"));

        // BLUE COLOR CODE
        irCodes.put(R.id.blue, this.parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0CC8"));

        // YELLOW COLOR CODE
        irCodes.put(R.id.yellow, this.parseIrCode("0000 0073 0000 000A 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA8"));

        // Runs after the code map is filled. Until it runs, consumerIrManager is null, so both the
        // code table and the manager are ready only once onCreate returns.
        initIrManager();  /// CONSUMER IR_MANAGER


    }
}
