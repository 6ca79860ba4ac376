/*
 * Builds a remote-control screen whose buttons send infrared patterns through ConsumerIrManager.
 * onCreateView inflates the layout, sets up a fade-animated ViewFlipper, registers this fragment
 * as the click listener for the key buttons, converts each key's hex code with parseIrCode into
 * comma-separated text stored in irCodes by view id, and fetches the IR service. onClick later
 * looks up the pressed view's text, splits it into a carrier frequency and a timing array, and
 * transmits it.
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

public class RemoteControlFragment61 extends BaseFragment implements View.OnClickListener {
	public Button flipButton;
	public ViewFlipper flipper;
	public Animation animFlipInForward;
	public Animation animFlipOutForward;
	public View rootView;
	public ConsumerIrManager irManager;
	/**
	 * Maps a button's view id to the comma-separated text that parseIrCode produced for it.
	 */
	public SparseArray irCodes;
	/**
	 * Stays null until onCreateView sets it; onClick unboxes it, and the buttons only get this
	 * listener inside onCreateView, after that assignment.
	 */
	public Boolean hasIrEmitter;
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater.inflate(R.layout.view_flipper, container, false);
		rootView = inflater.inflate(R.layout.view_flipper, container, false);
		flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);

        flipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        
		// Both fade animations are loaded from the application context and applied to every page
		// change of the flipper.
		animFlipInForward = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        animFlipOutForward = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        flipper.setInAnimation(animFlipInForward);
        flipper.setOutAnimation(animFlipOutForward);
        // The flip button gets its own listener instead of this fragment, so pages are switched
        // without sending any IR code.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 23));


        // onClick checks this flag before transmitting, so presses on a device without the feature
        // only give click feedback.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

		((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
		
		((Button) rootView.findViewById(R.id.button0)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button1)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button2)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button3)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button4)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button5)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button6)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button7)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button8)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.button9)).setOnClickListener(this);

		((Button) rootView.findViewById(R.id.index)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.menu_full)).setOnClickListener(this);

		((Button) rootView.findViewById(R.id.red)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.green)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.blue)).setOnClickListener(this);
		((Button) rootView.findViewById(R.id.yellow)).setOnClickListener(this);
		
		// Keys are view ids; a registered button with no entry here, such as R.id.index, makes the
		// lookup in onClick return null, so the press sends nothing.
		irCodes = new SparseArray();
		irCodes.put(R.id.powerOnOff,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
		irCodes.put(R.id.mute,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
		irCodes.put(R.id.buttonAV,parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC5"));
		irCodes.put(R.id.button1,parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
		irCodes.put(R.id.button2,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0040 0CC5"));
		irCodes.put(R.id.button3,parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA4"));
		irCodes.put(R.id.button4,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0020 0020 0CC5"));
		irCodes.put(R.id.button5,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0040 0040 0020 0CA4"));
		irCodes.put(R.id.button6,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0040 0CC5"));
		irCodes.put(R.id.button7,parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
		irCodes.put(R.id.button8,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0020 0020 0CC5"));
		irCodes.put(R.id.button9,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 0040 0020 0CA4"));
		irCodes.put(R.id.button0,parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));
		
		irCodes.put(R.id.Ch_list,parseIrCode("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0040 0CC5"));
		irCodes.put(R.id.volume_UP,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0020 0020 0CC5"));
		irCodes.put(R.id.volume_DOWN, parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 0040 0020 0CA4"));
		irCodes.put(R.id.channel_UP,parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC5"));
		irCodes.put(R.id.channel_DOWN,parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA4"));
		irCodes.put(R.id.menu_full,parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0CC5"));
		irCodes.put(R.id.Ok,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0040 0020 0CA4"));
		irCodes.put(R.id.Ok_left,parseIrCode("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0040 0020 0CA4"));
		irCodes.put(R.id.Ok_right,parseIrCode("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0040 0CC5"));
		irCodes.put(R.id.Ok_Up,parseIrCode("0000 0073 0000 000A 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 0020 0020 0CC5"));
		irCodes.put(R.id.OK_Down,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 0020 0020 0CA4"));
		irCodes.put(R.id.red,parseIrCode("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA4"));
		irCodes.put(R.id.green,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0040 0CC5"));
		irCodes.put(R.id.blue,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0CC5"));
		irCodes.put(R.id.yellow,parseIrCode("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CC5"));

		// The service is fetched last; onClick is the only place that uses it.
		irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
		
		return rootView;
	}
	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

	// Converts a Pronto hex code into "frequency,duration,duration,..." text.
	public final String parseIrCode(final String code){
		// The words go into a mutable list because the steps below remove, convert and insert
		// entries in place.
		ArrayList pattern = new ArrayList<String>(Arrays.asList(code.split(" ")));

		// The first word is dropped, and the next remove takes the second word, so the list then
		// holds only the words that follow those two.
		pattern.remove(0);

		// The value parseHex returns for the removed word is multiplied by 0.241246 and divided
		// into 1000000, and the cast truncates; a return of 100 gives 1000000 / 24.1246 = 41451.3,
		// stored as 41451.
		final int baseFreq = (int) (1000000 / (HexUtils.parseHex((String) pattern.remove(0), 16, pattern, 0, 0) * 0.241246));
		
		// i advances by whatever convertEntry returns, so the loop relies on that method moving
		// past the entry it converts; it stops once i reaches the list size.
		for (int i = 0; i < pattern.size(); )
			i = HexUtils.convertEntry((String) pattern.get(i), 16, 26, pattern, i, i, 1);
		
		// The returned count limits how many list entries are joined below, with the frequency
		// placed at the index given as 0.
		final int olength = HexUtils.insertFrequency(pattern, baseFreq, 0);
		String patternResult = "";

		for(int idx=0; idx < olength;idx++) {
			// Each entry is followed by a comma, so the text ends with one; String.split in
			// onClick drops the trailing empty string, so no empty timing value is parsed.
			patternResult = (patternResult + (String)pattern.get(idx) + ",");
		}
		
		return patternResult;
	}
	
	@Override
	public final void onClick(final View buttonPressed) {
		// Click feedback runs first, so it happens even when no code is found or no emitter
		// exists.
		ClickFeedback.perform(getActivity(),buttonPressed);
		String pattern =  (String) irCodes.get(buttonPressed.getId());
		if(pattern == null || !hasIrEmitter)
			return;
		
		String[] dst = pattern.split(",");
		// The first piece is the frequency and is left out, so the timing array is one shorter
		// than the split result; for "38000,10,20," that gives dst of length 3 and result {10,
		// 20}.
		int[] result = new int[dst.length - 1];
		
		// Each timing is parsed with Integer.parseInt outside the try block, so a non-numeric
		// timing throws past this handler.
		for(int i=0,iMax = dst.length - 1;i<iMax;i++) {
			result[i] = Integer.parseInt(dst[i + 1]);
			Log.d("PATTERN",dst[i+1]);
		  
	  }

		try {
			// The same pattern is sent twice in a row. An empty stored text splits into one empty
			// piece, so this parseInt throws NumberFormatException, which extends
			// IllegalArgumentException and is caught below.
			irManager.transmit(Integer.parseInt(dst[0]), result);
			irManager.transmit(Integer.parseInt(dst[0]), result);
			Log.d("FREQ", dst[0]);

		}
		catch (IllegalArgumentException e) {
			// Failures are only printed; the click returns normally and nothing is retried.
			e.printStackTrace();
		}

		
	}
}
