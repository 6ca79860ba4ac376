/*
 * Drives a TV remote screen that sends infrared commands through the phone's consumer IR emitter.
 * onCreateView inflates a ViewFlipper layout and wires one button to page through it. It registers
 * this fragment as the click listener for 29 remote keys and fills buttonCodes with one encoded
 * string per key id, each made by passing a fixed hex code through encodeIrCode. On a press,
 * onClick looks up that string, splits it back into a carrier frequency and an int pattern, and
 * hands both to ConsumerIrManager. All state is shared through the fields set in onCreateView, so
 * onClick depends on that method having run first.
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
 * Implements View.OnClickListener itself so a single onClick serves every remote key;
 * flipperButton is the only control given a different listener, FlipClickListener.
 */
public class IrRemoteFragment23 extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated layout that every findViewById call in onCreateView searches; the views below are
     * all found inside it.
     */
    public View rootView;
    /**
     * Paged container advanced by flipperButton; it cycles through its child pages and holds no IR
     * logic of its own.
     */
    public ViewFlipper viewFlipper;
    /**
     * Platform fade-in, set as the flipper's in animation so an entering page fades in.
     */
    public Animation fadeInAnimation;
    /**
     * Platform fade-out, set as the flipper's out animation so the leaving page fades out at the
     * same time.
     */
    public Animation fadeOutAnimation;
    /**
     * The only button routed to FlipClickListener instead of onClick, so pressing it never reaches
     * the IR code lookup.
     */
    public Button flipperButton;

    /**
     * Fetched at the end of onCreateView and used only inside the hasIrEmitter branch of onClick,
     * so devices that report no consumer IR never reach transmit.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed flag set once per view creation from PackageManager.hasSystemFeature and unboxed in
     * onClick before any transmit.
     */
    public Boolean hasIrEmitter;
    /**
     * Raw SparseArray keyed by view id, each value being the comma separated string from
     * encodeIrCode. Because it is raw, get returns Object and onClick casts back to String; a
     * second put with the same id would replace the earlier string.
     */
    public SparseArray buttonCodes;

    /**
     * Builds the view and every piece of state onClick reads, in this order: views and animations,
     * the IR feature check, the click listeners, the code map, then the IR service. Registering
     * listeners before the map is filled leaves no gap, because clicks are delivered on the UI
     * thread only after this method has returned. All 29 encodeIrCode calls run here, so their
     * parsing cost is paid each time the view is created.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        //inflate the layout (view) of this fragment
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        // Found through rootView, so these ids must exist in the view_flipper layout or the cast
        // and later calls fail.
        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // requireContext throws IllegalStateException when the fragment is not attached; during
        // view creation it is attached, so the call succeeds here.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        // Setting both animations makes every showNext a cross-fade between the leaving and the
        // entering page.
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);

        //with this method we initialize the listeners, which allow the app to respond to actions
        flipperButton.setOnClickListener(new FlipClickListener());

        // Verifies if the phone has an ir Emitter by accessing its system features.
        PackageManager infoService = getActivity().getApplicationContext().getPackageManager();
        // Evaluated on each view creation; when false, onClick skips the whole send branch, so the
        // code map is still built but never transmitted.
        hasIrEmitter = infoService.hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        //Initialize the button clicks
        ((Button)rootView.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button0)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button1)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button2)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button3)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button4)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button5)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button6)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button7)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button8)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button9)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.index)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.red)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.green)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.yellow)).setOnClickListener(this);

        //put everything together in a map that serves as a dictionary, each key is a button and it has a value, which is its ir code
        buttonCodes = new SparseArray();

        //each ir code is a string of hex values, represented like this
        String codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 04DF";
        //and then encodeIrCode turns it into a comma separated string:
        //the carrier frequency followed by the pattern values
        codes = encodeIrCode(codes);
        //then the resulting string returned is added to the map
        buttonCodes.put( R.id.powerOnOff, codes );
        // Each block below repeats the same three steps with its own hex code and view id. Exactly
        // the 29 ids registered above get an entry, so the null check in onClick passes for every
        // remote key.
        codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF";
        codes = encodeIrCode(codes);
        buttonCodes.put( R.id.mute, codes );
		// Reassigning the same local codes variable is harmless, because put stores the current
		// string before the next hex literal replaces it.
		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.buttonAV, codes );

		// Digits are stored button1 to button9 first and button0 last; the order of puts has no
		// effect, since SparseArray keeps its keys sorted and lookups are by id.
		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.button1, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.button2, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.button3, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.button4, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.button5, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.button6, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.button7, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.button8, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.button9, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.button0, codes );

		// Colour keys follow the same scheme; only the hex values and target ids differ from the
		// digit block.
		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.red, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.green, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.blue, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.yellow, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.Ch_list, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.index, codes );

		// Navigation keys around Ok, plus volume and channel keys below, each get their own code,
		// so the map ends with one entry per remote key.
		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.Ok_Up, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.Ok, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.Ok_left, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.Ok_right, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.OK_Down, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.volume_UP, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.volume_DOWN, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.channel_UP, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.channel_DOWN, codes );

		codes = "0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 04DF";
		codes = encodeIrCode(codes);
		buttonCodes.put( R.id.menu_full, codes );

        //get the ir transmitter service
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        //return the initialized view
        return rootView;
    }

    //shows the next view of the flipper
    private class FlipClickListener implements View.OnClickListener {
        /**
         * showNext wraps from the last page back to the first, so repeated presses cycle through
         * all pages with the fades set in onCreateView.
         */
        public void onClick(View v) {
            viewFlipper.showNext();
        }
    }

    /**
     * Adds no behaviour of its own; it only forwards to super.onStart, which a Fragment override
     * must call or the framework throws.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    //Converts a hex IR code into a comma separated string: the carrier frequency followed by the pattern values
    public final String encodeIrCode(String irCode) {
        // Arrays.asList returns a fixed-size list, so copying it into an ArrayList is what lets
        // the two remove(0) calls below work. split(" ") expects single spaces: two spaces in a
        // row would produce an empty token. After the removals the first token is gone, the second
        // has become codePrefix, and the loop rewrites the remaining tokens through
        // HexUtils.convertEntry. insertFrequency then returns count, the number of leading entries
        // to keep. onClick reads the first joined value as the frequency, so codeValues must hold
        // it at index 0 by the time of the join.
        ArrayList<String> codeValues = new ArrayList<>(Arrays.asList(irCode.split(" "))); //split by each whitespace and create arraylist with contents

        //the first value of the code (0000) is not used
        codeValues.remove(0);

        //the second value is the carrier frequency code
        String hex = codeValues.remove(0);
        // codePrefix is kept for the frequency formula below. The loop after this line has an
        // empty body and advances only through the index that convertEntry returns, so
        // that index must always be greater than i or the loop never ends.
        int codePrefix = HexUtils.parseHex(hex, 16, codeValues, 0, 0);

        //the helper handles the value at index i and returns the next index
        for (int i = 0; i < codeValues.size(); i = HexUtils.convertEntry(codeValues.get(i), 16, 26, codeValues, i, i, 1)) {
        }

        //hz = 1000000 / ( codePrefix * 0.241246) is the IR code carrier frequency in hz
        int count = HexUtils.insertFrequency(codeValues, (int) (1E06 / (codePrefix * 0.241246)), 0);

        // Only the first count entries are joined. count comes from insertFrequency, and anything
        // after it in codeValues is dropped. For example, a codePrefix of 100 gives (int)(1E06 /
        // 24.1246) = 41451 as the frequency argument above, because the cast truncates 41451.46.
        String encoded = "";
        // Each kept value is followed by a comma, the last one included. For example, values
        // 38000, 10 and 20 with count 3 give "38000,10,20,"; a count of 0 gives the empty string.
        for (int i = 0; i < count; i++) {
            encoded = (encoded + codeValues.get(i) + ",");
        }
        // The trailing comma is left in place; onClick's String.split drops the empty token it
        // creates.
        return encoded;
    }

    /**
     * Handles every remote key: gives click feedback, finds the key's encoded string, and, when
     * the device has an IR emitter, rebuilds the frequency and pattern and transmits them. An id
     * without an entry, or a device without an emitter, sends nothing.
     */
    @Override
    public final void onClick(View v) {
        // Feedback runs before the lookup, so a press is acknowledged even when nothing is
        // transmitted.
        ClickFeedback.perform(getActivity(), v);

        // The cast is needed because the raw SparseArray returns Object; get yields null for an id
        // with no entry.
        String pattern = ((String)buttonCodes.get(v.getId()));
        if (pattern != null) {
            // Unboxes the Boolean set in onCreateView, which has always run by the time a click
            // arrives.
            if (hasIrEmitter) {

                // the first value is the frequency, the rest is the pattern
                String[] stringArray = pattern.split(",");
                // One slot shorter than the token array because index 0 is the frequency. Example:
                // "38000,10,20," splits into 3 tokens, since the trailing empty one is dropped,
                // giving codes {10, 20} and frequency 38000. An empty stored string splits into
                // one empty token, so codes is empty and the loop body never runs.
                int[] codes = new int[stringArray.length - 1];
                // Starts at 1 to skip the frequency, shifting each value down one slot into codes.
                for(int i = 1; i < (stringArray.length); i++) {
                    codes[i-1] = Integer.parseInt(stringArray[i]);
                    // One log line per pattern value, so a single press writes as many PATTERN
                    // lines as the pattern has values.
                    Log.d("PATTERN", stringArray[i]);
                }
                    // parseInt throws NumberFormatException, a subclass of
                    // IllegalArgumentException, so a bad frequency token such as the empty one is
                    // caught here together with any IllegalArgumentException transmit throws for a
                    // pattern it rejects.
                    try {
                        int frequency = Integer.parseInt(stringArray[0]);
                        // The platform reads codes as alternating on and off durations in
                        // microseconds, starting with on, sent at the given carrier frequency in
                        // hertz.
                        irManager.transmit(frequency, codes);
                        // Logged only after transmit returns, so a rejected send leaves no FREQ
                        // line.
                        Log.d("FREQ", stringArray[0]);
                    } catch (IllegalArgumentException e) {
                        // The failure is only printed; the press has no other effect and no state
                        // changes.
                        e.printStackTrace();
                    }
                }
            }else{
              if(hasIrEmitter==false){
            }
        }
    }


}
