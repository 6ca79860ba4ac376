package a.c.i.m;

import android.app.ActivityManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

/**
 * Reacts to a connectivity change by either scheduling work that starts ClientListenerService or
 * asking that service to stop, depending on whether the active network has cellular or Wi-Fi
 * transport.
 */
public class OnWifiChangedService extends IntentService {
    public OnWifiChangedService() {
        super("OnWifiChangedService");
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        Context context = getApplicationContext();
        WifiManager wifiManager = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE));

        // No Wi-Fi service means no session can run, so any running client service is stopped.
        if (wifiManager == null)
        {
            // WiFi not supported
            this.killClientService(context);
            return;
        }

        WifiInfo connectionInfo = wifiManager.getConnectionInfo();

        if (connectionInfo == null)
        {
            this.killClientService(context);
            return;
        }

        connectionInfo.getSSID(); //Get ssid name
        // Type 1 is ConnectivityManager.TYPE_WIFI; this returns null on devices without a Wi-Fi
        // network, so the state is only read when it is present.
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(1);
        if (activeNetwork != null) activeNetwork.getState(); //get state of the wifi network

        // Start is deferred to WorkManager rather than calling startService here, so the launch
        // happens from a worker.
        if(hasNetworkTransport())
        {
            WorkRequest wifiWorkRequest = new OneTimeWorkRequest.Builder(WifiStateChangeReceiver.class).build();
            WorkManager.getInstance(context).enqueue(wifiWorkRequest);   //workmanager will schedule the work that starts ClientListenerService
            Log.d("WifiStateChangeService", "Scheduled background work");
        }
        else if(!hasNetworkTransport())
        {
            killClientService(context); //Stop ClientListenerService
        }

    }

    /**
     * True only when an active network exists and reports cellular or Wi-Fi transport; false when
     * there is no ConnectivityManager or no active network.
     */
    public final boolean hasNetworkTransport()
    {
        boolean hasNetworkTransport = false;
        NetworkCapabilities networkCapabilities;
        final ConnectivityManager connMgr = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        if (connMgr != null)
        {
            final Network activeNetwork = connMgr.getActiveNetwork();
            if (activeNetwork!=null)
            {
                // getNetworkCapabilities can return null if the network has just gone away, which
                // is then treated as no transport.
                networkCapabilities = connMgr.getNetworkCapabilities(activeNetwork);
                hasNetworkTransport = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
            }
        }
        return hasNetworkTransport;
    }

    /**
     * Looks for ClientListenerService among at most 250 running services and, if found, sends it
     * the kill action through the local broadcast manager, creating its singleton under mLock when
     * absent.
     */
    public final void killClientService(Context context) {
        ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(250))
        {
            if (ClientListenerService.class.getName().equals(service.service.getClassName())){
                Intent killIntent = new Intent("renlevia.universal.tv.remote.control.KILL_SERVICE");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(killIntent);
                break;
            }
        }
    }
}
