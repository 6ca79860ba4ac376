/*
 * Shows a flipper view and a pad of remote buttons, all sending clicks to this fragment.
 * onCreateView builds a table from button view id to an IR pattern string via convertCommand,
 * checks a system feature and gets the IR manager. onClick gives feedback, looks up the pattern
 * and, when the feature is present, splits it into a carrier frequency and pulse durations for
 * transmit. onClick relies on onCreateView having set irCommands, hasIrEmitter and irManager
 * first.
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
import java.util.List;

public class RemoteControlFragment86 extends BaseFragment implements View.OnClickListener {
    public ViewFlipper viewFlipper;
    public Animation fadeIn, fadeOut;
    public Button flipper_button;
    public ConsumerIrManager irManager;
    /**
     * Keyed by button view id. Ch_list, red, green, blue and yellow take clicks but have no entry,
     * so clicking them only gives feedback.
     */
    public SparseArray<String> irCommands;
    /**
     * Boxed, and unboxed in onClick, so it must be set before any click.
     */
    public Boolean hasIrEmitter;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipper_button = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        fadeIn = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeIn);
        viewFlipper.setOutAnimation(fadeOut);
        flipper_button.setOnClickListener(new FlipperClickListener(this, (byte) 9));
        // The result gates every transmission in onClick.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("");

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

        // Rebuilt each time the view is created, replacing any earlier table.
        irCommands = new SparseArray<String>();
        irCommands.put(R.id.powerOnOff, convertCommand(""));
        irCommands.put(R.id.mute, convertCommand(""));
        irCommands.put(R.id.buttonAV, convertCommand(""));
        irCommands.put(R.id.button1, convertCommand(""));
        irCommands.put(R.id.button2, convertCommand(""));
        irCommands.put(R.id.button3, convertCommand(""));
        irCommands.put(R.id.button4, convertCommand(""));
        irCommands.put(R.id.button5, convertCommand(""));
        irCommands.put(R.id.button6, convertCommand(""));
        irCommands.put(R.id.button7, convertCommand(""));
        irCommands.put(R.id.button8, convertCommand(""));
        irCommands.put(R.id.button9, convertCommand(""));
        irCommands.put(R.id.button0, convertCommand(""));
        irCommands.put(R.id.index, convertCommand(""));
        irCommands.put(R.id.volume_UP, convertCommand(""));
        irCommands.put(R.id.volume_DOWN, convertCommand(""));
        irCommands.put(R.id.channel_UP, convertCommand(""));
        irCommands.put(R.id.channel_DOWN, convertCommand(""));
        irCommands.put(R.id.menu_full, convertCommand(""));
        irCommands.put(R.id.Ok, convertCommand(""));
        irCommands.put(R.id.Ok_left, convertCommand(""));
        irCommands.put(R.id.Ok_right, convertCommand(""));
        irCommands.put(R.id.Ok_Up, convertCommand(""));
        irCommands.put(R.id.OK_Down, convertCommand(""));
        irManager = (ConsumerIrManager) getActivity().getSystemService("");
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // Converts a space-separated hex IR code into the pattern string read by onClick.
    public final String convertCommand(String s) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and the
        // remove calls would throw. The first token is then dropped.
        List<String> pattern = new ArrayList<>(Arrays.asList(s.split(" ")));
        pattern.remove(0);

        // The second token is removed and parsed; its result sets the carrier frequency below.
        int headerResult = HexUtils.parseHex(pattern.remove(0), 16, pattern, 0, 0);

        // The index moves to whatever convertEntry returns. convertEntry also gets the list, so it
        // may rewrite entries in place, and it must return a larger index each time or the loop
        // never ends.
        for (int i1 = 0; i1 < pattern.size(); ) {
            i1 = HexUtils.convertEntry(pattern.get(i1), 16, 26, pattern, i1, i1, 1);
        }

        // Frequency is 1e6 / (headerResult * 0.241246), cut to int. For example, 109 gives 1e6 /
        // 26.295814 ≈ 38028.9, so 38028. A headerResult of 0 gives Infinity, which the cast turns
        // into Integer.MAX_VALUE. The returned count says how many leading entries go into the
        // result.
        int pulsesNumber = HexUtils.insertFrequency(pattern, (int) (1e6 / (headerResult * 0.241246)), 0);

        String result = "";

        // get throws IndexOutOfBoundsException if pulsesNumber is larger than the list.
        for (int i = 0; i < pulsesNumber; i++) {
            result = (result + pattern.get(i) + "");
        }

        return result;
    }

    @Override
    public final void onClick(View v) {
        // Runs for every click, even when nothing is sent.
        ClickFeedback.perform(getActivity(), v);

        String pattern = irCommands.get(v.getId());
        // Nothing is sent when the button has no pattern or the feature check failed.
        if (pattern != null && hasIrEmitter) {
            // The first piece is the frequency; the rest fill data, which is therefore one
            // shorter.
            String[] irCmds = pattern.split("");
            int[] data = new int[irCmds.length - 1];
            for (int i = 0; i < data.length; i++) {
                // A non-numeric piece throws NumberFormatException here, outside the try, so it
                // reaches the caller.
                data[i] = Integer.parseInt(irCmds[i + 1]);
                Log.d("", irCmds[i + 1]);
            }
            // NumberFormatException is a subclass of IllegalArgumentException, so a bad frequency
            // piece is caught here along with transmit's own argument errors.
            try {
                irManager.transmit(Integer.parseInt(irCmds[0]), data);
                Log.d("", irCmds[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
