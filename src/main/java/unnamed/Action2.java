package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's Function0 under the name the compiled code uses for a no-argument action (a click, a
 * dismiss).
 */
public interface Action2 extends Function0 {
}
