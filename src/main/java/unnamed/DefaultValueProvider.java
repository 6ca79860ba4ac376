/*
 * Ignores its input and returns the shared DefaultValue.INSTANCE. Equality and hashing both go
 * through that singleton, so any two DefaultValueProvider objects compare equal and hash alike.
 */
package unnamed;

public final class DefaultValueProvider implements Transformer2 {
   @Override
   public final Object transform(TransformInput it) {
      return DefaultValue.INSTANCE;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DefaultValueProvider) {
            DefaultValue value = DefaultValue.INSTANCE;
            if (value.equals(value)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return DefaultValue.INSTANCE.hashCode();
   }
}
