/*
 * Builds an IR remote control screen: it inflates a layout holding a view flipper and a set of
 * remote buttons, then prepares one transmit pattern per button. Each pattern starts as a
 * space-separated hex string. parsePattern converts it once into comma-joined text, and the result
 * is stored in irPatterns under the button's view id. Clicks go to onClick, which looks up the
 * pattern by the clicked view's id, splits it back into integers and passes them to the system
 * ConsumerIrManager. onCreateView must run before any click, because it fills irPatterns,
 * hasIrEmitter and irManager, which onClick reads.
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
 * Serves as the single click listener for every remote button, and onClick tells them apart by
 * view id; only the flip button gets a different listener.
 */
public class IrRemoteFragment27 extends BaseFragment implements View.OnClickListener {

    public View rootView;
    public Button flipButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public ConsumerIrManager irManager;
    /**
     * Boxed result of the consumer IR feature check; onClick unboxes it, so it must be set before
     * the first click arrives.
     */
    public Boolean hasIrEmitter;
    /**
     * Raw SparseArray from a button's view id to the comma-joined string built by parsePattern; an
     * id with no entry maps to null.
     */
    public SparseArray irPatterns;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false; the caller attaches the returned view, and every
        // findViewById below searches this tree.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);

        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flip button has its own listener rather than this fragment, so its clicks never
        // reach the IR pattern lookup in onClick.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 10));

        // Checked once when the view is created; onClick returns early when this is false, so
        // irManager is used only on devices that report the consumer IR feature.
        hasIrEmitter =
                requireActivity()
                        .getApplicationContext()
                        .getPackageManager()
                        .hasSystemFeature("android.hardware.consumerir");

        // One local variable is reused for each lookup because each button only needs this
        // fragment registered as its listener. The red, green, blue and yellow buttons get no
        // pattern below, so clicking them gives feedback only.
        Button button;
        button = (Button) rootView.findViewById(R.id.mute);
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


        // Patterns are converted once here instead of on every click; a second put with the same
        // id would replace the first.
        irPatterns = new SparseArray();

        // Every hex string below begins with the same two tokens, which are the two that
        // parsePattern consumes before it converts the rest.
        irPatterns.put(
                R.id.powerOnOff,
                parsePattern(
"0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.mute,
                parsePattern(                "0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 03bb"));

        irPatterns.put(
                R.id.buttonAV,
                parsePattern(
"0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(
                R.id.button1,
                parsePattern(
                        "0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(
                R.id.button2,
                parsePattern(
                "0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.button3,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.button4,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.button5,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.button6,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.button7,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.button8,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.button9,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.button0,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        // This entry has roughly twice as many tokens as the others, so its conversion loop runs
        // over a longer list.
        irPatterns.put(R.id.index,
                parsePattern("0000 0067 0000 0044 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 03a6 0155 00aa 0016 003f 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.Ch_list,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 03bb"));

        irPatterns.put(R.id.volume_UP,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.Ok_Up,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 03bb"));

        irPatterns.put(R.id.channel_UP,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.Ok_left,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 03bb"));

        irPatterns.put(R.id.Ok,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 03bb"));

        irPatterns.put(R.id.Ok_right,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 03bb"));

        irPatterns.put(R.id.volume_DOWN,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.OK_Down,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 03bb"));

        irPatterns.put(R.id.channel_DOWN,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 03bb"));

        irPatterns.put(R.id.menu_full,
                parsePattern("0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 0014 0016 03bb"));

        // Obtained last; onClick reaches it only after both the pattern lookup and the
        // hasIrEmitter check pass.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        return rootView;
    }

    /**
     * Defers to the superclass only; the fields built in onCreateView are not cleared here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // Converts a space-separated hex IR code into a "frequency,duration,duration,..." string.
    public final String parsePattern(String str) {

        // Copied into an ArrayList because Arrays.asList returns a fixed-size list and the remove
        // calls below need a resizable one. Splitting on a single space means two spaces in a row
        // would leave an empty token.
        ArrayList irArrList = new ArrayList(Arrays.asList(str.split(" ")));
        // The first token is dropped without being read.
        irArrList.remove(0);

        // The second token is removed and passed to HexUtils.parseHex with radix 16, and the
        // result becomes freq. After this the list holds only the remaining tokens, starting at
        // index 0, which the loop below walks.
        int freq = HexUtils.parseHex((String) irArrList.remove(0), 16, irArrList, 0, 0);

        int i = 0;
        // HexUtils.convertEntry returns the next index to process. The loop ends only when that
        // index reaches the list size, so a call that does not move the index would loop forever.
        for (; i < irArrList.size(); ) {
            // The join below casts each list entry to String, so whatever convertEntry leaves in
            // the list must still be a String.
            i =
                    (int)
                            HexUtils.convertEntry(
                                    (String) irArrList.get(i), 16, 26, irArrList, i, i, 1);
        }

        // freq is scaled by 0.241246 and divided into 1000000, and the int cast truncates toward
        // zero. For a freq of 100, 1000000 / 24.1246 ≈ 41451.7, which gives 41451. A freq of 0
        // divides by a double zero and gives Infinity, which the cast turns into
        // Integer.MAX_VALUE.
        int randomLength = (int) (1000000 / (freq * .241246));
        // insertFrequency reports how many list entries make up the finished pattern, and only those
        // entries are joined below.
        int arrayLen = HexUtils.insertFrequency(irArrList, randomLength, 0);

        // Each entry is appended followed by a comma, so the text ends with a comma. For example,
        // entries 12, 34 and 56 give "12,34,56,". String.split in onClick drops that trailing
        // empty piece, leaving arrayLen parts.
        String irPattern = "";

        i = 0;

        // Reads entries by index from 0, so an arrayLen larger than the list size would throw
        // IndexOutOfBoundsException on get.
        while (i < arrayLen) {
            irPattern =
                    (irPattern + (String) irArrList.get(i) + ",");
            i++;
        }

        // An arrayLen of 0 returns the empty string. onClick's parse of the frequency from that
        // string would then fail inside its try block and be caught there.
        return irPattern;
    }

    @Override
    public final void onClick(View v) {
        // Runs before the lookup, so every click gives feedback, including clicks on buttons with
        // no pattern and clicks on devices without an IR emitter.
        ClickFeedback.perform(requireActivity(), v);
        // SparseArray.get returns null for any id that was never stored.
        String irPattern = (String) irPatterns.get(v.getId());

        // A missing pattern or a missing IR feature ends the click here, with nothing transmitted.
        if (irPattern == null || !hasIrEmitter) {
            return;
        }

        // Part 0 is the value handed to transmit as the carrier frequency, and parts 1 onward are
        // the durations.
        String[] pattern = irPattern.split(",");

        // One slot fewer than the split parts, since part 0 is not a duration. For "12,34,56," the
        // split gives three parts, and patternInt holds 34 and 56.
        int[] patternInt = new int[pattern.length - 1];

        for (int i = 0; i < patternInt.length; i++) {
            // This parse runs outside the try block, so a non-numeric duration throws a
            // NumberFormatException that is not caught in this method.
            patternInt[i] = Integer.parseInt(pattern[i + 1]);

            // Each duration is logged under the PATTERN tag as it is parsed.
            Log.d("PATTERN", pattern[i + 1]);
        }

        try {
            // transmit takes the carrier frequency in hertz and the alternating on/off durations
            // in microseconds. It throws IllegalArgumentException for a pattern it rejects.
            irManager.transmit(
                    Integer.parseInt(pattern[0]),
                    patternInt);

            // Logged only when transmit returns without throwing.
            Log.d("FREQ", pattern[0]);
        } catch (IllegalArgumentException e) {
            // The catch also covers a NumberFormatException from parsing pattern[0], because that
            // class extends IllegalArgumentException; either way, the click ends once the stack
            // trace is printed.
            e.printStackTrace();
        }
    }
}
