/*
 * Runs one full TV remote screen that turns Pronto hex strings into infrared patterns and sends
 * them through the device's IR emitter, and shows native and interstitial ads around it. onCreate
 * builds the layout and reads ad and consent flags kept as statics on _LogoScreen. It starts a
 * chain of three native ad loads, each falling back to the next when its l callback fires. It then
 * fills irCodes by passing every button's Pronto string through convertIrCode, and only then
 * obtains consumerIrManager. Each button press goes irSend to sendIrPattern, which splits the
 * stored comma string back into a carrier frequency and a pulse array for transmit.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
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

/**
 * Activity for a single remote layout whose buttons call irSend through their view ids; the ad
 * choices depend on static fields of _LogoScreen, AdSourceA, AdSourceB and AdSourceC being set
 * before this screen opens.
 */
public class Ecco extends Activity {
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    /**
     * Maps a button's view id to its converted pattern, the frequency first and then the pulses,
     * comma separated with a trailing comma; ids with no entry transmit nothing.
     */
    SparseArray<String> irCodes;
    /**
     * Stays null until initIrManager runs as the last step of onCreate.
     */
    ConsumerIrManager consumerIrManager;
    // passed in from _LogoScreen
    ConsentStatus consentStatus;

    /**
     * Set once in onCreate from the consumer IR system feature, and checked before every transmit
     * so devices without an emitter never touch consumerIrManager.
     */
    Boolean hasIrBlaster;
    int noAdsValue;

    /**
     * Counts irSend calls since the last analytics event; starts at 0 in onCreate and is not saved
     * anywhere, so a new screen starts counting again.
     */
    int pressCount;
    FirebaseAnalytics analytics;

    int adState = 0;

    /**
     * Method to trigger the InterStitial Ad
     */

    private void showInterstitialAd()    {
        // Checks eight static interstitial slots in a fixed order and calls e on the first
        // non-null one only, passing this activity; if every slot is null the method does nothing.
        if (AdSourceC.firstInterstitialAd != null) {
            AdSourceC.firstInterstitialAd.e(Ecco.this);
        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.e(this);
        } else if (AdSourceA.firstInterstitialAd != null) {
            AdSourceA.firstInterstitialAd.e(this);
        } else if (AdSourceB.firstInterstitialAd != null) {
            AdSourceB.firstInterstitialAd.e(this);
        } else if (AdSourceC.secondInterstitialAd != null) {
            AdSourceC.secondInterstitialAd.e(this);
        } else if (AdSourceA.secondInterstitialAd != null) {
            AdSourceA.secondInterstitialAd.e(Ecco.this);
        } else if (AdSourceB.secondInterstitialAd != null){
            AdSourceB.secondInterstitialAd.e(Ecco.this);
        } else if (AdSourceB.thirdInterstitialAd != null){
            AdSourceB.thirdInterstitialAd.e(this);
        }
    }

    /**
     * Looks up the pressed view's pattern, parses it and hands it to ConsumerIrManager.transmit;
     * it returns without any effect when the view has no code or hasIrBlaster is false.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrPattern(View view) {
        String pattern = irCodes.get(view.getId());
        if (pattern != null && hasIrBlaster) {
            // First value is the carrier frequency, the rest is the on/off pattern
            String[] pattArray = pattern.split(",");
            // The array is one shorter than the split result because index 0 is the frequency;
            // String.split drops the trailing empty string left by convertIrCode's final comma, so
            // no empty element reaches parseInt.
            int[] intArray = new int[pattArray.length - 1];
            for (int i = 0; i < intArray.length; i++) {
                intArray[i] = Integer.parseInt(pattArray[i + 1]);
                Log.d("PATTERN", Integer.toString(intArray[i]));
            }
            // transmit throws IllegalArgumentException for a pattern or frequency it rejects; it
            // is printed rather than rethrown, so a bad code leaves the button silent instead of
            // closing the screen.
            try {
                consumerIrManager.transmit(Integer.parseInt(pattArray[0]), intArray);
                Log.d("FREQ", pattArray[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binds the ad's views to the inflated layout, fills the headline, body and call to action
     * from the NativeAd, and only then registers the ad with the view.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Hide the body and call to action when the ad has none.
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

        // Registration comes after every asset view is set and filled, so the view has its
        // headline, body and call-to-action children before the ad is attached.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        w_2 vc = nativeAd.e().getVideoController();

        // Registers the callback only when the controller's a returns true; the callback just
        // calls its parent's a.
        if (vc.a()) {
            vc.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * Turns one space-separated Pronto hex string into the comma string stored in irCodes: the
     * four header words are removed, the frequency word is converted to hertz and put back at the
     * front, and each burst word is rewritten in decimal.
     */
    protected String convertIrCode(String input) {

        // Pronto hex: format word, frequency word, two sequence lengths, then the burst values
        List<String> el = new ArrayList<String>(Arrays.asList(input.split(" ")));
        // Removal always takes index 0, so the four calls consume the header words in order and
        // leave only burst words; an input with fewer than four words throws
        // IndexOutOfBoundsException.
        el.remove(0);
        // The second header word is read as hex before it is removed, for example "0064" gives
        // 100.
        Integer frequency = Integer.parseInt(el.remove(0),16);
        el.remove(0);
        el.remove(0);
        // Burst values are kept as counts on API 19/20 and scaled by 26 on API 21+ or HTC devices
        for (int i = 0; i < el.size(); i++) {
            // Each burst token is replaced in place at index i, so the list keeps its length and
            // order while the loop runs.
            Integer value = 0;
            if (!(Build.VERSION.SDK_INT == 19 || Build.VERSION.SDK_INT == 20)) {

                if (Build.VERSION.SDK_INT >= 21 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                    // Example of the scaled branch: a burst token "0010" is 16, and 16 times 26
                    // gives 416.
                    value = Integer.parseInt(el.get(i), 16) * 26;
                } else {
                    continue;
                }

            } else {
                value = Integer.parseInt(el.get(i), 16);
            }
            el.set(i, Integer.toString(value));
        }
        // Converts the Pronto frequency word to hertz: with a word of 100, 100 times 0.241246 is
        // 24.1246, and 1000000 divided by that, cut to an int, is 41451, which becomes the first
        // element.
        el.add(0, Integer.toString((int) (1000000 / (frequency * 0.241246))));
        String output = "";
        // Every element, the last included, is followed by a comma, which sendIrPattern's split
        // copes with.
        for (String s : el) {
            output += s + ",";
        }
        return output;
    }

@TargetApi(Build.VERSION_CODES.M)
public void initIrManager(){
    // Must run before any button press reaches sendIrPattern, because transmit is called on this
    // field.
    consumerIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
}


    /**
     * Last loader in the chain started by loadHighNativeAd; its l callback is empty, so if it
     * fails too the placeholder stays as it was.
     */
    public void loadAllPricesNativeAd() {
        // Builds a loader for the ad unit held in the native_advanced_remote_all_prices string
        // resource.
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_all_prices));

        // On success the ad is inflated from ad_unified_gto, filled by populateNativeAdView and
        // put into fl_adplaceholder_lg.
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                // Clearing first keeps at most one ad view in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // The same video and ad options are built in all three loaders, so the ad looks the same
        // whichever unit fills the slot.
        x_2 videoOptions = new x_2.a_2().b(true).a();

        b_2 adOptions = new b_2.a_2().h(videoOptions).d(2).f(true).a();

        builder.g(adOptions);

        // The c_2 passed to e supplies the l callback that gets an l_2; here it does nothing,
        // which ends the fallback chain.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {
            }
        })
                .a();

        try {
            // When consent is non-personalized the request carries the AdMob "npa" extra set to
            // "1", the documented way to ask AdMob for non-personalized ads; any other status,
            // null included, sends a plain request.
            if(consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(
                        new f_2.a_2().b(AdMobAdapter.class, extras).c());

                // The result of a is only used for a debug log and does not change the flow.
                if(adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                // Personalized path: the request is built with no network extras.
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    /**
     * Second loader in the chain; it runs when the high unit's l callback fires and passes control
     * on to loadAllPricesNativeAd on its own failure.
     */
    public void loadMediumNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_medium));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 videoOptions = new x_2.a_2().b(true).a();

        b_2 adOptions = new b_2.a_2().h(videoOptions).d(2).f(true).a();

        builder.g(adOptions);

        // If this unit's l callback fires, the chain moves on to the all-prices unit.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {
                loadAllPricesNativeAd();
            }
        })
                .a();

        try {
            if(consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(
                        new f_2.a_2().b(AdMobAdapter.class, extras).c());

                if(adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    /**
     * First loader in the chain, started from onCreate unless native ads are hidden; the high,
     * medium and all-prices units are tried in that order and at most one is active at a time.
     */
    private void loadHighNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_high));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 videoOptions = new x_2.a_2().b(true).a();

        b_2 adOptions = new b_2.a_2().h(videoOptions).d(2).f(true).a();

        builder.g(adOptions);

        // Its l callback starts loadMediumNativeAd, which has its own fallback to
        // loadAllPricesNativeAd.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {
                loadMediumNativeAd();
            }
        })
                .a();

        // Consent handling matches the other two loaders: "npa" equal to "1" is added only for
        // NON_PERSONALIZED.
        try {
            if(consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(
                        new f_2.a_2().b(AdMobAdapter.class, extras).c());

                if(adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }


    /**
     * Click handler used by the remote's buttons; it counts the press before sending, so a press
     * counts toward analytics even when nothing is transmitted.
     */
    public void irSend(View v){
        pressCount++;
        sendIrPattern(v);
        // Log an analytics event on every seventh press
        if (pressCount ==7){
            // The counter goes back to 0 before logging, so events come on presses 7, 14, 21 and
            // so on.
            pressCount = 0;
            Bundle bundle = new Bundle();
            bundle.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getLocalClassName() + "_SRC");
            analytics.logEvent("join_group", bundle);
        }
    }

    /**
     * Leaving the screen may call showInterstitialAd first, unless _LogoScreen.hideInterstitialAds
     * is set.
     */
    @Override
    public void onBackPressed() {
        if (!_LogoScreen.hideInterstitialAds) {
                showInterstitialAd();
        }
        // finish after super.onBackPressed ends the activity even if the default back handling
        // does not.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.full_remote_viewflipper);

        // Read before any IR code is built, so sendIrPattern's check has a value by the time
        // buttons can be pressed.
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
       noAdsValue = getSharedPreferences("noAds_KEY_SP",
                MODE_PRIVATE).getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;

        // Copied before loadHighNativeAd runs, because each loader reads this field to choose the
        // request type.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adHolderLayout = findViewById(R.id.adsContainer_single_remote);

        // load main AD -
        if (!_LogoScreen.hideNativeAds) {
            // Starts the high, medium, all-prices chain; when native ads are hidden the whole
            // container is removed from the layout instead.
            loadHighNativeAd();
        } else {
            adHolderLayout.setVisibility(View.GONE);
        }

        // Button that shows an interstitial AD
        Button triggerAdButton = findViewById(R.id.trigger_ad);
        // The ad button is wired only when interstitials are allowed; otherwise it is made
        // invisible but still takes up its space.
        if (!_LogoScreen.hideInterstitialAds) {
            triggerAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showInterstitialAd();
                }
            });
        } else {
            triggerAdButton.setVisibility(View.INVISIBLE);
        }

        //  Click flipper animations .
        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        // Fade animations are set on the flipper once, so every showNext below fades between
        // pages.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showNext goes to the following page; the button cycles through the flipper's
                // children.
                viewFlipper.showNext();
            }
        });
        //
        //  IR codes
        irCodes = new SparseArray<String>();

        // Each entry converts its Pronto string once, here at start-up, so a button press only
        // splits and parses the stored result.
        irCodes.put(R.id.powerOnOff,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0D78"));
        irCodes.put(R.id.mute,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0043 0022 0D56"));
        irCodes.put(R.id.buttonAV,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0044 0021 0022 0022 0022 0D78"));
        irCodes.put(R.id.button1,convertIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0D56"));
        irCodes.put(R.id.button2,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0D78"));
        irCodes.put(R.id.button3,convertIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0D56"));
        irCodes.put(R.id.button4,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0D78"));
        irCodes.put(R.id.button5,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0D56"));
        irCodes.put(R.id.button6,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0D78"));
        irCodes.put(R.id.button7,convertIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0D56"));
        irCodes.put(R.id.button8,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0D78"));
        irCodes.put(R.id.button9,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0043 0022 0D56"));
        irCodes.put(R.id.button0,convertIrCode("0000 006D 0000 000D 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0D78"));
        irCodes.put(R.id.index,convertIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0022 0044 0043 0022 0D56"));
        irCodes.put(R.id.Ch_list,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0022 0022 0022 0022 0D56"));
        irCodes.put(R.id.volume_UP,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        irCodes.put(R.id.volume_DOWN,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        irCodes.put(R.id.channel_UP,convertIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0022 0044 0D78"));
        irCodes.put(R.id.channel_DOWN,convertIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0044 0043 0022 0D56"));
        irCodes.put(R.id.menu_full,convertIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0043 0044 0D78"));
        irCodes.put(R.id.Ok,convertIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0022 0022 0022 0044 0D78"));
        irCodes.put(R.id.Ok_left,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0D56"));
        irCodes.put(R.id.Ok_right,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0D78"));
        irCodes.put(R.id.Ok_Up,convertIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0022 0022 0044 0D78"));
        irCodes.put(R.id.OK_Down,convertIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0044 0043 0022 0D56"));
        irCodes.put(R.id.red,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0022 0022 0043 0022 0D56"));
        irCodes.put(R.id.green,convertIrCode("0000 006D 0000 000B 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0043 0044 0043 0022 0022 0022 0D56"));
        irCodes.put(R.id.blue,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0043 0044 0021 0022 0022 0022 0043 0022 0022 0022 0D56"));
        irCodes.put(R.id.yellow,convertIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0044 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0043 0022 0022 0044 0021 0022 0043 0022 0D56"));

        // Obtained last, after irCodes is filled; sendIrPattern depends on this field being set.
        initIrManager();
    }
}
