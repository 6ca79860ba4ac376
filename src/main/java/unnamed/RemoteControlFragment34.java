/*
 * Shows a remote-control layout inside a fade-animated ViewFlipper and sends consumer infrared
 * codes when its buttons are tapped. onCreateView inflates the layout and registers this fragment
 * as click listener on each remote button. It then converts each stored hex code string with
 * encodeIrPattern into a comma-separated list that onClick reads as frequency first, then pattern,
 * keeps those lists in irCodes by button id, and looks up the infrared service last. onClick finds
 * the tapped button's list, splits it back into numbers and hands them to
 * ConsumerIrManager.transmit, but only when the device reports an infrared emitter.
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

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Infrared remote control screen with a flippable button layout.
 */
public class RemoteControlFragment34 extends BaseFragment implements View.OnClickListener{

    /**
     * Set from the consumer infrared system service at the end of onCreateView; getSystemService
     * may give null on devices without that service, and onClick only calls it after hasIrEmitter
     * is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed result of the consumer infrared feature check; onClick unboxes it, so it must be set
     * by onCreateView before any click is handled.
     */
    public Boolean hasIrEmitter;
    // IR patterns keyed by button id.
    public SparseArray<String> irCodes;
    public View rootView;
    /**
     * Both fade animations come from the platform's own fade resources, loaded through the
     * application context, and are attached to viewFlipper as its out and in transitions.
     */
    public Animation fadeOutAnimation;
    public Animation fadeInAnimation;
    /**
     * The button at view_flipper_button gets a FlipperClickListener built with this fragment, so
     * page flips never pass through this fragment's onClick.
     */
    public ViewFlipper viewFlipper;
    public Button flipperButton;

    /**
     * Builds the view in a fixed order: layout, flipper and animations first, then the emitter
     * check and click listeners, then irCodes, and the infrared service last. Clicks are delivered
     * on the main thread only after this method returns, so onClick finds irCodes and irManager
     * set even though the listeners are attached before them.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so the host adds the view itself; the layout must contain
        // view_flipper_button, viewflipper and every button id registered below, or findViewById
        // returns null and the following calls throw NullPointerException.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipperButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);

        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // FlipperClickListener receives this fragment, and this listener replaces any other on the
        // flipper button, so that button never reaches onClick below.
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 29));


        // Checked once per view creation; when false, onClick skips transmitting for every button,
        // though click feedback still runs.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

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



        // Each entry maps a button id to the encoded string from encodeIrPattern. Six ids
        // registered above have no entry here: index, Ch_list, red, green, blue and yellow. For
        // those, irCodes.get returns null, so tapping them sends nothing. Every string is
        // converted once per onCreateView, so an entry with fewer than two space-separated tokens
        // throws here rather than at click time.
        irCodes = new SparseArray<>();
        // SparseArray.put replaces any earlier value for the same id, so a repeated id would keep
        // only its last pattern.
        irCodes.put(R.id.powerOnOff, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.mute, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.buttonAV, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button1, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button2, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button3, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button4, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button5, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button6, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button7, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button8, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button9, encodeIrPattern("0000 006D 0000 0022 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.button0, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.volume_UP, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.volume_DOWN, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.channel_UP, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.channel_DOWN, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.menu_full, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.Ok, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.Ok_left, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.Ok_right, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.Ok_Up, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));
        irCodes.put(R.id.OK_Down, encodeIrPattern("0000 006D 0000 0022 0155 00AB 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0630"));

        // Looked up only after irCodes is filled; the result is used only when hasIrEmitter is
        // true.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    /**
     * Adds nothing to the base behaviour; fields such as irManager and rootView are not cleared
     * here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /*
* Take strings that represent HEX distances between LED flashes, convert
* them together with the carrier frequency into a comma-separated pattern.
*/
    public final String encodeIrPattern(String irPattern) {

        // Split the string of IR hex distances into separate substrings,
        // one for each hex distance.
        ArrayList<String> intro = new ArrayList<>(Arrays.asList(irPattern.split(" ")));
        // outputIndex walks the converted list when the string is built below. Both the format
        // word and the frequency code are removed with remove(0), so the input needs at least two
        // space-separated tokens: an empty string splits to one empty token, and the second remove
        // throws IndexOutOfBoundsException. Splitting on a single space means double spaces would
        // leave empty tokens for the hex helpers. The conversion loop has no body and ends only
        // when HexUtils.convertEntry returns an index at or past intro.size().
        int outputIndex = 0;

        // The first substring is the format word, so get rid of it.
        intro.remove(0);

        // The next number is the frequency code, given as a hex value.
        int hz = HexUtils.parseHex(intro.remove(0), 16, intro, 0, 0);

        // Convert the remaining hex values; the helper returns the next index.
        for (int index = 0; index < intro.size(); index = HexUtils.convertEntry(intro.get(index), 16, 26, intro, index, index, 1)) {}

        // Calculate the carrier frequency in Hz.
        int microhertz = (int) (1_000_000 / (hz * 0.241246));

        // Figure out how many values we'll write.
        int count = HexUtils.insertFrequency(intro, microhertz, 0);

        // Write the values to the output string
        String outputString = "";
        // The frequency value above is the integer part of 1,000,000 divided by the parsed code
        // times 0.241246. A code of 100 gives 1,000,000 / 24.1246, about 41451.46, stored as
        // 41451. A code of 0 divides by 0.0, and the cast turns Infinity into Integer.MAX_VALUE.
        // Only the first count entries of intro are written, so count must not exceed intro.size()
        // or get throws IndexOutOfBoundsException.
        while (outputIndex < count) {
            String value = intro.get(outputIndex);
            outputIndex++;
            // Every value, including the last, is followed by a comma, so values a and b give
            // "a,b,"; String.split in onClick drops that trailing empty piece.
            outputString = (outputString + value + ",");
        }

        // Returns an empty string when count is 0 or less. onClick would then split it into one
        // empty element, and parsing that element as the frequency throws NumberFormatException
        // inside onClick's try.
        return outputString;
    }

    /**
     * Worked case: the pattern "40000,10,20," splits into three pieces. 40000 goes to transmit as
     * the frequency, and {10, 20} becomes irData.
     */
    @Override
    public final void onClick(View view) {
        // Feedback runs first and for every click, even when nothing is transmitted afterwards.
        ClickFeedback.perform(requireActivity(), view);
        String pattern = irCodes.get(view.getId());
        // hasIrEmitter is unboxed only when a pattern exists; onCreateView has set it by then, so
        // it is non-null.
        if (pattern != null && hasIrEmitter) {
            String[] patternArray = pattern.split(",");
            // One slot fewer than the pieces, because piece 0 is the frequency. Each following
            // piece must be a decimal int. A bad piece throws NumberFormatException out of
            // onClick, because this loop sits outside the try.
            int[] irData = new int[patternArray.length - 1];
            for (int index = 0; index < irData.length; ++index) {
                irData[index] = Integer.parseInt(patternArray[index + 1]);
                Log.d("PATTERN", patternArray[index + 1]);
            }
            // Only IllegalArgumentException is caught. That covers transmit rejecting the pattern
            // and, since NumberFormatException is a subclass, a non-numeric frequency piece.
            try {
                irManager.transmit(Integer.parseInt(patternArray[0]), irData);
                // Logged only after transmit returns, so a failed send logs no frequency.
                Log.d("FREQ", patternArray[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
