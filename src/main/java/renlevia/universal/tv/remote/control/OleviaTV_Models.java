/*
 * Builds a screen with a tab strip and a ViewPager whose pages come from OleviaPagerAdapter, and
 * keeps the two in step in both directions. Unless _LogoScreen.adsDisabled is set, it also fills a
 * placeholder frame with a native ad. Native loading tries three ad unit ids in order (high, then
 * medium, then all prices), and each failure callback starts the next request. Each success
 * inflates ad_unified_gto and fills it through populateNativeAdView. On back press it first hands
 * the activity to the first non-null interstitial from a fixed list of static sources, unless
 * _LogoScreen.exitAdDisabled is set, and then finishes.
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

import adapters.OleviaPagerAdapter;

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

public class OleviaTV_Models extends androidx.appcompat.app.c_2 {
    private TabLayout tabLayout;
    /**
     * Built in onCreate from the number of tabs added there.
     */
    OleviaPagerAdapter pagerAdapter;
    /**
     * Set in onCreate from whether the device reports the consumer infrared feature; as a boxed
     * Boolean it stays null until then.
     */
    Boolean hasIrBlaster;
    /**
     * Read from the noAds_KEY preference in onCreate, and 0 when that key was never written.
     */
    int noAdsCount;
    /**
     * Copied from _LogoScreen.consentStatus in onCreate and compared with NON_PERSONALIZED by
     * every native load; a load that ran before the copy would see null and take the personalised
     * branch.
     */
    ConsentStatus consentStatus;
    int adIndex = 0;

    // Shows the first interstitial ad that is available.
    private void showExitAd() {
        // Sources are checked in a fixed priority: the primary ads of AdSourceC, _LogoScreen,
        // AdSourceA and AdSourceB, then the backups of C, A and B, then AdSourceB.fallbackAd. The
        // first non-null one wins; for example, with only AdSourceA.backupAd set, that one is
        // used.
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
            // With every source null nothing is called, and onBackPressed still goes on to close
            // the screen.
            return;
        }
        interstitialAd.e(this);
    }
    /**
     * The inflated layout must contain ad_media, ad_headline, ad_body and ad_call_to_action, with
     * the body a TextView and the call-to-action a Button, or the casts below fail. The headline
     * is always written.
     */
    private void populateNativeAdView(com.google.android.gms.ads.nativead.a_2 nativeAd, NativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // A missing body uses INVISIBLE rather than GONE, so the view keeps its space and the card
        // height does not change with or without body text.
        if (nativeAd.a() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.a());
        }



        // The call-to-action follows the same rule: it stays hidden but keeps its size when the ad
        // gives no text.
        if (nativeAd.b() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
        }

        // Called only after every asset view has been assigned and filled, so the ad is bound to
        // the finished view.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        w_2 vc = nativeAd.e().getVideoController();

        // The callback is attached only when vc.a() is true, and its single override just defers
        // to the base class.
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
     * First step of the chain. Its failure calls loadMediumNativeAd, whose failure calls
     * loadAllPricesNativeAd, so at most three requests run for each onCreate.
     */
    private void loadHighNativeAd() {
        b3.e_2.a_2 builder = new b3.e_2.a_2(this, getString(R.string.native_adv_ir_tv_list_high));

        builder.c(new com.google.android.gms.ads.nativead.a_2.c_2() {
            @Override
            public void a(com.google.android.gms.ads.nativead.a_2 nativeAd) {
                // removeAllViews runs before addView, so the frame only ever holds the newest ad
                // card.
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

            // NON_PERSONALIZED consent adds the AdMob extra npa=1, the library's flag for
            // non-personalised ads. Any other status, null included, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2()
                        .b(AdMobAdapter.class, extras)
                        .c());
                // This return only skips the log line below, because the request was already
                // issued on the line above.
                if (adLoader.a() == false) return;
                Log.d("loading_native_high", "native_ads_high");
            } else {
                adLoader.b(new f_2.a_2().c());

                Log.d("log_pa_native_high", "pa_ad_high");
            }


        } catch (NullPointerException ex) {
            // A NullPointerException during the request is printed and swallowed, which leaves the
            // placeholder empty while onCreate carries on.
            ex.printStackTrace();
        }


    }


    /**
     * Last step of the chain. Its failure callback is empty, so if this unit fails too, no further
     * request follows and the placeholder stays empty.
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
     * Middle step of the chain: it is reached from loadHighNativeAd's failure callback, and its
     * own failure passes on to loadAllPricesNativeAd.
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



        // super.onBackPressed and finish run straight after in the same call, whether or not an
        // interstitial was found.
        if(_LogoScreen.exitAdDisabled==false){
            showExitAd();
        }


        super.onBackPressed();
        finish();


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // On xlarge screens the requested orientation is cleared to unspecified; this is done
        // before super.onCreate so it applies while the activity is being created.
        if ((getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }


        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main);
        // Checked again on each creation; true when the device reports a consumer infrared
        // transmitter.
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        SharedPreferences sharedPrefNoAds = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
        noAdsCount = sharedPrefNoAds.getInt("noAds_KEY",0);

        // Must come before loadHighNativeAd below, which reads consentStatus to pick the request
        // type.
        consentStatus = _LogoScreen.consentStatus;

        LinearLayout adView = (LinearLayout)findViewById(R.id.adsContainer_multi_remotes);
        // With ads disabled no request is made, and the whole ad container is collapsed with GONE.
        if(_LogoScreen.adsDisabled==false){
            loadHighNativeAd();
        }else{
            adView.setVisibility(View.GONE);
        }



        //TabLayout
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Two tabs are added, and their count is what the pager adapter receives, so adding a tab
        // here also changes the number passed to the adapter.
        TabLayout.g_2 tab1 = tabLayout.z().r("Olevia-Generic") ;
        tabLayout.d(tab1);
        TabLayout.g_2 tab2 = tabLayout.z().r("Olevia-1") ;
        tabLayout.d(tab2);

        // FILL gravity stretches the two tabs across the full width of the strip.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        //Creating our pager adapter
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new OleviaPagerAdapter(F(), tabLayout.getTabCount());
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
                // The b callback of the listener set through setOnTabSelectedListener moves the
                // pager to the item from tab.g(); together with the page listener above, this
                // syncs tabs and pages both ways.
                viewPager.setCurrentItem(tab.g());

            }

            @Override
            public void c(TabLayout.g_2 tab) {

            }
        });


    }





}
