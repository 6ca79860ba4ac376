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

import app.remote.SamsungRemoteActivity;

import d.i.v.a.controller.Device;

import renlevia.universal.tv.remote.control.R;

/**
 * Asks for the Samsung TV's address when the remote opens without a device, then opens the remote
 * again on that address. The last address given is offered again.
 */
public final class SamsungDeviceFragment extends DialogFragment {
    public static String defaultIp = "";

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final SharedPreferences prefs = requireContext().getSharedPreferences("samsung_device", Context.MODE_PRIVATE);
        final EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        input.setHint(R.string.tv_ip_hint);
        input.setText(prefs.getString("ip", defaultIp));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.samsung_device_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    defaultIp = input.getText().toString().trim();
                    prefs.edit().putString("ip", defaultIp).apply();
                    Device device = new Device();
                    device.setIp(defaultIp);
                    startActivity(new Intent(requireContext(), SamsungRemoteActivity.class).putExtra("selected_device_vs", device));
                    requireActivity().finish();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
