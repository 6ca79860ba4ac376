package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.connectsdk.device.ConnectableDevice;

import app.remote.LgRemoteActivity;

/**
 * A TV picked in the LG device list: the picker closes and the remote connects to it; pairing and
 * readiness come back through the activity's device listener.
 */
public final class DevicePickerItemListener implements AdapterView.OnItemClickListener {
    public final LgRemoteActivity activity;

    public DevicePickerItemListener(LgRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ConnectableDevice device = (ConnectableDevice) adapterView.getItemAtPosition(position);
        activity.pickerDialog.dismiss();
        LgRemoteActivity.connectedDevice = device;
        device.addListener(activity.deviceListener);
        device.connect();
    }
}
