/*
 * Forwards a boolean "enabled" signal to one of three target types, chosen by which constructor
 * built the adapter. The constructor stores a kind tag and the non-null target together, and
 * setEnabled switches on that tag to cast the target back. A ModuleSession is always activated or
 * deactivated. The other two kinds are only called while the CALLBACKS_ENABLED flag in the current
 * config is true.
 */
package unnamed;

import java.util.Objects;

public final class BooleanCallbackAdapter implements BooleanCallback {
    /**
     * Tag set by the constructor: 0 means ModuleSession, 1 means SwitchHandler, and any other
     * value is treated as SwitchListener.
     */
    public final byte kind;
    /**
     * Holds the constructor argument; setEnabled casts it according to kind, so the two fields
     * must always be set as a pair.
     */
    public final Object target;

    /**
     * Kind 0; the session is checked for null before it is stored, so a null argument fails here
     * and not later in setEnabled.
     */
    public BooleanCallbackAdapter(ModuleSession moduleSession) {
        this.kind = (byte) 0;
        Objects.requireNonNull(moduleSession);
        this.target = moduleSession;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        byte b = this.kind;
        Object value = this.target;
        switch(b) {
            case 0:
                ModuleSession moduleSession = (ModuleSession) value;
                if (enabled) {
                    moduleSession.activate();
                } else {
                    moduleSession.deactivate();
                }
                return;
            // The flag is read from the current config on every call, not once at construction, so
            // toggling it takes effect on the next call.
            case 1:
                ConfigKey key = Flags.CALLBACKS_ENABLED;
                if (((Boolean) ConfigHolder.current.values.get(key)).booleanValue()) {
                    ((SwitchHandler) value).apply(enabled);
                }
                return;
            // Kind 2 from the SwitchListener constructor lands here and gets the same flag gate as
            // kind 1.
            default:
                ConfigKey key2 = Flags.CALLBACKS_ENABLED;
                if (((Boolean) ConfigHolder.current.values.get(key2)).booleanValue()) {
                    ((SwitchListener) value).onSwitched(enabled);
                }
                return;
        }
    }

    public BooleanCallbackAdapter(SwitchHandler handler) {
        this.kind = (byte) 1;
        Objects.requireNonNull(handler);
        this.target = handler;
    }

    public BooleanCallbackAdapter(SwitchListener listener) {
        this.kind = (byte) 2;
        Objects.requireNonNull(listener);
        this.target = listener;
    }
}
