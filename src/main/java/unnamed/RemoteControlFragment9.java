/*
 * Shows a remote-control layout whose buttons send infrared frames through ConsumerIrManager.
 * onCreateView inflates the view, sets up the fade-animated ViewFlipper, wires every key button to
 * this fragment, builds irCodes by converting each hex code string with buildPattern, and fetches
 * the IR service last. onClick then looks up the clicked view's id, splits the stored
 * "frequency,pulse,..." string into numbers and transmits it. Buttons with no irCodes entry, and
 * devices without an IR emitter, only get click feedback.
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

public class RemoteControlFragment9 extends BaseFragment implements android.view.View.OnClickListener {
    /**
     * Maps a button's view id to its comma-separated pattern string from buildPattern; it is
     * filled in onCreateView, so it is rebuilt whenever the view is recreated.
     */
    public SparseArray irCodes;
    public ConsumerIrManager irManager;
    /**
     * Cached result of the consumer IR feature check; onClick unboxes it, so onCreateView must
     * have set it before any click.
     */
    public Boolean hasIrEmitter;
    public View rootView;
    public Button flipButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Both animations come from the platform fade resources and are loaded with the
        // application context rather than the activity.
        fadeInAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flip button gets its own FlipperClickListener instead of this fragment, so its
        // clicks never reach onClick.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 12));
        // This flag gates transmission in onClick, which keeps transmit from being called where
        // the IR feature is absent.
        hasIrEmitter = Boolean.valueOf(requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir"));
        // Local variable names here do not match the ids they look up; only the id matters,
        // because onClick keys irCodes by view.getId().
        Button vol_plus = (Button) rootView.findViewById(R.id.mute);
        vol_plus.setOnClickListener(this);
        Button vol_minus = (Button) rootView.findViewById(R.id.powerOnOff);
        vol_minus.setOnClickListener(this);
        Button ch_plus = (Button) rootView.findViewById(R.id.buttonAV);
        ch_plus.setOnClickListener(this);
        Button ch_minus = (Button) rootView.findViewById(R.id.button0);
        ch_minus.setOnClickListener(this);
        Button btn1 = (Button) rootView.findViewById(R.id.button1);
        btn1.setOnClickListener(this);
        Button btn2 = (Button) rootView.findViewById(R.id.button2);
        btn2.setOnClickListener(this);
        Button btn3 = (Button) rootView.findViewById(R.id.button3);
        btn3.setOnClickListener(this);
        Button btn4 = (Button) rootView.findViewById(R.id.button4);
        btn4.setOnClickListener(this);
        Button btn5 = (Button) rootView.findViewById(R.id.button5);
        btn5.setOnClickListener(this);
        Button btn6 = (Button) rootView.findViewById(R.id.button6);
        btn6.setOnClickListener(this);
        Button btn7 = (Button) rootView.findViewById(R.id.button7);
        btn7.setOnClickListener(this);
        Button btn8 = (Button) rootView.findViewById(R.id.button8);
        btn8.setOnClickListener(this);
        Button btn9 = (Button) rootView.findViewById(R.id.button9);
        btn9.setOnClickListener(this);
        Button settings = (Button) rootView.findViewById(R.id.index);
        settings.setOnClickListener(this);
        Button btnZoom = (Button) rootView.findViewById(R.id.Ch_list);
        btnZoom.setOnClickListener(this);
        Button btnLeft = (Button) rootView.findViewById(R.id.Ok_Up);
        btnLeft.setOnClickListener(this);
        Button btnDown = (Button) rootView.findViewById(R.id.volume_UP);
        btnDown.setOnClickListener(this);
        Button btnUp = (Button) rootView.findViewById(R.id.channel_UP);
        btnUp.setOnClickListener(this);
        Button btnRight = (Button) rootView.findViewById(R.id.Ok_left);
        btnRight.setOnClickListener(this);
        Button btnMiddle = (Button) rootView.findViewById(R.id.Ok);
        btnMiddle.setOnClickListener(this);
        Button btnBack = (Button) rootView.findViewById(R.id.Ok_right);
        btnBack.setOnClickListener(this);
        Button btnfwd = (Button) rootView.findViewById(R.id.volume_DOWN);
        btnfwd.setOnClickListener(this);
        Button btnfullscreen = (Button) rootView.findViewById(R.id.channel_DOWN);
        btnfullscreen.setOnClickListener(this);
        Button btnReverse = (Button) rootView.findViewById(R.id.OK_Down);
        btnReverse.setOnClickListener(this);
        Button btnPlay = (Button) rootView.findViewById(R.id.menu_full);
        btnPlay.setOnClickListener(this);
        // The red, green, blue and yellow buttons are wired to onClick but get no irCodes entry
        // below, so clicking them only triggers ClickFeedback.
        Button btnStop = (Button) rootView.findViewById(R.id.red);
        btnStop.setOnClickListener(this);
        Button btnRewind = (Button) rootView.findViewById(R.id.green);
        btnRewind.setOnClickListener(this);
        Button btnforward = (Button) rootView.findViewById(R.id.blue);
        btnforward.setOnClickListener(this);
        Button btnPause = (Button) rootView.findViewById(R.id.yellow);
        btnPause.setOnClickListener(this);
        // Each put stores the already converted string, so the hex parsing in buildPattern runs
        // once per button at view creation, not on every click.
        irCodes = new SparseArray();
        irCodes.put(R.id.powerOnOff, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
        irCodes.put(R.id.mute, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
        irCodes.put(R.id.buttonAV, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
        irCodes.put(R.id.button1, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0450"));
        irCodes.put(R.id.button2, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
        irCodes.put(R.id.button3, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
        irCodes.put(R.id.button4, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
        irCodes.put(R.id.button5, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
        irCodes.put(R.id.button6, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
        irCodes.put(R.id.button7, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
        irCodes.put(R.id.button8, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
        irCodes.put(R.id.button9, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
        irCodes.put(R.id.button0, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
        irCodes.put(R.id.index, buildPattern("0000 0067 0000 000d 0060 0018 0019 0017 0031 0017 0031 0017 0031 0017 0031 0017 0019 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03cc"));
        irCodes.put(R.id.Ch_list, buildPattern("0000 0067 0000 000d 0060 0018 0031 0017 0019 0017 0019 0017 0031 0017 0031 0017 0019 0017 0031 0017 0031 0017 0019 0017 0019 0017 0019 0017 0019 03e4"));
        irCodes.put(R.id.volume_UP, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
        irCodes.put(R.id.Ok_Up, buildPattern("0000 0067 0000 0010 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 02e8"));
        irCodes.put(R.id.channel_UP, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0438"));
        irCodes.put(R.id.Ok_left, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
        irCodes.put(R.id.Ok, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
        irCodes.put(R.id.Ok_right, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0030 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03f0"));
        irCodes.put(R.id.volume_DOWN, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0408"));
        irCodes.put(R.id.OK_Down, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0030 0018 0018 0018 0030 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 03d8"));
        irCodes.put(R.id.channel_DOWN, buildPattern("0000 0067 0000 000d 0060 0018 0030 0018 0018 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
        irCodes.put(R.id.menu_full, buildPattern("0000 0067 0000 000d 0060 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0018 0030 0018 0030 0018 0030 0018 0018 0018 0018 0018 0018 0018 0018 0420"));
        // Fetched last and by its service name string; getSystemService can return null where the
        // service is absent, which onClick avoids reaching by checking hasIrEmitter first.
        irManager = (ConsumerIrManager) requireActivity().getSystemService("consumer_ir");
        return rootView;
    }

    @Override
    public final void onDetach() {
        // Only defers to the base class.
        super.onDetach();
    }

    // Turns a space-separated hex IR code into "frequency,pulse,pulse,..." for onClick.
    public final String buildPattern(String rawPattern) {
        // Splitting is on a single space, so the input must have exactly one space between hex
        // groups.
        String[] numbersAsString = rawPattern.split(" ");
        ArrayList<String> pattern = new ArrayList(Arrays.asList(numbersAsString));
        // The first group is discarded unread; the second, parsed by HexUtils.parseHex with radix
        // 16, becomes frequency.
        pattern.remove(0);
        int frequency = HexUtils.parseHex((String) pattern.remove(0), 16, pattern, 0, 0);
        int index = 0;
        while (index < pattern.size()) {
            // Each remaining entry is reparsed in base 16 in place. convertEntry returns the next
            // index, so the loop depends on it always moving forward.
            index = HexUtils.convertEntry((String) pattern.get(index), 16, 26, pattern, index, index, 1);
        }
        // The value handed to insertFrequency is 1000000 / (frequency * 0.241246) truncated to
        // int; for example a frequency of 100 gives 1000000 / 24.1246 ≈ 41451.8, passed as 41451.
        // Its return value bounds how many list entries are emitted.
        int countInPeriod = HexUtils.insertFrequency(pattern, (int) (1000000.0d / (((double) frequency) * 0.241246d)), 0);
        String out = "";
        index = 0;
        // Joins the first countInPeriod entries, each followed by a comma, so the result ends with
        // a trailing comma; onClick relies on String.split dropping that empty last field.
        while (index < countInPeriod) {
            index++;
            out = (out + (String) pattern.get(index - 1) + ",");
        }
        return out;
    }

    @Override
    public void onClick(View view) {
        // Feedback runs for every click, before the lookup, so unmapped buttons still react.
        ClickFeedback.perform(requireActivity(), view);
        String pattern = (String) irCodes.get(view.getId());
        if (pattern != null && hasIrEmitter.booleanValue()) {
            String[] numbersAsString = pattern.split(",");
            // Field 0 is the carrier frequency and the rest are pulse durations, so the pattern
            // array is one shorter than the split result.
            int numbersCount = numbersAsString.length - 1;
            int[] numbersAsInt = new int[numbersCount];
            for (int j = 0; j < numbersCount; ++j) {
                // Each entry must be a decimal integer, because parseInt is called without a
                // radix.
                numbersAsInt[j] = Integer.parseInt(numbersAsString[j + 1]);
                Log.d("PATTERN", numbersAsString[j + 1]);
            }

            try {
                // The same frame is transmitted twice back to back, with the same frequency and
                // pattern.
                this.irManager.transmit(Integer.parseInt(numbersAsString[0]), numbersAsInt);
                this.irManager.transmit(Integer.parseInt(numbersAsString[0]), numbersAsInt);
                Log.d("FREQ", numbersAsString[0]);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }

        }
    }
}
