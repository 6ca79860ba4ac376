package unnamed.samsung;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart scope as the Samsung remote screen uses it: the screen stores its restart block in d
 * (or hands it to e), and the real scope runs that block when it recomposes.
 */
public final class ScopeUpdateScope {
    public Function2<Composer, Integer, Unit> d;

    public ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            if (d != null) d.invoke(composer, changed);
            return Unit.INSTANCE;
        });
    }

    public void e(Function2<Composer, Integer, Unit> block) {
        d = block;
    }
}
