/*
 * Shows a TV remote screen whose buttons send infrared codes through the device's consumer-IR
 * hardware. onCreateView inflates the layout and wires a flipper button that fades between pages.
 * It registers this fragment as the click listener for the remote buttons and turns each stored
 * pattern literal into a comma-joined string with parseIrPattern, keeping it in irCodes under the
 * button's view ID. onClick looks up the clicked view's string, splits it into a carrier frequency
 * and an int pattern, and passes them to ConsumerIrManager.transmit. onCreateView must run before
 * any click, because it sets irCodes, hasIrEmitter and irManager.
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
import java.util.List;

public class RemoteControlFragment11 extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated layout; every button is looked up from it, and it is what onCreateView returns.
     */
    public View rootView;

    /**
     * Holds the remote's pages; the flipper button steps through them.
     */
    public ViewFlipper viewFlipper;

    /**
     * Paired with outAnimation; both are set on viewFlipper so that page changes fade.
     */
    public Animation inAnimation;

    public Animation outAnimation;

    public Button flipperButton;

    /**
     * Obtained at the end of onCreateView; onClick uses it only when hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;

    /**
     * Maps a button's view ID to its parseIrPattern output; a button with no entry sends nothing
     * when clicked.
     */
    public SparseArray<String> irCodes;

    /**
     * Boxed result of the consumer-IR feature check; onClick unboxes it, so it must be set before
     * any click is handled.
     */
    public Boolean hasIrEmitter;



    //initialising the view

    @Override

    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false, so container only supplies layout parameters and the view is
        // returned without being added to it.
        rootView = inflater.inflate(R.layout.view_flipper, container,

                false);

        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);

        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);



        // Both fades come from the platform's android.R.anim resources, loaded through the
        // application context.
        inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),

                android.R.anim.fade_in);

        outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),

                android.R.anim.fade_out);

        // Set before any page change, so the first showNext already fades.
        viewFlipper.setInAnimation(inAnimation);

        viewFlipper.setOutAnimation(outAnimation);


        // The flipper button gets its own listener rather than this fragment's onClick, so it
        // never sends an IR code.
        flipperButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // ViewFlipper wraps from the last page back to the first.
                viewFlipper.showNext();

            }

        });

        // Checked on every view creation. The remote buttons registered next all route to onClick,
        // and the map built after them is refilled each time, with every pattern literal parsed
        // again.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().

                hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // set listeners for button clicks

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

        // initialize map from button IDs to IR codes

        this.irCodes = new SparseArray<String>();

        // ON/OFF (power)

        irCodes.put(R.id.powerOnOff, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 " +

                "0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 " +

                "0020 0020 0020 0060 0020 0060 0020 04DF"));

        // MUTE (volume off)

        irCodes.put(R.id.mute, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 " +

                "0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 " +

                "0020 0020 0020 0060 0020 0060 0020 04DF"));

        // 1

        irCodes.put(R.id.button1, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 " +

                "0020 0060 0020 0060 0020 0060 0020 04DF"));

        //2

        irCodes.put(R.id.button2, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +

                "0020 0060 0020 0060 0020 0060 0020 04DF"));

        //3

        irCodes.put(R.id.button3, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 " +

                "0020 0060 0020 0060 0020 0060 0020 04DF"));

        //4

        irCodes.put(R.id.button4, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 " +

                "0020 0060 0020 0060 0020 0060 0020 04DF"));

        //5

        irCodes.put(R.id.button5, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 04DF"));

        //6

        irCodes.put(R.id.button6, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 04DF"));

        //7

        irCodes.put(R.id.button7, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 04DF"));

        //8

        irCodes.put(R.id.button8, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 04DF"));

        //9

        irCodes.put(R.id.button9, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 " +

                "0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 " +

                "0020 0020 0020 0060 0020 0060 0020 04DF"));

        //0

        irCodes.put(R.id.button0, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0060 0020 0060 0020 04DF"));


        //index

        irCodes.put(R.id.index, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 " +

                "0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 " +

                "0020 0020 0020 0020 0020 0060 0020 04DF"));

        //Ch_list

        irCodes.put(R.id.Ch_list, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 " +

                "0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 " +

                "0020 0060 0020 0020 0020 0060 0020 04DF"));

        //volume_UP

        irCodes.put(R.id.volume_UP, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 " +

                "0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 " +

                "0020 0020 0020 0060 0020 0060 0020 04DF"));

        //Ok_Up

        irCodes.put(R.id.Ok_Up, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 " +

                "0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 " +

                "0020 0060 0020 0020 0020 0060 0020 04DF"));

        //channel_UP

        irCodes.put(R.id.channel_UP, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 " +

                "0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 " +

                "0020 0020 0020 0060 0020 0060 0020 04DF"));

        //Ok

        irCodes.put(R.id.Ok, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0060 0020 04DF"));

        //volume down

        irCodes.put(R.id.volume_DOWN, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 " +

                "0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 " +

                "0020 0020 0020 0060 0020 0060 0020 04DF"));

        //OK_Down

        irCodes.put(R.id.OK_Down, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0020 0020 0060 0020 04DF"));

        //channel down

        irCodes.put(R.id.channel_DOWN, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 " +

                "0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 " +

                "0020 0020 0020 0060 0020 0060 0020 04DF"));

        //menu_full

        irCodes.put(R.id.menu_full, this.parseIrPattern(

                "0000 0071 0000 001A 0080 0080 0020 0020 0020 0060 0020 0060 " +

                "0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 " +

                "0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 " +

                "0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 " +

                "0020 0060 0020 0020 0020 0060 0020 04DF"));

        // Fetched after the map is filled; onClick calls transmit on it only when the feature
        // check passed.
        irManager = (ConsumerIrManager) requireActivity().

                getSystemService(Context.CONSUMER_IR_SERVICE);
        // The caller gets the view with its listeners, irCodes and irManager already in place.
        return rootView;

    }

    /**
     * Turns a space-separated pattern literal into a comma-joined string. onClick uses its first
     * field as the carrier frequency and the remaining fields as the pulse pattern. The first word
     * is discarded and the second becomes frequencyCode; HexUtils then processes the remaining
     * entries and is given a value derived from frequencyCode, returning how many leading entries
     * to keep. Each kept entry is followed by a comma, so for kept entries A, B and C the result
     * is "A,B,C,".
     */
    public final String parseIrPattern(String uei_pattern_str)

    {

        // convert the hex IR pattern into a comma separated frequency and durations list

        int pulses = 0;

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and the
        // remove calls below would throw UnsupportedOperationException; split(" ") splits on
        // single spaces, so words must be separated by exactly one space or empty entries appear.
        final List<String> esc = new ArrayList<String>(

                Arrays.asList(uei_pattern_str.split(" ")));

// drop the first word

        esc.remove(0);

// the second word holds the carrier frequency code

        int frequencyCode = HexUtils.parseHex(esc.remove(0), 16, esc, 0, 0);

        // The loop index is advanced by the value HexUtils.convertEntry returns, not by i++, so
        // how far each step moves is decided there.
        for (int i = 0; i < esc.size(); i = HexUtils.convertEntry(esc.get(i),

                16, 26, esc, i, i, 1)) ;

        // The value passed is 1E6 divided by frequencyCode times 0.241246, truncated toward zero
        // by the int cast. Because this is double arithmetic, a frequencyCode of zero gives
        // Infinity rather than an exception, and the cast turns Infinity into Integer.MAX_VALUE.
        pulses = HexUtils.insertFrequency(esc, (int) (1E6 / (frequencyCode * 0.241246)), 0);

        String result = "";

        // pulses must not exceed esc.size(), or get throws IndexOutOfBoundsException; a pulses
        // value of zero or less returns the empty string.
        for (int i = 0; i < pulses; i++) result = (result + esc.get(i) + ",");

        return result;


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }




    @Override

    public final void onClick(View v) {
        // Runs for every click before the lookup, so it happens even for buttons that have no
        // code.
        ClickFeedback.perform(requireActivity(), v);
        int id = v.getId();

        // Buttons registered without a map entry (buttonAV, Ok_left, Ok_right, red, green, blue,
        // yellow) get null here and send nothing.
        String pattern = (String) irCodes.get(id);

        // A code is sent only when the button has an entry and the device reports the consumer-IR
        // feature.
        if (pattern != null && hasIrEmitter) {
            // split drops trailing empty strings, so the trailing comma from parseIrPattern adds
            // no element: "A,B,C," gives three fields.
            String[] patternValues = pattern.split(",");
            // Field 0 is the carrier frequency, so the pattern is one element shorter; with three
            // fields patLength is 2 and patInt receives fields 1 and 2.
            int patLength = patternValues.length - 1;
            int[] patInt = new int[patLength];
            for (int i = 0; i < patLength; i++) {
                // A field that is not a decimal int throws NumberFormatException here, outside the
                // try block, so the exception escapes onClick.
                patInt[i] = Integer.parseInt(patternValues[i + 1]);
                Log.d("PATTERN", patternValues[i + 1]);
            }

            try {
                // transmit takes the carrier frequency and alternating on/off durations; the catch
                // also covers a bad frequency field, since NumberFormatException is a subclass of
                // IllegalArgumentException.
                irManager.transmit(Integer.parseInt(patternValues[0]), patInt);
                // Logged only after transmit returns normally.
                Log.d("FREQ", patternValues[0]);
            } catch (IllegalArgumentException e) {

                // Failures are printed and swallowed, so a rejected pattern leaves the click with
                // no other effect.
                e.printStackTrace();

            }

        } else {

            if (!hasIrEmitter)
            {}

        }

    }




}
