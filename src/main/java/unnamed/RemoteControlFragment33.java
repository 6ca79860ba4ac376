/*
 * Shows a remote-control screen and sends infrared patterns for its buttons through the platform
 * ConsumerIrManager. onCreateView must run before any click: it inflates the layout, sets fade
 * animations on the flipper, registers this fragment as click listener on the buttons, records
 * whether the consumer IR feature exists, and fills irCodes through buildPattern. buildPattern
 * turns each space-separated hex word string into a decimal comma list led by a frequency and
 * followed by microsecond durations. onClick gives feedback, looks up the list for the tapped view
 * id, splits it back into numbers and transmits it.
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

public class RemoteControlFragment33 extends BaseFragment implements View.OnClickListener {

    //глобальные переменные
    public Button viewFlipperButton;
    /**
     * Set in onCreateView; its fade animations come from in_Animation and out_Animation.
     */
    public ViewFlipper flipper;
    public Animation in_Animation;
    public Animation out_Animation;
    public View rootView;
    public ConsumerIrManager irManager;
    /**
     * Boxed flag that onClick unboxes, so onCreateView must have assigned it before any click
     * arrives or the unboxing throws a NullPointerException.
     */
    public Boolean hasIrEmitter;
    /**
     * Maps a button view id to its decimal pattern string; ids with no entry, such as Ok, red or
     * Ch_list here, make onClick return after feedback without transmitting.
     */
    public SparseArray irCodes;


    /**
     * Builds and wires the whole screen and fills irCodes and irManager, which later clicks depend
     * on.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        //сдвижной меню
        rootView = inflater.inflate(R.layout.view_flipper, container, false);

        viewFlipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        flipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        // Animations are loaded with the application context, so they keep no reference to the
        // hosting activity.
        in_Animation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        out_Animation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        flipper.setInAnimation(in_Animation);
        flipper.setOutAnimation(out_Animation);
        // The flipper button gets its own FlipperClickListener rather than this fragment, so
        // onClick never sees it.
        viewFlipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 11));

        //проверяем наличие ик передатчика
        hasIrEmitter = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        //ищем все кнопки, делаем клик альности и даем команду работать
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

        //Создаем нашу "базу данных кнопок"
        irCodes = new SparseArray();
        // Each pattern is converted once here and stored as text; a second put under the same id
        // would replace the first.
        irCodes.put(R.id.powerOnOff,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.mute,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.buttonAV,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.button1,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.button2,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.button3,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.button4,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.button5,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.button6,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.button7,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.button8,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.button9,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.button0,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.volume_UP,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.volume_DOWN,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.channel_UP,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0039 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.channel_DOWN,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0039 0013 0039 0013 0013 0013 0013 0013 0039 0013 0013 0013 0013 0013 0013 0013 0358"));
        irCodes.put(R.id.menu_full,
                buildPattern("0000 006D 0000 0013 0130 0098 0013 0039 0013 0039 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0098 0013 0013 0013 0013 0013 0039 0013 0039 0013 0013 0013 0013 0013 0013 0013 0013 0013 0358"));

        // Obtained last and only used in onClick after hasIrEmitter has been checked.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public final void onStart() {
        super.onStart();
    }

    // build decimal pattern: "frequency,duration,duration,...,"
    public final String buildPattern(final String originalPattern) {
        // The list is copied into an ArrayList because the list from Arrays.asList has a fixed
        // size and the remove calls below would throw UnsupportedOperationException on it.
        final ArrayList<String> patternList = new ArrayList(Arrays.asList(originalPattern.split(" ")));
        // Drops the leading word, which the conversion never uses.
        patternList.remove(0);

        // second word = carrier frequency code
        Object localObject = (String) patternList.remove(0);
        // The hex word is parsed and turned into a whole frequency; for example a word of 0064
        // (100) gives 1000000 / (0.241246 * 100) = 41451.46, cut to 41451 by the int cast. A word
        // of 0000 makes the double division Infinity, which the cast turns into Integer.MAX_VALUE.
        int baseFreq = (int) (1000000 / (0.241246D * Integer.parseInt((String) localObject, 16)));
        // drop the two sequence length words
        patternList.remove(0);
        // After these four removals only duration words remain; an input with fewer than four
        // words throws IndexOutOfBoundsException, and a non-hex word throws NumberFormatException.
        patternList.remove(0);

        // Each entry is replaced in place, so list positions still match the input order.
        for (int i = 0; i < patternList.size(); i++) {
            // Example with frequency 41451: a word of 000A (10) becomes 10 * 1000000 / 41451 =
            // 241.25, rounded to 241.
            localObject = (String) patternList.get(i);
            // Durations are converted from carrier cycles to microseconds using the carrier frequency.
            patternList.set(i, String.valueOf((int) Math.round(Integer.parseInt((String) localObject, 16) * 1000000.0D / baseFreq)));
        }

        // the frequency goes first
        patternList.add(0, String.valueOf(baseFreq));
        // The result ends in a trailing comma, such as "41451,241,"; onClick's split drops the
        // empty last piece, so it does no harm.
        String patternParsed = "";

        // Appends every element, frequency first, each followed by a comma.
        for (int e = 0; e < patternList.size(); e++) {
            patternParsed = patternParsed + patternList.get(e) + ",";
        }

        return patternParsed;
    }

    // Обработчик нажатия
    @Override
    public final void onClick(View v) {
        // Feedback runs before the lookup, so it happens even for buttons with no pattern or on
        // devices without an emitter.
        ClickFeedback.perform(requireActivity(), v);
        // SparseArray.get returns null for an id with no entry, which the next check handles.
        String pattern = (String) irCodes.get(v.getId());
        if (pattern == null || !hasIrEmitter) {
            return;
        }

        //create data pattern
        String[] irData = pattern.split(",");
        // One slot fewer than the pieces because the first piece is the frequency, not a duration;
        // "41451,241," gives irData of length 2 and one duration.
        final int[] irDataInt = new int[irData.length - 1];

        for (int i = 0; i < irDataInt.length; i++) {
            // Pieces are read at an offset of one to skip the frequency; a non-numeric piece
            // throws here, outside the try below.
            irDataInt[i] = Integer.parseInt(irData[i + 1]);
            // Logs every duration as it is parsed.
            android.util.Log.d("PATTERN", irData[i + 1]);
        }

        //play pattern
        try {
            // The frequency is parsed inside the try, so a NumberFormatException there, being an
            // IllegalArgumentException, is caught along with any rejection of the pattern by
            // transmit.
            irManager.transmit(Integer.parseInt(irData[0]), irDataInt);
            // Logged only after transmit returns normally.
            android.util.Log.d("FREQ", irData[0]);

        } catch (IllegalArgumentException e) {
            // A failed send only prints the trace; the click has no other effect.
            e.printStackTrace();
        }

    }
}
