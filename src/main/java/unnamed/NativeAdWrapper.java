/*
 * Adapts a remote MediaRemoteInterface to the NativeAd base class. The constructor reads image
 * binders, video binders and an icon once, keeping those it can wrap. The letter-named overrides
 * then forward each request to the remote object when called. Every remote call is wrapped so that
 * a RemoteException is logged and turned into null or a no-op, so callers get missing data rather
 * than an exception.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdWrapper extends NativeAd {
    public final ImageResource icon;
    /**
     * Filled once in the constructor; this class never updates images or videos after that.
     */
    public final ArrayList images = new ArrayList();
    public final MediaRemoteInterface nativeAd;
    public final ArrayList videos = new ArrayList();

    public NativeAdWrapper(MediaRemoteInterface mediaRemoteInterface) {
        this.nativeAd = mediaRemoteInterface;
        ImageResource imageResource = null;
        try {
            // A null list leaves images empty, and entries that are not IBinder, or whose
            // asInterface gives null, are skipped.
            List channels = mediaRemoteInterface.getChannels();
            if (channels != null) {
                for (Object obj : channels) {
                    ResourceDescriptor asInterface = obj instanceof IBinder ? ResourceStubs.asInterface((IBinder) obj) : null;
                    if (asInterface != null) {
                        this.images.add(new ImageResource(asInterface));
                    }
                }
            }
        } catch (RemoteException e) {
            // Images already added before a failure stay in the list.
            Logger2.error("", e);
        }
        try {
            List playlists = this.nativeAd.getPlaylists();
            if (playlists != null) {
                for (Object obj2 : playlists) {
                    VideoDescriptor asInterface2 = obj2 instanceof IBinder ? VideoStubs.asInterface((IBinder) obj2) : null;
                    if (asInterface2 != null) {
                        this.videos.add(new VideoResource(asInterface2));
                    }
                }
            }
        } catch (RemoteException e2) {
            Logger2.error("", e2);
        }
        try {
            // The icon stays null when the remote gives none or the call fails; it is assigned
            // after the try because the field is final.
            ResourceDescriptor input = this.nativeAd.getInput();
            if (input != null) {
                imageResource = new ImageResource(input);
            }
        } catch (RemoteException e3) {
            Logger2.error("", e3);
        }
        this.icon = imageResource;
        try {
            if (this.nativeAd.getSource() != null) {
                MediaSource source = this.nativeAd.getSource();
                new MediaSourceWrapper(source);
            }
        } catch (RemoteException e4) {
            Logger2.error("", e4);
        }
    }

    /**
     * Forwards to reset; a failure is only logged.
     */
    @Override
    public final void a() {
        try {
            this.nativeAd.reset();
        } catch (RemoteException e) {
            Logger2.error("", e);
        }
    }

    @Override
    public final String b() {
        try {
            return this.nativeAd.getId();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final String c() {
        try {
            return this.nativeAd.getUri();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final String d() {
        try {
            return this.nativeAd.getTitle();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final ImageResource e() {
        return this.icon;
    }

    @Override
    public final VideoControllerWrapper f() {
        try {
            MediaRemoteInterface mediaRemoteInterface = this.nativeAd;
            // A null controller gives null rather than an empty wrapper.
            if (mediaRemoteInterface.getVideoController() != null) {
                return new VideoControllerWrapper(mediaRemoteInterface.getVideoController());
            }
            return null;
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final MediaContentWrapper g() {
        ProgramInfo programInfo;
        MediaContentWrapper mediaContentWrapper = null;
        try {
            programInfo = this.nativeAd.getProgram();
        } catch (RemoteException e) {
            Logger2.error("", e);
            programInfo = null;
        }
        // A null program, or a failed read, gives null.
        if (programInfo != null) {
            mediaContentWrapper = new MediaContentWrapper(programInfo);
        }
        return mediaContentWrapper;
    }

    @Override
    public final Double h() {
        try {
            double volume = this.nativeAd.getVolume();
            // -1 marks a missing value
            if (-1.0d == volume) {
                return null;
            }
            // Any other value, including other negatives, is returned boxed; for example 0.5
            // returns 0.5.
            return Double.valueOf(volume);
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final AdChoicesInfo i() {
        try {
            return this.nativeAd.getAlbum();
        } catch (RemoteException e) {
            Logger2.error("", e);
            return null;
        }
    }

    @Override
    public final void recordEvent(Bundle bundle) {
        try {
            this.nativeAd.sendBundle(bundle);
        } catch (RemoteException e) {
            Logger2.error("Failed to record native event", e);
        }
    }
}
