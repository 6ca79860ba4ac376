/*
 * Runs one of many unrelated background jobs, chosen by the kind byte given at construction,
 * against a target object whose required type depends on that kind. Each branch casts target to
 * the type it expects, so a kind paired with the wrong target fails with ClassCastException when
 * run. Most branches make a single call. The longer ones reset a database column, lazily resolve a
 * feature flag under a lock, read remote-control packets from a socket until it closes, resize a
 * loading window, force-release a timed-out wake lock, look up a method by reflection and drain a
 * queue of events. Two constructors fix the kind at 8 and 9.
 */
package unnamed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.ExtractedText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import renlevia.universal.tv.remote.control.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ArrayBlockingQueue;

public final class TaskDispatcher implements Runnable {

    /**
     * Selects the branch of run(); every value from 0 to 28 has its own case, and any other value,
     * including negative bytes, falls to the default queue-draining branch.
     */
    public final byte kind;
    /**
     * Object the chosen branch acts on; its required type is fixed by kind and is never checked
     * before the cast.
     */
    public final Object target;

    public TaskDispatcher(Object owner, byte kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17: {
                DatabaseHolder databaseHolder = (DatabaseHolder) this.target;
                try {
                    SQLiteDatabase sQLiteDatabase = databaseHolder.openDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("elapsed_time", Long.valueOf(0L));
                    // A null where clause matches every row, so elapsed_time becomes 0 across the
                    // whole raw_events table.
                    sQLiteDatabase.update("raw_events", contentValues, null, null);
                    return;
                } catch (SQLiteException sQLiteException) {
                    LoggerHolder loggerHolder = ((AnalyticsService) databaseHolder.service).loggerHolder;
                    AnalyticsService.ensureInitialized(loggerHolder);
                    loggerHolder.logger.warn(sQLiteException, "Failed to remove elapsed times from raw events table");
                    return;
                }
            }
            case 16: {
                VsyncHolder vsyncHolder = (VsyncHolder) this.target;
                vsyncHolder.choreographer.postVsyncCallback(vsyncHolder);
                return;
            }
            case 12: {
                DisplayTask displayTask = (DisplayTask) this.target;
                // Acts only when the settings are enabled and the device runs API level 32 or
                // higher, and then only if a ready video state and a surface are both present;
                // every other path returns without effect.
                if (displayTask.settings.enabled && Build.VERSION.SDK_INT >= 32) {
                    VideoState videoState = displayTask.state;
                    if (videoState != null && videoState.ready) {
                        SurfaceHolder2 surfaceHolder2 = displayTask.surface;
                        if (surfaceHolder2 != null) {
                            surfaceHolder2.controller.send(10, null).flush();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 8: {
                // Builds a result with code 4 and no other data, then delivers it through the
                // session's messenger.
                ag0 connectionResult = new ag0(4, null, null);
                ((Session) this.target).messenger.deliver(connectionResult);
                return;
            }
            case 14:
                ((ServiceBinder) this.target).connection.disconnect();
                return;
            case 7: {
                // Walks from the packet handler's target, a ServiceHolder, to its client, and
                // disconnects it with a reason made of the client's class name followed by the
                // signed-out text.
                ApiClientInstance apiClientInstance = ((ServiceHolder) ((PacketHandler) this.target).target).client;
                String name = apiClientInstance.getClass().getName();
                ((ClientConnectable) apiClientInstance).disconnect(name.concat(" disconnecting because it was signed out."));
                return;
            }
            case 6:
                ((ServiceHolder) this.target).start();
                return;
            case 22: {
                FeatureFlagHolder featureFlagHolder = (FeatureFlagHolder) this.target;
                // Double-checked initialization: the unlocked null check skips the lock once the
                // flag is resolved, and the second check under LOCK keeps two threads from both
                // creating the shield client.
                if (featureFlagHolder.enabled == null) {
                    synchronized (FeatureFlagHolder.LOCK) {
                        if (featureFlagHolder.enabled == null) {
                            boolean z = false;
                            boolean booleanValue;
                            try {
                                booleanValue = (Boolean) Flags.adShieldEnabled.get();
                            } catch (IllegalStateException e) {
                                booleanValue = false;
                            }
                            // z stays false unless the flag is on and the client is created, so
                            // enabled records whether a client exists, not just the raw flag
                            // value.
                            if (booleanValue) {
                                try {
                                    FeatureFlagHolder.shield = ShieldClientFactory.create(((FeatureFlagHolder) this.target).holder.context, "ADSHIELD");
                                    z = booleanValue;
                                } catch (Throwable th) {
                                    // the flag is reported as off when the client cannot be created
                                }
                            } else {
                                z = booleanValue;
                            }
                            // enabled is assigned before LOCK.open() is called, so anything
                            // released by that call finds the value already resolved.
                            featureFlagHolder.enabled = Boolean.valueOf(z);
                            FeatureFlagHolder.LOCK.open();
                        }
                    }
                    return;
                }
                return;
            }
            case 0: {
                TaskOwner taskOwner = (TaskOwner) this.target;
                Handler handler = taskOwner.handler;
                TaskHolder holder = taskOwner.holder;
                WifiManager.WifiLock wifiLock = taskOwner.lock;
                // The Wi-Fi lock is held and the screen on/off receiver is registered for as long
                // as the read loop runs; both are undone once the loop ends.
                wifiLock.acquire();
                IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
                intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
                Context context = taskOwner.context;
                ScreenReceiver screenReceiver = taskOwner.receiver;
                context.registerReceiver(screenReceiver, intentFilter);
                // Shared 64 KiB buffer; a packet whose header plus payload fits is read in place,
                // while a larger one gets its own array.
                byte[] bArr = new byte[65536];
                // Loops until socket is cleared, which closeConnection is expected to do; the loop
                // itself only breaks out on end of stream.
                while (taskOwner.socket != null) {
                    // The flag picks the protocol on each pass: length-delimited
                    // RemoteControlMessage parsing here, or raw packets with a 4-byte header in
                    // the else branch.
                    if (RemoteEndpoint.isAndroidTv) {
                        try {
                            RemoteControlMessage parseDelimited = RemoteControlMessage.parseDelimited(taskOwner.input);
                            if (parseDelimited != null) {
                                // Each part of a message is checked independently, so a single
                                // message can trigger several replies and updates.
                                if (parseDelimited.hasRemoteConfigure()) {
                                    taskOwner.applyConfigure(parseDelimited.getRemoteConfigure().getPayload());
                                }
                                if (parseDelimited.hasRemoteSetActive()) {
                                    // Answers a set-active request with a set-active message
                                    // carrying code 639, then posts SetActiveTask to the owner's
                                    // handler.
                                    taskOwner.send((RemoteControlMessage) RemoteControlMessage.newBuilder().setRemoteSetActive((RemoteSetActive) RemoteSetActive.newBuilder().setCode(639).build()).build());
                                    ((TaskOwner) holder.owner).handler.post(new SetActiveTask(holder, 0, null, null));
                                }
                                if (parseDelimited.hasRemotePingRequest()) {
                                    int id = parseDelimited.getRemotePingRequest().getId();
                                    // pingCount rises on each ping request; once it passes 2, a
                                    // response echoing the request id is sent and holder.owner's
                                    // pingCount is reset to 0.
                                    int count = taskOwner.pingCount + 1;
                                    taskOwner.pingCount = count;
                                    if (count > 2) {
                                        taskOwner.send((RemoteControlMessage) RemoteControlMessage.newBuilder().setRemotePingResponse((RemotePingResponse) RemotePingResponse.newBuilder().setId(id).build()).build());
                                        ((TaskOwner) holder.owner).pingCount = 0;
                                        if (!RemoteEndpoint.isAndroidTv) {
                                            ((TaskOwner) holder.owner).dispatch(PacketBuffer.PING);
                                        }
                                    }
                                }
                                if (parseDelimited.hasRemoteVoicePayload()) {
                                    ((TaskOwner) holder.owner).handler.post(new ReplyTask(holder, (byte) 1));
                                }
                                if (parseDelimited.hasRemoteImeKeyInject()) {
                                    // Injected text and selection level are kept in static
                                    // TaskOwner fields shared by every instance, and later read to
                                    // build ExtractedText.
                                    if (parseDelimited.getRemoteImeKeyInject().hasText()) {
                                        TaskOwner.text = parseDelimited.getRemoteImeKeyInject().getText();
                                    }
                                    if (parseDelimited.getRemoteImeKeyInject().hasLevel()) {
                                        TaskOwner.selectionLevel = parseDelimited.getRemoteImeKeyInject().getLevel();
                                    }
                                }
                                if (parseDelimited.hasRemoteImeBatchEdit()) {
                                    // A batch edit that has edits pushes the stored text and
                                    // selection out through updateText; one with no edits instead
                                    // posts ReplyTask kind 2 to the owner's handler.
                                    if (parseDelimited.getRemoteImeBatchEdit().getEditCount() > 0) {
                                        ExtractedText extractedText = new ExtractedText();
                                        extractedText.text = TaskOwner.text.getValue();
                                        extractedText.selectionStart = TaskOwner.text.getStart();
                                        extractedText.selectionEnd = TaskOwner.text.getEnd();
                                        holder.updateText(null, false, extractedText, false);
                                    } else {
                                        ((TaskOwner) holder.owner).handler.post(new ReplyTask(holder, (byte) 2));
                                    }
                                }
                                // A show request may replace the stored text; either way, whatever
                                // text is stored is then pushed out with its selection bounds.
                                if (parseDelimited.hasRemoteImeShowRequest()) {
                                    if (parseDelimited.getRemoteImeShowRequest().hasText()) {
                                        TaskOwner.text = parseDelimited.getRemoteImeShowRequest().getText();
                                    }
                                    ExtractedText extractedText2 = new ExtractedText();
                                    extractedText2.text = TaskOwner.text.getValue();
                                    extractedText2.selectionStart = TaskOwner.text.getStart();
                                    extractedText2.selectionEnd = TaskOwner.text.getEnd();
                                    holder.updateText(null, false, extractedText2, false);
                                }
                            } else {
                                // A null message closes the connection and leaves the loop at
                                // once.
                                taskOwner.closeConnection();
                                break;
                            }
                        } catch (Throwable e) {
                            Log.e("AtvRemote.TcpClient", "Packet parser threw an exception", e);
                            taskOwner.closeConnection();
                        }
                    } else {
                        try {
                            InputStream inputStream = taskOwner.input;
                            // 4-byte header; -5 marks the end of the stream
                            int i2 = 0;
                            int remaining = 4;
                            // Repeats read until all 4 header bytes are in, since one read may
                            // return fewer; remaining shrinks by each amount read.
                            while (i2 < 4) {
                                int read = inputStream.read(bArr, i2, remaining);
                                if (read < 0) {
                                    i2 = -5;
                                    break;
                                } else {
                                    i2 += read;
                                    remaining -= read;
                                }
                            }
                            if (-5 != i2) {
                                // payload length is carried in header bytes 2 and 3
                                int length = ((bArr[2] & 255) << 8) | (bArr[3] & 255);
                                int i3 = length + 4;
                                byte[] bArr3;
                                boolean z;
                                // The total is at most 65539, so only a packet over 65536 bytes
                                // gets its own array.
                                if (65536 < i3) {
                                    // The header stays in bArr, so the first 4 bytes of this new
                                    // array remain zero; they are never parsed, because the packet
                                    // is then reported as -2.
                                    bArr3 = new byte[i3];
                                    z = true;
                                } else {
                                    bArr3 = bArr;
                                    z = false;
                                }
                                int i = 0;
                                // Payload is written from offset 4, so header and payload form one
                                // contiguous packet in the buffer.
                                remaining = length;
                                // Reads until the whole payload is in or the stream ends.
                                while (i < length) {
                                    int read = inputStream.read(bArr3, i + 4, remaining);
                                    if (read < 0) {
                                        i = -5;
                                        break;
                                    } else {
                                        i += read;
                                        remaining -= read;
                                    }
                                }
                                if (-5 != i) {
                                    // oversized packets are read but reported as -2
                                    if (z) {
                                        i3 = -2;
                                    }
                                    i2 = i3;
                                } else {
                                    // Ending mid-payload makes i2 -5, which is then handled
                                    // exactly like a clean end of stream.
                                    i2 = i;
                                }
                            }
                            // Three outcomes: -5 closes the connection and leaves the loop; a
                            // non-negative size parses that many bytes from bArr; -2 sends message
                            // 6 with the size code as arg1.
                            if (-5 == i2) {
                                taskOwner.closeConnection();
                                break;
                            } else if (i2 >= 0) {
                                // Copies exactly the packet so the shared buffer can be reused on
                                // the next pass; a negative parse result also sends message 6,
                                // with the packet size as arg1.
                                byte[] copyOf = Arrays.copyOf(bArr, i2);
                                if (taskOwner.packetParser.parsePacket(copyOf) < 0) {
                                    handler.sendMessage(handler.obtainMessage(6, i2, 0));
                                }
                            } else {
                                handler.sendMessage(handler.obtainMessage(6, i2, 0));
                            }
                        } catch (Throwable th2) {
                            Log.e("AtvRemote.TcpClient", "Packet parser threw an exception", th2);
                            taskOwner.closeConnection();
                        }
                    }
                }
                // Reached whether the loop ends by break or because socket became null; the Wi-Fi
                // lock is released only if it is still held.
                context.unregisterReceiver(screenReceiver);
                if (wifiLock.isHeld()) {
                    wifiLock.release();
                }
                return;
            }
            case 27:
                ((ModuleSession) this.target).finish();
                return;
            case 25:
                ((ReportHolder) this.target).report(3);
                return;
            case 10: {
                BaseSetHolder baseSetHolder = (BaseSetHolder) this.target;
                Thread.currentThread();
                baseSetHolder.resetState();
                return;
            }
            case 23: {
                PollingTask pollingTask = (PollingTask) this.target;
                pollingTask.poll();
                return;
            }
            // Kind 9, set by the pairing constructor, does nothing when run.
            case 9:
                return;
            case 21:
                runSafely();
                return;
            case 20: {
                ErrorInfo errorInfo = new ErrorInfo(4, "Web view timed out.");
                ((OutputHolder) this.target).fail(errorInfo);
                return;
            }
            case 19: {
                ThreadContext threadContext = (ThreadContext) this.target;
                Activity activity = (Activity) threadContext.activity;
                View view = (View) threadContext.view;
                // Nothing happens when no loading view is attached.
                if (view != null) {
                    // In picture-in-picture mode the view is hidden instead of resized.
                    if (activity.isInPictureInPictureMode()) {
                        threadContext.hide();
                    } else {
                        try {
                            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();
                            if (layoutParams != null) {
                                // Height is the smaller of the loading UI dimension and 60% of the
                                // screen height; on a 2000-pixel-tall screen the cap is 1200
                                // pixels.
                                layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height), (int) (ListUtils.screenHeight(activity) * 0.6f));
                                // Wider than 640dp takes its width from
                                // ListUtils.clampWidth(activity, 640); otherwise it is -1, which
                                // is WindowManager.LayoutParams.MATCH_PARENT.
                                if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                                    layoutParams.width = ListUtils.clampWidth(activity, 640);
                                } else {
                                    layoutParams.width = -1;
                                }
                                ((WindowManager) threadContext.windowManager).updateViewLayout(view, layoutParams);
                                Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                            }
                        } catch (RuntimeException e2) {
                            Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", e2);
                        }
                    }
                }
                return;
            }
            case 18: {
                LockHolder lockHolder = (LockHolder) this.target;
                // isReady and notifyState both run under the class-wide LOCK, so no other holder
                // of that lock can run between the check and the notification.
                synchronized (LockHolder.LOCK) {
                    if (lockHolder.isReady()) {
                        lockHolder.notifyState(15);
                    }
                }
                return;
            }
            case 13: {
                ActivityCloser activityCloser = (ActivityCloser) this.target;
                // Finishes the activity only if a finish was requested before this task ran.
                if (activityCloser.finishRequested) {
                    activityCloser.activity.finish();
                    return;
                }
                return;
            }
            case 15:
                ((CounterHolder) this.target).pending--;
                return;
            case 1: {
                RemoteDevice remoteDevice = ((DeviceEvent) ((BehaviorHolder) this.target).target).activeDevice;
                remoteDevice.dispatcher.dispatch(remoteDevice);
                return;
            }
            case 11: {
                WakeLockHolder wakeLockHolder = (WakeLockHolder) this.target;
                Object lock = wakeLockHolder.lock;
                synchronized (lock) {
                    // Under the holder's lock, a still-held wake lock is released once; if it is
                    // still held afterwards, state becomes 1 and another release is scheduled.
                    if (wakeLockHolder.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockHolder.tag) + " ** IS FORCE-RELEASED ON TIMEOUT **");
                        wakeLockHolder.release();
                        if (wakeLockHolder.isHeld()) {
                            wakeLockHolder.state = 1;
                            wakeLockHolder.scheduleRelease();
                        }
                    }
                }
                return;
            }

            case 2: {
                Toolbar toolbar = (Toolbar) this.target;
                ActionMenuView actionMenuView = toolbar.a;
                // Does nothing when the toolbar has no menu view or that view's field is null.
                if (!(actionMenuView == null || actionMenuView.z == null)) {
                    actionMenuView.z.l();
                }
                return;
            }
            case 4: {
                AudioCaptureTask audioCaptureTask = (AudioCaptureTask) this.target;
                BaseRequestHandler requestHandler = (BaseRequestHandler) audioCaptureTask.state.handler;
                // On Android TV the session handler gets message 9 only while the device is
                // connected; otherwise a SET_ACTIVE packet is sent. In both cases PacketTask kind
                // 1 is posted to the device afterwards.
                if (RemoteEndpoint.isAndroidTv) {
                    RemoteDevice device = ((DeviceEvent) requestHandler.delegate).device;
                    if (device.isConnected()) {
                        Handler sessionHandler = device.sessionHolder.handler;
                        sessionHandler.sendMessage(sessionHandler.obtainMessage(9));
                    }
                } else {
                    ((DeviceEvent) requestHandler.delegate).device.send(PacketBuffer.SET_ACTIVE);
                }
                ((DeviceEvent) requestHandler.delegate).device.post(new PacketTask(requestHandler, (byte) 1));
                return;
            }
            case 24: {
                MethodLoader methodLoader = (MethodLoader) this.target;
                try {
                    ClassHolder classHolder = methodLoader.holder;
                    ClassLoader loader = classHolder.loader;
                    byte[] bArr = classHolder.encrypted;
                    String str = methodLoader.name;
                    // The class name and the method name are both decrypted with the holder's key
                    // and decoded with StringCipher.CHARSET before lookup.
                    Class loadClass = loader.loadClass(new String(StringCipher.decrypt(str, bArr), StringCipher.CHARSET));
                    if (loadClass != null) {
                        byte[] key = classHolder.encrypted;
                        String str2 = methodLoader.methodName;
                        methodLoader.method = loadClass.getMethod(new String(StringCipher.decrypt(str2, key), StringCipher.CHARSET), methodLoader.parameterTypes);
                    }
                } catch (LoadException | ClassNotFoundException | NoSuchMethodException | NullPointerException e3) {
                    // a failed lookup leaves the method unset
                } finally {
                    // Counting down in finally releases any thread waiting on the latch even when
                    // the lookup fails or throws something not caught here.
                    methodLoader.latch.countDown();
                }
                return;
            }
            case 5: {
                NotificationHelper notificationHelper = (NotificationHelper) this.target;
                Context context2 = notificationHelper.context;
                // getAndSet lets only the first caller that finds the flag false go on to cancel;
                // later runs skip it while the flag stays true.
                if (!NotificationFlag.cancelled.getAndSet(true)) {
                    try {
                        NotificationManager notificationManager = (NotificationManager) context2.getSystemService("notification");
                        if (notificationManager != null) {
                            // Cancels notification id 10436; a missing NotificationManager is
                            // skipped silently.
                            notificationManager.cancel(10436);
                            return;
                        }
                        return;
                    } catch (SecurityException e4) {
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e4);
                        return;
                    }
                }
                return;
            }
            case 28:
                sendClearcutLog();
                return;
            case 3: {
                ViewPager viewPager = (ViewPager) this.target;
                viewPager.setScrollState(0);
                viewPager.r();
                return;
            }
            case 26:
                checkForeground();
                return;
            default: {
                SignalRequestBuilder builder = (SignalRequestBuilder) this.target;
                // Blocks on take() for each event, forever; only an interrupt ends the loop, after
                // the error is reported.
                while (true) {
                    QueuedEvent queuedEvent;
                    EventInfo event;
                    try {
                        queuedEvent = (QueuedEvent) ((ArrayBlockingQueue) builder.queue).take();
                        event = queuedEvent.getEvent();
                    } catch (InterruptedException e6) {
                        Logger2.reportError("CsiReporter:reporter interrupted", e6);
                        return;
                    }
                    // Events whose name is null or empty are skipped without processing.
                    if (!TextUtils.isEmpty(event.name)) {
                        LinkedHashMap map = (LinkedHashMap) builder.map;
                        LinkedHashMap linkedHashMap;
                        // The shared timer is synced and the event's fields are read under the
                        // event's own lock.
                        synchronized (queuedEvent.lock) {
                            ScheduledEvent.instance.timer.sync();
                            linkedHashMap = queuedEvent.fields;
                        }
                        // Merges the builder's map with the event's fields, then processes the
                        // merged result together with the event.
                        builder.process(builder.merge(map, linkedHashMap), event);
                    }
                }
            }
        }
    }

    /**
     * Fixes kind 8, so run() delivers the code-4 result to this session; a null session is
     * rejected here rather than when the task runs.
     */
    public TaskDispatcher(Session session) {
        this.kind = (byte) 8;
        Objects.requireNonNull(session);
        this.target = session;
    }

    /**
     * Kind 9 is a no-op in run(); the service task argument is not stored.
     */
    public TaskDispatcher(ServiceTask serviceTask, PairingCallback pairingCallback) {
        this.kind = (byte) 9;
        this.target = pairingCallback;
    }

    /**
     * Prevents overlapping polls: a call that finds polling already set returns at once; otherwise
     * it sets the flag, polls, logs any Exception with code 2023, and clears the flag.
     */
    private final void runSafely() {
        PollSession pollSession = (PollSession) this.target;
        synchronized (pollSession.lock) {
            if (pollSession.polling) {
                return;
            }
            pollSession.polling = true;
        }
        // poll runs outside the lock, so other callers are not blocked while it works; they only
        // see the flag and return.
        try {
            pollSession.poll();
        } catch (Exception e) {
            ((PollSession) this.target).logger.report(2023, -1L, e);
        }
        PollSession pollSession2 = (PollSession) this.target;
        synchronized (pollSession2.lock) {
            pollSession2.polling = false;
        }
    }

    /**
     * Reports a move to background once: only when wentBackground is set and foreground is still
     * true is the flag cleared and each listener told false.
     */
    private final void checkForeground() {
        ForegroundTracker foregroundTracker = (ForegroundTracker) this.target;
        synchronized (foregroundTracker.lock) {
            if (foregroundTracker.wentBackground.get() && foregroundTracker.foreground) {
                foregroundTracker.wentBackground.set(false);
                Logger2.debug("App went background");
                ArrayList listeners = foregroundTracker.listeners;
                int size = listeners.size();
                // A listener that throws is logged, and the remaining listeners are still
                // notified.
                for (int i = 0; i < size; i++) {
                    ForegroundListener listener = (ForegroundListener) listeners.get(i);
                    try {
                        listener.onForegroundChanged(false);
                    } catch (Exception e) {
                        Logger2.warn("", e);
                    }
                }
            } else {
                Logger2.debug("App is still foreground");
            }
        }
    }

    /**
     * Under the holder's monitor and only while the endpoint is connected, makes five binder
     * transactions in order with codes 5, 6, 7, 4 and 3: the payload bytes, the int 0, the event
     * code, a null int array, then an empty parcel.
     */
    private final void sendClearcutLog() {
        ClearcutHolder clearcutHolder = (ClearcutHolder) this.target;
        synchronized (clearcutHolder) {
            try {
                ClearcutEndpoint clearcutEndpoint = (ClearcutEndpoint) clearcutHolder.endpoint;
                if (clearcutEndpoint.connected) {
                    ClearcutStub clearcutStub = (ClearcutStub) clearcutEndpoint.stub;
                    byte[] bArr = (byte[]) clearcutHolder.payload;
                    AbstractRemoteBinder clearcutBinder = (ClearcutBinder) clearcutStub;
                    Parcel newInterfaceParcel = clearcutBinder.newInterfaceParcel();
                    newInterfaceParcel.writeByteArray(bArr);
                    clearcutBinder.transactVoid(newInterfaceParcel, 5);
                    clearcutBinder = (ClearcutBinder) ((ClearcutStub) clearcutEndpoint.stub);
                    Parcel newInterfaceParcel2 = clearcutBinder.newInterfaceParcel();
                    newInterfaceParcel2.writeInt(0);
                    clearcutBinder.transactVoid(newInterfaceParcel2, 6);
                    clearcutBinder = (ClearcutBinder) ((ClearcutStub) clearcutEndpoint.stub);
                    int i = clearcutHolder.eventCode;
                    Parcel newInterfaceParcel3 = clearcutBinder.newInterfaceParcel();
                    newInterfaceParcel3.writeInt(i);
                    clearcutBinder.transactVoid(newInterfaceParcel3, 7);
                    clearcutBinder = (ClearcutBinder) ((ClearcutStub) clearcutEndpoint.stub);
                    Parcel newInterfaceParcel4 = clearcutBinder.newInterfaceParcel();
                    newInterfaceParcel4.writeIntArray(null);
                    clearcutBinder.transactVoid(newInterfaceParcel4, 4);
                    clearcutBinder = (ClearcutBinder) ((ClearcutStub) clearcutEndpoint.stub);
                    Parcel newInterfaceParcel5 = clearcutBinder.newInterfaceParcel();
                    clearcutBinder.transactVoid(newInterfaceParcel5, 3);
                }
            } catch (RemoteException e) {
                Logger2.error("Clearcut log failed", e);
            }
        }
    }
}
