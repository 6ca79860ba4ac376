/*
 * Builds a TV remote screen: it inflates the flipper layout, sets fade animations on the
 * ViewFlipper and registers itself as the click listener for every remote key. Each key's hex word
 * string is converted once by buildIrPattern into a comma-separated string and stored in
 * buttonPatterns under the button's view id. onClick looks the pattern up by the clicked view's
 * id. When the device reports an infrared emitter, it splits the pattern back into numbers and
 * sends it through ConsumerIrManager, with the first number as the frequency. onCreateView must
 * run before any click, because it fills every field that onClick reads.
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

public class IrRemoteFragment1 extends BaseFragment implements View.OnClickListener {
    /**
     * This button gets its own FlipperClickListener rather than this fragment, so it has no entry
     * in buttonPatterns.
     */
    public Button viewFlipperButton;
    public ViewFlipper viewFlipper;

    public View rootView;
    public ConsumerIrManager irManager;
    /**
     * Maps a button's view id to the string built by buildIrPattern; a click on an id with no
     * entry only gives click feedback.
     */
    public SparseArray buttonPatterns;
    public Animation fadeInAnimation, fadeOutAnimation;
    /**
     * Boxed result of the consumer-IR feature check in onCreateView; onClick unboxes it, so it
     * must be set before any click arrives.
     */
    public Boolean hasIrEmitter;

    /**
     * Fragments are re-created through a public no-argument constructor, so this one takes no
     * state.
     */
    public IrRemoteFragment1() {
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        // Inflated with attachToRoot false; the view is returned at the end so the container can
        // attach it.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        viewFlipperButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);

        // Both fade animations come from platform resources and are loaded with the application
        // context, not the activity.
        fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flipper button is wired to its own listener, so its clicks never reach onClick.
        viewFlipperButton.setOnClickListener(new FlipperClickListener(this,(byte)12));

        // Same string as PackageManager.FEATURE_CONSUMER_IR; the result gates only the transmit
        // step in onClick, so keys still give feedback on devices without an emitter.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // Every key below goes to onClick, which tells keys apart only by view id; a key added
        // here also needs an entry in buttonPatterns, or its clicks send nothing.
        Button mute = rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);

        Button powerOnOff = rootView.findViewById(R.id.powerOnOff);
        powerOnOff.setOnClickListener(this);

        Button buttonAV = rootView.findViewById(R.id.buttonAV);
        buttonAV.setOnClickListener(this);

        //number
        Button button0 = rootView.findViewById(R.id.button0);
        button0.setOnClickListener(this);

        Button button1 = rootView.findViewById(R.id.button1);
        button1.setOnClickListener(this);

        Button button2 = rootView.findViewById(R.id.button2);
        button2.setOnClickListener(this);

        Button button3 = rootView.findViewById(R.id.button3);
        button3.setOnClickListener(this);

        Button button4 = rootView.findViewById(R.id.button4);
        button4.setOnClickListener(this);

        Button button5 = rootView.findViewById(R.id.button5);
        button5.setOnClickListener(this);

        Button button6 = rootView.findViewById(R.id.button6);
        button6.setOnClickListener(this);

        Button button7 = rootView.findViewById(R.id.button7);
        button7.setOnClickListener(this);

        Button button8 = rootView.findViewById(R.id.button8);
        button8.setOnClickListener(this);

        Button button9 = rootView.findViewById(R.id.button9);
        button9.setOnClickListener(this);

        //buttons
        Button index = rootView.findViewById(R.id.index);
        index.setOnClickListener(this);

        Button Ch_list = rootView.findViewById(R.id.Ch_list);
        Ch_list.setOnClickListener(this);

        Button Ok_Up = rootView.findViewById(R.id.Ok_Up);
        Ok_Up.setOnClickListener(this);

        Button volume_UP = rootView.findViewById(R.id.volume_UP);
        volume_UP.setOnClickListener(this);

        Button channel_UP = rootView.findViewById(R.id.channel_UP);
        channel_UP.setOnClickListener(this);

        Button Ok_left = rootView.findViewById(R.id.Ok_left);
        Ok_left.setOnClickListener(this);

        Button Ok = rootView.findViewById(R.id.Ok);
        Ok.setOnClickListener(this);

        Button Ok_right = rootView.findViewById(R.id.Ok_right);
        Ok_right.setOnClickListener(this);

        Button volume_DOWN = rootView.findViewById(R.id.volume_DOWN);
        volume_DOWN.setOnClickListener(this);

        Button channel_DOWN = rootView.findViewById(R.id.channel_DOWN);
        channel_DOWN.setOnClickListener(this);

        Button OK_Down = rootView.findViewById(R.id.OK_Down);
        OK_Down.setOnClickListener(this);

        Button menu_full = rootView.findViewById(R.id.menu_full);
        menu_full.setOnClickListener(this);

        Button red = rootView.findViewById(R.id.red);
        red.setOnClickListener(this);


        Button green = rootView.findViewById(R.id.green);
        green.setOnClickListener(this);


        Button blue = rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);

        Button yellow = rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);

        //set key patterns

        buttonPatterns = new SparseArray();

        // Every string is converted here, once per view creation, not on each click. In each
        // string buildIrPattern discards the first word, parses the second as the frequency and
        // passes every later word to convertEntry.
        buttonPatterns.put(R.id.powerOnOff, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 09b7"));
        buttonPatterns.put(R.id.mute, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 09b7"));
        buttonPatterns.put(R.id.buttonAV, buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 09b7"));
        //digits
        buttonPatterns.put(R.id.button1, buildIrPattern("0000 0073 000D 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 09b7"));
        buttonPatterns.put(R.id.button2, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 09b7"));
        buttonPatterns.put(R.id.button3, buildIrPattern("0000 0073 000D 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 09b7"));
        buttonPatterns.put(R.id.button4, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 09b7"));
        buttonPatterns.put(R.id.button5, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 09b7"));
        buttonPatterns.put(R.id.button6, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 09b7"));
        buttonPatterns.put(R.id.button7, buildIrPattern("0000 0073 000D 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 09b7"));
        buttonPatterns.put(R.id.button8, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 09b7"));
        buttonPatterns.put(R.id.button9, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 09b7"));
        buttonPatterns.put(R.id.button0, buildIrPattern("0000 0073 000D 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 09b7"));


        buttonPatterns.put(R.id.index, buildIrPattern("0000 0073 000D 0000 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 09B7"));
        buttonPatterns.put(R.id.Ch_list, buildIrPattern("0000 0073 000D 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 09B7"));
        buttonPatterns.put(R.id.volume_UP, buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 09B7"));
        buttonPatterns.put(R.id.volume_DOWN, buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 09B7"));
        buttonPatterns.put(R.id.channel_UP, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0020 0020 0020 0020 09B7"));
        buttonPatterns.put(R.id.channel_DOWN, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 0020 0020 09B7"));
        buttonPatterns.put(R.id.menu_full, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0020 0020 0020 09b7"));


        //directional
        buttonPatterns.put(R.id.Ok, buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0040 0020 0020 0040 09B7"));
        buttonPatterns.put(R.id.Ok_left, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0040 0020 09b7"));
        buttonPatterns.put(R.id.Ok_right, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 09b7"));
        buttonPatterns.put(R.id.Ok_Up, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 09b7"));
        buttonPatterns.put(R.id.OK_Down, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0040 0020 09B7"));
        //colored
        buttonPatterns.put(R.id.red, buildIrPattern("0000 0073 000C 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0020 0020 0020 09B7"));
        buttonPatterns.put(R.id.green, buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0040 0040 09B7"));
        buttonPatterns.put(R.id.blue, buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0020 0020 0020 0020 09B7"));
        buttonPatterns.put(R.id.yellow, buildIrPattern("0000 0073 000B 0000 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0040 0040 0040 0020 0020 0020 09B7"));

        // Fetched last; onClick touches it only after hasIrEmitter has been checked.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Only delegates; the view fields keep their old references until the next onCreateView
        // replaces them.
        super.onDestroyView();
    }

    /**
     * Turns one space-separated key string into the comma-separated form that onClick reads, with
     * HexUtils doing the per-entry conversion and the final insertion of the multiplier.
     */
    public final String buildIrPattern(final String hexValues) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // remove calls below would throw UnsupportedOperationException on it.
        final ArrayList<String> values = new ArrayList(Arrays.asList(hexValues.split(" ")));

        // The first word is dropped without being read.
        values.remove(0);
        // After the removal above, the second word sits at index 0; it is removed and handed to
        // HexUtils.parseHex, whose result is the frequency used for the multiplier.
        int frequency = HexUtils.parseHex(values.remove(0), 16, values, 0, 0);

        // the helper converts the entry at i and returns the next index
        for (int i = 0; i < values.size(); i = HexUtils.convertEntry(values.get(i),  16, 26,  values, i, i,  1)) {
        }

        final int finalFrequency = 1000000;
        final double frequencyMicros = 0.241246;
        // The division runs in double and the cast truncates: a frequency of 100 gives 1000000 /
        // 24.1246 ≈ 41451.5, so 41451. A frequency of 0 gives infinity, which the cast turns into
        // Integer.MAX_VALUE.
        final int multiplier = (int) ((finalFrequency / (frequency  * frequencyMicros)));

        // insertFrequency returns how many leading entries of values make up the finished pattern;
        // only those entries are joined below.
        final int length = HexUtils.insertFrequency(values, multiplier, 0);
        String pattern = "";

        // Every value gets a trailing comma, including the last one; onClick's split drops the
        // trailing empty piece and reads piece 0 as the frequency.
        for (int i = 0; i < length; i++) {
            pattern = (pattern + values.get(i) + ",");

        }

        return pattern;
    }

    /**
     * Runs for every registered key; it sends infrared only when the id has a pattern and the
     * device has an emitter.
     */
    @Override
    public final void onClick(View view) {

        // Feedback runs before the lookup, so every key click gets it, including clicks with no
        // pattern or on devices without an emitter.
        ClickFeedback.perform(requireActivity(), view);
        // SparseArray.get returns null for an unknown id, and the check below turns that into a
        // no-op.
        String pattern = (String) buttonPatterns.get(view.getId());

        if (pattern != null) {
            if (hasIrEmitter) {
                String[] irPatterns = pattern.split(",");
                // One slot fewer than the pieces, because piece 0 is the frequency; for example,
                // "500,10,20," splits into three pieces and yields irData {10, 20}.
                int[] irData = new int[irPatterns.length - 1];

                for (int i = 0; i < irData.length; i++) {
                    // Parsed as decimal, so buildIrPattern's output must be decimal text by this
                    // point.
                    irData[i] = Integer.parseInt(irPatterns[i + 1]);

                    Log.d("PATTERN", irPatterns[i + 1]);
                } try {
                    // The same frame is sent twice in a row; an IllegalArgumentException from
                    // either call is only printed, and if the first call throws, the second is
                    // skipped.
                    irManager.transmit(Integer.parseInt(irPatterns[0]), irData);
                    irManager.transmit(Integer.parseInt(irPatterns[0]), irData);

                    Log.d("FREQ", irPatterns[0]);
                } catch (IllegalArgumentException iae) {
                    iae.printStackTrace();
                }
            }
        }

    }


}
