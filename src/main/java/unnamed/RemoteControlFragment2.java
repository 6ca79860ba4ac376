/*
 * Runs an infrared remote-control screen: it inflates a layout holding a ViewFlipper and a grid of
 * remote buttons, sends every button click to one shared handler, and transmits a stored pattern
 * through the device's consumer IR emitter. At view creation it loads the fade animations and
 * checks for IR hardware. It also converts every hex pattern string once, through buildPattern,
 * into a comma-separated list, stored in irPatterns under the button's view id. onClick later
 * looks that list up by the clicked view's id, splits it into a carrier frequency and an int
 * duration array, and passes both to ConsumerIrManager.transmit. Every shared field is assigned in
 * onCreateView before the view is returned, so clicks only see filled-in state.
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

/**
 * The fragment is itself the View.OnClickListener for every remote button, so one onClick serves
 * them all and tells them apart only by view id; the flipper button gets a separate listener
 * instead.
 */
public class RemoteControlFragment2 extends BaseFragment implements View.OnClickListener {

    /**
     * Found in the inflated layout; clicks on it go to a FlipperClickListener, never to this
     * class's onClick.
     */
    public Button flipperButton;
    /**
     * Shows one child view at a time and cross-fades between children using the two animations
     * below.
     */
    public ViewFlipper viewFlipper;
    public View rootView;
    /**
     * Boxed Boolean that stays null until onCreateView runs; onClick unboxes it, so it must be
     * assigned before any click arrives.
     */
    public Boolean hasIrBlaster;
    /**
     * System IR service fetched in onCreateView and used only by onClick to transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a button's view id to the string buildPattern produced for it; ids with no entry return
     * null from get, which onClick treats as "nothing to send".
     */
    public SparseArray<String> irPatterns;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;


    /**
     * Builds the whole screen in one pass: inflate, find the views, set up animations, check the
     * hardware feature, register listeners, precompute every pattern, then fetch the IR service.
     * Every field onClick reads is set before the view is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // Inflating the layout for this fragment
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        // Both lookups run against rootView, the freshly inflated tree, so the ids must exist in
        // the view_flipper layout or these fields stay null.
        flipperButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);


        //setting the animations to use in the view flipper

        fadeInAnimation =
                AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);

        // Loaded with the application context, so the animations do not hold a reference to the
        // activity.
        fadeOutAnimation =
                AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        //sets what animation will be used to transition to the next ViewFlipper view
        viewFlipper.setInAnimation(fadeInAnimation);
        //sets what animation will be used to transition away from the current ViewFlipper view
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // The flipper button keeps its own listener so it is never looked up in irPatterns and
        // never triggers a transmission.
        FlipperClickListener flipperClickListener = new FlipperClickListener(this, (byte) 8);

        flipperButton.setOnClickListener(flipperClickListener);


        // Feature check is done once here and cached in hasIrBlaster; onClick reuses it instead of
        // asking the PackageManager on every press.
        PackageManager pm = requireActivity().getApplicationContext().getPackageManager();
        hasIrBlaster = pm.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);


        //Set onclick listeners
        Button mute = rootView.findViewById(R.id.mute);
        // Every remote button below registers this fragment as its listener; onClick identifies
        // which one was pressed through v.getId(), matched against the irPatterns keys.
        mute.setOnClickListener(this);
        Button power = rootView.findViewById(R.id.powerOnOff);
        power.setOnClickListener(this);
        Button avmut = rootView.findViewById(R.id.buttonAV);
        avmut.setOnClickListener(this);
        Button butt0 = rootView.findViewById(R.id.button0);
        butt0.setOnClickListener(this);
        Button butt1 = rootView.findViewById(R.id.button1);
        butt1.setOnClickListener(this);
        Button butt2 = rootView.findViewById(R.id.button2);
        butt2.setOnClickListener(this);
        Button butt3 = rootView.findViewById(R.id.button3);
        butt3.setOnClickListener(this);
        Button butt4 = rootView.findViewById(R.id.button4);
        butt4.setOnClickListener(this);
        Button butt5 = rootView.findViewById(R.id.button5);
        butt5.setOnClickListener(this);
        Button butt6 = rootView.findViewById(R.id.button6);
        butt6.setOnClickListener(this);
        Button butt7 = rootView.findViewById(R.id.button7);
        butt7.setOnClickListener(this);
        Button butt8 = rootView.findViewById(R.id.button8);
        butt8.setOnClickListener(this);
        Button butt9 = rootView.findViewById(R.id.button9);
        butt9.setOnClickListener(this);
        Button index = rootView.findViewById(R.id.index);
        index.setOnClickListener(this);
        Button Ch_list = rootView.findViewById(R.id.Ch_list);
        Ch_list.setOnClickListener(this);
        Button Ok_Up = rootView.findViewById(R.id.Ok_Up);
        Ok_Up.setOnClickListener(this);
        Button volume_UP = rootView.findViewById(R.id.volume_UP);
        volume_UP.setOnClickListener(this);
        Button channel_UP = rootView.findViewById(R.id.channel_UP);
        channel_UP.setOnClickListener(this);
        Button Ok_left = rootView.findViewById(R.id.Ok_left);
        Ok_left.setOnClickListener(this);
        Button Ok = rootView.findViewById(R.id.Ok);
        Ok.setOnClickListener(this);
        Button Ok_right = rootView.findViewById(R.id.Ok_right);
        Ok_right.setOnClickListener(this);
        Button volume_DOWN = rootView.findViewById(R.id.volume_DOWN);
        volume_DOWN.setOnClickListener(this);
        Button channel_DOWN = rootView.findViewById(R.id.channel_DOWN);
        channel_DOWN.setOnClickListener(this);
        Button OK_Down = rootView.findViewById(R.id.OK_Down);
        OK_Down.setOnClickListener(this);
        Button menu_full = rootView.findViewById(R.id.menu_full);
        menu_full.setOnClickListener(this);
        Button red = rootView.findViewById(R.id.red);
        red.setOnClickListener(this);
        Button green = rootView.findViewById(R.id.green);
        green.setOnClickListener(this);
        Button blue = rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);
        Button yellow = rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);

        // Initialize the array of device IR patterns
        irPatterns = new SparseArray<>();

        // Each pattern is parsed by buildPattern once, here at view creation, so a click only has
        // to split a prepared string. The keys are the same view ids given listeners above;
        // putting a second value under an existing id would replace the first.
        irPatterns.put(R.id.powerOnOff, buildPattern("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0018 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0042 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0014 05F3 00B0 00AC 0018 003F 0018 05F3"));
        irPatterns.put(R.id.mute, buildPattern("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0014 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0014 0017 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F0 00AF 00AC 0018 003F 0018 0E86"));
        irPatterns.put(R.id.buttonAV, buildPattern("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0014 0042 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F2 00AF 00AD 0018 003F 0018 05F2"));
        irPatterns.put(R.id.button1, buildPattern("0000 006D 0022 0003 00B0 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 05EF 00AF 00AC 0018 003F 0018 0E89"));
        irPatterns.put(R.id.button2, buildPattern("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 0040 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        irPatterns.put(R.id.button3, buildPattern("0000 006D 0022 0003 00B0 00AC 0015 0018 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0018 0015 0018 0015 0018 0015 0040 0015 0017 0015 0017 0015 0017 0015 0018 0015 0018 0015 0018 0015 0040 0015 0018 0015 0042 0015 0018 0015 0017 0015 0017 0015 0042 0015 0042 0015 0017 0015 0042 0015 0016 0015 0041 0015 0041 0015 0042 0015 05F1 00AF 00AC 0018 003F 0018 0E8D"));
        irPatterns.put(R.id.button4, buildPattern("0000 006D 0022 0003 00B0 00AD 0015 0018 0015 0017 0015 0017 0015 0042 0015 0018 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0018 0015 0042 0015 0017 0014 0017 0015 0018 0015 0017 0015 0017 0015 0017 0015 0042 0014 0018 0015 0018 0015 0018 0015 0018 0015 0017 0015 0042 0014 0042 0015 0018 0015 0042 0015 0042 0015 0041 0015 0042 0015 0042 0015 05F2 00AF 00AC 0018 003F 0018 0E8C"));
        irPatterns.put(R.id.button5, buildPattern("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        irPatterns.put(R.id.button6, buildPattern("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0014 0041 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E88"));
        irPatterns.put(R.id.button7, buildPattern("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0041 0015 05F2 00AF 00AC 0018 003F 0018 0E8A"));
        irPatterns.put(R.id.button8, buildPattern("0000 006D 0022 0003 00B0 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0041 0015 0041 0015 0017 0015 0040 0015 0041 0015 0041 0015 0041 0015 05EF 00AF 00AC 0018 003F 0018 0E89"));
        irPatterns.put(R.id.button9, buildPattern("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        irPatterns.put(R.id.button0, buildPattern("0000 006D 0022 0003 00B1 00AC 0015 0018 0015 0018 0015 0018 0015 0042 0014 0018 0015 0017 0015 0018 0015 0017 0015 0017 0015 0017 0015 0016 0015 0042 0015 0017 0015 0018 0015 0017 0015 0018 0015 0016 0015 0042 0015 0017 0015 0042 0015 0017 0015 0016 0015 0018 0015 0018 0015 0042 0015 0017 0015 0042 0015 0016 0015 0042 0015 0042 0015 0042 0015 0041 0015 05F3 00AF 00AC 0018 003F 0018 0E8E"));
        irPatterns.put(R.id.index, buildPattern("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        irPatterns.put(R.id.Ch_list, buildPattern("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0017 0015 0041 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0041 0015 0041 0015 0041 0015 05F2 00AF 00AC 0018 003F 0018 0E8A"));
        irPatterns.put(R.id.volume_UP, buildPattern("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 0041 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0041 0015 0041 0015 05F2 00AE 00AC 0018 003F 0018 0E8A"));
        irPatterns.put(R.id.volume_DOWN, buildPattern("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F0 00AE 00AC 0018 003F 0018 0E87"));
        irPatterns.put(R.id.channel_UP, buildPattern("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0014 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0014 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0041 0015 0017 0015 0040 0015 0041 0015 0041 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E88"));
        irPatterns.put(R.id.channel_DOWN, buildPattern("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0014 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0014 0017 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F0 00AF 00AC 0018 003F 0018 0E87"));
        irPatterns.put(R.id.menu_full, buildPattern("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0041 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0041 0014 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        irPatterns.put(R.id.Ok_left, buildPattern("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0014 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0041 0014 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0014 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 05F0 00AF 00AC 0018 003F 0018 0E87"));
        irPatterns.put(R.id.Ok_right, buildPattern("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0041 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F2 00AF 00AC 0018 003F 0018 0E8A"));
        irPatterns.put(R.id.Ok_Up, buildPattern("0000 006D 0022 0003 00B0 00AB 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0041 0015 0017 0015 0040 0015 0041 0015 0041 0015 0041 0015 05EE 00AF 00AC 0018 003F 0018 0E87"));
        irPatterns.put(R.id.OK_Down, buildPattern("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0041 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 05F1 00AF 00AC 0018 003F 0018 0E89"));
        irPatterns.put(R.id.red, buildPattern("0000 006D 0022 0003 00B1 00AB 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0016 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0041 0015 0017 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0041 0015 0041 0015 0041 0015 0040 0015 05F1 00AF 00AC 0018 003F 0018 05F1"));
        irPatterns.put(R.id.green, buildPattern("0000 006D 0022 0003 00B0 00AD 0015 0017 0015 0017 0015 0017 0015 0042 0015 0018 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0042 0015 0016 0015 0017 0015 0018 0015 0017 0015 0017 0015 0042 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0018 0015 0017 0015 0042 0015 0042 0015 0041 0015 0042 0015 0042 0015 05F4 00AF 00AC 0018 0040 0018 05F4"));
        irPatterns.put(R.id.blue, buildPattern("0000 006D 0022 0003 00B0 00AC 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0017 0015 0017 0015 0017 0015 0017 0015 0040 0015 0017 0015 0041 0015 0041 0015 0017 0015 0016 0015 0017 0015 0041 0015 0017 0015 0041 0015 0016 0015 0017 0015 0041 0015 0041 0015 0041 0015 05F0 00B0 00AB 0018 003F 0018 05F0"));
        irPatterns.put(R.id.yellow, buildPattern("0000 006D 0022 0003 00B0 00AC 0015 0016 0015 0017 0015 0017 0015 0041 0015 0017 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0017 0015 0041 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0040 0015 0017 0015 0041 0015 0041 0015 0017 0015 0016 0015 0017 0015 0017 0015 0017 0015 0041 0015 0017 0015 0016 0015 0041 0015 0041 0015 0041 0015 05F2 00AF 00AC 0018 003F 0018 0E8A"));


        // Get an instance of the Android system's IR manager
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        // By now irPatterns, hasIrBlaster and irManager are all set, so any click on the returned
        // view finds its state ready.
        return rootView;
    }

    /**
     * Turns a space-separated hex pattern into the comma-separated text that onClick consumes. The
     * first word is dropped and the second becomes the frequency word. The remaining words are
     * converted in place by HexUtils, the frequency is turned into a carrier value, and
     * HexUtils.insertFrequency reports how many leading entries make up the result. The input
     * needs at least two words, or the second remove(0) throws IndexOutOfBoundsException.
     */
    public final String buildPattern(String rawPattern) {
        // Wrapped in a new ArrayList because Arrays.asList is fixed-size and the remove calls
        // below would otherwise throw. Splitting on a single space means a double space would
        // leave an empty word in the list.
        ArrayList<String> arrayBits = new ArrayList<>(Arrays.asList(rawPattern.split(" ")));
        // The leading word is discarded; only the words after it feed the result.
        arrayBits.remove(0);
        // After the first removal, index 0 holds the former second word, taken out here as the
        // frequency word so it is not converted with the duration words.
        String parseInt = arrayBits.remove(0);
        int base = 16;
        // Parsed in base 16 and kept as an int; the loop below reuses the same base for the
        // remaining words.
        int frequency = HexUtils.parseHex(parseInt, base, arrayBits, 0, 0);
        // The helper converts the entry at i and returns the next index to visit
        for (int i = 0; i < arrayBits.size(); ) {
            // The loop has no increment of its own; i moves only by the index that convertEntry
            // returns, so progress relies on that value growing past arrayBits.size().
            i = HexUtils.convertEntry(arrayBits.get(i), base, 26, arrayBits, i, i, 1);
        }


        /* Convert the frequency word into a carrier frequency */
        double isMhz = 0.241246;
        // Divides one million by the frequency word scaled by the constant; since isMhz is a
        // double the product is floating point. For example, a frequency of 100 gives 1,000,000 /
        // 24.1246 ≈ 41451.46.
        double calculation = (1000.0 * 1000.0) / (double) (frequency * isMhz);
        // The cast truncates toward zero, so 41451.46 becomes 41451.
        int output = (int) calculation;

        // Built with repeated string concatenation; each entry is followed by a comma, including
        // the last one.
        String finalPattern = "";
        // insertFrequency places the carrier value in the list and returns how many leading
        // entries belong in the output; onClick treats element 0 of the joined string as the
        // frequency, so the carrier must end up first.
        int index = HexUtils.insertFrequency(arrayBits, output, 0);
        // Only entries below the returned index are joined; anything after it in arrayBits is left
        // out.
        for (int x = 0; x < index; x++) {
            finalPattern = (finalPattern + arrayBits.get(x) + ",");
        }
        // The trailing comma does no harm downstream: String.split in onClick drops trailing empty
        // strings, so "a,b,c," splits into three parts.
        return finalPattern;
    }


    /**
     * Shared handler for every remote button. It gives click feedback first, then, only if the id
     * has a pattern and IR hardware is present, decodes the stored string and transmits it.
     */
    @Override
    public final void onClick(View v) {

        // Runs before the pattern lookup, so every registered button gets feedback even when
        // nothing is transmitted.
        ClickFeedback.perform(requireActivity(), v);

        // Look up the pattern for the button that was pressed
        String pattern = irPatterns.get(v.getId());


        // Ignore button presses that are not mapped to an IR pattern or when there is no IR emitter
        if (pattern != null && hasIrBlaster) {
            /*
             * The first element is the carrier frequency; the remaining
             * elements are the on/off durations passed to
             * ConsumerIrManager.transmit().
             */

            String[] frequencyAndPattern = pattern.split(",");
            // Sized one shorter than the split result because element 0 is the frequency. A stored
            // string such as "f,a,b," splits into three parts and yields a two-element array.
            int[] irSequence = new int[frequencyAndPattern.length - 1];
            for (int j = 0; j < irSequence.length; j++) {
                // Offset by one to skip the frequency. These parses sit outside the try below, so
                // a non-decimal entry throws NumberFormatException from onClick itself.
                irSequence[j] = Integer.parseInt(frequencyAndPattern[j + 1]);
                Log.d("PATTERN", frequencyAndPattern[j + 1]);

            }


            // Transmit the pattern on the IR emitter
            try {
                // The frequency is parsed inside the try, and NumberFormatException is a subclass
                // of IllegalArgumentException, so a bad frequency entry is caught here along with
                // any pattern transmit rejects.
                irManager.transmit(Integer.parseInt(frequencyAndPattern[0]), irSequence);
                Log.d("FREQ", frequencyAndPattern[0]);
            } catch (IllegalArgumentException e) {
                // The failure is only printed, so a rejected pattern leaves the screen running and
                // nothing is sent for that press.
                e.printStackTrace();
            }

        }
    }
}
