/*
 * Runs one TV remote screen. On creation it turns a fixed table of Pronto hex codes into
 * comma-separated frequency and duration strings, keyed by button view id. Each button press looks
 * up its view's id and sends that pattern through the consumer IR service. Alongside this it shows
 * ads: a native ad is requested through a chain of three ad units, each tried only after the
 * previous one fails, and an interstitial taken from several static caches is shown from a trigger
 * button and on back press. Both ad paths read consent and hide flags that `_LogoScreen` holds in
 * static fields.
 */
package renlevia.universal.tv.remote.control;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adcache.FallbackAdCache;
import adcache.PrimaryAdCache;
import adcache.SecondaryAdCache;

public class Nikai extends Activity{
	/**
	 * Counts button presses since the last analytics event; `irSend` resets it to 0 each time it
	 * reaches 7.
	 */
	int pressCount;
	/**
	 * Copied from `_LogoScreen` in `onCreate` before any native ad is requested, because all three
	 * loaders read it to decide whether to add the non-personalized flag.
	 */
	ConsentStatus consentStatus;

	/** (fungsi) Iklan injeksi

		Tampilkan iklan interstisial pertama yang sudah dimuat
	*/
	private void showInterstitialAd() {

		// Tries eight static interstitial slots in a fixed order and shows the first non-null one.
		// If every slot is null, nothing is shown and the method returns quietly.
		InterstitialAd mInterstitialAd = PrimaryAdCache.interstitialAd;

		if (mInterstitialAd == null) {
			mInterstitialAd = _LogoScreen.interstitialAd;
			if (mInterstitialAd == null) {
				mInterstitialAd = SecondaryAdCache.interstitialAd;
			if (mInterstitialAd == null) {
				mInterstitialAd = FallbackAdCache.interstitialAd;
			if (mInterstitialAd == null) {
				mInterstitialAd = PrimaryAdCache.backupInterstitialAd;
			if (mInterstitialAd == null) {
				mInterstitialAd = SecondaryAdCache.backupInterstitialAd;
			if (mInterstitialAd == null) {
				mInterstitialAd = FallbackAdCache.backupInterstitialAd;
			if (mInterstitialAd == null) {
				mInterstitialAd = FallbackAdCache.spareInterstitialAd;
			if (mInterstitialAd == null) {
				return;
			}}}}}}}}
		mInterstitialAd.show(this);
	}

	/**
	 * Maps a button view id to a string of the form "frequency,duration,duration,...", filled once
	 * in `onCreate` by `parseIrPattern`.
	 */
	SparseArray<String> irCodes;
	ConsumerIrManager irManager;
	/**
	 * Boxed value that stays null until `onCreate` sets it, so `sendIrCode` must not run before
	 * then or the unboxing in its condition fails.
	 */
	Boolean hasIrEmitter;

	FirebaseAnalytics analytics;

	Button viewFlipperButton;
	ViewFlipper viewFlipper;
	Animation fadeInAnimation;
	Animation fadeOutAnimation;

	@TargetApi(23)
	private void sendIrCode(View view) {

		// Views whose id has no entry get null here and send nothing, though `irSend` still counts
		// the press.
		String irCode = irCodes.get(view.getId());
		if (irCode != null && hasIrEmitter) {
			String[] tempArray = irCode.split(",");

			// The first token is the carrier frequency and every later token is one duration. A
			// stored pattern with a trailing comma still splits cleanly, because `String.split`
			// drops trailing empty strings.
			int[] irs = new int[tempArray.length - 1];
			for (int i = 0; i < irs.length; i++) {
				irs[i] = Integer.parseInt(tempArray[i + 1]);
				Log.d("PATTERN", Integer.toString(irs[i]));
			}

			// `NumberFormatException` from parsing the frequency inside this block is also caught,
			// since it extends `IllegalArgumentException`. The duration parsing above sits outside
			// the try.
			try {
				irManager.transmit(Integer.parseInt(tempArray[0]), irs);
				Log.d("FREQ", tempArray[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}

		}
	}


	int id_pa = 0;
	int noAdsCount;

	/** (fungsi) Iklan injeksi

	 Isi tampilan iklan asli [Konvensi]
	 */
	private void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
		// The headline, body, media and call-to-action views must be registered with the ad view
		// before `setNativeAd` is called at the end.
		adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
		adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		adView.setBodyView(adView.findViewById(R.id.ad_body));
		adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
		((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());
		// `INVISIBLE` rather than `GONE` keeps the empty slot's space, so the layout does not
		// shift when an ad lacks a body or call to action.
		if (nativeAd.getBody() == null) {
			adView.getBodyView().setVisibility(View.INVISIBLE);
		} else {
			adView.getBodyView().setVisibility(View.VISIBLE);
			((TextView)adView.getBodyView()).setText(nativeAd.getBody());
		}
		if (nativeAd.getCallToAction() == null) {
			adView.getCallToActionView().setVisibility(View.INVISIBLE);
		} else {
			adView.getCallToActionView().setVisibility(View.VISIBLE);
			((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());
		}
		adView.setNativeAd(nativeAd);

		VideoController vc = nativeAd.getMediaContent().getVideoController();


		// The callback only forwards `onVideoEnd` to the default behaviour. It is attached only
		// when the media actually holds video.
		if (vc.hasVideoContent()) {
			vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
				@Override
				public void onVideoEnd() {
					super.onVideoEnd();
				}
			});
		}

	}

	/** (fungsi) Iklan injeksi

	 Muat iklan asli tinggi jaringan iklan Admob; jika gagal, muat iklan sedang [Konvensi]
	 */
	private void loadHighNativeAd() {

		// First of three steps: this high unit falls back to `loadMediumNativeAd`, which in turn
		// falls back to `loadAllPricesNativeAd`.
		AdLoader.Builder builder = new AdLoader.Builder(Nikai.this, getString(R.string.native_advanced_remote_high));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {
				// Every step inflates a fresh `ad_unified_gto` view and replaces whatever the
				// placeholder held, so the placeholder holds at most one native ad view at a time.
				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder_lg);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);
				populateNativeAd(nativeAd, adView);
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}

		});

		// Video ads start muted. The same options are built in each of the three loaders.
		VideoOptions adOptions = new VideoOptions.Builder()
				.setStartMuted(true)
				.build();
		NativeAdOptions.Builder adRequestConfigBuilder = new
				NativeAdOptions.Builder();
		adRequestConfigBuilder.setVideoOptions(adOptions)
				.setMediaAspectRatio(2)
				.setRequestMultipleImages(true);


		builder.withNativeAdOptions(adRequestConfigBuilder.build());

		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError LoadAdError) {
				// A failure here starts the next, medium-priced request, so at most one request in
				// the chain is in flight at a time.
				loadMediumNativeAd();
			}
		}).build();

		// Memuat ads.
		try {
			// With non-personalized consent, the "npa"="1" extra is attached to the AdMob request.
			// Any other status, including null, sends a plain request.
			if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				Log.d("log_npa_native_high", extras.toString());

				AdRequest adRequest = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build();
				adLoader.loadAd(adRequest);
				if (adLoader.isLoading()) {
					Log.d("loading_native_high", "native_ads_high");
				}
			}
			else {
				adLoader.loadAd(new AdRequest.Builder().build());
				Log.d("log_pa_native_high", "pa_ad_high");

			}}
			catch(NullPointerException e){e.printStackTrace();}
	}

	/** (fungsi) Iklan injeksi

	 Muat iklan sedang jaringan iklan Admob; jika gagal, muat iklan semua harga [Konvensi]
	 */public void loadMediumNativeAd() {

		// Same steps as the high loader, but using the medium ad unit string.
		AdLoader.Builder builder = new AdLoader.Builder(Nikai.this, getString(R.string.native_advanced_remote_medium));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {
				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder_lg);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);
				populateNativeAd(nativeAd, adView);
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}

		});

		VideoOptions adOptions = new VideoOptions.Builder()
				.setStartMuted(true)
				.build();
		NativeAdOptions.Builder adRequestConfigBuilder = new
				NativeAdOptions.Builder();
		adRequestConfigBuilder.setVideoOptions(adOptions)
				.setMediaAspectRatio(2)
				.setRequestMultipleImages(true);


		builder.withNativeAdOptions(adRequestConfigBuilder.build());

		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError LoadAdError) {
				// A failure here moves on to the last, all-prices unit.
				loadAllPricesNativeAd();
			}
		}).build();

		// Memuat ads.

		try {
			// The consent handling matches the high loader: only `NON_PERSONALIZED` adds the npa
			// extras bundle.
			if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

				Bundle extras = new Bundle();
				extras.putString("npa", "1");
				Log.d("npa_native_ads_medium", extras.toString());

				AdRequest adRequest = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, extras)
						.build();
				adLoader.loadAd(adRequest);
				if (adLoader.isLoading()) {
					Log.d("native_ads_medium", "native_medium");
				}
			}
			else {
				adLoader.loadAd(new AdRequest.Builder().build());
				Log.d("log_pa_native_medium", "pa_ad_medium");

			}}
		catch(NullPointerException e){e.printStackTrace();}
	}

	// Converts a Pronto hex code into "frequency,duration,duration,..." for ConsumerIrManager
	protected String parseIrPattern(String remoteCode) {
		// Works on a mutable copy of the space-separated words so the header words can be removed
		// from the front. Example input: "0000 0073 0000 000B 0020 ...".
		List<String> hexArray = new ArrayList<>(Arrays.asList(remoteCode.split(" ")));

		hexArray.remove(0);

		// The second header word is the carrier word. With "0073" this gives 115.
		int frequency = Integer.parseInt(hexArray.remove(0), 16);

		// Drops the third header word, then the fourth (the pair count "000B"). The loop below
		// converts every remaining word, whatever the count says.
		hexArray.remove(0);

		hexArray.remove(0);

		for (int i = 0; i < hexArray.size(); i++) {
			int val = 0;
			int sdk = Build.VERSION.SDK_INT;
			// KitKat keeps the raw value, so "0020" becomes 32. Lollipop and later, or any HTC
			// device, multiply by 26, so "0020" becomes 832, "0040" becomes 1664 and "0CC8"
			// becomes 85072. On any other build the word is left as its original hex text.
			if (sdk == Build.VERSION_CODES.KITKAT || sdk == Build.VERSION_CODES.KITKAT_WATCH) {
				val = Integer.parseInt(hexArray.get(i), 16);
			}
			else if ((sdk >= Build.VERSION_CODES.LOLLIPOP) || Build.MANUFACTURER
					.equalsIgnoreCase("HTC")) {
				val = (Integer.parseInt(hexArray.get(i), 16) * 26);
			}
			else {
				continue;
			}

			hexArray.set(i, Integer.toString(val));
		}

		// Frequency in hertz is 1000000 / (word × 0.241246). For 115: 115 × 0.241246 = 27.74329,
		// and 1000000 / 27.74329 = 36044.75, which truncates to 36044.
		double avg = (double) frequency;
		avg *= 0.241246;

		int val = (int) (1000000 / avg);

		// The frequency goes at the front, so the result reads "36044,832,832,...,85072,", with a
		// comma after every value including the last.
		hexArray.add(0, Integer.toString(val));

		String pattern = "";

		for (String s : hexArray) {
			pattern += s + ",";
		}

		return pattern;
	}


	@TargetApi(23)
	public void initIrManager(){
		// Must run before any button press reaches `sendIrCode`; `onCreate` calls it last, after
		// the code table is built.
		irManager=(ConsumerIrManager)getSystemService(CONSUMER_IR_SERVICE);
	}

	/** (fungsi) Iklan injeksi

	 Muat jaringan iklan Admob di Semua Harga NativeAds [Konvensi]
	 */
	public void loadAllPricesNativeAd() {

		// Last step of the chain. Its failure callback is empty, so a failure here leaves the
		// placeholder unchanged and no further request is made.
		AdLoader.Builder builder = new AdLoader.Builder(Nikai.this, getString(R.string.native_advanced_remote_all_prices));
		builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {
				FrameLayout frameLayout =
						findViewById(R.id.fl_adplaceholder_lg);
				NativeAdView adView = (NativeAdView) getLayoutInflater()
						.inflate(R.layout.ad_unified_gto, null);
				populateNativeAd(nativeAd, adView);
				frameLayout.removeAllViews();
				frameLayout.addView(adView);
			}

		});

		VideoOptions adOptions = new VideoOptions.Builder()
				.setStartMuted(true)
				.build();
		NativeAdOptions.Builder adRequestConfigBuilder = new
				NativeAdOptions.Builder();
		adRequestConfigBuilder.setVideoOptions(adOptions)
				.setMediaAspectRatio(2)
				.setRequestMultipleImages(true);


		builder.withNativeAdOptions(adRequestConfigBuilder.build());

		AdLoader adLoader = builder.withAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(LoadAdError LoadAdError) {}
		}).build();

		// Memuat ads.
		try {
		// The same consent rule as the other two loaders decides whether to add the npa extras.
		if (consentStatus == ConsentStatus.NON_PERSONALIZED) {

			Bundle extras = new Bundle();
			extras.putString("npa", "1");
			Log.d("log_npa_native_all", extras.toString());

			AdRequest adRequest = new AdRequest.Builder()
					.addNetworkExtrasBundle(AdMobAdapter.class, extras)
					.build();
			adLoader.loadAd(adRequest);
			if (adLoader.isLoading()) {
				Log.d("loading_native_all", "native_all");
			}
		}
		else {
			adLoader.loadAd(new AdRequest.Builder().build());
			Log.d("log_pa_native_all", "pa_ad_all");
		}
		} catch (NullPointerException e){e.printStackTrace();}
	}


	/**
	 * Click handler for the remote buttons. The press is counted before the IR send, whether or
	 * not the view has a code.
	 */
	public void irSend(View v){
        pressCount ++;
		sendIrCode(v);

		// Every seventh press sends one "join_group" analytics event, whose item id is the
		// activity's local class name plus "_SRC", and then restarts the count from 0.
		if (pressCount == 7){
			pressCount = 0;
			Bundle bundle = new Bundle();
			bundle.putString("group_id", "Remote_Button_Clicks");
			bundle.putString("item_id", getLocalClassName() + "_SRC");
			analytics.logEvent("join_group", bundle);}
	}

	@Override
	public void onBackPressed() {
		// The interstitial is shown before the activity closes, unless `_LogoScreen` disables
		// interstitials.
		if(!_LogoScreen.hideInterstitialAds) showInterstitialAd();
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_remote_viewflipper);

		// Read once here. If the device lacks the consumer IR feature, every send is skipped even
		// when the button has a code.
		hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature
				("android.hardware.consumerir");

		SharedPreferences pref = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
		// The value is read from the "noAds_KEY_SP" preferences under "noAds_KEY", with 0 when
		// nothing is stored.
		noAdsCount = pref.getInt("noAds_KEY", 0);

		analytics = FirebaseAnalytics.getInstance(Nikai.this);
		pressCount = 0;
		// This must come before `loadHighNativeAd` below, because the ad request reads this field.
		consentStatus = _LogoScreen.consentStatus;

		LinearLayout adsContainer = findViewById(R.id.adsContainer_single_remote);

		// With native ads hidden, the whole ad container is removed from the layout instead of
		// being left blank.
		if (!_LogoScreen.hideNativeAds){
			loadHighNativeAd();
		}
		else adsContainer.setVisibility(View.GONE);

		Button trigger = findViewById(R.id.trigger_ad);

		// When interstitials are hidden, the trigger button becomes invisible but keeps its place
		// in the layout.
		if(!_LogoScreen.hideInterstitialAds){
			trigger.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showInterstitialAd();
				}
			});
		}
		else trigger.setVisibility(View.INVISIBLE);

		viewFlipperButton = findViewById(R.id.view_flipper_button);
		viewFlipper = findViewById(R.id.viewflipper);
		fadeInAnimation = AnimationUtils.loadAnimation(this,android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(this,android.R.anim.fade_out);
		// Each flip fades the old page out and the new one in. The button steps forward one page
		// per click.
		viewFlipper.setInAnimation(fadeInAnimation);
		viewFlipper.setOutAnimation(fadeOutAnimation);

		viewFlipperButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				viewFlipper.showNext();
			}
		});

		//Initiate IR Codes
		irCodes = new SparseArray<>();
		// Each entry is parsed once here. Buttons share a common prefix of header and leading
		// durations, and differ in the middle durations and in the closing gap word, either "0CC8"
		// or "0CA8".
		irCodes.put(R.id.powerOnOff,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 " +
				"0CC8"));
		irCodes.put(R.id.mute,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
		irCodes.put(R.id.buttonAV,parseIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 " +
				"0020 " +
				"0020 0CC8"));
		irCodes.put(R.id.button1,parseIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 " +
				"0040 0020 0CA8"));
		irCodes.put(R.id.button2,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
		irCodes.put(R.id.button3,parseIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 " +
				"0020 " +
				"0020 " +
				"0CA8"));
		irCodes.put(R.id.button4,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
		irCodes.put(R.id.button5,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
		irCodes.put(R.id.button6,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
		irCodes.put(R.id.button7,parseIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 " +
				"0020" +
				" 0020 0CA8"));
		irCodes.put(R.id.button8,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
		irCodes.put(R.id.button9,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
		irCodes.put(R.id.button0,parseIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
		irCodes.put(R.id.index,parseIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 " +
				"0020 0CA8"));
		irCodes.put(R.id.Ch_list,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 0040 0CC8"));
		irCodes.put(R.id.volume_UP,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
		irCodes.put(R.id.volume_DOWN,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
		irCodes.put(R.id.channel_UP,parseIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 " +
				"0020" +
				" 0020 0CC8"));
		irCodes.put(R.id.channel_DOWN,parseIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 " +
				"0040 " +
				"0020 0CA8"));
		irCodes.put(R.id.menu_full,parseIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 " +
				"0020" +
				" 0020 0CA8"));
		irCodes.put(R.id.Ok,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0CA8"));
		irCodes.put(R.id.Ok_left,parseIrPattern("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0CA8"));
		irCodes.put(R.id.Ok_right,parseIrPattern("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CC8"));
		irCodes.put(R.id.Ok_Up,parseIrPattern("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CC8"));
		irCodes.put(R.id.OK_Down,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0CA8"));
		irCodes.put(R.id.red,parseIrPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 " +
				"0020" +
				" 0CA8"));
		irCodes.put(R.id.green,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0CC8"));
		irCodes.put(R.id.blue,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0CC8"));
		irCodes.put(R.id.yellow,parseIrPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CC8"));

		// The IR service is fetched last, after all codes are ready.
		initIrManager();
	}

}
