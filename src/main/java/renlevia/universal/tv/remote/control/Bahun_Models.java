/*
 * Shows the Bahun remote-model screen: two tabs of remote variants backed by a ViewPager, with a
 * native ad slot and an exit interstitial. onCreate copies consent and ad-hiding settings from
 * static fields of _LogoScreen and starts a native-ad chain in the order high, medium, all-prices.
 * Each loader's failure listener starts the next request, and the last one stops. A successful
 * load inflates a new ad view and replaces whatever the placeholder held. onBackPressed shows the
 * first non-null interstitial from a fixed list of shared static slots, then finishes the
 * activity.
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
import com.google.android.material.tabs.TabLayout;

import adapters.BahunPagerAdapter;

public class Bahun_Models extends AppCompatActivity {

    /* AdMob */
    int noAdsFlag, retryCount = 0;
    /**
     * Copied from _LogoScreen in onCreate. When it is NON_PERSONALIZED, each native request
     * carries the npa extra; otherwise a plain request is sent.
     */
    ConsentStatus consentStatus;
    /* AdMob END */

    private TabLayout tabLayout;
    /**
     * Created in onCreate with the tab count, so its page count matches the two tabs.
     */
    BahunPagerAdapter pagerAdapter;

    /**
     * Null before onCreate, then true only when the device reports the consumer IR feature.
     */
    Boolean hasIrBlaster;

    // Shows the first interstitial that is available, if any
    private void showExitAd() {
        // Remains null if every one of the eight slots is empty, and then no ad is shown.
        InterstitialAd interAd = null;
        // The first non-null slot in this order wins. For example, with both
        // AdSourceB.mainInterstitial and AdSourceB.spareInterstitial set, the main one is shown.
        if (adsource.AdSourceC.mainInterstitial != null) {
            interAd = adsource.AdSourceC.mainInterstitial;
        } else if (_LogoScreen.interstitialAd != null) {
            interAd = _LogoScreen.interstitialAd;
        } else if (adsource.AdSourceA.mainInterstitial != null) {
            interAd = adsource.AdSourceA.mainInterstitial;
        } else if (adsource.AdSourceB.mainInterstitial != null) {
            interAd = adsource.AdSourceB.mainInterstitial;
        } else if (adsource.AdSourceC.backupInterstitial != null) {
            interAd = adsource.AdSourceC.backupInterstitial;
        } else if (adsource.AdSourceA.backupInterstitial != null) {
            interAd = adsource.AdSourceA.backupInterstitial;
        } else if (adsource.AdSourceB.backupInterstitial != null) {
            interAd = adsource.AdSourceB.backupInterstitial;
        } else if (adsource.AdSourceB.spareInterstitial != null) {
            interAd = adsource.AdSourceB.spareInterstitial;
        }
        // Shown against this activity, which onBackPressed finishes right afterwards.
        if (interAd != null) interAd.show(Bahun_Models.this);
    }

    /**
     * Fills an inflated ad_unified_gto view. The headline and body views must be TextViews and the
     * call-to-action view a Button, or the casts below throw.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Asset views are registered first, and setNativeAd is called only after they are all set
        // and filled.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // INVISIBLE, not GONE, keeps the body's space when the ad has no body text, so the layout
        // does not shift.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        // The button follows the same rule: hidden but still laid out when there is no
        // call-to-action text.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // Video callbacks are attached only for ads with video content, and the override just
        // calls the superclass.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    // Falls back to the medium ad unit when loading fails
    private void loadHighNativeAd() {
        // Starts the fallback chain with the high ad unit id.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The placeholder is cleared before the new view is added, so at most one ad is
                // shown at a time.
                FrameLayout adView = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView1 = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd, adView1);
                adView.removeAllViews();
                adView.addView(adView1);
            }
        });

        // These options are rebuilt identically in all three loaders.
        VideoOptions photoListAdOptions = new VideoOptions.Builder().b(true).build();

        NativeAdOptions photoListAdRequest = new NativeAdOptions.Builder().setVideoOptions(photoListAdOptions).d(2).f(true).build();
        builder.withNativeAdOptions(photoListAdRequest);

        // On failure the chain drops to the medium unit. If all three levels fail, the placeholder
        // stays empty.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadMediumNativeAd();
            }
        }).build();

        // A NullPointerException during the request is printed and swallowed, which also means no
        // fallback request is started.
        try {
            // Only NON_PERSONALIZED consent adds the npa extras Bundle. A null or any other status
            // sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                // isLoading is only checked for a debug log.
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
     * Final step, reached when the medium request fails. Its failure listener is empty, so nothing
     * runs after it.
     */
    public void loadAllPricesNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout adView = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView1 = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd, adView1);
                adView.removeAllViews();
                adView.addView(adView1);
            }
        });

        VideoOptions photoListAdOptions = new VideoOptions.Builder().b(true).build();

        NativeAdOptions photoListAdRequest = new NativeAdOptions.Builder().setVideoOptions(photoListAdOptions).d(2).f(true).build();
        builder.withNativeAdOptions(photoListAdRequest);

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
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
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

    // Falls back to the all-prices ad unit when loading fails
    public void loadMediumNativeAd() {
        // Reached from loadHighNativeAd's failure listener. It uses the medium unit id, and on
        // failure it calls loadAllPricesNativeAd.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout adView = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView1 = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd, adView1);
                adView.removeAllViews();
                adView.addView(adView1);
            }
        });

        VideoOptions photoListAdOptions = new VideoOptions.Builder().b(true).build();

        NativeAdOptions photoListAdRequest = new NativeAdOptions.Builder().setVideoOptions(photoListAdOptions).d(2).f(true).build();
        builder.withNativeAdOptions(photoListAdRequest);

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadAllPricesNativeAd();
            }
        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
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
        // When _LogoScreen.skipExitInterstitial is set, the activity closes without an
        // interstitial.
        if (!_LogoScreen.skipExitInterstitial) {
            showExitAd();
        }
        // The default back handling runs after the ad is asked to show, and finish closes the
        // activity explicitly.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Checked before super.onCreate. After masking to the size bits, 4 equals
        // Configuration.SCREENLAYOUT_SIZE_XLARGE, and only that size switches to an unspecified
        // orientation.
        int screenLayout = getResources().getConfiguration().screenLayout;
        screenLayout &= Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenLayout == 4) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        /* AdMob */
        noAdsFlag = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout adCont = findViewById(R.id.adsContainer_multi_remotes);
        // Hiding native ads sets the container to GONE and skips the request entirely.
        if (!_LogoScreen.hideNativeAds) {
            loadHighNativeAd();
        } else {
            adCont.setVisibility(View.GONE);
        }
        /* AdMob END */

        tabLayout = findViewById(R.id.tab_layout);
        // Tab positions 0 and 1 are the page indices the pager uses.
        tabLayout.addTab(tabLayout.newTab().setText("Bahun Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("Bahun 0"));

        // 1 is TabLayout.GRAVITY_CENTER, so the two tabs are centred rather than stretched across
        // the width.
        tabLayout.setTabGravity(1);

        final ViewPager viewPager = findViewById(R.id.pager);
        // getTabCount is read after both tabs have been added, giving 2.
        pagerAdapter = new BahunPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Links pager and tabs both ways: a page swipe selects its tab, and the listener below
        // moves the pager when a tab is tapped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }
}
