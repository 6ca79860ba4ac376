/*
 * Shows a screen of five remote-control tabs in a ViewPager, with a native ad panel and, on back
 * press, an ad taken from static holders. onCreate copies consentStatus from _LogoScreen, starts
 * the native ad chain unless _LogoScreen.nativeAdsDisabled is set, then adds the tabs and links
 * them both ways with the pager. The three loaders form a chain: the l override of the high loader
 * starts the medium loader, whose l override starts the all-prices loader, where the chain ends.
 * Each loaded ad gets a freshly inflated view, filled by populateNativeAdView, that replaces
 * whatever the placeholder held.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import adapters.MultiRemotePagerAdapter;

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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.tabs.TabLayout;

import q3.b_2;

public class NECTV_Models extends AppCompatActivity {

    /**
     * Copied from _LogoScreen.consentStatus in onCreate before any loader runs. Only
     * NON_PERSONALIZED changes the request; any other value, null included, sends a request with
     * no extras.
     */
    ConsentStatus consentStatus;

    private TabLayout tabLayout;
    int selectedIndex = 0;
    /**
     * Set in onCreate to true when the package manager reports FEATURE_CONSUMER_IR.
     */
    Boolean hasIrBlaster;
    /**
     * Read in onCreate from the noAds_KEY_SP preferences under noAds_KEY, and 0 when the key is
     * absent.
     */
    int noAdsState;
    /**
     * The same adapter instance that onCreate hands to the ViewPager.
     */
    MultiRemotePagerAdapter pagerAdapter;

    /**
     * Checks eight static holders in a fixed order and calls e(this) on the first non-null one
     * only, so at most one is used. If all are null, nothing happens. Here AdSourceA.ad and
     * AdSourceB.ad rank above _LogoScreen.interstitialAd, while NextSTB_Models puts the
     * interstitial second.
     */
    private void showExitAd() {
        if (AdSourceC.ad != null) {
            AdSourceC.ad.e(this);
        } else if (AdSourceA.ad != null) {
            AdSourceA.ad.e(this);
        } else if (AdSourceB.ad != null) {
            AdSourceB.ad.e(this);
        } else if (_LogoScreen.interstitialAd != null) {
            _LogoScreen.interstitialAd.e(this);
        } else if (AdSourceA.backupAd != null) {
            AdSourceA.backupAd.e(this);
        } else if (AdSourceC.backupAd != null) {
            AdSourceC.backupAd.e(this);
        } else if (AdSourceB.backupAd != null) {
            AdSourceB.backupAd.e(this);
        } else if (AdSourceC.lastResortAd != null) {
            AdSourceC.lastResortAd.e(this);
        }
    }

    /**
     * Every asset view is registered on the NativeAdView and filled before setNativeAd is called.
     * The ids ad_media, ad_headline, ad_body and ad_call_to_action must exist in ad_unified_gto,
     * or the getters return null and the casts and setText calls fail.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the media view.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Body and call to action may be missing; their views are hidden then.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
            // the text is absent.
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

        // Video controller of the ad's media content.
        w_2 vc =
                nativeAd.e().getVideoController();

        // The callback is registered only when vc.a() is true, and its a() override just defers to
        // the superclass.
        if (vc.a()) {

            // Register video lifecycle callbacks.
            vc.b(
                    new w_2.a_2() {
                        @Override
                        public void a() {
                            super.a();
                        }
                    });
        }
    }

    /**
     * First link of the chain and the only loader that onCreate starts. Its unit id comes from
     * native_adv_ir_tv_list_high. The load listener and the request setup match the other two
     * loaders; only the unit id and the l override differ.
     */
    private void loadHighNativeAd() {
        e_2.a_2 builder =
                new e_2.a_2(NECTV_Models.this, getString(R.string.native_adv_ir_tv_list_high));

        builder.c(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        FrameLayout nativeAdPlaceHolder = findViewById(R.id.fl_adplaceholder_multi_remotes);
                        // Inflating with a null parent drops the root layout params from the XML,
                        // so FrameLayout defaults apply when the view is added. Clearing the
                        // placeholder first keeps it at one ad view.
                        com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                        populateNativeAdView(nativeAd, adView);
                        nativeAdPlaceHolder.removeAllViews();
                        nativeAdPlaceHolder.addView(adView);
                    }
                });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new b_2.a_2().h(adOptions).d(2).f(true).a());

        // The l override hands over to loadMediumNativeAd, so the medium unit is requested only
        // when this loader calls l.
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {
                /*when native with this source fails, we load native ad 2*/
                loadMediumNativeAd();
            }
        }).a();

        try {
            // Worked case: consentStatus NON_PERSONALIZED gives a request whose AdMob adapter
            // extras bundle holds npa=1, asking for non-personalized ads. Any other status gives a
            // request with no extras.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(
                        new f_2.a_2()
                                .b(com.google.ads.mediation.admob.AdMobAdapter.class, extras)
                                .c());
                // The result of adLoader.a() is only logged and does not change what happens next.
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            } else {
                adLoader.b(
                        new f_2.a_2()
                                .c());
                Log.d("log_pa_native_high", "pa_ad_high");

            }
        } catch (NullPointerException e) {
            // A NullPointerException while building or sending the request is printed and
            // swallowed, so the screen still opens with an empty placeholder.
            e.printStackTrace();
        }
    }

    /**
     * Last link of the chain. Its l override is empty, so no further unit is requested and the
     * placeholder stays as it was.
     */
    public void loadAllPricesNativeAd() {
        e_2.a_2 builder =
                new e_2.a_2(NECTV_Models.this, getString(R.string.native_adv_ir_tv_list_all_prices));

        builder.c(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        FrameLayout nativeAdPlaceHolder = findViewById(R.id.fl_adplaceholder_multi_remotes);
                        com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                        populateNativeAdView(nativeAd, adView);
                        nativeAdPlaceHolder.removeAllViews();
                        nativeAdPlaceHolder.addView(adView);
                    }
                });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new b_2.a_2().h(adOptions).d(2).f(true).a());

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
                adLoader.b(
                        new f_2.a_2()
                                .b(com.google.ads.mediation.admob.AdMobAdapter.class, extras)
                                .c());
                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            } else {
                adLoader.b(
                        new f_2.a_2()
                                .c());
                Log.d("log_pa_native_all", "pa_ad_all");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Middle link, reached only through the l override in loadHighNativeAd. Its own l override
     * moves on to loadAllPricesNativeAd.
     */
    public void loadMediumNativeAd() {
        e_2.a_2 builder =
                new e_2.a_2(NECTV_Models.this, getString(R.string.native_adv_ir_tv_list_medium));

        builder.c(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        FrameLayout nativeAdPlaceHolder = findViewById(R.id.fl_adplaceholder_multi_remotes);
                        com.google.android.gms.ads.nativead.NativeAdView adView = (com.google.android.gms.ads.nativead.NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                        populateNativeAdView(nativeAd, adView);
                        nativeAdPlaceHolder.removeAllViews();
                        nativeAdPlaceHolder.addView(adView);
                    }
                });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new b_2.a_2().h(adOptions).d(2).f(true).a());

        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 adError) {
                /*when native with this source fails, we load native ad 3*/
                loadAllPricesNativeAd();
            }
        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(
                        new f_2.a_2()
                                .b(com.google.ads.mediation.admob.AdMobAdapter.class, extras)
                                .c());
                if (adLoader.a()) {
                    Log.d("native_ads_medium", "native_medium");
                }
            } else {
                adLoader.b(
                        new f_2.a_2()
                                .c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The exit ad is tried before super.onBackPressed, and only while
        // _LogoScreen.exitAdDisabled is false.
        if (!_LogoScreen.exitAdDisabled) {
            showExitAd();
        }
        super.onBackPressed();
        // Closes the activity after the back dispatch, whatever super.onBackPressed did.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*leave the orientation unspecified on extra-large screens*/
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            // Worked case: screenLayout 0x14 masked with SCREENLAYOUT_SIZE_MASK (0x0f) gives 4,
            // which is SCREENLAYOUT_SIZE_XLARGE, so UNSPECIFIED is requested and the system
            // chooses the orientation. This check runs before super.onCreate.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences preferences_noAds = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        noAdsState = preferences_noAds.getInt("noAds_KEY", 0);
        // Must be set before loadHighNativeAd below, because every loader reads this field when it
        // builds its request.
        consentStatus = _LogoScreen.consentStatus;
        LinearLayout share = findViewById(R.id.adsContainer_multi_remotes);

        /*load the native ad unless native ads are disabled, else hide its container*/
        if (!_LogoScreen.nativeAdsDisabled) {
            // Starts only the first link; the medium and all-prices units are reached solely
            // through the l overrides.
            loadHighNativeAd();
        } else {
            // GONE also removes the container's space, so the tabs and pager take the room.
            share.setVisibility(View.GONE);
        }

        tabLayout = findViewById(R.id.tab_layout);
        // All five tabs are added before the adapter is built, so getTabCount() passes 5 to it.
        tabLayout.d(tabLayout.z().r("NEC-1"));
        tabLayout.d(tabLayout.z().r("NEC-2"));
        tabLayout.d(tabLayout.z().r("NEC-3"));
        tabLayout.d(tabLayout.z().r("NEC-4"));
        tabLayout.d(tabLayout.z().r("NEC-5"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        final ViewPager viewPager = findViewById(R.id.pager);
        final MultiRemotePagerAdapter adapter = new MultiRemotePagerAdapter(F(), tabLayout.getTabCount());
        pagerAdapter = adapter;
        viewPager.setAdapter(adapter);
        // Pager swipes update the selected tab. The tab listener below covers the other direction.
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.Tab tab) {

            }

            @Override
            public void b(TabLayout.Tab tab) {
                // The b override moves the pager to the page at index tab.g(). The a and c
                // overrides leave the pager alone.
                viewPager.setCurrentItem(tab.g());
            }

            @Override
            public void c(TabLayout.Tab tab) {

            }
        });
    }
}
