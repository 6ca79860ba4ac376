/*
 * Shows a tabbed pager of model pages with a native ad slot above it, and tries a full-screen ad
 * when the user leaves. onCreate copies the consent state and ad switches from _LogoScreen, starts
 * the native ad chain, then builds the tabs and the pager. Native ads are tried in three tiers:
 * loadHighNativeAd falls back to loadMediumNativeAd, which falls back to loadAllPricesNativeAd,
 * and each tier renders through populateNativeAdView into the same placeholder. On back,
 * showExitAd walks a fixed list of preloaded ads held by other classes before the activity
 * finishes.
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

import adapters.ChanghongPagerAdapter;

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

public class ChanghongTV_Models extends AppCompatActivity {

    private TabLayout tabLayout;
    ChanghongPagerAdapter pagerAdapter;
    /**
     * Boxed Boolean set in onCreate from the package manager's consumer-infrared feature flag, so
     * it stays null until onCreate runs.
     */
    Boolean hasIrEmitter;
    /**
     * Read in onCreate from the private preferences file noAds_KEY_SP, and 0 when the key is
     * absent.
     */
    int noAdsValue;
    int adsShownCount = 0;
    /**
     * Copied from _LogoScreen in onCreate before any ad load; each of the three loaders compares
     * it with NON_PERSONALIZED to pick the request type.
     */
    com.google.ads.consent.ConsentStatus consentStatus;

    // Shows the first full-screen ad that is available, if any.
    private void showExitAd() {
        // Eight candidates are checked in a fixed priority, starting with AdSourceC's first ad.
        // Only the first non-null one gets e(this), and each early return stops a second candidate
        // from also firing on the same back press.
        if (ads.AdSourceC.firstAd != null) {
            ads.AdSourceC.firstAd.e(this);
            return;
        }
        if (_LogoScreen.fullScreenAd != null) {

            _LogoScreen.fullScreenAd.e(this);
            return;
        }
        if (ads.AdSourceA.firstAd != null) {
            ads.AdSourceA.firstAd.e(this);
            return;
        }
        if (ads.AdSourceB.firstAd != null) {
            ads.AdSourceB.firstAd.e(this);
            return;
        }
        if (ads.AdSourceC.secondAd != null) {
            ads.AdSourceC.secondAd.e(this);
            return;
        }

        if (ads.AdSourceA.secondAd != null) {
            ads.AdSourceA.secondAd.e(this);
            return;
        }

        if (ads.AdSourceB.secondAd != null) {
            ads.AdSourceB.secondAd.e(this);
            return;
        }

        // Last candidate; if this is null too, nothing is shown and the back press carries on as
        // usual.
        if (ads.AdSourceB.thirdAd != null) {
            ads.AdSourceB.thirdAd.e(this);
        }
    }

    /**
     * Binds one loaded native ad into an inflated ad_unified_gto layout. Asset views are
     * registered and filled first, and setNativeAd comes last, so the view already holds its asset
     * views when the ad is attached.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // Hide the body and call-to-action views when the ad has no text for them.
        if (nativeAd.a() == null) {
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift
            // between ads with and without this text.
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

        w_2 vc = nativeAd.e().getVideoController();

        // The callback is attached only when vc.a() is true; its a() override just defers to the
        // parent implementation.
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
     * First tier of the native ad chain, started from onCreate. On load the ad replaces the
     * placeholder's contents; on failure the error callback starts loadMediumNativeAd, so each
     * lower tier is requested only after the one above it fails.
     */
    private void loadHighNativeAd() {
        b3.e_2.a_2 builder = new b3.e_2.a_2(this,
                getString(R.string.native_adv_ir_tv_list_high));


        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Show the ad.

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified_gto, null);

                populateNativeAdView(nativeAd, adView);

                // Clearing first keeps exactly one ad view in the placeholder, even if an earlier
                // ad was already shown there.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 videoOptions = new x_2.a_2()
                .b(true)
                .a();
        q3.b_2 adOptions = new q3.b_2.a_2()
                .h(videoOptions).d(2).f(true).a();
        builder.g(adOptions);

        b3.e_2 adLoader = builder.e(new b3.c_2() {
            @Override
            public void l(l_2 errorCode) {
                // The high tier failed, so the medium tier is tried next.
                loadMediumNativeAd();
            }
        }).a();

        try {
            // With non-personalized consent the request carries npa=1 in the AdMobAdapter extras,
            // the AdMob convention for asking for non-personalized ads; any other status, null
            // included, sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                // The request has already been sent; a false result from adLoader.a() only skips
                // the log line below.
                if (!adLoader.a()) {
                    return;
                }
                Log.d("loading_native_high", "native_ads_high");
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high", "pa_ad_high");
            }
        } catch (NullPointerException e) {
            // A NullPointerException while building or sending the request is printed and
            // swallowed, so a failed ad load does not crash the activity.
            e.printStackTrace();
        }
    }

    /**
     * Last tier, reached from the medium tier's failure callback. Its own failure callback is
     * empty, so when this tier fails too the chain stops and the placeholder keeps whatever it
     * already held.
     */
    public void loadAllPricesNativeAd() {
        b3.e_2.a_2 builder = new b3.e_2.a_2(this,
                getString(R.string.native_adv_ir_tv_list_all_prices));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Show the ad.

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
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
        q3.b_2 adOptions = new q3.b_2.a_2()
                .h(videoOptions).d(2).f(true).a();
        builder.g(adOptions);

        b3.e_2 adLoader = builder.e(new b3.c_2() {
            @Override
            public void l(l_2 errorCode) {

            }
        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (!adLoader.a()) {
                    return;
                }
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
     * Middle tier, reached when the high tier fails; on its own failure it starts
     * loadAllPricesNativeAd. Rendering and consent handling match the high tier.
     */
    public void loadMediumNativeAd() {
        b3.e_2.a_2 builder = new b3.e_2.a_2(this,
                getString(R.string.native_adv_ir_tv_list_medium));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // Show the ad.

                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_multi_remotes);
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
        q3.b_2 adOptions = new q3.b_2.a_2()
                .h(videoOptions).d(2).f(true).a();
        builder.g(adOptions);

        b3.e_2 adLoader = builder.e(new b3.c_2() {
            @Override
            public void l(l_2 errorCode) {
                loadAllPricesNativeAd();
            }
        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("npa_native_ads_medium", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (!adLoader.a()) {
                    return;
                }
                Log.d("native_ads_medium", "native_medium");
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium", "pa_ad_medium");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The exit ad is tried before super.onBackPressed and finish, while the activity is still
        // running and can be passed to the ad.
        if (!_LogoScreen.fullScreenAdsDisabled) {
            showExitAd();
        }
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On extra-large screens the orientation request is cleared before the layout is set,
        // letting the system choose; other screen sizes keep the orientation otherwise in effect.
        if ((getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        SharedPreferences prefs = getSharedPreferences("noAds_KEY_SP", 0);
        noAdsValue = prefs.getInt("noAds_KEY", 0);

        // This must be set before loadHighNativeAd runs below, because every loader reads this
        // field.
        consentStatus = _LogoScreen.consentStatus;
        final LinearLayout linearLayout = findViewById(R.id.adsContainer_multi_remotes);

        // With native ads disabled, the whole ad container is GONE and no request is made.
        if (!_LogoScreen.nativeAdsDisabled) {
            loadHighNativeAd();
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Two tabs are added here, before the adapter is built, so tabLayout.getTabCount() gives 2
        // when the pager adapter is created below.
        tabLayout.d(tabLayout.z().r("Changhong Generic"));
        tabLayout.d(tabLayout.z().r("Changhong 1"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new ChanghongPagerAdapter(F(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);

        // Syncing runs both ways: this page-change listener updates the tab layout when the user
        // swipes, and the b callback below moves the pager to the page given by tab.g().
        viewPager.c(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(
                new TabLayout.d_2() {
                    @Override
                    public void a(TabLayout.Tab tab) {

                    }

                    @Override
                    public void b(TabLayout.Tab tab) {
                        // The a and c callbacks stay empty; only b changes the current page.
                        viewPager.setCurrentItem(tab.g());
                    }

                    @Override
                    public void c(TabLayout.Tab tab) {

                    }
                });

    }
}
