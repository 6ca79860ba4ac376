/*
 * Builds a TV remote screen that sends infrared codes when its buttons are pressed. onCreateView
 * inflates the flipper layout and makes this fragment the click listener of each remote button. It
 * then converts each button's hex code once, through toIrPattern, into a comma-separated string
 * and stores it in irCodes under the button's view id. onClick looks up the pressed view's string,
 * splits it back into a carrier frequency and a pulse pattern, and sends both through
 * ConsumerIrManager when the device reports an IR emitter. hasIrEmitter, irCodes and irManager are
 * all set in onCreateView, so clicks depend on it having run first.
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
import java.util.List;

/**
 * Serves as the one shared click listener for the code buttons, which it tells apart only by view
 * id.
 */
public class IrRemoteFragment30 extends BaseFragment implements View.OnClickListener {


    public View rootView;

    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public Button flipperButton;

    /**
     * Boxed flag that onClick auto-unboxes, so it has to be assigned in onCreateView before any
     * click arrives.
     */
    public Boolean hasIrEmitter;

    /**
     * Maps a button's view id to the string built by toIrPattern. It stays null until onCreateView
     * fills it, and an id with no entry gives null on lookup.
     */
    public SparseArray irCodes = null;
    /**
     * Used only inside onClick's branch that also requires hasIrEmitter to be true.
     */
    public ConsumerIrManager irManager;

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container) {

        // attachToRoot is false, so the inflated view is returned to the caller here rather than
        // added to container.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);

        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // The platform fade animations, loaded from the application context, make the flipper
        // cross-fade when it switches between its children.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // The flipper toggle gets its own FlipperClickListener instead of this fragment, so its
        // presses never reach the IR lookup in onClick.
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 2));


        // Checked once each time the view is created; onClick reads this stored flag rather than
        // asking the package manager on every press.
        hasIrEmitter = getActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        Button mute = (Button) rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);

        Button power = (Button) rootView.findViewById(R.id.powerOnOff);
        power.setOnClickListener(this);

        Button buttonAV = (Button) rootView.findViewById(R.id.buttonAV);
        buttonAV.setOnClickListener(this);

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

        Button index = (Button) rootView.findViewById(R.id.index);
        index.setOnClickListener(this);

        Button chlist = (Button) rootView.findViewById(R.id.Ch_list);
        chlist.setOnClickListener(this);

         Button okup= (Button) rootView.findViewById(R.id.Ok_Up);
        okup.setOnClickListener(this);

        Button volup = (Button) rootView.findViewById(R.id.volume_UP);
        volup.setOnClickListener(this);

        Button chup = (Button) rootView.findViewById(R.id.channel_UP);
        chup.setOnClickListener(this);

        // Ok_left and Ok_right get this fragment as listener but have no irCodes entry below, so
        // pressing them only triggers click feedback.
        Button okl = (Button) rootView.findViewById(R.id.Ok_left);
        okl.setOnClickListener(this);

        Button ok = (Button) rootView.findViewById(R.id.Ok);
        ok.setOnClickListener(this);

        Button okr = (Button) rootView.findViewById(R.id.Ok_right);
        okr.setOnClickListener(this);

        Button voldown = (Button) rootView.findViewById(R.id.volume_DOWN);
        voldown.setOnClickListener(this);

        Button chdown = (Button) rootView.findViewById(R.id.channel_DOWN);
        chdown.setOnClickListener(this);

        Button okdown = (Button) rootView.findViewById(R.id.OK_Down);
        okdown.setOnClickListener(this);

        Button menu = (Button) rootView.findViewById(R.id.menu_full);
        menu.setOnClickListener(this);

        // The red, green, blue and yellow buttons are wired the same way and also have no code
        // below; onClick finds null for them and transmits nothing.
        Button red = (Button) rootView.findViewById(R.id.red);
        red.setOnClickListener(this);

        Button green = (Button) rootView.findViewById(R.id.green);
        green.setOnClickListener(this);

        Button blue = (Button) rootView.findViewById(R.id.blue);
        blue.setOnClickListener(this);

        Button yellow = (Button) rootView.findViewById(R.id.yellow);
        yellow.setOnClickListener(this);

        // Codes are converted once here rather than at click time, so a press only has to split
        // and parse the stored string.
        irCodes = new SparseArray();

        // hex IR codes, converted to frequency and pattern strings
        irCodes.put(R.id.powerOnOff,    toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.mute,          toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.buttonAV,      toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.button1,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.button2,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.button3,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.button4,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.button5,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.button6,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.button7,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.button8,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.button9,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.button0,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.index,         toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.Ch_list,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.volume_UP,        toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.volume_DOWN,        toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.channel_UP,         toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.channel_DOWN,         toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.menu_full,         toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.Ok,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.Ok_Up,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));
        irCodes.put(R.id.OK_Down,       toIrPattern("0000 006D 0022 0003 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 00AC 00AB 0015 0041 0015 0E3F"));

        // The manager is fetched even on devices without the IR feature; every transmit in onClick
        // is guarded by hasIrEmitter.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Works on a mutable ArrayList copy of the words because entries are removed and replaced in
     * place. The conversion loop moves its index to whatever HexUtils.convertEntry returns instead
     * of using i++. The result ends with a comma after the last entry, which onClick's split
     * ignores.
     */
    public final String toIrPattern(String raw) {
        // converts a hex IR code into a comma-separated string: carrier frequency first, then the pattern

        // convert string to list of hex words
        List r = new ArrayList(java.util.Arrays.asList(raw.split(" ")));

        // drop the format word
        r.remove(0);
        // freq
        int freq = HexUtils.parseHex((String) r.remove(0),16,r,0,0);

        // convert each remaining hex word in place
        for (int i = 0; i < r.size(); i=HexUtils.convertEntry((String) r.get(i),16,26,r,i,i,1));

        // Worked example: with freq = 100 the divisor is 24.1246, and 1000000.0 / 24.1246 ≈
        // 41451.46, which the int cast truncates to 41451. A freq of 0 makes the divisor 0.0, the
        // division gives infinity, and the cast yields Integer.MAX_VALUE.
        int carrierFrequency = (int) (1000000.0 / (freq * 0.241246));

        // onClick reads field 0 of the returned string as the carrier frequency, so index 0 of r
        // must hold it after this call. The returned count sets how many entries are joined below.
        int pulses = HexUtils.insertFrequency(r, carrierFrequency,0);

        String rr="";
        // Each entry is cast to String, so every entry below pulses must be a String by now. Each
        // entry is followed by a comma: entries "38000", "10" and "20" with pulses 3 give
        // "38000,10,20,".
        for (int i=0;i<pulses;i++) rr=(rr + (String)r.get(i) + ",");
        return rr;
    }

    @Override
    public final void onClick(View v) {

        // Feedback comes first and happens for every registered button, whether or not anything is
        // transmitted afterwards.
        ClickFeedback.perform(getActivity(), v);

            // Views without an irCodes entry, such as the colour buttons, give null here.
            String irPattern = (String) irCodes.get(v.getId());

        // The && short-circuits, so hasIrEmitter is unboxed only when a pattern was found.
        if (irPattern != null && hasIrEmitter)
            {
                // String.split drops trailing empty strings, so the trailing comma adds no empty
                // field: "38000,10,20," splits into three parts, which gives frequency 38000 and
                // pattern {10, 20}.
                String[] strgs = irPattern.split(",");
                // The array is one shorter than the split result because field 0 holds the
                // frequency, which is also why the loop reads index i + 1.
                int[] intgs = new int[strgs.length - 1];
                for (int i = 0; i < intgs.length; i++) {
                    intgs[i] = Integer.parseInt(strgs[i + 1]);
                    Log.d("PATTERN",strgs[i + 1]);
                }
                try {
                    // ConsumerIrManager.transmit takes the carrier in hertz and a pattern of
                    // alternating on and off durations in microseconds. An
                    // IllegalArgumentException it throws is printed and the press is otherwise
                    // dropped.
                    irManager.transmit(Integer.parseInt(strgs[0]), intgs);
                    Log.d("FREQ",strgs[0]);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            else
            {
                hasIrEmitter.getClass();
            }
    }
}
