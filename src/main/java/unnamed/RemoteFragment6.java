/*
 * Shows a TV remote screen and sends an infrared code when a key is pressed. onCreateView inflates
 * the layout and gives the view flipper fade animations toggled by its own button. It registers
 * the fragment as click listener on each key and builds patternMap by converting one hex code
 * string per key with convertIrCode. onClick looks up the pressed key's converted string, splits
 * it into a carrier frequency and a duration array, and passes both to ConsumerIrManager.transmit.
 * patternMap, hasIrBlaster and irManager are set only in onCreateView, so clicks depend on that
 * having run first.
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
import java.util.List;

/**
 * Acts as the one click listener for all key buttons; the flip button is handled by its own
 * listener instead.
 */
public class RemoteFragment6 extends BaseFragment implements View.OnClickListener {

    public ViewFlipper flipper;
    public Button flipButton;
    public Animation fadeInAnimation, fadeOutAnimation;
    /**
     * Keyed by button view id and valued by the comma-joined string convertIrCode returns; the raw
     * type means onClick must cast each value back to String.
     */
    public SparseArray patternMap;
    /**
     * Boxed, so it stays null until onCreateView sets it; onClick unboxes it, and a click handled
     * before that would throw NullPointerException.
     */
    public Boolean hasIrBlaster;
    /**
     * Fetched at the end of onCreateView and used only on onClick's transmit path.
     */
    public ConsumerIrManager irManager;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        flipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Both animations are loaded through the application context; the flipper then fades the
        // outgoing child out and the incoming child in.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        flipper.setInAnimation(fadeInAnimation);
        flipper.setOutAnimation(fadeOutAnimation);
        // Because the flip button gets this separate listener, onClick below never receives its
        // id.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 10));

        // Read once per view creation; onClick checks it before any transmit, so devices without
        // the feature only get the click feedback.
        hasIrBlaster = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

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

        // Each code is converted once here rather than on every click; convertIrCode throws on a
        // string with fewer than two tokens, which would abort onCreateView.
        patternMap = new SparseArray();
        patternMap.put(R.id.powerOnOff, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.mute, convertIrCode("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.buttonAV, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.button1, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.button2, convertIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.button3, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.button4, convertIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 001E 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.button5, convertIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.button6, convertIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 0010 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.button7, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 000F 000F 001F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.button8, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.button9, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.button0, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.index, convertIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.Ch_list, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.volume_UP, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.volume_DOWN, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.channel_UP, convertIrCode("0000 0088 000B 0008 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.channel_DOWN, convertIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.menu_full, convertIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 001E 0010 000F 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.Ok, convertIrCode("0000 0088 000B 000B 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.Ok_left, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 001F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.Ok_right, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 000F 000F 000F 000F 001E 001F 000F 000F 000F 000F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.Ok_Up, convertIrCode("0000 0088 000B 0008 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.OK_Down, convertIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 000F 000F 000F 000F 001F 001E 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.red, convertIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 0010 000F 000F 000F 001F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.green, convertIrCode("0000 0088 000B 000A 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 0010 000F 000F 000F 000F 000F 000F 000F 001F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.blue, convertIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 0010 000F 000F 000F 001F 001E 001F 000F 000F 000F 000F 000F 019C"));
        patternMap.put(R.id.yellow, convertIrCode("0000 0088 000B 0009 000F 004C 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 000F 01AB 000F 004C 000F 001F 001E 001F 001E 0010 000F 001F 000F 000F 000F 000F 000F 000F 000F 019C"));

        // Cast from the generic system-service lookup; onClick reaches it only after hasIrBlaster
        // is true.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Converts a space-separated hex IR code into a comma-separated "frequency,duration,..." string.
    public String convertIrCode(String input) {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList; without the
        // copy the remove calls below would throw UnsupportedOperationException.
        final List<String> values = new ArrayList<>(Arrays.asList(input.split(" ")));
        // The first token is dropped unread; input with fewer than two tokens makes this or the
        // next remove throw IndexOutOfBoundsException.
        values.remove(0);
        // The second token is removed and handed to HexUtils.parseHex together with the remaining
        // list; its return value becomes the frequency used in both scaling steps below.
        final int frequency = HexUtils.parseHex(values.remove(0), 16, values, 0, 0);
        // The loop variable is advanced by convertEntry's return value, not by i++, so the step size
        // depends on that helper.
        for (int i = 0; i < values.size(); ) {
            // Each entry goes to convertEntry with the frequency multiplied by 0.241246 and
            // rounded; the loop ends only once the returned index reaches values.size(), so the
            // helper has to return an index past i each time.
            i = HexUtils.convertEntry(values.get(i), 16, (int) Math.round(frequency * 0.241246), values, i, i, 1);
        }
        // The double division is truncated toward zero by the int cast; with a frequency of 0 the
        // quotient is infinite and the cast yields Integer.MAX_VALUE.
        final int micros = (int) (1000000 / (frequency * 0.241246));
        // insertFrequency receives the list and this value, and returns how many leading entries
        // of values go into the output; entries beyond that count are not emitted.
        final int numberOfPatterns = HexUtils.insertFrequency(values, micros, 0);
        // Every entry is appended followed by a comma, so entries 38000, 10 and 20 give
        // "38000,10,20," with a trailing comma that onClick's split discards; a count of 0 returns
        // the empty string.
        String output = "";
        for (int i = 0; i < numberOfPatterns; i++) {
            output = (output + values.get(i) + ",");
        }
        return output;
    }

    @Override
    public void onClick(View v) {
        // Click feedback runs for every click, including keys with no pattern and devices without
        // an IR blaster.
        ClickFeedback.perform(requireActivity(), v);
        // Ids absent from patternMap give null, so such views get only the feedback above.
        String pattern = (String) patternMap.get(v.getId());
        if (pattern != null && hasIrBlaster) {
            // String.split drops trailing empty strings, so "38000,10,20," gives three parts: the
            // frequency at index 0 and the durations after it, making pattern2 two long.
            final String[] separate = pattern.split(",");
            final int[] pattern2 = new int[separate.length - 1];
            for (int i = 0; i < pattern2.length; i++) {
                // Each duration is logged under the PATTERN tag as it is parsed; this parse sits
                // outside the try below, so only failures from the frequency parse and from
                // transmit are caught.
                pattern2[i] = Integer.parseInt(separate[i + 1]);
                Log.d("PATTERN", separate[i + 1]);
            }
            try {
                // transmit takes the carrier frequency and the duration array; an
                // IllegalArgumentException from it, or a NumberFormatException from parsing the
                // frequency (such as the lone empty part an empty pattern leaves), is printed and
                // nothing is sent. The FREQ log runs only after a successful transmit.
                irManager.transmit(Integer.parseInt(separate[0]), pattern2);
                Log.d("FREQ", separate[0]);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }
}
