/*
 * Lists the apps of the device at MainActivity_Roku.selectedUrl, port 8060, and launches one when
 * its row is tapped. onCreate builds baseUrl and calls loadApps, whose worker thread GETs
 * query/apps, passes the bytes to builder.a and posts a RokuApp for each node with an id to the
 * adapter on the UI thread. A tap runs sendLaunch, which POSTs an empty body to launch/<id> on its
 * own thread. onPause empties the list and onResume reloads it. The connection, stream and
 * byte-count fields are shared by these threads, and native ads, unless removed, are tried top,
 * then bottom, then all.
 */
package renlevia.roku.smart.rokutvremote.tvremote;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import b3.c_2;
import b3.w_2;
import b3.x_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import rokuapps.DrawableIds;
import rokuapps.LayoutIds;
import rokuapps.RokuApp;
import rokuapps.RokuAppAdapter;
import rokuapps.StringIds;
import rokuapps.ViewIds;

import sc.k_2;
import sc.l_2;
import sc.r_2;

import uc.b_2;

import y9.d_2;

public class AppsListRoku extends Activity
{
    /**
     * Shared by the worker threads of sendLaunch and loadApps; each run overwrites it and
     * disconnects it in its finally block if it is set.
     */
    HttpURLConnection connection = null;
    BufferedReader reader = null;

    /**
     * Static and used by both sendLaunch and loadApps: each sets it just before starting its
     * thread, and the thread reads it to build the URL.
     */
    public static String launchUrl;

    public RokuAppAdapter adapter;
    public ListView appList;

    /**
     * Set by onPause so that onResume knows to reload; it starts false, so the onResume that
     * follows onCreate does not load the list a second time.
     */
    private boolean appsCleared = false;

    InputStream inputStream = null;
    /**
     * loadApps creates this only when the first bytes of the query/apps response arrive, so it
     * stays null when nothing is read. onResume sets it back to null before reloading so that the
     * old bytes are not parsed again.
     */
    ByteArrayOutputStream queryBytes = null;
    ByteArrayOutputStream launchBytes = null;

    /**
     * Holds the most recent read count, -1 until the first read; both read loops stop once it is
     * no longer above zero.
     */
    int bytesRead = -1;

    /**
     * Created when the first bytes of a launch response arrive; sendLaunch writes the response
     * bytes into it.
     */
    ByteArrayOutputStream responseBytes = null;

    StringBuilder baseUrl = new StringBuilder();

    private void sendLaunch (String id)
    {
        launchUrl = baseUrl + "launch/" + id;

        new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(launchUrl);
                    if (url.getProtocol().equalsIgnoreCase("http")) {
                        connection = (HttpURLConnection) url.openConnection();
                    } else {
                        connection = (HttpsURLConnection) url.openConnection();
                    }
                    // The POST carries an empty body, so postDataLength is 0 and the fixed-length
                    // streaming mode announces a zero-length body.
                    String body = "";
                    byte[] postData = body.getBytes(StandardCharsets.UTF_8);
                    int postDataLength = postData.length;

                    connection.setRequestProperty("User-Agent", "Roku");
                    // Both limits are 6000 ms, or six seconds: one for connecting and one for each
                    // read.
                    connection.setConnectTimeout(6000);
                    connection.setReadTimeout(6000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput( true );
                    connection.setFixedLengthStreamingMode(postDataLength);
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    connection.connect();

                    // try-with-resources closes the output stream after the zero bytes are
                    // written, which completes the request before the response is read.
                    try(OutputStream os = connection.getOutputStream()){
                        os.write(postData);
                    }

                    inputStream = connection.getInputStream();

                    byte[] buffer = new byte[4096];

                    // Reads in 4096-byte chunks until read returns -1 at the end of the stream.
                    while ((bytesRead = inputStream.read(buffer)) > 0)
                    {
                        if (responseBytes == null)
                        {
                            responseBytes = new ByteArrayOutputStream();
                        }
                        responseBytes.write(buffer, 0, bytesRead);
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    if (reader != null)
                    {
                        try
                        {
                            reader.close();
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    // Disconnecting in finally releases the connection whether the request
                    // finished or threw.
                    if (connection != null)
                    {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
  
    /**
     * Binds a loaded NativeAd to the inflated NativeAdView. The asset views are registered by id
     * first, because the getter calls below return those same views. Then the texts and visibility
     * are set, and setNativeAd is called last, once every asset is in place.
     */
    private void populateAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(ViewIds.mediaView));
        adView.setHeadlineView(adView.findViewById(ViewIds.headlineView));
        adView.setBodyView(adView.findViewById(ViewIds.bodyView));
        adView.setCallToActionView(adView.findViewById(ViewIds.callToActionView));
        adView.setIconView(adView.findViewById(ViewIds.iconView));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing body or call to action is made INVISIBLE rather than GONE, so the view keeps
        // its space in the layout.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon and the media view are shown one at a time: with no icon, the media view is
        // visible instead; otherwise the icon is shown and the media view is GONE.
        if (nativeAd.getIcon() == null) {

            adView.getIconView().setVisibility(View.GONE);
            adView.getMediaView().setVisibility(View.VISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
            adView.getMediaView().setVisibility(View.GONE);
        }

        adView.setNativeAd(nativeAd);

        // vc comes from getVideoController on the ad's media content; only when vc.a() is true is
        // a w_2.a_2 passed to vc.b, and that a() just calls the superclass.
        w_2 vc = nativeAd.getMediaContent().getVideoController();

        if (vc.a()) {

            vc.b(new w_2.a_2() {
                @Override
                public void a() 
                {
                    super.a();
                }
            });
        }
    }

    /**
     * Fetches query/apps on a worker thread and fills the list. The adapter is created and
     * attached to appList on the calling thread right after the worker starts.
     */
    private void loadApps () {
        launchUrl = baseUrl + "query/apps";

        new Thread(new Runnable() {
            public void run() {
                try {
                    URL url = new URL(launchUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestProperty("User-Agent", "Roku");
                    connection.setConnectTimeout(6000);
                    connection.setReadTimeout(6000);
                    connection.setRequestMethod("GET");
                    inputStream = connection.getInputStream();
                    connection.connect();
                    byte[] buffer = new byte[4096];

                    while ((bytesRead = inputStream.read(buffer)) > 0)
                    {
                        if (queryBytes == null)
                        {
                            queryBytes = new ByteArrayOutputStream();
                        }
                        queryBytes.write(buffer, 0, bytesRead);
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    if (reader != null)
                    {
                        try
                        {
                            reader.close();
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null)
                    {
                        connection.disconnect();
                    }
                }

                // Runs after the finally block, so the bytes are handled on the same worker thread
                // once the connection has been closed.
                b_2 builder = new b_2();

                try
                {
                    // queryBytes is still null when the request failed or returned no bytes, and
                    // in that case no rows are added.
                    if(queryBytes!=null) {
                        // new String without a charset decodes the bytes with the platform's
                        // default charset.
                        k_2 document = builder.a(new StringReader(new String(queryBytes.toByteArray())));
                        Log.d("Document", String.valueOf(document));

                        List<l_2> nodeList = document.l().v();


                        for (int i = 0; i < nodeList.size(); i++) {

                            l_2 node = nodeList.get(i);
                            // Only nodes whose r("id") is non-null become rows. The name is taken
                            // from node.h(), and the type and version come from r("type") and
                            // r("version").
                            if (node.r("id") != null) {
                                final RokuApp rokuApp = new RokuApp();
                                rokuApp.setId(node.r("id").q());
                                rokuApp.setName(node.h());
                                rokuApp.setType(node.r("type").q());
                                rokuApp.setVersion(node.r("version").q());
                                rokuApp.setIconUrl(baseUrl + "query/icon/" + rokuApp.getId());
                                // Each row is passed to the UI thread because the adapter backs
                                // the ListView. loadApps runs from onCreate and onResume on the UI
                                // thread, so these posted tasks run after the adapter assignment
                                // below.
                                runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        adapter.add(rokuApp);


                                    }
                                });
                            }
                        }
                    }
                }
                catch (r_2
                        e)
                {
                    e.printStackTrace();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }).start();

        // A new adapter is made on every call, so a reload from onResume starts from an empty list
        // bound to appList.
        adapter = new RokuAppAdapter(this, LayoutIds.roku_app_item);
        appList.setAdapter(adapter);


    }

    /**
     * Requests a native ad for the top ad unit id; a loaded ad replaces whatever is in
     * native_ad_container. When the l callback of the c_2 passed to builder.e receives an error,
     * it falls back to showBottomNativeAd.
     */
    private void showTopNativeAd()

    {
         b3.e_2.a_2 builder = new 
        b3.e_2.a_2(this, getString(StringIds.nativeAd_unit_id_top));

        builder.c(new NativeAd.OnNativeAdLoadedListener()

        {

            // OnLoadedListener implementation.
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                // The container is looked up when the ad arrives, in the activity_main layout that
                // onCreate set.
                FrameLayout frameLayout =
                        (FrameLayout) findViewById(ViewIds.native_ad_container);

                // Inflating with a null parent gives a detached view, which is added to the
                // container below.
                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate
                        (LayoutIds.native_ad_layout, null);


                populateAdView(nativeAd, adView);


                // Clearing the container first leaves only one ad in it when a later load arrives.
                frameLayout.removeAllViews();

                frameLayout.addView(adView);

            }

        });

        x_2 adOptions = new x_2.
                a_2()

                .b(true)

                .a();


        builder.g(new q3.
                b_2.a_2()

                .h(adOptions)

                .a());



        // Fallback order: if the top request fails, the bottom one is tried; if that fails, the
        // all one is tried; it has no fallback, so one showTopNativeAd call makes at most three
        // requests.
        builder.e(new c_2() {

            @Override
            public void l(b3.l_2 error) {

                showBottomNativeAd();
            }

        }).a().

                b(new b3.f_2.
                        a_2().

                        c());

    }


    /**
     * Last step of the ad chain. It follows the same steps as the top and bottom requests but uses
     * the all ad unit id, and its error callback does nothing, so a failure here leaves
     * native_ad_container as it was.
     */
    public void showAllNativeAd()

    {
         b3.e_2.a_2 builder = new 
        b3.e_2.a_2(this, getString(StringIds.nativeAd_unit_id_all));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout =
                        (FrameLayout) findViewById(ViewIds.native_ad_container);

                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate
                        (LayoutIds.native_ad_layout, null);


                populateAdView(nativeAd, adView);


                frameLayout.removeAllViews();

                frameLayout.addView(adView);

            }

        });



        x_2 adOptions = new x_2.
                a_2()

                .b(true)

                .a();


        builder.g(new q3.
                b_2.a_2()

                .h(adOptions)

                .a());


        b3.e_2 adLoader = builder.e(new c_2() {

            @Override
            public void l(b3.l_2 error) {

            }

        }).a();



        adLoader.b(new b3.f_2.
                a_2().

                c());

        // This is logged when the request is started, not when an ad loads.
        Log.d("log_pa_native_all", "pa_ad_all");
    }


    /**
     * Second step of the chain, reached when the top request fails. It loads the bottom ad unit
     * into the same container and falls back to showAllNativeAd on an error.
     */
    public void showBottomNativeAd()

    {

         b3.e_2.a_2 builder = new 
        b3.e_2.a_2(this, getString(StringIds.nativeAd_unit_id_bottom));

        builder.c(new NativeAd.OnNativeAdLoadedListener() {

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {

                FrameLayout frameLayout =
                        (FrameLayout) findViewById(ViewIds.native_ad_container);

                NativeAdView adView = (NativeAdView) getLayoutInflater().inflate
                        (LayoutIds.native_ad_layout, null);


                populateAdView(nativeAd, adView);


                frameLayout.removeAllViews();


                frameLayout.addView(adView);

            }

        });



        x_2 adOptions = new x_2.
                a_2()

                .b(true)

                .a();


        builder.g(new q3.
                b_2.a_2()

                .h(adOptions)

                .a());



        builder.e(new c_2() {

            @Override
            public void l(b3.l_2 error) {

                showAllNativeAd();
            }

        }).a().

                b(new b3.f_2.
                        a_2().

                        c());

    }

    /**
     * Hands a configuration built from localBuilder to x9.d_2.f().g before super.onCreate. It then
     * sets the layout, builds baseUrl, starts the top ad unless ads are removed, and loads the app
     * list with a tap listener that launches the tapped app.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        x9.e_2.b_2 localBuilder = new x9.e_2.
                b_2(this);

        x9.c_2 imageOptions = new x9.
                c_2.b_2()

                .z(DrawableIds.ic_placeholder)

                .y(d_2.EXACTLY)

                .t(Bitmap.Config.RGB_565)

                .v(true)

                .w(true)

                .u();


        localBuilder.A(3);

        localBuilder.v();

        localBuilder.w(new u9.c_2());


        // 50 * 1024 * 1024 is 52,428,800.
        localBuilder.x(50 * 1024 * 1024);


        localBuilder.z(y9.g_2.LIFO);

        localBuilder.u(imageOptions);


        x9.d_2.f().g(localBuilder.t());

        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_main);

        baseUrl.append("http://");
        baseUrl.append(MainActivity_Roku.selectedUrl).append(":");
        baseUrl.append(8060).append("/");

        LinearLayout adLayout = (LinearLayout) findViewById(ViewIds.ad_layout);
        // When ads are shown, ad_layout is hidden; when nativeAdsRemoved is true, neither step
        // runs.
        if (!MainActivity_Roku.nativeAdsRemoved)
        {
            showTopNativeAd();
            adLayout.setVisibility(View.GONE);

        }

        appList = (ListView)findViewById(ViewIds.app_list);
        // appList must be set first, because loadApps attaches its new adapter to it.
        loadApps();
        appList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped item is a RokuApp that loadApps added, and only its id is sent.
                final RokuApp rokuApp = (RokuApp) parent.getItemAtPosition(position);
                String id1 = rokuApp.getId();
                sendLaunch(id1);
            }
        });

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // adapter is assigned by the loadApps call in onCreate, so it is non-null here.
        adapter.clear();

    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The list is emptied on pause and is reloaded on resume.
        adapter.clear();
        appsCleared = true;

    }

    @Override
    public void onResume()
    {
        super.onResume();
        // appsCleared is true only after an onPause, so the first onResume after onCreate skips
        // this branch. queryBytes is reset so the new response is not appended to the old one.
        if (appsCleared)
        {
            appsCleared = false;
            queryBytes = null;
            loadApps();
        }
    }

}
