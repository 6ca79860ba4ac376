/*
 * Gives one BroadcastReceiver class that serves many unrelated features. A kind byte chosen at
 * construction decides, in onReceive, what type the target is cast to and how the broadcast is
 * handled. Handling ranges from forwarding to a listener, to updating charging, battery or storage
 * trackers, managing a Wi-Fi lock, restarting device discovery, fanning the intent out to locally
 * registered receivers, or handing measurement actions to a worker thread. Each receiver instance
 * handles only its own kind, so the caller must pair the right target with the right kind.
 */
package unnamed;

import a.c.i.m.ClientListenerService;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.util.Log;

import app.remote.RemoteActivity;

import com.connectsdk.discovery.DiscoveryManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class DispatchReceiver extends BroadcastReceiver {

    /**
     * Its runtime type must match kind; a mismatch fails with ClassCastException in onReceive.
     */
    public final Object target;
    /**
     * Values 0–15 have their own cases. Any other value, including the 16 set by the
     * MeasurementService constructor, takes the default branch, which expects a MeasurementService
     * target.
     */
    public final byte kind;

    /**
     * Uses kind 10, so only the controller is kept as the target and the session argument is not
     * stored.
     */
    public DispatchReceiver(PlaybackSession session, PlaybackController controller) {
        this.kind = 10;
        this.target = controller;
    }

    /**
     * Uses kind 13 with the ScreenStateMonitor singleton as the target.
     */
    public DispatchReceiver() {
        this.kind = 13;
        this.target = ScreenStateMonitor.INSTANCE;
    }

    public DispatchReceiver(MeasurementService service) {
        this.kind = 16;
        this.target = service;
    }

    /**
     * General form. The caller supplies both the target and the kind that selects its handling.
     */
    public DispatchReceiver(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Integer resolveCamera = null;
        switch (this.kind) {
            case 0:
                ((ChangeListener) this.target).onChanged();
                break;
            case 1:
                // These calls fail at once with NullPointerException when the context or intent is
                // null.
                context.getClass();
                intent.getClass();
                BroadcastConstraintTracker tracker = (BroadcastConstraintTracker) this.target;
                // The tracker's own type picks charging (0), battery (1) or storage (any other).
                // Every path in this inner switch returns, so control never falls through into
                // case 2.
                switch (tracker.type) {
                    case 0:
                        String action2 = intent.getAction();
                        if (action2 != null) {
                            Logger3.get().debug(ChargingTrackerTags.TAG, "Received ".concat(action2));
                            // Both the power-connected and platform charging actions count as
                            // charging. Any other action is logged and then ignored.
                            switch (action2) {
                                case "android.intent.action.ACTION_POWER_CONNECTED":
                                case "android.os.action.CHARGING":
                                    tracker.setState(true);
                                    break;
                                case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                case "android.os.action.DISCHARGING":
                                    tracker.setState(false);
                                    break;
                            }
                            return;
                        }
                        return;
                    case 1:
                        if (intent.getAction() != null) {
                            Logger3.get().debug(BatteryTrackerTags.TAG, "Received " + intent.getAction());
                            String action3 = intent.getAction();
                            if (action3 == null) {
                                return;
                            }
                            // The hash check only routes to a string comparison; the equals call
                            // decides. BATTERY_OKAY sets the state true and BATTERY_LOW sets it
                            // false.
                            int hashCode = action3.hashCode();
                            if (hashCode != -1980154005) {
                                if (hashCode != 490310653 || !action3.equals("android.intent.action.BATTERY_LOW")) {
                                    return;
                                }
                                tracker.setState(false);
                                return;
                            }
                            if (!action3.equals("android.intent.action.BATTERY_OKAY")) {
                                return;
                            }
                            tracker.setState(true);
                            return;
                        }
                        return;
                    default:
                        if (intent.getAction() != null) {
                            Logger3.get().debug(StorageTrackerTags.TAG, "Received " + intent.getAction());
                            String action4 = intent.getAction();
                            if (action4 == null) {
                                return;
                            }
                            // Same pattern as the battery branch: DEVICE_STORAGE_OK sets the state
                            // true and DEVICE_STORAGE_LOW sets it false.
                            int hashCode2 = action4.hashCode();
                            if (hashCode2 != -1181163412) {
                                if (hashCode2 != -730838620 || !action4.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                    return;
                                }
                                tracker.setState(true);
                                return;
                            }
                            if (!action4.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                return;
                            }
                            tracker.setState(false);
                            return;
                        }
                        return;
                }
            case 2:
                // Reads the service's static mode field, then stops the listener service in
                // response to the broadcast.
                int i = ClientListenerService.mode;
                Log.d("", "Service killed from intent.");
                ((ClientListenerService) this.target).stopSelf();
                break;
            case 3:
                // Debounces against the fragment's last click time. With lastClickTime 1000 and a
                // current time of 1150, the 150 ms gap is at most 200, so resolveCamera is set and
                // the reset and refresh are skipped. At 1300 the gap is 300 and the fragment
                // resets and refreshes.
                if (System.currentTimeMillis() - ((TvBrandFragment) this.target).lastClickTime <= 200) {
                    resolveCamera = 1;
                }
                if (resolveCamera == null) {
                    TvBrandFragment tvBrandFragment = (TvBrandFragment) this.target;
                    tvBrandFragment.resetState();
                    tvBrandFragment.refresh();
                }
                break;
            case 4:
                // Acts only when more than 200 ms have passed since the fragment's start time;
                // otherwise it returns without doing anything.
                if (System.currentTimeMillis() - ((DeviceListFragment) this.target).startTimeMillis > 200) {
                    DeviceListFragment deviceListFragment = (DeviceListFragment) this.target;
                    RequestBuilder requestBuilder = deviceListFragment.serviceDiscoveryManager;
                    ScanTimeout scanTimeout = deviceListFragment.scanTimeoutRunnable;
                    // Stops any running scan session before replacing it, so only one session is
                    // active at a time.
                    if ((ScanSession) requestBuilder.session != null) {
                        requestBuilder.stop();
                    }
                    requestBuilder.session = new ScanSession(requestBuilder, scanTimeout, (byte) 2);
                    ArrayList listeners = (ArrayList) requestBuilder.listeners;
                    int size = listeners.size();
                    // Tells every registered listener about the new session before discovery is
                    // started.
                    for (int i3 = 0; i3 < size; i3++) {
                        ((SessionListener) listeners.get(i3)).onSessionStarted((ScanSession) requestBuilder.session);
                    }
                    NsdDiscoverer nsdDiscoverer = new NsdDiscoverer(deviceListFragment.appContext);
                    nsdDiscoverer.callback = new AppIdStore(deviceListFragment, (byte) 13);
                    NsdManager nsdManager = (NsdManager) nsdDiscoverer.nsdManager;
                    NsdDiscoveryListener previousListener = (NsdDiscoveryListener) nsdDiscoverer.discoveryListener;
                    // Stops a discovery listener left from an earlier run, so NsdManager is not
                    // handed a second active search through the same discoverer.
                    if (previousListener != null) {
                        nsdManager.stopServiceDiscovery(previousListener);
                        nsdDiscoverer.discoveryListener = null;
                    }
                    NsdDiscoveryListener discoveryListener = new NsdDiscoveryListener(nsdDiscoverer, (byte) 1);
                    nsdDiscoverer.discoveryListener = discoveryListener;
                    // Protocol 1 is NsdManager.PROTOCOL_DNS_SD, and the search uses a fixed
                    // service type string.
                    nsdManager.discoverServices("_viziocast._tcp.", 1, discoveryListener);
                    // Restarting the Connect SDK DiscoveryManager runs its discovery alongside the
                    // NSD search. The list is then refreshed.
                    DiscoveryManager.getInstance().stop();
                    DiscoveryManager.getInstance().start();
                    deviceListFragment.refresh();
                    break;
                } else {
                    return;
                }
            case 5:
                RemoteActivity remoteActivity = (RemoteActivity) this.target;
                // Reapplies the activity's connection state when connectivity is reported back and
                // that state is not 1. Broadcasts flagged noConnectivity and other actions are
                // ignored.
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction()) && !intent.getBooleanExtra("noConnectivity", false) && remoteActivity.getConnectionState() != 1) {
                    remoteActivity.applyState(remoteActivity.getConnectionState());
                    break;
                }
                break;
            case 6:
                ((Presenter2) this.target).update();
                break;
            case 7:
                TaskOwner taskOwner = (TaskOwner) this.target;
                WifiManager.WifiLock wifiLock = taskOwner.wifiLock;
                String action5 = intent.getAction();
                // The Wi-Fi lock follows the screen. Screen-off releases it only if it is held.
                // Screen-on acquires it only while the owner is active and the lock is not already
                // held.
                if (!"android.intent.action.SCREEN_ON".equals(action5)) {
                    if ("android.intent.action.SCREEN_OFF".equals(action5) && wifiLock.isHeld()) {
                        wifiLock.release();
                        break;
                    }
                } else if (taskOwner.isActive() && !wifiLock.isHeld()) {
                    wifiLock.acquire();
                    break;
                }
                break;
            case 8:
                ((StateObserver) this.target).update();
                break;
            case 9:
                ((EventSink) this.target).dispatch(3);
                break;
            case 10:
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((PlaybackController) this.target).handle(new PlayerEvent((byte) 8));
                    break;
                }
                break;
            case 11:
                LocalBroadcastRegistry registry = (LocalBroadcastRegistry) this.target;
                // Locks the registry while it matches receivers. Because the map is a WeakHashMap,
                // receivers that have been garbage-collected drop out of it.
                synchronized (registry) {
                    ArrayList arrayList = new ArrayList();
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) registry.receivers).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    // Receivers are called only after collecting finishes, so a receiver that
                    // changes the registry during onReceive does not touch the map's live
                    // iterator.
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        ((BroadcastReceiver) arrayList.get(i2)).onReceive(context, intent);
                    }
                    break;
                }
            case 12:
                ((Executor) ((ExecutorHolder) this.target).executor).execute(new ReceiverTask(this, context, (byte) 12));
                break;
            case 13:
                ScreenStateMonitor monitor = (ScreenStateMonitor) this.target;
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    // Listeners are notified before screenOff is updated, so a listener that reads
                    // the flag during the callback still sees the previous value.
                    monitor.notifyListeners(true, monitor.listeners);
                    monitor.screenOff = true;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    monitor.notifyListeners(false, monitor.listeners);
                    monitor.screenOff = false;
                    break;
                }
                break;
            case 14:
                // Skips the sticky broadcast that is replayed when the receiver is registered.
                // Real changes recompute capabilities from the intent, audio attributes, routed
                // device and current capabilities.
                if (!isInitialStickyBroadcast()) {
                    ChannelSource channelSource = (ChannelSource) this.target;
                    channelSource.onCapabilitiesChanged(CapabilitiesResolver.resolve(context, intent, (AudioAttributesHolder) channelSource.audioAttributes, (AudioDeviceInfo) channelSource.routedDevice, channelSource.currentCapabilities()));
                    break;
                }
                break;
            case 15:
                PreferenceStore preferenceStore = (PreferenceStore) this.target;
                // User-present sets the flag and screen-off clears it. Other actions leave it
                // unchanged.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    preferenceStore.userPresent = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    preferenceStore.userPresent = false;
                }
                break;
            default:
                MeasurementService service = (MeasurementService) this.target;
                // A null intent or null action is logged as an error and dropped. Each logger or
                // worker is checked with checkInitialized before use.
                if (intent == null) {
                    MeasurementLogger logger = service.logger;
                    MeasurementService.checkInitialized(logger);
                    logger.errorLog.log("App receiver called with null intent");
                    return;
                }
                if (intent.getAction() == null) {
                    MeasurementLogger logger2 = service.logger;
                    MeasurementService.checkInitialized(logger2);
                    logger2.errorLog.log("App receiver called with null action");
                    return;
                }
                if ("com.google.android.gms.measurement.BATCHES_AVAILABLE".equals(intent.getAction())) {
                    MeasurementLogger logger3 = service.logger;
                    MeasurementService.checkInitialized(logger3);
                    logger3.infoLog.log("[sgtm] App Receiver notified batches are available");
                    // Batch notifications post a task built around this receiver onto the worker
                    // thread.
                    WorkerThread worker = service.worker;
                    MeasurementService.checkInitialized(worker);
                    worker.post(new MeasurementTask(this, (byte) 24));
                    return;
                }
                if ("com.google.android.gms.measurement.TRIGGERS_AVAILABLE".equals(intent.getAction())) {
                    // Flags are loaded first, and the trigger task is posted only when the
                    // TRIGGERS feature is enabled. When it is disabled, the broadcast is dropped
                    // without logging.
                    FlagCache.ensureLoaded();
                    if (service.config.isEnabled(null, FeatureFlags.TRIGGERS)) {
                        MeasurementLogger logger4 = service.logger;
                        MeasurementService.checkInitialized(logger4);
                        logger4.infoLog.log("App receiver notified triggers are available");
                        WorkerThread worker2 = service.worker;
                        MeasurementService.checkInitialized(worker2);
                        worker2.post(new MeasurementTask(service, (byte) 27));
                    }
                    return;
                }
                // Any other action ends here and is logged as unknown.
                MeasurementLogger logger6 = service.logger;
                MeasurementService.checkInitialized(logger6);
                logger6.errorLog.log("App receiver called with unknown action");
                return;
        }
    }
}
