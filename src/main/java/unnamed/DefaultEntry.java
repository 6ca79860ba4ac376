/*
 * Passes the given GeneratedMessageBase straight to the TaskLock constructor, adding nothing.
 */
package unnamed;

public final class DefaultEntry extends TaskLock {
  public DefaultEntry(GeneratedMessageBase defaultInstance) {
    super(defaultInstance);
  }
}
