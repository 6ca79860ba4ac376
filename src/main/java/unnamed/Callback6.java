/*
 * Callback interface with a single no-argument call method.
 */
package unnamed;

public interface Callback6 {
   public void call();
}
