/*
 * Activity that shows a remote-control screen with a view flipper and sends infrared patterns for
 * its buttons. onCreate applies the theme, window insets, ad visibility and flipper animations,
 * then runs each hard-coded Pronto hex string through parseIrCode and stores the result in irCodes
 * under the id of the button it belongs to. irSend takes the pressed view, looks up that string by
 * the view's id, splits it into a carrier frequency and an int pattern, and transmits it through
 * ConsumerIrManager when the device reports an IR emitter. onCreate must run before irSend,
 * because irCodes, hasIrEmitter and irManager are only assigned there. Pressing back calls
 * AdsController.runWithInterstitial before the activity finishes.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.RemoteClickListener;
import unnamed.HexUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.WeakHashMap;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.AdConfig;
import unnamed.ThemeHelper;

/**
 * Builds on BaseNativeAdActivity, which supplies the loadAd call used in onCreate.
 */
public class Orange_STB extends BaseNativeAdActivity {

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
	}

	/**
	 * Button whose click handler is attached in onCreate; it sits beside the flipper it is meant
	 * to drive.
	 */
	public Button viewFlipperButton;
	public ViewFlipper viewFlipper;
	/**
	 * Both animations are loaded once in onCreate and kept as fields so the flipper's in and out
	 * transitions reuse the same instances.
	 */
	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;


	/**
	 * Back handling runs the interstitial call first, then the normal back behaviour, then finish.
	 */
	@Override
	public final void onBackPressed() {

		// Runs the interstitial ad

		AdsController.runWithInterstitial(this, new DispatchRunnable((byte) 0));

		// Once super.onBackPressed has run, the explicit finish below also ends the activity in
		// case the inherited handling did not.
		super.onBackPressed();
		finish(); // Terminates the activity

	}

	/**
	 * All state used by irSend is set up here, so no button press can be handled correctly before
	 * this method returns.
	 */
	@Override

	public final void onCreate(Bundle savedInstanceState) {

		// Called before super.onCreate and setContentView so that whatever it applies is in place
		// before the layout is inflated.
		ThemeHelper.applyTheme(this);

		// Must precede setContentView and every findViewById call below, since the activity is not
		// ready for views until it returns.
		super.onCreate(savedInstanceState);

		// Every findViewById in this method looks inside this layout; an id missing from it
		// returns null and the method calls that follow on it would throw.
		setContentView(R.layout.full_remote_viewflipper);

		// Apply window insets to the root view
		View mainLayout = findViewById(R.id.ir_activity); // Root view of the layout
		// The listener is built with a fixed byte argument and handles the insets delivered to the
		// root view.
		SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 17);
		// Attached to the root so insets reaching the activity pass through the listener before
		// its children are laid out.
		ViewCompat.setOnApplyWindowInsetsListener(mainLayout, insetsListener);

		// Checks whether the device has consumerIR
		PackageManager packageManager = getApplicationContext().getPackageManager();
		// Stored for irSend, which skips transmitting entirely when this is false, so devices
		// without an IR emitter never reach ConsumerIrManager.transmit.
		hasIrEmitter = packageManager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);


		// Initialise Shared Preference
		SharedPreferences settings = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);

		// Retrieves values from shared preference
		settings.getInt("noAds_KEY", 0);





		// ADS


		LinearLayout adsLayout=findViewById(R.id.adsContainer_single_remote);

		// The ad container is only filled when the controller reports that ads can be served;
		// otherwise it is removed from the layout.
		if (AdsController.canServeAds()){

		// Loads the native ad into the container through the inherited base-class method.
		loadAd( );



		}
	else {
			// GONE, unlike INVISIBLE, also frees the space the container would occupy, so the
			// remote layout expands into it.
			adsLayout.setVisibility(View.GONE);

		}


		// The button's state depends on AdConfig.adsRemoved, checked separately from canServeAds
		// above.
		Button triggerGoogleAds=findViewById(R.id.trigger_ad);

		// When ads are not removed the button gets a click handler; otherwise it is hidden.
		if (!AdConfig.adsRemoved){


			// The listener receives this activity and the byte selector 0; the flipper button
			// below uses selector 1 with the same listener class.
			triggerGoogleAds.setOnClickListener(new RemoteClickListener(this, (byte) 0));

		}else {
			// INVISIBLE keeps the button's space in the layout, so removing ads does not shift the
			// surrounding controls.
			triggerGoogleAds.setVisibility(View.INVISIBLE);
		}



		// View Flipper


		viewFlipperButton = findViewById(R.id.view_flipper_button);
		// The flipper holds the remote's pages; its animations are set just below.
		viewFlipper = findViewById(R.id.viewflipper);



		// Both animations come from the platform's own android.R.anim resources rather than app
		// resources.
		fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);

		// With these set, every page change of the flipper fades the old page out and the new one
		// in.
		viewFlipper.setInAnimation(fadeInAnimation);
		viewFlipper.setOutAnimation(fadeOutAnimation);
		// Same listener class as the ad button but with selector 1, bound to this activity.
		viewFlipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));





		// Each string below is a space-separated list of four-digit hex words in Pronto form; they
		// are only used as input to parseIrCode and are not kept after onCreate.
		String lgTV_POWER = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 064B 0156 0055 0016 064B";
		String LG_TV_MUTE = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 064C 0155 0055 0016 064C";
		String LG_TV_AV = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 064C 0155 0055 0016 064C";
		String LG_TV_1 = "0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 064B 0155 0055 0016 064B";
		String LG_TV_2 = "0000 006D 0022 0002 0155 00AC 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 064B 0155 0055 0016 064B";
		String LG_TV_3 = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 064B 0156 0055 0016 064B";
		String LG_TV_4 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 064D 0157 0055 0016 064D";
		String LG_TV_5 = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 064D 0157 0055 0015 064D";
		String LG_TV_6 = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 064C 0157 0055 0015 064C";
		String LG_TV_7 = "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 064D 0157 0055 0015 064D";
		String LG_TV_8 = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 064C 0157 0054 0016 064C";
		String LG_TV_9 = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 064C 0157 0054 0016 064C";
		String LG_TV_0 = "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 064D 0156 0055 0015 0E47";
		String LG_TV_INDEX = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 064C 0156 0055 0015 064C";
		String LG_TV_CH_LIST = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 064B 0156 0055 0015 064B";
		String LG_TV_VOL_UP = "0000 006D 0022 0002 0155 00AC 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 064A 0155 0055 0016 064A";
		String LG_TV_VOL_DOWN = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 064B 0156 0055 0016 064B";
		String LG_TV_CH_UP = "0000 006D 0022 0002 0156 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 064C 0157 0055 0015 064C";
		String LG_TV_CH_DOWN = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 064D 0157 0055 0015 064D";
		String LG_TV_MENU_FULL = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0015 0040 0015 0040 0015 0649 0156 0055 0015 0649";
		String LG_TV_OK = "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 064D 0157 0055 0015 064D";
		String LG_TV_OK_LEFT = "0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 064D 0156 0055 0016 064D";
		String LG_TV_OK_RIGHT = "0000 006D 0022 0002 0157 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 064C 0155 0055 0016 064C";
		String LG_TV_OK_UP = "0000 006D 0022 0002 0155 00AB 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 064B 0155 0055 0016 0E41";
		String LG_TV_OK_DOWN = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 064D 0157 0055 0015 064D";
		String LG_TV_RED = "0000 006D 0022 0002 0156 00AB 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 064C 0155 0055 0016 064C";
		String LG_TV_GREEN = "0000 006D 0022 0002 0157 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 064D 0156 0055 0016 064D";
		String LG_TV_BLUE = "0000 006D 0022 0002 0156 00AC 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 064C 0156 0055 0016 064C";
		String LG_TV_YELLOW = "0000 006D 0022 0002 0156 00AB 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 064A 0155 0055 0016 064A";

		
		
		// Maps a button's view id to its parsed code string; irSend looks codes up with v.getId(),
		// so a button works only if its id is put here, and putting the same id twice keeps only
		// the later code.
		irCodes = new SparseArray<String>();
		
		// Power 
		irCodes.put(R.id.powerOnOff, parseIrCode(lgTV_POWER));
		// Mute
		irCodes.put(R.id.mute, parseIrCode(LG_TV_MUTE));
		// A/V
		irCodes.put(R.id.buttonAV, parseIrCode(LG_TV_AV));
		
		// 1
		irCodes.put(R.id.button1, parseIrCode(LG_TV_1));
		// 2
		irCodes.put(R.id.button2, parseIrCode(LG_TV_2));
		// 3
		irCodes.put(R.id.button3, parseIrCode(LG_TV_3));
		// 4
		irCodes.put(R.id.button4, parseIrCode(LG_TV_4));
		// 5
		irCodes.put(R.id.button5, parseIrCode(LG_TV_5));
		// 6
		irCodes.put(R.id.button6, parseIrCode(LG_TV_6));
		// 7
		irCodes.put(R.id.button7, parseIrCode(LG_TV_7));
		// 8
		irCodes.put(R.id.button8, parseIrCode(LG_TV_8));
		// 9
		irCodes.put(R.id.button9, parseIrCode(LG_TV_9));
		// 0
		irCodes.put(R.id.button0, parseIrCode(LG_TV_0));

		// Index
		irCodes.put(R.id.index, parseIrCode(LG_TV_INDEX));
		// CH List
		irCodes.put(R.id.Ch_list, parseIrCode(LG_TV_CH_LIST));
		// Vol up
		irCodes.put(R.id.volume_UP, parseIrCode(LG_TV_VOL_UP));
		// Vol Down
		irCodes.put(R.id.volume_DOWN, parseIrCode(LG_TV_VOL_DOWN));
		// Ch up
		irCodes.put(R.id.channel_UP, parseIrCode(LG_TV_CH_UP));
		// Ch down
		irCodes.put(R.id.channel_DOWN, parseIrCode(LG_TV_CH_DOWN));
		// Menu full
		irCodes.put(R.id.menu_full, parseIrCode(LG_TV_MENU_FULL));
		// Ok
		irCodes.put(R.id.Ok, parseIrCode(LG_TV_OK));
		// Ok left
		irCodes.put(R.id.Ok_left, parseIrCode(LG_TV_OK_LEFT));
		// Ok right
		irCodes.put(R.id.Ok_right, parseIrCode(LG_TV_OK_RIGHT));
		// Ok top
		irCodes.put(R.id.Ok_Up, parseIrCode(LG_TV_OK_UP));
		// Ok bottom
		irCodes.put(R.id.OK_Down, parseIrCode(LG_TV_OK_DOWN));
		// Red
		irCodes.put(R.id.red, parseIrCode(LG_TV_RED));
		// Green
		irCodes.put(R.id.green, parseIrCode(LG_TV_GREEN));
		// Blue
		irCodes.put(R.id.blue, parseIrCode(LG_TV_BLUE));
		// Yellow
		irCodes.put(R.id.yellow, parseIrCode(LG_TV_YELLOW));

		// Initialise and setup the infra red transceiver
		irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
	}

	/**
	 * Boxed Boolean that stays null until onCreate assigns it; irSend unboxes it, so it relies on
	 * onCreate having run.
	 */
	public Boolean hasIrEmitter;
	/**
	 * Obtained from getSystemService at the end of onCreate and used only by irSend for transmit.
	 */
	public ConsumerIrManager irManager;
	/**
	 * Raw SparseArray, so values come back as Object and irSend casts them to String.
	 */
	public SparseArray irCodes;


	/**
	 * Converts a hex Pronto code to a more friendly string.
	 *
	 * @param pronto the Pronto hex code
	 * @return the comma separated frequency and pattern
	 */
	public final String parseIrCode(String pronto) {
		// Multiplier applied to the Pronto frequency word
		final double FREQ = 0.241246;

		// Create an Array List with all the Hex values separated into individual items
		ArrayList<String> hex = new ArrayList<String>(Arrays.asList(pronto.split(" ")));

		// Remove the first item as this is not required
		hex.remove(0);

		// Get the frequency from the Hex list and create the appropriate length
		int frequency = (int) (1000000 / (HexUtils.parseHex(hex.remove(0), 16, hex, 0, 0) * FREQ));

		// Loop through the remaining items converting from Hex to string
		for (int i = 0; i < hex.size(); i = HexUtils.convertEntry(hex.get(i), 16, 26, hex, i, i, 1)) {
		}

		// Resize the length for frequency and create a string to be returned.
		int outputLength = HexUtils.insertFrequency(hex, frequency, 0);
		// The input is split on single spaces; the first word is dropped and the second gives the
		// frequency as 1000000 / (value * 0.241246), truncated to int, so a parsed value of 100
		// gives 1000000 / 24.1246, about 41451.5, which becomes 41451. The loop then hands each
		// remaining entry to HexUtils.convertEntry, whose return value is the next index to visit,
		// and insertFrequency returns how many leading entries make up the result.
		String outputString = "";
		// outputLength comes from insertFrequency, not from hex.size(), so only that many leading
		// entries are emitted.
		for(int i = 0;i < outputLength; i++) {
			// Each entry is followed by a comma, so the result ends with one, for example
			// "a,b,c,"; irSend's split drops that trailing empty field because String.split
			// discards trailing empty strings.
			outputString = (outputString + hex.get(i) + ",");
		};
		// irSend treats the first comma-separated field of this string as the carrier frequency
		// and every later field as one pattern value.
		return outputString;
	}

	/**
	 * Sends an IR code when a button is pressed.
	 * Handles a simple array in the format {frequency, pattern...}
	 *
	 * @param v The View e.g. Button that was pressed
	 */
	public void irSend(View v) {

		// Click feedback for the pressed view
		ClickFeedback.perform(this, v);

		// Get the IR code relating to the button id from the SparseArray
		String strPattern = (String) irCodes.get(v.getId());

		// If the IR code was found and there is an IR emitter
		if(strPattern != null && hasIrEmitter) {
			// Split the comma seperated string and create a new integer array for Android;
			String[] parts = strPattern.split(",");
			// One slot fewer than the fields because field 0 is the frequency; for "38000,10,20,"
			// split gives three parts and the pattern holds the two values 10 and 20.
			int[] pattern = new int[parts.length - 1];
			// Copies fields 1 onward into the pattern, so pattern[i] comes from parts[i + 1].
			for(int i = 0; i < pattern.length; i++) {
				// Each field must be a plain decimal integer here, since Integer.parseInt accepts
				// no other form.
				pattern[i] = Integer.parseInt(parts[i + 1]);
				// Logs every pattern value under the PATTERN tag, one entry per value, on each
				// press.
				Log.d("PATTERN", Integer.toString(pattern[i]));
			}
			// Try to send the pattern via the inbuilt IR emitter.
			// The first value in the strPattern is going to be the frequency.
			try {
				// The catch also covers a NumberFormatException from parsing parts[0], since that
				// type extends IllegalArgumentException; in either case the press sends nothing
				// and only a stack trace is printed.
				irManager.transmit(Integer.parseInt(parts[0]), pattern);
				// Reached only when transmit returns without throwing, so a FREQ log entry marks a
				// completed send.
				Log.d("FREQ", parts[0]);
			} catch (IllegalArgumentException ex) {
				// Something went wrong.
				ex.printStackTrace();
			}
		}

	}
	
}
