/*
 * Defers a call to one of eight composable UI functions, chosen by caseIndex, until it is invoked
 * with a composer. The constructor captures a modifier chain, a vector icon, a float scale, a
 * dimension and an action. invoke casts its first argument to UiComposer, computes flags from
 * ComposerUtils.updateFlags(1) and forwards all seven values to the selected function. It then
 * returns the shared UnitValue instance.
 */
package unnamed;

public final class ActionDispatcher3 implements TwoArgFunction {
    /**
     * Selects the target in invoke: 0 to 6 each pick a specific function, and any other value,
     * including negative bytes, falls through to SquareIcon.
     */
    public final byte caseIndex;
    public final ModifierChain receiver;
    public final VectorIcon holder;
    public final float scale;
    public final DimensionValue context;
    public final Action2 listener;

    public ActionDispatcher3(ModifierChain receiver, VectorIcon holder, float scale, DimensionValue context, Action2 listener, int changed, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.holder = holder;
        this.scale = scale;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte caseIndex = this.caseIndex;
        // Every branch returns this same instance, so the result tells the caller nothing beyond
        // completion.
        UnitValue result = UnitValue.instance;
        switch (caseIndex) {
            case 0: {
                // The first argument must be a UiComposer; anything else throws ClassCastException
                // before any UI call is made.
                UiComposer composer = (UiComposer) object;
                // The same constant 1 is passed in every branch, so the flags depend only on what
                // updateFlags does with it, never on the captured values.
                int flags = ComposerUtils.updateFlags(1);
                RoundIconButtonKt.RoundIconButton(this.receiver, this.holder, this.scale, this.context, this.listener, composer, flags);
                return result;
            }
            case 1: {
                UiComposer composer = (UiComposer) object;
                int flags = ComposerUtils.updateFlags(1);
                UiSettingsKt.SettingsIconButton(this.receiver, this.holder, this.scale, this.context, this.listener, composer, flags);
                return result;
            }
            case 2: {
                UiComposer composer = (UiComposer) object;
                int flags = ComposerUtils.updateFlags(1);
                IconLabelKt.IconLabel(this.receiver, this.holder, this.scale, this.context, this.listener, composer, flags);
                return result;
            }
            case 3: {
                UiComposer composer = (UiComposer) object;
                int flags = ComposerUtils.updateFlags(1);
                RemoteKeyKt.RemoteKey(this.receiver, this.holder, this.scale, this.context, this.listener, composer, flags);
                return result;
            }
            case 4: {
                UiComposer composer = (UiComposer) object;
                int flags = ComposerUtils.updateFlags(1);
                RemoteScreenKt.RemoteScreenButton(this.receiver, this.holder, this.scale, this.context, this.listener, composer, flags);
                return result;
            }
            case 5: {
                UiComposer composer = (UiComposer) object;
                int flags = ComposerUtils.updateFlags(1);
                RemoteScreenUtils.CircleIcon(this.receiver, this.holder, this.scale, this.context, this.listener, composer, flags);
                return result;
            }
            case 6: {
                UiComposer composer = (UiComposer) object;
                int flags = ComposerUtils.updateFlags(1);
                RemoteControlScreenKt.DraggableKnob(this.receiver, this.holder, this.scale, this.context, this.listener, composer, flags);
                return result;
            }
            default: {
                UiComposer composer = (UiComposer) object;
                int flags = ComposerUtils.updateFlags(1);
                SquareIconKt.SquareIcon(this.receiver, this.holder, this.scale, this.context, this.listener, composer, flags);
                return result;
            }
        }
    }
}
