/*
 * Shows a screen with two tabs, "Viore 08" and "Viore 15", backed by a pager adapter, together
 * with a native ad slot and an interstitial attempt on back press. onCreate takes the consent
 * status from _LogoScreen and, unless native ads are disabled there, requests the high native
 * unit. If that request's error handler runs, the medium unit is tried, and after that the
 * all-prices unit. Every ad handed to a load callback is inflated into a new layout, filled by
 * populateNativeAdView and placed alone in one placeholder. Back navigation first tries the first
 * non-null interstitial among several static sources, then closes the activity.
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

import androidx.viewpager.widget.ViewPager;

import b3.f_2;
import b3.l_2;
import b3.w_2;
import b3.x_2;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import m3.a_2;

import adapters.VioreTabPagerAdapter;

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

/**
 * Every field gets its value in onCreate. The three ad loaders read consentStatus, so it has to be
 * set before loadHighNativeAd is called.
 */
public class VioreTV_Models extends androidx.appcompat.app.c_2 {

    VioreTabPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    int pendingAdCount = 0;
    /**
     * Only NON_PERSONALIZED adds the npa extra, so a null status and every other value produce a
     * request without it.
     */
    ConsentStatus consentStatus;

    Boolean hasConsumerIr;
    int noAdsCount;


    // Shows the first interstitial ad that is available, if any.
    private void showInterstitialAd() {
        // Eight static fields are tried in a fixed order, and each is read only if all earlier
        // ones were null. For example, if only AdSourceB.fallbackAd and AdSourceB.backupAd are
        // set, AdSourceB.fallbackAd wins because it comes first.
        a_2 ad = AdSourceC.loadedAd;

        if (ad == null) {
            ad = _LogoScreen.interstitialAd;
        }
        if (ad == null) {
            ad = AdSourceA.loadedAd;
        }
        if (ad == null) {
            ad = AdSourceB.loadedAd;
        }
        if (ad == null) {
            ad = AdSourceC.fallbackAd;
        }
        if (ad == null) {
            ad = AdSourceA.fallbackAd;
        }
        if (ad == null) {
            ad = AdSourceB.fallbackAd;
        }
        if (ad == null) {
            ad = AdSourceB.backupAd;
        }
        // With nothing available the method simply returns, and the caller continues to close the
        // screen.
        if (ad == null) {
            return;
        }

        // The selected object's e method receives this activity.
        ad.e(VioreTV_Models.this);

    }

    /**
     * Registers the child views of the inflated layout on adView and fills the headline, body and
     * call to action from nativeAd. All registration happens before setNativeAd.
     */
    private void populateNativeAdView(com.google.android.gms.ads.nativead.a_2 nativeAd, NativeAdView adView) {

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action are hidden when the ad has none.
        if (nativeAd.a() == null) {
            // INVISIBLE keeps the body's space in the layout, so ads with and without body text
            // take the same room.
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

        // The ad is attached only after all asset views are set.
        adView.setNativeAd(nativeAd);

        // If vc.a() returns true, a callback is registered whose a() override only calls super, so
        // it adds no behaviour of its own.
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

    /**
     * Starts the chain from onCreate, using the ad unit id from the native_adv_ir_tv_list_high
     * string resource.
     */
    private void loadHighNativeAd() {

        b3.e_2.a_2 builder = new b3.e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_high));
        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {

                // Each call looks up the placeholder and inflates a new view, which requires
                // fl_adplaceholder_multi_remotes to exist in activity_main.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(nativeAd, adView);
                // Removing earlier children first leaves exactly one ad view in the placeholder.
                frameLayout.removeAllViews();

                frameLayout.addView(adView);

            }
        });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

        b3.e_2 adLoader = builder.e(new b3.c_2() {

            // On failure, fall back to the medium ad unit.
            @Override
            public void l(l_2 loadAdError) {
                loadMediumNativeAd();
            }

        }).a();

        try {

            // A consentStatus that was never set is null, which fails this test, so the request
            // goes out without the npa extra.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                // Setting npa to 1 in the AdMob adapter extras is how Google Mobile Ads marks a
                // request as non-personalized.
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }

        } catch (NullPointerException s) {
            // The exception is printed and dropped, so onCreate goes on to build the tabs.
            s.printStackTrace();
        }

    }

    /**
     * This is the final fallback. In this document it is called only from the medium unit's error
     * handler, with the same layout and consent logic as the other two.
     */
    public void loadAllPricesNativeAd() {

        b3.e_2.a_2 builder = new b3.e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_all_prices));
        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();

                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

        b3.e_2 adLoader = builder.e(new b3.c_2() {

            // The body is empty, so the chain ends here and the placeholder is left unchanged.
            @Override
            public void l(l_2 loadAdError) {

            }

        }).a();

        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {

                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException s) {

            s.printStackTrace();
        }


    }

    /**
     * This is the middle fallback, called from the high unit's error handler, with the unit id
     * read from native_adv_ir_tv_list_medium.
     */
    public void loadMediumNativeAd() {

        b3.e_2.a_2 builder = new b3.e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_medium));
        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();

                frameLayout.addView(adView);


            }
        });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

        b3.e_2 adLoader = builder.e(new b3.c_2() {

            // On failure, fall back to the all-prices ad unit.
            @Override
            public void l(l_2 loadAdError) {

                loadAllPricesNativeAd();

            }

        }).a();

        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {

                    Log.d("native_ads_medium", "native_medium");
                }
            } else {

                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }

        } catch (NullPointerException s) {

            s.printStackTrace();

        }

    }

    /**
     * The interstitial is tried first while the activity is still open. super.onBackPressed and
     * finish follow whether or not an ad was found.
     */
    @Override
    public void onBackPressed() {
        if (!_LogoScreen.interstitialDisabled)

            showInterstitialAd();
        super.onBackPressed();
        finish();

    }

    /**
     * setContentView must come before the findViewById calls, and consentStatus has to be copied
     * before the first ad load reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The requested orientation is cleared only on extra-large screens; smaller screens keep
        // the one the activity already requests.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PackageManager packageManager = getApplicationContext().getPackageManager();
        hasConsumerIr = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences shared_preferences;
        String NoAdsSharedPref = "noAds_KEY_SP";
        String noAdsSavedKey = "noAds_KEY";

        shared_preferences = getSharedPreferences(NoAdsSharedPref, Context.MODE_PRIVATE);
        // This falls back to 0 when the key was never stored.
        noAdsCount = shared_preferences.getInt(noAdsSavedKey, 0);

        consentStatus = _LogoScreen.consentStatus;
        LinearLayout bannerContainer = findViewById(R.id.adsContainer_multi_remotes);

        // With native ads turned off, nothing is requested and the container is set to GONE, so it
        // takes no space.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadHighNativeAd();
        } else {
            bannerContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        // The two tabs must exist before the adapter is built, because getTabCount() is read then
        // and gives 2.
        tabLayout.d(tabLayout.z().r("Viore 08"));
        tabLayout.d(tabLayout.z().r("Viore 15"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = findViewById(R.id.pager);
        pagerAdapter = new VioreTabPagerAdapter(F(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.c(new TabLayout.h_2(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {

            }

            @Override
            public void b(TabLayout.g_2 tab) {
                // A tab selection sets the pager to the index returned by tab.g(); the unselect
                // and reselect callbacks are empty.
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void c(TabLayout.g_2 tab) {

            }
        });


    }


}
