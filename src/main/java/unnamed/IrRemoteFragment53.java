/*
 * Builds a TV remote screen that sends infrared signals. onCreateView inflates a layout with a
 * fading view flipper, wires the remote buttons to onClick, and fills irCodes by converting one
 * hex code string per button through toIrPattern into a comma-separated list. On a click, onClick
 * gives touch feedback and looks up the clicked view's id in irCodes. If an entry exists and the
 * device reports an IR emitter, it splits the list back into a frequency and an int pattern for
 * ConsumerIrManager.transmit. irCodes, hasIrEmitter and irManager are shared state that
 * onCreateView must set before any click is handled.
 */
package unnamed;

import android.hardware.ConsumerIrManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ViewFlipper;

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the click listener for its own remote buttons, while the flip button gets a separate
 * FlipperClickListener.
 */
public class IrRemoteFragment53 extends BaseFragment implements View.OnClickListener {
	/**
	 * Keys are view ids, and values are the comma-separated strings from toIrPattern, whose first
	 * entry onClick reads as the transmit frequency.
	 */
	public SparseArray<String> irCodes;
	public ConsumerIrManager irManager;
	/**
	 * Boxed, so it is null until onCreateView sets it; onClick unboxes it in its condition, which
	 * would throw if it were still null.
	 */
	public Boolean hasIrEmitter;
	public View rootView;
	public Button flipButton;
	public ViewFlipper viewFlipper1;
	public Animation fadeInAnimation, fadeOutAnimation;

	public IrRemoteFragment53() {
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater,
							 final ViewGroup container) {
		// attachToRoot is false because the view is returned to the framework, which adds it to
		// the container itself.
		rootView = inflater.inflate(R.layout.view_flipper, container, false);
		flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
		viewFlipper1 = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

		// Both animations come from the platform's built-in fade resources and are set on the
		// flipper, so switching between its children fades out the old child and fades in the new
		// one.
		fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
		viewFlipper1.setInAnimation(fadeInAnimation);
		viewFlipper1.setOutAnimation(fadeOutAnimation);

		// The flip button never reaches onClick and gets no irCodes entry, so it only drives the
		// flipper through its own listener.
		flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 8));

		// Checked once per view creation; onClick sends nothing when this is false, so irManager
		// is never used for transmitting on devices without a consumer IR emitter.
		hasIrEmitter = requireActivity().getApplicationContext().getPackageManager()
				.hasSystemFeature("android.hardware.consumerir");
		// Each remote button below uses this fragment as its listener, and onClick finds the code
		// by view id, so a button also needs an irCodes entry to transmit anything.
		Button mute = (Button) rootView.findViewById(R.id.mute);

		mute.setOnClickListener(this);
		Button powerOnOff = (Button) rootView.findViewById(R.id.powerOnOff);
		powerOnOff.setOnClickListener(this);
		Button avButton = (Button) rootView.findViewById(R.id.buttonAV);
		avButton.setOnClickListener(this);
		Button button0 = (Button) rootView.findViewById(R.id.button0);
		button0.setOnClickListener(this);
		Button button1 = (Button) rootView.findViewById(R.id.button1);
		button1.setOnClickListener(this);
		Button button2 = (Button) rootView.findViewById(R.id.button2);
		button2.setOnClickListener(this);
		Button button3 = (Button) rootView.findViewById(R.id.button3);
		button3.setOnClickListener(this);
		Button button4 = (Button) rootView.findViewById(R.id.button4);
		button4.setOnClickListener(this);
		Button button5 = (Button) rootView.findViewById(R.id.button5);
		button5.setOnClickListener(this);
		Button button6 = (Button) rootView.findViewById(R.id.button6);
		button6.setOnClickListener(this);
		Button button7 = (Button) rootView.findViewById(R.id.button7);
		button7.setOnClickListener(this);
		Button button8 = (Button) rootView.findViewById(R.id.button8);
		button8.setOnClickListener(this);
		Button button9 = (Button) rootView.findViewById(R.id.button9);
		button9.setOnClickListener(this);
		Button guide = (Button) rootView.findViewById(R.id.index);
		guide.setOnClickListener(this);
		Button menu_list = (Button) rootView.findViewById(R.id.Ch_list);
		menu_list.setOnClickListener(this);
		Button ch_up = (Button) rootView.findViewById(R.id.Ok_Up);
		ch_up.setOnClickListener(this);
		Button Volume_up = (Button) rootView.findViewById(R.id.volume_UP);
		Volume_up.setOnClickListener(this);
		Button C_UP = (Button) rootView.findViewById(R.id.channel_UP);
		C_UP.setOnClickListener(this);
		Button Ok_left = (Button) rootView.findViewById(R.id.Ok_left);
		Ok_left.setOnClickListener(this);
		// Ok_pressed is registered for clicks but never added to irCodes, so pressing it gives
		// only click feedback.
		Button Ok_pressed = (Button) rootView.findViewById(R.id.Ok);
		Ok_pressed.setOnClickListener(this);
		Button Ok_right = (Button) rootView.findViewById(R.id.Ok_right);
		Ok_right.setOnClickListener(this);
		Button volume_down = (Button) rootView.findViewById(R.id.volume_DOWN);
		volume_down.setOnClickListener(this);
		Button channel_down = (Button) rootView.findViewById(R.id.channel_DOWN);
		channel_down.setOnClickListener(this);
		Button Ok_down = (Button) rootView.findViewById(R.id.OK_Down);
		Ok_down.setOnClickListener(this);
		Button menu_full = (Button) rootView.findViewById(R.id.menu_full);
		menu_full.setOnClickListener(this);
		Button red = (Button) rootView.findViewById(R.id.red);
		red.setOnClickListener(this);
		Button green = (Button) rootView.findViewById(R.id.green);
		green.setOnClickListener(this);
		Button blue = (Button) rootView.findViewById(R.id.blue);
		blue.setOnClickListener(this);
		Button yellow = (Button) rootView.findViewById(R.id.yellow);
		yellow.setOnClickListener(this);
		// Created after all lookups, so each key is the id of a button found above; putting an id
		// that is already present would replace the earlier code.
		irCodes = new SparseArray<>();
		irCodes.put(powerOnOff.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
		irCodes.put(mute.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
		irCodes.put(avButton.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
		irCodes.put(button1.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
		irCodes.put(button2.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
		irCodes.put(button3.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
		irCodes.put(button4.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
		irCodes.put(button5.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
		irCodes.put(button6.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
		irCodes.put(button7.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
		irCodes.put(button8.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
		irCodes.put(button9.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
		irCodes.put(button0.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0379"));
		irCodes.put(guide.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
		irCodes.put(menu_list.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0379"));
		irCodes.put(Volume_up.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
		irCodes.put(ch_up.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
		// The channel up and down codes are much longer strings than the others, but toIrPattern
		// converts them the same way.
		irCodes.put(C_UP.getId(),
				toIrPattern("0000 006d 0024 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0769 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0379"));
		irCodes.put(Ok_left.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0379"));
		irCodes.put(Ok_right.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 0014 0014 0379"));
		irCodes.put(volume_down.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379"));
		irCodes.put(Ok_down.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 003c 0014 003c 0014 003c 0014 003c 0014 0014 0014 0379"));
		irCodes.put(channel_down.getId(),
				toIrPattern("0000 006d 0024 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0379 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0768 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 003c 0014 0014 0014 0014 0014 003c 0014 0014 0014 0379"));
		irCodes.put(menu_full.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0379"));
		irCodes.put(red.getId(),
				toIrPattern("0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0379"));
		// The last three colour codes use different header values from the rest; the frequency
		// used at transmit time comes from each converted string, not from a fixed value.
		irCodes.put(green.getId(),
				toIrPattern("0000 006c 0001 0011 0143 00a0 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003d 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0382"));
		irCodes.put(blue.getId(),
				toIrPattern("0000 006c 0001 0011 0143 00a0 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003d 0014 0014 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0382"));
		irCodes.put(yellow.getId(),
				toIrPattern("0000 006c 0001 0011 0143 00a0 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003d 0014 003d 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0382"));

		// The string is the platform's consumer IR service name, and the result is used only in
		// onClick behind the emitter check.
		irManager = (ConsumerIrManager) requireActivity()
				.getSystemService("consumer_ir");

		return rootView;
	}

	@Override
	public final void onDetach() {
		super.onDetach();
	}

	// Converts a Pronto hex code into a comma-separated string that onClick splits again.
	public final String toIrPattern(String pattern) {
		// Copied into an ArrayList because Arrays.asList gives a fixed-size list, on which the
		// remove calls below would throw UnsupportedOperationException.
		List<String> blocks = new ArrayList<>(Arrays.asList(pattern
				.split(" ")));
		// Drops the first word unused; the second is removed next and parsed as the frequency
		// value, so the list then starts at the third word.
		blocks.remove(0);
		int frequency = HexUtils.parseHex(blocks.remove(0), 16, blocks, 0, 0);
		// The loop body is empty: the index moves on only through the return value of
		// convertEntry, so that call must return a larger index or the loop never ends.
		for (int i = 0; i < blocks.size(); i = HexUtils.convertEntry(blocks.get(i), 16, 26, blocks, i, i, 1)) {
		}
		String irPattern = "";
		// Computed in double from the parsed frequency and truncated to int when passed on; a
		// frequency value of 0 gives Infinity, which the int cast turns into Integer.MAX_VALUE.
		double periodMicroseconds = (1000000.0 / (frequency * 0.241246));
		int times = HexUtils.insertFrequency(blocks, (int) periodMicroseconds, 0);
		// Joins the first times entries, each followed by a comma, so entries a, b and c give
		// "a,b,c,"; the trailing comma is harmless because onClick's split drops trailing empty
		// pieces.
		for (int i = 0; i < times; i = i + 1) {
			irPattern = (irPattern + blocks.get(i) + ",");
		}
		return irPattern;
	}

	@Override
	public final void onClick(View v) {
		// Feedback runs before the lookup, so every click gets it even when no code is sent.
		ClickFeedback.perform(requireActivity(), v);
		final String patternString = irCodes.get(v.getId());
		if (patternString != null && hasIrEmitter) {
			// For "38000,100,200," the split yields three pieces: 38000 becomes the frequency and
			// irPattern becomes {100, 200}.
			String[] pattern = patternString.split(",");
			// One slot shorter than the pieces because piece 0 is the frequency, which is why the
			// loop reads pattern[i + 1].
			int[] irPattern = new int[pattern.length - 1];

			for (int i = 0; i < irPattern.length; i = i + 1) {
				irPattern[i] = Integer.parseInt(pattern[i + 1]);
				Log.d("PATTERN", pattern[i + 1]);
			}
			// A NumberFormatException from parsing the frequency is also an
			// IllegalArgumentException, so both it and a rejection from transmit are printed and
			// swallowed, and the FREQ log is then skipped.
			try {
				irManager.transmit(Integer.parseInt(pattern[0]), irPattern);
				Log.d("FREQ", pattern[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}
}
