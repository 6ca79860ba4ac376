package unnamed;

/**
 * An item with a pin count. While pinned it is registered in its pool, and the item held by
 * {@link #valueHolder} at the time of the first pin is pinned as its parent. The parent is
 * released again when this item's last pin is released.
 */
public final class PooledItem {

  public final Object item;
  public final ItemPool pool;

  public int index = -1;

  public int pinCount = 0;
  public PooledItem parent = null;

  public boolean disposed = false;

  public final ValueHolder valueHolder = IntentExtras.holderOf(null);

  public PooledItem(Object boundItem, ItemPool pool) {
    this.item = boundItem;
    this.pool = pool;
  }

  /**
   * Pins the item.
   *
   * This method increments the pin count. If this is the first pin, it adds the item to
   * the pool's pinned items and pins its parent item (if one exists).
   *
   * @return The item itself, to allow for chaining.
   */
  public PooledItem pin() {
    // Pinning a disposed item is a usage error; disposal is final because release() ignores
    // disposed items.
    if (disposed) {
      Errors.fail("Pin should not be called on an already disposed item ");
    }
    if (pinCount == 0) {
      pool.pinnedItems.add(this);
      // The parent is read from valueHolder only on the first pin, so later changes to the holder
      // do not affect an item that is already pinned.
      parent = (PooledItem) valueHolder.getValue();
      if (parent != null) {
        parent.pin();
      }
    }
    // The count is raised after the parent is pinned, so one pin of this item holds exactly one
    // pin of its parent.
    pinCount += 1;
    return this;
  }

  /**
   * Releases one pin from the item.
   *
   * This method decrements the pin count. If the pin count reaches zero, the item is disposed.
   * If the item is already disposed, this method has no effect.
   */
  public void release() {
    if (!disposed) {
      // Releasing with a count of zero or less is a usage error, since every release must match an
      // earlier pin.
      if (pinCount <= 0) {
        Errors.fail("Release should only be called once");
      }
      pinCount -= 1;
      if (pinCount == 0) {
        dispose();
      }
    }
  }

  /**
   * Removes the item from the pool's pinned items and releases its parent (if any).
   */
  public void dispose() {
    // Releasing the parent propagates up the chain, so a parent stays pinned while any pinned
    // child still refers to it.
    pool.pinnedItems.remove(this);
    PooledItem parent = this.parent;
    if (parent != null) {
      parent.release();
    }
    this.parent = null;
  }
}
