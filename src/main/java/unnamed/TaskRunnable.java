/*
 * A single Runnable that carries a one-byte task type and two untyped arguments, and whose run()
 * and toString() choose their behaviour by switching on that type. The tasks cover billing
 * override checks, remote session callbacks, SSDP and HTTP network calls, list move animations,
 * work scheduling, service-resolution dedupe, batched task dispatch, cache invalidation, ad signal
 * handling and JavaScript engine loading. Callers pick a constructor and post the instance to an
 * executor, handler or the UI thread. run() then casts firstArg and secondArg to whatever types
 * the chosen case expects, so a mismatched pair fails with ClassCastException at run time. Some
 * cases create further instances: type 14 posts a type 1, the default case posts a type 28, and
 * type 11 re-dispatches itself.
 */
package unnamed;

import a.c.i.m.ClientListenerService;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.config.ServiceDescription;

import h.p.o.l.o.repleh.sretho.fs.testActivity_Lg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

import w.a.l.AppsListRoku;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run() and toString(). Values 0 to 28 have their own cases, and any
     * other value falls to the default engine-loading branch.
     */
    public final byte taskType;
    /**
     * Left non-final because the type 11 branch overwrites it with each next task it pulls, so a
     * re-dispatched instance resumes from that task.
     */
    public Object firstArg;
    public final Object secondArg;

    /**
     * Stores the arguments crosswise: the parameter named firstArg goes into the secondArg field
     * and the reverse. Type 14 relies on this. It passes (1, session, capabilities, false), so
     * run() finds the RemoteSession in secondArg and the Capabilities in firstArg.
     */
    public TaskRunnable(byte taskType, Object firstArg, Object secondArg, boolean isTaskManger) {
        this.taskType = taskType;
        this.secondArg = firstArg;
        this.firstArg = secondArg;
    }

    /**
     * Stores the arguments as named. The default branch uses it to build a type 28 task with the
     * engine in firstArg and the HTML in secondArg.
     */
    public TaskRunnable(Object firstArg, Object secondArg, byte taskType) {
        this.taskType = taskType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Builds a type 2 task whose firstArg is a scratch list, reused on every run to snapshot the
     * manager's connections.
     */
    public TaskRunnable(DeviceDiscoveryManager deviceDiscoveryManager) {
        this.taskType = (byte) 2;
        this.secondArg = deviceDiscoveryManager;
        this.firstArg = new ArrayList();
    }

    @Override
    public final String toString() {
        switch (this.taskType) {
            case 0: {
                // Builds a named description, appends the callback as a value node after the
                // helper's current node, and lets the helper render the chain.
                NamedHolder helper = new NamedHolder(TaskRunnable.class.getSimpleName(), (byte) 24);
                BillingOverrideCallback callback = (BillingOverrideCallback) this.secondArg;
                Holder valueHolder = new Holder((byte) 11, false);
                ((Holder) helper.current).next = valueHolder;
                helper.current = valueHolder;
                valueHolder.value = callback;
                return helper.toString();
            }
            default:
                // Types without their own description fall back to Object's class-name-and-hash
                // form.
                return super.toString();
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            // Delivers the outcome of a finished future to a billing callback. A failure that the
            // future exposes directly short-circuits. Otherwise the value is read without
            // blocking, since the future must already be done.
            case 0: {
                BillingOverrideCallback callback = (BillingOverrideCallback) this.secondArg;
                Future future = (ListenableTask) this.firstArg;
                if (future instanceof FailureAccessFuture) {
                    Throwable failure = ((FailureAccessFuture) future).tryGetFailure();
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object value;
                boolean interrupted = false;
                try {
                    // If the future is not done, the IllegalStateException thrown here is caught
                    // by the outer Throwable handler and passed to onFailure, so the callback sees
                    // it instead of the caller.
                    if (!future.isDone()) {
                        throw new IllegalStateException(TextFormatter.format("Future was expected to be done: %s", future));
                    }
                    // Waits out interruptions and restores the interrupt flag afterwards
                    while (true) {
                        try {
                            value = future.get();
                        } catch (InterruptedException e) {
                            interrupted = true;
                            continue;
                        } catch (Throwable e) {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            throw e;
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        break;
                    }
                } catch (ExecutionException e) {
                    // The ExecutionException is unwrapped so onFailure receives the underlying
                    // cause rather than the wrapper.
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                Integer overrideValue = (Integer) value;
                int intValue = overrideValue;
                BillingLogger logger = (BillingLogger) callback.logger;
                // A positive value counts as an override: it is logged and forwarded as a billing
                // result created from it. Zero or a negative value runs the no-override path
                // instead. Example: a future yielding 3 sends a result made from 3 to the
                // listener, while 0 runs onNoOverride.
                if (intValue > 0) {
                    byte operation = callback.operation;
                    BillingOutcome result = BillingResults.create(overrideValue, "Billing override value was set by a license tester.");
                    logger.log(93, operation, result);
                    ((ResultConsumer) callback.listener).accept(result);
                } else {
                    ((Runnable) callback.onNoOverride).run();
                }
                return;
            }
            // Logs the capabilities callback and forwards it as a type 3 ListenerTask posted to
            // the client listener service. Nothing is posted while that service has no handler.
            case 1: {
                RemoteSession session = (RemoteSession) this.secondArg;
                LocalRemoteListener listener = session.listener;
                RemoteExecutor executor = session.executor;
                Capabilities capabilities = (Capabilities) this.firstArg;
                int instanceCount = ClientListenerService.instanceCount;
                Log.v("AtvRemote.ClntLstnrSrvc", "mLocalRemoteListener:: onCapabilities");
                ClientListenerService clientListenerService = listener.service;
                if (clientListenerService.handler != null) {
                    clientListenerService.post(new ListenerTask(listener, executor, capabilities, (byte) 3));
                }
                return;
            }
            // Checks every known connection against a cutoff time. The connections are first
            // copied into the reusable list, so the loop walks a snapshot rather than the
            // manager's own collection.
            case 2: {
                ((ArrayList) this.firstArg).clear();
                // Any exception from fetching or checking connections is swallowed. The list is
                // cleared again afterwards so it holds no references between runs.
                try {
                    ((ArrayList) this.firstArg).addAll(((DeviceDiscoveryManager) this.secondArg).getConnections());
                    long minimumPongTime;
                    // The interval is read under the manager's lock, and the cutoff is now minus
                    // 1.5 times it, in nanoseconds. Example: if access$100 returns 2,000,000,000,
                    // the cutoff is nanoTime() minus 3,000,000,000.
                    synchronized (DeviceDiscoveryManager.access$000((DeviceDiscoveryManager) this.secondArg)) {
                        minimumPongTime = (long) (System.nanoTime() - DeviceDiscoveryManager.access$100((DeviceDiscoveryManager) this.secondArg) * 1.5);
                    }
                    Iterator it = ((ArrayList) this.firstArg).iterator();
                    while (it.hasNext()) {
                        // Each connection from the snapshot is handed back to the manager together
                        // with the same cutoff.
                        DeviceDiscoveryManager._access$200((DeviceDiscoveryManager) this.secondArg, (SocketConnection) it.next(), minimumPongTime);
                    }
                } catch (Exception ignored) {
                }
                ((ArrayList) this.firstArg).clear();
                return;
            }
            // Detaches the tracker from the application's activity lifecycle callbacks.
            case 3:
                ((Application) this.firstArg).unregisterActivityLifecycleCallbacks((ActivityLifecycleTracker) this.secondArg);
                return;
            // Sends a POST to the URL built in the StringBuilder and accumulates the response body
            // in the owner's outputBuffer. That buffer is created lazily on the first chunk read.
            case 4: {
                AppsListRoku appsListRoku = (AppsListRoku) this.secondArg;
                try {
                    try {
                        URL url = new URL(((StringBuilder) this.firstArg).toString());
                        // Only an "http" scheme, compared case-insensitively, opens a plain
                        // connection. Every other scheme is treated as HTTPS.
                        if (url.getProtocol().equalsIgnoreCase("http")) {
                            appsListRoku.connection = (HttpURLConnection) url.openConnection();
                        } else {
                            appsListRoku.connection = (HttpsURLConnection) url.openConnection();
                        }
                        appsListRoku.connection.setRequestProperty("User-Agent", "Roku");
                        // Connect and read timeouts are both six seconds. A device that does not
                        // answer makes connect or read fail with an IOException, which is printed
                        // and swallowed below.
                        appsListRoku.connection.setConnectTimeout(6000);
                        appsListRoku.connection.setReadTimeout(6000);
                        appsListRoku.connection.setRequestMethod("POST");
                        appsListRoku.connection.setDoOutput(true);
                        byte[] bytes = "".getBytes(StandardCharsets.UTF_8);
                        int length = bytes.length;
                        // Fixed-length streaming announces the body length up front, so the write
                        // below must produce exactly that many bytes.
                        appsListRoku.connection.setFixedLengthStreamingMode(length);
                        appsListRoku.connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                        appsListRoku.connection.connect();
                        try (OutputStream outputStream = appsListRoku.connection.getOutputStream()) {
                            outputStream.write(bytes);
                        }
                        appsListRoku.inputStream = appsListRoku.connection.getInputStream();
                        byte[] buffer = new byte[4096];
                        // read returns -1 at end of stream, and the loop also stops on a
                        // zero-length read. Each chunk of up to 4096 bytes is appended to the
                        // owner's buffer. Because the buffer is only created when null, repeated
                        // runs on the same owner keep appending to it.
                        while ((appsListRoku.bytesRead = appsListRoku.inputStream.read(buffer)) > 0) {
                            ByteArrayOutputStream byteArrayOutputStream = appsListRoku.outputBuffer;
                            if (byteArrayOutputStream == null) {
                                byteArrayOutputStream = new ByteArrayOutputStream();
                                appsListRoku.outputBuffer = byteArrayOutputStream;
                            }
                            byteArrayOutputStream.write(buffer, 0, appsListRoku.bytesRead);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    // Errors other than IOException disconnect the connection before being
                    // rethrown. On the normal path the disconnect below runs instead.
                    HttpURLConnection failedConnection = appsListRoku.connection;
                    if (failedConnection != null) {
                        failedConnection.disconnect();
                    }
                    throw e;
                }
                HttpURLConnection httpURLConnection = appsListRoku.connection;
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                return;
            }
            // Starts every queued move animation in the batch. For each axis that changed, the
            // view is animated back to a translation of zero, and the listener gets both deltas.
            // Example: a move from (0, 40) to (0, 100) gives deltaX 0 and deltaY 60, so only
            // translationY is animated.
            case 5: {
                ListItemAnimator itemAnimator = (ListItemAnimator) this.secondArg;
                ArrayList moves = (ArrayList) this.firstArg;
                Iterator it = moves.iterator();
                while (it.hasNext()) {
                    PendingMove move = (PendingMove) it.next();
                    ItemHolder holder = move.holder;
                    int fromX = move.fromX;
                    int fromY = move.fromY;
                    int toX = move.toX;
                    int toY = move.toY;
                    View view = holder.itemView;
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    // The holder is recorded in moveAnimations before start(), so the item already
                    // counts as animating when the listener's callbacks fire.
                    itemAnimator.moveAnimations.add(holder);
                    animate.setDuration(itemAnimator.moveDuration).setListener(new MoveAnimationListener(itemAnimator, holder, deltaX, view, deltaY, animate)).start();
                }
                // The batch is emptied and removed from pendingMoves, so it is not started a
                // second time.
                moves.clear();
                itemAnimator.pendingMoves.remove(moves);
                return;
            }
            // Logs the command id, then hands the command to the scheduler held by the
            // DelayedWorkScheduler.
            case 6: {
                WorkLogger logger = WorkLogger.get();
                String tag = DelayedWorkScheduler.TAG;
                TvCommand tvCommand = (TvCommand) this.firstArg;
                logger.debug(tag, "Scheduling work " + tvCommand.id);
                ((DelayedWorkScheduler) this.secondArg).scheduler.schedule(tvCommand);
                return;
            }
            // Removes the endpoint from the fragment's list. The adapter and empty state are
            // refreshed only when something was actually removed, so a missing endpoint causes no
            // redraw.
            case 7: {
                FragmentRef fragmentRef = (FragmentRef) this.secondArg;
                DeviceListFragment fragment = (DeviceListFragment) fragmentRef.fragment;
                DeviceListFragment sameFragment = (DeviceListFragment) fragmentRef.fragment;
                if (fragment.endpoints.remove((RemoteEndpoint) this.firstArg)) {
                    sameFragment.adapter.notifyDataSetChanged();
                    sameFragment.updateEmptyState();
                }
                return;
            }
            // Adds the discovered device to the shared list screen only when the source's details
            // contain one of the two exact spellings tested. contains is case-sensitive, so any
            // other capitalisation is rejected. The screen then shows the list, hides the loading,
            // search, help, retry and empty views, and records analytics.
            case 8: {
                DeviceInfo3 device = (DeviceInfo3) this.firstArg;
                DeviceInfo3 source = (DeviceInfo3) ((DeviceHolder) this.secondArg).device;
                if (!source.details.contains("Vizio") && !source.details.contains("VIZIO")) {
                    return;
                }
                DeviceListScreen.adapter.add(device);
                DeviceListScreen.adapter.notifyDataSetChanged();
                // 8 is View.GONE, so these views are taken out of layout rather than merely made
                // invisible.
                DeviceListScreen.loadingView.setVisibility(8);
                DeviceListScreen.titleText.setText("Select your Vizio TV");
                DeviceListScreen.searchView.setVisibility(8);
                DeviceListScreen.helpView.setVisibility(8);
                DeviceListScreen.retryView.setVisibility(8);
                DeviceListScreen.emptyView.setVisibility(8);
                DeviceListScreen.adapter.notifyDataSetChanged();
                Bundle bundle = new Bundle();
                // Both the bundle item and the user property use String.valueOf(device), so they
                // carry whatever DeviceInfo3's toString returns.
                bundle.putString("item_id", String.valueOf(device));
                source.analytics.setUserProperty("VIZIO_TV_Listed", String.valueOf(device));
                source.analytics.logEvent("UTRC_VizioDeviceName", bundle);
                return;
            }
            // Marks the first draw as done and detaches the draw listener. assertMainThread guards
            // the view tree observer access below against being made from another thread.
            case 9: {
                StartupTrace trace = StartupTrace.getInstance();
                ThreadChecks.assertMainThread();
                trace.firstDrawDone.set(true);
                ((DrawListener) this.secondArg).state.done = true;
                View view = ((DrawListener) this.secondArg).view;
                DrawListener listener = (DrawListener) this.firstArg;
                // The listener removed is the one in firstArg, while the view comes from the
                // listener in secondArg. The callbacks are cleared only after the listener is
                // detached.
                view.getViewTreeObserver().removeOnDrawListener(listener);
                ((DrawListener) this.secondArg).state.callbacks.clear();
                return;
            }
            // Forwards a service-resolved event to the wrapped listener unless the same service
            // with identical text data was already reported. Resolved records are kept in services
            // under the key type + "." + name. Example: type "_http._tcp.local" and name "Printer"
            // give "_http._tcp.local.Printer".
            case 10: {
                ServiceListenerWrapper wrapper = (ServiceListenerWrapper) this.firstArg;
                ResolvedEvent event = (ResolvedEvent) this.secondArg;
                synchronized (wrapper) {
                    ServiceRecord info = event.info;
                    // Events with no info, or whose info reports no data, are only logged as a
                    // warning.
                    if (info != null && info.hasData()) {
                        String key = event.type + "." + event.name;
                        ServiceRecord previous = (ServiceRecord) wrapper.services.get(key);
                        boolean alreadyResolved = false;
                        if (previous != null && info.equals(previous)) {
                            byte[] text = info.getTextBytes();
                            byte[] previousText = previous.getTextBytes();
                            // The stored record counts as already resolved only when it equals the
                            // new one and its text bytes match in length and at every position.
                            // Example: two 5-byte texts that differ at index 3 stop the scan at 3,
                            // which is below 5, so the event is treated as new. Two empty texts
                            // count as a match.
                            if (text.length == previousText.length) {
                                int index = 0;
                                while (index < text.length && text[index] == previousText[index]) {
                                    index++;
                                }
                                alreadyResolved = index >= text.length;
                            }
                        }
                        if (alreadyResolved) {
                            ServiceListenerWrapper.logger.finer("Service Resolved called for a service already resolved: " + event);
                        } else {
                            ConcurrentHashMap services = wrapper.services;
                            // putIfAbsent and replace succeed only if the map still holds what was
                            // read earlier. The listener is therefore notified only when this
                            // write actually took effect.
                            if (previous == null) {
                                if (services.putIfAbsent(key, ((ServiceRecordImpl) info).clone()) == null) {
                                    wrapper.listener.serviceResolved(event);
                                }
                            } else if (services.replace(key, previous, ((ServiceRecordImpl) info).clone())) {
                                wrapper.listener.serviceResolved(event);
                            }
                        }
                    } else {
                        ServiceListenerWrapper.logger.warning("Service Resolved called for an unresolved event: " + event);
                    }
                }
                return;
            }
            // Runs tasks from the worker back to back on the current thread. A throwing task is
            // passed to the exception handler and the loop carries on with the next one. The loop
            // ends when nextTask returns null.
            case 11: {
                BoundedDispatcher worker = (BoundedDispatcher) this.secondArg;
                TaskDispatcher dispatcher = worker.dispatcher;
                int runCount = 0;
                while (true) {
                    try {
                        ((Runnable) this.firstArg).run();
                    } catch (Throwable e) {
                        CoroutineErrors.handleException(EmptyContext.INSTANCE, e);
                    }
                    Runnable next = worker.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.firstArg = next;
                    runCount++;
                    // After 16 tasks, hand the rest back to the dispatcher if it wants to dispatch
                    if (runCount >= 16 && dispatcher.shouldDispatch(worker)) {
                        dispatcher.dispatch(worker, this);
                        return;
                    }
                }
            }
            // Invokes the continuation's handler, passing the handler held in firstArg.
            case 12:
                ((AbstractContinuation) this.secondArg).invokeHandler((ContinuationHandler) this.firstArg);
                return;
            // Starts constraint tracking for a work item. The spec is looked up under the
            // processor lock, and that lock is released before the scheduler's own lock is taken,
            // so the two are never held together here.
            case 13: {
                WorkProcessor processor = ((WorkScheduler) this.secondArg).workManager.processor;
                String workId = (String) this.firstArg;
                TvCommand spec = null;
                synchronized (processor.lock) {
                    WorkWrapper workWrapper = processor.getWorkWrapper(workId);
                    if (workWrapper != null) {
                        spec = workWrapper.spec;
                    }
                }
                // Work with no spec, or whose constraints equal NONE, is skipped. The spec and its
                // job are stored under the same id, so the two maps stay keyed alike.
                if (spec != null && !ObjectUtils.areEqual(WorkConstraints.NONE, spec.constraints)) {
                    synchronized (((WorkScheduler) this.secondArg).lock) {
                        ((WorkScheduler) this.secondArg).specs.put(PlayIcon.idOf(spec), spec);
                        WorkScheduler scheduler = (WorkScheduler) this.secondArg;
                        WorkJob job = ConstraintWatcher.listen(scheduler.constraintsTracker, spec, (TaskDispatcher) ((RequestBuilder) scheduler.taskExecutor).dispatcher, scheduler);
                        ((WorkScheduler) this.secondArg).jobs.put(PlayIcon.idOf(spec), job);
                    }
                }
                return;
            }
            // Moves the capabilities callback onto the session's executor by wrapping it in a type
            // 1 task. The crosswise constructor puts the session into secondArg, where case 1
            // reads it.
            case 14: {
                RemoteSession session = ((TaskOwner) ((PostAction2) this.secondArg).owner).session;
                Capabilities capabilities = (Capabilities) this.firstArg;
                session.executor.post(new TaskRunnable((byte) 1, session, capabilities, false));
                return;
            }
            // Resumes a continuation from a finished future. Cancellation cancels the
            // continuation, a value resumes it, and a failure resumes it with the wrapped cause.
            case 15: {
                AbstractContinuation continuation = (AbstractContinuation) this.secondArg;
                Future future = (PendingFuture) this.firstArg;
                if (future.isCancelled()) {
                    continuation.cancel(null);
                } else {
                    try {
                        continuation.resumeWith(FutureUtils.getDone(future));
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        // An ExecutionException with no cause cannot become a failure result. A
                        // MissingValueException is thrown instead, with its stack trace passed
                        // through sanitizeStackTrace first.
                        if (cause == null) {
                            MissingValueException exception = new MissingValueException();
                            ObjectUtils.sanitizeStackTrace(exception, ObjectUtils.class.getName());
                            throw exception;
                        }
                        continuation.resumeWith(new ResultWrapper(cause));
                    }
                }
                return;
            }
            // Runs an SSDP search for three seconds on port 1900 while holding a Wi-Fi multicast
            // lock, and posts each reply to the provider's handler. The task returns at once when
            // the Wi-Fi service is unavailable.
            case 16: {
                Handler handler = (ResponseHandler) ((BridgeProvider) this.secondArg).handler;
                BaseActivity baseActivity = (BaseActivity) this.firstArg;
                WifiManager wifiManager = (WifiManager) baseActivity.getApplicationContext().getSystemService("wifi");
                if (wifiManager == null) {
                    return;
                }
                WifiManager.MulticastLock multicastLock = wifiManager.createMulticastLock("The Lock");
                // The lock is acquired before any socket work and released after the socket has
                // been closed.
                multicastLock.acquire();
                try {
                    try {
                        // SSDP discovery: send an M-SEARCH and collect answers for three seconds
                        InetAddress group = InetAddress.getByName("239.255.255.250");
                        (BridgeProvider.socket = new DatagramSocket(1900)).setReuseAddress(true);
                        DatagramPacket request = new DatagramPacket("M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 5\r\nST: ssdp:all\r\n\r\n"
                                .getBytes(), 94, group, 1900);
                        BridgeProvider.socket.send(request);
                        long startTime = System.currentTimeMillis();
                        long now = System.currentTimeMillis();
                        // Example: after 2400 ms the socket timeout becomes 600 ms. Math.max keeps
                        // it at least 1 ms, because a timeout of 0 would block with no limit. When
                        // the timeout runs out, receive throws SocketTimeoutException, an
                        // IOException, which ends the loop through the catch below.
                        while (now - startTime < 3000L) {
                            DatagramPacket response = new DatagramPacket(new byte[1024], 1024);
                            BridgeProvider.socket.setSoTimeout((int) Math.max(1L, 3000L - (now - startTime)));
                            BridgeProvider.socket.receive(response);
                            // rawResponse decodes the whole 1024-byte buffer and goes to the
                            // handler. responseText holds only the received bytes and goes to
                            // DeviceInfo3 together with the sender's address.
                            String rawResponse = new String(response.getData());
                            String responseText = new String(response.getData(), 0, response.getLength());
                            String hostAddress = response.getAddress().getHostAddress();
                            response.getPort();
                            new DeviceInfo3(hostAddress, responseText, baseActivity);
                            Message message = handler.obtainMessage();
                            Bundle bundle = new Bundle();
                            bundle.putString("response", rawResponse);
                            message.setData(bundle);
                            handler.sendMessage(message);
                            now = System.currentTimeMillis();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    // On any other error the shared static socket is closed before the error is
                    // rethrown. On the normal path it is closed below.
                    DatagramSocket failedSocket = BridgeProvider.socket;
                    if (failedSocket != null) {
                        failedSocket.close();
                    }
                    throw e;
                }
                DatagramSocket datagramSocket = BridgeProvider.socket;
                if (datagramSocket != null) {
                    datagramSocket.close();
                }
                multicastLock.release();
                return;
            }
            // Refreshes the stored entry for a device that is already known by its IP address.
            // Devices missing from devicesById are not added. The service model name falls back to
            // "Unknown" when the device has no service description.
            case 17: {
                testActivity_Lg activity = (testActivity_Lg) this.secondArg;
                HashMap devicesById = activity.devicesById;
                ConnectableDevice connectableDevice = (ConnectableDevice) this.firstArg;
                String ipAddress = connectableDevice.getIpAddress();
                String friendlyName = connectableDevice.getFriendlyName();
                String modelName = connectableDevice.getModelName();
                ServiceDescription serviceDescription = connectableDevice.getServiceDescription();
                String serviceModelName = serviceDescription != null ? serviceDescription.getModelName() : "Unknown";
                if (devicesById.containsKey(ipAddress)) {
                    LgDeviceItem item = (LgDeviceItem) devicesById.get(ipAddress);
                    item.friendlyName = friendlyName;
                    item.modelName = modelName;
                    item.serviceModelName = serviceModelName;
                    item.device = connectableDevice;
                    activity.adapter.notifyDataSetChanged();
                }
                return;
            }
            // Applies a cache invalidation message pushed to the receiver. Nothing happens when
            // the receiver has no target or the payload fails to parse.
            case 18: {
                PushReceiver receiver = (PushReceiver) this.firstArg;
                Holder2 response = (Holder2) this.secondArg;
                KeyedValue keyedValue = receiver.target;
                if (keyedValue == null) {
                    return;
                }
                CacheInvalidator invalidator = (CacheInvalidator) keyedValue.value;
                InvalidationMessage invalidation;
                try {
                    byte[] payload = (byte[]) response.payload;
                    MessageRegistry emptyRegistry = MessageRegistry.EMPTY;
                    int runtimeVersion = ProtoRuntime.version;
                    invalidation = InvalidationMessage.parseFrom(payload, MessageRegistry.DEFAULT);
                } catch (InvalidMessageException e) {
                    return;
                }
                boolean notified = false;
                // For every subscriber, the message keys are looked up in the shared index. An
                // entry that is not active marks the message as having invalidated something. An
                // active entry whose pending load is cancelled, has state code 3, or is stale has
                // that load dropped and its invalidation count raised, without setting the mark.
                for (CacheSubscriber subscriber : (CopyOnWriteArrayList<CacheSubscriber>) invalidator.registry.subscribers) {
                    Collection keys = invalidation.getKeys();
                    ValueBox index = CachedEntry.INDEX;
                    int invalidated = 0;
                    if (keys != null && !keys.isEmpty()) {
                        for (String key : (Collection<String>) keys) {
                            EntryRef entryRef = (EntryRef) ((ConcurrentHashMap) index.value).get(key);
                            if (entryRef != null) {
                                CachedEntry entry = entryRef.entry;
                                int changed;
                                if (!entry.active) {
                                    changed = 1;
                                } else {
                                    PendingLoad pending = entry.pending;
                                    if (pending != null && (pending.cancelled || ((LoadState) pending.state).code == 3 || entry.validity.isStale())) {
                                        // The condition is checked again under the entry's lock,
                                        // so two threads cannot both drop the same pending load
                                        // and count it twice.
                                        synchronized (entry) {
                                            PendingLoad current = entry.pending;
                                            if (current != null && (current.cancelled || ((LoadState) current.state).code == 3 || entry.validity.isStale())) {
                                                entry.pending = null;
                                                ((AtomicInteger) entry.stats.invalidations).incrementAndGet();
                                            }
                                        }
                                    }
                                    changed = 0;
                                }
                                invalidated |= changed;
                            }
                        }
                    }
                    // notified makes onInvalidated run at most once per message, even when several
                    // subscribers find invalidated entries.
                    if (invalidated != 0 && !notified) {
                        invalidator.callback.onInvalidated();
                        notified = true;
                    }
                }
                return;
            }
            // Removes the request id in secondArg from the owning listener's requests.
            case 19:
                ((Listener) ((Registration) this.firstArg).owner).requests.remove((String) this.secondArg);
                return;
            // Wraps the first element of the item array and puts it at the head of the pool's
            // deque under the pool's lock. A null first element is ignored, and an empty array
            // throws ArrayIndexOutOfBoundsException.
            case 20: {
                Queue2 queue2 = (Queue2) this.firstArg;
                Item item = ((Item[]) this.secondArg)[0];
                if (item != null) {
                    ObjectPool objectPool = queue2.pool;
                    Task task = Tasks.wrap(item);
                    synchronized (objectPool) {
                        objectPool.items.addFirst(task);
                    }
                }
                return;
            }
            // Passes the ad event to the listener of the manager that belongs to the session held
            // in the holder's next field.
            case 21: {
                Holder holder = (Holder) this.firstArg;
                AdEvent event = (AdEvent) this.secondArg;
                String tag = AdTags.TAG;
                ((AdSession) holder.next).manager.listener.onEvent(event);
                return;
            }
            // If signals for this context, ad unit and format are not ready, the cache is asked to
            // prepare them and no task runs. Once they are ready, a type 4 SignalTask is handed to
            // the background executor.
            case 22: {
                SignalRequest request = (SignalRequest) this.firstArg;
                BackgroundExecutor executor = (BackgroundExecutor) this.secondArg;
                AppGlobals globals = AppGlobals.instance;
                SignalCache signalCache = globals.signalCache;
                Context context = request.context;
                if (!signalCache.isReady(context, request.adUnit, request.format)) {
                    globals.signalCache.prepare(context, request.adUnit, request.format);
                } else {
                    executor.execute(new SignalTask(request, (byte) 4));
                }
                return;
            }
            // Hides the loading panel's view. The view is removed from the window manager only
            // while it has a parent, and removal errors are logged rather than thrown. current is
            // cleared either way, so the panel no longer points at the view.
            case 23: {
                NamedHolder panel = (NamedHolder) this.firstArg;
                View view = (View) this.secondArg;
                Log.i("HsdpLoadingPanel", "hideLoading");
                try {
                    if (view.getParent() != null) {
                        ((WindowManager) panel.manager).removeView(view);
                    }
                } catch (RuntimeException e) {
                    Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
                }
                panel.current = null;
                return;
            }
            // Runs the script in secondArg in the client's web view without a result callback.
            case 24:
                ((WebClient) ((WebViewHost) this.firstArg).client).webView.evaluateJavascript((String) this.secondArg, null);
                return;
            // Installs two callbacks on the target: one that writes into the loader's result
            // reference, and a payload verifier.
            case 25: {
                AdLoader adLoader = (AdLoader) this.firstArg;
                CallbackTarget callbackTarget = (CallbackTarget) this.secondArg;
                AtomicReference atomicReference = adLoader.result;
                callbackTarget.setCallbacks(new ReferenceSetter(atomicReference, (byte) 28), new PayloadVerifier((byte) 28));
                return;
            }
            // Logs the shared error result and answers the listener with it plus a controller
            // built from empty results. The listener therefore gets a response even though no data
            // comes back.
            case 26: {
                BillingReporter reporter = (BillingReporter) this.firstArg;
                ResponseListener responseListener = (ResponseListener) this.secondArg;
                BillingOutcome result = BillingResults.errorResult;
                reporter.logResult(24, 7, result);
                ItemList emptyItems = ItemLists.EMPTY;
                EmptyResult emptyResult = EmptyResult.INSTANCE;
                responseListener.onResponse(result, new ViewController(emptyResult, emptyResult, (byte) 24));
                return;
            }
            // Completes a bound-service connection in four steps. The binder is converted to the
            // service interface and a death recipient is linked. Then the connecting flag is
            // cleared, and the queued tasks are run and dropped.
            case 27: {
                Holder3 holder3 = (Holder3) this.firstArg;
                ConnectionHolder connectionHolder = (ConnectionHolder) holder3.manager;
                connectionHolder.service = (IInterface) ((Binder2) connectionHolder.converter).asInterface((IBinder) this.secondArg);
                Log.i("ServiceConnMgrImpl", "notifyOnConnected");
                for (Listener listener : (CopyOnWriteArrayList<Listener>) connectionHolder.listeners) {
                    Log.i("HsdpClientImpl", "HSDP bound service connected");
                }
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "linkToDeath");
                }
                try {
                    IInterface iInterface = (IInterface) connectionHolder.service;
                    // A RemoteException here, such as when the service process has already died,
                    // is only logged. The connection still goes on to run its queued tasks.
                    iInterface.asBinder().linkToDeath((DeathRecipient) connectionHolder.deathRecipient, 0);
                } catch (RemoteException e) {
                    Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
                }
                ConnectionHolder connectedHolder = (ConnectionHolder) holder3.manager;
                connectedHolder.connecting = false;
                // The queued tasks run on this thread while the list's lock is held. The list is
                // cleared afterwards, so each queued task runs once.
                synchronized ((ArrayList) connectedHolder.pendingTasks) {
                    Iterator it = ((ArrayList) connectedHolder.pendingTasks).iterator();
                    while (it.hasNext()) {
                        ((Runnable) it.next()).run();
                    }
                    ((ArrayList) connectedHolder.pendingTasks).clear();
                }
                return;
            }
            // Loads the HTML string into the engine's web view. When the engine has no web view,
            // nothing is loaded.
            case 28: {
                JsEngine engine = (JsEngine) this.firstArg;
                String html = (String) this.secondArg;
                WrapperContext webView = engine.webView;
                if (webView != null) {
                    webView.loadData(html, "text/html", "UTF-8");
                }
                return;
            }
            // Builds a JavaScript engine in a non-drawing web view, registers its message
            // handlers, starts loading the script and schedules a load timeout. The start time and
            // the shared events list go to both the loaded listener and the timeout task.
            default: {
                EngineCallback engineCallback = (EngineCallback) this.secondArg;
                JsEngineFactory factory = (JsEngineFactory) this.firstArg;
                long startTime = System.currentTimeMillis();
                ArrayList events = new ArrayList<>();
                JsEngine engine;
                try {
                    Logger2.debug("loadJavascriptEngine > Before createJavascriptEngine");
                    Context context = factory.context;
                    AdSdkVersion adSdkVersion = factory.versionInfo;
                    engine = new JsEngine();
                    SizeSpec sizeSpec = new SizeSpec(0, 0, 0);
                    (engine.webView = WebViewFactory.create(null, adSdkVersion, context, "", null, null, new UsageLogger(), null, sizeSpec, null, null, null, null,
                            null, false, false)).getView().setWillNotDraw(true);
                    Logger2.debug("loadJavascriptEngine > After createJavascriptEngine");
                } catch (Throwable e) {
                    // When creation fails, flags choose how it is reported. With reportCreateError
                    // set, the error goes to the callback's reportError and the callback is not
                    // rejected. Otherwise the global reporter reports or merely logs the error,
                    // depending on reportLoadError, and the callback is rejected. Each path
                    // returns, so no handlers are registered.
                    int logLevel = Logger2.level;
                    Logger2.error("Error creating webview.", e);
                    Flag createErrorFlag = Flags.reportCreateError;
                    FlagsHolder flagsHolder = FlagsHolder.INSTANCE;
                    if ((Boolean) flagsHolder.store.get(createErrorFlag)) {
                        engineCallback.reportError("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", e);
                        return;
                    }
                    Flag loadErrorFlag = Flags.reportLoadError;
                    if ((Boolean) flagsHolder.store.get(loadErrorFlag)) {
                        AppGlobals.instance.errorReporter.report("SdkJavascriptFactory.loadJavascriptEngine", e);
                        engineCallback.reject();
                        return;
                    }
                    AppGlobals.instance.errorReporter.log("SdkJavascriptFactory.loadJavascriptEngine", e);
                    engineCallback.reject();
                    return;
                }
                Logger2.debug("loadJavascriptEngine > Before setting new engine loaded listener");
                EngineLoadedListener loadedListener = new EngineLoadedListener(factory, events, startTime, engineCallback, engine);
                WrapperContext webView = engine.webView;
                if (webView != null) {
                    webView.getClient().loadedListener = new LoadedCallback(loadedListener, (byte) 4);
                }
                Logger2.debug("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                engine.register("/jsLoaded", new JsLoadedHandler(factory, startTime, engineCallback, engine));
                // The box is filled after the handler is built, so the reload handler can reach
                // itself through the box it was given.
                ValueBox reloadHandlerBox = new ValueBox((byte) 4);
                ReloadHandler reloadHandler = new ReloadHandler(factory, engine, reloadHandlerBox);
                reloadHandlerBox.value = reloadHandler;
                Logger2.debug("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                // /requestReload is registered when the restrictReload switch is off, or, with the
                // switch on, when the context's package name equals the fixed name compared here.
                if (!(Boolean) Switches.restrictReload.get() || TextUtils.equals(factory.context.getPackageName(), "com.google.android.gms")) {
                    engine.register("/requestReload", reloadHandler);
                }
                String javascriptPath = factory.javascriptPath;
                Logger2.debug("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(javascriptPath)));
                // The path picks the loading mode. A name ending in ".js" is wrapped in a minimal
                // page with a script tag. A value starting with "<html>" is loaded as raw HTML
                // through a type 28 task, and anything else goes to the wrapper loader. Example:
                // "engine.js" becomes a page whose only script has src "engine.js". All three
                // modes are run on the UI thread.
                if (javascriptPath.endsWith(".js")) {
                    Logger2.debug("loadJavascriptEngine > Before newEngine.loadJavascript");
                    Logger2.debug("loadJavascript on adWebView from path: ".concat(javascriptPath));
                    String html = "<!DOCTYPE html><html><head><script src=\"" + javascriptPath
                            + "\"></script></head><body></body></html>";
                    JsEngine.runOnUiThread(new LoadScriptTask(engine, html, (byte) 0));
                    Logger2.debug("loadJavascriptEngine > After newEngine.loadJavascript");
                } else if (javascriptPath.startsWith("<html>")) {
                    Logger2.debug("loadJavascriptEngine > Before newEngine.loadHtml");
                    Logger2.debug("loadHtml on adWebView from html");
                    JsEngine.runOnUiThread(new TaskRunnable(engine, javascriptPath, (byte) 28));
                    Logger2.debug("loadJavascriptEngine > After newEngine.loadHtml");
                } else {
                    Logger2.debug("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                    Logger2.debug("loadHtmlWrapper on adWebView from path: ".concat(javascriptPath));
                    JsEngine.runOnUiThread(new LoadWrapperTask(engine, javascriptPath, (byte) 28));
                    Logger2.debug("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                }
                Logger2.debug("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                Handler uiHandler = UiThread.handler;
                TimeoutTask timeoutTask = new TimeoutTask(factory, engineCallback, engine, events, startTime, (byte) 0);
                Flag timeoutFlag = Flags.engineLoadTimeout;
                // The delay comes from the engineLoadTimeout flag, and postDelayed takes it in
                // milliseconds. The timeout task is posted whichever loading mode was chosen.
                uiHandler.postDelayed(timeoutTask, ((Integer) FlagsHolder.INSTANCE.store.get(timeoutFlag)).intValue());
                return;
            }
        }
    }
}
