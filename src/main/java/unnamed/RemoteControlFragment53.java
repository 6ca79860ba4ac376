/*
 * Builds a TV remote screen whose keys send infrared codes through the device's IR emitter.
 * onCreateView inflates the layout and gives a view flipper fade transitions. It registers this
 * fragment as the click listener for each key and fills irCodes with one pattern string per key
 * id, built by buildPattern from a space-separated hex code. A click looks up the pattern for the
 * pressed view's id, splits it into a frequency and a list of durations, and hands both to
 * ConsumerIrManager.transmit. buildPattern writes comma-separated decimal fields and onClick reads
 * the first field as the frequency, so the two must change together.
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

/**
 * Serves as the single click listener for every remote key; only the flip button is given a
 * separate listener.
 */
public class RemoteControlFragment53 extends BaseFragment implements View.OnClickListener {
    /**
     * Obtained at the end of onCreateView; onClick calls it only when a pattern was found and
     * hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a key's view id to the comma-separated string returned by buildPattern; a view id with
     * no entry makes onClick send nothing.
     */
    public SparseArray irCodes;
    public Button flipButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation, fadeOutAnimation;
    public View rootView;
    /**
     * Boxed flag filled in onCreateView from the consumer-IR system feature; onClick unboxes it,
     * so it has to be set before any key can be pressed.
     */
    public Boolean hasIrEmitter;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container) {


        // Inflated with attachToRoot false; the returned view is attached by the fragment
        // framework, not here.
        rootView = inflater.inflate(renlevia.universal.tv.remote.control.R.layout.view_flipper, container, false);


        flipButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.viewflipper);
        // Both animations come from the application context and become the flipper's in and out
        // transitions, so each flip fades the old child out and the new one in.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // This listener is not the fragment, so presses on the flip button never reach the IR
        // lookup in onClick.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 5));

        // Checks the platform consumer-IR feature; when it is false, every key press still gives
        // click feedback but transmits nothing.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");


        // Every key below shares onClick, and the pressed view's id is the lookup key into
        // irCodes, so each id registered here needs a matching irCodes entry before it can send a
        // code.
        Button mute = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.mute);
        mute.setOnClickListener(this);
        Button powerOnOff = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.powerOnOff);
        powerOnOff.setOnClickListener(this);
        Button buttonAV = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.buttonAV);
        buttonAV.setOnClickListener(this);
        Button button0 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button0);
        button0.setOnClickListener(this);
        Button button1 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button1);
        button1.setOnClickListener(this);
        Button button2 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button2);
        button2.setOnClickListener(this);

        Button button3 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button3);
        button3.setOnClickListener(this);
        Button button4 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button4);
        button4.setOnClickListener(this);

        Button button5 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button5);
        button5.setOnClickListener(this);
        Button button6 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button6);
        button6.setOnClickListener(this);

        Button button7 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button7);
        button7.setOnClickListener(this);
        Button button8 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button8);
        button8.setOnClickListener(this);
        Button button9 = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button9);
        button9.setOnClickListener(this);
        Button index = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.index);
        index.setOnClickListener(this);
        Button ch_list = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ch_list);
        ch_list.setOnClickListener(this);
        Button ok_up = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_Up);
        ok_up.setOnClickListener(this);
        Button volumeUp = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_UP);
        volumeUp.setOnClickListener(this);
        Button channelUp = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_UP);
        channelUp.setOnClickListener(this);
        Button ok_left = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_left);
        ok_left.setOnClickListener(this);
        Button ok = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok);
        ok.setOnClickListener(this);
        Button ok_right = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_right);
        ok_right.setOnClickListener(this);
        Button volume_DOWN = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_DOWN);
        volume_DOWN.setOnClickListener(this);
        Button channel_DOWN = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_DOWN);
        channel_DOWN.setOnClickListener(this);
        Button OK_Down = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.OK_Down);
        OK_Down.setOnClickListener(this);
        Button menu_full = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.menu_full);
        menu_full.setOnClickListener(this);
        Button red = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.red);
        red.setOnClickListener(this);
        Button green = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.green);
        green.setOnClickListener(this);
        Button blue = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.blue);
        blue.setOnClickListener(this);
        Button yellow = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.yellow);
        yellow.setOnClickListener(this);
        // Patterns are built once per view creation and stored as strings; onClick parses the
        // stored string again on every press.
        irCodes = new SparseArray<>();


        // Each entry passes its hex code through buildPattern. Every word that buildPattern parses
        // must be valid hexadecimal, or a NumberFormatException aborts onCreateView.
        irCodes.put(renlevia.universal.tv.remote.control.R.id.powerOnOff, buildPattern("0000 006D 0001 0011 013F 00A1 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 0356"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.mute, buildPattern("0000 006D 0001 0011 013F 00A1 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 037E"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.buttonAV, buildPattern("0000 006D 0001 0011 013F 00A1 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 0014 0014 037E"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button1, buildPattern("0000 006B 0001 0011 0145 00A3 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 03B7"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button2, buildPattern("0000 006B 0001 0011 0145 00A3 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 03B7"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button3, buildPattern("0000 006B 0001 0011 0145 00A3 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 038E"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button4, buildPattern("0000 006B 0001 0011 0145 00A3 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 03B7"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button5, buildPattern("0000 006B 0001 0011 0145 00A3 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 003D 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 038E"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button6, buildPattern("0000 006B 0001 0011 0145 00A4 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 003D 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 038E"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button7, buildPattern("0000 006B 0001 0011 0145 00A3 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 003D 0014 003D 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 0365"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button8, buildPattern("0000 006B 0001 0011 0145 00A4 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 003D 0014 0014 0014 0014 0014 03B7"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button9, buildPattern("0000 006B 0001 0011 0145 00A3 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 003D 0014 0014 0014 003D 0014 0014 0014 0014 0014 038E"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button0, buildPattern("0000 006B 0001 0011 0145 00A4 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 0014 0014 03E0"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.index, buildPattern("0000 006D 0001 0011 013F 00A0 0013 003C 0013 003C 0013 003C 0013 003C 0013 0013 0013 0013 0013 0013 0013 0013 0013 003C 0013 003C 0013 0013 0013 003C 0013 0013 0013 003C 0013 003C 0013 0013 0013 02F5"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ch_list, buildPattern("0000 006B 0001 0011 0145 00A4 0014 003D 0014 003D 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 003D 0014 003D 0014 003D 0014 003D 0014 003D 0014 0014 0014 02C2"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.volume_UP, buildPattern("0000 006D 0001 0011 013F 00A0 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0356"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.volume_DOWN, buildPattern("0000 006D 0001 0011 013F 00A1 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 003C 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 032E"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.channel_UP, buildPattern("0000 006D 0001 0011 013F 00A1 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 0014 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 037E"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.channel_DOWN, buildPattern("0000 006D 0001 0011 013F 00A1 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003C 0014 003C 0014 0014 0014 0014 0014 0014 0014 03A6"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.menu_full, buildPattern("0000 006B 0001 0011 0145 00A4 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 003D 0014 003D 0014 003D 0014 003D 0014 0014 0014 033D"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok, buildPattern("0000 006B 0001 0011 0145 00A3 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 03B7"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_left, buildPattern("0000 006B 0001 0011 0145 00A3 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 003D 0014 0014 0014 003D 0014 003D 0014 0014 0014 003D 0014 0014 0014 033D"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_right, buildPattern("0000 006B 0001 0011 0145 00A3 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 0014 0014 003D 0014 003D 0014 0014 0014 003D 0014 0014 0014 0365"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_Up, buildPattern("0000 006B 0001 0011 0145 00A3 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 003D 0014 003D 0014 003D 0014 003D 0014 0014 0014 033C"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.OK_Down, buildPattern("0000 006B 0001 0011 0145 00A3 0014 003D 0014 003D 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003D 0014 003D 0014 0014 0014 003D 0014 003D 0014 003D 0014 003D 0014 0014 0014 0314"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.red, buildPattern("0000 006C 0001 0011 0142 00A2 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 033B"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.green, buildPattern("0000 006C 0001 0011 0142 00A1 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 003D 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 0312"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.blue, buildPattern("0000 006C 0001 0011 0142 00A2 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 02EA"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.yellow, buildPattern("0000 006C 0001 0011 0142 00A1 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 0013 0013 003D 0013 003D 0013 003D 0013 003D 0013 003D 0013 0013 0013 0013 0013 0312"));


        // Requested from the activity after all patterns exist; only onClick uses it.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Adds nothing beyond the base class teardown.
        super.onDestroyView();
    }

    // Converts a space-separated hex IR code into the comma-separated form read by onClick
    public final String buildPattern(String pattern) {
        // Words are split on single spaces; a doubled space yields an empty word, which can fail
        // the hex parsing below.
        String[] pattern2 = pattern.split(" ");
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
        // reject the removals below.
        ArrayList arrayList = new ArrayList(Arrays.asList(pattern2));
        // The first word is dropped without being read, so its value never affects the output.
        arrayList.remove(0);
        // The second word, read as hex, is the frequency word d used below; removing index 0 again
        // works because each removal shifts the remaining words left.
        int d = Integer.parseInt((String) arrayList.remove(0), 16);
        // The next two words are sequence pair counts, not durations.
        arrayList.remove(0);
        // After these four removals only duration words remain, starting at index 0.
        arrayList.remove(0);
        // Each duration word is replaced in place by its decimal value times 26; for example, 000A
        // becomes 10 and then 260. transmit reads pattern entries as microseconds.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, String.valueOf(Integer.parseInt((String) arrayList.get(i), 16) * 26));
        }
        // Frequency value derived from d: with d = 100, 100 × 0.241246 = 24.1246 and 1000000 /
        // 24.1246 ≈ 41451.3, which the int cast truncates to 41451.
        int e = (int) (1000000.0d / (((double) d) * 0.241246d));
        // insertFrequency gets the list, the frequency and 0, and its return value sets how many
        // list entries are joined below; onClick expects the first joined field to be the
        // frequency.
        int count = HexUtils.insertFrequency(arrayList, e, 0);
        // Each joined entry is followed by a comma, so the result ends with one. For example,
        // entries 41451, 260 and 520 give "41451,260,520,".
        String str = "";
        for (int i = 0; i < count; i++) {
            str = (str + (String) arrayList.get(i) + ",");
        }
        return str;
    }

    @Override
    public final void onClick(View view) {
        // Feedback runs for every click, before the lookup, even when no code ends up being sent.
        ClickFeedback.perform(getActivity(), view);
        // Looked up by the pressed view's id; get returns null for an id that was never put into
        // irCodes.
        String str = (String) irCodes.get(view.getId());
        // Needs both a stored pattern and an IR emitter; otherwise the press ends after feedback.
        if (str != null && hasIrEmitter) {
            String[] split = str.split(",");
            // One slot fewer than the fields because field 0 is the frequency. Java's split drops
            // the trailing empty field, so "41451,260,520," gives three fields and a pattern of
            // [260, 520].
            int[] iArr = new int[(split.length - 1)];
            for (int i = 0; i < iArr.length; i++) {

                // Indices are shifted by one to skip the frequency field. This parsing is outside
                // the try, so a non-numeric duration field throws out of onClick.
                iArr[i] = Integer.parseInt(split[i + 1]);
                Log.d("PATTERN", split[i + 1]);
            }
            try {
                // The frequency parse is inside the try, and NumberFormatException is an
                // IllegalArgumentException. A bad frequency field is therefore caught, like a
                // pattern that transmit rejects, and both only print a stack trace.
                irManager.transmit(Integer.parseInt(split[0]), iArr);
                // Logged only when transmit returned without throwing.
                Log.d("FREQ", split[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
