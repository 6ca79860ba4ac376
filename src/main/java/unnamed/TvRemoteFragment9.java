/*
 * Remote-control screen. onCreateView inflates a flipper layout, registers the fragment as click
 * listener for the key buttons, and converts a fixed table of hex code strings through
 * buildPattern into comma-separated patterns, which it stores in irCodes under each button's id.
 * onClick looks up the pressed button's pattern, splits it into a leading frequency and the pulse
 * values after it, and sends it twice through ConsumerIrManager when the device reports the
 * consumer IR feature. irCodes, irManager and hasIrEmitter are all filled during view creation,
 * and onClick reads them.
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

/**
 * Remote control screen that sends the code of each pressed button through the device's IR emitter.
 */
public class TvRemoteFragment9 extends BaseFragment
        implements View.OnClickListener {

    public ViewFlipper viewFlipper;
    public Animation inAnimation;
    public Animation  outAnimation;
    public Button     flipButton;
    public View       rootView;

    /**
     * Maps a button view id to its pattern string: the frequency first, then the pulse values,
     * each followed by a comma.
     */
    public SparseArray irCodes;
    public ConsumerIrManager irManager;
    /**
     * Result of the feature check in onCreateView; onClick unboxes it before deciding whether to
     * transmit.
     */
    public Boolean hasIrEmitter;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        // attachToRoot is false; the returned view is handed back to the caller as the fragment's
        // view.
        this.rootView = inflater.inflate(R.layout.view_flipper, container, false);
        this.flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        this.viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        this.inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        this.outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);
        // The flip button gets its own listener, so its clicks never reach onClick and need no
        // entry in irCodes.
        this.flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 26));
        // Checked once per view creation. When false, clicks still give feedback but nothing is
        // sent.
        hasIrEmitter          = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        ((Button) this.rootView.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button0)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button1)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button2)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button3)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button4)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button5)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button6)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button7)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button8)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button9)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.index)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.red)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.green)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.yellow)).setOnClickListener(this);
        // Patterns are built once here, so each click only splits and parses a prepared string.
        // Every button registered above has an entry.
        this.irCodes = new SparseArray<String>();
        irCodes.put(R.id.powerOnOff, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0021 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 0020 0020 0CC1"));
        irCodes.put(R.id.mute, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0040 0040 0020 0020 0041 0020 0021 0040 0041 0020 0CA0"));
        irCodes.put(R.id.buttonAV, buildPattern("0000 0073 0000 000C 0020 0020 0040 0021 0020 0020 0020 0020 0020 0020 0020 0041 0020 0021 0020 0020 0020 0020 0040 0021 0021 0020 0020 0CC2"));
        irCodes.put(R.id.button1, buildPattern("0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0021 0020 0021 0020 0041 0040 0020 0020 0021 0020 0020 0020 0020 0020 0041 0020 0CA2"));
        irCodes.put(R.id.button2, buildPattern("0000 0073 0000 000B 001F 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0040 0040 0020 0020 0020 0020 0021 0020 0041 0040 0CC0"));
        irCodes.put(R.id.button3, buildPattern("0000 0073 0000 000C 001F 0021 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0040 0021 0020 0020 0020 0021 0020 0041 0020 0020 0020 0CA0"));
        irCodes.put(R.id.button4, buildPattern("0000 0073 0000 000B 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0040 0020 0020 0021 0020 0041 0040 0021 0020 0CC1"));
        irCodes.put(R.id.button5, buildPattern("0000 0073 0000 000B 0020 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0041 0040 0020 0020 0021 0020 0041 0040 0041 0020 0CA0"));
        irCodes.put(R.id.button6, buildPattern("0000 0073 0000 000B 001F 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0040 0040 0021 0020 0020 0020 0041 0020 0021 0040 0CC0"));
        irCodes.put(R.id.button7, buildPattern("0000 0073 0000 000C 0020 0020 0020 0021 0040 0021 0020 0020 0020 0021 0020 0041 0040 0021 0020 0020 0020 0041 0020 0020 0020 0021 0020 0CA3"));
        irCodes.put(R.id.button8, buildPattern("0000 0073 0000 000B 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0040 0020 0020 0041 0040 0020 0020 0021 0020 0CC3"));
        irCodes.put(R.id.button9, buildPattern("0000 0073 0000 000B 0020 0021 0020 0021 0040 0021 0020 0021 0020 0021 0020 0041 0040 0021 0020 0041 0040 0021 0020 0041 0020 0CA4"));
        irCodes.put(R.id.button0, buildPattern("0000 0073 0000 000C 0020 0021 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0040 0021 0020 0021 0020 0020 0020 0021 0020 0020 0020 0CC3"));
        irCodes.put(R.id.index, buildPattern("0000 0073 0000 000A 001F 0021 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0040 0041 0040 0021 0020 0041 0040 0CC2"));
        irCodes.put(R.id.Ch_list, buildPattern("0000 0073 0000 000B 0020 0021 0040 0021 0020 0020 0020 0020 0020 0021 0020 0041 0020 0021 0020 0020 0040 0040 0040 0041 0020 0CA2"));
        irCodes.put(R.id.volume_UP, buildPattern("0000 0073 0000 000B 0020 0021 0020 0021 0040 0021 0020 0021 0020 0021 0020 0041 0040 0041 0040 0020 0020 0021 0020 0021 0020 0CC6"));
        irCodes.put(R.id.volume_DOWN, buildPattern("0000 0073 0000 000B 0020 0021 0040 0021 0020 0021 0020 0020 0020 0021 0020 0041 0040 0041 0040 0020 0020 0021 0020 0041 0020 0C9E"));
        irCodes.put(R.id.channel_UP, buildPattern("0000 0073 0000 000C 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0020 0020 0040 0020 0020 0020 0020 0021 0020 0020 0020 0CC2"));
        irCodes.put(R.id.channel_DOWN, buildPattern("0000 0073 0000 000C 0020 0020 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0020 0021 0040 0021 0020 0020 0020 0020 0020 0041 0020 0CA0"));
        irCodes.put(R.id.menu_full, buildPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0021 0020 0020 0020 0021 0020 0041 0020 0020 0020 0020 0040 0020 0020 0021 0020 0020 0020 0CC3"));
        irCodes.put(R.id.Ok, buildPattern("0000 0073 0000 000B 0020 0021 0020 0020 0040 0020 0020 0020 0020 0021 0020 0041 0020 0020 0020 0020 0040 0040 0040 0041 0020 0CA1"));
        irCodes.put(R.id.Ok_left,buildPattern("0000 0073 0000 000A 001F 0021 0040 0021 0020 0020 0020 0020 0020 0021 0020 0041 0040 0041 0040 0041 0040 0040 0020 0CA1"));
        irCodes.put(R.id.Ok_right, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0021 0020 0020 0020 0020 0020 0041 0040 0040 0040 0041 0020 0020 0040 0CC3"));
        irCodes.put(R.id.Ok_Up, buildPattern("0000 0073 0000 000A 0020 0020 0040 0020 0020 0021 0020 0020 0020 0020 0020 0041 0040 0040 0040 0041 0040 0021 0020 0CC2"));
        irCodes.put(R.id.OK_Down, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0021 0020 0020 0020 0040 0040 0041 0040 0021 0020 0041 0020 0020 0020 0C9F"));
        irCodes.put(R.id.red, buildPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0021 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0CA1"));
        irCodes.put(R.id.green, buildPattern("0000 0073 0000 000B 0020 0020 0040 0021 0020 0020 0021 0021 0020 0020 0020 0040 0020 0020 0020 0021 0040 0040 0020 0020 0041 0CC3"));
        irCodes.put(R.id.blue, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0021 0020 0020 0021 0040 0040 0040 0020 0020 0CC2"));
        irCodes.put(R.id.yellow, buildPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0021 0020 0041 0020 0020 0020 0020 0040 0020 0020 0040 0040 0CC1"));
        // Only used when hasIrEmitter is true, so devices without the feature never call it.
        irManager = (ConsumerIrManager) requireActivity().getSystemService("consumer_ir");

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Converts a space-separated Pronto hex code into a comma-separated list
     * of the carrier frequency followed by the pulse pattern.
     */
    public final String buildPattern(final String s) {

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and the
        // remove calls below would throw on it.
        ArrayList splitArray = new ArrayList(Arrays.asList(s.split(" ")));
        // Drops the first word; the second word then sits at index 0.
        splitArray.remove(0);

        // The second word is read through HexUtils.parseHex with 16 and removed, so the list now
        // holds only the remaining words, starting at index 0.
        int originalFrequency = HexUtils.parseHex((String) splitArray.remove(0), 16, splitArray, 0, 0);

        int k = 0;
        // Progress depends on convertEntry returning the next index. A return not larger than k
        // would keep this loop running forever.
        while (k < splitArray.size()) {
            k = HexUtils.convertEntry((String) splitArray.get(k), 16, 26, splitArray, k, k, 1);
        }

        // For an originalFrequency of 100 the value passed is (int)(1E6 / 24.1246) = 41451. A zero
        // frequency divides to Infinity, which the int cast turns into Integer.MAX_VALUE. The
        // returned count sets how many leading list entries are joined.
        int msPeriod =  HexUtils.insertFrequency(splitArray, (int) (1E6 / ((double) originalFrequency * 0.241246)), 0);

        String str = "";
        // Every entry gets a trailing comma, so entries A and B give "A,B,". The split in onClick
        // drops the trailing empty piece.
        for (int e = 0; e < msPeriod; e++) {
            str = (str + (String) splitArray.get(e) + ",");
        }
        return str;
    }

    @Override
    public final void onClick(final View v) {
        // Feedback runs for every click, before the lookup, even when no pattern is found or no
        // emitter exists.
        ClickFeedback.perform(requireActivity(), v);

        final String code = ((String)irCodes.get(v.getId()));

        // Views with no pattern in irCodes are ignored.
        if (code == null) return;
        if (hasIrEmitter) {
            final String[] irPattern = code.split(",");
            // Element 0 is the frequency, so the pulse array is one shorter than the split result.
            // A pattern holding only a frequency sends an empty array.
            final int size = irPattern.length-1;
            int[] pattern  = new int[size];

            for (int i = 0; i < size; i++) {
                // A piece that is not a decimal integer throws NumberFormatException here; it lies
                // outside the try below.
                pattern[i]      = Integer.parseInt(irPattern[i+1]);
                Log.d("PATTERN", irPattern[i+1]);
            }

            // An IllegalArgumentException from transmit is caught and printed, so a pattern
            // rejected by the platform does not crash the screen.
            try {
                irManager.transmit(Integer.parseInt(irPattern[0]), pattern);
                irManager.transmit(Integer.parseInt(irPattern[0]), pattern); // transmit twice

                Log.d("FREQ", irPattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
