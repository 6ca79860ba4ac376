/*
 * Runs one of many unrelated jobs, chosen by a byte opcode fixed at construction, with `target`
 * and `payload` supplying that job's two operands. The jobs include the following: delivering a
 * finished future to a callback, draining a sequential executor's queue, writing queued WebSocket
 * buffers, a UDP multicast discovery search, a POST request, and several UI, web-view and sign-in
 * hand-offs. `run` casts both operands to the types its branch expects without checking, so the
 * opcode and the objects must be paired correctly. Opcode 12 keeps state across the run, with
 * `payload` holding the task in progress, and `toString` reports it. Only opcodes 0 and 12 have
 * their own `toString` form.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.CompletionInfo;
import android.webkit.WebView;

import com.connectsdk.device.ConnectableDevice;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbyy;

import h.p.o.l.o.repleh.sretho.fs.testActivity_Lg;

import app.remote.RokuRemoteActivity;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.logging.Level;

import javax.net.ssl.HttpsURLConnection;

import w.a.l.AppsListSamsung;

/**
 * Runnable whose action is selected by the opcode passed at construction.
 */
public final class ResultCallback implements Runnable {

    /**
     * Selects the branch of `run` and `toString`. Values 0 to 28 have their own cases; any other
     * byte value, including negatives, goes to the default branch.
     */
    private final byte opcode;
    /**
     * Object the job acts on; its type depends on the opcode. A mismatched type fails with
     * ClassCastException only when `run` reaches the cast.
     */
    private final Object target;
    /**
     * Not final because the opcode-12 worker stores each task here while it runs and clears it
     * afterwards, which is what lets `toString` report the running task.
     */
    private Object payload;

    
    /**
     * Stores the first object as `payload` and the second as `target`.
     */
    public ResultCallback(Object obj1, Object obj2, byte opcode) {
        this.opcode = opcode;
        this.payload = obj1;
        this.target = obj2;
    }

    /**
     * Takes the target before the payload, the reverse of the other two-object constructor.
     * Callers must match this order to the branch they select.
     */
    public ResultCallback(byte opcode, Object obj1, Object obj2, boolean flag) {
        this.opcode = opcode;
        this.payload = obj2;
        this.target = obj1;
    }
    
    /**
     * Builds the queue worker for a SequentialExecutor. `payload` starts null and is only filled
     * while `drainQueue` runs a task.
     */
    public ResultCallback(SequentialExecutor executor) {
        this.opcode = 12;
        this.target = executor;
    }

    /**
     * Claims the executor, then runs queued tasks one at a time until the queue is empty. The
     * claim step marks the executor RUNNING (state 4) and counts the run. Polling and the switch
     * back to IDLE (state 1) both happen under the queue lock.
     */
    private final void drainQueue() {
        // `started` makes the claim step run only on the first pass through the loop, so
        // `runCount` rises by one per drain rather than once per task.
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) this.target).queue) {
                    if (!started) {
                        SequentialExecutor executor = (SequentialExecutor) this.target;
                        // If the executor is already RUNNING, this worker returns without polling.
                        // The worker that holds the claim keeps draining.
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount += 1;
                        executor.state = 4;
                        started = true;
                    }
                    // Polling and resetting the state to 1 share one lock hold. Finding the queue
                    // empty and marking the executor idle therefore happen as one step.
                    this.payload = (Runnable) ((SequentialExecutor) this.target).queue.poll();
                    if (this.payload == null) {
                        ((SequentialExecutor) this.target).state = 1;
                        return;
                    }
                }
                // `Thread.interrupted()` clears the flag before each task, so a task does not see
                // an interrupt aimed at the worker. The flag is remembered here and restored in
                // the outer finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException err) {
                    // A RuntimeException from a task is logged and the loop moves on to the next
                    // task. An Error is not caught here; it reaches opcode 12 in `run`, which
                    // resets the state.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.payload), err);
                } finally {
                    // Clearing the task makes `toString` show the executor state again instead of
                    // a task that has finished.
                    this.payload = null;
                }
            }
        } finally {
            // Re-asserts an interrupt seen during any task, so the thread's owner still observes
            // it after the worker returns.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
    
    /**
     * Builds a FetchRequest from the task's fields and skips the fetch when the view already
     * carries the expected tag. It then fetches and decides from the result codes whether to
     * enqueue the request. Any exception is logged and reported rather than thrown.
     */
    private final void fetchContentOnUiThread() {
        ContentFetchTask task = (ContentFetchTask) target;
        View view = (View) payload;

        try {
            // Copies the task's indices, depth, limit, offset and flags into a new request, so
            // later changes to the task do not alter this fetch.
            FetchRequest request = new FetchRequest(task.contentId, task.startIndex, task.endIndex,
                    task.maxDepth, task.depth, task.limit, task.offset, task.flags);

            Context context = null;
            ContextManager manager = AppContext.INSTANCE.contextManager;
            // Only the context reference is read under the manager's lock; the work that follows
            // runs outside it.
            synchronized (manager.lock) {
                ActivityRef ref = (ActivityRef) manager.activityRef;
                if (ref != null) {
                    context = ref.context;
                }
            }

            if (context != null) {
                String expectedTag = task.expectedTag;
                // The skip check applies only when a context exists and `expectedTag` is
                // non-empty. For example, if `expectedTag` is "a" and the view's tag under the
                // resolved id is "a", nothing is fetched.
                if (!TextUtils.isEmpty(expectedTag)) {
                    Resources resources = context.getResources();
                    FlagKey<String> flag = Flags.tagIdName;
                    // The view id is looked up by name, taken from a flag value, among the "id"
                    // resources of the app's own package. It is not a compile-time constant.
                    int id = resources.getIdentifier(
                            (String) FlagsHolder.instance.registry.getValue(flag), "id", context.getPackageName());
                    String resolvedTag = (String) view.getTag(id);
                    if (resolvedTag != null && resolvedTag.equals(expectedTag)) {
                        return;
                    }
                }
            }

            // The fetch runs first; `release()` is called right after it and before the result is
            // examined.
            ResultHolder result = task.fetch(view, request);
            request.release();
            // When both `code` and `extra` are 0, the result needs no follow-up and nothing is
            // queued.
            if (result.code == 0 && result.extra == 0) {
                return;
            }

            // With `extra` at 0, two further cases stop the request: a depth of 0, or an equal
            // request already pending.
            if (result.extra == 0) {
                if (request.depth == 0) {
                    return;
                }

                ContentQueue queue = task.queue;
                synchronized (queue.lock) {
                    // `LinkedList.contains` compares with `equals`, so a duplicate request is
                    // detected by value, not by identity. The check holds the queue's lock.
                    if (((LinkedList) queue.pending).contains(request)) {
                        return;
                    }
                }
            }

            // Worked case: `code` 1, `extra` 0, `depth` 2 and no equal request pending reaches
            // this line. Any non-zero `extra` also reaches it directly.
            task.queue.add(request);
        } catch (Exception e) {
            int logLevel = AppLogger.LOG_LEVEL;
            // The exception is both logged and passed to the error reporter. The calling thread
            // continues, and no request is queued.
            AppLogger.error("Exception in fetchContentOnUIThread", e);
            AppContext.INSTANCE.errorReporter.report("ContentFetchTask.fetchContent", e);
        }
    }


    /**
     * Closes the client's socket if one exists. An IOException from closing goes to the client's
     * error handler, with `payload` as the client argument.
     */
    private final void closeWriter() {
        WebSocketClient client = (WebSocketClient) target;
        try {
            if (WebSocketClient.getSocket(client) != null) {
                WebSocketClient.getSocket(client).close();
            }
        } catch (IOException err) {
            client.onWebsocketError((WebSocketClient) payload, err);
        }
    }

    /**
     * Loops on a blocking `take()` from the write queue, writing and flushing each buffer, until
     * the thread is interrupted.
     */
    private final void writeQueuedBuffers() throws IOException {
        WebSocketClient client = (WebSocketClient) this.target;

        try {
            while (!Thread.interrupted()) {
                // Writes `array()` from index 0 to `limit()`. Each buffer must therefore be
                // array-backed, with its data starting at the array's first byte.
                ByteBuffer buffer = (ByteBuffer) WebSocketClient.getWriteQueue(client).buffers.take();
                WebSocketClient.getOutputStream(client).write(buffer.array(), 0, buffer.limit());
                WebSocketClient.getOutputStream(client).flush();
            }
        } catch (InterruptedException err) {
            // After an interrupt, the buffers still queued are written once through the iterator
            // without blocking. Iterating does not remove them from the queue.
            LinkedBlockingQueue<ByteBuffer> remaining = WebSocketClient.getWriteQueue(client).buffers;
            for (Iterator<ByteBuffer> it = remaining.iterator(); it.hasNext(); ) {
                ByteBuffer buffer = it.next();
                WebSocketClient.getOutputStream(client).write(buffer.array(), 0, buffer.limit());
                WebSocketClient.getOutputStream(client).flush();
            }
            // `take()` clears the interrupt flag when it throws, so it is set again here for the
            // caller.
            Thread.currentThread().interrupt();
        }
    }

    
    /**
     * Dispatches on the opcode, casting `target` and `payload` to that branch's types. Every
     * branch returns, and each one that throws does so from its own code.
     */
    @Override
    public final void run() {
        byte opcode = this.opcode;
        Object target = this.target;
        switch (opcode) {
            case 0: {
                // Opcode 0 delivers a completed future to a ValueCallback as either success or
                // failure.
                ValueCallback callback = (ValueCallback) target;
                SignalFuture future = (SignalFuture) this.payload;

                // FailedFuture offers a fast path that reads the stored cause directly. If that
                // cause is null, control falls through to the normal `getDone` path.
                if (future instanceof FailedFuture) {
                    Throwable cause = ((FailedFuture) future).getException();
                    if (cause != null) {
                        callback.onFailure(cause);
                        return;
                    }
                }

                Object result;
                try {
                    result = Futures.getDone(future);
                } catch (ExecutionException err) {
                    // The ExecutionException is unwrapped, so the callback receives the original
                    // failure. Any other throwable from `getDone` is passed on unchanged.
                    callback.onFailure(err.getCause());
                    return;
                } catch (Throwable err) {
                    callback.onFailure(err);
                    return;
                }

                // Reached only when `getDone` returned a value. An exception thrown by `onSuccess`
                // itself is not caught here.
                callback.onSuccess(result);
                return;
            }

            case 1:
                ((DeviceEvent) this.target).dispatcher.notifyError(((DeviceEvent) this.target).executor, (Exception) this.payload);
                return;

            case 2: {
                PopupPosition position = (PopupPosition) this.payload;
                PopupController controller = (PopupController) this.target;

                // The disconnect listener is notified first, whatever happens to the popup
                // position afterwards.
                Device2 device = controller.device;
                if (device != null) {
                    DeviceListener listener = device.listener;
                    if (listener != null) {
                        listener.onDeviceDisconnected(device);
                    }
                }

                View anchor = (View) controller.anchorView;
                // The position is applied only while the anchor view is attached to a window,
                // shown by a non-null window token.
                if (anchor != null && anchor.getWindowToken() != null) {
                    if (!position.isAnchored()) {
                        if (position.anchorView != null) {
                            // An unanchored position that still has an anchor view is recomputed
                            // at offset 0, 0 before it becomes current. One with no anchor view is
                            // dropped.
                            position.reposition(0, 0, false, false);
                            controller.currentPosition = position;
                        }
                    } else {
                        controller.currentPosition = position;
                    }
                }

                // The pending task is cleared on every path, so the controller can schedule
                // another.
                controller.pendingTask = null;
                return;
            }

            case 3: {
                Object contextObj = this.target;
                Object managerObj = this.payload;
                try {
                    // The variant that takes a reason string is preferred when it was found;
                    // otherwise the three-argument form is used.
                    if (ActivityRecreator.stopWithReason != null) {
                        ActivityRecreator.stopWithReason.invoke(managerObj, contextObj, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.stopLegacy.invoke(managerObj, contextObj, Boolean.FALSE);
                    }
                } catch (RuntimeException err) {
                    // Only an exception whose class is exactly RuntimeException and whose message
                    // starts with "Unable to stop" is rethrown. Subclasses and all other failures
                    // are swallowed.
                    if (err.getClass() == RuntimeException.class
                            && err.getMessage() != null
                            && err.getMessage().startsWith("Unable to stop")) {
                        throw err;
                    }
                } catch (Throwable err) {
                    // Any other throwable is logged under the ActivityRecreator tag, and the
                    // branch returns normally.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", err);
                }
                return;
            }

            case 4: {
                AppsListSamsung samsungAppsList = (AppsListSamsung) this.target;
                // Opcode 4 appends one app item to the list adapter.
                samsungAppsList.adapter.add((SamsungAppItem) this.payload);
                return;
            }

            case 5: {
                // Opcode 5 starts the change animations for one batch of ChangeInfo entries, then
                // discards the batch.
                ItemAnimator animator = (ItemAnimator) this.target;
                ArrayList<ChangeInfo> changes = (ArrayList<ChangeInfo>) this.payload;
                int size = changes.size();
                for (int i = 0; i < size; i++) {
                    ChangeInfo changeInfo = changes.get(i);

                    ArrayList<ViewHolder2> animating = animator.animatingViews;
                    long duration = animator.duration;

                    ViewHolder2 oldHolder = changeInfo.oldHolder;
                    View oldView = oldHolder == null ? null : oldHolder.itemView;

                    ViewHolder2 newHolder = changeInfo.newHolder;
                    View newView = newHolder != null ? newHolder.itemView : null;

                    if (oldView != null) {
                        // The old view keeps its current position as the start and slides by the
                        // distance between the two positions.
                        ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(duration);
                        animating.add(changeInfo.oldHolder);
                        // Worked case: `fromX` 10 and `toX` 40 give translationX 30; `fromY` 5 and
                        // `toY` 5 give translationY 0.
                        oldAnimator.translationX(changeInfo.toX - changeInfo.fromX);
                        oldAnimator.translationY(changeInfo.toY - changeInfo.fromY);
                        // The old view fades to alpha 0 while moving. Its listener gets opcode
                        // byte 0, and the new view's listener gets 1.
                        oldAnimator.alpha(0f).setListener(
                                new ChangeAnimationListener(animator, changeInfo, oldAnimator, oldView, (byte) 0))
                                .start();
                    }

                    if (newView != null) {
                        ViewPropertyAnimator newAnimator = newView.animate();
                        // Each holder is added to `animatingViews` as its animation is set up,
                        // before `start()`.
                        animating.add(changeInfo.newHolder);
                        // The new view animates to translation 0 and alpha 1 over the same
                        // duration as the old one, so it settles at its layout position.
                        newAnimator.translationX(0f).translationY(0f).setDuration(duration).alpha(1f)
                                .setListener(new ChangeAnimationListener(animator, changeInfo, newAnimator, newView, (byte) 1))
                                .start();
                    }
                }

                // The list is emptied and then removed from `pendingChanges`. Removal still works
                // because ArrayList `remove(Object)` matches by `equals`, and an emptied list can
                // equal another empty list.
                changes.clear();
                animator.pendingChanges.remove(changes);
                return;
            }

            case 6: {
                TaskHolder holder = (TaskHolder) this.target;
                Uri uri = (Uri) this.payload;
                try {
                    // Opcode 6 builds a RemoteEndpoint from a URI: the host becomes an address,
                    // the path becomes the service name, and the fragment becomes the service
                    // type.
                    int port = uri.getPort();
                    // 6465 is replaced by the neighbouring port 6466
                    if (port == 6465) port = 6466;

                    // `getByName` may perform a blocking DNS lookup. An unresolvable host is
                    // passed to the owner's ErrorListener instead of producing an endpoint.
                    InetAddress address = InetAddress.getByName(uri.getHost());
                    String serviceName = uri.getPath();
                    String serviceType = uri.getFragment();

                    RemoteEndpoint endpoint = new RemoteEndpoint(address, port, serviceName, serviceType);
                    holder.onEndpointFound(endpoint);
                } catch (UnknownHostException err) {
                    err.printStackTrace();
                    ((ErrorListener) holder.owner).onError(err);
                }
                return;
            }

            case 7: {
                // Opcode 7 adds a found device to the shared static adapter and hides the empty
                // and status views. It then notifies the adapter again.
                DeviceListScreen.deviceAdapter.add((DeviceInfo) this.payload);
                DeviceListScreen.deviceListView.setAdapter(DeviceListScreen.deviceAdapter);
                DeviceListScreen.deviceAdapter.notifyDataSetChanged();
                DeviceListScreen.emptyView.setVisibility(View.GONE);
                DeviceListScreen.statusView.setVisibility(View.GONE);
                DeviceListScreen.deviceAdapter.notifyDataSetChanged();

                DeviceInfo device = (DeviceInfo) ((TaskRunner2) this.target).target;
                // The analytics property and event are recorded only when the description contains
                // one of the two literal spellings. Both use the same key, with the description as
                // the item id.
                if (device.description.contains("Roku") || device.description.contains("ROKU")) {
                    Bundle bundle = new Bundle();
                    device.analytics.setProperty("ROKU_TV_Listed", device.description);
                    bundle.putString("item_id", device.description);
                    device.analytics.logEvent("ROKU_TV_Listed", bundle);
                }
                return;
            }

            case 8: {
                // Opcode 8 drains the request's queue, then, under both locks, sends the request
                // if it is still registered and trims the set.
                PendingRequest incomingRequest = (PendingRequest) this.payload;
                incomingRequest.queue.drain();

                // The locks nest with the request's lock outside and the ActiveRequests monitor
                // inside.
                synchronized (incomingRequest.lock) {
                    synchronized ((ActiveRequests) this.target) {
                        RequestSet requests = ((ActiveRequests) this.target).requests;
                        // Membership is tested with a fresh key at NORMAL priority, so a match
                        // depends on how RequestKey defines equality.
                        if (requests.entries.contains(new RequestKey(incomingRequest, Priorities.NORMAL))) {
                            ActiveRequests active = (ActiveRequests) this.target;
                            PendingRequest req = (PendingRequest) this.payload;
                            active.getClass();
                            try {
                                // Any throwable from `sendTo` is wrapped in RequestFailure. That
                                // exception leaves both locks and skips `trimRequests`.
                                req.sendTo(active.target, 5);
                            } catch (Throwable err) {
                                throw new RequestFailure(err);
                            }
                        }
                        ((ActiveRequests) this.target).trimRequests();
                    }
                }
                return;
            }

            case 9: {
                // Opcode 9 runs a task on an executor thread, optionally under a strict-mode
                // policy.
                ExecutorOptions execOptions = (ExecutorOptions) this.target;
                if (execOptions.strictModeEnabled) {
                    // With this policy, any network call on this thread stops the process
                    // (penaltyDeath). The policy stays on the thread after the task ends.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.payload).run();
                } catch (Throwable err) {
                    // Level 6 is `Log.ERROR`. The throwable is swallowed in all cases and only
                    // logged when that level is enabled for the tag.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", err);
                    }
                }
                return;
            }

            // Opcode 10 hands the resolved service in `target` to the callback in `payload`.
            case 10:
                ((ServiceCallback) this.payload).onServiceResolved((ResolvedService) this.target);
                return;

            // Opcode 11 sends a POST to the URL built in `payload` and collects the response body
            // into the activity's `outputBuffer`.
            case 11: {
                HttpURLConnection connection = null;
                OutputStream output = null;
                InputStream input = null;
                RokuRemoteActivity remote = (RokuRemoteActivity) this.target;
                try {
                    URL url = new URL(((StringBuilder) this.payload).toString());
                    // Any protocol other than "http", matched case-insensitively, is treated as
                    // HTTPS.
                    if (!url.getProtocol().equalsIgnoreCase("http")) {
                        connection = (HttpsURLConnection) url.openConnection();
                    } else {
                        connection = (HttpURLConnection) url.openConnection();
                    }

                    connection.setRequestProperty("User-Agent", "Roku");
                    // Connecting and each read may each wait up to 6000 ms before an IOException
                    // ends the request.
                    connection.setConnectTimeout(6000);
                    connection.setReadTimeout(6000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);

                    byte[] bytes = "".getBytes(StandardCharsets.UTF_8);
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                    // The request is declared as UTF-8 JSON, and `connect()` opens the link before
                    // the body is written.
                    connection.connect();

                    output = new BufferedOutputStream(connection.getOutputStream());
                    output.write(bytes);

                    input = connection.getInputStream();
                    byte[] buffer = new byte[4096];
                    // `read` returns the byte count, which is stored in `lastKeyCode`, and the
                    // loop ends at -1. For example, a 5000-byte body may arrive as chunks of 4096
                    // and 904. `outputBuffer` is created only when null, so earlier content is
                    // kept and appended to.
                    while ((remote.lastKeyCode = input.read(buffer)) > 0) {
                        if (remote.outputBuffer == null) {
                            remote.outputBuffer = new ByteArrayOutputStream();
                        }
                        remote.outputBuffer.write(buffer, 0, remote.lastKeyCode);
                    }
                } catch (IOException e) {
                    // A failure is only printed; no retry happens, and any bytes already buffered
                    // stay in `outputBuffer`.
                    e.printStackTrace();
                } finally {
                    // Each resource is closed in its own step, so a failure while closing one does
                    // not stop the others from being closed or disconnected.
                    if (output != null) {
                        try {
                            output.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (input != null) {
                        try {
                            input.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                return;
            }

            // Opcode 12 is the SequentialExecutor worker.
            case 12:
                try {
                    drainQueue();
                } catch (Error err) {
                    // On an Error, the executor is reset to IDLE (1) under the queue lock before
                    // the Error is rethrown. A later submission can then start a fresh worker.
                    synchronized (((SequentialExecutor) this.target).queue) {
                        ((SequentialExecutor) this.target).state = 1;
                    }
                    throw err;
                }
                return;

            case 13: {
                // Opcode 13 resolves a discovered NSD service; the resolve listener wraps this
                // runnable and the controller.
                NsdController controller = (NsdController) ((NsdDiscoveryListener2) this.target).serviceKey;
                NsdServiceInfo serviceInfo = (NsdServiceInfo) this.payload;
                // `this` is passed in, so later resolve callbacks can reach the same target and
                // payload.
                MultiRoleAdapter resolveListener = new MultiRoleAdapter(this);
                NsdResolveListener nsdResolveListener = new NsdResolveListener(controller, resolveListener);
                controller.nsdManager.resolveService(serviceInfo, nsdResolveListener);
                return;
            }

            case 14: {
                // Opcode 14 passes the completions to the event's executor, wrapped in a
                // DispatchRunnable2 with opcode byte 1.
                TaskOwner owner = (TaskOwner) ((TaskHolder) this.target).owner;
                DeviceEvent event = owner.event;
                CompletionInfo[] completions = (CompletionInfo[]) this.payload;
                event.executor.execute(
                        new DispatchRunnable2((byte) 1, event, completions, false));
                return;
            }

            case 15: {
                // SSDP search for Roku devices; replies are forwarded to the handler for three seconds
                DiscoveryHandler handler = (DiscoveryHandler) ((TaskHolder) this.target).owner;
                // The activity supplies the application context used to reach the Wi-Fi service.
                // If that service is unavailable, the search is skipped.
                BaseActivity activity = (BaseActivity) this.payload;
                WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService("wifi");
                if (wifiManager != null) {
                    // Android filters multicast packets on Wi-Fi unless a multicast lock is held.
                    // The lock is held across sending and receiving.
                    WifiManager.MulticastLock multicastLock = wifiManager.createMulticastLock("The Lock");
                    multicastLock.acquire();
                    try {
                        InetAddress address = InetAddress.getByName("239.255.255.250");
                        // The socket binds local port 1900 and is kept in a static field on
                        // TaskHolder rather than a local variable.
                        TaskHolder.discoverySocket = new DatagramSocket(1900);
                        TaskHolder.discoverySocket.setReuseAddress(true);
                        // A standard SSDP M-SEARCH sent to the multicast group on port 1900, with
                        // MX 5 and the search target given in ST.
                        byte[] msearchData = "M-SEARCH * HTTP/1.1\r\nHOST: 239.255.255.250:1900\r\nMAN: \"ssdp:discover\"\r\nMX: 5\r\nST: roku:ecp\r\n\r\n".getBytes();
                        DatagramPacket packet = new DatagramPacket(msearchData, msearchData.length, address, 1900);
                        TaskHolder.discoverySocket.send(packet);
                        long startTime = System.currentTimeMillis();
                        long elapsedTime = System.currentTimeMillis();
                        while (elapsedTime - startTime < 3000L) {
                            DatagramPacket response = new DatagramPacket(new byte[1024], 1024);
                            // The timeout shrinks to the time remaining in the 3000 ms window. For
                            // example, after 1200 ms the next receive waits at most 1800 ms.
                            TaskHolder.discoverySocket.setSoTimeout((int) (3000L - (elapsedTime - startTime)));
                            // When the window runs out, receive throws SocketTimeoutException.
                            // That is an IOException, so the catch below ends the loop.
                            TaskHolder.discoverySocket.receive(response);
                            // `responseRaw` covers the whole 1024-byte buffer, while
                            // `responseText` covers only the bytes received. The handler gets the
                            // raw form and DeviceInfo gets the trimmed one.
                            String responseRaw = new String(response.getData());
                            String responseText = new String(response.getData(), 0, response.getLength());
                            String host = response.getAddress().getHostAddress();
                            response.getPort();
                            // A DeviceInfo is created for each reply from its host address and
                            // text; this branch keeps no reference to it.
                            new DeviceInfo(host, responseText, activity);
                            Message message = handler.obtainMessage();
                            Bundle bundle = new Bundle();
                            bundle.putString("response", responseRaw);
                            message.setData(bundle);
                            handler.sendMessage(message);
                            elapsedTime = System.currentTimeMillis();
                        }
                    } catch (UnknownHostException ex) {
                        ex.printStackTrace();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    } finally {
                        // The socket is closed in every outcome, including timeout.
                        if (TaskHolder.discoverySocket != null) {
                            TaskHolder.discoverySocket.close();
                        }
                    }
                    // Released after the try block completes; both catches return control here.
                    multicastLock.release();
                }
                return;
            }

            case 16:
                // The thread is renamed with its id, so each writer thread can be told apart in
                // thread dumps.
                Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());
                try {
                    writeQueuedBuffers();
                } catch (IOException err) {
                    // A write failure goes to the client's error handler. `closeWriter` then runs
                    // in every outcome, including an interrupt.
                    WebSocketClient.handleWriteError((WebSocketClient) this.target, err);
                } finally {
                    closeWriter();
                }
                return;

            case 17: {
                // Opcode 17 removes a lost TV from the list, using its IP address as the key.
                testActivity_Lg activityRef = (testActivity_Lg) this.target;
                ConnectableDevice connectableDevice = (ConnectableDevice) this.payload;
                String ipAddress = connectableDevice.getIpAddress();

                HashMap<String, TvDeviceEntry> devicesById = activityRef.devicesById;
                // An IP that is not in the map is ignored, and the adapter is only notified when
                // an entry was removed.
                if (devicesById.containsKey(ipAddress)) {
                    TvDeviceEntry entry = devicesById.remove(ipAddress);
                    activityRef.devices.remove(entry);
                    activityRef.adapter.notifyDataSetChanged();
                }
                return;
            }

            case 18: {
                // Opcode 18 finishes a sign-in attempt. It forwards either the account accessor
                // and scopes or a failing ConnectionResult, then releases the coordinator.
                SignInCoordinator coordinator = (SignInCoordinator) this.target;
                SignInResult signInResult = (SignInResult) this.payload;
                ConnectionResult connectionResult = signInResult.connectionResult;
                String TAG = "SignInCoordinator";
                if (connectionResult.isSuccess()) {
                    ResolveAccountResponse resolveResponse = signInResult.resolveResponse;
                    ModifierUtils.requireNonNull(resolveResponse);
                    ConnectionResult resolveResult = resolveResponse.connectionResult;
                    // The sign-in succeeded but account resolution failed. This is logged as a
                    // what-a-terrible-failure report, and the resolve result becomes the reported
                    // outcome.
                    if (!resolveResult.isSuccess()) {
                        String resultStr = String.valueOf(resolveResult);
                        StringBuilder sb = new StringBuilder();
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(resultStr);
                        String message = sb.toString();
                        Exception err = new Exception();
                        Log.wtf(TAG, message, err);
                        coordinator.dispatcher.notifyTarget(resolveResult);
                        // The release happens here on the early return and otherwise at the end,
                        // so it runs once on every path that returns normally.
                        coordinator.releaser.release();
                        return;
                    }

                    ChannelDispatcher dispatcher = coordinator.dispatcher;
                    IBinder accessorBinder = resolveResponse.accountAccessor;
                    Callback7 accountAccessor;
                    if (accessorBinder == null) {
                        accountAccessor = null;
                    } else {
                        // `queryLocalInterface` returns the local object when the binder lives in
                        // this process. Otherwise a proxy is built around the binder for the same
                        // interface name.
                        IInterface localInterface = accessorBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (localInterface instanceof Callback7) {
                            accountAccessor = (Callback7) localInterface;
                        } else {
                            accountAccessor = new BinderInterfaceProxy(accessorBinder,
                                    "com.google.android.gms.common.internal.IAccountAccessor", (byte) 1);
                        }
                    }
                    Set<Object> scopes = coordinator.requestedScopes;
                    dispatcher.getClass();
                    String TAG2 = "GoogleApiManager";
                    // Both the accessor and the scopes must be non-null. They are stored on the
                    // dispatcher even while it is inactive.
                    if (accountAccessor != null && scopes != null) {
                        dispatcher.callback = accountAccessor;
                        dispatcher.pending = scopes;
                        // `onSignInSuccess` is called immediately only while the dispatcher is
                        // active.
                        if (dispatcher.active) {
                            ((ClientConnectable) dispatcher.scheduler).onSignInSuccess(accountAccessor, scopes);
                        }
                    } else {
                        String errMsg = "Received null response from onSignInSuccess";
                        Exception err = new Exception();
                        Log.wtf(TAG2, errMsg, err);
                        // A missing accessor or scope set is reported as a new ConnectionResult
                        // built with code 4.
                        dispatcher.notifyTarget(new ConnectionResult(4, null, null));
                    }
                } else {
                    // An unsuccessful sign-in passes its own ConnectionResult through unchanged.
                    coordinator.dispatcher.notifyTarget(connectionResult);
                }
                coordinator.releaser.release();
                return;
            }

            case 19: {
                // Opcode 19 reports the error event and then answers the callback with that event
                // and an empty list.
                ResultCallback4 callbackHandler = (ResultCallback4) this.target;
                EventReporter eventReporter = (EventReporter) this.payload;
                ResultEvent encodeEvent =  ResultCodes.ERROR_EVENT;
                // The report happens before `onResult`, so the event is recorded even if the
                // callback throws.
                eventReporter.reportEvent(24, 9, encodeEvent);
                Object resultList = Results.DEFAULT_INFO;
                callbackHandler.onResult(encodeEvent, ListConstants.EMPTY_LIST);
                return;
            }

            case 20: {
                // Opcode 20 queues a RenderTask carrying the scale parameters on the renderer's
                // queue.
                RendererHolder holder2 = (RendererHolder) this.payload;
                ScaleParams scaleParams = (ScaleParams) this.target;
                SurfaceCallbackAdapter adapter2 = (SurfaceCallbackAdapter) holder2.renderer;
                adapter2.getClass();
                RenderTask task = new RenderTask(scaleParams, (byte) 27);
                RenderQueue renderQueue = adapter2.renderer.queue;
                // The task is queued under 25 and the queue is flushed right away, instead of
                // waiting for a later flush.
                renderQueue.enqueue(25, task);
                renderQueue.flush();
                return;
            }

            case 21: {
                // Opcode 21 delivers an error result to the listener held in the encoder's
                // serializer field.
                EventReporter eventReporter2 = (EventReporter) this.payload;
                ResultEvent errorEvent = (ResultEvent) this.target;
                BillingListener befListener = (BillingListener) eventReporter2.encoder.serializer;
                JsonEncoder encoder = eventReporter2.encoder;
                // With no listener set, the result is dropped and only a warning is logged.
                if (befListener != null) {
                    ((BillingListener) encoder.serializer).onResult(errorEvent, null);
                } else {
                    BillingLog.warn("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }

            case 22: {
                // Opcode 22 starts an install if consent is granted; otherwise it requests
                // consent.
                ExecutorHolder executorHolder = (ExecutorHolder) this.target;
                InstallRequest installRequest = (InstallRequest) this.payload;
                AppContext ctx = AppContext.INSTANCE;
                ConsentChecker consentChecker = ctx.consentChecker;
                Context context = installRequest.context;
                // On the consent path nothing is executed here; the install runnable is only
                // submitted when `isGranted` returns true.
                if (!consentChecker.isGranted(context, installRequest.key, installRequest.options)) {
                    ctx.consentChecker.requestConsent(context, installRequest.key, installRequest.options);
                } else {
                    executorHolder.execute(new InstallRunnable(installRequest, (byte) 3));
                }
                return;
            }

            case 23: {
                // Opcode 23 prepares the session, then either reschedules this same runnable or
                // flushes a pending update.
                PlaybackSession playbackSession = (PlaybackSession) this.payload;
                playbackSession.prepare();
                // On the main thread this runnable is handed back to the session's scheduler
                // rather than flushing here.
                if (SubtitleDecoderFactory.isMainThread()) {
                    playbackSession.getScheduler().schedule(this);
                    return;
                } else {
                    PendingUpdate renderView = (PendingUpdate) this.target;
                    // A timestamp of 0 means nothing is pending. It is reset before the flush, so
                    // a timestamp of 1500 leads to exactly one flush and a second run does
                    // nothing.
                    boolean hasPending = renderView.timestamp != 0L;
                    renderView.timestamp = 0L;
                    if (hasPending) {
                        renderView.flush();
                        return;
                    }
                    return;
                }
            }

            case 24: {
                // Opcode 24 runs the script in `target` in the owner's WebView. The null callback
                // means any result is discarded.
                WebView webView = ((WebViewOwner) ((ScriptRequest) this.payload).target).webView;
                webView.evaluateJavascript((String) this.target, null);
                return;
            }

            case 25:
                // Opcode 25 runs the content fetch on the UI thread.
                fetchContentOnUiThread();
                return;

            case 26: {
                // Opcode 26 propagates cancellation: if the task was cancelled, the future is
                // cancelled with interruption allowed; otherwise nothing happens.
                CancellableTask cancellableTask = (CancellableTask) this.target;
                SignalFuture signalFuture = (SignalFuture) this.payload;
                if (cancellableTask.isCancelled()) {
                    signalFuture.cancel(true);
                }
                return;
            }

            case 27: {
                ScriptWebView scriptWebView = (ScriptWebView) this.payload;
                String script = (String) this.target;

                // Probe once whether evaluateJavascript can be used, else fall back to a javascript: URL
                boolean supportedJsMethod = true;
                // The probe result is cached in a static field under the Checks class lock. Only
                // the first caller probes, and later callers read the cached flag.
                synchronized (Checks.class) {
                    if (Checks.javascriptSupported == null) {
                        try {
                            scriptWebView.evaluateJavascript("(function(){})()", null);
                            Checks.javascriptSupported = true;
                        } catch (IllegalStateException e) {
                            supportedJsMethod = false;
                            Checks.javascriptSupported = false;
                        }
                    } else {
                        supportedJsMethod = Checks.javascriptSupported;
                    }
                }

                // When `evaluateJavascript` threw IllegalStateException during the probe, the
                // script is loaded as a "javascript:" URL instead.
                if (supportedJsMethod) {
                    scriptWebView.evaluateJavascript(script, null);
                } else {
                    scriptWebView.loadUrl("javascript:".concat(script));
                }
                return;
            }

            case 28: {
                // Opcode 28 loads the URL in `target` through the holder's wrapper, and does
                // nothing while the wrapper is null.
                WebViewHolder webViewHolder = (WebViewHolder) this.payload;
                String url = (String) this.target;
                WrapperContext wrapperContext = webViewHolder.wrapper;
                if (wrapperContext != null) {
                    wrapperContext.loadUrl(url);
                }
                return;
            }
                
            // Any opcode without its own case launches the ad overlay in `payload`, using the
            // field read from `target`.
            default: {
                OverlayLauncher launcher = AppContext.INSTANCE.overlayLauncher;
                OverlayLauncher.launch(((zzbyy) this.target).a, (AdOverlayInfoParcel) this.payload, true, null);
                return;
            }
        }
    }

    /**
     * Gives a readable form for opcodes 0 and 12; every other opcode uses Object's default.
     */
    @Override
    public final String toString() {
        byte opcode = this.opcode;
        Object target = this.target;

        switch (opcode) {
            case 0:
                // Builds a one-entry ToStringBuilder chain: a new node holding the callback is
                // linked after the current tail and becomes the tail.
                ToStringBuilder helper = new ToStringBuilder(ResultCallback.class.getSimpleName());
                ValueCallback callback = (ValueCallback) target;
                ToStringNode node = new ToStringNode((byte) 6);
                ((ToStringNode) helper.tail).next = node;
                helper.tail = node;
                node.value = callback;
                return helper.toString();

            case 12:
                // While a task runs, its own `toString` is shown, for example
                // "SequentialExecutorWorker{running=Task1}".
                Runnable current = (Runnable) this.payload;
                if (current != null) {
                    return "SequentialExecutorWorker{running=" + current + "}";
                }

                StringBuilder state = new StringBuilder("SequentialExecutorWorker{state=");
                // State codes 1 to 4 map to names; for example, state 2 yields
                // "SequentialExecutorWorker{state=QUEUING}". Any other value prints "null".
                int s = ((SequentialExecutor) target).state;
                String stateString;
                if (s == 1) {
                    stateString = "IDLE";
                } else if (s == 2) {
                    stateString = "QUEUING";
                } else if (s == 3) {
                    stateString = "QUEUED";
                } else if (s == 4) {
                    stateString = "RUNNING";
                } else {
                    stateString = "null";
                }
                state.append(stateString);
                state.append("}");
                return state.toString();

            default:
                // Opcodes other than 0 and 12 have no custom form.
                return super.toString();
        }
    }
}
