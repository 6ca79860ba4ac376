/*
 * Activity that shows two tabbed pages, labelled Funai Generic and Funai 1, in a ViewPager, with a
 * native ad above them and an interstitial attempt on back press. onCreate copies the consent
 * status and ad-removal flag from _LogoScreen and then starts loadHighNativeAd unless ads were
 * removed. A failed load moves on to loadMediumNativeAd and then to loadAllPricesNativeAd, and
 * whichever load succeeds fills the placeholder frame through populateNativeAdView. Every loader
 * reads the consentStatus field, so it must be set before the first load starts. On back,
 * showInterstitialAd chooses from static ad slots held by other classes before the activity
 * finishes.
 */
package renlevia.universal.tv.remote.control;

import android.content.Context;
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

import adapters.FunaiPagerAdapter;

public class FunaiTV_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    FunaiPagerAdapter pagerAdapter;
    Boolean hasConsumerIr;
    int noAdsCount;
    /**
     * Copied from _LogoScreen.consentStatus in onCreate. Only NON_PERSONALIZED changes the ad
     * request; any other value, null included, sends a request without extras.
     */
    ConsentStatus consentStatus;
    int tabIndex = 0;


    // Shows the first interstitial that has already been loaded
    private void showInterstitialAd() {
        // Slots are checked in a fixed priority order and the first non-null one wins. For
        // example, if AdSourceC.interstitialAd is null but _LogoScreen.preloadedInterstitialAd and
        // AdSourceA.interstitialAd are both set, the preloaded one is used and AdSourceA's is left
        // untouched.
        a_2 ad = null;

        if (ads.AdSourceC.interstitialAd != null) {
            ad = ads.AdSourceC.interstitialAd;
        } else if (_LogoScreen.preloadedInterstitialAd != null) {
            ad = _LogoScreen.preloadedInterstitialAd;
        } else if (ads.AdSourceA.interstitialAd != null) {
            ad = ads.AdSourceA.interstitialAd;
        } else if (ads.AdSourceB.interstitialAd != null) {
            ad = ads.AdSourceB.interstitialAd;
        } else if (ads.AdSourceC.backupInterstitialAd != null) {
            ad = ads.AdSourceC.backupInterstitialAd;
        } else if(ads.AdSourceA.backupInterstitialAd != null) {
            ad = ads.AdSourceA.backupInterstitialAd;
        } else if(ads.AdSourceB.backupInterstitialAd != null) {
            ad = ads.AdSourceB.backupInterstitialAd;
        } else if(ads.AdSourceB.fallbackInterstitialAd != null) {
            ad = ads.AdSourceB.fallbackInterstitialAd;
        }

        // When all eight slots are null, nothing is shown and the caller carries on. The slots are
        // static, so whether any is set depends on loads done outside this activity.
        if (ad == null) {
            return;
        }

        // Passes this activity to e on whichever ad was chosen.
        ad.e(FunaiTV_Models.this);
    }

    private void populateNativeAdView(NativeAd nativeAd,
                                      NativeAdView adView) {
        // The four child views are registered before setNativeAd runs at the end, so the ad is
        // attached to a fully wired view. The casts below need ad_headline and ad_body to be
        // TextViews and ad_call_to_action to be a Button in R.layout.ad_unified_gto.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        // INVISIBLE rather than GONE keeps the body's space in the layout when a() returns null,
        // so the ad keeps its height. The call-to-action below follows the same rule with b().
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

        // A callback is registered only when vc.a() returns true, and its a override only calls
        // the superclass method.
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

    // Falls back to the medium ad unit when this one fails to load
    private void loadHighNativeAd() {
        // All three loaders build their request the same way. They differ only in the ad unit
        // string and in what their failure callback starts next: high goes to medium, medium goes
        // to all prices, and all prices stops.
        e_2.a_2 builder = new e_2.a_2(FunaiTV_Models.this, getString(R.string.native_adv_ir_tv_list_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The placeholder is emptied before the new view is added, so a later successful
                // load replaces the shown ad instead of stacking beside it.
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
        // The same video options and b_2 options are passed through builder.g in each loader, so
        // all three ad units are requested with identical settings.
        builder.g(new b_2.a_2().h(videoOptions).d(2).f(true).a());
        // The fallback lives in the l override of this c_2. It starts loadMediumNativeAd, which
        // builds a fresh loader of its own.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {
                loadMediumNativeAd();
            }
        }).a();

        try {
            // Only NON_PERSONALIZED attaches a Bundle with npa set to 1 under AdMobAdapter, which
            // AdMob reads as a request for non-personalized ads. Other statuses, and null, take
            // the plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());
                // a() is checked only to decide whether to log; the request itself was already
                // made by b above.
                if(adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException exc) {
            exc.printStackTrace();
        }
    }

    public void loadAllPricesNativeAd() {
        e_2.a_2 builder = new e_2.a_2(FunaiTV_Models.this, getString(R.string.native_adv_ir_tv_list_all_prices));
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
        builder.g(new b_2.a_2().h(videoOptions).d(2).f(true).a());
        // This is the last loader in the chain and its failure handler is empty. The placeholder
        // keeps whatever it already held, which is nothing if no earlier load succeeded.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {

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
                if(adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException exc) {
            exc.printStackTrace();
        }
    }

    // Falls back to the all-prices ad unit when this one fails to load
    public void loadMediumNativeAd() {
        e_2.a_2 builder = new e_2.a_2(FunaiTV_Models.this, getString(R.string.native_adv_ir_tv_list_medium));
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
        builder.g(new b_2.a_2().h(videoOptions).d(2).f(true).a());
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {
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
                if(adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException exc) {
            exc.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The interstitial is attempted before super.onBackPressed and finish, while the activity
        // is still alive. With skipExitAd set, the screen simply closes.
        if (!_LogoScreen.skipExitAd) {
            showInterstitialAd();
        }

        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On extra-large screens the orientation is released to SCREEN_ORIENTATION_UNSPECIFIED
        // before super.onCreate and setContentView. Other sizes keep whatever orientation is
        // already requested.
        int screenLayout = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if (screenLayout == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Reads two values into fields: whether the device reports a consumer IR emitter, and the
        // stored noAds_KEY count, which is 0 when it was never saved.
        hasConsumerIr = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        SharedPreferences noAdsCountSP = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAdsCount = noAdsCountSP.getInt("noAds_KEY", 0);

        // This assignment must come before loadHighNativeAd below, because each loader reads
        // consentStatus when it builds its request.
        consentStatus =_LogoScreen.consentStatus;
        LinearLayout multi_remotes_adContainer = findViewById(R.id.adsContainer_multi_remotes);

        // When ads are removed, no loader runs and the whole ad container leaves the layout with
        // GONE.
        if (!_LogoScreen.adsRemoved) {

            loadHighNativeAd();

        } else {
            multi_remotes_adContainer.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);

        // Two tabs are added here. The adapter below receives getTabCount(), which is 2, so adding
        // or removing a tab line changes how many pages it is built for.
        tabLayout.d(tabLayout.newTab().r("Funai Generic"));
        tabLayout.d(tabLayout.newTab().r("Funai 1"));

        // Tabs are centred instead of being stretched across the width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager pager = findViewById(R.id.pager);

        //Creating our pager adapter
        pagerAdapter = new FunaiPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());

        //Adding adapter to pager
        pager.setAdapter(pagerAdapter);

        //Keeping the selected tab in sync with swipes
        pager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Only the b override acts: it moves the pager to tab.g(), so a tap drives the pager just
        // as a swipe drives the tabs. The a and c overrides are empty.
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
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
