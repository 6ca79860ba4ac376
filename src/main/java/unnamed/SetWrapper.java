/*
 * Final BaseSetHolder that passes the given set straight to its superclass.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper extends BaseSetHolder {
   public SetWrapper(Set set) {
      super(set);
   }
}
