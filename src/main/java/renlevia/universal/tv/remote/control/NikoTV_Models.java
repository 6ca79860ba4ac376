/*
 * Shows a two-tab ViewPager screen, a native ad in a placeholder frame, and, on back press, an
 * interstitial taken from static fields of other classes. onCreate copies the consent status and
 * ad flags from _LogoScreen, then starts loadNativeHighAd unless native ads are hidden. Each
 * loader's failure listener starts the next ad unit, from high to medium to all-prices, and the
 * chain ends there. All three loaders put a loaded ad into the same frame through
 * populateNativeAdView, replacing whatever it held. A request carries an npa extra only when the
 * consent status is NON_PERSONALIZED.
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

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

import adapters.TabsPagerAdapter;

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

public class NikoTV_Models extends AppCompatActivity {

    /**
     * Read once in onCreate from the noAds_KEY_SP preferences, and 0 when no value is stored under
     * noAds_KEY.
     */
    int noAdsCount;

    /**
     * Copied from _LogoScreen.consentStatus in onCreate before any loader runs, because each
     * loader compares it with NON_PERSONALIZED to build its request.
     */
    ConsentStatus consentStatus;
    int counter = 0;

    // Shows the first interstitial that is available, in this order.
    private void showInterstitialAd() {
        InterstitialAd ia = null;
        if (AdSourceC.interstitialAd != null) {
            ia = AdSourceC.interstitialAd;
        } else if (_LogoScreen.interstitialAd != null) {
            ia = _LogoScreen.interstitialAd;
        } else if (AdSourceA.interstitialAd != null) {
            ia = AdSourceA.interstitialAd;
        } else if (AdSourceB.interstitialAd != null) {
            ia = AdSourceB.interstitialAd;
        } else if (AdSourceC.secondInterstitialAd != null) {
            ia = AdSourceC.secondInterstitialAd;
        } else if (AdSourceA.secondInterstitialAd != null) {
            ia = AdSourceA.secondInterstitialAd;
        } else if (AdSourceB.secondInterstitialAd != null) {
            ia = AdSourceB.secondInterstitialAd;
        } else if (AdSourceB.thirdInterstitialAd != null) {
            ia = AdSourceB.thirdInterstitialAd;
        } else {
            return;
        }
        ia.show(this);
    }

    /**
     * Registers the layout's media, headline, body and call-to-action views on adView before
     * filling them, because the getters below read those registrations back. When nativeAd.a() or
     * nativeAd.b() is null, the matching view is set INVISIBLE, which keeps its layout space.
     * Otherwise the view is made visible again and given the text, so a reused view never stays
     * hidden.
     */
    private void populateNativeAdView(NativeAd nativeAd,
                                      NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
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
        adView.setNativeAd(nativeAd);
        // The controller comes from the object returned by nativeAd.e(). Callbacks are attached
        // only when vc.a() is true, and the attached callback only defers to its superclass.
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
     * First unit in the native chain, called from onCreate. The loaded listener looks up the frame
     * on each load, inflates a fresh ad layout with no parent, fills it and swaps it in, so a
     * later ad replaces an earlier one.
     */
    private void loadNativeHighAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_high));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        // These video and native ad options are the same as in the medium and all-prices loaders.
        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();
        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .a());

        // On failure, fall back to the medium ad unit.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadNativeMediumAd();
            }
        }).a();

        // Only NullPointerException is caught. It is printed and the method ends, and a failure
        // thrown here does not start the medium unit, because only the failure listener does that.
        try {

            // With NON_PERSONALIZED consent, the request adds a bundle for AdMobAdapter with npa
            // set to "1". Any other status, including null, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());
                // adLoader.a() only decides whether a debug line is logged, and the method ends
                // either way.
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                } else {
                    return;
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Last unit in the chain, reached from the medium loader's failure listener, and public like
     * that loader.
     */
    public void loadNativeAllPricesAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_all_prices));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();

        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .a());

        // The failure listener is empty, so when this unit also fails no further load is tried and
        // the frame keeps its current content.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).a();

        try {

            // Same consent branch as the high loader, using its own log tags.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                } else {
                    return;
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Second unit, started when the high unit fails to load. It shows ads through the same frame
     * and layout as the other two loaders.
     */
    public void loadNativeMediumAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getString(R.string.native_adv_ir_tv_list_medium));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder().b(true).a();

        builder.withNativeAdOptions(new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .d(2)
                .f(true)
                .a());

        // On failure, fall back to the all-prices ad unit.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadNativeAllPricesAd();
            }
        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                } else {
                    return;
                }
            } else {
                adLoader.loadAd(new AdRequest.Builder().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unless _LogoScreen.skipInterstitialAds is set, an interstitial is tried before the normal
     * back handling, so the ad is shown with this activity. finish then closes the activity.
     */
    @Override
    public void onBackPressed() {

        if (!_LogoScreen.skipInterstitialAds) {
            showInterstitialAd();
        }
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On extra-large screens the requested orientation is reset to unspecified before
        // super.onCreate. Other screen sizes leave the requested orientation untouched.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // hasConsumerIr becomes true only when the package manager reports the
        // android.hardware.consumerir feature.
        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        noAdsCount = getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);

        consentStatus = _LogoScreen.consentStatus;

        // When _LogoScreen.hideNativeAds is set, the whole ad container is removed with GONE and
        // no load starts. Otherwise the chain begins with the high unit, after consentStatus has
        // been copied above.
        final LinearLayout llApsDb_nativeKeyboard = findViewById(R.id.adsContainer_multi_remotes);
        if (_LogoScreen.hideNativeAds) {
            llApsDb_nativeKeyboard.setVisibility(View.GONE);
        } else {
            loadNativeHighAd();
        }

        this.tabLayout = findViewById(R.id.tab_layout);

        // The tab count feeds the pager adapter below, so the pager gets 2 pages here, and adding
        // a tab here also adds a page.
        tabLayout.d(tabLayout.z().r("Niko Generic"));
        tabLayout.d(tabLayout.z().r("Niko 1"));
        tabLayout.setTabGravity(1);

        final ViewPager viewPager = findViewById(R.id.pager);
        // The adapter is built with getTabCount(), which is 2 after the tabs added above, and the
        // adapter is kept in pagerAdapter.
        viewPager.setAdapter(pagerAdapter = new TabsPagerAdapter(F(), tabLayout.getTabCount()));
        // Sync runs both ways: this listener moves the tab strip as pages change, and the tab
        // listener below sets the pager item from the tab.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Only method b acts, moving the pager to tab.g(). Methods a and c are empty.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

    TabsPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    /**
     * A Boolean object that stays null until onCreate sets it.
     */
    Boolean hasConsumerIr;

}
