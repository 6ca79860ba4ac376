/*
 * Background work run for queued intents: it looks up the Wi-Fi manager and its connection info
 * and stops the client listener service when either is unavailable.
 */
package renlevia.wifi.sony.remote.androidauth;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.core.app.JobIntentService;

import config.ServiceConfig;

public class OnWifiChangedService extends JobIntentService {

    /**
     * Queues work under job id 1; each queued intent later reaches onHandleWork on a background
     * thread.
     */
    public static void startWork(Context context, Intent work) {
        enqueueWork(context, OnWifiChangedService.class, 1, work);
    }

    /**
     * Does nothing if the client service is not running; otherwise ServiceConfig.killViaBroadcast
     * chooses between broadcasting a kill action and stopping the service directly.
     */
    private void stopClientService(Context context) {
        if (!ClientListenerService.isRunning(context)) return;
        if (ServiceConfig.killViaBroadcast) {
            context.sendBroadcast(new Intent("renlevia.wifi.sony.remote.KILL_SERVICE"));
        } else {
            context.stopService(new Intent(context, ClientListenerService.class));
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Context context = getApplicationContext();
        WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // With no Wi-Fi manager or no connection info, the client service is stopped.
        if (manager == null) {
            stopClientService(context);
            return;
        }

        final WifiInfo wifiInfo = manager.getConnectionInfo();
        if (wifiInfo == null) {
            stopClientService(context);
            return;
        }

        wifiInfo.getSSID();
    }
}
