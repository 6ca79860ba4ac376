/*
 * Turns a remote-control layout into an infrared sender. When the view is created it inflates a
 * flipper layout, sets fade animations and a flip listener, makes this fragment the click listener
 * for the key buttons, and converts each key's hex code string into a cached
 * "frequency,duration,..." string keyed by view id. A click looks that string up, parses it back
 * into a carrier frequency and an int array, and hands both to the system consumer IR service if
 * the device reports the IR feature. onCreateView must run before any click, because it fills
 * irCodes, hasIrEmitter and irManager, which onClick reads.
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

/**
 * Serves as both the fragment and the one click handler for the remote keys registered in
 * onCreateView. Key state is kept in public instance fields that onCreateView writes and onClick
 * reads.
 */
public class IrRemoteFragment54 extends BaseFragment implements View.OnClickListener {

    /**
     * The inflated layout. Every key button is looked up under it, and it is the view handed back
     * to the host.
     */
    public View rootView;

    /**
     * Gets its own listener, so clicks on it never reach onClick or the IR lookup.
     */
    public Button flipButton;

    /**
     * Holds the remote's pages. Its in and out animations are set once, right after inflation.
     */
    public ViewFlipper flipper;

    /**
     * The platform's built-in fade in and fade out animations, reused by every page change of this
     * flipper.
     */
    public Animation inAnimation, outAnimation;

    /**
     * Raw map from a button's view id to the string buildPattern produced for it. onClick casts
     * each value back to String, so only such strings may be stored here.
     */
    public SparseArray irCodes;

    /**
     * Fetched at the end of onCreateView. onClick only calls it when hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed result of the package manager feature check. onClick unboxes it, so it must be set
     * before the first click, and onCreateView sets it before returning the view.
     */
    public Boolean hasIrEmitter;

    /**
     * Builds the whole remote in one pass: inflate, wire the animations and listeners, check for
     * the IR feature, fill irCodes, then fetch the IR service. Every step finishes before the view
     * is returned, so no click can see an unfilled map or an unset flag. A later call builds a new
     * map and replaces the fields instead of adding to them.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // attaches the returned view.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);


        // The casts assume these ids are a Button and a ViewFlipper in view_flipper. Any other
        // widget type here throws ClassCastException.
        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        flipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // requireActivity() throws IllegalStateException if the fragment is not attached, so this
        // only works while the fragment has a host.
        inAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
                android.R.anim.fade_in
        );
        outAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
                android.R.anim.fade_out);

        // Set before any page change, so the very first flip already fades.
        flipper.setInAnimation(inAnimation);
        flipper.setOutAnimation(outAnimation);

        // Page flipping is handed to FlipperClickListener, which receives this fragment and a byte
        // argument passed through unchanged.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 1));

        //Check phone infrared port possibility
        hasIrEmitter = requireContext().getApplicationContext().getPackageManager().hasSystemFeature
                ("android.hardware.consumerir");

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

        // A new map is built on every view creation. A registered button id with no entry below
        // makes onClick stop after the click feedback.
        irCodes = new SparseArray();

        // buildPattern runs here once per key, so the hex is converted when the view is created,
        // not on every click. The stored value is the comma-joined decimal form that onClick
        // splits.
        irCodes.put(
                R.id.powerOnOff,
                buildPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 0015 0016 0015 " +
                        "0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015" +
                        " 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016" +
                        " 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016" +
                        " 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0622 0156 0055" +
                        " 0016 0622"
                )
        );

        // SparseArray.put replaces any earlier value for the same key, so if two puts shared one
        // id, the later string would win.
        irCodes.put(
                R.id.mute,
                buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015 " +
                        "0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 " +
                        "0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040" +
                        " 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016" +
                        " 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055" +
                        " 0016 0623")
        );


        // buildPattern splits on single spaces, so each line join in these literals must leave
        // exactly one space between groups. A doubled space would add an empty token, and a
        // missing one would merge two groups into one.
        irCodes.put(
                R.id.buttonAV,
                buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015" +
                        " 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016" +
                        " 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015" +
                        " 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015" +
                        " 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055" +
                        " 0015 0622")
        );


        // The digit keys are stored under their own button ids. Lookups go by id, so the order of
        // these puts does not matter.
        irCodes.put(
                R.id.button1,
                buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015" +
                        " 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016" +
                        " 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015" +
                        " 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016" +
                        " 003F 0016 003F 0016 003F 0016 003F 0016 003F 0015 0040 0015 0623 0156 0055" +
                        " 0015 0E47")
        );

        irCodes.put(
                R.id.button2,
                buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016" +
                        " 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015" +
                        " 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015" +
                        " 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015" +
                        " 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0624 0156 0055" +
                        " 0015 0E48")
        );


        irCodes.put(
                R.id.button3,
                buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015" +
                        " 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015" +
                        " 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015" +
                        " 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015" +
                        " 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055" +
                        " 0015 0E46")
        );


        irCodes.put(
                R.id.button4,
                buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015" +
                        " 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016" +
                        " 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040" +
                        " 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016" +
                        " 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055" +
                        " 0015 0E47")
        );


        irCodes.put(
                R.id.button5,
                buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015" +
                        " 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016" +
                        " 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F" +
                        " 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016" +
                        " 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055" +
                        " 0016 0E44")
        );

        irCodes.put(
                R.id.button6,
                buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0015 0016 0015" +
                        " 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016" +
                        " 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F" +
                        " 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015" +
                        " 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055" +
                        " 0016 0E45")
        );


        irCodes.put(
                R.id.button7,
                buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 0015 0015 0015" +
                        " 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016" +
                        " 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040" +
                        " 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015" +
                        " 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0622 0156 0055" +
                        " 0016 0E44")
        );


        irCodes.put(
                R.id.button8,
                buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0015" +
                        " 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015" +
                        " 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015" +
                        " 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0015" +
                        " 0040 0015 0016 0015 0040 0015 0040 0015 0040 0015 003F 0016 0623 0156 0055" +
                        " 0016 0E46")
        );


        irCodes.put(
                R.id.button9,
                buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0015 0016 0015" +
                        " 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016" +
                        " 003F 0016 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0016 0015" +
                        " 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016" +
                        " 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0621 0156 0055" +
                        " 0015 0621")
        );


        // button0 is registered before the other digits above but stored after button9. Listener
        // order and map order are independent.
        irCodes.put(
                R.id.button0,
                buildPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0016 0015" +
                        " 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015" +
                        " 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015" +
                        " 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015" +
                        " 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055" +
                        " 0016 0623")
        );


        // Each click sends this pattern exactly once. Nothing here sends it again while the button
        // is held down.
        irCodes.put(
                R.id.volume_UP,
                buildPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015" +
                        " 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016" +
                        " 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0040 0015 003F" +
                        " 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016" +
                        " 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0623 0156 0055" +
                        " 0015 0E47")
        );


        irCodes.put(
                R.id.volume_DOWN,
                buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015" +
                        " 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016" +
                        " 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F" +
                        " 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016" +
                        " 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0157 0055" +
                        " 0015 0623")
        );


        irCodes.put(
                R.id.channel_UP,
                buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015" +
                        " 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015" +
                        " 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040" +
                        " 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016" +
                        " 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055" +
                        " 0015 0E47")
        );


        irCodes.put(
                R.id.channel_DOWN,
                buildPattern("0000 006D 0022 0002 0157 00AB 0016 0015 0015 0015 0016 0015 0016 0015" +
                        " 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015" +
                        " 0040 0015 0016 0015 003F 0016 003F 0016 0015 0016 003F 0016 0015 0016 003F" +
                        " 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016" +
                        " 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0623 0156 0055" +
                        " 0015 0E48")
        );

        // buildPattern runs inside onCreateView, so an exception from converting any of these
        // strings is raised while the view is being built, not when the key is pressed.
        irCodes.put(
                R.id.menu_full,
                buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015 0015 0015" +
                        " 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015" +
                        " 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F" +
                        " 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016" +
                        " 0015 0016 003F 0015 0040 0015 0040 0015 0016 0015 0040 0015 0621 0155 0055" +
                        " 0016 0E42")
        );


        // The Ok key and the keys around it are stored under their own ids. onClick looks them up
        // by the clicked view's id, so each id here must match the one that received this fragment
        // as listener.
        irCodes.put(
                R.id.Ok,
                buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015" +
                        " 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015" +
                        " 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015" +
                        " 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D3" +
                        " 0156 0055 0015 0E4F")
        );


        irCodes.put(
                R.id.Ok_left,
                buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015" +
                        " 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015" +
                        " 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015" +
                        " 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F" +
                        " 0015 05D3 0156 0055 0015 0E4F")
        );


        irCodes.put(
                R.id.Ok_right,
                buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                        " 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015" +
                        " 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015" +
                        " 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040" +
                        " 0015 05D3 0156 0055 0015 0E4F")
        );

        irCodes.put(
                R.id.Ok_Up,
                buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                        " 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040" +
                        " 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015" +
                        " 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D3" +
                        " 0156 0055 0015 0E4F")
        );


        irCodes.put(
                R.id.OK_Down,
                buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                        " 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015" +
                        " 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015" +
                        " 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D3" +
                        " 0156 0055 0015 0E4F")
        );

        // A wrong id in any of these colour entries would leave its button with no pattern, and
        // its click would end at the null check in onClick.
        irCodes.put(
                R.id.red,
                buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                        " 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015" +
                        " 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015" +
                        " 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1" +
                        " 0156 0055 0015 0E4A")
        );


        irCodes.put(
                R.id.green,
                buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                        " 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040" +
                        " 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015" +
                        " 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1 0156 0055" +
                        " 0015 0E4A")
        );


        irCodes.put(
                R.id.blue,
                buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 003F 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015" +
                        " 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F" +
                        " 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05D1 0156" +
                        " 0055 0015 0E4A")
        );

        // This is the last put, and irManager is fetched only after it. An exception from any
        // conversion above therefore also leaves irManager unassigned.
        irCodes.put(
                R.id.yellow,
                buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0040 0015 0015 0015 0015" +
                        " 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015" +
                        " 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040" +
                        " 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015" +
                        " 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D1" +
                        " 0156 0055 0015 0E4A")
        );


        // onClick only reaches this service behind the hasIrEmitter check.
        irManager = (ConsumerIrManager) requireContext()
                .getSystemService(Context.CONSUMER_IR_SERVICE);

        // The host attaches this view. Its key buttons keep this fragment as their listener.
        return rootView;
    }

    /**
     * Only defers to the base class. The fields set in onCreateView stay as they are until the
     * next onCreateView replaces them.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Splits the code into a mutable list, drops the first group, and gives the second to
     * HexUtils.parseHex as the multiplier. The rest are converted in place by
     * HexUtils.convertEntry, whose return value becomes the next loop index, so it must return an
     * index past i or the loop never ends. The frequency is 1E06 / (multiplicator * 0.241246)
     * truncated to int. For example, a multiplier of 100 gives 1E06 / 24.1246 ≈ 41451.46, which
     * becomes 41451. A multiplier of zero divides by 0.0, giving Infinity, and the int cast turns
     * that into Integer.MAX_VALUE.
     */
    public final String buildPattern(String hex) {
        // Grows by concatenation, with a comma after every entry. The result therefore ends in a
        // comma, which String.split in onClick discards.
        String patternString = "";

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and the
        // steps below remove entries. Those two leading removals need at least two groups, or
        // remove(0) throws IndexOutOfBoundsException.
        ArrayList<String> pattern = new ArrayList(Arrays.asList(hex.split(" ")));

        //Step 1 : Type
        pattern.remove(0);

        //Step 2 : Frequency
        int multiplicator = HexUtils.parseHex(pattern.remove(0), 16, pattern, 0, 0);

        //Step 3 : Pattern converter
        for (int i = 0; i < pattern.size(); i = HexUtils.convertEntry(pattern.get(i), 16, 26, pattern, i, i, 1));

        // Carrier frequency in Hz; the Pronto time unit is 0.241246 µs
        int toHzConversion = (int) (1E06 / (multiplicator * 0.241246));

        // Receives the computed frequency and returns how many leading list entries to join. The
        // loop below calls get(i) up to that count, so the count must not exceed the list size.
        int brutToHzConversion = HexUtils.insertFrequency(pattern, toHzConversion, 0);

        // Joined as "value," entries, the first one being the frequency
        for (int i = 0; i < brutToHzConversion; i++)
            patternString = (patternString + pattern.get(i) + ",");

        // For a frequency f and durations d1 and d2, the result is "f,d1,d2,", the order onClick
        // reads back.
        return patternString;
    }

    /**
     * Runs for every key registered with this fragment: feedback first, then a lookup by view id,
     * then parsing and transmission. The feedback happens even when the key has no pattern or the
     * device has no IR emitter.
     */
    @Override
    public final void onClick(View v) {
        //feedback
        ClickFeedback.perform(requireActivity(), v);

        // SparseArray.get returns null for an id that was never stored, and the check below
        // handles that case. The cast is unchecked because the map is raw.
        String command = (String) irCodes.get(v.getId());

        if (command == null)
            return;

        // Unboxes the flag set in onCreateView. Without the IR feature, the click does nothing
        // beyond the feedback.
        if (hasIrEmitter) {
            // Part 0 is the frequency and the rest are durations. For "41451,24,12," the parts are
            // 41451, 24 and 12; the trailing comma adds no empty part because split drops trailing
            // empty strings.
            String commandParts[] = command.split(",");
            // One slot fewer than the parts, leaving out the frequency.
            int pattern[] = new int[commandParts.length - 1];
            for (int i = 0; i < pattern.length; i++) {
                // Offset by one to skip the frequency. Each part is parsed as a base-10 int.
                pattern[i] = Integer.parseInt(commandParts[i + 1]);
                // Logs each duration under the PATTERN tag, one line per entry, before anything is
                // sent.
                Log.d("PATTERN", commandParts[i + 1]);
            }

            try {
                // The frequency is parsed inside the try. NumberFormatException is a subclass of
                // IllegalArgumentException, so a bad frequency part is caught here along with any
                // rejection by transmit.
                irManager.transmit(Integer.parseInt(commandParts[0]), pattern);
                // Logged only after transmit returns without throwing.
                Log.d("FREQ", commandParts[0]);
            } catch (IllegalArgumentException e) {
                // The stack trace is printed and the click ends. Nothing is retried or shown to
                // the user.
                e.printStackTrace();

            }
        }
    }
}
