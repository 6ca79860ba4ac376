/*
 * Shows two remote-control tabs in a ViewPager under a native ad, and may show an exit ad when the
 * user backs out. onCreate copies the consent status from _LogoScreen before starting the ad
 * chain, so each request can carry the non-personalized flag. Native ads load in a cascade: the
 * high ad unit falls back to the medium unit on failure, and the medium unit falls back to the
 * all-prices unit, where the chain stops. Whichever ad loads is inflated, filled by
 * populateNativeAdView and swapped into one shared placeholder. onBackPressed takes the first
 * non-null ad held in static fields of the ad source classes and passes it this activity.
 */
package renlevia.universal.tv.remote.control;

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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import m3.a_2;

import adapters.DurabrandPagerAdapter;

import adsources.AdSourceA;
import adsources.AdSourceB;
import adsources.AdSourceC;

public class DurabrandTV_Models extends AppCompatActivity{

    /**
     * Created in onCreate from the tab count, after both tabs have been passed to the tab layout,
     * and then set as the pager's adapter.
     */
    DurabrandPagerAdapter pagerAdapter;
    private TabLayout tabLayout;


    // Irblaster
    Boolean hasIrBlaster;
    /**
     * Read from the noAds_KEY preference in onCreate; it is 0 when that key has never been stored.
     */
    int noAdsState;
    int adCounter = 0;
    /**
     * Copied from _LogoScreen.consent in onCreate before any ad request is made; NON_PERSONALIZED
     * makes each of the three loaders add the npa extra.
     */
    ConsentStatus consentStatus;


    // shows the first available ad from the ad sources
    private void showExitAd() {
        // Seven static fields are tried in a fixed order and the first non-null one wins. For
        // example, if AdSourceC.ad and _LogoScreen.loadedAd are null but AdSourceA.ad is set,
        // AdSourceA.ad is used and the later sources are never read.
        a_2 exitAd = AdSourceC.ad;

        if (exitAd == null) {
            exitAd = _LogoScreen.loadedAd;
        }

        if (exitAd == null) {
            exitAd = AdSourceA.ad;
        }

        if (exitAd == null) {
            exitAd = AdSourceB.ad;
        }

        if (exitAd == null) {
            exitAd = AdSourceC.fallbackAd;
        }

        if (exitAd == null) {
            exitAd = AdSourceA.fallbackAd;
        }

        if (exitAd == null) {
            exitAd = AdSourceB.fallbackAd;
        }

        if (exitAd == null) {
            exitAd = AdSourceB.lastAd;
        }

        // When all seven sources are null, no ad is shown and the back press goes on as usual.
        if (exitAd != null) {
            exitAd.e(this);
        }

    }

    /*
     * Populates a NativeAdView object with data from a given NativeAd.
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        // These views are looked up inside adView, so the inflated ad layout must contain these
        // ids; registering them tells the NativeAdView which child views belong to the ad's
        // assets.
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        // These assets may be missing, so check before trying to display them.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the body view's space in the layout, so the ad
            // keeps its size when nativeAd.a() is null.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }
        // The call-to-action button follows the same rule: it is hidden but keeps its space when
        // nativeAd.b() is null.
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }
        // setNativeAd is called only after every asset view is registered and filled, so the ad is
        // bound to the finished view.
        adView.setNativeAd(nativeAd);
        // Get the video controller for the ad.
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // The lifecycle callback is attached only when vc.a() returns true.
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
     * First step of the native ad cascade, using the high ad unit id from the string resources; a
     * failed load hands over to loadMediumNativeAd.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));
       builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Each successful load inflates a new NativeAdView and replaces everything in the
                // placeholder, so an ad from a later step never stacks on top of an earlier one.
                FrameLayout nativeAdPlaceholder = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, nativeAdView);
                nativeAdPlaceholder.removeAllViews();
                nativeAdPlaceholder.addView(nativeAdView);

            }
        });

        // The same video and native ad options are built for each of the three ad units.
        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(adOptions)
                .d(2)
                .f(true)
                .build());

        com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure moves the cascade down to the medium unit; the high unit is not
                // requested again.
                loadMediumNativeAd();
            }
        }).build();
        try {
            // With non-personalized consent, the npa=1 extra is attached through AdMobAdapter so
            // the request asks for non-personalized ads; any other status, including null, sends a
            // plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                AdRequest loadAdRequest  = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
                adLoader.loadAd(loadAdRequest);
                if (adLoader.isLoading())
                    Log.d("loading_native_high", "native_ads_high");
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException nultex) {
            // A NullPointerException raised while building or sending the request is caught and
            // printed, so onCreate goes on and the ad area stays empty.
            nultex.printStackTrace();
        }
    }

    /**
     * Last step of the cascade, using the all-prices unit; its failure handler does nothing, so no
     * further request follows when this unit fails.
     */
    public void loadAllPricesNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout nativeAdPlaceholder = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, nativeAdView);
                nativeAdPlaceholder.removeAllViews();
                nativeAdPlaceholder.addView(nativeAdView);

            }
        });

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(adOptions)
                .d(2)
                .f(true)
                .build());

        com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        }).build();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                AdRequest loadAdRequest = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                adLoader.loadAd(loadAdRequest);
                if (adLoader.isLoading())
                    Log.d("loading_native_all", "native_all");
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_all", "pa_ad_all");
            }

        } catch (NullPointerException nultex) {
            nultex.printStackTrace();
        }

    }

    /**
     * Middle step of the cascade, reached from the high unit's failure handler; if this load also
     * fails, it calls loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout nativeAdPlaceholder = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, nativeAdView);
                nativeAdPlaceholder.removeAllViews();
                nativeAdPlaceholder.addView(nativeAdView);
            }
        });

        VideoOptions adOptions = new VideoOptions.Builder().b(true).build();

        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(adOptions)
                .d(2)
                .f(true)
                .build());

        com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(new AdListener() {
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

                AdRequest loadAdRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
                adLoader.loadAd(loadAdRequest);
                if (adLoader.isLoading())
                    Log.d("native_ads_medium", "native_medium");
            } else {
                adLoader.loadAd(new AdRequest.Builder().build());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }

        } catch (NullPointerException nultex) {
            nultex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The exit ad is skipped when _LogoScreen.adsDisabled is set; in either case the activity
        // then finishes.
        if (!_LogoScreen.adsDisabled) {
            showExitAd();
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

         // allow any orientation on extra large screens
         if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
         // Masking screenLayout with SCREENLAYOUT_SIZE_MASK keeps only the size bits. On an
         // extra-large screen they equal SCREENLAYOUT_SIZE_XLARGE, and the requested orientation
         // becomes UNSPECIFIED; this check runs before super.onCreate.
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
         }

        super.onCreate(savedInstanceState);
        // Every findViewById below depends on activity_main containing these ids, so the content
        // view has to be set first.
        setContentView(R.layout.activity_main);

        // check for IR_emitter
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // check no-ads version
        SharedPreferences  advSettingsPurch = getSharedPreferences("noAds_KEY_SP", 0);
        // Mode 0 is MODE_PRIVATE, and a missing key reads as 0.
        noAdsState = advSettingsPurch.getInt("noAds_KEY", 0);

        //get consent
        consentStatus = _LogoScreen.consent;

        //load ad unless ads are hidden
        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // consentStatus must already be set at this point, because loadHighNativeAd reads it while
        // building its request. When ads are hidden, the container is collapsed with GONE and no
        // request is sent.
        if(!_LogoScreen.adsHidden){
            loadHighNativeAd();
        }
        else{
            adsContainer.setVisibility(View.GONE);
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // The two labels are hard-coded. The adapter below receives getTabCount(), so it has to be
        // created after these two tabLayout.d calls.
        tabLayout.d(tabLayout.newTab().r("Durabrand Generic"));
        tabLayout.d(tabLayout.newTab().r("Durabrand 1"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new DurabrandPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // A TabLayoutOnPageChangeListener built over tabLayout is passed to viewPager.c, and the
        // selection listener below drives the pager from the tab side.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void b(TabLayout.Tab tab) {
                // Only the b callback does anything: it moves the pager to the index that tab.g()
                // returns. Callbacks a and c are left empty.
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
