package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action with a result (Kotlin's Function0), as the screens and Compose code pass it.
 */
public interface Action2 extends Function0<Object> {
}
