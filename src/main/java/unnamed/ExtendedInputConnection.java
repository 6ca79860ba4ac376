/*
 * Marker interface that widens the platform InputConnection without adding members.
 */
package unnamed;

import android.view.inputmethod.InputConnection;

public interface ExtendedInputConnection extends InputConnection {
}
