/*
 * Shows a remote-control screen whose buttons send infrared patterns through the device's
 * ConsumerIrManager. onCreateView inflates the layout, sets up a fade-animated ViewFlipper and
 * registers this fragment as click listener on each remote button. It also converts one hex code
 * string per button with buildIrPattern and stores the result in irCodes, keyed by view id.
 * onClick looks up the clicked view's id, splits the stored string back into a frequency and a
 * duration array, and transmits only when the device reports an IR emitter. irCodes, hasIrEmitter
 * and irManager are set in onCreateView and read in onClick.
 */
package unnamed;

import android.content.Context;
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

public class RemoteControlFragment68 extends BaseFragment implements View.OnClickListener
{
	/**
	 * This and the other view fields are assigned in onCreateView and are null until it runs.
	 */
	public View rootView;
	public ViewFlipper viewFlipper;
	public Animation fadeInAnimation;
	public Animation fadeOutAnimation;
	public Button flipperButton;
	/**
	 * Boxed Boolean read from the package manager once per onCreateView; onClick unboxes it, so it
	 * must be set before any click arrives.
	 */
	public Boolean hasIrEmitter;
	/**
	 * Obtained at the end of onCreateView and used only inside onClick's hasIrEmitter branch.
	 */
	public ConsumerIrManager irManager;
	/**
	 * Maps a button's view id to the string built by buildIrPattern: the carrier frequency first,
	 * then the pulse values, each followed by a comma.
	 */
	public SparseArray<String> irCodes;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container)
	{
		// attachToRoot is false, so the container only supplies layout params and the returned
		// view is added by the framework.
		rootView = inflater.inflate(R.layout.view_flipper, container, false);
		flipperButton = rootView.findViewById(R.id.view_flipper_button);
		viewFlipper = rootView.findViewById(R.id.viewflipper);
		fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
		fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
		// Every switch between flipper children fades the outgoing child out and the incoming one
		// in.
		viewFlipper.setInAnimation(fadeInAnimation);
		viewFlipper.setOutAnimation(fadeOutAnimation);
		// The flipper button gets its own listener instead of this fragment, so its clicks never
		// reach onClick and it needs no entry in irCodes.
		flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 29));
		// Checked once here; when false, onClick still gives click feedback but never splits,
		// parses or transmits a pattern.
		hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
		// Every remote button below routes to onClick, and the view id is what selects the IR
		// code. A new button therefore needs both this registration and a matching irCodes entry,
		// or its click only produces feedback.
		Button mutebtn = rootView.findViewById(R.id.mute);
		mutebtn.setOnClickListener(this);

		Button powerbtn = rootView.findViewById(R.id.powerOnOff);
		powerbtn.setOnClickListener(this);

		Button AVbtn = rootView.findViewById(R.id.buttonAV);
		AVbtn.setOnClickListener(this);

		Button button0 = rootView.findViewById(R.id.button0);
		button0.setOnClickListener(this);

		Button button1 = rootView.findViewById(R.id.button1);
		button1.setOnClickListener(this);

		Button button2 = rootView.findViewById(R.id.button2);
		button2.setOnClickListener(this);

		Button button3 = rootView.findViewById(R.id.button3);
		button3.setOnClickListener(this);

		Button button4 = rootView.findViewById(R.id.button4);
		button4.setOnClickListener(this);

		Button button5 = rootView.findViewById(R.id.button5);
		button5.setOnClickListener(this);

		Button button6 = rootView.findViewById(R.id.button6);
		button6.setOnClickListener(this);

		Button button7 = rootView.findViewById(R.id.button7);
		button7.setOnClickListener(this);

		Button button8 = rootView.findViewById(R.id.button8);
		button8.setOnClickListener(this);

		Button button9 = rootView.findViewById(R.id.button9);
		button9.setOnClickListener(this);

		Button index = rootView.findViewById(R.id.index);
		index.setOnClickListener(this);

		Button Ch_list = rootView.findViewById(R.id.Ch_list);
		Ch_list.setOnClickListener(this);

		Button Ok_Up = rootView.findViewById(R.id.Ok_Up);
		Ok_Up.setOnClickListener(this);

		Button volume_UP = rootView.findViewById(R.id.volume_UP);
		volume_UP.setOnClickListener(this);
		Button channel_UP = rootView.findViewById(R.id.channel_UP);
		channel_UP.setOnClickListener(this);

		Button Ok_left = rootView.findViewById(R.id.Ok_left);
		Ok_left.setOnClickListener(this);

		Button Ok = rootView.findViewById(R.id.Ok);
		Ok.setOnClickListener(this);

		Button Ok_right = rootView.findViewById(R.id.Ok_right);
		Ok_right.setOnClickListener(this);

		Button volume_DOWN = rootView.findViewById(R.id.volume_DOWN);
		volume_DOWN.setOnClickListener(this);

		Button channel_DOWN = rootView.findViewById(R.id.channel_DOWN);
		channel_DOWN.setOnClickListener(this);

		Button OK_Down = rootView.findViewById(R.id.OK_Down);
		OK_Down.setOnClickListener(this);

		Button menu_full = rootView.findViewById(R.id.menu_full);
		menu_full.setOnClickListener(this);

		Button red = rootView.findViewById(R.id.red);
		red.setOnClickListener(this);

		Button green = rootView.findViewById(R.id.green);
		green.setOnClickListener(this);

		Button blue = rootView.findViewById(R.id.blue);
		blue.setOnClickListener(this);

		Button yellow = rootView.findViewById(R.id.yellow);
		yellow.setOnClickListener(this);
		// Each pattern is converted once here rather than on every click, so onClick only has to
		// split and parse integers. The keys cover every button registered with this fragment
		// above.
		irCodes = new SparseArray<String>();
		irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 0000 001A 008C 008C 0011 0046 0011 0046 0011 0046 0011 0046 0011 0023 0011 0023 0011 0046 0011 0023 0011 0046 0011 0023 0011 0046 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0046 0011 0046 0011 0023 0011 0046 0011 0023 0011 0046 0011 0023 0011 0046 0011 0107"));
		irCodes.put(R.id.mute, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 012A"));
		irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 0000 001A 008C 008C 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0023 0011 0046 0011 0023 0011 0023 0011 0023 0011 0046 0011 0046 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0046 0011 0023 0011 0046 0011 0046 0011 0046 0011 0023 0011 0023 0011 0107"));
		irCodes.put(R.id.button1, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 012A"));
		irCodes.put(R.id.button2, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 012A"));
		irCodes.put(R.id.button3, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 012A"));
		irCodes.put(R.id.button4, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 012A"));
		irCodes.put(R.id.button5, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 012A"));
		irCodes.put(R.id.button6, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 012A"));
		irCodes.put(R.id.button7, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 012A"));
		irCodes.put(R.id.button8, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 012A"));
		irCodes.put(R.id.button9, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 012A"));
		irCodes.put(R.id.button0, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 004C 0013 012A"));
		irCodes.put(R.id.index, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 012A"));
		irCodes.put(R.id.Ch_list, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 012A"));
		irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 004C 0013 012A"));
		irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 012A"));
		irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 012B"));
		irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0000 001A 008C 008C 0011 0046 0011 0046 0011 0046 0011 0046 0011 0023 0011 0023 0011 0046 0011 0023 0011 0046 0011 0046 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0046 0011 0046 0011 0023 0011 0046 0011 0023 0011 0023 0011 0046 0011 0046 0011 0107"));
		irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 004C 0013 004C 0013 012A"));
		irCodes.put(R.id.Ok, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 012A"));
		irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 012A"));
		irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 012A"));
		irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 0026 0013 012A"));
		irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 0000 001A 0098 0098 0013 004C 0013 004C 0013 004C 0013 004C 0013 0026 0013 004C 0013 0026 0013 004C 0013 004C 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 0026 0013 004C 0013 0026 0013 004C 0013 0026 0013 0026 0013 004C 0013 004C 0013 004C 0013 012A"));
		irCodes.put(R.id.red, buildIrPattern("0000 006D 0000 001A 008C 008C 0011 0046 0011 0046 0011 0046 0011 0046 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0107"));
		irCodes.put(R.id.green, buildIrPattern("0000 006D 0000 001A 008C 008C 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0023 0011 0046 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0046 0011 0023 0011 0046 0011 0046 0011 0046 0011 0107"));
		irCodes.put(R.id.blue, buildIrPattern("0000 006D 0000 001A 008C 008C 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0023 0011 0046 0011 0046 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0046 0011 0023 0011 0023 0011 0046 0011 0046 0011 0046 0011 0107"));
		irCodes.put(R.id.yellow, buildIrPattern("0000 006D 0000 001A 008C 008C 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0046 0011 0023 0011 0023 0011 0046 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0023 0011 0046 0011 0046 0011 0023 0011 0046 0011 0046 0011 0107"));
		// Fetched after the map is built; on a device without an emitter the value is never used,
		// because onClick checks hasIrEmitter first.
		irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
		return rootView;
	}

	@Override
	public final void onDetach()
	{
		super.onDetach();
	}

	// Turns a space-separated hex IR code into a comma-separated "frequency,durations..." string
	public final String buildIrPattern(String pattern)
	{
		// Accumulates the output; each entry is appended with a trailing comma, including the last
		// one.
		String myString = "";
		// Wrapped in a new ArrayList because Arrays.asList returns a fixed-size list, and the
		// remove calls and HexUtils edits below need a resizable one.
		ArrayList<String> irpatternStrings = new ArrayList<String>(Arrays.asList(pattern.split(" ")));
		// The first token is dropped and not used anywhere.
		irpatternStrings.remove(0);
		// The second token is removed and parsed in base 16 into cycleDuration, which drives the
		// frequency below; after both removals the list holds only the remaining tokens.
		int cycleDuration = HexUtils.parseHex(irpatternStrings.remove(0), 16, irpatternStrings, 0, 0);
		// The loop body is empty: convertEntry receives the current token, the list and the index,
		// and its return value becomes the next index. The loop ends only when that value reaches
		// the list size.
		for (int ii = 0; ii < irpatternStrings.size(); ii = HexUtils.convertEntry(irpatternStrings.get(ii), 16, 26, irpatternStrings, ii, ii, 1))
		{
		}
		// Example: a cycleDuration of 100 gives cycleTimeMicros 24.1246, and 1000000 / 24.1246 is
		// about 41451.4, which the int cast below truncates to 41451.
		double cycleTimeMicros = cycleDuration * 0.241246;
		double onHalfDutyCntlTimeMicros = (1000000D / cycleTimeMicros);
		// insertFrequency receives the truncated frequency and returns how many entries to emit.
		// onClick reads the first entry as the frequency, so that value has to end up at index 0.
		int irpatternsize = HexUtils.insertFrequency(irpatternStrings, (int) onHalfDutyCntlTimeMicros, 0);
		// Only the first irpatternsize entries are joined; anything past that count is left out of
		// the result.
		for (int i = 0; i < irpatternsize; i++)
		{
			myString = (myString + irpatternStrings.get(i) + ",");
		}
		// The trailing comma does no harm in onClick, because String.split drops trailing empty
		// strings.
		return myString;
	}

	@Override
	public final void onClick(View myView)
	{
		// Feedback runs for every click before the lookup, including views with no IR code and
		// devices without an emitter.
		ClickFeedback.perform(requireActivity(), myView);
		final String irCode = irCodes.get(myView.getId());
		// A view id with no entry in irCodes ends the click here.
		if (irCode != null)
		{
			if (hasIrEmitter)
			{
				// Index 0 is the carrier frequency in hertz passed to transmit, and the rest form
				// the pattern array, which is therefore one element shorter than the split.
				String[] irData = irCode.split(",");
				int irDataLen = irData.length - 1;
				int[] irProcessedData = new int[irDataLen];
				// Each value is logged under PATTERN as it is parsed; if only a frequency is
				// present, the array is empty and the loop is skipped.
				for (int i = 0; i < irDataLen; i++)
				{
					irProcessedData[i] = Integer.parseInt(irData[i + 1]);
					Log.d("PATTERN", irData[i + 1]);
				}
				try
				{
					// The same frequency and pattern are sent twice in a row.
					irManager.transmit(Integer.parseInt(irData[0]), irProcessedData);
					irManager.transmit(Integer.parseInt(irData[0]), irProcessedData);
					// FREQ is logged only after both sends return without throwing.
					Log.d("FREQ", irData[0]);
				}
				catch (IllegalArgumentException e)
				{
					// An IllegalArgumentException from either transmit is printed and swallowed;
					// if the first call throws, the second send and the FREQ log are skipped.
					e.printStackTrace();
				}
			}
		}
	}
}
