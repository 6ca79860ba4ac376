/*
 * Shows a tabbed list of Wharfedale remote models in a ViewPager, puts a native ad above it, and
 * may show an interstitial on leaving. onCreate copies the consent status and reads the native-ad
 * switch from _LogoScreen, then starts three chained native ad loaders. A failed loadHighNativeAd
 * starts loadMediumNativeAd, whose failure starts loadAllPricesNativeAd, and any tier that loads
 * puts its ad into the same FrameLayout through populateNativeAdView. All three loaders share the
 * consentStatus field to choose between a personalized and a non-personalized request.
 * onBackPressed chooses an interstitial from static fields of other classes before finishing.
 */
package renlevia.universal.tv.remote.control;

import android.content.Context;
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

import adsource.AdSourceA;
import adsource.AdSourceB;
import adsource.AdSourceC;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import interstitial.InterstitialAd;

import nativeads.NativeAdOptions;

import adapter.WharfedalePagerAdapter;

public class WharfedaleTV_Models extends AppCompatActivity {
    WharfedalePagerAdapter pagerAdapter;
    /**
     * noAdsStatus is the int saved under "noAds_KEY" in "noAds_KEY_SP", defaulting to 0.
     */
    int adLoadCount = 0, noAdsStatus;
    private TabLayout tabLayout;
    Boolean hasConsumerIr;
    /**
     * Copied from _LogoScreen in onCreate ahead of any ad request; when it is null, each loader
     * sends a personalized request, since only NON_PERSONALIZED is checked.
     */
    ConsentStatus consentStatus;

    /**
     * Walks eight static interstitial slots in fixed priority and shows the first one that is not
     * null; e.g. if only AdSourceB.thirdInterstitial is set, the other seven checks fail and that
     * one is shown.
     */
    private void showExitAd(){
        InterstitialAd mInterstitialAd;
        if (AdSourceC.firstInterstitial != null) {
            mInterstitialAd = AdSourceC.firstInterstitial;

        } else if (_LogoScreen.interstitialAd != null) {
            mInterstitialAd = _LogoScreen.interstitialAd;

        } else if (AdSourceA.firstInterstitial != null) {
            mInterstitialAd = AdSourceA.firstInterstitial;

        } else if (AdSourceB.firstInterstitial != null) {
            mInterstitialAd = AdSourceB.firstInterstitial;

        } else if (AdSourceC.secondInterstitial != null) {
            mInterstitialAd = AdSourceC.secondInterstitial;

        } else if (AdSourceA.secondInterstitial != null) {
            mInterstitialAd = AdSourceA.secondInterstitial;

        } else if (AdSourceB.secondInterstitial != null) {
            mInterstitialAd = AdSourceB.secondInterstitial;

        } else if (AdSourceB.thirdInterstitial != null) {
            mInterstitialAd = AdSourceB.thirdInterstitial;

        } else {
            // No slot has an ad, so the method returns without showing anything.
            return;
        }
        mInterstitialAd.show(this);
    }

    /**
     * Registers the four asset views found by id in the inflated layout, which therefore needs
     * ad_media, ad_headline, ad_body and ad_call_to_action.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // INVISIBLE, not GONE, is used for a null body text, so the space stays reserved and
        // nothing shifts.
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        // The call-to-action view follows the same rule and is cast to Button, so it must be a
        // Button in the layout.
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // Runs only after all asset views are registered and filled.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.e().getVideoController();

        // Callbacks are set only when a() returns true, and the one set here only calls through to
        // its superclass.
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
     * Head of the fallback chain; a load failure hands over to the medium tier.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Clearing the FrameLayout before adding the new view keeps at most one ad view in
                // the slot.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        // Each failure moves one tier down: high, then medium, then all prices.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadMediumNativeAd();
            }
        }).build();

        try {
            // The "npa" extra is sent only for NON_PERSONALIZED; every other status, null
            // included, gets a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                // Non-personalized ad logic...
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());

                // Extras go in under AdMobAdapter, and the return below stops a second, plain
                // request from being sent.
                adLoader.loadAd(new AdRequest.Builder().b(AdMobAdapter.class, extras).build());
                if (adLoader.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
                return;
            }

            adLoader.loadAd(new AdRequest.Builder().build());
            Log.d("log_pa_native_high", "pa_ad_high");

        } catch (NullPointerException np) {
            // A NullPointerException while the request is built or sent is printed and swallowed,
            // so the screen keeps working without that ad.
            np.printStackTrace();
        }
    }

    /**
     * Final tier, run only after the medium tier fails.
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

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        // Nothing happens on failure here, so the chain stops and the slot stays as it was.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                // Non-personalized ad logic...
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_all", extras.toString());

                adLoader.loadAd(new AdRequest.Builder().b(AdMobAdapter.class, extras).build());
                if (adLoader.isLoading()) {
                    Log.d("loading_native_all", "native_all");
                }
                return;
            }

            adLoader.loadAd(new AdRequest.Builder().build());
            Log.d("log_pa_native_all", "pa_ad_all");

        } catch (NullPointerException np) {
            np.printStackTrace();
        }
    }

    /**
     * Second tier, run after the high tier fails; if it fails too, loadAllPricesNativeAd runs.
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

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(adOptions).d(2).f(true).build());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadAllPricesNativeAd();
            }
        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                // Non-personalized ad logic...
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());

                adLoader.loadAd(new AdRequest.Builder().b(AdMobAdapter.class, extras).build());

                if (adLoader.isLoading()) {
                    Log.d("native_ads_medium", "native_medium");
                }
                return;
            }

            adLoader.loadAd(new AdRequest.Builder().build());
            Log.d("log_pa_native_medium", "pa_ad_medium");

        } catch (NullPointerException np) {
            np.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // No interstitial is attempted while _LogoScreen.interstitialAdsDisabled is set; the
        // activity still closes.
        if (!_LogoScreen.interstitialAdsDisabled) {
            showExitAd();
        }

        // The interstitial request happens before this back handling and finish close the
        // activity.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only extra-large screens have their requested orientation set to UNSPECIFIED, and this
        // happens before super.onCreate.
        if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // A missing preference value reads as 0.
        noAdsStatus = this.getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE).getInt("noAds_KEY", 0);
        // Must run before loadHighNativeAd, because each loader reads consentStatus when building
        // its request; if it were moved after, the first request would see null and be sent
        // personalized.
        consentStatus = _LogoScreen.consentStatus;

        final LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);

        // When native ads are disabled, no loader starts and the ad container is set to GONE.
        if (!_LogoScreen.nativeAdsDisabled) {

            loadHighNativeAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }


        // Unlike the Westinghouse screen, these tabs use GRAVITY_FILL.
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.d(tabLayout.newTab().r("Wharfedale-Generic"));
        tabLayout.d(tabLayout.newTab().r("Wharfedale-1"));
        tabLayout.d(tabLayout.newTab().r("Wharfedale-2"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // tabLayout.getTabCount() is passed to the adapter, so this line has to follow the tab
        // setup.
        pagerAdapter = new WharfedalePagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // The TabLayoutOnPageChangeListener wraps tabLayout so that page changes in the pager
        // reach the tabs, the other direction from the tab listener below.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Callback b is the only one with a body: it sets the pager item to tab.g(); a and c do
        // nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void c(TabLayout.Tab tab) {

            }
        });
    }
}
