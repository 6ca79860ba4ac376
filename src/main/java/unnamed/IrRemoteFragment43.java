/*
 * Shows a remote-control screen whose buttons send infrared frames through the device's consumer
 * IR service. onCreateView inflates the layout, wires a flipper with fade animations, and
 * registers this fragment as the click listener for each key. It then fills commandCodes with one
 * pattern per view id, each built by buildPattern from a Pronto hex string. onClick looks up the
 * clicked id, splits the stored string back into a carrier frequency and durations, and transmits
 * it. onCreateView must run before onClick, since the map, the emitter flag and irManager are only
 * set there.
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

public class IrRemoteFragment43 extends BaseFragment implements View.OnClickListener {
    public View rootView; // Declare as a class-level variable
    public Button flipButton;
    /**
     * Switched by flipButton through FlipperClickListener, fading between pages with the in and
     * out animations.
     */
    public ViewFlipper viewFlipper;
    public Animation in, out;
    /**
     * Boxed flag set from the FEATURE_CONSUMER_IR system feature. onClick unboxes it, so it must
     * be assigned before any key press reaches the transmit check.
     */
    public Boolean hasIrEmitter;
    /**
     * Obtained at the end of onCreateView. onClick transmits through it only when hasIrEmitter is
     * true.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a button's view id to the comma-separated string made by buildPattern. A clicked id
     * with no entry sends nothing.
     */
    public SparseArray commandCodes;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        flipButton =  rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);
        in = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        out = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(in);
        viewFlipper.setOutAnimation(out);
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 20));

        // Checked once per view creation. On a device without an IR emitter every key still gives
        // click feedback but transmits nothing.
        hasIrEmitter = requireContext().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        // Every key below uses this fragment as its listener, so onClick tells keys apart only by
        // view id. That id must also be a key in commandCodes for anything to be sent.
        Button powerOnOff = rootView.findViewById(R.id.powerOnOff);
        powerOnOff.setOnClickListener(this);
        Button mute = rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);
        Button av = rootView.findViewById(R.id.buttonAV);
        av.setOnClickListener(this);


        // Number keypad
        Button number_0 = rootView.findViewById(R.id.button0);
        number_0.setOnClickListener(this);
        Button number_1 = rootView.findViewById(R.id.button1);
        number_1.setOnClickListener(this);
        Button number_2 = rootView.findViewById(R.id.button2);
        number_2.setOnClickListener(this);
        Button number_3 = rootView.findViewById(R.id.button3);
        number_3.setOnClickListener(this);
        Button number_4 = rootView.findViewById(R.id.button4);
        number_4.setOnClickListener(this);
        Button number_5 = rootView.findViewById(R.id.button5);
        number_5.setOnClickListener(this);
        Button number_6 = rootView.findViewById(R.id.button6);
        number_6.setOnClickListener(this);
        Button number_7 = rootView.findViewById(R.id.button7);
        number_7.setOnClickListener(this);
        Button number_8 = rootView.findViewById(R.id.button8);
        number_8.setOnClickListener(this);
        Button number_9 = rootView.findViewById(R.id.button9);
        number_9.setOnClickListener(this);

        Button idx = rootView.findViewById(R.id.index);
        idx.setOnClickListener(this);
        Button chlist = rootView.findViewById(R.id.Ch_list);
        chlist.setOnClickListener(this);
        Button Ok_p = rootView.findViewById(R.id.Ok_Up);
        Ok_p.setOnClickListener(this);

        Button voulume_plus = rootView.findViewById(R.id.volume_UP);
        voulume_plus.setOnClickListener(this);
        Button ch_up = rootView.findViewById(R.id.channel_UP);
        ch_up.setOnClickListener(this);
        Button ok_left = rootView.findViewById(R.id.Ok_left);
        ok_left.setOnClickListener(this);
        Button mid_ok = rootView.findViewById(R.id.Ok);
        mid_ok.setOnClickListener(this);
        Button ok_right = rootView.findViewById(R.id.Ok_right);
        ok_right.setOnClickListener(this);
        Button vol_up = rootView.findViewById(R.id.volume_DOWN);
        vol_up.setOnClickListener(this);
        Button ch_down = rootView.findViewById(R.id.channel_DOWN);
        ch_down.setOnClickListener(this);
        Button ok0 = rootView.findViewById(R.id.OK_Down);
        ok0.setOnClickListener(this);

        Button menu = rootView.findViewById(R.id.menu_full);
        menu.setOnClickListener(this);
        Button red = rootView.findViewById(R.id.red);
        red.setOnClickListener(this);
        Button green = rootView.findViewById(R.id.green);
        green.setOnClickListener(this);
        Button blue = rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);
        Button yellow = rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);

        // Filled after the listeners are set. Clicks can only arrive once the returned view is
        // shown, so the map is complete by then.
        commandCodes = new SparseArray();

// Add the IR New commands
        commandCodes.put(R.id.powerOnOff, buildPattern("0000 0074 0008 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0021 0020 0020 0040 0020 0020 0040 001f 0020 0c64 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020"));
        commandCodes.put(R.id.mute, buildPattern("0000 0074 0008 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0021 0020 0020 0040 0020 0020 0040 003f 0020 0c64 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020"));
        commandCodes.put(R.id.buttonAV, buildPattern("0000 0074 0000 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 001f 0020 0020 0020 0c64"));

        commandCodes.put(R.id.button1, buildPattern("0000 0074 0000 000d 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0c64"));
        commandCodes.put(R.id.button2, buildPattern("0000 0074 0008 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0021 0020 0020 0020 0020 0020 0020 0040 0040 0c64"));
        commandCodes.put(R.id.button3, buildPattern("0000 0074 0000 000d 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0c64"));
        commandCodes.put(R.id.button4, buildPattern("0000 0074 0000 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 001f 0020 0c64"));
        commandCodes.put(R.id.button5, buildPattern("0000 0074 0000 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 003f 0020 0c64"));
        commandCodes.put(R.id.button6, buildPattern("0000 0074 0000 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0040 0c64"));
        commandCodes.put(R.id.button7, buildPattern("0000 0074 0008 000d 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0021 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0c64"));
        commandCodes.put(R.id.button8, buildPattern("0000 0074 0000 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 001f 0020 0020 0020 0c64"));
        commandCodes.put(R.id.button9, buildPattern("0000 0074 0000 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 001f 0020 0040 0020 0c64"));
        commandCodes.put(R.id.button0, buildPattern("0000 0074 0000 000d 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0c64"));

        commandCodes.put(R.id.index, buildPattern("0000 0074 0000 000b 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 003f 0040 0c64"));
        commandCodes.put(R.id.Ch_list, buildPattern("0000 0074 0007 000b 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0041 0040 001f 0020 0020 0020 0040 0040 0c64"));
        // UP,DOWN Keys
        commandCodes.put(R.id.volume_UP, buildPattern("0000 0074 0000 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 001f 0020 0020 0020 0020 0020 0c64"));
        commandCodes.put(R.id.Ok_Up, buildPattern("0000 0074 0008 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0021 0040 0020 0020 0020 0020 0040 001f 0020 0c64 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040"));
        commandCodes.put(R.id.channel_UP, buildPattern("0000 0074 0007 000c 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0041 0040 001f 0020 0020 0020 0020 0020 0020 0020 0c64 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040"));

        // Left OK Right Buttons
        commandCodes.put(R.id.Ok_left, buildPattern("0000 0074 0000 000b 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040 0040 003f 0020 0020 0040 001f 0020 0c64"));
        commandCodes.put(R.id.Ok_right, buildPattern("0000 0074 0007 000b 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0041 0040 003f 0040 003f 0020 0020 0020 0c64 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040"));
        commandCodes.put(R.id.volume_DOWN, buildPattern("0000 0074 0000 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 001f 0020 0020 0020 0040 0020 0c64"));
        commandCodes.put(R.id.OK_Down, buildPattern("0000 0074 0007 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0041 0040 001f 0020 0020 0020 0020 0020 0040 0020 0c64 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040"));
        commandCodes.put(R.id.channel_DOWN, buildPattern("0000 0074 0007 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0041 0040 001f 0020 0020 0020 0020 0020 0040 0020 0c64 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040"));

        // Menu and colour keys
        commandCodes.put(R.id.menu_full, buildPattern("0000 0074 0000 000b 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040 0040 003f 0020 0020 0020 0020 0040 0c64"));
        commandCodes.put(R.id.red, buildPattern("0000 0074 0007 000b 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0041 0040 001f 0020 0040 0020 0020 0040 0c64 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040"));
        commandCodes.put(R.id.green, buildPattern("0000 0074 0008 000b 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0021 0040 0020 0020 0040 003f 0040 0c64 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0040"));
        commandCodes.put(R.id.blue, buildPattern("0000 0074 0007 000b 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0041 0020 0020 0020 0020 0040 003f 0040 0c64 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040"));
        commandCodes.put(R.id.yellow, buildPattern("0000 0074 0007 000c 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0041 0020 0020 0040 003f 0020 0020 0020 0020 0020 0c64 0020 0020 0020 0020 0040 001f 0020 0020 0020 0020 0020 0020 0020 0040"));

        // Set last. getSystemService returns null where the service does not exist, and onClick
        // only calls transmit after the hasIrEmitter check.
        irManager = (ConsumerIrManager) requireContext().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."
    public final String buildPattern(String pattern) {
        // Splits on single spaces into a mutable list. A double space or a trailing space would
        // put empty strings into the list.
        ArrayList hexadecimalList = new ArrayList(Arrays.asList(pattern.split(" ")));
        // Drops the first word, which the conversion does not use. For every code in this class it
        // is 0000.
        hexadecimalList.remove(0);

        // Removes the second word and reads it as hex into the frequency word; for example, 0074
        // gives 116. After both removals the list starts at the third word of the code.
        int freq_int = HexUtils.parseHex((String) hexadecimalList.remove(0), 16, hexadecimalList, 0, 0);
        // each step converts the entry in place and yields the next index
        for (int k = 0; k < hexadecimalList.size(); k = HexUtils.convertEntry((String) hexadecimalList.get(k), 16, 26, hexadecimalList, k, k, 1)) {
        }

        // Turns the frequency word into hertz. For 0074 (116) this is 1,000,000 / (116 × 0.241246)
        // ≈ 35734.02, truncated to 35734. A zero word makes the double division yield Infinity,
        // which the int cast turns into Integer.MAX_VALUE.
        int norm_freq = (int) ((1000.0 * 1000.0 / (freq_int * 0.241246)));
        // Passes the computed frequency to insertFrequency and uses its return value as the number
        // of leading list entries to join. onClick reads the first joined field as the carrier
        // frequency, so that entry must come first.
        int count = HexUtils.insertFrequency(hexadecimalList, norm_freq, 0);

        // Joins with a comma after every entry, leaving a trailing comma, as in "a,b,".
        // String.split in onClick drops the trailing empty field, so the field count there equals
        // count.
        String out = "";
        int i = 0;
        while (i < count) {
            Object item = hexadecimalList.get(i);
            i++;
            out = (out + (String) item + ",");
        }
        pattern = out;

        return pattern;
    }

    @Override
    public final void onClick(View clk) {
        int viewid;
        // Feedback runs for every click, before the lookup, so keys without a code, or devices
        // without an emitter, still respond.
        ClickFeedback.perform(requireActivity(), clk);
        viewid = clk.getId();

        // Ids not in commandCodes return null. The null check comes first, so hasIrEmitter is only
        // unboxed when a code exists.
        String irPattern = (String) commandCodes.get(viewid);
        if (irPattern != null && hasIrEmitter) {
            String[] parts = irPattern.split(",");
            // Field 0 is the frequency, so the durations array is one shorter than the split
            // result. A count of n from buildPattern gives n - 1 durations.
            int[] pattern = new int[parts.length - 1];

            for (int i = 0; i < pattern.length; i++) {
                // The index is shifted by one to skip the frequency field. Each duration is also
                // logged under the PATTERN tag.
                pattern[i] = Integer.parseInt(parts[i + 1]);
                Log.d("PATTERN", parts[i + 1]);
            }

            try {
                // The same frame is transmitted twice back to back at the parsed frequency. The
                // frequency is logged only if both calls return normally.
                irManager.transmit(Integer.parseInt(parts[0]), pattern);
                irManager.transmit(Integer.parseInt(parts[0]), pattern);
                Log.d("FREQ", parts[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
    }
}
