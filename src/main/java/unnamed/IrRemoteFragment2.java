/*
 * Shows a flipping TV-remote layout and sends infrared signals for its buttons. onCreateView
 * inflates the layout and gives the ViewFlipper fade animations. It registers this fragment as the
 * click listener for each remote button, converts each button's hex code string through
 * parseIrCode into a comma-joined string stored in irCodes by view id, and fetches the
 * ConsumerIrManager. onClick later looks up the clicked view's string, splits it into a carrier
 * frequency and an int pattern, and transmits it when the device reports IR hardware. onClick
 * therefore depends on onCreateView having set irCodes, hasIrBlaster and irManager first.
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

import java.util.ArrayList;
import java.util.Arrays;

import renlevia.universal.tv.remote.control.R;

/**
 * View for the IR remote control.
 */
public class IrRemoteFragment2 extends BaseFragment implements View.OnClickListener
{
	/**
	 * Root of the inflated layout; onCreateView returns it, and every button lookup searches it.
	 */
	public View rootView;
	public Button flipperButton;
	/**
	 * Switches between the layout's child pages, fading the outgoing one out and the incoming one
	 * in.
	 */
	public ViewFlipper vf;
	/**
	 * Both animations are loaded from the platform's fade resources using the application context,
	 * and are only handed to vf.
	 */
	public Animation fadeoutanim;
	public Animation fadeinanim;
	/**
	 * Used only in onClick, and only when hasIrBlaster is true.
	 */
	public ConsumerIrManager irManager;
	/**
	 * Raw SparseArray mapping a button's view id to the comma-joined string built by parseIrCode;
	 * onClick casts each value back to String.
	 */
	public SparseArray irCodes;
	/** true if the device has an IR blaster **/
	public Boolean hasIrBlaster;

	/**
	 * Builds the whole view state in one pass: layout, animations, listeners, the code table and
	 * the IR service, then returns the inflated root.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container)
	{
		// With attachToRoot false, the container only supplies layout parameters; the caller
		// attaches the returned view.
		rootView = inflater.inflate(R.layout.view_flipper, container, false);
		flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
		vf = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

		fadeoutanim = AnimationUtils.loadAnimation(this.requireContext().getApplicationContext(), android.R.anim.fade_out);
		fadeinanim = AnimationUtils.loadAnimation(this.requireContext().getApplicationContext(), android.R.anim.fade_in);

		vf.setInAnimation(fadeinanim);
		vf.setOutAnimation(fadeoutanim);

		flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 8));


		// Checked once per view creation; on a device without the feature, a click does nothing
		// beyond the click feedback.
		hasIrBlaster = requireActivity().getApplicationContext().getPackageManager()
				.hasSystemFeature("android.hardware.consumerir");



		((Button) rootView.findViewById(R.id.mute)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.powerOnOff)).		setOnClickListener(this);
		((Button) rootView.findViewById(R.id.buttonAV)).		setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button0)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button1)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button2)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button3)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button4)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button5)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button6)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button7)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button8)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button9)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.index)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ch_list)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_Up)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.volume_UP)).		setOnClickListener(this);
		((Button) rootView.findViewById(R.id.channel_UP)).		setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_left)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok)).				setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_right)).		setOnClickListener(this);
		((Button) rootView.findViewById(R.id.volume_DOWN)).		setOnClickListener(this);
		((Button) rootView.findViewById(R.id.channel_DOWN)).	setOnClickListener(this);
		((Button) rootView.findViewById(R.id.OK_Down)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.menu_full)).		setOnClickListener(this);
		((Button) rootView.findViewById(R.id.red)).				setOnClickListener(this);
		((Button) rootView.findViewById(R.id.green)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.blue)).			setOnClickListener(this);
		((Button) rootView.findViewById(R.id.yellow)).			setOnClickListener(this);




		// A fresh table is built each time the view is created, and all 29 codes are parsed here
		// once, so a click only splits and parses a prepared string.
		irCodes = new SparseArray();


		// Keys are the same view ids registered for clicks above, and each registered button has
		// exactly one entry; an id absent from this table makes onClick skip transmission, and a
		// repeated key would replace the earlier value.
		irCodes.put(R.id.powerOnOff,    parseIrCode("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0022 0022 0021 0DCE"));
		irCodes.put(R.id.mute,			parseIrCode("0000 0073 0000 000B 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0045 0043 0045 0043 0044 0022 0022 0022 0DAD"));
		irCodes.put(R.id.buttonAV,		parseIrCode("0000 0073 0000 000C 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0021 0DCB"));
		irCodes.put(R.id.button1,		parseIrCode("0000 0073 0000 000C 0021 0023 0021 0023 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0044 0022 0021 0023 0021 0045 0021 0DA8"));
		irCodes.put(R.id.button2,		parseIrCode("0000 0073 0000 000B 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0043 0DCE"));
		irCodes.put(R.id.button3,		parseIrCode("0000 0073 0000 000C 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0023 0022 0044 0043 0023 0021 0045 0021 0023 0021 0DAB"));
		irCodes.put(R.id.button4,		parseIrCode("0000 0073 0000 000B 0021 0023 0021 0023 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0044 0043 0023 0021 0DC5"));
		irCodes.put(R.id.button5,		parseIrCode("0000 0073 0000 000B 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0045 0043 0044 0044 0044 0022 0DA7"));
		irCodes.put(R.id.button6,		parseIrCode("0000 0073 0000 000B 0021 0022 0043 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0045 0021 0023 0043 0DC8"));
		irCodes.put(R.id.button7,		parseIrCode("0000 0073 0000 000C 0021 0023 0021 0023 0043 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0044 0022 0022 0022 0022 0022 0DA8"));
		irCodes.put(R.id.button8,		parseIrCode("0000 0073 0000 000C 0022 0022 0022 0022 0043 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0045 0021 0023 0043 0022 0022 0022 0021 0DC9"));
		irCodes.put(R.id.button9,		parseIrCode("0000 0073 0000 000C 0021 0023 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0022 0022 0043 0023 0021 0045 0021 0DA5"));
		irCodes.put(R.id.button0,		parseIrCode("0000 0073 0000 000C 0021 0023 0021 0023 0043 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0043 0022 0022 0022 0021 0023 0021 0DC9"));
		irCodes.put(R.id.index,			parseIrCode("0000 0073 0000 000B 0022 0022 0043 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0043 0044 0043 0DCA"));
		irCodes.put(R.id.Ch_list,		parseIrCode("0000 0073 0000 000C 0021 0022 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0044 0043 0023 0021 0045 0021 0023 0021 0023 0021 0F6E"));
		irCodes.put(R.id.volume_UP,		parseIrCode("0000 0073 0000 000B 0021 0022 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0023 0021 0045 0043 0022 0022 0DCE"));
		irCodes.put(R.id.volume_DOWN,	parseIrCode("0000 0073 0000 000B 0022 0023 0021 0023 0043 0022 0022 0023 0022 0023 0021 0023 0021 0045 0043 0022 0022 0045 0044 0045 0022 0DAD"));
		irCodes.put(R.id.channel_UP,	parseIrCode("0000 0073 0000 000C 0022 0022 0043 0023 0021 0023 0022 0023 0021 0023 0022 0023 0022 0022 0021 0045 0022 0022 0021 0023 0043 0023 0022 0DCF"));
		irCodes.put(R.id.channel_DOWN,	parseIrCode("0000 0073 0000 000C 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0043 0045 0022 0023 0021 0DAD"));
		irCodes.put(R.id.menu_full,		parseIrCode("0000 0073 0000 000B 0022 0022 0043 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0045 0043 0044 0044 0022 0021 0045 0022 0DAA"));
		irCodes.put(R.id.Ok,			parseIrCode("0000 0073 0000 000B 0022 0022 0021 0023 0043 0023 0022 0023 0021 0023 0021 0023 0021 0045 0043 0045 0044 0022 0021 0023 0021 0DCE"));
		irCodes.put(R.id.Ok_left,		parseIrCode("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0023 0021 0045 0043 0045 0021 0DAD"));
		irCodes.put(R.id.Ok_right,		parseIrCode("0000 0073 0000 000B 0022 0023 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0021 0045 0043 0022 0022 0045 0043 0023 0022 0DCE"));
		irCodes.put(R.id.Ok_Up,			parseIrCode("0000 0073 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0022 0023 0021 0023 0022 0023 0022 0045 0022 0023 0022 0022 0043 0022 0022 0DD0"));
		irCodes.put(R.id.OK_Down,		parseIrCode("0000 0073 0000 000C 0022 0023 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0043 0045 0022 0023 0022 0DAE"));
		irCodes.put(R.id.red,			parseIrCode("0000 0073 0000 000B 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0045 0022 0022 0043 0DCE"));
		irCodes.put(R.id.green,			parseIrCode("0000 0073 0000 000B 0021 0023 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0023 0043 0023 0022 0DD2"));
		irCodes.put(R.id.blue,			parseIrCode("0000 0073 0000 000C 0022 0023 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0045 0021 0023 0043 0022 0022 0045 0022 0022 0022 0DAB"));
		irCodes.put(R.id.yellow,		parseIrCode("0000 0073 0000 000B 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0023 0022 0022 0043 0DCE"));

		irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

		return rootView;
	}

	@Override
	public final void onDestroy()
	{
		super.onDestroy();
	}

	/** Converts a space-separated hex IR code into a comma-separated string. */
	public final String parseIrCode(final String irLongCode)
	{
		// A mutable ArrayList copy is needed because the list from Arrays.asList is fixed-size and
		// the remove calls below would throw UnsupportedOperationException.
		ArrayList irRawCodes = new ArrayList<String>(Arrays.asList(irLongCode.split(" ")));

		// Discards the first token, so the parse below starts from the second.
		irRawCodes.remove(0);
		// The second token is removed and handed to parseHex together with the remaining list; its
		// result is the divisor for the carrier frequency, and after these two removals index 0
		// holds the third input token.
		int constPart = HexUtils.parseHex((String) irRawCodes.remove(0), 16, irRawCodes, 0, 0);
		final double irTrCycleTime = 0.241246;

		// convert hexCounts to intCounts
		int irIndex = 0;
		// The loop relies on convertEntry returning the next index to visit; if it never advances,
		// this loop does not end.
		while (irIndex < irRawCodes.size())
		{
			// The list passed in is the same one joined later, so the output reflects whatever
			// entries convertEntry leaves at each index.
			irIndex = HexUtils.convertEntry((String) irRawCodes.get(irIndex), 16, 26, irRawCodes, irIndex, irIndex, 1);
		}

		// calculate carrier frequency (Hz)
		int irFreqHz = ((int)(1000000 / (constPart * irTrCycleTime)));


		// irFreqHz is computed in double arithmetic and truncated: a constPart of 100 gives
		// 1000000 / 24.1246 ≈ 41451.5, stored as 41451, while zero gives Infinity, which the cast
		// turns into Integer.MAX_VALUE. Only the first codeCount entries are joined, and onClick
		// reads entry 0 as the carrier.
		int codeCount = HexUtils.insertFrequency(irRawCodes, irFreqHz, 0);

		// prep for transmit
		String irResult = "";

		// join into a comma-separated string
		for (int i = 0; i < codeCount; i++)
		{
			// Every value, including the last, gets a trailing comma, which onClick's split drops
			// as an empty final field; a codeCount larger than the list size makes get throw
			// IndexOutOfBoundsException.
			irResult = (irResult + (String) irRawCodes.get(i) + ",");
		}

		// The result is an empty string when codeCount is zero or negative.
		return irResult;
	}

	// the first value is the carrier frequency, the rest is the pattern; the code is sent twice
	@Override
	public final void onClick(View v)
	{
		// Runs on every click, before checking whether the view has a code or the device has IR
		// hardware.
		ClickFeedback.perform(this.requireActivity(), v);

		// SparseArray returns null for an id with no entry, and the check below turns that into a
		// no-op.
		String rawCode = (String) irCodes.get(v.getId());
		// hasIrBlaster is unboxed here; onCreateView sets it before any listener can fire.
		if (rawCode != null && hasIrBlaster)
		{
			// Element 0 is the frequency, so the int pattern is one shorter: for example
			// "38000,10,20," splits into three strings and yields the pattern {10, 20}.
			String pattern[] = rawCode.split(",");
			int Pattern[] = new int[pattern.length - 1];

			for (int x = 0; x < Pattern.length; x++ ){
				// Non-numeric text throws NumberFormatException outside the try below and
				// propagates out of onClick.
				Pattern[x] = Integer.parseInt(pattern[x+1]);
				Log.d("PATTERN", pattern[x+1]);
			}

			// NumberFormatException from parsing pattern[0] extends IllegalArgumentException and
			// is caught here, which is the path an empty rawCode takes. If the first transmit
			// throws, the second transmit and the FREQ log are skipped.
			try {
				irManager.transmit(Integer.parseInt(pattern[0]), Pattern);
				irManager.transmit(Integer.parseInt(pattern[0]), Pattern);
				Log.d("FREQ", pattern[0]);
			} catch(IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
	}
}
