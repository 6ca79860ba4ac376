/*
 * Turns a fixed set of remote-control key codes into infrared pulse patterns and sends the
 * matching one through the device's infrared emitter when a key is tapped. onCreateView inflates a
 * layout, wires a ViewFlipper with fade animations, registers this fragment as click listener for
 * every key, and converts each hex code literal once with toPulsePattern into a comma-separated
 * string kept in irPatterns under the key's view id. onClick later looks up that string by the
 * tapped view's id, splits it back into a frequency and an int array, and passes them to
 * ConsumerIrManager.transmit. The emitter check, the pattern map and the manager are all set in
 * onCreateView, so onClick relies on that having run first.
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

/**
 * Remote key fragment that is also the shared click listener for its keys, routing every tap
 * through one lookup in irPatterns.
 */
public class RemoteControlFragment12 extends BaseFragment implements View.OnClickListener {

    /**
     * Result of the package manager feature check made in onCreateView; onClick unboxes it and
     * sends nothing when it is false.
     */
    public Boolean hasIrEmitter;
    /**
     * Infrared system service fetched at the end of onCreateView; it is used only after
     * hasIrEmitter has been checked.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray keyed by view id; each value is a String from toPulsePattern, so onClick
     * casts on read, and ids with no entry yield null.
     */
    public SparseArray irPatterns;
    /**
     * Inflated layout returned by onCreateView; every findViewById in that method searches it.
     */
    public View rootView;

    /**
     * Flipper inside the layout whose child changes use the two fade animations below.
     */
    public ViewFlipper viewFlipper;
    /**
     * Button whose listener is a FlipperClickListener built with this fragment and 14, not this
     * fragment's onClick.
     */
    public Button viewFlipperButton;
    /**
     * Loaded from the platform fade_in resource and set as the flipper's in-animation.
     */
    public Animation fadeInAnimation;
    /**
     * Loaded from the platform fade_out resource and set as the flipper's out-animation.
     */
    public Animation fadeOutAnimation;
    /**
     * Only defers to the base class; no IR or view state is released here.
     */
    @Override
    public final void onStop() {
        super.onStop();
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form.
    public final String toPulsePattern(String str) {
        // Tokens are split on single spaces, so the literal must use exactly one space between
        // words; an empty string or one with fewer than two tokens throws
        // IndexOutOfBoundsException on the second removal. The first token is dropped unread.
        ArrayList arrayList = new ArrayList(Arrays.asList(str.split(" ")));
        arrayList.remove(0);
        // The second token is removed and handed to parseHex with radix 16, so afterwards the list
        // starts at what was the third token; both removals shift every later index down by two.
        int frequencyWord = HexUtils.parseHex((String) arrayList.remove(0), 16, arrayList, 0, 0);
        // The loop only advances through what convertEntry returns. That value must be greater
        // than i, or the loop never ends.
        for (int i = 0; i < arrayList.size(); i = HexUtils.convertEntry(
                (String) arrayList.get(i), 16, 26, arrayList, i, i, 1)) {
        }
        // The carrier value is derived from the parsed word as 1000000 / (word * 0.241246),
        // truncated to int; for a word of 100 that is 1000000 / 24.1246 ≈ 41451.46, giving 41451.
        // insertFrequency receives that value and the list, and its return value sets how many
        // list entries make up the result.
        int count = HexUtils.insertFrequency(arrayList, (int) (1000000.0d / (frequencyWord * 0.241246d)), 0);
        // Built by plain concatenation; each entry is followed by a comma, so a non-empty result
        // always ends with a trailing comma.
        String result = "";
        // Only the first count entries are emitted; anything past count in the list is ignored,
        // and a count of zero returns the empty string.
        for (int i2 = 0; i2 < count; i2++) {
            result = (result + (String) arrayList.get(i2) + ",");
        }
        // The first field is read by onClick as the transmit frequency and the rest as the pulse
        // durations, so that order has to hold for every stored value.
        return result;
    }

    /**
     * Builds the view, sets up the flipper, registers key listeners and fills irPatterns; it must
     * finish before any key can be handled, since onClick reads state set only here.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated with attachToRoot false, so the view is returned to the caller rather than
        // added to viewGroup here.
        this.rootView = layoutInflater.inflate(R.layout.view_flipper, viewGroup, false);

        // Both lookups search rootView, so these ids must exist in the view_flipper layout or the
        // casts act on null.
        viewFlipperButton = (Button) this.rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // The application context is used for loading, so the animations hold no reference to the
        // activity.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        // Setting both animations makes every child change fade the old view out while the new one
        // fades in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flipper button gets its own listener and is absent from irPatterns, so it never
        // transmits.
        viewFlipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 14));
        // Checked once per view creation; a device without the consumer IR feature keeps false
        // here and onClick then only gives feedback.
        this.hasIrEmitter = Boolean.valueOf(requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir"));
        ((Button) this.rootView.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button0)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button1)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button2)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button3)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button4)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button5)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button6)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button7)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button8)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.button9)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.index)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.red)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.green)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button) this.rootView.findViewById(R.id.yellow)).setOnClickListener(this);
        // A new map is built each time the view is created, and each toPulsePattern call runs
        // here, so a malformed literal would throw during view creation rather than on tap.
        // Ch_list is registered as a listener above but given no entry, so tapping it transmits
        // nothing.
        this.irPatterns = new SparseArray();
        // Each key's value comes from its own literal through toPulsePattern; entries share no
        // state, so one key's code can be replaced without affecting the others.
        this.irPatterns.put(R.id.powerOnOff, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.mute, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.buttonAV, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.button1, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.button2, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.button3, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.button4, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.button5, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.button6, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.button7, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.button8, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.button9, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.button0, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.index, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.volume_UP, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.volume_DOWN, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.channel_UP, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.channel_DOWN, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.menu_full, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        // This literal has a different token layout from the neighbouring ones; whatever count
        // insertFrequency returns for it decides how many durations onClick sends.
        this.irPatterns.put(R.id.Ok, toPulsePattern(
                "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        this.irPatterns.put(R.id.Ok_left, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.Ok_right, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.Ok_Up, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.OK_Down, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.red, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.green, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.blue, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));
        this.irPatterns.put(R.id.yellow, toPulsePattern(
                "0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));
        // Fetched through the consumer_ir service name after the map is filled; onClick calls it
        // only when hasIrEmitter is true.
        this.irManager = (ConsumerIrManager) requireActivity().getSystemService("consumer_ir");
        // Returned unattached; the caller is responsible for placing it in the hierarchy.
        return this.rootView;
    }

    /**
     * Handles every key tap: feedback first, then lookup, split, parse and transmit. For a stored
     * "38000,100,200," it sends frequency 38000 with pattern [100, 200].
     */
    @Override
    public final void onClick(View view) {
        // Runs before the lookup, so unmapped keys and devices without an emitter still give
        // feedback.
        ClickFeedback.perform(requireActivity(), view);
        // View ids without an entry, such as Ch_list, come back null and skip the rest of the
        // method.
        String str = (String) this.irPatterns.get(view.getId());
        // The null check comes first, so a missing entry never reaches split; hasIrEmitter is
        // unboxed here and is set in onCreateView.
        if (str != null && this.hasIrEmitter) {
            // String.split drops trailing empty strings, so the trailing comma left by
            // toPulsePattern adds no empty field; "38000,100,200," splits into three fields.
            String[] split = str.split(",");
            // One less than the field count because field 0 is the frequency; in the example above
            // length is 2.
            int length = split.length - 1;
            int[] iArr = new int[length];
            for (int i = 0; i < length; i++) {
                // Field i+1 fills slot i, skipping the frequency; this parse sits outside the try
                // block, so a non-integer field propagates its exception out of onClick.
                iArr[i] = Integer.parseInt(split[i + 1]);
                // Each duration is logged under the PATTERN tag as it is parsed, before anything
                // is sent.
                Log.d("PATTERN", split[i + 1]);
            }
            // Both the frequency parse and the transmit call are inside the try, so a bad
            // frequency field or a pattern the manager rejects is caught here.
            try {
                this.irManager.transmit(Integer.parseInt(split[0]), iArr);
                // Logged only after transmit returns without throwing, so a FREQ line marks a send
                // that went through.
                Log.d("FREQ", split[0]);
            } catch (IllegalArgumentException e) {
                // The failure is printed and the click simply ends; no retry is made and nothing
                // else is shown for it.
                e.printStackTrace();
            }
        }
    }
}
