/*
 * Turns button presses on a TV remote screen into infrared transmissions. When the view is built,
 * each remote button gets this fragment as its click listener, and a map from button id to a
 * comma-separated transmit string is filled by converting one hex pattern per button with
 * parsePattern. onClick looks up the pressed button's string, splits it back into a frequency and
 * a list of durations, and hands them to the system IR service. The map, the IR manager and the
 * hardware flag are set in onCreateView and read by onClick, so clicks only work after the view
 * has been created.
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
 * Acts as the click listener for every remote button it wires up, so a single onClick handles all
 * of them by looking up the view id.
 */
public class RemoteControlFragment56 extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated layout; the button lookups in onCreateView go through this view, and it is the
     * value onCreateView returns.
     */
    public View rootView;
    public Button flipButton;
    /**
     * Both fade animations are attached to this flipper, so each change of child fades out the old
     * one and fades in the new one.
     */
    public ViewFlipper flipper;
    public Animation fadeInAnim;
    public Animation fadeOutAnim;
    /**
     * Taken from the context at the end of onCreateView and used only in onClick to send a
     * pattern.
     */
    public ConsumerIrManager irManager;
    /**
     * Checked once per view creation; when false, onClick still looks up the code but never
     * transmits.
     */
    public Boolean hasIrBlaster;
    /**
     * Raw SparseArray keyed by button view id, holding the String returned by parsePattern;
     * onClick casts each value back to String.
     */
    public SparseArray irCodes;

    public RemoteControlFragment56() {
        // Required empty public constructor
    }

    /**
     * Builds the view, wires every button to this fragment, loads one converted pattern per IR
     * button and fetches the IR service. The map is rebuilt on every call, so recreating the view
     * reparses all the patterns.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(renlevia.universal.tv.remote.control.R.layout.view_flipper, container, false);

        // Both lookups search the freshly inflated rootView, so the layout must contain these ids
        // or the later calls on them fail with a NullPointerException.
        flipButton = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.view_flipper_button);
        flipper = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.viewflipper);

        // Loaded with the application context rather than the activity, then set on the flipper
        // just below.
        fadeInAnim = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnim = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), android.R.anim.fade_out);

        flipper.setInAnimation(fadeInAnim);
        flipper.setOutAnimation(fadeOutAnim);

        // The flip button gets its own listener instead of this fragment, so its presses never
        // reach onClick or the IR lookup.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 8));

        // Asks the package manager for the consumer IR feature by its string name; the result is
        // boxed into a Boolean and unboxed again in onClick.
        hasIrBlaster = requireContext().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        Button mute = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.mute);
        mute.setOnClickListener(this);
        Button powerOnOff = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.powerOnOff);
        powerOnOff.setOnClickListener(this);
        Button buttonAV = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.buttonAV);
        buttonAV.setOnClickListener(this);
        Button button0 = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button0);
        button0.setOnClickListener(this);
        Button button1 = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button1);
        button1.setOnClickListener(this);
        Button button2 = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button2);
        button2.setOnClickListener(this);
        Button button3 = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button3);
        button3.setOnClickListener(this);
        Button button4 = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button4);
        button4.setOnClickListener(this);
        Button button5 = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button5);
        button5.setOnClickListener(this);
        Button button6 = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button6);
        button6.setOnClickListener(this);
        Button button7 = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button7);
        button7.setOnClickListener(this);
        Button button8 = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button8);
        button8.setOnClickListener(this);
        Button button9 = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button9);
        button9.setOnClickListener(this);
        Button index = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.index);
        index.setOnClickListener(this);
        // This button is wired to onClick, but no entry is added for its id below, so a press
        // finds null in the map and sends nothing.
        Button channelList = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ch_list);
        channelList.setOnClickListener(this);
        Button OK_Up = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_Up);
        OK_Up.setOnClickListener(this);
        Button volumeUP = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_UP);
        volumeUP.setOnClickListener(this);
        Button channelUP = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_UP);
        channelUP.setOnClickListener(this);
        Button OkLeft = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_left);
        OkLeft.setOnClickListener(this);
        Button OK = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok);
        OK.setOnClickListener(this);
        Button OkRight = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_right);
        OkRight.setOnClickListener(this);
        Button volumeDOWN = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_DOWN);
        volumeDOWN.setOnClickListener(this);
        Button channelDOWN = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_DOWN);
        channelDOWN.setOnClickListener(this);
        Button OKDown = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.OK_Down);
        OKDown.setOnClickListener(this);
        Button menuFull = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.menu_full);
        menuFull.setOnClickListener(this);
        Button red = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.red);
        red.setOnClickListener(this);
        Button green = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.green);
        green.setOnClickListener(this);
        Button blue = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.blue);
        blue.setOnClickListener(this);
        Button yellow = rootView.findViewById(renlevia.universal.tv.remote.control.R.id.yellow);
        yellow.setOnClickListener(this);

        // Each pattern is converted right here, so any malformed hex token makes parsePattern
        // throw during view creation rather than on click.
        irCodes = new SparseArray();
        // Every value stored is the comma-separated result of parsePattern, with the frequency
        // first, followed by the durations that survive its trimming step.
        irCodes.put(renlevia.universal.tv.remote.control.R.id.powerOnOff, parsePattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.mute, parsePattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.buttonAV, parsePattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0157 0055 0015 05F8"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button1, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0016 0016 003F 0016 0016 0016 0040 0016 003F 0016 0040 0016 003F 0016 0015 0015 0040 0015 0016 0016 003F 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0041 0015 0015 0016 0016 0016 0040 0016 0040 0016 003F 0016 0040 0016 05FA 0156 0056 0015 0E4B"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button2, parsePattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0157 0054 0016 05F9"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button3, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0017 0015 0016 0016 0015 0016 0015 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0041 0015 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0015 0015 0016 0016 0016 0016 0015 0016 0015 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 05FC 0156 0056 0015 0E4E"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button4, parsePattern("0000 006D 0022 0002 0157 00AC 0016 0016 0015 0015 0016 0016 0016 0015 0015 0041 0015 0017 0015 0041 0015 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0015 0015 0041 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0015 0016 0016 0016 0016 0040 0016 0040 0016 0016 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05FC 0157 0056 0015 05FC"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button5, parsePattern("0000 006D 0022 0002 0158 00AC 0016 0015 0015 0016 0016 0016 0016 0015 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0015 0041 0015 0015 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0015 0015 0017 0015 0016 0016 0016 0016 0040 0016 0015 0015 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 05FC 0157 0056 0016 05FC"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button6, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0016 0016 0016 0016 0015 0016 0015 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0015 0041 0015 0016 0016 0040 0016 0015 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0015 0016 0016 0016 0040 0016 0015 0015 0017 0015 0016 0016 0015 0016 0040 0016 0040 0016 0040 0016 05FC 0156 0056 0016 05FC"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button7, parsePattern("0000 006D 0022 0002 0157 00AD 0015 0016 0016 0015 0016 0015 0015 0016 0016 0040 0016 0016 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0015 0015 0016 0016 0016 0016 0016 0016 0016 0015 0016 0016 0016 0016 0015 0015 0041 0015 0041 0015 0041 0015 05FE 0156 0056 0016 05FE"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button8, parsePattern("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0015 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 0041 0015 0015 0016 0040 0016 0015 0016 0040 0016 0016 0015 0016 0016 0040 0016 0016 0016 0015 0015 0017 0015 0015 0016 0016 0016 0040 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 05FE 0157 0056 0016 05FE"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button9, parsePattern("0000 006D 0022 0002 0157 00AC 0016 0016 0016 0016 0015 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0015 0015 0041 0015 0015 0016 0016 0016 0016 0015 0016 0016 0016 0016 0015 0015 0041 0015 0017 0015 0041 0015 0041 0015 0040 0016 0040 0016 0040 0016 05FC 0158 0056 0016 05FC"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.button0, parsePattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.index, parsePattern("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0016 0015 0016 0016 0015 0016 0040 0016 0015 0015 0041 0015 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0015 0016 0015 0016 0016 0015 0016 0016 0015 0041 0015 0015 0016 0015 0016 0016 0015 0040 0015 0041 0015 0041 0015 0041 0015 0015 0016 0040 0016 0040 0016 0040 0016 05FB 0157 0056 0015 05FB"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.volume_UP, parsePattern("0000 006D 0022 0002 0157 00AC 0015 0015 0016 0016 0016 0016 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0040 0015 0041 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0015 0016 0040 0016 0015 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0040 0016 0015 0015 0041 0015 0041 0015 0041 0015 05FD 0156 0056 0016 05FD"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.volume_DOWN, parsePattern("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0040 0016 0015 0015 0040 0015 0041 0015 0041 0015 0040 0015 0015 0016 003F 0016 0015 0016 0040 0016 0040 0016 0015 0015 0040 0015 0016 0016 003F 0016 0016 0016 0016 0016 0015 0015 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0040 0015 0041 0015 05FD 0156 0056 0016 05FD"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.channel_UP, parsePattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.channel_DOWN, parsePattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.menu_full, parsePattern("0000 006D 0022 0002 0157 00AC 0016 0015 0015 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 0040 0016 003F 0016 003F 0016 0040 0016 0015 0015 0041 0015 0016 0015 0040 0015 0040 0015 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0041 0015 0040 0015 0016 0016 003F 0016 0015 0016 003F 0016 05FA 0156 0055 0015 0E4B"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok, parsePattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0016 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_left, parsePattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0041 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_right, parsePattern("0000 006D 0022 0002 0156 00AC 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 05FA 0157 0056 0015 05FA"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.Ok_Up, parsePattern("0000 006D 0022 0002 0156 00AC 0016 0016 0016 0015 0015 0015 0016 0016 0016 003F 0016 0015 0015 0040 0015 0016 0016 003F 0016 0040 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0016 0040 0016 0015 0015 0015 0016 0016 0016 0015 0015 0041 0015 0041 0015 0040 0015 0015 0016 0040 0016 003F 0016 0040 0016 0040 0016 0015 0016 0015 0015 0015 0016 0040 0016 05FA 0157 0056 0015 05FA"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.OK_Down, parsePattern("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0016 0015 0015 0016 0015 0016 0040 0016 0015 0015 0041 0015 0015 0016 0040 0016 0040 0016 003F 0016 0040 0016 0015 0016 0040 0016 0015 0015 0041 0015 0041 0015 0015 0016 0015 0016 0015 0016 0040 0015 0040 0015 0041 0015 0016 0015 0016 0016 0040 0016 0040 0016 0040 0016 0015 0016 0015 0015 0015 0016 0040 0016 05FB 0157 0056 0015 05FB"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.red, parsePattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 05F9 0157 0055 0015 05F9"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.green, parsePattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.blue, parsePattern("0000 006D 0022 0002 0156 00AC 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0040 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0040 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0016 05FC"));
        irCodes.put(renlevia.universal.tv.remote.control.R.id.yellow, parsePattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 05F8"));

        // Fetched after the map is built; onClick relies on this field being set before any
        // transmit.
        irManager = (ConsumerIrManager) requireContext().getSystemService(Context.CONSUMER_IR_SERVICE);

        // The view is returned without being attached to container, because inflate was called
        // with attachToRoot set to false.
        return rootView;

    }

    /**
     * Only delegates to the superclass; no IR or view state is refreshed on resume.
     */
    @Override
    public final void onResume(){
        super.onResume();
    }

    /**
     * Converts a space-separated hex pattern into the comma-separated form that onClick reads. The
     * first token is dropped, the second becomes a scale factor, every remaining token is scaled
     * by that factor times 0.241246 and rounded, and entries are then trimmed from the front.
     * Example: a second token of 0010 gives a factor of 16 and a product of 3.859936, so a token
     * of 000A becomes round(38.599) = 39 and the leading value becomes (int)(1000000 / 3.859936) =
     * 259071.
     */
    public final String parsePattern(String pParsePattern) {

        // Splits on a single space, so two spaces in a row would produce an empty token, and
        // Integer.parseInt would then throw.
        String[] lSplitPattern = pParsePattern.split(" ");

        // Copied into an ArrayList because the fixed-size list from Arrays.asList does not support
        // the remove and add calls used below.
        ArrayList<String> lSplitList = new ArrayList<String>(Arrays.asList(lSplitPattern));

        // The first token is discarded without being read.
        lSplitList.remove(0);

        // The second token is read as base 16 and removed, so index 0 now holds the third original
        // token.
        int lIndexer = Integer.parseInt(lSplitList.remove(0), 16);

        for (int i = 0; i < lSplitList.size(); i = i + 1) {
            // remove(i) followed by add(i, ...) swaps each element in place, so the size never
            // changes and each token is converted exactly once, in order. This includes the two
            // tokens that follow the scale factor.
            lSplitList.add(i, String.valueOf((int) Math.round(Integer.parseInt(lSplitList.remove(i), 16) * lIndexer * 0.241246)));
        }

        // The cast truncates instead of rounding. A scale factor of 0 gives an infinite double
        // here, which the int cast turns into Integer.MAX_VALUE, and every scaled entry becomes 0.
        int lMicrosecondsPerPulse = (int) (1000000 / ((double) lIndexer * 0.241246));

        // Running sum of converted entries, compared against 7000 in the scan below.
        double lTempMicroSeconds = 0;

        // Counts how many leading entries the scan marks for removal; the entry at which the scan
        // stops is not counted, so it stays.
        int lIterationsToDelete = 0;

        // Adds each converted entry, already in microseconds, to a running total. The scan stops
        // at the first even index above zero where that total has reached 7000.
        for (int i = 0; i < lSplitList.size(); i = i + 1) {

            // Entries were stored as decimal strings by the conversion loop, so they are parsed
            // here in base 10, not 16.
            lTempMicroSeconds = lTempMicroSeconds + Integer.parseInt(lSplitList.get(i));

            // Index 0 and every odd index are always counted for removal, whatever the total. Only
            // an even index from 2 upward can end the scan. With the tables above, the total has
            // passed 7000 by index 2, so the scan stops there and exactly two entries are removed.
            if (lTempMicroSeconds < 7000 || ((((i == 0)) || (i % 2 == 1))) ) {
                // The stopping entry is excluded from this count, so after the clear below it
                // becomes the first duration, right after the frequency.
                lIterationsToDelete = lIterationsToDelete + 1;
            } else {
                lTempMicroSeconds = 0;
                break;
            }
        }

        // Removes the entries counted above from the front of the list, then puts the carrier
        // frequency first. If no entry ever stopped the scan, only the frequency remains.
        lSplitList.subList(0, lIterationsToDelete).clear();
        // Inserted at index 0 after the trimming, so onClick always finds this value in irData[0]
        // and treats everything after it as durations.
        lSplitList.add(0, String.valueOf(lMicrosecondsPerPulse));

        // Every entry, including the last, is followed by a comma, so the result always ends with
        // one; String.split in onClick drops that trailing empty piece.
        StringBuilder curValue = new StringBuilder();
        for (String aSplitList : lSplitList) {
            curValue.append(aSplitList).append(",");
        }
        return curValue.toString();

    }

    /**
     * Shared handler for every button wired in onCreateView; buttons without a map entry, or a
     * device without the IR feature, end with no transmit.
     */
    @Override
    public final void onClick(View view) {
        // Called before the lookup, so it runs for every press, including presses that have no IR
        // code.
        ClickFeedback.perform(requireActivity(), view);

        // view.getId() is the key used in the puts above; an unmapped id returns null instead of
        // throwing.
        String irDataString = (String) irCodes.get(view.getId());

        // The null check comes first, so short-circuiting skips the unboxing of hasIrBlaster when
        // there is no code for the button.
        if (irDataString != null && hasIrBlaster) {
            // Index 0 holds the frequency and the remaining pieces hold durations, matching the
            // order parsePattern builds.
            String[] irData = irDataString.split(",");
            // One slot shorter than the split array because the frequency is left out; a string
            // holding only the frequency gives an empty pattern.
            int irPattern[] = new int[irData.length-1];
            for(int i=0;i<irPattern.length;i++) {
                // Offset by one to skip the frequency; each duration is logged as it is copied.
                irPattern[i] = Integer.parseInt(irData[i+1]);
                Log.d("PATTERN", irData[i+1]);
            }
            try {
                // ConsumerIrManager.transmit takes the carrier frequency in hertz and an array of
                // on/off durations in microseconds. An IllegalArgumentException it throws is
                // caught below, so a rejected pattern only prints a stack trace and the click ends
                // there.
                irManager.transmit(Integer.parseInt(irData[0]), irPattern);
                Log.d("FREQ", irData[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

    }
}
