/*
 * Shows TV channels in a list backed by a ChannelListAdapter and handles taps on the channel rows.
 * On pause and on destroy the adapter is emptied and any channel subscription is cancelled.
 */
package renlevia.wifi.sony.remote.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import resources.AppResources;
import resources.ViewIds;

import renlevia.tv.cast.core.ChannelInfo;
import renlevia.tv.cast.service.capability.TVControl;
import renlevia.tv.cast.service.command.ServiceSubscription;

import ui.ChannelListAdapter;

public class ChannelList extends Activity {

    public ListView channelListView;
    public ChannelListAdapter channelAdapter;
    /**
     * Set to null after unsubscribing, so the second of onPause and onDestroy does not unsubscribe
     * again.
     */
    private ServiceSubscription<TVControl.ChannelListener> channelSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.channelListLayout);

        channelListView = (ListView) findViewById(ViewIds.channelListView);
        channelAdapter = new ChannelListAdapter(ChannelList.this, AppResources.channelListItemLayout);
        // The adapter is attached in onCreate, and both later clear calls rely on it being
        // non-null.
        channelListView.setAdapter(channelAdapter);
        channelListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row's item is a ChannelInfo, so the cast holds for any position the adapter
                // supplies.
                ChannelInfo channel = (ChannelInfo) parent.getItemAtPosition(position);
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        channelAdapter.clear();

        if (channelSubscription != null) {
            channelSubscription.unsubscribe();
            channelSubscription = null;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The list is emptied on pause as well as on destroy, so no channel rows are kept while
        // the screen is in the background.
        channelAdapter.clear();

        if (channelSubscription != null) {
            channelSubscription.unsubscribe();
            channelSubscription = null;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
