/*
 * Builds a screen with two tabs over a pager, fills an ad slot with a native ad, and may show an
 * interstitial when the user goes back. onCreate copies the consent status from _LogoScreen, then
 * starts a native ad chain unless _LogoScreen.nativeAdsDisabled is set. The chain tries three ad
 * units in turn: high, then medium, then all prices. Each one's l callback starts the next, and
 * whichever ad loads replaces the slot's contents. Static fields on _LogoScreen and the AdSource
 * classes decide which interstitial, if any, is shown on back press.
 */
package renlevia.universal.tv.remote.control;

import android.content.Context;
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

import adapters.SegPagerAdapter;

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

import b3.c_2;
import b3.e_2;
import b3.f_2;
import b3.l_2;
import b3.w_2;
import b3.x_2;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import m3.a_2;

import q3.b_2;

public class SEG_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    /**
     * Set in onCreate from PackageManager.FEATURE_CONSUMER_IR, so it is true only on devices that
     * report an infrared emitter.
     */
    Boolean hasConsumerIr;
    SegPagerAdapter pagerAdapter;
    /**
     * Read in onCreate from the private preferences file "noAds_KEY_SP" under key "noAds_KEY",
     * defaulting to 0 when the key was never written.
     */
    int noAdsFlag;
    /**
     * Copied from _LogoScreen.consentStatus in onCreate before any native ad load starts. The
     * three loaders compare it against NON_PERSONALIZED, so it must be set before they run.
     */
    ConsentStatus consentStatus;
    int adRetryCount = 0;

    // Shows the first interstitial ad that is available, if any.
    private void showInterstitialAd() {
        // The chain picks the first non-null field in a fixed order of eight sources. For example,
        // if AdSourceC.primary is null but _LogoScreen.loadedInterstitial is set, that one is used
        // and the six later fields are never checked.
        a_2 interstitialAd =
                AdSourceC.primary != null ? AdSourceC.primary :
                        _LogoScreen.loadedInterstitial != null ? _LogoScreen.loadedInterstitial :
                                AdSourceA.primary != null ? AdSourceA.primary :
                                        AdSourceB.primary != null ? AdSourceB.primary :
                                                AdSourceC.secondary != null ? AdSourceC.secondary :
                                                        AdSourceA.secondary != null ? AdSourceA.secondary :
                                                                AdSourceB.secondary != null ? AdSourceB.secondary :
                                                                        AdSourceB.tertiary != null ? AdSourceB.tertiary :
                                                                                null;

        if (interstitialAd == null)
            return;

        // The activity is passed to e as its only argument.
        interstitialAd.e(this);
    }

    /**
     * Binds one native ad to an already inflated NativeAdView by looking up its asset views by id
     * and filling them. All three loaders call it from their load listener.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action may be missing, so check before displaying them.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the body's space in the layout, so the ad's size
            // does not change with the asset.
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

        // Called after every asset view is assigned and filled, so the view is registered with the
        // ad in its final state.
        adView.setNativeAd(nativeAd);

        // When vc.a() is true, a callback is attached whose only override defers to super, so it
        // adds no behaviour of its own.
        w_2 vc = nativeAd.e().getVideoController();

        if (vc.a()) {
            vc.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    // Falls back to the medium ad unit when this one fails to load.
    private void loadHighNativeAd() {
        // First link of the chain, started from onCreate. Its ad unit id comes from the string
        // resource native_adv_ir_tv_list_high.
        final e_2.a_2 builder = new e_2.a_2(SEG_Models.this, getString(R.string.native_adv_ir_tv_list_high));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);

                // Inflated with a null parent, so the layout's root parameters are dropped until
                // frameLayout.addView attaches it.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(nativeAd, adView);

                // Clearing first means that at most one ad view sits in the placeholder, even when
                // a later link of the chain also loads.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 videoOptions = new x_2.a_2()
                .b(true)
                .a();
        builder.g(new b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                // The l override, whose parameter is named loadAdError, moves the chain on to the
                // medium unit.
                loadMediumNativeAd();
            }
        }).a();

        try {
            // For NON_PERSONALIZED consent, the extras bundle with "npa" set to "1" is passed
            // through AdMobAdapter; any other status sends a request with no extras.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());

                // Returning here skips only the log line, because the request was already made on
                // the line above.
                if (!adLoader.a())
                    return;
                Log.d("loading_native_high", "native_ads_high");
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last link of the chain, reached from loadMediumNativeAd. It uses the same view filling and
     * consent handling as the other two loaders.
     */
    public void loadAllPricesNativeAd() {
        final e_2.a_2 builder = new e_2.a_2(SEG_Models.this, getString(R.string.native_adv_ir_tv_list_all_prices));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);

                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(nativeAd, adView);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 videoOptions = new x_2.a_2()
                .b(true)
                .a();
        builder.g(new b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {

            }
        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());

                if (!adLoader.a())
                    return;
                Log.d("loading_native_all", "native_all");
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Falls back to the all-prices ad unit when this one fails to load.
    public void loadMediumNativeAd() {
        final e_2.a_2 builder = new e_2.a_2(SEG_Models.this, getString(R.string.native_adv_ir_tv_list_medium));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);

                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(nativeAd, adView);

                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 videoOptions = new x_2.a_2()
                .b(true)
                .a();
        builder.g(new b_2.a_2()
                .h(videoOptions)
                .d(2)
                .f(true)
                .a());

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                // Hands the slot to the all-prices unit, which is the final fallback.
                loadAllPricesNativeAd();
            }
        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());

                if (!adLoader.a())
                    return;
                Log.d("native_ads_medium", "native_medium");
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown only when _LogoScreen.interstitialSkipped is false.
        if (!_LogoScreen.interstitialSkipped)
            showInterstitialAd();

        // The interstitial is started before super.onBackPressed and finish, so it is launched
        // while this activity is still the one on screen.
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Masking screenLayout keeps only the size bits. Only when they equal
        // SCREENLAYOUT_SIZE_XLARGE is the orientation request cleared, and this happens before
        // super.onCreate. Other sizes keep the orientation they already had.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        PackageManager pm = getApplicationContext().getPackageManager();
        hasConsumerIr = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences pre_currentVersionCode = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAdsFlag = pre_currentVersionCode.getInt("noAds_KEY", 0);

        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsContainerView = findViewById(R.id.adsContainer_multi_remotes);

        // When native ads are disabled, the whole ad container is hidden with GONE, so it takes no
        // space and no request is made.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadHighNativeAd();
        } else
            adsContainerView.setVisibility(View.GONE);

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Both tabs must be added before the adapter is built, because getTabCount (here 2) sets
        // how many pages the adapter is told to hold.
        tabLayout.d(tabLayout.z().r("SEG Generic"));
        tabLayout.d(tabLayout.z().r("SEG 1"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager pager = (ViewPager) findViewById(R.id.pager);

        pagerAdapter = new SegPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        pager.setAdapter(pagerAdapter);
        // The library listener keeps the tab selection in step when the user swipes between pages.
        pager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Of the three callbacks, only b acts: it moves the pager to tab.g(), which links taps on
        // a tab back to pager pages.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.g());
            }

            @Override
            public void c(TabLayout.Tab tab) {

            }
        });
    }
}
