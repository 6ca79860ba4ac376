/*
 * Displays a two-tab pager of remote models with a native ad above it, and may show an
 * interstitial on the way out. onCreate copies the consent status from _LogoScreen, then starts a
 * chain of native ad loads. The chain tries the high unit first, falls back to the medium unit,
 * then to the all-prices unit. Each loaded ad replaces whatever sits in the shared placeholder
 * frame. On back press, the first interstitial already loaded by the logo screen or the ads
 * sources is shown before the activity finishes.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import adapters.TabPagerAdapter;

public class CCE_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    /**
     * Created in onCreate with the tab count, so it is told of exactly as many pages as tabs were
     * added.
     */
    TabPagerAdapter pagerAdapter;

    /**
     * Copied from _LogoScreen in onCreate before any ad load starts. The three loaders compare it
     * with NON_PERSONALIZED, so a null value takes their personalized branch.
     */
    ConsentStatus consentStatus;
    Boolean hasConsumerIr;
    int noAdsFlag;
    int counter = 0;

    // Shows the first interstitial that has been loaded, trying each source in turn
    private void showInterstitial() {

        // Sources are tried in this order: C first, logo screen, A first, B first, C second, A
        // second, B second, B third. The first non-null one wins.
        InterstitialAd interstitialAd = ads.AdSourceC.firstInterstitialAd;
        if (interstitialAd == null) {
            interstitialAd = _LogoScreen.interstitialAd;
            if (interstitialAd == null) {
                interstitialAd = ads.AdSourceA.firstInterstitialAd;
                if (interstitialAd == null) {
                    interstitialAd = ads.AdSourceB.firstInterstitialAd;
                    if (interstitialAd == null) {
                        interstitialAd = ads.AdSourceC.secondInterstitialAd;
                        if (interstitialAd == null) {
                            interstitialAd = ads.AdSourceA.secondInterstitialAd;
                            if (interstitialAd == null) {
                                interstitialAd = ads.AdSourceB.secondInterstitialAd;
                                if (interstitialAd == null) {
                                    interstitialAd = ads.AdSourceB.thirdInterstitialAd;
                                    if (interstitialAd == null) {
                                        // With nothing loaded, the back press goes on without an
                                        // ad.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shown against this activity, which onBackPressed finishes straight after this call
        // returns.
        interstitialAd.show(this);
    }

    private void populateNativeAd(NativeAd ad, NativeAdView adView) {

        // All asset views are looked up inside the inflated ad layout, so that layout must contain
        // these ids or the casts below fail.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // The headline, body and call-to-action views are registered with the ad view before being
        // filled.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView)adView.getHeadlineView()).setText(ad.c());

        // INVISIBLE rather than GONE keeps the view's space in the layout, so the ad card does not
        // shrink when an asset is missing.
        if (ad.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)adView.getBodyView()).setText(ad.a());
        }

        if (ad.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)adView.getCallToActionView()).setText(ad.b());
        }

        // Called only after every asset view has been registered and filled.
        adView.setNativeAd(ad);

        VideoController vc = ad.e().getVideoController();

        // The callback is attached only when vc.a() is true, and its one method defers to the
        // superclass.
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
     * First link of the native ad chain; started from onCreate unless native ads are hidden.
     */
    private void loadHighNativeAd() {

        AdLoader.Builder builder2 = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));

        builder2.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                // All three loaders draw into this one frame, so whichever ad arrives last is the
                // one shown.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                // Clearing first keeps at most one ad view in the frame.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }


        });

        // The video and ad options are built identically in all three loaders.
        VideoOptions vko = new VideoOptions.Builder()
                .b(true)
                .a();
        NativeAdOptions r2 = new NativeAdOptions.Builder()
          .setVideoOptions(vko)
          .d(2)
          .f(true)
          .a();

        builder2.withNativeAdOptions(r2);

        // A failure here moves the chain on to the medium unit.
        AdLoader adLoader2 = builder2.withAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError i) {
                loadMediumNativeAd();
            }

        }).a();

        // A NullPointerException thrown while building or sending the request is printed and
        // swallowed, leaving the placeholder empty instead of crashing the activity.
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                // The "npa" extra set to "1" is passed to the AdMob adapter to ask for
                // non-personalized ads.
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader2.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .c());
                // Returning here only skips the log line after it; the request has already been
                // sent.
                if (!adLoader2.a()){
                    return;}
                Log.d("loading_native_high", "native_ads_high");
            } else {
                adLoader2.loadAd(new AdRequest.Builder()
                        .c());
                Log.d("log_pa_native_high", "pa_ad_high");}
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last link of the chain, reached when the medium unit fails to load.
     */
    public void loadAllPricesNativeAd() {

        AdLoader.Builder builder3 = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));

        builder3.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }


        });

        VideoOptions vko = new VideoOptions.Builder()
                .b(true)
                .a();
        NativeAdOptions r2 = new NativeAdOptions.Builder()
          .setVideoOptions(vko)
          .d(2)
          .f(true)
          .a();

        builder3.withNativeAdOptions(r2);

        AdLoader adLoader3 = builder3.withAdListener(new AdListener() {

              // Empty, so a failure here ends the chain and the placeholder keeps whatever it held
              // before, empty if no ad loaded.
              @Override
              public void onAdFailedToLoad(LoadAdError i) {

              }

          }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader3.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .c());
                if (!adLoader3.a()){
                    return;}
                Log.d("loading_native_all", "native_all");
            } else {
                adLoader3.loadAd(new AdRequest.Builder()
                        .c());
                Log.d("log_pa_native_all", "pa_ad_all");}
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Second link of the chain, reached when the high unit fails to load.
     */
    public void loadMediumNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));

            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

              @Override
              public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
                  FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                  NativeAdView adView = (NativeAdView) getLayoutInflater()
                          .inflate(R.layout.ad_unified_gto, null);
                  populateNativeAd(unifiedNativeAd, adView);
                  frameLayout.removeAllViews();
                  frameLayout.addView(adView);
              }


          });

            VideoOptions vko = new VideoOptions.Builder()
                    .b(true)
                    .a();
            NativeAdOptions r2 = new NativeAdOptions.Builder()
                    .setVideoOptions(vko)
                    .d(2)
                    .f(true)
                    .a();

            builder.withNativeAdOptions(r2);

        AdLoader adLoader = builder.withAdListener(new AdListener() {

            // A failure here moves the chain on to the all-prices unit.
            @Override
            public void onAdFailedToLoad(LoadAdError i) {
                loadAllPricesNativeAd();
            }

        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .c());
                if (!adLoader.a()){
                    return;}
                Log.d("native_ads_medium", "native_medium");
            } else {
                adLoader.loadAd(new AdRequest.Builder()
                        .c());
                Log.d("log_pa_native_medium", "pa_ad_medium");}
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // The logo screen's skipInterstitial flag suppresses the ad entirely.
        if (!_LogoScreen.skipInterstitial) {
            showInterstitial();
        }
        // finish is called after the default back handling.
        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Masking screenLayout with SCREENLAYOUT_SIZE_MASK isolates the size class. Only
        // extra-large screens match, so only they get an unspecified orientation.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // The orientation request comes before super.onCreate and setContentView.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        SharedPreferences sp3 = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        // Defaults to 0 when the preference has never been written.
        noAdsFlag = sp3.getInt("noAds_KEY", 0);

        // Must run before loadHighNativeAd, since every loader in the chain reads consentStatus
        // when it builds its request.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsCont = (LinearLayout) findViewById(R.id.adsContainer_multi_remotes);
        // When the logo screen hides native ads, no load starts and the whole ad container is
        // removed from the layout with GONE.
        if (!_LogoScreen.hideNativeAds) {
            loadHighNativeAd();
        } else {
            adsCont.setVisibility(View.GONE);
            }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Two tabs are added here, and their count sizes the pager adapter below. Adding a tab
        // here therefore also adds a page.
        tabLayout.d(tabLayout.z().r("CCE Generic"));
        tabLayout.d(tabLayout.z().r("CCE 0"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new TabPagerAdapter(F(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // The pager gets a page-change listener built around tabLayout through c.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Of the three callbacks, only b has a body.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void c(TabLayout.Tab tab) {

            }

            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {
                // Moves the pager to the position given by tab.g(), so picking a tab opens its
                // page.
                viewPager.setCurrentItem(tab.g());
            }
        });

    }

}
