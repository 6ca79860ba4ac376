/*
 * Writes values into an Android Bundle passed to accept, with kind choosing one of three layouts
 * fixed at construction. Kind 0 stores an afai id and the enabled flag in a bundle obtained from
 * ActivityUtils. Kind 1 stores a string and, when enabled, a "1" marker. Every other kind records
 * the app-switch state and a string that depends on SwitchInfo.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleWriter implements BundleAcceptor {
    public final byte kind;
    public final Object value;
    public final boolean enabled;

    public BundleWriter(byte kind, Object value, boolean enabled) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object target) {
        byte kind = this.kind;
        Object value = this.value;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                String afaiId = (String) value;
                Bundle bundle = (Bundle) target;
                // A null id writes nothing, so is_afai_lat is only present alongside an afai id.
                if (afaiId != null) {
                    BaseBundle orCreateBundle = ActivityUtils.getOrCreateBundle("", bundle);
                    orCreateBundle.putString("afai", afaiId);
                    orCreateBundle.putBoolean("is_afai_lat", enabled);
                }
                return;
            case 1:
                Bundle bundle2 = (Bundle) target;
                bundle2.putString("", (String) value);
                if (enabled) {
                    bundle2.putString("", "1");
                }
                return;
            default:
                Bundle bundle3 = (Bundle) target;
                FlagKey flag = Flags.APP_SWITCHED;
                // app_switched is written only while the APP_SWITCHED flag reads true; the
                // SwitchInfo part below runs either way.
                if ((Boolean) FlagsHolder.instance.reader.read(flag)) {
                    bundle3.putBoolean("app_switched", enabled);
                }
                SwitchInfo switchInfo = (SwitchInfo) value;
                if (switchInfo != null) {
                    int i = switchInfo.kind;
                    // Only kinds 1 and 2 write an entry; a null SwitchInfo or any other kind adds
                    // nothing here.
                    if (i == 1) {
                        bundle3.putString("", "");
                    } else if (i == 2) {
                        bundle3.putString("", "");
                    }
                }
                return;
        }
    }
}
