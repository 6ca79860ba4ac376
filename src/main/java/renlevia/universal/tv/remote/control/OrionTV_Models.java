/*
 * Builds a screen with a five-tab strip and a ViewPager whose pages come from OrionPagerAdapter,
 * and keeps tab and page selection in step in both directions. Unless _LogoScreen.adsDisabled is
 * set, it fills a placeholder frame with a native ad. Native loading tries the high, medium and
 * all-prices ad unit ids in turn, with each failure callback starting the next request. Each
 * success inflates ad_unified_gto and fills it through populateNativeAdView. On back press, unless
 * _LogoScreen.exitAdDisabled is set, it first hands the activity to the first non-null
 * interstitial from a fixed list of static sources, and then finishes.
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

import androidx.viewpager.widget.ViewPager;

import adapters.OrionPagerAdapter;

import b3.f_2;
import b3.l_2;
import b3.w_2;
import b3.x_2;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import interstitials.AdSourceA;
import interstitials.AdSourceB;
import interstitials.AdSourceC;

import m3.a_2;

public class OrionTV_Models extends androidx.appcompat.app.c_2 {
    private TabLayout tabLayout;
    /**
     * Built in onCreate from the number of tabs added there, which is five.
     */
    OrionPagerAdapter pagerAdapter;
    /**
     * Set in onCreate from whether the device reports the consumer infrared feature; as a boxed
     * Boolean it is null before that.
     */
    Boolean hasIrBlaster;
    /**
     * Read from the noAds_KEY preference in onCreate, and 0 when that key is absent.
     */
    int noAdsCount;
    /**
     * Copied from _LogoScreen.consentStatus in onCreate and read by each native load; before the
     * copy it is null, which takes the personalised branch.
     */
    ConsentStatus consentStatus;
    int adIndex = 0;

    // Shows the first interstitial ad that is available.
    private void showExitAd() {
        // Priority order: the primary ads of AdSourceC, _LogoScreen, AdSourceA and AdSourceB, then
        // the backups of C, A and B, and last AdSourceB.fallbackAd. For example, with both
        // AdSourceB.ad and AdSourceC.backupAd set, AdSourceB.ad is chosen because it comes
        // earlier.
        a_2 interstitialAd;
        if (AdSourceC.ad != null) {
            interstitialAd = AdSourceC.ad;
        } else if (_LogoScreen.interstitialAd != null) {
            interstitialAd = _LogoScreen.interstitialAd;
        } else if (AdSourceA.ad != null) {
            interstitialAd = AdSourceA.ad;
        } else if (AdSourceB.ad != null) {
            interstitialAd = AdSourceB.ad;
        } else if (AdSourceC.backupAd != null) {
            interstitialAd = AdSourceC.backupAd;
        } else if (AdSourceA.backupAd != null) {
            interstitialAd = AdSourceA.backupAd;
        } else if (AdSourceB.backupAd != null) {
            interstitialAd = AdSourceB.backupAd;
        } else if (AdSourceB.fallbackAd != null) {
            interstitialAd = AdSourceB.fallbackAd;
        } else {
            // No source holds an ad, so the method returns and onBackPressed still closes the
            // screen.
            return;
        }
        interstitialAd.e(this);
    }
    /**
     * The layout must contain ad_media, ad_headline, ad_body and ad_call_to_action, with the body
     * a TextView and the call-to-action a Button, or the casts below throw.
     */
    private void populateNativeAdView(com.google.android.gms.ads.nativead.a_2 nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // INVISIBLE rather than GONE keeps the body's space, so the card does not change height
        // when the ad has no body text.
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }



        // The call-to-action uses the same rule: hidden but still taking space when the ad gives
        // no text.
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // Called only after every asset view has been assigned and filled, so the ad is bound to
        // the completed view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        w_2 vc = nativeAd.e().getVideoController();

        // The callback is registered only when vc.a() is true; its single override just calls the
        // base implementation.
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
     * Starts the chain. Its failure runs loadMediumNativeAd, whose failure runs
     * loadAllPricesNativeAd, so a single onCreate issues at most three requests.
     */
    private void loadHighNativeAd() {
        b3.e_2.a_2 builder = new b3.e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_high));

        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {
                // The frame is cleared before the new card is added, so it never holds more than
                // one ad view.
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

        builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

        b3.e_2 adLoader = builder.e(new b3.c_2() {
            @Override
            public void l(l_2 loadAdError) {
                // Fall back to the medium ad unit.
                loadMediumNativeAd();
            }
        }).a();


        try {

            // NON_PERSONALIZED consent sends the AdMob extra npa=1 for non-personalised ads; every
            // other status, including null, sends a request with no extras.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());
                // Only the log line below depends on this check, because the request has already
                // been issued.
                if (adLoader.a() == false) return;
                Log.d("loading_native_high", "native_ads_high");
            } else {
                adLoader.b(new f_2.a_2().c());

                Log.d("log_pa_native_high", "pa_ad_high");
            }


        } catch (NullPointerException ex) {
            // A NullPointerException from the request is printed and ignored, so onCreate
            // continues and the placeholder keeps its previous content.
            ex.printStackTrace();
        }


    }


    /**
     * End of the chain. Its failure callback does nothing, so a failure here ends the attempts and
     * the frame stays as it was.
     */
    public void loadAllPricesNativeAd() {
        b3.e_2.a_2 builder = new b3.e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_all_prices));
        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {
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

        builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

        b3.e_2 adLoader = builder.e(new b3.c_2() {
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
                if (adLoader.a() == false) return;
                Log.d("loading_native_all", "native_all");
            } else {
                adLoader.b(new f_2.a_2().c());

                Log.d("log_pa_native_all", "pa_ad_all");
            }


        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Reached from loadHighNativeAd's failure callback; on its own failure it moves on to
     * loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {
        b3.e_2.a_2 builder = new b3.e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_medium));
        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {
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

        builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

        b3.e_2 adLoader = builder.e(new b3.c_2() {
            @Override
            public void l(l_2 loadAdError) {
                // Fall back to the all-prices ad unit.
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
                if (adLoader.a() == false) return;
                Log.d("native_ads_medium", "native_medium");
            } else {
                adLoader.b(new f_2.a_2().c());

                Log.d("log_pa_native_medium", "pa_ad_medium");
            }


        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }


    }


    @Override
    public void onBackPressed() {



        // Whatever happens here, super.onBackPressed and finish run directly after, within the
        // same call.
        if(_LogoScreen.exitAdDisabled==false){
            showExitAd();
        }


        super.onBackPressed();
        finish();


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // On xlarge screens the requested orientation is set to unspecified before super.onCreate,
        // so the choice is in place as the activity is created.
        if ((getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }


        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main);
        // Recomputed on every creation; true when the device reports a consumer infrared
        // transmitter.
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences sharedPrefNoAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsCount = sharedPrefNoAds.getInt("noAds_KEY",0);

        // Has to run before loadHighNativeAd below, which reads consentStatus to decide between
        // the two request types.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adView = (LinearLayout)findViewById(R.id.adsContainer_multi_remotes);
        // When ads are disabled no request is made and the ad container is removed from the layout
        // with GONE.
        if(_LogoScreen.adsDisabled==false){
            loadHighNativeAd();
        }else{
            adView.setVisibility(View.GONE);
        }



        //TabLayout
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Five tabs are added here, and getTabCount then passes that count to the adapter, so the
        // two must be changed together.
        TabLayout.g_2 tab1 = tabLayout.z().r("Orion-1") ;
        tabLayout.d(tab1);
        TabLayout.g_2 tab2 = tabLayout.z().r("Orion-2") ;
        tabLayout.d(tab2);
        TabLayout.g_2 tab3 = tabLayout.z().r("Orion-3") ;
        tabLayout.d(tab3);
        TabLayout.g_2 tab4 = tabLayout.z().r("Orion-4") ;
        tabLayout.d(tab4);
        TabLayout.g_2 tab5 = tabLayout.z().r("Orion-5") ;
        tabLayout.d(tab5);

        // CENTER gravity groups the five tabs in the middle of the strip instead of stretching
        // them across its width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);


        //Creating our pager adapter
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new OrionPagerAdapter(F(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // Move the tab indicator when the pager is swiped
        viewPager.c(new TabLayout.h_2(tabLayout));

        //Adding onTabSelectedListener to swipe views
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {

            }

            @Override
            public void b(TabLayout.g_2 tab) {
                // The b callback registered through setOnTabSelectedListener moves the pager to
                // the item from tab.g(); together with the page listener above, this keeps both
                // views in step.
                viewPager.setCurrentItem(tab.g());

            }

            @Override
            public void c(TabLayout.g_2 tab) {

            }
        });


    }





}
