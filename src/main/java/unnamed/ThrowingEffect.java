/*
 * A CollectScope whose apply ignores its arguments and throws the stored throwable, checked or
 * not, through a generic helper that casts it to an inferred unchecked type.
 */
package unnamed;

public final class ThrowingEffect implements CollectScope {
   public final Throwable e;

   public ThrowingEffect(Throwable e) {
      this.e = e;
   }

   @Override
   public final Object apply(Object value, Continuation continuation) {
      throw ThrowingEffect.<RuntimeException>rethrowUnchecked(this.e);
   }

   // Rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
