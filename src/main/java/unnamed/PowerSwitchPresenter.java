/*
 * Registers itself through a ListenerSubscription built around the given handler and ignores
 * switch state changes.
 */
package unnamed;

public final class PowerSwitchPresenter extends BaseSwitchListener {
    public final ListenerSubscription subscription;

    public PowerSwitchPresenter(BackCallbackHandler handler) {
        Callback2 callback = new Callback2(handler, (byte) 11);
        ListenerSubscription newSubscription = new ListenerSubscription(callback);
        newSubscription.register(this);
        this.subscription = newSubscription;
    }

    /**
     * Empty, so toggling the switch has no effect here.
     */
    @Override
    public final void onCheckedChanged(boolean newValue) {}
}
