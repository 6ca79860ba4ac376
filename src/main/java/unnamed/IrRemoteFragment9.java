/*
 * Fragment that shows a remote-control layout inside a ViewFlipper and sends infrared patterns
 * when its buttons are pressed. onCreateView inflates the layout, sets the fade animations and
 * checks for an emitter feature. It then makes this fragment the click listener of each remote
 * button and builds one command string per button id with buildIrCommand. onClick looks up the
 * pressed button's string, splits it into a carrier frequency and an int pattern, and transmits it
 * through ConsumerIrManager. The fields set in onCreateView are state that onClick reads, so
 * clicks must come after view creation.
 */
package unnamed;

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

import renlevia.universal.tv.remote.control.R;

public class IrRemoteFragment9 extends BaseFragment implements View.OnClickListener {

    public ConsumerIrManager irManager;
    /**
     * Maps a button's view id to its prebuilt command string.
     */
    public SparseArray<String> irCommands;
    /**
     * Boxed; onClick unboxes it, so onCreateView must have set it before any click.
     */
    public Boolean hasIrEmitter;

    public ViewFlipper viewFlipper;
    public View rootView;
    public Animation fadeInAnimation, fadeOutAnimation;
    public Button flipperButton;

    @Override
    public final View onCreateView(
        LayoutInflater layoutInflater,
        ViewGroup viewGroup
    ) {
        // attachToRoot is false, so the view is returned rather than added to the container here.
        rootView = layoutInflater.inflate(
            R.layout.view_flipper,
            viewGroup,
            false
        );

        flipperButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);

        // set animations
        fadeInAnimation = AnimationUtils.loadAnimation(
            requireActivity().getApplicationContext(),
            android.R.anim.fade_in
        );

        fadeOutAnimation = AnimationUtils.loadAnimation(
            requireActivity().getApplicationContext(),
            android.R.anim.fade_out
        );

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 13));


        PackageManager pm =
            requireActivity().getApplicationContext().getPackageManager();
        hasIrEmitter = pm.hasSystemFeature("");

        Button button;

        button = rootView.findViewById(R.id.mute);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.powerOnOff);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.buttonAV);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button0);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button1);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button2);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button3);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button4);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button5);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button6);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button7);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button8);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.button9);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.index);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.Ch_list);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.Ok_Up);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.volume_UP);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.channel_UP);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.Ok_left);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.Ok);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.Ok_right);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.volume_DOWN);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.channel_DOWN);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.OK_Down);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.menu_full);
        button.setOnClickListener(this);
        // red, green, blue and yellow get no entry in irCommands, so clicking them gives only
        // click feedback.
        button = rootView.findViewById(R.id.red);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.green);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.blue);
        button.setOnClickListener(this);
        button = rootView.findViewById(R.id.yellow);
        button.setOnClickListener(this);


        // Commands are built once per view creation and keyed by button id, so a click needs only
        // a lookup.
        irCommands = new SparseArray<>();
        irCommands.put(R.id.powerOnOff, buildIrCommand(""));
        irCommands.put(R.id.mute, buildIrCommand(""));
        irCommands.put(R.id.buttonAV, buildIrCommand(""));
        irCommands.put(R.id.button1, buildIrCommand(""));
        irCommands.put(R.id.button2, buildIrCommand(""));
        irCommands.put(R.id.button3, buildIrCommand(""));
        irCommands.put(R.id.button4, buildIrCommand(""));
        irCommands.put(R.id.button5, buildIrCommand(""));
        irCommands.put(R.id.button6, buildIrCommand(""));
        irCommands.put(R.id.button7, buildIrCommand(""));
        irCommands.put(R.id.button8, buildIrCommand(""));
        irCommands.put(R.id.button9, buildIrCommand(""));
        irCommands.put(R.id.button0, buildIrCommand(""));
        irCommands.put(R.id.index, buildIrCommand(""));
        irCommands.put(R.id.Ch_list, buildIrCommand(""));
        irCommands.put(R.id.volume_UP, buildIrCommand(""));
        irCommands.put(R.id.Ok_Up, buildIrCommand(""));
        irCommands.put(R.id.channel_UP, buildIrCommand(""));
        irCommands.put(R.id.Ok_left, buildIrCommand(""));
        irCommands.put(R.id.Ok, buildIrCommand(""));
        irCommands.put(R.id.Ok_right, buildIrCommand(""));
        irCommands.put(R.id.volume_DOWN, buildIrCommand(""));
        irCommands.put(R.id.OK_Down, buildIrCommand(""));
        irCommands.put(R.id.channel_DOWN, buildIrCommand(""));
        irCommands.put(R.id.menu_full, buildIrCommand(""));


        irManager = (ConsumerIrManager)
            requireActivity().getSystemService("");

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Turns a space-separated command into the string onClick transmits. The first entry is
     * dropped, the next one gives the frequency through HexUtils.parseHex, and the rest are
     * converted in place. Then the frequency-derived time is inserted and the entries are joined.
     * At least two entries are needed; with fewer, remove(0) throws IndexOutOfBoundsException.
     */
    public final String buildIrCommand(String _command) {
        ArrayList<String> rawStrings = new ArrayList<>(
            Arrays.asList(_command.split(" "))
        );

        // drop the first entry
        rawStrings.remove(0);

        int frequency = HexUtils.parseHex(rawStrings.remove(0), 16, rawStrings, 0, 0);

        // convert each remaining entry in place
        int i = 0;

        // The index moves only by what convertEntry returns, so the loop ends only once that value
        // reaches the list size.
        while (i < rawStrings.size()) {
            i = HexUtils.convertEntry(rawStrings.get(i), 16, 26, rawStrings, i, i, 1);
        }

        double tMark = 0.241246;

        // Computed in double, then truncated: frequency 100 gives 1000000 / 24.1246 ≈ 41451.46, so
        // time is 41451. A frequency of 0 divides by 0.0, and the infinite quotient casts to
        // Integer.MAX_VALUE.
        int time = (int) ((1000 * 1000) / (frequency * tMark));

        int k = 0;
        // insertFrequency gets the time and returns how many entries to join, which bounds the
        // loop below.
        int size = HexUtils.insertFrequency(rawStrings, time, 0);

        String irString = "";
        while (k < size) {
            irString = (irString + rawStrings.get(k) + "");
            k++;
        }

        return irString;
    }

    @Override
    public final void onClick(View v) {
        ClickFeedback.perform(requireActivity(), v);

        // SparseArray.get returns null for an unmapped id, which skips transmission.
        String irCommand = irCommands.get(v.getId());

        if (irCommand != null && hasIrEmitter) {
            String[] inputString = irCommand.split("");
            // The first token is the carrier frequency and the rest form the pattern, so the array
            // is one shorter than the token count.
            int[] pattern = new int[inputString.length - 1];

            int i = 0;

            while (i < pattern.length) {
                // A non-numeric token throws NumberFormatException here, outside the try below, so
                // it is not caught.
                pattern[i] = Integer.parseInt(inputString[i + 1]);
                Log.d("", inputString[i+1]);
                i++;
            }

            try {
                // The same pattern is sent twice in a row on the same frequency.
                irManager.transmit(Integer.parseInt(inputString[0]), pattern);
                irManager.transmit(Integer.parseInt(inputString[0]), pattern);
                Log.d("", inputString[0]);

            } catch (IllegalArgumentException e) {
                // NumberFormatException from parsing the frequency is an IllegalArgumentException,
                // so it lands here along with any from transmit, and is only printed.
                e.printStackTrace();
            }

        }

    }
}
