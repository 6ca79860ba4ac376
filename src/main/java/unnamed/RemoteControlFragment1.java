/*
 * Shows a remote-control screen inside a ViewFlipper and, on devices with a consumer infrared
 * transmitter, sends an infrared pattern for each remote button pressed. onCreateView inflates the
 * layout, sets fade animations on the flipper and registers this fragment as the click listener
 * for the remote buttons. It then converts each button's hex string with toIrPattern, stores the
 * result by view id in irCodes, and fetches the ConsumerIrManager. onClick later looks up the
 * pressed view's id, splits the stored string back into a frequency and an int array, and
 * transmits it, so it relies on state that onCreateView sets.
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
 * Implements View.OnClickListener so one onClick method serves all the remote buttons; the flip
 * button gets its own anonymous listener instead.
 */
public class RemoteControlFragment1 extends BaseFragment implements View.OnClickListener{

    /**
    The Button that flips between the views of the ViewFlipper.
    **/
    public Button flipButton;

    public View rootView;
    public ViewFlipper viewFlipper;
    public Animation inAnimation;
    public Animation outAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated view is not added to container here; it is only
        // returned at the end.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipButton = rootView.findViewById(R.id.view_flipper_button);

        viewFlipper = rootView.findViewById(R.id.viewflipper);

        inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        // The platform fade animations apply to every view change the flipper makes, including the
        // showNext calls from the flip button.
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);
        /*
        Listener for the flipButton.
        Switches the view.
        **/
        flipButton.setOnClickListener(new View.OnClickListener() {


            public void onClick(View v) {

                // Switches the views
                viewFlipper.showNext();
            }
        });

        // Computed once per view creation; onClick reads it and sends nothing when the device
        // lacks the consumer IR feature.
        hasIrBlaster = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        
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

        // Keyed by button view id, so onClick can find a pattern from the clicked view's getId().
        // Each id wired to this listener above has an entry, and each value is the comma-separated
        // output of toIrPattern, converted once here rather than on every click.
        irCodes = new SparseArray<String>();
        irCodes.put(R.id.powerOnOff, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.mute, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0CA8"));
        irCodes.put(R.id.buttonAV, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0CC8"));
        irCodes.put(R.id.button1, toIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button2, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.button3, toIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button4, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0CC8"));
        irCodes.put(R.id.button5, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.button6, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.button7, toIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.button8, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.button9, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.button0, toIrPattern("0000 0073 0000 000D 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.index, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0040 0CC8"));
        irCodes.put(R.id.Ch_list, toIrPattern("0000 0073 0000 000C 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.volume_UP, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.volume_DOWN, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.channel_UP, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.channel_DOWN, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.menu_full, toIrPattern("0000 0073 0000 000C 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.Ok, toIrPattern("0000 0073 0000 000C 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 0CA8"));
        irCodes.put(R.id.Ok_left, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0CA8"));
        irCodes.put(R.id.Ok_right, toIrPattern("0000 0073 0000 000B 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0CC8"));
        irCodes.put(R.id.Ok_Up, toIrPattern("0000 0073 0000 000C 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0CC8"));
        irCodes.put(R.id.OK_Down, toIrPattern("0000 0073 0000 000C 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 0CA8"));
        irCodes.put(R.id.red, toIrPattern("0000 0073 0000 000B 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 0CA8"));
        irCodes.put(R.id.green, toIrPattern("0000 0073 0000 000B 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0020 0020 0CC8"));
        irCodes.put(R.id.blue, toIrPattern("0000 0073 0000 000B 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0040 0CC8"));
        irCodes.put(R.id.yellow, toIrPattern("0000 0073 0000 000B 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0040 0040 0020 0CA8"));

        // onClick dereferences this manager, so it is set here before the view is returned.
        consumerIrManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);        
        return rootView;
    }

    /**
     * Null until onCreateView assigns it.
     */
    public Boolean hasIrBlaster;
    public ConsumerIrManager consumerIrManager;
    /**
     * Raw SparseArray, so onClick casts the value it gets back to String.
     */
    public SparseArray irCodes;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
    Converts a hex IR code into a comma separated list that starts with the carrier frequency.
    **/
    public final String toIrPattern(String rw_pattern) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before the
        // remove calls below.
        ArrayList<String> pattern_list = new ArrayList<String>(Arrays.asList(rw_pattern.split(" ")));
        // The first token is dropped unread and the second becomes frequencyCode, so the input
        // needs at least two space-separated tokens or remove(0) throws IndexOutOfBoundsException.
        pattern_list.remove(0);
        int frequencyCode = HexUtils.parseHex(pattern_list.remove(0), 16, pattern_list, 0, 0);
        // HexUtils.convertEntry rewrites the entry at i in place and returns the next index, so
        // the loop body is empty and the step expression does all the work.
        for (int i = 0; i < pattern_list.size(); i = HexUtils.convertEntry(pattern_list.get(i), 16, 26, pattern_list, i, i, 1)) {
        }
        // The frequency is 1000000 / (frequencyCode * 0.241246), truncated to int: a frequencyCode
        // of 100 gives 1000000 / 24.1246 ≈ 41451.4, so 41451. A frequencyCode of 0 makes the
        // double infinite, and the cast clamps it to Integer.MAX_VALUE. The value returned by
        // insertFrequency sets how many entries the join loop emits.
        int length = HexUtils.insertFrequency(pattern_list, (int) (1000000d / (frequencyCode * 0.241246)), 0);
        // Each emitted entry, the last included, is followed by a comma, so entries a, b and c
        // join to "a,b,c," with a trailing comma.
        String elements = "";
        String elem;
        for (int i = 0; i < length; i++) {
            elem = pattern_list.get(i);
            elements = (elements + elem + ",");
        }

        return elements;
    }

    @Override
    public final void onClick(View v) {
        // Feedback runs on every click, even when no pattern is found or the device has no IR
        // hardware.
        ClickFeedback.perform(requireActivity(), v);

        String pattern = (String) irCodes.get(v.getId());
        // A view without an entry in irCodes, or a device without IR hardware, falls through with
        // nothing sent.
        if (pattern != null && hasIrBlaster) {
                // String.split drops trailing empty strings, so the trailing comma from
                // toIrPattern adds no element: "41451,10,20," splits into three elements, giving a
                // two-int pattern.
                String[] elements = pattern.split(",");
                // Element 0 is the carrier frequency for transmit; the remaining elements, shifted
                // down by one index, form the pattern.
                int[] pattern_int = new int[elements.length - 1];

                for (int i = 0; i < pattern_int.length; i++) {
                    // These parseInt calls sit outside the try below, so a non-numeric entry here
                    // throws NumberFormatException out of onClick.
                    pattern_int[i] = Integer.parseInt(elements[i + 1]);
                    Log.d("PATTERN", elements[i + 1]);
                }

                try {
                    // The same frequency and pattern are transmitted twice in a row.
                    consumerIrManager.transmit(Integer.parseInt(elements[0]), pattern_int);
                    consumerIrManager.transmit(Integer.parseInt(elements[0]), pattern_int);
                    Log.d("FREQ", elements[0]);
                } catch(IllegalArgumentException e) {
                    e.printStackTrace();
                }
        }
    }
}
