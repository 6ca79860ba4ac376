/*
 * Shows a tabbed list of remote-control layouts for one TV brand's models, with a native ad slot
 * above them. onCreate reads device and preference state and builds eleven tabs. It binds the tabs
 * to a ViewPager whose adapter gets the tab count, and two listeners keep tab taps and page swipes
 * in step. Unless _LogoScreen reports ads removed, it starts a chain of native ad requests: the
 * high-priced unit, then the medium unit on failure, then the all-prices unit. Each loaded ad is
 * rendered into the same placeholder by populateNativeAdView, and consentStatus decides whether
 * each request carries the non-personalized extra. On back press, the first available interstitial
 * from a fixed priority list may be shown before the activity finishes.
 */
package renlevia.universal.tv.remote.control;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import ads.AdListener;
import ads.AdLoader;
import ads.AdRequest;
import ads.LoadAdError;
import ads.VideoController;
import ads.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import interstitial.InterstitialAd;

import adconfig.AdRequestConfig;

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;

import adapters.TabPagerAdapter3;

public class HaierTV_Models extends AppCompatActivity {
    /**
     * Built in onCreate from the support fragment manager and the final tab count, so it is null
     * until onCreate has run.
     */
    TabPagerAdapter3 pagerAdapter;

    private TabLayout tabLayout;

    /**
     * Boxed flag set once in onCreate: true when the package manager reports a consumer infrared
     * transmitter, null before onCreate.
     */
    Boolean hasConsumerIr;

    /**
     * Stored no-ads value from the noAds_KEY_SP preferences, 0 when that key was never written.
     */
    int noAdsStatus;

    ConsentStatus consentStatus;

    int adRetryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // On extra-large screens let the system choose the orientation
        if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Detector if the android device have a IR blaster
        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        //Read the stored no-ads flag
        SharedPreferences noAdsPreference = getSharedPreferences("noAds_KEY_SP",0);
        // Mode 0 is MODE_PRIVATE, and getInt falls back to the default 0 when the file or key does
        // not exist yet.
        noAdsStatus = noAdsPreference.getInt("noAds_KEY",0);

        //Status of ads personalization
        consentStatus = _LogoScreen.consentStatus;

        // Looked up here only so it can be hidden when ads are removed; GONE also frees its layout
        // space, unlike INVISIBLE.
        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);

        if (!_LogoScreen.adsRemoved) //if user does not have no ads version
        {
            // Starts the three-step ad chain; results come back through the listeners set up in
            // loadNativeAdHigh, so the tab setup below does not depend on any ad.
            loadNativeAdHigh();
        }

        else adsContainer.setVisibility(View.GONE); //if user have no ads version

        //Find the tab navigation
        tabLayout = findViewById(R.id.tab_layout);

        //Create the tabs with their names
        tabLayout.addTab(tabLayout.newTab().setText("Haier-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Haier-2"));
        tabLayout.addTab(tabLayout.newTab().setText("Haier-3"));
        tabLayout.addTab(tabLayout.newTab().setText("Haier-4"));
        tabLayout.addTab(tabLayout.newTab().setText("Haier-5"));
        tabLayout.addTab(tabLayout.newTab().setText("Haier-6"));
        tabLayout.addTab(tabLayout.newTab().setText("Haier-7"));
        tabLayout.addTab(tabLayout.newTab().setText("Haier-8"));
        tabLayout.addTab(tabLayout.newTab().setText("Haier-L32b1120c"));
        tabLayout.addTab(tabLayout.newTab().setText("Haier-TN201AUV"));
        tabLayout.addTab(tabLayout.newTab().setText("Haier-TV131AUV"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        //Pager for the tab navigation
        final ViewPager pager = findViewById(R.id.pager);

        //Declaration of adapter of the pager
        pagerAdapter = new TabPagerAdapter3(getSupportFragmentManager(), tabLayout.getTabCount());
        pager.setAdapter(pagerAdapter);

        //Keep the tabs in sync with the pager
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        //Switch the pager page when a tab is selected
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getPosition is the tab's index in add order, so selecting the ninth tab moves
                // the pager to page 8.
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onBackPressed() {

        // skipInterstitial is read from _LogoScreen on every back press rather than cached in a
        // field.
        if (!_LogoScreen.skipInterstitial) {
            showInterstitialAd();
        }

        // No ad result is awaited: super.onBackPressed and finish run as soon as the show call
        // returns.
        super.onBackPressed();
        finish();
    }

    //Shows the first available interstitial ad object
    private void showInterstitialAd() {

        // Slots are checked in a fixed order and only the first non-null one is shown, so at most
        // one interstitial appears per back press, and nothing appears when all eight are null.
        InterstitialAd interstitialAd = AdSourceC.interstitialAd;
        if(interstitialAd != null)
        {
            interstitialAd.show(this);
        }
        else if((interstitialAd = _LogoScreen.interstitialAd) != null)
        {
            interstitialAd.show(this);
        }
        else if((interstitialAd = AdSourceA.interstitialAd) != null)
        {
            interstitialAd.show(this);
        }
        else if((interstitialAd = AdSourceB.interstitialAd) != null)
        {
            interstitialAd.show(this);
        }
        else if((interstitialAd = AdSourceC.fallbackInterstitialAd) != null)
        {
            interstitialAd.show(this);
        }
        else if((interstitialAd = AdSourceA.fallbackInterstitialAd) != null)
        {
            interstitialAd.show(this);
        }
        else if((interstitialAd = AdSourceB.fallbackInterstitialAd) != null)
        {
            interstitialAd.show(this);
        }
        else if((interstitialAd = AdSourceB.lastResortInterstitialAd) != null)
        {
            interstitialAd.show(this);
        }
    }

    /**
     * Populates a {@link com.google.android.gms.ads.nativead.NativeAdView} object with data from a
     * given {@link com.google.android.gms.ads.nativead.NativeAd}.
     *
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Asset views are registered before setNativeAd further down, which binds the ad to
        // whichever asset views are set at that point.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Body and call to action may be missing, so check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the empty view's space so the surrounding layout does not shift when
            // the ad has no body text.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Register the native ad with its view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // The callback is attached only when the ad carries video, and it just forwards onVideoEnd
        // to its superclass.
        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }

    }

    //Loads the high-priced native ad, falling back to the medium one on failure
    private void loadNativeAdHigh() {
        // The unit id comes from a string resource; the three loaders differ only in this id,
        // their log tags and what their failure listener does next.
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(this, getString(R.string.native_adv_ir_tv_list_high));
        AdLoader adLoader;
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                // Every loaded ad clears the placeholder first, so an ad arriving later in the
                // chain replaces an earlier one instead of stacking on it.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                //Inflater
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        // Video ads start muted; this same config is rebuilt in all three loaders, so a change
        // here must be repeated in each of them.
        VideoOptions videoOptions = new VideoOptions.VideoOptionsBuilder()
                .setStartMuted(true)
                .build();
        AdRequestConfig requestConfiguration =
                new AdRequestConfig.AdRequestConfigBuilder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(2)
                        .setRequestMultipleImages(true)
                        .build();
        builder.withAdRequestConfig(requestConfiguration);

        // A failure here moves the chain on: one failed high request leads to at most two more
        // requests, medium and then all-prices.
        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {

                //Load the medium native ad after load fail
                loadNativeAdMedium();
            }
        }).build();

        // Only NullPointerException is caught and printed; any other exception from building or
        // sending the request still reaches onCreate.
        try
        {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) { // if user denied Ad personalization
                Bundle extras = new Bundle();
                // The npa value of 1 in the AdMob adapter's network extras asks the ad network for
                // non-personalized ads.
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.AdRequestBuilder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                // isLoading is checked right after loadAd only to write a debug log; it does not
                // change the flow.
                if (adLoader.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                }

            } else { // if user allowed Ad personalization

                adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
                Log.d("log_pa_native_high", "pa_ad_high");

            }
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Final step of the chain; within this class it is called only from loadNativeAdMedium's
     * failure listener. Its own failure listener is empty, so a failure here leaves the
     * placeholder unchanged and sends no further request.
     */
    public void loadNativeAdAllPrices() {
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(this, getString(R.string.native_adv_ir_tv_list_all_prices));
        AdLoader adLoader;
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                //Inflater
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        VideoOptions videoOptions = new VideoOptions.VideoOptionsBuilder()
                .setStartMuted(true)
                .build();
        AdRequestConfig requestConfiguration =
                new AdRequestConfig.AdRequestConfigBuilder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(2)
                        .setRequestMultipleImages(true)
                        .build();
        builder.withAdRequestConfig(requestConfiguration);

        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
            }
        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) { // if user denied Ad personalization
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.AdRequestBuilder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adLoader.isLoading()) {
                    Log.d("loading_native_all", "native_all");
                }

            } else { // if user allowed Ad personalization

                adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
                Log.d("log_pa_native_all", "pa_ad_all");

            }
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Second step of the chain, called from loadNativeAdHigh's failure listener; on success it
     * renders into the same placeholder, and on failure it hands off to loadNativeAdAllPrices.
     */
    public void loadNativeAdMedium() {
        AdLoader.AdLoaderBuilder builder = new AdLoader.AdLoaderBuilder(this, getString(R.string.native_adv_ir_tv_list_medium));
        AdLoader adLoader;
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                //Inflater
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });

        VideoOptions videoOptions = new VideoOptions.VideoOptionsBuilder()
                .setStartMuted(true)
                .build();
        AdRequestConfig requestConfiguration =
                new AdRequestConfig.AdRequestConfigBuilder()
                        .setVideoOptions(videoOptions)
                        .setAdChoicesPlacement(2)
                        .setRequestMultipleImages(true)
                        .build();
        builder.withAdRequestConfig(requestConfiguration);

        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {

                //Load the all-prices native ad after load fail
                loadNativeAdAllPrices();
            }
        }).build();

        // As in the other loaders, only NullPointerException is caught, and the consent check
        // decides between the npa-tagged request and a plain one.
        try
        {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) { // if user denied Ad personalization
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.AdRequestBuilder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adLoader.isLoading()) {
                    Log.d("native_ads_medium", "native_medium");
                }

            } else { // if user allowed Ad personalization

                adLoader.loadAd(new AdRequest.AdRequestBuilder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");

            }
        }
        catch (NullPointerException e)
        {
            e.printStackTrace();
        }
    }
}
