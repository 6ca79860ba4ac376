/*
 * Runs a two-tab pager screen with a native ad slot and an interstitial attempt on back press.
 * onCreate copies the consent status from _LogoScreen, then starts native loading or hides the ad
 * container. Loading falls from the high unit to the medium unit to the all-prices unit, and each
 * step runs only when the one before it fails. Any ad that loads replaces the single view in a
 * shared placeholder. On back press, one interstitial slot is tried in a fixed order before the
 * activity finishes.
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

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import v1.GrundigPagerAdapter;

public class GrundigTV_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    GrundigPagerAdapter pagerAdapter;

    /**
     * Filled in onCreate from whether the device reports the consumer-IR system feature.
     */
    Boolean hasIrBlaster;
    /**
     * Taken from key "noAds_KEY" in onCreate; it defaults to 0 when the key is absent.
     */
    int noAdsFlag ;
    /**
     * Copied from _LogoScreen during onCreate. Every loader checks it for NON_PERSONALIZED, so it
     * has to be assigned before loading begins.
     */
    ConsentStatus consentStatus;
    int adCount = 0 ;

    //    ***************************************************** Interstitial ads ***********************************************
    private void showInterstitialAd() {
        // Walks eight static slots in a fixed order and calls e(this) only on the first non-null
        // one, or on none if all are null. For example, with only AdSourceB.tertiaryAd set, every
        // earlier test fails and the final branch runs.
        if (s1.AdSourceC.cachedAd != null) {
            s1.AdSourceC.cachedAd.e(this);
        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.e(this);
        } else if (s1.AdSourceA.cachedAd != null) {
            s1.AdSourceA.cachedAd.e(this);
        } else if (s1.AdSourceB.cachedAd != null) {
            s1.AdSourceB.cachedAd.e(this);
        } else if (s1.AdSourceC.backupAd != null) {
            s1.AdSourceC.backupAd.e(this);
        } else if (s1.AdSourceA.backupAd != null) {
            s1.AdSourceA.backupAd.e(this);
        } else if (s1.AdSourceB.backupAd != null) {
            s1.AdSourceB.backupAd.e(this);
        } else if (s1.AdSourceB.tertiaryAd != null) {
            s1.AdSourceB.tertiaryAd.e(this);
        }

    }

    //    ***************************************************** UNIFIED ADS ***********************************************
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // The views are registered on the NativeAdView before use, because the getHeadlineView,
        // getBodyView and getCallToActionView calls below return only what is set here.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        // A null from a() leaves the body INVISIBLE, which keeps its space, with no text. A
        // non-null value shows the body and writes that text.
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }
        // The call-to-action button follows the same rule using b().
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // Set only once every child view is registered and filled.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Callbacks are attached only when vc.a() returns true, and the callback's a() just calls
        // the superclass.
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
     * Start of the fallback chain: high, then medium, then all-prices, each with its own ad unit
     * string resource. For example, if high fails, medium fails and all-prices loads, the
     * all-prices ad ends up in the placeholder.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // The frame is found when the ad arrives, not when the request is made.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                // Inflated without a parent and attached to the frame below.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                // Removing old children first keeps a single ad in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }

        });

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();

        // The same native options chain is shared by all three loaders.
        builder.withNativeAdOptions(new q3.b_2.a_2().setVideoOptions(adOptions).d(2).f(true).build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError i) {
                // Failure moves on to the medium unit.
                loadMediumNativeAd();
            }
        }).build();

        try {
            // Under NON_PERSONALIZED consent, the request carries an AdMobAdapter extras bundle
            // with "npa" = "1". Every other status, including null, gets a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                final Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                // Used only for a debug log.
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
     * Final step of the chain. It is reached only after the high and medium units fail.
     */
    public void loadAllPricesNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new q3.b_2.a_2().setVideoOptions(adOptions).d(2).f(true).build());

        // Nothing happens on failure, so the placeholder keeps its current content.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError i) {
            }
        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                final Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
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
     * Middle step: called from the high unit's failure handler, and it calls the all-prices loader
     * when it fails itself.
     */
    public void loadMediumNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new q3.b_2.a_2().setVideoOptions(adOptions).d(2).f(true).build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError i) {
                // Passes control to the last unit.
                loadAllPricesNativeAd();
            }

        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                final Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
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



    @Override
    public void onBackPressed() {
        // Skipped when _LogoScreen.interstitialAdsDisabled is true.
        if (!_LogoScreen.interstitialAdsDisabled){
            showInterstitialAd();
        }
        // Runs after the interstitial attempt, so that attempt starts while the activity is still
        // alive.
        super.onBackPressed();
        finish();
    }
    //    ***************************************************** Activity Lifecycle methods ***********************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The size bits of screenLayout are isolated with SCREENLAYOUT_SIZE_MASK. Only XLARGE
        // screens reset the requested orientation to UNSPECIFIED, and this happens before
        // super.onCreate.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Mode 0 is MODE_PRIVATE.
        SharedPreferences noAdsPrefs = getSharedPreferences("noAds_KEY_SP", 0);
        noAdsFlag = noAdsPrefs.getInt("noAds_KEY", 0);

        // Has to come before loadHighNativeAd, which reads it.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);

        // With native ads disabled, no request is sent and the container is set to GONE so it
        // takes no space.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadHighNativeAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        // Both tabs exist before getTabCount is read, so the adapter receives 2.
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.d(tabLayout.newTab().r("Elegance"));
        tabLayout.d(tabLayout.newTab().r("GT-1401"));
        // GRAVITY_CENTER keeps the tabs at their natural width, centred in the layout.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);


        final ViewPager viewPager = findViewById(R.id.pager);

        pagerAdapter = new GrundigPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        viewPager.setAdapter(pagerAdapter);
        // Keeps the selected tab in step with page swipes; the listener below keeps the pager in
        // step with tab taps.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {
                // The pager switches to the index that tab.g() returns for the chosen tab.
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void c(TabLayout.Tab tab) {
            }
        });
    }
}
