/*
 * Compose lambda that records which arguments changed in a bitmask. It then either renders through
 * ComposableRenderer or skips to the group's end.
 */
package unnamed;

public final class ComposeLambdaInvoker implements ComposeLambda7 {
    @Override
    public final Object invoke(String text, Boolean enabled, ContentSlot contentSlot, Object content, Object onAction, Composer composer, Integer changedFlags) {
        boolean z = enabled;
        ComposeFunction3 composeFunction3 = (ComposeFunction3) content;
        Action2 action2 = (Action2) onAction;
        int i = changedFlags;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Each argument owns a 3-bit slot in the flags. When its slot is empty, the composer is
        // asked, and the slot gets its 4-bit for changed or its 2-bit for unchanged; for text
        // these are 32 and 16 within mask 48.
        if ((i & 6) == 0) {
            i |= composer.changed(emptyModifier) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= composer.changed(text) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i |= composer.changed(contentSlot) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i |= composer.changedInstance(composeFunction3) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i |= composer.changedInstance(action2) ? 131072 : 65536;
        }
        // The second argument is false only when the masked bits equal 599186, meaning bit 0 is
        // clear and every tested unchanged bit is set. Any changed or uncertain argument makes it
        // true.
        if (composer.shouldExecute(i & 1, (i & 599187) != 599186)) {
            // Repacks the flags into the renderer's argument order. The right shift by 3 moves
            // text, enabled and contentSlot down one slot, the left shift by 9 moves the modifier
            // slot up to the fourth slot, and the content and action slots stay in place.
            ComposableRenderer.render(text, z, contentSlot, emptyModifier, composeFunction3, action2, composer, ((i >> 3) & 1022) | ((i << 9) & 7168) | (57344 & i) | (i & 458752));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
