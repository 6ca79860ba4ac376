/*
 * Activity that shows JVC remote models as four swipeable tabs and, unless ads are turned off, one
 * native ad in a placeholder frame. onCreate copies ad and consent state from static fields on
 * _LogoScreen and then starts a three-step native-ad chain: high unit, then medium on failure,
 * then all-prices on failure. Any ad that loads is filled by populateNativeAdView and replaces
 * whatever the placeholder held. Pressing back shows the first available interstitial from a fixed
 * list of static sources, then finishes the activity.
 */
package renlevia.universal.tv.remote.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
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

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import adapters.JVCPagerAdapter;
import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

/**
 * onCreate links the tab strip and the pager both ways, so swipes and tab taps stay in step.
 */
public class JVC_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    JVCPagerAdapter pagerAdapter;
    /**
     * noAds is filled from SharedPreferences in onCreate. tabIndex keeps its initial 0.
     */
    int noAds, tabIndex = 0;
    /**
     * Stays null until onCreate asks PackageManager for the consumer IR feature.
     */
    Boolean hasConsumerIr;
    /**
     * Assigned in onCreate before the first ad request. All three loaders compare it with
     * NON_PERSONALIZED.
     */
    ConsentStatus consentStatus;

    /**
     * Tries eight static interstitial slots in priority order and shows the first one that is not
     * null. If AdSourceC.primary, _LogoScreen.mInterstitialAdMob and AdSourceA.primary are null
     * but AdSourceB.primary is set, the AdSourceB ad is shown.
     */
    private void showExitAd() {
        // Show the first interstitial that is available
        InterstitialAd mInterstitialAd = AdSourceC.primary;
        if (mInterstitialAd == null) {
            mInterstitialAd = _LogoScreen.mInterstitialAdMob;
            if (mInterstitialAd == null) {
                mInterstitialAd = AdSourceA.primary;
                if (mInterstitialAd == null) {
                    mInterstitialAd = AdSourceB.primary;
                    if (mInterstitialAd == null) {
                        mInterstitialAd = AdSourceC.secondary;
                        if (mInterstitialAd == null) {
                            mInterstitialAd = AdSourceA.secondary;
                            if (mInterstitialAd == null) {
                                mInterstitialAd = AdSourceB.secondary;
                                if (mInterstitialAd == null) {
                                    mInterstitialAd = AdSourceB.tertiary;
                                    if (mInterstitialAd == null) {
                                        // All eight slots were null, so no ad is shown.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Shown over this activity just before onBackPressed finishes it.
        mInterstitialAd.show(JVC_Models.this);
    }

    /**
     * Registers the layout's asset views on the NativeAdView, fills headline, body and call to
     * action, and binds the ad to the view at the end.
     */
    private void populateNativeAdView(NativeAd nativeAd, final NativeAdView adView) {

        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        // Set the media view.
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // Ids are looked up inside adView, so R.layout.ad_unified_gto must contain them.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Hide the body and call to action views when the ad has no such asset.
        if (nativeAd.a() == null) {
            // INVISIBLE keeps the slot's size, so the rest of the ad layout stays put when the
            // asset is absent.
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

        // Bound only after all asset views are registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController videoController = nativeAd.e().getVideoController();

        if (videoController.a()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * Entry point of the fallback chain. Its failure listener hands off to loadMediumNativeAd.
     */
    private void loadHighNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Fetched each time a load succeeds rather than cached in a field.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                // The ad view is inflated with no parent and added to the frame below.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                // Removing old children first keeps a single ad in the placeholder if more than
                // one load succeeds.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).a());

        // Only load failure is handled here. The native-ad listener above handles success.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Fall back to the medium ad unit
                loadMediumNativeAd();
            }
        }).a();

        // A NullPointerException here is printed and swallowed, so onCreate goes on to build the
        // tabs.
        try {

            // NON_PERSONALIZED adds the extras. Every other status, null included, sends a plain
            // request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                // The "npa" extra set to "1" asks AdMob for non-personalized ads. It is attached
                // through AdMobAdapter.
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().b(AdMobAdapter.class, extras).c());

                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * End of the chain. Failure is ignored, so an empty or earlier-filled placeholder stays as it
     * is.
     */
    public void loadAllPricesNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).a());

        // Nothing follows this unit, so a failure here ends the attempts.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).a();

        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().b(AdMobAdapter.class, extras).c());

                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached only after the high unit fails. Its own failure moves on to loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).a());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Fall back to the all-prices ad unit
                loadAllPricesNativeAd();
            }
        }).a();

        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().b(AdMobAdapter.class, extras).c());

                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The exit ad is skipped when _LogoScreen.exitAdsRemoved is set. The activity closes in both
     * cases.
     */
    @Override
    public void onBackPressed() {
        //Show exit ad on back press
        if (!_LogoScreen.exitAdsRemoved)
            showExitAd();

        // Runs after showExitAd has had its chance to show an interstitial.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // 4 is SCREENLAYOUT_SIZE_XLARGE. Only such screens switch to an unspecified orientation;
        // this runs before super.onCreate.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls that follow.
        setContentView(R.layout.activity_main);

        //Get Consumer IR state
        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        //Get "noAds_KEY"
        SharedPreferences sharedPreferences1 = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        // 0 when the key has never been saved.
        noAds = sharedPreferences1.getInt("noAds_KEY", 0);

        //Get "consentStatus" status
        consentStatus = _LogoScreen.consentStatus;

        //Initiate ads container view
        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);

        //Load native ad, if ads are not removed
        if (!_LogoScreen.adsRemoved) {
            // consentStatus is already set at this point, which the request-building code depends
            // on.
            loadHighNativeAd();
        } else {
            // GONE collapses the container so no blank ad area remains.
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.d(tabLayout.z().r("JVC-Generic"));
        tabLayout.d(tabLayout.z().r("JVC-RM-C542"));
        tabLayout.d(tabLayout.z().r("JVC-RM-C670"));
        tabLayout.d(tabLayout.z().r("JVC-RM-C728"));
        // GRAVITY_CENTER groups the four tabs in the middle of the strip instead of stretching
        // them to fill it.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The tabs are already added, so getTabCount() gives 4 and the adapter is sized to one
        // page per tab.
        pagerAdapter = new JVCPagerAdapter(F(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // TabLayoutOnPageChangeListener updates the selected tab when the pager is swiped.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The reverse link: this callback sets the pager item from tab.g(), and the other two
        // callbacks are empty.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void b(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void a(TabLayout.Tab tab) {
            }

            @Override
            public void c(TabLayout.Tab tab) {
            }
        });
    }

}
