/*
 * Bundles many small helpers behind one class whose two untyped slots, primary and secondary, are
 * filled by a constructor and then cast by each method to the types it needs, with kind recording
 * which variant built the instance. A method therefore only works on an instance built for it:
 * releaseLock needs the kind 11 map and LockPool, flushPending the kind 21 ItemList, and the
 * notify methods the listener list and activity from the BaseActivity constructor. Several methods
 * share state through those slots, such as getPersistedInstallationFile caching the path that
 * writePersistedFile and readPersistedFile use, flushPending keeping a reusable buffer and feeding
 * dispatchOnPlaced, and setSpan building the wrapper that getResult returns. get() switches on
 * kind to pick what to build, and onResponse takes a WebSocket session from the upgrade response
 * through extension negotiation to its read loop.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewController implements EntryCallback, ResultEncoder, SpanProcessor, ValueProvider, SnapshotTask,
        SetObserver, LazyProvider, ResponseCallback, ItemComparator {
    /**
     * Shared marker installed as secondary by the EmojiSource constructor; setSpan only checks
     * that secondary is non-null before adding spans.
     */
    public static final KeyMarker DEFAULT;
    /**
     * Variant tag fixed at construction; the byte constructor uses it to choose what goes into the
     * slots, and get() switches on it to choose what to build.
     */
    public final byte kind;
    /**
     * First untyped slot; its runtime type depends on the constructor used, and methods cast it,
     * so calling a method on the wrong variant fails with a ClassCastException or
     * NullPointerException.
     */
    public Object primary;
    /**
     * Second untyped slot, also variant-specific; some methods fill it lazily, as
     * getClipboardManager caches the service here and flushPending parks its reusable buffer here
     * between calls.
     */
    public Object secondary;
    
    static {
        DEFAULT = new KeyMarker((byte)8);
    }
    
    /**
     * Fills the slots according to kind: 8 leaves both null, 11 sets up the keyed-lock map and the
     * LockPool used by releaseLock, 15 two SparseIntArrays, 19 an AtomicReference with a
     * UrlNormalizer, 20 two SimpleMaps and 21 the pending ItemList used by flushPending; any other
     * kind takes the calling thread's Choreographer and Looper.
     */
    public ViewController(final byte kind) {
        this.kind = kind;
        switch (kind) {
            case 8: {
                return;
            }
            case 11: {
                this.primary = new HashMap<>();
                this.secondary = new LockPool((byte)1);
                return;
            }
            case 15: {
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
            }
            case 19: {
                this.primary = new AtomicReference<>();
                this.secondary = new UrlNormalizer(0);
                return;
            }
            case 20: {
                this.primary = new SimpleMap();
                this.secondary = new SimpleMap();
                return;
            }
            case 21: {
                this.primary = new ItemList(new KeyDefaults[16]);
                return;
            }
            default: {
                // Choreographer.getInstance() throws IllegalStateException on a thread without a
                // Looper, and Looper.myLooper() returns null there, so this default branch has to
                // run on a looper thread.
                this.primary = Choreographer.getInstance();
                this.secondary = Looper.myLooper();
                return;
            }
        }
    }
    
    /**
     * Wraps the throwable and the request into a FailureResult whose first argument is null; both
     * branches of the RequestException test lead to the same result.
     */
    public static FailureResult toFailureResult(final ImageRequestConfig imageRequestConfig, final Throwable t) {
        if (t instanceof RequestException) {
            final RequestDefaults defaults = imageRequestConfig.defaults;
            final RequestDefaults fallback = RequestUtils.DEFAULTS;
        }
        else {
            final RequestDefaults defaults = imageRequestConfig.defaults;
            final RequestDefaults fallback = RequestUtils.DEFAULTS;
        }
        return new FailureResult(null, imageRequestConfig, t);
    }
    
    /**
     * Counts how many complete runs of n2 steps fit into n steps: n3 counts the steps of the
     * current run and resets to 0 when it reaches n2. For n = 5 and n2 = 2 runs complete at steps
     * 2 and 4, leaving n3 = 1, so the result is 2; with n2 of at least 1 the result equals n / n2
     * rounded down, and n of 0 or less gives 0.
     */
    public static int counts(final int n, final int n2) {
        int n3 = 0;
        int publicVersion = 0;
        for (int i = 0; i < n; ++i) {
            ++n3;
            if (n3 == n2) {
                ++publicVersion;
                n3 = 0;
            }
            else if (n3 > n2) {
                ++publicVersion;
                n3 = 1;
            }
        }
        // For n2 of at least 1, n3 is below n2 after the loop, so this adds nothing; for n2 = 0 it
        // adds one more, so n = 3 gives 4.
        if (n3 + 1 > n2) {
            ++publicVersion;
        }
        return publicVersion;
    }
    
    /**
     * Takes an exclusive lock on a file in the app's files directory so that only one process at a
     * time runs the guarded work; open.lock() blocks until any other holder releases it. On
     * success the returned kind 9 instance holds the channel in primary and the lock in secondary,
     * and releaseFileLock frees both. On failure it logs, undoes whatever was acquired and returns
     * null, so callers have to handle a null result.
     */
    public static ViewController createFid(final Context context) {
        FileChannel open;
        FileLock tryLock;
        Throwable error;
        // Each failure breaks out of this labelled block to the shared cleanup below, and every
        // path into that cleanup has set error.
        acquire: {
            try {
                final File file = new File(context.getFilesDir(), "generatefid.lock");
                open = new RandomAccessFile(file, "rw").getChannel();
            }
            catch (final IOException | Error | OverlappingFileLockException ex) {
                error = ex;
                open = null;
                tryLock = null;
                break acquire;
            }
            try {
                // An OverlappingFileLockException here means this same process already holds a
                // lock on the file, for example another createFid caller that has not yet called
                // releaseFileLock.
                tryLock = open.lock();
            }
            catch (final IOException | Error | OverlappingFileLockException ex) {
                error = ex;
                tryLock = null;
                break acquire;
            }
            try {
                return new ViewController(open, tryLock, (byte)9);
            }
            catch (final Error | OverlappingFileLockException ex) {
                error = ex;
            }
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
        // tryLock and open are null when their step did not succeed, so only resources actually
        // obtained are released; release and close errors are ignored because the method is
        // already returning null.
        if (tryLock != null) {
            try {
                tryLock.release();
            }
            catch (final IOException ex2) {}
        }
        if (open != null) {
            try {
                open.close();
            }
            catch (final IOException ex3) {}
        }
        return null;
    }
    
    /**
     * Notifies placement-aware modifier nodes of a layout node, then recurses into its children
     * depth first with each parent before its children. A node is notified only when it has a
     * positive attach count, is idle, neither placing nor measuring, not deactivated and attached.
     * needsDispatch is cleared for every node with a positive attach count even when it was not
     * notified, which lets flushPending skip nodes already reached through an ancestor.
     */
    public static void dispatchOnPlaced(final KeyDefaults node) {
        if (node.attachCount > 0) {
            final LayoutState state = node.layoutDelegate.state;
            final LayoutState idle = LayoutState.Idle;
            int i = 0;
            if (state == idle && !node.isPlacing() && !node.isMeasuring() && !node.deactivated && node.isAttached()) {
                ModifierNode modifier = (ModifierNode)node.nodes.head;
                // Only nodes of the placement kind (bit 0x100) are notified.
                if ((modifier.aggregateKinds & 0x100) != 0) {
                    for (; modifier != null; modifier = modifier.child) {
                        if ((modifier.kinds & 0x100) != 0) {
                            ModifierNode current = modifier;
                            ItemList stack = null;
                            // Handles one node at a time, using stack only when a delegating node
                            // has more than one placement delegate; with exactly one, that
                            // delegate is processed next without touching the stack.
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    final PositionAwareNode positionAware = (PositionAwareNode)current;
                                    // The 256 passed here is 0x100, the same placement bit tested
                                    // on the kinds above.
                                    positionAware.onPlaced(NodeUtils.requireCoordinator(positionAware, 256));
                                }
                                else if ((current.kinds & 0x100) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode)current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kinds & 0x100) != 0) {
                                            // The first matching delegate becomes current; a
                                            // second match pushes the pending current and the new
                                            // delegate onto the stack and clears current, and
                                            // every further match is pushed too, so all are popped
                                            // in turn.
                                            if (++count == 1) {
                                                current = delegate;
                                            }
                                            else {
                                                if (stack == null) {
                                                    // Allocated lazily with room for 16 entries, so the
                                                    // single-delegate path never creates it.
                                                    stack = new ItemList(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // With exactly one placement delegate, current already points
                                    // at it, so the loop continues without popping.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Moves on to the next node saved on stack; stack is still null
                                // when no delegating node pushed anything.
                                current = NodeUtils.pop(stack);
                            }
                        }
                        // Stops the chain walk as soon as the current node's aggregateKinds no
                        // longer carries the placement bit, so nodes after it are not visited.
                        if ((modifier.aggregateKinds & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared even when the node was skipped above because it was busy, deactivated or
            // detached.
            node.needsDispatch = false;
            final ItemList children = node.getChildren();
            final Object[] content = children.content;
            final int size = children.size;
            // Every child is visited recursively, so a deep tree costs one stack frame per level.
            for (; i < size; i++) {
                dispatchOnPlaced((KeyDefaults)content[i]);
            }
        }
    }
    
    /**
     * Forwards the event to the attached fragment's lifecycle dispatcher, always passing true
     * whatever b is, then looks only at the first entry of the listener list held in primary; with
     * an empty list the call ends after the forward.
     */
    public final void notifyListenersChanged(final boolean b) {
        final BaseFragment fragment = ((BaseActivity)this.secondary).fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyListenersChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    /**
     * Looks up the clipboard service from the Context in primary on first use and caches it in
     * secondary; later calls return the cached manager without another lookup.
     */
    public final ClipboardManager getClipboardManager() {
        ClipboardManager systemService;
        if ((systemService = (ClipboardManager)this.secondary) == null) {
            final Object systemService2 = ((Context)this.primary).getSystemService("clipboard");
            // getClass() makes a null service fail here with a NullPointerException rather than
            // being cached as null.
            systemService2.getClass();
            systemService = (ClipboardManager)systemService2;
            this.secondary = systemService;
        }
        return systemService;
    }
    
    /**
     * Resolves and caches the persisted installation file with double-checked locking on this
     * instance. The name embeds the app's persistence key and the file lives in the no-backup
     * directory; if it does not exist yet, a same-named file in the regular files directory is
     * moved there. If that move fails, the old file is returned for this call only, while primary
     * already holds the no-backup path, so later calls return that path.
     */
    public final File getPersistedInstallationFile() {
        if ((File)this.primary == null) {
            synchronized (this) {
                if ((File)this.primary == null) {
                    final String fileName = "PersistedInstallation." + ((AppInstance)this.secondary).getPersistenceKey() + ".json";
                    final AppInstance app = (AppInstance)this.secondary;
                    app.ensureInitialized();
                    final File noBackupFilesDir = app.context.getNoBackupFilesDir();
                    final File file = new File(noBackupFilesDir, fileName);
                    // Set before the existence check, so the path is cached whether or not any
                    // file is found; when neither file exists the returned path names a file that
                    // does not exist yet, and readPersistedFile then falls back to defaults.
                    this.primary = file;
                    if (file.exists()) {
                        return (File)this.primary;
                    }
                    final AppInstance app2 = (AppInstance)this.secondary;
                    app2.ensureInitialized();
                    final File filesDir = app2.context.getFilesDir();
                    final File legacyFile = new File(filesDir, fileName);
                    // renameTo is only tried when the legacy file exists; a missing legacy file
                    // leaves the new, still absent path as the result.
                    if (legacyFile.exists() && !legacyFile.renameTo((File)this.primary)) {
                        Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory",
                                new IOException("Unable to move the file from back up to non back up directory"));
                        return legacyFile;
                    }
                }
            }
        }
        return (File)this.primary;
    }
    
    /**
     * Wraps a key listener in SafeKeyListener, except that null, an existing SafeKeyListener and
     * any NumberKeyListener come back unchanged, so passing an already wrapped listener never
     * stacks a second wrapper.
     */
    public final KeyListener getKeyListener(final KeyListener keyListener) {
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        if (!(keyListener instanceof SafeKeyListener) && keyListener != null) {
            if (keyListener instanceof NumberKeyListener) {
                return keyListener;
            }
            return new SafeKeyListener(keyListener);
        }
        else {
            return keyListener;
        }
    }
    
    /**
     * Finds the provider registered under key s by scanning the registry's LinkedHashMap in
     * insertion order while holding the registry lock, returning null when no entry matches. An
     * entry whose key matches but whose value is null does not stop the scan.
     */
    public final StateProvider getSavedStateProvider(final String s) {
        final StateRegistry stateRegistry = (StateRegistry)this.primary;
        synchronized ((RegistryLock)stateRegistry.lock) {
            final Iterator iterator = ((LinkedHashMap)stateRegistry.providers).entrySet().iterator();
            StateProvider stateProvider;
            do {
                final boolean hasNext = iterator.hasNext();
                stateProvider = null;
                if (!hasNext) {
                    return stateProvider;
                }
                final Map.Entry entry = (Map.Entry)iterator.next();
                final String key = (String)entry.getKey();
                final StateProvider value = (StateProvider)entry.getValue();
                if (Equality.areEqual(key, s)) {
                    stateProvider = value;
                }
            } while (stateProvider == null);
            return stateProvider;
        }
    }
    
    /**
     * Serializes the entry to JSON under the same keys readPersistedFile reads, with the
     * registration status stored as its ordinal. The bytes go to a temp file in the files
     * directory first and are then renamed onto the persisted file, so that file is only replaced
     * by a fully written one. JSON errors, write errors and a failed rename are all caught and
     * dropped, so callers get no signal when nothing was saved.
     */
    public final void writePersistedFile(final PersistedInstallationEntry entry) {
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("Fid", entry.fid);
            jsonObject.put("Status", EnumOrdinals.ordinalOf(entry.registrationStatus));
            jsonObject.put("AuthToken", entry.authToken);
            jsonObject.put("RefreshToken", entry.refreshToken);
            jsonObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jsonObject.put("ExpiresInSecs", entry.expiresInSecs);
            jsonObject.put("FisError", entry.fisError);
            final AppInstance app = (AppInstance)this.secondary;
            app.ensureInitialized();
            final File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
            final FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
            fileOutputStream.write(jsonObject.toString().getBytes("UTF-8"));
            fileOutputStream.close();
            // getPersistedInstallationFile is called here, so a first write also triggers path
            // resolution and any legacy-file move.
            if (!tempFile.renameTo(this.getPersistedInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        }
        catch (JSONException | IOException ex) {}
    }
    
    /**
     * Empties the SparseIntArray in primary of a kind 15 instance; the second array in secondary
     * is left as it is.
     */
    public final void clear() {
        ((SparseIntArray)this.primary).clear();
    }
    
    /**
     * Reads one boolean, the entry at index 14 of AttrIds.attrs, from the styled attributes of the
     * EditText in primary, defaulting to true when it is absent, and applies it through
     * oneTimeWorkRequestBuilder. The TypedArray is recycled in finally so it is given back even if
     * reading throws.
     */
    public final void init(final AttributeSet set, final int n) {
        final TypedArray obtainStyledAttributes = ((EditText)this.primary).getContext().obtainStyledAttributes(set, AttrIds.attrs, n, 0);
        boolean multiply228;
        try {
            multiply228 = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        }
        finally {
            obtainStyledAttributes.recycle();
        }
        this.oneTimeWorkRequestBuilder(multiply228);
    }
    
    /**
     * Wraps the input connection together with the EditorInfo and the EditText of the behavior
     * holder in secondary; a null connection yields null, and one that is already a
     * WrappedInputConnection is returned as is, so connections are never wrapped twice.
     */
    public final WrappedInputConnection loadMovieStream(final InputConnection connection, final EditorInfo info) {
        final BehaviorHolder behaviorHolder = (BehaviorHolder)this.secondary;
        InputConnection wrapped;
        if (connection == null) {
            wrapped = null;
        }
        else {
            final MultiTypeHolder multiTypeHolder = (MultiTypeHolder)behaviorHolder.target;
            wrapped = !(connection instanceof WrappedInputConnection)
                    ? new WrappedInputConnection(info, connection, (EditText)multiTypeHolder.editText)
                    : connection;
        }
        return (WrappedInputConnection)wrapped;
    }
    
    /**
     * Logs each incoming message at verbose level when that level is enabled for the log tag, then
     * forwards named events. A bundle without a name is ignored, and a missing params bundle
     * becomes an empty one, so sinks never receive null params. Events whose params carry _o equal
     * to clx go to the sink in primary, all others to the sink in secondary, and a null sink drops
     * the event.
     */
    public final void onMessageTriggered(final int id, final Bundle extras) {
        final Locale locale = Locale.US;
        final String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        final String name = extras.getString("name");
        if (name != null) {
            Bundle params = extras.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            EventSink sink;
            if ("clx".equals(params.getString("_o"))) {
                sink = (ClxEventSink)this.primary;
            }
            else {
                sink = (DefaultEventSink)this.secondary;
            }
            if (sink != null) {
                sink.onEvent(name, params);
            }
        }
    }
    
    /**
     * Derives decode options from a request and a resolved size. A hardware bitmap config falls
     * back to ARGB_8888 when the request disallows hardware or the service in secondary refuses
     * hardware on the main thread for this size; otherwise the requested config is kept. Scale is
     * the request's only when both width and height are defined, else FIT, and RGB 565 is allowed
     * only when requested and the config is not ALPHA_8.
     */
    public final ImageOptions buildOptions(final ImageRequestConfig request, final TargetSize size) {
        final Bitmap.Config requested = request.bitmapConfig;
        final Bitmap.Config config = ConfigChecks.isHardware(requested)
                && (ConfigChecks.isHardware(requested) && !request.allowHardware
                        || !((HardwareBitmapService)this.secondary).allowHardwareMainThread(size))
                ? Bitmap.Config.ARGB_8888 : requested;
        final Dimension width = size.width;
        final UndefinedDimension undefined = UndefinedDimension.INSTANCE;
        final Scale scale = !width.equals(undefined) && !size.height.equals(undefined) ? request.scale : Scale.FIT;
        final boolean allowRgb565 = request.allowRgb565 && config != Bitmap.Config.ALPHA_8;
        return new ImageOptions(request.context, config, size, scale, RequestUtils.allowsInexactSize(request), allowRgb565,
                request.headers, request.tags, request.parameters, request.memoryCachePolicy, request.diskCachePolicy,
                request.networkCachePolicy);
    }
    
    /**
     * Reads the whole persisted file into memory 16 KiB at a time and parses it as JSON; a missing
     * file, a read error or malformed JSON all yield an empty object, so every field falls back to
     * its default: null strings, status 0 and zero times.
     */
    public final PersistedInstallationEntry readPersistedFile() {
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        final byte[] chunk = new byte[16384];
        JSONObject object;
        try {
            try (FileInputStream input = new FileInputStream(this.getPersistedInstallationFile())) {
                while (true) {
                    final int read = input.read(chunk, 0, 16384);
                    if (read < 0) {
                        object = new JSONObject(buffer.toString());
                        break;
                    }
                    buffer.write(chunk, 0, read);
                }
            }
        }
        catch (IOException | JSONException e) {
            object = new JSONObject();
        }
        final String fid = object.optString("Fid", null);
        final int status = object.optInt("Status", 0);
        final String authToken = object.optString("AuthToken", null);
        final String refreshToken = object.optString("RefreshToken", null);
        final long tokenCreationEpochInSecs = object.optLong("TokenCreationEpochInSecs", 0L);
        final long expiresInSecs = object.optLong("ExpiresInSecs", 0L);
        final String fisError = object.optString("FisError", null);
        // setFlags and flags both evaluate to 3, so once the status is non-zero the entry is built
        // and returned directly.
        final byte setFlags = (byte)((byte)(0 | 2) | 1);
        // The stored ordinal indexes the array returned by EnumOrdinals.valuesOf(5); a default
        // status of 0 picks its first element.
        final int registrationStatus = EnumOrdinals.valuesOf(5)[status];
        if (registrationStatus != 0) {
            final byte flags = (byte)((byte)(setFlags | 2) | 1);
            if (flags == 3 && registrationStatus != 0) {
                return new PersistedInstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs,
                        tokenCreationEpochInSecs, fisError);
            }
            final StringBuilder builder = new StringBuilder();
            if (registrationStatus == 0) {
                builder.append(" registrationStatus");
            }
            if ((flags & 1) == 0) {
                builder.append(" expiresInSecs");
            }
            if ((flags & 2) == 0) {
                builder.append(" tokenCreationEpochInSecs");
            }
            Errors.logError(TextUtil.joinWithPrefix(builder, "Missing required properties:"));
            return null;
        }
        // Reached when the looked-up status is 0; NullChecks.fail reports it, and null is returned
        // if that call returns.
        NullChecks.fail("Null registrationStatus");
        return null;
    }
    
    /**
     * Adds a provider under a key while holding the registry lock, refusing a second registration
     * for the same key with IllegalArgumentException instead of replacing it;
     * getSavedStateProvider reads the same map under the same lock.
     */
    public final void registerSavedStateProvider(final String key, final StateProvider provider) {
        final StateRegistry stateRegistry = (StateRegistry)this.primary;
        synchronized ((RegistryLock)stateRegistry.lock) {
            if (((LinkedHashMap)stateRegistry.providers).containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            ((LinkedHashMap)stateRegistry.providers).put(key, provider);
        }
    }
    
    /**
     * Releases one thread's interest in the per-key lock. Under this instance's monitor the key's
     * KeyLock has to exist and have at least one interested thread, else it throws; the count is
     * decremented, and at 0 the entry is removed from the map and offered back to the LockPool.
     * With two interested threads, the first release leaves the count at 1 and the entry in place,
     * and the second removes it.
     */
    public final void releaseLock(final String safeKey) {
        KeyLock keyLock;
        synchronized (this) {
            keyLock = (KeyLock)((HashMap)this.primary).get(safeKey);
            ArgChecks.checkNotNull(keyLock, "Argument must not be null");
            final int held = keyLock.interestedThreads;
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + keyLock.interestedThreads);
            }
            // Checks that remove returned the same KeyLock that was decremented, throwing
            // IllegalStateException otherwise.
            if ((keyLock.interestedThreads = held - 1) == 0) {
                final KeyLock removed = (KeyLock)((HashMap)this.primary).remove(safeKey);
                if (!removed.equals(keyLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + keyLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                final LockPool lockPool = (LockPool)this.secondary;
                // The pool queue has its own monitor, and a lock is offered only while the queue
                // holds fewer than 10; otherwise the removed lock is simply dropped.
                synchronized (lockPool.queue) {
                    if (lockPool.queue.size() < 10) {
                        lockPool.queue.offer(removed);
                    }
                }
            }
        }
        // Unlocked after the monitor is released, so the map update is finished before any thread
        // waiting on this lock can acquire it.
        keyLock.lock.unlock();
    }
    
    /**
     * Frees a kind 9 instance from createFid: releases the file lock in secondary first, then
     * closes the channel in primary; an IOException is logged and ignored.
     */
    public final void releaseFileLock() {
        try {
            ((FileLock)this.secondary).release();
            ((FileChannel)this.primary).close();
        }
        catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }
    
    /**
     * Registers AutoRecreated to be recreated on the next recreation, only while the registry in
     * primary still allows saving state; after that point it only logs an error. The
     * RecreatorProvider is created lazily in secondary and reused, and its class set is a
     * LinkedHashSet, so repeated calls record the name once.
     */
    public final void runOnNextRecreation() {
        if (((StateRegistry)this.primary).allowingSavingState) {
            final RecreatorProvider recreator = (RecreatorProvider)this.secondary;
            this.secondary = recreator == null ? new RecreatorProvider(this) : recreator;
            try {
                // Fails with IllegalArgumentException when the class lacks a no-argument
                // constructor, since automatic recreation needs one, as the message states.
                AutoRecreated.class.getDeclaredConstructor((Class<?>[])null);
            }
            catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + AutoRecreated.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }
            final RecreatorProvider current = (RecreatorProvider)this.secondary;
            if (current != null) {
                final String name = AutoRecreated.class.getName();
                ((LinkedHashSet)current.classes).add(name);
            }
            return;
        }
        Errors.logError("Can not perform this action after onSaveInstanceState");
    }
    
    /**
     * Turns the emoji text watcher on or off, doing nothing when the flag already matches. On a
     * change, a pending init callback is removed from the EmojiManager's initCallbacks under the
     * manager's write lock, and enabling immediately processes the watcher's text view with the
     * manager's current load state.
     */
    public final void oneTimeWorkRequestBuilder(final boolean enabled) {
        final EmojiTextWatcher emojiTextWatcher = (EmojiTextWatcher)((MultiTypeHolder)((BehaviorHolder)this.secondary).target).watcher;
        if (emojiTextWatcher.enabled != enabled) {
            if (emojiTextWatcher.initCallback != null) {
                final EmojiManager emojiManager = EmojiManager.getInstance();
                final EmojiInitCallback initCallback = emojiTextWatcher.initCallback;
                Checks.checkNotNull(initCallback, "initCallback cannot be null");
                final ReentrantReadWriteLock initLock = emojiManager.initLock;
                ((ReadWriteLock)initLock).writeLock().lock();
                try {
                    emojiManager.initCallbacks.remove(initCallback);
                }
                finally {
                    ((ReadWriteLock)initLock).writeLock().unlock();
                }
            }
            emojiTextWatcher.enabled = enabled;
            if (enabled) {
                EmojiTextWatcher.processSelection(emojiTextWatcher.textView, EmojiManager.getInstance().getLoadState());
            }
        }
    }
    
    /**
     * Stores the four values in cardView.d and passes each side to CardView.a summed with the
     * matching side of cardView.c; with left 4 and c.left 8, CardView.a receives 12 for the left.
     */
    public final void setShadowPadding(final int left, final int top, final int right, final int bottom) {
        final CardView cardView = (CardView)this.secondary;
        cardView.d.set(left, top, right, bottom);
        final Rect contentPadding = cardView.c;
        CardView.a(cardView, left + contentPadding.left, top + contentPadding.top, right + contentPadding.right,
                bottom + contentPadding.bottom);
    }
    
    /**
     * Adjusts options for a worker thread and returns the same instance when nothing changed. A
     * hardware config becomes ARGB_8888 when the service in secondary refuses hardware on a worker
     * thread, and a network cache policy that allows reads becomes DISABLED when the observer in
     * primary reports offline. changed starts at 1 and keeps that value only in the offline case;
     * every other path copies configChanged, so an online request with an allowed config gets its
     * options back untouched.
     */
    public final ImageOptions sanitize(final ImageOptions options) {
        Bitmap.Config config = options.config;
        CachePolicy networkCachePolicy = options.networkCachePolicy;
        final boolean hardware = ConfigChecks.isHardware(config);
        int changed = 1;
        int configChanged;
        if (hardware && !((HardwareBitmapService)this.secondary).allowHardwareWorkerThread()) {
            config = Bitmap.Config.ARGB_8888;
            configChanged = 1;
        }
        else {
            configChanged = 0;
        }
        if (options.networkCachePolicy.readEnabled) {
            final NetworkObserver observer = (NetworkObserver)this.primary;
            boolean online;
            // refresh and the read of isOnline happen under the observer's monitor, so the value
            // read is the one that refresh just produced.
            synchronized (observer) {
                observer.refresh();
                online = observer.isOnline;
            }
            if (!online) {
                networkCachePolicy = CachePolicy.DISABLED;
            }
            else {
                changed = configChanged;
            }
        }
        else {
            changed = configChanged;
        }
        if (changed != 0) {
            final Context context = options.context;
            final TargetSize size = options.size;
            final Scale scale = options.scale;
            final boolean allowInexactSize = options.allowInexactSize;
            final boolean allowRgb565 = options.allowRgb565;
            final HeaderList headers = options.headers;
            final RequestTags tags = options.tags;
            final RequestParameters parameters = options.parameters;
            final CachePolicy memoryCachePolicy = options.memoryCachePolicy;
            final CachePolicy diskCachePolicy = options.diskCachePolicy;
            return new ImageOptions(context, config, size, scale, allowInexactSize, allowRgb565, headers, tags, parameters,
                    memoryCachePolicy, diskCachePolicy, networkCachePolicy);
        }
        return options;
    }
    
    /**
     * Accepts every request.
     */
    @Override
    public final boolean shouldHandle(final HandleRequest request) {
        return true;
    }
    
    /**
     * Delegates to the StateContainer in primary, passing secondary as the source.
     */
    @Override
    public final ApplyResult apply() {
        return ((StateContainer)this.primary).applyFrom(this.secondary);
    }
    
    /**
     * Caps how many elements of the observed set share one mapped key. The counter map in
     * secondary is cleared on every call, then each element's key is counted in the set's link
     * order; an element arriving when its key already has 7 is removed, so with 9 elements mapping
     * to one key the first 7 stay and the last 2 go.
     */
    @Override
    public final void prune(final ObservedSet observed) {
        final IntCounterMap counts = (IntCounterMap)this.secondary;
        counts.clear();
        final LinkedScatterSet set = (LinkedScatterSet)observed.backing;
        final Object[] elements = set.elements;
        final long[] links = set.links;
        int next;
        // Walks the linked entries; at most 7 entries are kept per mapped key.
        for (int index = set.head; index != Integer.MAX_VALUE; index = next) {
            // The next index is read from bits 31 to 61 of the link word before the element can be
            // removed, so removal does not break the walk; Integer.MAX_VALUE marks the end of the
            // chain.
            next = (int)(links[index] >> 31 & 0x7fffffffL);
            final Object element = elements[index];
            final Object key = ((KeyMapper)this.primary).keyOf(element);
            final int slot = counts.findIndex(key);
            int count;
            if (slot >= 0) {
                count = counts.values[slot];
            }
            else {
                count = 0;
            }
            if (count == 7) {
                observed.remove(element);
            }
            else {
                count++;
                // put takes the new count first and the key second.
                counts.put(count, key);
            }
        }
    }
    
    @Override
    public final Object getResult() {
        return (SpannableWrapper)this.primary;
    }
    
    @Override
    public final void cancel() {}
    
    /**
     * Adds one span covering n to n2 to a wrapper built on first use: the first call wraps
     * charSequence, reusing it when it is already Spannable and copying it into a SpannableString
     * otherwise, and later calls keep adding to that same wrapper whatever text they pass. Options
     * with flag bit 0x4 set add no span, yet the method returns true in every case.
     */
    @Override
    public final boolean setSpan(final CharSequence charSequence, int n, final int n2, final SpanOptions spanOptions) {
        if ((spanOptions.flags & 0x4) > 0) {
            return true;
        }
        if ((SpannableWrapper)this.primary == null) {
            this.primary = new SpannableWrapper(charSequence instanceof Spannable ? (Spannable)charSequence : new SpannableString(charSequence));
        }
        final KeyMarker keyMarker = (KeyMarker)this.secondary;
        // Only checks that secondary is non-null; a null marker fails here with a
        // NullPointerException before the span is added.
        keyMarker.getClass();
        final SpanWrapper spanWrapper = new SpanWrapper(spanOptions);
        ((SpannableWrapper)this.primary).setSpan(spanWrapper, n, n2, 33);
        return true;
    }
    
    /**
     * Hands out the restored bundle for a key once: the key is removed after reading, so a second
     * call for it returns null. Only allowed once the registry's canConsume flag is set; otherwise
     * an error is logged and null returned. When the last key is consumed the whole restored state
     * is dropped, so later calls return null straight away.
     */
    public final Bundle consumeRestoredStateForKey(final String s) {
        final StateRegistry stateRegistry = (StateRegistry)this.primary;
        if (stateRegistry.canConsume) {
            final Bundle restoredState = (Bundle)stateRegistry.restoredState;
            if (restoredState == null) {
                return null;
            }
            final Bundle bundle = restoredState.containsKey(s) ? DpUtils.getBundleValue(s, restoredState) : null;
            restoredState.remove(s);
            if (restoredState.isEmpty()) {
                stateRegistry.restoredState = null;
            }
            return bundle;
        }
        Errors.logError("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }
    
    /**
     * Dispatches placement for every pending node in one pass. The pending list in primary is
     * sorted with DepthComparator, copied into a reusable buffer and cleared before any dispatch,
     * so nodes queued during dispatch land in the emptied list for the next flush. The buffer is
     * detached from secondary while in use, so a nested call allocates its own, and is put back at
     * the end.
     */
    public final void flushPending() {
        final ItemList pending = (ItemList)this.primary;
        final DepthComparator comparator = DepthComparator.INSTANCE;
        final Object[] content = pending.content;
        final int size = pending.size;
        int i = 0;
        Arrays.sort(content, 0, size, comparator);
        int count = pending.size;
        KeyDefaults[] buffer = (KeyDefaults[])this.secondary;
        if (buffer == null || buffer.length < count) {
            // Grown to the larger of 16 and the pending count; for example 20 pending nodes with a
            // 16-slot buffer get a new 20-slot array.
            buffer = new KeyDefaults[Math.max(16, count)];
        }
        this.secondary = null;
        for (; i < count; i++) {
            ((Object[])buffer)[i] = pending.content[i];
        }
        pending.clear();
        count--;
        // Walks the sorted copy from last to first; nodes whose needsDispatch was already cleared,
        // such as by an earlier node's recursion into its children, are skipped.
        for (; -1 < count; count--) {
            final KeyDefaults node = buffer[count];
            if (node.needsDispatch) {
                dispatchOnPlaced(node);
            }
            // Clears each slot after use so the kept buffer does not hold on to nodes between
            // flushes.
            buffer[count] = null;
        }
        this.secondary = buffer;
    }
    
    /**
     * Builds an object chosen by kind: 13 creates a store from the context and config source held
     * in ValueHolders, 18 a ContextService, 23 a ContextScheduler, and any other kind a
     * StoreScheduler from two providers; the slot types have to match the kind or the casts throw.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 13: {
                final Context context = (Context)((ValueHolder)this.primary).value;
                final ConfigSource configSource = (ConfigSource)((ValueHolder)this.secondary).value;
                return StoreFactory.create(Serializers.DEFAULT, new BehaviorHolder(new CorruptionHandler((byte)8), (byte)18),
                        Scopes.scopeOf(configSource), new FileProducer(context, (byte)0));
            }
            case 18: {
                final Context context = (Context)((ContextModule)this.primary).context;
                // The provider in secondary is asked for a value on each call, and the result is
                // treated as a StreamTriple.
                final Object value = ((InstanceProvider)this.secondary).get();
                return new ContextService(context, (StreamTriple)value);
            }
            case 23: {
                final Context context = (Context)((ValueHolder)this.primary).value;
                final TimeSource timeSource = (TimeSource)((ValueProvider)this.secondary).get();
                return new ContextScheduler(context, timeSource);
            }
            default: {
                final EventStore eventStore = (EventStore)((ValueProvider)this.primary).get();
                final TimeSource timeSource = (TimeSource)((ValueProvider)this.secondary).get();
                return new StoreScheduler(eventStore, timeSource);
            }
        }
    }
    
    /**
     * Same shape as notifyListenersChanged for the started event: the fragment's dispatcher gets
     * notifyStarted(true), then only the first listener entry is examined.
     */
    public final void notifyStarted(final boolean b) {
        final BaseFragment fragment = ((BaseActivity)this.secondary).fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyStarted(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    @Override
    public final boolean isComplete() {
        // Reports completion on every call.
        return true;
    }
    
    /**
     * Same shape as notifyListenersChanged for the stopped event, forwarding notifyStopped(true)
     * to the fragment's dispatcher before checking the first listener.
     */
    public final void notifyStopped(final boolean b) {
        final BaseActivity baseActivity = (BaseActivity)this.secondary;
        final HostContext hostContext = baseActivity.host.context;
        final BaseFragment fragment = baseActivity.fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyStopped(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    @Override
    public final boolean isSameKey(final Object first, final Object second) {
        final KeyMapper keyMapper = (KeyMapper)this.primary;
        return Equality.areEqual(keyMapper.keyOf(first), keyMapper.keyOf(second));
    }
    
    /**
     * Same shape as notifyListenersChanged for the paused event; b does not change what the
     * fragment's dispatcher receives.
     */
    public final void notifyPaused(final boolean b) {
        final BaseFragment fragment = ((BaseActivity)this.secondary).fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyPaused(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    /**
     * Same shape as notifyListenersChanged for the resumed event, forwarding notifyResumed(true)
     * and then checking only the first listener.
     */
    public final void notifyResumed(final boolean b) {
        final BaseFragment fragment = ((BaseActivity)this.secondary).fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyResumed(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    @Override
    public final int resolve(final EncodeOptions options) {
        return 2;
    }
    
    @Override
    public final boolean saveAll(final Object resource, final File file, final EncodeOptions options) {
        final ResourceHandle handle = (ResourceHandle)resource;
        final BitmapResourceEncoder encoder = (BitmapResourceEncoder)this.secondary;
        final Bitmap bitmap = ((BitmapDrawable)handle.get()).getBitmap();
        final BitmapPoolHandle pool = (BitmapPoolHandle)this.primary;
        return encoder.saveAll(new BitmapResourceHolder(pool, bitmap), file, options);
    }
    
    /**
     * Takes over the HTTP response for a WebSocket upgrade. After checkUpgrade accepts it, every
     * Sec-WebSocket-Extensions header is parsed into permessage-deflate settings stored on the
     * session, and anything not acceptable closes the session with code 1010. The session then
     * gets its name, streams, writer, optional ping task and reader, the listener's onOpen runs,
     * and this call keeps reading frames on the calling thread until the loop ends or an exception
     * fails the socket, releasing resources in every case.
     */
    @Override
    public final void onResponse(final CallHandle call, final HttpResponse response) {
        ExchangeHandle exchange;
        try {
            exchange = ((WebSocketSession)this.primary).checkUpgrade(response);
        }
        catch (IOException e) {
            // A failed upgrade check reports the failure, closes the response and both stream ends
            // of its exchange when present, and returns without opening.
            WebSocketSession.failWebSocket((WebSocketSession)this.primary, e, response, 4);
            CommonUtils.closeQuietly(response);
            final StreamTriple streams = response.exchange;
            if (streams != null) {
                CommonUtils.closeQuietly((SourceStream)streams.first);
            }
            final StreamTriple streams1 = response.exchange;
            if (streams1 != null) {
                CommonUtils.closeQuietly((SinkStream)streams1.second);
            }
            return;
        }
        final HeaderList headers = response.headers;
        final int size = headers.size();
        boolean perMessageDeflate = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        for (int i = 0; i < size; i++) {
            if (HeaderAccess.name(headers, i).equalsIgnoreCase("Sec-WebSocket-Extensions")) {
                final String header = HeaderAccess.value(headers, i);
                // Walks one header value: each comma-separated extension is split at its first
                // semicolon into a name and a parameter list, with whitespace trimmed around the
                // name.
                int pos = 0;
                while (pos < header.length()) {
                    final int extensionEnd = CommonUtils.delimiterOffsetDefault(header, ',', pos, 0, 4);
                    final int nameEnd = CommonUtils.delimiterOffset(header, ';', pos, extensionEnd);
                    final int nameStart = CommonUtils.trimStart(pos, nameEnd, header);
                    final String extension = header.substring(nameStart, CommonUtils.trimEnd(nameStart, nameEnd, header));
                    pos = nameEnd + 1;
                    // Only permessage-deflate is understood; any other extension name, or a second
                    // permessage-deflate, marks the response as unexpected.
                    if (extension.equalsIgnoreCase("permessage-deflate")) {
                        if (perMessageDeflate) {
                            unexpectedValues = true;
                        }
                        // Parameters are key or key=value pairs separated by semicolons; a quoted
                        // value such as "12" has its quotes stripped to 12, while a lone quote
                        // character is kept because it is shorter than two characters.
                        while (pos < extensionEnd) {
                            final int parameterEnd = CommonUtils.delimiterOffset(header, ';', pos, extensionEnd);
                            int equalsIndex = CommonUtils.delimiterOffset(header, '=', pos, parameterEnd);
                            final int keyStart = CommonUtils.trimStart(pos, equalsIndex, header);
                            final String key = header.substring(keyStart, CommonUtils.trimEnd(keyStart, equalsIndex, header));
                            String value;
                            if (equalsIndex < parameterEnd) {
                                equalsIndex++;
                                final int valueStart = CommonUtils.trimStart(equalsIndex, parameterEnd, header);
                                value = header.substring(valueStart, CommonUtils.trimEnd(valueStart, parameterEnd, header));
                                if (value.length() >= 2 && TextMatch.startsWith(value, "\"") && TextMatch.endsWith(value, "\"")) {
                                    value = value.substring(1, value.length() - 1);
                                }
                            }
                            else {
                                value = null;
                            }
                            pos = parameterEnd + 1;
                            // Window-bit keys need a value that parses as a base-10 int; a missing
                            // or unparsable value falls through to the unexpected flag below, and
                            // a repeated key is flagged too.
                            if (key.equalsIgnoreCase("client_max_window_bits")) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                if (value != null) {
                                    clientMaxWindowBits = NumberParsing.toIntOrNull(10, value);
                                }
                                else {
                                    clientMaxWindowBits = null;
                                }
                                if (clientMaxWindowBits != null) {
                                    continue;
                                }
                            }
                            else {
                                // No-context-takeover keys are flags: a value or a repeat marks
                                // the response unexpected, but the flag is still set.
                                if (key.equalsIgnoreCase("client_no_context_takeover")) {
                                    if (clientNoContextTakeover) {
                                        unexpectedValues = true;
                                    }
                                    if (value != null) {
                                        unexpectedValues = true;
                                    }
                                    clientNoContextTakeover = true;
                                    continue;
                                }
                                if (!key.equalsIgnoreCase("server_max_window_bits")) {
                                    if (key.equalsIgnoreCase("server_no_context_takeover")) {
                                        if (serverNoContextTakeover) {
                                            unexpectedValues = true;
                                        }
                                        if (value != null) {
                                            unexpectedValues = true;
                                        }
                                        serverNoContextTakeover = true;
                                        continue;
                                    }
                                }
                                else {
                                    if (serverMaxWindowBits != null) {
                                        unexpectedValues = true;
                                    }
                                    if (value != null) {
                                        serverMaxWindowBits = NumberParsing.toIntOrNull(10, value);
                                    }
                                    else {
                                        serverMaxWindowBits = null;
                                    }
                                    if (serverMaxWindowBits != null) {
                                        continue;
                                    }
                                }
                            }
                            // Reached for unknown keys and for window-bit keys without a usable
                            // number.
                            unexpectedValues = true;
                        }
                        perMessageDeflate = true;
                    }
                    else {
                        unexpectedValues = true;
                    }
                }
            }
        }
        final ExtensionsInfo extensionsInfo = new ExtensionsInfo(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover,
                serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
        ((WebSocketSession)this.primary).extensions = extensionsInfo;
        checkExtensions: {
            // The response is accepted only when nothing unexpected was seen, no
            // client_max_window_bits came back, and server_max_window_bits, if present, lies
            // between 8 and 15; for example server_max_window_bits=16 or any
            // client_max_window_bits closes the session.
            if (!unexpectedValues && clientMaxWindowBits == null) {
                if (serverMaxWindowBits == null) {
                    break checkExtensions;
                }
                final int bits = serverMaxWindowBits;
                if (8 <= bits && bits < 16) {
                    break checkExtensions;
                }
            }
            final WebSocketSession failing = (WebSocketSession)this.primary;
            synchronized (failing) {
                // Queued messages are dropped before the close with code 1010, both under the
                // session's monitor.
                failing.messageQueue.clear();
                failing.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        // Setup below runs whether or not the negotiation was rejected; the session name combines
        // the user agent and the redacted request URL, and also prefixes the ping task's name.
        final String name = HttpUtil.userAgent + " WebSocket " + ((UrlAddress)((RequestHolder)this.secondary).request).redact();
        final WebSocketSession session = (WebSocketSession)this.primary;
        final StreamTriple streams = new StreamTriple(exchange);
        final ExtensionsInfo negotiated = session.extensions;
        // Name, streams, writer, writer task and ping schedule are set under the session's
        // monitor, the same lock used when closing above.
        synchronized (session) {
            session.name = name;
            session.streams = streams;
            session.writer = new FrameWriter((BufferedSinkHandle)streams.third, session.random, negotiated.perMessageDeflate,
                    negotiated.clientNoContextTakeover, session.minimumDeflateSize);
            session.writerTask = new WriterTask(session);
            final long pingIntervalMillis = session.pingIntervalMillis;
            // A zero interval disables pings; otherwise the first ping is scheduled one interval
            // after setup, for example 30000 ms becomes 30,000,000,000 ns.
            if (pingIntervalMillis != 0L) {
                final long toNanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis);
                final TaskScheduleQueue taskQueue = session.taskQueue;
                final String pingName = name.concat(" ping");
                final TaskBody ping = new TaskBody(session, toNanos, (byte)1);
                taskQueue.schedule(new NamedTask(pingName, ping), toNanos);
            }
            // Messages already waiting in the queue are handed to the writer straight away.
            if (!session.messageQueue.isEmpty()) {
                session.runWriter();
            }
        }
        // The reader gets the server-side context-takeover setting, while the writer above gets
        // the client-side one.
        session.reader = new FrameReader((BufferedSourceHandle)streams.second, session, negotiated.perMessageDeflate,
                negotiated.serverNoContextTakeover);
        final WebSocketSession listening = (WebSocketSession)this.primary;
        try {
            listening.listener.onOpen(listening, response);
            // The loop runs until receivedCloseCode changes from -1, so the calling thread stays
            // here for the life of the read side.
            while (listening.receivedCloseCode == -1) {
                final FrameReader reader = listening.reader;
                reader.processNextFrame();
            }
        }
        catch (Exception e) {
            WebSocketSession.failWebSocket(listening, e, null, 6);
        }
        finally {
            // Resources are released on normal completion and on failure alike.
            listening.releaseResources();
        }
    }
    
    /**
     * Same shape as notifyListenersChanged for the buffering event, forwarding
     * notifyBuffering(true) before checking the first listener.
     */
    public final void notifyBuffering(final boolean b) {
        final BaseFragment fragment = ((BaseActivity)this.secondary).fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyBuffering(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    /**
     * Same shape as notifyListenersChanged for the ended event; the fragment's dispatcher gets
     * notifyEnded(true).
     */
    public final void notifyEnded(final boolean b) {
        final BaseFragment fragment = ((BaseActivity)this.secondary).fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyEnded(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    /**
     * Same shape as notifyListenersChanged for the seek event, forwarding notifySeeked(true) and
     * then checking only the first listener.
     */
    public final void notifySeeked(final boolean b) {
        final BaseActivity baseActivity = (BaseActivity)this.secondary;
        final HostContext hostContext = baseActivity.host.context;
        final BaseFragment fragment = baseActivity.fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifySeeked(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    /**
     * Same shape as notifyListenersChanged for the muted event; b does not change what is
     * forwarded.
     */
    public final void notifyMuted(final boolean b) {
        final BaseFragment fragment = ((BaseActivity)this.secondary).fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyMuted(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    @Override
    public final void onFailure(final CallHandle call, final IOException e) {
        WebSocketSession.failWebSocket((WebSocketSession)this.primary, e, null, 6);
    }
    
    /**
     * Same shape as notifyListenersChanged for the volume event, forwarding
     * notifyVolumeChanged(true).
     */
    public final void notifyVolumeChanged(final boolean b) {
        final BaseFragment fragment = ((BaseActivity)this.secondary).fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyVolumeChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    /**
     * Same shape as notifyListenersChanged for the error event; the fragment's dispatcher gets
     * notifyError(true).
     */
    public final void notifyError(final boolean b) {
        final BaseFragment fragment = ((BaseActivity)this.secondary).fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyError(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    /**
     * Same shape as notifyListenersChanged for the completed event, forwarding
     * notifyCompleted(true) before checking the first listener.
     */
    public final void notifyCompleted(final boolean b) {
        final BaseFragment fragment = ((BaseActivity)this.secondary).fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyCompleted(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    /**
     * Same shape as notifyListenersChanged for the retry event; b does not change what is
     * forwarded.
     */
    public final void notifyRetry(final boolean b) {
        final BaseFragment fragment = ((BaseActivity)this.secondary).fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyRetry(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    /**
     * Same shape as notifyListenersChanged for the reset event, forwarding notifyReset(true) and
     * then checking only the first listener.
     */
    public final void notifyReset(final boolean b) {
        final BaseFragment fragment = ((BaseActivity)this.secondary).fragment;
        if (fragment != null) {
            fragment.getName().lifecycleDispatcher.notifyReset(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (b) {
                    throw null;
                }
                throw null;
            }
            Assertions.body();
        }
    }
    
    /**
     * Sets only primary; secondary stays null until a method fills it.
     */
    public ViewController(final Object primary, final byte kind) {
        this.kind = kind;
        this.primary = primary;
    }
    
    /**
     * Generic form for variants whose two slots are supplied by the caller, such as the channel
     * and lock that createFid passes with kind 9.
     */
    public ViewController(final Object primary, final Object secondary, final byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    /**
     * Kind 26 variant for sanitize and buildOptions: primary holds the network observer and
     * secondary a hardware bitmap service chosen by SDK level. From SDK 26 with hardware not
     * blocked, levels 26 and 27 get LimitedHardwareService and newer levels
     * ImmutableHardwareService with true; every other case, including older SDKs, gets
     * ImmutableHardwareService with false.
     */
    public ViewController(final ImageLoaderHandle imageLoader, final NetworkObserver networkObserver) {
        this.kind = 26;
        this.primary = networkObserver;
        final int sdk = Build.VERSION.SDK_INT;
        Object service;
        if (sdk >= 26) {
            if (!HardwareFlags.blocked) {
                service = sdk != 26 && sdk != 27 ? new ImmutableHardwareService((byte)1, true) : new LimitedHardwareService();
                this.secondary = service;
                return;
            }
        }
        else {
            final boolean blocked = HardwareFlags.blocked;
        }
        service = new ImmutableHardwareService((byte)1, false);
        this.secondary = service;
    }
    
    /**
     * Kind 10 variant for getClipboardManager; secondary starts null so the first call performs
     * the lookup.
     */
    public ViewController(final Context context) {
        this.kind = 10;
        this.primary = context;
        this.secondary = null;
    }
    
    /**
     * Kind 1 variant: primary holds the emoji source and secondary the shared DEFAULT marker.
     */
    public ViewController(final EmojiSource emojiSource) {
        this.kind = 1;
        this.primary = emojiSource;
        this.secondary = DEFAULT;
    }
    
    /**
     * Kind 4 variant for init, loadMovieStream and oneTimeWorkRequestBuilder: primary is the
     * EditText and secondary a BehaviorHolder built around it.
     */
    public ViewController(final EditText editText) {
        this.kind = 4;
        this.primary = editText;
        this.secondary = new BehaviorHolder(editText);
    }
    
    /**
     * Kind 14 variant for the notify methods: primary is a CopyOnWriteArrayList of listeners,
     * whose iterators never throw ConcurrentModificationException, and secondary is the activity
     * whose fragment receives the forwarded events.
     */
    public ViewController(final BaseActivity activity) {
        this.kind = 14;
        this.primary = new CopyOnWriteArrayList<>();
        this.secondary = activity;
    }
    
    /**
     * Kind 17 variant for prune and isSameKey: primary is the key mapper and secondary a new
     * IntCounterMap that prune clears and refills on each call.
     */
    public ViewController(final KeyMapper keyMapper) {
        this.kind = 17;
        this.primary = keyMapper;
        final IntCounterMap empty = CounterMaps.EMPTY;
        this.secondary = new IntCounterMap();
    }
    
    /**
     * Sets kind and secondary only; primary stays null, which is the state setSpan expects before
     * it builds its wrapper.
     */
    public ViewController(final byte kind, final Object secondary, final boolean unused) {
        this.kind = kind;
        this.secondary = secondary;
    }
}
