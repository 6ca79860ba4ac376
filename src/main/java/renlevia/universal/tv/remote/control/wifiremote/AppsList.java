/*
 * Shows the apps reported by the connected TV's launcher in a list, starts one when it is tapped,
 * and fills a placeholder with a native ad. onCreate applies the saved theme and wires the list to
 * an AppAdapter. Unless ads are removed, it also starts a chain of ad requests that moves from the
 * high ad unit to the medium one and then to the all-prices one, each step only after the one
 * before it fails. onResume, when WifiTv reports a device, subscribes to the running app and
 * fetches the app list. onPause and onDestroy unsubscribe and empty the adapter, so the list is
 * rebuilt on every resume.
 */
package renlevia.universal.tv.remote.control.wifiremote;

import adapter.AppAdapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import b3.c_2;
import b3.e_2;
import b3.f_2;
import b3.l_2;
import b3.w_2;
import b3.x_2;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control._LogoScreen;

import com.connectsdk.core.AppInfo;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import q3.b_2;

public class AppsList extends Activity {

    public ListView appListView;
    public AppAdapter appAdapter;

    /**
     * Running-app subscription made in onResume when the device supports it. It stays null if that
     * never happens, which is why each lifecycle method checks it before unsubscribing.
     */
    ServiceSubscription<Launcher.AppInfoListener> appSubscription;

    /**
     * Session of the app most recently launched from the list. It is closed before the next launch
     * and replaced from the launch callback.
     */
    LaunchSession launchSession;

    /**
     * Copied from _LogoScreen in onCreate before any ad request is made. Each loader compares it
     * with NON_PERSONALIZED to choose the kind of request.
     */
    ConsentStatus consentStatus;


    /**
     * Binds a loaded native ad to the inflated ad layout. The asset views are looked up by id and
     * registered on the NativeAdView first, then filled. setNativeAd comes last, so the ad is
     * attached to views that are already registered and filled.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {

        MediaView mediaView = adView.findViewById(R.id.ad_media);

        adView.setMediaView(mediaView);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

        // A null value hides the view with INVISIBLE rather than GONE, so the layout keeps its
        // space and the other views do not shift. The call-to-action button below follows the same
        // rule.
        if (nativeAd.a() == null){
            adView.getBodyView().setVisibility(View.INVISIBLE);
        }else {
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
     * First step of the ad chain, called from onCreate for the high ad unit. Its loaded callback
     * puts the ad into the placeholder, and its failure callback starts the medium step.
     */
    private void loadNativeHighAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_smart_tv_list_high));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // The layout is inflated with no parent. removeAllViews before addView makes the
                // new ad replace whatever the placeholder held, so the placeholder shows one ad
                // view at a time.
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_appslist);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd,adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new b_2.a_2().h(adOptions).d(2).f(true).a());

        // On failure, fall back to the medium ad unit
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                loadNativeMediumAd();
            }
        }).a();

        try {
            // With NON_PERSONALIZED consent, the request carries the AdMob extra npa=1 for
            // AdMobAdapter, which asks for non-personalized ads. Any other status, null included,
            // sends a plain request.
            if (consentStatus == ConsentStatus.NON_PERSONALIZED){
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_high", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_high", "native_ads_high");
                }
            }else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_high","pa_ad_high");
            }
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }
    }


    /**
     * Last step of the ad chain, reached from the failure callback of loadNativeMediumAd. It uses
     * the same placeholder and consent handling as the other steps, and no further unit is
     * requested after it.
     */
    public void loadNativeAllAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_smart_tv_list_all_prices));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_appslist);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new b_2.a_2().h(adOptions).d(2).f(true).a());

        // Last ad unit in the chain: nothing to fall back to
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
            }
        }).a();

        try {
            if (consentStatus == ConsentStatus.NON_PERSONALIZED){
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                Log.d("log_npa_native_all", extras.toString());
                adLoader.b(new f_2.a_2().b(AdMobAdapter.class, extras).c());
                if (adLoader.a()) {
                    Log.d("loading_native_all", "native_all");
                }
            }else {
                adLoader.b( new f_2.a_2().c());
                Log.d("log_pa_native_all","pa_ad_all");
            }
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }

    }


    /**
     * Middle step of the ad chain. It runs when the high unit fails and, on its own failure, moves
     * on to loadNativeAllAd.
     */
    public void loadNativeMediumAd() {

        e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_smart_tv_list_medium));
        builder.c(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder_appslist);
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified_gto, null);
                populateNativeAd(nativeAd,adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });

        x_2 adOptions = new x_2.a_2().b(true).a();

        builder.g(new b_2.a_2().h(adOptions).d(2).f(true).a());

        // On failure, fall back to the all-prices ad unit
        e_2 adLoader = builder.e(new c_2() {
            @Override
            public void l(l_2 loadAdError) {
                loadNativeAllAd();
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
            } else {
                adLoader.b(new f_2.a_2().c());
                Log.d("log_pa_native_medium","pa_ad_medium");
            }
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }

    }


    /**
     * Called from the launch callback to keep the newest session, which the next tap on the list
     * will close.
     */
    public void setLaunchSession(LaunchSession launchSession){
        this.launchSession = launchSession;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        SharedPreferences prefs = getSharedPreferences(
                "SelectThemePrefsFile", 0);
        String theme = prefs.getString("selected_theme",
                "themeBlack");

        // Maps the stored name to a style, and any unmatched value falls to BlackTheme, as does
        // the default themeBlack. For example, themePink gives PinkTheme, while an unknown
        // themeBlue gives BlackTheme.
        int theme_id = theme.equals("themeChoco") ? R.style.ChocoTheme : theme
                .equals("themeGray") ? R.style.GrayTheme : theme
                .equals("themePink") ? R.style.PinkTheme : R.style.BlackTheme;

        // The theme is set before super.onCreate and setContentView, so the views inflated below
        // are styled with it.
        setTheme(theme_id);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_apps_list);
        appListView = (ListView) findViewById(R.id.appListView);
        // The adapter starts empty; items arrive only from the app-list callback in onResume.
        appAdapter = new AppAdapter(this, R.layout.app_item);

        appListView.setAdapter(appAdapter);

        appListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The previous session, if any, is closed before the new launch is sent.
                if (launchSession != null)
                    launchSession.close(null);
                // Items are the AppInfo objects added by the app-list callback, so this cast
                // relies on the adapter holding nothing else.
                AppInfo appInfo = (AppInfo) adapterView.getItemAtPosition(position);
                WifiTv.getLauncher().launchAppWithInfo(appInfo, null, new Launcher.AppLaunchListener() {
                    @Override
                    public void onSuccess(LaunchSession launchSession) {
                        // Only a successful launch updates launchSession; the onError branch below
                        // stores nothing.
                        setLaunchSession(launchSession);
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                    }
                });
            }
        });
        // This must run before loadNativeHighAd below, because the ad request reads consentStatus.
        consentStatus = _LogoScreen.consentStatus;


        LinearLayout frameLayout = findViewById(R.id.ll_framelayout_wifilist);
        // When ads are removed, the whole ad container is hidden and no request is made.
        if (!_LogoScreen.adsRemoved){
            loadNativeHighAd();
        }else{
            frameLayout.setVisibility(View.GONE);

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The subscription exists only if onResume made one. Unsubscribing stops running-app
        // callbacks from touching the adapter after the activity ends.
        if (appSubscription != null) {
            appSubscription.unsubscribe();
        }

        appAdapter.clear();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Paired with onResume: the subscription is dropped and the list emptied here, then both
        // are made again on resume. This keeps the list from holding apps left over from an
        // earlier visit.
        if (appSubscription != null) {
            appSubscription.unsubscribe();
        }

        appAdapter.clear();
    }

    @Override
    public void onResume() {
        // Without a connected device nothing is requested, and the list stays empty because
        // onPause cleared it.
        if (WifiTv.getDevice() != null) {
            // Each call is guarded by a capability check, so only features the device reports are
            // used.
            if (WifiTv.getDevice().hasCapability("Launcher.RunningApp.Subscribe")) {
                appSubscription = WifiTv.getLauncher().subscribeRunningApp(new Launcher.AppInfoListener() {
                    @Override
                    public void onSuccess(AppInfo object) {
                        // Marks the running app in the adapter and redraws, then scrolls the list
                        // to that app's position.
                        appAdapter.setRunningAppId(object.getId());
                        appAdapter.notifyDataSetChanged();

                        int position = appAdapter.getPosition(object);
                        appListView.setSelection(position);
                    }

                    @Override
                    public void onError(ServiceCommandError error) {

                    }
                });
            }

            if (WifiTv.getDevice().hasCapability("Launcher.App.List")) {
                WifiTv.getLauncher().getAppList(new Launcher.AppListListener() {
                    @Override
                    public void onSuccess(List<AppInfo> object) {
                        // Clearing first means a repeated callback replaces the list instead of
                        // adding duplicates. Apps are added in the order the launcher returns
                        // them, and refresh runs once after the loop.
                        appAdapter.clear();

                        for (int i = 0; i < object.size(); i++) {
                            AppInfo appInfo = object.get(i);
                            appAdapter.add(appInfo);
                        }

                        appAdapter.refresh();
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                    }
                });
            }
        }

        super.onResume();
    }
}
