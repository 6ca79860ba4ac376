/*
 * Runs a full-screen infrared remote: each button press looks up a pre-converted pattern by the
 * pressed view's id and transmits it through the consumer IR service when the device reports an
 * emitter. onCreate sets up the shared state in order. It reads the emitter flag, the stored ad
 * preference and the consent status, then converts every hex code string with parseIrCode into the
 * irCodes map, and only at the end obtains the IR manager. Native ads are requested as a cascade:
 * the high unit, then on failure the medium unit, then the all-prices unit, each rendering into
 * the same placeholder frame. An interstitial is taken from the first non-null static ad object
 * across several sources and shown from a trigger button and on back navigation.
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

import mobileads.AdListener;
import mobileads.AdLoader;
import mobileads.AdRequest;
import mobileads.LoadAdError;
import mobileads.VideoController;
import mobileads.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import interstitial.InterstitialAd;

import nativead.NativeAdOptions;

import adsource.AdSourceA;
import adsource.AdSourceB;
import adsource.AdSourceC;

/**
 * Click handlers, sendIrPattern and the ad loaders all read fields assigned in onCreate, so none
 * of them should run before onCreate has finished.
 */
public class AudioSonic extends Activity {

    /**
     * Null until initIrManager runs as the last step of onCreate, and only used after
     * sendIrPattern has checked hasIrEmitter.
     */
    ConsumerIrManager irManager;
    /**
     * Keyed by button view id; each value is parseIrCode output, a decimal frequency followed by
     * decimal pulse values, comma-separated with a trailing comma, e.g. "41451,260,260,".
     */
    SparseArray<String> irCodes;
    Animation fadeInAnimation, fadeOutAnimation;

    Button flipperButton;
    ViewFlipper viewFlipper;

    /**
     * Boxed and null until onCreate assigns it; sendIrPattern unboxes it, so it must be set before
     * any press is handled.
     */
    Boolean hasIrEmitter;
    /**
     * remoteClickCount only counts from 0 up to 7 before irSend resets it.
     */
    int adCounter = 0, noAdsState, remoteClickCount;
    /**
     * Copied from _LogoScreen in onCreate; only NON_PERSONALIZED changes how the native ad
     * requests are built.
     */
    ConsentStatus consentStatus;

    FirebaseAnalytics analytics;

    /* *************************************************************************
     * 	SHOW INTERSTITIAL AD
     * *************************************************************************/

    private void showInterstitialAd() {
        // Eight static slots are tried in a fixed order and the first non-null one wins; this slot
        // is checked first.
        InterstitialAd interstitialAd = AdSourceC.firstInterstitial;
        if (interstitialAd == null) if ((interstitialAd = _LogoScreen.interstitialAd) == null)
            if ((interstitialAd = AdSourceA.firstInterstitial) == null)
                if ((interstitialAd = AdSourceB.firstInterstitial) == null)
                    if ((interstitialAd = AdSourceC.secondInterstitial) == null)
                        if ((interstitialAd = AdSourceA.secondInterstitial) == null)
                            if ((interstitialAd = AdSourceB.secondInterstitial) == null)
                                if ((interstitialAd = AdSourceB.thirdInterstitial) == null) {
                                    // Every slot was null, so nothing is shown and the caller
                                    // carries on normally.
                                    return;
                                }

        interstitialAd.show(AudioSonic.this);
    }

    /* *************************************************************************
     * 	SEND IR PATTERN TO THE EMITER
     * *************************************************************************/
    @TargetApi(23)
    private void sendIrPattern(View v)
    {
        // A view id with no entry in irCodes yields null, and then nothing is transmitted.
        String irsignal = irCodes.get(v.getId());

        if(irsignal != null && hasIrEmitter)
        {
            // Index 0 holds the frequency and the rest hold pulses. String.split drops the empty
            // string after parseIrCode's final comma, so "41451,260,260," splits into three
            // elements and gives a two-element pulse array.
            String[] irStringArray = irsignal.split(",");
            int irSignalArray[] = new int[irStringArray.length - 1];

            for (int i = 0; i < irSignalArray.length; i++) {
                irSignalArray[i] = Integer.parseInt(irStringArray[i+1]);
                Log.d("PATTERN", Integer.toString(irSignalArray[i]));
            }

            try {
                // A NumberFormatException from parsing the frequency is an
                // IllegalArgumentException, so it reaches the same catch as a pattern rejected by
                // transmit. Either way the press sends nothing and only a stack trace is printed.
                irManager.transmit(Integer.parseInt(irStringArray[0]), irSignalArray);
                Log.d("FREQ", irStringArray[0]);
            }catch(IllegalArgumentException e)
            {
                e.printStackTrace();
            }
        }else if(!hasIrEmitter) {
            // no IR Emitter
        }
    }


    /* *************************************************************************
     * 	LOAD NATIVE ADS
     * *************************************************************************/
    private void populateNativeAdView(NativeAd nativeAd,
                                      NativeAdView adView) {

        // All asset views are registered and filled before setNativeAd further down, so the ad is
        // attached to a layout whose views are already populated.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // If a() is null the body view is hidden with INVISIBLE, which keeps its layout space
        // instead of collapsing it; the same pattern is used for the call-to-action view below.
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

        adView.setNativeAd(nativeAd);

        // Lifecycle callbacks are registered only when vc.a() is true, and the registered a()
        // callback just defers to the superclass.
        VideoController vc = nativeAd.e().getVideoController();



        if (vc.a()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * First step of the native ad cascade, started from onCreate when native ads are allowed; a
     * failed load hands off to loadMediumNativeAd.
     */
    private void loadHighNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Each successful load inflates a fresh ad layout and clears the placeholder
                // first, so the frame never holds more than one ad view.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();

        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .a());

        // The failure handler is what moves the cascade to the next unit; nothing here retries the
        // high unit itself.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                loadMediumNativeAd();
            }
        }).a();

        try {
            // Only NON_PERSONALIZED adds the npa extras bundle for the AdMob adapter; any other
            // status, including null, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());

                // When a() is true after loadAd, the method logs and returns early; otherwise it
                // falls through to the end of the try block.
                if(!adLoader.a()) {}
                else {
                    Log.d("loading_native_high", "native_ads_high");
                    return;
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        }
        catch (NullPointerException e) {e.printStackTrace();}
    }

    /**
     * Converts a space-separated hex code into the string sendIrPattern splits. For input "0000
     * 0064 0000 0001 000A 000A", the first token is dropped. 0x64 = 100 becomes (int)(1000000 /
     * 24.1246) = 41451, with the cast truncating the fraction. The two count tokens are dropped,
     * and each 000A becomes 260 on API 21 or later. The result is "41451,260,260,".
     */
    protected String parseIrCode(String input)
    {

        // The input needs at least four tokens, or the removals below throw
        // IndexOutOfBoundsException; a token that is not hex makes parseInt throw
        // NumberFormatException.
        List<String> irCodeList = new ArrayList<>(Arrays.asList(input.split(" ")));
        String outputIrCode = "";		// Output sequence

        // Remove lead-in
        irCodeList.remove(0);

        // Convert carrier frequency to decimal
        int carrierFreqHex = Integer.parseInt(irCodeList.remove(0), 16);

        // Remove burst pair length
        irCodeList.remove(0);
        // The third and fourth tokens are discarded so that the loop below sees only pulse tokens.
        irCodeList.remove(0);

        // Convert pulse train to decimal
        for(int i = 0; i < irCodeList.size(); i++)
        {

            int pulseTrain = 0;
            int buildVersion = Build.VERSION.SDK_INT;

            // On API 19 and 20 the hex value is kept at its own scale for every manufacturer,
            // because this test runs before the manufacturer check.
            if(buildVersion == 19 || buildVersion == 20){
                pulseTrain = Integer.parseInt(irCodeList.get(i), 16);
            }
            else if ((buildVersion >= 21) || (Build.MANUFACTURER.equalsIgnoreCase("HTC"))) {
                // API 21 and up, or a device below API 19 from the named manufacturer, multiplies
                // by 26, so 0x000A becomes 260.
                pulseTrain = Integer.parseInt(irCodeList.get(i), 16) * 26;
            }
            else {
                // Older non-HTC devices keep the value unchanged
                continue;
            }

            // Only converted entries are written back; the continue above leaves a token from any
            // other device as its original hex text.
            irCodeList.set(i, Integer.toString(pulseTrain));
        }

        // Do freq conversion
        int outputFreq = (int)(1000000/(0.241246 * (double)carrierFreqHex));

        // Add freq to output list
        irCodeList.add(0, Integer.toString(outputFreq));

        // Build IR sequence string for transmit()
        for(String rawIrCode : irCodeList)
            outputIrCode += rawIrCode + ",";

        // The returned string always ends with a comma; sendIrPattern depends on split discarding
        // that empty tail.
        return outputIrCode;
    }

    /**
     * Called once, at the end of onCreate, after irCodes is filled.
     */
    @TargetApi(23)
    public void initIrManager(){
        irManager = (ConsumerIrManager)getSystemService(CONSUMER_IR_SERVICE);
    }
    /**
     * Last step of the cascade, reached only from loadMediumNativeAd's failure handler; its own
     * failure handler is empty, so the placeholder stays as it was.
     */
    public void loadAllPricesNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();

        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .a());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
            }
        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());

                if(!adLoader.a()) {}
                else {
                    Log.d("loading_native_all", "native_all");
                    return;
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        }
        catch (NullPointerException e) {e.printStackTrace();}
    }

    /**
     * Second step of the cascade, reached only when the high unit fails; its failure handler moves
     * on to the all-prices unit.
     */
    public void loadMediumNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();

        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .a());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                loadAllPricesNativeAd();
            }
        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());

                if(!adLoader.a()) {}
                else {
                    Log.d("native_ads_medium", "native_medium");
                    return;
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        }
        catch (NullPointerException e) {e.printStackTrace();}
    }

    /* *************************************************************************
     * 	ON IR BUTTON CLICK
     * *************************************************************************/

    public void irSend(View viewID){

        // The press is counted before sending and whether or not a pattern was transmitted, so
        // presses on unmapped views or on devices without an emitter also count.
        remoteClickCount++;

        sendIrPattern(viewID);

        // Presses 7, 14, 21 and so on each log one select_content event, tagged with this
        // activity's class name, and the counter then starts again from zero.
        if (remoteClickCount == 7) {
            remoteClickCount = 0;
            Bundle remoteBundle1 = new Bundle();
            remoteBundle1.putString("item_id", "remote_Click");
            remoteBundle1.putString("item_category", getLocalClassName() + "_RemoteClick");
            analytics.logEvent("select_content", remoteBundle1);
        }
    }


    /* *************************************************************************
     * 	ON BACK PRESSED
     * *************************************************************************/

    @Override
    public void onBackPressed()
    {
        // An interstitial, if any slot holds one, is shown before the base handler closes the
        // activity.
        if(!_LogoScreen.hideInterstitialAds) {
            showInterstitialAd();
        }

        super.onBackPressed();
        finish();
    }

    /* *************************************************************************
     * 	ON CREATE
     * *************************************************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        // hasIrEmitter is set from the system feature check, so devices without the consumer IR
        // feature skip transmission entirely.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences ads_sp = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        // Defaults to 0 when no value has been stored under the key.
        noAdsState =  ads_sp.getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);

        remoteClickCount = 0;

        /* *******************************************************************
         * 	LOAD AD
         * ******************************************************************/

        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

        // Native ads load only when _LogoScreen allows them; otherwise the container is set to
        // GONE and takes no layout space.
        if(!_LogoScreen.hideNativeAds) {
            loadHighNativeAd();
        }else {
            adsContainer.setVisibility(View.GONE);
        }

        /* *******************************************************************
         * 	TRIGGER INTERSTITIAL AD
         * ******************************************************************/
        Button triggerInterstitialAd = findViewById(R.id.trigger_ad);
        if(!_LogoScreen.hideInterstitialAds) {
            triggerInterstitialAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitialAd();
                }
            });
        }else {
            // INVISIBLE hides the trigger button but keeps its space, so the surrounding layout
            // does not shift.
            triggerInterstitialAd.setVisibility(View.INVISIBLE);
        }
        /* *******************************************************************
         * 	VIEW FLIPPER
         * ******************************************************************/

        flipperButton	= (Button)findViewById(R.id.view_flipper_button);
        viewFlipper 	= (ViewFlipper)findViewById(R.id.viewflipper);

        fadeInAnimation		= AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation	= AnimationUtils.loadAnimation(this,  android.R.anim.fade_out);

        // The same fade pair applies to every page change the flipper button triggers.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showNext moves to the following page and wraps from the last child back to the
                // first.
                viewFlipper.showNext();
            }
        });
        /* *******************************************************************
         * 	IR CODES
         * ******************************************************************/

        irCodes = new SparseArray<String>();

        // Each code is converted once here, so a button press only splits an already decimal
        // string. Putting the same view id twice would keep only the later value.
        irCodes.put(R.id.powerOnOff, 	parseIrCode("0000 006D 0000 0013 0131 0098 0014 0013 0013 0014 0013 0039 0014 0013 0013 003A 0013 0014 0013 0013 0013 0014 0013 0099 0013 0039 0013 0039 0013 0039 0014 0039 0013 0039 0013 0014 0013 0014 0013 0014 0013 02F5"));
        irCodes.put(R.id.mute, 			parseIrCode("0000 006D 0000 0013 0130 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0098 0013 0039 0013 003A 0013 0014 0013 0039 0013 0039 0013 0014 0013 0014 0013 0014 0013 0319"));
        irCodes.put(R.id.buttonAV, 		parseIrCode("0000 006D 0000 0013 0131 0098 0014 0013 0013 0014 0013 003A 0013 0013 0013 003A 0013 0014 0013 0013 0013 0014 0013 0099 0013 0014 0013 0039 0013 0039 0013 0039 0013 003A 0013 0013 0014 0013 0013 0014 0013 031A"));

        irCodes.put(R.id.button1, 		parseIrCode("0000 006D 0000 0013 0131 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0098 0013 003A 0013 0014 0013 0013 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 038A"));
        irCodes.put(R.id.button2, 		parseIrCode("0000 006D 0000 0013 0130 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 003A 0013 0013 0013 0014 0013 0014 0013 0099 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0013 0013 0014 0013 0014 0013 038B"));
        irCodes.put(R.id.button3, 		parseIrCode("0000 006D 0000 0013 0130 0099 0013 0014 0013 0013 0013 003A 0013 0014 0013 0039 0013 0014 0013 0014 0013 0013 0013 0099 0013 0039 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0364"));
        irCodes.put(R.id.button4, 		parseIrCode("0000 006E 0000 0013 012F 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0388"));
        irCodes.put(R.id.button5, 		parseIrCode("0000 006E 0000 0013 012E 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0097 0013 0039 0013 0014 0013 0039 0013 0013 0013 0014 0013 0014 0013 0014 0013 0014 0013 0360"));
        irCodes.put(R.id.button6, 		parseIrCode("0000 006D 0000 0013 0131 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0098 0013 0014 0013 003A 0013 003A 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0365"));

        irCodes.put(R.id.button7, 		parseIrCode("0000 006E 0000 0013 012F 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0099 0013 0039 0013 0039 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 033F"));
        irCodes.put(R.id.button8, 		parseIrCode("0000 006E 0000 0013 012F 0098 0013 0013 0013 0014 0013 0039 0013 0013 0013 003A 0013 0014 0013 0013 0013 0014 0013 0099 0013 0014 0013 0014 0013 0013 0013 0039 0013 0014 0013 0014 0013 0013 0013 0014 0013 0387"));
        irCodes.put(R.id.button9, 		parseIrCode("0000 006E 0000 0013 012F 0099 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0098 0013 0039 0013 0014 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0014 0013 0361"));
        irCodes.put(R.id.button0, 		parseIrCode("0000 006E 0000 0013 0130 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0098 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0014 0013 0013 0013 03AE"));

        irCodes.put(R.id.index, 		parseIrCode("0000 006D 0000 0013 0131 0099 0013 0013 0013 0014 0013 003A 0013 0013 0013 003A 0013 0014 0013 0013 0014 0014 0013 0099 0013 0014 0013 0039 0013 0014 0013 0039 0013 0039 0013 0014 0013 0014 0013 0014 0013 033E"));
        irCodes.put(R.id.volume_UP, 	parseIrCode("0000 006E 0000 0013 012F 0099 0013 0013 0013 0014 0013 003A 0013 0014 0013 0039 0013 0014 0013 0014 0013 0013 0013 0099 0013 0014 0013 0014 0013 0014 0013 0039 0013 0039 0013 0014 0013 0014 0013 0014 0013 0363"));
        irCodes.put(R.id.volume_DOWN, 	parseIrCode("0000 006E 0000 0013 012E 0097 0013 0014 0013 0014 0013 0039 0013 0014 0013 0039 0013 0014 0013 0014 0013 0014 0013 0097 0013 0014 0013 0014 0013 0039 0013 0039 0013 0039 0013 0014 0013 0014 0013 0013 0013 0339"));

        irCodes.put(R.id.channel_UP, 	parseIrCode("0000 006D 0000 0013 0130 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0013 0013 0014 0013 0014 0013 0039 0013 003A 0013 0014 0013 0013 0013 0365"));
        irCodes.put(R.id.channel_DOWN, 	parseIrCode("0000 006D 0000 0013 0130 0098 0013 0014 0013 0014 0013 0039 0013 0014 0013 003A 0013 0014 0013 0014 0013 0014 0013 0099 0013 0014 0013 0013 0013 003A 0013 0014 0013 0039 0013 0039 0013 0014 0013 0014 0013 0341"));

        // irManager is obtained last; click handlers only run after onCreate returns, so it is
        // already assigned by the time sendIrPattern uses it.
        initIrManager();
    }
}
