/*
 * Turns a tap on a remote button into an infrared transmission. onCreateView inflates the flipper
 * layout and gives the view flipper a fade animation and its own FlipperClickListener. It
 * registers this fragment as click listener on 29 buttons, converts 28 Pronto hex strings into
 * comma-separated decimal patterns keyed by button view id, and fetches the ConsumerIrManager.
 * onClick looks up the tapped view's id in that map, splits the stored pattern into a carrier
 * frequency and an int array of durations, and transmits it when the device reports the consumer
 * IR feature. All state that onClick reads (irCodes, hasIrEmitter, irManager) is filled in
 * onCreateView.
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
 * <pre>
 * Represents a TV remote that sends IR codes through the device's IR emitter.
 * A flipper button switches between the remote's views.
 * This consists of 29 buttons.
 * </pre>
 */
public class IrRemoteFragment28 extends BaseFragment implements View.OnClickListener {

    /**
     * Boxed flag that onClick unboxes in its condition. onCreateView assigns it before any remote
     * button gets this fragment as listener, so it is set whenever onClick can run.
     */
    public Boolean hasIrEmitter;

    /**
     * Inflated layout root; every later findViewById call in onCreateView searches inside it, so
     * it has to be assigned first.
     */
    public View rootView;
    /**
     * Raw map from button view id to a String built by buildPattern: the decimal carrier
     * frequency, then decimal durations, each followed by a comma. onClick casts the values back
     * to String.
     */
    public SparseArray irCodes;
    public Button flipperButton;
    /**
     * Gets its in and out animations from the two fields below, so each page switch cross-fades.
     */
    public ViewFlipper viewFlipper;
    /**
     * Loaded from the platform fade_in and fade_out resources rather than app resources.
     */
    public Animation inAnimation, outAnimation;

    /**
     * Only used inside onClick, behind the check that the consumer IR feature is present.
     */
    public ConsumerIrManager irManager;

    /**
     * Builds the whole remote for one view instance, inflating rootView before any lookups and
     * reading the IR feature flag before the remote buttons are wired. Every call re-parses all
     * Pronto strings into a new map, so the map keys always match the ids of the freshly inflated
     * buttons. The two-argument signature is the BaseFragment override rather than the
     * three-argument framework one.
     */
    @SuppressWarnings("Convert2Diamond")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the container only supplies layout parameters and the caller
        // attaches the returned view.
        rootView =
                inflater.inflate(R.layout.view_flipper, container, false);
        flipperButton = (Button) rootView
                .findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView
                .findViewById(R.id.viewflipper);
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // method assumes an attached fragment.
        inAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
                android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),
                android.R.anim.fade_out);
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);
        // The flipper button gets a separate listener object instead of this fragment, so its
        // clicks never reach onClick and it needs no entry in irCodes.
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 3));
        // Checked once per view creation. When the feature is missing, buttons still give click
        // feedback in onClick but nothing is transmitted.
        hasIrEmitter = requireActivity()
                .getApplicationContext()
                .getPackageManager()
                .hasSystemFeature("android.hardware.consumerir");
        // Find the buttons and set their onClickListener to the same listener
        // (that's us!)
        ((Button) rootView.findViewById(R.id.mute))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.powerOnOff))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.buttonAV))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button0))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button1))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button2))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button3))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button4))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button5))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button6))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button7))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button8))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button9))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.index))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ch_list))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok_Up))
                .setOnClickListener(this);
        ((Button) rootView
                .findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.channel_UP))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok_left))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok_right))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.volume_DOWN))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.channel_DOWN))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.OK_Down))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.menu_full))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.red))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.green))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.blue))
                .setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.yellow))
                .setOnClickListener(this);

        // A new map for each view. The 28 entries below cover every registered button except
        // index, so a click on index finds null and sends nothing.
        irCodes = new SparseArray();

        // IR codes per button, in Pronto hex format

        irCodes.put(
                R.id.powerOnOff,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // Every string shares the same first six words and the same last six words. Only the
        // middle pairs differ, and those differences are what set one button's code apart from
        // another's.
        irCodes.put(
                R.id.mute,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.buttonAV,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // Digit keys are stored in the same way. The key is always the view id, so renaming an id
        // in the layout needs the same change here.
        irCodes.put(
                R.id.button1,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.button2,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.button3,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.button4,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.button5,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.button6,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.button7,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.button8,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.button9,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.button0,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // From here the map key order differs from the listener order above, which does not matter
        // because SparseArray lookups go by id.
        irCodes.put(
                R.id.Ch_list,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.volume_UP,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.volume_DOWN,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.channel_UP,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.channel_DOWN,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.menu_full,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.Ok,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // The four direction keys follow the same format. Only Ok_left, Ok_right, Ok_Up and
        // OK_Down are keyed here; the similarly named ids must match the layout exactly, including
        // case.
        irCodes.put(
                R.id.Ok_left,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.Ok_right,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.Ok_Up,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(
                R.id.OK_Down,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        // Colour keys have the same fixed opening and closing words as every other entry.
        irCodes.put(R.id.red,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.green,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.blue,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));
        irCodes.put(R.id.yellow,
                buildPattern("0000 006D 0022 0002 0157 00AC 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689 0157 0056 0015 0E94"));

        // Fetched after the map is built. Only onClick needs it, and onClick cannot run before
        // this method returns the view.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        // The returned view is the one holding every button wired above.
        return rootView;
    }

    /**
     * Only delegates to the superclass. rootView, irCodes, irManager and the other fields keep
     * their references after the view is destroyed, until the next onCreateView replaces them.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Turns one space-separated Pronto hex string into the comma-separated form that onClick
     * reads, with the carrier in Hz first and the converted entries after it. The list is changed
     * in place through HexUtils: the header and frequency words are removed from the front, and
     * the loop rewrites entries starting at each index returned by convertEntry. insertFrequency
     * then places the Hz value and returns how many leading entries to emit. The trailing comma is
     * harmless, because String.split drops trailing empty strings.
     */
    public final String buildPattern(String irStr) {
        // Convert the IR data string to a pattern

        ArrayList irList = new ArrayList(Arrays.asList(irStr.split(" ")));

        // Remove the header word on the front of the string
        irList.remove(0);

        // Extract the carrier frequency
        int frequency = HexUtils.parseHex((String) irList.remove(0), 16, irList, 0, 0);

        // Convert from hexadecimal to decimal for the remainder of the string
        for (int i = 0; i < irList.size(); i = HexUtils.convertEntry((String) irList.get(i), 16, 26, irList, i, i, 1)) {
        }

        // Pass the carrier frequency in Hz, derived from the Pronto frequency code
        int count = HexUtils.insertFrequency(irList, (int) (1E06 / (frequency * 0.241246)), 0);
        // Worked frequency: the frequency word 006D is 109, so the expression above gives 1E06 /
        // (109 * 0.241246) = 1E06 / 26.296, about 38029 after the int cast. onClick expects this
        // value as the first field.
        String irStrFormat = "";
        // pos runs from 0 to count - 1. If count is 0 the loop is skipped and an empty string is
        // returned, which onClick splits into one empty field.
        int pos = 0;

        while (pos < count) {
            // Entries are appended in list order, so the alternating on and off durations keep the
            // sequence that transmit expects. Entries past count are left out.
            irStrFormat = (irStrFormat + (String) irList.get(pos) + ",");
            ++pos;
        }

        // Example shape: a frequency of 38029 followed by durations 100 and 200 comes out as
        // "38029,100,200,".
        return irStrFormat;
    }

    /**
     * Shared handler for every remote button except the flipper button. Click feedback comes
     * first, so buttons without a code and devices without IR still respond. It then recovers the
     * frequency and durations from the stored string and calls transmit.
     */
    @Override
    public final void onClick(View view) {
        // Runs for every click, whether or not a code is sent afterwards.
        ClickFeedback.perform(requireActivity(), view);
        // The lookup uses the same view id that onCreateView used as the key. SparseArray.get
        // returns null for an id with no entry, such as index.
        String pattern = (String) irCodes.get(view.getId());

        // pattern is tested first, so the && short-circuits before hasIrEmitter is unboxed.
        if (pattern != null && hasIrEmitter) {
            String[] array = pattern.split(",");
            // The array is one slot shorter than the field count because field 0 holds the
            // frequency. For example, "38029,100,200," splits into three fields and gives the
            // pattern {100, 200}.
            int[] pat = new int[array.length - 1];

            for (int i = 0; i < pat.length; ++i) {
                // Fields are offset by one. A non-integer field here throws NumberFormatException
                // outside the try below, so that error is not caught here.
                pat[i] = Integer.parseInt(array[i + 1]);
                // Each duration is logged under the tag PATTERN before anything is transmitted.
                Log.d("PATTERN", array[i + 1]);
            }

            // NumberFormatException extends IllegalArgumentException, so this catch covers an
            // unparsable frequency field as well as transmit rejecting the frequency or pattern.
            // Either way the stack trace is printed and the click does nothing more.
            try {
                int frequency = Integer.parseInt(array[0]);
                // transmit takes the carrier in Hz and reads the pattern as alternating on and off
                // durations in microseconds, so the values built by buildPattern have to be in
                // that unit.
                irManager.transmit(frequency, pat);
                // Logged only after transmit returns without throwing.
                Log.d("FREQ", array[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
