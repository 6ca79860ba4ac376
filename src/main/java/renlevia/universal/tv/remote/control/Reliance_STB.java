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
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.PrimaryInterstitials;
import ads.SecondaryInterstitials;
import ads.TertiaryInterstitials;

import q3.b_2;

/**
 * Remote screen for one set-top box: keeps a button-id to IR-pattern map, sends patterns through
 * ConsumerIrManager, and loads native and interstitial ads unless the logo screen disabled them.
 */
public class Reliance_STB extends Activity
{
    Button flipperButton;
    ViewFlipper viewFlipper;
    ConsumerIrManager irManager;
    SparseArray<String> irCodes;
    Boolean hasIrEmitter;
    int noAdsState;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;
    FirebaseAnalytics analytics;
    /**
     * Counts IR button presses; an analytics event is logged on every seventh press and the count
     * then restarts at zero.
     */
    int pressCount;
    ConsentStatus consentStatus;
    int adCount = 0;

    // Shows the first interstitial ad that is available
    private void showInterstitialAd(){
        if(PrimaryInterstitials.interstitialAd != null){
            PrimaryInterstitials.interstitialAd.e(this);
        }
        else if(_LogoScreen.interstitialAd != null){
            _LogoScreen.interstitialAd.e(this);
        }
        else if(SecondaryInterstitials.interstitialAd != null){
            SecondaryInterstitials.interstitialAd.e(this);
        }
        else if(TertiaryInterstitials.interstitialAd != null){
            TertiaryInterstitials.interstitialAd.e(this);
        }
        else if(PrimaryInterstitials.interstitialAdSpare != null){
            PrimaryInterstitials.interstitialAdSpare.e(this);
        }
        else if(SecondaryInterstitials.interstitialAdSpare != null){
            SecondaryInterstitials.interstitialAdSpare.e(this);
        }
        else if(TertiaryInterstitials.interstitialAdSpare != null){
            TertiaryInterstitials.interstitialAdSpare.e(this);
        }
        else if(TertiaryInterstitials.interstitialAdSuperSpare != null){
            TertiaryInterstitials.interstitialAdSuperSpare.e(this);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void transmitIrForView(View view) {
        String irCode = irCodes.get(view.getId());
        // hasIrEmitter is unboxed here, so it must be set in onCreate before any button can call
        // this.
        if (irCode != null && hasIrEmitter) {
            String[] irPattern = irCode.split(",");

            // Create int array of the pattern
            // The elements after the frequency are the on/off durations
            int[] pattern = new int[irPattern.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = Integer.parseInt(irPattern[i + 1]);
                Log.d("PATTERN",Integer.toString(pattern[i]));
            }

            // NumberFormatException extends IllegalArgumentException, so a bad frequency entry is
            // caught here as well as a pattern the IR service rejects.
            try {
                // First element is the carrier frequency
                int freq = Integer.parseInt(irPattern[0]);
                // irManager is only assigned at the end of onCreate, so this relies on no press
                // arriving before then.
                irManager.transmit(freq, pattern);
                Log.d("FREQ",irPattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills the shared ad layout from the loaded ad. Body and call-to-action views are set
     * INVISIBLE rather than GONE when the ad lacks that text, so the layout keeps its size.
     */
    private void populateNativeAdView(com.google.android.gms.ads.nativead.a_2 nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Hide the optional assets that the ad does not provide.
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

        // Register the native ad with its view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        w_2 vc = nativeAd.e().getVideoController();

        // Only when the ad has video content.
        if (vc.a()) {

            // Pass video lifecycle callbacks to the video controller.
            vc.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * This is the first step of the native ad fallback chain: high, then medium, then all prices.
     * Each later step starts only from the previous step's failure callback.
     */
    private void loadHighNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_high));
        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 ad) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(ad, adView);
                // Old views are removed first so a reload replaces the previous ad instead of
                // stacking a second one.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 videoOptions = new x_2.a_2()
                .b(true)
                .a();

        b_2 adOptions = new b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a();

        builder.g(adOptions);

        // On failure this moves down one tier.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 errorCode) {
                //if high native ad fails, revert to medium native ad
                // medium native ad will then revert to all prices native ad
                loadMediumNativeAd();
            }
        }).a();
        try {
            // "npa" = "1" asks AdMob for non-personalized ads when the user gave only that
            // consent. Any other status sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Converts a space-separated hex code into "carrier,duration,duration,...". The input must
     * have at least four words, or the removals throw; every word must be hex.
     */
    protected String parseIrPattern(String pronto) {
        String[] intArray = pronto.split(" ");
        java.util.List<String> al = new ArrayList<String>(Arrays.asList(intArray));
        // The first word is dropped and is not used.
        al.remove(0);
        // next value is the frequency to be converted
        int frequencyCode = Integer.parseInt(al.remove(0),16);
        al.remove(0); // might be the length of first sequence
        al.remove(0); // might be the length of second sequence
        
        // Every remaining word becomes a decimal string. API 19 and 20 keep the raw count. On API
        // 21 and up, and below API 19 only on HTC devices, the count is multiplied by 26, e.g.
        // "0010" gives 16*26 = 416. Other devices below 19 keep the hex text unchanged, which
        // Integer.parseInt would later fail on if it holds letters.
        for (int i=0; i<al.size(); i++) {
            switch (Build.VERSION.SDK_INT) {
                case 19:
                case 20:
                    al.set(i, Integer.toString(Integer.parseInt(al.get(i),16)));
                    break;
                case 21:
                default:
                	// below API 21 only HTC devices get converted values
                	if (Build.VERSION.SDK_INT >= 21 || android.os.Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                		al.set(i, Integer.toString(Integer.parseInt(al.get(i),16)*26));
                	}
            }
        }
    	double dFreq = (double) frequencyCode;
        // Frequency code to carrier value, e.g. a code of 100 gives 1000000 / (100 * 0.241246) =
        // 41451 after the int cast truncates. A code of 0 divides a double by zero and yields
        // Integer.MAX_VALUE after the cast.
        int period = (int)(1000000.0 / (dFreq * 0.241246));
        // The carrier goes first, because transmitIrForView reads index 0 as the frequency.
        al.add(0, Integer.toString(period));
        String irCode = "";
        for (String s : al) {
            // Every entry, the last included, is followed by a comma.
            irCode += s + ",";
        }
        return irCode;
    }

    @TargetApi(Build.VERSION_CODES.M)
  	public void initIrManager() {
  		irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
  	}

    /**
     * This is the last fallback tier; its failure callback starts no further load, so the slot
     * stays empty.
     */
    public void loadAllPricesNativeAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_all_prices));
        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 ad) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 videoOptions = new x_2.a_2()
                .b(true)
                .a();

        b_2 adOptions = new b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a();

        builder.g(adOptions);

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 errorCode) {
                //high native ad and medium native ad have failed - no more native ads at this point
            }
        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * This is the middle tier; its failure falls through to loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_advanced_remote_medium));
        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 ad) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(ad, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 videoOptions = new x_2.a_2()
                .b(true)
                .a();

        b_2 adOptions = new b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a();

        builder.g(adOptions);

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 errorCode) {
                //if medium native ad fails, revert to all prices native ad
                loadAllPricesNativeAd();
            }
        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    /**
     * Bound to the remote buttons; the clicked view's id selects the IR code.
     */
    public void irSend(View view) {
        pressCount++;
        transmitIrForView(view);
        // Resetting to 0 makes the event fire once per seven presses, not on every press after the
        // seventh.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle params1 = new Bundle();
            params1.putString("group_id", "Remote_Button_Clicks");
            params1.putString("item_id", getLocalClassName() + "_SRC");
            analytics.a("join_group", params1);
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the activity finishes, so it is shown over whatever
        // screen comes next.
        if(!_LogoScreen.interstitialAdsDisabled) {
            showInterstitialAd();
        }
        super.onBackPressed();
        Reliance_STB.this.finish();
    }

    @Override
  	protected void onCreate ( Bundle savedInstanceState  )
  	{
    super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote_viewflipper);

  		// Checked once here; transmitIrForView sends nothing when the feature is missing.
  		hasIrEmitter = this.getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        //No ads code
        SharedPreferences adsPreference = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAdsState = adsPreference.getInt("noAds_KEY", 0);

        //analytics code
        analytics = FirebaseAnalytics.getInstance(this);
        pressCount = 0;

        // Copied once at creation; later consent changes on the logo screen do not reach ad
        // requests made from this screen.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adContainerLinearLayout = findViewById(R.id.adsContainer_single_remote);

            // When native ads are off, the whole container is hidden and no load is started.
            if (!_LogoScreen.nativeAdsDisabled) {
                loadHighNativeAd(); //HIGH NATIVE AD LOADED HERE
            } else {
                adContainerLinearLayout.setVisibility(View.GONE);
            }

        Button triggerAdButton = findViewById(R.id.trigger_ad);
        // The trigger button stays in the layout but is only made invisible, so it keeps its space
        // when interstitials are off.
        if (!_LogoScreen.interstitialAdsDisabled) {
            triggerAdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInterstitialAd();
                }
            });
        }else{
            triggerAdButton.setVisibility(View.INVISIBLE);
        }

        //initiate button and view flipper
        flipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper)findViewById(R.id.viewflipper);

        //load animation
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        //set in & out animation to viewflipper
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipperButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                viewFlipper.showNext();
            }
        });

        // Codes are parsed once here at creation. parseIrPattern depends on the SDK level and
        // manufacturer, so the stored values differ per device.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0046 0008 001D 0008 003C 0008 001D 0008 0022 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 001D 0008 0046 0008 003C 0008 001D 0008 0022 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.mute, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0022 0008 001D 0008 003C 0008 0032 0008 0032 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 004B 0008 0046 0008 003C 0008 0032 0008 0032 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.buttonAV, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 005B 0008 001D 0008 003C 0008 0032 0008 004B 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0032 0008 0046 0008 003C 0008 0032 0008 004B 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button1, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0060 0008 001D 0008 003C 0008 001D 0008 005B 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0037 0008 0046 0008 003C 0008 001D 0008 005B 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button2, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0022 0008 001D 0008 003C 0008 0037 0008 002C 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 004B 0008 0046 0008 003C 0008 0037 0008 002C 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button3, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0037 0008 001D 0008 003C 0008 0032 0008 001D 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0060 0008 0046 0008 003C 0008 0032 0008 001D 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button4, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0032 0008 001D 0008 003C 0008 0032 0008 0022 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 005B 0008 0046 0008 003C 0008 0032 0008 0022 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button5, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 002C 0008 001D 0008 003C 0008 0032 0008 0027 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0056 0008 0046 0008 003C 0008 0032 0008 0027 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button6, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0027 0008 001D 0008 003C 0008 0032 0008 002C 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0051 0008 0046 0008 003C 0008 0032 0008 002C 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button7, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 003C 0008 001D 0008 003C 0008 002C 0008 001D 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0065 0008 0046 0008 003C 0008 002C 0008 001D 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button8, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0037 0008 001D 0008 003C 0008 002C 0008 0022 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0060 0008 0046 0008 003C 0008 002C 0008 0022 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button9, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0032 0008 001D 0008 003C 0008 002C 0008 0027 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 005B 0008 0046 0008 003C 0008 002C 0008 0027 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.button0, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 002C 0008 001D 0008 003C 0008 002C 0008 002C 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0056 0008 0046 0008 003C 0008 002C 0008 002C 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.index, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 002C 0008 001D 0008 003C 0008 001D 0008 003C 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0056 0008 0046 0008 003C 0008 001D 0008 003C 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.Ch_list, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0032 0008 001D 0008 003C 0008 0027 0008 002C 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 005B 0008 0046 0008 003C 0008 0027 0008 002C 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.volume_UP, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0022 0008 001D 0008 003C 0008 001D 0008 0046 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 004B 0008 0046 0008 003C 0008 001D 0008 0046 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.volume_DOWN, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 006A 0008 001D 0008 003C 0008 0027 0008 0046 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0041 0008 0046 0008 003C 0008 0027 0008 0046 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.channel_UP, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 001D 0008 001D 0008 003C 0008 001D 0008 004B 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0046 0008 0046 0008 003C 0008 001D 0008 004B 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.channel_DOWN, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0041 0008 001D 0008 003C 0008 0027 0008 001D 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 006A 0008 0046 0008 003C 0008 0027 0008 001D 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.menu_full, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0037 0008 001D 0008 003C 0008 0027 0008 0027 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0060 0008 0046 0008 003C 0008 0027 0008 0027 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.Ok, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0027 0008 001D 0008 003C 0008 0027 0008 0037 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0051 0008 0046 0008 003C 0008 0027 0008 0037 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.Ok_left, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 002C 0008 001D 0008 003C 0008 0037 0008 0022 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0056 0008 0046 0008 003C 0008 0037 0008 0022 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.Ok_right, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0032 0008 001D 0008 003C 0008 0037 0008 001D 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 005B 0008 0046 0008 003C 0008 0037 0008 001D 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.Ok_Up, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0027 0008 001D 0008 003C 0008 001D 0008 0041 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0051 0008 0046 0008 003C 0008 001D 0008 0041 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.OK_Down, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 003C 0008 001D 0008 003C 0008 0027 0008 0022 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0065 0008 0046 0008 003C 0008 0027 0008 0022 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.red, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0060 0008 001D 0008 003C 0008 0032 0008 0046 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0037 0008 0046 0008 003C 0008 0032 0008 0046 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.green, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0065 0008 001D 0008 003C 0008 002C 0008 0046 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 003C 0008 0046 0008 003C 0008 002C 0008 0046 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.blue, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0060 0008 001D 0008 003C 0008 002C 0008 004B 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0037 0008 0046 0008 003C 0008 002C 0008 004B 0008 001D 0008 001D 0008 0BEF"));
        irCodes.put(R.id.yellow, parseIrPattern("0000 006D 0012 0012 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 0065 0008 001D 0008 003C 0008 002C 0008 0046 0008 001D 0008 001D 0008 0BEF 0008 0022 0008 003C 0008 003C 0008 006A 0008 0032 0008 0032 0008 0027 0008 0051 0008 020C 0008 0022 0008 003C 0008 0046 0008 003C 0008 002C 0008 0046 0008 001D 0008 001D 0008 0BEF"));

  		// This must run before any IR button is pressed; until then irManager is null.
  		initIrManager();
	}
}
