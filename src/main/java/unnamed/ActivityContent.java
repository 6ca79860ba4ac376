package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.FlowLiveDataConversions;

import d.i.v.a.activities.RemoteActivity_RF;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of a d/i/v/a remote activity (kind 0: the Fire TV remote of RemoteActivity_RF): the
 * remote for the activity's device, with the controller that the activity makes on resume;
 * leaving the screen ends the activity.
 */
public final class ActivityContent implements Function2<Composer, Integer, Unit> {
    public final RemoteActivity_RF activity;
    public final byte kind;
    public final Action2 onClose;

    public ActivityContent(RemoteActivity_RF activity, byte kind) {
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
            // the controller comes with onResume, after the content is set: the screen follows it
            Object flow = composer.rememberedValue();
            if (flow == Composer.Companion.getEmpty()) {
                flow = FlowLiveDataConversions.asFlow(activity.deviceState);
                composer.updateRememberedValue(flow);
            }
            State<FireTvRemoteController> controller = SnapshotStateKt.collectAsState((kotlinx.coroutines.flow.Flow<FireTvRemoteController>) flow,
                    activity.deviceState.getValue(), null, composer, 0, 2);
            RemoteLayoutKt.remoteScreen(activity.selectedDevice, controller.getValue(), onClose, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
