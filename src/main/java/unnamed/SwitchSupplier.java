/*
 * Returns one value from a shared CallArguments, picked by the kind byte fixed at construction.
 */
package unnamed;

import android.view.View;

public final class SwitchSupplier implements Factory {
    public final byte kind;
    public final CallArguments holder;

    public SwitchSupplier(CallArguments holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        CallArguments holder = this.holder;
        switch (kind) {
            // Kinds 0 and 1 go through Checks.checkNotNull before returning. Kind 2 and the
            // default branch, which covers every other byte, return the field as is, null
            // included.
            case 0: {
                View view = (View) holder.view;
                Checks.checkNotNull(view);
                return view;
            }
            case 1: {
                ImageSize size = (ImageSize) holder.imageSize;
                Checks.checkNotNull(size);
                return size;
            }
            case 2:
                return (ItemHolder) holder.itemHolder;
            default:
                return (ValueWrapper) holder.wrapper;
        }
    }
}
