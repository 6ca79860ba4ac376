/*
 * Callback contract for a connection: onConnected receives a Bundle hint, onConnectionSuspended an
 * int cause.
 */
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks {

    // Interface Methods (Public) --------------------------------------------------------------------------------------

    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
