/*
 * Binder interface with a single callback that receives a ResultPayload.
 */
package unnamed;

import android.os.IInterface;

public interface ResultCallback2 extends IInterface {
    void onResult(ResultPayload msg);
}
