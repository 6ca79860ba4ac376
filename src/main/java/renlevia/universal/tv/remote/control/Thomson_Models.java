/*
 * Activity that presents two Thomson model tabs through a ViewPager, a native ad placeholder, and
 * an interstitial attempt on back press. In onCreate it takes consent and the hide-ads flag from
 * _LogoScreen statics. When ads are allowed, it then runs a three-stage native ad chain: the high
 * unit first, the medium unit if that fails, and the all-prices unit if the medium one fails.
 * Whichever stage succeeds renders through populateNativeAdView into
 * fl_adplaceholder_multi_remotes, replacing earlier content. Each stage chooses its request from
 * consentStatus, so that field has to be filled before the chain begins.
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

import v1.PagerAdapterThomson;

public class Thomson_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    PagerAdapterThomson adapter;
    int selectedTab=0;
    Boolean hasIrBlaster;
    int noAdsFlag;
    /**
     * Stays null until onCreate assigns it; a null value takes the branch without the npa extra in
     * every loader.
     */
    ConsentStatus consentStatus;

    // Shows the first preloaded interstitial that is available.
    private void showExitAd() {
        // The order is fixed: AdSourceC.primaryAd, then _LogoScreen.logoInterstitialAd, then the
        // primaries of AdSourceA and AdSourceB, then the backups of C, A and B, ending at
        // AdSourceB.lastBackupAd. An earlier slot that is set always wins, so with both
        // AdSourceC.primaryAd and the logo ad present, AdSourceC's is used.
        InterstitialAd interstitialAd = s1.AdSourceC.primaryAd;
        if (interstitialAd == null) {
            interstitialAd = _LogoScreen.logoInterstitialAd;
            if (interstitialAd == null) {
                interstitialAd = s1.AdSourceA.primaryAd;
                if (interstitialAd == null) {
                    interstitialAd = s1.AdSourceB.primaryAd;
                    if (interstitialAd == null) {
                        interstitialAd = s1.AdSourceC.backupAd;
                        if (interstitialAd == null) {
                            interstitialAd = s1.AdSourceA.backupAd;
                            if (interstitialAd == null) {
                                interstitialAd = s1.AdSourceB.backupAd;
                                if (interstitialAd == null) {
                                    interstitialAd = s1.AdSourceB.lastBackupAd;
                                    if (interstitialAd == null) {
                                        // Nothing happens when no slot holds an ad; back
                                        // navigation still proceeds.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // e receives this activity; only the selected ad is touched.
        interstitialAd.e(this);
    }

    /**
     * Lookup, registration and text filling all happen before setNativeAd, so the ad is bound to
     * views that already hold their content.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Register the ad asset views.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action may be missing, so their views are hidden when absent.
        if (nativeAd.a() == null) {
            // The view stays INVISIBLE rather than GONE, so its space is kept when a() returns
            // null.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        // A null from b() hides the button in the same way.
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // Bind the native ad to its view.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.e().getVideoController();

        // Register video lifecycle callbacks when the controller reports video content.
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
     * Called only by onCreate. A failure leads to loadMediumNativeAd, whose failure leads to
     * loadAllPricesNativeAd, so at most three requests follow one call.
     */
    private void loadHighNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this /* context */, getString(R.string.native_adv_ir_tv_list_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unAd) {
                // OnNativeAdLoadedListener implementation.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                // No parent is given to inflate; the placeholder adds the view itself.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unAd, adView);
                // The placeholder is emptied before the new ad view goes in, so ads never stack.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }


        });

        // These option builders match those of the other two loaders, so every stage asks for the
        // ad with identical settings.
        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).a());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override   // Falls back to the medium ad unit when loading fails.
            public void onAdFailedToLoad(LoadAdError adError) {
                loadMediumNativeAd();
            }
        }).a();

        try {

            // The npa extra goes through AdMobAdapter only for NON_PERSONALIZED; other statuses
            // and null use the request without extras.
            if(consentStatus==ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());
                // a() here only gates a log line.
                if (adLoader.a()) Log.d("loading_native_high", "native_ads_high");
            }
            else{
                adLoader.loadAd(new AdRequest.Builder().c());

                Log.d("log_pa_native_high", "pa_ad_high");
            }

        } catch (NullPointerException e) {
            // Printing and swallowing the NullPointerException lets onCreate continue to the tab
            // setup.
            e.printStackTrace();
        }
    }

    /**
     * Final stage, reached here only from the medium loader's failure handler.
     */
    public void loadAllPricesNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this /* context */, getString(R.string.native_adv_ir_tv_list_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // OnNativeAdLoadedListener implementation.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).a());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            // No further stage follows, so a failure at this unit ends the chain with the
            // placeholder unchanged.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) { }
        }).a();

        try {

            if(consentStatus==ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());
                if (adLoader.a()) Log.d("loading_native_all", "native_all");
            }
            else{
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Middle stage: the high loader calls it on failure, and its own failure calls
     * loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this /* context */,
                getString(R.string.native_adv_ir_tv_list_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(unAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).d(2).f(true).a());

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                loadAllPricesNativeAd();
            }
        }).a();

        try {

            if(consentStatus==ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());
                if (adLoader.a()) Log.d("native_ads_medium", "native_medium");
            }
            else{
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {

            // Unless _LogoScreen.skipExitAd is true, the interstitial is attempted before the
            // super call and finish, while this activity is still running.
            if (!_LogoScreen.skipExitAd) showExitAd();
            super.onBackPressed();
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // screenLayout is masked to its size bits; only SCREENLAYOUT_SIZE_XLARGE sets the
        // orientation to UNSPECIFIED, and this runs before super.onCreate.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hasIrBlaster= getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // Returns 0 when noAds_KEY is absent from the private noAds_KEY_SP file.
        noAdsFlag = getSharedPreferences("noAds_KEY_SP",MODE_PRIVATE).getInt("noAds_KEY", 0);
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);

        // Hidden native ads mean no request at all and a GONE container that takes no layout
        // space.
        if (!_LogoScreen.hideNativeAds) loadHighNativeAd();
        else adsContainer.setVisibility(View.GONE);

        tabLayout = findViewById(R.id.tab_layout);
        // Both tabs exist before the adapter is constructed, so PagerAdapterThomson receives a
        // count of 2; a tab added later would not change that number.
        tabLayout.d(tabLayout.z().r("Thomson-Generic"));
        tabLayout.d(tabLayout.z().r("Thomson-1"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        adapter = new PagerAdapterThomson(F(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Only b does work, passing the tab's g() value to setCurrentItem; a and c are left empty.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void b(TabLayout.Tab selectedTab) {
                viewPager.setCurrentItem(selectedTab.g());
            }

            @Override
            public void a(TabLayout.Tab unselectedtab) { }

            @Override
            public void c(TabLayout.Tab tab) { }
        });
    }
}
