/*
 * Shows a remote-control screen whose buttons each send a fixed infrared pattern through the
 * device's consumer IR hardware. onCreateView inflates the layout and wires a flipper button that
 * cycles pages with fade animations. It also registers this fragment as click listener for the
 * remote buttons, converts each button's hex code once with buildIrPattern into a comma-joined
 * frequency-and-timing string stored in irCodes by view id, and fetches the IR manager. onClick
 * looks up the clicked id, splits that string back into a frequency and an int pattern, and
 * transmits it. irCodes, hasIrBlaster and consumerIrManager are set only in onCreateView, so
 * clicks must come after it.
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

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

public class RemoteControlFragment95 extends BaseFragment implements View.OnClickListener {

    public Button flipperButton;
    public ViewFlipper viewFlipper;

    public Animation fadeInAnimation, fadeOutAnimation;
    public View rootView;

    public ConsumerIrManager consumerIrManager;
    /**
     * Maps a button view id to the comma-joined string from buildIrPattern; the raw type means
     * onClick casts each value back to String.
     */
    public SparseArray irCodes;
    /**
     * Boxed flag, null until onCreateView runs; onClick unboxes it only after a pattern was found
     * for the clicked id.
     */
    public Boolean hasIrBlaster;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper    = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Both animations come from the application context and are shared by the flipper for
        // every page change.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // Each press advances one page; ViewFlipper wraps from the last child back to the first.
        flipperButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                viewFlipper.showNext();
            }
        });

        // Tells only whether the system reports consumer IR; when false, onClick still gives click
        // feedback but sends nothing.
        PackageManager manager = requireActivity().getApplicationContext().getPackageManager();

        // does device has IR blaster
        hasIrBlaster = manager.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Set click listeners
        rootView.<Button>findViewById(R.id.mute).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.powerOnOff).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.buttonAV).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.button0).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.button1).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.button2).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.button3).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.button4).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.button5).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.button6).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.button7).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.button8).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.button9).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.index).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.Ch_list).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.Ok_Up).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.volume_UP).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.channel_UP).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.Ok_left).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.Ok).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.Ok_right).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.volume_DOWN).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.channel_DOWN).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.OK_Down).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.menu_full).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.red).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.green).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.blue).setOnClickListener(this);
        rootView.<Button>findViewById(R.id.yellow).setOnClickListener(this);

        // Every button registered above gets an entry here, and an id without one is skipped by
        // onClick's null check. All codes are converted now, once per view creation, so a click
        // only splits and parses the stored string.
        irCodes = new SparseArray();
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0473"));
        irCodes.put(R.id.mute, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 04C5"));
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 04C5"));
        irCodes.put(R.id.button1, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 056A"));
        irCodes.put(R.id.button2, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0042 0011 0518"));
        irCodes.put(R.id.button3, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0518"));
        irCodes.put(R.id.button4, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0095 0011 0518"));
        irCodes.put(R.id.button5, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 04C5"));
        irCodes.put(R.id.button6, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 04C5"));
        irCodes.put(R.id.button7, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0518"));
        irCodes.put(R.id.button8, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 04C5"));
        irCodes.put(R.id.button9, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 04C5"));
        irCodes.put(R.id.button0, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0473"));
        irCodes.put(R.id.index, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0473"));
        irCodes.put(R.id.Ch_list, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0042 0011 04C5"));
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0473"));
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0473"));
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0473"));
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0420"));
        irCodes.put(R.id.menu_full, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0473"));
        irCodes.put(R.id.Ok, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0095 0011 0042 0011 0042 0011 04C5"));
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0042 0011 0420"));
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 03CE"));
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0473"));
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0095 0011 0095 0011 0042 0011 0095 0011 0473"));
        irCodes.put(R.id.red, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0420"));
        irCodes.put(R.id.green, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 03CE"));
        irCodes.put(R.id.blue, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0095 0011 0042 0011 0095 0011 0042 0011 0095 0011 0473"));
        irCodes.put(R.id.yellow, buildIrPattern("0000 007E 0000 000D 0011 0042 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0095 0011 0095 0011 0095 0011 0042 0011 0042 0011 0042 0011 0473"));

        // Used only inside onClick, and only when hasIrBlaster is true.
        consumerIrManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    /**
     * Only delegates to the superclass; nothing set up in onCreateView is released here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onClick(View view) {
        // Feedback runs before the lookup, so buttons without a code, and devices without IR,
        // still respond to the touch.
        ClickFeedback.perform(requireActivity(), view);
        // SparseArray.get returns null for an id with no entry, which skips transmission.
        String pattern = (String) irCodes.get(view.getId());
        if (pattern != null) {
            if (hasIrBlaster) {
                // String.split drops trailing empty strings, so the trailing comma left by
                // buildIrPattern adds no element. Example: "38000,10,20," splits into ["38000",
                // "10", "20"], giving frequency 38000 and pattern {10, 20}.
                String[] converted = pattern.split(",");

                // One shorter than the parts because element 0 is the frequency; the remaining
                // parts shift down by one into the pattern.
                int[] convertedPattern = new int[converted.length - 1];
                for (int i = 0; i < convertedPattern.length; i++) {
                    // A non-numeric entry throws NumberFormatException here, outside the try, so
                    // it propagates out of onClick.
                    convertedPattern[i] = Integer.parseInt(converted[i + 1]);

                    Log.d("PATTERN", converted[i + 1]);
                }
                // Parsing the frequency sits inside the try, and NumberFormatException is an
                // IllegalArgumentException, so an unparsable frequency is caught here along with
                // any rejection from transmit. The exception is printed and not rethrown.
                try {
                    // The same frequency and pattern are transmitted twice back to back.
                    consumerIrManager.transmit(Integer.parseInt(converted[0]), convertedPattern);
                    consumerIrManager.transmit(Integer.parseInt(converted[0]), convertedPattern);
                    Log.d("FREQ", converted[0]);
                } catch (IllegalArgumentException e) {

                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Converts a hex-formatted ir code into frequency and pattern values.
     *
     * @param irCode hex values separated by spaces
     * @return frequency and pattern values in a comma delimited string
     */
    public final String buildIrPattern(String irCode) {
        // Counts how many list entries have been appended in the join loop below.
        int index = 0;

        // split into array
        ArrayList<String> irCodeHexArray = new ArrayList<String>(Arrays.asList(irCode.split(" ")));
        // Drops the first space-separated word; the next remove takes the second word as the
        // frequency source. Input with fewer than two words makes that remove throw
        // IndexOutOfBoundsException, and an empty string splits into one empty word and fails the
        // same way. The conversion loop then advances i to whatever convertEntry returns, stopping
        // once i reaches the list size.
        irCodeHexArray.remove(0);

        //extract IR frequency
        int irFrequency = HexUtils.parseHex(irCodeHexArray.remove(0), 16, irCodeHexArray, 0, 0);

        // convert each hex entry; the helper returns the next index
        for (int i = 0; i < irCodeHexArray.size(); i = HexUtils.convertEntry(irCodeHexArray.get(i), 16, 26, irCodeHexArray, i, i, 1)) {
        }

        // store the frequency and get the number of values to join
        int count = HexUtils.insertFrequency(irCodeHexArray, (int) (1000000 / (0.241246 * irFrequency)), 0);

        // The count returned by insertFrequency bounds the join, so entries at or beyond it are
        // left out, and a count above the list size throws IndexOutOfBoundsException. The value
        // handed to insertFrequency is 1000000 / (0.241246 * irFrequency) truncated to int. When
        // irFrequency is 0, the double division yields Infinity and the cast gives
        // Integer.MAX_VALUE.
        String pattern = "";
        // Every value is followed by a comma, the last included, so a count of 3 over ["38000",
        // "10", "20"] yields "38000,10,20,". A count of 0 returns an empty string. onClick splits
        // that into one empty part, giving an empty pattern and a frequency parse failure that its
        // catch absorbs.
        while (index < count) {
            Object value = irCodeHexArray.get(index);
            index++;
            pattern = (pattern + (String) value + ",");
        }
        return pattern;
    }

}
