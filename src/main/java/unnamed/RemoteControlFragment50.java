/*
 * Builds a remote-control screen: onCreateView inflates the layout, gives a ViewFlipper fade
 * animations and a flip button, registers the fragment as click listener for each remote button,
 * and decodes one signal string per button id into buttonCodes. onClick then looks up the pressed
 * button's string, splits it into a carrier frequency and an int pattern, and sends it through
 * ConsumerIrManager when the device reported the feature. onCreateView has to run before any
 * click, since buttonCodes, hasIrEmitter and irManager are set only there.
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

public class RemoteControlFragment50 extends BaseFragment implements View.OnClickListener {
    public ViewFlipper viewFlipper;
    public Button viewFlipButton;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    /**
     * Boxed result of the feature check in onCreateView; onClick unboxes it, so it must be
     * assigned before any click arrives.
     */
    public Boolean hasIrEmitter;

    /**
     * Maps each remote button's view id to the string decodeSignal produced for it; onClick casts
     * the value back to String and treats a missing id as nothing to send.
     */
    public SparseArray buttonCodes;
    /**
     * Obtained at the end of onCreateView and used only by onClick to send each pattern.
     */
    public ConsumerIrManager irManager;

    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching, because the fragment's container adds the returned view
        // itself.
        this.rootView = inflater.inflate(renlevia.universal.tv.remote.control.R.layout.view_flipper, container, false);
        this.viewFlipButton = ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.view_flipper_button)));
        this.viewFlipper = ((ViewFlipper) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.viewflipper)));
        // Both animations are set on the flipper so that each flip fades the outgoing child out
        // and the incoming child in.
        this.fadeInAnimation = AnimationUtils.loadAnimation(this.requireActivity().getApplicationContext(), android.R.anim.fade_in);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(this.requireActivity().getApplicationContext(), android.R.anim.fade_out);
        this.viewFlipper.setInAnimation(this.fadeInAnimation);
        this.viewFlipper.setOutAnimation(this.fadeOutAnimation);
        // The flip button gets its own listener instead of this fragment, and it has no entry in
        // buttonCodes.
        this.viewFlipButton.setOnClickListener(new FlipperClickListener(this, (byte) 28));
        this.hasIrEmitter = Boolean.valueOf(this.requireContext().getApplicationContext().getPackageManager().hasSystemFeature(""));
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.mute))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.powerOnOff))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.buttonAV))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button0))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button1))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button2))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button3))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button4))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button5))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button6))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button7))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button8))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button9))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.index))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ch_list))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_Up))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_UP))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_UP))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_left))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_right))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_DOWN))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_DOWN))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.OK_Down))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.menu_full))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.red))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.green))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.blue))).setOnClickListener(this);
        ((Button) (this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.yellow))).setOnClickListener(this);
        // Each of the 29 button ids given this fragment as listener above also gets an entry here,
        // so a click on any of them finds a code; decoding happens once per view creation, not on
        // each click.
        this.buttonCodes = new SparseArray();
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.powerOnOff, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.mute, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.buttonAV, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.button1, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.button2, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.button3, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.button4, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.button5, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.button6, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.button7, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.button8, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.button9, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.button0, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.index, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.Ch_list, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.volume_UP, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.volume_DOWN, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.channel_UP, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.channel_DOWN, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.menu_full, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.Ok, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_left, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_right, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_Up, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.OK_Down, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.red, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.green, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.blue, this.decodeSignal(""));
        this.buttonCodes.put(renlevia.universal.tv.remote.control.R.id.yellow, this.decodeSignal(""));
        // Assigned last; onClick reaches it only after the hasIrEmitter check passes, so a device
        // without the feature never calls transmit.
        this.irManager = ((ConsumerIrManager) (this.requireContext().getSystemService("")));
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Turns a space-separated signal into the string onClick later splits: drops the first token,
     * reads the second through HexUtils.parseHex with the argument 16, converts each remaining
     * entry in place, then passes a divisor derived from frequencyValue to
     * HexUtils.insertFrequency, whose result sets how many leading tokens are joined into the
     * return value.
     */
    public final String decodeSignal(String signal) {
        // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow the remove
        // calls; an input with fewer than two space-separated tokens makes the second remove(0)
        // throw IndexOutOfBoundsException.
        ArrayList tokens = new ArrayList(Arrays.asList(signal.split(" ")));
        tokens.remove(0);
        int frequencyValue = HexUtils.parseHex((String) tokens.remove(0), 16, tokens, 0, 0);

        // convertEntry converts the entry in place and returns the index of the next one
        for (int index = 0; index < tokens.size(); index = HexUtils.convertEntry((String) tokens.get(index), 16, 26, tokens, index, index, 1)) {
        }

        double factor = 0.241246D;
        // Example: frequencyValue 100 gives 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 ≈
        // 41451.46, truncated to 41451; a frequencyValue of 0 divides by zero in double
        // arithmetic, and the int cast turns the resulting Infinity into Integer.MAX_VALUE.
        int divisor = (int) (1000000.0D / ((double) frequencyValue * factor));
        // count must not exceed tokens.size(), or get in the joining loop below throws
        // IndexOutOfBoundsException.
        int count = HexUtils.insertFrequency(tokens, divisor, 0);
        signal = "";

        // Joins the first count tokens in list order; any tokens past count are left out of the
        // result.
        for (int position = 0; position < count; ++position) {
            signal = (signal + (String) tokens.get(position) + "");
        }

        return signal;
    }

    @Override
    public final void onClick(View view) {
        // Feedback runs for every click, even when nothing is sent afterwards.
        ClickFeedback.perform(requireActivity(), view);
        String code = (String) this.buttonCodes.get(view.getId());
        // Sends only when the clicked id has a stored code and the device reported the feature;
        // otherwise the click ends after the feedback.
        if (code != null && this.hasIrEmitter.booleanValue()) {
            String[] parts = code.split("");
            // parts[0] is the carrier frequency for transmit and every later element becomes one
            // pattern entry, so a code with n parts yields a pattern of n - 1 ints.
            int patternLength = parts.length - 1;
            int[] pattern = new int[patternLength];

            int next;
            // Each pass copies parts[index + 1] into pattern[index]; with four parts, pattern
            // receives parts[1], parts[2] and parts[3]. A NumberFormatException from this loop
            // leaves onClick, since the try starts only after it.
            for (int index = 0; index < patternLength; index = next) {
                next = index + 1;
                int partIndex = next;
                pattern[index] = Integer.parseInt(parts[partIndex]);
                Log.d("", parts[next]);
            }

            try {
                // The same pattern is sent twice back to back; if the first transmit throws, the
                // second is skipped.
                this.irManager.transmit(Integer.parseInt(parts[0]), pattern);
                this.irManager.transmit(Integer.parseInt(parts[0]), pattern);
                Log.d("", parts[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
    }
}
