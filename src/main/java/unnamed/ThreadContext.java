/*
 * Bundles many unrelated behaviours into one class: a byte type tag and three untyped slots,
 * primary, secondary and holder, whose meaning changes with the constructor that built the
 * instance. Every method casts those slots to the types it expects, so a method only works on an
 * instance built by the matching constructor. Callers reach the behaviours through the implemented
 * callback interfaces: image header probing over a rewindable descriptor, timed sample writing
 * into a track sink, connectivity tracking, per-thread value storage, upload job scheduling,
 * notification display and an analytics event handshake. Several methods rewrite the slots as they
 * run, such as writeSample swapping the format in primary, logAnalyticsEvent installing a latch in
 * holder that onEvent counts down, and postRunnable keeping its last task in holder, while get and
 * toString switch on the tag to pick their behaviour.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.graphics.drawable.IconCompat;
import androidx.work.impl.foreground.SystemForegroundService;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.Adler32;

/**
 * The tag is fixed at construction and the slots are filled by the constructor that ran, so
 * calling a method meant for another role fails with a ClassCastException or acts on null slots.
 */
public final class ThreadContext implements AnalyticsEventListener, AnalyticsEventRecorder, StreamImageReader, ConnectivityWatcher, ValueSource, CompletionListener, SectionConsumer, ListenerCall, WebViewLoadCallback, EngineFailureCallback {

    /**
     * Filled lazily by getInstance under the class lock; holds the type 0 instance with the
     * application context and an optional lite service.
     */
    public static ThreadContext sInstance;
    public static final SharedMarker SHARED_MARKER = new SharedMarker((byte) 0);
    public static final SharedToken SHARED_TOKEN = new SharedToken((byte) 1);
    public static final RetryAction DONT_RETRY = new RetryAction(2, -9223372036854775807L);
    public static final RetryAction DONT_RETRY_FATAL = new RetryAction(3, -9223372036854775807L);
    /**
     * Selects the branch taken in get, toString and the byte constructors, and never changes after
     * construction.
     */
    public final byte type;
    /**
     * Untyped slots; each constructor below decides what they hold, and each method casts them to
     * match.
     */
    public Object holder, primary, secondary;

    /**
     * Tag 10 gets a DataCollector, tag 18 gets per-thread storage (an AtomicReference to the empty
     * map in holder and a lock object in primary), tag 20 gets three weak-keyed maps, and any
     * other tag gets a single-thread executor wrapped in an ExecutorHolder.
     */
    public ThreadContext(byte type){
        this.type = type;
        switch (this.type){
            case 10:
                this.primary = new DataCollector();
                break;
            case 18:
                this.holder = new AtomicReference<>(ThreadValueMaps.EMPTY);
                this.primary = new Object();
                break;
            case 20:
                this.primary = new WeakHashMap<>();
                this.secondary = new WeakHashMap<>();
                this.holder = new WeakHashMap<>();
                break;
            default:
                String deviceInfo = PlatformInfo.DEVICE_INFO;
                // A single worker thread, so tasks handed to this executor run one at a time in
                // submission order.
                ExecutorService service = Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:Loader:ProgressiveMediaPeriod",
                        (byte) 2));
                this.primary = new ExecutorHolder(service, (byte) 1);
                break;
        }
    }

    /**
     * The null check and the creation happen inside the same synchronized block, so concurrent
     * first callers share one instance. The lite service is looked up by reflection only when the
     * flag version lies in 1..263305000; outside that range, or when loading fails, the instance
     * is built with a null lite service.
     */
    public static ThreadContext getInstance(Context context) {
        ThreadContext instance;
        synchronized (ThreadContext.class) {
            instance = sInstance;
            if (instance == null) {
                // The application context is kept instead of the caller's, so the long-lived
                // singleton does not pin an Activity or service.
                Context applicationContext = context.getApplicationContext();
                long version = (Long) LiteSdkFlags.liteSdkVersion.value();
                LiteSdkInfoService lite = null;
                // For example a version of 263305000 takes the reflective path, while 0 or
                // 263305001 skip it and leave lite null.
                if (version > 0L && version <= 263305000L) {
                    try {
                        // The loaded class is constructed with the application context and the
                        // object is treated as an IBinder; a failed lookup, construction or cast
                        // is logged and leaves lite null.
                        lite = LiteSdkInfoStub.asInterface((IBinder) applicationContext.getClassLoader()
                                .loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo")
                                .getConstructor(Context.class).newInstance(applicationContext));
                    } catch (ClassCastException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                            | InstantiationException | InvocationTargetException e) {
                        int logLevel = AdsLog.level;
                        AdsLog.error("Failed to retrieve lite SDK info.", e);
                    }
                }
                // Assigns the field and returns the new instance while the lock is still held.
                return sInstance = new ThreadContext(applicationContext, lite);
            }
        }
        return instance;
    }

    /**
     * Type 0: holder starts as an empty AtomicReference that setAdapterCreator fills once; primary
     * is the context and secondary the lite service, which may be null.
     */
    public ThreadContext(Context context, LiteSdkInfoService lite) {
        this.type = 0;
        this.holder = new AtomicReference<>();
        this.primary = context;
        this.secondary = lite;
    }

    /**
     * Records a session id by creating an empty marker file named "aqs." plus the event type under
     * that session; an already existing file is left as it is. Nothing happens when either
     * argument is null, and an IOException is logged and swallowed, so callers never see a
     * failure.
     */
    public static void persistSessionId(FileStoreProvider files, String sessionId, String eventType) {
        if (sessionId != null && eventType != null) {
            try {
                File file = files.getSessionFile(sessionId, "aqs." + eventType);
                file.createNewFile();
            } catch (IOException e) {
                Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
            }
        }
    }

    /**
     * These accessors read and write fields of the state object inside the StateHolder kept in
     * holder by the type 5 constructor; they take no lock.
     */
    public final void setDuration(long duration) {
        ((StateHolder) this.holder).state.duration = duration;
    }

    public final void setAdapterConfig(AdapterConfig config) {
        ((StateHolder) this.holder).state.adapterConfig = config;
    }

    public final AdapterConfig getAdapterConfig() {
        return ((StateHolder) this.holder).state.adapterConfig;
    }

    public final FallbackConfig getFallbackConfig() {
        return ((StateHolder) this.holder).state.fallbackConfig;
    }

    public final long getDuration() {
        return ((StateHolder) this.holder).state.duration;
    }

    public final StreamInfo getStreamInfo() {
        return ((StateHolder) this.holder).state.streamInfo;
    }

    public final void setStreamInfo(StreamInfo streamInfo) {
        ((StateHolder) this.holder).state.streamInfo = streamInfo;
    }

    public final void setFallbackConfig(FallbackConfig config) {
        ((StateHolder) this.holder).state.fallbackConfig = config;
    }

    /**
     * Expects holder to be the loading container View and primary the Activity; with no container
     * there is nothing to hide, so it returns early. The UiTask is run through runOnUiThread
     * because views may only be changed on the UI thread.
     */
    public final void hideLoading() {
        Log.i("HsdpLoadingPanel", "try to hideLoading");
        View container = (View) this.holder;
        if (container == null) {
            return;
        }
        Activity activity = (Activity) this.primary;
        activity.runOnUiThread(new UiTask(this, container, (byte) 23));
    }

    /**
     * Stores a creator in holder only while none is stored yet, so the first stored creator wins
     * and later calls change nothing. When the flag is on, a creator from the lite service is
     * preferred; the given one is used if the service is null, throws RemoteException or returns
     * null.
     */
    public final void setAdapterCreator(AdapterCreator creator) {
        AtomicReference<AdapterCreator> ref = (AtomicReference) this.holder;
        boolean isLite = ((Boolean) LiteSdkFlags.useAdapterCreator.value()).booleanValue();
        if (isLite) {
            LiteSdkInfoService service = (LiteSdkInfoService) this.secondary;
            AdapterCreator fromService = null;
            if (service != null) {
                try {
                    fromService = service.getAdapterCreator();
                } catch (RemoteException e) {
                    // falls back to the given creator
                }
            }
            AdapterCreator chosen = fromService != null ? fromService : creator;
            // Spins until either this swap from null succeeds or another thread has already stored
            // a non-null value.
            while (!ref.compareAndSet(null, chosen) && ref.get() == null) {
            }
        } else {
            while (!ref.compareAndSet(null, creator) && ref.get() == null) {
            }
        }
    }

    /**
     * Asks the service behind primary to preconnect to the request's target, then, if the ping
     * flag is on, sends a report with action ptard. A NullPointerException or RemoteException from
     * either step is caught and passed to the error reporter only when the error report flag is
     * on; otherwise it is dropped.
     */
    public final void preconnect() {
        try {
            ((PreconnectService) ((ServiceHandle) this.primary).service()).preconnect(((PreconnectRequest) this.secondary).target);
            ConfigFlag reportFlag = ConfigFlags.PRECONNECT_PING;
            if (((Boolean) ClientSingletons.INSTANCE.flagReader.read(reportFlag)).booleanValue()) {
                ReportFactory reportFactory = (ReportFactory) this.holder;
                Report report = reportFactory.newReport();
                report.put("action", "ptard");
                report.put("ptard", "l");
                report.send();
            }
        } catch (NullPointerException | RemoteException e) {
            Exception e2 = e;
            ConfigFlag errorFlag = ConfigFlags.PRECONNECT_ERROR_REPORT;
            boolean isEnabled = ((Boolean) ClientSingletons.INSTANCE.flagReader.read(errorFlag)).booleanValue();

            if (isEnabled) {
                AdsRuntime.INSTANCE.errorReporter.report("Preconnect Local", e2);
            }

        }
    }

    /**
     * Masks uiMode with 48, the night mode bits, and compares with 32, night mode on: uiMode 0x21
     * gives 0x20 and returns true, while 0x11 gives 0x10 and returns false.
     */
    public final boolean isDarkMode() {
        Activity activity = (Activity) this.primary;
        int nightModeFlags = activity.getResources().getConfiguration().uiMode & 48;
        return nightModeFlags == 32;
    }

    /**
     * Must run before writeSample: keeps the time adjuster in secondary, advances and validates
     * trackIds before reading the new trackId, opens a track of type 5 for it in holder and gives
     * it the format built earlier into primary.
     */
    @Override
    public final void initialize(TimeOffsetAdjuster adjuster, TrackOutputFactory output, TrackIds trackIds) {
        this.secondary = adjuster;
        trackIds.nextId();
        trackIds.validate();
        this.holder = output.track(trackIds.trackId, 5);
        ((TrackSink) this.holder).setFormat((MediaFormat) this.primary);
    }

    /**
     * Forwards one event to the given listener with the stored source and the two strings in
     * secondary and holder; the argument must be an AdEventListener.
     */
    @Override
    public final void dispatchTo(Object obj) {
        ((AdEventListener) obj).onAdEvent((AdEventSource) this.primary, (String) this.secondary, (String) this.holder);
    }

    /**
     * Tries each parser in list order on a new stream over the same descriptor and stops at the
     * first result; an IOException from a parser ends the loop and propagates.
     */
    @Override
    //Returns -1 if no parser could determine the orientation.
    public final int getImageOrientation() throws IOException {
        ArrayList orientationParsers = (ArrayList) this.secondary;
        ParcelFileDescriptorRewinder byteArrayPool = (ParcelFileDescriptorRewinder) this.holder;
        BufferPool arrayPool = (BufferPool) this.primary;
        int i = orientationParsers.size();
        for (int i2 = 0; i2 < i; i2++) {
            HeaderParser parser = (HeaderParser) orientationParsers.get(i2);
            PooledInputStream is = null;
            int orientation;
            // Rewinding before opening the stream makes each parser read from the start of the
            // data.
            try {
                is = new PooledInputStream(new FileInputStream(byteArrayPool.rewindAndGet().getFileDescriptor()), arrayPool);
                orientation = parser.getOrientation(is, arrayPool);
            } finally {
                if (is != null) {
                    is.release();
                }
                // Rewinding again in finally leaves the descriptor at the start for the next
                // parser or caller, even when the parser threw.
                byteArrayPool.rewindAndGet();
            }
            // A parser that cannot tell returns -1, so the loop moves on to the next one.
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    @Override
    //Returns the type from the first parser in the list that is able to determine the type, or
    //UNKNOWN if no parser handles the data.
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        ArrayList list =(ArrayList) this.secondary;
        ParcelFileDescriptorRewinder byteArrayPool = (ParcelFileDescriptorRewinder) this.holder;
        BufferPool arrayPool =(BufferPool) this.primary;
        int i = list.size();
        for (int i2 = 0; i2 < i; i2++) {
            // Same rewind-before-and-after pattern as getImageOrientation, so every parser sees
            // the data from its first byte.
            HeaderParser parser = (HeaderParser) list.get(i2);
            PooledInputStream is = null;
            ImageHeaderParser.ImageType type;
            try {
                is = new PooledInputStream(new FileInputStream(byteArrayPool.rewindAndGet().getFileDescriptor()), arrayPool);
                type = parser.getType(is);
            } finally {
                if (is != null) {
                    is.release();
                }
                byteArrayPool.rewindAndGet();
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns true as soon as a parser's hasMultiPicture reports true; an empty list or an
     * all-false run gives false. Each parser reads from a freshly rewound descriptor, and a
     * parser's IOException propagates.
     */
    @Override
    public final boolean hasSupportedImage() throws IOException {
        ArrayList list =(ArrayList) this.secondary;
        ParcelFileDescriptorRewinder byteArrayPool =(ParcelFileDescriptorRewinder) this.holder;
        BufferPool arrayPool =(BufferPool) this.primary;
        int i = list.size();

        for (int i2 = 0; i2 < i; i2++) {
            HeaderParser parser = (HeaderParser) list.get(i2);
            PooledInputStream is= null;
            boolean hasAlpha;
            try {
                is = new PooledInputStream(new FileInputStream(byteArrayPool.rewindAndGet().getFileDescriptor()), arrayPool);
                hasAlpha = parser.hasMultiPicture(is, arrayPool);
            } finally {
                if (is != null) {
                    is.release();
                }
                byteArrayPool.rewindAndGet();
            }

            if (hasAlpha) {
                return true;
            }
        }

        return false;
    }

    /**
     * Writes the whole remaining buffer as one sample. Its time is the last unadjusted time plus
     * the offset when one exists, else the adjuster's first sample time, both read under the
     * adjuster's lock; nothing is written while the time or the offset is still the sentinel
     * Long.MIN_VALUE + 1.
     */
    @Override
    public final void writeSample(ByteData data) {
        String deviceInfo = PlatformInfo.DEVICE_INFO;
        TimeOffsetAdjuster adjuster = (TimeOffsetAdjuster)this.secondary;
        long timeUs;
        synchronized (adjuster) {
            long lastTimeUs = adjuster.lastUnadjustedTimeUs;
            if (lastTimeUs != -9223372036854775807L) {
                // For example lastUnadjustedTimeUs 1,000,000 with offsetUs 250,000 gives timeUs
                // 1,250,000.
                timeUs = adjuster.offsetUs + lastTimeUs;
            } else {
                timeUs = adjuster.firstSampleTimeUs();
            }
        }

        TimeOffsetAdjuster adjuster2 = (TimeOffsetAdjuster)this.secondary;
        long offsetUs;
        synchronized (adjuster2) {
            offsetUs = adjuster2.offsetUs;
        }
        if (timeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            MediaFormat currentFormat = (MediaFormat) this.primary;
            // When the offset differs from the current format's, a copy with the new subsample
            // offset replaces primary and is sent to the track before the data; an unchanged
            // offset sends no format.
            if (offsetUs != currentFormat.subsampleOffsetUs) {
                MediaFormatBuilder builder = new MediaFormatBuilder(currentFormat);
                builder.subsampleOffsetUs = offsetUs;
                MediaFormat format = new MediaFormat(builder);
                this.primary = format;
                ((TrackSink) this.holder).setFormat(format);
            }
            // The byte count is read before sampleData consumes the buffer and is passed again as
            // the size to sampleMetadata along with the computed time.
            int bytesLeft = data.bytesLeft();
            ((TrackSink) this.holder).sampleData(bytesLeft, data);
            ((TrackSink) this.holder).sampleMetadata(timeUs, 1, bytesLeft, 0, null);
        }
    }

    /**
     * A finished load applies the request's overlay, if any, to a present web view and completes
     * the result; any other outcome fails it with an AdLoadError of code 1 whose message carries
     * the code, description and failing URL.
     */
    @Override
    public final void onWebViewError(String description, int errorCode, String failingUrl, boolean loaded) {
        HtmlVideoRequest request = (HtmlVideoRequest) this.primary;
        VideoWebViewHolder webViewHolder = (VideoWebViewHolder) this.secondary;
        LoadResultFuture result = (LoadResultFuture) this.holder;
        if (loaded) {
            OverlayConfig overlay = request.params.overlay;
            if (overlay != null && webViewHolder.webView() != null) {
                webViewHolder.webView().applyOverlay(overlay);
            }
            result.complete();
            return;
        }

        result.fail(new AdLoadError(1, "Html video Web View failed to load. Error code: " + errorCode + ", Description: " + description + ", Failing URL: " + failingUrl));
    }

    /**
     * Under the manager's lock, sets engineState to 1 and marks the engine that failed to load as
     * destroyable, so code holding the same lock sees both changes together. When failure tracing
     * is on and a tracer exists, the trace event in secondary is recorded as a failure.
     */
    @Override
    public final void onEngineLoadFailure() {
        AdsLog.debug("loadNewJavascriptEngine (failure): Trying to acquire lock");
        JsEngineManager manager = (JsEngineManager) this.holder;
        synchronized (manager.lock) {
            AdsLog.debug("loadNewJavascriptEngine (failure): Lock acquired");
            manager.engineState = 1;
            AdsLog.debug("Failed loading new engine. Marking new engine destroyable.");
            ((JsEngine) this.primary).markDestroyable();
            if ((Boolean) EngineFlags.traceFailures.value()) {
                EngineTracer tracer = manager.tracer;
                if (tracer != null) {
                    TraceEvent event = (TraceEvent) this.secondary;
                    event.setMessage("Failed loading new engine");
                    event.setSuccess(false);
                    tracer.record(event.build());
                }
            }
        }
        AdsLog.debug("loadNewJavascriptEngine (failure): Lock released");
    }

    /**
     * Returns true when any known network has capability 12, internet; an empty network array, or
     * null capabilities for every network, give false.
     */
    @Override
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.primary;
        Network[] networks = connectivityManager.getAllNetworks();
        for (Network network : networks) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }

    /**
     * For type 18, returns the calling thread's value: the primary thread's value sits in
     * secondary, other threads' values are found by id in the map in holder, and a thread that
     * never stored one gets null. Any other tag builds a new TransportCore on every call from two
     * new time sources and whatever the three slot providers supply at that moment.
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 18:
                long threadId = ThreadIds.current();
                if (threadId == ThreadConstants.PRIMARY_ID) {
                    return this.secondary;
                }
                // This read takes no lock; setValue publishes a new map through the
                // AtomicReference when it adds a thread and overwrites an existing thread's entry
                // in place.
                ThreadValueMap storage = (ThreadValueMap) ((AtomicReference) this.holder).get();
                int index = storage.indexOf(threadId);
                return index < 0 ? null : (Object) storage.values[index];
            default:
                TimeSource firstTimeSource = new TimeSource((byte) 21);
                TimeSource secondTimeSource = new TimeSource((byte) 19);
                UploadScheduler scheduler = (UploadScheduler) ((ProviderSlot) this.primary).get();
                EventUploader uploader = (EventUploader) ((FileStoreProvider) this.secondary).get();
                StartupWork work = (StartupWork) ((StartupWork) this.holder).get();
                return new TransportCore(firstTimeSource, secondTimeSource, scheduler, uploader, work);
        }
    }

    /**
     * Decodes straight from the rewound descriptor, except on API 34 when a hardware bitmap is
     * requested and BitmapUtils asks for a software decode: then it decodes as ARGB_8888 and
     * returns BitmapUtils' conversion of that bitmap, or null when decoding fails.
     */
    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options opts) throws IOException {
        FileDescriptor fileDescriptor = ((ParcelFileDescriptorRewinder) this.holder).rewindAndGet().getFileDescriptor();
        BitmapFactory.Options bitmapFactoryOptions = opts;
        if (Build.VERSION.SDK_INT == 34 && DecodeOptions.isHardware(bitmapFactoryOptions) && BitmapUtils.needsSoftwareDecode(this)) {
            Bitmap photoBitmap = null;
            Bitmap.Config config = bitmapFactoryOptions.inPreferredConfig;
            Bitmap.Config metricsBitmapFactoryOptions = Bitmap.Config.HARDWARE;
            // Requires the preferred config to be HARDWARE, the value the finally block writes
            // back.
            Checks.require("", config == metricsBitmapFactoryOptions);
            try {
                Bitmap.Config config2 = Bitmap.Config.ARGB_8888;
                bitmapFactoryOptions.inPreferredConfig = config2;
                photoBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, (Rect) null, bitmapFactoryOptions);
                return photoBitmap == null ? null : BitmapUtils.convertDecoded(photoBitmap);
            } finally {
                // The intermediate bitmap is recycled and the caller's options get HARDWARE back,
                // so the options object leaves as it came in.
                if (photoBitmap != null) {
                    photoBitmap.recycle();
                }
                bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.HARDWARE;
            }
        }

        return BitmapFactory.decodeFileDescriptor(fileDescriptor, (Rect) null, bitmapFactoryOptions);
    }

    /**
     * Counts down only for the "_ae" event and only while logAnalyticsEvent has a latch installed
     * in holder; other events and a null holder are ignored.
     */
    @Override
    public final void onEvent(String str, Bundle bundle) {
        CountDownLatch countDownLatch = (CountDownLatch) this.holder;
        if (countDownLatch == null) {
            return;
        }
        if ("_ae".equals(str)) {
            countDownLatch.countDown();
        }
    }

    /**
     * Completion needs no work in any role of this class.
     */
    @Override
    public final void onComplete() {
    }

    /**
     * Sends the bundle, then blocks the caller for up to 500 ms until onEvent sees the "_ae"
     * callback. Locking secondary serializes calls, so only one latch sits in holder at a time;
     * holder is cleared afterwards, so a callback arriving after the wait finds nothing to count
     * down. A timeout or interruption is only logged.
     */
    @Override
    public final void logAnalyticsEvent(Bundle bundle) {
        synchronized (this.secondary) {
            CrashlyticsLog logger = CrashlyticsLog.DEFAULT;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);

            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The latch is installed before logEvent so a callback fired during logEvent already
            // finds it.
            this.holder = countDownLatch;

            AnalyticsConnector connector = (AnalyticsConnector) this.primary;
            connector.logEvent(bundle);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                boolean block = countDownLatch.await(500L, TimeUnit.MILLISECONDS);
                if (block) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            this.holder = null;
        }
    }

    /**
     * Undoes the registration made by the type 16 constructor, using the same relay object kept in
     * holder.
     */
    @Override
    public final void shutdown() {
        ((ConnectivityManager) this.primary).unregisterNetworkCallback((NetworkCallbackRelay) this.holder);
    }

    /**
     * Recomputes overall connectivity after one network changes: the passed flag is used for the
     * changed network, every other network is checked for capability 12, and the first hit ends
     * the scan. If the only network with internet was lost and available is false, the result is
     * false.
     */
    public final void updateNetworkState(Network network, boolean available) {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.primary;
        Network[] networks = connectivityManager.getAllNetworks();
        boolean isAvailable = false;
        for (Network network2 : networks) {
            boolean hasInternet;
            if (ObjectUtils.areEqual(network2, network)) {
                hasInternet = available;
            } else {
                NetworkCapabilities networkCapabilities = ((ConnectivityManager) this.primary).getNetworkCapabilities(network2);
                hasInternet = networkCapabilities != null && networkCapabilities.hasCapability(12);
            }
            if (hasInternet) {
                isAvailable = true;
                break;
            }
        }
        ConnectivityState state = (ConnectivityState) this.secondary;
        // The result is stored only while the state's listener is present; once listenerRef yields
        // null the state is stopped instead.
        synchronized (state) {
            if (((ConnectivityListener) state.listenerRef.get()) != null) {
                state.connected = isAvailable;
            } else {
                state.stop();
            }
        }
    }

    /**
     * The primary thread writes secondary with no lock. Other threads lock primary, then either
     * store the map returned by with() for a new thread id or overwrite their existing entry in
     * the values array.
     */
    public final void setValue(Object obj) {
        long threadId = ThreadIds.current();
        if (threadId == ThreadConstants.PRIMARY_ID) {
            this.secondary = obj;
            return;
        }
        synchronized (this.primary) {
            AtomicReference store = (AtomicReference) this.holder;
            ThreadValueMap value = (ThreadValueMap) store.get();
            int index = value.indexOf(threadId);

            if (index < 0) {
                store.set(value.with((Object) obj, threadId));
            } else {
                value.values[index] = obj;
            }
        }
    }

    /**
     * Derives the job id from an Adler-32 checksum of package name, backend name, priority as 4
     * big-endian bytes and any extras, so the same upload context always maps to the same id. It
     * reads next_request_ms for the backend and priority (0 when no row exists), builds a job with
     * the computed minimum delay and the constraints from the priority's flags, and schedules it,
     * which replaces any pending job with the same id.
     */
    public final void scheduleJob(UploadContext uploadContext, int attemptNumber, boolean force) {
        SchedulerConfig config = (SchedulerConfig) this.holder;
        ComponentName componentName = new ComponentName(((Context) this.primary), (Class<?>) JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) ((Context) this.primary).getSystemService("jobscheduler");
        Adler32 adler32 = new Adler32();
        adler32.update(((Context) this.primary).getPackageName().getBytes(Charset.forName("UTF-8")));
        adler32.update(uploadContext.backendName.getBytes(Charset.forName("UTF-8")));
        adler32.update(ByteBuffer.allocate(4).putInt(PriorityMapping.toInt(uploadContext.priority)).array());
        byte[] extrasBytes = uploadContext.extras;
        if (extrasBytes != null) {
            adler32.update(extrasBytes);
        }
        // The checksum is unsigned 32-bit, so the cast to int can give a negative job id.
        int value = (int) adler32.getValue();
        if (!force) {
            for (JobInfo jobInfo : jobScheduler.getAllPendingJobs()) {
                // Unless force is set, a pending job with this id at an equal or higher attempt
                // blocks scheduling: a pending attempt 2 blocks a new attempt 1 or 2 but not
                // attempt 3.
                if (jobInfo.getExtras().getInt("attemptNumber") >= attemptNumber && jobInfo.getId() == value) {
                    TransportLog.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", uploadContext);
                    return;
                }
            }
        }
        // The cursor is closed in finally so it is released even when reading the column throws.
        Cursor rawQuery = ((DatabaseOpener) this.secondary).getDatabase().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", new String[]{uploadContext.backendName, String.valueOf(PriorityMapping.toInt(uploadContext.priority))});
        long nextRequestMs = 0;
        try {
            if (rawQuery.moveToNext()) {
                nextRequestMs = rawQuery.getLong(0);
            }
        } finally {
            rawQuery.close();
        }
        JobInfo.Builder extras = new JobInfo.Builder(value, componentName);
        extras.setMinimumLatency(config.computeDelay(uploadContext.priority, nextRequestMs, attemptNumber));

        Set<SchedulerFlag> set = ((PriorityConfig) config.configs.get(uploadContext.priority)).flags;
        // The unmetered flag asks for network type 2, unmetered; otherwise type 1, any network.
        if (set.contains(SchedulerFlag.NETWORK_UNMETERED)) {
            extras.setRequiredNetworkType(2);
        } else {
            extras.setRequiredNetworkType(1);
        }
        if (set.contains(SchedulerFlag.DEVICE_CHARGING)) {
            extras.setRequiresCharging(true);
        }
        if (set.contains(SchedulerFlag.DEVICE_IDLE)) {
            extras.setRequiresDeviceIdle(true);
        }
        // These extras carry the attempt, backend, priority and Base64 extras with the job, and
        // the attempt is what the pending-job check above reads.
        PersistableBundle bundle = new PersistableBundle();
        bundle.putInt("attemptNumber", attemptNumber);
        bundle.putString("backendName", uploadContext.backendName);
        bundle.putInt("priority", PriorityMapping.toInt(uploadContext.priority));
        if (extrasBytes != null) {
            bundle.putString("extras", Base64.encodeToString(extrasBytes, 0));
        }
        extras.setExtras(bundle);
        Object[] objArr = {uploadContext, Integer.valueOf(value), Long.valueOf(config.computeDelay(uploadContext.priority, nextRequestMs, attemptNumber)), Long.valueOf(nextRequestMs), Integer.valueOf(attemptNumber)};
        String tag = TransportLog.tag("JobInfoScheduler");
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", objArr));
        }
        jobScheduler.schedule(extras.build());
    }

    @Override
    public final void cancelTask(PendingResult future) {
        TaskRegistry registry = (TaskRegistry) this.primary;
        String tag = (String) this.secondary;
        ScheduledFuture future2 = (ScheduledFuture) this.holder;
        synchronized (registry.pending) {
            registry.pending.remove(tag);
        }
        future2.cancel(false);
    }

    /**
     * Returns true without showing anything when gcm.n.noui is set, and false when this process is
     * the foreground app on an unlocked screen. Otherwise it starts an optional image download,
     * builds the notification, waits for the image, posts the notification and returns true.
     */
    public final boolean showNotification() {
        ImageDownload download;
        if (((NotificationParams) this.holder).getBoolean("gcm.n.noui")) {
            return true;
        }
        Context service = (FirebaseMessagingService) this.secondary;
        // While the keyguard is locked the foreground check is skipped, so a notification is shown
        // even for a foreground app.
        if (!((KeyguardManager) service.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            int myPid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) service.getSystemService("activity"))
                    .getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
                    if (info.pid == myPid) {
                        // no notification while this process is in the foreground
                        if (info.importance == 100) {
                            return false;
                        }
                        // Only this process's entry matters; once found, the loop stops whether or
                        // not it is in the foreground.
                        break;
                    }
                }
            }
        }
        String imageUrl = ((NotificationParams) this.holder).getString("gcm.n.image");
        if (TextUtils.isEmpty(imageUrl)) {
            download = null;
        } else {
            try {
                // A malformed or empty image URL only means no image; the notification is still
                // shown.
                download = new ImageDownload(new URL(imageUrl));
            } catch (MalformedURLException e) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + imageUrl);
                download = null;
            }
        }
        if (download != null) {
            ResultSource source = new ResultSource();
            // The download starts before the notification is built, so both proceed at the same
            // time.
            download.task = ((ExecutorService) this.primary).submit(new BackgroundTask(download, source, (byte) 17));
            download.result = source.result;
        }

        NotificationSpec spec = NotificationFactory.create((FirebaseMessagingService) this.secondary, (NotificationParams) this.holder);
        NotificationBuilder builder = (NotificationBuilder) spec.builder;

        if (download != null) {
            try {
                PendingResult result = download.result;
                NullChecks.check(result);
                // Waits at most 5 seconds; on failure, interruption or timeout the notification
                // goes out without the picture, and the last two also close the download.
                Bitmap bitmap = (Bitmap) FutureUtils.await(result, 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                PictureStyle style = new PictureStyle();
                // A null bitmap still installs the picture style, with no picture in it.
                if (bitmap == null) {
                    IconCompat iconCompat = null;
                    style.picture = iconCompat;
                    style.bigLargeIcon = null;
                    style.bigLargeIconSet = true;
                    builder.setStyle(style);
                } else {
                    IconCompat iconCompat2 = new IconCompat(IconCompat.TYPE_BITMAP);
                    iconCompat2.mObj1 = bitmap;
                    style.picture = iconCompat2;
                    style.bigLargeIcon = null;
                    style.bigLargeIconSet = true;
                    builder.setStyle(style);
                }
            } catch (ExecutionException e) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
            } catch (InterruptedException e) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                download.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                download.close();
            }
        }

        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }
        NotificationManager from = (NotificationManager) ((FirebaseMessagingService) this.secondary).getSystemService("notification");
        // Posts under the spec's tag with id 0, so a later notification with the same tag replaces
        // this one.
        from.notify((String) spec.tag, 0, ((NotificationBuilder) spec.builder).build());
        return true;
    }

    @Override
    public final String toString() {
        // Type 24 prints the name in primary followed by the values of the nodes after the head
        // node in secondary, as name{a, b}; other tags use Object.toString.
        switch (this.type) {
            case 24:
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');
                String str = "";
                for (ValueNode node = (ValueNode) ((ValueNode) this.secondary).next; node != null; node = (ValueNode) node.next) {
                    Object obj = node.value;
                    builder.append(str);
                    if (obj != null && obj.getClass().isArray()) {
                        // Wrapping the array in a one-element array lets deepToString print any
                        // array type; cutting the outer brackets turns an int array {1, 2} into
                        // [1, 2] rather than an identity string.
                        String deep = Arrays.deepToString(new Object[]{obj});
                        builder.append(deep, 1, deep.length() - 1);
                    } else {
                        builder.append(obj);
                    }
                    str = ", ";
                }
                builder.append('}');
                return builder.toString();
        }
        return super.toString();
    }

    /**
     * Runs the previous task, if any, on the calling thread before replacing it, then posts the
     * new task at the front of the main thread's queue so it runs ahead of other pending messages.
     */
    public final void postRunnable(ForegroundInfoRequest request) {
        ForegroundTask previous = (ForegroundTask) this.holder;
        if (previous != null) {
            previous.run();
        }
        ForegroundTask task = new ForegroundTask((ForegroundHandler) this.primary, request);
        this.holder = task;
        ((Handler) this.secondary).postAtFrontOfQueue(task);
    }

    public ThreadContext(ResourceHandle primary, ResourceHandle secondary) {
        this.type = 25;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Type 29 keeps the service handle, request and report factory that preconnect reads.
     */
    public ThreadContext(Context context, AdWebView firstWebView, AdWebView secondWebView, ServiceHandle handle, PreconnectRequest request,
            AdSettings settings, ReportFactory reports) {
        this.type = 29;
        this.primary = handle;
        this.secondary = request;
        this.holder = reports;
    }

    /**
     * Fills the three slots directly; the caller must pass them in the order the role's methods
     * cast them.
     */
    public ThreadContext(Object primary, Object secondary, Object holder, byte type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = holder;
    }

    /**
     * Sets only the tag, leaving all three slots null.
     */
    public ThreadContext(byte type, boolean flag) {
        this.type = type;
    }

    /**
     * Type 23, for hideLoading and isDarkMode: holder starts null, so hideLoading does nothing
     * until a container view is stored; secondary keeps the activity's window manager.
     */
    public ThreadContext(Activity activity) {
        this.type = 23;
        this.holder = null;
        this.primary = activity;
        this.secondary = (WindowManager) activity.getSystemService("window");
    }

    /**
     * Tag 24 sets the name and an empty node list whose head is shared by holder and secondary;
     * any other tag puts an MPEG transport stream format with the given sample MIME type into
     * primary, for initialize and writeSample.
     */
    public ThreadContext(String value, byte type) {
        this.type = type;
        switch (type) {
            case 24:
                this.holder = this.secondary = new ValueNode((byte) 11, false);
                this.primary = value;
                break;
            default:
                MediaFormatBuilder builder = new MediaFormatBuilder();
                builder.setContainerMimeType("video/mp2t");
                builder.setSampleMimeType(value);
                this.primary = new MediaFormat(builder);
                break;
        }
    }

    /**
     * Type 26, for onEngineLoadFailure, holding the engine, its trace event and the manager whose
     * lock guards the state change.
     */
    public ThreadContext(JsEngineManager manager, JsEngine engine, TraceEvent event) {
        this.type = 26;
        this.primary = engine;
        this.secondary = event;
        this.holder = manager;
    }

    /**
     * Type 15 builds a listener bridge that receives this instance, so it can reach the slots set
     * here.
     */
    public ThreadContext(UpdateListener listener) {
        this.type = 15;
        this.primary = new CapacityMap(0);
        this.secondary = new ProviderSlot((byte) 1);
        this.holder = new ListenerBridge(this, listener, (byte) 2);
    }

    /**
     * Type 17, for postRunnable: a handler on the main looper, so posted tasks run on the main
     * thread.
     */
    public ThreadContext(SystemForegroundService service) {
        this.type = 17;
        this.primary = new ForegroundHandler(service, true);
        this.secondary = new Handler(Looper.getMainLooper());
    }

    public ThreadContext(Handler handler, PlaybackListener listener) {
        this.type = 3;
        this.holder = new PendingSet(0);
        this.primary = handler;
        this.secondary = listener;
    }

    /**
     * Type 4, for logAnalyticsEvent: secondary is a lock object used only by this instance, and
     * holder stays null until a call installs its latch.
     */
    public ThreadContext(AnalyticsConnector connector) {
        this.type = 4;
        this.secondary = new Object();
        this.primary = connector;
    }

    public ThreadContext(FileStoreProvider files) {
        this.type = 1;
        this.secondary = null;
        this.holder = null;
        this.primary = files;
    }

    /**
     * Type 8, for showNotification: the executor runs the image download, the service supplies
     * system services, and holder keeps the message parameters.
     */
    public ThreadContext(FirebaseMessagingService service, NotificationParams params, ExecutorService executor) {
        this.type = 8;
        this.primary = executor;
        this.secondary = service;
        this.holder = params;
    }

    /**
     * Type 5: the StateHolder accessors read holder, and the delegate callback receives this
     * instance.
     */
    public ThreadContext(StateHolder state) {
        this.type = 5;
        this.holder = state;
        this.primary = new DelegateCallback(this, (byte) 6);
    }

    public ThreadContext(Runnable runnable) {
        this.type = 14;
        this.secondary = new CopyOnWriteArrayList<>();
        this.holder = new HashMap<>();
        this.primary = runnable;
    }

    /**
     * Type 16 registers its relay for networks with the internet capability during construction,
     * so updateNetworkState may be called right away; shutdown removes the same relay.
     */
    public ThreadContext(ConnectivityManager connectivityManager, ConnectivityState state) {
        this.type = 16;
        this.primary = connectivityManager;
        this.secondary = state;
        NetworkCallbackRelay callback = new NetworkCallbackRelay(this, (byte) 2);
        this.holder = callback;
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().addCapability(12).build(), callback);
    }

    /**
     * Type 11 keeps the application context rather than the given one, so the instance does not
     * pin an Activity.
     */
    public ThreadContext(Context context) {
        this.type = 11;
        this.primary = context.getApplicationContext();
        this.secondary = SystemDefaults.INSTANCE;
        this.holder = new InMemoryCache((byte) 6);
    }

    /**
     * Type 12, for the image probing methods and decodeBitmap: pool must not be null, and the
     * descriptor is wrapped so each reader can rewind it to the start.
     */
    public ThreadContext(ParcelFileDescriptor descriptor, ArrayList parsers, BufferPool pool) {
        this.type = 12;
        Checks.notNull(pool, "Argument must not be null");
        this.primary = pool;
        this.secondary = parsers;
        this.holder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ThreadContext(RequestTracker tracker, RequestTarget target, RequestOwner owner) {
        this.type = 9;
        this.holder = tracker;
        this.secondary = target;
        this.primary = owner;
    }
}
