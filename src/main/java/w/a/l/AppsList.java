/*
 * Activity listing the apps of the TV held in LgRemoteActivity.connectedDevice. On every resume it
 * subscribes to running-app updates and requests the app list, each only if the device reports
 * that capability. Callbacks receive this activity so they can fill the ChannelAdapter. Pause and
 * destroy drop the subscription and clear the adapter, so the list is rebuilt on the next resume.
 */
package w.a.l;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import renlevia.universal.tv.remote.control.R;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;

import app.remote.LgRemoteActivity;


import unnamed.AdConfig;
import unnamed.AppListCallback;
import unnamed.AppClickListener;
import unnamed.BaseActivity;
import unnamed.ChannelAdapter;
import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.ModifierUtils;
import unnamed.RunningAppCallback;
import unnamed.ThemeHelper;

public class AppsList extends BaseActivity
{
    public LaunchSession launchSession;
    public ServiceSubscription subscription;
    public ChannelAdapter adapter;
    public ListView listView;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The theme is applied before super.onCreate so that it takes effect on the inflated
        // layout.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apps_list);


        View rootView = findViewById(R.id.activity_apps_list);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsInsetsListener((byte) 10));
        listView = (ListView) findViewById(R.id.appListView);

        adapter = new ChannelAdapter(this, R.layout.app_item, (byte) 0);
        adapter.layoutId = R.layout.app_item;

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AppClickListener(this));
        LinearLayout adLinearLayout = (LinearLayout) findViewById(R.id.ll_framelayout_wifilist);

        if (AdConfig.enabled) adLinearLayout.setVisibility(View.GONE);
        else
        ModifierUtils.showBanner(this, ModifierUtils.BANNER);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if (subscription != null)
        {
            subscription.unsubscribe();
        }
        adapter.clear();
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        if (subscription != null)
        {
            subscription.unsubscribe();
        }
        adapter.clear();
    }

    @Override
    public final void onResume()
    {
        // With no connected device nothing is requested, and the list stays empty.
        ConnectableDevice device = LgRemoteActivity.connectedDevice;
        if (device != null)
        {
            if (device.hasCapability("Launcher.RunningApp.Subscribe"))
            {
                // This replaces the field. onPause unsubscribes it before the next resume creates
                // another.
                subscription = LgRemoteActivity.launcher.subscribeRunningApp(new RunningAppCallback(this));
            }

            if (LgRemoteActivity.connectedDevice.hasCapability("Launcher.App.List"))
            {
                // The app list is requested on every resume because onPause always empties the
                // adapter.
                LgRemoteActivity.launcher.getAppList(new AppListCallback(this));
            }
        }

        super.onResume();
    }
}
