/*
 * A single Runnable that carries out one of 29 numbered actions (types 0 to 28) or a default
 * task-continuation action, chosen by the type byte fixed at construction. The two Object fields
 * hold that action's inputs, and the chosen case casts them to the types it expects. run()
 * switches on type, and cases 22 and 26 hand off to private helpers that read the same two fields.
 * Any throwable escaping a case is rethrown unchanged through sneakyThrow, so checked exceptions
 * reach the executing thread without a wrapper.
 */
package unnamed;

import a.c.i.m.ClientListenerService;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.CompletionInfo;
import android.webkit.WebView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.config.ServiceDescription;

import h.p.o.l.o.repleh.sretho.fs.testActivity_Lg;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import w.a.l.AppsListRoku;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Action selector read by run() and toString(); any value above 28 falls into the default
     * continuation branch.
     */
    public final byte type;
    /**
     * Untyped input whose meaning depends on type, for example an ObservableFuture for 0, a
     * SerialExecutorImpl for 14 or a NsdServiceInfo for 15; a value of the wrong type fails with
     * ClassCastException when its case casts it.
     */
    public final Object runnable;
    /**
     * Second untyped input, usually the receiver or listener of the action, such as a
     * TriggerUriCallback for 0 or a Context for 28.
     */
    public final Object callback;

    /**
     * Argument order is reversed compared with the other constructor: the first object becomes
     * callback and the second becomes runnable. The boolean only selects this overload and is not
     * stored.
     */
    public DispatchRunnable2(byte b, Object obj, Object obj2, boolean z) {
        this.type = b;
        this.runnable = obj2;
        this.callback = obj;
    }

    /**
     * Stores the first object as runnable and the second as callback.
     */
    public DispatchRunnable2(Object obj, Object obj2, byte b) {
        this.type = b;
        this.runnable = obj;
        this.callback = obj2;
    }

    /**
     * Builds a request for the dispatcher's configured endpoint and submits it with a RequestTask
     * that carries the payload. runnable must be a RemoteClientHolder whose client is a
     * RemoteClient, and callback must be a RequestPayload.
     */
    private final void sendQueuedRequest() {
        RemoteClientHolder holder = (RemoteClientHolder) this.runnable;
        RequestPayload payload = (RequestPayload) this.callback;
        // Takes the payload's monitor once before handing it to the dispatcher.
        synchronized (payload) {
        }
        String sdkName = SdkInfo.NAME;
        RequestDispatcher dispatcher = ((RemoteClient) holder.client).core.dispatcher;
        RemoteRequest request = dispatcher.newRequest((Endpoint) dispatcher.config.endpoint);
        dispatcher.submit(request, 1020, new RequestTask(request, payload, (byte) 29));
    }

    /**
     * Runs the callback once a service binding exists, using three states read from the holder.
     * With no service and no bind in progress, it queues the task and starts a bind. While a bind
     * is in progress, it only queues the task. When the service is present, it runs the task at
     * once on the current thread.
     */
    private final void bindOrEnqueue() {
        ServiceProxyHolder serviceProxyHolder = (ServiceProxyHolder) this.runnable;
        Runnable runnable2 = (Runnable) this.callback;
        if ((IInterface) serviceProxyHolder.service == null && !serviceProxyHolder.binding) {
            // Level 4 is Log.INFO, which matches the Log.i call it guards.
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "Initiate binding to the service.");
            }
            // pendingTasks is only touched while holding its own monitor; the task is queued
            // before the bind is attempted.
            ArrayList pending = (ArrayList) serviceProxyHolder.pendingTasks;
            synchronized (pending) {
                pending.add(runnable2);
            }
            // The connection and the binding flag are set before bindService, so a later call made
            // during the attempt takes the waiting branch instead of starting a second bind.
            ServiceConnectionDispatcher connection = new ServiceConnectionDispatcher(serviceProxyHolder, (byte) 1);
            serviceProxyHolder.connection = connection;
            serviceProxyHolder.binding = true;
            // bindService returns false when the bind cannot be started. In that case binding is
            // reset so a later call can retry, and every queued task, including this one, is
            // discarded without running.
            if (!((Context) serviceProxyHolder.context).bindService((Intent) serviceProxyHolder.intent, connection, 65)) {
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "Failed to bind to the service.");
                }
                serviceProxyHolder.binding = false;
                ArrayList pendingOnFailure = (ArrayList) serviceProxyHolder.pendingTasks;
                synchronized (pendingOnFailure) {
                    pendingOnFailure.clear();
                }
                return;
            }
            return;
        }
        if (serviceProxyHolder.binding) {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "Waiting to bind to the service.");
            }
            ArrayList pending = (ArrayList) serviceProxyHolder.pendingTasks;
            synchronized (pending) {
                pending.add(runnable2);
            }
            return;
        }
        // Reached only when the service is non-null and no bind is in progress.
        runnable2.run();
    }

    @Override
    public final void run() {
        // The outer catch passes any Throwable through sneakyThrow, so checked exceptions thrown
        // by called methods leave run() unwrapped.
        try {
            switch (this.type) {
                // Completes a trigger URI registration once its future is done. A failure goes to
                // registration.onFailure; success records the URI's source and timestamp and then
                // moves on to the next registration.
                case 0: {
                    TriggerUriCallback registration = (TriggerUriCallback) this.callback;
                    ObservableFuture future = (ObservableFuture) this.runnable;
                    // Fast path: a failure already recorded in the future is reported without
                    // calling getDone.
                    if (future instanceof AbstractObservableFuture) {
                        Throwable failure = ((AbstractObservableFuture) future).tryGetFailure();
                        if (failure != null) {
                            registration.onFailure(failure);
                            return;
                        }
                    }
                    try {
                        // getDone is called only for its exceptions, and its result is ignored. An
                        // ExecutionException is unwrapped to its cause, while runtime exceptions
                        // and errors are reported as they are.
                        FutureUtils.getDone(future);
                    } catch (ExecutionException e) {
                        registration.onFailure(e.getCause());
                        return;
                    } catch (RuntimeException | Error e) {
                        registration.onFailure(e);
                        return;
                    }
                    MeasurementService service = (MeasurementService) registration.service;
                    service.checkThread();
                    MeasurementHost host = (MeasurementHost) service.host;
                    MeasurementStorage storage = host.storage;
                    MeasurementHost.requireStorage(storage);
                    SparseArray sources = storage.getTriggerUriSources();
                    TriggerUri trigger = (TriggerUri) registration.trigger;
                    // SparseArray.put replaces an existing entry, so registering the same source
                    // again keeps only the newest timestamp.
                    sources.put(trigger.source, trigger.timestamp);
                    MeasurementStorage storage1 = host.storage;
                    MeasurementHost.requireStorage(storage1);
                    // The sparse array is flattened into two parallel arrays in one Bundle, with
                    // keys in the array's ascending order. For example, entries {3→100, 7→250}
                    // become uriSources [3, 7] and uriTimestamps [100, 250].
                    int[] keys = new int[sources.size()];
                    long[] timestamps = new long[sources.size()];
                    for (int i = 0; i < sources.size(); i++) {
                        keys[i] = sources.keyAt(i);
                        // Each stored value must be a Long; any other type fails this unboxing
                        // cast.
                        timestamps[i] = (Long) sources.valueAt(i);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putIntArray("uriSources", keys);
                    bundle.putLongArray("uriTimestamps", timestamps);
                    storage1.triggerUriStore.set(bundle);
                    service.registrationInProgress = false;
                    service.registrationState = 1;
                    MeasurementLogger logger = host.logger;
                    MeasurementHost.requireLogger(logger);
                    logger.verbose.log(trigger.uri, "Successfully registered trigger URI");
                    service.registerNextTriggerUri();
                    return;
                }
                // Forwards input completions for a device only while the listener service has a
                // listener; otherwise they are discarded.
                case 1: {
                    DeviceSession session = (DeviceSession) this.callback;
                    ClientSession client = session.client;
                    RemoteDevice device = session.device;
                    CompletionInfo[] completions = (CompletionInfo[]) this.runnable;
                    ClientListenerService listenerService = client.listenerService;
                    if (listenerService.listener != null) {
                        listenerService.dispatch(new CompletionsTask(client, device, completions, (byte) 0));
                    }
                    return;
                }
                // Reports the RuntimeException held in runnable to the device's own error handler.
                case 2: {
                    RemoteDevice device = (RemoteDevice) this.callback;
                    device.errorHandler.onError(device, (RuntimeException) this.runnable);
                    return;
                }
                case 3:
                    ((ValueHolder) this.runnable).value = this.callback;
                    return;
                // Adds the app in runnable to the app list held by the Holder in callback.
                case 4:
                    ((AppsListRoku) ((Holder) this.callback).value).appList.add((RokuApp) this.runnable);
                    return;
                // Delivers a loaded Typeface to the store's target and drops it when no target is
                // set.
                case 5: {
                    AppIdStore store = (AppIdStore) this.runnable;
                    Typeface typeface = (Typeface) this.callback;
                    TypefaceTarget target = (TypefaceTarget) store.target;
                    if (target != null) {
                        target.onTypefaceLoaded(typeface);
                    }
                    return;
                }
                case 6:
                    ((StorageManager) this.callback).receiver.deliver((Bundle) this.runnable);
                    return;
                // Starts fade-in animations for one batch of added items. Each holder is recorded
                // in addAnimations, and its view animates alpha to 1 over addDuration with an
                // AddAnimationListener attached.
                case 7: {
                    ItemAnimatorImpl animator = (ItemAnimatorImpl) this.callback;
                    ArrayList holders = (ArrayList) this.runnable;
                    int size = holders.size();
                    int i = 0;
                    while (i < size) {
                        Object o = holders.get(i);
                        i++;
                        ItemHolder holder = (ItemHolder) o;
                        View view = holder.itemView;
                        ViewPropertyAnimator animation = view.animate();
                        animator.addAnimations.add(holder);
                        animation.alpha(1.0F).setDuration(animator.addDuration)
                                .setListener(new AddAnimationListener(animator, holder, view, animation)).start();
                    }
                    // Once every animation in the batch has started, the batch list is emptied and
                    // removed from additionsList.
                    holders.clear();
                    animator.additionsList.remove(holders);
                    return;
                }
                // Adds a found device unless knownDevices already contains it, then re-sorts the
                // adapter with deviceComparator and refreshes the empty state. knownDevices itself
                // is not updated here.
                case 8: {
                    DeviceFoundCallback found = (DeviceFoundCallback) this.callback;
                    DeviceListFragment fragment = (DeviceListFragment) found.owner;
                    DeviceListFragment fragment1 = (DeviceListFragment) found.owner;
                    ArrayList knownDevices = fragment.knownDevices;
                    DeviceEntry entry = (DeviceEntry) this.runnable;
                    if (!knownDevices.contains(entry)) {
                        fragment1.deviceAdapter.add(entry);
                        fragment1.deviceAdapter.sort(fragment1.deviceComparator);
                        fragment1.deviceAdapter.notifyDataSetChanged();
                        fragment1.updateEmptyState();
                    }
                    return;
                }
                // The name tested is that of the DeviceInfo2 in callback's Holder, while the
                // device added to the adapter is the one in runnable. On a match against either of
                // two vendor-name spellings, the progress and searching views are set to 8
                // (View.GONE), and the name is logged as a user property and as an event.
                case 9: {
                    DeviceInfo2 device = (DeviceInfo2) ((Holder) this.callback).value;
                    if (device.name.contains("Samsung") || device.name.contains("SAMSUNG")) {
                        SamsungDevicesFragment.deviceAdapter.add((DeviceInfo2) this.runnable);
                        SamsungDevicesFragment.deviceListView.setAdapter(SamsungDevicesFragment.deviceAdapter);
                        SamsungDevicesFragment.deviceAdapter.notifyDataSetChanged();
                        SamsungDevicesFragment.progressView.setVisibility(8);
                        SamsungDevicesFragment.searchingView.setVisibility(8);
                        SamsungDevicesFragment.deviceAdapter.notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        device.analytics.setUserProperty("Samsung_TV_Listed", device.name);
                        bundle.putString("item_id", device.name);
                        device.analytics.logEvent("UTRC_SamsungDeviceName", bundle);
                    }
                    return;
                }
                // Delivers a pending call only if the registry still lists it as PENDING. The
                // call's timer is reset first. The call's lock and then the queue's monitor are
                // taken, always in that order. The shared buffer is reset, the call writes into
                // it, and the queue marks the call complete.
                case 10: {
                    PendingCall call = (PendingCall) this.runnable;
                    call.timer.reset();
                    synchronized (call.lock) {
                        synchronized ((CallQueue) this.callback) {
                            CallRegistry registry = ((CallQueue) this.callback).registry;
                            PendingCall call1 = (PendingCall) this.runnable;
                            // Membership is checked with a fresh CallKey, so the lookup depends on
                            // CallKey equality rather than identity.
                            if (registry.entries.contains(new CallKey(call1, CallPhase.PENDING))) {
                                ((CallQueue) this.callback).buffer.reset();
                                CallQueue queue = (CallQueue) this.callback;
                                PendingCall call2 = (PendingCall) this.runnable;
                                try {
                                    // Any Throwable from deliver is wrapped in DeliveryException.
                                    // Both locks are released as it propagates, and complete and
                                    // drain are skipped.
                                    call2.deliver(queue.buffer, queue.options);
                                } catch (Throwable e) {
                                    throw new DeliveryException(e);
                                }
                                ((CallQueue) this.callback).complete((PendingCall) this.runnable);
                            }
                            ((CallQueue) this.callback).drain();
                        }
                    }
                    return;
                }
                // Cases 11 to 13 each make one call on runnable and pass callback to it.
                case 11:
                    ((SuspendContinuation) this.runnable).resumeOn((TaskDispatcher) this.callback);
                    return;
                case 12:
                    ((UpdateListener) this.runnable).onUpdate((UpdateInfo) this.callback);
                    return;
                case 13:
                    ((ValueConsumer) this.runnable).accept(this.callback);
                    return;
                // Runs one task for the SerialExecutorImpl held in runnable. scheduleNext is
                // called in the finally block under the executor's lock, so the next task is
                // scheduled even if this one throws.
                case 14:
                    try {
                        ((Runnable) this.callback).run();
                    } finally {
                        synchronized (((gk4Executor()).lock)) {
                            gk4Executor().scheduleNext();
                        }
                    }
                    return;
                // Asks the NSD manager to resolve the discovered service. The resolve listener
                // receives a DispatchCallback built on this runnable with type 22.
                case 15: {
                    NsdDiscovery discovery = (NsdDiscovery) ((DiscoveryListenerImpl) this.callback).discovery;
                    NsdServiceInfo serviceInfo = (NsdServiceInfo) this.runnable;
                    DispatchCallback onResolved = new DispatchCallback(this, (byte) 22);
                    discovery.nsdManager.resolveService(serviceInfo, new ResolveListener(discovery, onResolved));
                    return;
                }
                // Passes a future's outcome to a continuation, and get() blocks the current thread
                // until the future finishes. A cancelled future cancels the continuation, a
                // failure resumes it with a FailureResult holding the cause, and a value resumes
                // it directly.
                case 16: {
                    SuspendContinuation continuation = (SuspendContinuation) this.callback;
                    Future future = (ObservableFuture) this.runnable;
                    if (!future.isCancelled()) {
                        Object result;
                        try {
                            // Keeps waiting through interrupts and restores the interrupt flag afterwards.
                            boolean interrupted = false;
                            try {
                                while (true) {
                                    try {
                                        result = future.get();
                                        break;
                                    } catch (InterruptedException e) {
                                        interrupted = true;
                                    }
                                }
                            } finally {
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                            }
                        } catch (ExecutionException e) {
                            Throwable cause = e.getCause();
                            continuation.resumeWith(new FailureResult(cause));
                            return;
                        }
                        continuation.resumeWith(result);
                        return;
                    }
                    continuation.cancel(null);
                    return;
                }
                // Runs a blocking multicast discovery on the calling thread for up to three
                // seconds, so it must run off the main thread. Nothing happens when the Wi-Fi
                // system service is unavailable.
                case 17: {
                    Handler handler = (DiscoveryHandler) ((SsdpScanner) this.callback).handler;
                    HostActivity activity = (HostActivity) this.runnable;
                    WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService("wifi");
                    if (wifiManager != null) {
                        // The multicast lock is held for the scan because Wi-Fi may otherwise
                        // filter out the incoming multicast replies.
                        WifiManager.MulticastLock lock = wifiManager.createMulticastLock("The Lock");
                        lock.acquire();
                        // Sends a DIAL M-SEARCH and reports every answer received within three seconds.
                        try {
                            InetAddress address = InetAddress.getByName(SsdpTarget.host);
                            (SsdpScanner.socket = new DatagramSocket(1900)).setReuseAddress(true);
                            // 125 is the byte length of the request text, so the whole message is
                            // sent.
                            DatagramPacket request = new DatagramPacket("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 5\r\nST: urn:dial-multiscreen-org:service:dial:1\r\n\r\n"
                                    .getBytes(), 125, address, 1900);
                            SsdpScanner.socket.send(request);
                            long start = System.currentTimeMillis();
                            for (long now = System.currentTimeMillis(); now - start < 3000L; now = System.currentTimeMillis()) {
                                DatagramPacket response = new DatagramPacket(new byte[1024], 1024);
                                // The timeout is the time left in the window, which here is always
                                // between 1 and 3000 ms; for example, 1200 ms in, it is 1800 ms.
                                // When it expires, receive throws SocketTimeoutException, an
                                // IOException, and the catch ends the loop.
                                SsdpScanner.socket.setSoTimeout((int) (3000L - (now - start)));
                                SsdpScanner.socket.receive(response);
                                // raw decodes the whole 1024-byte buffer and is what the handler
                                // message carries, while text is cut to the received length and
                                // goes to the new DeviceInfo2, which this code does not keep.
                                String raw = new String(response.getData());
                                String text = new String(response.getData(), 0, response.getLength());
                                String hostAddress = response.getAddress().getHostAddress();
                                response.getPort();
                                new DeviceInfo2(hostAddress, text, activity);
                                Message message = handler.obtainMessage();
                                Bundle bundle = new Bundle();
                                bundle.putString("response", raw);
                                message.setData(bundle);
                                // Each reply received becomes its own handler message.
                                handler.sendMessage(message);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            DatagramSocket socket = SsdpScanner.socket;
                            if (socket != null) {
                                socket.close();
                            }
                        }
                        lock.release();
                    }
                    return;
                }
                // Adds a discovered device once per IP address. devicesByIp blocks duplicates, the
                // new item goes into deviceItems, and the adapter is refreshed. The service model
                // name falls back to "Unknown" when the device has no service description.
                case 18: {
                    testActivity_Lg activity = (testActivity_Lg) this.callback;
                    HashMap devicesByIp = activity.devicesByIp;
                    ConnectableDevice device = (ConnectableDevice) this.runnable;
                    String ipAddress = device.getIpAddress();
                    String friendlyName = device.getFriendlyName();
                    String modelName = device.getModelName();
                    ServiceDescription serviceDescription = device.getServiceDescription();
                    String serviceModelName = serviceDescription != null ? serviceDescription.getModelName() : "Unknown";
                    if (!devicesByIp.containsKey(ipAddress)) {
                        LgDeviceItem item = new LgDeviceItem(ipAddress, friendlyName, modelName, serviceModelName, (ConnectableDevice) this.runnable);
                        devicesByIp.put(ipAddress, item);
                        activity.deviceItems.add(item);
                        activity.deviceAdapter.notifyDataSetChanged();
                    }
                    return;
                }
                // Handles a connection outcome for the client registered under info.apiKey.
                // Nothing happens when no ClientConnection is registered for that key, and a
                // failed outcome is passed straight to onConnectionFailed.
                case 19: {
                    AdManagerOptionRenderer outcome = (AdManagerOptionRenderer) this.runnable;
                    ClientInfo info = (ClientInfo) this.callback;
                    ApiManager manager = info.manager;
                    ApiClient client = info.client;
                    ClientConnection connection = (ClientConnection) manager.clientsByKey.get(info.apiKey);
                    if (connection != null) {
                        if (outcome.isSuccess()) {
                            info.connected = true;
                            if (!client.requiresSignIn()) {
                                try {
                                    // This branch runs only when sign-in is not required, so the
                                    // ternary always picks the empty set.
                                    Set scopes = client.requiresSignIn() ? client.requiredScopes : Collections.EMPTY_SET;
                                    ((BaseApiClient) client).getRemoteService(null, scopes);
                                } catch (SecurityException e) {
                                    // If getting the remote service throws SecurityException, the
                                    // client is disconnected and the connection receives a new
                                    // failure outcome built with code 10.
                                    Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                    ((BaseApiClient) client).disconnect("Failed to get service from broker.");
                                    connection.onConnectionFailed(new AdManagerOptionRenderer(10, null, null), null);
                                }
                            } else if (info.connected) {
                                AccountAccessor accessor = info.accountAccessor;
                                if (accessor != null) {
                                    Set scopes = info.scopes;
                                    ((BaseApiClient) client).getRemoteService(accessor, scopes);
                                }
                            }
                        } else {
                            connection.onConnectionFailed(outcome, null);
                        }
                    }
                    return;
                }
                // Sends the ad request to the ad service. A RemoteException is only logged, so the
                // load is dropped.
                case 20: {
                    AdLoaderImpl loader = (AdLoaderImpl) this.runnable;
                    AdRequestData request = (AdRequestData) this.callback;
                    try {
                        loader.adService.loadAd(AdRequestParcelFactory.create(loader.context, request));
                    } catch (RemoteException e) {
                        Logger2.logError("Failed to load ad.", e);
                    }
                    return;
                }
                // Removes the pending request keyed by the string held in callback.
                case 21:
                    ((RequestRegistry) ((PendingRemoval) this.runnable).owner).pendingRequests.remove((String) this.callback);
                    return;
                case 22:
                    sendQueuedRequest();
                    return;
                // Reports the shared timeout result: it is logged with codes 24 and 3 and then
                // passed to the listener.
                case 23: {
                    BillingConnection connection = (BillingConnection) this.runnable;
                    BillingResultListener listener = (BillingResultListener) this.callback;
                    ResultEvent result = BillingResults.TIMEOUT_ERROR;
                    connection.logResult(24, 3, result);
                    listener.onResult(result);
                    return;
                }
                // If put is interrupted, the event is not added and the thread's interrupt flag is
                // set again for the caller.
                case 24:
                    try {
                        ((QueueWriter) this.callback).queue.put((QueuedEvent) this.runnable);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return;
                // Timeout guard for an async task. If the future is still running, it is cancelled
                // with interruption, a warning is logged, and the optional timeout callback runs.
                // A finished or cancelled future is left alone.
                case 25: {
                    Future future = (Future) this.runnable;
                    if (!future.isDone() && !future.isCancelled()) {
                        Runnable onTimeout = (Runnable) this.callback;
                        future.cancel(true);
                        BillingLogger.warn("BillingClient", "Async task is taking too long, cancel it!");
                        if (onTimeout != null) {
                            onTimeout.run();
                        }
                    }
                    return;
                }
                case 26:
                    bindOrEnqueue();
                    return;
                // Opens a clicked URL after trying to append a click signal. With the flag on,
                // clickSignals is used when present and signalAppender is the fallback; with the
                // flag off, signalAppender is always used.
                case 27: {
                    TaggingJsInterface jsInterface = (TaggingJsInterface) this.runnable;
                    String url = (String) this.callback;
                    WebView webView = jsInterface.webView;
                    Context context = jsInterface.context;
                    Uri uri = Uri.parse(url);
                    try {
                        FeatureFlag flag = Flags.CLICK_SIGNAL_APPEND_ENABLED;
                        if ((Boolean) FlagRegistry.instance.store.read(flag)) {
                            ClickSignalHelper clickSignals = jsInterface.clickSignals;
                            if (clickSignals != null) {
                                uri = clickSignals.appendClickSignal(uri, context, webView, null);
                            } else {
                                uri = jsInterface.signalAppender.addSignal(uri, context, webView, null);
                            }
                        } else {
                            uri = jsInterface.signalAppender.addSignal(uri, context, webView, null);
                        }
                    } catch (SignalException e) {
                        int logLevel = Logger2.logLevel;
                        Logger2.logWarning("Failed to append the click signal to URL: ", e);
                        AdRuntime.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", e);
                    }
                    jsInterface.urlOpener.open(uri.toString(), null, null, null);
                    return;
                }
                // Loads the clearcut logger through DpUtils only when the flag is on. On success,
                // holder.logger is set, initialized with the wrapped context, and loaded becomes
                // true.
                case 28: {
                    FeatureFlag flag = Flags.DYNAMITE_CLEARCUT_ENABLED;
                    boolean booleanValue = (Boolean) FlagRegistry.instance.store.read(flag);
                    Context context = (Context) this.callback;
                    ClearcutHolder holder = (ClearcutHolder) this.runnable;
                    if (booleanValue) {
                        try {
                            DeviceRecord record = null;
                            try {
                                IBinder binder = (IBinder) DpUtils.forContext(context)
                                        .instantiate("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger");
                                int version = ClearcutBinder.version;
                                if (binder != null) {
                                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
                                    // A binder in the same process returns its local interface
                                    // directly; otherwise calls go through a ClearcutProxy over
                                    // the binder.
                                    record = localInterface instanceof DeviceRecord ? (DeviceRecord) localInterface
                                            : new ClearcutProxy(binder, "com.google.android.gms.ads.clearcut.IClearcut", (byte) 4);
                                }
                            } catch (Exception e) {
                                throw new DynamiteLoadException(e);
                            }
                            // If the binder was null, logger is set to null here and the
                            // initialize call below throws NullPointerException. That exception is
                            // caught, so loaded is not set.
                            holder.logger = record;
                            WrappedObject wrapped = new WrappedObject(context);
                            ((ClearcutProxy) (DeviceRecord) holder.logger).initialize(wrapped);
                            holder.loaded = true;
                            return;
                        } catch (DynamiteLoadException | RemoteException | NullPointerException e) {
                            Logger2.logMessage("Cannot dynamite load clearcut");
                        }
                    }
                    return;
                }
                // Continues a task for every type above 28. A cancelled task cancels the
                // completion; otherwise continuation.then(task) decides the outcome, with its
                // result completing the completion and its exceptions failing it.
                default: {
                    TaskImpl task = (TaskImpl) this.runnable;
                    if (task.canceled) {
                        ((ContinueWithTask) this.callback).completion.cancel();
                    } else {
                        Object result;
                        try {
                            result = ((ContinueWithTask) this.callback).continuation.then(task);
                        } catch (WrappedExecutionException e) {
                            // A WrappedExecutionException is unwrapped when its cause is an
                            // Exception; otherwise the wrapper itself becomes the failure. Errors
                            // thrown by then are not caught here and leave through the outer
                            // catch.
                            boolean causedByException = e.getCause() instanceof Exception;
                            ContinueWithTask continueWith = (ContinueWithTask) this.callback;
                            if (causedByException) {
                                Exception cause = (Exception) e.getCause();
                                continueWith.completion.fail(cause);
                                return;
                            }
                            continueWith.completion.fail(e);
                            return;
                        } catch (Exception e) {
                            ((ContinueWithTask) this.callback).completion.fail(e);
                            return;
                        }
                        ((ContinueWithTask) this.callback).completion.complete(result);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casts runnable to the executor that case 14 runs tasks for.
     */
    private SerialExecutorImpl gk4Executor() {
        return (SerialExecutorImpl) this.runnable;
    }

    @Override
    public final String toString() {
        // Only type 0 has a custom form, listing the callback after the class's simple name; every
        // other type uses Object.toString.
        switch (this.type) {
            case 0: {
                ToStringBuilder builder = new ToStringBuilder(DispatchRunnable2.class.getSimpleName());
                TriggerUriCallback value = (TriggerUriCallback) this.callback;
                // The node is linked after the builder's current tail, becomes the new tail, and
                // then receives the callback as its value.
                LinkedNode node = new LinkedNode((byte) 20, false);
                ((LinkedNode) builder.tail).next = node;
                builder.tail = node;
                node.value = value;
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions from the dispatched calls without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets the
        // original throwable propagate as it is; the method never returns normally.
        throw (T) thrown;
    }
}
