/*
 * Captures the arguments of one RemoteUiKt.StatusChip call so the chip can be redrawn later with a
 * fresh composer. invoke rejects a null flags argument through getClass and passes adjustFlags(1)
 * instead of the incoming value.
 */
package unnamed;

public final class StatefulLambda implements SuspendFunction2 {
    public final String label;
    public final long primaryValue;
    public final long secondaryValue;
    public final boolean enabled;
    public final Action2 action;

    public StatefulLambda(String label, long primaryValue, long secondaryValue, boolean enabled, Action2 action, int changed) {
        this.label = label;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.enabled = enabled;
        this.action = action;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) flagsArg).getClass();
        // The stored fields are passed in constructor order, and the composer is supplied at call
        // time.
        RemoteUiKt.StatusChip(this.label, this.primaryValue, this.secondaryValue, this.enabled, this.action, composer, ComposerUtils.adjustFlags(1));
        return UnitValue.INSTANCE;
    }
}
