/*
 * Shows a tabbed list of Philco remote layouts with a native ad banner above it. onCreate takes
 * the consent status and ad flags from static fields on _LogoScreen, starts the native ad chain
 * unless _LogoScreen.hideNativeAds is true, and links three tabs to a ViewPager backed by
 * PhilcoPagerAdapter. Native ads are requested from the high unit first; a failure moves to the
 * medium unit, and a further failure moves to the all-prices unit. All of them fill one
 * placeholder through populateNativeAdView. Pressing back may show one cached interstitial before
 * the activity finishes.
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

import b3.AdListener;
import b3.AdLoader;
import b3.AdRequest;
import b3.LoadAdError;
import b3.VideoController;
import b3.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import m3.InterstitialAd;

import q3.NativeAdOptions;

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;

import adapters.PhilcoPagerAdapter;

public class PhilcoTV_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    PhilcoPagerAdapter pagerAdapter;
    Boolean hasConsumerIr;
    /**
     * adStatus begins at 0. noAdsFlag is filled in onCreate from the noAds_KEY_SP preferences.
     */
    int adStatus = 0, noAdsFlag;
    /**
     * Taken from _LogoScreen.consentStatus in onCreate and read by each loader. Only
     * NON_PERSONALIZED changes the request; null or any other value gives a plain request.
     */
    ConsentStatus consentStatus;

    @Override
    public void onBackPressed() {
        // With _LogoScreen.skipExitAd set, the interstitial lookup is skipped and the activity
        // simply finishes.
        if (!_LogoScreen.skipExitAd) {
            showExitAd();
        }
        // The chosen ad is asked to show before the back handling and finish, so the activity
        // closes underneath it.
        super.onBackPressed();
        finish();
    }

    // Shows the first interstitial that has been loaded, in order of preference
    private void showExitAd() {
        // Remains null if no slot holds an ad, in which case the back press shows nothing.
        InterstitialAd ad = null;

        // The first non-null slot wins: primary ads (C, splash, A, B), then fallbacks (C, A, B),
        // then AdSourceB.cachedLastAd. For example, with only the splash ad and AdSourceB.cachedAd
        // set, the splash ad is shown.
        if (AdSourceC.cachedAd != null) {
            ad = AdSourceC.cachedAd;
        } else if (_LogoScreen.splashInterstitialAd != null) {
            ad = _LogoScreen.splashInterstitialAd;
        } else if (AdSourceA.cachedAd != null) {
            ad = AdSourceA.cachedAd;
        } else if (AdSourceB.cachedAd != null) {
            ad = AdSourceB.cachedAd;
        } else if (AdSourceC.cachedFallbackAd != null) {
            ad = AdSourceC.cachedFallbackAd;
        } else if (AdSourceA.cachedFallbackAd != null) {
            ad = AdSourceA.cachedFallbackAd;
        } else if (AdSourceB.cachedFallbackAd != null) {
            ad = AdSourceB.cachedFallbackAd;
        } else if (AdSourceB.cachedLastAd != null) {
            ad = AdSourceB.cachedLastAd;
        }

        if (ad != null) {
            ad.show(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The size mask strips the other screenLayout bits, so the test is true only for
        // extra-large screens. These get an unspecified orientation, and smaller screens leave the
        // requested orientation as it is.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // Set from the package manager's FEATURE_CONSUMER_IR check.
        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        //Ads code
        SharedPreferences noAdsSP = getSharedPreferences("noAds_KEY_SP", 0);
        // 0 when the preference has not been stored yet.
        noAdsFlag = noAdsSP.getInt("noAds_KEY", 0);
        // Assigned before loadHighNativeAd runs below, since the loaders read it while building
        // their requests.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        // When native ads are hidden, the container is set to GONE and no loader is started.
        if (!_LogoScreen.hideNativeAds) {
            loadHighNativeAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }
        //Ads code

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);

        // Position follows insertion order: Generic is 0, Philco-1Series is 1 and Philco-2Series
        // is 2.
        tabLayout.addTab(tabLayout.newTab().setText("Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Philco-1Series"));
        tabLayout.addTab(tabLayout.newTab().setText("Philco-2Series"));
        // GRAVITY_FILL spreads the three tabs across the full width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter is built with the current tab count, 3 here, so the pages and tabs stay
        // equal only while both come from this list.
        pagerAdapter = new PhilcoPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index is used directly as the pager page index.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void c(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Wires a native ad into an ad_unified_gto view. Asset views are registered first, their text
     * is filled from the ad, and the ad is attached last.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A null body or call to action makes its view INVISIBLE, which keeps its space in the
        // layout; otherwise the view is shown and given the ad's text.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // Comes after the asset views are registered and populated, so the ad is bound to a
        // complete view.
        nativeAdView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // Callbacks are attached only when the ad's media has video content.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * Starts the native chain with the high unit id; on load failure, loadMediumNativeAd is
     * called.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder_high = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));
        builder_high.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // removeAllViews before addView means a newly loaded ad replaces the previous one
                // instead of stacking beside it.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                // No parent is passed to inflate because the view is added to the placeholder
                // manually.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder_high.withNativeAdOptions(
                new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .d(2)
                        .f(true)
                        .build());
        AdLoader adLoader = builder_high.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadMediumNativeAd();
            }
        }).build();
        try {
            // NON_PERSONALIZED consent adds npa=1 through the AdMob adapter's network extras
            // bundle; every other status, including null, sends a plain AdRequest.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                if (adLoader.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Final unit of the chain. Its failure listener does nothing, so the placeholder keeps what it
     * had when this unit fails.
     */
    public void loadAllPricesNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder.withNativeAdOptions(
                new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .d(2)
                        .f(true)
                        .build());
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                if (adLoader.isLoading()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when the high unit fails; it calls loadAllPricesNativeAd if it fails as well.
     * Example: high fails and medium loads, so the medium ad fills the placeholder and the
     * all-prices unit is never requested.
     */
    public void loadMediumNativeAd() {
        AdLoader.Builder builder_medium = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));
        builder_medium.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();

        builder_medium.withNativeAdOptions(
                new NativeAdOptions.Builder()
                        .setVideoOptions(videoOptions)
                        .d(2)
                        .f(true)
                        .build());
        AdLoader adLoader = builder_medium.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadAllPricesNativeAd();
            }
        }).build();
        try {
            // Consent is handled as in the other loaders: npa=1 extras are added only under
            // NON_PERSONALIZED.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                if (adLoader.isLoading()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
