/*
 * Holds one untyped payload and a one-byte type tag, and serves many callback and provider
 * interfaces by casting the payload to the type each method needs. Constructors set the tag and
 * either build the payload or take one from the caller. Each method then assumes its payload type,
 * so calling a method that does not match an instance's payload fails at the cast. The duties
 * include a lazily created shared instance holding a connection map, tracking of bound service
 * connections and media queue entry checks. Others are reading a cached settings file, a keyed
 * entry map, WebView provider wrapping, latch countdowns and delegation to animation and layout
 * helpers.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.activities._FirstScreen;

import com.google.android.gms.cast.MediaInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class TypedHolder implements ResultCallback4, ValueSource, ResultSink, ValueHolder, Sampler, Scheduler, ErrorSink, EventSink, MediaSink, WebViewProviderFactory, LifecycleAware, Measurable, Layoutable, Refreshable, Holdable, Reportable {
    public static final SharedDefaults sharedDefaults;
    /**
     * Guards creation of sharedInstance in getInstance.
     */
    public static final Object lock;
    public static volatile TypedHolder mainInstance;
    /**
     * Volatile, so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile TypedHolder sharedInstance;
    /**
     * Set by every constructor. The byte constructor uses it to choose the payload, and get tests
     * it for 10.
     */
    public final byte type;
    /**
     * Its runtime type depends on the constructor used, and every method casts it to its own
     * expected type.
     */
    public Object payload;

    static {
        sharedDefaults = new SharedDefaults();
        lock = new Object();
    }

    // The type tag decides which payload is created.
    public TypedHolder(byte b) {
        type = b;
        // The payloads match the casts elsewhere: tag 1 gives the ConcurrentHashMap used for
        // connection tracking, 20 the LinkedHashMap used by the entry methods, and 26 the
        // single-count latch used by the completion callbacks. Any tag not listed gets a HashSet.
        switch (b) {
            case 1:
                payload = new ConcurrentHashMap();
                break;
            case 8:
                payload = ThemeHelper.createHandler(Looper.getMainLooper());
                break;
            case 20:
                payload = new LinkedHashMap();
                break;
            case 26:
                payload = new CountDownLatch(1);
                break;
            default:
                payload = new HashSet();
                break;
        }
    }

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists. The
     * second check inside the lock stops two threads that both saw null from creating two
     * instances. The instance has tag 1, so its payload is the connection map used by bindTracked
     * and unbindConnection.
     */
    public static TypedHolder getInstance() {
        if (sharedInstance == null) {
            synchronized (lock) {
                if (sharedInstance == null) {
                    sharedInstance = new TypedHolder((byte) 1);
                }
            }
        }
        TypedHolder instance = sharedInstance;
        ModifierUtils.checkNotNull(instance);
        return instance;
    }

    /**
     * Writes one line to standard error: the event time with milliseconds and zone offset, then
     * the call site, then the message. timestampNanos / 1000000 turns nanoseconds into the
     * milliseconds Date expects; for example, 1500000000 ns becomes 1500 ms. Without a log site
     * nothing is printed, and Errors.logMessage is called instead.
     */
    public static void logError(String message, LogEvent logEvent) {
        StringBuilder sb = new StringBuilder();
        Date date = new Date(logEvent.timestampNanos / 1000000);
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        sb.append(": logging error [");
        LogSite logSite = logEvent.logSite;
        if (logSite != null) {
            LogSiteFormatter.appendCallSite(1, logSite, sb);
            sb.append("]: ").append(message);
            System.err.println(sb);
            System.err.flush();
            return;
        }
        Errors.logMessage("cannot request log site information prior to postProcess()");
    }

    /**
     * Counts down the latch payload. With the count of 1 set by the tag 26 constructor, the first
     * of onFailure, onSuccess or onComplete releases any waiter, and later calls change nothing.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) payload).countDown();
    }

    /**
     * Returns the payload entry only when it passes every check; otherwise it logs the first rule
     * that fails and returns null. The checks run in this order: media present, startTime,
     * playbackDuration, then preloadTime.
     */
    public final MediaQueueEntry validateMediaInfo() {
        MediaQueueEntry mediaQueueEntry = (MediaQueueEntry) payload;
        if (mediaQueueEntry.mediaInfo != null) {
            double d = mediaQueueEntry.startTime;
            // Only a real negative value such as -1.0 is rejected here; a NaN startTime passes.
            if (!Double.isNaN(d) && d < 0.0d) {
                Errors.logInvalid("startTime cannot be negative or NaN.");
                return null;
            }
            double d2 = mediaQueueEntry.playbackDuration;
            // Infinity passes this check; only NaN is refused.
            if (Double.isNaN(d2)) {
                Errors.logInvalid("playbackDuration cannot be NaN.");
                return null;
            }
            double d3 = mediaQueueEntry.preloadTime;
            // Both NaN and any negative preload time fail, while 0.0 passes.
            if (Double.isNaN(d3) || d3 < 0.0d) {
                Errors.logInvalid("preloadTime cannot be negative or Nan.");
                return null;
            }
            return mediaQueueEntry;
        }
        Errors.logInvalid("media cannot be null.");
        return null;
    }

    /**
     * Serializes into an in-memory StringWriter through a JsonOutput built from the registry
     * payload's factories, adapters, default adapter and frozen flag. An IOException is swallowed,
     * so the result holds whatever text was written before the failure.
     */
    public final String toJsonString(Object dataValue) {
        StringWriter stringWriter = new StringWriter();
        try {
            TypeAdapterRegistry typeAdapterRegistry = (TypeAdapterRegistry) payload;
            JsonOutput jsonOutput = new JsonOutput(stringWriter, typeAdapterRegistry.factories, typeAdapterRegistry.adapters, typeAdapterRegistry.defaultAdapter, typeAdapterRegistry.frozen);
            jsonOutput.writeValue(dataValue);
            jsonOutput.finishDocument();
            jsonOutput.out.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    /**
     * An event for the pending state builds an ActiveSession from the pending key and the event's
     * identifier, replaces any running task with a new SessionTask, and clears the pending fields.
     * For the active state, a non-null event is applied to the current session, and the current
     * session's callbacks are then refreshed with the list even when the event is null. A state
     * matching neither returns with no change.
     */
    public final void handleSessionEvent(SessionState sessionState, SessionEvent event, ArrayList list) {
        ActiveSession activeSession;
        SessionController controller = (SessionController) payload;
        SessionState sessionState2 = controller.pendingState;
        if (sessionState == sessionState2 && event != null) {
            SessionKey key = controller.pending.key;
            String appId = event.getIdentifier();
            String sessionId = controller.buildSessionId(key, appId);
            ActiveSession newActiveSession = new ActiveSession(key, appId, sessionId);
            newActiveSession.attachEvent(event);
            if (controller.current != newActiveSession) {
                SessionState newState = controller.pendingState;
                SessionRecord activeSession2 = controller.pending;
                SessionTask sessionTask = controller.task;
                // The old task is cancelled before controller.task is replaced, so the controller
                // does not keep two tasks running.
                if (sessionTask != null) {
                    sessionTask.cancel();
                    controller.task = null;
                }
                SessionTask newTask = new SessionTask(
                        controller,
                        newActiveSession,
                        newState,
                        3,
                        true,
                        activeSession2,
                        list);
                controller.task = newTask;
                newTask.start();
                // The pending record and state were handed to the new task before these fields are
                // cleared.
                controller.pending = null;
                controller.pendingState = null;
                return;
            }
            return;
        } else {
            if (sessionState != controller.activeState) {
                return;
            }
            if (event != null) {
                controller.applyEvent(controller.current, event);
            }
        }
        SessionRecord sessionObject = controller.current;
        // Throws NullPointerException when there is no current session. Only an ActiveSession
        // receives the callback list; other SessionRecord kinds are skipped.
        sessionObject.getClass();
        if (!(sessionObject instanceof ActiveSession)) {
            activeSession = null;
        } else {
            activeSession = (ActiveSession) sessionObject;
        }
        if (activeSession != null) {
            activeSession.updateCallbacks(list);
        }
    }

    /**
     * Parses the payload file as JSON. It returns null when the file is missing or when reading or
     * parsing fails, after logging the error. Levels 3 and 2 are Log.DEBUG and Log.VERBOSE, so
     * those messages appear only when that tag is enabled.
     */
    public final JSONObject readCachedSettings() {
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File file = (File) this.payload;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            fileInputStream = new FileInputStream(file);
            String streamText = ParcelWriter.readStreamText(fileInputStream);
            return new JSONObject(streamText);
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every path, including the one where the file was missing and the stream is
            // still null.
            ParcelWriter.closeSilently(fileInputStream, "Error while closing settings cache file.");
        }
    }

    public final CacheEntry removeEntry(EntryKey key) {
        // Rejects a null key with NullPointerException before the map is touched. Returns the
        // removed entry, or null when the key was absent.
        key.getClass();
        return (CacheEntry) ((LinkedHashMap) payload).remove(key);
    }

    /**
     * Gathers the matches into a separate map first and removes them in a second loop, because
     * removing from targetMap while iterating its entry set would throw
     * ConcurrentModificationException. For example, with keys named A, B and A,
     * removeAllMatching("A") takes out both A entries, passes them on in insertion order and
     * leaves B.
     */
    public final List removeAllMatching(String name) {
        name.getClass();
        LinkedHashMap targetMap = (LinkedHashMap) payload;
        LinkedHashMap matched = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) targetMap.entrySet()) {
            if (ObjectUtils.equal(((EntryKey) entry.getKey()).name, name)) {
                matched.put(entry.getKey(), entry.getValue());
            }
        }
        for (EntryKey k : (Set<EntryKey>) matched.keySet()) {
            targetMap.remove(k);
        }
        return CollectionUtils.toList(matched.values());
    }

    /**
     * Creates and stores an entry on first use, so repeated calls with equal keys return the same
     * CacheEntry.
     */
    public final CacheEntry getOrCreateEntry(EntryKey key) {
        LinkedHashMap entries = (LinkedHashMap) payload;
        Object value = entries.get(key);
        if (value == null) {
            value = new CacheEntry(key);
            entries.put(key, value);
        }
        return (CacheEntry) value;
    }

    /**
     * A plain connection recorded by bindTracked is unbound through its stored target, and the
     * finally block removes the record even if unbindService throws something not caught here.
     * Wrapper connections and unrecorded ones are unbound directly. On both paths,
     * IllegalArgumentException, IllegalStateException and NoSuchElementException from
     * unbindService are ignored, such as the IllegalArgumentException Android throws for a
     * connection that is not registered.
     */
    public final void unbindConnection(Context context, ServiceConnection conn) {
        ConcurrentHashMap connections = (ConcurrentHashMap) payload;
        if (!(conn instanceof ServiceConnectionWrapper) && connections.containsKey(conn)) {
            try {
                ServiceConnection target = (ServiceConnection) connections.get(conn);
                try {
                    context.unbindService(target);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException ignored) {
                }
            } finally {
                connections.remove(conn);
            }
        } else {
            try {
                context.unbindService(conn);
            } catch (IllegalArgumentException ignored) {
            } catch (IllegalStateException ignored) {
            } catch (NoSuchElementException ignored) {
            }
        }
    }

    /**
     * Uses the context's class name as the label in duplicate-binding warnings, and binds without
     * an executor.
     */
    public final boolean bindService(Context context, Intent intent, ServiceConnection conn, int flags) {
        return bindTracked(context, context.getClass().getName(), intent, conn, flags, null);
    }

    /**
     * Binds and, for plain connections, records conn in the payload map so that unbindConnection
     * can find it later. statusCode is passed to bindService as its flags. If the package lookup
     * throws NameNotFoundException, the stopped check is skipped and binding goes ahead.
     */
    public final boolean bindTracked(Context context, String string, Intent bindIntent, ServiceConnection conn, int statusCode, Executor executor) {
        ConcurrentHashMap connections = (ConcurrentHashMap) payload;
        ComponentName componentName = bindIntent.getComponent();
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                // Refuse to bind to a service whose package is in the stopped state.
                if ((PackageInfoProvider.forContext(context)
                        .getPackageInfo(0, packageName).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        boolean bound;
        if (!(conn instanceof ServiceConnectionWrapper)) {
            // If a mapping for conn already holds a different object, only a warning is logged;
            // the bind still proceeds, and the earlier value stays in the map.
            ServiceConnection existing = (ServiceConnection) connections.putIfAbsent(conn, conn);
            if (existing != null && conn != existing) {
                Log.w("ConnectionTracker",
                        String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                                      conn, string, bindIntent.getAction()));
            }
            if (executor == null) {
                executor = null;
            }
            try {
                // The executor overload of Context.bindService exists only from API 29. Older
                // versions, or a call without an executor, use the flags overload.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(bindIntent, statusCode, executor, conn);
                } else {
                    bound = context.bindService(bindIntent, conn, statusCode);
                }
            } catch (Throwable th) {
                // remove(key, value) drops the record only while it still maps to conn. A bind
                // that throws or returns false therefore leaves no entry behind for
                // unbindConnection.
                connections.remove(conn, conn);
                throw th;
            }
            if (!bound) {
                connections.remove(conn, conn);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }
            // Wrapper connections are bound without being recorded in the map.
            bound = Build.VERSION.SDK_INT >= 29 && executor != null
                    ? context.bindService(bindIntent, statusCode, executor, conn)
                    : context.bindService(bindIntent, conn, statusCode);
        }
        return bound;
    }

    @Override
    public final void cleanup() {
        ((MarkableStream) payload).release();
    }

    /**
     * Reports false whatever the payload holds.
     */
    @Override
    public final boolean isReady() {
        return false;
    }

    /**
     * Delegates to the CurveAnimationSpec payload, such as the one the float constructor builds;
     * interpolate, evaluateAtTime and evaluate delegate in the same way.
     */
    @Override
    public final long computeAll(Resource clause1, Resource clause2, Resource clause3) {
        return ((CurveAnimationSpec) payload).computeAll(clause1, clause2, clause3);
    }

    /**
     * Asks the raw provider factory payload for a WebView provider and passes the result to
     * ModifierOffsets.wrap with the boundary interface class. getProfileStore and getStatics
     * follow the same pattern.
     */
    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) ModifierOffsets.wrap(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) payload).createWebView(webView));
    }

    /**
     * The new PacketHandler, tagged 25, is built from the builder payload's delegate rather than
     * from the builder itself.
     */
    @Override
    public final Object createSnapshot() {
        SignalRequestBuilder signalRequestBuilder = (SignalRequestBuilder) payload;
        return new PacketHandler((SignalRequestBuilder) signalRequestBuilder.delegate, (byte) 25);
    }

    @Override
    public final Resource interpolate(long timeOffset, Resource element1, Resource element2, Resource element3) {
        return ((CurveAnimationSpec) payload).interpolate(
                timeOffset,
                element1,
                element2,
                element3);
    }

    @Override
    public final void onEndpoint(RemoteEndpoint remoteEndpoint) {
    }

    /**
     * Top edge minus the inset top and the top margin; for example, top 100, inset 8 and margin 12
     * give 80. The view's layout params must be OffsetLayoutParams, or the cast fails.
     */
    @Override
    public final int getTopOffset(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (OffsetLayoutParams) view.getLayoutParams();
        return view.getTop() - ((OffsetLayoutParams) view.getLayoutParams()).insets.top - layoutParams.topMargin;
    }

    /**
     * Tag 10 holders look up the app object held in a TaskHolder payload. Every other tag treats
     * the payload as a ContextHolder and builds a new EventTransportFactory with the default
     * version and a fixed events name on each call.
     */
    @Override
    public final Object get() {
        if (type != 10) {
            Object context = ((ContextHolder) payload).context;
            return new EventTransportFactory(
                    EventTransportFactory.defaultVersion,
                    (Context) context,
                    "com.google.android.datatransport.events");
        }
        InstanceRegistry register = InstanceRegistry.INSTANCE;
        return InstanceRegistry.lookup(((FirebaseAppInstance) ((TaskHolder) payload).value));
    }

    @Override
    public final ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) ModifierOffsets.wrap(
                ProfileStoreBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) payload).getProfileStore());
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ModifierOffsets.wrap(
                StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) payload).getStatics());
    }

    /**
     * Both arguments go through requireNonNull first, so a null fails with NullPointerException
     * before anything is dispatched.
     */
    @Override
    public final void onResult(ResultEvent resultEvent, List list) {
        ((ResultDispatcher) payload).dispatch(new ResultMessage(Objects.requireNonNull(resultEvent), Objects.requireNonNull(list)));
    }

    /**
     * Calls reset before handing out the stream, pairing with the mark that the stream constructor
     * sets.
     */
    @Override
    public final Object getValue() {
        MarkableStream stream = (MarkableStream) payload;
        stream.reset();
        return stream;
    }

    @Override
    public final int getCount() {
        return ((ItemCollection) payload).size();
    }

    /**
     * The result must be a DeviceRecord. It is added while holding the event set's monitor, the
     * same lock onError uses, so concurrent callbacks do not interleave their additions.
     */
    @Override
    public final void onResult(Object result) {
        EventSet eventSet = (EventSet) payload;
        DeviceRecord device = (DeviceRecord) result;
        synchronized (eventSet) {
            eventSet.addItem(new RecordEvent(device, (byte) 10));
        }
    }

    @Override
    public final String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) payload).getSupportedFeatures();
    }

    @Override
    public final void onDeviceInfoError(Exception e) {
        Log.e("AtvRemote.ConnctnFrgmnt", "Error loading DeviceInfo: " + e.getMessage());
    }

    /**
     * The ad is stored in AdState's static fields first, so they are set even when the placeholder
     * is missing. The view update is posted to the UI thread only when the placeholder container
     * exists.
     */
    @Override
    public final void onAdLoaded(NativeAdWrapper ad) {
        AdState.loaded = true;
        AdState.currentAd = ad;
        _FirstScreen activity = (_FirstScreen) payload;
        FrameLayout adContainer = activity.findViewById(R.id.fl_adplaceholder_fs);
        if (adContainer != null) {
            activity.runOnUiThread(new AudioReadCallback(
                    (byte) 2,
                    adContainer,
                    activity,
                    ad,
                    false));
        }
        Log.d("N_Helper_", "HIGH");
    }

    /**
     * Capacity minus the used count; for example, capacity 10 with 3 used gives 7.
     */
    @Override
    public final int remainingSpace() {
        ItemCollection buffer = (ItemCollection) payload;
        return buffer.capacity - buffer.usedCount();
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionFailedListener) payload).onConnectionFailed(connectionResult);
    }

    @Override
    public final void onSuccess(Object value) {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public final void onComplete() {
        ((CountDownLatch) payload).countDown();
    }

    /**
     * Returns without posting when the fragment has no activity. Otherwise it runs a task carrying
     * this holder and the device on the UI thread.
     */
    @Override
    public final void postToUi(VizioDeviceItem device) {
        DeviceListFragment fragment = (DeviceListFragment) payload;
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().runOnUiThread(new TaskRunnable2(this, device, (byte) 20));
    }

    @Override
    public final View getChildView(int index) {
        return ((ItemCollection) payload).viewAt(index);
    }

    /**
     * The throwable's message may be null; it is recorded as an error event under the same
     * event-set lock as onResult.
     */
    @Override
    public final void onError(Throwable throwable) {
        EventSet eventSet = (EventSet) payload;
        String message = throwable.getMessage();
        synchronized (eventSet) {
            eventSet.addItem(new ErrorEvent(message, (byte) 5, false));
        }
    }

    @Override
    public final void clearText() {
        ((ConnectionFragment) payload).hostNameView.setText("");
    }
    @Override
    public final Resource evaluateAtTime(long time, Resource inputClause, Resource target1, Resource target2) {
        return ((CurveAnimationSpec) payload).evaluateAtTime(time, inputClause, target1, target2);
    }

    @Override
    public final Resource evaluate(Resource inputClause, Resource target1, Resource target2) {
        return ((CurveAnimationSpec) payload).evaluate(inputClause, target1, target2);
    }

    /**
     * Bottom edge plus the inset bottom and the bottom margin; for example, bottom 200, inset 8
     * and margin 12 give 220.
     */
    @Override
    public final int getBottomOffset(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (OffsetLayoutParams) view.getLayoutParams();
        return view.getBottom() + ((OffsetLayoutParams) view.getLayoutParams()).insets.bottom + layoutParams.bottomMargin;
    }
    
    /**
     * Wraps an existing payload under a caller-chosen tag, and nothing is created here. The
     * payload's type must therefore match the methods that will be called on this holder.
     */
    public TypedHolder(Object payload, byte b) {
        type = b;
        this.payload = payload;
    }

    /**
     * With no easing, start 1.0 and duration 1500, the shared IdentityCurve is reused. Any easing
     * gets a PacketHandler, and all other values get a UniformCurveSet with a LinearCurve; for
     * example, (1.0f, 1000f, null) builds a LinearCurve.
     */
    public TypedHolder(float startTime, float duration, Resource easing) {
        type = (byte) 23;
        int[] defaults = CurveDefaults.DEFAULT_VALUES;
        Object curveSet;
        if (easing == null && startTime == 1.0f && duration == 1500.0f) {
            curveSet = IdentityCurve.INSTANCE;
        } else if (easing != null) {
            curveSet = new PacketHandler(startTime, duration, easing);
        } else {
            UniformCurveSet builder = new UniformCurveSet();
            builder.curve = new LinearCurve(startTime, duration);
            curveSet = builder;
        }
        payload = new CurveAnimationSpec(curveSet, (byte) 23);
    }

    public TypedHolder(MediaInfo mediaInfo) {
        type = (byte) 15;
        MediaQueueEntry mediaQueueEntry = new MediaQueueEntry(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0d, null, null);
        // The entry is built before this check. A null mediaInfo is then logged, and throw null
        // raises NullPointerException, so no holder is returned without media.
        if (mediaInfo == null) {
            Errors.logInvalid("media cannot be null.");
            throw null;
        }
        this.payload = mediaQueueEntry;
    }

    public TypedHolder(JSONObject jsonObject) throws JSONException {
        this.type = (byte) 15;
        // A JSONException from parsing propagates, and no holder is created.
        this.payload = new MediaQueueEntry(jsonObject);
    }

    public TypedHolder(InputStream inputStream, StreamOptions streamOptions) {
        this.type = (byte) 12;
        MarkableStream markableStream = new MarkableStream(inputStream, streamOptions);
        this.payload = markableStream;
        // Marks the start of the wrapped stream with a read limit of 5242880 bytes (5 × 1024 ×
        // 1024), so that getValue's reset can return there.
        markableStream.mark(5242880);
    }

    public TypedHolder(byte b, boolean bool) {
        // Only the tag is set, and the payload stays null; the boolean is not used.
        this.type = b;
    }
    
    public TypedHolder(ClientSettings clientSettings) {
        this.type = (byte) 6;
        // The payload is the settings JSON file inside the client settings directory, which
        // readCachedSettings reads.
        this.payload = new File((File) clientSettings.directory, "com.crashlytics.settings.json");
    }

    public TypedHolder(NamedThreadFactory namedThreadFactory) {
        this.type = (byte) 21;
        SynchronousQueue<Runnable> workQueue = new SynchronousQueue<>();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // With no core threads and a SynchronousQueue, each task is handed straight to an idle
        // thread, or a new one is created. Threads idle for 60 seconds end, and the
        // Integer.MAX_VALUE maximum leaves the thread count effectively unbounded.
        this.payload = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, timeUnit, workQueue, namedThreadFactory);
    }

}
