/*
 * Bundles many unrelated roles into one final class: each constructor stores a byte tag in kind
 * and fills the three untyped slots primary, secondary and tertiary with the objects that role
 * needs. Instance methods cast those slots to the types their role expects, so a method only works
 * on an instance built for a matching kind and otherwise fails with a ClassCastException. A few
 * interface methods (getSource, getFileResult, cancel, clone, get, toString) switch on kind to
 * choose which slot to return or use. The static helpers touch no slots and work on a Context or
 * the current thread alone.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class OneTimeWorkRequestBuilder implements DataSource, RequestHandle, Transformer3, Provider, ImageSourceReader, Releasable, CloneableSource, Cancelable, ConnectionCallbacks, ConnectionFailedListener, ConnectionSuspendable {

    /**
     * Fixed by the constructor and never changed; every kind-dependent branch reads it. Kinds not
     * set by a dedicated constructor (for example 10) come only from the four-argument
     * constructor.
     */
    public final byte kind;
    /**
     * The meaning of the three slots depends on kind, and each method casts them without checking,
     * so callers must pair methods with the right constructor.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    public static OneTimeWorkRequestBuilder secondaryInstance;
    public static OneTimeWorkRequestBuilder primaryInstance;

    /**
     * Shared by assertBackgroundThread and assertBlockingThread, which call its checks through
     * FunctionRef.
     */
    public static final ThreadUtils threadUtils = new ThreadUtils();
    public static final EmptyHandler executorFactory = new EmptyHandler();
    public static final ByteHelper byteHelper = new ByteHelper((byte) 0);

    /**
     * Kind 3 leaves every slot null. Kind 7 makes the three holders used by dispatchByPriority,
     * containsRequest and hasPendingItems. Kind 13 stores the indent, discriminator name and mode
     * printed by toString. Kind 26 makes the three maps used by putMappings. Any other value gets
     * two maps and a null tertiary.
     */
    public OneTimeWorkRequestBuilder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                return;
            case 7:
                primary = new BehaviorHolder((byte) 6);
                secondary = new BehaviorHolder((byte) 6);
                tertiary = new BehaviorHolder((byte) 6);
                return;
            case 13:
                primary = "    ";
                secondary = "type";
                tertiary = DiscriminatorMode.POLYMORPHIC;
                return;
            case 20:
                // The chained assignment makes both slots point at the same shared immutable empty
                // list, so neither may be modified.
                secondary = primary = Collections.EMPTY_LIST;
                return;
            case 21:
                // Unlike the Bucket constructor, primary and secondary here are two separate empty
                // buckets rather than a bucket and its clone.
                primary = new Bucket("", 0L, null);
                secondary = new Bucket("", 0L, null);
                tertiary = new ArrayList<>();
                return;
            case 26:
                primary = new HashMap<>();
                secondary = new HashMap<>();
                tertiary = new HashMap<>();
                return;
            default:
                primary = new HashMap<>();
                secondary = new HashMap<>();
                tertiary = null;
                return;
        }
    }

    /**
     * Kind 27 holds the remote adapter callback that the reportAdFailedToLoad methods call.
     */
    public OneTimeWorkRequestBuilder(IAdapterCallback b) {
        this.kind = (byte) 27;
        primary = b;
    }

    public OneTimeWorkRequestBuilder(ConnectionStates states, StateNone state, ConnectionObserver observer) {
        this.kind = (byte) 29;
        secondary = states;
        tertiary = state;
        primary = observer;
    }

    /**
     * Kind 28: a null class name is replaced by a fixed adapter class name, so tertiary is never
     * null after this constructor.
     */
    public OneTimeWorkRequestBuilder(PlaybackInfoSource b, AdResponse c, String s) {
        this.kind = (byte) 28;
        primary = b;
        secondary = c;
        tertiary = s == null ? "com.google.ads.mediation.admob.AdMobAdapter" : s;
    }

    /**
     * Lets the caller choose both kind and slot contents, for roles such as the image header
     * parsing methods, which expect a ByteBuffer, a parser list and a byte array pool.
     */
    public OneTimeWorkRequestBuilder(final Object o, final Object o2, final Object o3, byte kind) {
        this.kind = kind;
        primary = o;
        secondary = o2;
        tertiary = o3;
    }

    /**
     * Kind 25: the argument order differs from the slot order; the connection goes to tertiary,
     * where onConnected locks on it.
     */
    public OneTimeWorkRequestBuilder(final ClientConnection d, final PooledTask b, final ErrorSink c) {
        this.kind = (byte) 25;
        primary = b;
        secondary = c;
        tertiary = d;
    }

    /**
     * Kind 0: tertiary is the single-thread executor that getResponse posts its fetch onto. The
     * scheduled task is started while the constructor runs, so it may observe this instance as
     * soon as the slots above are set.
     */
    public OneTimeWorkRequestBuilder(final Context b) {
        this.kind = (byte) 0;
        final ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        secondary = scheduledExecutorService;
        tertiary = Executors.newSingleThreadExecutor();
        primary = b;
        // runs once right away and then once a day
        scheduledExecutorService.scheduleAtFixedRate(new Runnable2(this, (byte) 10), 0L, 86400L, TimeUnit.SECONDS);
    }

    /**
     * Kind 24: loading is submitted to the executor at once, and primary holds the resulting
     * future rather than the loaded data.
     */
    public OneTimeWorkRequestBuilder(final Context context, final Executor executor, final ExecutorHolder2 d, final ResultHolder c) {
        this.kind = (byte) 24;
        secondary = c;
        tertiary = d;
        primary = Futures.submit(new LoadTask(this, context, (byte) 0), executor);
    }

    /**
     * Kind 23: secondary is an empty track array of the same length as the format list;
     * buildCaptionTracks fills it index by index.
     */
    public OneTimeWorkRequestBuilder(final List b) {
        this.kind = (byte) 23;
        primary = b;
        secondary = new TrackOutput[b.size()];
        tertiary = new Lazy(new TaskHolder(this, (byte) 29));
    }

    /**
     * Kind 21: secondary is a clone of the given bucket, so changes to the working copy do not
     * reach the original.
     */
    public OneTimeWorkRequestBuilder(final Bucket b) {
        this.kind = (byte) 21;
        primary = b;
        secondary = b.clone();
        tertiary = new ArrayList();
    }

    /**
     * The getClass calls throw a NullPointerException for a null executor before any slot is set.
     */
    public OneTimeWorkRequestBuilder(final ExecutorService executorService, final ExecutorService executorService2) {
        this.kind = (byte) 1;
        executorService.getClass();
        executorService2.getClass();
        primary = new ExecutorWrapper(executorService);
        secondary = new ExecutorWrapper(executorService);
        ZipNameFilter.validate(null);
        tertiary = new ExecutorWrapper(executorService2);
    }

    /**
     * Kind 4 forwards to another handle: getSource, getFileResult and cancel take their kind 4
     * branches and use these wrappers or the delegate. getClass fails fast if the delegate returns
     * a null source or file result.
     */
    public OneTimeWorkRequestBuilder(final RequestHandle b) {
        this.kind = (byte) 4;
        primary = b;
        final Source js = b.getSource();
        js.getClass();
        secondary = new ForwardingSource(js);
        final FileResult tp = b.getFileResult();
        tp.getClass();
        tertiary = new ForwardingFileResult(tp);
    }

    /**
     * Kind 15: a random id, a work spec for the given worker class and an insertion-ordered tag
     * set that initially holds the class name; buildWorkInfo consumes all three.
     */
    public OneTimeWorkRequestBuilder(final Class c) {
        this.kind = (byte) 15;
        UUID uuid = UUID.randomUUID();
        uuid.getClass();
        primary = uuid;
        secondary = new TvCommand(Objects.requireNonNull(((UUID) primary).toString()), null, c.getName(), null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, null, null, 33554426);
        final String[] array = {c.getName()};
        final Collection tertiary = new LinkedHashSet(MapHelpers.mapCapacity(array.length));
        tertiary.add(array[0]);
        this.tertiary = tertiary;
    }

    /**
     * Kind 18: the TypedArray in secondary backs the resource lookups below and must be recycled
     * with recycleAttributes once, after the last lookup.
     */
    public OneTimeWorkRequestBuilder(final Context b, final TypedArray c) {
        this.kind = (byte) 18;

        primary = b;
        secondary = c;
    }

    public OneTimeWorkRequestBuilder(final Context b, final LocationManager c) {
        this.kind = (byte) 19;

        // Kind 19 starts with an empty location cache and keeps the manager in secondary.
        tertiary = new LocationCache();
        primary = b;
        secondary = c;
    }

    /**
     * Kind 9: the connection's stream becomes primary (the file result) and its input becomes
     * secondary (the source); tertiary keeps the wrapper so cancel can reach the connection.
     */
    public OneTimeWorkRequestBuilder(final Wrapper d) {
        this.kind = (byte) 9;
        tertiary = d;
        ConnectionHandle d2;
        primary = new StreamSource(d, (d2 = (ConnectionHandle) d.connection).getConfig().getStream(), -1L, true);
        secondary = new BufferSource(d, d2.getConfig().getInput(), -1L, true);
    }

    /**
     * Hashes the installed package file and returns the encoded digest, or an empty string when
     * the file is missing, unreadable or hashing fails.
     */
    public static String getApkDigest(final Context context) {
        final String packageResourcePath = context.getPackageResourcePath();
        final File file = new File(packageResourcePath);
        if (!file.exists() || !file.canRead()) {
            return "";
        }
        try (final FileInputStream fileInputStream = new FileInputStream(file)) {
            final int n = 16384;
            final byte[] array = new byte[n];
            final MessageDigest instance = MessageDigest.getInstance("SHA256");
            // read returns -1 at end of file; only the n2 bytes actually read are hashed each
            // pass, so a short final read never feeds stale bytes from an earlier pass.
            int n2 = fileInputStream.read(array);
            while (true) {
                final int n3 = -1;
                if (n2 == n3) {
                    break;
                }
                instance.update(array, 0, n2);
                n2 = fileInputStream.read(array);
            }

            final ByteEncoder cr = ByteEncoder.standard.variant();
            final byte[] digest = instance.digest();
            return cr.encode(digest.length, digest);
        } catch (final UnsupportedOperationException | IOException | NoSuchAlgorithmException ex) {
            return "";
        }
    }

    public static final SharedPreferences getAppSetIdPreferences(final Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file is private to this app.
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * commit writes synchronously and reports success; on failure the package name is logged and
     * an AppSetIdException is thrown, so callers learn that the timestamp was not saved.
     */
    public static final void storeLastUsedTime(final Context context) throws AppSetIdException {
        final SharedPreferences appSetIdPreferences = getAppSetIdPreferences(context);
        final SharedPreferences.Editor edit = appSetIdPreferences.edit();
        if (edit.putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            return;
        }
        final String value = String.valueOf(context.getPackageName());
        final StringBuilder sb = new StringBuilder(value.length() + 56);
        sb.append("Failed to store app set ID last used time for App ");
        sb.append(value);
        Log.e("AppSet", sb.toString());
        throw new AppSetIdException("Failed to store the app set ID last used time.");
    }

    /**
     * When the check fails it only writes a debug log, and only if that tag is loggable at level 3
     * (DEBUG); it never throws.
     */
    public static final void assertBackgroundThread() {
        if (!(boolean) new FunctionRef(0, threadUtils, ThreadUtils.class, "isBackgroundThread", "isBackgroundThread()Z", 0, (byte) 1).invoke()) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Must be called on a background thread, was called on ");
            sb.append(Thread.currentThread().getName());
            sb.append(".");
            final String message = sb.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
        }
    }

    /**
     * Same pattern as assertBackgroundThread, but for blocking threads.
     */
    public static final void assertBlockingThread() {
        if (!(boolean) new FunctionRef(0, threadUtils, ThreadUtils.class, "isBlockingThread", "isBlockingThread()Z", 0, (byte) 2).invoke()) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Must be called on a blocking thread, was called on ");
            sb.append(Thread.currentThread().getName());
            sb.append(".");
            final String message = sb.toString();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
        }
    }

    /**
     * Wraps the styled attributes in a kind 18 instance; the caller owns the TypedArray and must
     * call recycleAttributes when finished.
     */
    public static OneTimeWorkRequestBuilder fromAttributes(Context context, AttributeSet set, int[] styleableRes, int defStyleAttr) {
        TypedArray attributes = context.obtainStyledAttributes(set, styleableRes, defStyleAttr, 0);
        return new OneTimeWorkRequestBuilder(context, attributes);
    }

    /**
     * Must run on the main thread. It logs the error, then forwards its parcelable form to the
     * kind 27 callback; a RemoteException is logged and swallowed.
     */
    public final void reportAdFailedToLoad(AdError error) {
        ModifierUtils.checkMainThread("#008 Must be called on the main UI thread.");
        int errorCode = error.code;
        String errorMessage = (String) error.message;
        String errorDomain = (String) error.domain;
        // The capacity is a size hint from the fixed text lengths plus both strings, for example
        // 71 + 7 + 15 + 3 = 96 for message "timeout" and domain "net"; String.valueOf turns null
        // into "null", which counts as 4.
        StringBuilder sb = new StringBuilder(71 + String.valueOf((String) errorMessage).length() + 15 + String.valueOf((String) errorDomain).length());
        sb.append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(errorCode).append(". ErrorMessage: ").append((String) errorMessage).append(". ErrorDomain: ").append((String) errorDomain);
        Logger2.debug(sb.toString());

        try {
            ((IAdapterCallback) this.primary).onAdFailedToLoad(error.toParcelable());
        } catch (RemoteException ex) {
            Logger2.error("#007 Could not call remote method.", ex);
        }

    }

    public final void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    public final void reportAdFailedToLoadAlt(AdError error) {
        // Same flow as reportAdFailedToLoad, except that primary is read before the main-thread
        // check.
        IAdapterCallback melt = (IAdapterCallback) this.primary;
        ModifierUtils.checkMainThread("#008 Must be called on the main UI thread.");
        int errorCode = error.code;
        String errorMessage = (String) error.message;
        String errorDomain = (String) error.domain;
        StringBuilder sb = new StringBuilder(71 + String.valueOf((String) errorMessage).length() + 15 + String.valueOf((String) errorDomain).length());
        sb.append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(errorCode).append(". ErrorMessage: ").append((String) errorMessage).append(". ErrorDomain: ").append((String) errorDomain);
        Logger2.debug(sb.toString());

        try {
            melt.onAdFailedToLoad(error.toParcelable());
        } catch (RemoteException ex) {
            Logger2.error("#007 Could not call remote method.", ex);
        }

    }

    public final void reportAdFailedToLoadFallback(AdError error) {
        // Same flow as reportAdFailedToLoadAlt.
        IAdapterCallback melt = (IAdapterCallback) this.primary;
        ModifierUtils.checkMainThread("#008 Must be called on the main UI thread.");
        int errorCode = error.code;
        String errorMessage = (String) error.message;
        String errorDomain = (String) error.domain;
        StringBuilder sb = new StringBuilder(71 + String.valueOf((String) errorMessage).length() + 15 + String.valueOf((String) errorDomain).length());
        sb.append("Adapter called onAdFailedToLoad with error. ErrorCode: ").append(errorCode).append(". ErrorMessage: ").append((String) errorMessage).append(". ErrorDomain: ").append((String) errorDomain);
        Logger2.debug(sb.toString());

        try {
            melt.onAdFailedToLoad(error.toParcelable());
        } catch (RemoteException ex) {
            Logger2.error("#007 Could not call remote method.", ex);
        }

    }

    /**
     * A null name goes to Preconditions.failWith, and the return leaves primary unchanged, so
     * buildResult still reports it missing.
     */
    public final void setBackendName(final String primary) {
        if (primary == null) {
            Preconditions.failWith("Null backendName");
            return;
        }
        this.primary = primary;
    }

    /**
     * Removes the action in tertiary from the list stored under the key in secondary. If that
     * leaves the list empty, the method returns without writing it back; otherwise the list is put
     * again under the same key.
     */
    public final void removeFromList() {
        final ListMap listMap = (ListMap) this.primary;
        final String secondary = (String) this.secondary;
        final List list = (List) listMap.get(secondary);
        if (list != null) {
            list.remove((Action2) this.tertiary);
            if (list.isEmpty()) {
                return;
            }
            listMap.put(secondary, list);
        }
    }

    /**
     * Kind 26: records the lowRes and highRes names in both directions plus the processed value
     * keyed by lowRes; a repeated lowRes overwrites its earlier entries.
     */
    public final void putMappings(String lowRes, int processed, String highRes) {
        ((HashMap) this.primary).put(lowRes, highRes);
        ((HashMap) this.secondary).put(highRes, lowRes);
        ((HashMap) this.tertiary).put(lowRes, Integer.valueOf(processed));
    }

    /**
     * Kind 23: creates one output track per format in primary, in list order, and stores each
     * track at the same index in the secondary array.
     */
    public final void buildCaptionTracks(ExtractorOutput output, TrackCollector collector) {
        for (int offset = 0; offset < ((TrackOutput[]) this.secondary).length; ++offset) {
            collector.generateNewId();
            collector.checkInitialized();
            // Track type 3 is passed to the output for every caption track.
            int trackType = 3;
            TrackOutput track = output.track(collector.trackId, trackType);
            Format format = (Format) ((List) this.primary).get(offset);
            String mimeType = format.sampleMimeType;
            boolean condition0 = true;
            // Only CEA-608 and CEA-708 caption MIME types pass; any other type, including null,
            // fails checkArgument with the MIME type in the message.
            if (!("application/cea-608".equals(mimeType)) && !"application/cea-708".equals(mimeType)) {
                condition0 = false;
            }
            String errorTemplate = "Invalid closed caption MIME type provided: %s";
            Preconditions2.checkArgument(condition0, errorTemplate, mimeType);
            String name = format.id;
            // A format without an id takes the collector's current format id instead.
            if (name == null) {
                collector.checkInitialized();
                name = collector.formatId;
            }

            String mediaType = "video/mp2t";
            FormatBuilder builder = new FormatBuilder();
            builder.id = name;
            builder.setContainerMimeType(mediaType);
            builder.setSampleMimeType(mimeType);
            builder.selectionFlags = format.selectionFlags;
            builder.language = format.language;
            builder.accessibilityChannel = format.accessibilityChannel;
            builder.initializationData = format.initializationData;
            track.format(new Format(builder));
            ((TrackOutput[]) this.secondary)[offset] = track;
        }

    }

    public final ConfigResult getInnerConfig() {
        // Kind 28: reads the config held by the playback info source's holder.
        return (ConfigResult) ((PlaybackInfoSource) this.primary).holder.config;
    }

    @Override
    public final Source getSource() {
        // Kind 4 returns the forwarding wrapper; every other kind casts secondary to BufferSource,
        // which matches kind 9.
        switch(this.kind) {
            case 4:
                return (ForwardingSource) this.secondary;
            default:
                return (BufferSource) this.secondary;
        }
    }

    @Override
    public final Response getResponse() {
        // The fetch runs on the tertiary executor (kind 0), and the future's response object is
        // returned at once without waiting for the task.
        final ResultFuture future = new ResultFuture();
        ((ExecutorService) this.tertiary).execute(new FetchTask(this, future, (byte) 20));
        Response response = future.future;
        return response;
    }

    @Override
    public final Uri getUri() {
        final Uri uri = (Uri) this.primary;
        return uri;
    }

    @Override
    public final void cancel() {
        // Kind 4 cancels the delegate handle; any other kind cancels the connection inside the
        // tertiary wrapper, as set up by kind 9.
        switch (this.kind) {
            case 4:
                ((RequestHandle) this.primary).cancel();
                break;
            default:
                ((ConnectionHandle) ((Wrapper) this.tertiary).connection).cancel();
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Kind 21 makes a deep copy: the Bucket constructor clones the cloned primary again into
        // secondary, and each bucket in the list is cloned one by one. Other kinds defer to
        // Object.clone.
        switch(this.kind) {
            case 21: {
                final OneTimeWorkRequestBuilder copy = new OneTimeWorkRequestBuilder(((Bucket) this.primary).clone());
                final ArrayList buckets = (ArrayList) this.tertiary;
                for (int i = 0, size = buckets.size(); i < size; i++) {
                    ((ArrayList) copy.tertiary).add(((Bucket) buckets.get(i)).clone());
                }
                return copy;
            }
            default:
                return super.clone();

        }
    }

    @Override
    public final int getOrientation() throws IOException {
        // The parsers are tried in list order against one buffer; the finally block resets the
        // position to 0 so the next parser reads from the start, even when a parser throws.
        final ArrayList list = (ArrayList) this.secondary;
        ByteBuffer buffer = ByteBufferUtils.toByteBuffer((ByteBuffer) this.primary);
        final ByteArrayPool pool = (ByteArrayPool) this.tertiary;
        if (buffer != null) {
            for (int i = 0, n1 = list.size(); i < n1; ++i) {
                HeaderParser headerParser = (HeaderParser) list.get(i);
                int n;
                try {
                    n = headerParser.getOrientation(buffer, pool);
                } finally {
                    ((Buffer) buffer).position(0);
                }
                // The first answer other than -1 wins; a null buffer or all parsers answering -1
                // gives -1.
                if (n != -1) {
                    return n;
                }
            }
        }
        return -1;
    }

    @Override
    public final void release() {
        return;
    }

    @Override
    public final Uri getSourceUri() {
        return (Uri) this.tertiary;
    }

    @Override
    public final Object getData() {
        return null;
    }

    /**
     * Kind 10 builds a preference-backed store from the context, dispatch context and serializer;
     * any other kind builds a config repository from a dispatch context and two providers. The
     * getClass calls throw on a null dependency before anything is built.
     */
    @Override
    public final Object get() {
        switch(this.kind) {
            case 10: {
                final Context context0 = (Context) ((TaskHolder) this.primary).value;
                final DispatchContext coroutineContext = (DispatchContext) ((TaskHolder) this.secondary).value;
                final SessionSerializer sessionSerializer = (SessionSerializer) ((Provider) this.tertiary).get();
                context0.getClass();
                coroutineContext.getClass();
                sessionSerializer.getClass();
                final BehaviorHolder messenger0 = new BehaviorHolder(new Mapper(sessionSerializer, (byte) 28), (byte) 18);

                return PreferenceStoreFactory.create(sessionSerializer, messenger0, BackgroundFactory.create(coroutineContext), new AndroidPreferencesStorage(context0, (byte) 1));
            }
            default: {
                final DispatchContext coroutineContext2 = (DispatchContext) ((TaskHolder) this.primary).value;
                final RemoteConfig remoteConfig = (RemoteConfig) ((Provider) this.secondary).get();
                final SettingsSource jr = (SettingsSource) ((Provider) this.tertiary).get();
                final Object instance = new ConfigRepository(coroutineContext2, remoteConfig, jr);
                return instance;
            }
        }
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) this.secondary;
    }


    @Override
    public final Bitmap decodeBitmap(final BitmapFactory.Options options) {
        // Decodes from a stream view over primary's bytes and passes this instance in, so the
        // decoder can query it.
        final ByteBuffer buffer = ByteBufferUtils.toByteBuffer((ByteBuffer) this.primary);
        final StreamBuffer streamBuffer = new StreamBuffer(buffer);
        final Bitmap stream = DpUtils.decodeStream(streamBuffer, options, this);

        return stream;
    }

    @Override
    public final Frame apply(Frame frame, Request2 request) {
        // A bitmap drawable has its bitmap wrapped in a pooled frame and passed to the secondary
        // transformer; a DrawableWrapper goes to the tertiary transformer; any other drawable
        // yields null.
        final Drawable drawable = (Drawable) frame.get();
        if (drawable instanceof BitmapDrawable) {
            final BitmapPoolHolder applier = (BitmapPoolHolder) this.secondary;
            final Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return applier.apply(BitmapFrame.obtain((BitmapStore) this.primary, bitmap), request);
        }
        if (drawable instanceof DrawableWrapper) {
            return ((DrawableWrapperTransformer) this.tertiary).apply(frame, request);
        }
        return null;
    }

    @Override
    public final boolean hasAlpha() throws IOException {
        // Same loop as getOrientation: the buffer is rewound after each parser, and the first
        // parser reporting alpha returns true.
        final ArrayList list = (ArrayList) this.secondary;
        ByteBuffer buffer = ByteBufferUtils.toByteBuffer((ByteBuffer) this.primary);
        final ByteArrayPool pool = (ByteArrayPool) this.tertiary;
        if (buffer != null) {
            for (int i = 0, n1 = list.size(); i < n1; ++i) {
                HeaderParser headerParser = (HeaderParser) list.get(i);
                boolean boo;
                try {
                    boo = headerParser.hasAlpha(buffer, pool);
                } finally {
                    ((Buffer) buffer).position(0);
                }
                if (boo) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void close() {
        return;
    }

    @Override
    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        ByteBuffer buffer = ByteBufferUtils.toByteBuffer((ByteBuffer) this.primary);
        return ClickFeedback.getImageTypeFromBuffer((ArrayList) this.secondary, buffer);
    }

    @Override
    public final FileResult getFileResult() {
        // Kind 4 returns the forwarding wrapper; other kinds return primary as a StreamSource,
        // which matches kind 9.
        switch(this.kind) {
            case 4:
                return (ForwardingFileResult) this.tertiary;
            default:
                return (StreamSource) this.primary;
        }
    }

    /**
     * Kind 7 routing by priority ordinal: 0 adds to primary and tertiary, 1 to secondary and
     * tertiary. For 2 and 3 a deferred request goes only to tertiary; otherwise 2 goes to primary
     * and 3 to secondary. Any other ordinal calls fail.
     */
    public final void dispatchByPriority(final Arrangements ec, final Priority d) {
        final BehaviorHolder b = (BehaviorHolder) this.primary;
        final BehaviorHolder c = (BehaviorHolder) this.secondary;
        final BehaviorHolder d2 = (BehaviorHolder) this.tertiary;
        switch (d.ordinal()) {
            case 3: {
                if (ec.deferred != null) {
                    d2.add(ec);
                }
                else {
                    c.add(ec);
                }
                return;
            }
            case 2: {
                if (ec.deferred != null) {
                    d2.add(ec);
                }
                else {
                    b.add(ec);
                }
                return;
            }
            case 1: {
                c.add(ec);
                d2.add(ec);
                return;
            }
            case 0: {
                b.add(ec);
                d2.add(ec);
                return;
            }
            default: {
                InsetsPaddingListener.fail();
            }
        }
    }

    public final TransportContextData buildResult() {
        // Collects the names of missing required fields; with both missing the message becomes
        // "Missing required properties: backendName priority". The secondary bytes are optional
        // and may stay null.
        String string = "";
        if (this.primary == null) {
            string = string.concat(" backendName");
        }
        if (this.tertiary == null) {
            string = string.concat(" priority");
        }
        if (!string.isEmpty()) {
            Errors.fail("Missing required properties:".concat(string));
            return null;
        }
        final TransportContextData transportContextData = new TransportContextData((String) this.primary, (byte[]) this.secondary, (Priority2) this.tertiary);
        return transportContextData;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        final ClientConnection d = (ClientConnection) this.tertiary;
        synchronized (d.lock) {
            if (d.connected) {
                return;
            }
            d.connected = true;
            final ServiceClient c = (ServiceClient) d.client;
            if (c == null) {
                return;
            }
            final ExecutorHolder factory = Executors2.holder;
            final PooledTask b = (PooledTask) this.primary;
            final ErrorSink sink = (ErrorSink) this.secondary;
            // The work runs on the shared executor, and its future is tied to the error sink
            // through a listener run on the callback executor.
            Work lamdaScout = new Work(this, c, b, sink, (byte) 7, false);
            SignalFuture uj = factory.submit(lamdaScout);
            ResultCallback resultCallback = new ResultCallback((byte) 26, sink, uj, false);
            sink.addListener(resultCallback, Executors2.callbackExecutor);
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    /**
     * Kind 15: builds the request from the current id, spec and tags, then checks expedited rules,
     * returning null through Errors.warn when they fail. It finally swaps in a fresh id and a
     * copied spec, so the returned request and this builder no longer share those objects and the
     * builder can be reused.
     */
    public final WorkRequest buildWorkInfo() {
        final UUID obj = (UUID) this.primary;
        final TvCommand c = (TvCommand) this.secondary;
        final LinkedHashSet set = (LinkedHashSet) this.tertiary;
        final WorkRequest workRequest = new WorkRequest(obj, c, set);

        final Constraints witObj = c.constraints;
        // n is 1 when any content URI trigger or any battery, charging or idle constraint is set;
        // expedited work may not have these.
        int n = ((Collection) witObj.contentUriTriggers).isEmpty() && !witObj.requiresBatteryNotLow && !witObj.requiresCharging && !witObj.requiresDeviceIdle ? 0x0 : 0x1;
        final TvCommand spec = (TvCommand) this.secondary;
        if (spec.expedited) {
            if (n != 0x0) {
                Errors.warn("Expedited jobs only support network and storage constraints");
                return null;
            }
            if (spec.initialDelay > 0L) {
                Errors.warn("Expedited jobs cannot be delayed");
                return null;
            }
        }
        String s = spec.traceTag;
        if (s == null) {
            // Without a trace tag, the last dot-separated part of the worker class name is used,
            // so "a.b.SyncWorker" gives "SyncWorker"; tags longer than 127 characters are cut to
            // 127.
            List split = StringMatcher.split(spec.workerClassName, new String[]{"."});
            String str;
            if (split.size() == 1) {
                str = (String) split.get(0);
            }
            else {
                str = (String) CollectionUtils.last((List)split);
            }
            s = str;
            if (str.length() > 127) {
                s = StringMatcher.truncate(127, s);
            }
            spec.traceTag = s;
        }
        else if (s.length() > 127) {
            ((TvCommand) this.secondary).traceTag = StringMatcher.truncate(127, s);
        }

        // The returned request keeps the old id; only later builds from this builder get the new
        // one.
        final UUID uuid = UUID.randomUUID();
        this.primary = uuid;

        final TvCommand param1 = (TvCommand) this.secondary;
        // Input, output and constraints are copied into new objects, so editing the builder's spec
        // afterwards does not change the spec held by the returned request.
        this.secondary = new TvCommand(uuid.toString(), param1.state, param1.workerClassName,
                param1.inputMergerClassName,
                new DataMap(param1.input),
                new DataMap(param1.output),
                param1.initialDelay,
                param1.intervalDuration,
                param1.flexDuration,
                new Constraints(param1.constraints),
                param1.runAttemptCount,
                param1.backoffPolicy,
                param1.backoffDelayDuration,
                param1.lastEnqueueTime,
                param1.minimumRetentionDuration,
                param1.scheduleRequestedAt,
                param1.expedited,
                param1.outOfQuotaPolicy,
                param1.periodCount,
                param1.nextScheduleTimeOverride,
                param1.nextScheduleTimeOverrideGeneration,
                param1.stopReason,
                param1.traceTag,
                param1.backoffOnInterruption,
                524288);
        return workRequest;

    }

    /**
     * Kind 7: true only for a request with no deferred part that is held in the primary or the
     * secondary set; the tertiary set is not checked.
     */
    public final boolean containsRequest(Arrangements pendingRequests2) {
        boolean result1;
        boolean contained;
        if (pendingRequests2.deferred == null) {
            result1 = true;
        } else {
            result1 = false;
        }


        if (!((ArrangementSet) ((BehaviorHolder) this.primary).items).contains(pendingRequests2) && !((ArrangementSet) ((BehaviorHolder) this.secondary).items).contains(pendingRequests2)) {
            contained = false;
        } else {
            contained = true;
        }

        if (result1 && contained) {
            return true;
        } else {
            return false;
        }
    }

    public final ColorStateList getColorStateList(final int n) {
        // A resource reference is loaded through the helper first; when there is none, or loading
        // gives null, the TypedArray resolves the value itself.
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(n)) {
            int a = typedArray.getResourceId(n, 0);
            if (a != 0) {
                final ColorStateList list = PermissionChecker2.loadColorStateList((Context) this.primary, a);
                if (list != null) {
                    return list;
                }
            }
        }
        return typedArray.getColorStateList(n);
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            case 13:
                // Kind 13 prints the stored indent, discriminator name and mode between fixed
                // defaults; other kinds use Object's format.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=false, isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=true, prettyPrintIndent='");
                stringBuilder.append((String) this.primary);
                stringBuilder.append("', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='");
                stringBuilder.append((String) this.secondary);
                stringBuilder.append("', allowSpecialFloatingPointValues=false, useAlternativeNames=true, namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode=");
                stringBuilder.append((DiscriminatorMode) this.tertiary);
                stringBuilder.append(")");
                return stringBuilder.toString();
            default:
                return super.toString();

        }
    }

    public final Drawable getDrawable(final int n) {
        final TypedArray typedArray = (TypedArray) this.secondary;
        // A resource reference is loaded through the helper; an inline value falls back to the
        // TypedArray's own drawable.
        if (typedArray.hasValue(n)) {
            final int resourceId = typedArray.getResourceId(n, 0);
            if (resourceId != 0) {
                return WebViewReflection.loadDrawable((Context) this.primary, resourceId);
            }
        }
        return typedArray.getDrawable(n);
    }

    public final Drawable getCachedDrawable(final int n) {
        // Unlike getDrawable, this returns null when the attribute has no resource id and has no
        // inline fallback; the cache lookup runs while holding the cache's lock.
        if (((TypedArray) this.secondary).hasValue(n)) {
            final int resourceId = ((TypedArray) this.secondary).getResourceId(n, 0);
            if (resourceId != 0) {
                final DrawableCache drawableCache = DrawableCache.getInstance();
                final Context context = (Context) this.primary;
                synchronized (drawableCache) {
                    return drawableCache.cache.getDrawable(context, resourceId, true);
                }
            }
        }
        return null;
    }

    public final Typeface loadFont(final int n, int n2, final Callable2 callable2) {
        // A missing resource id or a restricted context gives null; the TypedValue is created once
        // and reused from tertiary on later calls.
        final int resourceId = ((TypedArray) this.secondary).getResourceId(n, 0);
        if (resourceId != 0) {
            TypedValue value;
            if ((value = (TypedValue) this.tertiary) == null) {
                this.tertiary = (value = new TypedValue());
            }
            final Context context = (Context) this.primary;
            final ThreadLocal threadLocal = TypefaceLoader.threadLocal;
            if (!context.isRestricted()) {
                final boolean b = true;
                return TypefaceLoader.loadResourceFont(context, resourceId, value, n2, callable2, b, false);
            }
        }
        return null;
    }

    public final boolean hasPendingItems() {
        // Kind 7: true when any of the three sets still holds an item.
        return !(((ArrangementSet) ((BehaviorHolder) this.primary).items).isEmpty() && ((ArrangementSet) ((BehaviorHolder) this.tertiary).items).isEmpty() && ((ArrangementSet) ((BehaviorHolder) this.secondary).items).isEmpty());
    }

    /**
     * Reports the fixed error code 0 through the simpler callback method; the capacity 44 plus one
     * digit covers the message text.
     */
    public final void reportAdFailedToLoadZero() {
        IAdapterCallback melt0 = (IAdapterCallback) this.primary;

        ModifierUtils.checkMainThread("#008 Must be called on the main UI thread.");
        StringBuilder sb = new StringBuilder(44 + String.valueOf(0).length());
        sb.append("Adapter called onAdFailedToLoad with error ").append(0).append(".");
        Logger2.debug(sb.toString());

        try {
            melt0.onAdFailedToLoadSimple(0);
        } catch (RemoteException ex) {
            Logger2.error("#007 Could not call remote method.", ex);
        }
    }

}
