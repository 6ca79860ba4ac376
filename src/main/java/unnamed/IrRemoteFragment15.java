/*
 * Shows a remote-control screen whose buttons send infrared signals through the device's consumer
 * IR emitter. onCreateView inflates a layout holding a ViewFlipper with a fade-animated page
 * toggle, registers this fragment as the click listener for the remote buttons, checks for the
 * emitter feature, and fills irCodes by passing each button's hex code string through
 * buildIrSignal. buildIrSignal turns a space-separated hex string into comma-separated text.
 * onClick reads the first value of that text as the carrier frequency and the rest as the pattern,
 * then hands both to ConsumerIrManager.transmit. onClick depends on the fields that onCreateView
 * sets, so clicks are handled correctly only after that method has run.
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
import java.util.List;

/**
 * Acts as the single click handler for every remote button and tells them apart by view id, which
 * is also the key into irCodes.
 */
public class IrRemoteFragment15 extends BaseFragment implements View.OnClickListener {
    /**
     * The inflated layout that is returned to the framework; every findViewById lookup in
     * onCreateView goes through it.
     */
    public View rootView;
    public ViewFlipper viewFlipper;
    public Button flipButton;
    /**
     * Both animations are loaded once per view creation and attached to the flipper, so each page
     * change cross-fades.
     */
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    /**
     * Assigned at the very end of onCreateView and null until then; onClick calls transmit on it.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a view id to ready-to-send comma text; ids with no entry make get return null, which
     * onClick treats as nothing to send.
     */
    public SparseArray<String> irCodes;
    /**
     * A boxed Boolean that onClick unboxes, so onCreateView must set it before any press reaches
     * that check.
     */
    public Boolean hasIrEmitter;
    
    public IrRemoteFragment15() {
        // Required empty public constructor
    }
    
    /**
     * Builds all screen state in one pass: views and listeners first, then the code table, then
     * the emitter handle, and returns the root view for the caller to attach.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        
        // findViewById returns null for an id that is absent from the inflated layout, and the
        // following setOnClickListener or setter call would then throw.
        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Setup animations for view flipper
        fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        // The animations are set before any flip can happen, so even the first page change fades.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        
        // showNext wraps from the last child back to the first, so this one button cycles through
        // all pages.
        flipButton.setOnClickListener(view -> viewFlipper.showNext());
        
        // Checked once per view creation; the result gates every transmit in onClick, so on a
        // device without the feature a press only produces click feedback.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager()
                .hasSystemFeature("android.hardware.consumerir");
        
        // Each button below registers this fragment as its listener; whether a press sends
        // anything depends only on whether its id is also put into irCodes further down.
        Button mute = (Button) rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);
        Button powerOnOff =(Button) rootView.findViewById(R.id.powerOnOff);
        powerOnOff.setOnClickListener(this);
        Button AV = (Button) rootView.findViewById(R.id.buttonAV);
        AV.setOnClickListener(this);
        Button b0 = (Button) rootView.findViewById(R.id.button0);
        b0.setOnClickListener(this);
        Button b1 = (Button) rootView.findViewById(R.id.button1);
        b1.setOnClickListener(this);
        Button b2 = (Button) rootView.findViewById(R.id.button2);
        b2.setOnClickListener(this);
        Button b3 = (Button) rootView.findViewById(R.id.button3);
        b3.setOnClickListener(this);
        Button b4 = (Button) rootView.findViewById(R.id.button4);
        b4.setOnClickListener(this);
        Button b5 = (Button) rootView.findViewById(R.id.button5);
        b5.setOnClickListener(this);
        Button b6 = (Button) rootView.findViewById(R.id.button6);
        b6.setOnClickListener(this);
        Button b7 = (Button) rootView.findViewById(R.id.button7);
        b7.setOnClickListener(this);
        Button b8 = (Button) rootView.findViewById(R.id.button8);
        b8.setOnClickListener(this);
        Button b9 = (Button) rootView.findViewById(R.id.button9);
        b9.setOnClickListener(this);
        Button index = (Button) rootView.findViewById(R.id.index);
        index.setOnClickListener(this);
        // Ch_list gets a listener but has no irCodes entry, so pressing it only triggers the click
        // feedback.
        Button Ch_List = (Button) rootView.findViewById(R.id.Ch_list);
        Ch_List.setOnClickListener(this);
        Button Ok_Up = (Button) rootView.findViewById(R.id.Ok_Up);
        Ok_Up.setOnClickListener(this);
        Button volume_UP = (Button) rootView.findViewById(R.id.volume_UP);
        volume_UP.setOnClickListener(this);
        Button channel_UP = (Button) rootView.findViewById(R.id.channel_UP);
        channel_UP.setOnClickListener(this);
        Button Ok_left = (Button) rootView.findViewById(R.id.Ok_left);
        Ok_left.setOnClickListener(this);
        Button Ok = (Button) rootView.findViewById(R.id.Ok);
        Ok.setOnClickListener(this);
        Button Ok_right = (Button) rootView.findViewById(R.id.Ok_right);
        Ok_right.setOnClickListener(this);
        Button volume_down = (Button) rootView.findViewById(R.id.volume_DOWN);
        volume_down.setOnClickListener(this);
        Button channel_down = (Button) rootView.findViewById(R.id.channel_DOWN);
        channel_down.setOnClickListener(this);
        Button Ok_down



                = (Button) rootView.findViewById(R.id.OK_Down);
        Ok_down.setOnClickListener(this);
        Button Menu = (Button) rootView.findViewById(R.id.menu_full);
        Menu.setOnClickListener(this);
        Button red =(Button) rootView.findViewById(R.id.red);
        red.setOnClickListener(this);
        Button green =(Button) rootView.findViewById(R.id.green);
        green.setOnClickListener(this);
        Button blue=(Button) rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);
        Button yellow=(Button) rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);
        
        // Each code is parsed once here so a press only has to split and parse stored text; a
        // fresh map replaces the old one each time the view is created.
        irCodes = new SparseArray<String>();
        // Every put runs one hex string through buildIrSignal, which expects
        // single-space-separated tokens, a leading token it discards, and then a token it parses
        // as the frequency.
        irCodes.put(R.id.powerOnOff,buildIrSignal(
				"0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.mute,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.buttonAV,buildIrSignal(
				"0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button1,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button2,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button3,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button4,buildIrSignal(
				"0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button5,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button6,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button7,buildIrSignal(
				"0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button8,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button9,buildIrSignal(
				"0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button0,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.index,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.volume_UP,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.volume_DOWN,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.channel_UP,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.channel_DOWN,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.menu_full,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        // Keys must match the ids wired above; a wired button whose id is missing here never sends
        // anything.
        irCodes.put(R.id.Ok,buildIrSignal(
				"0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        irCodes.put(R.id.Ok_left,buildIrSignal(
				"0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0156 0055 0015 0E4C"));
        irCodes.put(R.id.Ok_right,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.Ok_Up,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.OK_Down,buildIrSignal(
				"0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.red,buildIrSignal(
				"0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0156 0055 0015 0E4B"));
        irCodes.put(R.id.green,buildIrSignal(
				"0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4B"));
        irCodes.put(R.id.blue,buildIrSignal(
				"0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.yellow,buildIrSignal(
				"0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05FC 0156 0055 0015 0E4C"));
        
        // Get reference to system IR emitter
        irManager = (ConsumerIrManager) requireActivity().getSystemService("consumer_ir");
        // irManager was assigned on the line just above, and onClick's transmit call depends on
        // that step having run.
        return rootView;
    }

    /**
     * Only delegates to the superclass; the fields keep their values until the next onCreateView
     * replaces them.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

	/**
	 * Builds the result by dropping the first token, parsing the second as freqHz, converting the
	 * remaining entries in place through HexUtils.convertEntry, and deriving a timing value from
	 * freqHz. That value and the list go to HexUtils.insertFrequency, which returns how many
	 * leading entries to emit, and those entries are joined with a comma after each. onClick reads
	 * the first joined value as the frequency, so the emitted entries must start with it.
	 */
	public final String buildIrSignal(String pattern) {
		// Splitting on a single space yields an empty token between two consecutive spaces, so the
		// input must use exactly one space between tokens.
		String[] arrString = pattern.split(" ");
		// Arrays.asList returns a fixed-size list whose remove throws
		// UnsupportedOperationException, so it is copied into an ArrayList first.
		List<String> list = new ArrayList<>(Arrays.asList(arrString));
		// For an empty input, split returns one empty token, so this remove succeeds and the next
		// one throws IndexOutOfBoundsException.
		list.remove(0);
		// After this removal the list holds only the entries that followed the frequency token,
		// and the loop below indexes from zero over them.
		String strFreq = list.remove(0);
		int freqHz = HexUtils.parseHex(strFreq, 16, list,0,0);
		// The header does not advance i; convertEntry returns the next index, which must be
		// greater than i each time or the loop never ends.
		for(int i=0;i<list.size();) {
			String hexStr = list.get(i);
			i = HexUtils.convertEntry(hexStr,16,26,list,i,i,1);
		}
		// freqHz is multiplied by a double, so the math is done in double with no int overflow.
		// For example, freqHz 100 gives 100 × 0.241246 = 24.1246 and 1,000,000 / 24.1246 ≈
		// 41451.7. With freqHz 0 the quotient is infinite.
		double oneTime =  1000000.0/(freqHz*0.241246);
		// The int cast truncates toward zero, turning 41451.7 into 41451, and it turns an infinite
		// quotient into Integer.MAX_VALUE. The returned len bounds the join loop and must not
		// exceed list.size().
		int len = HexUtils.insertFrequency(list,(int)oneTime,0);
		String signal = "";
		for(int i=0;i<len;i++) {
			// The last entry also gets a trailing comma; onClick's split drops the trailing empty
			// piece, so no empty value reaches Integer.parseInt.
			signal = signal.concat(list.get(i)).concat(",");
		}
		return signal;
	}

    /**
     * Looks up the pressed view's id, splits the stored text on commas, parses every value after
     * the first into the pattern array, and transmits it with the first value as the frequency.
     */
    @Override
    public final void onClick(View v) {
        // Runs before the lookup, so every registered button gets feedback even when nothing is
        // transmitted.
        ClickFeedback.perform(requireActivity(), v);
        // SparseArray.get returns null for an id that was never put, such as Ch_list.
        String pattern = irCodes.get(v.getId());
        // The null test comes first, so hasIrEmitter is unboxed only when a code exists for this
        // view.
        if(pattern != null && hasIrEmitter) {
            String[] stringArray = pattern.split(",");
            // The first value is the frequency, hence one fewer slot; for example "500,7,9,"
            // splits into 500, 7 and 9, giving a pattern of 7 and 9 at frequency 500.
            int[] irPattern = new int[stringArray.length - 1];
            for (int i = 0; i < irPattern.length; i++) {
                // Parsing here is outside the try, so a non-integer value throws
                // NumberFormatException out of onClick before anything is sent.
                irPattern[i] = Integer.parseInt(stringArray[i + 1]);
                // Each pattern value is logged under the PATTERN tag as it is parsed.
                Log.d("PATTERN",stringArray[i+1]);
            }
            // Transmit using specified frequency and pattern
            try {
                // NumberFormatException is a subclass of IllegalArgumentException, so a bad
                // frequency is caught here along with any IllegalArgumentException thrown by
                // transmit.
                irManager.transmit(Integer.parseInt(stringArray[0]), irPattern);
                // FREQ is logged only after transmit returns without throwing.
                Log.d("FREQ",stringArray[0]);
            }
            catch (IllegalArgumentException e) {
                // The stack trace is printed and the press ends with nothing transmitted; no error
                // reaches the user.
                e.printStackTrace();
            }
        }
    }
}
