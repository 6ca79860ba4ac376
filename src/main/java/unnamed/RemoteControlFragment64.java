/*
 * Builds a TV remote screen from a flipping set of button pages and sends an infrared command for
 * each button pressed. When the view is created, every Pronto-style hex string is converted once
 * by buildIrPattern into a comma-separated text of integers and stored in irCodes64 under the id
 * of the button it belongs to. Later, onClick looks up the pressed view's id, splits the stored
 * text back into a leading frequency and a pulse array, and hands both to ConsumerIrManager.
 * onClick relies on onCreateView having filled irCodes64, irManager and hasIrEmitter first.
 */
package unnamed;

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
 * The fragment acts as the click listener for every command button itself, so a single onClick
 * serves them all; only the flipper button gets its own listener.
 */
public class RemoteControlFragment64 extends BaseFragment implements View.OnClickListener {

    /**
     * Inflated layout that all button lookups below search; it is also the view returned to the
     * caller.
     */
    public View rootView;
    /**
     * Holds the button pages; the fade animations below run when it changes the visible child.
     */
    public ViewFlipper vf_t;
    public Button viewFlipperButton64;
    /**
     * Fade-in and fade-out animations, loaded from the platform's built-in resources and shared by
     * the flipper for every page change.
     */
    public Animation in;
    public Animation out;
    /**
     * Maps a button's view id to its converted pattern text in the form
     * "frequency,pulse,pulse,...,", so a click resolves to a code with a single id lookup; ids
     * missing from it make onClick do nothing.
     */
    public SparseArray<String> irCodes64;
    public ConsumerIrManager irManager;
    /**
     * Boxed Boolean that stays null until onCreateView sets it; onClick unboxes it, so it must be
     * set before the first click.
     */
    public Boolean hasIrEmitter;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // Passing false for attach lets the caller decide where the returned view is attached.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        viewFlipperButton64 = (Button) rootView.findViewById(R.id.view_flipper_button);
        // Both views come from the same inflated layout, so the button and flipper must exist in
        // view_flipper or the casts and later calls fail.
        vf_t = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        in = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),
                android.R.anim.fade_in);
        // The application context is used for loading, so the animations do not depend on the
        // activity's context.
        out = AnimationUtils.loadAnimation(requireContext().getApplicationContext(),
                android.R.anim.fade_out);
        // The animations must be set before any flip for page changes to fade rather than switch
        // at once.
        vf_t.setInAnimation(in);
        vf_t.setOutAnimation(out);
        // Page flipping goes through a separate listener that receives this fragment and a byte
        // argument; it does not go through onClick.
        viewFlipperButton64.setOnClickListener(new FlipperClickListener(this, (byte) 15));
        // Checked once here, not on each press; if the device reports no IR feature, presses still
        // give click feedback but send nothing.
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager()
                .hasSystemFeature("android.hardware.consumerir");
        // Each of these buttons on the ViewFlipper should be observed for a press;
        // all calls get sent to the onClick() method below.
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
        ((Button)rootView.findViewById(R.id.red)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.green)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.yellow)).setOnClickListener(this);
        // Pronto hex patterns for the television commands of each button.
        String mutePat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E";
        // Every pattern string is a space-separated list of four-digit hex words; each one is
        // converted only once, at the put calls below, so changing a string changes what that
        // button sends.
        String onOffPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E";
        String enterOrOkPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F";
        String ChannalsUpForwardPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F";
        String ChannelsDownRewindPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E40";
        String AVSwichPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E";

        String onePat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F";

        String TwoPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E";

        String ThreePat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E";

        String FourPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F";

        String FivePat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E";

        String SixPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D9 0157 0055 0015 0E3E";

        String SevenPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F";

        String EightPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E";

        String NinePat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E";

        String ZeroPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F";

        String IndexPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F";

        String ChListPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3E";

        String VoluUpFullPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F";

        String VolDownFullPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3E";

        String PadUpFullPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E40";

        String PadDownFullPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F";

        String PadLeftFullPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E3F";

        String PadRightFullPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05DA 0157 0055 0015 0E40";

        String MenuFullPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F";

        String RedFullPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F";

        String GreenFullPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F";

        String YellowFullPat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F";

        String BluePat = "0000 006D 0022 0002 0157 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 05DA 0157 0055 0015 0E3F";



        // Built anew on each onCreateView, so a recreated view gets a fresh map and does not keep
        // entries from before.
        irCodes64 = new SparseArray<String>();

        // Each key is a view id that also got setOnClickListener(this) above; a button registered
        // there but left out of this map would be ignored by onClick, and a second put for the
        // same id would replace the earlier code.
        irCodes64.put(R.id.powerOnOff, buildIrPattern(onOffPat));
        irCodes64.put(R.id.mute, buildIrPattern(mutePat));
        irCodes64.put(R.id.buttonAV, buildIrPattern(AVSwichPat));
        irCodes64.put(R.id.button1, buildIrPattern(onePat));
        irCodes64.put(R.id.button2, buildIrPattern(TwoPat));
        irCodes64.put(R.id.button3, buildIrPattern(ThreePat));
        irCodes64.put(R.id.button4, buildIrPattern(FourPat));
        irCodes64.put(R.id.button5, buildIrPattern(FivePat));
        irCodes64.put(R.id.button6, buildIrPattern(SixPat));
        irCodes64.put(R.id.button7, buildIrPattern(SevenPat));
        irCodes64.put(R.id.button8, buildIrPattern(EightPat));
        irCodes64.put(R.id.button9, buildIrPattern(NinePat));
        irCodes64.put(R.id.button0, buildIrPattern(ZeroPat));
        irCodes64.put(R.id.index, buildIrPattern(IndexPat));
        irCodes64.put(R.id.Ch_list, buildIrPattern(ChListPat));
        irCodes64.put(R.id.volume_UP, buildIrPattern(VoluUpFullPat));
        irCodes64.put(R.id.volume_DOWN, buildIrPattern(VolDownFullPat));
        irCodes64.put(R.id.channel_UP, buildIrPattern(ChannalsUpForwardPat));
        irCodes64.put(R.id.channel_DOWN, buildIrPattern(ChannelsDownRewindPat));
        irCodes64.put(R.id.menu_full, buildIrPattern(MenuFullPat));
        // The centre OK key and the four pad directions each map to their own pattern, so the
        // direction keys are sent as separate commands.
        irCodes64.put(R.id.Ok, buildIrPattern(enterOrOkPat));
        irCodes64.put(R.id.Ok_left, buildIrPattern(PadLeftFullPat));
        irCodes64.put(R.id.Ok_right, buildIrPattern(PadRightFullPat));
        irCodes64.put(R.id.Ok_Up, buildIrPattern(PadUpFullPat));
        irCodes64.put(R.id.OK_Down, buildIrPattern(PadDownFullPat));
        // The colour keys are registered last in both lists; their ids must match the layout's
        // red, green, blue and yellow buttons.
        irCodes64.put(R.id.red, buildIrPattern(RedFullPat));
        irCodes64.put(R.id.green, buildIrPattern(GreenFullPat));
        irCodes64.put(R.id.blue, buildIrPattern(BluePat));
        irCodes64.put(R.id.yellow, buildIrPattern(YellowFullPat));
        // "consumer_ir" is the name of the platform IR service; the cast assumes it returns a
        // ConsumerIrManager, and on devices without one the result is not used because
        // hasIrEmitter gates every transmit.
        irManager = (ConsumerIrManager) requireActivity().getSystemService("consumer_ir");
        // The view is returned only after every map entry and the manager are ready, so no click
        // can arrive before setup is done.
        return rootView;

    }


    /**
     * Turns a Pronto-style hex string into the text that onClick expects: a first number that
     * onClick uses as the carrier frequency, followed by pulse values, each followed by a comma.
     */
    public final String buildIrPattern(String pronto) {
        // Splitting on a single space assumes exactly one space between words; a double space
        // would leave an empty entry in the list.
        ArrayList<String> m_pattern = new ArrayList<String>(Arrays.asList(pronto.split(" ")));
        // The first word is dropped without being read, so the next remove(0) reaches the second
        // word; a string with fewer than two words throws IndexOutOfBoundsException here.
        m_pattern.remove(0);
        // The frequency word is removed before the loop, so the loop only visits the words that
        // come after it.
        int m_freq = HexUtils.parseHex(m_pattern.remove(0), 16, m_pattern, 0, 0);
        // the helper returns the index to continue from
        for (int i = 0; i < m_pattern.size(); ) {
            // The loop has no increment of its own and depends on the returned index moving past
            // i; if it ever returned i or less, the loop would not end.
            i = HexUtils.convertEntry(m_pattern.get(i), 16, 26, m_pattern, i, i, 1);
        }
        // The product is a double, so division by it is floating point and the int cast truncates;
        // for example, m_freq = 100 gives 100 × 0.241246 = 24.1246, and 1000000 / 24.1246 ≈
        // 41451.46, which becomes 41451. An m_freq of 0 divides by 0.0, giving Infinity, which the
        // cast clamps to Integer.MAX_VALUE.
        int m_period = (int) (1000000 / (m_freq * 0.241246));
        // The returned length, not m_pattern.size(), sets how many leading entries are joined
        // below, so any entries past it are left out of the result.
        int length = HexUtils.insertFrequency(m_pattern, m_period, 0);
        String toRet = "";
        // Each entry gets a trailing comma; for example, length 3 over the list
        // ["100","20","30","40"] gives "100,20,30,". A length of 0 leaves the result empty.
        for (int i = 0; i < length; i++) {
            toRet = (toRet + m_pattern.get(i) + ",");
        }
        // The trailing comma does not matter to onClick, because String.split drops trailing empty
        // strings, so "100,20,30," splits into three parts.
        return toRet;
    }

    /**
     * onClick handler
     *
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(View v) {

        // Feedback comes before the lookup, so it happens on every press, even for ids with no
        // code or when the device has no IR emitter.
        ClickFeedback.perform(requireActivity(), v);
        // SparseArray.get returns null for an id that was never put, which the check below treats
        // as nothing to send.
        String msg = irCodes64.get(v.getId());
        // The null check comes first, so a missing code never reaches the Boolean unboxing.
        if (msg != null && hasIrEmitter) {
            // The first part is the frequency and the rest are pulses; for example, "100,20,30,"
            // gives frequency 100 and irpat {20, 30}.
            String[] pattern = msg.split(",");
            // The array is one shorter than the parts because index 0 is kept for the frequency;
            // this is why the loop reads pattern[i + 1].
            int[] irpat = new int[pattern.length - 1];
            for (int i = 0; i < irpat.length; i++) {
                // This parse is outside the try below, so a part that is not a decimal integer
                // throws NumberFormatException here rather than being caught.
                irpat[i] = Integer.parseInt(pattern[i + 1]);
                Log.d("PATTERN", pattern[i + 1]);
            }
            // The catch also covers NumberFormatException from parsing pattern[0], because that is
            // a subclass of IllegalArgumentException; either way only a stack trace is printed and
            // the press has no further effect.
            try {
                // transmit takes the frequency and the pulse array together, so both come from the
                // same stored entry and stay matched to the button.
                irManager.transmit(Integer.parseInt(pattern[0]), irpat);
                // Logged only after transmit returns without throwing, so a logged frequency marks
                // a send that was attempted without error.
                Log.d("FREQ", pattern[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nothing is released here; the views, map and manager stay referenced by the fields until the
     * fragment itself is collected.
     */
    @Override
    public final void onDestroy() {

        // Only calls the base class; the fields set in onCreateView are not cleared here.
        super.onDestroy();
    }
}
