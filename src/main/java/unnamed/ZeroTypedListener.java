/*
 * Implements TypedListener and only stores the Zero instance it is given.
 */
package unnamed;

public final class ZeroTypedListener implements TypedListener {
   public final Zero zero;

   public ZeroTypedListener(Zero zero) {
      this.zero = zero;
   }
}
