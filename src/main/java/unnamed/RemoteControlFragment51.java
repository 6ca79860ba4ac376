/*
 * Fragment screen for an infrared TV remote: onCreateView inflates the layout, sets up a fading
 * view flipper, makes the fragment the click listener for the keypad buttons and fills
 * buttonCommands with an encoded pattern string per button id, built by toIrPattern. onClick later
 * looks up the pressed button's string, splits it into a carrier frequency and a timing pattern,
 * and sends it through the ConsumerIrManager. onClick depends on buttonCommands, hasIrEmitter and
 * irManager, which only onCreateView sets, so the view must be created first.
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

public class RemoteControlFragment51
        extends BaseFragment implements View.OnClickListener {
    /**
     * Maps a button view id to its encoded command string; ids with no entry give null in onClick
     * and send nothing.
     */
    public SparseArray buttonCommands;
    public ConsumerIrManager irManager;
    public Boolean hasIrEmitter;
    public View        rootView;
    public Button      viewFlipperButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView           = inflater.inflate(R.layout.view_flipper, container, false);
        viewFlipperButton = this.rootView.findViewById(R.id.view_flipper_button);
        viewFlipper       = this.rootView.findViewById(R.id.viewflipper);
        fadeInAnimation   = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation  = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flipper button gets its own listener object holding this fragment, so its clicks do
        // not go through onClick.
        viewFlipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 13));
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
        // Only these ids get commands; index, Ch_list and the four colour buttons are registered
        // as listeners above but have no entry, so pressing them gives only the click feedback.
        this.buttonCommands = new SparseArray<>();
        this.buttonCommands.put(R.id.powerOnOff, this.toIrPattern(""));
        buttonCommands.put(R.id.mute, this.toIrPattern(""));

        buttonCommands.put(R.id.buttonAV, this.toIrPattern(""));

        buttonCommands.put(R.id.button1, this.toIrPattern(""));

        buttonCommands.put(R.id.button2, this.toIrPattern(""));

        buttonCommands.put(R.id.button3, this.toIrPattern(""));

        buttonCommands.put(R.id.button4, this.toIrPattern(""));

        buttonCommands.put(R.id.button5, this.toIrPattern(""));

        buttonCommands.put(R.id.button6, this.toIrPattern(""));

        buttonCommands.put(R.id.button7, this.toIrPattern(""));

        buttonCommands.put(R.id.button8, this.toIrPattern(""));

        buttonCommands.put(R.id.button9, this.toIrPattern(""));

        buttonCommands.put(R.id.button0, this.toIrPattern(""));

        buttonCommands.put(R.id.volume_UP, this.toIrPattern(""));

        buttonCommands.put(R.id.volume_DOWN, this.toIrPattern(""));

        buttonCommands.put(R.id.channel_UP, this.toIrPattern(""));

        buttonCommands.put(R.id.channel_DOWN, this.toIrPattern(""));

        buttonCommands.put(R.id.menu_full, this.toIrPattern(""));

        buttonCommands.put(R.id.Ok, this.toIrPattern(""));

        buttonCommands.put(R.id.Ok_left, this.toIrPattern(""));

        buttonCommands.put(R.id.Ok_right, this.toIrPattern(""));

        buttonCommands.put(R.id.Ok_Up, this.toIrPattern(""));

        buttonCommands.put(R.id.OK_Down, this.toIrPattern(""));
        irManager = (ConsumerIrManager) requireActivity().getSystemService("");
        return this.rootView;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Turns a space-separated hex code into the command string onClick reads: the first token is
     * dropped, the second is parsed as base 16 into a frequency, each later entry is converted in
     * place, a value derived from the frequency is inserted, and the first repeats entries are
     * joined in order.
     */
    public final String toIrPattern(String irPattern) {
        ArrayList irPatternList = new ArrayList<>(Arrays.asList(irPattern.split(" ")));
        irPatternList.remove(0);
        int frequency = HexUtils.parseHex((String) irPatternList.remove(0), 16, irPatternList, 0, 0);

        // Converts each hex entry in place; the helper returns the next index
        for (int i = 0; i < irPatternList.size(); ) {
            i = HexUtils.convertEntry((String) irPatternList.get(i), 16, 26, irPatternList, i, i, 1);
        }

        // Worked example: a frequency of 100 gives 1000000 / (100 * 0.241246) ≈ 41451.9, which the
        // int cast truncates to 41451 before it is handed to insertFrequency; its return value
        // bounds how many entries are joined below.
        int    repeats   = HexUtils.insertFrequency(irPatternList, (int) (1000000.0D / ((double) frequency * 0.241246D)), 0);
        String finalIrPattern = "";
        int    i  = 0;

        for (int limit = repeats; i < limit; ++i) {
            Object entry = irPatternList.get(i);
            finalIrPattern = (finalIrPattern + (String) entry + "");
        }

        return finalIrPattern;
    }

    @Override
    public void onClick(View v) {
        // Feedback runs before the lookup, so every button registered with this listener gives it
        // even when no IR command is sent.
        ClickFeedback.perform(requireActivity(), v);
        // SparseArray.get returns null for an id without a command, which the next check uses to
        // skip sending.
        String irCommand = (String) buttonCommands.get(v.getId());
        if (irCommand != null && this.hasIrEmitter) {
            String validIrCommand = irCommand;
            String[]  irCommandArray   = validIrCommand.split("");
            // The first token is the carrier frequency, so the pattern holds one fewer element:
            // with three tokens, token 0 is the frequency and the pattern is tokens 1 and 2.
            int[]      pattern = new int[irCommandArray.length - 1];

            for (int index = 0; index < pattern.length; ++index) {
                int next;
                pattern[index] = Integer.parseInt(irCommandArray[next = index + 1]);
                Log.d("", irCommandArray[next]);
            }

            // An IllegalArgumentException from parsing the frequency or from transmit is printed
            // and dropped, so a bad code leaves the button doing nothing; number errors in the
            // pattern loop above are not caught here.
            try {
                irManager.transmit(Integer.parseInt(irCommandArray[0]), pattern);
                Log.d("", irCommandArray[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
