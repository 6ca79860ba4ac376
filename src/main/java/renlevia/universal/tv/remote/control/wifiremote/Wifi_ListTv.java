/*
 * Lists TV brands under a live search box and saves the brand the user taps as the current device.
 * filterBrands rebuilds the list from TvBrandRepository on every text change. A tap looks the
 * row's model id up again, stores the first match in DeviceStore, announces it through
 * BrandNotifier, may show an interstitial, and records the brand as an analytics user property. A
 * native ad slot loads through a high, medium and all-prices fallback chain, gated by
 * consentStatus and the static isRemoveNativeAds flag, which onResume refreshes from preferences.
 * A back press reads six rate-us preferences to decide whether to request an in-app review and
 * which toast to show.
 */
package renlevia.universal.tv.remote.control.wifiremote;

import brands.BrandNotifier;
import brands.DeviceStore;
import brands.TvBrand;
import brands.TvBrandAdapter;
import brands.TvBrandRepository;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import b3.c_2;
import b3.f_2;
import b3.l_2;
import b3.w_2;
import b3.x_2;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control._LogoScreen;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import m6.e_2;

import devices.TvDevice;

public class Wifi_ListTv extends Activity {

	/**
	 * <p>Logs an analytics event when the in-app review flow completes.</Br>
	 **/
	private void showInAppReview(e_2 result) {

			// The result is not inspected; every completion logs the same InAppReview_Shown event,
			// tagged with this screen's content type.
			Bundle params = new Bundle();
			params.putString("content_type", "UTRC_Review_WifiList");
			firebaseAnalytics.logEvent("InAppReview_Shown", params);

	}

	/**
	 * Asset views are registered on adView before setNativeAd. A missing body or call-to-action
	 * text hides that view with INVISIBLE, so its space in the layout is kept.
	 */
	private void fillNativeAdView(NativeAd nativeAd, NativeAdView adView) {
		MediaView mediaView = adView.findViewById(R.id.ad_media);

		// Set the ad asset views.
		adView.setMediaView(mediaView);
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

		((TextView) adView.getHeadlineView()).setText(nativeAd.c());

		// Hide the body and call to action when the ad has none.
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

		adView.setNativeAd(nativeAd);

		// Get the video controller for the ad.
		w_2 vc = nativeAd.e().getVideoController();

		// When vc.a() is true, the registered callback's a() only defers to super.
		if (vc.a()) {

			// Pass a lifecycle callback object to the video controller.
			vc.b(new w_2.a_2() {
				@Override
				public void a() {
					super.a();
				}
			});
		}
	}

	/**
	 * <p>Loads the high priority native ad into the TV list ad placeholder.
	 * When it fails to load, the medium priority native ad is loaded instead.</Br>
	 **/

	private void loadHighNativeAd() {
		b3.e_2.a_2 builder = new b3.e_2.a_2(this, getString(R.string.native_adv_smart_tv_list_high));
		builder.c(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd ad) {

				// The placeholder is emptied before adding, so each successful load replaces the
				// ad already shown.
				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);
				fillNativeAdView(ad, adView);

				frameLayout.removeAllViews();
				frameLayout.addView(adView);

			}
		});

		x_2 adOptions = new x_2.a_2().b(true).a();
		builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

		b3.e_2 adLoader = builder.e(new c_2() {
			@Override
			public void l(l_2 loadAdError) {
				loadMediumNativeAd();

			}

		}).a();

		try {
			// Any status other than NON_PERSONALIZED, null included, sends a plain request without
			// the npa extra.
			if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
				Bundle extras = new Bundle();
				extras.putString("npa", "1"); // request non-personalized ads
				Log.d("log_npa_native_high", extras.toString());
				adLoader.b(new f_2.a_2()
						.b(AdMobAdapter.class, extras).c());
				if (adLoader.a()) {
					Log.d("loading_native_high", "native_ads_high");
				}
			} else {
				adLoader.b(new f_2.a_2().c());
				Log.d("log_pa_native_high", "pa_ad_high");
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * <p>Shows the first interstitial ad that is available.</Br>
	 **/

	private void showInterstitialAd() {
		// Checks eight sources in a fixed order and uses the first non-null ad: the primary,
		// logo-screen, secondary and fallback ads, then the three backup ads, then the fallback
		// extra ad. If all are null, it returns without showing anything.
		m3.a_2 interstitialAd;

		if (interstitials.PrimaryAdSource.interstitialAd != null) {
			interstitialAd = interstitials.PrimaryAdSource.interstitialAd;
		} else if (_LogoScreen.interstitialAd != null) {
			interstitialAd = _LogoScreen.interstitialAd;
		} else if (interstitials.SecondaryAdSource.interstitialAd != null) {
			interstitialAd = interstitials.SecondaryAdSource.interstitialAd;
		} else if (interstitials.FallbackAdSource.interstitialAd != null) {
			interstitialAd = interstitials.FallbackAdSource.interstitialAd;
		} else if (interstitials.PrimaryAdSource.backupInterstitialAd != null) {
			interstitialAd = interstitials.PrimaryAdSource.backupInterstitialAd;
		} else if (interstitials.SecondaryAdSource.backupInterstitialAd != null) {
			interstitialAd = interstitials.SecondaryAdSource.backupInterstitialAd;
		} else if (interstitials.FallbackAdSource.backupInterstitialAd != null) {
			interstitialAd = interstitials.FallbackAdSource.backupInterstitialAd;
		} else if (interstitials.FallbackAdSource.extraInterstitialAd != null) {
			interstitialAd = interstitials.FallbackAdSource.extraInterstitialAd;
		} else {
			return;
		}

		interstitialAd.e(Wifi_ListTv.this);
	}

	/**
	 * <p>Launches the in-app review flow when review info is available.</Br>
	 **/
	private void requestInAppReview() {
		// Does nothing while reviewInfo is null. Otherwise it calls reviewManager.a with this
		// activity and that info, and the completion listener routes the result to
		// showInAppReview.
		if(ads.AdsManager.getInstance(this).reviewInfo != null)
		ads.AdsManager.getInstance(this).reviewManager.a(this, ads.AdsManager.getInstance(this).reviewInfo).a(result -> showInAppReview(result));
	}

	/**
	 * <p>Shows the brands matching the given filter text and handles the selection
	 * of a brand from the list.</Br>
	 **/
	public void filterBrands(String filter) {
		// A new adapter and click listener are built on every call, so each keystroke replaces the
		// whole list.
		List<TvBrand> tvBrands = brandRepository.searchBrands(filter);
		TvBrandAdapter adapter = new TvBrandAdapter(this, tvBrands, false);
		brandListView.setAdapter(adapter);
		brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The model id and name come from the tapped row's text views, and the id is
				// looked up again in the repository. Only the first match is used, so an id with
				// no match makes get(0) throw.
				TextView deviceCodeTxt = view.findViewById(R.id.txt_modal_id);
				TextView deviceNameTxt = view.findViewById(R.id.product_name);
				String deviceCode = deviceCodeTxt.getText().toString();
				String deviceName = deviceNameTxt.getText().toString();
				List<TvBrand> tvBrands = brandRepository.findBrandsByModelId(deviceCode);
				String brandId = tvBrands.get(0).getBrandId();
				String brandValue = tvBrands.get(0).getBrandValue();
				String iconId = tvBrands.get(0).getIconId();
				String irCodeId = tvBrands.get(0).getIrCodeId();
				// The brand flag is stored as the string "true" and the ssid flag as "false",
				// alongside the brand's id, value, icon id and IR code id.
				String brandPref = "true";
				String ssidPref = "false";
				deviceStore.saveDevice(brandId, brandValue, iconId, irCodeId, brandPref, ssidPref);
				new BrandNotifier(Wifi_ListTv.this).notifyBrandSelected(deviceName);
				// Skipped when isRemoveInterstitialAds, which onResume reads from preferences, is
				// set.
				if (!isRemoveInterstitialAds)
					showInterstitialAd();
				Bundle params = new Bundle();
                firebaseAnalytics.setUserProperty("Smart_TV_Brand", deviceName);
			}
		});
	}

	/**
	 * <p>Loads the all-prices native ad; called when the medium priority native ad fails to load.
	 * </Br>
	 **/
	public void loadAllPricesNativeAd() {
		b3.e_2.a_2 adLoaderBuilder = new b3.e_2.a_2(this, getString(R.string.native_adv_smart_tv_list_all_prices));

		adLoaderBuilder.c(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd ad) {

				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);
				fillNativeAdView(ad, adView);

				frameLayout.removeAllViews();
				frameLayout.addView(adView);

			}
		});

		x_2 adOptions = new x_2.a_2().b(true).a();
		adLoaderBuilder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

		// All-prices is the last unit, so this empty handler ends the fallback chain on failure.
		b3.e_2 adLoader = adLoaderBuilder.e(new c_2() {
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
						.b(AdMobAdapter.class, extras).c());
				if (adLoader.a()) {
					Log.d("loading_native_all", "native_all");
				}
			} else {
				adLoader.b(new f_2.a_2().c());
				Log.d("log_pa_native_all", "pa_ad_all");
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

	}

	/**
	 * <p>Loads the medium priority native ad; called when the high priority native ad fails to load.
	 * </Br>
	 **/
	public void loadMediumNativeAd() {
		b3.e_2.a_2 adLoaderBuilder = new b3.e_2.a_2(this, getString(R.string.native_adv_smart_tv_list_medium));

		adLoaderBuilder.c(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd ad) {

				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);
				fillNativeAdView(ad, adView);

				frameLayout.removeAllViews();
				frameLayout.addView(adView);

			}
		});

		x_2 adOptions = new x_2.a_2().b(true).a();
		adLoaderBuilder.g(new q3.b_2.a_2().d(2).f(true).a());

		b3.e_2 adLoader = adLoaderBuilder.e(new c_2() {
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
						.b(AdMobAdapter.class, extras).c());
				if (adLoader.a()) {
					Log.d("native_ads_medium", "native_medium");
				}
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
	    // super.onBackPressed runs first, so the review request and toast below happen as the
	    // activity begins to finish.
	    super.onBackPressed();
		// Each preference file holds one int, read with 0 as the default; samsung passes the
		// literal 0 instead of rate_flag.
		int rate_flag = 0;
		smart_tv_id = getSharedPreferences("smart_rate_us", 0).
				getInt("smart_rate_us_id", rate_flag);
		android_id = getSharedPreferences("android_rate_us", 0).
				getInt("android_rate_us_id", rate_flag);

		roku_id = getSharedPreferences("roku_rate_us", 0).
				getInt("roku_rate_us_id", rate_flag);

		sony_id = getSharedPreferences("sony_rate_us", 0).
				getInt("sony_rate_us_id", rate_flag);

		vizio_id = getSharedPreferences("vizio_rate_us", 0).
				getInt("vizio_rate_us_id", rate_flag);

		samsung_id = getSharedPreferences("samsung_rate_us", 0).
				getInt("samsung_rate_us_id", 0);

		// Each brand counts only at its own value: smart 1, android 2, roku 3, sony 4, vizio 5,
		// samsung 6. For example, roku_rate_us_id stored as 3 requests a review, while 1 stored
		// there does not; when every flag is the default 0, the request is skipped.
		if(smart_tv_id == 1
				|| android_id == 2
				|| roku_id == 3
				|| sony_id == 4
				|| vizio_id == 5
				|| samsung_id == 6
		)
			requestInAppReview();
		int duration = Toast.LENGTH_SHORT;
		CharSequence toastStringTxt = null;
		// The same test picks the toast: a match shows gto_back_press_toast, otherwise
		// gto_back_press_toast_non_ir.
		if(smart_tv_id == 1
				|| android_id == 2
				|| roku_id == 3
				|| sony_id == 4
				|| vizio_id == 5
				|| samsung_id == 6
		) {
			 toastStringTxt = getString(R.string.gto_back_press_toast);
		}
		else{
			 toastStringTxt = getString(R.string.gto_back_press_toast_non_ir);
		}
		java.lang.CharSequence toastString = toastStringTxt;
		Toast toast = Toast.makeText(getApplicationContext(), toastString, duration);
		// Centred on screen, then shifted 300 pixels down by the y offset.
		toast.setGravity(Gravity.CENTER, 0, 300);
		toast.show();
	}


	/**
	 * The theme is applied before super.onCreate and setContentView; an unknown or missing
	 * selected_theme falls through to BlackTheme.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//loads Theme from the Shared preference
		SharedPreferences themes = getSharedPreferences("SelectThemePrefsFile", 0);
		int mTheme;
		if(themes.getString("selected_theme", "themeBlack").
				equals("themeChoco"))
		{
			mTheme = R.style.ChocoTheme;

		}
		else if(themes.getString("selected_theme", "themeBlack").
				equals("themeGray"))
		{
			mTheme = R.style.GrayTheme;

		}
		else if(themes.getString("selected_theme", "themeBlack").
				equals("themePink"))
		{
			mTheme = R.style.PinkTheme;

		}
		else{
			mTheme = R.style.BlackTheme;
		}
		this.setTheme(mTheme);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wifi_list_tv);
		// Analytics and consent are set up before the ad chain starts, because the loaders read
		// consentStatus and the handlers log events.
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		consentInformation = ConsentInformation.getInstance(this);
		consentStatus = consentInformation.b();
		//flag for ad configuration
		nativeAdLayout = findViewById(R.id.ll_framelayout_wifilist);
		// isRemoveNativeAds is static and only refreshed in onResume, so here it holds whatever
		// value the field had before this instance's onResume runs.
		if(!isRemoveNativeAds) {
			loadHighNativeAd();
		}
		else {
			nativeAdLayout.setVisibility(View.GONE);
		}
		brandListView = (ListView) findViewById(R.id.wifitv_list_view);
		searchInput = (EditText) findViewById(R.id.inputSearch_wifi);
		searchInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {
			}

			// Every change filters with the full current text and stores that text as the
			// Searched_Smart_TVs_UTRC user property.
			@Override
			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {
				filterBrands(searchInput.getText().toString());
                firebaseAnalytics.setUserProperty("Searched_Smart_TVs_UTRC", String.valueOf(searchInput.getText()));
            }
		});


		// The repository and store must exist before filterBrands runs, since filtering and the
		// click handler use them; the empty filter builds the first list before any typing.
		brandRepository = new TvBrandRepository(this);
		deviceStore = new DeviceStore(this);
		filterBrands("");

	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		// Both removal flags are re-read on every resume. The native chain restarts each time, and
		// a successful load replaces the placeholder's ad; a set flag hides the container instead.
		SharedPreferences smart_tv_native_ads  = getSharedPreferences("utrc_tv_remove_native_ads", 0);
		isRemoveNativeAds = (smart_tv_native_ads.getBoolean("utrc_tv_remove_native_ads_id", false));

		LinearLayout bannerLayout = findViewById(R.id.ll_framelayout);
		if(!isRemoveNativeAds)
		{
			loadHighNativeAd();
		}
		else{
			nativeAdLayout.setVisibility(View.GONE);
		}
		// whether interstitial ads are removed
		SharedPreferences interstitial_ads  = getSharedPreferences("utrc_tv_remove_interstitial_ads", 0);
		isRemoveInterstitialAds = interstitial_ads.getBoolean("utrc_tv_remove_interstitial_ads_id", false);
		super.onResume();

	}


	public static ArrayList<TvDevice> tvBrandList = new ArrayList<>();
	static final String[] brandNames = {"Android TVs",
			"SONY Bravia-Android",
			"Apple",
			"Chromecast",
			"LG",
			"Roku",
	};
	/**
	 * Static, so their values outlive this activity; onResume loads them from the two removal
	 * preference files.
	 */
	public static boolean isRemoveNativeAds;
	public static boolean isRemoveInterstitialAds;
	/**
	 * Rate-us flags loaded in onBackPressed; each one is compared only with its own expected
	 * value.
	 */
	int smart_tv_id;
	int android_id;
	int roku_id;
	int sony_id;
	int vizio_id;
	int samsung_id;
	ListView brandListView;
	EditText searchInput;
	DeviceStore deviceStore;
	/**
	 * Read in onCreate and checked by each native ad loader to choose a non-personalized or plain
	 * request.
	 */
	ConsentStatus consentStatus;
	ConsentInformation consentInformation;
	FirebaseAnalytics firebaseAnalytics;
	TvBrandRepository brandRepository;
	LinearLayout nativeAdLayout;
}
