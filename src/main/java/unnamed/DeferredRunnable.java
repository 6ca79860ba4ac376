/*
 * Runs a Dispatcher's dispatch either directly or after one extra hop through the owner's
 * executor, depending on the type byte.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
  public final byte type;
  public final Dispatcher owner;

  public DeferredRunnable(Dispatcher owner, byte type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public final void run() {
    byte type = this.type;
    Dispatcher owner = this.owner;
    switch (type) {
      // Type 0 queues a type 1 copy instead of dispatching, so dispatch runs only when that second
      // task reaches the executor.
      case 0:
        final DeferredRunnable secondPass =
          new DeferredRunnable(owner, (byte) 1);
        owner.executor.execute(secondPass);
        return;
      case 1:
        owner.dispatch();
        return;
      default:
        owner.dispatch();
        return;
    }
  }
}
