/*
 * Holds a shared atomic counter starting at zero and a helper that wraps a modifier with a
 * flag-carrying block.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class ObservableUtils {
   public static final AtomicInteger counter = new AtomicInteger(0);

   public static final Modifier wrapWithFlag(Modifier modifier, boolean flag, Function1 block) {
      return modifier.wrap(new FlagBlock(block, flag));
   }
}
