/*
 * Declares audio playback, volume, mute and mode queries and commands for a remote binder service.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAudioControl extends IInterface {
    /**
     * Unlike the other members, registerCallback and getPlaybackState declare no RemoteException.
     */
    void registerCallback(PlaybackEvent callback);
    void start() throws RemoteException;
    void stop() throws RemoteException;
    boolean isPlaying() throws RemoteException;
    PlaybackEvent getPlaybackState();
    float getVolume() throws RemoteException;
    float getMaxVolume() throws RemoteException;
    int getMode() throws RemoteException;
    void mute() throws RemoteException;
    void setMuted(boolean shouldMute) throws RemoteException;
    float getBrightness() throws RemoteException;
    boolean isMuted() throws RemoteException;
    boolean isEnabled() throws RemoteException;
}
