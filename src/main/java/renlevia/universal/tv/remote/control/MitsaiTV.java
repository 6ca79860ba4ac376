/*
 * Sends infrared codes for an on-screen TV remote and places ads around it. onCreate reads the IR
 * feature and shared ad flags from _LogoScreen, starts a chain of native ad requests, and fills
 * irCodes by converting each hex string through buildPattern into a comma-separated frequency and
 * pulse list keyed by button view id. A press goes through irSend to transmitCode, which looks
 * that list up and hands it to ConsumerIrManager, and every seventh press logs an analytics event.
 * Interstitials are taken from static holder slots for the ad button and on back.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import interstitial.InterstitialAd;

import nativeads.NativeAdOptions;

import adholders.BackupInterstitials;
import adholders.PrimaryInterstitials;
import adholders.SecondaryInterstitials;

public class MitsaiTV extends Activity {

    /**
     * Set once in onCreate from the consumer IR system feature; a Boolean object that transmitCode
     * unboxes, so it has to be set before any press reaches it.
     */
    Boolean hasIrBlaster;
    /**
     * Obtained as the last step of onCreate by initIrManager; transmitCode sends every pattern
     * through it.
     */
    ConsumerIrManager irManager;
    /**
     * Maps a button's view id to its prepared pattern: carrier frequency first, then pulse values,
     * joined by commas with a trailing comma.
     */
    SparseArray<String> irCodes;

    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    ViewFlipper viewFlipper;

    Button flipperButton;

    /**
     * Presses since the last analytics event; irSend keeps it between 0 and 6 between calls.
     */
    int pressCount;

    FirebaseAnalytics analytics;
    int pendingCount=0;

    int noAdsValue;

    /**
     * Copied from _LogoScreen in onCreate; each of the three native ad loaders compares it with
     * NON_PERSONALIZED to decide whether to add the npa extra.
     */
    ConsentStatus consentStatus;

    // Shows the first interstitial ad that is available.
    private void showInterstitialAd() {
        InterstitialAd object;
        // Slots are tried in a fixed order: the primary first slot, the _LogoScreen ad, the
        // secondary and backup first slots, then the second slots, then the backup third slot; the
        // first non-null one is used.
        if(PrimaryInterstitials.firstAd != null){
            object = PrimaryInterstitials.firstAd;
        }
        else if(_LogoScreen.interstitialAd != null){
            object = _LogoScreen.interstitialAd;
        }
        else if(SecondaryInterstitials.firstAd != null){
            object = SecondaryInterstitials.firstAd;
        }
        else if(BackupInterstitials.firstAd != null){
            object = BackupInterstitials.firstAd;
        }
        else if(PrimaryInterstitials.secondAd != null){
            object = PrimaryInterstitials.secondAd;
        }
        else if(SecondaryInterstitials.secondAd != null){
            object = SecondaryInterstitials.secondAd;
        }
        else if(BackupInterstitials.secondAd != null){
            object = BackupInterstitials.secondAd;
        }
        else if(BackupInterstitials.thirdAd != null){
            object = BackupInterstitials.thirdAd;
        }
        else{
            // With every slot empty nothing happens, so callers need no check of their own.
            return;
        }
        object.e(MitsaiTV.this);
    }

    /**
     * TargetApi only silences the lint API-level check; it adds no version guard at run time.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void transmitCode(View pressedButton) {
        String irCodeToSend;
        // Buttons without an entry get null here and send nothing.
        irCodeToSend = irCodes.get(pressedButton.getId());
        // Both a known code and the IR feature are required; on a device without the feature a
        // press is ignored without error.
        if (irCodeToSend != null && hasIrBlaster) {
            String[] pattern = irCodeToSend.split(",");
            // Element 0 is the frequency, so the pulse array is one shorter; the trailing comma
            // from buildPattern adds no element because String.split drops trailing empty strings.
            // For "38000,100,200," this gives frequency 38000 and pulses {100, 200}.
            int[] irPattern = new int[pattern.length - 1];
            for (int i = 0; i < irPattern.length; i++) {
                irPattern[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", Integer.toString(irPattern[i]));
            }

            // A bad frequency or a pattern the IR service rejects raises IllegalArgumentException,
            // which is printed instead of ending the activity; NumberFormatException from parsing
            // the frequency is a subclass and is caught too.
            try {
                int frequency = Integer.parseInt(pattern[0]);
                irManager.transmit(frequency, irPattern);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Binds a loaded native ad to an inflated NativeAdView: registers the media, headline, body
     * and call-to-action child views, copies the ad's text into them, then attaches the ad to the
     * view.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());


        // Body and call-to-action use INVISIBLE rather than GONE, so the layout keeps their space
        // when the matching value is null.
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

        // Get the video controller for the ad.
        VideoController vc = nativeAd.e().getVideoController();

        // Pass a VideoLifecycleCallbacks object to the VideoController.
        if (vc.a()) {

            // The callback registered here only calls its super method, so it adds no behavior,
            // and it is registered only when vc.a() returns true.
            vc.b(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();

                }
            });
        }
    }
    /**
     * First of three native ad requests, using the high ad unit. A failure moves on to
     * loadNativeAdMedium, whose failure moves on to loadNativeAdAllPrices, whose failure ends the
     * chain; any success replaces the content of the fl_adplaceholder_lg frame.
     */
    private void loadNativeAdHigh() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void a(NativeAd unifiedNativeAd) {

                // Earlier ad views are removed before adding, so the frame holds one ad at a time
                // even if several links of the chain deliver.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);

                // Inflated with a null parent, so the frame's own layout params are applied when
                // addView attaches it below.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();

        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a();
        builder.g(nativeAdOptions);

        // The fallback is started from the failure callback, so the next request begins only after
        // this one has failed.
        AdLoader adLoader = builder.e(new AdListener() {
            @Override
            public void l(LoadAdError loadAdError) {

                loadNativeAdMedium();
            }
        }).a();
        // A NullPointerException anywhere while building or sending the request is printed and
        // swallowed, leaving the frame as it was.
        try {
            // onCreate copies consentStatus before calling this. For non-personalized consent the
            // request carries an npa extra of "1" through AdMobAdapter; any other status sends a
            // plain request.
            if(consentStatus==ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());

                adLoader.b(new AdRequest.Builder().b(AdMobAdapter.class, extras).c());
                if(adLoader.a()){
                    Log.d("loading_native_high", "native_ads_high");
                }
            }
            else {
                adLoader.b(new AdRequest.Builder().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        }catch(NullPointerException e){e.printStackTrace();}
    }

    // Converts a Pronto hex code into "frequency,pulse,pulse,..." form.
    protected String buildPattern(String pulses) {
        // Splits on a single space, so words must be separated by exactly one space; two adjacent
        // spaces would give an empty word that fails to parse.
        final String pattern = " ";

        List<String> totalPulses = new ArrayList<String>(Arrays.asList(pulses.split(pattern)));
        totalPulses.remove(0);      //"0000"
        // The second header word is parsed as hex and later sets the carrier frequency.
        int burstPairLength = Integer.parseInt(totalPulses.remove(0), 16);
        // The next two header words are dropped; every remaining word is kept as a pulse, whatever
        // count the header gives.
        totalPulses.remove(0);
        totalPulses.remove(0);

        for (int i = 0; i < totalPulses.size(); i++) {

            // On API 19 before Android 4.4.3 the durations are kept as carrier-cycle counts. On
            // later releases, and on HTC devices, each count is multiplied by 26 to give
            // microseconds. On other devices the word is left as its hex text.
            if (Build.VERSION.SDK_INT == 19 && isBeforeAndroid443()) {
                // Example: the word 000A becomes "10" here.
                totalPulses.set(i, Integer.toString(Integer.parseInt(totalPulses.get(i), 16)));

            } else if (Build.VERSION.SDK_INT >= 19 || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Example: the word 000A becomes 10 * 26 = 260 here.
                totalPulses.set(i, Integer.toString(Integer.parseInt(totalPulses.get(i), 16) * 26));

            }
        }
        // Example: a second header word of 0064 gives 100, then 100 * 0.241246 = 24.1246, and
        // 1000000 / 24.1246 truncates to 41451. A word of 0000 gives a zero divisor, so the double
        // result is infinity and the cast yields Integer.MAX_VALUE.
        double frequencyTimesBurstLength = burstPairLength * 0.241246;
        int carrierFrequency = (int) (1000000 / frequencyTimesBurstLength);
        // The frequency goes in front so transmitCode reads it as element 0.
        totalPulses.add(0, Integer.toString(carrierFrequency));
        String irPattern = "";

        // Every element, the last included, is followed by a comma; the split in transmitCode
        // ignores the trailing one.
        for (String pulse : totalPulses) {
            irPattern = irPattern + pulse + ",";
        }
        return irPattern;

    }


    // True on Android 4.4 releases earlier than 4.4.3.
    private static boolean isBeforeAndroid443() {
        // Example: "4.4" matches exactly and "4.4.2" by prefix, while "4.4.3", "4.4.4" and "5.0"
        // return false.
        String release = Build.VERSION.RELEASE;
        return release.equals("4.4") || release.startsWith("4.4.1") || release.startsWith("4.4.2");
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initIrManager() {
        // Until this runs irManager is null; onCreate calls it last.
        irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

    }

    /**
     * Last link of the native ad fallback chain, using the all-prices ad unit; its failure
     * callback is empty, so a failure here leaves the frame unchanged.
     */
    public void loadNativeAdAllPrices() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_all_prices));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void a(NativeAd unifiedNativeAd) {


                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);

                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();

        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a();
        builder.g(nativeAdOptions);

        AdLoader adLoader = builder.e(new AdListener() {
            @Override
            public void l(LoadAdError loadAdError) {

            }
        }).a();
        try {
            // Same consent branching as loadNativeAdHigh: npa "1" for non-personalized consent, a
            // plain request otherwise.
            if(consentStatus==ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());

                adLoader.b(new AdRequest.Builder().b(AdMobAdapter.class, extras).c());
                if(adLoader.a()){
                    Log.d("loading_native_all", "native_all");
                }
            }

            else {
                adLoader.b(new AdRequest.Builder().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        }catch(NullPointerException e){e.printStackTrace();}
    }

    /**
     * Second link of the chain: reached from the failure of loadNativeAdHigh, and its own failure
     * starts loadNativeAdAllPrices. Each link builds a fresh loader and fresh options.
     */
    public void loadNativeAdMedium() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_medium));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void a(NativeAd unifiedNativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_lg);

                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();

        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a();
        builder.g(nativeAdOptions);


        AdLoader adLoader = builder.e(new AdListener() {
            @Override
            public void l(LoadAdError loadAdError) {

                loadNativeAdAllPrices();
            }
        }).a();

        try{
            if(consentStatus==ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());

                adLoader.b(new AdRequest.Builder().b(AdMobAdapter.class, extras).c());
                if(adLoader.a()){
                    Log.d("native_ads_medium", "native_medium");
                }
            }
            else {
                adLoader.b(new AdRequest.Builder().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        }catch(NullPointerException e){e.printStackTrace();}
    }

    /**
     * Counts every press, including presses on devices that cannot transmit and on buttons with no
     * code, before sending the code.
     */
    public void irSend(View view) {

        pressCount +=1;

        transmitCode(view);

        // On the seventh press the counter resets and one join_group event is logged with the
        // class name plus "_SRC" as item_id; presses 1 to 6 log nothing, so 14 presses log two
        // events.
        if(pressCount==7){
            pressCount=0;

            Bundle trackBundle = new Bundle();
            trackBundle.putString("group_id", "Remote_Button_Clicks");
            trackBundle.putString("item_id", getLocalClassName()+"_SRC");
            analytics.a("join_group", trackBundle);
        }

    }

    @Override
    public void onBackPressed() {

        // Both branches end the same way; the flag only decides whether the interstitial lookup
        // runs first, before the activity is asked to finish.
        if(_LogoScreen.interstitialAdsDisabled){
            super.onBackPressed();
            finish();
        }else{
            showInterstitialAd();
            super.onBackPressed();
            finish();

        }

    }

    /**
     * Order matters here: the layout must be set before any findViewById, consentStatus must be
     * copied before loadNativeAdHigh reads it, and irCodes and irManager must be ready before
     * presses, which arrive only after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

        PackageManager packageManager = this.getApplicationContext().getPackageManager();
        // Checked on the application's PackageManager; false leaves every remote button inert in
        // transmitCode.
        hasIrBlaster = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences noAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        // Read with 0 as the default when the flag was never stored.
        noAdsValue = noAds.getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);
        pressCount=0;
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adContainer = findViewById(R.id.adsContainer_single_remote);

        // With native ads disabled the container is removed from the layout (GONE) and no request
        // is made.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadNativeAdHigh();
        } else {
            adContainer.setVisibility(View.GONE);

        }

        Button tryAds = findViewById(R.id.trigger_ad);

        // When interstitials are disabled the ad button keeps its space but is invisible and gets
        // no listener.
        if(_LogoScreen.interstitialAdsDisabled){
            tryAds.setVisibility(View.INVISIBLE);
        }
        else {
            tryAds.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              showInterstitialAd();
                                          }
                                      }
            );
        }

        flipperButton = findViewById(R.id.view_flipper_button);
        viewFlipper = this.findViewById(R.id.viewflipper);
        // The platform fade animations are reused for every page change of the flipper.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // showNext wraps from the last page back to the first.
                viewFlipper.showNext();
            }
        });

        // Each entry is converted once here, so a press only splits and parses the prepared
        // string; the keys are the view ids transmitCode looks up.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.mute, buildPattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.buttonAV, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.button1, buildPattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button2, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.button3, buildPattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button4, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.button5, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.button6, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.button7, buildPattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button8, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button9, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button0, buildPattern("0000 006D 0000 000D 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.index, buildPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.Ch_list, buildPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0CC8"));
        irCodes.put( R.id.volume_UP, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.volume_DOWN, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put( R.id.channel_UP, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put( R.id.channel_DOWN, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put( R.id.menu_full, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        irCodes.put( R.id.Ok, buildPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC8"));
        irCodes.put( R.id.Ok_left, buildPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0CC8"));
        irCodes.put( R.id.Ok_right, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put( R.id.Ok_Up, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0CA8"));
        irCodes.put( R.id.OK_Down, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put( R.id.red, buildPattern("0000 006D 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put( R.id.green, buildPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put( R.id.blue, buildPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 0020 0020 0CC8"));
        irCodes.put( R.id.yellow, buildPattern("0000 006D 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0CC8"));

        // Runs after irCodes is filled and as the last step, setting irManager before any press
        // can reach transmitCode.
        initIrManager();
    }

}
