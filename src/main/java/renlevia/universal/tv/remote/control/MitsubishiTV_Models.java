/*
 * Shows a two-tab remote screen for one TV brand and fills a placeholder with a native ad, trying
 * three ad units in turn. onCreate copies consent status and the hide-ads switch from _LogoScreen,
 * then either hides the ad container or starts loadHighNativeAd. A failed load there starts
 * loadMediumNativeAd, and its failure starts loadAllPricesNativeAd, which ends the chain. Each
 * successful load inflates ad_unified_gto, fills it through populateAdView and replaces whatever
 * the placeholder held. On a back press an interstitial from one of several static holders may be
 * shown before the activity finishes.
 */
package renlevia.universal.tv.remote.control;

import static android.content.pm.PackageManager.FEATURE_CONSUMER_IR;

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

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import adapters.RemoteTabPagerAdapter;

public class MitsubishiTV_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    /**
     * Built in onCreate from the fragment manager and the number of tabs added just before it.
     */
    RemoteTabPagerAdapter pagerAdapter;
    int pendingRequests = 0;

    /**
     * Set in onCreate from whether the package manager reports the consumer IR feature; as a boxed
     * Boolean it stays null until then.
     */
    Boolean hasIrBlaster;

    /**
     * Read in onCreate from the private noAds_KEY_SP preferences, with 0 when the key has never
     * been written.
     */
    int noAdsFlag;

    /**
     * Copied from _LogoScreen in onCreate; each of the three ad loaders compares it with
     * NON_PERSONALIZED to decide whether the request carries the npa extra.
     */
    ConsentStatus consentStatus;

    /**
     * Walks eight interstitial holders in a fixed priority and shows only the first non-null one.
     * For example, with AdSourceC.loadedAd null and _LogoScreen.interstitialAd set, the second is
     * shown and no later holder is read.
     */
    private void showExitAd() {
        InterstitialAd ad = AdSourceC.loadedAd;
        if (ad == null) ad = _LogoScreen.interstitialAd;
        if (ad == null) ad = AdSourceA.loadedAd;
        if (ad == null) ad = AdSourceB.loadedAd;
        if (ad == null) ad = AdSourceC.backupAd;
        if (ad == null) ad = AdSourceA.backupAd;
        if (ad == null) ad = AdSourceB.backupAd;
        if (ad == null) ad = AdSourceB.fallbackAd;
        // When all eight holders are null, nothing is shown and the caller's back handling goes on
        // as usual.
        if (ad == null) return;
        ad.show(this);
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given {@link NativeAd}.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView   the view to be populated
     */
    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action may be missing; their views are hidden then.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the view's space, so the ad layout does not shift
            // when the body is absent.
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

        // Called after every asset view is assigned and filled, so the ad is registered against
        // its final views.
        adView.setNativeAd(nativeAd);

        // The video controller is fetched for every ad; the lifecycle callback is attached only
        // when vc.a() is true, and its override only calls the superclass.
        VideoController vc = nativeAd.e().getVideoController();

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
     * First step of the native ad chain: requests the high ad unit, and a load failure hands over
     * to loadMediumNativeAd.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Each successful load builds a fresh view, fills it and clears the placeholder
                // before adding it, so only one native ad is shown at a time.
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();


        // The same video and native options are built in all three loaders, so every unit in the
        // chain is requested with identical settings.
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .build();
        builder.withNativeAdOptions(adOptions);


        // On failure fall back to the medium native ad.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadMediumNativeAd();
            }
        }).build();

        // With NON_PERSONALIZED consent the request carries extras with npa set to "1" through
        // AdMobAdapter; any other status, null included, sends a plain request.
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .b(AdMobAdapter.class, extras)
                        .build());
                if (adLoader.isLoading()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }


        } catch (NullPointerException e) {
            // A NullPointerException raised while the request is built or sent is printed and
            // swallowed, and the method returns normally.
            e.printStackTrace();
        }


    }

    /**
     * Last step of the chain: the same request flow as the high loader, but on the all-prices
     * unit.
     */
    public void loadAllPricesNativeAd() {


        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });


        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();


        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .build();
        builder.withNativeAdOptions(adOptions);


        // The failure listener is empty, so when this unit also fails the placeholder keeps
        // whatever it held and no further unit is tried.
        AdLoader adLoader = builder.withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();

        try {

            // Consent is checked again here because this method is public and can run on its own,
            // not only as a fallback.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_all", extras.toString());

                adLoader.loadAd(new AdRequest.Builder()
                        .b(AdMobAdapter.class, extras)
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
     * Middle step, started by the high loader's failure listener. For example, if high and medium
     * both fail and all-prices loads, three requests go out in turn and only the all-prices ad is
     * displayed.
     */
    public void loadMediumNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .b(true)
                .build();


        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .build();
        builder.withNativeAdOptions(adOptions);


        // On failure fall back to the all-prices native ad.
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
                        .b(AdMobAdapter.class, extras)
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

    /**
     * The exit interstitial is tried only while _LogoScreen.skipExitAd is false, and it is tried
     * before the default back handling runs on this activity.
     */
    @Override
    public void onBackPressed() {
        if (!_LogoScreen.skipExitAd) showExitAd();

        super.onBackPressed();

        // Closes the activity explicitly after the default back handling.
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On extra-large screens the requested orientation is released before super.onCreate and
        // layout inflation; other sizes keep the orientation set elsewhere.
        if ((this.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(FEATURE_CONSUMER_IR);

        noAdsFlag = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);

        // Must be read before any loader runs, because the requests below branch on this value.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);

        // hideNativeAds removes the whole ad container from the layout and skips every request;
        // otherwise only the high loader starts here, and the other two run only as its fallbacks.
        if (_LogoScreen.hideNativeAds) {
            adsContainer.setVisibility(View.GONE);

        } else {
            loadHighNativeAd();
        }


        // Initializing the TabLayout
        tabLayout = findViewById(R.id.tab_layout);

        // Two tabs are added in this order, so the adapter below is created with a tab count of 2.
        tabLayout.d(tabLayout.z().r("Mitsubishi_E"));
        tabLayout.d(tabLayout.z().r("Mitsubishi_O"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);


        // Initializing ViewPager
        final ViewPager viewPager = findViewById(R.id.pager);

        // Creating TabPagerAdapter adapter
        pagerAdapter = new RemoteTabPagerAdapter(F(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);


        // Set TabSelectedListener
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Page swipes update the tab strip through the page-change listener registered above,
        // while callback b moves the pager to the index returned by tab.g(); the other two
        // callbacks are empty.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void b(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void c(TabLayout.Tab tab) {

            }

            @Override
            public void a(TabLayout.Tab tab) {

            }
        });

    }


}
