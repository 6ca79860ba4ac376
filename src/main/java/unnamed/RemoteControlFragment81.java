/*
 * Builds a TV remote screen whose buttons send infrared signals through the device's consumer IR
 * emitter. onCreateView inflates a layout holding a fade-animated ViewFlipper and registers this
 * fragment as the click listener on each key button. It turns each hex code constant into a
 * comma-separated string with buildIrCode and stores the results in irCodes, keyed by the button's
 * view id. onClick looks up the clicked view's string, splits it back into a carrier frequency and
 * an int pattern, and passes both to ConsumerIrManager. irCodes, hasIrEmitter and irManager are
 * only assigned in onCreateView, so clicks rely on it having run first.
 */
package unnamed;

import android.content.Context;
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

public class RemoteControlFragment81 extends BaseFragment implements
        View.OnClickListener {

    /**
     * Inflated layout; every button lookup in onCreateView goes through it.
     */
    public View rootView;
    /**
     * Raw SparseArray from view id to the string built by buildIrCode, so onClick must cast what
     * it reads back to String.
     */
    public SparseArray irCodes;
    /**
     * Loaded in onCreateView and given to the flipper as its in-animation.
     */
    public Animation fadeIn;
    public Animation fadeOut;

    public Button flipButton;
    public ViewFlipper viewFlipper;

    /**
     * Taken from the activity at the end of onCreateView; onClick only uses it once hasIrEmitter
     * is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed flag from the package manager feature check; onClick unboxes it, so it must be set
     * before any click arrives.
     */
    public Boolean hasIrEmitter;

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container) {

        // Inflate view
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        // Get button
        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);

        // Prepare stuff for flipping
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Both animations are loaded with the application context, not the fragment's, and come
        // from the platform's stock fade resources.
        fadeIn = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
                android.R.anim.fade_in);
        fadeOut = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
                android.R.anim.fade_out);
        // With these set, each flip of viewFlipper fades the old child out and the new one in.
        viewFlipper.setInAnimation(fadeIn);
        viewFlipper.setOutAnimation(fadeOut);

        // Flip on click
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 6));

        // Whether the device reports a consumer IR feature; when false, onClick skips sending
        // entirely.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Set listeners
        ((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.powerOnOff))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.buttonAV))
                .setOnClickListener(this);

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
        ((Button) rootView.findViewById(R.id.volume_UP))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.channel_UP))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.volume_DOWN))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.channel_DOWN))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.menu_full)).setOnClickListener(this);

        ((Button) rootView.findViewById(R.id.red)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.green)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.yellow)).setOnClickListener(this);

        // Init IR codes
        irCodes = new SparseArray<String>();

        // Each entry is converted once here, so onClick only splits and parses strings rather than
        // redoing the hex conversion on every press.
        irCodes.put(R.id.powerOnOff, buildIrCode(irCode_PowerOnOff));
        irCodes.put(R.id.mute, buildIrCode(irCode_mute));
        irCodes.put(R.id.buttonAV, buildIrCode(irCode_buttonAV));
        irCodes.put(R.id.button1, buildIrCode(irCode_button1));
        irCodes.put(R.id.button2, buildIrCode(irCode_button2));
        irCodes.put(R.id.button3, buildIrCode(irCode_button3));
        irCodes.put(R.id.button4, buildIrCode(irCode_button4));
        irCodes.put(R.id.button5, buildIrCode(irCode_button5));
        irCodes.put(R.id.button6, buildIrCode(irCode_button6));
        irCodes.put(R.id.button7, buildIrCode(irCode_button7));
        irCodes.put(R.id.button8, buildIrCode(irCode_button8));
        irCodes.put(R.id.button9, buildIrCode(irCode_button9));
        irCodes.put(R.id.button0, buildIrCode(irCode_button0));
        irCodes.put(R.id.index, buildIrCode(irCode_index));
        irCodes.put(R.id.Ch_list, buildIrCode(irCode_Ch_list));
        irCodes.put(R.id.volume_UP, buildIrCode(irCode_volume_UP));
        irCodes.put(R.id.volume_DOWN, buildIrCode(irCode_volume_DOWN));
        irCodes.put(R.id.channel_UP, buildIrCode(irCode_channel_UP));
        irCodes.put(R.id.channel_DOWN, buildIrCode(irCode_channel_DOWN));
        irCodes.put(R.id.menu_full, buildIrCode(irCode_menu_full));

        irCodes.put(R.id.Ok, buildIrCode(irCode_Ok));
        irCodes.put(R.id.Ok_left, buildIrCode(irCode_Ok_left));
        irCodes.put(R.id.Ok_right, buildIrCode(irCode_Ok_right));
        irCodes.put(R.id.Ok_Up, buildIrCode(irCode_Ok_Up));
        irCodes.put(R.id.OK_Down, buildIrCode(irCode_OK_Down));

        irCodes.put(R.id.red, buildIrCode(irCode_red));
        irCodes.put(R.id.green, buildIrCode(irCode_green));
        irCodes.put(R.id.blue, buildIrCode(irCode_blue));
        irCodes.put(R.id.yellow, buildIrCode(irCode_yellow));

        // Fetched after the map is filled; the order does not matter because nothing here uses it
        // before a click.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(
                Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    /**
     * Only delegates to the superclass; there is no start-time setup in this fragment.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Each constant is single-space-separated four-digit hex words read by buildIrCode: the first
     * word is dropped, the second is the frequency word, the third and fourth are dropped, and the
     * rest become durations. This one has 26 words after those four header words.
     */
    private final String irCode_PowerOnOff = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";
    private final String irCode_mute = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";
    private final String irCode_buttonAV = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";

    private final String irCode_button1 = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 044C";
    private final String irCode_button2 = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434";
    private final String irCode_button3 = "0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434";
    private final String irCode_button4 = "0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";
    private final String irCode_button5 = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434";
    private final String irCode_button6 = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";
    private final String irCode_button7 = "0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";
    private final String irCode_button8 = "0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";
    private final String irCode_button9 = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434";
    private final String irCode_button0 = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

    private final String irCode_index = "0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";
    private final String irCode_Ch_list = "0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";
    private final String irCode_menu_full = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

    private final String irCode_volume_UP = "0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";
    private final String irCode_volume_DOWN = "0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";

    private final String irCode_channel_UP = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0434";
    private final String irCode_channel_DOWN = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";

    private final String irCode_Ok = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03EC";
    private final String irCode_Ok_left = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";
    private final String irCode_Ok_right = "0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03EC";
    private final String irCode_Ok_Up = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03EC";
    private final String irCode_OK_Down = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03D4";

    private final String irCode_red = "0000 0068 0000 000D 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 041C";
    private final String irCode_green = "0000 0068 0000 000D 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";
    private final String irCode_blue = "0000 0068 0000 000D 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";
    private final String irCode_yellow = "0000 0068 0000 000D 0060 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0404";

    /**
     * Returns the carrier frequency in Hz followed by each duration in microseconds, every value
     * followed by a comma, e.g. "39857,2408,602,1204,...". It needs at least four words of valid
     * hex: fewer throws IndexOutOfBoundsException, and a double space yields an empty word that
     * makes parseInt throw NumberFormatException.
     */
    public final String buildIrCode(final String rawHexValue) {
        final ArrayList<String> irCode = new ArrayList<String>(Arrays.asList(rawHexValue.split(" ")));
        String stringResult = "";

        // Drop the leading 0000 word
        irCode.remove(0);
        // Parsed before the conversion loop because every duration is scaled by it; with 0068 this
        // is 104.
        final int frequency = Integer.parseInt(irCode.remove(0), 16);
        // Drop the two sequence length words
        irCode.remove(0);
        // The two length words are discarded without checking them, so the loop below converts
        // however many words actually follow.
        irCode.remove(0);

        // Convert the rest of the values
        for (int i = 0; i < irCode.size(); i++) {
            // This converts each word from carrier cycles to microseconds, as transmit expects.
            // For example, with 0x0068, 0018 becomes 602 and 0030 becomes 1204.
            final int value = (int) (Integer.parseInt(irCode.get(i), 16) * frequency * 0.241246);
            irCode.set(i, Integer.toString(value));
        }

        // Carrier frequency in Hz, placed in front of the pattern
        final int carrierFrequency = (int) (1000000 / (frequency * 0.241246));
        // Inserted at index 0 only after the loop, so the frequency is not itself converted as a
        // duration and ends up as the first value that onClick reads.
        irCode.add(0, Integer.toString(carrierFrequency));

        // Join all values, each followed by a comma
        int upperBound = irCode.size();
        for (int i = 0; i < upperBound; i++) {
            // Every value gets a trailing comma, including the last; onClick depends on
            // String.split dropping the empty string that follows it.
            stringResult += irCode.get(i) + ",";
        }
        return stringResult;
    }

    @Override
    public final void onClick(final View view) {
        // Feedback runs on every click, even when no code is found or no emitter is present.
        ClickFeedback.perform(requireActivity(), view);
        // A view id with no entry gives null, which the check below turns into a no-op.
        final String irCode = (String) irCodes.get(view.getId());
        if (irCode != null && hasIrEmitter) {
            // Because split discards trailing empty strings, the final comma adds no element, and
            // the last item is the last duration.
            final String[] individualValues = irCode.split(",");
            // One shorter than the split result, since element 0 holds the carrier frequency; for
            // the power code this leaves 26 durations.
            final int pattern[] = new int[individualValues.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // Offset by one to skip the frequency; each duration string was produced by
                // Integer.toString, so it parses back exactly.
                pattern[i] = Integer.parseInt(individualValues[i + 1]);
                Log.d("PATTERN", individualValues[i + 1]);
            }

            try {
                // Frequency in Hz and pattern in microseconds, the units buildIrCode produced.
                irManager.transmit(Integer.parseInt(individualValues[0]),
                        pattern);
                // The same frequency and pattern are sent a second time right after the first call
                // returns.
                irManager.transmit(Integer.parseInt(individualValues[0]),
                        pattern);

                // Logged only after both transmits succeed, so an exception from either one skips
                // this line.
                Log.d("FREQ", individualValues[0]);
            } catch (final IllegalArgumentException e) {
                // Only IllegalArgumentException is caught, and the trace is printed; the click
                // then ends with no further action and no retry.
                e.printStackTrace();
            }
        }
    }
}
