/*
 * Activity listing the channels installed on a Roku device. It builds the device's base URL from
 * the selected IP, or the default one, with port 8060. It sets the shared static queryUrl to that
 * base plus "query/apps" and starts a kind-3 TaskRunner2 on a new thread. Pausing clears the
 * adapter and sets a flag, so the next resume runs the query again. Back presses go to a
 * ShutdownAction.
 */
package w.a.l;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import renlevia.universal.tv.remote.control.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import unnamed.BaseActivity;
import unnamed.BrandLaunchListener;
import unnamed.RokuDeviceFragment;
import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.ItemListAdapter;
import unnamed.ShutdownAction;
import unnamed.TaskRunner2;
import unnamed.ThemeHelper;

public class AppsListRoku extends BaseActivity
{
    public static String queryUrl;
    public ListView listView;

    public ItemListAdapter adapter;
    public HttpURLConnection connection = null;
    public InputStream inputStream = null;
    public ByteArrayOutputStream responseBuffer = null;
    public int responseCode = -1;
    public ByteArrayOutputStream outputBuffer = null;
    public final StringBuilder baseUrl = new StringBuilder();
    private boolean clearedOnPause = false;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_apps_list_roku);

        View rootView = findViewById(R.id.apps_list);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsInsetsListener((byte) 14));

        baseUrl.append("http://");
        if (RokuDeviceFragment.selectedIp != null)
        {
            baseUrl.append(RokuDeviceFragment.selectedIp);
            baseUrl.append(":");
        }
        else
        {
            baseUrl.append(RokuDeviceFragment.defaultIp);
            baseUrl.append(":");
        }
        baseUrl.append(8060).append("/");

        LinearLayout adLinearLayout = (LinearLayout) findViewById(R.id.adsContainer_roku_appslist);

        listView = (ListView) findViewById(R.id.appListView);
        // queryUrl is static, so any instance's write replaces the value for all of them.
        queryUrl = baseUrl + "query/apps";
        Thread networkThread = new Thread(new TaskRunner2(this, (byte) 3));
        networkThread.start();
        adapter = new ItemListAdapter(this, R.layout.app_item_roku, (byte) 0);
        adapter.layoutResId = R.layout.app_item_roku;
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BrandLaunchListener(this, (byte) 1));
        ShutdownAction action = new ShutdownAction(this, (byte) 5);
        getOnBackPressedDispatcher().addCallback(this, action);
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        adapter.clear();
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        adapter.clear();
        // Records that the list was emptied so onResume fetches again. The first onResume after
        // onCreate does nothing, because onCreate has already started a fetch.
        clearedOnPause = true;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        if (clearedOnPause)
        {
            clearedOnPause = false;
            // Rebuilt from baseUrl, which was fixed in onCreate, so the IP chosen at creation is
            // reused.
            queryUrl = baseUrl + "query/apps";
            new Thread(new TaskRunner2(this, (byte) 3)).start();
        }
    }
}
