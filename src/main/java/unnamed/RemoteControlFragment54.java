/*
 * Turns taps on a grid of remote-control buttons into infrared bursts sent through the device's
 * consumer IR emitter. onCreateView inflates the layout, gives a view flipper fade animations,
 * registers this fragment as the click listener for the keypad buttons, and fills irCodes with one
 * timing string per button id, each built by encodeIrCode from a string of hex words. onClick
 * later looks up the tapped view's id in irCodes, splits the string back into a carrier value and
 * a timing array, and passes both to ConsumerIrManager. irCodes, hasIrEmitter and irManager are
 * all set inside onCreateView, and the listeners that read them only fire after that view has been
 * returned.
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

import java.util.ArrayList;
import java.util.Arrays;

import renlevia.universal.tv.remote.control.R;

/**
 * One OnClickListener instance serves all keypad buttons, so onClick tells them apart only by the
 * tapped view's id.
 */
public class RemoteControlFragment54 extends BaseFragment implements View.OnClickListener {

    /**
     * Maps a button's view id to the comma-separated string returned by encodeIrCode; an id with
     * no entry makes onClick send nothing.
     */
    public SparseArray irCodes;
    /**
     * Assigned as the last step of onCreateView; onClick calls transmit on it only when a code
     * exists and the emitter flag is true.
     */
    public ConsumerIrManager irManager;
    /**
     * Boxed result of the package manager's consumer IR feature check; it stays null until
     * onCreateView runs, and onClick unboxes it in its condition.
     */
    public Boolean hasIrEmitter;
    public View rootView;
    /**
     * Gets the fade animations below; clicks on flipperButton go to a FlipperClickListener, not to
     * this class's onClick.
     */
    public ViewFlipper viewFlipper;
    public Button flipperButton;
    /**
     * Platform fade_out and fade_in animations, loaded once per view creation from the application
     * context and set on the flipper.
     */
    public Animation outAnimation;
    public Animation inAnimation;

    public RemoteControlFragment54() {
    }

    /**
     * Does all setup in one pass: inflate, look up views, attach animations and listeners, build
     * the code table, fetch the IR service; listeners and lookups are bound to the returned
     * rootView.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        rootView = inflater.inflate(R.layout.view_flipper, container, false);
        // Views are found inside rootView, so these lookups must come after the inflation.
        flipperButton = (Button) rootView.findViewById(R.id.view_flipper_button);
        viewFlipper = (ViewFlipper) rootView.findViewById(R.id.viewflipper);
        inAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_in);
        outAnimation = AnimationUtils.loadAnimation(requireActivity().getApplicationContext(), android.R.anim.fade_out);
        viewFlipper.setInAnimation(inAnimation);
        viewFlipper.setOutAnimation(outAnimation);
        flipperButton.setOnClickListener(new FlipperClickListener(this, (byte) 15));
        // Checked once per view creation; the result gates the transmit call in onClick.
        hasIrEmitter = requireContext().getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.mute)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.powerOnOff)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.buttonAV)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button0)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button1)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button2)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button3)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button4)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button5)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button6)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button7)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button8)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.button9)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.index)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ch_list)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_Up)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_UP)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_UP)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_left)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.Ok_right)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.volume_DOWN)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.channel_DOWN)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.OK_Down)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.menu_full)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.red)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.green)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.blue)).setOnClickListener(this);
        ((Button) rootView.findViewById(renlevia.universal.tv.remote.control.R.id.yellow)).setOnClickListener(this);

        // Filled after the listeners are attached; this order still works because clicks are
        // dispatched only after onCreateView returns. A second put with the same id would replace
        // the first.
        irCodes = new SparseArray<String>();

        // Power button
        irCodes.put(R.id.powerOnOff,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0A40"
    ));
        // Mute button
        irCodes.put(R.id.mute,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0A40"
    ));
      //Av button

        irCodes.put(R.id.buttonAV,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0044 0022 0022 0022 0022 0A40"
    ));
        // 1 button
        irCodes.put(R.id.button1,encodeIrCode(
                "0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0A40"
        ));
        // 2 button
        irCodes.put(R.id.button2,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0A40"
    ));
        // 3  button
        irCodes.put(R.id.button3,encodeIrCode(
                "0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0A40"
    ));
        // 4 button
        irCodes.put(R.id.button4,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0A40"
    ));
        // 5  button
        irCodes.put(R.id.button5,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0A40"
    ));
        // 6 button
        irCodes.put(R.id.button6,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0A40"
    ));
        // 7  button
        irCodes.put(R.id.button7,encodeIrCode(
                "0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0A40"
        ));
        // 8 button
        irCodes.put(R.id.button8,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0A40"
    ));
        // 9 button
        irCodes.put(R.id.button9,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0A40"
    ));
        // 0  button
        irCodes.put(R.id.button0,encodeIrCode(
                "0000 006D 000D 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0A40"
    ));
        //Index
        irCodes.put(R.id.index,encodeIrCode(
                "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0044 0A40"
    ));
        //Ch List
        irCodes.put(R.id.Ch_list,encodeIrCode(
                "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0044 0A40"
    ));
        //Volume Up Button
        irCodes.put(R.id.volume_UP,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0A40"
    ));
    // Volume Down Button
        irCodes.put(R.id.volume_DOWN,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0044 0022 0A40"
        ));
    // Channel Up Button
        irCodes.put(R.id.channel_UP,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0022 0022 0A40"
    ));
    // Channel Down Button
        irCodes.put(R.id.channel_DOWN,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0022 0022 0022 0022 0044 0022 0A40"
        ));
     //Menu Button
        irCodes.put(R.id.menu_full,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0022 0022 0022 0022 0A40"
    ));
        //OK Button
        irCodes.put(R.id.Ok,encodeIrCode(
                "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0044 0022 0A40"
    ));
        //OK Left Button
        irCodes.put(R.id.Ok_left,encodeIrCode(
                "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0044 0022 0A40"
    ));
        //OK Right Button
        irCodes.put(R.id.Ok_right,encodeIrCode(
                "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0022 0022 0044 0A40"
    ));
        //OK Top Button
        irCodes.put(R.id.Ok_Up,encodeIrCode(
                "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0044 0044 0022 0022 0A40"
    ));
    //OK Bottom Button
        irCodes.put(R.id.OK_Down,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0022 0022 0044 0044 0022 0022 0044 0022 0022 0022 0A40"
    ));

        // Red button
        irCodes.put(R.id.red,encodeIrCode(
                "0000 006D 000C 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0022 0022 0022 0A40"
        ));
    // Green button
        irCodes.put(R.id.green,encodeIrCode(
                "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0022 0022 0044 0A40"
        ));
    // Blue button
        irCodes.put(R.id.blue,encodeIrCode(
                "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0044 0044 0022 0022 0A40"
        ));
    // Yellow button
        irCodes.put(R.id.yellow,encodeIrCode(
                "0000 006D 000B 0000 0022 0022 0022 0022 0044 0022 0022 0022 0022 0022 0022 0022 0022 0044 0022 0022 0044 0022 0022 0044 0044 0A40"
        ));

        // Looked up by the string name of the consumer IR system service and cast to
        // ConsumerIrManager.
        this.irManager = (ConsumerIrManager)requireContext().getSystemService("consumer_ir");
        return rootView;
    }

    @Override
    public final void onResume() {
        // Adds nothing beyond the superclass behaviour; the IR state built in onCreateView is kept
        // across resumes.
        super.onResume();
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..." with durations in microseconds.
    public final String encodeIrCode(String originalcode) {
        // Words must be separated by single spaces; an extra space yields an empty token, and
        // Integer.parseInt then throws NumberFormatException, which would abort onCreateView.
        String[] codeAray = originalcode.split(" ");
        ArrayList<String> tempCodeAray = new ArrayList<String>();
        tempCodeAray.addAll(Arrays.asList(codeAray));
        // The first word is discarded without being read.
        tempCodeAray.remove(0);
        // The second word, read as hex, is the only input to the carrier value computed further
        // down.
        int frequency = Integer.parseInt(tempCodeAray.remove(0), 16);
        // Drops both sequence-length words so that only the durations are multiplied by 26.
        tempCodeAray.remove(0);
        tempCodeAray.remove(0);
        // Rewrites the list in place, so afterwards it holds decimal strings; a word "0010" parses
        // to 16 and is stored as 416.
        for(int x=0; x<tempCodeAray.size(); x++){
            int numberNew = Integer.parseInt(tempCodeAray.get(x), 16);
            // carrier cycles to microseconds
            numberNew = numberNew*26;
            tempCodeAray.set(x, String.valueOf(numberNew));
        }
        // Example: a frequency word parsing to 100 (hex 0064) gives 1000000 / 24.1246, about
        // 41451.3, which the int cast truncates to 41451. A word of zero makes the double division
        // yield Infinity, which the cast turns into Integer.MAX_VALUE. The value is inserted at
        // index 0, which onClick passes to transmit as the carrier frequency.
        int microPeriod = (int)(1000000 / (frequency * 0.241246));
        tempCodeAray.add(0, String.valueOf(microPeriod));
        // Every value, the first included, is followed by a comma, so the result ends in ","; for
        // example the list [41451, 416] becomes "41451,416,".
        String returnString = "";
        for (int x = 0; x < tempCodeAray.size(); x++) {
            returnString = returnString + tempCodeAray.get(x) + ",";
        }
        return returnString;
    }

    /**
     * Handles taps from the keypad buttons registered in onCreateView.
     */
    @Override
    public final void onClick(View view) {
        // Runs before the lookup, so feedback is given even for ids without a code or on devices
        // without an emitter.
        ClickFeedback.perform(requireActivity(), view);
        // SparseArray is used as a raw type here, hence the cast; get returns null for any id
        // never put in onCreateView.
        String pattern = (String)this.irCodes.get(view.getId());
        if ((pattern != null) && (this.hasIrEmitter)) {
            // String.split drops trailing empty strings, so the trailing comma left by
            // encodeIrCode adds no empty element.
            String[] stringPattern = pattern.split(",");
            // All elements after index 0 become the timing array.
            int[] irPattern = new int[stringPattern.length - 1];
            for (int x = 0; x < irPattern.length; x++) {
                irPattern[x] = Integer.parseInt(stringPattern[x + 1]);
                // Logs each duration under the tag PATTERN as it is parsed.
                Log.d("PATTERN", stringPattern[x + 1]);
            }
            try
            {
                // NumberFormatException extends IllegalArgumentException, so a bad carrier token
                // here is caught as well; parse errors in the loop above sit outside the try and
                // propagate.
                this.irManager.transmit(Integer.parseInt(stringPattern[0]), irPattern);
                // Sends the same pattern again straight after the first; if the first call throws,
                // control jumps to the catch and this call is skipped.
                this.irManager.transmit(Integer.parseInt(stringPattern[0]), irPattern);
                Log.d("FREQ",stringPattern[0]);
            }
            catch (IllegalArgumentException e)
            {
                // The failure is only printed; the click ends without a retry or any message to
                // the user.
                e.printStackTrace();
            }
        }
        else
        {
            // Reached when the id has no code or the device reports no emitter; nothing is
            // transmitted.
            this.hasIrEmitter.booleanValue();
        }
    }
}
