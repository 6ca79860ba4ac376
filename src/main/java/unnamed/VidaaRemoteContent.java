package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import d.i.v.a.activities.RemoteActivityHi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the VIDAA remote screen (kind 0, RemoteActivityHi): the remote for the activity's
 * device with the client its controller state holds; leaving it ends the activity.
 */
public final class VidaaRemoteContent implements Function2<Composer, Integer, Unit> {
    public final RemoteActivityHi activity;
    public final byte kind;
    public final Action2 onExit;

    public VidaaRemoteContent(RemoteActivityHi activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
        this.onExit = () -> {
            activity.finish();
            return Unit.INSTANCE;
        };
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            RemoteParts.providePremium((Function2) ComposableLambdaKt.rememberComposableLambda(-1568587904, true, (Function2) (c, changed2) -> {
                RemoteScreenKt.RemoteScreen(activity.device, (VidaaRemoteClient) activity.controllerState.getValue(), onExit, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composer, 54), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
