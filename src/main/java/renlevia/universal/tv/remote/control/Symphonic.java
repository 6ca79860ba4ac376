/*
 * Runs one full-screen TV remote: onCreate maps each button's view id to an IR pattern built by
 * parseIrCode, and irSend, which receives the pressed view, looks that pattern up and transmits it
 * through ConsumerIrManager, logging an analytics event every seventh press. A native ad slot is
 * filled by a three-step waterfall in which each loader's failure callback starts the next, and
 * every step reads the consent status that onCreate copies from _LogoScreen. Interstitials come
 * from static fields on _LogoScreen and the ads classes, tried in a fixed order, and are shown
 * from a button and on back press unless _LogoScreen's hide flag is set. A separate button
 * advances a ViewFlipper with fade animations.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

public class Symphonic extends Activity
 {

    /**
     * Keys are view ids of the remote buttons and values are the comma-separated strings made by
     * parseIrCode, carrier frequency first and timings after; the table is filled once in onCreate
     * and only read by sendIrCode.
     */
    SparseArray<String> irCodes;
    FirebaseAnalytics analytics;
    /**
     * A boxed Boolean set from the consumer IR system feature in onCreate; sendIrCode unboxes it,
     * so it has to be set before any press is handled.
     */
    Boolean hasIrSupport;

    Button viewFlipperButton;
    ViewFlipper viewFlipper;
    Animation fadeInAnimation;
    Animation fadeOutAnimation;

    /**
     * Stays null until initConsumerIr runs as the last step of onCreate.
     */
    ConsumerIrManager irManager;

    /**
     * Read from the noAds_KEY preference in onCreate, defaulting to 0 when the key has never been
     * stored.
     */
    int noAdsFlag;
     /**
      * Counts remote button presses since the last analytics event; irSend resets it to 0 when it
      * reaches 7.
      */
     int pressCount;
     int adShownCount = 0;
    /**
     * Copied from _LogoScreen in onCreate before the first native ad load, because every loader
     * compares it with NON_PERSONALIZED to choose the kind of request.
     */
    ConsentStatus consentStatus;
    //==============================================================================================
    // ShowAd
    //==============================================================================================
    private void showInterstitialAd() {

        // Show the first interstitial that is available.
        InterstitialAd mInterstitialAd = null;

        // The sources are tried in a fixed order: AdSourceC's primary, then _LogoScreen's, then
        // the primaries of AdSourceA and AdSourceB, then the secondaries of C, A and B, and last
        // AdSourceB's tertiary; the first non-null field is the one shown.
        if (AdSourceC.primaryInterstitial != null) {
            mInterstitialAd = AdSourceC.primaryInterstitial;
        }

        else if (_LogoScreen.interstitialAd != null) {
            mInterstitialAd = _LogoScreen.interstitialAd;
        }

        else if (AdSourceA.primaryInterstitial != null) {
            mInterstitialAd = AdSourceA.primaryInterstitial;
        }

        else if (AdSourceB.primaryInterstitial != null) {
            mInterstitialAd = AdSourceB.primaryInterstitial;
        }

        else if (AdSourceC.secondaryInterstitial != null) {
            mInterstitialAd = AdSourceC.secondaryInterstitial;
        }

        else if (AdSourceA.secondaryInterstitial != null) {
            mInterstitialAd = AdSourceA.secondaryInterstitial;
        }

        else if (AdSourceB.secondaryInterstitial != null) {
            mInterstitialAd = AdSourceB.secondaryInterstitial;
        } else {
            // Reached only when every earlier field is null; this field may be null as well, which
            // the check below handles.
            mInterstitialAd = AdSourceB.tertiaryInterstitial;
        }
        // When no source holds an ad, nothing is shown and the caller goes on as usual, so the
        // back button and the ad button keep working without an ad.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Symphonic.this);


        }
    }



    //==============================================================================================
    // Ir Methods
    //==============================================================================================

    //  Send Ir Code
    @TargetApi(Build.VERSION_CODES.M)
    private void sendIrCode(View view) {


        // Get the String pattern for the give button that was pressed
        String pattern = irCodes.get(view.getId());

        // Make sure pattern is valid and devices supports IR emitter
        if (pattern != null && hasIrSupport) {
            // Split String into list of integers
            String[] pstrings = pattern.split(",");
            // Buttons with no entry in irCodes, or a device without IR support, skip all of this
            // and send nothing. The array is one shorter than the split parts because part 0 is
            // the carrier frequency; for example "38028,10,20," splits into three parts, since
            // String.split drops the trailing empty string, and p becomes {10, 20}.
            int[] p = new int[pstrings.length - 1];

            // Skip first element of pstrings (frequency) and parse rest into pattern
            for(int i=0; i<p.length; i++) {
                // The parts were already written in decimal by parseIrCode; a non-number here
                // throws NumberFormatException, and this loop is outside the try below.
                p[i] = Integer.parseInt(pstrings[i+1]);
                Log.d("PATTERN", Integer.toString(p[i]));

            }

            // Transmit
            try {
                // The frequency is parsed inside the try, so a malformed frequency field
                // (NumberFormatException extends IllegalArgumentException) is caught together with
                // any IllegalArgumentException from transmit; in either case the stack trace is
                // printed and the press sends nothing.
                irManager.transmit(Integer.parseInt(pstrings[0]), p);
                Log.d("FREQ",pstrings[0] );

            } catch (IllegalArgumentException e) {

                e.printStackTrace();

            }
        }
    }


    //==============================================================================================
    // Native Ads
    //==============================================================================================

    // Native ads
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // The body and call-to-action views are found by id in the inflated ad layout and
        // registered with the ad view before their text and visibility are set below.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action may be missing, so check before showing them.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the view's space in the layout, so the ad keeps its
            // size when a field is absent.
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

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.e().getVideoController();

        if (vc.a()) {

            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }

    }

    //load Nativ ads
    private void loadHighNativeAd() {

        // First step of the native ad waterfall, using the high ad unit id; its failure listener
        // starts loadMediumNativeAd, which in turn falls back to loadAllPricesNativeAd.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_advanced_remote_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                // All three loaders draw into this same frame, so whichever load succeeds fills
                // the one shared slot.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_lg);


                // Inflated with a null parent so the view joins the layout only through addView
                // below.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(nativeAd, adView);

                // Clearing the frame first keeps exactly one ad view in the slot even if a load
                // succeeds more than once.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }


        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();


        NativeAdOptions adRequestConfig = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .a();


        // The options are attached to the builder before the loader is made from it below.
        builder.withNativeAdOptions(adRequestConfig);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Falls back to the medium ad unit; if that fails too, the all-prices unit is
                // tried last.
                loadMediumNativeAd();

            }
        }).a();

        // A NullPointerException thrown while building or sending the request is printed and
        // swallowed, so onCreate carries on with the ad slot empty.
        try {
            // Non-personalized ads requested
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                // Passing the npa extra set to "1" through AdMobAdapter is the AdMob convention
                // for asking for non-personalized ads.
                extras.putString("npa", "1");

                Log.d("log_npa_native_high",  extras.toString());

                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).c();

                // loadAd returns at once; the result arrives later through the native ad listener
                // above or through onAdFailedToLoad.
                adLoader.loadAd(adRequest);

                // Log only while the loader is still loading
                if (adLoader.a()) {
                    Log.d("loading_native_high",  "native_ads_high");
                }

            }  else {

                // Any other consent status, including null, sends a plain request with no extras.
                AdRequest adRequest = new AdRequest.Builder().c();

                adLoader.loadAd(adRequest);
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        }

        catch (NullPointerException npe) {
            npe.printStackTrace();
        }
    }

    //load Nativ ads
    public void loadMediumNativeAd() {

        // Second step of the waterfall; in this activity it is started only from
        // loadHighNativeAd's failure callback, and it uses the same layout, frame and options with
        // the medium ad unit id.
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


        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();


        NativeAdOptions adRequestConfig = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .a();


        builder.withNativeAdOptions(adRequestConfig);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Moves on to the all-prices ad unit, the last step of the waterfall.
                loadAllPricesNativeAd();

            }
        }).a();

        try {
            // Non-personalized ads requested
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                extras.putString("npa", "1");

                Log.d("npa_native_ads_medium",  extras.toString());

                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).c();

                adLoader.loadAd(adRequest);

                // Log only while the loader is still loading
                if (adLoader.a()) {
                    Log.d("native_ads_medium",  "native_medium");
                }

            }  else {

                AdRequest adRequest = new AdRequest.Builder().c();

                adLoader.loadAd(adRequest);
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        }

        catch (NullPointerException npe) {

            npe.printStackTrace();
        }
    }

    //load Nativ ads
    public void loadAllPricesNativeAd() {

        // Last step of the waterfall, started from loadMediumNativeAd's failure callback with the
        // all-prices ad unit id; it fills the same frame as the other two steps.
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

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .a();


        NativeAdOptions adRequestConfig = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .a();

        builder.withNativeAdOptions(adRequestConfig);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Last fallback; nothing else is loaded.
            }
        }).a();

        // Same consent handling as the high and medium loaders: NON_PERSONALIZED adds the npa
        // extra, every other status sends a plain request.
        try {
            // Non-personalized ads requested
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                extras.putString("npa", "1");

                Log.d("log_npa_native_all",  extras.toString());

                AdRequest adRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).c();

                adLoader.loadAd(adRequest);

                // Log only while the loader is still loading
                if (adLoader.a()) {
                    Log.d("loading_native_all",  "native_all");
                }

            }  else {

                AdRequest adRequest = new AdRequest.Builder().c();

                adLoader.loadAd(adRequest);
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        }

        catch (NullPointerException npe) {

            npe.printStackTrace();

        }
    }


    //==============================================================================================
    // Convert Ir Code
    //==============================================================================================

    //  Convert a pronto hex String to a String of comma separated ints
    //  representing the IR pattern
    protected String parseIrCode(String prontoCode){

        // The input has to be space-separated words with at least four of them, or the removes
        // below throw IndexOutOfBoundsException, and every word has to be hex, or parseInt throws
        // NumberFormatException; the result is built by appending, so it ends with a trailing
        // comma.
        String convertedCode = "";

        // Split pronto hex String into parts
        List<String> hex = new ArrayList<>(Arrays.asList(prontoCode.split(" ")));
        // Discard pronto header
        hex.remove(0);

        // Calculate IR carrier frequency
        int frequencyCode = Integer.parseInt(hex.remove(0), 16);
        // Worked example: a frequency word of 006D is 109, and 1000000 / (109 * 0.241246) =
        // 1000000 / 26.2958 ≈ 38028.9, which the cast to int below turns into 38028.
        double frequency = 1000000 / (frequencyCode * 0.241246);

        // Discard sequence lengths
        hex.remove(0);
        // After these four removes, index 0 holds the first timing word and the two sequence
        // counts are gone, so every remaining word is converted as a timing in one flat list. On
        // KitKat and KitKat watch each word is only turned from hex to decimal; on Lollipop or
        // later, or on an HTC device at another level, the value is also multiplied by 26.
        hex.remove(0);

        // Convert hex to Integers; the scaling depends on API level and manufacturer
        for(int i=0; i<hex.size(); i++)
            if(Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT ||
                    Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH)
                hex.set(i, Integer.toString(Integer.parseInt(hex.get(i), 16)));
            else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    || Build.MANUFACTURER.equalsIgnoreCase("HTC"))
                hex.set(i, Integer.toString(Integer.parseInt(hex.get(i), 16) * 26));

        // Insert frequency at the beginning of hex
        hex.add(0, Integer.toString((int) frequency));

        // Generate pattern string
        for (String s : hex)
            convertedCode += s + ",";
        // Example on Lollipop or later, with frequency word 006D and timings 000A and 0014: the
        // result is "38028,260,520," because 10 * 26 = 260 and 20 * 26 = 520; on KitKat the same
        // input gives "38028,10,20,".
        return convertedCode;
    }

    /**
     * Called as the last step of onCreate, so irManager is null until then; sendIrCode relies on
     * the hasIrSupport check rather than a null check on irManager.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        //  Get the ConsumerIrManger system service
        irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }


    //==============================================================================================
    // ON's
    //==============================================================================================
    // Click handler of the remote buttons
    public void irSend(View view) {
        // The count goes up before sending, so a press on a button with no pattern, or on a device
        // without IR support, still counts toward the event.
        pressCount++;
        sendIrCode(view);

        // Example: presses 1 to 6 only count; the 7th logs one join_group event and resets the
        // counter to 0, so the next event comes on the 14th press.
        if (pressCount == 7) {
            pressCount = 0;
            Bundle params = new Bundle();
            params.putString("group_id", "Remote_Button_Clicks");

            // getLocalClassName gives the activity class name with the app's package prefix
            // removed, and the _SRC suffix is added to it to form the item id.
            String item_id = getLocalClassName() + "_SRC";
            params.putString("item_id",item_id );
            analytics.logEvent("join_group", params);
        }

    }


    @Override
    public void onBackPressed() {

        // The interstitial is shown before super.onBackPressed and finish close the activity.
        if(!_LogoScreen.hideInterstitialAds) {
            showInterstitialAd();
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
     {
        super.onCreate(savedInstanceState);


        // The layout has to be set before any findViewById call below, which would otherwise
        // return null.
        setContentView(R.layout.full_remote_viewflipper);

        //check if the device support the irda API
        hasIrSupport = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences sharedPreferences =
                getSharedPreferences
                        ("noAds_KEY_SP", MODE_PRIVATE);

        noAdsFlag = sharedPreferences.getInt("noAds_KEY", 0);

        analytics = FirebaseAnalytics.getInstance(this);

        pressCount = 0;
        // This copy has to come before loadHighNativeAd, which reads consentStatus to choose the
        // kind of request.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout linearLayout =
                findViewById(R.id.adsContainer_single_remote);

        //setup the advertising
        if (!_LogoScreen.hideNativeAds) {
            // Starts the waterfall; the ad arrives asynchronously after onCreate returns, or the
            // slot stays empty if all three steps fail.
            loadHighNativeAd();

        } else {
            // GONE removes the ad container from the layout entirely, so it takes no space when
            // native ads are off.
            linearLayout.setVisibility(View.GONE);

        }

        Button buttonShowAd = findViewById(R.id.trigger_ad);

        if (!_LogoScreen.hideInterstitialAds) {
            buttonShowAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showInterstitialAd();
                }
            });
        } else {
            // With interstitials off, the trigger button gets no listener and is made INVISIBLE,
            // so it still keeps its space in the layout.
            buttonShowAd.setVisibility(View.INVISIBLE);
        }

        //setup the button flipper
        viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);

        //animtion load in
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

        // With both animations set, each showNext fades the new child in while the old one fades
        // out.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        //click listener next botton to view flipper
        viewFlipperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNext wraps from the last child back to the first, so repeated presses cycle
                // through all the children.
                viewFlipper.showNext();

            }
        });

        // Each entry pairs a button's view id with its pattern, converted once here so that a
        // press only has to split and parse decimal strings; a button without an entry sends
        // nothing.
        irCodes = new SparseArray<>();
        //power
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050E" ));
        //mute
        irCodes.put(R.id.mute, parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 050D" ));
        //av
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 050E" ));
        //1
        irCodes.put(R.id.button1, parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 050E"));
        //2
        irCodes.put(R.id.button2,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 050E"));
        //3
        irCodes.put(R.id.button3,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050E"));
        //4
        irCodes.put(R.id.button4,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 050E"));
        //5
        irCodes.put(R.id.button5,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050E"));
        //6
        irCodes.put(R.id.button6,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 050E"));
        //7
        irCodes.put(R.id.button7,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050E"));
        //8
        irCodes.put(R.id.button8,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 050E"));
        //9
        irCodes.put(R.id.button9,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050E"));
        //0
        irCodes.put(R.id.button0,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 050E"));
        //index
        irCodes.put(R.id.index,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 050D"));
        //Ch_List
        irCodes.put(R.id.Ch_list,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 050D"));
        //Vol UP
        irCodes.put(R.id.volume_UP,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050D"));
        //Vol Down
        irCodes.put(R.id.volume_DOWN,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 050D"));
        //Ch. UP
        irCodes.put(R.id.channel_UP,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 050D"));
        //Ch. Down
        irCodes.put(R.id.channel_DOWN,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 050D"));
        //Menu
        irCodes.put(R.id.menu_full,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 050D"));
        //Ok
        irCodes.put(R.id.Ok,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 050D"));
        //Ok Left
        irCodes.put(R.id.Ok_left,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050E"));
        //ok Right
        irCodes.put(R.id.Ok_right,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050D"));
        //ok UP
        irCodes.put(R.id.Ok_Up,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050D"));
        //OK Down
        irCodes.put(R.id.OK_Down,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050D"));
        //Red
        irCodes.put(R.id.red,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 050E"));
        //green
        irCodes.put(R.id.green,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 050D"));
        //blue
        irCodes.put(R.id.blue,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 050E"));
        //yellow
        irCodes.put(R.id.yellow,parseIrCode("0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 050E"));

        // Runs after the table is built and before onCreate returns, so the IR manager is in place
        // before any click can reach irSend.
        initConsumerIr();

    }

}
