package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MediaRemoteInterface extends IInterface {
    void reset();

    RemoteSession getSession();

    String getTitle();

    double getVolume();

    String getName();

    ProgramInfo getProgram();

    String getId();

    SourceInfo getSource();

    void sendBundle(Bundle bundle);

    AudioInfo getAudio();

    ResourceDescriptor getInput();

    String getUri();

    RemoteObjectHandle getAlbum();

    String getSubtitle();

    List getPlaylists();

    RemoteObjectHandle getSettings();

    String getLabel();

    List getChannels();

}
