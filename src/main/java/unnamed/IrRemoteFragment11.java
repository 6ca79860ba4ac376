/*
 * Builds a TV remote screen whose buttons send infrared commands through the device's consumer IR
 * transmitter. When the view is created, it inflates the layout and sets fade animations on a
 * ViewFlipper. It then registers this fragment as the click listener of the remote's buttons and
 * fills irCodes with one pattern per button id, converting each hex code string once through
 * parseIrCode. A click looks up the button's id in irCodes, splits the stored
 * "frequency,pulse,..." text back into numbers and hands them to ConsumerIrManager.transmit.
 * onClick relies on irCodes, hasIrEmitter and irManager, all of which are assigned in
 * onCreateView, so that method must have run before any click is handled.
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
 * One listener serves all the remote buttons, so onClick tells them apart by view id, and that
 * same id is the key into irCodes.
 */
public class IrRemoteFragment11 extends BaseFragment implements View.OnClickListener {
    public View rootView;
    public Button flipButton;
    /**
     * Boxed Boolean set once from the FEATURE_CONSUMER_IR check; onClick unboxes it in its
     * condition, so it has to be assigned before the first click, which onCreateView does.
     */
    public Boolean hasIrEmitter;
    public ViewFlipper viewFlipper;
    /**
     * Raw SparseArray keyed by button view id; each value is the String returned by parseIrCode.
     * An id with no entry yields null in onClick, so that click sends nothing.
     */
    public SparseArray irCodes;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    /**
     * Fetched at the end of onCreateView and used only in onClick, and only when hasIrEmitter is
     * true.
     */
    public ConsumerIrManager irManager;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // With attachToRoot set to false, the inflated tree is not added to viewGroup here; it is
        // kept in rootView and returned at the end.
        rootView = layoutInflater.inflate(R.layout.view_flipper, viewGroup, false);
        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // View Flipper
        //fading animations
        fadeInAnimation =
                AnimationUtils.loadAnimation(requireContext().getApplicationContext(),
                        android.R.anim.fade_in);
        fadeOutAnimation =
                AnimationUtils.loadAnimation(requireContext().getApplicationContext(),
                        android.R.anim.fade_out);

        // Setting both animations makes each flip fade the outgoing child out while the incoming
        // child fades in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        //click flipping
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 15));


        // IR INITIALIZATION
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // Every button below gets this fragment as its listener; what a click sends is decided
        // only by the irCodes entry put under the same id further down.
        Button muteTv = (Button) rootView.findViewById(R.id.mute);
        muteTv.setOnClickListener(this);

        Button powerOnOff = (Button) rootView.findViewById(R.id.powerOnOff);
        powerOnOff.setOnClickListener(this);

        Button buttonAV = (Button) rootView.findViewById(R.id.buttonAV);
        buttonAV.setOnClickListener(this);

        Button buttonZero = (Button) rootView.findViewById(R.id.button0);
        buttonZero.setOnClickListener(this);

        Button buttonOne = (Button) rootView.findViewById(R.id.button1);
        buttonOne.setOnClickListener(this);

        Button buttonTwo = (Button) rootView.findViewById(R.id.button2);
        buttonTwo.setOnClickListener(this);

        Button buttonThree = (Button) rootView.findViewById(R.id.button3);
        buttonThree.setOnClickListener(this);

        Button buttonFour = (Button) rootView.findViewById(R.id.button4);
        buttonFour.setOnClickListener(this);

        Button buttonFive = (Button) rootView.findViewById(R.id.button5);
        buttonFive.setOnClickListener(this);

        Button buttonSix = (Button) rootView.findViewById(R.id.button6);
        buttonSix.setOnClickListener(this);

        Button buttonSeven = (Button) rootView.findViewById(R.id.button7);
        buttonSeven.setOnClickListener(this);

        Button buttonEight = (Button) rootView.findViewById(R.id.button8);
        buttonEight.setOnClickListener(this);

        Button buttonNine = (Button) rootView.findViewById(R.id.button9);
        buttonNine.setOnClickListener(this);

        Button index = (Button) rootView.findViewById(R.id.index);
        index.setOnClickListener(this);

        Button chanelList = (Button) rootView.findViewById(R.id.Ch_list);
        chanelList.setOnClickListener(this);

        // Despite the variable name, this is the Ok_Up view, so a click sends the pattern stored
        // under R.id.Ok_Up.
        Button buttonEnter = (Button) rootView.findViewById(R.id.Ok_Up);
        buttonEnter.setOnClickListener(this);

        Button volUp = (Button) rootView.findViewById(R.id.volume_UP);
        volUp.setOnClickListener(this);

        Button chUp = (Button) rootView.findViewById(R.id.channel_UP);
        chUp.setOnClickListener(this);

        Button left = (Button) rootView.findViewById(R.id.Ok_left);
        left.setOnClickListener(this);

        // This is the R.id.Ok view, whose irCodes entry is the OK pattern.
        Button center = (Button) rootView.findViewById(R.id.Ok);
        center.setOnClickListener(this);

        Button right = (Button) rootView.findViewById(R.id.Ok_right);
        right.setOnClickListener(this);

        Button volDown = (Button) rootView.findViewById(R.id.volume_DOWN);
        volDown.setOnClickListener(this);

        Button chDown = (Button) rootView.findViewById(R.id.channel_DOWN);
        chDown.setOnClickListener(this);

        Button down = (Button) rootView.findViewById(R.id.OK_Down);
        down.setOnClickListener(this);

        Button menu = (Button) rootView.findViewById(R.id.menu_full);
        menu.setOnClickListener(this);

        Button red = (Button) rootView.findViewById(R.id.red);
        red.setOnClickListener(this);

        Button green = (Button) rootView.findViewById(R.id.green);
        green.setOnClickListener(this);

        Button blue = (Button) rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);

        Button yellow = (Button) rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);


        // Each put converts its hex string here, once per view creation, so onClick only has to
        // split the stored text and parse each field with Integer.parseInt. A later put with an id
        // already present would replace the earlier pattern.
        irCodes = new SparseArray();
        // POWER CODE
        irCodes.put(R.id.powerOnOff, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        // MUTE CODE
        irCodes.put(R.id.mute, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));

        //Button AV code
        irCodes.put(R.id.buttonAV, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));

        //Button 1
        irCodes.put(R.id.button1, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));

        //Button 2
        irCodes.put(R.id.button2, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));

        //Button 3
        irCodes.put(R.id.button3, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));

        //  Button 4
        irCodes.put(R.id.button4, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));

        //Button 5
        irCodes.put(R.id.button5, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));

        //Button 6
        irCodes.put(R.id.button6, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));

        //Button 7
        irCodes.put(R.id.button7, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));

        //Button 8
        irCodes.put(R.id.button8, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));

        //Button 9
        irCodes.put(R.id.button9, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));

        //Button 0
        irCodes.put(R.id.button0, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));

        //INDEX
        irCodes.put(R.id.index, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));


        //VOL UP CODE
        irCodes.put(R.id.volume_UP, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));

        //VOL DOWN
        irCodes.put(R.id.volume_DOWN, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));

        //CHANNEL UP
        irCodes.put(R.id.channel_UP, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));

        //Channel down
        irCodes.put(R.id.channel_DOWN, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0689"));

        //MENU
        irCodes.put(R.id.menu_full, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));

        //OK
        irCodes.put(R.id.Ok, parseIrCode("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 05FD 0156 0055 0015 0E4F"));
        // LEFT
        irCodes.put(R.id.Ok_left, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));
        //RIGHT
        irCodes.put(R.id.Ok_right, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        // UP
        irCodes.put(R.id.Ok_Up, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));
        //DOWN
        irCodes.put(R.id.OK_Down, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));

        //RED
        irCodes.put(R.id.red, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0689"));

        //GREEN
        irCodes.put(R.id.green, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0689"));

        //BLUE
        irCodes.put(R.id.blue, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));

        //YELLOW
        irCodes.put(R.id.yellow, parseIrCode("0000 006D 0000 0022 0157 00AC 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0689"));


        // Looked up from the activity after all codes are built; onClick calls transmit on this
        // instance.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    // Turns a space-separated hex IR code into "frequency,pulse,pulse,..." text.
    public final String parseIrCode(String code) {
        // The tokens are copied into an ArrayList because Arrays.asList returns a fixed-size list
        // whose remove throws UnsupportedOperationException, and the removes below need a
        // resizable list. The split is on single spaces, so a doubled space would leave an empty
        // token in the list.
        ArrayList parts = new ArrayList(Arrays.asList(code.split(" ")));
        // The first token is discarded without being read.
        parts.remove(0);
        // The second token is removed and passed with 16 to HexUtils.parseHex to obtain
        // frequencyCode. After these two removes, parts holds only the remaining tokens, so the
        // loop below starts at index 0 on them.
        int frequencyCode = HexUtils.parseHex((String) parts.remove(0), 16, parts, 0, 0);

        int index;
        // Each step converts one entry and returns the next index.
        for (index = 0; index < parts.size(); index = HexUtils.convertEntry((String) parts.get(index), 16, 26, parts, index, index, 1)) {
        }

        // The value passed in is 1000000.0 / (frequencyCode * 0.241246), truncated toward zero by
        // the int cast. For example, a frequencyCode of 100 gives 1000000 / 24.1246 ≈ 41451.46,
        // which is passed as 41451. A frequencyCode of 0 makes the division infinite, and the cast
        // turns that into Integer.MAX_VALUE. The returned count sets how many entries of parts are
        // joined below.
        int count = HexUtils.insertFrequency(parts, (int) (1000000.0D / (frequencyCode * 0.241246)), 0);

        // Starts empty, so a count of 0 returns an empty string.
        String result = "";

        int position;
        String part;
        // The update clause runs after the body, so each fetched part is appended followed by a
        // comma and the result always ends with a trailing comma. For example, parts [a, b] with a
        // count of 2 gives "a,b,". Entries at index count and beyond are left out, and count must
        // not exceed parts.size(), or get throws IndexOutOfBoundsException.
        for (position = 0; position < count; result = (result + part + ",")) {
            part = (String) parts.get(position++);
        }

        return result;
    }

    @Override
    public final void onClick(View view) {
        // Runs before the lookup and the emitter check, so it happens on every click, whether or
        // not a pattern is sent.
        ClickFeedback.perform(requireActivity(), view);
        // The clicked view's id is the key, and the cast is needed because irCodes is a raw
        // SparseArray.
        String irCodeString = (String) irCodes.get(view.getId());
        // If there is no stored pattern for this id, or the device lacks the consumer IR feature,
        // the click ends after the feedback call.
        if (irCodeString != null && hasIrEmitter) {
            // String.split drops trailing empty strings, so the trailing comma left by parseIrCode
            // yields no empty last field; for "f,a,b," the result is [f, a, b].
            String[] parts = irCodeString.split(",");
            // The array is one slot shorter than parts because field 0 is the frequency and is
            // passed to transmit separately; in the example above, irCode holds a and b.
            int[] irCode = new int[parts.length - 1];
            for (int i = 0; i < irCode.length; i++) {
                // The index is shifted by one to skip field 0. A field that is not base-10 integer
                // text throws NumberFormatException here, and that exception is not caught.
                irCode[i] = Integer.parseInt(parts[i + 1]);
                // Each pattern field is logged under the PATTERN tag before anything is
                // transmitted.
                Log.d("PATTERN", parts[i + 1]);
            }
            try {
                // transmit takes the carrier frequency and the pattern array, so the first field
                // written by parseIrCode is the one used as the frequency. The FREQ log line runs
                // only if transmit returns normally.
                irManager.transmit(Integer.parseInt(parts[0]), irCode);
                Log.d("FREQ", parts[0]);
            } catch (IllegalArgumentException e) {
                // Catching IllegalArgumentException keeps a pattern that transmit rejects from
                // escaping the click handler; only the stack trace is printed and nothing is
                // retried.
                e.printStackTrace();
            }
        }


    }
}
