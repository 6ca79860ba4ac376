/*
 * Bundles many unrelated small roles into one class. The tag byte set by the chosen constructor
 * decides what the untyped primary and secondary slots hold, and each method casts those slots to
 * the types its role needs. Calling a method on a holder built for another role fails with
 * ClassCastException at the first cast. Two statics, the service binder and the query-info
 * generator, are created on first use and shared by every holder.
 */
package unnamed;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.EditText;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import d.i.v.a.activities.SplashActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiTypeHolder implements ValueProvider, ItemProvider, TrimListener, BitmapSource, ResponseCallback {
    /**
     * Created at most once per process inside generateQueryInfo, under the class lock. If the
     * build returns null, the field stays null, and each later call tries the build again.
     */
    public static QueryInfoGenerator queryInfoGenerator;
    /**
     * Created on the first bindService call while lock is held; every later call reuses the same
     * binder.
     */
    public static ServiceBinder serviceBinder;
    /**
     * Guards only the check-and-create of serviceBinder in bindService.
     */
    public static final Object lock = new Object();

    // Selects which role this instance plays and so what primary and secondary hold.
    public final byte tag;

    /**
     * Holds whatever the role needs, for example an AtomicInteger counter for tryAcquire and
     * release, or an int array of colors for the color-stop constructors.
     */
    public Object primary;
    public Object secondary;

    /**
     * Tag 25 gets two empty LinkedHashMaps, and tag 26 gets a SizedCache of 1000 plus a pool of 10
     * threads. Every other tag gets two AtomicIntegers starting at zero.
     */
    public MultiTypeHolder(byte tag) {
        super();
        this.tag = tag;
        switch (tag) {
            case 25:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                break;
            case 26:
                this.primary = new SizedCache(1000L, (byte) 0);
                this.secondary = ThreadPools.create(10, new ThreadFactoryImpl());
                break;
            default:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                break;
        }
    }

    /**
     * When z is true, the returned task is already complete with -1 and does not wait for the
     * bind. When z is false, the caller gets the bind task continued through a ModeDispatcher. The
     * wakeful extra is read before it is set to true, so release runs only for an intent that
     * arrived without the marker.
     */
    public static EventPayload bindService(Context context, Intent intent, boolean z) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceBinder serviceBinder;
        synchronized (lock) {
            serviceBinder = MultiTypeHolder.serviceBinder;
            if (serviceBinder == null) {
                serviceBinder = new ServiceBinder(context);
                MultiTypeHolder.serviceBinder = serviceBinder;
            }
        }
        if (z) {
            if (CallbackWrapper.getInstance().isWakeLockAllowed(context)) {
                synchronized (DpUtils.wakeLockMonitor) {
                    DpUtils.init(context);
                    boolean booleanExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!booleanExtra) {
                        DpUtils.wakeLockHolder.release();
                    }
                    serviceBinder.bind(intent).addListener(new Callback2(intent, (byte) 19));
                }
            } else {
                serviceBinder.bind(intent);
            }
            return TaskUtils.forResult(-1);
        }
        return serviceBinder.bind(intent).continueWith(new TaskExecutor((byte) 1), new ModeDispatcher((byte) 26));
    }

    @Override
    public final Object invoke2(SemanticsContext semanticsContext, Object obj) {
        // Forwards both arguments unchanged to the BinaryFunction held in primary.
        BinaryFunction c = (BinaryFunction) this.primary;
        return c.invoke(semanticsContext, obj);
    }

    @Override
    public final List getItemsFor(Integer num) {
        // The inner provider is always queried with null; num is passed only to computeRange. A
        // negative limit returns the inner list alone. Any other limit appends the computed range
        // after the inner list.
        List getItemsFor = ((ItemProvider) this.primary).getItemsFor(null);
        IndexedStore indexedStore = (IndexedStore) this.secondary;
        int max_count = indexedStore.limit;
        if (max_count >= 0) {
            List list = RangeUtils.computeRange(indexedStore, num, max_count, indexedStore.computeOffset(max_count, indexedStore.base));
            return CollectionHelpers.concat(getItemsFor, list);
        }
        return getItemsFor;
    }

    @Override
    public final void onTrimMemoryLevel(int level) {
        // Level 40 or above empties the cache with trimTo(-1). Levels from 10 up to 19 halve it: a
        // size of 800 trims to 400. Levels below 10 and from 20 to 39 change nothing. The size is
        // read under the cache lock, but trimTo runs outside it.
        if (level >= 40 /*ComponentCallbacks2.TRIM_MEMORY_BACKGROUND*/) {
            ((BitmapLruCache) this.secondary).trimTo(-1);
        } else if (10 /*ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW*/ <= level && level < 20 /*ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN*/) {
            BoundedCache bitmapLruCache = (BitmapLruCache) this.secondary;
            int size;
            synchronized ((CacheLock) bitmapLruCache.lock) {
                size = bitmapLruCache.size;
            }
            bitmapLruCache.trimTo(size / 2);
        }
    }

    @Override
    public final boolean isReady() {
        return ((ItemProvider) primary).isReady();
    }

    /**
     * Holding the monitor makes the flag check and the increment one step with respect to release.
     * Once the AtomicBoolean in secondary is true, every call returns false without counting.
     */
    public final boolean tryAcquire() {
        synchronized (this) {
            if (((AtomicBoolean) this.secondary).get()) {
                return false;
            }
            ((AtomicInteger) this.primary).incrementAndGet();
            return true;
        }
    }

    @Override
    public final void putBitmap(CacheKey cacheKey, Bitmap bitmap, Map map) {
        // A bitmap whose byte count fits within the cache's maxSize goes into the LRU cache. A
        // larger one first removes any entry under the same key, so getCachedBitmap cannot return
        // an older bitmap for it, and is then handed to primary's put. Example: with maxSize
        // 4194304, a bitmap of 6291456 bytes is evicted and forwarded.
        int byteCount = DelayUtil.byteCount(bitmap);
        BoundedCache bitmapLruCache = (BitmapLruCache) this.secondary;
        int size;
        synchronized ((CacheLock) bitmapLruCache.lock) {
            size = bitmapLruCache.maxSize;
        }
        BoundedCache bitmapLruCache2 = (BitmapLruCache) this.secondary;
        if (byteCount <= size) {
            bitmapLruCache2.putEntry(cacheKey, new BitmapEntry(bitmap, map, byteCount));
            return;
        }
        bitmapLruCache2.evict(cacheKey);
        ((PairingCallback) this.primary).put(cacheKey, bitmap, map, byteCount);
    }

    /**
     * Creates an empty file named by primary in secondary's directory. createNewFile leaves an
     * existing file as it is. An IOException is logged and not rethrown.
     */
    public final void createMarkerFile() {
        String str = (String) this.primary;
        try {
            new File((File) ((ClientSettings) this.secondary).directory, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(str), e);
        }
    }

    /**
     * Adds the container to the activity's root view. When that root is not a ViewGroup, nothing
     * is added.
     */
    public void attachView() {
        SplashActivity splashActivity = (SplashActivity) this.primary;
        View rootView = ((ViewGroup) splashActivity.findViewById(android.R.id.content)).getRootView();
        ViewGroup group;
        if (rootView instanceof ViewGroup) {
            group = (ViewGroup) rootView;
        } else {
            group = null;
        }
        if (group != null) {
            group.addView(getViewContainer());
        }
    }

    /**
     * The name-to-class map is built once from the discovery service's metadata and stored in
     * secondary; later calls reuse it. That includes the empty map stored when the metadata cannot
     * be read, so a failed read is not retried. Flag 128 is PackageManager.GET_META_DATA, which is
     * needed for metaData to be filled.
     */
    public final CctBackendFactory createBackendFactory(String str) {
        Map mapOrSnapshot = (Map) this.secondary;
        if (mapOrSnapshot == null) {
            Context context = (Context) this.primary;
            Bundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ComponentName componentName = new ComponentName(context, TransportBackendDiscovery.class);
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                mapOrSnapshot = Collections.EMPTY_MAP;
            } else {
                HashMap map = new HashMap<>();
                for (String str2 : bundle.keySet()) {
                    Object obj = bundle.get(str2);
                    // Each key with the 8-character "backend:" prefix maps every trimmed,
                    // non-empty name in its comma list to the rest of the key. Example: key
                    // "backend:p.Q" with value "a, b," gives a→p.Q and b→p.Q; the trailing empty
                    // piece kept by split(",", -1) is skipped.
                    if ((obj instanceof String) && str2.startsWith("backend:")) {
                        for (String str3 : ((String) obj).split(",", -1)) {
                            String trim = str3.trim();
                            if (!trim.isEmpty()) {
                                map.put(trim, str2.substring(8));
                            }
                        }
                    }
                }
                mapOrSnapshot = map;
            }
            this.secondary = mapOrSnapshot;
        }
        String str4 = (String) mapOrSnapshot.get(str);
        if (str4 == null) {
            return null;
        }
        // Builds the class through its no-argument constructor. The five reflection failures
        // caught below are logged and return null. A class that is not a CctBackendFactory
        // subclass makes asSubclass throw ClassCastException, which propagates to the caller.
        try {
            return Class.forName(str4).asSubclass(CctBackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", String.format("Class %s is not found.", str4), e);
            return null;
        } catch (IllegalAccessException e2) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", str4), e2);
            return null;
        } catch (InstantiationException e3) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s.", str4), e3);
            return null;
        } catch (NoSuchMethodException e4) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", str4), e4);
            return null;
        } catch (InvocationTargetException e5) {
            Log.w("BackendRegistry", String.format("Could not instantiate %s", str4), e5);
            return null;
        }
    }

    public final DeferredValue getDeferredValue() {
        // Reads the lazy wrapper that the HostObject constructor stores in secondary.
        return (DeferredValue) ((LazyHolder) this.secondary).getValue();
    }

    /**
     * On a cache miss, a DigestHolder is borrowed from the pool and always returned in finally.
     * The digest bytes are hex-encoded into the shared HexUtils buffer under that buffer's lock,
     * two characters per byte: byte 175 becomes hexDigits[10] then hexDigits[15]. The string is
     * made from the whole buffer, so its length must be twice the digest length. No lock is held
     * while hashing, so two threads may compute the same key; both then store the same string.
     */
    public final String computeDigest(Digestible digestible) {
        String str;
        synchronized (this.primary) {
            str = (String) ((SizedCache) this.primary).get(digestible);
        }
        if (str == null) {
            DigestHolder digestHolder = (DigestHolder) ((ItemPool) this.secondary).acquire();
            try {
                digestible.update(digestHolder.digest);
                byte[] digest = digestHolder.digest.digest();
                synchronized (HexUtils.hexBuffer) {
                    for (int i = 0; i < digest.length; i++) {
                        int i2 = digest[i] & 255;
                        char[] cArr = HexUtils.hexBuffer;
                        int i4 = i * 2;
                        cArr[i4] = HexUtils.hexDigits[i2 >>> 4];
                        cArr[i4 + 1] = HexUtils.hexDigits[i2 & 15];
                    }
                    str = new String(HexUtils.hexBuffer);
                }
            } finally {
                ((ItemPool) this.secondary).release(digestHolder);
            }
        }
        // Runs on hits as well as misses, so the entry is written back after every lookup.
        synchronized (this.primary) {
            ((SizedCache) this.primary).put(digestible, str);
        }
        return str;
    }

    @Override
    public final CachedBitmap getCachedBitmap(CacheKey cacheKey) {
        // A miss returns null. A hit returns a new CachedBitmap holding the stored bitmap and
        // metadata.
        BitmapEntry bitmapEntry = (BitmapEntry) ((BitmapLruCache) this.secondary).get(cacheKey);
        if (bitmapEntry != null) {
            return new CachedBitmap(bitmapEntry.bitmap, bitmapEntry.metadata);
        }
        return null;
    }

    public ViewGroup getViewContainer() {
        return (ViewGroup) ((SslSocketFactoryProvider) secondary).getValue();
    }

    @Override
    public final EventPayload loadSettings(Object obj) throws InterruptedException, ExecutionException, JSONException {
        SettingsCache settingsCache = (SettingsCache) this.secondary;
        JSONObject jSONObject = (JSONObject) ((ExecutorService) ((ConfigSource) ((SettingsFetcher) this.primary)
                .configSource).executor)
                .submit(new SettingsFetchTask(this, (byte) 3)).get();
        if (jSONObject != null) {
            SettingsResult buildSettings = ((SettingsJsonParser) settingsCache.writer).buildSettings(jSONObject);
            TypedHolder typedHolder = (TypedHolder) settingsCache.fileHolder;
            long j = buildSettings.expiresAt;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
            }
            FileWriter fileWriter = null;
            // expires_at is added to the fetched JSON before it is written to the cache file. A
            // write failure is only logged, so the in-memory update below still happens.
            try {
                jSONObject.put("expires_at", j);
                fileWriter = new FileWriter((File) typedHolder.payload);
                fileWriter.write(jSONObject.toString());
                fileWriter.flush();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
                IoUtils.closeOrLog(fileWriter, "Failed to close settings writer.");
            }
            SettingsCache.logSettings("Loaded settings: ", jSONObject);
            String str = ((AppInfo) settingsCache.identity).instanceId;
            SharedPreferences.Editor edit = ((Context) settingsCache.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            edit.putString("existing_instance_identifier", str);
            edit.apply();
            ((AtomicReference) settingsCache.settingsRef).set(buildSettings);
            ((SettingsListener) ((AtomicReference) settingsCache.listenerRef).get()).onSettingsLoaded(buildSettings);
        }
        return TaskUtils.forResult(null);
    }

    @Override
    public final void onResponse(CallFactory call, HttpCall response) {
        // The status code is read before the response is closed. Only a 2xx status with a
        // non-empty auth token returns early. A 2xx with an empty token, or any other status, runs
        // the fallback: for example, 204 with token "" runs it.
        int statusCode = response.statusCode;
        response.close();
        if (200 <= statusCode && statusCode < 300) {
            Log.d("RemoteFireController", "Fire TV is awake");
            if (((FireTvRemoteController) this.secondary).authToken.length() > 0) {
                Log.d("RemoteFireController", "Fire TV is ready for commands");
                return;
            }
        } else {
            Log.e("RemoteFireController", "Failed to wake Fire TV, status code: " + statusCode);
        }
        ((FallbackHandler) this.primary).run();
    }

    public final AutofillId newAutofillId(long virtualId) {
        // Below API 29 the result is null. requireNonNull throws when the view yields no autofill
        // id wrapper.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentCaptureSession session = (ContentCaptureSession) this.primary;
            AutofillIdWrapper parentId = ViewHelpers.getAutofillId((View) this.secondary);
            Objects.requireNonNull(parentId);
            return CaptureSessionHelper.newAutofillId(session, (AutofillId) parentId.id, virtualId);
        }
        return null;
    }

    public final void onDestroyActionMode(ActionModeBase mode) {
        // The wrapped callback is told first. Then any scheduled popup show is cancelled. Any
        // running fade is cancelled and replaced by a fade to alpha 0. Last, actionMode is
        // cleared, insets are requested and the delegate is notified.
        CallbackWrapper wrapper = (CallbackWrapper) this.primary;
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(wrapper.wrapActionMode(mode));
        DelegateImpl delegate = (DelegateImpl) this.secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewAnimation animation = delegate.fadeAnimation;
            if (animation != null) {
                animation.cancel();
            }
            ViewAnimation fadeOut = ViewCompatHelper.animate(delegate.actionModeView);
            fadeOut.alpha(0.0F);
            delegate.fadeAnimation = fadeOut;
            fadeOut.setListener(new FadeOutListener(this, (byte) 2));
        }
        delegate.actionMode = null;
        View subDecor = delegate.subDecor;
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        subDecor.requestApplyInsets();
        delegate.onActionModeEnded();
    }

    public final boolean onPrepareActionMode(ActionModeBase mode, InternalMenu internalMenu) {
        View subDecor = ((DelegateImpl) this.secondary).subDecor;
        WeakHashMap viewMap = ViewCompatHelper.viewMap;
        subDecor.requestApplyInsets();
        CallbackWrapper wrapper = (CallbackWrapper) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.callback;
        ActionModeWrapper wrappedMode = wrapper.wrapActionMode(mode);
        KeyValueMap menus = (KeyValueMap) wrapper.menus;
        // One MenuWrapper is kept per internal menu in the menus map, so repeated prepares hand
        // the callback the same wrapper.
        Menu menu = (Menu) menus.get(internalMenu);
        if (menu == null) {
            menu = new MenuWrapper((Context) wrapper.context, internalMenu);
            menus.put(internalMenu, menu);
        }
        return callback.onPrepareActionMode(wrappedMode, menu);
    }

    public final void deliverTypeface(TypefaceResult result) {
        CallbackExecutor executor = (CallbackExecutor) this.secondary;
        FontCallback callback = (FontCallback) this.primary;
        // Code 0 posts the typeface to the success path. Any other code is posted to the failure
        // path unchanged. Both paths run on the executor in secondary, not on the calling thread.
        int code = result.code;
        if (code == 0) {
            Typeface typeface = result.typeface;
            executor.execute(new SuccessRunnable(callback, typeface, (byte) 5));
            return;
        }
        executor.execute(new FailureRunnable(callback, code, (byte) 2));
    }

    @Override
    public final String toString() {
        // Tag 22 prints the first nine elements, so the holder's array must have at least nine.
        // The holder itself is then appended: with a null primary the result is "[ ] null". Every
        // other tag uses Object's toString.
        switch (tag) {
            case 22:
                String result = "[ ";
                if (primary != null) {
                    for (int i = 0; i < 9; i++) {
                        result += ((ArrayHolder) primary).elements[i] + " ";
                    }
                }
                return StringBuilders.of(result, "] ").append((ArrayHolder) primary).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void onFailure(CallFactory call, IOException e) {
        // A network failure runs the same fallback as a failed wake-up response.
        Log.e("RemoteFireController", "Failed to wake up Fire TV", e);
        ((FallbackHandler) this.primary).run();
    }

    public final EventPayload handleIntent(Intent intent) {
        // A base64 payload is decoded into a byte-array "rawData" extra, and the encoded extra is
        // removed, before any path below sees the intent.
        String stringExtra = intent.getStringExtra("gcm.rawData64");
        if (stringExtra != null) {
            intent.putExtra("rawData", Base64.decode(stringExtra, 0));
            intent.removeExtra("gcm.rawData64");
        }
        int flag = 0;
        Context context = (Context) this.primary;
        TaskExecutor taskExecutor = (TaskExecutor) this.secondary;
        int boostPriority = CodecWriter.isSupported() && context.getApplicationInfo().targetSdkVersion >= 26 ? 1 : 0;
        // 0x10000000 is Intent.FLAG_RECEIVER_FOREGROUND
        if ((intent.getFlags() & 268435456) != 0) {
            flag = 1;
        }
        // A non-foreground intent in boosted mode goes through bindService. On that path flag is
        // 0, so bindService always gets z false. Every other intent runs IntentTask on the
        // executor, followed by a continuation that receives the foreground flag.
        if (boostPriority != 0 && flag == 0) {
            return bindService(context, intent, flag != 0);
        }
        return TaskUtils.call(new IntentTask(context, intent), taskExecutor)
                .continueWithTask(taskExecutor, new IntentContinuation(context, intent, flag != 0));
    }

    public void detachView() {
        // Removes the container from its current parent, if that parent is a ViewGroup. A
        // container with no such parent is left as it is.
        ViewParent parent = getViewContainer().getParent();
        if (!(parent instanceof ViewGroup)) {
            parent = null;
        }
        if (parent != null) {
            ((ViewGroup) parent).removeView(getViewContainer());
        }
    }

    /**
     * Each call must pair with a tryAcquire that returned true. The counter is decremented before
     * the check, so after an unbalanced call it stays negative when the exception is thrown.
     */
    public final void release() {
        synchronized (this) {
            ((AtomicInteger) this.primary).decrementAndGet();
            if (((AtomicInteger) this.primary).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    public final void generateQueryInfo(QueryInfoCallback callback) {
        // The time is taken before the generator is built, and this value is the one recorded in
        // the request.
        long currentTimeMillis = System.currentTimeMillis();
        Context context = (Context) this.primary;
        QueryInfoGenerator generator;
        synchronized (MultiTypeHolder.class) {
            generator = queryInfoGenerator;
            if (generator == null) {
                ClientFactory clientFactory = ClientRegistry.instance.clientFactory;
                AdapterCreator adapterCreator = new AdapterCreator();
                generator = (QueryInfoGenerator) new GeneratorBuilder(clientFactory, context, adapterCreator).build(context, false);
                queryInfoGenerator = generator;
            }
        }
        if (generator == null) {
            callback.onFailure("Internal Error, query info generator is null.");
            return;
        }
        ContextHandle contextHandle = new ContextHandle(context);
        AdRequestData requestData = (AdRequestData) this.secondary;
        AdRequestParcel parcel;
        // With no request data, a parcel is built from fixed defaults. Otherwise the timestamp is
        // written into the shared AdRequestData object itself before conversion.
        if (requestData == null) {
            Bundle bundle = new Bundle();
            ArrayList list = new ArrayList<>();
            Bundle bundle1 = new Bundle();
            Bundle bundle2 = new Bundle();
            ArrayList list1 = new ArrayList<>();
            ArrayList list2 = new ArrayList<>();
            parcel = new AdRequestParcel(8, -1L, bundle, -1, list, false, -1, false, null, null, null, null, bundle1, bundle2, list1,
                    null, null, false, null, -1, null, list2, 60000, null, 0, currentTimeMillis, 0L, -1);
        } else {
            requestData.timestamp = currentTimeMillis;
            parcel = RequestConverter.toParcel(context, requestData);
        }
        QueryInfoRequest request = new QueryInfoRequest(null, "BANNER", null, parcel);
        try {
            // A RemoteException is reported to the callback as a failure; it is not thrown.
            generator.generate(contextHandle, request, new QueryInfoListener(this, callback));
        } catch (RemoteException e) {
            callback.onFailure("Internal Error.");
        }
    }

    /**
     * Only primary is set; secondary is left null.
     */
    public MultiTypeHolder(byte tag, Object obj, boolean notUsed) {
        this.tag = tag;
        this.primary = obj;
        this.secondary = null;
    }

    public MultiTypeHolder(byte tag, boolean notUsed) {
        this.tag = tag;
    }

    /**
     * Only secondary is set; primary stays null.
     */
    public MultiTypeHolder(Object obj, byte tag) {
        super();
        this.tag = tag;
        this.secondary = obj;
    }

    public MultiTypeHolder(Object first, Object second, byte tag) {
        super();
        this.tag = tag;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * The arguments go to the slots in reverse order: closable lands in secondary and once lands
     * in primary.
     */
    public MultiTypeHolder(byte tag, Object closable, Object once, boolean notUsed) {
        this.tag = tag;
        this.primary = once;
        this.secondary = closable;
    }

    /**
     * primary gets a new ItemPool built from the given pool. secondary gets a fresh ObjectPool.
     */
    public MultiTypeHolder(ItemPool pool) {
        super();
        this.tag = (byte) 18;
        ItemPool itemPool = new ItemPool(pool);
        this.secondary = new ObjectPool((byte) 0);
        this.primary = itemPool;
    }

    public MultiTypeHolder(HostObject host, DeferredValue value) {
        super();
        this.tag = (byte) 15;
        this.primary = host;
        this.secondary = LazyUtils.of(value);
    }

    /**
     * Sets up the counter at zero and the flag at false that tryAcquire and release work on.
     */
    public MultiTypeHolder(CounterSource counterSource) {
        super();
        this.tag = 7;
        this.primary = new AtomicInteger(0);
        this.secondary = new AtomicBoolean(false);
    }

    public MultiTypeHolder(ExecutorService executor) {
        super();
        this.tag = (byte) 24;
        this.secondary = new PendingTask(0);
        this.primary = executor;
    }

    /**
     * Supplies the context and executor that handleIntent casts from primary and secondary.
     */
    public MultiTypeHolder(Context context) {
        super();
        this.tag = (byte) 1;
        this.primary = context;
        TaskExecutor taskExecutor = new TaskExecutor((byte) 1);
        this.secondary = taskExecutor;
    }

    /**
     * primary is set before the cache is created, so the cache receives this holder with its
     * pairing callback already in place. putBitmap passes oversized bitmaps on to that callback.
     */
    public MultiTypeHolder(int maxSize, PairingCallback pairingCallback) {
        super();
        this.tag = (byte) 23;
        this.primary = pairingCallback;
        this.secondary = new BitmapLruCache(maxSize, this);
    }

    /**
     * The provider receives this holder before secondary is assigned.
     */
    public MultiTypeHolder(SplashActivity splashActivity) {
        super();
        this.tag = (byte) 29;
        this.primary = splashActivity;
        ViewProvider viewProvider = new ViewProvider(this, (byte) 4);
        SslSocketFactoryProvider sslSocketFactoryProvider = new SslSocketFactoryProvider(viewProvider);
        this.secondary = sslSocketFactoryProvider;
    }

    public MultiTypeHolder(Animator animator) {
        this.tag = (byte) 13;
        this.primary = null;
        this.secondary = animator;
    }

    /**
     * The colors and offsets lists are read index by index. offsets must be at least as long as
     * colors, and neither list may hold null, or unboxing fails.
     */
    public MultiTypeHolder(ArrayList colors, ArrayList offsets) {
        this.tag = (byte) 14;
        int size = colors.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) colors.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) offsets.get(i)).floatValue();
        }
    }

    /**
     * Two stops: the first color at offset 0 and the second at offset 1.
     */
    public MultiTypeHolder(int from, int to) {
        this.tag = (byte) 14;
        this.primary = new int[]{from, to};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    public MultiTypeHolder(EditText editText) {
        super();
        this.tag = (byte) 11;
        this.primary = editText;
        EmojiInputWatcher emojiInputWatcher = new EmojiInputWatcher(editText);
        this.secondary = emojiInputWatcher;
        editText.addTextChangedListener(emojiInputWatcher);
        // Double-checked creation of one shared EditableFactory. If the ChangeWatcher class cannot
        // be loaded, changeWatcherClass is left as it was and the factory is still published.
        if (EditableFactory.instance == null) {
            synchronized (EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory editableFactory = new EditableFactory();

                    try {
                        EditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                EditableFactory.class.getClassLoader());
                    } catch (Throwable t) {
                        // The change watcher class is optional.
                    }

                    EditableFactory.instance = editableFactory;
                }
            }
        }
        editText.setEditableFactory(EditableFactory.instance);
    }

    /**
     * Three stops, at offsets 0, 0.5 and 1.
     */
    public MultiTypeHolder(int from, int middle, int to) {
        this.tag = (byte) 14;
        this.primary = new int[]{from, middle, to};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Keeps the owner in secondary and a new wrapper around that owner in primary.
     */
    public MultiTypeHolder(Owner owner) {
        super();
        this.tag = (byte) 2;
        this.secondary = owner;
        this.primary = new OwnerWrapper(owner);
    }
}
