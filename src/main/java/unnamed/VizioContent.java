package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import d.i.v.a.controller.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of RemoteActivity_RV (kind 0): the Vizio remote screen (RemoteUiKt.RemoteScreen)
 * for the device, with its view model taken from the activity; back ends the activity.
 */
public final class VizioContent implements Function2<Composer, Integer, Unit> {
    public final Device device;
    public final Activity activity;
    public final byte kind;
    public final nn1 onBack;

    public VizioContent(Device device, Activity activity, byte kind) {
        this.device = device;
        this.activity = activity;
        this.kind = kind;
        this.onBack = () -> {
            activity.finish();
            return Unit.INSTANCE;
        };
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RemoteUiKt.RemoteScreen(device, null, onBack, new zo1(composer), 0, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
