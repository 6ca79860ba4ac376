/*
 * Shows a remote-control layout in a ViewFlipper and sends infrared codes when its buttons are
 * pressed. onCreateView inflates the view, sets fade animations and click listeners, and caches
 * the IR feature check and the ConsumerIrManager. It also runs each button's hex code text through
 * decodeSignal and stores the resulting pattern in mMap under that button's view id. onClick looks
 * up the clicked id in mMap and, when an emitter was found, parses the pattern into a frequency
 * and an int array for transmit. onClick relies on state that only onCreateView sets, so the view
 * must exist before any click.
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

public class RemoteControlFragment97 extends BaseFragment implements View.OnClickListener {

    public View rootView;
    public Button buttonMain;
    public ViewFlipper viewFlipper;
    public Animation animationIn, animationOut;
    /**
     * Keyed by button view id; each value is the string decodeSignal produced for that button.
     */
    public SparseArray mMap;
    /**
     * Boxed and set only in onCreateView; onClick unboxes it, so a click before onCreateView would
     * throw NullPointerException.
     */
    public Boolean hasIrEmitter;
    public ConsumerIrManager irManager;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        buttonMain = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);
        // The same fade in and fade out animations are used for every flipper transition.
        animationIn = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        animationOut=AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),android.R.anim.fade_out);
        viewFlipper.setInAnimation(animationIn);
        viewFlipper.setOutAnimation(animationOut);

        // set on click listener to buttonMain
        buttonMain.setOnClickListener(new FlipperClickListener(this, (byte) 3));
        // Checked once here and cached, so onClick can skip transmission on devices without the
        // feature.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("");


        //ir onclick listeners ...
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
        // Every IR button gets an entry, and all decodeSignal calls run now, so a malformed code
        // fails view creation rather than a later click.
        mMap = new SparseArray();
        mMap.put(R.id.powerOnOff, decodeSignal(""));
        mMap.put(R.id.mute,decodeSignal(""));
        mMap.put(R.id.buttonAV,decodeSignal(""));
        mMap.put(R.id.button1,decodeSignal(""));
        mMap.put(R.id.button2,decodeSignal(""));
        mMap.put(R.id.button3,decodeSignal(""));
        mMap.put(R.id.button4,decodeSignal(""));
        mMap.put(R.id.button5,decodeSignal(""));
        mMap.put(R.id.button6,decodeSignal(""));
        mMap.put(R.id.button7,decodeSignal(""));
        mMap.put(R.id.button8,decodeSignal(""));
        mMap.put(R.id.button9,decodeSignal(""));
        mMap.put(R.id.button0,decodeSignal(""));
        mMap.put(R.id.index,decodeSignal(""));
        mMap.put(R.id.Ch_list,decodeSignal(""));
        mMap.put(R.id.volume_UP,decodeSignal(""));
        mMap.put(R.id.volume_DOWN,decodeSignal(""));
        mMap.put(R.id.channel_UP,decodeSignal(""));
        mMap.put(R.id.channel_DOWN,decodeSignal(""));
        mMap.put(R.id.menu_full,decodeSignal(""));
        mMap.put(R.id.Ok, decodeSignal(""));
        mMap.put(R.id.Ok_left, decodeSignal(""));
        mMap.put(R.id.Ok_right, decodeSignal(""));
        mMap.put(R.id.Ok_Up, decodeSignal(""));
        mMap.put(R.id.OK_Down, decodeSignal(""));
        mMap.put(R.id.red, decodeSignal(""));
        mMap.put(R.id.green, decodeSignal(""));
        mMap.put(R.id.blue, decodeSignal(""));
        mMap.put(R.id.yellow, decodeSignal(""));

        // Kept for onClick; the cast requires the returned service to be a ConsumerIrManager.
        irManager = (ConsumerIrManager) requireActivity().getSystemService("");
        return rootView;
    }
    /**
     * Builds the pattern string onClick parses from hex code text. It splits the text on single
     * spaces, drops the first token and parses the second as the frequency. The helper loop
     * converts each remaining token in place, then a derived value is inserted and the first count
     * entries are joined in order.
     */
    public final String decodeSignal(String hexCode) {
        ArrayList parts;
        parts = new ArrayList<>(Arrays.asList(hexCode.split(" ")));
        int i = 0;
        // The input needs at least two space-separated tokens, or one of these removals throws
        // IndexOutOfBoundsException.
        parts.remove(0);
        int frequency = HexUtils.parseHex((String) parts.remove(0), 16, parts, 0, 0);
        // the helper processes the entry at index and returns the next index
        for (int index = 0; index < parts.size(); index = HexUtils.convertEntry((String) parts.get(index), 16, 26, parts, index, index, 1)) {
        }
        // The inserted value is 1E06 divided by frequency times 0.241246, truncated to int. A
        // frequency of 100 gives 1000000 / 24.1246 ≈ 41451.46, stored as 41451. A frequency of 0
        // divides to Infinity, which the int cast turns into Integer.MAX_VALUE.
        int count = HexUtils.insertFrequency(parts, (int) (1E06 / (frequency * 0.241246)), 0);
        String result = "";
        // Only the first count entries are joined; anything stored past count is left out of the
        // result.
        while (i < count) {
            Object part = parts.get(i);
            i++;
            result = (result + (String) part + "");
        }
        return result;
    }
    @Override
    public final void onClick(View v) {

        // Click feedback runs for every click, even when the view has no mapped pattern or no
        // emitter.
        ClickFeedback.perform(requireActivity(), v);

        String pattern = (String) mMap.get(v.getId());
        if (pattern != null) {
            if (hasIrEmitter) {
                // The first piece is read as the frequency and the rest as the pattern, so the int
                // array is one shorter than the split result.
                String[] campus = pattern.split("");

                int[] log = new int[campus.length - 1];
                for (int i = 0; i < log.length; i++) {
                    // This parse sits outside the try, so a non-numeric piece throws
                    // NumberFormatException out of onClick.
                    log[i] = Integer.parseInt(campus[i + 1]);
                    Log.d("",campus[i + 1]);
                }
                try {
                    // The same pattern is transmitted twice in a row. NumberFormatException from
                    // parsing the first piece is an IllegalArgumentException, so it is caught and
                    // printed here along with transmit errors.
                    irManager.transmit(Integer.parseInt(campus[0]), log);
                    irManager.transmit(Integer.parseInt(campus[0]), log);
                    Log.d("",campus[0]);
                }
                catch (IllegalArgumentException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }


}
