/*
 * Inflates a remote-control screen, makes this fragment the click listener of each key button, and
 * maps button ids to infrared patterns built once in onCreateView. toIrPattern turns a
 * space-separated hex code string into a comma-separated string. Its first field is later passed
 * as the carrier frequency and the rest as timings. onClick looks up the string for the clicked
 * id, splits it back into ints and sends it through ConsumerIrManager. Sending happens only when
 * the consumer IR system feature was reported, and onCreateView must run before any click because
 * it fills irPatterns and irManager.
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

public class RemoteControlFragment94 extends BaseFragment implements View.OnClickListener {

	public ViewFlipper viewFlipper;
	public Button flipperButton;
	public View rootView;
	public Animation inAnimation;
	public Animation outAnimation;

	/**
	 * Result of the consumer IR feature check; when false, a click gives only the ClickFeedback
	 * response and sends nothing.
	 */
	public Boolean hasIrEmitter;
	public ConsumerIrManager irManager;
	/**
	 * Keyed by view id, valued by toIrPattern output; buttons with no entry (index, red, green,
	 * blue, yellow) stop in onClick right after feedback.
	 */
	public SparseArray<String> irPatterns;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		rootView = inflater
				.inflate(R.layout.view_flipper, container, false);
				
		flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
		viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
		// Both fade animations come from the application context and serve the flipper for
		// entering and leaving views.
		inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
		outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
		viewFlipper.setInAnimation(inAnimation);
		viewFlipper.setOutAnimation(outAnimation);
				
		// The flipper button goes to its own listener object holding this fragment, not to
		// onClick.
		flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 22));
		
		// IR emitter test
		hasIrEmitter = requireActivity().getApplicationContext()
				.getPackageManager()
				.hasSystemFeature("android.hardware.consumerir");
		
		((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);

        // Number Buttons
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
        // Each code string is converted here once, not on every click, and only ids put here can
        // trigger a transmission.
        irPatterns = new SparseArray<String>();

        irPatterns.put(R.id.powerOnOff, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0CC5"));
        irPatterns.put(R.id.mute, toIrPattern("0000 0073 0000 000C 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        irPatterns.put(R.id.buttonAV, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0040 0CC5"));

        irPatterns.put(R.id.button1, toIrPattern("0000 0073 0000 000C 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        irPatterns.put(R.id.button2, toIrPattern("0000 0073 0000 000B 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA4"));
        irPatterns.put(R.id.button3, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        irPatterns.put(R.id.button4, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA4"));
        irPatterns.put(R.id.button5, toIrPattern("0000 0073 0000 000C 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        irPatterns.put(R.id.button6, toIrPattern("0000 0073 0000 000B 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA4"));
        irPatterns.put(R.id.button7, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA4"));
        irPatterns.put(R.id.button8, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0CC5"));
        irPatterns.put(R.id.button9, toIrPattern("0000 0073 0000 000C 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC5"));
        irPatterns.put(R.id.button0, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA4"));
        irPatterns.put(R.id.Ch_list, toIrPattern("0000 0073 0000 000C 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0020 0CA4"));
        irPatterns.put(R.id.volume_UP, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.volume_DOWN, toIrPattern("0000 0073 0000 000D 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.channel_UP, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0020 0CA4"));
        irPatterns.put(R.id.channel_DOWN, toIrPattern("0000 0073 0000 000C 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA4"));
        irPatterns.put(R.id.menu_full, toIrPattern("0000 0073 0000 000C 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.Ok, toIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.Ok_left, toIrPattern("0000 0073 0000 000D 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.Ok_right, toIrPattern("0000 0073 0000 000C 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.Ok_Up, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));
        irPatterns.put(R.id.OK_Down, toIrPattern("0000 0073 0000 000D 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA4"));

        // Fetched after the patterns are built; onClick uses it only when hasIrEmitter is true.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
		
		return rootView;
	}
	
	@Override
	public final void onDetach() {
		super.onDetach();
	}
	
	/**
	 * The first token is discarded, the second is parsed with radix 16 into frequency, and the
	 * remaining tokens are converted in place by HexUtils.convertEntry.
	 */
	public final String toIrPattern(String enumPattern) {
        ArrayList<String> enumArray = new ArrayList<String>(Arrays.asList(enumPattern.split(" ")));
        enumArray.remove(0);
        // Both leading tokens are already removed when parseHex receives the list, so index 0 now
        // holds the first timing token.
        int frequency = HexUtils.parseHex(enumArray.remove(0), 16, enumArray, 0, 0);
        // the helper returns the next index to process
        for (int i = 0; i < enumArray.size(); i = HexUtils.convertEntry(enumArray.get(i), 16, 26, enumArray, i, i, 1)) {
        }
        // The value passed is 1000000 / (frequency * 0.241246) cut to an int; the double product
        // avoids integer division, and a frequency of 0 gives Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        int lengthArray = HexUtils.insertFrequency(enumArray, (int) (1000000 / (frequency * 0.241246)), 0);
        // Every field, the last included, gets a trailing comma; String.split in onClick drops the
        // empty field this leaves at the end.
        String irPattern = "";
        for (int i = 0; i < lengthArray; i++) irPattern = (irPattern + enumArray.get(i) + ",");
        return irPattern;
    }

    @Override
    public final void onClick(View view) {
        // Feedback runs before the lookup, so buttons with no pattern still get it.
        ClickFeedback.perform(requireActivity(), view);

        String pattern = irPatterns.get(view.getId());
        if (pattern == null) return;
        if (hasIrEmitter) {
            // Field 0 is the frequency and fields 1 onward the timings, so the int array is one
            // shorter than the split result. Example: "50,100,200," splits into three fields,
            // giving frequency 50 and pattern {100, 200}.
            String[] setPattern = pattern.split(",");
            int lengthSub = setPattern.length - 1;
            int[] pattern2 = new int[lengthSub];
            for (int i = 0; i < lengthSub; i++) {
                // A non-numeric timing field makes parseInt throw NumberFormatException here,
                // outside the try block.
                pattern2[i] = Integer.parseInt(setPattern[i + 1]);
                Log.d("PATTERN", setPattern[i + 1]);
            }
            try {
                // The pattern is sent twice in a row. NumberFormatException from parsing field 0
                // is an IllegalArgumentException, so it is caught along with errors from transmit.
                // If the first send throws, the second is skipped and the stack trace printed.
                irManager.transmit(Integer.parseInt(setPattern[0]), pattern2);
                irManager.transmit(Integer.parseInt(setPattern[0]), pattern2);
                Log.d("FREQ", setPattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
	
	
}
