/*
 * Builds a TV remote screen and sends infrared codes from it. onCreateView inflates the layout,
 * sets up a view flipper with fade animations, registers this fragment as click listener on the
 * remote buttons, checks for the consumer IR system feature, fills mPatternMap with one encoded
 * string per button id and fetches the ConsumerIrManager. encodeIrPattern turns each space
 * separated hex code string into a comma separated string that onClick reads as a carrier
 * frequency followed by durations. onClick depends on onCreateView having set mHasIrEmitter,
 * mPatternMap and mCIR first.
 */
package unnamed;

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

/**
 * Implements View.OnClickListener itself, so the remote buttons share the one onClick below and
 * are told apart only by their view id.
 */
public class TvRemoteFragment3 extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated view returned from onCreateView; every button and flipper lookup goes through it,
     * so it is assigned before any findViewById call.
     */
    public View rootView;
    /**
     * Fade animations the flipper plays when it changes child, loaded from the application context
     * in onCreateView.
     */
    public Animation in;
    public Animation out;
    public ViewFlipper viewflipper1;
    public Button b1;
    /**
     * Boxed flag from the system feature check; onClick unboxes it, so it must be assigned by
     * onCreateView before any click is handled.
     */
    public Boolean mHasIrEmitter;
    /**
     * Raw SparseArray from button view id to the string built by encodeIrPattern; onClick casts
     * each value back to String.
     */
    public SparseArray mPatternMap;
    public ConsumerIrManager mCIR;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment returns this view itself; passing true would
        // make inflate return the container instead of the inflated layout.
        this.rootView = inflater.inflate(R.layout.view_flipper, container, false);
        b1 = rootView.findViewById(R.id.view_flipper_button);
        viewflipper1 = rootView.findViewById(R.id.viewflipper);
        in = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        out = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        this.viewflipper1.setInAnimation(this.in);
        this.viewflipper1.setOutAnimation(this.out);
        // The flipper button gets its own listener, built with this fragment and a byte argument,
        // instead of this fragment's onClick, and its id has no entry in mPatternMap.
        this.b1.setOnClickListener(new FlipperClickListener(this, (byte) 9));
        PackageManager packageManager = requireActivity().getApplicationContext().getPackageManager();
        // hasSystemFeature reports whether the device declares a consumer IR emitter; when it is
        // false, onClick skips transmission for every button.
        this.mHasIrEmitter = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.consumerir"));


        // The Button references are needed only to register listeners, so they stay local; the
        // views remain reachable through rootView.
        Button mute, onoff, av, button0, button1, button2, button3, button4, button5, button6, button7, button8, button9, index, ch;
        Button okUp, VolUp, chUp, ok_left, ok_, ok_right, VolDown, chDown, okDown, Menu, l1, l2, r1, r2;

        // Each button below is bound to this fragment's onClick, but a button only transmits if
        // its id is also put into mPatternMap further down.
        mute = this.rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);
        onoff = this.rootView.findViewById(R.id.powerOnOff);
        onoff.setOnClickListener(this);
        av = this.rootView.findViewById(R.id.buttonAV);
        av.setOnClickListener(this);

        button0 = this.rootView.findViewById(R.id.button0);
        button0.setOnClickListener(this);
        button1 = this.rootView.findViewById(R.id.button1);
        button1.setOnClickListener(this);
        button2 = this.rootView.findViewById(R.id.button2);
        button2.setOnClickListener(this);
        button3 = this.rootView.findViewById(R.id.button3);
        button3.setOnClickListener(this);
        button4 = this.rootView.findViewById(R.id.button4);
        button4.setOnClickListener(this);
        button5 = this.rootView.findViewById(R.id.button5);
        button5.setOnClickListener(this);
        button6 = this.rootView.findViewById(R.id.button6);
        button6.setOnClickListener(this);
        button7 = this.rootView.findViewById(R.id.button7);
        button7.setOnClickListener(this);
        button8 = this.rootView.findViewById(R.id.button8);
        button8.setOnClickListener(this);
        button9 = this.rootView.findViewById(R.id.button9);
        button9.setOnClickListener(this);

        index = this.rootView.findViewById(R.id.index);
        index.setOnClickListener(this);
        ch = this.rootView.findViewById(R.id.Ch_list);
        ch.setOnClickListener(this);
        okUp = this.rootView.findViewById(R.id.Ok_Up);
        okUp.setOnClickListener(this);
        VolUp = rootView.findViewById(R.id.volume_UP);
        VolUp.setOnClickListener(this);
        chUp = rootView.findViewById(R.id.channel_UP);
        chUp.setOnClickListener(this);
        ok_left = rootView.findViewById(R.id.Ok_left);
        ok_left.setOnClickListener(this);
        ok_ = rootView.findViewById(R.id.Ok);
        ok_.setOnClickListener(this);
        ok_right = rootView.findViewById(R.id.Ok_right);
        ok_right.setOnClickListener(this);
        VolDown = rootView.findViewById(R.id.volume_DOWN);
        VolDown.setOnClickListener(this);
        chDown = rootView.findViewById(R.id.channel_DOWN);
        chDown.setOnClickListener(this);

        okDown = rootView.findViewById(R.id.OK_Down);
        okDown.setOnClickListener(this);
        Menu = rootView.findViewById(R.id.menu_full);
        Menu.setOnClickListener(this);
        // The red, green, blue and yellow ids are registered here but never put into mPatternMap,
        // so clicking them gives only the click feedback and sends nothing.
        l1 = rootView.findViewById(R.id.red);
        l1.setOnClickListener(this);
        l2 = rootView.findViewById(R.id.green);
        l2.setOnClickListener(this);
        r1 = rootView.findViewById(R.id.blue);
        r1.setOnClickListener(this);
        r2 = rootView.findViewById(R.id.yellow);
        r2.setOnClickListener(this);

        // Listeners are registered above this point, but clicks are dispatched on the main thread
        // only after onCreateView returns, so the map and mCIR are filled before any onClick runs.
        this.mPatternMap = new SparseArray();
        // Each code string is encoded once here when the view is created; a click only splits the
        // stored result and does no hex work.
        this.mPatternMap.put(R.id.powerOnOff, encodeIrPattern("0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 03ff"));

        this.mPatternMap.put(R.id.mute, encodeIrPattern("0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 03ff"));

        this.mPatternMap.put(R.id.buttonAV, encodeIrPattern("0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 03ff"));

        this.mPatternMap.put(R.id.button1, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f8"));

        this.mPatternMap.put(R.id.button2, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f9"));

        this.mPatternMap.put(R.id.button3, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f9"));

        this.mPatternMap.put(R.id.button4, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f9"));

        this.mPatternMap.put(R.id.button5, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f9"));

        this.mPatternMap.put(R.id.button6, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f8"));

        this.mPatternMap.put(R.id.button7, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f8"));


        this.mPatternMap.put(R.id.button8, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f8"));

        this.mPatternMap.put(R.id.button9, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f8"));

        this.mPatternMap.put(R.id.button0, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 03f8"));


        // This entry is longer and is built from two literals; the trailing space at the end of
        // the first literal is needed, since without it the last token of the first part and the
        // first token of the second would fuse into one token when encodeIrPattern splits on
        // spaces.
        this.mPatternMap.put(R.id.index, encodeIrPattern("0000 0067 0000 0044 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 03ff " +
                        "0156 00aa 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 03ff"));


        this.mPatternMap.put(R.id.Ch_list, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 03f8"));

        this.mPatternMap.put(R.id.volume_UP, encodeIrPattern("0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 03ff"));


        this.mPatternMap.put(R.id.Ok_Up, encodeIrPattern("0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 03ff"));

        this.mPatternMap.put(R.id.channel_UP, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 03f9"));

        this.mPatternMap.put(R.id.Ok_left, encodeIrPattern("0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 03ff"));

        this.mPatternMap.put(R.id.Ok, encodeIrPattern("0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 03ff"));

        this.mPatternMap.put(R.id.Ok_right, encodeIrPattern("0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 03ff"));

        this.mPatternMap.put(R.id.volume_DOWN, encodeIrPattern("0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0040 0016 03ff"));

        this.mPatternMap.put(R.id.OK_Down, encodeIrPattern("0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 03ff"));

        this.mPatternMap.put(R.id.channel_DOWN, encodeIrPattern("0000 0066 0000 0022 0157 00ab 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 03f9"));

        this.mPatternMap.put(R.id.menu_full, encodeIrPattern("0000 0067 0000 0022 0156 00aa 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0016 0016 0040 0016 0016 0016 0016 0016 0016 0016 0040 0016 0016 0016 0016 0016 0040 0016 0016 0016 0040 0016 0040 0016 0040 0016 0016 0016 03ff"));

        // "consumer_ir" is the value of Context.CONSUMER_IR_SERVICE; onClick uses the manager
        // returned here for every transmission.
        this.mCIR = (ConsumerIrManager) requireActivity().getSystemService("consumer_ir");

        return this.rootView;

    }

    // Only marks the callback as handled, without running the base implementation.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    // Turns a space separated hex IR code into "frequency,duration,duration,...".
    public final String encodeIrPattern(String entry) {
        String pattern;
        int freq;
        int count;

        // Each kept token is appended followed by a comma, so the result ends with a trailing
        // comma when count is above zero and is empty when count is 0.
        pattern = "";

        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList; the remove
        // calls below would throw UnsupportedOperationException on the fixed-size list. split(" ")
        // treats each single space as a separator, so doubled spaces would leave empty tokens in
        // the list.
        ArrayList<String> arline4List = new ArrayList<>(Arrays.asList(entry.split(" ")));
        // The first token is discarded unread; input with fewer than two tokens makes this or the
        // next remove throw IndexOutOfBoundsException.
        arline4List.remove(0);
        // The second token is taken out of the list and handed to parseHex to give freq; after
        // these two removes, index 0 holds the third token of the input, which is where the
        // conversion loop starts.
        freq = HexUtils.parseHex(arline4List.remove(0), 16, arline4List, 0, 0);
        // The loop index is advanced by the value convertEntry returns, so each step rewrites the
        // token at j in place and decides where the next one starts.
        for (int j = 0; j < arline4List.size(); ) {
            j = HexUtils.convertEntry(arline4List.get(j), 16, 26, arline4List, j, j, 1);
        }

        // The value passed in is 1e6 divided by freq times 0.241246, truncated by the int cast;
        // for a freq of 100 that is 1e6 / 24.1246 ≈ 41451.46, so 41451. A freq of 0 makes the
        // double quotient infinite and the cast yields Integer.MAX_VALUE. The returned count
        // bounds how many list entries go into the result.
        count = HexUtils.insertFrequency(arline4List, (int) (1e6 / ((double) freq * 0.241246)), 0);

        // Joins the first count entries; count must not exceed the list size or get throws
        // IndexOutOfBoundsException, and entries past count are left out.
        for (int i = 0; i < count; i++) {
            pattern = (pattern + arline4List.get(i) + ",");
        }
        return pattern;
    }


    /**
     * Looks up the stored string for the clicked view, splits it on commas, and sends element 0 as
     * the carrier frequency and the rest as the int pattern.
     */
    @Override
    public final void onClick(View v) {

        // Feedback runs before the lookup and the emitter check, so it happens on every click,
        // even for ids with no pattern or on devices without IR.
        ClickFeedback.perform(requireActivity(), v);
        // SparseArray.get returns null for an id that was never put, such as the colored buttons,
        // which skips the send below.
        String irPattern = (String) this.mPatternMap.get(v.getId());
        if (irPattern != null && this.mHasIrEmitter) {
            // String.split drops trailing empty strings, so the trailing comma from
            // encodeIrPattern adds no empty element; for "41451,10,20," this gives three elements.
            String[] pattern = irPattern.split(",");
            // Element 0 is the frequency, so the int array is one shorter and element i+1 goes
            // into slot i; in the example above patternInt is {10, 20}.
            int[] patternInt = new int[pattern.length - 1];
            for (int i = 0; i < pattern.length - 1; i++) {
                // This parseInt sits outside the try, so a non-numeric duration throws
                // NumberFormatException out of onClick.
                patternInt[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", pattern[i + 1]);
            }
            try {
                // The catch covers the IllegalArgumentException transmit may throw and also a
                // NumberFormatException from parsing element 0, since that is a subclass; the
                // frequency is logged only when transmit returns normally.
                this.mCIR.transmit(Integer.parseInt(pattern[0]), patternInt);
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

}
