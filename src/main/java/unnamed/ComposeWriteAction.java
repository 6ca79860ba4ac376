/*
 * Adapts a two-argument callback so that invoking it renders block through writer on the composer
 * scope passed as the first argument, then returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ComposeWriteAction
implements TwoArgFunction {
    public final byte kind;
    public final ContentWriter writer;
    public final NoArgFunction block;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both kind values run the same code, and the second argument never affects the update
        // flags, which always come from ChangeFlags.update(7).
        switch (this.kind) {
            case 0: {
                ComposerScope scope = (ComposerScope)composer;
                this.writer.write(this.block, scope, ChangeFlags.update(7));
                return UnitValue.INSTANCE;
            }
            default: {
                ComposerScope scope = (ComposerScope)composer;
                this.writer.write(this.block, scope, ChangeFlags.update(7));
                return UnitValue.INSTANCE;
            }
        }
    }

    public ComposeWriteAction(ContentWriter writer, NoArgFunction block, int changed, byte kind) {
        this.kind = kind;
        this.writer = writer;
        this.block = block;
    }

}
