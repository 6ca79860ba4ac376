package unnamed;

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

import w.a.l.ChannelList;

/**
 * The TV's channel list fills the LG channels screen.
 */
public final class ChannelListCallback implements TVControl.ChannelListListener {
    public final ChannelList screen;

    public ChannelListCallback(ChannelList screen) {
        this.screen = screen;
    }

    @Override
    public final void onSuccess(List<ChannelInfo> channels) {
        screen.channelAdapter.clear();
        screen.channelAdapter.addAll(channels);
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
