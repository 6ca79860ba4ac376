/*
 * Concrete final subclass passing its binder, key string and byte unchanged to
 * AbstractRemoteBinder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy2 extends AbstractRemoteBinder {
    public BinderProxy2(IBinder localBinder, String keyValue, byte FavoriteData) {
        super(localBinder, keyValue, FavoriteData);
    }
}
