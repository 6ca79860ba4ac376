package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import d.i.v.a.activities.RemoteActivityLW;
import d.i.v.a.activities.RemoteActivityRoku;
import d.i.v.a.activities.RemoteActivity_RA;
import d.i.v.a.controller.Device;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The action that the d/i/v/a remote screens hand to the interstitial (AdsController.showInterstitial):
 * once the interstitial is over, it sets the screen's Compose content for the device. The kind picks
 * the screen (6 LG webOS, 7 Roku, 8 Android TV); the VIDAA screen's power key (kind 9) is another action of the same shape.
 */
public final class ErrorCallback2 implements Action2 {
    public final Object owner;
    public final Object target;
    public final byte kind;

    public ErrorCallback2(Object owner, Object target, byte kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6: {
                RemoteActivityLW activity = (RemoteActivityLW) this.owner;
                Device device = (Device) this.target;
                // back leaves the screen (onExit finishes it, as SuccessCallback kind 17 does)
                Action2 onExit = () -> {
                    activity.finish();
                    return Unit.INSTANCE;
                };
                ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1071342817, true, (Function2) (c, changed) -> {
                    Composer composer = (Composer) c;
                    if (composer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                        // the screen reads premium from LOCAL_PREMIUM, which follows the app's premium state
                        RemoteParts.providePremium((Function2) ComposableLambdaKt.rememberComposableLambda(-1071342818, true, (Function2) (c2, changed2) -> {
                            RemoteScreen.RemoteControlScreen(device, activity.controller, onExit, (Composer) c2, 0, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }));
                return Unit.INSTANCE;
            }
            case 7: {
                RemoteActivityRoku activity = (RemoteActivityRoku) this.owner;
                Device device = (Device) this.target;
                // the activity hands on its extra as it is: without a device there is no TV to control
                if (device == null) {
                    activity.finish();
                    return Unit.INSTANCE;
                }
                ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1071342819, true, (Function2) (c, changed) -> {
                    Composer composer = (Composer) c;
                    if (composer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                        MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1071342820, true, (Function2) (c2, changed2) -> {
                            RokuUi.remote(device, (Composer) c2, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }));
                return Unit.INSTANCE;
            }
            case 8: {
                RemoteActivity_RA activity = (RemoteActivity_RA) this.owner;
                Device device = (Device) this.target;
                // the view model is the screen's default one (the activity's, as onResume reads it)
                ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1092957293, true, (Function2) (c, changed) -> {
                    Composer composer = (Composer) c;
                    if (composer.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
                        RemoteScreenKt2.RemoteScreen(device, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }));
                return Unit.INSTANCE;
            }
            case 9:
                RemoteScreenKt.sendKey((Tracker) this.owner, (VidaaRemoteClient) this.target, "KEY_POWER");
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
