/*
 * Turns taps on an on-screen remote into infrared transmissions. onCreateView inflates the layout,
 * sets up a fade-animated view flipper, and records whether the device reports the consumer IR
 * feature. It also registers this fragment as click listener for the remote buttons and fills
 * patternsByButtonId by passing each button's hex code string through buildIrPattern. onClick
 * looks up the clicked view's string, splits it into a frequency and an int array of durations,
 * and passes both to ConsumerIrManager.transmit. The fields set in onCreateView are the state
 * onClick reads, so onCreateView has to run before any click is handled.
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

import renlevia.universal.tv.remote.control.R;

import java.util.ArrayList;
import java.util.Arrays;

/*
* This concrete view handles the remote control logic, it sends IR signals to the TV set.
*/
public class RemoteControlFragment75 extends BaseFragment implements View.OnClickListener {

    //save a reference to the view for future use (this container will hold all the buttons, the view flipper and the view flipper button
    public View rootView;
    /**
     * Its child pages are switched by the listener attached to viewFlipperButton in onCreateView;
     * the in and out animations are the two fades below.
     */
    public ViewFlipper viewFlipper;
    public Button viewFlipperButton;
    /**
     * Loaded from the platform fade_in resource in onCreateView and installed as the flipper's in
     * animation; fadeOutAnimation below is loaded the same way from fade_out.
     */
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    //this boolean tells if the user has an infrared IR Emitter in his device
    public Boolean hasIrEmitter;

    //this SparseArray maps an Android button view ID to an IR signal
    public SparseArray patternsByButtonId;
    /**
     * Obtained at the end of onCreateView and used only in onClick, where transmit is called on it
     * only when hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;

    /**
     * Builds the view and fills every field that onClick relies on: the emitter flag, the
     * button-to-pattern map and the IR manager. The flipper fields are set first, then the feature
     * check, the listeners, the pattern map and the manager.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot set to false, so the view is returned to the caller to
        // attach; every findViewById below searches inside this view.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        // The listener gets this fragment and a byte argument whose meaning lies in
        // FlipperClickListener; it is attached to viewFlipperButton a few lines further down, once
        // the button has been found.
        FlipperClickListener flipperClickListener3 = new FlipperClickListener(this, (byte) 2);
        viewFlipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // The application context is used to load both animations; requireContext throws
        // IllegalStateException if the fragment is not attached at this point.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        // With both animations set, each flip cross-fades: the leaving child fades out while the
        // entering child fades in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        viewFlipperButton.setOnClickListener(flipperClickListener3);

        //obtain user device's package manager and check if it supports the consumer IR system feature
        PackageManager packageManager = getActivity().getApplicationContext().getPackageManager();
        // The string matches PackageManager.FEATURE_CONSUMER_IR. The result is autoboxed into the
        // Boolean field, and onClick unboxes it, so this assignment must happen before the first
        // click arrives.
        hasIrEmitter = packageManager.hasSystemFeature("android.hardware.consumerir");

        //set the click listeners
        Button muteButton = (Button) rootView.findViewById(R.id.mute);
        muteButton.setOnClickListener(this);
        Button powerOnOffButton = (Button) rootView.findViewById(R.id.powerOnOff);
        powerOnOffButton.setOnClickListener(this);
        Button avButton = (Button) rootView.findViewById(R.id.buttonAV);
        avButton.setOnClickListener(this);
        Button button0 = (Button) rootView.findViewById(R.id.button0);
        button0.setOnClickListener(this);
        Button button1 = (Button) rootView.findViewById(R.id.button1);
        button1.setOnClickListener(this);
        Button button2 = (Button) rootView.findViewById(R.id.button2);
        button2.setOnClickListener(this);
        Button button3 = (Button) rootView.findViewById(R.id.button3);
        button3.setOnClickListener(this);
        Button button4 = (Button) rootView.findViewById(R.id.button4);
        button4.setOnClickListener(this);
        Button button5 = (Button) rootView.findViewById(R.id.button5);
        button5.setOnClickListener(this);
        Button button6 = (Button) rootView.findViewById(R.id.button6);
        button6.setOnClickListener(this);
        Button button7 = (Button) rootView.findViewById(R.id.button7);
        button7.setOnClickListener(this);
        Button button8 = (Button) rootView.findViewById(R.id.button8);
        button8.setOnClickListener(this);
        Button button9 = (Button) rootView.findViewById(R.id.button9);
        button9.setOnClickListener(this);
        Button indexButton = (Button) rootView.findViewById(R.id.index);
        indexButton.setOnClickListener(this);
        Button channelListButton = (Button) rootView.findViewById(R.id.Ch_list);
        channelListButton.setOnClickListener(this);
        Button okUpButton = (Button) rootView.findViewById(R.id.Ok_Up);
        okUpButton.setOnClickListener(this);
        Button volumeUpButton = (Button) rootView.findViewById(R.id.volume_UP);
        volumeUpButton.setOnClickListener(this);
        Button channelUpButton = (Button) rootView.findViewById(R.id.channel_UP);
        channelUpButton.setOnClickListener(this);
        Button okLeftButton = (Button) rootView.findViewById(R.id.Ok_left);
        okLeftButton.setOnClickListener(this);
        Button okButton = (Button) rootView.findViewById(R.id.Ok);
        okButton.setOnClickListener(this);
        Button okRightButton = (Button) rootView.findViewById(R.id.Ok_right);
        okRightButton.setOnClickListener(this);
        Button volumeDownButton = (Button) rootView.findViewById(R.id.volume_DOWN);
        volumeDownButton.setOnClickListener(this);
        Button channelDownButton = (Button) rootView.findViewById(R.id.channel_DOWN);
        channelDownButton.setOnClickListener(this);
        Button okDownButton = (Button) rootView.findViewById(R.id.OK_Down);
        okDownButton.setOnClickListener(this);
        Button menuButton = (Button) rootView.findViewById(R.id.menu_full);
        menuButton.setOnClickListener(this);
        Button redButton = (Button) rootView.findViewById(R.id.red);
        redButton.setOnClickListener(this);
        Button greenButton = (Button) rootView.findViewById(R.id.green);
        greenButton.setOnClickListener(this);
        Button blueButton = (Button) rootView.findViewById(R.id.blue);
        blueButton.setOnClickListener(this);
        Button yellowButton = (Button) rootView.findViewById(R.id.yellow);
        yellowButton.setOnClickListener(this);

        //This map holds the button mapping for every kind of action available in this view
        patternsByButtonId = new SparseArray<String>();
        //actions
        patternsByButtonId.put(R.id.powerOnOff, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 05C4"));
        patternsByButtonId.put(R.id.mute, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.buttonAV, buildIrPattern("0000 006D 0000 0022 0153 00AA 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 003F 0015 0040 0015 0015 0015 0015 0015 0016 0015 003F 0015 0040 0015 0015 0015 0015 0016 003F 0015 0015 0015 0016 0015 003F 0015 0015 0016 0015 0015 0015 0015 0040 0015 0015 0015 003F 0016 003F 0015 0015 0015 0040 0015 003F 0016 003F 0015 05BE"));
        patternsByButtonId.put(R.id.button1, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.button2, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.button3, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.button4, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.button5, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.button6, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.button7, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.button8, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.button9, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.button0, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.index, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.volume_UP, buildIrPattern("0000 006D 0000 0022 0153 00AA 0015 0016 0015 0016 0015 0016 0015 0015 0015 0015 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0016 0015 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0040 0015 0015 0015 0016 0015 0040 0015 0015 0015 0040 0015 0016 0015 0016 0015 0015 0015 0040 0015 0040 0015 0016 0015 0040 0015 0015 0015 0040 0015 05BE"));
        patternsByButtonId.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0000 0022 0151 00A9 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0040 0015 003F 0015 0040 0015 0015 0015 0015 0015 0015 0015 003F 0015 0040 0015 0015 0015 0015 0015 0015 0015 003F 0015 0016 0015 003F 0015 0015 0015 003F 0015 0015 0015 0040 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 05B8"));
        patternsByButtonId.put(R.id.channel_UP, buildIrPattern("0000 006D 0000 0022 0153 00AA 0015 0015 0015 0016 0015 0015 0015 0016 0015 0015 0015 0016 0015 0016 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0015 0015 0015 0040 0015 0040 0015 0016 0015 0015 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 05BD"));
        patternsByButtonId.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0000 0022 0152 00A9 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 003F 0015 003F 0015 0015 0015 0016 0015 0015 0015 003F 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 003F 0015 003F 0015 003F 0015 0040 0015 003F 0015 003F 0015 0015 0015 05B9"));
        patternsByButtonId.put(R.id.menu_full, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.Ok, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.Ok_left, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.Ok_right, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 003F 0014 05C5"));
        patternsByButtonId.put(R.id.Ok_Up, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 05C5"));
        patternsByButtonId.put(R.id.OK_Down, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 05C5"));
        patternsByButtonId.put(R.id.red, buildIrPattern("0000 006D 0000 0022 0154 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 05C4"));
        patternsByButtonId.put(R.id.green, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 05C5"));
        patternsByButtonId.put(R.id.blue, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 05C4"));
        patternsByButtonId.put(R.id.yellow, buildIrPattern("0000 006D 0000 0022 0153 00AA 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 05C4"));
        // Looked up only after the pattern map is complete; the service name string matches
        // Context.CONSUMER_IR_SERVICE.
        irManager = (ConsumerIrManager) getActivity().getSystemService("consumer_ir");
        return rootView;
    }

    /**
     * Only delegates to the superclass; rootView, the animations, irManager and the pattern map
     * stay referenced by the fields after the view is destroyed.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * This method accepts a string of parameters of the structure like the examples given below
     * Payload: 0000 006D 0000 0014 0001 0001 0003 0001 0001 05AA
     * Payload: 0000 006D 0000 0022 00AA 00AA 0015 0015 0015 0016 0015 0015 0015 0015 0015 0015 0016 0015 0015 0015 0015 0040 0015 003F 0015 0040 0015 0015 0015 0015 0015 0016 0015 003F 0015 0040 0015 0015 0015 0015 0016 003F 0015 0015 0015 0016 0015 003F 0015 0015 0016 0015 0015 0015 0015 0040 0015 0015 0015 003F 0016 003F 0015 0015 0015 0040 0015 003F 0016 003F 0015 05A7
     * @return a comma separated string starting with the frequency, followed by the pattern
     */
    public final String buildIrPattern(String s) {

        //split the strings into a substrings on every space character, meaning this array will have elements like '00AA' '005F' directly instead of one big string
        ArrayList arrayList = new ArrayList(Arrays.asList(s.split(" ")));

        //remove the first element of this array, the leading 0000 field
        arrayList.remove(0);

        //remove the new first element of this array, which is the frequency
        String s1 = (String) arrayList.remove(0);

        //parse the extracted frequency from its hexadecimal representation
        int k = HexUtils.parseHex(s1, 16, arrayList, 0, 0);

        //parse every remaining element from hexadecimal; the helper returns the next index
        for (int i=0; i<arrayList.size(); i = HexUtils.convertEntry((String)arrayList.get(i),16,26,arrayList, i, i, 1)) {
        }

        // The builder receives elements of arrayList after insertFrequency has been applied to the
        // list, so what gets appended reflects that helper's changes to it.
        StringBuilder stringbuilder = new StringBuilder();
        // The parsed frequency field k becomes 1e6 divided by k times 0.241246, and the int cast
        // truncates toward zero; for example a k of 100 gives 1e6 / 24.1246, about 41451.7, which
        // becomes 41451. That int goes to insertFrequency with the list, and the helper's return
        // value replaces k as the number of elements to append. A k of 0 makes the division yield
        // Infinity, which the int cast turns into Integer.MAX_VALUE.
        k = HexUtils.insertFrequency(arrayList, (int) (1E06D / ((double)k * 0.241246D)), 0);
        // Only the first k elements are appended, with k taken from insertFrequency's return value
        // rather than from arrayList.size(), so the output length depends on that helper's result.
        // Every value, including the last, is followed by a comma.
        for(int j=0; j<k; j++)
            stringbuilder.append((String)arrayList.get(j) + ",");

        // The returned string ends with a comma. onClick splits it with String.split, which drops
        // trailing empty strings, so the final comma adds no empty value there; the first value is
        // read as the frequency and the rest as durations.
        return stringbuilder.toString();
    }

    /**
     * Handles every remote button press. It always gives click feedback, then transmits only when
     * the clicked ID has a stored pattern and the device reported the consumer IR feature.
     */
    @Override
    public final void onClick(View view) {

        // Feedback runs before the lookup, so it happens on every click of a registered button,
        // including buttons without a pattern and on devices without an emitter.
        ClickFeedback.perform(getActivity(), view);
        //create a local string variable that can store the mapped IR signal to that button.
        String pattern = (String)patternsByButtonId.get(view.getId());

        //if both the device has an IR emitter and the pattern for this button is not null, transmit the IR signal
        if(pattern != null && hasIrEmitter){
            // Because split drops the trailing empty string, values holds exactly the appended
            // elements: index 0 is the frequency and indices 1 onward are the durations.
            String[] values = pattern.split(",");
            //the first element is the frequency, the rest is the pattern
            int[] durations = new int[values.length - 1];
            // next holds i + 1, so one variable both reads the shifted element and advances the
            // loop.
            int next=0;
            // Worked example: values of {"38000","20","40"} gives durations of length 2; at i = 0,
            // next is 1 and durations[0] is 20; at i = 1, next is 2 and durations[1] is 40; then i
            // becomes 2 and the loop ends. A pattern with a single value yields an empty array and
            // the body never runs.
            for(int i=0; i<durations.length; i=next){
                next = i + 1;
                // Each value must be a decimal integer string; parseInt throws
                // NumberFormatException otherwise, and this call sits outside the try below.
                durations[i] = Integer.parseInt(values[next]);
                // Logs each duration string under the tag PATTERN at debug level, one entry per
                // element.
                Log.d("PATTERN",values[next]);
            }

            // The catch covers both transmit and the frequency parse, since NumberFormatException
            // is a subclass of IllegalArgumentException; a caught exception is printed and onClick
            // then returns normally.
            try {
                //transmit IR signal in first element of values[] which is in Hertz
                irManager.transmit(Integer.parseInt(values[0]), durations);
                // Logged only after transmit returns, so a FREQ entry means the call did not
                // throw.
                Log.d("FREQ",values[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
