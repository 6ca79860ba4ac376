/*
 * Activity listing the apps installed on a Samsung TV over a WebSocket. onCreate copies
 * SamsungRemoteActivity.controlUrl into the static commandUrl and appends the token stored in
 * default shared preferences. It then opens a SamsungSocketListener with a TLS socket factory
 * built around TrustManagerStub. parseAppList() reads one JSON message, turns the apps of an
 * "ed.installedApp.get" event into SamsungAppItem rows added on the UI thread, and then always
 * posts a kind-4 TaskRunner2. onDestroy closes the socket and clears the adapter.
 */
package w.a.l;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import renlevia.universal.tv.remote.control.R;

import app.remote.SamsungRemoteActivity;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.BaseActivity;
import unnamed.BrandLaunchListener;
import androidx.core.view.ViewCompat;
import unnamed.SystemBarsInsetsListener;
import unnamed.ItemListAdapter;
import org.java_websocket.client.WebSocketClient;
import unnamed.SamsungAppItem;
import unnamed.SamsungSocketListener;
import unnamed.TaskRunner2;
import unnamed.ThemeHelper;
import unnamed.TrustManagerStub;

public class AppsListSamsung extends BaseActivity
{
    public WebSocketClient socket;
    public static final String LOG_TAG = "AppsListSamsung";
    public static String commandUrl = "";
    public ItemListAdapter adapter;
    public ListView listView;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_apps_list_samsung);


        View rootView = findViewById(R.id.activity_apps_list);
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new SystemBarsInsetsListener((byte) 15));

        LinearLayout adLinearLayout = (LinearLayout) findViewById(R.id.adsContainer_samsung_appslist);

        if (!AdConfig.enabled) adLinearLayout.setVisibility(View.GONE);

        // The adapter gets the application context rather than this activity.
        adapter = new ItemListAdapter(getApplicationContext(), R.layout.app_item_samsung, (byte) 1);
        adapter.layoutResId = R.layout.app_item_samsung;
        listView = (ListView) findViewById(R.id.appListView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new BrandLaunchListener(this, (byte) 2));
        commandUrl = SamsungRemoteActivity.controlUrl;
        // A missing token is appended as the text "null", because StringBuilder.append(String)
        // writes a null that way.
        String socketUrl = new StringBuilder(commandUrl).append("&token=")
                .append(PreferenceManager.getDefaultSharedPreferences(this).getString("token", null)).toString();
        // the token stays out of the log
        Log.d("CommandURl", commandUrl);

        try
        {
            // If the URI or TLS setup fails, the error is only printed. socket then stays null, or
            // exists but is not connected, and onDestroy's null check allows for both.
            socket = new SamsungSocketListener(this, new URI(socketUrl), (byte) 2);

            TrustManager[] trustAllCertificates = new TrustManager[]
                    {
                            new TrustManagerStub((byte) 0)
                    };

            SSLContext sc = SSLContext.getInstance("TLS");

            // Null key managers and a null SecureRandom make SSLContext use its defaults for
            // those.
            sc.init(null, trustAllCertificates, null);

            SSLSocketFactory factory = sc.getSocketFactory();
            // The factory is set before connect() so that the connection is opened through it.
            socket.setSocketFactory(factory);
            socket.connect();
        }
        catch (URISyntaxException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchAlgorithmException e)
        {
            e.printStackTrace();
        }
        catch (KeyManagementException e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Takes one raw message. Any other event adds nothing but still reaches the final UI task.
     */
    public final void parseAppList(String appListResponse)
    {
        try
        {
            JSONObject responseJSON = new JSONObject(appListResponse);
            String event = responseJSON.getString("event");
            String appId;
            String appName;
            String appImageUrl;
            String appType;

            if (event.equals("ed.installedApp.get"))
            {
                // The outer data is read as a string and parsed again, and so is its inner data,
                // before the array of apps is reached.
                String appsListResponseDataString = responseJSON.getString("data");
                JSONObject appsListResponeDataJSON = new JSONObject(appsListResponseDataString);
                String appsListResponseNestedDataString = appsListResponeDataJSON.getString("data");
                JSONArray appsList = new JSONArray(appsListResponseNestedDataString);

                for (int i = 0; i < appsList.length(); i++)
                {
                    // Each app needs appId, icon, name and app_type. A missing key throws
                    // JSONException, which ends the loop and keeps only the apps already added.
                    JSONObject appObject = appsList.getJSONObject(i);

                    appId = appObject.getString("appId");
                    appImageUrl = appObject.getString("icon");
                    appName = appObject.getString("name");
                    appType = appObject.getString("app_type");
                    SamsungAppItem appItem = new SamsungAppItem();
                    appItem.appId = appId;
                    appItem.name = appName;
                    appItem.appType = appType;
                    appItem.icon = appImageUrl;
                    // appItem is a fresh local on each pass, so each lambda adds its own item, and
                    // the additions are queued to the UI thread in order.
                    this.runOnUiThread(() -> adapter.add(appItem));
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Runs after every call, even when parsing failed or the event did not match.
        this.runOnUiThread(new TaskRunner2(this, (byte) 4));
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        // socket is null when the URI was rejected in onCreate.
        if (socket != null) socket.close();
        adapter.clear();
    }

    @Override
    public final void onPause()
    {
        super.onPause();
    }
}
