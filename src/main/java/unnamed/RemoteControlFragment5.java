/*
 * Shows a TV remote layout inside a ViewFlipper and sends infrared codes for its keys through the
 * platform ConsumerIrManager. onCreateView inflates the layout, sets fade animations and the
 * flipper button, and registers this fragment as the click listener of each remote key. It also
 * converts one fixed hex code per key into a comma-separated string of decimal numbers, stored in
 * irCodes under that key's view id. onClick looks up the clicked view's id; when a code exists and
 * the device reports an IR emitter, it splits the string back into a frequency and a duration
 * array and transmits them. onCreateView must run before any click, because the map, the feature
 * flag and the IR manager are all filled there.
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
import java.util.List;

import renlevia.universal.tv.remote.control.R;

public class RemoteControlFragment5 extends BaseFragment implements View.OnClickListener
{
    /**
     * Page changes fade with the animations set in onCreateView, while the page switching itself
     * is left to FlipperClickListener.
     */
    public ViewFlipper viewFlipper;
    /**
     * Obtained from the activity's CONSUMER_IR_SERVICE and used only by onClick.
     */
    public ConsumerIrManager consumerIrManager;
    /**
     * Keys are button view ids and values are strings such as "freq,d1,d2,...," with a trailing
     * comma, rebuilt by buildIrPattern on each onCreateView.
     */
    public SparseArray irCodes; //used to store pattern
    public Animation   fadeInAnimation;
    public Animation   fadeOutAnimation;
    public Button     flipperButton;
    /**
     * Null until onCreateView sets it; onClick unboxes it only after finding a pattern, so clicks
     * on keys without a pattern never read it.
     */
    public Boolean hasIrBlaster;
    public View     rootView;

    /**
     * Builds the views, listeners, pattern map and IR manager in one pass and returns rootView.
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        // With attachToRoot false, the caller attaches the returned rootView, and every
        // findViewById below searches this tree.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipperButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);
        fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flipper button sends its clicks to FlipperClickListener, not to onClick, so it needs
        // no pattern entry.
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 16));
        // Checked once per view creation; on a device without an IR emitter, onClick still gives
        // click feedback but transmits nothing.
        hasIrBlaster = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);
        // All remote keys share this fragment as their listener and onClick tells them apart by
        // view id, so a new key needs both a listener here and a pattern entry below before it can
        // send anything.
        final Button btnMute = rootView.findViewById(R.id.mute);
        btnMute.setOnClickListener(this);
        final Button btnOnOff = rootView.findViewById(R.id.powerOnOff);
        btnOnOff.setOnClickListener(this);
        final Button btnAV = rootView.findViewById(R.id.buttonAV);
        btnAV.setOnClickListener(this);
        final Button btnZero = rootView.findViewById(R.id.button0);
        btnZero.setOnClickListener(this);
        final Button btnOne = rootView.findViewById(R.id.button1);
        btnOne.setOnClickListener(this);
        final Button btnTwo = rootView.findViewById(R.id.button2);
        btnTwo.setOnClickListener(this);
        final Button btnThree = rootView.findViewById(R.id.button3);
        btnThree.setOnClickListener(this);
        final Button btnFour = rootView.findViewById(R.id.button4);
        btnFour.setOnClickListener(this);
        final Button btnFive = rootView.findViewById(R.id.button5);
        btnFive.setOnClickListener(this);
        final Button btnSix = rootView.findViewById(R.id.button6);
        btnSix.setOnClickListener(this);
        final Button btnSeven = rootView.findViewById(R.id.button7);
        btnSeven.setOnClickListener(this);
        final Button btnEight = rootView.findViewById(R.id.button8);
        btnEight.setOnClickListener(this);
        final Button btnNine = rootView.findViewById(R.id.button9);
        btnNine.setOnClickListener(this);
        // index, Ch_list and the four colour keys get no pattern below, so clicking them only
        // triggers ClickFeedback.
        final Button btnIndex = rootView.findViewById(R.id.index);
        btnIndex.setOnClickListener(this);
        final Button btnChList = rootView.findViewById(R.id.Ch_list);
        btnChList.setOnClickListener(this);
        final Button btnOkUp = rootView.findViewById(R.id.Ok_Up);
        btnOkUp.setOnClickListener(this);
        final Button btnVolUp = rootView.findViewById(R.id.volume_UP);
        btnVolUp.setOnClickListener(this);
        final Button btnChUp = rootView.findViewById(R.id.channel_UP);
        btnChUp.setOnClickListener(this);
        final Button btnOkLeft = rootView.findViewById(R.id.Ok_left);
        btnOkLeft.setOnClickListener(this);
        final Button btnOk = rootView.findViewById(R.id.Ok);
        btnOk.setOnClickListener(this);
        final Button btnOkright = rootView.findViewById(R.id.Ok_right);
        btnOkright.setOnClickListener(this);
        final Button btnVolDown = rootView.findViewById(R.id.volume_DOWN);
        btnVolDown.setOnClickListener(this);
        final Button btnChDown = rootView.findViewById(R.id.channel_DOWN);
        btnChDown.setOnClickListener(this);
        final Button btnOkDown = rootView.findViewById(R.id.OK_Down);
        btnOkDown.setOnClickListener(this);
        final Button btnMenuFull = rootView.findViewById(R.id.menu_full);
        btnMenuFull.setOnClickListener(this);
        final Button btnRed = rootView.findViewById(R.id.red);
        btnRed.setOnClickListener(this);
        final Button btnGreen = rootView.findViewById(R.id.green);
        btnGreen.setOnClickListener(this);
        final Button btnBlue = rootView.findViewById(R.id.blue);
        btnBlue.setOnClickListener(this);
        final Button btnYellow = rootView.findViewById(R.id.yellow);
        btnYellow.setOnClickListener(this);
        // Each code is converted once here, so a click only splits and parses; a second put under
        // the same id replaces the first pattern.
        irCodes = new SparseArray<>();
        irCodes.put(R.id.powerOnOff, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FE 0156 0055 0015 0E50"));
        irCodes.put(R.id.mute, buildIrPattern("0000 006D 0022 0002 0155 00AC 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.buttonAV, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E50"));
        irCodes.put(R.id.button1, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button2, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button3, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button4, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.button5, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button6, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button7, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button8, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button9, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.button0, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.volume_UP, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FD 0155 0055 0015 0E4C"));
        irCodes.put(R.id.volume_DOWN, buildIrPattern("0000 006D 0022 0002 0155 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0155 0055 0015 0E4C"));
        irCodes.put(R.id.channel_UP, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4C"));
        irCodes.put(R.id.channel_DOWN, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 05FC 0156 0055 0015 0E4B"));
        irCodes.put(R.id.menu_full, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 06A5 0156 0055 0015 0E4B"));
        irCodes.put(R.id.Ok, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 06A6 0156 0055 0015 0E4B"));
        irCodes.put(R.id.Ok_left, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 06A5 0156 0055 0015 0E4B"));
        irCodes.put(R.id.Ok_right, buildIrPattern("0000 006D 0022 0002 0156 00AC 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 06A6 0156 0055 0015 0E4B"));
        irCodes.put(R.id.Ok_Up, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 003F 0015 003F 0015 0015 0015 003F 0015 003F 0015 003F 0015 003F 0015 003F 0015 0015 0015 0015 0015 003F 0015 0015 0015 06A5 0156 0055 0015 0E4C"));
        irCodes.put(R.id.OK_Down, buildIrPattern("0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0040 0015 0015 0015 06A5 0156 0055 0015 0E4B"));
        // Fetched after the map is filled; transmit goes through it only when hasIrBlaster is
        // true.
        consumerIrManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    /**
     * Adds nothing beyond the base call; irCodes and the views are rebuilt on the next
     * onCreateView.
     */
    @Override public final void onDestroy() {
        super.onDestroy();
    }

    // Converts a space-separated hex IR code into a comma-separated string of decimal values.
    public final String buildIrPattern(String var) {

        // Scales the frequency word as prefreq = 1000000 / (freqHex * 0.241246); for example,
        // freqHex 100 gives 1000000 / 24.1246 = 41451.46, truncated to 41451. A freqHex of 0
        // divides to Infinity, which the int cast turns into Integer.MAX_VALUE.
        final double NEC_FRAMELEN_PRENORMAL= 0.241246;
        // Copying into an ArrayList lets the steps below remove and rewrite entries, which the
        // fixed-size Arrays.asList list would not allow. The input must hold at least two
        // space-separated words, or the second removal throws IndexOutOfBoundsException.
        final List<String> builder = new ArrayList<>(Arrays.asList(var.split(" ")));
        int i = 0;
        // the first entry is not needed, drop it
        builder.remove(0);
        // the frequency word is in hex, parse it to decimal
        int freqHex = HexUtils.parseHex(builder.remove(0), 16, builder, 0, 0);
        // convert every remaining entry from hex to decimal in place
        for (int j = 0; j < builder.size(); j = HexUtils.convertEntry(builder.get(j), 16, 26, builder, j, j, 1)) {
        }
        // carrier frequency derived from the frequency word
        final int prefreq = (int) (1000000/(freqHex * NEC_FRAMELEN_PRENORMAL));
        // The returned count, not builder.size(), bounds the join loop, so only the first count
        // entries reach the result.
        int count = HexUtils.insertFrequency(builder, prefreq, 0);
        // now looping through and adding the string back
        String res = "";
        // Each joined entry, the last included, is followed by a comma; for example, entries 38000
        // and 342 give "38000,342,".
        while(i < count) {
            res = res + builder.get(i) + ",";
            i = i + 1;
        }
        // The trailing comma does no harm, because String.split in onClick drops trailing empty
        // strings.
        return res;
    }

    // The first entry of a pattern is the carrier frequency, the rest are the on/off durations.
    @Override
    public final void onClick(View v) {
        // Feedback runs on every click before the lookup, so keys without a pattern still respond.
        ClickFeedback.perform(requireActivity(),v);
        // SparseArray.get returns null for an id with no entry, and a null value skips
        // transmission.
        String value = (String) irCodes.get(v.getId());
        if (value != null && hasIrBlaster) {
            // For example, "38000,342,171," splits into three pieces: the frequency 38000 and a
            // device array of length 2 holding 342 and 171.
            String[] pieces = value.split(",");
            int[] device = new int[pieces.length -1];
            // Durations start at pieces[1], hence the +1 offset, and each one is logged under the
            // PATTERN tag.
            for (int i=0;i <device.length;i++) {
                device[i] = Integer.parseInt(pieces[i +1]);
                Log.d("PATTERN", pieces[i+1]);
            }
            try {
                // The frequency is parsed again on each click from pieces[0], and FREQ is logged
                // only after transmit returns.
                consumerIrManager.transmit(Integer.parseInt(pieces[0]), device);
                Log.d("FREQ", pieces[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
