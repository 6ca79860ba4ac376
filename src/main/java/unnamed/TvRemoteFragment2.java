/*
 * Shows a remote-control screen inside a ViewFlipper and sends infrared codes when its buttons are
 * tapped. onCreateView inflates the layout and wires the buttons to onClick. It also records
 * whether the device has the consumer IR feature, turns each hex code string into a comma-joined
 * frequency-then-durations string with buildIrPattern, stores it by view id, and fetches the
 * ConsumerIrManager. onClick looks up the tapped view's string, splits it back into a frequency
 * and an int array, and transmits it. onCreateView must run first, because onClick reads
 * patternsById, hasConsumerIr and consumerIr.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.ConsumerIrManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

public class TvRemoteFragment2 extends BaseFragment implements View.OnClickListener {
	public View rootView;
	public ConsumerIrManager consumerIr;
	/**
	 * Boxed and null until onCreateView sets it; onClick unboxes it.
	 */
	public Boolean hasConsumerIr;
	public Button flipButton;
	public ViewFlipper viewFlipper;
	public Animation inAnimation;
	public Animation outAnimation;
	/**
	 * Raw SparseArray from view id to a buildIrPattern result: the frequency first, then the
	 * durations, each followed by a comma.
	 */
	public SparseArray patternsById;

	@Override
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup vg) {
		// Inflated with attachToRoot false, so the returned rootView is attached by the caller.
		rootView = layoutInflater.inflate(
				renlevia.universal.tv.remote.control.R.layout.view_flipper,
				vg, false);
		flipButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.view_flipper_button);
		viewFlipper = (ViewFlipper) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.viewflipper);
		// Both fade animations come from the platform's built-in resources and play on every view
		// switch.
		inAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
				android.R.anim.fade_in);
		outAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
				android.R.anim.fade_out);
		viewFlipper.setInAnimation(inAnimation);
		viewFlipper.setOutAnimation(outAnimation);
		// Flipping is handled by FlipperClickListener, which gets this fragment and the byte 11.
		// The flip button therefore never reaches onClick or its pattern lookup.
		flipButton.setOnClickListener(new FlipperClickListener(this,
				(byte) 11));

		// Checked once per view creation; onClick uses it to choose between transmitting and
		// showing the toast.
		hasConsumerIr = requireActivity()
				.getApplicationContext()
				.getPackageManager()
				.hasSystemFeature(
						PackageManager.FEATURE_CONSUMER_IR);
		// Every remote button shares this fragment as its listener, and onClick tells them apart
		// only by view id. The imported R and the fully qualified references name the same class.
		final Button muteButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.mute);
		muteButton.setOnClickListener(this);
		final Button OnOffButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.powerOnOff);
		OnOffButton.setOnClickListener(this);
		final Button AvButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.buttonAV);
		AvButton.setOnClickListener(this);
		final Button Button0 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button0);
		Button0.setOnClickListener(this);
		final Button Button1 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button1);
		Button1.setOnClickListener(this);
		final Button Button2 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button2);
		Button2.setOnClickListener(this);
		final Button Button3 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button3);
		Button3.setOnClickListener(this);
		final Button Button4 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button4);
		Button4.setOnClickListener(this);
		final Button Button5 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button5);
		Button5.setOnClickListener(this);
		final Button Button6 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button6);
		Button6.setOnClickListener(this);
		final Button Button7 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button7);
		Button7.setOnClickListener(this);
		final Button Button8 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button8);
		Button8.setOnClickListener(this);
		final Button Button9 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button9);
		Button9.setOnClickListener(this);
		// The index button has a listener but no entry in patternsById. A tap on it does nothing
		// on IR-capable devices and shows the toast otherwise.
		final Button indexButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.index);
		indexButton.setOnClickListener(this);
		final Button Ch_listButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ch_list);
		Ch_listButton.setOnClickListener(this);
		final Button Ok_upButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_Up);
		Ok_upButton.setOnClickListener(this);
		final Button volumeupButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_UP);
		volumeupButton.setOnClickListener(this);
		final Button channelupButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_UP);
		channelupButton.setOnClickListener(this);
		final Button Ok_leftButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_left);
		Ok_leftButton.setOnClickListener(this);
		final Button OkButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok);
		OkButton.setOnClickListener(this);
		final Button Ok_rightButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_right);
		Ok_rightButton.setOnClickListener(this);
		final Button volumedownButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_DOWN);
		volumedownButton.setOnClickListener(this);
		final Button channeldownButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_DOWN);
		channeldownButton.setOnClickListener(this);
		final Button OkdownButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.OK_Down);
		OkdownButton.setOnClickListener(this);
		final Button Menu_fullButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.menu_full);
		Menu_fullButton.setOnClickListener(this);
		final Button redButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.red);
		redButton.setOnClickListener(this);
		final Button greenButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.green);
		greenButton.setOnClickListener(this);
		final Button blueButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.blue);
		blueButton.setOnClickListener(this);
		final Button yellowButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control
				.R.id.yellow);
		yellowButton.setOnClickListener(this);

		// Every button wired to onClick except index gets a code string here under the same id;
		// each string is converted once per view creation.
		patternsById = new SparseArray<String>();
		patternsById.put(
				R.id.powerOnOff,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 030F"));
		patternsById.put(
				R.id.mute,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 030F"));
		patternsById.put(
				R.id.buttonAV,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 030F"));
		patternsById.put(
				R.id.button1,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 030F"));
		patternsById.put(
				R.id.button2,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
		patternsById.put(
				R.id.button3,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 030F"));
		patternsById.put(
				R.id.button4,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 0044 000A 030F"));
		patternsById.put(
				R.id.button5,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 030F"));
		patternsById.put(
				R.id.button6,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 030F"));
		patternsById.put(
				R.id.button7,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 030F"));
		patternsById.put(
				R.id.button8,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
		patternsById.put(
				R.id.button9,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 030F"));
		patternsById.put(
				R.id.button0,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
		patternsById.put(
				R.id.Ch_list,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 030F"));
		patternsById.put(
				R.id.volume_UP,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 030F"));
		patternsById.put(
				R.id.volume_DOWN,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 030F"));
		patternsById.put(
				R.id.channel_UP,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));
		patternsById.put(
				R.id.channel_DOWN,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 030F"));
		patternsById.put(
				R.id.menu_full,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
		patternsById.put(R.id.Ok,

				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 0044 000A 030F"));
		patternsById.put(R.id.Ok_left,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 030F"));
		patternsById.put(R.id.Ok_right,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 030F"));
		patternsById.put(R.id.Ok_Up,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 030F"));
		patternsById.put(R.id.OK_Down,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));
		patternsById.put(R.id.red,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));
		patternsById.put(R.id.green,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 030F"));
		patternsById.put(R.id.blue,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 0044 000A 030F"));
		patternsById.put(R.id.yellow,
				buildIrPattern("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 030F"));
		// onClick calls transmit only when hasConsumerIr is true.
		consumerIr = (ConsumerIrManager) requireActivity().getSystemService(
				Context.CONSUMER_IR_SERVICE);
		return rootView;
	}

	/**
	 * Converts a space-separated hex IR code into a comma-separated list
	 * whose first entry is the carrier frequency, followed by the pulse durations.
	 */
	public final String buildIrPattern(String code) {
		// Copied into an ArrayList because Arrays.asList returns a fixed-size list, and the
		// removes and the insert below change the size.
		ArrayList parts = new ArrayList(Arrays.asList(code
				.split(" ")));
		// The first token is dropped unused and the second is passed to HexUtils.parseHex to give
		// i. The loop then works on the remaining tokens, starting with the original third. A code
		// with fewer than two tokens makes the second remove throw IndexOutOfBoundsException.
		parts.remove(0);
		int i = HexUtils.parseHex((String) parts.remove(0),
				16, parts, 0, 0);
		// The loop body is empty; the update step rescales the entry at j and returns the next
		// index, so termination depends on convertEntry always returning a larger index.
		for (int j = 0;
		     j < parts.size();
		     j = HexUtils.convertEntry((String) parts.get(j),
				     16, 26, parts, j, j, 1)) {
		}
		// For example, i = 100 gives 1000000 / 24.1246 ≈ 41451.46, truncated to 41451. An i of
		// zero gives Infinity, which the int cast turns into Integer.MAX_VALUE.
		double d = 1000000.0D / (i * 0.241246D);
		// insertFrequency places the truncated frequency in parts and returns how many leading
		// entries to join; entries past count are ignored.
		int count = HexUtils.insertFrequency(parts, (int) d, 0);
		String result = "";
		// Each entry gets a trailing comma, so 41451, 10 and 20 become "41451,10,20,". The split
		// in onClick drops the empty field after the last comma.
		for (int k = 0; k < count; k++) {
			result = (result + (String) parts.get(k) + ",");
		}
		return result;
	}

	@Override
	public final void onClick(View view) {
		// Feedback runs on every click, before the lookup, even when nothing is sent.
		ClickFeedback.perform(requireActivity(), view);
		String str = (String) this.patternsById.get(view.getId());
		if ((str != null) && (this.hasConsumerIr)) {
			// For "41451,10,20," the split gives three values: values[0] is the frequency and
			// pattern becomes {10, 20}, one element shorter than values.
			String[] values = str.split(",");
			int length = values.length - 1;
			int[] pattern = new int[length];
			for (int i = 0; i < length; i++) {
				pattern[i] = Integer.parseInt(values[(i + 1)]);
				Log.d("PATTERN", values[(i + 1)]);
			}
			try {
				// The same frequency and pattern are sent twice in a row. A NumberFormatException
				// from parsing values[0] is an IllegalArgumentException, so it is caught here too
				// and only its stack trace is printed.
				this.consumerIr.transmit(
						Integer.parseInt(values[0]), pattern);
				this.consumerIr.transmit(
						Integer.parseInt(values[0]), pattern);
				Log.d("FREQ", values[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		} else {
			// Reached when the view has no pattern or the device lacks the feature. The toast
			// appears only when the feature is missing, so a button without a pattern is silent on
			// an IR device.
			if (this.hasConsumerIr)
				return;
			Toast.makeText(
					requireActivity().getApplicationContext(),
					requireActivity().getResources()
							.getString(renlevia.universal.tv.remote.control.R.string.toast),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Only delegates to the base class; the view and IR fields set in onCreateView keep their
	 * references afterwards.
	 */
	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}
}
