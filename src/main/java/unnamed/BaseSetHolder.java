/*
 * Wraps one state object whose concrete type the constructor chooses, and groups unrelated helpers
 * that each cast that state to the type they need. These helpers cover an ad request builder, a
 * bounded pool, a case-insensitive string map, a per-index layout cache, a concurrent value cache,
 * a keyed executor registry, a source-position list and Bundle delegation. The state-backed
 * methods only work on an instance built with the matching constructor or kind, and any other
 * pairing fails at runtime. The class also declares abstract hooks for encoding fields and values,
 * logging and channel receivers, which subclasses supply; checkWrittenSize builds on spaceLeft.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import kotlin.jvm.functions.Function1;

public abstract class BaseSetHolder implements BundleDelegate, ServiceHost, EntrySource {
    /** The wrapped object. */
    public Object state;

    /**
     * The kind selects the state: 2 is a deque used as a pool by add, and 3 is a list filled by
     * addEntry. 4 is a case-insensitive TreeMap for putEntry and getStringOrEmpty, 5 the IntKeyMap
     * cache for getOrBuildList, 12 the TaskDispatcher for launchDispatcher and 17 the
     * ConcurrentHashMap for getOrCreate. Kinds 6, 8 and 15 build other objects, and every unlisted
     * kind falls through to an AdRequestData.
     */
    public BaseSetHolder(byte kind) {
        switch (kind) {
            case 2:
                // Capacity 20 matches the size limit that add enforces.
                this.state = new ArrayDeque(20);
                return;
            case 3:
                this.state = new ArrayList();
                return;
            case 4:
                // Keys compare ignoring case, so putEntry("Id", "7") followed by
                // getStringOrEmpty("ID") returns "7".
                this.state = new TreeMap(String.CASE_INSENSITIVE_ORDER);
                return;
            case 5:
                IntKeyMap empty = IntKeyMaps.EMPTY;
                this.state = new IntKeyMap();
                return;
            case 6:
                this.state = new BridgeProvider((byte) 4);
                return;
            case 8:
                this.state = new Object();
                return;
            case 12:
                // The dispatcher receives this holder while it is still being constructed.
                this.state = new TaskDispatcher(this, (byte) 10);
                return;
            case 15:
                this.state = new WindowHolder();
                return;
            case 17:
                this.state = new ConcurrentHashMap();
                return;
        }
        // Reached for any kind without a case above, including 0 and 1; the result serves
        // putStringChecked, setContentUrl, setNeighboringUrls and putAdBundle.
        AdRequestData requestData = new AdRequestData();
        this.state = requestData;
        // This fixed entry stays in testDevices unless putAdBundle later sees the _emulatorLiveAds
        // flag.
        requestData.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    /**
     * Used when the caller supplies the state directly, for example a StateDelegate for the Bundle
     * callbacks.
     */
    public BaseSetHolder(Object state) {
        this.state = state;
    }

    public BaseSetHolder(View view) {
        // Only a weak reference is kept, so the holder does not keep the view alive.
        this.state = new WeakReference<>(view);
    }

    /**
     * Each binding's executor is stored under its key; if two bindings share a key, the one
     * iterated last wins.
     */
    public BaseSetHolder(Set set) {
        this.state = new HashMap<>();
        // registerExecutor is itself synchronized, so taking the lock here just holds it once
        // across the whole fill.
        synchronized (this) {
            for (ExecutorBinding binding : (Set<ExecutorBinding>) set) {
                registerExecutor(binding.key, binding.executor);
            }
        }
    }

    /**
     * Registry-backed state, used by checkScheduler.
     */
    public BaseSetHolder(ServiceRegistry registry) {
        ModifierUtils.requireNonNull(registry);
        this.state = registry;
    }

    public BaseSetHolder() {}

    /**
     * Supplies new values for getOrCreate; under contention it can be called more than once for
     * the same key, and extra results are discarded.
     */
    public abstract Object createValue();

    /**
     * Lock-free get-or-create on the ConcurrentHashMap state; only the thread whose value is
     * actually inserted also prunes placeholder attributes.
     */
    public final Object getOrCreate(CacheKey cacheKey, BackgroundFactory attributes) {
        Object traceNode = this.state;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) traceNode;
        Object c = concurrentHashMap.get(cacheKey);
        if (c != null) {
            return c;
        }
        Object result = createValue();
        // putIfAbsent decides the race: null means our value was stored.
        Object raceResult = concurrentHashMap.putIfAbsent(cacheKey, result);
        if (raceResult == null) {
            int length = attributes.size();
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                final Object key = attributes.nameAt(i);
                // After removeAt, i stays put because the next attribute shifts into slot i. For
                // example, names [A, P, P, B] with P the placeholder end as [A, B].
                if (KnownKeys.PLACEHOLDER.equals(key)) {
                    attributes.removeAt(i);
                    length--;
                    continue;
                }
                i++;
            }
            return result;

        } else {
            // Another thread inserted first, so its value is returned, ours is dropped and
            // attributes are left untouched.
            return raceResult;

        }
    }

    /**
     * Adds a custom targeting string; a comma only triggers a warning and the value is still
     * stored, as are empty or null values.
     */
    public final void putStringChecked(final String key, final String value) {
        if (!TextUtils.isEmpty(value)) {
            if (value.contains(",")) {
                final int length = value.length();
                java.lang.String valueOf = java.lang.String.valueOf(value);
                // 108 is exactly the length of the fixed message text, so the builder needs no
                // growth.
                final int i = length + 108;

                final StringBuilder sb = new StringBuilder(i);
                sb.append("Value ");
                sb.append(valueOf);
                sb.append(" contains invalid character ',' (comma). The server will parse it as a list of comma-separated values.");
                final String string1 = sb.toString();
                Logger2.warn(string1);
            }
        }
        ((AdRequestData) this.state).customTargeting.putString(key, value);
    }

    public final void putEntry(String key, String value) {
        ((TreeMap) state).put(key, value);
    }

    public abstract void writeSignedIntField(int attributeIndex, int attributeIdentifier) throws IOException;

    public abstract void writeFieldHeader(int attributeIndex, int attributeIdentifier) throws IOException;

    public abstract void writeIntField(int attributeIndex, int attributeIdentifier) throws IOException;

    public abstract void writeFixedIntField(int attributeIndex, int attributeIdentifier) throws IOException;

    public abstract void writeLongValue(int attributeIndex, long attributeIdentifier);

    public abstract void writeFixedLongField(int attributeIndex, long attributeIdentifier) throws IOException;

    public abstract void writeLongField(int attributeIndex, long attributeIdentifier) throws IOException;

    public abstract void release();

    public abstract void flush();

    public void detachLifecycle(LifecycleWatcher owner) {
    }

    public BaseSetHolder self() {
        return this;
    }

    /**
     * Stores the content URL after the null and empty checks, rejecting anything longer than 512
     * characters.
     */
    public final void setContentUrl(final String contentUrl) {
        ModifierUtils.checkNonNull(contentUrl, "Content URL must be non-null.");
        ModifierUtils.checkNonEmpty(contentUrl, "Content URL must be non-empty.");
        int length = contentUrl.length();
        Object[] formatArgs = new Object[2];
        formatArgs[0] = 512;
        formatArgs[1] = contentUrl.length();
        // A 513-character URL fails here with "Provided length was 513"; exactly 512 is accepted.
        final boolean withinLimit = length <= 512;
        if (!withinLimit) {
            throw new IllegalArgumentException(String.format("Content URL must not exceed %d in length.  Provided length was %d.", formatArgs));
        }
        final AdRequestData requestData = (AdRequestData) this.state;
        requestData.contentUrl = contentUrl;
    }

    /**
     * Replaces, rather than appends to, the request's neighboring URL list.
     */
    public final void setNeighboringUrls(final ArrayList<String> neighboringUrls2) {
        final AdRequestData state = (AdRequestData) this.state;
        final ArrayList<String> neighboringUrls = state.neighboringUrls;
        // Cleared first, so only entries from the new list remain.
        neighboringUrls.clear();
        final Iterator<String> iterator = neighboringUrls2.iterator();
        while (iterator.hasNext()) {
            final String neighboringUrl = iterator.next();
            // Null or empty entries are skipped with a warning instead of failing the whole call.
            if (!TextUtils.isEmpty(neighboringUrl)) {
                neighboringUrls.add(neighboringUrl);

            } else {
                Logger2.warn("neighboring content URL should not be null or empty");

            }
        }
    }

    public abstract int getStart();

    public abstract boolean hasPending();

    public abstract void writeByteArrayField(int attributeIndex, final byte[] attributeIdentifier) throws IOException;

    /**
     * Passes only when spaceLeft is exactly zero; a positive value reports an under-write and a
     * negative value an over-write through Errors.fail.
     */
    public final void checkWrittenSize() {
        if (this.spaceLeft() <= 0) {
            if (this.spaceLeft() >= 0) {
                return;
            }
            Errors.fail("Wrote more data than expected.");
        } else {
            Errors.fail("Did not write as much data as expected.");
        }
    }

    /**
     * Unless a subclass overrides this, checkWrittenSize ends in this exception.
     */
    public int spaceLeft() {
        throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
    }

    /**
     * This and the next two callbacks forward to the state, so the holder must be built with a
     * StateDelegate.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((StateDelegate) this.state).onCreate(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        ((StateDelegate) this.state).onSaveInstanceState(bundle);
    }

    @Override
    public void onRestoreInstanceState(Bundle bundle) {
        ((StateDelegate) this.state).onRestoreInstanceState(bundle);
    }

    /**
     * Reads the registry's scheduler and confirms it is initialized before asking it to verify the
     * calling thread.
     */
    public void checkScheduler() {
        WorkScheduler scheduler = ((ServiceRegistry) this.state).scheduler;
        ServiceRegistry.checkInitialized(scheduler);
        scheduler.verifyThread();
    }

    public abstract int getEnd();

    public abstract void writeStringField(int attributeIndex, final String attributeIdentifier) throws IOException;

    public abstract void writeBytesField(int attributeIndex, EmptyByteString attributeIdentifier) throws IOException;

    public abstract void writeBytesValue(EmptyByteString attributeIdentifier) throws IOException;

    public abstract void writeBooleanField(int fieldNumber, boolean value) throws IOException;

    public abstract void writeInt(int value) throws IOException;

    public abstract int getTotal();

    public abstract void writeUnsignedInt(int value) throws IOException;

    public abstract void writeFixedInt(int value) throws IOException;

    public abstract void writeLong(long offset) throws IOException;

    public abstract void writeFixedLong(long offset) throws IOException;

    public abstract void writeByte(byte id) throws IOException;

    public abstract void writeBytes(int attributeIndex, int attributeIdentifier, final byte[] attributeData) throws IOException;

    public abstract void writeString(final String attributeIdentifier) throws IOException;

    public abstract void writeMessage(EncodedMessage message) throws IOException;

    /**
     * Stores the bundle in adapterExtras keyed by the AdMobAdapter class name and returns self()
     * so calls can be chained.
     */
    public final BaseSetHolder putAdBundle(final Bundle bundle) {
        final AdRequestData state = (AdRequestData) BaseSetHolder.this.state;
        state.adapterExtras.putBundle(AdMobAdapter.class.getName(), bundle);
        // When the bundle's _emulatorLiveAds flag is true, the fixed testDevices entry added by
        // the default constructor is removed.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            state.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        return BaseSetHolder.this.self();
    }

    /**
     * Accepts only owners that are cu0 instances, then calls onStart and then g on them with the
     * shared GlobalLifecycle.factory.
     */
    public void attachLifecycle(LifecycleWatcher owner) {
        if (!(owner instanceof cu0)) {
            throw new IllegalArgumentException(owner + " must implement androidx.lifecycle.DefaultLifecycleObserver.");
        }

        cu0 observer = (cu0) owner;

        dr1 lifecycle = GlobalLifecycle.factory;

        observer.onStart(lifecycle);

        observer.g(lifecycle);
    }

    public abstract Function1 createBlock(ChannelReceiver value);

    public abstract void reset();

    /**
     * A second registration under the same key replaces the earlier executor.
     */
    public final synchronized void registerExecutor(Object key, Executor executor) {
        ((HashMap) state).put(key, executor);
    }

    /**
     * Valid only for kind 12, where the state is a TaskDispatcher.
     */
    public SignalFuture launchDispatcher() {
        return Executors2.DEFAULT.launch((TaskDispatcher) state);
    }

    /**
     * Depth-first search of a group tree for target by identity, recording a SourcePosition on the
     * way back out for each group on the path.
     */
    public final boolean searchChildren(int index, SourceGroup group, Object target) {
        ArrayList children = group.children;
        // A group with no child list counts as a match at once and records the caller's index.
        if (children == null) {
            addEntry(index, group, null);
            return true;

        } else {
            int size = children.size();
            for (int childIndex = 0; childIndex < size; childIndex++) {
                Object child = children.get(childIndex);
                if (child instanceof SourceItem) {
                    // Reference equality: an equal but distinct item does not match.
                    if (child == target) {
                        addEntry(0, group, child);
                        return true;

                    }
                } else if (child instanceof SourceGroup) {
                    // The outer group's entry is added only after the inner search has added its
                    // own, so the list runs from innermost to outermost. For example, a grandchild
                    // hit adds [inner, outer].
                    if (searchChildren(index, (SourceGroup) child, target)) {
                        addEntry(0, group, child);
                        return true;

                    }
                } else {
                    // Any child that is neither an item nor a group ends the search through
                    // ModeDispatcher.throwIllegalState.
                    ModeDispatcher.throwIllegalState(child, "Unexpected child source info ");
                    return false;

                }
            }
            return false;

        }
    }

    /**
     * Records an entry at index only when value equals Constants.DEFAULT_SETTING.
     */
    public final void addIfMatch(int index, Object value, SourceGroup group, Object extra) {
        if (ObjectUtils.equal(value, Constants.DEFAULT_SETTING)) {
            addEntry(index, group, null);
        }
    }

    /**
     * Only index reaches the SourcePosition; group and child are not stored.
     */
    public final void addEntry(int index, SourceGroup group, Object child) {
        SourcePosition position = new SourcePosition(index, null, null);
        ((ArrayList) BaseSetHolder.this.state).add(position);
    }

    public abstract void attachReceiver(ChannelReceiver value);

    public abstract oo6 createSnapshot();

    public abstract void register(vk4 value);

    public abstract void detachReceiver(ChannelReceiver value);

    public abstract void begin();

    public abstract void end();

    /**
     * Keeps the pool at 20 entries at most; an element offered to a full pool is silently dropped.
     */
    public final void add(final PooledEntry element) {
        ArrayDeque pool = (ArrayDeque) this.state;
        if (pool.size() < 20) {
            pool.offer(element);
        }
    }

    /**
     * Synchronized with registerExecutor, so the map cannot change mid-iteration; each registered
     * executor gets its own DispatchTask carrying the event and that executor's key.
     */
    public final synchronized void notifyExecutors(EventPayload event) {
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) BaseSetHolder.this.state).entrySet()) {
            ((Executor) entry.getValue()).execute(new DispatchTask(event, entry.getKey(), (byte) 6));
        }
    }

    @Override
    public final Monitor getMonitor() {
        throw null;
    }

    /**
     * Every level is loggable.
     */
    public boolean isLoggable(Level level) {
        return true;
    }

    /**
     * Logging failures go to the Android log instead of propagating.
     */
    public void reportInternalError(RuntimeException runtimeException, LogRecordData record) {
        Log.e("AbstractAndroidBackend", "Internal logging error", runtimeException);
    }

    @Override
    public final Config2 getConfig() {
        throw null;
    }

    @Override
    public final WorkScheduler getScheduler() {
        throw null;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    public abstract void log(LogRecordData record);

    public String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    public LifecycleStage getTargetState() {
        return LifecycleStage.RESUMED;
    }

    @Override
    public final a81 getDefaults() {
        throw null;
    }

    /**
     * A missing key yields "" instead of null; the lookup ignores case.
     */
    public final String getStringOrEmpty(String key) {
        String value = (String) ((TreeMap) state).get(key);
        if (value == null) {
            value = "";
        }
        return value;
    }

    /**
     * Two-level cache: finished results per index live in the state, while composed measurables
     * per index live in the scope's cache.
     */
    public final List getOrBuildList(ItemMeasureScope scope, int index, long constraints) {
        IntKeyMap resultCache = (IntKeyMap) this.state;

        List cached = (List) resultCache.get(index);
        // Results are cached by index only, so a later call with different constraints gets the
        // list built first.
        if (cached != null) {
            return cached;

        }

        ItemSource itemSource = scope.itemSource;
        IntKeyMap measurablesCache = scope.measurablesCache;

        List measurables = (List) measurablesCache.get(index);
        // Composes the item from its key and content type only on the first request for this
        // index.
        if (measurables == null) {
            Object key = itemSource.keyAt(index);
            Object contentType = itemSource.contentTypeAt(index);

            SuspendFunction2 content = scope.contentFactory.contentFor(index, key, contentType);

            measurables = scope.itemComposer.composeItem(content, key);

            measurablesCache.set(index, measurables);

        }

        int count = measurables.size();

        ArrayList resultList = new ArrayList<>(count);

        for (int i = 0; i < count; i++) {
            // Each measurable is resolved against the same constraints, so the result has exactly
            // as many entries as measurables.
            resultList.add(((ValueSource3) measurables.get(i)).getFrame(constraints));
        }

        resultCache.set(index, resultList);

        return resultList;
    }
}
