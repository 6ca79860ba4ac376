package unnamed;

import okhttp3.WebSocketListener;

/** Listener of the LG webOS pointer input socket: buttons are only sent on it, nothing comes back. */
public final class InputSocketListener extends WebSocketListener {
}
