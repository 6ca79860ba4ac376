/*
 * Resolves an endpoint string by running a block as a suspending call, with its result delivered
 * through the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DatabaseAccessor {
    Object resolve(String endpoint, Function1 block, BaseContinuation continuation);
}
