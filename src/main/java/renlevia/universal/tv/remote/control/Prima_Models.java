/*
 * Sets up a TabLayout driving a ViewPager, with a native ad above it and an interstitial shown on
 * leaving. onCreate reads the consumer-IR feature, a stored preference count and the consent
 * status captured by _LogoScreen, then either hides the ad container or starts the native ad
 * chain. The chain requests the high unit first; if its l callback runs it requests the medium
 * unit, whose l callback requests the all-prices unit, where the chain stops. Every loaded ad is
 * inflated, filled by populateNativeAdView and swapped into one shared placeholder. Ad switches
 * and interstitial objects are static fields on _LogoScreen and the AdSource classes.
 */
package renlevia.universal.tv.remote.control;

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

import ads.AdSourceA;
import ads.AdSourceB;
import ads.AdSourceC;

import m3.a_2;

import adapters.TabPagerAdapter2;

public class Prima_Models extends AppCompatActivity {
    TabPagerAdapter2 pagerAdapter;
    private TabLayout tabLayout;

    int selectedTab = 0;

    Boolean hasConsumerIr;  //does the device have an IR emitter?
    /**
     * Read once in onCreate from the noAds_KEY_SP preferences; it is 0 when the key was never
     * stored.
     */
    int noAdsCount;
    /**
     * Copied from _LogoScreen in onCreate; every native request compares it with NON_PERSONALIZED
     * to decide whether to add the npa extra.
     */
    ConsentStatus consentStatus;

    @Override
    public void onBackPressed() {

        // The static flag is read on each back press, so a change made elsewhere applies without
        // recreating this activity. The interstitial is triggered before super.onBackPressed and
        // finish() close the activity.
        if (!_LogoScreen.interstitialDisabled) {
            showInterstitialAd();
        }

        super.onBackPressed();
        finish();
    }

    // Shows the first interstitial that is loaded, in order of preference.
    private void showInterstitialAd() {

        // Eight static slots are checked in a fixed order, and e(this) is called on the first
        // non-null one only. For example, with AdSourceC.primaryInterstitial null and
        // _LogoScreen.interstitialAd set, the second branch runs and the rest are skipped. When
        // all eight are null, nothing is called.
        a_2 mInterstitial;

        if (AdSourceC.primaryInterstitial != null) {
            mInterstitial = AdSourceC.primaryInterstitial;
            mInterstitial.e(this);
        } else if (_LogoScreen.interstitialAd != null) {
            mInterstitial = _LogoScreen.interstitialAd;
            mInterstitial.e(this);
        } else if (AdSourceA.primaryInterstitial != null) {
            mInterstitial = AdSourceA.primaryInterstitial;
            mInterstitial.e(this);
        }  else if (AdSourceB.primaryInterstitial != null) {
            mInterstitial = AdSourceB.primaryInterstitial;
            mInterstitial.e(this);
        } else if (AdSourceC.secondaryInterstitial != null) {
            mInterstitial = AdSourceC.secondaryInterstitial;
            mInterstitial.e(this);
        } else if (AdSourceA.secondaryInterstitial != null) {
            mInterstitial = AdSourceA.secondaryInterstitial;
            mInterstitial.e(this);
        } else if (AdSourceB.secondaryInterstitial != null) {
            mInterstitial = AdSourceB.secondaryInterstitial;
            mInterstitial.e(this);
        } else if (AdSourceB.tertiaryInterstitial != null) {
            mInterstitial = AdSourceB.tertiaryInterstitial;
            mInterstitial.e(this);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bits, so the other flags packed
        // into screenLayout do not affect the comparison.
        int screenSize = getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        // Only XLARGE changes the requested orientation; every other size falls through the switch
        // and keeps the orientation already requested. This runs before super.onCreate and
        // setContentView.
        switch(screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                // on an extra large screen device ...
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED); //ignore originally set orientation
                break;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        PackageManager pm = getApplicationContext().getPackageManager();
        // hasSystemFeature reports whether the device declares a consumer IR transmitter; the
        // layout below is set up the same way whatever it returns.
        hasConsumerIr = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        //SharedPreferences----------------------------------------------------------------------------
        SharedPreferences prefs = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsCount = prefs.getInt("noAds_KEY", 0);

        // getting consent/--------------------------------------------------------------------------------
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout layout = findViewById(R.id.adsContainer_multi_remotes);

        // When native ads are switched off, the container is set to GONE so it takes no space, and
        // no ad request is made. Otherwise the high unit starts the fallback chain.
        if (_LogoScreen.nativeAdsDisabled
        ) {
            layout.setVisibility(View.GONE);
        } else
        {
            loadHighNativeAd();
        }

        tabLayout = (TabLayout)findViewById(R.id.tab_layout);
        tabLayout.d(tabLayout.z().r("Prima Generic"));

        tabLayout.d(tabLayout.z().r("Prima 0"));

        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);


        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter receives getTabCount() read at this point, after the calls above, so the
        // pager's size follows the TabLayout.
        pagerAdapter = new TabPagerAdapter2(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        // TabLayoutOnPageChangeListener updates the TabLayout when the page changes by swipe; the
        // listener set below moves the pager from its b callback.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.Tab g) {

            }

            @Override
            public void b(TabLayout.Tab g) {
                // The pager jumps to the index returned by the tab's g(). The a and c callbacks
                // are left empty.
                viewPager.setCurrentItem(g.g());
            }

            @Override
            public void c(TabLayout.Tab g) {

            }
        });

    }

    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // The lookups are cast to MediaView, TextView and Button, so the ad_unified_gto layout
        // must use those view types for these ids or a ClassCastException is thrown.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Hide the optional assets that the ad does not provide.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the body's space in the layout, so the other assets
            // stay in place when an ad has no body text.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }

        // The call-to-action button follows the same rule as the body: it is hidden with its space
        // kept when b() is null.
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // Register the ad after its asset views are set.
        adView.setNativeAd(nativeAd);

        // The controller comes from the ad's e(); the callback below only calls its superclass
        // method and adds no behaviour of its own.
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



    private void loadHighNativeAd() {

                // The builder is bound to this activity and to the high unit id from string
                // resources. The medium and all-prices methods repeat the same setup with their
                // own ids.
                e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_high));

                builder.c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Each arriving ad gets a freshly inflated view. Because removeAllViews
                        // runs before addView, the placeholder holds only the latest ad, and a
                        // later load replaces the earlier one instead of stacking.
                        FrameLayout frameLayout =findViewById(R.id.fl_adplaceholder_multi_remotes);
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                        populateNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                });

                x_2 videoOptions = new x_2.a_2()
                        .b(true)
                        .a();

                // The same video and ad options are built in all three load methods, so a change
                // here must be repeated in the medium and all-prices methods to keep them alike.
                builder.g(new q3.b_2.a_2()
                        .h(videoOptions)
                        .d(2)
                        .f(true)
                        .a());

                // If the l callback of this c_2 runs, loadMediumNativeAd is started, giving the
                // order high, then medium, then all prices.
                e_2 adLoader = builder.e(new c_2() {
                    @Override
                    public void l(l_2 loadAdError) {

                        // Fall back to the medium ad unit.
                        loadMediumNativeAd();
                    }
                }).a();
                // A NullPointerException raised while building or sending the request is caught
                // and printed, so the activity keeps running without an ad.
                try {
                    // Any status other than NON_PERSONALIZED, including null, takes the plain
                    // request. With NON_PERSONALIZED the request carries npa=1 through
                    // AdMobAdapter extras, the AdMob way of asking for non-personalized ads.
                    if (consentStatus != ConsentStatus.NON_PERSONALIZED) {
                        adLoader.b(new f_2.a_2().c());
                        Log.d("log_pa_native_high", "pa_ad_high" );
                    } else {
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        Log.d("log_npa_native_high", extras.toString());
                        adLoader.b(new f_2.a_2()
                                .b(AdMobAdapter.class, extras)
                                .c());

                        if(!adLoader.a()){
                            return;
                        }
                        Log.d("loading_native_high", "native_ads_high" );
                    }
                } catch (NullPointerException e) {
                    // handle exception
                    e.printStackTrace();
                }
            }

    /**
     * Last step of the chain, reached from the medium unit's callback; it shares the placeholder
     * and consent handling of the other two units.
     */
    public void loadAllPricesNativeAd() {

                e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_all_prices));

                builder.c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {


                        FrameLayout frameLayout =findViewById(R.id.fl_adplaceholder_multi_remotes);
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                        populateNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);

                    }
                });

                x_2 videoOptions = new x_2.a_2()
                        .b(true)
                        .a();

                builder.g(new q3.b_2.a_2()
                        .h(videoOptions)
                        .d(2)
                        .f(true)
                        .a());

                // This l callback is empty, so nothing further is requested and the placeholder
                // keeps whatever it already held.
                e_2 adLoader = builder.e(new c_2() {
                    @Override
                    public void l(l_2 loadAdError) {

                    }
                }).a();
                try {
                    if (consentStatus != ConsentStatus.NON_PERSONALIZED) {
                        adLoader.b(new f_2.a_2().c());
                        Log.d("log_pa_native_all", "pa_ad_all" );
                    } else {
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        Log.d("log_npa_native_all", extras.toString());
                        adLoader.b(new f_2.a_2()
                                .b(AdMobAdapter.class, extras)
                                .c());

                        if(!adLoader.a()){
                            return;
                        }
                        Log.d("loading_native_all", "native_all" );
                    }
                } catch (NullPointerException e) {
                    // handle exception
                    e.printStackTrace();
                }
            }

        /**
         * Second step of the chain: it is started from the high unit's callback, and its own
         * callback passes on to loadAllPricesNativeAd.
         */
        public void loadMediumNativeAd() {


                e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_medium));

                builder.c(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {

                        FrameLayout frameLayout =findViewById(R.id.fl_adplaceholder_multi_remotes);
                        NativeAdView adView = (NativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified_gto, null);
                        populateNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);

                    }
                });

                x_2 videoOptions = new x_2.a_2()
                        .b(true)
                        .a();

                builder.g(new q3.b_2.a_2()
                        .h(videoOptions)
                        .d(2)
                        .f(true)
                        .a());

                e_2 adLoader = builder.e(new c_2() {
                    @Override
                    public void l(l_2 loadAdError) {
                        // Fall back to the all prices ad unit.
                        loadAllPricesNativeAd();
                    }
                }).a();
                try {
                    if (consentStatus != ConsentStatus.NON_PERSONALIZED) {
                        adLoader.b(new f_2.a_2().c());
                        Log.d("log_pa_native_medium", "pa_ad_medium" );
                    } else {
                        Bundle extras = new Bundle();
                        extras.putString("npa", "1");
                        Log.d("npa_native_ads_medium", extras.toString());
                        adLoader.b(new f_2.a_2()
                                .b(AdMobAdapter.class, extras)
                                .c());

                        if(!adLoader.a()){
                            return;
                        }
                        Log.d("native_ads_medium", "native_medium" );
                    }
                } catch (NullPointerException e) {
                    // handle exception
                    e.printStackTrace();
                }
            }
}
