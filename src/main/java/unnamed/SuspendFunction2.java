package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 under the name the compiled code uses for two-argument lambdas: composable
 * lambdas (composer, changed flags) and suspend lambdas (argument, continuation).
 */
public interface SuspendFunction2 extends Function2 {
}
