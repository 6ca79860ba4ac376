package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * The restart scope that zo1.t() hands back (Compose's ScopeUpdateScope): the compiled code sets
 * its restart block in d (or through e); the real scope runs d when it recomposes.
 */
public final class kt3 {
    public Function2 d;

    kt3(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            d.invoke(composer, changed);
            return kotlin.Unit.INSTANCE;
        });
    }

    public void e(Function2 block) {
        d = block;
    }
}
