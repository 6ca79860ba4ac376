package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import d.i.v.a.controller.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a d/i/v/a remote screen for one device (kind 0: the Philips remote of
 * RemoteActivity_RP): the remote, with its view model taken from the activity; closing it ends
 * the activity.
 */
public final class DeviceContent implements Function2<Composer, Integer, Unit> {
    public final Device device;
    public final Activity activity;
    public final byte kind;
    public final Action2 onClose;

    public DeviceContent(Device device, Activity activity, byte kind) {
        this.device = device;
        this.activity = activity;
        this.kind = kind;
        this.onClose = () -> {
            activity.finish();
            return Unit.INSTANCE;
        };
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RemoteControlScreenKt.DeviceScreen(device, null, onClose, composer, 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
