package unnamed;

import android.os.IInterface;

public interface RemoteCallback2 extends IInterface {
    /**
     * @param event The event descriptor
     */
    void notifyEvent(RemoteEvent event);

}
