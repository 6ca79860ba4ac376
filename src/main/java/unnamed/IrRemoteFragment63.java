/*
 * Shows a remote-control screen whose buttons send infrared codes through the device's consumer IR
 * service. onCreateView inflates the layout, wires the flipper button and each key button, checks
 * for an IR emitter, and fills irCodes by turning each hex code string into a comma-separated
 * frequency-and-durations string with buildIrPattern. onClick looks up the pressed view's id in
 * irCodes, splits that string back into a frequency and an int array, and transmits it twice. The
 * map, the emitter flag and the IR manager are all set in onCreateView, so key clicks depend on it
 * having run first.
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

/**
 * The fragment itself is the click listener for every key button, so one onClick serves all keys
 * and tells them apart only by view id.
 */
public class IrRemoteFragment63 extends BaseFragment implements View.OnClickListener {

    public ViewFlipper viewFlipper;
    public Button viewFlipperButton;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    /**
     * Set at the end of onCreateView from the system IR service; onClick uses it to transmit.
     */
    public ConsumerIrManager Universal_mConsumerIrManager;
    /**
     * Boxed result of the feature check; onClick unboxes it, so it must be set before any key
     * click is handled.
     */
    public Boolean Universal_hasIrEmitter;

    public View rootView;
    /**
     * Maps a button's view id to the string built by buildIrPattern; an id with no entry makes
     * onClick send nothing.
     */
    public SparseArray irCodes;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        viewFlipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Both animations are loaded with the application context and handed to the flipper, which
        // fades between its child views when it flips.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flipper button gets its own listener instead of this fragment, so it never reaches
        // onClick or the IR lookup.
        viewFlipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 3));
        // Asks the package manager whether the device declares the consumer IR feature; without it
        // onClick skips transmission even for mapped keys.
        Universal_hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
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
        // Keyed by the same R.id values registered as click targets above, and each registered key
        // has an entry; each code is converted once here, not on every press.
        irCodes = new SparseArray();
        // Each string holds single-space-separated four-digit hex words; buildIrPattern drops the
        // first word and reads the second as the frequency code.
        irCodes.put(R.id.powerOnOff, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.mute, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 09B7"));
        irCodes.put(R.id.buttonAV, this.buildIrPattern("0000 0073 000A 0000 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0040 09B7"));
        irCodes.put(R.id.button1, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.button2, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 09B7"));
        irCodes.put(R.id.button3, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0020 09B7"));
        irCodes.put(R.id.button4, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 09B7"));
        irCodes.put(R.id.button5, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 09B7"));
        irCodes.put(R.id.button6, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 09B7"));
        irCodes.put(R.id.button7, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.button8, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.button9, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.button0, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.index, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 09B7"));
        irCodes.put(R.id.Ch_list, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.volume_UP, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 09B7"));
        irCodes.put(R.id.volume_DOWN, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 09B7"));
        irCodes.put(R.id.channel_UP, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 09B7"));
        irCodes.put(R.id.channel_DOWN, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 09B7"));
        irCodes.put(R.id.menu_full, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0040 0020 09B7"));
        irCodes.put(R.id.Ok, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 09B7"));
        irCodes.put(R.id.Ok_left, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0040 0020 09B7"));
        irCodes.put(R.id.Ok_right, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0020 0020 09B7"));
        irCodes.put(R.id.Ok_Up, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 09B7"));
        irCodes.put(R.id.OK_Down, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 09B7"));
        irCodes.put(R.id.red, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 09B7"));
        irCodes.put(R.id.green, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 09B7"));
        irCodes.put(R.id.blue, this.buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0040 0020 0020 0020 09B7"));
        irCodes.put(R.id.yellow, this.buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 09B7"));
        // Fetched after all patterns are built; it is only used when a key is clicked.
        Universal_mConsumerIrManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    // Turns a space-separated hex IR code into "frequency,duration,duration,..." for the IR manager.
    public final String buildIrPattern(String ir_pattern) {
        // Splits on single spaces, so two spaces in a row would yield an empty word that is then
        // passed to the hex parsing.
        String[] ir_pattern_array = ir_pattern.split(" ");
        // Copied into an ArrayList because the list returned by Arrays.asList is fixed-size and
        // the next steps remove entries.
        ArrayList<String> ir_list = new ArrayList<>(Arrays.asList(ir_pattern_array));
        // Discards the first word without reading it.
        ir_list.remove(0);
        // Removes and parses the next word in base 16 as the frequency code; after these two
        // removals the list holds only the remaining words, starting at index 0.
        int frequencyCode = HexUtils.parseHex(ir_list.remove(0), 16, ir_list, 0, 0);
        int k = 0;
        // Each pass hands the entry at k to HexUtils.convertEntry and continues from the index it
        // returns; the loop stops only when that index reaches the list size, so a returned index
        // that does not move past k would loop forever.
        while (k < ir_list.size()) {
            k = HexUtils.convertEntry(ir_list.get(k), 16, 0x0001A, ir_list, k, k, 1);
        }
        // The frequency is 1E06 divided by the code times 0.241246, truncated to int: a code of
        // 115 gives 1E06 / 27.74329, about 36044.75, stored as 36044. A code of 0 divides by 0.0,
        // giving infinity, which the cast turns into Integer.MAX_VALUE. The value returned by
        // insertFrequency sets how many list entries are joined below.
        int no_of_words = HexUtils.insertFrequency(ir_list, (int) (1E06 / (frequencyCode * 0.241246)), 0);

        String irCode = "";
        k = 0;
        // Joins the first no_of_words entries, each followed by a comma, so the result ends in a
        // comma that onClick's split drops; a count larger than the list makes get throw
        // IndexOutOfBoundsException.
        while (k < no_of_words) {
            irCode = (irCode + ir_list.get(k) + ",");
            k++;
        }
        return irCode;
    }

    @Override
    public final void onClick(View view) {
        // Feedback runs on every click, before checking whether the key has a code or an emitter
        // exists.
        ClickFeedback.perform(requireActivity(), view);

        // SparseArray.get returns null for an id with no entry.
        String pattern = (String) irCodes.get(view.getId());

        // With no mapped pattern or no IR feature, the click ends after the feedback.
        if (pattern != null && Universal_hasIrEmitter) {
            // Field 0 is read as the frequency and the rest as the pattern, so the int array is
            // one shorter than the split result.
            String[] pat_split = pattern.split(",");

            int[] sendPattern = new int[pat_split.length - 1];

            // Each duration is parsed as a decimal int and logged; a non-numeric field throws
            // NumberFormatException here, outside the try block below.
            for (int i = 0; i < sendPattern.length; i++) {
                sendPattern[i] = Integer.parseInt(pat_split[i + 1]);
                Log.d("PATTERN", pat_split[i + 1]);
            }
            try {
                // Sends the same frequency and pattern twice in a row.
                Universal_mConsumerIrManager.transmit(Integer.parseInt(pat_split[0]), sendPattern);
                //repeat the pattern:
                Universal_mConsumerIrManager.transmit(Integer.parseInt(pat_split[0]), sendPattern);
                Log.d("FREQ", pat_split[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
