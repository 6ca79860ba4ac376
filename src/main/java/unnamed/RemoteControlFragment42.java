/*
 * Shows a flipping remote-control layout and sends infrared patterns when its buttons are tapped.
 * onCreateView inflates the layout, gives the flip button its own listener and routes every key
 * button to this fragment. It also converts one hex code string per key into a comma-separated
 * string with parseIrCode and stores it in patternsByButton, keyed by view id. onClick looks up
 * the tapped view's id in that table, splits the string into a carrier frequency and on/off
 * durations, and hands them to the ConsumerIrManager fetched at the end of onCreateView. The
 * table, the feature flag and the manager exist only after onCreateView has run.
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

import java.util.ArrayList;
import java.util.Arrays;

import renlevia.universal.tv.remote.control.R;

public class RemoteControlFragment42 extends BaseFragment implements View.OnClickListener {
    /**
     * Read once in onCreateView from the consumer IR system feature; when false, clicks give
     * feedback but transmit nothing. It is unboxed in onClick, so it must be set before any click
     * arrives.
     */
    public Boolean hasIrEmitter;
    public ConsumerIrManager irManager;
    public ViewFlipper viewFlipper;
    public Button flipButton;
    public Animation inAnimation;
    public Animation outAnimation;

    public View rootView;
    /**
     * Raw map from view id to the string built by parseIrCode, with the carrier frequency first
     * and pattern entries after it; an id with no entry transmits nothing.
     */
    public SparseArray patternsByButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.view_flipper, container, false);

        this.flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        this.viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Both fade animations come from the platform's built-in resources, loaded with the
        // application context, and are used for every flip in either direction.
        this.inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        this.outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        this.viewFlipper.setInAnimation(this.inAnimation);
        this.viewFlipper.setOutAnimation(this.outAnimation);

        // The flip button is the only view with a different listener; all key buttons below route
        // to onClick.
        this.flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 6));
        // Checked once per view creation using the platform's consumer IR feature name.
        this.hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().
                hasSystemFeature("android.hardware.consumerir");

        ((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.buttonAV)).setOnClickListener(this); //input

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

        // Rebuilt on each view creation and parsed once here, not per click. The keys index, Ok,
        // red, green, blue and yellow get click listeners above but no entry here, so tapping them
        // only triggers the click feedback.
        patternsByButton = new SparseArray();
        patternsByButton.put(R.id.powerOnOff,parseIrCode("0000 006D 0000 000C 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0022 0022 0023 0021 0045 0022 0022 0043 0022 0022 0DCD"));
        patternsByButton.put(R.id.mute,parseIrCode("0000 006D 0000 000C 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0044 0044 0022 0DAA"));
        patternsByButton.put(R.id.buttonAV,parseIrCode("0000 006D 0000 000B 0021 0022 0022 0022 0043 0023 0021 0045 0043 0045 0021 0022 0022 0022 0022 0023 0022 0023 0021 0023 0043 0DCC"));
        patternsByButton.put(R.id.button1,parseIrCode("0000 006D 0000 000D 0021 0023 0043 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0045 0021 0DAA"));
        patternsByButton.put(R.id.button2,parseIrCode("0000 006D 0000 000C 0022 0022 0043 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0DCB"));
        patternsByButton.put(R.id.button3,parseIrCode("0000 006D 0000 000D 0022 0022 0043 0023 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0022 0F73"));
        patternsByButton.put(R.id.button4,parseIrCode("0000 006D 0000 000C 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0023 0021 0DC8"));
        patternsByButton.put(R.id.button5,parseIrCode("0000 006D 0000 000C 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0022 0DAC"));
        patternsByButton.put(R.id.button6,parseIrCode("0000 006D 0000 000C 0021 0023 0043 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0045 0022 0022 0043 0DCE"));
        patternsByButton.put(R.id.button7,parseIrCode("0000 006D 0000 000D 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0045 0021 0023 0021 0023 0021 0DAB"));
        patternsByButton.put(R.id.button8,parseIrCode("0000 006D 0000 000C 0022 0022 0043 0022 0022 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0022 0021 0023 0021 0DCF"));
        patternsByButton.put(R.id.button9,parseIrCode("0000 006D 0000 000C 0021 0023 0043 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0045 0043 0023 0021 0045 0021 0DAE"));
        patternsByButton.put(R.id.button0,parseIrCode("0000 006D 0000 000D 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0022 0021 0F79"));
        patternsByButton.put(R.id.Ch_list,parseIrCode("0000 006D 0000 000C 0021 0023 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0043 0F74"));
        patternsByButton.put(R.id.volume_UP,parseIrCode("0000 006D 0000 000C 0022 0022 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0045 0043 0022 0022 0022 0022 0023 0022 0DCB"));
        patternsByButton.put(R.id.volume_DOWN,parseIrCode("0000 006D 0000 000C 0021 0022 0044 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0023 0021 0022 0022 0045 0021 0DAC"));

        patternsByButton.put(R.id.channel_UP,parseIrCode("0000 006D 0000 000C 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0045 0043 0022 0022 0022 0022 0023 0022 0023 0021 0DCE"));
        patternsByButton.put(R.id.channel_DOWN,parseIrCode("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0022 0022 0021 0023 0021 0023 0021 0045 0043 0022 0022 0022 0021 0023 0021 0045 0021 0DAA"));

        patternsByButton.put(R.id.menu_full,parseIrCode("0000 006D 0000 000B 0022 0023 0043 0023 0021 0022 0022 0022 0022 0023 0022 0023 0021 0045 0043 0045 0021 0023 0021 0022 0044 0DCD"));

        patternsByButton.put(R.id.Ok_left,parseIrCode("0000 006D 0000 000B 0022 0022 0043 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0045 0043 0044 0022 0022 0043 0023 0021 0DCB"));
        patternsByButton.put(R.id.Ok_right,parseIrCode("0000 006D 0000 000B 0021 0023 0043 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0044 0045 0043 0045 0021 0023 0021 0DAB"));
        patternsByButton.put(R.id.Ok_Up,parseIrCode("0000 006D 0000 000C 0022 0022 0021 0023 0043 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0021 0022 0043 0023 0021 0DCC"));
        patternsByButton.put(R.id.OK_Down,parseIrCode("0000 006D 0000 000C 0022 0022 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0045 0021 0023 0021 0023 0043 0044 0022 0DAA"));

        // Fetched last; onClick uses it only when a pattern exists and an emitter was reported.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onClick(View v) {
        // Runs for every click before the lookup, so buttons without a pattern still respond.
        ClickFeedback.perform(requireActivity(), v);

        // The raw SparseArray needs the cast; get returns null for ids with no stored pattern.
        String irCode = (String) patternsByButton.get(v.getId());
        if (irCode != null && hasIrEmitter) {
            // parseIrCode ends every entry with a comma; String.split drops the resulting empty
            // trailing token, so the array holds only real values.
            String[] pattern = irCode.split(",");
            // Index 0 is the carrier frequency, so the pattern is one element shorter; for example
            // "38000,10,20," gives frequency 38000 and pattern {10, 20}.
            int[] patternInt = new int[pattern.length - 1];

            for (int i = 0; i < patternInt.length; i++) {
                // Parses decimal; a non-numeric entry throws NumberFormatException, which the
                // catch below does not cover.
                patternInt[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", pattern[i + 1]);
            }

            // The same frequency and pattern are sent twice in a row. An IllegalArgumentException
            // from the manager is only printed, so a rejected pattern does not end the app and
            // nothing further is sent for this click.
            try {
                irManager.transmit(Integer.parseInt(pattern[0]), patternInt);
                irManager.transmit(Integer.parseInt(pattern[0]), patternInt);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns a space-separated hex code into the comma-separated string that onClick splits. The
     * first token is discarded, the second gives the raw frequency value, and the remaining tokens
     * are converted in place by HexUtils. HexUtils.insertFrequency is then handed the list and the
     * computed frequency and returns how many leading entries to join.
     */
    public final String parseIrCode(String irCode) {
        String frequency = "";
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
        // throw on the remove calls below.
        ArrayList<String> parsedCode = new ArrayList(Arrays.asList(irCode.split(" ")));

        // The first token is dropped unread; after the next removal the list holds only the
        // remaining tokens, starting at index 0.
        parsedCode.remove(0);
        int frequencyRaw = HexUtils.parseHex((String) parsedCode.remove(0),16, parsedCode, 0, 0);

        // the helper returns the index of the next entry to convert
        for (int i = 0; i < parsedCode.size(); ){
            // The loop ends only if convertEntry returns an index greater than i each time; tokens
            // are replaced inside parsedCode itself.
            String value = parsedCode.get(i);
            i = HexUtils.convertEntry(value, 16, 26, parsedCode, i, i, 1);
        }

        // A raw value of 100 gives 1000000 / (100 × 0.241246) ≈ 41451.6, which the int cast below
        // truncates to 41451; a raw value of 0 gives Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        double irFrequency = 1000000 / (frequencyRaw * 0.241246);

        // Only the first pattern_length entries are joined, so anything the helper leaves after
        // them is not sent.
        int pattern_length = HexUtils.insertFrequency(parsedCode, (int) irFrequency, 0);

        for (int i = 0; i < pattern_length; i++) {
            // Each entry gains a trailing comma, so entries a and b become "a,b,".
            frequency += (String) parsedCode.get(i) + ",";
        }

        return frequency;
    }
}
