/*
 * Builds a remote-control screen: it inflates a flipper layout whose pages fade in and out,
 * registers this fragment as click listener on a set of buttons, and fills a SparseArray that maps
 * each button id to an IR code string made by buildIrCode. buildIrCode turns a space-separated hex
 * word string into a comma-separated list whose first value is a carrier frequency and whose
 * remaining values form the pattern, with per-entry conversion delegated to HexUtils. onClick
 * looks up the clicked view's id, splits the string back into integers and, when the device
 * reports the consumer IR feature, transmits it through ConsumerIrManager. onCreateView must run
 * before any click, since it sets the map, the emitter flag and the manager that onClick reads.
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
 * Controller for remote control
 */
public class RemoteControlFragment46 extends BaseFragment implements
        View.OnClickListener {
    /**
     * Keyed by view id, and each value is a String from buildIrCode that onClick casts back; the
     * raw type means the compiler does not check what is stored.
     */
    public SparseArray patterns;
    /**
     * Holds the pages reached through the flipper button; it is not involved in IR sending.
     */
    public ViewFlipper viewFlipper;
    public Button flipperButton;
    /**
     * Boxed flag set once per onCreateView and unboxed in onClick to decide whether to transmit at
     * all.
     */
    public Boolean hasIrEmitter;
    /**
     * Set at the end of onCreateView and used only in onClick, and only when hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout params and the returned
        // view is added by the fragment machinery.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        flipperButton = (Button) rootView
                .findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

        // Load animations once
        fadeInAnimation = AnimationUtils.loadAnimation(requireActivity()
                .getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity()
                .getApplicationContext(), android.R.anim.fade_out);

        // Fade between flipper pages
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // The flipper button gets its own listener instead of this fragment, so its clicks never
        // reach onClick and it needs no pattern entry.
        flipperButton.setOnClickListener(new FlipperClickListener(this,
                (byte) 22));

        // When this is false, onClick still gives click feedback but sends nothing.
        hasIrEmitter = requireActivity().getApplicationContext()
                .getPackageManager().hasSystemFeature("android.hardware.consumerir");

        ((Button) rootView.findViewById(R.id.mute))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.powerOnOff))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.buttonAV))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button0))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button1))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button2))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button3))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button4))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button5))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button6))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button7))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button8))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button9))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.index))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ch_list))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok_Up))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.volume_UP))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.channel_UP))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok_left))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok_right))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.volume_DOWN))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.channel_DOWN))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.OK_Down))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.menu_full))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.red))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.green))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.blue))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.yellow))
                .setOnClickListener(this);

        // Filled after the listeners are attached, but clicks can only arrive once the returned
        // view is shown, so the map is complete by then; each code is converted once here rather
        // than on every press.
        patterns = new SparseArray();

        // All codes share the same leading words, so buildIrCode derives the same frequency for
        // each; they differ only in later pairs.
        patterns.put(R.id.powerOnOff, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.mute, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.buttonAV, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.button1, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.button2, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.button3, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.button4, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.button5, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.button6, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.button7, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.button8, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.button9, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.button0, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.index, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.Ch_list, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 030F"));

        patterns.put(R.id.volume_UP, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.volume_DOWN, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.channel_UP, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.channel_DOWN, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.menu_full, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 030F"));

        patterns.put(R.id.Ok, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.Ok_left, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 030F"));

        patterns.put(R.id.Ok_right, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 030F"));

        patterns.put(R.id.Ok_Up, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030F"));

        patterns.put(R.id.OK_Down, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 001D 000A 030F"));

        patterns.put(R.id.red, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 001D 000A 030F"));

        patterns.put(R.id.green, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 0044 000A 001D 000A 030F"));

        patterns.put(R.id.blue, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 001D 000A 0044 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 030F"));

        patterns.put(R.id.yellow, buildIrCode("0000 007F 0000 0011 000A 0044 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 0044 000A 0044 000A 001D 000A 001D 000A 001D 000A 001D 000A 0044 000A 001D 000A 030F"));

        // Looked up by the literal service name; the result is cast without a check and is only
        // touched on the emitter path in onClick.
        irManager = (ConsumerIrManager) requireActivity()
                .getSystemService("consumer_ir");

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // Only delegates; the view fields keep their old references until the next onCreateView
        // replaces them.
        super.onDestroyView();
    }

    /**
     * Converts a space separated hex IR code into a comma separated list.
     *
     * @param code the hex words of the code
     * @return the comma separated values
     */
    public final String buildIrCode(String code) {
        // Output is built by concatenation, one value and one comma per pass of the loop below.
        String msg = "";
        int index = 0;
        // Copied into an ArrayList because Arrays.asList is fixed-size and the steps below remove
        // and insert entries; splitting on a single space means doubled spaces yield empty words.
        ArrayList<String> list = new ArrayList<>(
                Arrays.asList(code.split(" ")));

        // Remove first number
        list.remove(0);

        // The next word is the carrier frequency word
        int magnitude = HexUtils.parseHex(list.remove(0), 16, list, 0, 0);

        // Empty body: convertEntry is given the list and index i, and its return value becomes the
        // next i, so that call rather than i++ drives the loop and it must return a larger index
        // each time for the loop to end.
        for (int i = 0; i < list.size(); i = HexUtils.convertEntry(list.get(i), 16, 26, list, i, i, 1)) {
        }

        // The frequency is 1E06 divided by magnitude times 0.241246, truncated to int: a magnitude
        // of 100 gives 1E06 / 24.1246 ≈ 41451.46, so 41451. A magnitude of 0 divides by 0.0,
        // giving Infinity, which casts to Integer.MAX_VALUE. The returned count bounds the join
        // loop.
        int count = HexUtils.insertFrequency(list, (int) (1E06 / (magnitude * 0.241246)), 0);

        // Join as comma separated values
        while (index < count) {
            // Only the first count entries are read, so entries past count are left out of the
            // result.
            String value = list.get(index);
            index++;
            // Every value, including the last, gets a trailing comma; String.split in onClick
            // drops the resulting empty final field, since it discards trailing empty strings.
            msg = (msg + value + ",");
        }

        // An empty string comes back when count is 0 or less, and onClick then finds one empty
        // field.
        return msg;
    }

    @Override
    public final void onClick(View v) {
        // Feedback runs before the lookup, so it happens for every click, even for views without a
        // pattern or on devices without an emitter.
        ClickFeedback.perform(requireActivity(), v);

        // SparseArray.get returns null for an id that was never put, which the check below
        // handles.
        String pattern = (String) patterns.get(v.getId());

        if (pattern == null) {
            // Views with no entry get nothing beyond the feedback.
            return;
        }

        if (hasIrEmitter) {
            // Splits on the comma that buildIrCode writes after each value.
            String[] arr = pattern.split(",");
            // One shorter than the field count because field 0 is the frequency; a string with a
            // single field yields an empty pattern.
            int[] intArr = new int[arr.length - 1];

            for (int i = 0; i < intArr.length; i++) {
                // Shifted by one to skip the frequency; this parse is outside the try, so a bad
                // value here is not caught below.
                intArr[i] = Integer.parseInt(arr[i + 1]);
                Log.d("PATTERN", arr[i + 1]);
            }
            try {
                // Field 0 is parsed as the carrier frequency; a NumberFormatException from it is a
                // subclass of IllegalArgumentException and so lands in the catch.
                irManager.transmit(Integer.parseInt(arr[0]),
                        intArr);
                irManager.transmit(Integer.parseInt(arr[0]),
                        intArr);

                // Send the same thing twice
                Log.d("FREQ", arr[0]);
            } catch (IllegalArgumentException ex) {
                // transmit signals a pattern it will not send with IllegalArgumentException; the
                // failure is only printed, and if the first transmit throws, the second is
                // skipped.
                ex.printStackTrace();

            }
        }
    }
}
