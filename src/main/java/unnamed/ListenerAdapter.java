/*
 * CallbackHolder that stores a callback and keeps a reference to its AdapterOwner.
 */
package unnamed;

public final class ListenerAdapter extends CallbackHolder {
    public final AdapterOwner owner;

    public ListenerAdapter(AdapterOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void setCallback(HolderCallback callback) {
        this.callback = callback;
        // Clearing the callback dereferences owner, throwing NullPointerException if the adapter
        // was built with null.
        if (this.callback == null) {
            this.owner.getClass();
        }
    }
}
