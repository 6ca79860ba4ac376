/*
 * Shows Emerson model pages in a tab strip over a pager, with a native ad area above and an
 * interstitial attempt when leaving. onCreate takes the consent status from _LogoScreen and starts
 * the native chain unless _LogoScreen.hideNativeAds is set. It then sets up ten labelled tabs
 * whose count sizes EmersonPagerAdapter. Native loading falls back from the high unit to medium to
 * all prices through each loader's l callback, and each success replaces the placeholder's
 * contents. On back, the first non-null static interstitial field gets e(this), unless
 * _LogoScreen.skipInterstitialAd is set.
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

import adapters.EmersonPagerAdapter;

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

public class EmersonTV_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    EmersonPagerAdapter adapter;
    int counter = 0;
    /**
     * Filled in onCreate from whether the device reports the android.hardware.consumerir feature,
     * and null before then.
     */
    Boolean hasIrBlaster;
     /**
      * Taken from noAds_KEY in the private noAds_KEY_SP preferences, defaulting to 0 when absent.
      */
     int noAdsFlag;
    /**
     * Set from _LogoScreen in onCreate ahead of loadHighNativeAd. Only NON_PERSONALIZED changes
     * how requests are built, and null is treated like any other status.
     */
    ConsentStatus consentStatus;

    // Shows the first interstitial ad that is available.
    private void showInterstitialAd() {
        // Checks eight static fields in a fixed order and uses the first non-null one. For
        // example, with AdSourceC.mInterstitialAdHH, _LogoScreen.interstitialAd and
        // AdSourceA.mInterstitialAdHA all null but AdSourceB.mInterstitialAdHP set, that fourth
        // field is used.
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
                                        // Nothing is available, so the method ends quietly and the
                                        // back press still proceeds.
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
     * Binds the layout's media, headline, body and button views to adView and sets their text from
     * nativeAd. The body and button are hidden with INVISIBLE, keeping their space, whenever their
     * source value is null.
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
        // Called last so that every registered view already holds its text when adView takes the
        // ad.
        adView.setNativeAd(nativeAd);
        w_2 vc = nativeAd.getMediaContent().getVideoController();
        // The callback passed to b only delegates to super.a().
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
     * Starts the chain with the high ad unit string, and its l callback moves on to
     * loadMediumNativeAd.
     */
    private void loadHighNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing the placeholder first keeps exactly one ad view in it, whichever loader
                // succeeds.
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
            // NON_PERSONALIZED consent adds npa=1 through the AdMobAdapter extras. Every other
            // value, null included, sends a request without extras.
            if (ConsentStatus.NON_PERSONALIZED == consentStatus) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());
                // Both branches return, so the a() check only controls logging, and exactly one
                // request is sent per call.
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
     * End of the chain. It builds its request like loadHighNativeAd, but its l callback does
     * nothing, so a failure leaves whatever the placeholder already shows.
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
     * Middle of the chain, reached when the high loader's l callback fires, and passing on to
     * loadAllPricesNativeAd from its own.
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
        // The interstitial is attempted before super.onBackPressed and finish, while this activity
        // can still be handed to e.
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
            // Only XLARGE screens get an unspecified orientation, set before super.onCreate, and
            // all other sizes keep the current setting.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        SharedPreferences sharedPrefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        // Yields 0 if the key was never stored.
        noAdsFlag = sharedPrefs.getInt("noAds_KEY", 0);
        // Must run before loadHighNativeAd, since the loaders branch on consentStatus.
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout ll_adsArea = findViewById(R.id.adsContainer_multi_remotes);
        // With hideNativeAds set, the ad container is GONE and no native request is made at all.
        if (!_LogoScreen.hideNativeAds) {
            loadHighNativeAd();
        } else {
            ll_adsArea.setVisibility(View.GONE);
        }
        // Give the TabLayout the ViewPager
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.d(tabLayout.newTab().r("Emerson-Generic"));

        tabLayout.d(tabLayout.newTab().r("Emerson-1"));

        tabLayout.d(tabLayout.newTab().r("Emerson-13in"));

        tabLayout.d(tabLayout.newTab().r("Emerson-TC-1375"));

        tabLayout.d(tabLayout.newTab().r("Emerson-65"));

        tabLayout.d(tabLayout.newTab().r("Emerson-134"));

        tabLayout.d(tabLayout.newTab().r("Emerson-LC195A"));

        tabLayout.d(tabLayout.newTab().r("Emerson-LC195B"));

        tabLayout.d(tabLayout.newTab().r("Emerson-LC320A"));

        tabLayout.d(tabLayout.newTab().r("Emerson-LC320B"));


        // GRAVITY_FILL spreads the ten tabs across the strip's width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        // The adapter is sized from getTabCount() here, so the number of pages follows the tabs
        // set up above.
        adapter = new EmersonPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // TabLayoutOnPageChangeListener moves the tab selection when the pager is swiped, and the
        // listener below moves the pager when a tab is chosen, keeping both in step.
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
                // Only b does anything, moving the pager to tab.g(), while a and c stay empty.
                viewPager.setCurrentItem(tab.g());
            }
        });

    }
}
