/*
 * Provides two state markers, both built with code 3 and told apart by name, and wrapNullable,
 * which stores a sentinel in place of null.
 */
package unnamed;

public abstract class TaskStates {

  public static final StateMarker noneState = new StateMarker("NONE", (byte) 3);

  public static final StateMarker pendingState = new StateMarker("PENDING", (byte) 3);

  public static final MutableState wrapNullable(Object obj) {
    // null is stored as a sentinel value
    if (obj == null) {
      obj = NullSentinel.VALUE;
    }
    return new MutableState(obj);
  }
}
