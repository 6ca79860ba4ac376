package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.connectsdk.core.ChannelInfo;

import app.remote.LgRemoteActivity;

/**
 * When a channel row is tapped, that channel is selected on LgRemoteActivity.tvControl.
 */
public final class ChannelItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(final AdapterView channelList, View channelInfoView, int channelId, long id)
    {
        // The position argument is used as a list index, even though its name refers to a channel
        // id.
        ChannelInfo info = (ChannelInfo)channelList.getItemAtPosition(channelId);
        // A null listener is passed, so the result of the channel change is not reported back.
        LgRemoteActivity.tvControl.setChannel(info, null);
    }
}
