/*
 * An Android fragment that shows a TV remote keypad and sends infrared codes through
 * ConsumerIrManager. onCreateView inflates a flippable layout and wires every key to this
 * fragment's onClick. It also records whether the device reports a consumer IR feature, and turns
 * each key's space-separated hex code string into a comma-separated string with buildPattern,
 * stored in irPatterns under the key's view ID. onClick looks up the clicked view's ID, splits the
 * stored string back into a carrier frequency and an int pattern array, and hands both to
 * transmit. The fields onClick reads are all assigned in onCreateView, so clicks are handled
 * correctly only once the view exists.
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
 * Acts as its own click listener for the IR keys. The flip button gets a separate
 * FlipperClickListener, so it never reaches onClick and needs no entry in irPatterns.
 */
public class RemoteControlFragment29 extends BaseFragment implements View.OnClickListener {

    /**
     * Raw SparseArray keyed by button view ID; each value is a String produced by buildPattern,
     * which is why onClick casts what it gets back.
     */
    public SparseArray irPatterns;
    /**
     * Obtained from the activity's system services at the end of onCreateView; onClick calls
     * transmit on it only when a pattern exists and hasIrEmitter is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed Boolean that stays null until onCreateView sets it; onClick unboxes it only after its
     * null check on the pattern has passed.
     */
    public Boolean hasIrEmitter;
    /**
     * The inflated layout, also returned from onCreateView so the fragment machinery can attach
     * it.
     */
    public View rootView;
    public Button flipButton;
    /**
     * Cycles between the keypad pages; its fade animations are set once, when the view is created.
     */
    public ViewFlipper viewFlipper;
    public Animation inAnimation;
    public Animation outAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the view is returned, not added to container here;
        // attaching it twice would fail.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Both animations are loaded from the application context and use the platform's stock
        // fade resources, so no app animation files are needed.
        inAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(),android.R.anim.fade_out);
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);

        // Gives the flip button its own listener, passing this fragment and a byte argument,
        // instead of routing it through onClick.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 28));

        // Checked once per view creation. When the feature is missing, onClick still gives click
        // feedback but skips building and sending the pattern.
        hasIrEmitter = requireActivity().getApplicationContext()
                .getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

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

        // Filled below with one entry for each of the 29 keys registered above; each ID given this
        // fragment as listener has a matching put.
        irPatterns = new SparseArray();

         // Each code is a run of four-digit hex words separated by single spaces. buildPattern
         // ignores the first word, reads the second as the frequency code, and treats the
         // remaining words as timing entries.
         String PwrOn = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Mute = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Vid_AV = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 05E3";
         String One = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Two = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Three = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Four = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Five = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Six = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Seven = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Eight =  "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Nine = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Zero = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Index = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 05E3";
         String Ch_list = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 05E3";
         String Vol_UP = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Vol_DOWN = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Ch_UP = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Ch_DOWN = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3";
         String Menu = "0000 006D 0000 0022 0156 00AB 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3";
         String OK = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String OK_left = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String OK_right = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 05E3";
         String OK_Up = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         String OK_Down = "0000 006D 0000 0022 0156 00AC 0014 0040 0014 0040 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0014 0014 0014 0014 0014 0014 0040 0014 0040 0014 0040 0014 0014 0014 05E3";
         // The red, green, blue and yellow strings have header and timing words unlike the other
         // keys, but go through the same buildPattern path.
         String Red = "0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4";
         String Green = "0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4";
         String Blue = "0000 006E 0000 0022 0153 00AA 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 05C4";
         String Yellow = "0000 006E 0000 0022 0153 00AA 0014 003F 0014 003F 0014 003F 0014 0014 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 003F 0014 003F 0014 003F 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 0014 0014 0014 0014 003F 0014 003F 0014 0014 0014 0014 0014 05C4";


        // All 29 conversions run on every onCreateView call. The results stay in memory so a key
        // press only has to split and parse a ready string.
        irPatterns.put(R.id.powerOnOff, buildPattern(PwrOn));
        irPatterns.put(R.id.mute, buildPattern(Mute));
        irPatterns.put(R.id.buttonAV, buildPattern(Vid_AV));
        irPatterns.put(R.id.button1, buildPattern(One));
        irPatterns.put(R.id.button2, buildPattern(Two));
        irPatterns.put(R.id.button3, buildPattern(Three));
        irPatterns.put(R.id.button4, buildPattern(Four));
        irPatterns.put(R.id.button5, buildPattern(Five));
        irPatterns.put(R.id.button6, buildPattern(Six));
        irPatterns.put(R.id.button7, buildPattern(Seven));
        irPatterns.put(R.id.button8, buildPattern(Eight));
        irPatterns.put(R.id.button9, buildPattern(Nine));
        irPatterns.put(R.id.button0, buildPattern(Zero));
        irPatterns.put(R.id.index, buildPattern(Index));
        irPatterns.put(R.id.Ch_list, buildPattern(Ch_list));
        irPatterns.put(R.id.volume_UP, buildPattern(Vol_UP));
        irPatterns.put(R.id.volume_DOWN, buildPattern(Vol_DOWN));
        irPatterns.put(R.id.channel_UP, buildPattern(Ch_UP));

        irPatterns.put(R.id.channel_DOWN, buildPattern(Ch_DOWN));
        irPatterns.put(R.id.menu_full, buildPattern(Menu));
        irPatterns.put(R.id.Ok, buildPattern(OK));
        irPatterns.put(R.id.Ok_left, buildPattern(OK_left));
        irPatterns.put(R.id.Ok_right, buildPattern(OK_right));
        irPatterns.put(R.id.Ok_Up, buildPattern(OK_Up));
        irPatterns.put(R.id.OK_Down, buildPattern(OK_Down));
        irPatterns.put(R.id.red, buildPattern(Red));


        irPatterns.put(R.id.green, buildPattern(Green));
        irPatterns.put(R.id.blue,buildPattern(Blue));
        irPatterns.put(R.id.yellow,buildPattern(Yellow));



        // Cast from the Object that getSystemService returns; this is the manager onClick uses to
        // send the pattern.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);

        // Returning the view hands it to the caller for display; the listeners and the pattern map
        // are all set up before this point.
        return rootView;
    }

    /**
     * Adds nothing beyond the superclass call. Being final, it cannot be overridden by subclasses.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }


    /**
     * Converts a space-separated hex code string into the comma-separated form onClick expects.
     * Words are tokenised, the first is dropped and the second is parsed as a frequency code. The
     * rest are converted in place by HexUtils.convertEntry, a computed frequency is inserted, and
     * the list is joined with commas. For an input of four words "a b c d", only c and d reach the
     * conversion loop.
     */
    public final String buildPattern(String irPattern) {

        // Splits on a single space, so two spaces in a row would yield an empty token that the
        // later hex parsing receives as it stands.
        String[] split = irPattern.split(" ");
        // Copies into an ArrayList because the list from Arrays.asList has a fixed size, and the
        // remove calls below would throw UnsupportedOperationException on it.
        ArrayList<String> arrayList = new ArrayList<String>(Arrays.asList(split));

        // The first word takes no part in the result; after this remove, the frequency code sits
        // at index 0.
        arrayList.remove(0); // remove first

        // remove returns the token it takes out, so afterwards arrayList holds only the timing
        // words that the loop below walks.
        int frequencyCode = HexUtils.parseHex(arrayList.remove(0), 16, arrayList, 0, 0);

        // each call converts one entry in place and returns the next index
        for (int x = 0; x < arrayList.size(); x = HexUtils.convertEntry(arrayList.get(x), 16, 26, arrayList, x, x, 1)) {
        }

        // The frequency is 1000000 divided by frequencyCode times 0.241246, truncated to int. A
        // code of 100 gives 1000000 / 24.1246 ≈ 41451.4, so 41451. The returned size, not
        // arrayList.size(), bounds the join loop below. A frequency code of zero makes the
        // division give Infinity, which the int cast turns into Integer.MAX_VALUE.
        int size = HexUtils.insertFrequency(arrayList, (int) (1000000D / (frequencyCode * 0.241246D)), 0);

        // Built by repeated concatenation; every element, including the last, is followed by a
        // comma, so a three-element list yields "x,y,z,".
        String output = "";

        // Index 0 is expected to hold the inserted frequency, since onClick reads the first
        // comma-separated value as the carrier frequency.
        for (int x = 0; x < size; x++) {
            Object remove = arrayList.get(x);
            output = (output + (String) remove + ",");
        }

        // The trailing comma is harmless because String.split in onClick drops trailing empty
        // strings.
        return output;

    }


    /**
     * Handles every IR key. It gives click feedback first, then transmits only when the clicked ID
     * has a stored pattern and the device reports an IR emitter.
     */
    @Override
    public final void onClick(View v) {
        // Runs for every click, even when nothing is transmitted, so the user gets feedback on
        // devices without an emitter as well.
        ClickFeedback.perform(requireActivity(), v);
        // SparseArray.get returns null for an ID with no entry, which the check below treats as
        // "send nothing".
        String pattern = (String) irPatterns.get(v.getId());
        // The && short-circuits, so a missing pattern returns before hasIrEmitter is unboxed.
        if (pattern != null && hasIrEmitter) {
            String[] patternArray = pattern.split(",");
            // One shorter than the split result because element 0 is the frequency. For
            // "38000,10,20," the split gives three strings and intPattern becomes {10, 20}.
            int[] intPattern = new int[patternArray.length - 1];

            for (int i = 0; i < intPattern.length; i++) {
                // Offset by one to skip the frequency; a non-numeric entry here throws
                // NumberFormatException outside the try block below.
                intPattern[i] = Integer.parseInt(patternArray[i + 1]);
                // Logs each timing value as it is parsed, under the "PATTERN" tag.
                Log.d("PATTERN",patternArray[i + 1]);
            }
            try {
                // The frequency parse happens inside the try, and NumberFormatException is a
                // subclass of IllegalArgumentException, so a bad frequency string is caught here
                // too.
                irManager.transmit(Integer.parseInt(patternArray[0]), intPattern);
                Log.d("FREQ",patternArray[0]);

            } catch (IllegalArgumentException e) {

                // A rejected pattern or frequency is only printed; the click ends without any
                // message to the user.
                e.printStackTrace();
            }

        }
    }
}
