/*
 * Callbacks for reset, loading and enabled changes, and for item additions, removals and updates.
 */
package unnamed;

public interface StateListener {
   void onReset();

   void onLoading(boolean loading);

   void onEnabled(boolean enabled);

   void onAdded(ItemListMessage message);

   void onRemoved(ItemListMessage message);

   void onUpdated(ItemListMessage message);
}
