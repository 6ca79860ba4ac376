/*
 * A TV remote screen. onCreateView inflates a flipping layout with fade animations and makes this
 * fragment the click listener for each key button. It also builds each key's signal string once
 * with buildIrSignal and stores it in buttonCodes, keyed by view id. A click looks up that string,
 * splits it into a carrier frequency and a timing pattern, and sends them through
 * ConsumerIrManager when the emitter flag is true. buttonCodes, hasIrEmitter and irManager are
 * only set in onCreateView, so they must be filled before onClick can run.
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

public class IrRemoteFragment12 extends BaseFragment implements View.OnClickListener {

    public Animation fadeInAnimation,fadeOutAnimation;
    public ViewFlipper viewFlipper;
    public Button flipperButton;

    public View rootView;

    public Boolean hasIrEmitter;
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by button view id; the values are the strings from buildIrSignal,
     * which is why onClick casts on lookup.
     */
    public SparseArray buttonCodes;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // The view is inflated with attachToRoot false, so the caller's container does the
        // attaching.
        rootView = inflater.inflate(R.layout.view_flipper,container,false);

        flipperButton = ((Button) rootView.findViewById(R.id.view_flipper_button));
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

        // The animations are loaded from the application context and shared by both flipper
        // transitions.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 12));

        // The flag is read only once per view creation, and onClick checks it before every
        // transmit.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("");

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

        // Every button wired above has an entry here, so a lookup by a clicked view's id finds a
        // prebuilt string rather than parsing on each click.
        buttonCodes = new SparseArray();
        buttonCodes.put(R.id.powerOnOff,buildIrSignal(""));
        buttonCodes.put(R.id.mute,buildIrSignal(""));
        buttonCodes.put(R.id.buttonAV,buildIrSignal(""));
        buttonCodes.put(R.id.button1,buildIrSignal(""));
        buttonCodes.put(R.id.button2,buildIrSignal(""));
        buttonCodes.put(R.id.button3,buildIrSignal(""));
        buttonCodes.put(R.id.button4,buildIrSignal(""));
        buttonCodes.put(R.id.button5,buildIrSignal(""));
        buttonCodes.put(R.id.button6,buildIrSignal(""));
        buttonCodes.put(R.id.button7,buildIrSignal(""));
        buttonCodes.put(R.id.button8,buildIrSignal(""));
        buttonCodes.put(R.id.button9,buildIrSignal(""));
        buttonCodes.put(R.id.button0,buildIrSignal(""));
        buttonCodes.put(R.id.index,buildIrSignal(""));
        buttonCodes.put(R.id.Ch_list,buildIrSignal(""));
        buttonCodes.put(R.id.volume_UP,buildIrSignal(""));
        buttonCodes.put(R.id.volume_DOWN,buildIrSignal(""));
        buttonCodes.put(R.id.channel_UP,buildIrSignal(""));
        buttonCodes.put(R.id.channel_DOWN,buildIrSignal(""));
        buttonCodes.put(R.id.menu_full,buildIrSignal(""));
        buttonCodes.put(R.id.Ok,buildIrSignal(""));
        buttonCodes.put(R.id.Ok_left,buildIrSignal(""));
        buttonCodes.put(R.id.Ok_right,buildIrSignal(""));
        buttonCodes.put(R.id.Ok_Up,buildIrSignal(""));
        buttonCodes.put(R.id.OK_Down,buildIrSignal(""));
        buttonCodes.put(R.id.red,buildIrSignal(""));
        buttonCodes.put(R.id.green,buildIrSignal(""));
        buttonCodes.put(R.id.blue,buildIrSignal(""));
        buttonCodes.put(R.id.yellow,buildIrSignal(""));

        // Get the ir manager service
        irManager = (ConsumerIrManager) requireActivity().getSystemService("");

        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * The input is split on spaces and the first word is dropped. The next word is the frequency
     * word, and HexUtils converts the rest of the list in place. insertFrequency then reports how
     * many leading entries to join. For example, if the frequency word gives 109, the frequency is
     * 1000000 / (109 * 0.241246) = 1000000 / 26.2958, which truncates to 38028 Hz.
     */
    public final String buildIrSignal(String s) {

        // The list is copied into an ArrayList because the list from Arrays.asList is fixed-size,
        // and the remove calls below would throw on it.
        ArrayList<String> t = new ArrayList<>(Arrays.asList(s.split(" ")));
        // Counts the entries already joined in the loop below.
        int nul_count = 0;

        // Discard name of protocol
        t.remove(0);

        // Extract the frequency word
        int freqInt = HexUtils.parseHex(t.remove(0), 16, t, 0, 0);

        // Parse the remaining words; convertEntry returns the next index to handle
        for (int y = 0; y < t.size(); y = HexUtils.convertEntry(t.get(y), 16, 26, t, y, y, 1)) {}

        // Frequency in Hz is 1000000 / (frequency word * 0.241246)
        int nums = HexUtils.insertFrequency(t, (int) (1000000.0/(freqInt*.241246)), 0);

        // Join the numbers into one string
        String out = "";
        // Only the first nums entries are joined, so anything past the count returned by
        // insertFrequency is left out of the result.
        while(nul_count<nums){
            out = (out + t.get(nul_count) + "");
            nul_count++;
        }

        return out;

    }

    @Override
    public final void onClick(View v) {

        // Feedback runs before the lookup, so every click gets it, even one that sends nothing.
        ClickFeedback.perform(requireActivity(),v);

        // Get the ir signal for this button
        String s = (String)buttonCodes.get(v.getId());

        // Nothing is sent when the view id has no entry or the emitter flag is false.
        if( (s!=null) && (hasIrEmitter) ) {

            // First entry is the frequency, the rest is the pattern
            String[] strPattern = s.split("");
            // One part is set aside for the frequency, so the pattern array is one shorter than
            // the split result.
            int len = strPattern.length-1;
            int[] intPattern = new int[len];

            int x=0;
            while(x<len){
                // Pattern values start at index 1, after the frequency. A part that is not an
                // integer makes parseInt throw here, and this loop is outside the try below.
                intPattern[x] = Integer.parseInt(strPattern[x+1]);
                Log.d("", strPattern[x+1]);
                x++;
            }

            // Tell ir manager to transmit
            try {
                // The frequency and pattern come from the same string, so they always reach
                // transmit together.
                irManager.transmit(Integer.parseInt(strPattern[0]),intPattern);
                Log.d("", strPattern[0]);
            } catch (IllegalArgumentException e) {
                // A rejected transmit only prints the stack trace; the click then ends without
                // retrying or telling the user.
                e.printStackTrace();
            }

        }
    }
}
