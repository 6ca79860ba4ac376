/*
 * Shows the apps installed on the connected TV in a list. onCreate sets the layout, finds the list
 * view and calls loadAppList. loadAppList starts a background thread that POSTs a JSON
 * getApplicationList request to the device's /sony/appControl path, sending the cookie held by
 * RemoteActivity_Sony. The first array inside the reply's result is unpacked into three parallel
 * lists of titles, icons and URIs. An adapter wraps those lists and is attached to the list view
 * on the UI thread.
 */
package renlevia.wifi.sony.remote.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import resources.AppResources;
import resources.ViewIds;

import com.google.ads.consent.ConsentInformation;

import connection.ConnectionState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.ArrayList;

import ui.AppListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Browse Apps Menu For Sony Android Tv
 * */

public class AppsListSony extends Activity {

    public ListView listView;
    public AppListAdapter adapter;
    public ConsentInformation consentInformation;
    boolean consentGiven;

    /**
     * These three lists stay parallel: each loop pass adds one entry to all three from the same
     * JSON object, so index i in each refers to the same app. They are never cleared, so entries
     * from a later load would be appended after earlier ones.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<String> icons = new ArrayList<>();
    ArrayList<String> uris = new ArrayList<>();

    /**
     * The request runs on its own thread because Android does not allow blocking network I/O on
     * the main thread; this method returns as soon as the thread starts.
     */
    public void loadAppList() {
        Thread loadAppListThread;
        loadAppListThread = new Thread(new Runnable() {
            public void run() {
                try {
                    InetAddress deviceAddress = ConnectionState.deviceAddress;
                    // Without a known device address no request is made and the list stays empty.
                    if (deviceAddress != null) {
                        String url = String.format("http://%s%s", deviceAddress.getHostAddress(), "/sony/appControl");
                        URL jsonWebSocketURL = new URL(url);
                        HttpURLConnection sonyApp = (HttpURLConnection) jsonWebSocketURL.openConnection();
                        sonyApp.setRequestMethod("POST");
                        // A reply that takes longer than 7000 ms to read throws a
                        // SocketTimeoutException, which is an IOException and is caught below.
                        sonyApp.setReadTimeout(7000);
                        sonyApp.setDoOutput(true);
                        sonyApp.addRequestProperty("Content-Type", "application/json");
                        sonyApp.setRequestProperty("Cookie", RemoteActivity_Sony.cookie);
                        sonyApp.addRequestProperty("Connection", "Close");
                        String apps = "{\"id\":3,\"method\":\"getApplicationList\",\"version\":\"1.0\",\"params\":[\"1.0\"]}";
                        byte[] appsByte = apps.getBytes();
                        // The length is the byte count of the body in the platform default
                        // charset, which matches the bytes actually written.
                        sonyApp.addRequestProperty("Content-Length", String.valueOf(appsByte.length));
                        sonyApp.getOutputStream().write(appsByte);
                        sonyApp.getOutputStream().flush();
                        // Only HTTP 200 is parsed; any other status leaves the list empty without
                        // a message.
                        if (sonyApp.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            BufferedReader in = new BufferedReader(
                                    new InputStreamReader(
                                            sonyApp.getInputStream()));
                            StringBuilder builder = new StringBuilder();
                            String appList;
                            while ((appList = in.readLine()) != null) {
                                builder.append(appList);
                            }
                            JSONObject json = new JSONObject(builder.toString());
                            JSONArray jArray = json.getJSONArray("result");
                            System.out.println("*****JARRAY*****" + jArray.length());
                            // The reply must look like {"result":[[{"title":…,"icon":…,"uri":…},
                            // …]]}. A missing key throws JSONException, which ends parsing before
                            // any adapter is set.
                            JSONArray feedArray = jArray.getJSONArray(0);
                            for (int i = 0; i < feedArray.length(); i++) {
                                JSONObject jsonObject = feedArray.getJSONObject(i);
                                titles.add(jsonObject.getString("title"));
                                icons.add(jsonObject.getString("icon"));
                                uris.add(jsonObject.getString("uri"));
                            }
                            // The adapter is built on the worker thread, but setAdapter and
                            // notifyDataSetChanged must run on the UI thread because views may
                            // only be touched there.
                            adapter = new AppListAdapter(getApplicationContext(), AppResources.appListItemLayout, titles, uris, icons);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listView.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                } catch (IOException | JSONException e) {
                    // Network and parse failures are only printed, so the screen shows an empty
                    // list.
                    e.printStackTrace();
                }

            }
        });
        loadAppListThread.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.appsListLayout);
        consentInformation = ConsentInformation.getInstance(this);
        consentGiven = consentInformation.h();

        // listView must be assigned before loadAppList starts, because the UI-thread runnable
        // reads it.
        listView = (ListView) findViewById(ViewIds.appsListView);

        loadAppList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
