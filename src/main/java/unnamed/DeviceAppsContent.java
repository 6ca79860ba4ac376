/*
 * Composable body for a device screen, selected by kind. Kind 0 wraps the content in
 * MaterialTheme, passing a new instance of this class with kind 1 as the themed body. Any other
 * kind reads the activity's view model, remembers one action callback per activity and renders the
 * device status with it. Both branches skip their group when the composer says the inputs have not
 * changed.
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import d.i.v.a.activities.AppsListAcctivityR;
import d.i.v.a.controller.Device;

public final class DeviceAppsContent implements SuspendFunction2 {
    public final byte kind;
    public final Device device;
    public final AppsListAcctivityR activity;

    @Override
    public final Object invoke(Object var1, Object var2) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)var1;
                int flags = (Integer) var2;
                // The first argument is false only when the low two bits of flags equal 2; bit 0
                // is passed as well, and the composer decides from both whether the body runs or
                // is skipped.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The three null theme arguments go with default mask 7 (bits 0 to 2 set), so
                    // the theme falls back to its own defaults; the int key names the lambda's
                    // group.
                    MaterialThemeKt.MaterialTheme(null, null, null, CloseHelper.composableLambda(-372137723, new DeviceAppsContent(this.device, this.activity, (byte) 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)var1;
                int flags = (Integer) var2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    DeviceViewModel viewModel = (DeviceViewModel) activity.viewModel.getValue();
                    boolean activityChanged = composer.changed(this.activity);
                    Object onAction = composer.rememberedValue();
                    // create the callback once and keep it until the activity changes
                    if (activityChanged || onAction == Composer.Companion.getEmpty()) {
                        // Kind 5 of RunnableAdapter, bound to this activity, is the action that
                        // the status screen receives.
                        onAction = new RunnableAdapter(this.activity, (byte) 5);
                        composer.updateRememberedValue(onAction);
                    }
                    // device and activity were captured when this instance was built, so both
                    // kinds see the same pair.
                    DeviceScreens.renderDeviceStatus(device, viewModel, (Action2) onAction, composer, ((Device.$stable | 0x40)));

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
    public DeviceAppsContent(Device device, AppsListAcctivityR activity, byte kind) {
        this.kind = kind;
        this.device = device;
        this.activity = activity;
    }
}
