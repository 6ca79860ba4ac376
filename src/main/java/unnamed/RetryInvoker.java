/*
 * Captures every argument of one player.render call and replays that call when invoked with a
 * composer. The stored flags are updated on each invocation before being passed on.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class RetryInvoker implements SuspendFunction2 {

    public final NoOpProviderFactory player;
    public final String url;
    public final SuspendFunction2 body;
    public final boolean enabled;
    public final boolean verbose;
    public final FileErrors errors;
    public final ContentSource source;
    public final ComposableLambda primary;
    public final DisplayOptions options;
    public final TransitionSpec spec;
    public final ComposableLambda secondary;
    public final int flags;

    public RetryInvoker(final NoOpProviderFactory player, final String url, final SuspendFunction2 body, final boolean enabled, final boolean verbose, final FileErrors errors, final ContentSource source, final ComposableLambda primary, final DisplayOptions options, final TransitionSpec spec, final ComposableLambda secondary, final int flags) {
        this.flags = flags;
        this.player = player;
        this.url = url;
        this.enabled = enabled;
        this.verbose = verbose;
        this.errors = errors;
        this.source = source;
        this.primary = primary;
        this.options = options;
        this.spec = spec;
        this.secondary = secondary;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        zo1 composer = (zo1) composerArg;
        // Sets the lowest bit of the stored flags before BackgroundFactory.updateFlags transforms
        // them; changedArg is not used.
        int updatedFlags = BackgroundFactory.updateFlags(this.flags | 1);

        // Arguments are passed in the same order they were captured.
        this.player.render(this.url, this.body, this.enabled, this.verbose, this.errors, this.source, this.primary, this.options, this.spec, this.secondary, composer, updatedFlags);

        return dd5.a;
    }
}
