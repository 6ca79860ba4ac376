package unnamed;

import java.io.IOException;

/**
 * Callback set for connection and channel events. Implementers must handle connection results,
 * scale parameters and I/O errors, while every other callback defaults to doing nothing.
 */
public interface Listener2 {
    default void onStateChanged(int state) {
    }

    default void onModeChanged(int mode) {
    }

    void onConnected(ConnectionResult result);

    default void onErrorCode(int code) {
    }

    default void onChannelEvent(ChannelInfo channel, int index, long time) {
    }

    void onScaleParams(ScaleParams scaleParams);

    default void onStatusReceived(StatusInfo status) {
    }

    default void onResponse(RequestInfo request, ResponseData response) {
    }

    default void onStatusUpdated(StatusInfo status) {
    }

    default void onDeviceStatus(DeviceStatus status) {
    }

    void onIoError(IOException exception);

    default void onChannelError(ChannelInfo channel, ErrorDetails error) {
    }

    default void onReset() {
    }
}
