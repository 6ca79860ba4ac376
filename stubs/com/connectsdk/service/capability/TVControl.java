// Stand-in for Connect SDK (not served by Maven Central): only the members this app calls.
package com.connectsdk.service.capability;

import com.connectsdk.core.ChannelInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

import java.util.List;

public interface TVControl {
    String[] Capabilities = {"TVControl.Channel.Up", "TVControl.Channel.Down", "TVControl.Channel.Set",
            "TVControl.Channel.List", "TVControl.Channel.Subscribe"};

    interface ChannelListListener extends ResponseListener<List<ChannelInfo>> {}

    interface ChannelListener extends ResponseListener<ChannelInfo> {}

    void channelUp(ResponseListener<Object> listener);

    void channelDown(ResponseListener<Object> listener);

    void setChannel(ChannelInfo channel, ResponseListener<Object> listener);

    void getChannelList(ChannelListListener listener);

    ServiceSubscription<ChannelListener> subscribeCurrentChannel(ChannelListener listener);
}
