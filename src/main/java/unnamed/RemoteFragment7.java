/*
 * Remote-control screen that sends infrared codes. onCreateView inflates the layout and sets fade
 * animations on the ViewFlipper. It registers this fragment as the click listener of every key,
 * fills commandCodes with one pattern string per key id and gets the ConsumerIrManager. onClick
 * looks up the clicked key's string, splits it into a frequency and durations, and transmits it.
 * onClick reads fields that only onCreateView assigns, so it depends on that order.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import renlevia.universal.tv.remote.control.R;

public class RemoteFragment7 extends BaseFragment implements View.OnClickListener {
    public View rootView;
    public ConsumerIrManager mCIR;
    /**
     * Keyed by view id. An id with no entry yields null, which onClick ignores.
     */
    public SparseArray<String> commandCodes;

    public Button flipButton;
    public ViewFlipper flipper;

    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    /**
     * Boxed, and unboxed in onClick, so it must be assigned before any click arrives.
     */
    public Boolean irEmit;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);

        flipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        flipper.setInAnimation(fadeInAnimation);
        flipper.setOutAnimation(fadeOutAnimation);

        flipButton.setOnClickListener(new FlipperClickListener(RemoteFragment7.this, (byte) 25));

        // The result gates every transmission in onClick.
        irEmit = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("");

        // Each key registered here has a matching commandCodes entry below, 29 in each list. A new
        // key needs both a listener and an entry.
        Button Mute = rootView.findViewById(R.id.mute);
        Mute.setOnClickListener(this);
        Button PowerOff = rootView.findViewById(R.id.powerOnOff);
        PowerOff.setOnClickListener(this);
        Button AVComp = rootView.findViewById(R.id.buttonAV);
        AVComp.setOnClickListener(this);
        Button Button0 = rootView.findViewById(R.id.button0);
        Button0.setOnClickListener(this);
        Button Button1 = rootView.findViewById(R.id.button1);
        Button1.setOnClickListener(this);
        Button Button2 = rootView.findViewById(R.id.button2);
        Button2.setOnClickListener(this);
        Button Button3 = rootView.findViewById(R.id.button3);
        Button3.setOnClickListener(this);
        Button Button4 = rootView.findViewById(R.id.button4);
        Button4.setOnClickListener(this);
        Button Button5 = rootView.findViewById(R.id.button5);
        Button5.setOnClickListener(this);
        Button Button6 = rootView.findViewById(R.id.button6);
        Button6.setOnClickListener(this);
        Button Button7 = rootView.findViewById(R.id.button7);
        Button7.setOnClickListener(this);
        Button Button8 = rootView.findViewById(R.id.button8);
        Button8.setOnClickListener(this);
        Button Button9 = rootView.findViewById(R.id.button9);
        Button9.setOnClickListener(this);
        Button Button11 = rootView.findViewById(R.id.index);
        Button11.setOnClickListener(this);
        Button Button12 = rootView.findViewById(R.id.Ch_list);
        Button12.setOnClickListener(this);
        Button Button13 = rootView.findViewById(R.id.Ok_Up);
        Button13.setOnClickListener(this);

        Button Button14 = rootView.findViewById(R.id.volume_UP);
        Button14.setOnClickListener(this);
        Button Button15 = rootView.findViewById(R.id.channel_UP);
        Button15.setOnClickListener(this);
        Button Button16 = rootView.findViewById(R.id.Ok_left);
        Button16.setOnClickListener(this);
        Button Button17 = rootView.findViewById(R.id.Ok);
        Button17.setOnClickListener(this);
        Button Button18 = rootView.findViewById(R.id.Ok_right);
        Button18.setOnClickListener(this);
        Button Button19 = rootView.findViewById(R.id.volume_DOWN);
        Button19.setOnClickListener(this);
        Button Button20 = rootView.findViewById(R.id.channel_DOWN);
        Button20.setOnClickListener(this);
        Button Button21 = rootView.findViewById(R.id.OK_Down);
        Button21.setOnClickListener(this);

        Button Button22 = rootView.findViewById(R.id.menu_full);
        Button22.setOnClickListener(this);
        Button Button23 = rootView.findViewById(R.id.red);
        Button23.setOnClickListener(this);
        Button Button24 = rootView.findViewById(R.id.green);
        Button24.setOnClickListener(this);
        Button Button25 = rootView.findViewById(R.id.blue);
        Button25.setOnClickListener(this);
        Button Button26 = rootView.findViewById(R.id.yellow);
        Button26.setOnClickListener(this);

        // Patterns are built again on every view creation. A malformed input string throws from
        // buildIrPattern and aborts onCreateView.
        commandCodes = new SparseArray<>();
        commandCodes.put(R.id.powerOnOff, buildIrPattern(""));
        commandCodes.put(R.id.mute, buildIrPattern(""));
        commandCodes.put(R.id.buttonAV, buildIrPattern(""));
        commandCodes.put(R.id.button1, buildIrPattern(""));
        commandCodes.put(R.id.button2, buildIrPattern(""));
        commandCodes.put(R.id.button3, buildIrPattern(""));
        commandCodes.put(R.id.button4, buildIrPattern(""));
        commandCodes.put(R.id.button5, buildIrPattern(""));
        commandCodes.put(R.id.button6, buildIrPattern(""));
        commandCodes.put(R.id.button7, buildIrPattern(""));
        commandCodes.put(R.id.button8, buildIrPattern(""));
        commandCodes.put(R.id.button9, buildIrPattern(""));
        commandCodes.put(R.id.button0, buildIrPattern(""));
        commandCodes.put(R.id.index, buildIrPattern(""));
        commandCodes.put(R.id.Ch_list, buildIrPattern(""));
        commandCodes.put(R.id.volume_UP, buildIrPattern(""));
        commandCodes.put(R.id.volume_DOWN, buildIrPattern(""));
        commandCodes.put(R.id.channel_UP, buildIrPattern(""));
        commandCodes.put(R.id.channel_DOWN, buildIrPattern(""));
        commandCodes.put(R.id.menu_full, buildIrPattern(""));
        commandCodes.put(R.id.Ok, buildIrPattern(""));
        commandCodes.put(R.id.Ok_left, buildIrPattern(""));
        commandCodes.put(R.id.Ok_right, buildIrPattern(""));
        commandCodes.put(R.id.Ok_Up, buildIrPattern(""));
        commandCodes.put(R.id.OK_Down, buildIrPattern(""));
        commandCodes.put(R.id.red, buildIrPattern(""));
        commandCodes.put(R.id.green, buildIrPattern(""));
        commandCodes.put(R.id.blue, buildIrPattern(""));
        commandCodes.put(R.id.yellow, buildIrPattern(""));
        // The cast service is kept for onClick's transmit calls.
        mCIR = (ConsumerIrManager) requireActivity().getSystemService("");

        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Turns a space-separated string of hex tokens into a single string: the frequency first, then
     * the scaled durations, each followed by the separator. It needs at least four tokens. With
     * fewer, remove(0) on an empty list throws IndexOutOfBoundsException, and a non-hex token
     * throws NumberFormatException.
     */
    public final String buildIrPattern(String commandStr) {
        List<String> commandList = new ArrayList<>(Arrays.asList(commandStr.split(" ")));
        // The first token is dropped without being parsed.
        commandList.remove(0);
        int dominantFrequencyInkHz = Integer.parseInt(commandList.remove(0), 16);
        // skip the next two entries
        commandList.remove(0);
        commandList.remove(0);
        for (int i = 0; i < commandList.size(); i++) {
            // Each remaining hex value is multiplied by 26. For example, "0016" is 22 and becomes
            // "572".
            commandList.set(i, Integer.toString(Integer.parseInt(commandList.get(i), 16) * 26));
        }
        // A hex value of "006D" (109) gives 1000000 / 26.2958, which is about 38028 after
        // truncation. A value of zero divides to Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        int dominantFrequencyInHz = (int) (((double) 1000000) / (((double) dominantFrequencyInkHz) * 0.241246));
        // the frequency goes first, followed by the durations
        commandList.add(0, Integer.toString(dominantFrequencyInHz));
        int count = commandList.size();
        String result = "";
        // Each value is followed by the separator string. onClick splits with its own separator,
        // so the two strings must agree.
        for (int i = 0; i < count; i++) {
            result += commandList.get(i);
            result += "";
        }
        return result;
    }

    @Override
    public final void onClick(View v) {
        ClickFeedback.perform(requireActivity(), v);
        // Null for any view id that has no pattern.
        String irCommand = commandCodes.get(v.getId());

        if (irCommand != null && irEmit) {
            String[] pattern = irCommand.split("");
            // One slot fewer than the split, because element 0 is the frequency.
            int[] inArray = new int[pattern.length - 1];

            for (int i = 0; i < inArray.length; i++) {
                // Element i+1 of the split goes to slot i of the duration array.
                inArray[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("", pattern[i + 1]);

            }
            try {
                // The same frequency and durations are sent twice in a row. An
                // IllegalArgumentException from the parse or either transmit is printed and not
                // rethrown.
                mCIR.transmit(Integer.parseInt(pattern[0]), inArray);
                mCIR.transmit(Integer.parseInt(pattern[0]), inArray);
                Log.d("", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
