/*
 * Builds a TV remote screen. It inflates a flipper layout with fading page changes, points each
 * key button at this fragment, and stores one comma-separated code string per key in irCodes,
 * keyed by view id. buildPulsePattern converts each code string once, at view creation. onClick
 * passes the first value to ConsumerIrManager.transmit as the carrier frequency and the remaining
 * values as the pattern. onCreateView must run before any click, because it is what fills irCodes,
 * hasIrEmitter and irManager.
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
 * The fragment is its own click listener for every key button. All per-key behaviour goes through
 * the single onClick, which tells keys apart only by the clicked view's id.
 */
public class IrRemoteFragment72 extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated layout, kept so the view lookups and the return value of onCreateView use the same
     * tree.
     */
    public View rootView;
    public Button flipperButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    /**
     * Boxed Boolean that is unboxed in onClick's condition. It is assigned in onCreateView before
     * that method returns, so it is set by the time any button can be clicked.
     */
    public Boolean hasIrEmitter;
    /**
     * Obtained in onCreateView. onClick uses it only after hasIrEmitter is true, so devices that
     * do not report the feature never reach the transmit call.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw SparseArray mapping a button's view id to the String that buildPulsePattern produced for
     * it. onClick casts the values back to String. Ids with no entry make get return null.
     */
    public SparseArray irCodes;

    /**
     * Wires the screen in a fixed order: flipper and animations, the IR feature flag, click
     * listeners, then the code table and the IR manager. Everything onClick reads is assigned
     * before the view is returned.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false, so the view is not added to container here; the caller receives
        // it through the return value instead.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        // View Flipper Stuff
        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        // Pages of the flipper hold the key buttons; flipperButton is the control that changes
        // pages.
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // The animations are loaded from the application context rather than the activity. The
        // same Animation objects are reused for every page change.
        fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        // With both animations set, each page change fades the outgoing page out while the
        // incoming one fades in.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The listener is handed this fragment and the byte value 21. Page switching is left to
        // that listener rather than to onClick.
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 21));


        // The literal is the platform's consumer IR feature name. The result decides in onClick
        // whether anything is transmitted at all.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        ((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button0)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button1)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button2)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button3)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button4)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button5)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button6)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button7)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button8)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.button9)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.index)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.red)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.green)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button) rootView.findViewById(R.id.yellow)).setOnClickListener(this);


        // Filled once per onCreateView. A second call replaces the table with a fresh one, so
        // codes never accumulate across view recreations.
        irCodes = new SparseArray();

        // POWER
        irCodes.put(R.id.powerOnOff, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 0015 0015 003F 0015 0015 " +
                        "0015 0015 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 0015 0015 003F " +
                        "0015 003F 0015 0015 0015 003F 0015 003F " +
                        "0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // MUTE
        irCodes.put(R.id.mute, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // AV
        irCodes.put(R.id.buttonAV, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // 1
        irCodes.put(R.id.button1, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // 2
        irCodes.put(R.id.button2, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // 3
        irCodes.put(R.id.button3, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // 4
        irCodes.put(R.id.button4, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 003F 0015 003F 0015 0015 " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 003F 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // 5
        irCodes.put(R.id.button5, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 0015 " +
                        "0015 003F 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // 6
        irCodes.put(R.id.button6, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // 7
        irCodes.put(R.id.button7, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // 8
        irCodes.put(R.id.button8, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // 9
        irCodes.put(R.id.button9, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 0015 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // 0
        irCodes.put(R.id.button0, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // VOLUME
        irCodes.put(R.id.volume_UP, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 0015 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 0015 0015 003F 0015 003F " +
                        "0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // Each put stores the already-converted string, so the hex parsing cost is paid once here
        // instead of on every click. If an id were put twice, the later string would replace the
        // earlier one.
        irCodes.put(R.id.volume_DOWN, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 0015 " +
                        "0015 003F 0015 0015 0015 003F 0015 003F " +
                        "0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // CHANNEL
        irCodes.put(R.id.channel_UP, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // Like the other codes, this string starts with the same leading tokens. buildPulsePattern
        // drops the first and uses the second for the frequency, so only the later tokens
        // distinguish one key from another.
        irCodes.put(R.id.channel_DOWN, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 0015 0015 003F 0015 003F " +
                        "0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // MENU & OK
        irCodes.put(R.id.menu_full, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 003F 0015 0015 0015 003F " +
                        "0015 003F 0015 0015 0015 0015 0015 0015 " +
                        "0015 0015 0015 0015 0015 003F 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // These direction keys share the table with the others. Index, Ch_list, Ok, red, green,
        // blue and yellow have click listeners but no entry, so clicking them only triggers the
        // click feedback in onClick.
        irCodes.put(R.id.Ok_left, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 0015 " +
                        "0015 003F 0015 0015 0015 003F 0015 003F " +
                        "0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // Keyed by the same R.id value that the button registration above uses. A mismatched id
        // here would leave the button silent, with no error.
        irCodes.put(R.id.Ok_right, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 0015 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 0015 0015 003F 0015 003F " +
                        "0015 003F 0015 036E 014F 00A7 0015 0D7B"));


        // The key's value is the converted pattern string, not the hex text. onClick never sees
        // the original tokens.
        irCodes.put(R.id.Ok_Up, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 003F 0015 003F 0015 0015 " +
                        "0015 0015 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 003F 0015 0015 0015 003F 0015 003F " +
                        "0015 003F 0015 036E 014F 00A7 0015 0D7B"));

        // Last code entry; the manager is fetched after the table is complete.
        irCodes.put(R.id.OK_Down, buildPulsePattern(
                "0000 006D 002C 0002 014F 00A7 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 003F " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 003F 0015 003F " +
                        "0015 003F 0015 003F 0015 003F 0015 003F " +
                        "0015 0015 0015 003F 0015 0015 0015 0015 " +
                        "0015 0015 0015 0015 0015 0015 0015 0015 " +
                        "0015 003F 0015 0015 0015 003F 0015 003F " +
                        "0015 003F 0015 036E 014F 00A7 0015 0D7B"));


        // The cast assumes the service lookup returns a ConsumerIrManager. onClick only
        // dereferences it when hasIrEmitter is true.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        // By this point irCodes, hasIrEmitter and irManager are all set, which is what onClick
        // relies on.
        return rootView;
    }

    /**
     * Adds nothing beyond the superclass; irCodes and irManager stay referenced until the fragment
     * itself is released.
     */
    @Override
    public final void onDestroy() {
        // Must stay, since a fragment that overrides onDestroy without calling through fails at
        // runtime.
        super.onDestroy();
    }

    // Converts a space-separated hex IR code into a comma-separated list of values
    public final String buildPulsePattern(String LIRCPattern) {
        // Raw ArrayList holding the code's tokens; HexUtils reads and rewrites it in place.
        ArrayList arrayList;
        // Copied into a new ArrayList because the list from Arrays.asList is fixed-size. The
        // remove calls below would throw UnsupportedOperationException on it.
        arrayList = new ArrayList(Arrays.asList(LIRCPattern.split(" ")));
        // The first token is discarded without being read. Each code string therefore needs at
        // least two tokens before the frequency token is taken.
        arrayList.remove(0);
        // Removing the second token shifts everything left, so the per-entry loop below starts at
        // index 0 on the first timing token. The removed token is turned into timePulse.
        int timePulse = HexUtils.parseHex((String) arrayList.remove(0), 16, arrayList, 0, 0);
        // each call converts the entry at i and returns the next index
        for (int i = 0; i < arrayList.size(); i = HexUtils.convertEntry((String) arrayList.get(i), 16, 26, arrayList, i, i, 1)) {
        }

        // Turns timePulse into a whole number through double arithmetic, with the cast truncating.
        // For instance, a timePulse of 100 gives 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 ≈
        // 41451.46, which becomes 41451. A timePulse of 0 divides by zero in double arithmetic and
        // yields Integer.MAX_VALUE after the cast.
        int timePulseLIRC = (int) ((1000000.0d / (timePulse * 0.241246d)));

        // The list is changed in place, and the returned count l limits how many entries are
        // joined below. Entries past index l are never emitted.
        int l = HexUtils.insertFrequency(arrayList, timePulseLIRC, 0);
        // Built up by string concatenation, one value at a time.
        String pattern = "";


        // Every value, including the last, is followed by a comma. With entries "38000" and "100"
        // and l of 2, the result is "38000,100,".
        for (int i = 0; i < l; i++) {
            pattern = (pattern + (String) arrayList.get(i) + ",");
        }

        // The trailing comma does no harm to onClick, because String.split drops the empty string
        // it leaves at the end.
        return pattern;
    }

    /**
     * Runs for every registered button. Only ids present in irCodes can cause a transmission, and
     * only when the device has an IR emitter.
     */
    @Override
    public final void onClick(View v) {

        // Feedback happens before the lookup, so buttons without a code still give feedback.
        ClickFeedback.perform(requireActivity(), v);

        // SparseArray.get returns null for ids with no code, which the check below turns into a
        // no-op.
        String patternString = (String) irCodes.get(v.getId());
        int[] pattern;

        // The null check comes first in the && chain, so a missing code is rejected before
        // hasIrEmitter is unboxed.
        if (patternString != null && hasIrEmitter) {

            // Index 0 is the frequency value, and the rest are pattern values in the order
            // buildPulsePattern joined them. For "38000,100," the split gives {"38000", "100"}.
            String[] singStr = patternString.split(",");
            // One slot fewer than the split result, since the first value is passed separately as
            // the frequency. A string holding only a frequency gives an empty pattern.
            pattern = new int[singStr.length - 1];

            // K caches the length, so the bound is computed once.
            for (int i = 0, K = pattern.length; i < K; i++) {
                // Offset by one to skip the frequency at singStr[0]. With the example above,
                // pattern[0] becomes 100.
                pattern[i] = Integer.parseInt(singStr[i + 1]);
                // Logs every pattern value in order under the PATTERN tag.
                Log.d("PATTERN", singStr[i + 1]);
            }

            try {
                // transmit takes the carrier frequency and the on/off pattern as separate
                // arguments. This is why the first value was kept out of the pattern array.
                irManager.transmit(Integer.parseInt(singStr[0]), pattern);
                Log.d("FREQ", singStr[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

    }

}
