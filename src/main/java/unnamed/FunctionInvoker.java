/*
 * Captures the arguments of one ThemeHelper.render call so the same render can be replayed later
 * with a new composer. invoke takes the composer and an Integer flags argument, rejects a null
 * flags value through getClass, and re-renders with the stored slots and content.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class FunctionInvoker implements SuspendFunction2 {

    public final UiModifier modifier;
    public final SlotStyle style;
    public final LeadingSlot leading;
    public final TrailingSlot trailing;
    public final ComposableLambda content;
    public final int changed;
    public final byte defaults;

    public FunctionInvoker(UiModifier modifier, SlotStyle style, LeadingSlot leading, TrailingSlot trailing, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.style = style;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
        this.changed = changed;
        // Narrowed to a byte, so only the low eight bits of the mask survive; for example 0x1FF
        // becomes 0xFF.
        this.defaults = (byte) defaults;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) flagsArg).getClass();
        // The incoming flags value is not used; flags come from the stored changed mask with its
        // low bit forced on, so changed 6 becomes 7 before adjustFlags.
        int flags = ComposerUtils.adjustFlags(changed | 1);
        byte b = this.defaults;
        ThemeHelper.render(modifier, style, this.leading, this.trailing, this.content, composer, flags, b);
        return UnitValue.INSTANCE;
    }
}
