package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import renlevia.universal.tv.remote.control.R;

/**
 * Asks for the Roku's address when the remote opens without a device; the remote sends to
 * defaultIp from then on. The last address given is offered again.
 */
public final class RokuDeviceFragment extends DialogFragment {
    public static String defaultIp = "";
    /** The address of the TV the remote was opened for (null: the one given here). */
    public static String selectedIp;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final SharedPreferences prefs = requireContext().getSharedPreferences("roku_device", Context.MODE_PRIVATE);
        final EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        input.setHint(R.string.tv_ip_hint);
        input.setText(prefs.getString("ip", defaultIp));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.roku_device_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    defaultIp = input.getText().toString().trim();
                    prefs.edit().putString("ip", defaultIp).apply();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
