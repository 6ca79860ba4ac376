/*
 * Runs a TV remote screen that sends infrared codes when its buttons are pressed. onCreateView
 * inflates the layout and routes the 29 remote buttons to onClick. It converts each button's hex
 * code text through parseIrCode into a comma-joined string, and stores it in buttonCodes under the
 * button's view id. onClick looks up the clicked id, splits the string into a carrier frequency
 * and a pattern, and hands both to ConsumerIrManager, but only when the device reports an IR
 * emitter. A separate button, with its own listener, drives a ViewFlipper with fade animations.
 * buttonCodes, hasIrEmitter and irManager are all set in onCreateView, so onClick relies on it
 * having run first.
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
 * Acts as the click listener for every remote button itself, so a single onClick serves them all
 * and tells them apart only by view id.
 */
public class RemoteControlFragment60 extends BaseFragment implements View.OnClickListener {
    /**
     * Inflated layout, kept so the views looked up in onCreateView share one tree.
     */
    public View rootView;

    /**
     * Set on the last step of onCreateView and used only in onClick to transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw map from a button's view id to the String built by parseIrCode; filled in onCreateView
     * and read with a cast back to String in onClick.
     */
    public SparseArray buttonCodes;
    /**
     * Boxed flag from the package manager; onClick unboxes it, so it must be set before any click
     * is handled.
     */
    public Boolean hasIrEmitter;
    /**
     * Flipper and its toggle button, wired with fade animations in onCreateView.
     */
    public ViewFlipper viewFlipper;
    public Button viewFlipperButton;
    public Animation inAnimation;
    public Animation outAnimation;

    /**
     * Empty constructor; all setup happens in onCreateView rather than here.
     */
    public RemoteControlFragment60() {
    }

    /**
     * Overrides the two-argument onCreateView of BaseFragment, builds the whole screen and its
     * code table, and returns the inflated root.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {


        // Passing false leaves attaching the view to the caller.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        viewFlipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // The application context is used to load the stock fade animations, so the loaded
        // animations hold no reference to the activity.
        inAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        // Each flip in the ViewFlipper fades the new child in and the old one out.
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);



        // Flipper toggling goes to a FlipperClickListener built with this fragment and a byte
        // argument, not to onClick; it is never sent an IR code.
        viewFlipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 14));



        // Checked once per view creation; when false, onClick still gives click feedback but never
        // transmits.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        //Power on/off
        Button powerOnOff = (Button) rootView.findViewById(R.id.powerOnOff); //Power on/off -id powerOnOff
        // Listeners are attached before buttonCodes exists; this works because clicks are
        // dispatched on the main thread only after this method returns.
        powerOnOff.setOnClickListener(this);

        //AV
        Button buttonAV = (Button) rootView.findViewById(R.id.buttonAV); //AV -id buttonAV
        buttonAV.setOnClickListener(this);


        //MUTE
        Button mute = (Button) rootView.findViewById(R.id.mute); //MUTE -id mute
        mute.setOnClickListener(this);

//BUTTON 0-9 NUMBER

        Button button0 = (Button) rootView.findViewById(R.id.button0); //NUMBER 0 -id button0
        // Each digit button uses this fragment as its listener, so onClick resolves the digit by
        // view id, not by button text.
        button0.setOnClickListener(this);
        Button button1 = (Button) rootView.findViewById(R.id.button1); //NUMBER 1 -id button1
        button1.setOnClickListener(this);
        Button button2 = (Button) rootView.findViewById(R.id.button2); //NUMBER 2 -id button2
        button2.setOnClickListener(this);
        Button button3 = (Button) rootView.findViewById(R.id.button3); //NUMBER 3 -id button3
        button3.setOnClickListener(this);
        Button button4 = (Button) rootView.findViewById(R.id.button4); //NUMBER 4 -id button4
        button4.setOnClickListener(this);
        Button button5 = (Button) rootView.findViewById(R.id.button5); //NUMBER 5 -id button5
        button5.setOnClickListener(this);
        Button button6 = (Button) rootView.findViewById(R.id.button6); //NUMBER 6 -id button6
        button6.setOnClickListener(this);
        Button button7 = (Button) rootView.findViewById(R.id.button7); //NUMBER 7 -id button7
        button7.setOnClickListener(this);
        Button button8 = (Button) rootView.findViewById(R.id.button8); //NUMBER 8 -id button8
        button8.setOnClickListener(this);
        Button button9 = (Button) rootView.findViewById(R.id.button9); //NUMBER 9 -id button9
        button9.setOnClickListener(this);

//SECTIONS FIRST

        //Get to the index screen
        Button index = (Button) rootView.findViewById(R.id.index); //get to the index screen -id index
        // Navigation buttons follow the same pattern: the id found here must match the key used in
        // the buttonCodes table below.
        index.setOnClickListener(this);

        //Menu
        Button Ch_list = (Button) rootView.findViewById(R.id.Ch_list); //Menu -id Ch_list
        Ch_list.setOnClickListener(this);

        //volume up
        Button volume_UP = (Button) rootView.findViewById(R.id.volume_UP); //volume up -id volume_UP
        volume_UP.setOnClickListener(this);

        //channel up
        Button channel_UP = (Button) rootView.findViewById(R.id.channel_UP); //channel up -id channel_UP
        channel_UP.setOnClickListener(this);
//SECOND <OK>
        
        //Ok up
        Button Ok_Up = (Button) rootView.findViewById(R.id.Ok_Up); //ok up -id Ok_Up
        // Directional and OK buttons are keyed by their own ids; note the mixed casing of OK_Down,
        // which must match R.id exactly in both places.
        Ok_Up.setOnClickListener(this);

        //Ok_left
        Button Ok_left = (Button) rootView.findViewById(R.id.Ok_left); //ok left -id Ok_left
        Ok_left.setOnClickListener(this);

        //OK
        Button Ok = (Button) rootView.findViewById(R.id.Ok); //OK -id Ok
        Ok.setOnClickListener(this);

        //ok right
        Button Ok_right = (Button) rootView.findViewById(R.id.Ok_right); //ok right -id Ok_right
        Ok_right.setOnClickListener(this);

        //ok down
        Button OK_Down = (Button) rootView.findViewById(R.id.OK_Down); //ok down -id OK_Down
        OK_Down.setOnClickListener(this);

//THIRD
        //volume down
        Button volume_DOWN = (Button) rootView.findViewById(R.id.volume_DOWN); //volume down -id volume_DOWN
        // Lower row, registered the same way; each id here reappears as a key in buttonCodes.
        volume_DOWN.setOnClickListener(this);


        //Channel down
        Button channel_DOWN = (Button) rootView.findViewById(R.id.channel_DOWN); //channel down -id channel_DOWN
        channel_DOWN.setOnClickListener(this);


        //Full screen
        Button menu_full = (Button) rootView.findViewById(R.id.menu_full); //full screen -id menu_full
        menu_full.setOnClickListener(this);

//Fourth
        //Red
        Button red = (Button) rootView.findViewById(R.id.red); //red -id red
        // Colour keys are the last group of buttons sent to onClick.
        red.setOnClickListener(this);

        //Green
        Button green = (Button) rootView.findViewById(R.id.green); //green -id green
        green.setOnClickListener(this);

        //Blue
        Button blue = (Button) rootView.findViewById(R.id.blue); //blue -id blue
        blue.setOnClickListener(this);

        //Yellow
        Button yellow = (Button) rootView.findViewById(R.id.yellow); //yellow -id yellow
        yellow.setOnClickListener(this);


        // Every one of the 29 buttons given to onClick has an entry here. An id without one would
        // make get return null, and onClick would then skip sending.
        buttonCodes = new SparseArray();
        // Each code text is parsed once per onCreateView call, so every view recreation repeats
        // the work for all 29 entries.
        buttonCodes.put(R.id.powerOnOff, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EC"));
        // put replaces any earlier value for the same id, so a repeated key would keep only the
        // last code.
        buttonCodes.put(R.id.mute, parseIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        buttonCodes.put(R.id.buttonAV, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.button1, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.button2, parseIrCode("0000 006C 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        buttonCodes.put(R.id.button3, parseIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        buttonCodes.put(R.id.button4, parseIrCode("0000 006D 0000 0022 00AA 00AA 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 06EA"));
        buttonCodes.put(R.id.button5, parseIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        buttonCodes.put(R.id.button6, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.button7, parseIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689"));
        buttonCodes.put(R.id.button8, parseIrCode("0000 006C 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        buttonCodes.put(R.id.button9, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.button0, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.index, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.Ch_list, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.volume_UP, parseIrCode("0000 006C 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        buttonCodes.put(R.id.volume_DOWN, parseIrCode("0000 006C 0000 0022 00AA 00AA 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 06ED"));
        buttonCodes.put(R.id.channel_UP, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689"));
        buttonCodes.put(R.id.menu_full, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.Ok, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.Ok_left, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.Ok_right, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));
        buttonCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0689"));
        buttonCodes.put(R.id.red, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.green, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.blue, parseIrCode("0000 006C 0000 0022 00AB 00AB 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 06EC"));
        buttonCodes.put(R.id.yellow, parseIrCode("0000 006D 0000 0022 00AC 00AB 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0689"));




        // Fetched after the table is built; onClick calls transmit on it only after checking
        // hasIrEmitter.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        // The caller receives the root with all listeners attached and the code table already
        // filled.
        return rootView;
    }

    /**
     * Adds nothing beyond the base class; the fields keep their views and codes until replaced by
     * the next onCreateView.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }




    /**
     * Turns a space-separated hex code into the comma-joined decimal form onClick expects: first
     * the carrier frequency, then the pattern values, each followed by a comma. All conversion is
     * delegated to HexUtils; this method only orders the calls and joins the result.
     */
    public final String parseIrCode(String irCode) {
        // The list is copied into an ArrayList because Arrays.asList returns a fixed-size list,
        // and the removals below need a resizable one.
        ArrayList<String> lirCode = new ArrayList<>(Arrays.asList(irCode.split(" ")));
        lirCode.remove(0); //0000 code
        // After the first removal, index 0 holds the frequency word; removing it too leaves only
        // the values that the loop converts.
        int frequencyCode = HexUtils.parseHex(lirCode.remove(0), 16, lirCode, 0, 0);
        // each step converts the entry at i and yields the next index
        for (int i = 0; i < lirCode.size(); ){
           // The loop advances only by the index that convertEntry returns, so that index must
           // grow on each call or the loop will not end.
           i = HexUtils.convertEntry(lirCode.get(i), 16, 26, lirCode, i, i, 1);
        }
        // Frequency arithmetic worked through: with frequencyCode 100, the divisor is 24.1246 and
        // 1E06 / 24.1246 is about 41451.46, which the cast truncates to 41451. A frequencyCode of
        // 0 gives Infinity, which the int cast turns into Integer.MAX_VALUE. onClick reads the
        // first joined entry as the frequency, so this value must end up at the front of the list.
        int transmitCount = HexUtils.insertFrequency(lirCode, (int) (1E06 / (frequencyCode * 0.241246)), 0);

        // Only the first transmitCount entries are joined, even if the list holds more.
        String results = "";
        for (int i = 0; i < transmitCount; i++){
            // Every entry, the last included, gets a trailing comma, for example "41451,10,20,".
            // The split in onClick drops the empty piece after that final comma.
            results = (results + lirCode.get(i) + ",");
        }

        return results;
    }

    /**
     * Handles every remote button. It gives click feedback, looks up the code for the clicked
     * view's id, and transmits only if both a code and an IR emitter exist.
     */
    @Override
    public final void onClick(View v) {
        // Feedback runs before the lookup, so it happens even when nothing is sent.
        ClickFeedback.perform(requireActivity(), v);

        // The cast is needed because buttonCodes is a raw SparseArray. A view with no entry yields
        // null.
        String sirCode = (String) buttonCodes.get(v.getId());
        // Short-circuit order matters: the null check comes first, and hasIrEmitter is unboxed
        // only after it passes.
        if (sirCode != null && hasIrEmitter){

            // Split worked through: "41451,10,20," gives ["41451","10","20"], because String.split
            // drops trailing empty strings. Index 0 is the frequency and the rest form the
            // pattern.
            String[] sirCodeArray = sirCode.split(",");
            // The pattern is one element shorter than the split array, because element 0 is
            // reserved for the frequency.
            int irCodeArray[] = new int[sirCodeArray.length - 1];
            for (int i = 0; i < irCodeArray.length; i++){
                // Reading i+1 shifts past the frequency entry, so pattern index 0 takes split
                // index 1.
                irCodeArray[i] = Integer.parseInt(sirCodeArray[i+1]);
                Log.d("PATTERN", sirCodeArray[i+1]);
            }
            try {
                // The frequency is parsed from the same split array and sent together with the
                // whole pattern in one transmit call.
                irManager.transmit(Integer.parseInt(sirCodeArray[0]), irCodeArray);
                Log.d("FREQ", sirCodeArray[0]);
            }catch (IllegalArgumentException ex){
                ex.printStackTrace();
            }

        }
    }



}
