/*
 * Callback receiving an integer code, an IOException and a context byte array.
 */
package unnamed;

import java.io.IOException;

public interface ErrorCallback {
    void onError(int code, IOException payload, byte[] context);
}
