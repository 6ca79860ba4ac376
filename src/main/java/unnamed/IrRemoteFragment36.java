/*
 * Shows a TV remote screen inside a view flipper and sends infrared codes when its keys are
 * pressed. onCreateView inflates the layout and wires fade animations and a page-switch button to
 * the flipper. It then registers the fragment itself as click listener on every remote key and
 * fills irCodes by running each key's hex code string through parseIrCode once. onClick later
 * looks up the pressed view's id in that map, splits the stored comma string back into a carrier
 * frequency and an int pattern, and hands them to ConsumerIrManager if the device reported an IR
 * emitter. Fields set in onCreateView are shared state that onClick and the flipper listener read,
 * so clicks only work after the view has been created.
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

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One click handler serves all remote keys, and the pressed view's id is the only thing onClick
 * uses to choose which code to send.
 */
public class IrRemoteFragment36 extends BaseFragment implements View.OnClickListener {
    /**
     * Obtained at the end of onCreateView; onClick only reaches it when a code was found for the
     * key and hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Maps a button's view id to the comma-separated string built by parseIrCode; an id with no
     * entry returns null, and nothing is sent for it.
     */
    public SparseArray<String> irCodes;
    /**
     * Boxed Boolean that stays null until onCreateView assigns it; onClick unboxes it, which works
     * because keys can only be clicked once the view exists.
     */
    public Boolean hasIrEmitter;
    /**
     * FlipperClickListener4 reads this field on each click rather than keeping its own copy, so
     * reassigning it changes which flipper is advanced.
     */
    public ViewFlipper viewFlipper;
    public Button flipperButton;
    public Animation fadeInAnimation, fadeOutAnimation;
    public View rootView;

    /**
     * Builds the whole screen on each call and assigns every field of the fragment, so the fields
     * always hold the values from the latest call; the inflated root is returned for the caller to
     * attach.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // Inflate the view flipper layout
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        // Get the flipper button and the view flipper from the root view
        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);

        // Set up fade in/out animations
        Context context = requireActivity().getApplicationContext();
        // The platform fade animations are loaded once here and reused for every page change.
        fadeInAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);

        // Connect animations to view flipper
        viewFlipper.setInAnimation(fadeInAnimation);
        // With both set, on each showNext the outgoing page fades out while the incoming page
        // fades in.
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // Set click listener for flipper button
        flipperButton.setOnClickListener(new IrRemoteFragment36.FlipperClickListener4(this));

        // Check if device can send an IR signal
        hasIrEmitter = requireActivity().getApplicationContext()
            .getPackageManager()
            .hasSystemFeature("android.hardware.consumerir");

        // Register click listeners for the remote buttons
        Button MUTE = (Button) rootView.findViewById(R.id.mute);
        MUTE.setOnClickListener(this);
        Button OnOff = (Button) rootView.findViewById(R.id.powerOnOff);
        OnOff.setOnClickListener(this);
        Button Av = (Button) rootView.findViewById(R.id.buttonAV);
        Av.setOnClickListener(this);
        Button bt0 = (Button) rootView.findViewById(R.id.button0);
        bt0.setOnClickListener(this);
        Button bt1 = (Button) rootView.findViewById(R.id.button1);
        bt1.setOnClickListener(this);
        Button bt2 = (Button) rootView.findViewById(R.id.button2);
        bt2.setOnClickListener(this);
        Button bt3 = (Button) rootView.findViewById(R.id.button3);
        bt3.setOnClickListener(this);
        Button bt4 = (Button) rootView.findViewById(R.id.button4);
        bt4.setOnClickListener(this);
        Button bt5 = (Button) rootView.findViewById(R.id.button5);
        bt5.setOnClickListener(this);
        Button bt6 = (Button) rootView.findViewById(R.id.button6);
        bt6.setOnClickListener(this);
        Button bt7 = (Button) rootView.findViewById(R.id.button7);
        bt7.setOnClickListener(this);
        Button bt8 = (Button) rootView.findViewById(R.id.button8);
        bt8.setOnClickListener(this);
        Button bt9 = (Button) rootView.findViewById(R.id.button9);
        bt9.setOnClickListener(this);
        Button index = (Button) rootView.findViewById(R.id.index);
        index.setOnClickListener(this);
        Button CH_LIST = (Button) rootView.findViewById(R.id.Ch_list);
        CH_LIST.setOnClickListener(this);
        Button Ok_UP = (Button) rootView.findViewById(R.id.Ok_Up);
        Ok_UP.setOnClickListener(this);
        Button VOL_UP = (Button) rootView.findViewById(R.id.volume_UP);
        VOL_UP.setOnClickListener(this);
        Button CH_UP = (Button) rootView.findViewById(R.id.channel_UP);
        CH_UP.setOnClickListener(this);
        Button Ok_left = (Button) rootView.findViewById(R.id.Ok_left);
        Ok_left.setOnClickListener(this);
        Button Ok = (Button) rootView.findViewById(R.id.Ok);
        Ok.setOnClickListener(this);
        Button Ok_Right = (Button) rootView.findViewById(R.id.Ok_right);
        Ok_Right.setOnClickListener(this);
        Button VOL_DOWN = (Button) rootView.findViewById(R.id.volume_DOWN);
        VOL_DOWN.setOnClickListener(this);
        Button CH_DOWN = (Button) rootView.findViewById(R.id.channel_DOWN);
        CH_DOWN.setOnClickListener(this);
        Button Ok_Down = (Button) rootView.findViewById(R.id.OK_Down);
        Ok_Down.setOnClickListener(this);
        Button Menu = (Button) rootView.findViewById(R.id.menu_full);
        Menu.setOnClickListener(this);
        Button Red = (Button) rootView.findViewById(R.id.red);
        Red.setOnClickListener(this);
        Button Green = (Button) rootView.findViewById(R.id.green);
        Green.setOnClickListener(this);
        Button Blue = (Button) rootView.findViewById(R.id.blue);
        Blue.setOnClickListener(this);
        Button Yellow = (Button) rootView.findViewById(R.id.yellow);
        Yellow.setOnClickListener(this);

        //IR CODES
        irCodes = new SparseArray<>();

        // Each string is converted by parseIrCode right here; a malformed one would throw during
        // view creation rather than at click time.
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button1, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button4, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button7, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.button0, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.Ok, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.red, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.green, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.blue, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // Fetched after the map is filled; onClick calls transmit on this reference.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    /**
     * Adds nothing to the superclass behaviour; the fields keep their values until the next
     * onCreateView.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." for ConsumerIrManager
    public final String parseIrCode(String codeString)
    {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // remove calls below would throw. Splitting on a single space means a double space yields
        // an empty token that fails in parseInt.
        ArrayList< String> pattern = new ArrayList< String>(Arrays.asList(codeString.split(" ")));
        // The first word is discarded unread. Input with fewer than four words throws
        // IndexOutOfBoundsException in these removals.
        pattern.remove(0);
        // The second word, read as hex, is the value that the division below turns into the
        // carrier frequency.
        int frequency = Integer.parseInt(pattern.remove(0), 16);
        // drop the two sequence length words
        pattern.remove(0);
        // After these removals, only the duration words remain in the list, in their original
        // order.
        pattern.remove(0);
        // Each remaining word is read as hex and scaled by 26; for example, "000A" becomes 10 * 26
        // = 260. The largest word, FFFF, gives 1703910, well inside int range.
        for (int i = 0; i < pattern.size(); i++)
        {
            int temp = Integer.parseInt(pattern.get(i), 16);
            pattern.set(i, String.valueOf(temp * 26));
        }
        // Example: a second word of 0064 (100) gives 1E6 / 24.1246, about 41451.46, which the cast
        // truncates to 41451. A zero word makes this a double division by zero, and casting the
        // resulting Infinity yields Integer.MAX_VALUE.
        int r = (int) (1E6 / (frequency * 0.241246));  //carrier frequency in Hz
        // Inserted only after the scaling loop so the frequency is not multiplied by 26; onClick
        // relies on it being the first field.
        pattern.add(0, String.valueOf(r));
        StringBuilder s = new StringBuilder();
        for (String anArr : pattern)
        {
            s.append(anArr);
            // Every value, including the last, is followed by a comma. String.split in onClick
            // drops the trailing empty token, so the parts are exactly the frequency followed by
            // the durations.
            s.append(",");
        }
        return s.toString();
    }

    /**
     * Runs for every registered key. It gives click feedback first, then transmits only when the
     * view id has a stored code and the device reported an IR emitter, undoing the string layout
     * made by parseIrCode.
     */
    @Override
    public final void onClick(View v) {
        ClickFeedback.perform(requireActivity(), v);
        // Null for any view id without a stored code, such as index or Ch_list.
        String code = irCodes.get(v.getId());
        // hasIrEmitter is unboxed here; this check keeps transmit from being called on a device
        // without the IR feature.
        if (code != null && hasIrEmitter) {
            String[] codeParts = code.split(",");
            // One slot fewer than the parts, because part 0 is the frequency, not a duration.
            int[] squarePattern = new int[codeParts.length - 1];
            for (int i = 0; i < squarePattern.length; i++)
            {
                // The index is offset by one to skip the frequency; each duration is also logged
                // as it is converted.
                squarePattern[i] = Integer.parseInt(codeParts[i + 1]);
                Log.d("PATTERN", codeParts[i + 1]);
            }
            try {
                // Any IllegalArgumentException from transmit is printed and swallowed, so it does
                // not propagate out of the click handler.
                irManager.transmit(Integer.parseInt(codeParts[0]), squarePattern);
                Log.d("FREQ", codeParts[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            hasIrEmitter.booleanValue();
        }
    }

    /**
     * Switches the view flipper to its next page.
     */
    private static class FlipperClickListener4 implements View.OnClickListener
    {
        /**
         * Holds the fragment rather than the flipper, so the flipper is looked up again on each
         * click.
         */
        private IrRemoteFragment36 irRemoteFragment;

        FlipperClickListener4(IrRemoteFragment36 irRemoteFragment)
        {
            this.irRemoteFragment = irRemoteFragment;
        }

        @Override
        public void onClick(View v)
        {
            // Advances one page, and ViewFlipper wraps from the last child back to the first; the
            // fade animations set in onCreateView play on each switch.
            irRemoteFragment.viewFlipper.showNext();
        }

    }//END OF FlipperClickListener4
}
