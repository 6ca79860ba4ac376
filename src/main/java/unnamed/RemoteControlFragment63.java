/*
 * Builds a TV remote screen whose keys send infrared codes. onCreateView inflates the layout, sets
 * up a ViewFlipper with fade animations and its own toggle button, registers this fragment as the
 * click listener for each remote key, and checks for the consumer IR feature. It then fills
 * irCodes by converting each hex code string with toPulsePattern into a comma-separated decimal
 * list keyed by button id. onClick looks up the clicked id, splits the stored list into a carrier
 * frequency and a pulse array, and passes them to ConsumerIrManager.transmit. irCodes, irSupported
 * and irManager are set only in onCreateView, so clicks depend on it having run first.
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

public class RemoteControlFragment63 extends BaseFragment implements View.OnClickListener {

    public View rootView;

    /**
     * Maps a button's view id to its pulse string as built by toPulsePattern: the carrier
     * frequency first, then the pulse values, all in decimal and comma-terminated. An id with no
     * entry makes onClick send nothing.
     */
    public SparseArray<String> irCodes;

    /**
     * Fetched at the end of onCreateView and used only when irSupported is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed result of the package manager's consumer IR feature check. It is unboxed in onClick,
     * so it must be set before any click arrives.
     */
    public Boolean irSupported;

    /**
     * Loaded from the platform's stock fade_in and fade_out resources and installed on flipper as
     * its in and out animations.
     */
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public ViewFlipper flipper;
    public Button flipperButton;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container) {

        // Inflated with attachToRoot false, so the container only supplies layout parameters and
        // the caller adds the returned view itself.
        rootView = layoutInflater.inflate(R.layout.view_flipper, container, false);

        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        flipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

        // Loaded with the application context, so the animations don't keep a reference to the
        // hosting activity.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        flipper.setInAnimation(fadeInAnimation);
        flipper.setOutAnimation(fadeOutAnimation);

        // The flipper button gets its own listener rather than this fragment, so its clicks never
        // reach onClick below.
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 20));

        // Checked once per view creation. When it is false, onClick skips transmission even for
        // keys that have a code.
        irSupported = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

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

        // Every key registered above except Ch_list, red, green, blue and yellow gets an entry
        // below. Those five still play click feedback but transmit nothing.
        irCodes = new SparseArray<String>();

        // Each code string is converted once here, so a click only has to parse decimal fields and
        // never repeats the hex conversion.
        irCodes.put(R.id.powerOnOff, toPulsePattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 064C 0155 0056 0015 0E46"));
        irCodes.put(R.id.mute, toPulsePattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 064C 0155 0056 0015 0E46"));
        irCodes.put(R.id.buttonAV, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.button1, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.button2, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.button3, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.button4, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.button5, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.button6, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.button7, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.button8, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.button9, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.button0, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.index, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.volume_UP, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.volume_DOWN, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.channel_UP, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.channel_DOWN, toPulsePattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 064C 0155 0056 0015 0E46"));
        irCodes.put(R.id.menu_full, toPulsePattern("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.Ok, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.Ok_left, toPulsePattern("0000 006D 0022 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.Ok_right, toPulsePattern("0000 006D 0046 0002 0155 00AC 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.Ok_Up, toPulsePattern("0000 006D 0022 0002 0155 00AB 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 064C 0155 0056 0014 0E46"));
        irCodes.put(R.id.OK_Down, toPulsePattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 064C 0155 0056 0015 0E46"));

        // On devices without the IR feature this manager is never used, because onClick checks
        // irSupported before touching it.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    /**
     * Turns a space-separated hex code into the comma-separated decimal form that onClick expects.
     * The first token is discarded and the second becomes the carrier frequency. Each remaining
     * token is converted in place by HexUtils. insertFrequency then receives the list and the
     * frequency and returns how many entries to emit, and onClick reads the first emitted field as
     * the frequency. An input with fewer than two tokens throws IndexOutOfBoundsException at the
     * second remove.
     */
    public final String toPulsePattern(String sHex) {

        // Splitting on a single space requires tokens separated by exactly one space; a doubled
        // space would produce an empty token in the list.
        String[] sPulses = sHex.split(" ");

        ArrayList<String> sPulsePattern = new ArrayList<String>(java.util.Arrays.asList(sPulses));

        // Drops the leading token, which plays no part in the conversion.
        sPulsePattern.remove(0);

        // This remove(0) takes the second original token, so the list now starts at the third. The
        // parsed value is the frequency word used on the next line.
        int iSigFrequency = HexUtils.parseHex(sPulsePattern.remove(0), 16, sPulsePattern, 0, 0);

        // For example, a word of 100 gives 1000000 / (100 * 0.241246) ≈ 41451.46, which the int
        // cast truncates to 41451. A word of 0 divides by 0.0, giving Infinity, which the cast
        // turns into Integer.MAX_VALUE.
        iSigFrequency = (int) (1000000 / (iSigFrequency * 0.241246));

        // each step converts the entry at the index and returns the next index
        for (int iCpt = 0; iCpt < sPulsePattern.size(); iCpt = HexUtils.convertEntry(sPulsePattern.get(iCpt), 16, 26, sPulsePattern, iCpt, iCpt, 1)) {
        }

        // The returned count, not the list size, bounds the join below, so any entries past that
        // count are left out of the result.
        int iPulseCount = HexUtils.insertFrequency(sPulsePattern, iSigFrequency, 0);

        String sDecValue = "";
        String spulse = "";

        // Each emitted entry is followed by a comma, so entries 38000, 10 and 20 become
        // "38000,10,20,". The trailing comma is harmless because String.split drops trailing empty
        // fields in onClick.
        for (int iCpt = 0; iCpt < iPulseCount; iCpt++) {
            spulse = sPulsePattern.get(iCpt);
            sDecValue = (sDecValue + spulse + ",");
        }

        return sDecValue;
    }

    @Override
    public final void onClick(View view) {
        // Feedback runs first on every click, including keys with no code and devices without IR.
        ClickFeedback.perform(requireActivity(), view);
        int id = view.getId();
        // Returns null for ids with no entry, such as the colour keys and Ch_list.
        String pulseInfo = irCodes.get(id);

        // irSupported is unboxed here. Transmission happens only when the key has a mapped code
        // and the IR feature is present.
        if (pulseInfo != null && irSupported) {
            String[] pulseParts = pulseInfo.split(",");
            // The array is one shorter than the field count because field 0 holds the frequency.
            // For "38000,10,20," split yields three fields, giving frequency 38000 and pulses {10,
            // 20}.
            int[] pulseBits = new int[pulseParts.length-1];
            for (int i = 0; i < pulseBits.length; i++) {
                // parseInt throws NumberFormatException on a non-numeric field, and this loop sits
                // outside the try below.
                pulseBits[i] = Integer.parseInt(pulseParts[i+1]);
                Log.d("PATTERN", pulseParts[i+1]);
            }
            try {
                // Field 0 is parsed here inside the try. A NumberFormatException from that parse
                // is itself an IllegalArgumentException, so it is caught along with any rejection
                // from transmit, and only a stack trace is printed.
                irManager.transmit(Integer.parseInt(pulseParts[0]), pulseBits);
                // The frequency is logged only after transmit returns without throwing.
                Log.d("FREQ", pulseParts[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (irSupported) {
            // no IR code mapped to this button
        }
    }
}
