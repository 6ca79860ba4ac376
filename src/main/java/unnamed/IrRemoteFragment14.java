/*
 * Sends infrared patterns through ConsumerIrManager when on-screen remote keys are clicked.
 * onCreateView inflates the layout and sets fade animations on the flipper. It registers this
 * fragment as click listener for the remote keys, converts each key's hex code string once into a
 * comma-separated carrier-and-pulse string stored in patternMap by view id, and fetches the IR
 * service. onClick looks up the clicked view's entry, splits it back into integers and transmits
 * it, but only when the device reports an IR emitter. convertHexPattern relies on HexUtils for
 * per-token parsing and for placing the converted frequency into the token list.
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
 * All fields are public and are assigned in onCreateView; onClick then reads patternMap,
 * hasIrEmitter and consumerIrManager, so no click can be handled before the view has been created.
 */
public class IrRemoteFragment14 extends BaseFragment implements View.OnClickListener {
    public ViewFlipper viewFlipper;
    public Button powerButton;
    public View rootView;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public ConsumerIrManager consumerIrManager;
    /**
     * Boxed result of the consumer IR feature check; onClick unboxes it, which works because
     * onCreateView sets it before registering any click listener.
     */
    public Boolean hasIrEmitter;
    /**
     * Keyed by view id; each value has the form "f,p1,p2,...," where the first number is the
     * carrier frequency handed to transmit and the rest become the pattern array, and ids with no
     * entry transmit nothing.
     */
    public SparseArray<String> patternMap;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        powerButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);
        // The fade-in and fade-out animations are loaded from the application context and given to
        // the flipper, so each child switch cross-fades instead of cutting.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        this.viewFlipper.setInAnimation(this.fadeInAnimation);
        this.viewFlipper.setOutAnimation(this.fadeOutAnimation);

        // The flipper button gets a FlipperClickListener rather than this fragment as its
        // listener, and it has no entry in patternMap.
        this.powerButton.setOnClickListener(new FlipperClickListener(this, (byte) 10));

        // The feature check runs before the key listeners are registered below, so hasIrEmitter is
        // already set when the first onClick arrives.
        hasIrEmitter = (boolean) requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        // Twenty-nine keys route to onClick; red, green, blue and yellow get no patternMap entry
        // below, so clicking them only runs the click feedback in onClick.
        rootView.findViewById(R.id.mute).setOnClickListener(this);
        rootView.findViewById(R.id.powerOnOff).setOnClickListener(this);
        rootView.findViewById(R.id.buttonAV).setOnClickListener(this);
        rootView.findViewById(R.id.button0).setOnClickListener(this);
        rootView.findViewById(R.id.button1).setOnClickListener(this);
        rootView.findViewById(R.id.button2).setOnClickListener(this);
        rootView.findViewById(R.id.button3).setOnClickListener(this);
        rootView.findViewById(R.id.button4).setOnClickListener(this);
        rootView.findViewById(R.id.button5).setOnClickListener(this);
        rootView.findViewById(R.id.button6).setOnClickListener(this);
        rootView.findViewById(R.id.button7).setOnClickListener(this);
        rootView.findViewById(R.id.button8).setOnClickListener(this);
        rootView.findViewById(R.id.button9).setOnClickListener(this);
        rootView.findViewById(R.id.index).setOnClickListener(this);
        rootView.findViewById(R.id.Ch_list).setOnClickListener(this);
        rootView.findViewById(R.id.Ok_Up).setOnClickListener(this);
        rootView.findViewById(R.id.volume_UP).setOnClickListener(this);
        rootView.findViewById(R.id.channel_UP).setOnClickListener(this);
        rootView.findViewById(R.id.Ok_left).setOnClickListener(this);
        rootView.findViewById(R.id.Ok).setOnClickListener(this);
        rootView.findViewById(R.id.Ok_right).setOnClickListener(this);
        rootView.findViewById(R.id.volume_DOWN).setOnClickListener(this);
        rootView.findViewById(R.id.channel_DOWN).setOnClickListener(this);
        rootView.findViewById(R.id.OK_Down).setOnClickListener(this);
        rootView.findViewById(R.id.menu_full).setOnClickListener(this);
        rootView.findViewById(R.id.red).setOnClickListener(this);
        rootView.findViewById(R.id.green).setOnClickListener(this);
        rootView.findViewById(R.id.blue).setOnClickListener(this);
        rootView.findViewById(R.id.yellow).setOnClickListener(this);
        // Every code string is converted here on each view creation, so onClick only splits and
        // parses an already converted string; no id is put twice, so SparseArray's
        // replace-on-same-key rule never drops an entry.
        patternMap = new SparseArray<>();
        patternMap.put(R.id.powerOnOff, convertHexPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        patternMap.put(R.id.mute, convertHexPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FB 0156 0055 0016 05FB"));
        patternMap.put(R.id.buttonAV, convertHexPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F9 0156 0055 0016 05F9"));
        patternMap.put(R.id.button1, this.convertHexPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0155 0055 0016 0E44"));
        patternMap.put(R.id.button2, this.convertHexPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0015 0E42"));
        patternMap.put(R.id.button3, this.convertHexPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0016 05F7"));
        patternMap.put(R.id.button4, this.convertHexPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 05F8"));
        patternMap.put(R.id.button5, this.convertHexPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 05F9"));
        patternMap.put(R.id.button6, this.convertHexPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F6 0155 0055 0016 05F6"));
        patternMap.put(R.id.button7, this.convertHexPattern("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 05F7"));
        patternMap.put(R.id.button8, this.convertHexPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0016 0015 003F 0016 003F 0016 003F 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0015 0E44"));
        patternMap.put(R.id.button9, this.convertHexPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 05F9"));
        patternMap.put(R.id.button0, this.convertHexPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        patternMap.put(R.id.index, this.convertHexPattern("0000 006D 0022 0002 0156 00AC 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0040 0016 0040 0016 0015 0015 0041 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0016 0016 0015 0015 0016 0015 0015 0016 05FA 0157 0055 0015 05FA"));
        patternMap.put(R.id.Ch_list, this.convertHexPattern("0000 006D 0022 0002 0156 00AD 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 0040 0016 003F 0016 0040 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0040 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0040 0016 003F 0016 0015 0016 0040 0016 0015 0015 0041 0015 05FC 0156 0055 0016 05FC"));
        patternMap.put(R.id.volume_UP, this.convertHexPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0156 0055 0016 0E44"));
        patternMap.put(R.id.volume_DOWN, this.convertHexPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0015 0040 0015 0040 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F8 0156 0055 0016 0E45"));
        patternMap.put(R.id.channel_UP, this.convertHexPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 05F7 0155 0055 0016 05F7"));
        patternMap.put(R.id.channel_DOWN, this.convertHexPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        patternMap.put(R.id.menu_full, this.convertHexPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 05F9 0155 0055 0016 0E42"));
        patternMap.put(R.id.Ok, this.convertHexPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0016 003F 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 05FA 0156 0055 0016 05FA"));
        patternMap.put(R.id.Ok_left, this.convertHexPattern("0000 006D 0022 0002 0157 00AB 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F8 0156 0055 0016 05F8"));
        patternMap.put(R.id.Ok_right, this.convertHexPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0016 0015 0040 0015 05F8 0157 0055 0016 05F8"));
        patternMap.put(R.id.Ok_Up, this.convertHexPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015 05FA 0156 0055 0016 0E46"));
        patternMap.put(R.id.OK_Down, this.convertHexPattern("0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 003F 0016 05F8 0156 0055 0016 05F8"));
        // Stored for onClick, which calls transmit on this instance for every key that has a
        // pattern when an emitter is present.
        this.consumerIrManager = (ConsumerIrManager) this.requireActivity().getSystemService("consumer_ir");
        return this.rootView;
    }

    /**
     * onCreateView reassigns every field of this class each time it runs, so nothing has to be
     * reset here before the next view is created.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }



    // Turns a space-separated hex IR code into a comma-separated list of carrier frequency and pulse values.
    public final String convertHexPattern(String pattern) {
        // Despite its name this accumulates the whole output string, carrier frequency first, each
        // value followed by a comma.
        String frequency = "";
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // remove calls below would throw UnsupportedOperationException on it.
        ArrayList<String> patternSplit = new ArrayList<>(Arrays.asList(pattern.split(" ")));
        // The first token is dropped unread; after this and the next removal, index 0 of the list
        // holds what was the third token of the input.
        patternSplit.remove(0);
        // Whatever HexUtils.parseHex returns for the second token becomes freqInt, the input to
        // the frequency conversion below; the list itself is passed along too.
        int freqInt = HexUtils.parseHex(patternSplit.remove(0), 16, patternSplit, 0, 0);
        int i = 0;

        // convertEntry returns the next index. It must move forward on every pass, or this loop
        // never ends.
        while(i < patternSplit.size()) {
            i = HexUtils.convertEntry(patternSplit.get(i), 16, 26, patternSplit, i, i, 1);
        }

        // Worked example: if freqInt were 109, then 109 * 0.241246 = 26.295814 and 1,000,000 /
        // 26.295814 ≈ 38028.9.
        double freqConversion = 1.0E6D / ((double)freqInt * 0.241246D);
        // The cast truncates toward zero, so the example value becomes 38028 rather than being
        // rounded up to 38029.
        freqInt = (int)freqConversion;
        // insertFrequency places the converted frequency into the list, and its return value is
        // used as the number of leading entries to join, so entries past that count are left out
        // of the result.
        i = HexUtils.insertFrequency(patternSplit, freqInt, 0);

        // Builds "a,b,c," with a trailing comma; onClick's split discards the empty string after
        // it.
        for(int index = 0; index < i; ++index) {
            String ent = (String)patternSplit.get(index);
            frequency = (frequency + ent + ",");
        }

        return frequency;
    }

    @Override
    public final void onClick(View v) {
        // Feedback runs for every click before the lookup, including keys that have no pattern or
        // a device without an emitter.
        ClickFeedback.perform(requireActivity(), v);
        int btnId = v.getId();
        String pattern = (String)this.patternMap.get(btnId);
        // The null check comes first, so a key without a pattern never reaches the emitter test.
        if (pattern != null && this.hasIrEmitter) {
            // String.split drops trailing empty strings, so the trailing comma left by
            // convertHexPattern adds no empty element.
            String[] patternSplit = pattern.split(",");
            // One slot fewer than the split parts because element 0 is the carrier frequency; for
            // "38028,9000,4500," the array becomes {9000, 4500}.
            int[] ads = new int[patternSplit.length - 1];
            int i = 0;
            int count = ads.length;

            while(i < count) {
                // Each pulse value is parsed from the part one position ahead, skipping the
                // frequency, and logged under the PATTERN tag.
                ads[i] = Integer.parseInt("" + patternSplit[i + 1]);
                Log.d("PATTERN", "" + patternSplit[i + 1]);
                ++i;
            }

            // The catch also covers a non-numeric carrier value, since NumberFormatException
            // extends IllegalArgumentException, as well as an IllegalArgumentException thrown by
            // transmit.
            try {
                ConsumerIrManager consumerIrManager = this.consumerIrManager;
                // The carrier frequency is element 0 of the stored string, the value
                // convertHexPattern derived from its second hex token.
                int carrierFrequency = Integer.parseInt("" + patternSplit[0]);
                consumerIrManager.transmit(carrierFrequency, ads);
                Log.d("FREQ", "" + patternSplit[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!this.hasIrEmitter) {
            ;
        }

    }
}
