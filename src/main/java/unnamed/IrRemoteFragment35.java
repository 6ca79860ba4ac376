/*
 * Turns a screen of remote-control keys into infrared transmissions through Android's
 * ConsumerIrManager. onCreateView inflates the layout and wires the flip button and each key
 * button. It checks for the consumer IR feature and uses BuildPattern to convert one Pronto hex
 * string per key into comma separated decimal text, stored in irCodes under the key's view id.
 * onClick looks up the clicked view's id, splits that text back into a carrier frequency and a
 * duration array, and passes them to transmit. The table is filled only in onCreateView, so that
 * method must run before any key click is handled.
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
import java.util.List;

/**
 * The fragment is the single click listener for every key button, so onClick tells keys apart only
 * by view id through irCodes.
 */
public class IrRemoteFragment35 extends BaseFragment implements View.OnClickListener {

    /**
     * The fade in and fade out animations are loaded once per view creation and handed to
     * viewFlipper, which plays them when it switches pages.
     */
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public Button flipButton;
    /**
     * This is a raw SparseArray keyed by button view id whose values are the String patterns from
     * BuildPattern, which is why onClick casts what it reads back.
     */
    public SparseArray irCodes;
    /**
     * The manager is fetched at the end of onCreateView and used only in onClick, behind the
     * hasIrEmitter check.
     */
    public ConsumerIrManager irManager;

    /**
     * This is a boxed Boolean that onClick unboxes. It is assigned in onCreateView before any key
     * listener is attached, so every key click sees a value.
     */
    public Boolean hasIrEmitter;
    public View rootView;
    public ViewFlipper viewFlipper;

    /*
     * Converts a Pronto hex code into a comma separated list: frequency in Hz, then durations
     */
    public final String BuildPattern(String arg) {
        // Arrays.asList returns a fixed-size list whose remove and add throw
        // UnsupportedOperationException. Copying it into an ArrayList lets the header words be
        // removed and the words be replaced in place. Words must be separated by single spaces,
        // because a doubled space gives an empty token that Integer.parseInt rejects.
        List<String> buffer = new ArrayList<String>(
                Arrays.asList(arg.split(" ")));
        // The first word is dropped without being read. Input with fewer than four words runs out
        // during these removes and throws IndexOutOfBoundsException.
        buffer.remove(0); // Remove header
/*
			* To convert frequency to decimal and remove freq from arg
			*/
        int value, value1 = 0;
        // The second word is consumed here as the frequency word, and the two sequence count
        // words after it are dropped. The result is the frequency in Hz, then durations in
        // microseconds.
        String temp1 = buffer.remove(0);
        // The frequency word is read as base 16 and becomes the multiplier for every duration. A
        // zero here makes the later division by 0.0 give Infinity, which the int cast turns into
        // Integer.MAX_VALUE, and every duration becomes 0.
        value1 = Integer.parseInt(temp1, 16);
        buffer.remove(0); // Remove first sequence count
        // The two counts are discarded unread. Every word left after them is converted, whatever
        // the counts say.
        buffer.remove(0); // Remove second sequence count
        // Each word is replaced in place: the duration text goes in at i and the old hex at i + 1
        // is dropped. The size never changes, so the index stays aligned. Each word counts
        // carrier cycles and becomes microseconds.
        for (int i = 0; i < buffer.size(); i++) { //this is done to get decimal values from hex
            // The word and the frequency word multiply as ints before the double factor, so their
            // product must stay within int range. The cast truncates toward zero. Example: a word
            // of 0x20 (32) with a frequency word of 100 gives 32 * 100 * 0.241246 = 771.9872,
            // stored as 771.
            value = (int) (Integer.parseInt((String) buffer.get(i), 16) * value1 * 0.241246);
            buffer.add(i, String.valueOf(value));
            buffer.remove(i + 1);
        }
        // value1 * 0.241246 is the carrier period in microseconds, and 1000000 divided by it gives
        // Hz. Example: a frequency word of 100 gives a period of 24.1246 and 1000000 / 24.1246 ≈
        // 41451.5, truncated to 41451.
        int f = (int) (1000000 / (value1 * 0.241246));
        // Putting the frequency at index 0 gives the layout onClick relies on: field 0 is the
        // frequency and fields 1 onward are durations.
        buffer.add(0, String.valueOf(f));
        // Every value, the last included, is followed by a comma. onClick's String.split drops
        // trailing empty strings, so the final comma adds no empty field there.
        String converted = "";
        for (String s : buffer) {
            converted += s;
            converted += ",";
        }
        // For the example numbers above, the text would begin "41451,771," and continue with one
        // field per remaining word.
        return converted;
    }


     /*
         * To initialize buttons & emitter
         */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated without attaching it to container. It is returned at the end so the
        // caller can attach it.
        rootView = inflater.inflate(renlevia.universal.tv.remote.control.R.layout.poweronoff_seperate_fragment,
                container, false);

        // Both views are looked up in rootView, so they exist only for the layout inflated just
        // above.
        flipButton = (Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.viewflipper);
        // The animations are loaded from the application context rather than the fragment's own
        // context, so only the shared framework fade resources are used.
        fadeInAnimation = AnimationUtils.loadAnimation(
                requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(
                requireContext().getApplicationContext(), android.R.anim.fade_out);
        // The in and out animations must be set on the flipper before it switches pages for the
        // fades to play.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flip button gets its own listener object, which receives this fragment and the byte
        // as given. Its clicks therefore never reach onClick.
        flipButton.setOnClickListener(new FlipperClickListener(this,
                (byte) 19));
        // This asks the package manager whether the device reports the consumer IR feature.
        // onClick sends nothing when the answer is false.
        hasIrEmitter = getActivity()
                .getApplicationContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.mute)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.powerOn)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.powerOff)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.buttonAV)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button0)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button1)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button2)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button3)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button4)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button5)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button6)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button7)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button8)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button9)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.index)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ch_list)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_Up)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_UP)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_UP)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_left)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_right)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_DOWN)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_DOWN)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.OK_Down)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.menu_full)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.red)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.green)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.blue)).setOnClickListener(this);

        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.yellow)).setOnClickListener(this);


        // A fresh table is built on each view creation, replacing any table from an earlier one.
        irCodes = new SparseArray();

        // Each entry converts one hex string once, here, so clicks only split prepared text.
        // SparseArray.put replaces the value if the same id is put twice.
        irCodes.put(renlevia.universal.tv.remote.control.R.id.mute, BuildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 0E44"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.powerOn, BuildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 06F6 0156 0055 0016 06F6"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.powerOff, BuildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 06F7 0156 0055 0016 06F7"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.buttonAV, BuildPattern("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0016 0015 0015 0016 0015 0016 0016 0015 0016 0015 0041 0015 0016 0016 0015 0016 0040 0016 0015 0015 0016 0016 0016 0016 0015 0015 0015 0016 0015 0016 003F 0016 0040 0016 0015 0015 0040 0015 0017 0015 0016 0016 0015 0016 0015 0015 0016 0016 0016 0016 0040 0016 0016 0015 0041 0015 0041 0015 0040 0015 0041 0015 06FA 0157 0056 0016 06FA"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button1, BuildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F6 0155 0055 0016 0E45"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button2, BuildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 0E42"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button3, BuildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F6 0156 0055 0015 0E46"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button4, BuildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 06F6 0156 0055 0016 0E46"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button5, BuildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 06F6 0156 0055 0016 0E45"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button6, BuildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 0E44"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button7, BuildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F6 0156 0055 0016 0E45"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button8, BuildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F8 0156 0055 0016 06F8"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button9, BuildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0054 0016 0E43"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.button0, BuildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 06F8 0156 0055 0016 0E49"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.index, BuildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 06F6 0156 0055 0015 0E46"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.volume_UP, BuildPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 06F5"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.volume_DOWN, BuildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 0E44"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.channel_UP, BuildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 06F5 0156 0055 0016 06F5"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.channel_DOWN, BuildPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F5 0155 0055 0016 06F5"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.menu_full, BuildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06F8 0156 0055 0016 0E47"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok, BuildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 06F5 0155 0055 0016 06F5"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_left, BuildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F6 0157 0055 0016 06F6"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_right, BuildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F7 0156 0055 0016 0E47"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_Up, BuildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 06F4 0155 0055 0016 06F4"));

        irCodes.put(renlevia.universal.tv.remote.control.R.id.OK_Down, BuildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06F6 0156 0055 0016 0E45"));

			/*
			 * To get Ir manager
			 */
        irManager = (ConsumerIrManager) getActivity()
                .getSystemService(Context.CONSUMER_IR_SERVICE);

        // rootView is returned after the listeners, the table and the manager are all set up.
        // Every later click depends on that state.
        return rootView;
    }

    @Override
    public final void onDetach() {
        // The override only delegates to the base class and adds no cleanup of the fields set in
        // onCreateView.
        super.onDetach();
    }

    @Override
    public final void onClick(View v) {

        // The feedback runs before the lookup, so it fires for every click, including keys that
        // have no pattern.
        ClickFeedback.perform(this.getActivity(), v);

        // The lookup returns null for any view id without an entry, so unmapped views send
        // nothing.
        String pattern = ((String) irCodes.get(v.getId()));
        // The null check comes first, and the && stops evaluation there, so hasIrEmitter is only
        // tested for keys that have a pattern.
        if (pattern != null && hasIrEmitter) {
            // The fields hold decimal text as produced by BuildPattern. Field 0 is the carrier
            // frequency in Hz, and the rest are the durations in microseconds in order.
            String parts[] = pattern.split(",");
            int freq = 0;
            // Field 0 holds the frequency, so there is one duration fewer than the number of
            // fields. Example: "41451,771,500," splits into three fields and gives two durations.
            int durations[] = new int[parts.length - 1];
            int i = 0;
            while (i < durations.length) {
                // The index is offset by one to skip the frequency field. These parses sit outside
                // the try, so a malformed duration field throws out of onClick.
                durations[i] = Integer.parseInt(parts[i + 1]);
                Log.d("PATTERN", parts[i + 1]);
                i++;
            }
            try {
                // NumberFormatException extends IllegalArgumentException, so a bad frequency field
                // is caught by the same handler as a rejected transmit.
                freq = Integer.parseInt(parts[0]);

                // The durations are microsecond on and off lengths in order, as BuildPattern
                // produced them, and freq is the carrier in Hz.
                irManager.transmit(freq, durations);


                // The frequency is logged only after transmit returns without throwing.
                Log.d("FREQ", parts[0]);
            } catch (IllegalArgumentException e) {
                // A rejected pattern or frequency is only printed. The click then ends without
                // retrying and without telling the user.
                e.printStackTrace();
            }
        }
    }

}
