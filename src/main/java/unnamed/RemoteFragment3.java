/*
 * Builds a TV remote screen. onCreateView inflates a layout whose ViewFlipper steps through pages
 * with fade animations, makes this fragment the click listener of every remote button, checks for
 * consumer infrared hardware, and fills a table from view id to IR pattern string. Each table
 * entry comes from buildPulsePattern, which turns a space-separated hex code into a
 * comma-separated decimal string that starts with the carrier frequency. onClick looks up the
 * tapped button's string, splits it back into a frequency and an int array and hands them to the
 * ConsumerIrManager, so it needs the fields that onCreateView sets.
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
import java.util.List;

public class RemoteFragment3 extends BaseFragment implements Button.OnClickListener {
    /**
     * Inflated layout returned by onCreateView; the flipper, its button and all remote buttons are
     * looked up inside it.
     */
    public View rootView;
    public ViewFlipper flipper; // Объявляем переменную  flipper, которая будет содержать наш ViewFlipper
    public Animation fadeInAnimation, fadeOutAnimation;  // создаём переменные для анимации
    public Button flipButton;

// Состояние хардвейра
    public ConsumerIrManager irManager;
    /**
     * Boxed Boolean from the feature check in onCreateView; onClick unboxes it, so it must be set
     * before any click is handled.
     */
    public Boolean irSupported;

    /**
     * Maps a button's view id to the comma-separated string made by buildPulsePattern. Ids with no
     * entry give null from get, and onClick then sends nothing; the red, green, blue and yellow
     * buttons get click listeners but no entry.
     */
    public SparseArray<String> codesByButton;

    /**
     * Public no-argument constructor, which the Android framework uses when it recreates the
     * fragment.
     */
    public RemoteFragment3() {

    }



    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the view is not added to container here; the caller attaches
        // the returned view.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);


        flipButton = rootView.findViewById(R.id.view_flipper_button); // прикрепляем кнопку к переменной flipButton
        flipper = rootView.findViewById(R.id.viewflipper); // прикрепляем flipper к макету



        // Заполняем переменные данными для анимации
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);

        flipper.setInAnimation(fadeInAnimation); // устанавливаем анимацию, которая будет запускаться, когда контент на экране появляется. анимация FadeIn
        flipper.setOutAnimation(fadeOutAnimation); // устанавливаем анимацию, которая будет запускаться, когда контент на экране исчезает. анимация FadeOut

        // The flip button gets its own anonymous listener rather than this fragment, so its clicks
        // never reach onClick and never trigger feedback or IR output.
        flipButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // showNext moves to the next child of the flipper, wrapping from the last back to
                // the first, and plays the fade animations set above.
                flipper.showNext();
            }
        });

        // Check for hardware:
        irSupported = requireActivity().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        // The service is fetched whether or not the feature check passed; onClick only calls
        // transmit when irSupported is true.
        irManager = (ConsumerIrManager) requireActivity().
                getSystemService(Context.CONSUMER_IR_SERVICE);
        // Создание списка кнопок к которым будет прикреплен слушатель:
        // --------------------
        // POWER ROW
        // --------------------
        (rootView.findViewById(R.id.mute)).setOnClickListener(this);
        (rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        (rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);
        (rootView.findViewById(R.id.button0)).setOnClickListener(this);
        (rootView.findViewById(R.id.button1)).setOnClickListener(this);
        (rootView.findViewById(R.id.button2)).setOnClickListener(this);
        (rootView.findViewById(R.id.button3)).setOnClickListener(this);
        (rootView.findViewById(R.id.button4)).setOnClickListener(this);
        (rootView.findViewById(R.id.button5)).setOnClickListener(this);
        (rootView.findViewById(R.id.button6)).setOnClickListener(this);
        (rootView.findViewById(R.id.button7)).setOnClickListener(this);
        (rootView.findViewById(R.id.button8)).setOnClickListener(this);
        (rootView.findViewById(R.id.button9)).setOnClickListener(this);
        (rootView.findViewById(R.id.index)).setOnClickListener(this);
        (rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
        // ----------------------
        // Ok_Ok
        // ---------------------
        (rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        (rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        (rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);
        (rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        (rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        (rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        (rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        (rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        (rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        // Menu - Full:
        (rootView.findViewById(R.id.menu_full)).setOnClickListener(this);
        // Menu - Red Green Blue Yellow:
        (rootView.findViewById(R.id.red)).setOnClickListener(this);
        (rootView.findViewById(R.id.green)).setOnClickListener(this);
        (rootView.findViewById(R.id.blue)).setOnClickListener(this);
        (rootView.findViewById(R.id.yellow)).setOnClickListener(this);




        // Built after the listeners are attached, which is fine because clicks are dispatched on
        // the main thread only after onCreateView has returned. Every code is converted once here,
        // so a click only has to split and parse a ready string.
        codesByButton = new SparseArray<>();

        // --------------------
        // POWER ROW
        // --------------------
        codesByButton.put(R.id.mute, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));
        // Each string must keep exactly one space between tokens, because buildPulsePattern splits
        // on a single space and parses every token as hex; a doubled space yields an empty token
        // and a NumberFormatException.
        codesByButton.put(R.id.powerOnOff, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 04DF"));
        codesByButton.put(R.id.buttonAV, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 04DF"));
        codesByButton.put(R.id.button1, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        codesByButton.put(R.id.button2, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        codesByButton.put(R.id.button3, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        codesByButton.put(R.id.button4, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        codesByButton.put(R.id.button5, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        codesByButton.put(R.id.button6, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        codesByButton.put(R.id.button7, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        codesByButton.put(R.id.button8, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        codesByButton.put(R.id.button9, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        codesByButton.put(R.id.button0, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 04DF"));
        codesByButton.put(R.id.index, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 04DF"));
        codesByButton.put(R.id.Ch_list, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 04DF"));


        // SparseArray.put replaces an existing entry for the same key, so an id put twice would
        // keep only its last pattern; each id appears once in this table.
        codesByButton.put(R.id.volume_UP, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));
        codesByButton.put(R.id.volume_DOWN, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 04DF"));
        codesByButton.put(R.id.channel_UP, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));
        codesByButton.put(R.id.channel_DOWN, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 04DF"));
        // ---------------------------------
        // NAV KEYS ->    OK OK
        // ---------------------------------
        codesByButton.put(R.id.Ok_Up, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
        codesByButton.put(R.id.Ok_left, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
        codesByButton.put(R.id.Ok_right, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
        codesByButton.put(R.id.Ok, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
        codesByButton.put(R.id.OK_Down, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));
        // -----------------------------------
        // MENU                         FULL
        // -----------------------------------
        codesByButton.put(R.id.menu_full, buildPulsePattern("0000 0071 0000 0022 0080 0080 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0020 0020 0020 0020 0020 0020 0020 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0060 0020 0060 0020 0060 0020 0060 0020 0020 0020 0020 0020 0020 0020 0060 0020 04DF"));

        return (rootView);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();


    }



    /**
     * Преобразует Ir сигнал из шестнадцатеричного вида в десятичный
     * @param binaryData - шестнадцатеричные данные с пробелами
     * @return десятичные данные с запятыми, начиная с частоты
     */
    public final String buildPulsePattern(String binaryData) {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and the
        // remove and add calls below would throw UnsupportedOperationException. The input needs at
        // least four tokens, otherwise remove throws IndexOutOfBoundsException.
        List<String> codes =
                new ArrayList<>(Arrays.asList(binaryData.split(" ")));
        // Удаляем 1-й эдемент (сумма pulse+space):
        codes.remove(0);
        // Получаем частоту:
        int frequency = Integer.parseInt(codes.remove(0), 16);
        // Удаляем длины последовательностей:
        codes.remove(0);
        // The header counts are discarded, so the output length follows the tokens actually
        // present, not what the header says.
        codes.remove(0);
        // Преобразуем остальной список данных в десятичию:
        for (int i = 0; i < codes.size(); i++)
            codes.set(i, (int) (Integer.parseInt(codes.get(i), 16) * frequency * 0.241246) + "");
        // Расчитываем частоту несущей в Гц и ставим её в начало списка:
        int carrierFrequency = (int) (1000000 / (frequency * 0.241246));
        // Example with input "0000 006D 0000 0001 0010 0020": frequency is 0x6D = 109, and 109 *
        // 0.241246 = 26.2958. The carrier becomes (int)(1000000 / 26.2958) = 38028, the bursts
        // become (int)(16 * 26.2958) = 420 and (int)(32 * 26.2958) = 841, with casts truncating
        // rather than rounding. The burst product token times frequency is int arithmetic done
        // before the double factor, so it must stay below 2^31. A frequency token of 0 turns every
        // burst into 0 and the carrier into Integer.MAX_VALUE, because double division by zero
        // gives infinity.
        codes.add(0, Integer.toString(carrierFrequency));
        // Конкатинация данных с запятыми:
        StringBuilder codeBuilder = new StringBuilder();
        // Every part, the last one included, gets a trailing comma, giving "38028,420,841," in the
        // example above; the split in onClick drops the trailing empty string, so the extra comma
        // does no harm.
        for (String codePart : codes)
            codeBuilder.append(codePart).append(",");

        return codeBuilder.toString();
    }

    // Обрабатываем нажатие кнопок:
    @Override
    public final void onClick(View view) {

        // Feedback runs for every button that uses this listener, before the lookup, so it also
        // happens for buttons with no code and on devices without IR hardware.
        ClickFeedback.perform(requireActivity(), view);
        int id = view.getId();
        String data = codesByButton.get(id);


        // Transmits only when the button has a code and the hardware check passed; in every other
        // case nothing is sent.
        if (data != null && irSupported) {
            // For "38028,420,841," the split gives three elements, because trailing empty strings
            // are removed; element 0 is the carrier and the rest are pulse durations.
            String[] dataArray = data.split(",");
            // One slot shorter than the split array, because element 0 is passed as the frequency
            // argument and is not part of the pattern.
            int[] dataInts = new int[dataArray.length - 1];
            for (int i = 0; i < dataArray.length - 1; i++) {
                dataInts[i] = Integer.parseInt(dataArray[i + 1]);
                // Logs each duration as it is parsed, one log line per element.
                Log.d("PATTERN", dataArray[i+1]);
            }
            try {
                // transmit takes the carrier in hertz and the alternating on and off durations. An
                // IllegalArgumentException thrown for a pattern it rejects is caught and printed,
                // so a bad code does not crash the click.
                irManager.transmit(Integer.parseInt(dataArray[0]), dataInts);
                // Logged only when transmit returned without throwing.
                Log.d("FREQ", dataArray[0]);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else if (!irSupported) {

        }
    }
}
