/*
 * Stands in for a playback control binder, passing only event dispatch and metadata requests to a
 * delegate. Duration and position come from a separate info source. Every other control method
 * throws RemoteException unconditionally, so callers see those operations as a failed remote call.
 * Calls that touch the delegate are serialized on one lock object.
 */
package unnamed;

import android.os.RemoteException;

public final class SafePlaybackProxy extends BasePlaybackBinder {
    public final Object lock = new Object();
    public final IAudioControl delegate;
    public final PlaybackInfoSource fallback;

    public SafePlaybackProxy(IAudioControl iAudioControl, PlaybackInfoSource playbackInfoSource) {
        this.delegate = iAudioControl;
        this.fallback = playbackInfoSource;
    }

    @Override
    public final void dispatchEvent(PlaybackEvent playbackEvent) {
        // With no delegate the event is dropped silently. Otherwise it is passed to the delegate's
        // registerCallback.
        synchronized (lock) {
            IAudioControl iAudioControl = delegate;
            if (iAudioControl != null) {
                iAudioControl.registerCallback(playbackEvent);
            }
        }
    }

    @Override
    public final void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getDuration() {
        PlaybackInfoSource playbackInfoSource = fallback;
        // Without a fallback source, both duration and current time report 0.0f. Callers then
        // cannot tell a missing source from a zero-length item.
        return playbackInfoSource != null ? playbackInfoSource.duration() : 0.0f;
    }

    @Override
    public final float getCurrentTime() {
        PlaybackInfoSource playbackInfoSource = fallback;
        return playbackInfoSource != null ? playbackInfoSource.position() : 0.0f;
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void skipNext() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void setMuted(boolean enabled) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final float getSpeed() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean isLooping() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final PlaybackEvent getMetadata() {
        synchronized (lock) {
            IAudioControl iAudioControl = delegate;
            // Returns null when no delegate was given. Otherwise the delegate's getPlaybackState
            // result is returned as the metadata event.
            return iAudioControl == null ? null : iAudioControl.getPlaybackState();
        }
    }
}
