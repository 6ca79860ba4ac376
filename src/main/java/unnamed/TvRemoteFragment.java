/*
 * Drives an on-screen TV remote that sends infrared signals. onCreateView inflates the layout,
 * sets up a fading view flipper and registers this fragment as the click listener of the remote's
 * buttons. It then runs one hex code string per button through buildPattern, which turns it into
 * comma-separated text holding a frequency and then durations, and stores that text in irCodes
 * under the button's view id. onClick looks up the pressed view's id, parses the stored text back
 * into integers and transmits it when the device reports infrared support. The map, the support
 * flag and the infrared service are fields filled in onCreateView and read in onClick, so clicks
 * rely on that method having run first.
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

/**
 * Acts as the shared click listener for the remote buttons, so onClick tells them apart only by
 * view id.
 */
public class TvRemoteFragment extends BaseFragment implements View.OnClickListener {

    public Button flipperButton;
    public ViewFlipper viewFlipper;
    public Animation inAnimation,outAnimation;
    public View rootView;
    /**
     * Boxed flag set once in onCreateView from the package manager; onClick unboxes it in its send
     * condition.
     */
    public Boolean hasIrSupport;
    public ConsumerIrManager irManager;

    /**
     * Keyed by button view id; each value is buildPattern output, so the first comma-separated
     * field is the frequency and the rest are durations.
     */
    public SparseArray<String> irCodes;

    /**
     * Builds the view and fills every field onClick reads; the view returned is rootView, which
     * all the findViewById lookups search.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.view_flipper,container,false);

        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // The animations are loaded with the application context and attached to the flipper
        // before any flipping happens.
        inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),android.R.anim.fade_out);
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);
        // The flipper button gets its own listener rather than this fragment, and it has no entry
        // in irCodes.
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 9));

        // Checked once here; a click later only reads the stored result rather than asking the
        // package manager again.
        hasIrSupport = requireActivity().getApplicationContext().
                getPackageManager().
                hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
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


        // Every code is converted here, once per view creation, so a click only has to split and
        // parse a string that is already prepared.
        irCodes = new SparseArray<String>();

        // The trailing text comment names the button the code is meant for; the map key is what
        // actually routes a click to it.
        irCodes.put(R.id.powerOnOff, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0022 0022 0A40")); //power

        irCodes.put(R.id.mute, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0044 0044 0022 0A40")); //mute

        irCodes.put(R.id.buttonAV, buildPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40")); //av/tv

        irCodes.put(R.id.button1, buildPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40")); //1

        irCodes.put(R.id.button2, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0044 0A40")); //2

        irCodes.put(R.id.button3, buildPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40")); //3

        irCodes.put(R.id.button4, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0022 0022 0A40")); //4

        irCodes.put(R.id.button5, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0044 0022 0A40")); //5

        irCodes.put(R.id.button6, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0044 0A40")); //6

        irCodes.put(R.id.button7, buildPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40")); //7

        irCodes.put(R.id.button8, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0022 0022 0A40")); //8

        irCodes.put(R.id.button9, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0022 0022 0044 0022 0A40")); //9

        irCodes.put(R.id.button0, buildPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40")); //0

        irCodes.put(R.id.index, buildPattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0044 0A40"));  //index

        irCodes.put(R.id.Ch_list, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0022 0022 0044 0A40")); //ch. list


        irCodes.put(R.id.volume_UP, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0022 0022 0A40")); //+

        irCodes.put(R.id.volume_DOWN, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0022 0022 0044 0022 0A40")); //-

        irCodes.put(R.id.channel_UP, buildPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40")); //>|

        irCodes.put(R.id.channel_DOWN, buildPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40")); //|<

        irCodes.put(R.id.menu_full, buildPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40")); //full menu

        irCodes.put(R.id.Ok, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0044 0022 0A40")); //OK

        irCodes.put(R.id.Ok_left, buildPattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0044 0022 0A40")); //LEFT

        irCodes.put(R.id.Ok_right, buildPattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0044 0A40")); //RIGHT

        irCodes.put(R.id.Ok_Up, buildPattern("0000 006D 000A 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0044 0022 0022 0A40"));//UP

        irCodes.put(R.id.OK_Down, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0044 0022 0022 0022 0A40"));  //DOWN


        irCodes.put(R.id.red, buildPattern("0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40")); //red

        irCodes.put(R.id.green, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0044 0A40")); //green

        irCodes.put(R.id.blue, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0044 0022 0022 0A40")); //blue

        irCodes.put(R.id.yellow, buildPattern("0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0044 0044 0A40")); //yellow

        // Fetched after the map is built; onClick calls transmit on this field, so it must be set
        // before any click is handled.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." form
    public final String buildPattern(String code){

        // Wrapped in a new ArrayList because the list returned by Arrays.asList is fixed-size and
        // the remove calls below would fail on it.
        ArrayList<String> pattern = new ArrayList<String>(Arrays.asList(code.split(" ")));

        // The first word is dropped unread, so the next remove takes the second word as the
        // frequency field.
        pattern.remove(0);
        // After these two removes, index 0 of pattern is the third word of the code, which is
        // where the conversion loop starts.
        int frequency = HexUtils.parseHex(pattern.remove(0), 16, pattern, 0, 0);
        // The loop index is advanced only by the value convertEntry returns, so that call must
        // always return a larger index or this loop never ends.
        for (int i = 0; i < pattern.size(); ){
            i = HexUtils.convertEntry(pattern.get(i), 16, 26, pattern, i, i, 1);
        }

        // The frequency is scaled before insertion: for a parsed value of 100, 100 * 0.241246 =
        // 24.1246 and 1000000 / 24.1246 ≈ 41451.46, which the int cast truncates to 41451. A
        // parsed value of 0 gives a double division by zero, and Infinity cast to int becomes
        // Integer.MAX_VALUE.
        int max = HexUtils.insertFrequency(pattern, (int) (1000000 / (frequency * 0.241246)), 0);

        String outCode = "";

        // Only the first max entries are joined, each followed by a comma, so the text always ends
        // with one; String.split in onClick drops the trailing empty piece this leaves.
        for (int i = 0; i < max; i++) outCode = (outCode + pattern.get(i) + ",");

        return outCode;
    }

    /**
     * Feedback runs on every click, even when no code is found or the device lacks infrared
     * support.
     */
    @Override
    public final void onClick(View v) {
        ClickFeedback.perform(requireActivity(), v);

        // Returns null for any view id without a stored code, which the check below turns into a
        // silent no-op.
        String pattern = irCodes.get(v.getId());

        // The null check comes first so a missing code skips the unboxing of hasIrSupport and the
        // parsing.
        if (pattern != null && hasIrSupport) {

            String[] numbers = pattern.split(",");
            // One slot shorter than the split result because index 0 holds the frequency; with
            // fields "38000,10,20" the array becomes {10, 20}.
            int[] numbers_pattern = new int[numbers.length - 1];
            for (int i = 0; i < numbers_pattern.length; i++) {
                // Parsed outside the try block, so a non-numeric duration here is not caught by
                // the handler below.
                numbers_pattern[i] = Integer.parseInt(numbers[i+1]);

                Log.d("PATTERN", numbers[i+1]);
            }

            //Send Pattern...
            try {
                // The same frequency and durations are sent twice in a row. A
                // NumberFormatException from parsing the frequency is a subclass of
                // IllegalArgumentException, so the catch below also handles it.
                irManager.transmit(Integer.parseInt(numbers[0]), numbers_pattern);
                irManager.transmit(Integer.parseInt(numbers[0]), numbers_pattern);
                Log.d("FREQ", numbers[0]);
            } catch (IllegalArgumentException e) {
                // The failure is only printed; the click otherwise ends without any message to the
                // user.
                e.printStackTrace();
            }
            }
        }
}
