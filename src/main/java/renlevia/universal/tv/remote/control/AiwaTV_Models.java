/*
 * Builds a tabbed ViewPager screen with a native-ad slot above it and an interstitial shown on
 * leaving. onCreate copies shared static state from _LogoScreen, the consent status and the ad
 * switches, and then starts the native-ad chain. The chain runs loadHighNativeAd, then
 * loadMediumNativeAd if that fails, then loadAllPricesNativeAd if that fails too. Any ad that
 * loads is rendered by populateNativeAd into the same placeholder. onBackPressed takes the first
 * non-null interstitial from the static holders in the ads classes and _LogoScreen before the
 * activity closes.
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

import adapters.TabPagerAdapter;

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

public class AiwaTV_Models extends AppCompatActivity {
    /**
     * Boxed Boolean, null until onCreate fills it from the platform's consumer-IR feature check.
     */
    Boolean hasIrBlaster;
    ConsentStatus consentStatus;


    TabPagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    /**
     * Read in onCreate from the noAds_KEY_SP preferences; 0 when the key has never been written.
     */
    int noAdsFlag;


    int pendingAdCount = 0;


    // Shows the first interstitial ad that is available.
    private void showInterstitialAd() {
        // Stays null only on the path that reaches the final else and returns, so the call at the
        // end never sees null.
        a_2 mIntrAd = null;

        // Candidates are tried in a fixed priority and the first non-null one wins. For example,
        // if AdSourceC.primaryInterstitial is null but _LogoScreen.interstitialAd is set, that one
        // is used even when AdSourceA.primaryInterstitial is also set.
        if (ads.AdSourceC.primaryInterstitial != null)
            mIntrAd = ads.AdSourceC.primaryInterstitial;
        else if (_LogoScreen.interstitialAd != null) {

            mIntrAd = _LogoScreen.interstitialAd;

        } else if (ads.AdSourceA.primaryInterstitial != null)
            mIntrAd = ads.AdSourceA.primaryInterstitial;

        else if (ads.AdSourceB.primaryInterstitial != null)
            mIntrAd = ads.AdSourceB.primaryInterstitial;

        else if (ads.AdSourceC.secondaryInterstitial != null)
            mIntrAd = ads.AdSourceC.secondaryInterstitial;
        else if (ads.AdSourceA.secondaryInterstitial != null)
            mIntrAd = ads.AdSourceA.secondaryInterstitial;
        else if (ads.AdSourceB.secondaryInterstitial != null)
            mIntrAd = ads.AdSourceB.secondaryInterstitial;
        else if (ads.AdSourceB.tertiaryInterstitial != null)
            mIntrAd = ads.AdSourceB.tertiaryInterstitial;
        else {
            // All eight candidates are null, so nothing happens and back navigation goes ahead
            // with no ad.
            return;
        }

        // The chosen object receives this activity as its argument.
        mIntrAd.e(this);
    }


    /**
     * Binds one loaded NativeAd into a freshly inflated ad_unified_gto view. The layout must give
     * ad_headline and ad_body as TextViews and ad_call_to_action as a Button, or the casts below
     * throw ClassCastException.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {


        // The asset views are registered with the NativeAdView first, so the getters below return
        // these same views.
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());


        // A null body text hides the view with INVISIBLE rather than GONE, so the layout keeps its
        // space and the ad's size does not jump.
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


        // Called only after every asset view is registered and filled, so the ad is attached to a
        // fully bound view.
        adView.setNativeAd(nativeAd);


        w_2 vc = nativeAd.e().getVideoController();


        // The callback registered here only overrides a to call its super implementation, so it
        // adds no behaviour of its own.
        if (vc.a()) {
            vc.b(new w_2.a_2() {
                @Override
                public void a() {

                    super.a();


                }
            });
        }


    }


    // On failure falls back to the medium native ad.
    private void loadHighNativeAd() {
        // The three loaders are identical except for the ad-unit string resource and what their
        // failure callback does. This one starts the chain.
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_high));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                FrameLayout frameLayout =
                        AiwaTV_Models.this.findViewById(R.id.fl_adplaceholder_multi_remotes);
                // Inflated with a null parent because it is added to the placeholder by hand just
                // below; each load gets a new view.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                // Clearing first means an ad from a later load replaces the one shown instead of
                // stacking beside it.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


            }

        });
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();
        builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {

                // A failure here moves on to the next ad unit in the chain.
                loadMediumNativeAd();


            }
        }).a();


        try {
            // A null consentStatus makes this comparison false, so the plain request in the else
            // branch is sent. Only NON_PERSONALIZED adds the AdMob "npa"="1" extra, which asks for
            // non-personalized ads.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");

                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
                return;

            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }


        } catch (NullPointerException e) {
            // The exception is logged and swallowed; no fallback load is started from here, so the
            // slot stays as it was.
            e.printStackTrace();

        }


    }

    /**
     * Last link in the chain: its failure callback is empty, so a failure here leaves the
     * placeholder with whatever it already held, possibly nothing.
     */
    public void loadAllPricesNativeAd() {
        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_all_prices));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                FrameLayout frameLayout =
                        AiwaTV_Models.this.findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


            }

        });
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();
        builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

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
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
                return;

            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }


        } catch (NullPointerException e) {
            e.printStackTrace();

        }


    }


    // On failure falls back to the all-prices native ad.
    public void loadMediumNativeAd() {


        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_medium));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                FrameLayout frameLayout =
                        AiwaTV_Models.this.findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);


            }

        });
        x_2 adOptions = new x_2.a_2()
                .b(true)
                .a();
        builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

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
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
                return;

            } else {

                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }


        } catch (NullPointerException e) {
            e.printStackTrace();

        }


    }


    /**
     * The interstitial is attempted only while _LogoScreen.noInterstitialAds is false, and always
     * before super.onBackPressed starts closing the activity.
     */
    @Override
    public void onBackPressed() {
        if (!_LogoScreen.noInterstitialAds)
            showInterstitialAd();

        super.onBackPressed();
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Only extra-large screens clear the requested orientation to unspecified, leaving the
        // choice to the system; every other size is left unchanged.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) ==
                Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Uses the standard "android.hardware.consumerir" feature name, which reports whether the
        // device has an infrared transmitter.
        hasIrBlaster = getApplicationContext()
                .getPackageManager()
                .hasSystemFeature("android.hardware.consumerir");
        noAdsFlag = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE).getInt("noAds_KEY", 0);
        // Copied before any loader runs, because all three loaders read this field when they build
        // their request.
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout adLayout = findViewById(R.id.adsContainer_multi_remotes);
        // With native ads switched off, the whole container is hidden with GONE and no load is
        // started.
        if (!_LogoScreen.noNativeAds) {
            loadHighNativeAd();


        } else {
            adLayout.setVisibility(View.GONE);
        }


        tabLayout = findViewById(R.id.tab_layout);

        tabLayout.d(tabLayout.z().r("Aiwa Generic"));

        tabLayout.d(tabLayout.z().r("Aiwa LCT2060"));


        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // getTabCount is read after the setup calls above, so the adapter is sized from whatever
        // they leave; reading it earlier would give a different count.
        pagerAdapter = new TabPagerAdapter(F(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // The library's TabLayoutOnPageChangeListener moves the tab selection when the user swipes
        // pages, and the listener below covers the other direction.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void b(TabLayout.Tab tab) {
                // Selecting a tab moves the pager to the index returned by tab.g(); the other two
                // callbacks do nothing.
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void c(TabLayout.Tab tab) {
            }
        });
    }


}
