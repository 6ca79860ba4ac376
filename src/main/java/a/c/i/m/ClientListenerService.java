/*
 * Runs one connection to a remote device inside an Android service that local clients bind to and
 * drive. onStartCommand queues a start request on a background HandlerThread, where startClient
 * reads the stored endpoint from DeviceStore and either keeps the current RemoteDevice or
 * disconnects and builds a new one. RemoteDevice events come back through remoteListener, which
 * updates the shared state field and forwards each event to the single ClientCallback on the main
 * thread. Bound clients call the public methods through LocalBinder to send keys, voice and
 * pairing input; most of these are silently dropped with a warning when no connected device
 * exists.
 */
package a.c.i.m;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

import java.util.Map;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import unnamed.RemoteDevice;

import unnamed.RemoteEndpoint;

import unnamed.DeviceStore;

public class ClientListenerService extends Service {

    /**
     * Lifecycle of the connection as tracked by this service: NO_CONNECTION at start, after a
     * failure or when no endpoint is stored; CONNECTING while a connect is underway; CONNECTED
     * once the device reports it or startClient finds it already connected to the stored endpoint;
     * DISCONNECTED after the device reports a disconnect.
     */
    public enum ConnectionState {
        CONNECTED,
        CONNECTING,
        DISCONNECTED,
        NO_CONNECTION,
    }

    /**
     * Receives every RemoteDevice.Listener event on the main thread, plus onServiceDestroy, which
     * is posted from onDestroy before the device is disconnected.
     */
    public static abstract class ClientCallback extends RemoteDevice.Listener {
        public abstract void onServiceDestroy();
    }

    /**
     * Static and not final, so the flag applies to every instance and can be changed at runtime;
     * it gates every verbose, debug and info log in the class, while warnings and errors always
     * log.
     */
    private static boolean debugLogging = true;

    /**
     * The service outlives its last unbind; OnWifiChangedService stops it through the kill broadcast
     * when the network goes.
     */
    public static boolean runsInBackground = true;

    private class NoOpTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
        }
    }

    /**
     * Same-process binding only: getService hands the caller the live service object, so clients
     * call its public methods directly on their own thread.
     */
    public class LocalBinder extends Binder {
        public ClientListenerService getService() {
            return ClientListenerService.this;
        }
    }


    /**
     * Scans at most 250 running services for this class name, so it returns false if more services
     * than that run and this one is not among them.
     */
    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager
                .getRunningServices(250)) {
            if (ClientListenerService.class.getName().equals(
                    service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private Binder binder = new LocalBinder();
    /**
     * Null whenever no connection exists; disconnect and onDisconnected both clear it together
     * with connectionInfo, so the two stay null or non-null as a pair.
     */
    public RemoteDevice device;
    /**
     * The endpoint the current device was connected to; startClient compares it with the stored
     * endpoint to decide whether an existing connection can be reused.
     */
    private RemoteEndpoint connectionInfo;
    /**
     * Message codes for backgroundHandler; MSG_INITIALIZE only logs, MSG_START_CLIENT runs
     * startClient off the main thread.
     */
    private static final int MSG_INITIALIZE = 1;
    private static final int MSG_START_CLIENT = 2;
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    /**
     * Written from the background thread in startClient, from the listener callbacks and from
     * onStartCommand, and read by onStartCommand and startClient to avoid starting a second
     * connect.
     */
    public ConnectionState state = ConnectionState.NO_CONNECTION;

    /**
     * Registered only when runsInBackground, and unregistered in onDestroy under the same flag;
     * both checks must stay in step or unregistering throws for a receiver that was never
     * registered.
     */
    private BroadcastReceiver killReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (debugLogging) {
                Log.d("AtvRemote.ClntLstnrSrvc",  "Service killed from intent.");
            }

            stopSelf();
        }
    };

    /**
     * Bridges RemoteDevice events to the current ClientCallback. Each method updates
     * connectionState where relevant, then posts the callback to the main thread; callback is read
     * when the event arrives, so events during a period with no callback are dropped, not queued.
     */
    private RemoteDevice.Listener remoteListener = new RemoteDevice.Listener() {
        @Override
        public void onConfigureFailure(final RemoteDevice client, final int reason) {
            if (debugLogging) {
                Log.v("AtvRemote.ClntLstnrSrvc", "Configuration rejected for " + client);
            }

            // Reset before forwarding so a later start request sees no connection and builds a new
            // one rather than waiting on a CONNECTING state that will never finish.
            ClientListenerService.this.state = ConnectionState.NO_CONNECTION;

            if (callback != null) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConfigureFailure(client, reason);
                    }
                });
            }
        }

        @Override
        public void onConfigureSuccess(final RemoteDevice client) {
            if (debugLogging) {
                Log.v("AtvRemote.ClntLstnrSrvc", "Configuration accepted for " + client);
            }

            if (callback != null) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConfigureSuccess(client);
                    }
                });
            }
        }

        @Override
        public void onConnectFailed(final RemoteDevice unusedClient) {
            if (debugLogging) {
                Log.v("AtvRemote.ClntLstnrSrvc", "Failed to connect to " + unusedClient);
            }

            ClientListenerService.this.state = ConnectionState.NO_CONNECTION;

            if (callback != null) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConnectFailed(unusedClient);
                    }
                });
            }

            // A failed connect ends the service; with START_STICKY returned from onStartCommand
            // the system may later restart it with a fresh start request.
            stopSelf();
        }

        @Override
        public void onConnected(final RemoteDevice unusedClient) {
            if (debugLogging) {
                Log.v("AtvRemote.ClntLstnrSrvc", "Connected to " + unusedClient);
            }

            // success, woot!
            ClientListenerService.this.state = ConnectionState.CONNECTED;

            if (callback != null) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConnected(unusedClient);
                    }
                });
            }
        }

        @Override
        public void onConnecting(final RemoteDevice unusedClient) {
            if (debugLogging) {
                Log.v("AtvRemote.ClntLstnrSrvc", "onConnecting to " + unusedClient);
            }

            ClientListenerService.this.state = ConnectionState.CONNECTING;

            if (callback != null) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConnecting(unusedClient);
                    }
                });
            }
        }

        @Override
        public void onDisconnected(final RemoteDevice unusedClient) {
            if (debugLogging) {
                Log.v("AtvRemote.ClntLstnrSrvc", "Disconnected from " + unusedClient);
            }

            // Clears client and connectionInfo so the next startClient() sees no client and
            // always builds a new connection instead of reusing the dead one.
            ClientListenerService.this.state = ConnectionState.DISCONNECTED;

            ClientListenerService.this.device = null;
            ClientListenerService.this.connectionInfo = null;

            if (callback != null) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onDisconnected(unusedClient);
                    }
                });
            }
        }

        @Override
        public void onException(final RemoteDevice unusedClient, final Exception unusedInput) {
            Log.w("AtvRemote.ClntLstnrSrvc", "Exception for " + unusedClient, unusedInput);

            // The early return also skips the unconfigured fallback below, so without a callback
            // an UnconfiguredException leaves state unchanged.
            if (callback == null) {
                return;
            }

            postToMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onException(unusedClient, unusedInput);
                }
            });

            if (unusedInput instanceof RemoteDevice.UnconfiguredException) {
                // The remote is no longer configured.
                // Fall back to the NO_CONNECTION state.
                Log.e("AtvRemote.ClntLstnrSrvc",
                        "We tried to use an unconfigured device, fall back to NO_CONNECTION state");
                // Reuses the listener's own failure path: state becomes NO_CONNECTION, a second
                // event (onConnectFailed) is posted after onException, and the service stops
                // itself.
                onConnectFailed(unusedClient);
            }

            // DeviceException only adds an error log here; the exception itself was already
            // forwarded above.
            if (unusedInput instanceof RemoteDevice.DeviceException) {
                Log.e("AtvRemote.ClntLstnrSrvc", "Waiting on input timed out");
            }
        }

        @Override
        public void onHideIme(final RemoteDevice unusedClient) {
            if (debugLogging) {
                Log.v("AtvRemote.ClntLstnrSrvc", "Hide IME");
            }

            if (callback != null) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onHideIme(unusedClient);
                    }
                });
            }
        }

        @Override
        public void onPairingRequired(final RemoteDevice unusedClient) {
            // With no callback there is no UI to enter a pairing secret, so the request cannot be
            // answered.
            if (callback != null) {
                if (debugLogging) {
                    Log.v("AtvRemote.ClntLstnrSrvc", "Pairing required for " + unusedClient);
                }

                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPairingRequired(unusedClient);
                    }
                });
            } else {
                if (debugLogging) {
                    Log.v("AtvRemote.ClntLstnrSrvc", "Ignoring pairing request while headless for " + unusedClient);
                }

                // Passes null to DeviceStore.saveDevice and then cancels pairing on the current
                // device, so a later startClient finds no stored endpoint and ends in
                // NO_CONNECTION.
                DeviceStore.saveDevice(getApplicationContext(), null);
                ClientListenerService.this.cancelPairing();
            }
        }

        @Override
        public void onShowIme(final RemoteDevice unusedClient, final EditorInfo unusedEditorInfo, final boolean unusedRestarting, final ExtractedText unusedText) {
            if (debugLogging) {
                Log.v("AtvRemote.ClntLstnrSrvc",  "Show IME " + unusedEditorInfo);
            }
            if (callback != null) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onShowIme(unusedClient, unusedEditorInfo, unusedRestarting, unusedText);
                    }
                });
            }
        }

        @Override
        public void onStartVoice(final RemoteDevice unusedClient) {
            if (callback != null) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onStartVoice(unusedClient);
                    }
                });
            }
        }

        @Override
        public void onStopVoice(final RemoteDevice unusedClient) {
            if (callback != null) {
                postToMainThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onStopVoice(unusedClient);
                    }
                });
            }
        }

    };
    /**
     * The single event receiver; replaced, never accumulated, by setCallback.
     */
    private ClientCallback callback = null;
    /**
     * Bound to the main looper explicitly, so posting works no matter which thread creates the
     * service; it is also passed to RemoteDevice.connect.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * All callback delivery goes through here so clients only ever see events on the main thread.
     */
    private void postToMainThread(Runnable r) {
        mainHandler.post(r);
    }

    /**
     * Runs on the background thread via MSG_START_CLIENT. Example: a device connected and
     * configured for endpoint A while the store now holds B takes the different-target branch,
     * falls through to disconnect, then connects to B; with the store still holding A it reports
     * success and returns without reconnecting.
     */
    private void startClient() {
        RemoteEndpoint target = DeviceStore.loadDevice(getApplicationContext());

        // Every path through this block that does not return ends at the forced disconnect below,
        // so a new device is only built after the old one is dropped.
        if (device != null) {
            if (device.isConnected()) {
                if (device.isConfigured()) {
                    // If we are connected to a different target...
                    if ((connectionInfo == null) || !connectionInfo.equals(target)) {
                        if (debugLogging) {
                            Log.v("AtvRemote.ClntLstnrSrvc",  "startClient(): disconnecting from another device " + connectionInfo);
                        }
                    }
                    // we are already configured and connected
                    else {
                        if (debugLogging) {
                            Log.v("AtvRemote.ClntLstnrSrvc",  "startClient(): already connected to " + target);
                        }

                        // Called directly on the background thread, unlike listener events, which
                        // are posted to the main thread.
                        if (callback != null) {
                            callback.onConfigureSuccess(device);
                        }

                        state = ConnectionState.CONNECTED;
                        return;
                    }
                }
                else {
                    // if we are connected but not configured, do nothing while connecting..
                    if (state == ConnectionState.CONNECTING) {
                        if (debugLogging) {
                            Log.v("AtvRemote.ClntLstnrSrvc",  "startClient(): device if not configured but connecting.");
                        }
                        return;
                    }

                    if (debugLogging) {
                        Log.v("AtvRemote.ClntLstnrSrvc",  "startClient(): device if not configured and not connecting.");
                    }
                }
            }

            // If the connection was lost or never established
            else {
                // CONNECTING here means a connect started earlier has not finished, so a second
                // start request leaves it alone instead of tearing it down.
                if (state == ConnectionState.CONNECTING) {
                    if (debugLogging) {
                        Log.v("AtvRemote.ClntLstnrSrvc",  "startClient(): device is still connecting");
                    }
                    return;
                } else {
                    if (debugLogging) {
                        Log.v("AtvRemote.ClntLstnrSrvc",  "startClient(): device is not connected.");
                    }
                }
            }

            // force disconnect so we start fresh
            disconnect();
        }

        // Connect the client to the target
        state = ConnectionState.CONNECTING;
        // Set before the null check so connectionInfo mirrors the stored endpoint even when there
        // is none.
        connectionInfo = target;

        if (connectionInfo == null) {
            if (debugLogging) {
                Log.d("AtvRemote.ClntLstnrSrvc",  "No connection info " + connectionInfo);
            }

            state = ConnectionState.NO_CONNECTION;

            return;
        }

        if (debugLogging) {
            Log.d("AtvRemote.ClntLstnrSrvc",  "Connecting to " + connectionInfo);
        }

        // remoteListener receives every event of the new device; the log line after it only
        // reports whether connect returned an already connected device.
        device = RemoteDevice.connect(getApplicationContext(), connectionInfo, remoteListener, mainHandler);
        if (debugLogging) {
            Log.d("AtvRemote.ClntLstnrSrvc",  "Client is connected (" + device.isConnected() + ") to " + connectionInfo);
        }
    }

    /**
     * startVoice, sendKey, stopVoice and setInteractive share the same guard: with no device or a
     * disconnected one the request is dropped with a warning and nothing is queued for later.
     */
    public void startVoice() {
        if ((device == null) || !device.isConnected()) {
            Log.w("AtvRemote.ClntLstnrSrvc",  "Not connected, cannot send start voice");
            return;
        }
        if (debugLogging) {
            Log.i("AtvRemote.ClntLstnrSrvc",  "startVoice");
        }
        device.startVoice();
    }

    public void sendKey(int keyCode, int keyAction) {
        if ((device == null) || !device.isConnected()) {
            Log.w("AtvRemote.ClntLstnrSrvc",  "Not connected, cannot send key event " + keyCode + " " + keyAction);
            return;
        }
        if (debugLogging) {
            Log.i("AtvRemote.ClntLstnrSrvc",  "sendKeyEvent " + keyCode + " " + keyAction);
        }
        device.sendKey(keyCode, keyAction);
    }

    public void stopVoice() {
        if ((device == null) || !device.isConnected()) {
            Log.w("AtvRemote.ClntLstnrSrvc",  "Not connected, cannot send stop voice");
            return;
        }
        if (debugLogging) {
            Log.i("AtvRemote.ClntLstnrSrvc",  "stopVoice");
        }
        device.stopVoice();
    }

    /**
     * Needs only a device object, not a live connection, so it also works while pairing is in
     * progress before the device reports connected.
     */
    public void cancelPairing() {
        if (device != null) {
            device.cancelPairing();
        } else {
            Log.w("AtvRemote.ClntLstnrSrvc",  "Not connected, cannot cancel pairing");
        }
    }

    /**
     * Does not change state; callers or the device's own onDisconnected event decide the state
     * afterwards. Calling it with no device does nothing.
     */
    public void disconnect() {
        if (device != null) {
            if (debugLogging) {
                Log.v("AtvRemote.ClntLstnrSrvc", "disconnect");
            }
            device.disconnect();
            connectionInfo = null;
            device = null;
        }
    }

    /** The TV's v2 session keeps its own text field state; there is no editor tracking to stop. */
    public void untrackEditor() {
    }

    /**
     * A plain read of the shared field; it can lag behind a start request still queued on the
     * background thread.
     */
    public ConnectionState getConnectionState() {
        return state;
    }

    public void setInteractive(boolean interactive) {
        if ((device == null) || !device.isConnected()) {
            Log.w("AtvRemote.ClntLstnrSrvc",  "Not connected, cannot send interactive " + interactive);
            return;
        }
        if (debugLogging) {
            Log.i("AtvRemote.ClntLstnrSrvc",  "interactive " + interactive);
        }
        device.setInteractive(interactive);
    }

    /**
     * Every bind gets the same LocalBinder instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The background thread is started before any start request can arrive, because onStartCommand
     * runs after onCreate and posts to its handler.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        if (debugLogging) {
            Log.i("AtvRemote.ClntLstnrSrvc", "Creating Virtual Remote Client Service");
        }

        backgroundThread = new HandlerThread("Acme.ClntLstnrSrvc.Background");
        backgroundThread.start();

        // Get a handler that can be used to post to the background thread
        backgroundHandler = new Handler(backgroundThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_INITIALIZE: {
                        if (debugLogging) {
                            Log.v("AtvRemote.ClntLstnrSrvc",  "Initializing");
                        }

                        break;
                    }

                    case MSG_START_CLIENT: {
                        if (debugLogging) {
                            Log.v("AtvRemote.ClntLstnrSrvc", "Start client");
                        }
                        startClient();
                        break;
                    }
                }
            }
        };

        // Queued first, so it always runs before the first MSG_START_CLIENT on the same looper.
        backgroundHandler.sendEmptyMessage(MSG_INITIALIZE);

        // The same flag is checked in onDestroy; changing runsInBackground between create and
        // destroy would unbalance register and unregister.
        if (runsInBackground) {
            IntentFilter intentFilter = new IntentFilter();
            // Registered through LocalBroadcastManager, so only broadcasts sent inside this app's
            // process reach killReceiver.
            intentFilter.addAction("renlevia.universal.tv.remote.control.KILL_SERVICE");
            LocalBroadcastManager.getInstance(this).registerReceiver(killReceiver, intentFilter);
        }
    }

    /**
     * Order: stop listening for the kill broadcast, post onServiceDestroy to the callback, drop
     * the device, then stop the background thread so no queued start request runs afterwards.
     */
    @Override
    public void onDestroy() {
        if (debugLogging) {
            Log.d("AtvRemote.ClntLstnrSrvc",  "onDestroy");
        }

        if (runsInBackground) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(killReceiver);
        }

        if (callback != null) {
            postToMainThread(new Runnable() {
                @Override
                public void run() {
                    callback.onServiceDestroy();
                }
            });
        }

        // Done after posting onServiceDestroy, so the callback hears of the shutdown before any
        // disconnect event the device may send.
        disconnect();

        NoOpTask task = new NoOpTask();
        task.execute();

        // quit discards messages still queued, so a start request queued just before destruction
        // is dropped instead of reconnecting.
        backgroundThread.quit();

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (debugLogging) {
            Log.v("AtvRemote.ClntLstnrSrvc", "onStartCommand " + intent + " " + flags);
        }

        // Marked CONNECTING here, on the calling thread, so a second start request arriving before
        // the background thread runs is seen as a connect already underway. CONNECTED and
        // CONNECTING are left unchanged, and so is the state of a client still kept (one that
        // failed to connect or configure), which startClient then disconnects and rebuilds.
        if (device == null && (state == ConnectionState.NO_CONNECTION
                || state == ConnectionState.DISCONNECTED))
            state = ConnectionState.CONNECTING;

        // Every start request, even a duplicate, reaches startClient, which decides whether to
        // reuse, wait on or rebuild the connection.
        backgroundHandler.sendEmptyMessage(MSG_START_CLIENT);

        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent, which leads to another startClient.
        return START_STICKY;
    }

    /**
     * Returning true makes the system call onRebind when a client binds again after all had
     * unbound.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // When runsInBackground the connection outlives the last unbind so the remote can stay
        // connected in the background; otherwise unbinding ends the session.
        if (! runsInBackground) {
            disconnect();
        }

        if (debugLogging) {
            Log.d("AtvRemote.ClntLstnrSrvc", "onUnbind Service reports status: " + state);
        }

        return true;
    }

    /**
     * Like cancelPairing, needs only a device object; with none the secret is dropped with a
     * warning.
     */
    public void setPairingSecret(String secret) {
        if (device != null) {
            device.setPairingSecret(secret);
        } else {
            Log.w("AtvRemote.ClntLstnrSrvc",  "Not connected, cannot set pairing secret");
        }
    }

    /**
     * Takes effect for the next event each listener method handles; passing null stops forwarding,
     * and a pairing request arriving with no callback is cancelled instead of shown.
     */
    public void setCallback(ClientCallback callback) {
        this.callback = callback;
    }
}
