/*
 * Handles connection events of a Connect SDK device for LgRemoteActivity and keeps the activity's
 * static connectedDevice in step with the session. On failure or disconnect, it detaches the
 * activity's deviceListener from the recorded device and nulls the static reference. When the
 * device is ready, it binds the device to the activity, closes the pairing dialogs, saves
 * preferences and the pairing code, and schedules a delayed call. When pairing is required, it
 * opens one of the two dialogs depending on the pairing type.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import app.remote.LgRemoteActivity;

import java.util.List;

public final class DeviceConnectionListener implements ConnectableDeviceListener {
    public final LgRemoteActivity activity;

    public DeviceConnectionListener(LgRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCapabilityUpdated(ConnectableDevice device, List added, List removed) {}

    @Override
    public final void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        // The failure toast appears only while a device is still recorded; with none recorded, the
        // method does nothing.
        ConnectableDevice current = LgRemoteActivity.connectedDevice;
        LgRemoteActivity activity = this.activity;
        if (current != null) {
            Toast.makeText(activity.getApplicationContext(), "Failed to Connected", Toast.LENGTH_SHORT).show();
        }
        ConnectableDevice connected = LgRemoteActivity.connectedDevice;
        if (connected != null) {
            connected.removeListener(activity.deviceListener);
            // The device is disconnected through the static field, which is then cleared, so later
            // events find no device.
            LgRemoteActivity.connectedDevice.disconnect();
            LgRemoteActivity.connectedDevice = null;
        }
    }

    @Override
    public final void onDeviceDisconnected(ConnectableDevice device) {
        LgRemoteActivity activity = this.activity;
        if (activity.pairDialog.isShowing()) {
            activity.pairDialog.dismiss();
        }
        ConnectableDevice connected = LgRemoteActivity.connectedDevice;
        if (connected != null) {
            connected.removeListener(activity.deviceListener);
        }
        // The field is cleared even when no device was recorded, so the toast always follows.
        LgRemoteActivity.connectedDevice = null;
        Toast.makeText(activity.getApplicationContext(), "Device Disconnected", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onDeviceReady(ConnectableDevice device) {
        LgRemoteActivity activity = this.activity;
        if (activity.pairDialog.isShowing()) {
            activity.pairDialog.dismiss();
        }
        ConnectableDevice connected = LgRemoteActivity.connectedDevice;
        Toast toast = Toast.makeText(activity.getApplicationContext(), "Device Connected", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 300);
        toast.show();
        // This binds the static connectedDevice, not the device parameter of this callback.
        activity.bindDevice(connected);
        if (activity.pairingCodeDialog.isShowing()) {
            activity.pairingCodeDialog.dismiss();
        }
        // Stores 1 under smart_rate_us_id and the activity's current pairingCode, each saved with
        // apply(), which writes asynchronously.
        SharedPreferences.Editor editor = activity.getSharedPreferences("smart_rate_us", Context.MODE_PRIVATE).edit();
        editor.putInt("smart_rate_us_id", 1);
        editor.apply();
        SharedPreferences.Editor editor2 = activity.getSharedPreferences("save_pairing_code", Context.MODE_PRIVATE).edit();
        editor2.putString("save_pairing_code_id", activity.pairingCode);
        editor2.apply();
        String code = activity.lastPairingCode;
        if (code == null && code.contains("")) {
            return;
        }
        // 40000L ms is 40 seconds on the main looper before ContentScale.offer receives the
        // activity.
        new Handler(Looper.getMainLooper()).postDelayed(() -> ContentScale.offer(activity), 40000L);
    }

    @Override
    public final void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType type) {
        // Dispatches on the ordinal of the requested pairing type.
        int ordinal = type.ordinal();
        LgRemoteActivity activity = this.activity;
        switch (ordinal) {
            // Ordinal 1 opens the pair dialog. Ordinals 2 and 3 open the code-entry dialog only
            // while lastPairingCode equals "". Any other ordinal does nothing.
            case 1:
                activity.pairDialog.show();
                return;
            case 2:
            case 3:
                if (activity.lastPairingCode.equals("")) {
                    activity.pairingCodeDialog.show();
                }
                break;
            default:
                break;
        }
    }
}
