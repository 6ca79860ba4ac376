/*
 * Turns this screen into an infrared remote: onCreate converts one fixed hex code per button into
 * a comma-separated string of carrier frequency and durations, stores it by view id, and irSend
 * looks it up and transmits it through ConsumerIrManager when a button is pressed. Alongside the
 * remote, it loads a native ad through a three-tier chain (high, then medium, then all-prices)
 * where each tier starts only when the previous one fails. It shows a cached interstitial from
 * static holders on the trigger button and on back. It reads consent and ad switches from
 * _LogoScreen statics and logs one analytics event per seven button presses.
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

import m3.a_2;

import q3.b_2;

@SuppressWarnings("deprecation")
public class Orange_STB extends Activity {
    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    /**
     * Keyed by button view id; each value is the string built by parseIrCode, with the frequency
     * first and then the durations. It is filled once in onCreate, and a view id with no entry
     * makes sendIrPattern send nothing.
     */
    SparseArray<String> irCodes;
    /**
     * Stays null until initIrManager runs as the last step of onCreate; sendIrPattern dereferences
     * it without a null check.
     */
    ConsumerIrManager irManager;
    /**
     * Boxed Boolean set in onCreate from the FEATURE_CONSUMER_IR system feature; sendIrPattern
     * unboxes it, so it must be assigned before any button can send.
     */
    Boolean hasIrEmitter;
    FirebaseAnalytics analytics;

    int sessionCounter = 0;



    /**
     * Counts calls to irSend since the last analytics event; irSend resets it at 7, and onCreate
     * zeroes it, so the count does not carry over between instances of this activity.
     */
    int pressCount;

    /**
     * Copied from _LogoScreen in onCreate before the first native load; each loader compares it
     * with NON_PERSONALIZED to decide whether the request carries the npa extra.
     */
    ConsentStatus consentStatus;

    /**
     * Picks the first non-null cached interstitial from static holders in a fixed priority order:
     * AdSourceC primary, _LogoScreen, AdSourceA primary, AdSourceB primary, the C, A and B
     * secondaries, and finally AdSourceB tertiary. When every slot is null, it returns without
     * doing anything. It only reads these fields and never clears or reloads them.
     */
    private void showInterstitialAd() {

        a_2 mInterstitialAd = null;
        if(AdSourceC.primaryAd != null) {
            mInterstitialAd = AdSourceC.primaryAd;
        }
        else if(_LogoScreen.interstitialAd != null) {
            mInterstitialAd = _LogoScreen.interstitialAd;
        }else if(AdSourceA.primaryAd != null) {
            mInterstitialAd = AdSourceA.primaryAd;
        }
        else if(AdSourceB.primaryAd != null) {
            mInterstitialAd = AdSourceB.primaryAd;
        }else if(AdSourceC.secondaryAd != null) {
            mInterstitialAd = AdSourceC.secondaryAd;
        }else if(AdSourceA.secondaryAd != null) {
            mInterstitialAd = AdSourceA.secondaryAd;
        }else if(AdSourceB.secondaryAd != null) {
            mInterstitialAd = AdSourceB.secondaryAd;
        }
        else if(AdSourceB.tertiaryAd != null) {
            mInterstitialAd = AdSourceB.tertiaryAd;
        }
        else {
            return;
        }

        // Reaching this line means one branch above assigned a non-null ad, so e is called with
        // this activity as its argument.
        mInterstitialAd.e(this);
    }

    @TargetApi(23)
    private void sendIrPattern(View v) {
        // The lookup uses the id of the clicked view. A view without an entry yields null, and a
        // device without an emitter fails the second check; in both cases nothing is transmitted.
        String pattern = irCodes.get(v.getId());
        if (pattern != null && hasIrEmitter) {
            // Convert the string pattern provided to an array
            String[] patternList = pattern.split(",");
            // Element 0 of the split string is the frequency, so the duration array is one shorter
            // and the loop shifts each index down by one. For example, "41451,260,130," splits to
            // three elements, and pattern2 becomes [260, 130]. String.split drops the trailing
            // empty element left by parseIrCode's final comma.
            int[] pattern2 = new int[patternList.length-1];
            for(int i = 1; i < patternList.length; i++) {
                pattern2[i-1] = Integer.parseInt(patternList[i]);

                String str = Integer.toString(pattern2[i-1]);

                Log.d("PATTERN",str);
            }
            // Try to transmit the pattern
            try {
                // Element 0 is passed as the carrier frequency and pattern2 as the alternating
                // on/off durations. The frequency is parsed inside the try, while the durations
                // were parsed above it.
                irManager.transmit(Integer.parseInt(patternList[0]), pattern2);
                // Only logging follows the transmit call, so a rejected pattern skips this
                // frequency log.
                String freq = patternList[0];
                Log.d("FREQ",freq);
                }
            catch (IllegalArgumentException e) {
                // If the supplied pattern could not be transmitted,
                // inform the user or handle it how you see fit
                e.printStackTrace();
            }
            }
        }


    /**
     * Wires the media, headline, body and call-to-action child views of the inflated
     * ad_unified_gto layout into the NativeAdView, fills their text from the ad, and then attaches
     * the ad. The three loaders' success listeners call it before placing the view on screen.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView unifiedNativeAdView) {
        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
        unifiedNativeAdView.setMediaView(mediaView);
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));

        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.c());

        // A missing asset is hidden with INVISIBLE rather than GONE, so the view keeps its space
        // and the ad layout does not shift between ads that have a body and ads that don't.
        if(nativeAd.a() == null) {
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        }
        else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)unifiedNativeAdView.getBodyView()).setText(nativeAd.a());
        }
        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.b() == null) {
            // The same INVISIBLE rule applies to the call-to-action button when its text is null.
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.b());
        }

        // Assign native ad object to the native view.
        unifiedNativeAdView.setNativeAd(nativeAd);

        // Obtain a reference to the VideoController
        w_2 vc = nativeAd.e().getVideoController();

        // Register video callbacks only when the ad has video content.
        if (vc.a()) {
            // The registered callback's a only calls super, so it adds no behaviour of its own. It
            // is registered only when vc.a() is true.
            vc.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }


    }

    /**
     * First tier of the native ad chain, using the high ad unit string. Its failure callback
     * starts loadMediumNativeAd, which in turn falls back to loadAllPricesNativeAd. Success in any
     * tier replaces whatever is in fl_adplaceholder_lg.
     */
    private void loadHighNativeAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd)
            {
                // The listener inflates a fresh ad_unified_gto with no parent and fills it through
                // populateNativeAd. It clears the placeholder before adding, so the placeholder
                // holds at most one ad view.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView)


                        getLayoutInflater()
                                .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // All three tiers build the same x_2 and b_2 options, so a change to one tier's options
        // should be mirrored in the other two to keep the tiers consistent.
        x_2 videoOptions = new x_2.a_2().b(true).a();


        builder.g(new b_2.a_2().h(videoOptions).d(2).f(true).a());

        // The override l is the only place this tier moves on to the next one; a request that
        // throws inside the try below does not reach it.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                loadMediumNativeAd();
            }
        }).a();



        try{

            // Only NON_PERSONALIZED adds a Bundle with "npa" set to "1", attached through
            // AdMobAdapter.class. Every other status, null included, takes the else branch with a
            // plain request.
            if(consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2()
                                .b(AdMobAdapter.class, extras)
                                .c());
                // This check runs only after the non-personalized request, and the return only
                // skips the log line that follows; the else branch performs no such check.
                if (!adLoader.a()) {
                    return;
                }
                Log.d("loading_native_high","native_ads_high");
            }else{
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high","pa_ad_high");
            }
        } catch(NullPointerException e) {
            // A NullPointerException inside the request block is printed and swallowed, and no
            // fallback tier is started from here.
            e.printStackTrace();
        }





    }


    /**
     * Read from shared preferences in onCreate, defaulting to 0 when the key has never been
     * written.
     */
    int noAdsFlag;

    /**
     * Converts a space-separated hex code into "frequency,d1,d2,...,". Token 0 is dropped, token 1
     * is read as the hex frequency word, and tokens 2 and 3 are dropped. Every remaining token is
     * treated as a duration, so both sequences of the code are sent together.
     */
    protected String parseIrCode(String pattern) {
        List<String> parsedCode = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        parsedCode.remove(0);
        // Each remove(0) shifts the list, so these four calls must stay in this order to take
        // tokens 0 to 3 of the original split.
        int frequency = Integer.parseInt(parsedCode.remove(0), 16);
        parsedCode.remove(0);
        parsedCode.remove(0);
        for (int i = 0; i < parsedCode.size(); i++) {
            int pulseMicro;
            // The SDK level is checked per token. On API 19 and 20 the hex count is stored as is.
            // On API 21 and above, or on HTC devices, it is multiplied by 26; for example, "000A"
            // gives 10 × 26 = 260. On any other device, continue leaves the hex text unchanged in
            // the list.
            int val = Build.VERSION.SDK_INT;
            if (val == 19 || val == 20) {
                pulseMicro = Integer.parseInt(parsedCode.get(i), 16);
            } else if (val >= 21 || Build.MANUFACTURER.equalsIgnoreCase("HTC")){
                pulseMicro = Integer.parseInt(parsedCode.get(i), 16) * 26;
            } else {
                continue;
            }
            parsedCode.set(i, Integer.toString(pulseMicro));
        }
        // The frequency value is inserted in front of the durations. For a word of "0064" (100):
        // 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 ≈ 41451.7, which the int cast truncates
        // to 41451. A word of 0 divides by 0.0, giving Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        parsedCode.add(0, Integer.toString((int)(1000000/(frequency * 0.241246))));
        String s = "";
        // Every item, including the last, gets a comma after it, so the result always ends with
        // ","; sendIrPattern relies on split discarding that trailing empty piece.
        for (String item : parsedCode) {
            s += item + ",";
        }
        return s;
    }

    /**
     * TargetApi only silences the lint API-level warning; the cast assumes the service lookup
     * returns a ConsumerIrManager.
     */
    @TargetApi(23)
    public void initIrManager() {
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }


    /**
     * Last tier of the native chain. Its failure callback is empty, so a failure here leaves the
     * placeholder with whatever it already shows.
     */
    public void loadAllPricesNativeAd(){

        e_2.a_2 builderAll = new e_2.a_2(this, getString(R.string.native_advanced_remote_all_prices));
        builderAll.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd)
            {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView)


                        getLayoutInflater()
                                .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 videoOptions = new x_2.a_2().b(true).a();


        builderAll.g(new b_2.a_2().h(videoOptions).d(2).f(true).a());

        // Left empty on purpose in the chain's structure: there is no further tier to fall back
        // to.
        e_2 adLoader = builderAll.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
            }
        }).a();

        try{

            if(consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2()
                                .b(AdMobAdapter.class, extras)
                                .c());
                if (!adLoader.a()) {
                    return;
                }
                Log.d("loading_native_all","native_all");
            }else{
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all","pa_ad_all");
            }
        } catch(NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Second tier, using the medium ad unit string; it is reached only from the high tier's
     * failure callback.
     */
    public void loadMediumNativeAd() {

        e_2.a_2 builderGto = new e_2.a_2(this, getString(R.string.native_advanced_remote_medium));


        builderGto.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd)
            {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView)


                        getLayoutInflater()
                                .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


            }
        });



        x_2 videoOptions = new x_2.a_2().b(true).a();


        builderGto.g(new b_2.a_2().h(videoOptions).d(2).f(true).a());

        // A failure here starts the final all-prices tier.
        e_2 adLoader = builderGto.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                loadAllPricesNativeAd();
            }
        }).a();



        try{

            if(consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new f_2.a_2()
                                .b(AdMobAdapter.class, extras)
                                .c());
                if (!adLoader.a()) {
                    return;
                }
                Log.d("native_ads_medium","native_medium");
            }else{
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium","pa_ad_medium");
            }
        } catch(NullPointerException e) {
            e.printStackTrace();
        }

    }



    /**
     * The counter goes up before sendIrPattern runs, so presses on buttons with no code, or on
     * devices without an emitter, still count. Presses 1 to 6 only send; the 7th also logs and
     * resets, so every seventh call logs once.
     */
    public void irSend(View v) {
        pressCount = pressCount + 1;
        sendIrPattern(v);

        if (pressCount == 7) {
            pressCount = 0;
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.GROUP_ID, "Remote_Button_Clicks");
            // The item id is the activity's class name relative to the package plus "_SRC", which
            // keeps events from different remote screens apart.
            params.putString(FirebaseAnalytics.Param.ITEM_ID, this.getLocalClassName() + "_SRC");
            this.analytics.logEvent("join_group", params);
        }
    }




    /**
     * The interstitial attempt runs before the activity closes, and only when _LogoScreen has not
     * disabled interstitials.
     */
    @Override
    public void onBackPressed() {

        if(!_LogoScreen.interstitialAdsDisabled) {
            showInterstitialAd();
        }
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // The layout must be set before any findViewById below, or those lookups would return
        // null.
        setContentView(R.layout.full_remote_viewflipper);

        // Check if device has an IR emitter
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);



        // Check if ads have been removed
        SharedPreferences remAdsPref = getSharedPreferences("noAds_KEY_SP",0);
        // Preferences file "noAds_KEY_SP" opened with mode 0, which is MODE_PRIVATE.
        noAdsFlag = remAdsPref.getInt("noAds_KEY",0);

        this.analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;




        // Load Native ad for 'Remote' Activity.
        consentStatus = _LogoScreen.consentStatus;



        // This container is hidden only when native ads are disabled; loaded ads themselves go
        // into fl_adplaceholder_lg.
        LinearLayout bannerContainer = findViewById(R.id.adsContainer_single_remote);

        // consentStatus is assigned above because the loader reads it synchronously while building
        // the first request.
        if(!_LogoScreen.nativeAdsDisabled) {
            loadHighNativeAd();
        }
        else{

            bannerContainer.setVisibility(View.GONE);
        }

        // With interstitials disabled, the button is made INVISIBLE and gets no listener, so it
        // keeps its layout space but does nothing.
        Button showInterstitialAdButton = findViewById(R.id.trigger_ad);

        if(!_LogoScreen.interstitialAdsDisabled) {
            showInterstitialAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showInterstitialAd();
                }
            });
        }
        else{
            showInterstitialAdButton.setVisibility(View.INVISIBLE);
        }
        // ViewFlipper init
        viewFlipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = findViewById(R.id.viewflipper);
        // Fade in and fade out come from the platform's built-in animations; showNext wraps from
        // the last page of the flipper back to the first.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                viewFlipper.showNext();
            }
        });
        // Controls
        irCodes = new SparseArray<String>();
        // Every code is converted once here, so a button press only splits the stored string. A
        // button in the layout without a line here sends nothing.
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 064B 0156 0055 0016 064B"));
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 064C 0155 0055 0016 064C"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 064C 0155 0055 0016 064C"));
        irCodes.put(R.id.button1,parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 064B 0155 0055 0016 064B"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 064B 0155 0055 0016 064B"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 064B 0156 0055 0016 064B"));
        irCodes.put(R.id.button4, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 064D 0157 0055 0016 064D"));
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 064D 0157 0055 0015 064D"));
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 064C 0157 0055 0015 064C"));
        irCodes.put(R.id.button7, parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 064D 0157 0055 0015 064D"));
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 064C 0157 0054 0016 064C"));
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 064C 0157 0054 0016 064C"));
        irCodes.put(R.id.button0, parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 064D 0156 0055 0015 0E47"));
        irCodes.put(R.id.index, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 064C 0156 0055 0015 064C"));
        irCodes.put(R.id.Ch_list, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 064B 0156 0055 0015 064B"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0022 0002 0155 00AC 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 064A 0155 0055 0016 064A"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 064B 0156 0055 0016 064B"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 064C 0157 0055 0015 064C"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 064D 0157 0055 0015 064D"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0649 0156 0055 0015 0649"));
        irCodes.put(R.id.Ok, parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 064D 0157 0055 0015 064D"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 064D 0156 0055 0016 064D"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 064C 0155 0055 0016 064C"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 064B 0155 0055 0016 0E41"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 064D 0157 0055 0015 064D"));
        irCodes.put(R.id.red, parseIrCode("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 064C 0155 0055 0016 064C"));
        irCodes.put(R.id.green, parseIrCode("0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 064D 0156 0055 0016 064D"));
        irCodes.put(R.id.blue, parseIrCode("0000 006D 0022 0002 0156 00AC 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 064C 0156 0055 0016 064C"));
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 064A 0155 0055 0016 064A"));
        // Called last, so irManager is only null while onCreate is still running, before any
        // button can be clicked.
        initIrManager();
    }
}
