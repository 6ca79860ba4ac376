/*
 * Predicate whose mode selects the test. Mode 0 accepts a non-zero Integer, and any other mode
 * accepts a File that exists.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class ValidityPredicate implements Predicate {
   public final byte mode;

   public ValidityPredicate(byte mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final boolean test(Object value) {
      byte mode = this.mode;
      switch(mode) {
      case 0:
         boolean result;
         label20: {
            // The value is cast and unboxed, so a null or a non-Integer throws. For example, 5
            // gives true and 0 gives false.
            if(((Integer)value).intValue() != 0) {
               result = true;
               break label20;
            }

            result = false;
         }

         return result;
      default:
         return ((File)value).exists();
      }
   }
}
