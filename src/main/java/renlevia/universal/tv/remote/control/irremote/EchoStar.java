/*
 * Drives a full-screen infrared remote screen: onCreate builds the layout, the ad slots and a page
 * flipper, then fills irCodes with one transmit pattern per button id by running each hex code
 * string through convertIrCode. A button tap reaches irSend, which looks up the pattern by the
 * tapped view's id, splits it into a carrier frequency and a list of durations, and hands both to
 * ConsumerIrManager. irCodes, hasIrEmitter and irManager are all assigned in onCreate, so irSend
 * depends on onCreate having run first. Leaving the screen goes through an interstitial ad request
 * before the activity closes.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.HexUtils;

import android.content.SharedPreferences;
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
import java.util.List;

import renlevia.universal.tv.remote.control.R;
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.ThemeHelper;

public class EchoStar extends BaseNativeAdActivity {
	public static final int DEFAULT_VALUE = 0;
	public ConsumerIrManager irManager;
	/**
	 * Maps a view id to a comma-separated pattern; irSend reads the token before the first comma
	 * as the carrier frequency and the remaining tokens as the transmit pattern.
	 */
	public SparseArray<String> irCodes;
	/**
	 * Boxed Boolean read from the consumerir system feature; irSend unboxes it, so it must be
	 * assigned in onCreate before any button press arrives.
	 */
	public Boolean hasIrEmitter;
	public ViewFlipper viewFlipper;
	public Button viewFlipperButton;
	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;

	public void irSend(View view) {
		ClickFeedback.perform(EchoStar.this, view);
		String pattern = irCodes.get(view.getId());
		// A view id with no entry in irCodes, or a device without an emitter, makes the tap do
		// nothing beyond the click feedback; the emitter check also keeps irManager from being
		// used on devices where the IR service may not exist.
		if (pattern != null && hasIrEmitter) {
			String raw[] = pattern.split(",");
			// The array is one shorter than the token count because token 0 is the frequency. For
			// example, "38000,10,20," splits to ["38000","10","20"], since split drops the
			// trailing empty token, giving pat = {10, 20}.
			int pat[] = new int[raw.length - 1];
			for (int i = 0; i < pat.length; i++) {
				// Parsing here sits outside the try, so a non-numeric token throws
				// NumberFormatException out of irSend.
				pat[i] = Integer.parseInt(raw[i + 1]);
				Log.d("PATTERN", Integer.toString(pat[i]));
			}
			try {
				// transmit rejects an unusable frequency or pattern with IllegalArgumentException;
				// NumberFormatException from parsing raw[0] is a subclass, so either one is
				// printed and the press is dropped.
				irManager.transmit(Integer.parseInt(raw[0]), pat);
				Log.d("FREQ", raw[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final void onBackPressed() {
		// The interstitial request is made before the back navigation; super.onBackPressed and
		// finish then close this screen.
		AdsController.runWithInterstitial(EchoStar.this, new DispatchRunnable((byte) 0));
		super.onBackPressed();
		finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Kept ahead of super.onCreate and setContentView, because a theme set on an activity only
		// affects views inflated after it.
		ThemeHelper.applyTheme(EchoStar.this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_remote_viewflipper);

		//// Fitting For Full Screen

		View content = findViewById(R.id.ir_activity);
		SystemBarsInsetsListener listener = new SystemBarsInsetsListener((byte) 11);
		ViewCompat.setOnApplyWindowInsetsListener(content, listener);

		// Find out if device has Ir Emitter or not
		hasIrEmitter = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
		SharedPreferences truefalseSharedPreferences = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);
		int truefalsevalues = truefalseSharedPreferences.getInt("noAds_KEY", 0);
		LinearLayout bannerHolder = (LinearLayout) findViewById(R.id.adsContainer_single_remote);

		// When ads can be served, the banner container stays visible for loadAd; otherwise GONE
		// removes it from the layout so it takes no space.
		if (AdsController.canServeAds()) {
		
			loadAd();

		} else {
			bannerHolder.setVisibility(View.GONE);
		}

		Button triggerad = (Button) findViewById(R.id.trigger_ad);
		// With ads disabled, the trigger button is made INVISIBLE rather than GONE, so it still
		// keeps its slot in the layout.
		if (!AdConfig.adsDisabled) {
			triggerad.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					AdsController.runWithInterstitial(EchoStar.this, new DispatchRunnable((byte) 0));
				}

			});
		} else {
			triggerad.setVisibility(View.INVISIBLE);

		}
		viewFlipperButton = (Button) findViewById(R.id.view_flipper_button);
		viewFlipper = (ViewFlipper) findViewById(R.id.viewflipper);
		fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
		viewFlipper.setInAnimation(fadeInAnimation);
		viewFlipper.setOutAnimation(fadeOutAnimation);
		viewFlipperButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cycles through the pages and wraps around. With 3 children, showing child 2
				// jumps back to 0, while showing child 0 or 1 advances to the next.
				if (viewFlipper.getDisplayedChild() >= (viewFlipper.getChildCount() - 1)) {
					viewFlipper.setDisplayedChild(0);
				} else {
					viewFlipper.showNext();
				}
			}
		});

		///// Prepare SpaeseArray of IR Codes
		irCodes = new SparseArray<String>();
		/// Power
		irCodes.put(R.id.powerOnOff, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 0018 0018 000C 000C 0018 000C 0D36"));
		/// Mute
		irCodes.put(R.id.mute, convertIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 0018 0018 000C 000C 0018 0018 000C 0D36"));
		/// AV
		irCodes.put(R.id.buttonAV, convertIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 0018 000C 000C 0018 000C 000C 0018 0D42"));
		/// Numeric Buttons 
		irCodes.put(R.id.button1, convertIrCode("0000 006D 0000 000F 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 000C 000C 000C 000C 0018 0018 000C 0D36"));
		irCodes.put(R.id.button2, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 000C 000C 0018 0018 0018 0D42"));
		irCodes.put(R.id.button3, convertIrCode("0000 006D 0000 000F 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 000C 000C 0018 000C 000C 0018 000C 0D36"));
		irCodes.put(R.id.button4, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 0018 0018 000C 000C 0018 0D42"));
		irCodes.put(R.id.button5, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 0D36"));
		irCodes.put(R.id.button6, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 0018 000C 000C 0018 0018 0D42"));
		irCodes.put(R.id.button7, convertIrCode("0000 006D 0000 000F 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 0018 000C 0D36"));
		irCodes.put(R.id.button8, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 0018 000C 000C 000C 000C 0018 0D42"));
		irCodes.put(R.id.button9, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 0018 000C 000C 0018 0018 000C 0D36"));
		irCodes.put(R.id.button0, convertIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 0018 0018 0018 0018 0D42"));
		//// Index Button
		irCodes.put(R.id.index, convertIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 0018 0018 0018 000C 000C 0018 000C 0D36"));
		//// Ch_list Button
		irCodes.put(R.id.Ch_list, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 0018 0018 000C 000C 000C 000C 0018 0018 000C 0D36"));
		/// VOL+
		irCodes.put(R.id.volume_UP, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 0018 0018 000C 000C 0018 000C 000C 0018 000C 0D36"));
		/// VOL-
		irCodes.put(R.id.volume_DOWN, convertIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 0018 0018 0018 0018 0018 0018 000C 0D36"));
		/// CH+
		irCodes.put(R.id.channel_UP, convertIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 0018 0018 0018 0018 000C 000C 0018 0D42"));
		/// CH-
		irCodes.put(R.id.channel_DOWN, convertIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 0018 0018 0018 000C 000C 0018 0018 0D42"));
		/// MENU Button
		irCodes.put(R.id.menu_full, convertIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 0018 000C 000C 0018 0018 0018 000C 0D36"));
		/// OK Button
		irCodes.put(R.id.Ok, convertIrCode("0000 006D 0000 000F 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 000C 0D36"));
		/// OK Left
		irCodes.put(R.id.Ok_left, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 000C 000C 000C 000C 0018 0018 0D42"));
		/// OK Right
		irCodes.put(R.id.Ok_right, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 0018 0018 000C 000C 000C 000C 000C 000C 0018 0D42"));
		/// OK Up
		irCodes.put(R.id.Ok_Up, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 000C 000C 0018 000C 000C 0018 0D42"));
		/// OK Down
		irCodes.put(R.id.OK_Down, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 000C 000C 000C 000C 0018 000C 000C 0018 0018 0018 000C 0D36"));
		/// Red Green Blue Yellow Button
		irCodes.put(R.id.red, convertIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 000C 000C 0018 0018 0018 0018 000C 0D36"));
		irCodes.put(R.id.green, convertIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 000C 000C 0018 000C 000C 0018 0018 0D42"));
		irCodes.put(R.id.blue, convertIrCode("0000 006D 0000 000D 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 0018 0018 000C 000C 000C 000C 0018 0D42"));
		irCodes.put(R.id.yellow, convertIrCode("0000 006D 0000 000E 000C 000C 000C 000C 000C 0018 000C 000C 000C 000C 000C 000C 0018 0018 0018 0018 0018 0018 000C 000C 0018 000C 000C 000C 000C 0018 000C 0D36"));

		// Same service as Context.CONSUMER_IR_SERVICE. It is fetched last, after all codes are
		// built, and irSend only uses it once hasIrEmitter is true.
		irManager = (ConsumerIrManager) this.getSystemService("consumer_ir");

	}

	/// Convert a hex IR code to a comma separated transmitter pattern
	public final String convertIrCode(String codes) {
		String result = "";
		// Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
		// remove calls below would throw UnsupportedOperationException on it.
		List<String> dataPairs = new ArrayList<String>(Arrays.asList(codes.split(" ")));
		int tmp = 0;
		int i = 0;
		// The input needs at least two space-separated tokens. The first is discarded, and
		// removing the second shifts the remaining entries down to index 0, where the loop below
		// starts.
		dataPairs.remove(0);
		// The second token is passed to HexUtils.parseHex with radix 16, and its result becomes
		// the divider used for the frequency below.
		int divider = HexUtils.parseHex(dataPairs.remove(0), 16, dataPairs, 0, 0);
		// The loop body is empty; HexUtils.convertEntry updates the list entry and returns the next
		// index to visit.
		for (int index = 0; index < dataPairs.size(); index = HexUtils.convertEntry(dataPairs.get(index), 16, 26, dataPairs, index, index, 1)) {
		}
		// Carrier frequency derived from the code's frequency word
		int time = (int) (((1000000 / (divider * 0.241246))));
		// The count returned by insertFrequency, not the list size, sets how many leading entries
		// are joined into the result.
		tmp = HexUtils.insertFrequency(dataPairs, time, tmp);
		while (i < tmp) {
			String dataPair = dataPairs.get(i);
			i++;
			// Every entry, the last one included, is followed by a comma. irSend's split drops the
			// trailing empty token this leaves, so the pattern parses cleanly.
			result = (result + dataPair + ",");
		}
		return result;
	}
}
