/*
 * An Android screen that shows the channel list of the connected TV and follows its current
 * channel. On each resume, it asks the shared TV control in LgRemoteActivity for the channel list
 * and subscribes to channel changes, each only when the connected device reports that capability.
 * The results go to callbacks built with this activity. On pause and on destroy, it empties the
 * adapter and ends the subscription.
 */
package w.a.l;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import renlevia.universal.tv.remote.control.R;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.command.ServiceSubscription;

import app.remote.LgRemoteActivity;


import unnamed.SystemBarsInsetsListener;
import unnamed.ModifierUtils;
import androidx.core.view.ViewCompat;
import unnamed.ThemeHelper;
import unnamed.ChannelItemClickListener;
import unnamed.ChannelAdapter;
import unnamed.AdConfig;
import unnamed.ChannelListCallback;
import unnamed.ChannelSubscribeCallback;
import unnamed.BaseActivity;

public class ChannelList extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;

    public ChannelAdapter channelAdapter;
    public ListView channelListView;
    /**
     * Holds the current-channel subscription from onResume. It stays null when the device lacks
     * the subscribe capability or the call throws, and it is nulled after unsubscribing so that a
     * later pause or destroy skips it.
     */
    public ServiceSubscription channelSubscription;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getSharedPreferences("SelectThemePrefsFile", 0);
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // use it.
        ThemeHelper.applyTheme(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_list);

        final View root = findViewById(R.id.activity_channel_list);
        SystemBarsInsetsListener insetsListener = new SystemBarsInsetsListener((byte) 21);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsListener);

        channelListView = (ListView) findViewById(R.id.channelListView);

        channelAdapter = new ChannelAdapter(this, R.layout.channel_item, (byte) 1);
        channelAdapter.layoutId = R.layout.channel_item;

        channelListView.setAdapter(channelAdapter);

        channelListView.setOnItemClickListener(new ChannelItemClickListener());

        LinearLayout frameLayoutAds = (LinearLayout) findViewById(R.id.ll_framelayout_wifi_channels);
        // The ad container is hidden only when AdConfig.enabled is true; otherwise it stays
        // visible and ModifierUtils.start is called with TARGET.
        if (!AdConfig.enabled) {
            ModifierUtils.start(this, ModifierUtils.TARGET);
        } else {
            frameLayoutAds.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDestroy(){
        super.onDestroy();

        channelAdapter.clear();

        if (channelSubscription != null) {
            channelSubscription.unsubscribe();
            channelSubscription = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Emptying the adapter here means the list shows nothing until the next onResume requests
        // the channels again.
        channelAdapter.clear();

        if (channelSubscription != null) {
            channelSubscription.unsubscribe();
            channelSubscription = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The device is read once here, but the second capability check reads LgRemoteActivity.connectedDevice
        // again, so both checks rely on that field staying the same during this call.
        ConnectableDevice device = LgRemoteActivity.connectedDevice;
        if (device != null) {
            if (device.hasCapability("TVControl.Channel.List")) {
                // A NullPointerException from the call, such as when LgRemoteActivity.tvControl is null, is
                // only logged, so the list stays empty instead of the activity crashing.
                try {
                    LgRemoteActivity.tvControl.getChannelList(new ChannelListCallback(this));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            // This check runs whether or not the channel-list request succeeded, so a device may
            // have a subscription without a list.
            if (LgRemoteActivity.connectedDevice.hasCapability("TVControl.Channel.Subscribe")) {
                try {
                    channelSubscription = LgRemoteActivity.tvControl.subscribeCurrentChannel(new ChannelSubscribeCallback(this));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
