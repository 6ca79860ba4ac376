/*
 * Shows a remote-control screen whose buttons send infrared codes, with a view flipper that fades
 * between pages. onCreateView wires the remote buttons to onClick and records whether the device
 * has the consumer IR feature. It converts one hex code string per button with buildPattern,
 * stores each result in commandCodes by view id, and then fetches the ConsumerIrManager. onClick
 * reads those three fields, so it relies on onCreateView having run first. It looks up the clicked
 * id, splits the stored string into a carrier frequency and durations, and transmits them.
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

public class TvRemoteFragment7 extends BaseFragment implements View.OnClickListener {
    /**
     * Set at the end of onCreateView; onClick calls it only after irSupported has been checked.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed flag that stays null until onCreateView sets it; onClick unboxes it, so it must be set
     * before any click is handled.
     */
    public Boolean irSupported;
    /**
     * Raw map from button view id to the string built by buildPattern. onClick reads the first
     * entry as the frequency passed to transmit and the rest as durations. Ids without an entry
     * return null and send nothing.
     */
    public SparseArray commandCodes;
    public View rootView;
    public Button flipButton;
    public ViewFlipper flipper;
    /**
     * Fade animations are loaded once per view creation and reused for every flip.
     */
    public Animation inAnimation,outAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container) {
        // Inflated without attaching to container, because the fragment returns the view and the
        // framework attaches it.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipButton = rootView.findViewById(R.id.view_flipper_button);
        flipper = rootView.findViewById(R.id.viewflipper);
        inAnimation=AnimationUtils.loadAnimation(requireActivity() .getApplicationContext(),
                android.R.anim.fade_in);
        outAnimation=AnimationUtils.loadAnimation(requireActivity() .getApplicationContext(),
                android.R.anim.fade_out);
        flipper.setInAnimation(inAnimation);
        flipper.setOutAnimation(outAnimation);
        // The flip button gets its own listener instead of this fragment, so its clicks never
        // reach onClick and carry no IR code.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 21));

        // Checked once per view creation; the result gates every transmission in onClick.
        irSupported = requireActivity() .getApplicationContext()
                .getPackageManager().hasSystemFeature(
                        PackageManager.FEATURE_CONSUMER_IR);
        // Every remote button shares onClick, which tells them apart only by view id, so a
        // button's id must match its key in commandCodes below.
        Button mute=   rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);
        Button onOff=   rootView.findViewById(R.id.powerOnOff);
        onOff.setOnClickListener(this);
        Button buttonAV=   rootView.findViewById(R.id.buttonAV);
        buttonAV.setOnClickListener(this);
        Button button0=   rootView.findViewById(R.id.button0);
        button0.setOnClickListener(this);
        Button button1=   rootView.findViewById(R.id.button1);
        button1.setOnClickListener(this);
        Button button2=   rootView.findViewById(R.id.button2);
        button2.setOnClickListener(this);
        Button button3=   rootView.findViewById(R.id.button3);
        button3.setOnClickListener(this);
        Button button4=   rootView.findViewById(R.id.button4);
        button4.setOnClickListener(this);
        Button button5=   rootView.findViewById(R.id.button5);
        button5.setOnClickListener(this);
        Button button6=   rootView.findViewById(R.id.button6);
        button6.setOnClickListener(this);
        Button button7=   rootView.findViewById(R.id.button7);
        button7.setOnClickListener(this);
        Button button8=   rootView.findViewById(R.id.button8);
        button8.setOnClickListener(this);
        Button button9=   rootView.findViewById(R.id.button9);
        button9.setOnClickListener(this);
        Button index=   rootView.findViewById(R.id.index);
        index.setOnClickListener(this);
        Button tvApp=   rootView.findViewById(R.id.Ch_list);
        tvApp.setOnClickListener(this);
        Button okUp=   rootView.findViewById(R.id.Ok_Up);
        okUp.setOnClickListener(this);
        Button volumeUP=   rootView.findViewById(R.id.volume_UP);
        volumeUP.setOnClickListener(this);
        Button chanelUP=   rootView.findViewById(R.id.channel_UP);
        chanelUP.setOnClickListener(this);
        Button okLeft=   rootView.findViewById(R.id.Ok_left);
        okLeft.setOnClickListener(this);
        Button ok=   rootView.findViewById(R.id.Ok);
        ok.setOnClickListener(this);
        Button okRight=   rootView.findViewById(R.id.Ok_right);
        okRight.setOnClickListener(this);
        Button volumeDown=   rootView.findViewById(R.id.volume_DOWN);
        volumeDown.setOnClickListener(this);
        Button chanelDown=   rootView.findViewById(R.id.channel_DOWN);
        chanelDown.setOnClickListener(this);
        Button okDown=   rootView.findViewById(R.id.OK_Down);
        okDown.setOnClickListener(this);
        Button menu=   rootView.findViewById(R.id.menu_full);
        menu.setOnClickListener(this);
        Button red=   rootView.findViewById(R.id.red);
        red.setOnClickListener(this);
        Button green=   rootView.findViewById(R.id.green);
        green.setOnClickListener(this);
        Button blue=   rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);
        Button yellow=   rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);

        // Pronto hex codes per button id
        commandCodes = new SparseArray();

        // Each code is converted once here, so onClick only has to split and parse.
        // SparseArray.put replaces any earlier value for the same id. buttonAV, index and the four
        // colour buttons get no entry, so clicking them only gives feedback.
        commandCodes.put(
                R.id.powerOnOff,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));


        commandCodes.put(
                R.id.mute,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.button1,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.button2,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.button3,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.button4,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.button5,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.button6,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.button7,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.button8,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.button9,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.button0,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.Ch_list,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.volume_UP,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.volume_DOWN,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.channel_UP,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.channel_DOWN,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.menu_full,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.Ok,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.Ok_left,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.Ok_right,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.Ok_Up,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));

        commandCodes.put(
                R.id.OK_Down,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0689 0157 0056 0015 0E94"));


        // Fetched after the map is built; onClick uses it only when irSupported is true.
        irManager =(ConsumerIrManager)requireActivity() .getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    /**
     * Only delegates; the fields set in onCreateView keep their values until the next onCreateView
     * replaces them.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Turns a space-separated hex code into the comma-separated form that onClick parses. The list
     * goes through HexUtils: the first word is dropped, the second goes to parseHex as freq, and
     * convertEntry walks the remaining entries. A value computed from freq then goes to
     * insertFrequency, whose return value decides how many leading entries are joined.
     */
    public final String buildPattern(String pattern) {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and the
        // remove calls below would throw UnsupportedOperationException on it. An empty input
        // splits to a single empty word, so the second remove would then throw
        // IndexOutOfBoundsException.
        ArrayList result = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        int position = 0;

        // The first word is discarded unused; the remaining words shift down, so the next
        // remove(0) takes the original second word.
        result.remove(0);
        // After this removal, index 0 holds what was the third word, which is where the loop below
        // starts.
        int freq = HexUtils.parseHex((String) result.remove(0), 16, result, 0, 0);
        // the helper converts the entry at i and returns the next index
        for (int i = 0; i < result.size(); i = HexUtils.convertEntry((String) result.get(i), 16, 26, result, i, i, 1)) {}
        // Worked example: if freq is 109, then 109 * 0.241246 = 26.295814, and 1E06 / 26.295814 is
        // about 38028.87, which the cast truncates to 38028. A freq of 0 makes the division
        // infinite, and the cast then gives Integer.MAX_VALUE.
        int count = HexUtils.insertFrequency(result, (int) (1E06 / (freq * 0.241246)), 0);

        String builtPattern = "";

        // Joins the first count entries, each followed by a comma, so entries 38028 and 342 with
        // count 2 give "38028,342,".
        while (position < count) {
            Object number = result.get(position);
            position++;
            builtPattern = (builtPattern + (String) number + ",");
        }

        // The trailing comma does no harm, because String.split drops trailing empty strings, so
        // onClick sees exactly count parts.
        return builtPattern;
    }
    @Override
    public final void onClick(View v) {

        // Feedback is given on every click, before the id is looked up, so buttons without a code
        // still respond.
        ClickFeedback.perform(requireActivity(), v);
        // SparseArray.get returns null for ids that were never put, and a null value skips
        // transmission.
        String commandField = (String) commandCodes.get(v.getId());
        // Both conditions are needed: without a code there is nothing to send, and without the IR
        // feature irManager is left unused.
        if (commandField != null && irSupported) {
            String[] pattern = commandField.split(",");
            // One slot fewer than the number of parts, because part 0 is the carrier frequency and
            // the rest are durations; a string with a single part gives an empty pattern.
            int[] firePattern = new int[pattern.length - 1];

            for (int i = 0; i < firePattern.length; i++) {
                // The index is shifted by one to skip the frequency. Every part must be a decimal
                // int, and a NumberFormatException thrown here is outside the try below.
                firePattern[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", pattern[i + 1]);
            }
            try {
                // transmit gets the first part as the frequency. An IllegalArgumentException it
                // throws is caught and printed so the click handler returns normally, and the FREQ
                // log line is skipped in that case.
                irManager.transmit(Integer.parseInt(pattern[0]), firePattern);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }

    }

}
