/*
 * Maps a three-argument invoke to one of two helper calls chosen by the stored byte variant,
 * passing along the stored listener and the composer, and returns dd5.a from every branch.
 */
package unnamed;

public final class ByteSwitchLambda implements ComposeFunction3 {
    public final byte variant;
    public final ByteArgListener listener;

    public ByteSwitchLambda(ByteArgListener listener, byte variant) {
        this.variant = variant;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        dd5 unit = dd5.a;
        ByteArgListener srcListener = this.listener;

        ComposerScope scope = (ComposerScope) scopeArg;
        zo1 composer = (zo1) composerArg;
        int intValue = (Integer) changedArg;
        scope.getClass();
        // Only variant 0 goes to ComposeHelper.c; any other byte value, not just 1, takes the
        // default branch to ComposeHelper.d.
        switch (this.variant) {
            case 0:
                // The second argument is false only when bit 16 is set and bit 0 is clear: changed
                // 16 gives 16 & 17 = 16, so false, while 17 or 0 give true.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHelper.c(srcListener, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            default:
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    ComposeHelper.d(srcListener, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
        }
    }
}
