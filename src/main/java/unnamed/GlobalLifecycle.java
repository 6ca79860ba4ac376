/*
 * A singleton BaseSetHolder built with code 6, next to a shared LifecycleFactory; toString returns
 * a fixed name.
 */
package unnamed;

public final class GlobalLifecycle extends BaseSetHolder {
   public static final GlobalLifecycle INSTANCE = new GlobalLifecycle((byte) 6);
   public static final LifecycleFactory factory = new LifecycleFactory();

   @Override
   public final String toString() {
      return "coil.request.GlobalLifecycle";
   }

   public GlobalLifecycle(byte b) {
      super(b);
   }
}
