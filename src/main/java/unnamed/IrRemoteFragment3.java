/*
 * Builds an infrared remote-control screen: onCreateView inflates the layout, wires a ViewFlipper
 * with fade animations, registers this fragment as the click listener for the remote's buttons,
 * and fills codeMap with one string per mapped button id using decodeCode. onClick then looks up
 * the pressed button's string, splits it into a carrier frequency and an int pattern, and sends
 * them through ConsumerIrManager.transmit. Both hasIrEmitter and irManager are set only in
 * onCreateView, so onClick depends on that method having run first.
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

public class IrRemoteFragment3 extends BaseFragment implements android.view.View.OnClickListener {
    /**
     * Keys are view ids and values are the strings produced by decodeCode; onClick reads from it
     * and nothing else writes to it after onCreateView.
     */
    public SparseArray codeMap;
    public ConsumerIrManager irManager;
    /**
     * Boxed, so the unboxing in onClick would throw NullPointerException if a click arrived before
     * onCreateView assigned it.
     */
    public Boolean hasIrEmitter;
    public View rootView;
    public ViewFlipper flipper;
    public Animation fadeInAnimation;
    public Button flipperButton;
    public Animation fadeOutAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated view is returned unattached and the fragment
        // framework adds it to the container.
        View view = inflater.inflate(renlevia.universal.tv.remote.control.R.layout.view_flipper, container, false);
        this.rootView = view;
        this.flipperButton = (Button) view.findViewById(renlevia.universal.tv.remote.control.R.id.view_flipper_button);
        this.flipper = (ViewFlipper) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.viewflipper);
        // The application context is used for loading both animations, and they are then applied
        // to the flipper so each page change fades out the old child and fades in the new one.
        this.fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        this.flipper.setInAnimation(this.fadeInAnimation);
        this.flipper.setOutAnimation(this.fadeOutAnimation);
        // The flipper button gets its own listener object, built from this fragment and a byte
        // argument, instead of using this class's onClick.
        this.flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 18));
        // Checked once per view creation; every later press in onClick reuses this stored result.
        this.hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("");
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.mute)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.powerOnOff)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.buttonAV)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button0)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button1)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button2)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button3)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button4)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button5)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button6)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button7)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button8)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button9)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.index)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ch_list)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_Up)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_UP)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_UP)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_left)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_right)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_DOWN)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_DOWN)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.OK_Down)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.menu_full)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.red)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.green)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.blue)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(renlevia.universal.tv.remote.control.R.id.yellow)).setOnClickListener(this);
        // A new map is built each time the view is created. Five buttons registered above (Ok_Up,
        // Ok_left, Ok, Ok_right, OK_Down) get no entry, so pressing them only triggers feedback in
        // onClick and sends nothing.
        this.codeMap = new SparseArray();
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.powerOnOff, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.mute, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.buttonAV, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.button1, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.button2, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.button3, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.button4, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.button5, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.button6, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.button7, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.button8, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.button9, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.button0, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.index, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.Ch_list, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.volume_UP, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.volume_DOWN, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.channel_UP, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.channel_DOWN, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.menu_full, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.red, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.green, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.blue, decodeCode(""));
        this.codeMap.put(renlevia.universal.tv.remote.control.R.id.yellow, decodeCode(""));
        // Assigned last, just before the view is returned, so it is already set by the time any
        // button in that view can be clicked.
        this.irManager = (ConsumerIrManager) requireActivity().getSystemService("");
        return this.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Turns a space-separated code string into the string stored in codeMap: it drops the first
     * token, derives a frequency from the second, converts the remaining tokens in place, lets
     * HexUtils insert the frequency, then joins a prefix of the list.
     */
    public final String decodeCode(String argIR2) {
        // Splitting on a single space means doubled spaces produce empty tokens that stay in the
        // list.
        ArrayList<String> chars = new ArrayList(Arrays.asList(argIR2.split(" ")));
        // Together with the next remove, this needs at least two tokens; with fewer,
        // ArrayList.remove throws IndexOutOfBoundsException.
        chars.remove(0);
        int base = HexUtils.parseHex((String) chars.remove(0), 16, chars, 0, 0);
        // Convert each remaining entry in place; the helper returns the next index
        for (int i = 0; i < chars.size(); i = HexUtils.convertEntry((String) chars.get(i), 16, 26, chars, i, i, 1)) {
        }
        // Example: a base of 109 gives 1000000.0 / (109 * 0.241246) = 1000000.0 / 26.295814 ≈
        // 38028.87, which the int cast truncates to 38028.
        int freqValue = (int) (1000000.0d / (((double) base) * 0.241246d));
        // The returned count limits the join loop below, so list entries past it are left out of
        // the result.
        int interval = HexUtils.insertFrequency(chars, freqValue, 0);
        String msg = "";
        // Entries are concatenated back to back, because the added separator is empty.
        for (int i = 0; i < interval; i++) {
            msg = (msg + (String) chars.get(i) + "");
        }
        return msg;
    }

    @Override
    public final void onClick(View v) {
        // Feedback runs before the code lookup, so every registered button gives it, including
        // those without a mapped code.
        ClickFeedback.perform(requireActivity(), v);
        String codeText = (String) this.codeMap.get(v.getId());
        // A press sends nothing when the button has no code in codeMap or the emitter check stored
        // false.
        if (codeText == null || !this.hasIrEmitter.booleanValue()) {
            this.hasIrEmitter.booleanValue();
            return;
        }
        // Element 0 becomes the carrier frequency and the rest become the pattern, which is why
        // the int array is one element shorter than the split result.
        String[] strings = codeText.split("");
        int[] ints = new int[(strings.length - 1)];
        for (int i = 0; i < ints.length; i++) {
            // Any element that is not a decimal integer makes parseInt throw
            // NumberFormatException, which this method does not catch.
            ints[i] = Integer.parseInt(strings[i + 1]);
            Log.d("", strings[i + 1]);
        }
        try {
            // Only IllegalArgumentException from transmit is caught and printed, so an invalid
            // frequency or pattern does not end the click handler with an exception; other
            // exceptions still propagate.
            this.irManager.transmit(Integer.parseInt(strings[0]), ints);
            Log.d("", strings[0]);
        } catch (IllegalArgumentException illegalArgumentException) {
            illegalArgumentException.printStackTrace();
        }
    }
}
