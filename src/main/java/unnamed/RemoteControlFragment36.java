/*
 * Builds a remote-control screen whose key buttons send infrared signals through the platform
 * ConsumerIrManager. onCreateView inflates the layout, sets up a view flipper with fade
 * animations, registers this fragment as the click listener for every key button, and fills
 * irCodes by passing each hard-coded hex string through buildIrPattern, which uses HexUtils to
 * produce a comma-separated string with the frequency first. onClick looks up the pressed view's
 * id in irCodes, splits that string back into a carrier frequency and an int array, and transmits
 * only when an IR emitter was reported. irCodes, hasIrEmitter and irManager are set in
 * onCreateView and read in onClick, so clicks depend on the view having been created.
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

import java.util.ArrayList;
import java.util.Arrays;

import renlevia.universal.tv.remote.control.R;

/**
 * Acts as the single click listener for all key buttons, telling them apart only by view id, which
 * is also the key used in irCodes.
 */
public class RemoteControlFragment36 extends BaseFragment implements View.OnClickListener
{
    /**
     * Flips between the children of the inflated layout, each change faded in and out by the two
     * animations below.
     */
    public ViewFlipper viewFlipper;
    /**
     * Button that drives the flipper; it gets its own listener, so its clicks never reach onClick
     * here.
     */
    public Button flipperButton;
    /**
     * Loaded once per view creation from the platform fade resources and reused for every flip.
     */
    public Animation fadeInAnimation, fadeOutAnimation;
    /**
     * Inflated layout; every button lookup in onCreateView searches it, and it is the value
     * returned to the caller.
     */
    public View rootView;

    // The ConsumerIrManager, obtained from the host's system services
    public ConsumerIrManager irManager;


    // SparseArray containing the infrared patterns for various keys
    // The items in this array are stored with the id of the button as the id.
    public SparseArray irCodes;
    /**
     * Boxed flag set once in onCreateView from the package manager feature check; onClick unboxes
     * it, so it must be assigned before the first click.
     */
    public Boolean hasIrEmitter;


    /**
     * The platform recreates fragments through a public no-argument constructor, so this one only
     * delegates to the base class.
     */
    public RemoteControlFragment36(){
        super();
    }

    /**
     * Order here is inflate, find and animate the flipper, register key listeners, build every IR
     * pattern, then fetch the IR service; listeners only fire after the view is returned, so all
     * shared fields are set by then.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the inflated view is returned to the caller rather than added
        // to the container here.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        // Both lookups rely on these ids existing in the view_flipper layout; a missing id yields
        // null and the following calls would fail.
        flipperButton = (Button)rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // The application context is used for loading, and the same Animation objects are shared
        // by the flipper's in and out transitions.
        fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        // With these set, each change of the displayed child fades the new child in and the old
        // one out.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        // The flipper listener receives this fragment and the byte 4; its handling lives in
        // FlipperClickListener, not in onClick.
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 4));

        // Check whether the device has an IR emitter
        this.hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // Setup the Buttons and add the OnClickListener
        Button button = (Button) rootView.findViewById(R.id.mute);
        // The local button variable is reused for each lookup; every key registered below also has
        // a matching irCodes entry, so adding a key needs both a registration here and a put
        // further down.
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.powerOnOff);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.buttonAV);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button0);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button1);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button2);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button3);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button4);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button5);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button6);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button7);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button8);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.button9);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.index);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.Ch_list);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.Ok_Up);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.volume_UP);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.channel_UP);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.Ok_left);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.Ok);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.Ok_right);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.volume_DOWN);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.channel_DOWN);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.OK_Down);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.menu_full);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.red);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.green);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.blue);
        button.setOnClickListener(this);

        button = (Button) rootView.findViewById(R.id.yellow);
        button.setOnClickListener(this);


        // Create the SpareArray to hold the IR Codes.
        irCodes = new SparseArray();

        // Add the Patterns to the SpareArray and key them by the
        // associative id.
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        // Each put converts its hex string once at view creation, so onClick only has to split the
        // stored comma string; a repeated id would replace the earlier value, since
        // SparseArray.put overwrites.
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0063 0021 04F1"));
        irCodes.put(R.id.button1, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.button2, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.button3, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.button4, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.button5, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05ED 0155 0055 0015 0E39"));
        irCodes.put(R.id.button6, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.button7, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.button8, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.button9, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.button0, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.index, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.Ch_list, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0021 0021 0021 0021 0063 0021 0021 0021 04F1"));
        irCodes.put(R.id.Ok, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0063 0021 0021 0021 0021 0021 04F1"));
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0063 0021 0021 0021 0021 0021 04F1"));
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0021 0021 0063 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0063 0021 0021 0021 0063 0021 04F1"));
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 0000 001A 0085 0085 0021 0063 0021 0021 0021 0021 0021 0063 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0063 0021 0021 0021 0021 0021 0021 0021 0063 0021 0063 0021 0021 0021 0063 0021 0021 0021 0063 0021 0063 0021 0063 0021 0021 0021 0063 0021 0063 0021 04F1"));
        irCodes.put(R.id.red, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.green, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.blue, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 05EE 0155 0055 0015 0E3A"));
        irCodes.put(R.id.yellow, buildIrPattern("0000 006D 0022 0002 0155 00AA 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 05EE 0155 0055 0015 0E3A"));


        // Get a reference to the ConsumerIrManager
        irManager = (ConsumerIrManager)requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        // irManager is fetched last, after all patterns are built; nothing in this method uses it,
        // only onClick does.
        return rootView;
    }

    /**
     * Only delegates to the base class; the shared fields keep their values.
     */
    @Override
    public final void onDetach(){
        // Required call to the superclass implementation of the lifecycle callback.
        super.onDetach();
    }


    // This method transforms the raw hex IR Codes to the comma separated
    // format (frequency first) used when transmitting the IR Pattern

    public final String buildIrPattern(String pattern)
    {
        // Returned by HexUtils.parseHex and used only in the frequency formula
        // (int)(1000000/(periodBase*0.241246)); for a periodBase of 100 that is 1000000/24.1246 ≈
        // 41451.5, truncated to 41451. A periodBase of 0 divides by 0.0, giving Infinity, which
        // the int cast turns into Integer.MAX_VALUE.
        int periodBase;                         // The base period for this pattern
        // Taken from HexUtils.insertFrequency after the frequency is inserted, so it bounds the
        // output loop.
        int elementCount;                       // Number of elements to write to the output
        // Raw ArrayList holding String tokens, so each read needs a cast to String.
        ArrayList parsedPattern;                // The pattern after processing
        // Arrays.asList returns a fixed-size list whose remove throws
        // UnsupportedOperationException, so it is copied into an ArrayList before the removals
        // below; splitting on a single space means two adjacent spaces would yield an empty token.
        parsedPattern = new ArrayList(Arrays.asList(pattern.split(" ")));   // Split string on spaces
        // The first token is discarded without checking its value.
        parsedPattern.remove(0);                                // Remove string 0000
        // The second token is removed before it is parsed, so once this returns, position 0 of
        // parsedPattern holds the first remaining entry and the loop starts there.
        periodBase = HexUtils.parseHex(
                (String) parsedPattern.remove(0),16, parsedPattern,0,0); // Parse base period (and remove from the parsedPattern)

        // The loop trusts convertEntry to return a larger index each time; a returned index that
        // does not grow would never end the loop.
        int index = 0;                                          // Represents the current element of the array to be processed
        // Each pass hands the current token, its position and the list to HexUtils.convertEntry
        // and continues from the index it returns; if the two removals left the list empty, the
        // loop body never runs.
        while(index < parsedPattern.size()) {
            // Converts the hex string at the current element and
            // returns the index of the next element to process
            index = HexUtils.convertEntry((String) parsedPattern.get(index),16,26,
                    parsedPattern, index,index,1);
        }
        // Pass the frequency derived from the base period and get the element count
        elementCount = HexUtils.insertFrequency(parsedPattern,(int)((1000000/(periodBase*0.241246))),0);
        // Starts empty and grows by string concatenation; the first value written is the one
        // HexUtils.insertFrequency placed at the front, which onClick reads as the frequency.
        String outputPattern = "";        // Output Pattern (comma separated values)
        // Bounded by elementCount rather than the list size, so any entries past elementCount are
        // left out of the output.
        for (int i = 0; i < elementCount; i++) {
            // Every value, including the last, is followed by a comma; a list of "38000", "10",
            // "20" with elementCount 3 gives "38000,10,20,".
            outputPattern = (outputPattern + (String) parsedPattern.get(i) + ",");
        }
        // The trailing comma does no harm because String.split drops trailing empty strings, so
        // onClick sees three parts for the example above; an elementCount of 0 returns an empty
        // string.
        return outputPattern;
    }



    /**
     * Runs for every key button registered in onCreateView; views without an irCodes entry, or a
     * device without an emitter, get the feedback and nothing is transmitted.
     */
    @Override
    public final void onClick(View v) {
        // Give feedback for the pressed view.
        String pattern;
        // Feedback is given before the lookup, so it happens on every click whether or not a
        // pattern is sent.
        ClickFeedback.perform(requireActivity(), v);

         // Make sure that the button was there and thes device has an emitter.
        if ((pattern = (String)(irCodes.get(v.getId()))) != null && hasIrEmitter.booleanValue()) {
            // Extract the String.
            String[] patternStr = pattern.split(",");
            // One slot shorter than the token count because token 0 is the frequency;
            // "38000,10,20" splits into three tokens and gives an array of two values, 10 and 20.
            int[] irPattern = new int[(patternStr.length)-1];    // First element is the frequency
            for (int i = 0; i < patternStr.length-1; i++) {
                // Shifted by one so that irPattern[0] takes token 1; the string is re-parsed on
                // every click rather than cached as ints.
                irPattern[i] = Integer.parseInt(patternStr[i+1]);
                // Logs each pattern value under the PATTERN tag as it is parsed.
                Log.d("PATTERN",patternStr[i+1]);
            }
            try {
                // ConsumerIrManager.transmit takes the carrier frequency in hertz and an array of
                // alternating on and off durations in microseconds; token 0 is parsed again here
                // for the frequency.
                irManager.transmit(Integer.parseInt(patternStr[0]), irPattern);
                // Logged only when transmit returned without throwing.
                Log.d("FREQ",patternStr[0]);
            }
            catch (IllegalArgumentException e) {
                // An IllegalArgumentException from transmit is printed and the click ends without
                // further action; other exceptions are not caught here.
                e.printStackTrace();
            }
        }

    }

}
