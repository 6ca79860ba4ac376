/*
 * Shows a two-tab pager of Jensen TV remote models and fills a native ad slot above it, unless ads
 * have been removed. onCreate copies the consent status from _LogoScreen before it starts the ad
 * chain, because each loader reads that status to decide whether to send a non-personalized
 * request. The native ad units are tried one after another: the high unit's failure starts the
 * medium unit, and the medium unit's failure starts the all-prices unit. On back press it may
 * first hand a preloaded interstitial to the activity, then finishes.
 */
package renlevia.universal.tv.remote.control;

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

import m3.a_2;

import ads.PrimaryAdSource;
import ads.SecondaryAdSource;
import ads.TertiaryAdSource;

import adapters.SectionsPagerAdapter;

public class JensenTV_Models extends AppCompatActivity {
    private TabLayout tabLayout;
    /**
     * Built in onCreate with the tab count, so its page count matches the tabs that exist at that
     * moment.
     */
    SectionsPagerAdapter pagerAdapter;
    Boolean hasIrBlaster;
    int noAdsCount;
    /**
     * Copied from _LogoScreen.consentStatus in onCreate and read by all three native ad loaders;
     * any value other than NON_PERSONALIZED, including null, leads to a default request.
     */
    ConsentStatus consentStatus;

    // Shows the first preloaded interstitial ad that is available.
    private void showInterstitialAd() {
        // Checks the sources in a fixed priority order: PrimaryAdSource.ad, then
        // _LogoScreen.preloadedInterstitial, Secondary and Tertiary ads, then the three backups,
        // and finally TertiaryAdSource.fallbackAd. If every one is null, the method returns and
        // nothing is shown.
        a_2 ad = PrimaryAdSource.ad;
                if (ad == null) {
                    ad = _LogoScreen.preloadedInterstitial;
                    if (ad == null) {
                        ad = SecondaryAdSource.ad;
                        if (ad == null) {
                            ad = TertiaryAdSource.ad;
                            if (ad == null) {
                                ad = PrimaryAdSource.backupAd;
                                if (ad == null) {
                                    ad = SecondaryAdSource.backupAd;
                                    if (ad == null) {
                                        ad = TertiaryAdSource.backupAd;
                                        if (ad == null) {
                                            ad = TertiaryAdSource.fallbackAd;
                                            if (ad == null) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Only the first non-null ad found above receives this activity; later sources are
                // not touched even if they also hold an ad.
                ad.e(this);
            }

    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Asset views must be registered on the NativeAdView before setNativeAd is called further
        // down, so the ad view can bind them.
        adView.setMediaView((MediaView)adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // When the ad supplies no body text, the body view is made INVISIBLE rather than GONE, so
        // it keeps its space and the layout does not shift; the call-to-action button below
        // follows the same rule.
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

        // Called after all the text is set, so the ad view is attached to fully populated asset
        // views.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // Video lifecycle callbacks are attached only when the controller's a() returns true; the
        // callback itself just defers to the superclass.
        if (vc.a()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    int pendingAdCount = 0;
    private void loadHighNativeAd() {
        // The ad unit id comes from a string resource; each of the three loaders uses its own
        // resource but the same layout and placeholder.
        AdLoader.Builder builderAdsTabLayouts = new AdLoader.Builder(this, this.getString(R.string.native_adv_ir_tv_list_high));
        builderAdsTabLayouts.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Each successful load clears the placeholder before adding the new view, so it
                // holds at most one native ad view at a time.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).build();
        // The native ad options here are built identically in all three loaders, so a change to
        // one should be repeated in the others.
        q3.b_2 nativeAdOptions = new q3.b_2.a_2().h(videoOptions).d(2).f(true).a();
        builderAdsTabLayouts.withNativeAdOptions(nativeAdOptions);

        // The high unit is the first link of the chain. For example, if the high and medium units
        // both fail and all-prices loads, the all-prices view is the one that ends up in the
        // placeholder.
        AdLoader adsTabLayouts = builderAdsTabLayouts.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Fall back to the medium ad unit
                loadMediumNativeAd();
            }
        }).build();

        try {
            // For NON_PERSONALIZED consent, the request carries an extras bundle with "npa" set to
            // "1" for the AdMob adapter; every other status sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());

                adsTabLayouts.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adsTabLayouts.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adsTabLayouts.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Last link of the fallback chain: its failure handler is empty, so if this unit also fails
     * the placeholder stays as it was.
     */
    public void loadAllPricesNativeAd() {
        AdLoader.Builder builderAdsTabLayouts = new AdLoader.Builder(this, this.getString(R.string.native_adv_ir_tv_list_all_prices));
        builderAdsTabLayouts.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).build();
        q3.b_2 nativeAdOptions = new q3.b_2.a_2().h(videoOptions).d(2).f(true).a();
        builderAdsTabLayouts.withNativeAdOptions(nativeAdOptions);

        AdLoader adsTabLayouts = builderAdsTabLayouts.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_all", extras.toString());

                adsTabLayouts.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adsTabLayouts.isLoading()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adsTabLayouts.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Middle link of the chain, reached only when the high unit fails to load.
     */
    public void loadMediumNativeAd() {
        AdLoader.Builder builderAdsTabLayouts = new AdLoader.Builder(this, this.getString(R.string.native_adv_ir_tv_list_medium));
        builderAdsTabLayouts.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).build();
        q3.b_2 nativeAdOptions = new q3.b_2.a_2().h(videoOptions).d(2).f(true).a();
        builderAdsTabLayouts.withNativeAdOptions(nativeAdOptions);

        AdLoader adsTabLayouts = builderAdsTabLayouts.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Fall back to the all-prices ad unit
                loadAllPricesNativeAd();
            }
        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("npa_native_ads_medium", extras.toString());

                adsTabLayouts.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                if (adsTabLayouts.isLoading()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adsTabLayouts.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException ignored) {
            ignored.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is attempted only when _LogoScreen reports none has been shown yet; it
        // is started before the normal back handling runs.
        if (!_LogoScreen.interstitialShown) {
            showInterstitialAd();
        }
        super.onBackPressed();
        // finish is called after the superclass back handling.
        this.finish();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState){
        // On extra-large screens the orientation is left unspecified; other screen sizes keep
        // whatever orientation is otherwise configured.
        if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);

        // This has to run before loadHighNativeAd below, or the loaders would see a null status
        // and always send a default request.
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);

        // When ads are removed, the whole ad container is hidden and no native ad load is started.
        if (!_LogoScreen.adsRemoved) {
            loadHighNativeAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        hasIrBlaster = this.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // Reads an int from the private preferences file "noAds_KEY_SP"; the value is 0 when the
        // key has never been written.
        noAdsCount = (this.getSharedPreferences("noAds_KEY_SP", 0)).getInt("noAds_KEY", 0);

        this.tabLayout = findViewById(R.id.tab_layout);

        // Tabs are added in this order, and the pager adapter built below receives the resulting
        // count of two.
        this.tabLayout.d(this.tabLayout.newTab().r("Jensen-Generic"));
        this.tabLayout.d(this.tabLayout.newTab().r("Jensen-1"));

        this.tabLayout.setTabGravity(0);
        ViewPager viewPager = findViewById(R.id.pager);

        this.pagerAdapter = new SectionsPagerAdapter(this.getSupportFragmentManager(), this.tabLayout.getTabCount());
        viewPager.setAdapter(this.pagerAdapter);
        // The pager gets a TabLayoutOnPageChangeListener wrapping the tab layout, and the listener
        // set just below drives the pager from the tab side.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        // Of the three callbacks, only b() acts: it moves the pager to the item number returned by
        // tab.g(). a() and c() are empty.
        this.tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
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
