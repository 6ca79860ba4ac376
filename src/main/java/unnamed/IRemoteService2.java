/*
 * Binder-style interface (IInterface) for a remote-control service covering connecting and
 * pairing, discovery and the device list, commands, keys and text, volume, mute and screen state,
 * and listeners, callbacks and configuration.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IRemoteService2 extends IInterface {
    /**
     * setMuted is the only method here that declares RemoteException.
     */
    void setMuted(boolean muted) throws RemoteException;

    void setListener(ListenerBinder listener);

    void sendCommand(WrappedObject target, String command);

    void sendText(String text);

    void disconnect();

    void connect(String address);

    void setScreenOn(boolean screenOn);

    void startDiscovery();

    float getVolume();

    boolean isConnected();

    void setDeviceName(String name);

    void registerCallback(CallbackBinder callback);

    List getDevices();

    void setVolume(float volume);

    String getDeviceName();

    void setConfig(ConfigBinder config);

    void setStateListener(StateListenerBinder listener);

    void sendKeyEvent(WrappedObject target, String key);

    void pair();
}
