package unnamed;

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.command.ServiceCommandError;

import w.a.l.ChannelList;

/**
 * Marks the channel the TV is on in the LG channels screen.
 */
public final class ChannelSubscribeCallback implements TVControl.ChannelListener {
    public final ChannelList screen;

    public ChannelSubscribeCallback(ChannelList screen) {
        this.screen = screen;
    }

    @Override
    public final void onSuccess(ChannelInfo channel) {
        screen.channelAdapter.currentId = channel.getId();
        screen.channelAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(ServiceCommandError error) {
    }
}
