package unnamed;

/**
 * Composable invoker that renders ZoneContent with the two stored flags. The count argument is not
 * stored.
 */
public final class ZoneActionInvoker implements SuspendFunction2 {
    public final boolean enabled;
    public final boolean forced;

    public ZoneActionInvoker(int count, boolean enabled, boolean forced) {
        this.enabled = enabled;
        this.forced = forced;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerInstance = (Composer) composer;
        ((Integer) flags).getClass();

        int changed = ComposeFlags.update(1);
        ZoneContent.render(enabled, forced, composerInstance, changed);

        return Unit.INSTANCE;
    }
}
