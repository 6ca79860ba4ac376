/*
 * Builds one screen of an infrared remote. onCreateView inflates a layout with a ViewFlipper and a
 * set of key buttons, sets the flipper to fade between pages, and sends clicks from every key
 * button to this fragment. It also fills irCodes, keyed by button view id, with comma-separated
 * patterns that buildPattern derives from space-separated hex code strings through HexUtils. When
 * a key is pressed, onClick looks up its view id. If a pattern exists and the device reports the
 * consumer IR feature, it splits the pattern into a carrier frequency and a duration array and
 * sends them through ConsumerIrManager. onCreateView must run before any click, because it sets
 * the map, the feature flag and the manager that onClick reads.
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
 * The fragment is itself the click listener for every key button, so a single onClick serves all
 * of them and tells them apart only by view id.
 */
public class RemoteFragment12 extends BaseFragment implements View.OnClickListener {

    /**
     * Every findViewById call below searches this inflated layout, and onCreateView returns it as
     * the fragment's view.
     */
    public View rootView;
    /**
     * Stays null until the end of onCreateView. onClick calls it only after hasIrEmitter has
     * passed, so it is never used on a device without the IR feature.
     */
    public ConsumerIrManager irManager;
    /**
     * Raw map from button view id to the String that buildPattern returns. onClick casts each
     * value back to String. Each onCreateView replaces it with a new map.
     */
    public SparseArray irCodes;
    /**
     * Boxed and null until onCreateView sets it. onClick unboxes it with !, so a click handled
     * before onCreateView would throw NullPointerException.
     */
    public Boolean hasIrEmitter;
    public ViewFlipper viewFlipper;
    public Button flipperButton;
    /**
     * Both animations are loaded once per view creation and given to the flipper. It plays the in
     * animation on the child that becomes visible and the out animation on the one that leaves.
     */
    public Animation inAnimation;
    public Animation outAnimation;


    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup
            container) {
        // With attachToRoot false, the layout is built against container's layout params but not
        // added to it. The fragment machinery attaches the returned view.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Uses the application context of the attached fragment. getContext and getActivity give
        // non-null values here only because onCreateView runs while the fragment is attached.
        inAnimation = AnimationUtils.loadAnimation(getContext().getApplicationContext(),
                android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(getContext().getApplicationContext(),
                android.R.anim.fade_out);
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);
        // viewFlipper is already assigned before this listener is created. The listener receives
        // this fragment and a byte argument, and no other flipper handling appears in this class.
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 29));

        Context context = getActivity().getApplicationContext();
        // The feature check runs once per view creation and is cached. onClick then tests the
        // cached flag on every press instead of asking PackageManager again.
        hasIrEmitter = context.getPackageManager().hasSystemFeature(PackageManager
                .FEATURE_CONSUMER_IR);

        // All key buttons below share this fragment as listener. Several local names do not match
        // their ids: sourceSth is volume_UP, powerOff is volume_DOWN and qwerty is Ok_Up. onClick
        // uses only the view id, so the local names have no effect.
        Button mute = (Button) rootView.findViewById(R.id.mute);
        mute.setOnClickListener(this);
        Button powerOnOff = (Button) rootView.findViewById(R.id.powerOnOff);
        powerOnOff.setOnClickListener(this);
        Button AV = (Button) rootView.findViewById(R.id.buttonAV);
        AV.setOnClickListener(this);
        // button0 gets the shared listener but irCodes has no R.id.button0 entry. A press on it
        // therefore only produces click feedback, and onClick returns at the null check.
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
        Button channelList = (Button) rootView.findViewById(R.id.Ch_list);
        channelList.setOnClickListener(this);
        Button qwerty = (Button) rootView.findViewById(R.id.Ok_Up);
        qwerty.setOnClickListener(this);
        Button sourceSth = (Button) rootView.findViewById(R.id.volume_UP);
        sourceSth.setOnClickListener(this);
        Button selectChUp = (Button) rootView.findViewById(R.id.channel_UP);
        selectChUp.setOnClickListener(this);
        Button arrowLeft = (Button) rootView.findViewById(R.id.Ok_left);
        arrowLeft.setOnClickListener(this);
        Button ok = (Button) rootView.findViewById(R.id.Ok);
        ok.setOnClickListener(this);
        Button arrowRight = (Button) rootView.findViewById(R.id.Ok_right);
        arrowRight.setOnClickListener(this);
        Button powerOff = (Button) rootView.findViewById(R.id.volume_DOWN);
        powerOff.setOnClickListener(this);
        Button selectDown = (Button) rootView.findViewById(R.id.channel_DOWN);
        selectDown.setOnClickListener(this);
        Button arrowsDown = (Button) rootView.findViewById(R.id.OK_Down);
        arrowsDown.setOnClickListener(this);
        Button menu = (Button) rootView.findViewById(R.id.menu_full);
        menu.setOnClickListener(this);
        Button colorButton0 = (Button) rootView.findViewById(R.id.red);
        colorButton0.setOnClickListener(this);
        Button colorButton1 = (Button) rootView.findViewById(R.id.green);
        colorButton1.setOnClickListener(this);
        Button colorButton2 = (Button) rootView.findViewById(R.id.blue);
        colorButton2.setOnClickListener(this);
        Button colorButton3 = (Button) rootView.findViewById(R.id.yellow);
        colorButton3.setOnClickListener(this);

        // Built fresh on each view creation. The map from a previous view is dropped, so entries
        // never pile up across recreations.
        irCodes = new SparseArray();

        // Every string is converted by buildPattern right away, so all parsing cost is paid during
        // onCreateView, not on a press. Each key must be the same R.id as a button wired above, or
        // that button finds no pattern. Every wired button except button0 has one of these 28
        // entries.
        irCodes.put(R.id.powerOnOff, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0016 0015" +
                " 0016 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016" +
                " 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015" +
                " 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016" +
                " 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F4 0156 0055 0016 06F4"));
        irCodes.put(R.id.mute, buildPattern("0000 006D 0022 0002 0155 00AB 0016 0015 0016 0015 0015" +
                " 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 " +
                "0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F" +
                " 0016 0015 0016 0015 0015 0016 0015 0015 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040" +
                " 0015 0040 0015 0040 0015 0040 0015 06F4 0157 0055 0015 06F4"));
        irCodes.put(R.id.buttonAV, buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016" +
                " 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015" +
                " 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040" +
                " 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015" +
                " 0016 003F 0016 003F 0016 003F 0016 06F4 0157 0055 0015 06F4"));
        irCodes.put(R.id.button1, buildPattern("0000 006E 0022 0002 0154 00AA 0016 0015 0016 0015 0015" +
                " 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016" +
                " 0015 0016 0015 0015 0016 0015 003F 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015" +
                " 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015" +
                " 0040 0015 0040 0015 06ED 0154 0055 0016 0E34"));
        irCodes.put(R.id.button2, buildPattern("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015" +
                " 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015" +
                " 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016" +
                " 003F 0016 003F 0016 06EF 0155 0055 0015 0E3B"));
        irCodes.put(R.id.button3, buildPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015" +
                " 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0015 0016" +
                " 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F" +
                " 0016 003F 0016 003F 0016 003F 0016 003F 0016 06EF 0156 0054 0016 06EF"));
        irCodes.put(R.id.button4, buildPattern("0000 006E 0022 0002 0155 00AB 0015 0016 0015 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016" +
                " 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015" +
                " 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 003F 0016 003F 0016" +
                " 003F 0016 003F 0016 003F 0016 06EE 0154 0055 0016 06EE"));
        irCodes.put(R.id.button5, buildPattern("0000 006E 0022 0002 0155 00AB 0015 0015 0016 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015" +
                " 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016" +
                " 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016" +
                " 003F 0016 003F 0016 003F 0016 06EE 0154 0055 0015 0E38"));
        irCodes.put(R.id.button6, buildPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016" +
                " 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 0015 0016" +
                " 0015 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016" +
                " 003F 0016 003F 0016 003F 0016 06EF 0155 0055 0015 0E3A"));
        irCodes.put(R.id.button7, buildPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016" +
                " 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016" +
                " 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015" +
                " 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 003F 0016" +
                " 003F 0016 003F 0016 003F 0016 06F0 0155 0055 0016 0E3E"));
        irCodes.put(R.id.button8, buildPattern("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015" +
                " 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016" +
                " 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015 0015 0040 0015" +
                " 0040 0015 0040 0015 0040 0015 06EF 0155 0055 0015 06EF"));
        irCodes.put(R.id.button9, buildPattern("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0016 0015" +
                " 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016" +
                " 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015" +
                " 0040 0015 0040 0015 0040 0015 06F0 0156 0055 0015 06F0"));
        irCodes.put(R.id.index, buildPattern("0000 006D 0022 0002 0156 00AB 0015 0016 0015 0015 0016 0015" +
                " 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015" +
                " 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015" +
                " 0016 0015 0016 003F 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040" +
                " 0015 0015 0016 003F 0016 06F4 0155 0055 0016 06F4"));
        irCodes.put(R.id.Ch_list, buildPattern("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015" +
                " 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0016 0015 0015" +
                " 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 0015 0015" +
                " 0015 0016 0015 0016 0015 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 003F 0016" +
                " 003F 0016 003F 0016 0015 0015 0040 0015 06F0 0155 0055 0016 0E3C"));
        irCodes.put(R.id.volume_UP, buildPattern("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016" +
                " 0015 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015" +
                " 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016 003F 0016 0015 0016" +
                " 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 0015 0016" +
                " 003F 0016 003F 0016 003F 0016 06F0 0155 0055 0016 06F0"));
        irCodes.put(R.id.volume_DOWN, buildPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0016 0015 0016" +
                " 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0016 0015" +
                " 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040" +
                " 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0015 0016 0015" +
                " 0016 003F 0016 003F 0016 003F 0016 06F3 0155 0055 0016 06F3"));
        irCodes.put(R.id.channel_UP, buildPattern("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0016 0015" +
                " 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016" +
                " 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015" +
                " 0040 0015 0040 0015 0040 0015 06EF 0155 0055 0016 0E3B"));
        irCodes.put(R.id.channel_DOWN, buildPattern("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015" +
                " 0015 0015 0016 0015 0016 0015 0015 0016 0015 0040 0015 0015 0016 0015 0016 0015 0015" +
                " 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0016 003F 0015 0040" +
                " 0015 0040 0015 0040 0015 0016 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016" +
                " 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 06EF 0156 0055 0016 06EF"));
        irCodes.put(R.id.menu_full, buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016" +
                " 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015" +
                " 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015" +
                " 0040 0015 0015 0016 003F 0016 06F3 0156 0054 0016 06F3"));
        // These strings sit on one line while most of the others are split, but concatenation
        // gives the same result. Each token must still be separated by exactly one space, because
        // buildPattern splits on a single space.
        irCodes.put(R.id.Ok, buildPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0016 0015 0040 0015 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F1 0155 0055 0015 0E3C"));
        irCodes.put(R.id.Ok_left, buildPattern("0000 006E 0022 0002 0155 00AB 0016 0015 0015 0015" +
                " 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015" +
                " 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015" +
                " 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0015 0040 0015 0040 0015 0040 0015 0016" +
                " 0015 0040 0015 003F 0016 003F 0016 06F0 0156 0055 0015 06F0"));
        irCodes.put(R.id.Ok_right, buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015" +
                " 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0016 0015 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015" +
                " 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015" +
                " 0040 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F2 0155 0055 0015 0E42"));
        irCodes.put(R.id.Ok_Up, buildPattern("0000 006E 0022 0002 0155 00AB 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 003F 0015 06F3 0155 0055 0016 0E3E"));
        irCodes.put(R.id.OK_Down, buildPattern("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015" +
                " 0015 0015 0016 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 003F 0016 003F 0016" +
                " 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015" +
                " 0016 003F 0016 003F 0016 003F 0016 003F 0016 06F0 0155 0055 0015 0E3C"));
        irCodes.put(R.id.red, buildPattern("0000 006D 0022 0002 0156 00AB 0016 0015 0015 0015 0016" +
                " 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015" +
                " 0016 0015 0015 0016 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040 0015 0040 0015" +
                " 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 003F 0016 0015 0016 0015 0015 0040" +
                " 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F4 0156 0055 0015 06F4"));
        irCodes.put(R.id.green, buildPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0016 0015 0015 0015 0016 0015 0016" +
                " 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0015 0016" +
                " 003F 0016 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0015 0016" +
                " 003F 0016 003F 0016 003F 0016 06F1 0156 0055 0015 06F1"));
        irCodes.put(R.id.blue, buildPattern("0000 006E 0022 0002 0156 00AB 0015 0015 0016 0015 0016 0015" +
                " 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015" +
                " 0016 0015 0016 0015 0016 003F 0016 0015 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F" +
                " 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F" +
                " 0016 003F 0016 003F 0016 06F1 0155 0055 0016 06F1"));
        irCodes.put(R.id.yellow, buildPattern("0000 006E 0022 0002 0156 00AB 0016 0015 0015 0015 0016" +
                " 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015" +
                " 0016 0015 0015 0015 0016 0015 0016 003F 0016 0015 0015 0015 0016 0015 0016 0015 0015" +
                " 0040 0015 0040 0015 0015 0016 0015 0016 0015 0016 003F 0016 003F 0016 003F 0016 0015" +
                " 0015 0015 0016 003F 0016 003F 0016 003F 0016 06F1 0155 0055 0016 06F1"));

        // Fetched last and only stored. Any null returned on a device without IR is never
        // dereferenced, because onClick returns at the feature check first.
        irManager = (ConsumerIrManager) getActivity().getSystemService(Context
                .CONSUMER_IR_SERVICE);

        // The caller attaches this view. Listeners, the map and the manager are all set before it
        // is returned.
        return rootView;
    }

    /**
     * Only delegates to the superclass. The view fields stay assigned until the next onCreateView
     * overwrites every one of them.
     */
    @Override public final void onDestroyView() {
        super.onDestroyView();
    }

    // Converts a space-separated hex IR code into a comma-separated pattern string.
    public final String buildPattern(String brand) {

        // split(" ") treats each single space as a separator, so a double or leading space
        // produces an empty token that is passed on like any other. Arrays.asList returns a
        // fixed-size list, which is why it is copied into an ArrayList before the remove calls
        // below.
        ArrayList<String> splittedArray = new ArrayList<>(Arrays.asList(brand.split(" ")));
        // The first token is discarded unread, so whatever it holds never affects the pattern.
        splittedArray.remove(0);

        // The second token is removed as well. The loop and insertFrequency therefore see only the
        // tokens after it, and its parsed value becomes freq.
        int freq = HexUtils.parseHex(splittedArray.remove(0), 16, splittedArray, 0, 0);

        // The int literal divided by a double is floating-point division. For example, freq 1000
        // gives 1000000 / 241.246 ≈ 4145.15. If freq is 0 the divisor is 0.0, the result is
        // Infinity, and the (int) cast below turns it into Integer.MAX_VALUE.
        double onePeriodInMicroSeconds = 1000000 / (freq * 0.241246);

        // The index moves only by the value convertEntry returns. That value must be greater than
        // i, or this loop never ends.
        for (int i = 0; i < splittedArray.size(); ) {
            // Each call gets the current token, the whole list and i. Whatever convertEntry leaves
            // in the list is what the join below reads.
            i = HexUtils.convertEntry(splittedArray.get(i), 16, 26, splittedArray, i, i, 1);
        }

        // The (int) cast truncates toward zero, so 4145.15 becomes 4145. The returned count bounds
        // the join: entries past it are left out, and a count larger than the list size makes get
        // throw IndexOutOfBoundsException.
        int length = HexUtils.insertFrequency(splittedArray, (int) onePeriodInMicroSeconds, 0);

        // Every joined entry is followed by a comma, so the entries 100, 7 and 9 give "100,7,9,".
        // A length of 0 returns the empty string.
        String pattern = "";
        int i = 0;
        // Each step makes a new String by concatenation, so the cost grows with the square of
        // the token count.
        while (i < length) {
            pattern = (pattern + splittedArray.get(i++) + ",");
        }

        return pattern;
    }

    /**
     * Handles presses from every key button wired in onCreateView. The flipper button has its own
     * listener and does not arrive here.
     */
    @Override public final void onClick(View v) {
        // Runs before either check, so every press gets feedback, even for a button with no
        // pattern or on a device without an IR emitter.
        ClickFeedback.perform(getActivity(), v);

        // The lookup goes by view id alone. An unmapped view such as button0 gets null, and the
        // method returns without transmitting.
        String pattern = ((String) irCodes.get(v.getId()));
        if (pattern == null) {
            return;
        }

        // The check sits before any use of irManager, so transmit is reached only when the device
        // reported the consumer IR feature during onCreateView.
        if (!hasIrEmitter) {
            return;
        }
        // String.split drops trailing empty strings, so the comma that ends every buildPattern
        // result adds no empty element. For example, "100,7,9," splits into 100, 7 and 9.
        String[] irPattern = pattern.split(",");
        // The length is one less than the split count because element 0 is the carrier frequency.
        // For "100,7,9," this gives durations {7, 9} and frequency 100. An empty pattern splits to
        // one empty element, giving an empty array; then parsing the frequency throws inside the
        // try.
        int[] intPattern = new int[irPattern.length - 1];
        for (int i = 0; i < intPattern.length; i++) {
            // This parse runs outside the try. A non-numeric duration throws NumberFormatException
            // out of onClick instead of being caught below.
            intPattern[i] = Integer.parseInt(irPattern[i + 1]);
            // Logs one line per duration, in the order they are passed to transmit.
            Log.d("PATTERN", irPattern[i + 1]);
        }
        try {
            // The frequency parse is inside the try. NumberFormatException extends
            // IllegalArgumentException, so a bad frequency is caught here together with any
            // IllegalArgumentException from transmit. The FREQ log line is written only after
            // transmit returns normally.
            irManager.transmit(Integer.parseInt(irPattern[0]), intPattern);
            Log.d("FREQ", irPattern[0]);
        } catch (IllegalArgumentException e) {
            // The press is dropped after the stack trace is printed. Nothing is retried, and the
            // user gets no sign beyond the click feedback already given.
            e.printStackTrace();
        }
    }
}
