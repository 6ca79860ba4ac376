/*
 * Full remote screen that sends infrared codes through the platform ConsumerIrManager. onCreate
 * inflates a flipper layout, sets up ads, an ad trigger and a fade-animated view flipper, then
 * fills irCodes with one pulse string per button id, each converted once by toPulseTrain. On a
 * press, irSend looks up the view's id in that map, splits the stored string into a carrier
 * frequency and durations, and transmits them. irSend reads hasIrEmitter and irManager, which
 * onCreate sets.
 */
package renlevia.universal.tv.remote.control.irremote;

import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.HexUtils;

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
import unnamed.AdConfig;
import unnamed.AdsController;
import unnamed.BaseNativeAdActivity;
import unnamed.ClickFeedback;
import unnamed.DispatchRunnable;
import unnamed.RemoteClickListener;
import unnamed.ThemeHelper;

public class Nikai extends BaseNativeAdActivity {
	public ConsumerIrManager irManager;
	/**
	 * Maps a view id to the comma-joined string built by toPulseTrain; an id with no entry makes
	 * irSend send nothing.
	 */
	public SparseArray irCodes;
	public Button flipperButton;
	public ViewFlipper viewFlipper;
	public Animation fadeInAnimation, fadeOutAnimation;
	/* Check if the phone has an IR emitter. */
	public Boolean hasIrEmitter;

	public static final int initialValue = 0;

	/* Send the IR code. */
	public void irSend(View view) {
        // Feedback is given on every press, even when no code is then sent.
        ClickFeedback.perform(this, view);
		String pattern = (String) irCodes.get(view.getId());
		// Nothing is transmitted if the id has no code or the device has no IR emitter;
		// hasIrEmitter is unboxed here, so onCreate must have set it first.
		if (pattern != null && hasIrEmitter)
		{
			String[] digits = pattern.split(",");
			// The first field is the frequency, so the durations array is one shorter than the
			// field count. A stored string ends in a comma, but split drops trailing empty fields,
			// so "38000,10,20," gives three fields and durations {10, 20}.
			int[] _pattern = new int[digits.length-1];
			for (int i=0; i<_pattern.length; i++)
			{
				_pattern[i]=Integer.parseInt(digits[i+1]);
				Log.d("PATTERN",Integer.toString(_pattern[i]));
			}
			// transmit rejects some patterns with IllegalArgumentException; a
			// NumberFormatException from parsing digits[0] is of that type too, so both are only
			// logged and the press is dropped.
			try {
				irManager.transmit(Integer.parseInt(digits[0]),_pattern);
				Log.d("FREQ",digits[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		ThemeHelper.applyTheme(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_remote_viewflipper); // Main Layout XML

		// Reading the shared view map makes sure its class is initialized first
		ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.ir_activity), new SystemBarsInsetsListener((byte) 5));

		/** Composing the Layout **/

		PackageManager pm = getApplicationContext().getPackageManager();
		// Kept in a field because irSend checks it on every press.
		hasIrEmitter = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
		SharedPreferences settings_noADS = getSharedPreferences("noAds_KEY_SP", 0);
		int noADS = settings_noADS.getInt("noAds_KEY", 0);

        // Unlike the tab screens, this uses the single-remote ad container; GONE collapses it when
        // ads can't be served.
        LinearLayout adsLayout = findViewById(R.id.adsContainer_single_remote);
        if (AdsController.canServeAds())
            loadAd();
        else
            adsLayout.setVisibility(View.GONE);

        // With ads enabled the trigger gets a click listener; otherwise INVISIBLE hides it but,
        // unlike GONE above, keeps its space, so the surrounding buttons don't shift.
        Button fakeTrigger = (Button) findViewById(R.id.trigger_ad);
        if (!AdConfig.adsDisabled)
            fakeTrigger.setOnClickListener(new RemoteClickListener(this, (byte) 0));
        else
            fakeTrigger.setVisibility(View.INVISIBLE);


        flipperButton = (Button)findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper)findViewById(R.id.viewflipper);
        // The platform's stock fade animations are set as the flipper's in and out transitions, so
        // switching views cross-fades.
        fadeInAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipperButton.setOnClickListener(new RemoteClickListener(this, (byte) 1));

        /*Creating the sparse array*/
		irCodes = new SparseArray();


        // Each entry goes through toPulseTrain before it is stored, so irCodes holds only the
        // comma-joined form that irSend expects.
        irCodes.put(R.id.powerOnOff,toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.mute, toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        irCodes.put(R.id.buttonAV, toPulseTrain("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button1, toPulseTrain("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button2, toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.button3,toPulseTrain("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button4,toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.button5, toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.button6,toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.button7, toPulseTrain("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button8,toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button9,toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button0,toPulseTrain("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.index,toPulseTrain("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.Ch_list, toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 0040 0CC8"));
        irCodes.put(R.id.volume_UP,toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.volume_DOWN,toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.channel_UP,toPulseTrain("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.channel_DOWN,toPulseTrain("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.menu_full,toPulseTrain("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.Ok, toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.Ok_left, toPulseTrain("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.Ok_right,toPulseTrain("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.Ok_Up,toPulseTrain("0000 0073 0000 000A 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.OK_Down,toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.red,toPulseTrain("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.green,toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.blue,toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.yellow,toPulseTrain("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CC8"));

		// Fetched last; irSend uses it only when hasIrEmitter is true.
		irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
	}

	@Override
	public final void onBackPressed() {
	    // The interstitial helper gets this activity before the default back handling runs; finish
	    // is then called after super.onBackPressed.
	    AdsController.runWithInterstitial(Nikai.this, new DispatchRunnable((byte) 0));
        super.onBackPressed();
        finish();
    }

	/**
	 * Turns a space-separated hex string into comma-joined fields, the first of which irSend reads
	 * as the carrier frequency. The second word, parsed by HexUtils.parseHex in radix 16, is the
	 * frequency used here; the words after it are rewritten in place in the same list. The count
	 * that insertFrequency returns limits how many leading entries are joined.
	 */
	public final String toPulseTrain(String hex)
	{
		ArrayList<String> hex_splitted = new ArrayList(Arrays.asList(hex.split(" ")));
		// The first word is dropped, and the next remove(0) takes what is then the first. For
		// "0000 0073 0000 000B ...", the list after both removals begins "0000 000B 0020".
		hex_splitted.remove(0);
		int frequency = HexUtils.parseHex(hex_splitted.remove(0), 16, hex_splitted, initialValue, initialValue);
		// Each remaining word is rewritten in place; the loop index only advances by what
		// convertEntry returns.
		for (int code = initialValue; code < hex_splitted.size(); )
			code = HexUtils.convertEntry(hex_splitted.get(code), 16, 26, hex_splitted, code, code, 1);
		// The divisor 1E6 over frequency times 0.241246 sets the limit passed to insertFrequency; the
		// returned count bounds the fields joined below.
		int pulseLength = HexUtils.insertFrequency(hex_splitted, (int) (1E6/(frequency*0.241246)), initialValue);
		String signal = "";
		// Each joined entry gets a trailing comma, so the result always ends in one, which
		// irSend's split discards; a count larger than the list size makes get throw
		// IndexOutOfBoundsException.
		for(int i_=0; i_<pulseLength; i_++)
			signal = (signal + hex_splitted.get(i_) + ","); //separates the pulse data with commas
		return signal;
	}
}
