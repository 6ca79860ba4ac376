package unnamed;

import android.app.Activity;

import androidx.compose.runtime.Composer;

import d.i.v.a.controller.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.samsung.Composer2;

/**
 * The content of a d/i/v/a remote screen for one device (kind 0: the Samsung remote of
 * RemoteActivity_RS): the remote, with its view model taken from the activity; back ends the
 * activity.
 */
public final class SourceContent implements Function2<Composer, Integer, Unit> {
    public final Device device;
    public final Activity activity;
    public final byte kind;
    public final Action2 onBack;

    public SourceContent(Device device, Activity activity, byte kind) {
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
            Duration.deviceScreen(device, null, onBack, new Composer2(composer), 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
