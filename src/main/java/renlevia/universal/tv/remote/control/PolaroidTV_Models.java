/*
 * Shows a tabbed list of TV remote models backed by PolaroidPagerAdapter, with a native ad slot
 * above the pager and an interstitial attempt when the user leaves with Back. onCreate takes the
 * ad flags and consent status from _LogoScreen's static fields, starts native loading unless ads
 * are skipped, then builds five tabs and links them to the pager both ways. Native ads are
 * requested from high, then medium, then all-prices units, each from a new loader. Any loaded ad
 * replaces the contents of one shared placeholder frame.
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
import androidx.viewpager.widget.PagerAdapter;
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

import q3.b_2;

import interstitials.AdSourceA;
import interstitials.AdSourceB;
import interstitials.AdSourceC;

import adapters.PolaroidPagerAdapter;

public class PolaroidTV_Models extends AppCompatActivity {
    private TabLayout tabLayout;

    PolaroidPagerAdapter pagerAdapter;
    int currentTab = 0;
    /**
     * Set from _LogoScreen.launchConsentStatus in onCreate before loading starts. A null value
     * fails the NON_PERSONALIZED check and gets a request without extras.
     */
    ConsentStatus consentStatus;
    /**
     * Holds the stored preference, or 0 when the key is absent.
     */
    int noAdsState;
    /**
     * Boxed value that stays null until onCreate writes the infrared feature result.
     */
    Boolean hasConsumerIr;

    @Override
    public void onBackPressed() {
        // Skipped entirely when _LogoScreen.skipInterstitial is set. Otherwise the interstitial
        // attempt comes before super.onBackPressed and finish().
        if (!_LogoScreen.skipInterstitial) {
            showInterstitialAd();
        }
        super.onBackPressed();
        PolaroidTV_Models.this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only extra-large screens switch to SCREEN_ORIENTATION_UNSPECIFIED, which lets the system
        // pick orientation. Smaller screens keep their current request.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        PackageManager pm = getApplicationContext().getPackageManager();
        // This is true only when the device reports consumer infrared support.
        hasConsumerIr = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Mode 0 is MODE_PRIVATE, and the default 0 covers a key that was never stored.
        noAdsState = getSharedPreferences("noAds_KEY_SP", 0).getInt("noAds_KEY", 0);
        // Ad consent status
        consentStatus = _LogoScreen.launchConsentStatus;

        final LinearLayout nativeAdsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // When the static skipNativeAds flag is true, the container is GONE and no request is
        // sent. Otherwise loading starts before the tabs are built.
        if (!_LogoScreen.skipNativeAds) {

            loadHighNativeAd();

        } else {
            nativeAdsContainer.setVisibility(View.GONE);

        }

        tabLayout = findViewById(R.id.tab_layout);

        // Five titled entries are registered in this order. The adapter below is sized from the
        // tab count left by these lines.
        tabLayout.d(tabLayout.z().r("Polaroid TLXB"));
        tabLayout.d(tabLayout.z().r("Polaroid FLM1511"));
        tabLayout.d(tabLayout.z().r("Polaroid FLM 3701"));
        tabLayout.d(tabLayout.z().r("Polaroid FLM1514B"));
        tabLayout.d(tabLayout.z().r("Polaroid TTM2401"));

        // GRAVITY_FILL stretches the tabs to fill the width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = findViewById(R.id.pager);
        // Because getTabCount() is read after the titles are added, the adapter receives five
        // pages. It is stored in the pagerAdapter field as well.
        final PagerAdapter adapter = pagerAdapter = new PolaroidPagerAdapter
                (F(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // Page swipes update the selected tab; the listener below drives the pager from the tabs.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {
                // Only this override acts, passing tab.g() to setCurrentItem. The two other
                // overrides are empty.
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void c(TabLayout.Tab tab) {

            }
        });
    }

    // Shows the first interstitial ad that is available
    private void showInterstitialAd() {

        // Slots are checked in a fixed order: AdSourceC primary, the launch ad, the AdSourceA and
        // AdSourceB primaries, the C, A and B backups, then AdSourceB.lastInterstitialAd. The
        // first non-null slot receives e(this) and the method returns; when all eight are null,
        // the call does nothing.
        if (AdSourceC.interstitialAd != null) {

            AdSourceC.interstitialAd.e(PolaroidTV_Models.this);
            return;
        }
        else if (_LogoScreen.launchInterstitialAd != null) {

            _LogoScreen.launchInterstitialAd.e(PolaroidTV_Models.this);
            return;
        }
        else if (AdSourceA.interstitialAd != null) {

            AdSourceA.interstitialAd.e(PolaroidTV_Models.this);
            return;
        }
        else if (AdSourceB.interstitialAd != null) {

            AdSourceB.interstitialAd.e(PolaroidTV_Models.this);
            return;
        }
        else if (AdSourceC.backupInterstitialAd != null) {

            AdSourceC.backupInterstitialAd.e(PolaroidTV_Models.this);
            return;
        }
        else if (AdSourceA.backupInterstitialAd != null) {

            AdSourceA.backupInterstitialAd.e(PolaroidTV_Models.this);
            return;
        }
        else if (AdSourceB.backupInterstitialAd != null) {

            AdSourceB.backupInterstitialAd.e(PolaroidTV_Models.this);
            return;
        }
        else if (AdSourceB.lastInterstitialAd != null) {

            AdSourceB.lastInterstitialAd.e(PolaroidTV_Models.this);
            return;
        }
        else {
            return;
        }
    }

    /**
     * Binds the ad_unified_gto child views to the ad's asset roles, sets their text, then attaches
     * the ad. ad_headline must be a TextView and ad_call_to_action a Button, or the casts throw
     * ClassCastException.
     */
    private void populateNativeAdView(NativeAd NativeAd, NativeAdView adView) {


        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));

        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(NativeAd.c());


        // A null body leaves its view INVISIBLE, so it still occupies space. Text is set only for
        // a non-null value.
        if (NativeAd.a() == null) {

            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {

            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(NativeAd.a());
        }

        // A null call-to-action is hidden the same way.
        if (NativeAd.b() == null) {

            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {

            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(NativeAd.b());
        }

        // The ad is attached only after all asset views are registered and filled.
        adView.setNativeAd(NativeAd);

        // When vc.a() is true, the attached callback merely calls super.a() and does nothing else.
        w_2 vc = NativeAd.e().getVideoController();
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
     * First loader in the chain, using the native_adv_ir_tv_list_high unit.
     */
    private void loadHighNativeAd() {

        e_2.a_2 adsloaderbuilder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_high));

        adsloaderbuilder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                // The same frame id is used by all three loaders, so whichever ad loads ends up in
                // one place.
                FrameLayout framelayout = findViewById(R.id.fl_adplaceholder_multi_remotes);

                // A new unparented view is inflated for each ad and populated before it is added.
                NativeAdView nativeadview = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(nativeAd, nativeadview);

                // The frame is emptied before adding, so only one ad is ever shown.
                framelayout.removeAllViews();
                framelayout.addView(nativeadview);
            }
        });

        // These option values are identical across the three loaders.
        x_2 adoptions = new x_2.a_2()

                .b(true)
                .a();

        b_2 adconfig = new b_2.a_2()

                .h(adoptions)
                .d(2)
                .f(true)
                .a();

        adsloaderbuilder.g(adconfig);

        // The callback receiving loadAdError starts loadMediumNativeAd with a separate loader.
        e_2 adsloader = adsloaderbuilder.e(new c_2() {

            @Override
            public void l(l_2 loadAdError) {

                // Fall back to the medium ad unit
                loadMediumNativeAd();

            }
        }).a();

        try {

            // NON_PERSONALIZED adds npa=1 through AdMobAdapter extras, AdMob's non-personalized
            // flag. Any other status, null included, sends a request without extras.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());

                adsloader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                // b() has already run at this point, so a() here only affects whether the debug
                // line is logged.
                if (!adsloader.a()) {return;}
                else {
                    Log.d("loading_native_high", "native_ads_high");
                }

            }

            else {

                adsloader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        }

        catch (NullPointerException ad_nullpointer) {

            // A NullPointerException in this block is printed and does not propagate to the
            // caller.
            ad_nullpointer.printStackTrace();

        }
    }

    /**
     * Final loader, reached from the medium loader. It shares the layout, placeholder and consent
     * handling.
     */
    public void loadAllPricesNativeAd() {

        e_2.a_2 adsloaderbuilder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_all_prices));

        adsloaderbuilder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout framelayout = findViewById(R.id.fl_adplaceholder_multi_remotes);

                NativeAdView nativeadview = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(nativeAd, nativeadview);

                framelayout.removeAllViews();
                framelayout.addView(nativeadview);
            }
        });

        x_2 adoptions = new x_2.a_2()

                .b(true)
                .a();

        b_2 adconfig = new b_2.a_2()

                .h(adoptions)
                .d(2)
                .f(true)
                .a();

        adsloaderbuilder.g(adconfig);

        // With an empty callback the chain stops here, and the placeholder keeps its current
        // content.
        e_2 adsloader = adsloaderbuilder.e(new c_2() {

            @Override
            public void l(l_2 loadAdError) {

            }
        }).a();

        try {

            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                extras.putString("npa", "1");

                Log.d("log_npa_native_all", extras.toString());

                adsloader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (!adsloader.a()) {return;}
                else {
                    Log.d("loading_native_all", "native_all");
                }

            }

            else {

                adsloader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        }

        catch (NullPointerException ad_nullpointer) {

            ad_nullpointer.printStackTrace();

        }
    }

    /**
     * Second loader, reached from the high loader, using the native_adv_ir_tv_list_medium unit.
     */
    public void loadMediumNativeAd() {

        e_2.a_2 adsloaderbuilder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_medium));

        adsloaderbuilder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout framelayout = findViewById(R.id.fl_adplaceholder_multi_remotes);

                NativeAdView nativeadview = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(nativeAd, nativeadview);

                framelayout.removeAllViews();
                framelayout.addView(nativeadview);
            }
        });

        x_2 adoptions = new x_2.a_2()

                .b(true)
                .a();

        b_2 adconfig = new b_2.a_2()

                .h(adoptions)
                .d(2)
                .f(true)
                .a();

        adsloaderbuilder.g(adconfig);

        // The callback receiving loadAdError continues to loadAllPricesNativeAd.
        e_2 adsloader = adsloaderbuilder.e(new c_2() {

            @Override
            public void l(l_2 loadAdError) {

                // Fall back to the all-prices ad unit
                loadAllPricesNativeAd();

            }
        }).a();

        try {

            // The same consent split applies: npa=1 for NON_PERSONALIZED, and no extras otherwise.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();

                extras.putString("npa", "1");

                Log.d("npa_native_ads_medium", extras.toString());

                adsloader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (!adsloader.a()) {return;}
                else {
                    Log.d("native_ads_medium", "native_medium");
                }

            }

            else {
                adsloader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        }

        catch (NullPointerException ad_nullpointer) {

            ad_nullpointer.printStackTrace();

        }
    }
}
