/*
 * Shows a TV remote whose button presses are sent as infrared signals. onCreateView makes this
 * fragment the click listener of each remote button and reads whether the device has the consumer
 * IR feature. It also converts hex code strings into comma-separated frequency-and-timing strings,
 * stored by button view id. onClick looks up the pressed view's id, turns the stored string back
 * into a frequency and an int array, and transmits it twice through ConsumerIrManager. The flip
 * button gets its own FlipperClickListener, and the ViewFlipper fades views in and out.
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

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

public class IrRemoteFragment extends BaseFragment implements View.OnClickListener
{
    /**
     * Maps a button's view id to its comma-separated transmit string. It is a raw SparseArray, so
     * onClick casts the value back to String.
     */
    public SparseArray irCodes;
    /**
     * Used only when hasIrEmitter is true; onCreateView fetches it after the codes are built.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed and null until onCreateView sets it. onClick unboxes it, so onClick relies on the view
     * having been created first.
     */
    public Boolean hasIrEmitter;
    public View rootView;
    public ViewFlipper flipper;
    public Button flipButton;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    // Inflates the layout, wires up the buttons and loads the IR codes
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {rootView = layoutInflater.inflate(R.layout.view_flipper, viewGroup, false);

        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        flipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Both fades are loaded from the application context and set as the flipper's in and out
        // animations, so each view change fades.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        flipper.setInAnimation(fadeInAnimation);
        flipper.setOutAnimation(fadeOutAnimation);
        // The flip button gets its own listener instead of this fragment, so onClick never sees
        // its id.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 17));
        // Check for IR emitter
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        
        //Set listeners for all buttons 
        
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
        
        // Set IR codes
        irCodes = new SparseArray();
        // Each entry is converted once here, at view creation, so onClick only has to split and
        // parse. Six buttons wired above (index, Ch_list, red, green, blue, yellow) get no entry,
        // so their clicks stop after the feedback call.
        irCodes.put(R.id.powerOnOff, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 003C 0014 02BD"));
        irCodes.put(R.id.mute, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 02E6"));

        irCodes.put(R.id.buttonAV, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 030E"));
        irCodes.put(R.id.button1, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 003C 0014 02E6"));
        irCodes.put(R.id.button2, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 030E"));
        irCodes.put(R.id.button3, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 02E6"));
        irCodes.put(R.id.button4, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 003C 0014 02BD"));
        irCodes.put(R.id.button5, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 02E6"));
        irCodes.put(R.id.button6, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 030E"));
        irCodes.put(R.id.button7, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 030E"));
        irCodes.put(R.id.button8, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0336"));
        irCodes.put(R.id.button9, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 02E6"));
        irCodes.put(R.id.button0, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 030E"));

        irCodes.put(R.id.volume_UP, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 02BD"));
        irCodes.put(R.id.volume_DOWN, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 02E6"));
        irCodes.put(R.id.channel_UP, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 02E6"));
        irCodes.put(R.id.channel_DOWN, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 02BD"));

        irCodes.put(R.id.menu_full, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 0336"));
        irCodes.put(R.id.Ok, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0336"));
        // Ok_left, Ok_right, Ok_Up and OK_Down use the exact strings of volume_DOWN, volume_UP,
        // channel_UP and channel_DOWN, so each pair sends the same signal.
        irCodes.put(R.id.Ok_left, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 0014 0014 02E6"));
        irCodes.put(R.id.Ok_right, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 02BD"));
        irCodes.put(R.id.Ok_Up, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 02E6"));
        irCodes.put(R.id.OK_Down, toIrPattern("0000 006D 0001 0011 0141 00A0 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 02BD"));

        // Get the IR manager
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
 
    // Convert a space-separated hex code into a comma-separated string: frequency first, then the timings
    public final String toIrPattern(String pattern) {
        // The words are copied into an ArrayList because the method removes entries, which the
        // fixed-size list from Arrays.asList would reject. Splitting on single spaces means two
        // spaces in a row would leave an empty word.
        ArrayList list = new ArrayList(Arrays.asList(pattern.split(" ")));
        // The first word is dropped without being read.
        list.remove(0);
        // The next word is removed and handed to parseHex with radix 16. Its result is the
        // frequency value, and the list now holds only the timing words.
        int frequency = HexUtils.parseHex((String) list.remove(0), 16, list, 0, 0);
        // The loop body is empty. convertEntry works on entry i, and its return value becomes the
        // next index, so it must return more than i for the loop to end.
        for (int i = 0; i < list.size(); i = HexUtils.convertEntry((String) list.get(i), 16, 26, list, i, i, 1)) {}
        // The rate passed on is 1000000 / (frequency * 0.241246), truncated to int. For a parsed
        // value of 100 that is 1000000 / 24.1246 ≈ 41451.46, giving 41451. insertFrequency's
        // return value sets how many list entries are joined below.
        int offset = HexUtils.insertFrequency(list, (int) (1000000d / (frequency * 0.241246)), 0);
        String irPattern = "";
        // Every joined entry is followed by a comma, so the result ends with one. String.split
        // drops that trailing empty piece, so onClick sees no blank last element.
        for (int i = 0; i < offset; i++) {
            irPattern = (irPattern + (String) list.get(i) + ",");
        }
        return irPattern;
    }
    
    @Override
    public final void onClick(View v) {
        // Feedback runs before the lookup, so it happens on every click, including buttons with no
        // code and devices without an emitter.
        ClickFeedback.perform(requireActivity(), v);
        String irPattern = (String) irCodes.get(v.getId());
        // Nothing is sent when the id has no entry or the device lacks the consumer IR feature.
        if (irPattern != null && hasIrEmitter) {
            String[] split = irPattern.split(",");
            // Element 0 of the split is the frequency, so the timing array is one shorter and is
            // filled from split[1] onward.
            int[] pattern = new int[split.length - 1];
            for (int i = 0, l = pattern.length; i < l; i++) {
                // A timing that is not a decimal integer throws NumberFormatException here,
                // outside the try below.
                pattern[i] = Integer.parseInt(split[i + 1]);
                Log.d("PATTERN", split[i + 1]);
            }
            try {
                // NumberFormatException from Integer.parseInt is a subclass of
                // IllegalArgumentException, so the catch covers a bad frequency as well as a
                // pattern that transmit rejects. Either way the stack trace is printed and the
                // second send is skipped.
                irManager.transmit(Integer.parseInt(split[0]), pattern);
                // Repeat once
                irManager.transmit(Integer.parseInt(split[0]), pattern);
                Log.d("FREQ", split[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

}
