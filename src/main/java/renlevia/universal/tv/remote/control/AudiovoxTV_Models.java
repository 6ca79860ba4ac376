/*
 * Shows the Audiovox remote-model screen: a tab strip of three remote variants backed by a
 * ViewPager, with a native ad slot above them and an interstitial on exit. onCreate copies the
 * consent and ad-hiding settings from static fields of _LogoScreen, then starts a native-ad chain
 * in the order high, medium, all-prices. Each loader's failure listener starts the next request,
 * and the last loader stops the chain. Every successful load inflates a fresh ad view and swaps it
 * into the same placeholder. onBackPressed picks the first non-null interstitial from a fixed list
 * of shared static slots before the activity closes.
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

import adapters.AudioVoxPagerAdapter;

public class AudiovoxTV_Models extends AppCompatActivity {

    /* AdMob */
    int noAdsFlag, retryCount = 0;
    /**
     * Copied from _LogoScreen in onCreate. When it equals NON_PERSONALIZED, every native request
     * carries the npa extra; any other value sends a plain request.
     */
    ConsentStatus consentStatus;
    /* AdMob END */

    private TabLayout tabLayout;
    /**
     * Built in onCreate with the tab count, so it serves exactly as many pages as there are tabs,
     * three here.
     */
    AudioVoxPagerAdapter pagerAdapter;

    /**
     * Null until onCreate runs, then true only if the package manager reports the consumer IR
     * feature on this device.
     */
    Boolean hasIrBlaster;

    // Shows the first interstitial that is available, if any
    private void showExitAd() {
        // Stays null when all eight slots are empty. In that case nothing is shown and the back
        // press goes ahead normally.
        InterstitialAd interAd = null;
        // Order matters because the first non-null slot wins even when a later one also holds an
        // ad. For example, if only AdSourceA.backupInterstitial is set, the five checks before it
        // fail and that ad is shown.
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
        // Shown against this activity. onBackPressed finishes the activity right after this call
        // returns.
        if (interAd != null) interAd.show(AudiovoxTV_Models.this);
    }

    /**
     * Binds a loaded ad to an inflated ad_unified_gto view. That layout must hold ad_media, a
     * TextView ad_headline, a TextView ad_body and a Button ad_call_to_action, or the casts below
     * throw.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Every asset view is registered on the NativeAdView before setNativeAd is called at the
        // end.
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body is hidden with INVISIBLE rather than GONE, so the view keeps its space
        // and the card does not reflow.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        // Same rule for the button: when the ad supplies no call-to-action text, the button is
        // hidden but keeps its space.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Called last, after each asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // Callbacks are attached only when the media content has video, and the override just
        // defers to the superclass.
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
        // First step of the fallback chain, using the high ad unit id from string resources.
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Each successful load inflates a new view and clears the placeholder first, so at
                // most one ad is shown at a time.
                FrameLayout adView = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView1 = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd, adView1);
                adView.removeAllViews();
                adView.addView(adView1);
            }
        });

        // The same video and ad options are rebuilt for each of the three loaders.
        VideoOptions photoListAdOptions = new VideoOptions.Builder().b(true).build();

        NativeAdOptions photoListAdRequest = new NativeAdOptions.Builder().setVideoOptions(photoListAdOptions).d(2).f(true).build();
        builder.withNativeAdOptions(photoListAdRequest);

        // A failure here moves the chain one step down to the medium unit. A request that fails at
        // every level leaves the placeholder empty.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadMediumNativeAd();
            }
        }).build();

        // A NullPointerException thrown while building or sending the request is printed and
        // swallowed. The activity keeps running, but no fallback request starts in that case.
        try {
            // NON_PERSONALIZED consent adds a Bundle with npa set to "1" to the AdMob adapter
            // extras. Any other status, including null, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
                // isLoading only drives a debug log and does not change control flow.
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
     * Last step of the chain, reached from the medium loader's failure. Its failure listener does
     * nothing, so the chain ends here.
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
        // Middle step of the chain, reached from loadHighNativeAd's failure listener. It is built
        // the same way with a different ad unit id, and its own failure hands off to
        // loadAllPricesNativeAd.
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
        // The exit interstitial is skipped whenever _LogoScreen.skipExitInterstitial is set.
        if (!_LogoScreen.skipExitInterstitial) {
            showExitAd();
        }
        // The ad is asked to show before the default back handling runs, and finish then closes
        // the activity explicitly.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This check runs before super.onCreate. Only the size bits of screenLayout are kept, and
        // 4 equals Configuration.SCREENLAYOUT_SIZE_XLARGE, so extra-large screens get an
        // unspecified orientation while other sizes are left unchanged.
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
        // When native ads are hidden, the whole container is set to GONE, so it takes no space and
        // no request is made.
        if (!_LogoScreen.hideNativeAds) {
            loadHighNativeAd();
        } else {
            adCont.setVisibility(View.GONE);
        }
        /* AdMob END */

        tabLayout = findViewById(R.id.tab_layout);
        // Tabs are added in order, and their positions 0, 1 and 2 are the page indices the pager
        // uses.
        tabLayout.addTab(tabLayout.newTab().setText("AudioVox-Generic"));
        tabLayout.addTab(tabLayout.newTab().setText("AudioVox-1"));
        tabLayout.addTab(tabLayout.newTab().setText("AudioVox-2"));
        // 0 is TabLayout.GRAVITY_FILL, which spreads the three tabs across the full width.
        tabLayout.setTabGravity(0);

        final ViewPager viewPager = findViewById(R.id.pager);
        // getTabCount is read after all tabs have been added, giving 3 here.
        pagerAdapter = new AudioVoxPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // Keeps tab and pager in sync both ways: swiping to a page selects its tab, and the
        // listener below moves the pager when a tab is tapped.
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
