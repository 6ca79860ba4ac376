package unnamed;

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
                Composer2 composer = (Composer2)var1;
                Unit result = Unit.INSTANCE;
                int flags = (Integer) var2;
                int stability = AppsListAcctivityR.composeStability;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ThemeWrapper.wrap(null, null, null, CloseHelper.composableLambda(-372137723, new DeviceAppsContent(this.device, this.activity, (byte) 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
            default: {
                Composer2 composer = (Composer2)var1;
                Unit result = Unit.INSTANCE;
                int flags = (Integer) var2;
                int stability = AppsListAcctivityR.composeStability;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AppsUiState state = (AppsUiState) activity.stateDelegate.getValue();
                    boolean activityChanged = composer.changed(this.activity);
                    Object onAction = composer.rememberedValue();
                    // create the callback once and keep it until the activity changes
                    if (activityChanged || onAction == Constants.DEFAULT_SETTING) {
                        onAction = new RunnableAdapter(this.activity, (byte) 5);
                        composer.updateRememberedValue(onAction);
                    }
                    AppsListScreen.content(device, state, (Action2) onAction, composer, ((Device.$stable | 0x40)));

                } else {
                    composer.skipToGroupEnd();
                }

                return result;
            }
        }
    }
    public DeviceAppsContent(Device device, AppsListAcctivityR activity, byte kind) {
        this.kind = kind;
        this.device = device;
        this.activity = activity;
    }
}
