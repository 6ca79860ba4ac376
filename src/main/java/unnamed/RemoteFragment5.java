/*
 * Shows a remote-control layout inside a ViewFlipper and, on devices that report the consumer IR
 * feature, sends an IR frame when a button with a stored code is tapped. onCreateView inflates the
 * layout, sets fade animations on the flipper and registers this fragment as the click listener on
 * each remote button. It also converts every hex code string once through toPulseString into a
 * comma-separated string keyed by view ID in irCodes, and fetches the ConsumerIrManager. onClick
 * later looks up the tapped view's ID, parses that string back into a frequency and an int array,
 * and transmits it. All of this state lives in fields set by onCreateView, so onClick relies on
 * that method having run first.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import renlevia.universal.tv.remote.control.R;

public class RemoteFragment5 extends BaseFragment implements View.OnClickListener {

    public View rootView;
    /**
     * Boxed result of the consumer IR feature check, and onClick transmits only when it is true.
     */
    public Boolean hasIrEmitter;
    public Animation fadeInAnimation, fadeOutAnimation;
    public ViewFlipper viewFlipper;
    public Button testbutton;
    /**
     * Read only inside onClick, after both the stored code and hasIrEmitter have been checked.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray from view ID to the string built by toPulseString, and onClick casts each
     * value back to String. The red, green, blue and yellow buttons have no entry, so get returns
     * null and their clicks send nothing.
     */
    public SparseArray irCodes;
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false the inflated view is not added to the container here, and it is
        // returned at the end for the fragment to attach.
        rootView = inflater.inflate(R.layout.view_flipper,container,false);
        testbutton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);
        // Both animations load the platform fade resources through the application context and
        // play when the flipper changes child.
        fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),android.R.anim.fade_out);
        // set Animation to the ViewFlipper
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flip button gets its own FlipperClickListener and is not among the buttons below, so
        // onClick never receives its clicks.
        testbutton.setOnClickListener(new FlipperClickListener(this, (byte) 15));

        PackageManager pm = requireActivity().getApplicationContext().getPackageManager();
        // The literal is the platform's consumer IR feature name. Devices without the feature
        // still get all the listeners, but onClick skips transmission.
        hasIrEmitter = pm.hasSystemFeature("android.hardware.consumerir");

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
        // Rebuilt on every onCreateView, and each put below converts its string at view creation,
        // not on click. A code is sent only if its key matches a button registered above.
        irCodes = new SparseArray<String>();

        ////// START ADD MORE CODES FOR NEW BUTTONS OR ADJUST EXISTING CODES TO FIT YOUR NEEDS

        irCodes.put(R.id.powerOnOff,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irCodes.put(R.id.mute,toPulseString("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irCodes.put(R.id.buttonAV,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irCodes.put(R.id.button1,toPulseString("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 046B"));
        irCodes.put(R.id.button2,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irCodes.put(R.id.button3,toPulseString("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irCodes.put(R.id.button4,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irCodes.put(R.id.button5,toPulseString("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irCodes.put(R.id.button6,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irCodes.put(R.id.button7,toPulseString("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irCodes.put(R.id.button8,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irCodes.put(R.id.button9,toPulseString("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irCodes.put(R.id.button0,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irCodes.put(R.id.index,toPulseString("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043A"));
        irCodes.put(R.id.Ch_list,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03C2"));
        irCodes.put(R.id.volume_UP,toPulseString("0000 0067 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irCodes.put(R.id.volume_DOWN,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irCodes.put(R.id.channel_UP,toPulseString("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0453"));
        irCodes.put(R.id.channel_DOWN,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043B"));
        irCodes.put(R.id.menu_full,toPulseString("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 043A"));
        irCodes.put(R.id.Ok,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040B"));
        irCodes.put(R.id.Ok_left,toPulseString("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0422"));
        irCodes.put(R.id.Ok_right,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040A"));
        irCodes.put(R.id.Ok_Up,toPulseString("0000 0067 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 040B"));
        irCodes.put(R.id.OK_Down,toPulseString("0000 0067 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03F2"));

        ////// END CODES HERE

        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // No fields are cleared here; they keep the old views until the next onCreateView replaces
        // them.
        super.onDestroyView();
    }

    /**
     * Turns a space-separated hex code into a comma-separated string. It drops the first word,
     * passes the second to HexUtils.parseHex for the divisor and converts the rest in place
     * through HexUtils.convertEntry. It then computes the frequency, passes it to
     * HexUtils.insertFrequency and joins as many leading entries as that call reports; onClick
     * reads the first of them as the frequency.
     */
    public final String toPulseString(String irPattern) {

        String pattern = irPattern;
        // The ArrayList copy is needed because the list from Arrays.asList is fixed-size, so the
        // remove calls below would throw UnsupportedOperationException on it.
        List<String> split = new ArrayList<String>(Arrays.asList(pattern.split(" ")));

        // The first word is removed without being read.
        split.remove(0);

        // The second word is the frequency divisor. HexUtils.parseHex converts it, and it may
        // also adjust the remaining list.
        String frequenz = split.remove(0);
        int divisor = HexUtils.parseHex(frequenz,16,split,0,0);

        // The index is advanced by convertEntry, not by the loop, so that helper must always
        // return a larger index or the loop never ends.
        for(int i = 0; i < split.size();) {
            String hexString = split.get(i);
            i = HexUtils.convertEntry(hexString,16,26,split,i,i,1);
        }

        // divisor*0.241246 is a double, so the division is floating point: a divisor of 100 gives
        // 1000000/24.1246 ≈ 41451.46, which the cast truncates to 41451. A divisor of 0 gives
        // Infinity, which the int cast turns into Integer.MAX_VALUE.
        int frequency = (int)(1000000/(divisor*0.241246));
        // pulseCount must not exceed split.size(), because the join loop calls split.get(i) for
        // every i below it, and any entries past pulseCount are left out.
        int pulseCount = HexUtils.insertFrequency(split, frequency, 0);
        // Every value is followed by a comma, so entries 41451, 10, 20 give "41451,10,20,", and a
        // pulseCount of 0 leaves the empty string.
        String pulseString = "";

        for(int i = 0; i < pulseCount; ++i)
        {
            pulseString = (pulseString + split.get(i) + ",");
        }
        return pulseString;

    }
    @Override
    public final void onClick(View v) {
        // Feedback runs for every click on a registered button, including those without a code and
        // on devices without an emitter.
        ClickFeedback.perform(requireActivity(),v);

        String pattern = (String) irCodes.get(v.getId());
        if(pattern != null && hasIrEmitter) {
            // String.split drops trailing empty strings, so the comma that toPulseString appends
            // after the last value adds no empty element.
            String[] split = pattern.split(",");
            // The array is one shorter than split because index 0 holds the frequency:
            // "41451,10,20" gives frequency 41451 and the pattern {10, 20}.
            int[] ashex = new int[split.length-1];
            for(int i = 0; i < ashex.length; i++)
            {
                // Pulse values are parsed before the try block, so only the frequency parse and
                // the transmit calls are covered by the catch.
                ashex[i] = Integer.parseInt(split[i+1]);
                Log.d("PATTERN", split[i+1]);
            }
            try {
                // The same frequency and array are transmitted twice, back to back, on each click.
                irManager.transmit(Integer.parseInt(split[0]),ashex);
                irManager.transmit(Integer.parseInt(split[0]),ashex);
                Log.d("FREQ", split[0]);
            }
            catch (IllegalArgumentException e) {
                // NumberFormatException from parsing split[0] is a subclass of
                // IllegalArgumentException, so it lands here too, and only its stack trace is
                // printed.
                e.printStackTrace();
            }
        }

    }

}
