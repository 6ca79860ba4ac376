/*
 * A ByteHolder that wraps one byte; self() returns this same instance.
 */
package unnamed;

public final class ByteMessage extends ByteHolder {
   public ByteMessage(byte element) {
      super(element);
   }

   @Override
   public final ByteHolder self() {
      return this;
   }
}
