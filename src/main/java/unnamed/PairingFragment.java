package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import app.remote.VizioRemoteActivity;

import d.i.v.a.controller.Device;

import renlevia.universal.tv.remote.control.R;

/**
 * Asks for the Vizio TV's address when the remote opens without a device, then opens the remote
 * again on that address. The last address given is offered again.
 */
public final class PairingFragment extends DialogFragment {
    public static String DEFAULT_IP = "";

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final SharedPreferences prefs = requireContext().getSharedPreferences("vizio_device", Context.MODE_PRIVATE);
        final EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        input.setHint(R.string.tv_ip_hint);
        input.setText(prefs.getString("ip", DEFAULT_IP));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.vizio_device_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    DEFAULT_IP = AppState.fragmentUrl = input.getText().toString().trim();
                    prefs.edit().putString("ip", DEFAULT_IP).apply();
                    Device device = new Device();
                    device.setIp(DEFAULT_IP);
                    startActivity(new Intent(requireContext(), VizioRemoteActivity.class).putExtra("selected_device_vz", device));
                    requireActivity().finish();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
