/*
 * Shows the connected TV's channels in a list and switches the TV to a tapped channel, with a
 * native ad slot above the list. onResume asks the device from WifiTv for the channel list and,
 * when the device supports it, subscribes to current-channel updates that mark and scroll to the
 * active row. onPause and onDestroy clear the adapter and cancel that subscription, so each resume
 * rebuilds the list from scratch. Ads load through a chain: loadHighNativeAd falls back to
 * loadMediumNativeAd on error, which falls back to loadAllPricesNativeAd, whose empty error
 * handler ends the chain. Every loader branches on consentStatus, which onCreate copies from
 * _LogoScreen before the chain starts.
 */
package renlevia.universal.tv.remote.control.wifiremote;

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

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import adapters.ChannelAdapter;

public class ChannelList extends Activity {
	/**
	 * Filled in onResume, cleared in onPause and onDestroy, and also told the current channel by
	 * the subscription callback.
	 */
	public ChannelAdapter channelAdapter;
	public ListView channelListView;
	/**
	 * Non-null only while a current-channel subscription is live; onResume sets it, and onPause or
	 * onDestroy unsubscribes it and sets it back to null.
	 */
	private ServiceSubscription<TVControl.ChannelListener> channelSubscription;
	/**
	 * Copied from _LogoScreen in onCreate; when it is NON_PERSONALIZED, every ad request carries
	 * the npa extra.
	 */
	ConsentStatus consentStatus;

	/**
	 * Registers the headline, body and call-to-action views on adView, fills them from nativeAd,
	 * and only then hands the ad to adView, so the asset views are known when the ad is attached.
	 * INVISIBLE rather than GONE keeps the layout space of a missing body or button.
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

		// When vc.a() is true, a callback is registered whose a() only defers to super, so it adds
		// no behaviour of its own.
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
	 * <p>Loads the high priority native ad into the channel list ad placeholder.
	 * When it fails to load, the medium priority native ad is loaded instead.</Br>
	 **/
	private void loadHighNativeAd() {
		e_2.a_2 builder = new e_2.a_2(this, getString(R.string.native_adv_smart_tv_list_high));

		builder.c(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd ad) {

				// On success the placeholder is emptied before the new view is added, so a later
				// successful load replaces the shown ad instead of stacking a second one.
				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder_channels);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);
				fillNativeAdView(ad, adView);

				frameLayout.removeAllViews();
				frameLayout.addView(adView);

			}
		});

		x_2 adOptions = new x_2.a_2().b(true).a();
		builder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

		e_2 adLoader = builder.e(new c_2() {
			@Override
			public void l(l_2 loadAdError) {
				loadMediumNativeAd();

			}

		}).a();

		try {
			// Non-personalized consent sends npa=1 through the AdMobAdapter extras; any other
			// status, including null, takes the else branch with a plain request.
			if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
				Bundle extras = new Bundle();
				extras.putString("npa", "1");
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
	 * <p>Loads the all-prices native ad; called when the medium priority native ad fails to load.
	 * </Br>
	 **/
	public void loadAllPricesNativeAd() {

		e_2.a_2 adLoaderBuilder = new e_2.a_2(this, getString(R.string.native_adv_smart_tv_list_all_prices));

		adLoaderBuilder.c(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd ad) {

				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder_channels);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);
				fillNativeAdView(ad, adView);

				frameLayout.removeAllViews();
				frameLayout.addView(adView);

			}
		});

		x_2 adOptions = new x_2.a_2().b(true).a();
		adLoaderBuilder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

		// The all-prices unit is last in the chain, so this empty handler stops it and leaves the
		// placeholder as it was.
		e_2 adLoader = adLoaderBuilder.e(new c_2() {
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
		e_2.a_2 adLoaderBuilder = new e_2.a_2(this, getString(R.string.native_adv_smart_tv_list_medium));
		adLoaderBuilder.c(new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd ad) {

				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder_channels);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);
				fillNativeAdView(ad, adView);

				frameLayout.removeAllViews();
				frameLayout.addView(adView);

			}
		});

		x_2 adOptions = new x_2.a_2().b(true).a();
		adLoaderBuilder.g(new q3.b_2.a_2().h(adOptions).d(2).f(true).a());

		e_2 adLoader = adLoaderBuilder.e(new c_2() {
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

	/**
	 * The theme is set before super.onCreate and setContentView so the inflated layout uses it. A
	 * stored selected_theme of themeChoco, themeGray or themePink picks that style; anything else,
	 * including the default themeBlack for a missing key, gives BlackTheme.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//loads Theme from the Shared preference
		SharedPreferences themes = getSharedPreferences("SelectThemePrefsFile", 0);
		int mTheme;
		if (themes.getString("selected_theme", "themeBlack").
				equals("themeChoco")) {
			mTheme = R.style.ChocoTheme;

		} else if (themes.getString("selected_theme", "themeBlack").
				equals("themeGray")) {
			mTheme = R.style.GrayTheme;

		} else if (themes.getString("selected_theme", "themeBlack").
				equals("themePink")) {
			mTheme = R.style.PinkTheme;

		} else {
			mTheme = R.style.BlackTheme;
		}
		this.setTheme(mTheme);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_channel_list);

		channelListView = this.findViewById(R.id.channelListView);
		channelAdapter = new ChannelAdapter(this, R.layout.channel_item);
		channelListView.setAdapter(channelAdapter);
		// Tapping a row sends that row's ChannelInfo to the TV; the null listener means the result
		// of setChannel is not observed.
		channelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ChannelInfo channelInfo = (ChannelInfo) parent.getItemAtPosition(position);
				WifiTv.getTvControl().setChannel(channelInfo, null);
			}
		});
		// Must come before loadHighNativeAd, because each loader reads consentStatus when it
		// builds its request.
		consentStatus = _LogoScreen.consentStatus;
		// show the native ad unless native ads are removed
		LinearLayout bannerLayout = findViewById(R.id.ll_framelayout_wifi_channels);
		// With removeNativeAds set, the whole ad container is hidden and no ad is requested.
		if (!_LogoScreen.removeNativeAds) {
			loadHighNativeAd();
		} else {
			bannerLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Repeats the onPause cleanup; after a pause channelSubscription is already null, so the
		// check skips a second unsubscribe.
		channelAdapter.clear();

		if (channelSubscription != null) {
			channelSubscription.unsubscribe();
			channelSubscription = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		channelAdapter.clear();

		if (channelSubscription != null) {
			channelSubscription.unsubscribe();
			channelSubscription = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Both requests need a device from WifiTv; without one the list stays empty, since onPause
		// has already cleared it.
		if (WifiTv.getDevice() != null) {
			if (WifiTv.getDevice().hasCapability("TVControl.Channel.List")) {
				try {
					WifiTv.getTvControl().getChannelList(new TVControl.ChannelListListener() {

						@Override
						public void onSuccess(List<ChannelInfo> channels) {
							// Clearing first keeps a repeated success callback from appending
							// duplicates, and refresh runs once after all channels are added.
							// Errors are ignored, which leaves the list empty.
							channelAdapter.clear();
							for (ChannelInfo channelInfo : channels) {
								channelAdapter.add(channelInfo);
							}
							channelAdapter.refresh();
						}

						@Override
						public void onError(ServiceCommandError error) {
						}
					});
				} catch (NullPointerException ex) {
					ex.printStackTrace();
				}
			}

			if (WifiTv.getDevice().hasCapability("TVControl.Channel.Subscribe")) {
				try {
					channelSubscription = WifiTv.getTvControl().subscribeCurrentChannel(new TVControl.ChannelListener() {

						@Override
						public void onSuccess(ChannelInfo channelInfo) {

							// Each update marks that channel in the adapter, redraws the rows,
							// then scrolls the list to the channel's position in the adapter.
							channelAdapter.setCurrentChannel(channelInfo);
							channelAdapter.notifyDataSetChanged();
							int index = channelAdapter.getPosition(channelInfo);

							channelListView.setSelection(index);
						}

						@Override
						public void onError(ServiceCommandError error) {
						}
					});
				} catch (NullPointerException ex) {
					ex.printStackTrace();
				}

			}
		}
	}

}
