package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Function1 under the name the compiled code uses for a one-argument callback (a
 * navigator, a key handler).
 */
public interface Block extends Function1 {
}
