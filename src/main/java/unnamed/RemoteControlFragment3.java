/*
 * Shows a TV remote screen whose buttons send infrared signals through the device's consumer IR
 * emitter. onCreateView inflates the layout, wires the flip button and every remote button, checks
 * for the IR feature, and fills irCodes by running each hard-coded hex pattern through
 * buildIrPattern. buildIrPattern turns a pattern into a comma-separated string whose first entry
 * onClick reads as the carrier frequency. onClick looks up the clicked view's id in irCodes,
 * splits that string back into a frequency and an int array, and passes them to ConsumerIrManager.
 * onCreateView must run before any click, because onClick relies on irCodes, hasIrEmitter and
 * irManager being set there.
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
 * The fragment is the click listener for all remote buttons, so one onClick serves every one of
 * them and tells them apart only by view id.
 */
public class RemoteControlFragment3 extends BaseFragment implements View.OnClickListener
{
    public View rootView;
    public ConsumerIrManager irManager;
    /**
     * Raw map from button view id to the comma-separated string built by buildIrPattern; ids with
     * no entry give null, and onClick then does nothing.
     */
    public SparseArray irCodes;
    /**
     * Boxed Boolean set once in onCreateView; onClick unboxes it, so it must be assigned before
     * the first click.
     */
    public Boolean hasIrEmitter;
    public Button flipButton;
    public ViewFlipper viewFlipper;
    public Animation fadeInAnimation, fadeOutAnimation;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // Inflated with attachToRoot false, because the fragment returns the view and the host
        // attaches it.
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        flipButton = rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = rootView.findViewById(R.id.viewflipper);

        // Both animations use the application context, so they do not hold on to the activity.
        fadeInAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(requireContext().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(fadeInAnimation);
        viewFlipper.setOutAnimation(fadeOutAnimation);
        // The flip button gets its own listener instead of this fragment, so onClick never looks
        // it up in irCodes.
        flipButton.setOnClickListener(new FlipperClickListener(this, (byte) 9));

        // Checked once here and reused on every click to decide whether transmission is attempted
        // at all.
        hasIrEmitter = requireActivity().getApplicationContext()
                .getPackageManager().hasSystemFeature(PackageManager.FEATURE_CONSUMER_IR);

        ((Button) rootView.findViewById(R.id.mute)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.powerOnOff)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.buttonAV)).setOnClickListener(this);

        ((Button)rootView.findViewById(R.id.button0)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button1)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button2)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button3)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button4)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button5)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button6)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button7)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button8)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.button9)).setOnClickListener(this);

        ((Button)rootView.findViewById(R.id.index)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.Ch_list)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.Ok_Up)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.volume_UP)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.channel_UP)).setOnClickListener(this);

        ((Button)rootView.findViewById(R.id.Ok_left)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.Ok)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.Ok_right)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.volume_DOWN)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.channel_DOWN)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.OK_Down)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.menu_full)).setOnClickListener(this);

        ((Button)rootView.findViewById(R.id.red)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.green)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.blue)).setOnClickListener(this);
        ((Button)rootView.findViewById(R.id.yellow)).setOnClickListener(this);

        // Each pattern below is a space-separated list of four-digit hex tokens; buildIrPattern
        // drops the first two as a header, and each string is converted once here rather than on
        // every click.
        String pattern;
        irCodes = new SparseArray();
        pattern = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0A40";
        // Keys are the same view ids registered above, so a button missing from this table is
        // clickable but sends nothing.
        irCodes.put(R.id.powerOnOff, buildIrPattern(pattern));  // Apagar/Encender TV

        pattern = "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0A40";  // Silenciar Televisor
        irCodes.put(R.id.mute, buildIrPattern(pattern));

        pattern="0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"; // botón AV
        irCodes.put(R.id.buttonAV, buildIrPattern(pattern));

        pattern="0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"; // Botón Uno
        irCodes.put(R.id.button1, buildIrPattern(pattern));

        pattern="0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0A40"; // Botón Dos
        irCodes.put(R.id.button2, buildIrPattern(pattern));

        pattern="0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"; // Botón Tres
        irCodes.put(R.id.button3, buildIrPattern(pattern));

        pattern="0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0A40"; // Botón Cuatro
        irCodes.put(R.id.button4, buildIrPattern(pattern));

        pattern="0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0A40"; // Botón Cinco
        irCodes.put(R.id.button5, buildIrPattern(pattern));

        pattern="0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0A40"; // Botón Seis
        irCodes.put(R.id.button6, buildIrPattern(pattern));

        pattern="0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"; // Botón Siete
        irCodes.put(R.id.button7, buildIrPattern(pattern));

        pattern="0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0A40"; // Botón Ocho
        irCodes.put(R.id.button8, buildIrPattern(pattern));

        pattern="0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0A40"; // Botón Nueve
        irCodes.put(R.id.button9, buildIrPattern(pattern));

        pattern="0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"; // Botón Cero
        irCodes.put(R.id.button0, buildIrPattern(pattern));

        pattern="0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"; // Botón index
        irCodes.put(R.id.index, buildIrPattern(pattern));

        pattern="0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"; // Botón lista de canales
        irCodes.put(R.id.Ch_list, buildIrPattern(pattern));

        pattern="0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"; // Botón menú volumen Arriba
        irCodes.put(R.id.volume_UP, buildIrPattern(pattern));

        pattern="0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"; // Botón menú volumen Abajo
        irCodes.put(R.id.volume_DOWN, buildIrPattern(pattern));

        pattern="0000 006D 0000 000C 0021 0021 0021 0021 0043 0021 0021 0021 0021 0021 0021 0021 0021 0043 0043 0021 0021 0021 0021 0021 0021 0021 0021 0DD6"; // Botón menú Canal Arriba
        irCodes.put(R.id.channel_UP, buildIrPattern(pattern));

        pattern="0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"; // Botón menú canal Abajo
        irCodes.put(R.id.channel_DOWN, buildIrPattern(pattern));

        pattern="0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0044 0022 0022 0022 0A40"; // Botón Menú Full
        irCodes.put(R.id.menu_full, buildIrPattern(pattern));

        pattern="0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0022 0022 0022 0A40"; // Botón OK
        irCodes.put(R.id.Ok, buildIrPattern(pattern));

        pattern="0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0A40"; // Botón OK <
        irCodes.put(R.id.Ok_left, buildIrPattern(pattern));

        pattern="0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0A40"; // Botón OK >
        irCodes.put(R.id.Ok_right, buildIrPattern(pattern));

        pattern="0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"; // Botón Ok arriba
        irCodes.put(R.id.Ok_Up, buildIrPattern(pattern));

        pattern="0000 006D 000B 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"; // Botón Ok Abajo
        irCodes.put(R.id.OK_Down, buildIrPattern(pattern));

        pattern="0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0022 0022 0A40"; // Botón Color Rojo
        irCodes.put(R.id.red, buildIrPattern(pattern));

        pattern="0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0022 0022 0A40"; // Botón Color Verde
        irCodes.put(R.id.green, buildIrPattern(pattern));

        pattern="0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0022 0022 0044 0A40"; // Botón Color Azul
        irCodes.put(R.id.blue, buildIrPattern(pattern));

        pattern="0000 006D 000A 0000 0044 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0044 0022 0A40"; // Botón Color Amarillo
        irCodes.put(R.id.yellow, buildIrPattern(pattern));

        // The IR manager is fetched last; onClick only uses it when hasIrEmitter is true.
        irManager = (ConsumerIrManager) requireActivity().getSystemService(Context.CONSUMER_IR_SERVICE);
        return rootView;
    }

    /**
     * Only delegates to the base class; none of the fields is released here.
     */
    @Override
    public final void onDestroy()
    {
        super.onDestroy(); // Indica a la clase base que el método se ha llamado.
    }

    /**
     * Needs at least two space-separated tokens, since two leading elements are removed
     * unconditionally; an empty string splits into one element, and the second removal throws
     * IndexOutOfBoundsException.
     */
    public final String buildIrPattern(String spaces) {

        // Removing spaces & adding to the list
        String[] irData = spaces.split(" ");

        // Copied into an ArrayList because the list from Arrays.asList is fixed-size and the
        // remove calls below would throw UnsupportedOperationException.
        ArrayList<String> irArray = new ArrayList<>(Arrays.asList(irData));

        /**
         * This calculates the Frequency
         */

        // Removing the first element.
        irArray.remove(0);

        // Getting the second element which we need to compute the frequency.
        String second = irArray.remove(0);

        // Decoding the header value.
        int firstInt = HexUtils.parseHex(second, 16, irArray, 0, 0);

        // Getting the frequency by the algorithm below.
        int frequency = (int) (1000000 / (firstInt * 0.241246));

        // converting all the remaining hexadecimals to integers; each call returns the next index.
        for (int i = 0; i < irArray.size(); i = HexUtils.convertEntry(irArray.get(i), 16, 26, irArray, i, i, 1)) {}

        // Getting the number of entries to join.
        int irLength = HexUtils.insertFrequency(irArray, frequency, 0);

        // joining the entries into a comma separated String
        StringBuilder buffer = new StringBuilder();

        // Only the first irLength entries are joined; anything after that index in irArray is left
        // out of the result.
        for(int i = 0; i < irLength; i++) {

            // Entries are appended as they stand, so onClick can only parse the result if every
            // joined entry is a decimal integer string.
            String str = irArray.get(i);

            // Every entry, including the last, is followed by a comma.
            buffer.append(str).append(",");

        }

        // The trailing comma does no harm, because String.split in onClick drops trailing empty
        // strings; for example "38000,100,200," splits into three items, not four.
        return buffer.toString();

    }

    @Override
    public final void onClick(View view) {

        // Feedback runs for every click, even when no pattern exists or the device has no emitter.
        ClickFeedback.perform(requireActivity(), view);
        // SparseArray.get returns null for an unknown id, which the check below turns into a
        // no-op.
        String pattern = (String)irCodes.get(view.getId());

        // The null check comes first, so hasIrEmitter is only unboxed for buttons that have a
        // pattern.
        if (pattern != null && hasIrEmitter) {

            // Element 0 is the carrier frequency; the remaining elements form the on/off timing
            // pattern.
            String[] pattern_str = pattern.split(",");    // Convierto de String a array de String

            // One slot fewer than the split result because the frequency is not part of the
            // pattern; for "38000,100,200," this gives an array of length 2 holding 100 and 200.
            int[] pattern_int = new int[pattern_str.length - 1]; // Convierto de array de String a array de int
            for(int i = 0; i < pattern_int.length; i++) {

                // Offset by one to skip the frequency. These parses sit outside the try block, so
                // a non-numeric entry here throws out of onClick.
                pattern_int[i] = Integer.parseInt(pattern_str[i + 1]);
                // Logs every pattern entry on every click.
                Log.d("PATTERN", pattern_str[i + 1]);
            }

            try {

                // The frequency is parsed inside the try, so a NumberFormatException here, as a
                // subclass of IllegalArgumentException, is caught below along with transmit's own
                // argument errors.
                irManager.transmit(Integer.parseInt(pattern_str[0]), pattern_int);   //  Envio al emisor de infrarrojos
                // The same pattern is sent a second time straight after the first; the frequency
                // log below runs only if both calls succeed.
                irManager.transmit(Integer.parseInt(pattern_str[0]), pattern_int);
                Log.d("FREQ", pattern_str[0]);

            } catch (IllegalArgumentException e) {

                // The error is only printed, so a rejected pattern leaves the screen working and
                // nothing reaches the user.
                e.printStackTrace();
            }
        }
    }
}
