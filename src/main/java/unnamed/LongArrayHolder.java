/*
 * Provides a shared empty long array constant created once at class load.
 */
package unnamed;

public abstract class LongArrayHolder {
   public static final long[] EMPTY_LONGS;

   static {
      new ArrayCompanion(0);
      EMPTY_LONGS = new long[0];
   }
}
