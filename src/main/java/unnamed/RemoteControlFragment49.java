/*
 * Builds a remote-control screen whose buttons send infrared patterns. onCreateView inflates the
 * layout, sets up a view flipper with fade animations and registers this fragment as the click
 * listener of each button. It also converts one Pronto hex string per button into a
 * comma-separated string that starts with the frequency, and stores it by view id. onClick looks
 * the clicked view up in that map, parses the string back into a frequency and an int pattern, and
 * transmits it when the device reports the consumer IR feature. onCreateView must run before
 * onClick, because the map, the feature flag and the manager are only set there.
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

public class RemoteControlFragment49 extends BaseFragment implements View.OnClickListener {
    /**
     * Keys are button view ids and values are strings produced by convertProntoCode. A button with
     * no entry sends nothing.
     */
    public SparseArray irCodes;
    public ConsumerIrManager irManager;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public Button flipButton;
    public View rootView;
    public ViewFlipper viewFlipper;
    /**
     * Boxed result of the consumer IR feature check. It stays null until onCreateView runs.
     */
    public Boolean hasIrBlaster;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.view_flipper, container, false);
        this.flipButton = (Button) this.rootView.findViewById(R.id.view_flipper_button);
        this.viewFlipper = (ViewFlipper) this.rootView.findViewById(R.id.viewflipper);
        // Both animations are loaded from the application context. The flipper then uses them for
        // each change of its displayed child.
        this.fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        this.fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        this.viewFlipper.setInAnimation(this.fadeInAnimation);
        this.viewFlipper.setOutAnimation(this.fadeOutAnimation);
        // The flip button gets its own listener, built with this fragment and the tag 7, rather
        // than this fragment's onClick.
        this.flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 7));
        // The feature is checked once per view creation, and onClick reads this cached value on
        // every press.
        this.hasIrBlaster = Boolean.valueOf(requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir"));
        Button bMute = (Button) this.rootView.findViewById(R.id.mute);
        // Every button from here on routes to onClick, including those that get no code below, so
        // each press still gets click feedback.
        bMute.setOnClickListener(this);
        Button bPower = (Button) this.rootView.findViewById(R.id.powerOnOff);
        bPower.setOnClickListener(this);
        Button bAv = (Button) this.rootView.findViewById(R.id.buttonAV);
        bAv.setOnClickListener(this);
        Button b0 = (Button) this.rootView.findViewById(R.id.button0);
        b0.setOnClickListener(this);
        Button b1 = (Button) this.rootView.findViewById(R.id.button1);
        b1.setOnClickListener(this);
        Button b2 = (Button) this.rootView.findViewById(R.id.button2);
        b2.setOnClickListener(this);
        Button b3 = (Button) this.rootView.findViewById(R.id.button3);
        b3.setOnClickListener(this);
        Button b4 = (Button) this.rootView.findViewById(R.id.button4);
        b4.setOnClickListener(this);
        Button b5 = (Button) this.rootView.findViewById(R.id.button5);
        b5.setOnClickListener(this);
        Button b6 = (Button) this.rootView.findViewById(R.id.button6);
        b6.setOnClickListener(this);
        Button b7 = (Button) this.rootView.findViewById(R.id.button7);
        b7.setOnClickListener(this);
        Button b8 = (Button) this.rootView.findViewById(R.id.button8);
        b8.setOnClickListener(this);
        Button b9 = (Button) this.rootView.findViewById(R.id.button9);
        b9.setOnClickListener(this);
        Button bIndex = (Button) this.rootView.findViewById(R.id.index);
        bIndex.setOnClickListener(this);
        Button bCh = (Button) this.rootView.findViewById(R.id.Ch_list);
        bCh.setOnClickListener(this);
        Button bOkUP = (Button) this.rootView.findViewById(R.id.Ok_Up);
        bOkUP.setOnClickListener(this);
        Button bVolUP = (Button) this.rootView.findViewById(R.id.volume_UP);
        bVolUP.setOnClickListener(this);
        Button bChUp = (Button) this.rootView.findViewById(R.id.channel_UP);
        bChUp.setOnClickListener(this);
        Button bOkLeft = (Button) this.rootView.findViewById(R.id.Ok_left);
        bOkLeft.setOnClickListener(this);
        Button bOK = (Button) this.rootView.findViewById(R.id.Ok);
        bOK.setOnClickListener(this);
        Button bOKright = (Button) this.rootView.findViewById(R.id.Ok_right);
        bOKright.setOnClickListener(this);
        Button bVolDown = (Button) this.rootView.findViewById(R.id.volume_DOWN);
        bVolDown.setOnClickListener(this);
        Button bChDown = (Button) this.rootView.findViewById(R.id.channel_DOWN);
        bChDown.setOnClickListener(this);
        Button bOkDown = (Button) this.rootView.findViewById(R.id.OK_Down);
        bOkDown.setOnClickListener(this);
        Button bMenu = (Button) this.rootView.findViewById(R.id.menu_full);
        bMenu.setOnClickListener(this);
        Button bRed = (Button) this.rootView.findViewById(R.id.red);
        bRed.setOnClickListener(this);
        Button bGreen = (Button) this.rootView.findViewById(R.id.green);
        bGreen.setOnClickListener(this);
        Button bBlue = (Button) this.rootView.findViewById(R.id.blue);
        bBlue.setOnClickListener(this);
        Button bYellow = (Button) this.rootView.findViewById(R.id.yellow);
        bYellow.setOnClickListener(this);
        // A fresh map is made on each view creation. Only 23 of the 29 buttons get an entry;
        // index, OK, red, green, blue and yellow have none, so pressing them transmits nothing.
        this.irCodes = new SparseArray();
        // Each Pronto string is converted once here, so a press only has to split and parse the
        // stored comma-separated list.
        this.irCodes.put(bPower.getId(), convertProntoCode("0000 006D 0000 000C 0022 0022 0022 0022 0043 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0044 0022 0021 0DCC"));
        this.irCodes.put(bMute.getId(), convertProntoCode("0000 006D 0000 000C 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0043 0045 0022 0F75"));
        this.irCodes.put(bAv.getId(), convertProntoCode("0000 006D 0000 000B 0022 0022 0043 0023 0021 0023 0021 0045 0043 0045 0022 0022 0022 0023 0022 0023 0022 0022 0021 0023 0043 0DCD"));
        this.irCodes.put(b1.getId(), convertProntoCode("0000 006D 0000 000D 0021 0023 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0022 0021 0023 0021 0023 0021 0045 0021 0DA9"));
        this.irCodes.put(b2.getId(), convertProntoCode("0000 006D 0000 000C 0022 0022 0021 0023 0043 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0044 0043 0DCB"));
        this.irCodes.put(b3.getId(), convertProntoCode("0000 006D 0000 000D 0022 0022 0022 0022 0043 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0044 0022 0022 0022 0DAA"));
        this.irCodes.put(b4.getId(), convertProntoCode("0000 006D 0000 000C 0022 0022 0022 0022 0043 0023 0021 0022 0022 0022 0022 0022 0022 0022 0022 0022 0021 0023 0021 0045 0043 0022 0022 0DC8"));
        this.irCodes.put(b5.getId(), convertProntoCode("0000 006D 0000 000C 0022 0022 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0045 0043 0045 0022 0DAA"));
        this.irCodes.put(b6.getId(), convertProntoCode("0000 006D 0000 000C 0022 0023 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0044 0DCE"));
        this.irCodes.put(b7.getId(), convertProntoCode("0000 006D 0000 000D 0022 0022 0022 0023 0043 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0021 0022 0022 0DAC"));
        this.irCodes.put(b8.getId(), convertProntoCode("0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0045 0043 0023 0021 0023 0021 0DCF"));
        this.irCodes.put(b9.getId(), convertProntoCode("0000 006D 0000 000C 0021 0022 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0021 0045 0043 0022 0022 0045 0021 0DAD"));
        this.irCodes.put(b0.getId(), convertProntoCode("0000 006D 0000 000D 0022 0023 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0022 0022 0023 0022 0023 0022 0022 0021 0DCF"));
        this.irCodes.put(bCh.getId(), convertProntoCode("0000 006D 0000 000C 0021 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0045 0022 0022 0022 0022 0022 0023 0021 0023 0043 0DCE"));
        this.irCodes.put(bVolUP.getId(), convertProntoCode("0000 006D 0000 000C 0022 0022 0022 0023 0043 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0021 0DCB"));
        this.irCodes.put(bVolDown.getId(), convertProntoCode("0000 006D 0000 000C 0022 0022 0022 0022 0043 0023 0021 0022 0022 0022 0022 0023 0022 0022 0022 0044 0043 0023 0021 0022 0022 0045 0021 0DA8"));
        this.irCodes.put(bChUp.getId(), convertProntoCode("0000 006D 0000 000C 0022 0023 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0045 0043 0022 0022 0023 0022 0023 0022 0022 0021 0DCC"));
        this.irCodes.put(bChDown.getId(), convertProntoCode("0000 006D 0000 000C 0022 0022 0043 0023 0021 0023 0021 0022 0022 0022 0022 0022 0022 0044 0043 0023 0021 0023 0021 0022 0022 0045 0021 0DA9"));
        this.irCodes.put(bMenu.getId(), convertProntoCode("0000 006D 0000 000B 0022 0022 0022 0022 0043 0022 0022 0022 0022 0023 0021 0023 0021 0045 0043 0045 0021 0022 0022 0022 0043 0DCC"));
        this.irCodes.put(bOkLeft.getId(), convertProntoCode("0000 006D 0000 000B 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0022 0022 0045 0043 0044 0022 0022 0043 0023 0021 0DCB"));
        this.irCodes.put(bOKright.getId(), convertProntoCode("0000 006D 0000 000B 0021 0022 0022 0022 0043 0023 0021 0022 0022 0022 0022 0022 0022 0045 0043 0045 0043 0045 0021 0023 0021 0DAB"));
        this.irCodes.put(bOkUP.getId(), convertProntoCode("0000 006D 0000 000C 0021 0023 0043 0023 0022 0023 0022 0022 0021 0023 0021 0023 0021 0022 0022 0045 0021 0022 0022 0022 0043 0023 0021 0DCD"));
        this.irCodes.put(bOkDown.getId(), convertProntoCode("0000 006D 0000 000C 0022 0022 0043 0022 0022 0022 0022 0023 0022 0022 0021 0023 0021 0023 0021 0045 0021 0023 0021 0022 0044 0044 0022 0DAA"));
        // The manager is looked up by its service name string; only onClick uses it, to transmit.
        this.irManager = (ConsumerIrManager) requireActivity().getSystemService("consumer_ir");
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // Converts a Pronto hex code into a comma-separated list starting with the carrier frequency.
    public String convertProntoCode(String pronto) {
        // Splitting on a single space means words must be separated by exactly one space. Two
        // spaces in a row would put an empty string into the list.
        ArrayList intArr = new ArrayList<>(Arrays.asList(pronto.split(" ")));
        int i = 0;
        // The first word is discarded unread, which leaves the frequency word at index 0.
        intArr.remove(0);
        // The frequency word is removed here, and parseHex drops the two count words after it, so
        // only the timings remain in the list for the conversion.
        int frequencyCode = HexUtils.parseHex((String) intArr.remove(0), 16, intArr, 0, 0);
        // Each step converts one hex entry and returns the index of the next one.
        for (int j = 0; j < intArr.size(); j = HexUtils.convertEntry((String) intArr.get(j), 16, 26, intArr, j, j, 1)) {}
        // The carrier frequency is 1E06 / (frequencyCode * 0.241246) truncated to int; e.g. a code
        // value of 100 gives 1E06 / 24.1246, about 41451. insertFrequency puts it into the list
        // and returns how many entries to emit.
        int count = HexUtils.insertFrequency(intArr, (int) (1E06 / (frequencyCode * 0.241246)), 0);
        // Each emitted entry is followed by a comma, so the result ends with one. String.split in
        // onClick drops the trailing empty piece this leaves.
        String irCode = "";
        while (i < count) {
            Object part = intArr.get(i);
            i++;
            irCode = (irCode + (String) part + ",");
        }
        return irCode;
    }

    @Override
    public void onClick(View v) {
        // Feedback runs before the lookup, so it happens even for buttons with no code and on
        // devices without the IR feature.
        ClickFeedback.perform(requireActivity(), v);
        String code = (String) this.irCodes.get(v.getId());
        // A missing code or a false feature flag makes the press do nothing beyond the feedback.
        if (code != null && this.hasIrBlaster.booleanValue()) {
            String[] parts = code.split(",");
            // Entry 0 is the frequency, so the pattern has one slot fewer than the parts: a code
            // with n timings yields an n-element array.
            int[] returnArray = new int[(parts.length - 1)];
            for (int i = 0; i < returnArray.length; i++) {
                // Each timing is parsed as a base-10 int and logged under the PATTERN tag.
                returnArray[i] = Integer.parseInt(parts[i + 1]);
                Log.d("PATTERN", parts[i + 1]);
            }
            try {
                // The same frequency and pattern are transmitted twice back to back. The frequency
                // is logged only after both calls return.
                this.irManager.transmit(Integer.parseInt(parts[0]), returnArray);
                this.irManager.transmit(Integer.parseInt(parts[0]), returnArray);
                Log.d("FREQ", parts[0]);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException here is printed and the press ends with no further
                // effect. This includes a NumberFormatException from parsing the frequency.
                e.printStackTrace();
            }
        }
    }
}
