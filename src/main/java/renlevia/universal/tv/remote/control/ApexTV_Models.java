package renlevia.universal.tv.remote.control;

import android.content.Context;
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

import adapter.TabPagerAdapter;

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
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import m3.a_2;

import q3.b_2;

/**
 * Activity listing the Apex TV remote models in tabs
 **/
public class ApexTV_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    int tabIndex = 0;
    TabPagerAdapter pagerAdapter;
    Boolean hasIrBlaster;
    int noAdsFlag;
    ConsentStatus consentStatus;

    // Shows the first interstitial ad that is already loaded, if any
    private void showInterstitialAd() {
        // Sources are tried in a fixed priority order and only the first non-null ad is shown.
        // Changing the order changes which network gets the impression; if every slot is null
        // nothing is shown and no load is started here.
        a_2 interstitialAd = AdSourceC.interstitialOne;
        if (interstitialAd == null) {
            interstitialAd = _LogoScreen.interstitialAd;
            if (interstitialAd == null) {
                interstitialAd = AdSourceA.interstitialOne;
                if (interstitialAd == null) {
                    interstitialAd = AdSourceB.interstitialOne;
                    if (interstitialAd == null) {
                        interstitialAd = AdSourceC.interstitialTwo;
                        if (interstitialAd == null) {
                            interstitialAd = AdSourceA.interstitialTwo;
                            if (interstitialAd == null) {
                                interstitialAd = AdSourceB.interstitialTwo;
                                if (interstitialAd == null) {
                                    interstitialAd = AdSourceB.interstitialThree;
                                    if (interstitialAd == null) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        interstitialAd.e(this);
    }

    private void populateNativeAdView(com.google.android.gms.ads.nativead.a_2 nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());


        // When an ad has no body text, the body view becomes INVISIBLE rather than GONE, so the
        // layout keeps its space and does not jump.
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        // The call-to-action view follows the same rule: when it has no text it is hidden but
        // still keeps its space.
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        w_2 vc = nativeAd.e().getVideoController();

        // Register video lifecycle callbacks if the ad has video content.
        if (vc.a()) {
            vc.b(new w_2.a_2() {
                @Override
                public void a() {
                    super.a();
                }
            });
        }
    }

    //1. Load Native Ads - High
    private void loadHighNativeAd() {
        //1. Ad Loader ID
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_high));

        //1. Providing unified Native Ad Views in ad_unified_gto.xml
        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {
                //1. Retrieving FrameLayout, unified Native Ad
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                //1. Retrieving Unified Native Ad View
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                //1. Populating Unified Native Ad with Ad Details
                populateNativeAdView(nativeAd, adView);
                //1. FrameLayout must be removed of all views
                frameLayout.removeAllViews();
                //1. FrameLayout must be updated with UnifiedAdView
                frameLayout.addView(adView);
            }
        });

        //1. Native ad options
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        b_2 adRequestConfig = new b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a();

        builder.g(adRequestConfig);

        //1. Loading Call Back AdListener for AdLoader
        e_2 adLoader = builder.e(new c_2() {
            //1. Loading medium native ad on failure
            @Override
            public void l(l_2 loadAdError) {
                // A failure at the high tier falls back to the medium tier, which in turn falls
                // back to the all prices tier. Each failure moves down exactly one step, so at
                // most three requests are made per onCreate.
                loadMediumNativeAd();
            }
        }).a();

        // A NullPointerException while building or sending the request is only printed, so a bad
        // ad setup cannot crash the activity. In that case the failure callback, and so the
        // fallback chain, is never reached.
        try {
            //1. Loading High Native Ads
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                //1. Loading None Personalized Native Ad
                Bundle extras = new Bundle();
                // The "npa" = "1" extra passed to AdMobAdapter requests non-personalized ads. It
                // is sent only when the stored consent is NON_PERSONALIZED; any other status,
                // including null, gets a personalized request.
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());

                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                //1. Loading Personalized Native Ad
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //3. Load All Prices Native Ads
    public void loadAllPricesNativeAd() {
        //3. Ad Loader ID
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_all_prices));

        //3. Providing unified Native Ad Views in ad_unified_gto.xml
        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            //3. Providing List of All prices Native Ad Views
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {
                //3. Retrieving FrameLayout, unified Native Ad
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                //3. Retrieving Unified Native Ad View
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                //3. Populating Unified Native Ad with Ad Details
                populateNativeAdView(nativeAd, adView);
                //3. FrameLayout must be removed of all views
                frameLayout.removeAllViews();
                //3. FrameLayout must be updated with UnifiedAdView
                frameLayout.addView(adView);
            }
        });

        //3. Native ad options
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        b_2 adRequestConfig = new b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a();

        builder.g(adRequestConfig);

        //3. Loading Call Back AdListener for AdLoader
        e_2 adLoader = builder.e(new c_2() {
            //3. No further fallback on failure
            @Override
            public void l(l_2 loadAdError) {
            }
        }).a();

        try {
            //3. Loading all prices Native Ads
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                //3. Loading None Personalized Native Ad
                Bundle extras = new Bundle();
                // This is the same non-personalized rule as the high tier, applied to the all
                // prices request.
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());

                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                //3. Loading Personalized Native Ad
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    //2. Load Native Ads - Medium
    public void loadMediumNativeAd() {
        //2. Ad Loader ID
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_medium));

        //2. Providing unified Native Ad Views in ad_unified_gto.xml
        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {
                //2. Retrieving FrameLayout, unified Native Ad
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                //2. Retrieving Unified Native Ad View
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                //2. Populating Unified Native Ad with Ad Details
                populateNativeAdView(nativeAd, adView);
                //2. FrameLayout must be removed of all views
                frameLayout.removeAllViews();
                //2. FrameLayout must be updated with UnifiedAdView
                frameLayout.addView(adView);
            }
        });

        //2. Native ad options
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        b_2 adRequestConfig = new b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a();

        builder.g(adRequestConfig);

        //2. Loading Call Back AdListener for AdLoader
        e_2 adLoader = builder.e(new c_2() {
            // When the medium request fails, the chain moves on to the last tier, the all prices
            // ad.
            @Override
            public void l(l_2 loadAdError) {
                //2. Loading all prices native ad on failure
                loadAllPricesNativeAd();
            }
        }).a();

        try {
            //2. Loading Medium Native Ads
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                //2. Loading None Personalized Native Ad
                Bundle extras = new Bundle();
                // This is the same non-personalized rule as the high tier, applied to the medium
                // request.
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());

                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                //2. Loading Personalized Native Ad
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown before super.onBackPressed, so it opens on top while this
        // activity finishes behind it.
        if ((_LogoScreen.interstitialAdsDisabled == false))
            showInterstitialAd();
        super.onBackPressed();
        // finish() runs after super.onBackPressed, which normally finishes the activity already,
        // so the activity always closes even if the interstitial is shown.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tablets keep an unspecified orientation so the system decides; other screens keep
        // whatever the manifest requests. This must run before super.onCreate so the request is in
        // place before the window is created.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // The no-ads preference defaults to 0 when it was never stored. It is read here but does
        // not gate any ad call in this activity.
        noAdsFlag = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE).getInt("noAds_KEY", 0);
        // Consent is copied once at creation, so every ad request from this screen uses the status
        // as it was when the screen opened.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);

        // Hide the ad container when ads are disabled
        if (_LogoScreen.nativeAdsDisabled) {
            adsContainer.setVisibility(View.GONE);
        } else {
            // Load the high native ad
            loadHighNativeAd();
        }
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.d(tabLayout.z().r("Apex-Generic"));
        tabLayout.d(tabLayout.z().r("Apex-1"));
        tabLayout.d(tabLayout.z().r("Apex-2"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        // The adapter is given the tab count after the three tabs are added, so pages and tabs
        // stay one to one. If you add a tab, it must be added before this line.
        pagerAdapter = new TabPagerAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // The listener on the pager keeps the tab strip in step with swipes, and the tab listener
        // below moves the pager when a tab is tapped.
        viewPager.c(new TabLayout.h_2(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void c(TabLayout.g_2 tab) {
            }

            @Override
            public void b(TabLayout.g_2 tab) {
                // The page index is taken from the position of the selected tab.
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void a(TabLayout.g_2 tab) {
            }
        });
    }
}
