/*
 * Builds a TV remote screen whose buttons send infrared codes through the platform
 * ConsumerIrManager. onCreateView inflates the layout and gives a view flipper fade animations. It
 * registers this fragment as the click listener of each remote key, converts one hex code string
 * per key through toIrPattern into comma-separated text, and stores that text in irCodes by view
 * id. onClick looks up the clicked id, splits the text back into integers and transmits them when
 * the device reports an IR emitter. onClick depends on the fields filled in onCreateView, so it
 * only works after the view has been created.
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
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.Arrays;

import renlevia.universal.tv.remote.control.R;

public class RemoteControlFragment19 extends BaseFragment implements View.OnClickListener {
	public View rootView;
	public Button flipButton;
	public ViewFlipper viewFlipper;
	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;

	public ConsumerIrManager irManager;
	/**
	 * A Boolean that onClick unboxes, so it must be assigned in onCreateView before any click
	 * arrives.
	 */
	public Boolean hasIrEmitter;
	/**
	 * Keys are view ids and values are toIrPattern output strings; an id with no entry is ignored
	 * by onClick after feedback.
	 */
	public SparseArray irCodes;

	@Override
	public final View onCreateView(
			final LayoutInflater inflater,
			final ViewGroup container) {

		// Inflated with attachToRoot false, because the fragment returns the view and the
		// framework attaches it.
		this.rootView = inflater.inflate(R.layout.view_flipper, container, false);
		this.flipButton = this.rootView.findViewById(R.id.view_flipper_button);
		this.viewFlipper = this.rootView.findViewById(R.id.viewflipper);


		// Both fades load from the application context and serve as the flipper's in and out
		// animations, so switching children cross-fades.
		fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);


		viewFlipper.setInAnimation(fadeInAnimation);
		viewFlipper.setOutAnimation(fadeOutAnimation);


		// The flip button gets its own listener object instead of this fragment, so its clicks
		// never reach the irCodes lookup in onClick.
		flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 16));

		// Checked once per view creation; when the consumer IR feature is absent, onClick still
		// gives feedback but sends nothing.
		hasIrEmitter = requireActivity().getApplicationContext()
				.getPackageManager().hasSystemFeature(
						PackageManager.FEATURE_CONSUMER_IR);

		// Each remote key registers this fragment, so a single onClick dispatches every key by its
		// view id.
		Button mute = this.rootView.findViewById(R.id.mute);
		mute.setOnClickListener(this);
		Button powerOnOff = this.rootView.findViewById(R.id.powerOnOff);
		powerOnOff.setOnClickListener(this);
		Button AV = this.rootView.findViewById(R.id.buttonAV);
		AV.setOnClickListener(this);
		Button but0 = this.rootView.findViewById(R.id.button0);
		but0.setOnClickListener(this);
		Button but1 = this.rootView.findViewById(R.id.button1);
		but1.setOnClickListener(this);
		Button but2 = this.rootView.findViewById(R.id.button2);
		but2.setOnClickListener(this);
		Button but3 = this.rootView.findViewById(R.id.button3);
		but3.setOnClickListener(this);
		Button but4 = this.rootView.findViewById(R.id.button4);
		but4.setOnClickListener(this);
		Button but5 = this.rootView.findViewById(R.id.button5);
		but5.setOnClickListener(this);
		Button but6 = this.rootView.findViewById(R.id.button6);
		but6.setOnClickListener(this);
		Button but7 = this.rootView.findViewById(R.id.button7);
		but7.setOnClickListener(this);
		Button but8 = this.rootView.findViewById(R.id.button8);
		but8.setOnClickListener(this);
		Button but9 = this.rootView.findViewById(R.id.button9);
		but9.setOnClickListener(this);
		Button index = this.rootView.findViewById(R.id.index);
		index.setOnClickListener(this);
		Button channelList = this.rootView.findViewById(R.id.Ch_list);
		channelList.setOnClickListener(this);
		Button upOK = this.rootView.findViewById(R.id.Ok_Up);
		upOK.setOnClickListener(this);
		Button volUP = this.rootView.findViewById(R.id.volume_UP);
		volUP.setOnClickListener(this);
		Button chUP = this.rootView.findViewById(R.id.channel_UP);
		chUP.setOnClickListener(this);

		Button leftOK = this.rootView.findViewById(R.id.Ok_left);
		leftOK.setOnClickListener(this);
		Button ok = this.rootView.findViewById(R.id.Ok);
		ok.setOnClickListener(this);
		Button rightOK = this.rootView.findViewById(R.id.Ok_right);
		rightOK.setOnClickListener(this);

		Button volDown = this.rootView.findViewById(R.id.volume_DOWN);
		volDown.setOnClickListener(this);
		Button chDown = this.rootView.findViewById(R.id.channel_DOWN);
		chDown.setOnClickListener(this);

		Button downOK = this.rootView.findViewById(R.id.OK_Down);
		downOK.setOnClickListener(this);

		Button menu = this.rootView.findViewById(R.id.menu_full);
		menu.setOnClickListener(this);

		// The four colour buttons are registered, but none of them gets an irCodes entry below, so
		// their clicks end right after feedback.
		Button red = this.rootView.findViewById(R.id.red);
		red.setOnClickListener(this);
		Button green = this.rootView.findViewById(R.id.green);
		green.setOnClickListener(this);
		Button blue = this.rootView.findViewById(R.id.blue);
		blue.setOnClickListener(this);
		Button yellow = this.rootView.findViewById(R.id.yellow);
		yellow.setOnClickListener(this);

		// All conversions run once here, so a click only splits and parses the already converted
		// strings.
		irCodes = new SparseArray<String>();

		// Each code is a space-separated run of hex tokens passed to toIrPattern unchanged; the
		// map stores that method's comma-joined result.
		irCodes.put(R.id.powerOnOff,
				toIrPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0031 0017 0018 0018 0018 0017 0019 0017 0019 0406"));

		irCodes.put(R.id.mute,
				toIrPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0031 0017 0018 0018 0018 0018 0018 0017 0019 041e"));

		irCodes.put(R.id.buttonAV,
				toIrPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0031 0017 0019 0017 0019 0017 0031 0017 0019 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03fc"));

		irCodes.put(R.id.button1,
				toIrPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0017 0019 0017 0019 0017 0018 044f"));
		irCodes.put(R.id.button2,
				toIrPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0017 0019 0017 0019 0017 0019 0436"));
		irCodes.put(R.id.button3,
				toIrPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0031 0017 0019 0017 0018 0018 0018 0017 0019 0436"));

		irCodes.put(R.id.button4,
				toIrPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0017 0019 0017 0019 0017 0018 0018 0018 041f"));

		irCodes.put(R.id.button5,
				toIrPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0017 0019 0017 0019 0017 0018 0437"));

		irCodes.put(R.id.button6,
				toIrPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0031 0017 0019 0017 0018 0018 0018 0017 0019 041e"));
		irCodes.put(R.id.button7,
				toIrPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0031 0017 0018 0018 0018 0018 0018 0017 0019 041e"));
		irCodes.put(R.id.button8,
				toIrPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0031 0017 0018 0018 0018 0017 0019 0017 0019 0406"));

		irCodes.put(R.id.button9,
				toIrPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0017 0019 0017 0018 0018 0018 0018 0018 0436"));

		irCodes.put(R.id.button0,
				toIrPattern("0000 0067 0000 000d 005f 0019 002f 0019 0017 0019 0017 0019 002f 0019 0017 0019 0017 0019 0017 001a 002f 0019 0017 0019 0017 0019 0017 0019 0017 041d"));

		// This code has more tokens than the others; toIrPattern copes because its conversion loop
		// runs to the list size, not a fixed count.
		irCodes.put(R.id.index,
				toIrPattern("0000 0067 0000 0010 0060 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 02b7"));

		irCodes.put(R.id.Ch_list,
				toIrPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0407"));

		irCodes.put(R.id.volume_UP,
				toIrPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0031 0017 0018 0018 0018 0018 0018 0017 0019 041e"));

		irCodes.put(R.id.Ok_Up,
				toIrPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 002f 0018 0030 0018 0030 0018 0018 0018 0018 0017 0019 0017 0019 03ee"));

		irCodes.put(R.id.channel_UP,
				toIrPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0017 0019 0017 0018 0018 0018 0018 0018 0436"));
		irCodes.put(R.id.Ok_left,
				toIrPattern("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));

		irCodes.put(R.id.Ok,
				toIrPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03ef"));

		irCodes.put(R.id.Ok_right,
				toIrPattern(
						"0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));

		irCodes.put(R.id.volume_DOWN,
				toIrPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0031 0017 0018 0018 0018 0018 0018 0017 0019 0406"));

		irCodes.put(R.id.OK_Down,
				toIrPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0017 0019 0017 0019 0017 0018 0018 0018 03d7"));

		irCodes.put(R.id.channel_DOWN,
				toIrPattern(
						"0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0017 0019 0017 0019 0017 0018 041f"));

		irCodes.put(R.id.menu_full,
				toIrPattern("0000 0067 0000 000d 0061 0017 0019 0017 0019 0017 0019 0017 0019 0017 0019 0017 0031 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 041e"));

		// Fetched last; onClick calls it only when hasIrEmitter is true.
		this.irManager = (ConsumerIrManager) requireActivity().getSystemService(
				Context.CONSUMER_IR_SERVICE);

		return this.rootView;
	}

	@Override
	public final void onDestroyView()
	{
		super.onDestroyView();
	}

	// Converts a space-separated hex IR code into a comma-separated string of frequency and pattern values
	public final String toIrPattern(String irPattern) {
		// Copied into an ArrayList because the fixed-size list from Arrays.asList does not support
		// the remove calls that follow.
		ArrayList<String> pronto = new ArrayList<String>(
				Arrays.asList(irPattern.split(" ")));
		// The first token is dropped unread; after this and the next removal, index 0 of the list
		// holds the third input token.
		pronto.remove(0);
		// The removed second token goes to HexUtils.parseHex with radix argument 16, and the int
		// result is kept as frequency for the calculation below.
		int frequency = HexUtils.parseHex((String) pronto.remove(0),
				16, pronto, 0, 0);
		// convertEntry returns the next index to use, so the loop advances through whatever the
		// call returns rather than by a fixed step.
		for (int i = 0; i < pronto.size();)
			i = HexUtils.convertEntry(
					(String) pronto.get(i),
					16, (int) (26),
					pronto, i, i, 1);
		// The argument is 1E06 / (frequency * 0.241246), cut to int by the cast. For example, a
		// frequency of 100 gives 41451, and a frequency of 0 gives Infinity, which the cast turns
		// into Integer.MAX_VALUE. The returned count sets how many list entries are joined below.
		int playCount = HexUtils.insertFrequency(
				pronto, (int) (1E06 / (frequency * 0.241246)),
				0);
		// Every kept entry gets a trailing comma, so the result ends in a comma; String.split in
		// onClick drops the empty final piece this leaves.
		String pattern = "";
		for (int i = 0; i < playCount; i++)
			pattern = (pattern + (String) pronto.get(i) + ",");
		return pattern;
	}

	@Override
	public final void onClick(View view) {
		// Feedback runs before the lookup, so keys without a code and devices without an emitter
		// still respond to the touch.
		ClickFeedback.perform(requireActivity(), view);

		// SparseArray.get returns null for ids with no stored pattern, and that ends the handler
		// here.
		String irPattern = (String) irCodes.get(view.getId());
		if (irPattern == null) {
			return;
		}

		if (hasIrEmitter) {
			// Entry 0 is the carrier frequency for transmit and the rest form the pattern, which
			// explains the array one element shorter and the i + 1 offset. For example, "5,10,20,"
			// splits into three strings, giving frequency 5 and pattern {10, 20}.
			String[] pronto = irPattern.split(",");
			int[] pattern = new int[pronto.length - 1];
			for (int i = 0; i < pattern.length; i++) {
				pattern[i] = Integer.parseInt(pronto[i + 1]);
				Log.d("PATTERN", pronto[i + 1]);
			}
			try {
				// The same frequency and pattern are sent twice in a row on each click.
				irManager.transmit(Integer.parseInt(pronto[0]), pattern);
				irManager.transmit(Integer.parseInt(pronto[0]), pattern);
				Log.d("FREQ", pronto[0]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}
}
