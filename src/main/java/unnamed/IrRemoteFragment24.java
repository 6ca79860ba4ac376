/*
 * Turns a grid of on-screen remote buttons into infrared transmissions. onCreateView inflates the
 * layout and hooks each command button to this fragment's onClick. It also precomputes one pattern
 * string per button id into irCodes, by passing a space-separated hex code through buildIrPattern.
 * That method drops the first token, derives a carrier frequency from the second, converts the
 * rest through HexUtils, and joins frequency and durations into a comma-separated string. On a
 * press, onClick looks that string up by view id, splits it back into a frequency and an int
 * duration array, and passes both to ConsumerIrManager.transmit. irCodes, hasIrEmitter and
 * irManager are set in onCreateView and read in onClick, so presses rely on onCreateView having
 * run first.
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
 * Implements View.OnClickListener itself, so one onClick serves every command button and tells
 * them apart by view id instead of using one listener object per button.
 */
public class IrRemoteFragment24 extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated root handed back to the caller; every findViewById lookup in onCreateView goes
     * through it.
     */
    public View rootView;
    /**
     * Fetched as the last step of onCreateView; onClick only touches it when hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray from a button's view id to its comma-separated pattern string; because it is
     * raw, values read from it must be cast to String.
     */
    public SparseArray irCodes;
    /**
     * Boxed flag computed once per onCreateView; onClick unboxes it, so it has to be assigned
     * before the first press arrives.
     */
    public Boolean hasIrEmitter;
    /**
     * Button that switches ViewFlipper pages; it has its own listener and has no entry in irCodes.
     */
    public Button flipButton;
    public ViewFlipper viewFlipper;
    /**
     * Fade animations the ViewFlipper plays on the incoming and the outgoing child whenever it
     * changes page.
     */
    public Animation inAnimation, outAnimation;

    /**
     * Rebuilds the whole remote each time the view is created, in this order: layout, flipper,
     * emitter check, button listeners, id-to-pattern map, IR service handle. Each findViewById
     * result is dereferenced at once, so every id used below must exist in the inflated
     * view_flipper layout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflate the main IR remote control LAYOUT (buttons)
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        // Both flipper lookups happen before the animations are loaded because the animations are
        // attached to viewFlipper right after.
        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // fade_in and fade_out are platform animation resources, so the app needs no animation
        // files of its own for the page switch.
        inAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        // Set before any page change so that the very first flip already fades.
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);
        // The flip button gets a separate FlipperClickListener rather than this fragment, so its
        // clicks never reach onClick and never cause an irCodes lookup.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 0));
        // Queried once here and cached; when the device lacks the consumer IR feature, onClick
        // skips transmission for every button, even though all patterns are still built below.
        hasIrEmitter = requireContext().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // Assign the click listeners to each button of the IR remote control layout
        Button m = (Button) rootView.findViewById(R.id.mute);

        // Every command button from here on shares this fragment as its listener; the view id that
        // onClick receives is also the key under which its pattern is stored in irCodes.
        m.setOnClickListener(this);
        Button PO = (Button) rootView.findViewById(R.id.powerOnOff);

        PO.setOnClickListener(this);
        Button AV = (Button) rootView.findViewById(R.id.buttonAV);

        AV.setOnClickListener(this);
        Button B0 = (Button) rootView.findViewById(R.id.button0);

        B0.setOnClickListener(this);
        Button B1 = (Button) rootView.findViewById(R.id.button1);

        B1.setOnClickListener(this);
        Button B2 = (Button) rootView.findViewById(R.id.button2);

        B2.setOnClickListener(this);
        Button B3 = (Button) rootView.findViewById(R.id.button3);

        B3.setOnClickListener(this);
        Button B4 = (Button) rootView.findViewById(R.id.button4);

        B4.setOnClickListener(this);
        Button B5 = (Button) rootView.findViewById(R.id.button5);

        B5.setOnClickListener(this);
        Button B6 = (Button) rootView.findViewById(R.id.button6);

        B6.setOnClickListener(this);
        Button B7 = (Button) rootView.findViewById(R.id.button7);

        B7.setOnClickListener(this);
        Button B8 = (Button) rootView.findViewById(R.id.button8);

        B8.setOnClickListener(this);
        Button B9 = (Button) rootView.findViewById(R.id.button9);

        B9.setOnClickListener(this);
        Button Ix = (Button) rootView.findViewById(R.id.index);

        Ix.setOnClickListener(this);
        Button CL = (Button) rootView.findViewById(R.id.Ch_list);

        CL.setOnClickListener(this);
        Button OU = (Button) rootView.findViewById(R.id.Ok_Up);

        OU.setOnClickListener(this);
        Button VU = (Button) rootView.findViewById(R.id.volume_UP);

        VU.setOnClickListener(this);
        Button CU = (Button) rootView.findViewById(R.id.channel_UP);

        CU.setOnClickListener(this);
        Button OL = (Button) rootView.findViewById(R.id.Ok_left);

        OL.setOnClickListener(this);
        // The centre button's id Ok is separate from the directional ids Ok_Up, Ok_left, Ok_right
        // and OK_Down, and each of the five has its own irCodes key.
        Button OK = (Button) rootView.findViewById(R.id.Ok);

        OK.setOnClickListener(this);
        Button OR = (Button) rootView.findViewById(R.id.Ok_right);

        OR.setOnClickListener(this);
        Button VD = (Button) rootView.findViewById(R.id.volume_DOWN);

        VD.setOnClickListener(this);
        Button CD = (Button) rootView.findViewById(R.id.channel_DOWN);

        CD.setOnClickListener(this);
        Button OD = (Button) rootView.findViewById(R.id.OK_Down);

        OD.setOnClickListener(this);
        Button MN = (Button) rootView.findViewById(R.id.menu_full);

        MN.setOnClickListener(this);
        Button RC = (Button) rootView.findViewById(R.id.red);

        RC.setOnClickListener(this);
        Button GC = (Button) rootView.findViewById(R.id.green);

        GC.setOnClickListener(this);
        Button BC = (Button) rootView.findViewById(R.id.blue);

        BC.setOnClickListener(this);
        Button YC = (Button) rootView.findViewById(R.id.yellow);

        // Thirty buttons are registered in total, and each of those ids receives a put below; a
        // button registered without a matching put would give a null lookup in onClick and
        // transmit nothing.
        YC.setOnClickListener(this);

        // Filled eagerly with all thirty patterns on every view creation, so onClick only has to
        // split and parse decimal text. SparseArray.put replaces an existing value, so if an id
        // were put twice only the later pattern would remain.
        irCodes = new SparseArray<>();
// POWER INFRARED PATTERN
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// MUTE INFRARED PATTERN
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// AV INFRARED PATTERN
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// FIRST BUTTON INFRARED PATTERN
        irCodes.put(R.id.button1, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// SECOND BUTTON INFRARED PATTERN
        irCodes.put(R.id.button2, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// THIRD BUTTON INFRARED PATTERN
        irCodes.put(R.id.button3, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// FOURTH BUTTON INFRARED PATTERN
        irCodes.put(R.id.button4, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// NUMBER FIVE INFRARED PATTERN
        irCodes.put(R.id.button5, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// SIXTH BUTTON INFRARED PATTERN
        irCodes.put(R.id.button6, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// SEVENTH BUTTON INFRARED PATTERN
        irCodes.put(R.id.button7, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// EIGHTH BUTTON INFRARED PATTERN
        irCodes.put(R.id.button8, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// NINTH BUTTON INFRARED PATTERN
        irCodes.put(R.id.button9, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// ZERO(0) BUTTON INFRARED PATTERN
        irCodes.put(R.id.button0, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// INDEX BUTTON INFRARED PATTERN
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// CHLIST BUTTON INFRARED PATTERN
        irCodes.put(R.id.Ch_list, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// VOLUME-UP BUTTON INFRARED PATTERN
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// VOLUME-DOWN BUTTON INFRARED PATTERN
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// CHANNEL-UP BUTTON INFRARED PATTERN
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// CHANNEL-DOWN BUTTON INFRARED PATTERN
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// MENU BUTTON INFRARED PATTERN
        irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F4 0155 0055 0015 0E43"));
// OK-BUTTON INFRARED PATTERN
        irCodes.put(R.id.Ok, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3C"));
// LEFT-BUTTON INFRARED PATTERN
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// RIGHT-BUTTON INFRARED PATTERN
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// UP-BUTTON INFRARED PATTERN
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// DOWN-BUTTON INFRARED PATTERN
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// RED-BUTTON INFRARED PATTERN
        irCodes.put(R.id.red, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// GREEN-BUTTON INFRARED PATTERN
        irCodes.put(R.id.green, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));
// BLUE-BUTTON INFRARED PATTERN
        irCodes.put(R.id.blue, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05F0 0154 0055 0015 0E3A"));
// YELLOW-BUTTON INFRARED PATTERN
        irCodes.put(R.id.yellow, buildIrPattern("0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05F1 0154 0055 0015 0E3B"));

        // Get an instance of the ConsumerIrManager to operate on the IR emitter
        irManager = (ConsumerIrManager) requireContext().getSystemService(Context.CONSUMER_IR_SERVICE);
        // By this point irManager is assigned, so any press on the returned layout can reach
        // transmit.
        return rootView;
    }

    /**
     * Only delegates to the superclass; none of this fragment's fields are cleared, so they keep
     * their values until the next onCreateView overwrites them.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /***
     * Converts a space-separated hex IR code into a comma-separated string
     * whose first element is the carrier frequency, followed by the pattern
     * durations.
     *
     * @param irCode hex IR code, elements separated by spaces
     * @return comma-separated frequency and pattern
     */
    public final String buildIrPattern(String irCode) {

        // Split the incoming IR encoded pattern into individual elements
        ArrayList<String> splitIrCode = new ArrayList<>(Arrays.asList(irCode.split(" ")));

        // Get rid of the first element
        splitIrCode.remove(0);
        // Get the frequency period
        int frequencyPeriod = HexUtils.parseHex(splitIrCode.remove(0), 16, splitIrCode, 0, 0);

        // Convert each remaining hex element in place
        for (int i = 0; i < splitIrCode.size(); i = HexUtils.convertEntry(splitIrCode.get(i), 16, 0x1A, splitIrCode, i, i, 1)) ;

        // Carrier frequency from the period; the result is the number of elements to join
        int numElements = HexUtils.insertFrequency(splitIrCode, (int) (1000000 / (frequencyPeriod * 0.241246)), 0);

        // Frequency arrives through insertFrequency: 1000000 / (frequencyPeriod * 0.241246),
        // truncated by the int cast. A period value of 109 gives 1000000 / 26.295814 ≈ 38028.9, so
        // 38028; a period of 0 divides by 0.0, giving Infinity, which the cast turns into
        // Integer.MAX_VALUE. Each joined value is followed by a comma, so the result ends with ','
        // unless numElements is 0, when it stays empty.
        String csvPattern = "";
        // Only the first numElements entries are joined. That count comes from insertFrequency, not
        // from the list's size.
        for (int i = 0; i < numElements; i++) {
            // With entries 38028, 21 and 63 and a count of 3 this yields "38028,21,63,". get(i)
            // throws IndexOutOfBoundsException if the count from insertFrequency exceeds the list
            // size.
            csvPattern = (csvPattern + splitIrCode.get(i) + ",");
        }

        return csvPattern;
    }

    /**
     * Gives press feedback first, so every tap is acknowledged even when there is no pattern or no
     * emitter, then transmits only when both a pattern and an emitter exist.
     */
    @Override
    public final void onClick(View view) {

        ClickFeedback.perform(requireActivity(), view);
        // Read the pattern for the pressed button
        String patternString = (String) irCodes.get(view.getId());

        // If an IR emitter was found
        if (patternString != null && hasIrEmitter) {
            // String.split drops trailing empty strings, so the trailing comma left by
            // buildIrPattern adds no empty element: "38028,21,63," becomes three elements.
            String[] elements = patternString.split(",");
            // Element 0 is the frequency, so the duration array is one shorter: three elements
            // give the two-entry pattern [21, 63]. An empty pattern string splits to [""], which
            // gives zero durations.
            int numberElements = elements.length - 1;
            int[] pattern = new int[numberElements];
            for (int i = 0; i < numberElements; i++) {
                // Indices shift by one to skip the frequency. Values are parsed as decimal because
                // buildIrPattern already converted them. This parse sits outside the try below, so
                // a NumberFormatException here propagates out of onClick.
                pattern[i] = Integer.parseInt(elements[i + 1]);
                // Logs one PATTERN line per duration on every press.
                Log.d("PATTERN", elements[i + 1]);
            }

            // The catch covers IllegalArgumentException from transmit. It also covers
            // NumberFormatException from parsing the frequency, since that is a subclass; for
            // example, the empty-pattern case ends here because Integer.parseInt("") throws.
            try {
                irManager.transmit(Integer.parseInt(elements[0]), pattern);
                // Logged only after transmit returns normally, so a rejected transmission leaves
                // no FREQ entry in the log.
                Log.d("FREQ", elements[0]);

            } catch (IllegalArgumentException e) {
                // The exception is only printed; no field changes, so the next press simply tries
                // again with the same pattern.
                e.printStackTrace();
            }
        } else if (!hasIrEmitter) {
            // No infrared emitter found on this android device
        }
    }

}
