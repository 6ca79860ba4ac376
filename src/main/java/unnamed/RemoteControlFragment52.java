/*
 * Builds a TV remote screen that sends infrared codes through the device's consumer IR
 * transmitter. onCreateView inflates a flipping layout and wires the flip button to its own
 * listener. It also checks for an IR emitter, routes each key button to this fragment's onClick,
 * and converts one hex code per key into a comma-joined string stored by view id. onClick looks up
 * the pressed view's string, splits it back into a frequency and an int pattern, and transmits it.
 * The code map, the emitter flag and the IR manager are all filled in onCreateView, so clicks rely
 * on that having run first.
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
 * The fragment itself is the click listener for all key buttons, so a single onClick dispatches on
 * the view id.
 */
public class RemoteControlFragment52 extends BaseFragment implements View.OnClickListener {

    /**
     * Root of the inflated layout; all later view lookups in onCreateView search under it, and it
     * is the value returned to the caller.
     */
    public View rootView;

    public Button flipButton;
    public ViewFlipper viewFlipper;

    /**
     * Stock platform fade animations, used as the flipper's in and out transitions.
     */
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;


    /**
     * Keys are view ids and values are strings built by toIrPattern. Each value holds
     * comma-terminated fields, and onClick reads field 0 as the frequency and the rest as timings.
     */
    public SparseArray irCodes;
    /**
     * onClick only calls this when hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed result of the consumer IR feature check. onClick unboxes it, so it must be set before
     * any click arrives; onCreateView sets it before returning the view.
     */
    public Boolean hasIrEmitter;


    /**
     * Builds the view and all click state in one pass. The map and the manager are created here,
     * before the view is returned, so they exist before any button can be pressed.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // Passing false leaves attaching the view to the caller, which receives it as the return
        // value.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        // Every change of the flipper's displayed child then fades the old child out and the new
        // one in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // The flip button gets its own listener object rather than this fragment, so onClick never
        // sees it and it needs no entry in irCodes.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 23));


        // This string is the platform's consumer IR feature name. A false result makes onClick
        // skip transmission for every key while still giving click feedback.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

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

        // Each code is converted once here; onClick only splits and parses the cached result.
        // Every button registered above has an entry, and a key without one would be ignored by
        // onClick.
        irCodes = new SparseArray();
        // Each source string is space-separated four-digit hex words. toIrPattern drops the first
        // word, reads the second as the frequency code, and runs the remaining words through its
        // conversion loop.
        irCodes.put(R.id.powerOnOff, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
        irCodes.put(R.id.mute, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF"));
        // This code and several later ones use frequency word 006f instead of 0071, so they
        // produce a different carrier value; toIrPattern shows the worked numbers for both.
        irCodes.put(R.id.buttonAV, toIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 050c"));
        irCodes.put(R.id.button1, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
        irCodes.put(R.id.button2, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
        irCodes.put(R.id.button3, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
        irCodes.put(R.id.button4, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF"));
        irCodes.put(R.id.button5, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));
        irCodes.put(R.id.button6, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));
        irCodes.put(R.id.button7, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));
        irCodes.put(R.id.button8, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));
        irCodes.put(R.id.button9, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 04DF"));
        irCodes.put(R.id.button0, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 04DF"));
        irCodes.put(R.id.index, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));
        irCodes.put(R.id.Ch_list, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF"));
        irCodes.put(R.id.volume_UP, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF"));
        irCodes.put(R.id.volume_DOWN, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF"));
        irCodes.put(R.id.channel_UP, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 04DF"));
        irCodes.put(R.id.channel_DOWN, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));
        irCodes.put(R.id.menu_full, toIrPattern("0000 0071 0000 001A 0080 0080 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF"));
        irCodes.put(R.id.Ok, toIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 050c"));
        irCodes.put(R.id.Ok_left, toIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050c"));
        irCodes.put(R.id.Ok_right, toIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 050b"));
        irCodes.put(R.id.Ok_Up, toIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050b"));
        irCodes.put(R.id.OK_Down, toIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 050b"));
        irCodes.put(R.id.red, toIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 050c"));
        irCodes.put(R.id.green, toIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0020 0020 0061 0020 050b"));
        irCodes.put(R.id.blue, toIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 050b"));
        irCodes.put(R.id.yellow, toIrPattern("0000 006f 0000 001a 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0061 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0061 0020 0061 0020 050b"));

        // Fetched after the map is built. Because onClick checks hasIrEmitter first, this manager
        // is only used on devices that report the IR feature.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    /**
     * Adds nothing to the base lifecycle call; all setup happens in onCreateView.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Turns a space-separated hex code into the comma-joined string stored in irCodes. It computes
     * the carrier value that onClick later passes to transmit as the frequency. Example: word 0071
     * is 113, and 1E06 / (113 * 0.241246) = 1E06 / 27.2608 ≈ 36682.7, which the int cast truncates
     * to 36682. Word 006f (111) gives 37343. An input with fewer than two words makes the second
     * remove(0) throw IndexOutOfBoundsException.
     */
    public final String toIrPattern(String pwmSignal) {
        // Grows by one field plus a comma per item, so any non-empty result ends in a comma. With
        // a count of 0 the result stays empty.
        String output = "";
        String[] dataArray = pwmSignal.split(" ");
        ArrayList items = new ArrayList<>();
        // The words are copied into an ArrayList because the list from Arrays.asList is
        // fixed-size, and the remove calls below would throw UnsupportedOperationException on it.
        items.addAll(Arrays.asList(dataArray));

        // Drops the leading word; it takes no part in the conversion. After this, index 0 is the
        // frequency word.
        items.remove(0);

        // Get the IR command frequency code.
        int frequencyCode = HexUtils.parseHex((String) items.remove(0), 16, items, 0, 0);

        // Convert the hex timings in place; the helper returns the next index.
        for (int i = 0; i < items.size(); )
            i = HexUtils.convertEntry((String) items.get(i), 16, 26, items, i, i, 1);

        // Insert the carrier frequency; the returned count bounds the join below.
        int count = HexUtils.insertFrequency(items, (int) (1E06 / (frequencyCode * 0.241246)), 0);

        // Add all the values together adding a comma between them forming a string.
        for (int i = 0; i < count; i++)
            output = (output + (String) items.get(i) + ",");

        // The trailing comma is harmless, because String.split in onClick drops trailing empty
        // strings and so sees only real fields.
        return output;
    }

    /**
     * Handles every key button. It gives feedback on each press, then sends the cached code only
     * when the view has one and the device has an emitter.
     */
    @Override
    public final void onClick(View v) {
        // Feedback runs for any click, even when nothing is transmitted.
        ClickFeedback.perform(requireActivity(), v);

        // SparseArray.get returns null for an id with no entry, and the check below treats that as
        // nothing to send.
        String irCodesString = (String)irCodes.get(v.getId());

        // Both conditions must hold, and the null test runs first because of short-circuiting.
        // Without an emitter the press gives feedback only.
        if (irCodesString !=  null && hasIrEmitter) {

            String[] irCodesStringArray = irCodesString.split(",");
            // One slot fewer than the fields because field 0 is the frequency. For example, a
            // string with 53 fields gives a 52-entry pattern whose slot i-1 takes field i.
            int[] irPattern = new int[irCodesStringArray.length - 1];


            // start at i = 1 as we don't need the first number which is the frequency
            for (int i = 1; i < irCodesStringArray.length; i++) {
                // Fields are parsed as decimal ints, so the stored strings must hold decimal
                // values after conversion.
                irPattern[i-1] = Integer.parseInt(irCodesStringArray[i]);
                // Each timing is logged under the PATTERN tag as it is parsed, before anything is
                // sent.
                Log.d("PATTERN", irCodesStringArray[i]);
            }

            try {
                // Both the frequency parse and the transmit call sit in the try.
                // NumberFormatException extends IllegalArgumentException, so a malformed frequency
                // field is caught here too.
                irManager.transmit(Integer.parseInt(irCodesStringArray[0]), irPattern);
                Log.d("FREQ", irCodesStringArray[0]);
            } catch (IllegalArgumentException e) {
                // A failed send only prints the stack trace, and the click handler then returns
                // normally.
                e.printStackTrace();
            }
        }
    }
}
