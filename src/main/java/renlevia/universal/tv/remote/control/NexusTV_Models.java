/*
 * Activity that shows a two-tab pager above a native ad slot and shows one shared ad when the user
 * leaves. onCreate reads the no-ads preference, checks for an IR emitter and copies the consent
 * status from _LogoScreen, then starts the native ad chain unless _LogoScreen.nativeAdsHidden is
 * set. Native ads are tried in order high, medium, all-prices, and each next load is started from
 * the previous one's failure callback. Any ad that loads is drawn into the same placeholder
 * through populateNativeAdView.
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

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

import adapters.NexusPagerAdapter;

public class NexusTV_Models extends androidx.appcompat.app.AppCompatActivity {

    private TabLayout tabLayout;
    NexusPagerAdapter pagerAdapter;
    /**
     * Set in onCreate from noAds_KEY in the noAds_KEY_SP preferences, and 0 when the key is
     * absent.
     */
    int noAdsState;
    /**
     * True when the device reports the android.hardware.consumerir feature, which is the consumer
     * infrared transmitter feature; filled in onCreate.
     */
    Boolean hasIrEmitter;
    int counter = 0;
    /**
     * Copied from _LogoScreen in onCreate before loadHighNativeAd runs, because every loader reads
     * it to choose between a non-personalized and a plain request.
     */
    ConsentStatus consentStatus;

    /**
     * Takes the first non-null static ad reference in a fixed order of eight fields and calls
     * e(this) on it; if all eight are null it returns and shows nothing. Example: with only
     * AdSourceA.backup set, the first five checks fail and AdSourceA.backup is used.
     */
    private void showExitAd() {

        a_2 h_panelAd = null;

        if (AdSourceC.instance != null) {
            h_panelAd = AdSourceC.instance;
        } else if (_LogoScreen.sharedAd != null) {
            h_panelAd = _LogoScreen.sharedAd;
        } else if (AdSourceA.instance != null) {
            h_panelAd = AdSourceA.instance;
        } else if (AdSourceB.instance != null) {
            h_panelAd = AdSourceB.instance;
        } else if (AdSourceC.backup != null) {
            h_panelAd = AdSourceC.backup;
        } else if (AdSourceA.backup != null) {
            h_panelAd = AdSourceA.backup;
        } else if (AdSourceB.backup != null) {
            h_panelAd = AdSourceB.backup;
        } else if (AdSourceB.spare != null) {
            h_panelAd = AdSourceB.spare;
        } else {
            return;
        }

        h_panelAd.e(this);
    }

    /**
     * Registers the asset views from the ad_unified_gto layout by id, fills their text, and only
     * then attaches the ad to the view. The headline is set without a null check, while body and
     * call-to-action are hidden when their value is null.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());
        // INVISIBLE rather than GONE keeps the view's space, so the ad card keeps the same layout
        // whether or not the ad has a body.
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
        // Called after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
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
     * First step of the chain, using the native_adv_ir_tv_list_high unit. A NullPointerException
     * thrown while the request is built or sent is printed and swallowed, so onCreate goes on to
     * set up the tabs.
     */
    private void loadHighNativeAd() {

        e_2.a_2 adBuilder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_high));
        adBuilder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                // Clearing first means a later ad replaces an earlier one, and the placeholder
                // never holds more than the one just loaded.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        q3.b_2 adConfig = new q3.b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a();

        adBuilder.g(adConfig);

        // On failure, fall back to the medium ad unit
        e_2 adLoader = adBuilder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                loadMediumNativeAd();
            }
        }).a();
        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

                Bundle extras = new Bundle();
                // The "npa" extra set to "1" is how the AdMob adapter is asked for
                // non-personalized ads.
                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());

                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());

                // The request call above has already run, so returning here only skips the log
                // line below.
                if (!adLoader.a())
                    return;

                Log.d("loading_native_high", "native_ads_high");

            } else {
                // Any other consent status, including null, gets a request with no extras.
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the chain, reached only from the medium loader's failure callback. Its own
     * failure callback is empty, so when it fails the chain ends and the placeholder keeps
     * whatever it already held, which is nothing if no earlier ad loaded.
     */
    public void loadAllPricesNativeAd() {
        e_2.a_2 adBuilder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_all_prices));
        adBuilder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        q3.b_2 adConfig = new q3.b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a();
        adBuilder.g(adConfig);

        e_2 adLoader = adBuilder.e(new c_2() {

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

    /**
     * Second step of the chain, started from the high loader's failure callback; it uses the same
     * options and the same placeholder, with the native_adv_ir_tv_list_medium unit.
     */
    public void loadMediumNativeAd() {

        e_2.a_2 adBuilder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_medium));
        adBuilder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout =
                        findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();

        q3.b_2 adConfig = new q3.b_2.a_2()
                .h(adOptions)
                .d(2)
                .f(true)
                .a();

        adBuilder.g(adConfig);

        // On failure, fall back to the all-prices ad unit
        e_2 adLoader = adBuilder.e(new c_2() {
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

    /**
     * The exit ad is shown only while _LogoScreen.adsHidden is false, and it is triggered before
     * the activity is finished.
     */
    @Override
    public void onBackPressed() {
        if (!_LogoScreen.adsHidden) {
            showExitAd();
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Let the orientation follow the device on extra-large screens
        if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Checked once per creation; the result is not refreshed later.
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // Mode 0 is MODE_PRIVATE, so the preferences file is readable only by this app.
        SharedPreferences noAdsSP = getSharedPreferences("noAds_KEY_SP", 0);
        noAdsState = noAdsSP.getInt("noAds_KEY", 0);
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adsContainer = findViewById(R.id.adsContainer_multi_remotes);
        // When native ads are hidden, no request is made and the container is set to GONE, so it
        // takes no space in the layout.
        if (!_LogoScreen.nativeAdsHidden) {
            loadHighNativeAd();
        } else {
            adsContainer.setVisibility(View.GONE);
        }

        // Set the Tab layout
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Both tabs are added before the adapter is built, because the adapter is given
        // tabLayout.getTabCount(), which is 2 here, and the pager pages must match the tabs.
        tabLayout.d(tabLayout.z().r("Nexus-Generic"));
        tabLayout.d(tabLayout.z().r("Nexus-1"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Get the view pager
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // Set the view pager adapter
        pagerAdapter = new NexusPagerAdapter(F(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // This listener moves the tab selection when the user swipes pages; the tab listener below
        // handles the other direction, so taps and swipes stay in step.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {

            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the page for that tab.
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void c(TabLayout.Tab tab) {
            }
        });
    }
}
