/*
 * Shows a tabbed list of Logik remote layouts with six pages and, unless ads are turned off, one
 * native ad, and it tries to show an interstitial when the user leaves. onCreate copies the
 * consent status and ad switches from _LogoScreen, starts the native-ad chain and links a
 * TabLayout and a ViewPager in both directions. The chain tries the high, medium and all-prices ad
 * units in that order, and each failure starts the next load. Every loaded ad is bound by
 * populateNativeAd and shown in one shared FrameLayout. onBackPressed picks the first loaded
 * interstitial from a fixed list of slots before closing.
 */
package renlevia.universal.tv.remote.control;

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

import adapters.LogikTabPagerAdapter;

import nativeads.NativeAdOptions;

public class LogikTV_Models extends AppCompatActivity {

    /**
     * Filled in onCreate. Its tab count after all six tabs are added becomes the adapter's page
     * count.
     */
    private TabLayout tabLayout;
    LogikTabPagerAdapter pagerAdapter;
    Boolean hasConsumerIr;
    int pendingCount = 0;

    int noAdsFlag;
    /**
     * Set from _LogoScreen in onCreate before the first load. Each native loader checks it to
     * decide whether the request is marked non-personalized.
     */
    ConsentStatus consentStatus;

    // Shows the first interstitial that has been loaded.
    private void showInterstitial() {
        // Slots are tried in this order, and only the first non-null one is shown, so one back
        // press shows at most one interstitial. If all eight are null, nothing appears.
        if (adsources.AdSourceC.primaryAd != null) {
            adsources.AdSourceC.primaryAd.show(this);
        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.show(this);
        } else if (adsources.AdSourceA.primaryAd != null) {
            adsources.AdSourceA.primaryAd.show(this);
        } else if (adsources.AdSourceB.primaryAd != null) {
            adsources.AdSourceB.primaryAd.show(this);
        } else if (adsources.AdSourceC.secondaryAd != null) {
            adsources.AdSourceC.secondaryAd.show(this);
        } else if (adsources.AdSourceA.secondaryAd != null) {
            adsources.AdSourceA.secondaryAd.show(this);
        } else if (adsources.AdSourceB.secondaryAd != null) {
            adsources.AdSourceB.secondaryAd.show(this);
        } else if (adsources.AdSourceB.tertiaryAd != null) {
            adsources.AdSourceB.tertiaryAd.show(this);
        }
    }

    @Override
    public void onBackPressed() {

        // The show request comes before the default back handling. Setting
        // _LogoScreen.interstitialDisabled skips it entirely, and the screen just closes.
        if (!_LogoScreen.interstitialDisabled){
            showInterstitial();
        }

        super.onBackPressed();
        // finish() follows the default handling so the activity ends even if super.onBackPressed
        // left it open.
        finish();

    }

    /**
     * Connects one loaded native ad to a newly inflated NativeAdView. It registers the child views
     * for media, headline, body and call to action, sets their text, then calls setNativeAd once
     * all assets are in place. The headline has no null check, but body and call to action are
     * treated as optional.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Body and call to action are hidden when the ad has none.

        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the empty body's space in the layout, so the ad keeps the same size
            // whether or not a body is supplied; the call to action is handled the same way.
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

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // The callback is registered only for ads with video content; its one override passes
        // straight through to the parent.
        if (vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController.
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * Starts the native-ad chain from onCreate using the high ad unit id from string resources. A
     * loaded ad is swapped into the placeholder; a failed load hands over to loadMediumNativeAd.
     */
    private void loadHighNativeAd() {
        AdLoader.AdLoaderBuilder builderHigh = new AdLoader.AdLoaderBuilder(this, getString(R.string.native_adv_ir_tv_list_high));
        builderHigh.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);

                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAd(unifiedNativeAd, adView);
                // Emptying the placeholder first means it never holds more than one ad view,
                // whichever step of the chain delivers.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        VideoOptions adOptions = new VideoOptions.VideoOptionsBuilder()
                .b(true)
                .build();
        builderHigh.withNativeAdOptions(new NativeAdOptions.NativeAdOptionsBuilder()
                .setVideoOptions(adOptions)
                .d(2)
                .f(true)
                .build());

        // Falls back to the medium ad unit when the high one fails.
        AdLoader adLoaderHigh = builderHigh.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadMediumNativeAd();
            }
        }).build();

        // A NullPointerException while building or sending the request is only printed, so
        // onCreate continues to set up the tabs.
        try {
            // The npa value "1" is attached through AdMobAdapter only for NON_PERSONALIZED. Every
            // other status, including null, falls to the plain request.
            if (this.consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());

                adLoaderHigh.loadAd(new AdRequest.AdRequestBuilder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                // Checked right after loadAd; the result only controls a debug log line.
                if (adLoaderHigh.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoaderHigh.loadAd(new AdRequest.AdRequestBuilder()
                        .build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Final step of the chain; inside this class only the medium step's failure callback calls it.
     * The empty failure handler ends the chain, so a failure here leaves the placeholder as it was
     * and sends no further request.
     */
    public void loadAllPricesNativeAd() {
        AdLoader.AdLoaderBuilder allPrices = new AdLoader.AdLoaderBuilder(this, getString(R.string.native_adv_ir_tv_list_all_prices));
        allPrices.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);

                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        VideoOptions adOptions = new VideoOptions.VideoOptionsBuilder()
                .b(true)
                .build();
        allPrices.withNativeAdOptions(new NativeAdOptions.NativeAdOptionsBuilder()
                .setVideoOptions(adOptions)
                .d(2)
                .f(true)
                .build());

        AdLoader adLoaderAllPrices = allPrices.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();

        try {
            if (this.consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_all", extras.toString());

                adLoaderAllPrices.loadAd(new AdRequest.AdRequestBuilder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                if (adLoaderAllPrices.isLoading()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoaderAllPrices.loadAd(new AdRequest.AdRequestBuilder()
                        .build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Middle step of the chain, called in this class only after the high unit fails. It uses the
     * same binding and consent rules as the high step, and a failure passes on to
     * loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {
        AdLoader.AdLoaderBuilder builderMedium = new AdLoader.AdLoaderBuilder(this, getString(R.string.native_adv_ir_tv_list_medium));
        builderMedium.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);

                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        VideoOptions adOptions = new VideoOptions.VideoOptionsBuilder()
                .b(true)
                .build();
        builderMedium.withNativeAdOptions(new NativeAdOptions.NativeAdOptionsBuilder()
                .setVideoOptions(adOptions)
                .d(2)
                .f(true)
                .build());

        // Falls back to the all-prices ad unit when the medium one fails.
        AdLoader adLoaderMedium = builderMedium.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadAllPricesNativeAd();
            }
        }).build();

        try {
            if (this.consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("npa_native_ads_medium", extras.toString());

                adLoaderMedium.loadAd(new AdRequest.AdRequestBuilder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build());
                if (adLoaderMedium.isLoading()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoaderMedium.loadAd(new AdRequest.AdRequestBuilder()
                        .build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Allow free rotation on extra-large screens.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
            // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size class, so
            // rotation is left unspecified just for extra-large screens.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        // Mode 0 opens the preferences privately. The value defaults to 0 when noAds_KEY has never
        // been written.
        noAdsFlag = getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        // Has to happen before loadHighNativeAd below, because the loaders read consentStatus when
        // they build their requests.
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout gnAdsContainerMultiRemotes;
        gnAdsContainerMultiRemotes = findViewById(R.id.adsContainer_multi_remotes);
        // When ads are disabled, no request is made at all and the ad container is set to GONE.
        if (!_LogoScreen.adsDisabled) {
            loadHighNativeAd();
        } else {
            gnAdsContainerMultiRemotes.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        // Six tabs are added, so LogikTabPagerAdapter is built with getTabCount() equal to 6. The
        // adapter must be able to supply one page per tab, at positions 0 to 5.
        tabLayout.addTab(tabLayout.newTab().setText("Logik-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Logik-1"));
        tabLayout.addTab(tabLayout.newTab().setText("Logik-2"));
        tabLayout.addTab(tabLayout.newTab().setText("Logik-3"));
        tabLayout.addTab(tabLayout.newTab().setText("Logik-4"));
        tabLayout.addTab(tabLayout.newTab().setText("Logik-5"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

        pagerAdapter = new LogikTabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // This listener moves the tab indicator when the pager is swiped. The tab-selected
        // callback below does the reverse, moving the pager when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the page index; for example, tapping the
                // fourth tab, position 3, shows page 3.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void c(TabLayout.Tab tab) {

            }
        });

    }
}
