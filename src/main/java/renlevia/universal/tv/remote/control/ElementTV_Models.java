/*
 * Shows swipeable pages under a tab strip, with a native ad above them and an interstitial on the
 * way out. onCreate copies the consent status from _LogoScreen and starts the native ad chain
 * unless _LogoScreen.hideNativeAds is set, then sets up the tabs and hands their count to
 * ElementPagerAdapter. Native loading falls back from the high unit to medium to all prices, each
 * step started from the previous loader's l callback. Every loaded ad replaces whatever is in the
 * shared placeholder. onBackPressed first calls e(this) on the first non-null object among several
 * static interstitial fields.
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

import adapters.ElementPagerAdapter;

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

public class ElementTV_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    ElementPagerAdapter adapter;
    int counter = 0;
    /**
     * Set in onCreate from the android.hardware.consumerir system feature, so it is null until
     * onCreate runs.
     */
    Boolean hasIrBlaster;
    /**
     * Read from the private preferences file noAds_KEY_SP in onCreate. It is 0 when the key has
     * never been written.
     */
    int noAdsFlag;
    /**
     * Copied from _LogoScreen in onCreate before any loader runs. Each loader compares it with
     * NON_PERSONALIZED, and a null value falls through to the plain request.
     */
    ConsentStatus consentStatus;

    // Shows the first interstitial ad that is available.
    private void showInterstitialAd() {
        // Fields are tried in this fixed order and the first non-null one wins. For example, if
        // AdSourceC.mInterstitialAdHH is null and _LogoScreen.interstitialAd is set, the latter is
        // used and the remaining six are never read.
        a_2 mInterstitialAd = AdSourceC.mInterstitialAdHH;
        if (mInterstitialAd == null) {
            mInterstitialAd = _LogoScreen.interstitialAd;
            if (mInterstitialAd == null) {
                mInterstitialAd = AdSourceA.mInterstitialAdHA;
                if (mInterstitialAd == null) {
                    mInterstitialAd = AdSourceB.mInterstitialAdHP;
                    if (mInterstitialAd == null) {
                        mInterstitialAd = AdSourceC.interstitialAdList;
                        if (mInterstitialAd == null) {
                            mInterstitialAd = AdSourceA.interstitialAdList;
                            if (mInterstitialAd == null) {
                                mInterstitialAd = AdSourceB.interstitialAdList;
                                if (mInterstitialAd == null) {
                                    mInterstitialAd = AdSourceB.interstitialAdListBack;
                                    if (mInterstitialAd == null) {
                                        // All eight fields are null, so nothing is shown and
                                        // onBackPressed carries on closing the activity.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        mInterstitialAd.e(this);
    }

    /**
     * Registers the media, headline, body and button views of the inflated layout with adView,
     * then fills them from nativeAd. A null nativeAd.a() or nativeAd.b() makes its view INVISIBLE
     * rather than GONE, so the layout keeps its space.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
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
        // Runs after every child view is registered and filled, so adView already holds them when
        // it receives the ad.
        adView.setNativeAd(nativeAd);
        w_2 vc = nativeAd.getMediaContent().getVideoController();
        // The callback given to b only calls super.a() and adds nothing of its own.
        if (vc.a()) {
            vc.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    /**
     * First step of the native chain, using the high ad unit string. If its l callback fires,
     * loadMediumNativeAd is tried next.
     */
    private void loadHighNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                // removeAllViews before addView means an ad from any loader replaces the one
                // already shown instead of stacking under it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();
        builder.g(new q3.b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a());
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                loadMediumNativeAd();
            }
        }).a();
        try {
            // With NON_PERSONALIZED consent the request carries npa=1 in the AdMobAdapter extras.
            // Any other status, including null, sends the request without extras below.
            if (ConsentStatus.NON_PERSONALIZED == consentStatus) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());
                // Both paths return, so adLoader.a() only decides whether to log, and the request
                // without extras is never sent as well.
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                    return;
                }
                return;
            }
            adLoader.b(new f_2.a_2().c());
            Log.d("log_pa_native_high", "pa_ad_high");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the chain, with the same consent handling as loadHighNativeAd. Its l callback
     * is empty, so a failure leaves the placeholder unchanged and nothing is retried.
     */
    public void loadAllPricesNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_all_prices));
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
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();
        builder.g(new q3.b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a());
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
            }
        }).a();
        try {
            if (ConsentStatus.NON_PERSONALIZED == consentStatus) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());
                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                    return;
                }
                return;
            }
            adLoader.b(new f_2.a_2().c());
            Log.d("log_pa_native_all", "pa_ad_all");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step, reached from loadHighNativeAd's l callback. Through its own l callback it hands
     * on to loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_medium));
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
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();
        builder.g(new q3.b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a());
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                loadAllPricesNativeAd();
            }
        }).a();
        try {
            if (ConsentStatus.NON_PERSONALIZED == consentStatus) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());
                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                    return;
                }
                return;
            }
            adLoader.b(new f_2.a_2().c());
            Log.d("log_pa_native_medium", "pa_ad_medium");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed and finish, so e(this) receives the activity before it
        // closes. Setting _LogoScreen.skipInterstitialAd skips the interstitial entirely.
        if (!_LogoScreen.skipInterstitialAd) {
            showInterstitialAd();
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extra-large screens may rotate freely.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            // Only the XLARGE size class matches. On other screens the requested orientation is
            // left unchanged, and this runs before super.onCreate.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        SharedPreferences sharedPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsFlag = sharedPrefs.getInt("noAds_KEY", 0);
        // Must precede loadHighNativeAd, because the loaders read consentStatus to choose the
        // request type.
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout ll_adsArea = findViewById(R.id.adsContainer_multi_remotes);
        // When native ads are hidden, the ad container is GONE and no loader starts, so the
        // fallback chain never begins.
        if (!_LogoScreen.hideNativeAds) {
            loadHighNativeAd();
        } else {
            ll_adsArea.setVisibility(View.GONE);
        }
        // Give the TabLayout the ViewPager
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.d(tabLayout.newTab().r("Element_FLX_O"));

        tabLayout.d(tabLayout.newTab().r("Element_FLX_E"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = findViewById(R.id.pager);
        // The adapter gets getTabCount() at this point, so its page count matches the tabs set up
        // just above.
        adapter = new ElementPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // TabLayoutOnPageChangeListener moves the tab selection when the pager is swiped, and the
        // listener below moves the pager when a tab is picked, so the two stay in step.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void c(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {
                // Of the three callbacks only b acts, moving the pager to tab.g(). a and c are
                // empty.
                viewPager.setCurrentItem(tab.g());
            }
        });

    }
}
