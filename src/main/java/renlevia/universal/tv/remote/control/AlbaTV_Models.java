/*
 * Shows a two-tab ViewPager of Alba models, fills a native ad slot above it, and on back press
 * hands the activity to the first available static ad object. onCreate copies the consent status
 * from _LogoScreen, then starts loadHighNativeAd unless _LogoScreen.interstitialDisabled is set.
 * Each failed load moves to the next unit, from high to medium to all prices, and every success
 * replaces the same placeholder through populateNativeAd. The tab strip and the pager listen to
 * each other, so taps and swipes stay in step.
 */
package renlevia.universal.tv.remote.control;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import adapters.TvPagerAdapter;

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

import q3.b_2;

public class AlbaTV_Models extends AppCompatActivity {
    /**
     * Copied in onCreate before any load starts. Only NON_PERSONALIZED adds the npa extra, so null
     * or any other status sends a plain request.
     */
    ConsentStatus consentStatus;
    TvPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    Boolean hasIrBlaster;
    /**
     * Read from the noAds_KEY_SP preferences, and 0 when the key was never written.
     */
    int noAdsFlag;
    int pendingCount = 0;

    // Shows the first interstitial that is available
    private void showInterstitial() {
        // The chain stops at the first non-null field. With AdSourceC.ad null and
        // _LogoScreen.interstitialAd set, only that object gets e(this) and the six later fields
        // are skipped. With all eight null nothing happens, and the back press still proceeds.
        if      (AdSourceC.ad != null)         AdSourceC.ad.e(this);
        else if (_LogoScreen.interstitialAd != null) _LogoScreen.interstitialAd.e(this);
        else if (AdSourceA.ad != null)         AdSourceA.ad.e(this);
        else if (AdSourceB.ad != null)         AdSourceB.ad.e(this);
        else if (AdSourceC.fallbackAd != null) AdSourceC.fallbackAd.e(this);
        else if (AdSourceA.fallbackAd != null) AdSourceA.fallbackAd.e(this);
        else if (AdSourceB.fallbackAd != null) AdSourceB.fallbackAd.e(this);
        else if (AdSourceB.lastAd != null)     AdSourceB.lastAd.e(this);
    }

    /**
     * Registers the four child views with the NativeAdView, fills their text, then attaches the
     * ad. The casts require the ad_unified_gto headline and body to be TextViews and the
     * call-to-action to be a Button.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        nativeAdView.setMediaView((MediaView)nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        ((TextView)nativeAdView.getHeadlineView()).setText(nativeAd.c());
        // INVISIBLE, not GONE, so a missing body keeps its space and the button does not shift.
        if (nativeAd.a() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView)nativeAdView.getBodyView()).setText(nativeAd.a());
        }
        if (nativeAd.b() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button)nativeAdView.getCallToActionView()).setText(nativeAd.b());
        }
        nativeAdView.setNativeAd(nativeAd);
        // The callback is registered only when the controller's a() returns true, and its a() adds
        // nothing to the superclass call.
        w_2 videoController = nativeAd.e().getVideoController();
        if (videoController.a()) videoController.b(new w_2.a_2() {
            public void a() { super.a(); }
        });
    }

    /**
     * First of three chained requests. Failure here starts loadMediumNativeAd, whose failure
     * starts loadAllPricesAd, so one onCreate makes at most three requests.
     */
    private void loadHighNativeAd() {
        e_2.a_2 adLoaderBuilder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_high));
        adLoaderBuilder.c(new NativeAd.OnNativeAdLoadedListener() {
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd, adView);
                // Clearing before adding leaves only the newest ad view in the placeholder.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        x_2 adOptions = new x_2.a_2().b(true).a();
        adLoaderBuilder.g(new b_2.a_2().h(adOptions).d(2).f(true).a());
        // On failure, fall back to the medium ad unit
        e_2 al_ads_high = adLoaderBuilder.e(new c_2() {
            public void l(l_2 adError) { loadMediumNativeAd(); }
        }).a();
        // A NullPointerException while building or sending the request is printed and not
        // rethrown, so onCreate goes on to set up the tabs.
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                al_ads_high.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (al_ads_high.a()) Log.d("loading_native_high", "native_ads_high");
            } else {
                al_ads_high.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) { e.printStackTrace(); }
    }

    /**
     * Last in the chain. Its failure callback is empty, so if this unit also fails the placeholder
     * keeps what it had and no more requests follow.
     */
    public void loadAllPricesAd() {
        e_2.a_2 adLoaderBuilder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_all_prices));
        adLoaderBuilder.c(new NativeAd.OnNativeAdLoadedListener() {
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        x_2 adOptions = new x_2.a_2().b(true).a();
        adLoaderBuilder.g(new b_2.a_2().h(adOptions).d(2).f(true).a());
        e_2 al_ads_all = adLoaderBuilder.e(new c_2() {
            public void l(l_2 adError) {}
        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                al_ads_all.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (al_ads_all.a()) Log.d("loading_native_all", "native_all");
            } else {
                al_ads_all.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) { e.printStackTrace(); }
    }

    /**
     * Same steps as loadHighNativeAd with the medium unit id; only the failure callback differs.
     */
    public void loadMediumNativeAd() {
        e_2.a_2 adLoaderBuilder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_medium));
        adLoaderBuilder.c(new NativeAd.OnNativeAdLoadedListener() {
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView)getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
        x_2 adOptions = new x_2.a_2().b(true).a();
        adLoaderBuilder.g(new b_2.a_2().h(adOptions).d(2).f(true).a());
        // On failure, fall back to the all-prices ad unit
        e_2 al_ads_medium = adLoaderBuilder.e(new c_2() {
            public void l(l_2 adError) { loadAllPricesAd(); }
        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                al_ads_medium.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (al_ads_medium.a()) Log.d("native_ads_medium", "native_medium");
            } else {
                al_ads_medium.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) { e.printStackTrace(); }
    }

    @Override
    public void onBackPressed() {
        if (!_LogoScreen.nativeAdsDisabled) showInterstitial();
        // finish() after the default handling makes sure this screen closes rather than only
        // popping a back stack entry.
        super.onBackPressed(); finish();
    }

    /**
     * consentStatus must be set before loadHighNativeAd reads it, and every tab must be added
     * before getTabCount is passed to the adapter.
     */
    protected void onCreate(Bundle savedInstanceState) {
        // Extra-large screens may rotate freely
        if ((getResources().getConfiguration().screenLayout & 15) == 4)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // The test above keeps the size bits of screenLayout by masking with 15. A value of 0x24
        // masks to 4 and frees rotation, while 0x23 masks to 3 and leaves the orientation as it
        // was.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hasIrBlaster = getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        noAdsFlag = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE)
                .getInt("noAds_KEY", 0);
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // With the flag set, no request is made and the container is GONE, so it takes no space.
        if (!_LogoScreen.interstitialDisabled) loadHighNativeAd();
        else adsContainer.setVisibility(View.GONE);
        tabLayout = findViewById(R.id.tab_layout);
        // Two tabs give a tab count of 2, so the adapter is built for two pages.
        tabLayout.d(tabLayout.z().r("Alba Generic"));
        tabLayout.d(tabLayout.z().r("Alba 1"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        final ViewPager viewPager = findViewById(R.id.pager);
        pagerAdapter = new TvPagerAdapter(F(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            public void a(TabLayout.Tab tab) {}
            // Only b() acts, moving the pager to the index from tab.g(); a() and c() do nothing.
            public void b(TabLayout.Tab tab) { viewPager.setCurrentItem(tab.g()); }
            public void c(TabLayout.Tab tab) {}
        });
    }
}
