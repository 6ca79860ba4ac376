/*
 * Bundles many unrelated callback and helper roles behind one class: each instance holds a single
 * untyped delegate and a kind tag, and every interface method casts that delegate to the type it
 * needs. The constructors decide the role. Some constructors build the delegate: a preferences
 * file, a buffer pool, a connection pool, a velocity estimator or a map. The generic constructor
 * takes any delegate, and only the matching methods can then be called on it. Calling a method
 * whose cast does not fit the delegate fails with ClassCastException. Only runAndWatch replaces
 * the delegate after construction, and toString is the only shown reader of the kind tag.
 */
package unnamed;

import a.c.i.m.ClientListenerService;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.WebView;
import android.widget.FrameLayout;

import renlevia.universal.tv.remote.control.R;

import app.remote.RemoteActivity;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public class AppIdStore implements WebMessageListenerBoundaryInterface, Transformer2, Callback4, SnapshotProvider, CompletionCallback, DeviceResultListener, InputListener, OutputTarget, AdReadyListener, ItemListFactory, RequestExecutor, BinderCall {

    public static final Codec CODEC = new Codec((byte) 1);
    /**
     * Set by every constructor; only toString reads it, and only kind 14 changes its output.
     */
    public final byte kind;
    /**
     * Not final because runAndWatch swaps a single-channel manager for a multi-channel one. Its
     * runtime type must match whichever interface method is called.
     */
    public Object delegate;

    /**
     * Kind 19: wraps the appid preferences file and clears it if a backup restore brought it back.
     * The marker file lives in the no-backup directory, so a restore carries over the preferences
     * but not the marker. A missing marker next to non-empty preferences therefore means restored
     * state.
     */
    public AppIdStore(Context context) {
        this.kind = 19;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.delegate = sharedPreferences;
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // If another caller created the marker first, createNewFile returns false and
                // nothing is cleared.
                if (!file.createNewFile()) {
                    return;
                }
                synchronized (this) {
                    if (sharedPreferences.getAll().isEmpty()) {
                        return;
                    }
                }
                Log.i("FirebaseMessaging", "App restored, clearing state");
                synchronized (this) {
                    sharedPreferences.edit().clear().commit();
                }
            } catch (IOException e) {
                // Level 3 is DEBUG, so a failure to create the marker is only logged when debug
                // logging is on for that tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public ServiceResponse execute(ServiceRequest request) throws RequestError {
        String url = request.url;
        ResultHolder retryPolicy = request.retryPolicy;
        // Header names are compared case-insensitively, both when merging cached headers and when
        // building the error header map.
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        // Start time for the lifetime value in the slow-response log; it is taken once, so retries
        // add to it.
        long global = SystemClock.elapsedRealtime();
        while (true) {
            HttpResult httpResult = null;
            // Only set once the response body has been read completely
            byte[] responseContents = null;
            try {
                CacheRecord k = request.cacheRecord;
                Map map;
                // Without a cache record no conditional headers are sent, so the server cannot
                // answer 304 with cached data.
                if (k == null) {
                    map = Collections.EMPTY_MAP;
                } else {
                    HashMap hashMap = new HashMap();
                    String etag = k.etag;
                    if (etag != null) {
                        hashMap.put("If-None-Match", etag);
                    }
                    long j = k.lastModified;
                    if (j > 0) {
                        // HTTP dates need English day and month names in GMT, hence Locale.US and
                        // the GMT zone. A lastModified of 0 or less adds no If-Modified-Since
                        // header.
                        DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                        hashMap.put("If-Modified-Since", dateFormat.format(new Date(j)));
                    }
                    map = hashMap;
                }
                httpResult = RequestConfig.executeRequest(request, map);
                int i = httpResult.statusCode;
                List headers = Collections.unmodifiableList((ArrayList) httpResult.headers);
                // 304 Not Modified: the cached body is returned and the notModified flag is set to
                // true.
                if (i == 304) {
                    SystemClock.elapsedRealtime();
                    k = request.cacheRecord;
                    // No cache record means nothing to merge, so the body is null.
                    if (k == null) {
                        return new ServiceResponse(304, null, true, headers);
                    }
                    // Server headers win: cached headers are added only when their name is not
                    // already present. Example: a fresh "ETag" on the 304 hides a cached "etag".
                    TreeSet treeSet = new TreeSet(comparator);
                    if (!headers.isEmpty()) {
                        Iterator it = headers.iterator();
                        while (it.hasNext()) {
                            treeSet.add(((HeaderPair) it.next()).name);
                        }
                    }
                    ArrayList arrayList = new ArrayList(headers);
                    List list = k.allHeaders;
                    // The cached header list is preferred; the cached header map is used only when
                    // the list is null.
                    if (list != null) {
                        if (!list.isEmpty()) {
                            Iterator it2 = k.allHeaders.iterator();
                            while (it2.hasNext()) {
                                HeaderPair header = (HeaderPair) it2.next();
                                if (!treeSet.contains(header.name)) {
                                    arrayList.add(header);
                                }
                            }
                        }
                    } else if (!k.headerMap.isEmpty()) {
                        for (Map.Entry entry : (Set<Map.Entry>) k.headerMap.entrySet()) {
                            if (!treeSet.contains(entry.getKey())) {
                                arrayList.add(new HeaderPair((String) entry.getKey(), (String) entry.getValue()));
                            }
                        }
                    }
                    return new ServiceResponse(304, k.data, true, arrayList);
                }
                BodyStream content = (BodyStream) httpResult.content;
                // A missing body becomes an empty array, so responseContents is non-null from here
                // on.
                if (content != null) {
                    int contentLength = httpResult.contentLength;
                    BufferPool pool = (BufferPool) this.delegate;
                    PooledByteStream stream = new PooledByteStream(pool, contentLength);
                    byte[] buffer = null;
                    byte[] body;
                    try {
                        // Reads in chunks through a pooled 1024-byte scratch buffer, which
                        // PooledByteStream copies into a growing output.
                        buffer = pool.getBuffer(1024);
                        while (true) {
                            int read = content.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            stream.write(buffer, 0, read);
                        }
                        body = stream.toByteArray();
                    } finally {
                        try {
                            content.close();
                        } catch (IOException e) {
                            NetLog.logError("Error occurred when closing InputStream");
                        }
                        pool.returnBuffer(buffer);
                        stream.close();
                    }
                    // Assigned only after the whole body is read, so an IOException during reading
                    // leaves it null.
                    responseContents = body;
                } else {
                    responseContents = new byte[0];
                }
                long global2 = SystemClock.elapsedRealtime() - global;
                // Responses are logged when debug logging is on or the request took over 3000 ms.
                // Example: a 3500 ms request is logged even with NetLog disabled.
                if (NetLog.enabled || global2 > 3000) {
                    Object[] objArr = new Object[5];
                    objArr[0] = request;
                    objArr[1] = Long.valueOf(global2);
                    objArr[2] = responseContents != null ? Integer.valueOf(responseContents.length) : "null";
                    objArr[3] = Integer.valueOf(i);
                    objArr[4] = retryPolicy.retryCount;
                    NetLog.logDebug("HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]", objArr);
                }
                // A non-2xx status is raised as IOException so the catch below classifies it.
                // httpResult and responseContents are both set at that point.
                if (i < 200 || i > 299) {
                    throw new IOException();
                }
                SystemClock.elapsedRealtime();
                return new ServiceResponse(i, responseContents, false, headers);
            } catch (IOException e2) {
                RequestError error;
                String str;
                // A socket timeout is retryable and marked "socket".
                if (e2 instanceof SocketTimeoutException) {
                    error = new RetryableError();
                    str = "socket";
                } else if (!(e2 instanceof MalformedURLException)) {
                    // httpResult is null when no response arrived at all; that becomes a
                    // ConnectionError, thrown without retry.
                    if (httpResult != null) {
                        int i3 = httpResult.statusCode;
                        Object[] objArr2 = new Object[2];
                        objArr2[0] = Integer.valueOf(i3);
                        objArr2[1] = url;
                        NetLog.logWarning("Unexpected response code %d for %s", objArr2);
                        // A fully read body means a real error status. 401 and 403 give AuthError
                        // and go through the retry budget. Other 4xx codes throw
                        // ClientRequestError, and any other code throws RetryableError directly;
                        // neither of these is retried here.
                        if (responseContents != null) {
                            List unmodifiableList = Collections.unmodifiableList((ArrayList) httpResult.headers);
                            SystemClock.elapsedRealtime();
                            Map headerMap;
                            if (unmodifiableList != null) {
                                if (unmodifiableList.isEmpty()) {
                                    headerMap = Collections.EMPTY_MAP;
                                } else {
                                    headerMap = new TreeMap<>(comparator);
                                    Iterator it3 = unmodifiableList.iterator();
                                    while (it3.hasNext()) {
                                        HeaderPair header = (HeaderPair) it3.next();
                                        headerMap.put(header.name, header.value);
                                    }
                                }
                            }
                            if (unmodifiableList != null) {
                                Collections.unmodifiableList(unmodifiableList);
                            }
                            if (i3 == 401 || i3 == 403) {
                                error = new AuthError();
                                str = "auth";
                            } else if (i3 < 400 || i3 > 499) {
                                throw new RetryableError();
                            } else {
                                throw new ClientRequestError();
                            }
                        } else {
                            // A response arrived but reading the body failed, so the failure is
                            // treated as retryable and marked "network".
                            error = new RetryableError();
                            str = "network";
                        }
                    } else {
                        ConnectionError connectionError = new ConnectionError(e2);
                        throw connectionError;
                    }
                } else {
                    // A malformed URL is wrapped into a runtime exception by the helper. The null
                    // return is reached only if the helper returns.
                    ExceptionThrower.throwRuntimeWithCause("Bad URL ".concat(String.valueOf(url)), e2);
                    return null;
                }
                // i4 is the timeout before doubling. It goes into the marker, so the marker shows
                // the timeout that just failed.
                int i4 = retryPolicy.timeoutMs;
                try {
                    retryPolicy.retryCount++;
                    // The float cast has no effect; the new timeout is i4 + i4. Example: 2500
                    // becomes 5000.
                    int i5 = (int) (float) i4 + i4;
                    retryPolicy.timeoutMs = i5;
                    // If retryCount starts at 0, the first failure makes it 1 and retries; the
                    // second makes it 2 and gives up.
                    if (retryPolicy.retryCount > 1) {
                        throw error;
                    }
                } catch (RequestError e5) {
                    // The builder size is only an initial capacity hint. The marker reads, for
                    // example, "socket-timeout-giveup [timeout=2500]".
                    StringBuilder sb2 = new StringBuilder(String.valueOf(str).length() + 53);
                    sb2.append(str);
                    sb2.append("-timeout-giveup [timeout=");
                    sb2.append(i4);
                    sb2.append("]");
                    request.addMarker(sb2.toString());
                    throw e5;
                }
                // After the retry marker is added, the while loop sends the request again with the
                // larger timeout stored in retryPolicy.
                StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 46);
                sb.append(str);
                sb.append("-retry [timeout=");
                sb.append(i4);
                sb.append("]");
                request.addMarker(sb.toString());
            }
        }
    }

    @Override
    public final void accept(Object u, Object x) throws RemoteException {
        ResultSink sink = (ResultSink) x;
        RemoteProxy proxy = (ServiceProxy) ((ServiceClient) u).getService();
        ClientRequest clientRequest = (ClientRequest) this.delegate;
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(proxy.descriptor);
        int tag = ParcelHelper.tag;
        // The 1 marks a non-null parcelable, read before the request's own fields.
        obtain.writeInt(1);
        clientRequest.writeToParcel(obtain, 0);
        try {
            proxy.remote.transact(1, obtain, null, 1);
        } finally {
            // The parcel is recycled in the finally block so it returns to the pool even when
            // transact throws.
            obtain.recycle();
        }
        sink.complete(null);
    }

    /**
     * m packs two floats, x and y. Both must be strictly positive; NaN also fails, because !(NaN >
     * 0) is true. Each axis tracker turns its own limit into a velocity, and the results are
     * packed back into one long.
     */
    public final long maxVelocity(long m) {
        VelocityEstimator estimator = (VelocityEstimator) this.delegate;
        if (!(VelocityValue.getX(m) > 0.0f) || !(VelocityValue.getY(m) > 0.0f)) {
            Checks.throwIllegalArgument("maximumVelocity should be a positive value. You specified=".concat(VelocityValue.format(m)));
        }
        return CoroutineLauncher.packFloats(((AxisTracker) estimator.xTracker).velocityFor(VelocityValue.getX(m)),
                ((AxisTracker) estimator.yTracker).velocityFor(VelocityValue.getY(m)));
    }

    /**
     * Closes every pooled connection that has no active calls. It removes the connection, marks it
     * so it takes no new exchanges, and closes its socket.
     */
    public final void closeIdleConnections() {
        IdleConnectionPool pool = (IdleConnectionPool) this.delegate;

        Iterator it = ((ConcurrentLinkedQueue) pool.connections).iterator();
        // getClass calls here and below act only as null checks.
        it.getClass();
        while (it.hasNext()) {
            PooledConnection connection = (PooledConnection) it.next();

            connection.getClass();
            Socket socket = null;
            // The state is checked and changed under the connection's lock. The socket is closed
            // after the lock is released, so closing cannot block other threads waiting on that
            // connection.
            synchronized (connection) {
                if (connection.calls.isEmpty()) {
                    it.remove();
                    connection.noNewExchanges = true;
                    socket = connection.socket;
                }
            }
            if (socket != null) {
                TimeoutUtil.closeQuietly(socket);
            }
        }

        // Once no connection is left, pending cleanup tasks are cancelled.
        if (((ConcurrentLinkedQueue) pool.connections).isEmpty()) {
            ((TaskLogger) pool.cleanupQueue).cancelAll();
        }
    }

    public final void flush() {
        ((FlushableHolder) this.delegate).target.flush();
    }

    @Override
    public final Object transform(ContinuationRef r) {
        StateCell mos = ((StateOwner) this.delegate).state;
        StateCollector oos = new StateCollector(mos, (byte) 0);
        Object object2 = CompositionRunner.run(oos, r);
        return object2;
    }

    /**
     * When the activity has an active service, the state is dispatched twice: once with 0 and once
     * with 1. activeService is read again for the second call.
     */
    public final void notifyStateChanged(int st) {
        RemoteActivity ra = (RemoteActivity) delegate;
        ClientListenerService cls = ra.activeService;
        if (cls != null) {
            cls.dispatchState(st, 0);
            ra.activeService.dispatchState(st, 1);
        }
    }

    @Override
    public final ReadOnlyList buildArray(int n, ItemGroup group, int[] intArray) {
        ArrayBackedList empty = ReadOnlyLists.EMPTY;
        ArrangementCenter.checkNonnegative(4, "initialCapacity");
        Object[] objectArray = new Object[4];
        int index = 0;
        int count = 0;
        while (index < group.size) {
            int nextCount = count + 1;
            Object object = new IndexedItem(n, group, index, (ItemSource) this.delegate, intArray[index]);
            int length = objectArray.length;
            int capacity = CapacityMath.expandedCapacity(length, nextCount);
            if (capacity > length) {
                objectArray = Arrays.copyOf(objectArray, capacity);
            }
            objectArray[count] = object;
            ++index;
            count = nextCount;
        }
        // Only the first count entries are exposed, so spare capacity never appears in the list.
        return ReadOnlyLists.fromArray(objectArray, count);
    }

    @Override
    public final String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final void onResult(ResultEvent result) {
        result.getClass();
        BillingManager billingManager = (BillingManager) this.delegate;
        billingManager.pendingCount = 0;
        if (result.responseCode == 0) {
            Log.d("BillingManager", "Billing connected.");
            CoroutineLauncher.launch(billingManager.scope, null, null, new BillingTask(billingManager, null, (byte) 2), 3);
            return;
        }
        StateCell state = billingManager.restored;
        Boolean boolean2 = Boolean.FALSE;
        state.getClass();
        // compareAndSet leaves an existing restored value in place; it records FALSE only if
        // nothing was set yet.
        state.compareAndSet(null, boolean2);
        Log.w("BillingManager", "Setup failed (" + result.responseCode + "): " + result.debugMessage);
    }

    /**
     * Runs action while reads are observed for channel. A null delegate means the manager was
     * disposed. If a single-channel manager is already bound to a different channel, it is first
     * promoted to a multi-channel manager that takes over all existing subscriptions.
     */
    public final Object runAndWatch(ChannelReceiver channel, Action2 action) {
        if (this.delegate == null) {
            IllegalStates.raise("Called runAndWatch on a manager that has been disposed of");
        }
        WatchManager manager = (WatchManager) this.delegate;
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager) manager;
            ChannelReceiver current = single.channel;
            if (current != null && !current.equals(channel)) {
                MultiChannelManager multi = new MultiChannelManager();
                ChannelReceiver previous = single.channel;
                if (previous == null) {
                    IllegalStates.raise("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                HashSlots subscriptions = single.subscriptions;
                ArrayList entries = multi.entries;
                // With no subscription set there is exactly one subscriber, which is copied over
                // as is.
                if (subscriptions == null) {
                    Object subscriber = single.subscriber;
                    subscriber.getClass();
                    entries.add(new ChannelSubscription(subscriber, previous));
                } else {
                    Object[] elements = subscriptions.elements;
                    long[] metadata = subscriptions.metadata;
                    // Metadata holds one control byte per slot, eight slots per long. The last
                    // long is excluded from scanning.
                    int last = metadata.length - 2;
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Skip groups whose slots are all empty or deleted
                            if (((~word << 7) & word & 0X8080808080808080L) != 0X8080808080808080L) {
                                // Gives 8 while group < last. When group == last, ~(0) >>> 31 is
                                // 1, so only 7 slots are read, and the loop stops after that
                                // partial group.
                                int slots = 8 - (~(group - last) >>> 31);
                                for (int i = 0; i < slots; ++i) {
                                    // A control byte below 128 marks an occupied slot. Its element
                                    // sits at index group * 8 + i.
                                    if ((0XFFL & word) < 128L) {
                                        Object element = elements[(group << 3) + i];
                                        entries.add(new ChannelSubscription(element, previous));
                                    }
                                    // Shifts the next slot's control byte into the low 8 bits, the
                                    // only bits tested.
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            ++group;
                        }
                    }
                }
                // The new manager ends its watch and the old one is released before the swap, so
                // the old manager no longer holds subscriptions.
                multi.endWatch();
                single.release();
                this.delegate = multi;
            }
        }
        WatchManager active = (WatchManager) this.delegate;
        active.getClass();
        ReadObserver observer = active.observerFor(channel);
        // The observer for this channel is installed in a derived scope. Reads made by action are
        // reported to it.
        ObservedScope scope = ScopeRegistry.current().withReadObserver(observer);
        active.beginWatch(channel);
        Object result;
        try {
            ObservedScope previousScope = scope.enter();
            try {
                // The inner finally restores the previous scope and the outer one disposes the
                // derived scope, even if action throws.
                result = action.invoke();
            } finally {
                ObservedScope.restore(previousScope);
            }
        } finally {
            scope.dispose();
        }
        active.endWatch();
        return result;
    }

    @Override
    public final Object createSnapshot() {
        BufferPool pool = (BufferPool) this.delegate;
        return new SnapshotPair((SourceHandle) pool.source, (ConfigHandle) pool.config);
    }

    @Override
    public final void setOutput(OutputSink v) {
        ((AtomicReference) this.delegate).set(v);
    }

    @Override
    public final void showAd(NativeAdWrapper na) {
        ModifierUtils.adReady = true;
        ModifierUtils.nativeAd = na;
        BaseActivity ba = (BaseActivity) delegate;
        FrameLayout fl = (FrameLayout) ba.findViewById(R.id.fl_adplaceholder);
        if (fl != null) {
            ba.runOnUiThread(new AudioReadCallback((byte) 3, fl, ba, na, false));
        }
        Log.d("N_Helper_small", "high");
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler handler, Uri uri, boolean z, InvocationHandler handler2) {
        WebMessageBoundaryInterface invocationHandlerTmp = (WebMessageBoundaryInterface) ModifierOffsets.castTo(WebMessageBoundaryInterface.class, handler);
        InvocationHandler[] startup_ports = invocationHandlerTmp.getPorts();
        PortWrapper[] ports = new PortWrapper[startup_ports.length];
        for (int currentIndex = 0; currentIndex < startup_ports.length; ++currentIndex) {
            InvocationHandler currentHandler = startup_ports[currentIndex];
            PortWrapper currentPort = new PortWrapper();
            currentPort.port = (WebMessagePortBoundaryInterface) ModifierOffsets.castTo(
                    WebMessagePortBoundaryInterface.class, currentHandler);
            ports[currentIndex] = currentPort;
        }

        JsMessage webMessage;
        if (FeatureFlags.ARRAY_BUFFER.isSupported()) {
            WebMessagePayloadBoundaryInterface messagePayload = (WebMessagePayloadBoundaryInterface) ModifierOffsets
                    .castTo(WebMessagePayloadBoundaryInterface.class, invocationHandlerTmp.getMessagePayload());
            switch (messagePayload.getType()) {
                case 0:
                    webMessage = new JsMessage(messagePayload.getAsString());
                    break;
                case 1:
                    webMessage = new JsMessage(messagePayload.getAsArrayBuffer());
                    break;
                default:
                    webMessage = null;
                    break;
            }
        } else {
            webMessage = new JsMessage(invocationHandlerTmp.getData());
        }
        if (webMessage != null) {
            IsomorphicObjectBoundaryInterface isomorphicObject = (JsReplyProxyBoundaryInterface)
                    ModifierOffsets.castTo(JsReplyProxyBoundaryInterface.class, handler2);

            // getOrCreatePeer reuses the reply proxy already attached to this handler or creates
            // one through PeerFactory.
            ReplyProxy coercionAttachJob = (ReplyProxy) isomorphicObject.getOrCreatePeer(new PeerFactory(isomorphicObject, (byte) 2));

            JsBridge e = (JsBridge) ((BridgeHolder) this.delegate).bridge;

            boolean binary = webMessage.binary;
            // Only text messages are accepted; a binary payload throws IllegalStateException.
            if (binary) {
                String s = MiscUtils.join(new StringBuilder("Wrong data accessor type detected. "),
                        binary ? !binary ? "Unknown" : "ArrayBuffer" : "String", " expected, but got String");
                throw new IllegalStateException(s);
            }
            try {
                // Text must be a JSON object with a string "method" and an object "data". Example:
                // {"method":"key","data":{}} calls handle("key", {}). Bad JSON or a missing key is
                // logged and not rethrown.
                JSONObject jobj = new JSONObject(webMessage.text);
                String method = jobj.getString("method");
                JSONObject data = jobj.getJSONObject("data");

                ((JsHandler) e.handler).handle(method, data);
            } catch (JSONException e1) {
                PlayIcon.warn("Error parsing JS message", e1);
            }
        }
    }

    @Override
    public final void onComplete(EventPayload ea) {
        Exception e = ea.getException();
        if (e == null) {
            if (ea.canceled) {
                ((Resumable) this.delegate).cancel(null);
            } else {
                ((Resumable) this.delegate).resumeWith(ea.getResult());
            }
            return;
        }
        ((Resumable) this.delegate).resumeWith(new ResultWrapper(e));
    }

    @Override
    public final void postResult(VizioDeviceItem etd) {
        DeviceListFragment df = (DeviceListFragment) delegate;
        BaseFragment bf = (BaseFragment) df;
        if (bf.hostActivity() != null) {
            bf.hostActivity().runOnUiThread(new TaskRunnable2(this, etd, (byte) 21));
        }
    }

    @Override
    public final void onComplete() {
        Log.w("BillingManager", "Billing disconnected.");
        BillingManager billingManager = (BillingManager) this.delegate;
        int n = billingManager.pendingCount;
        if (n >= billingManager.retryLimit) {
            Log.w("BillingManager", "Max retries reached \u2014 billing unavailable.");
            return;
        }
        // Delay is 2^n seconds, capped at 30 s. Examples: n=0 gives 1000 ms, n=3 gives 8000 ms,
        // and n=5 gives 32000 ms, which is capped to 30000.
        long l = Math.min((long) (1 << n) * 1000L, 30000L);
        ++billingManager.pendingCount;
        CoroutineLauncher.launch(billingManager.scope, null, null, new RetryTask(l, billingManager, null), 3);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 14:
                // Only kind 14 is printed specially, and for it the delegate must be a
                // ComponentName.
                return "ProviderMetadata{ componentName=" + ((ComponentName) delegate).flattenToShortString() + " }";
            default:
                return super.toString();
        }
    }


    /**
     * Generic form: the caller chooses the kind and supplies a delegate whose type matches the
     * methods that will be called.
     */
    public AppIdStore(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 27: creates its own BufferPool, which execute and createSnapshot use.
     */
    public AppIdStore(RequestConfig config) {
        this.kind = 27;
        BufferPool pool = new BufferPool((byte) 0);
        this.delegate = pool;
    }

    /**
     * Kind 22 yields the VelocityEstimator used by maxVelocity, and kind 6 a PortWrapper. Every
     * other kind gets an empty HashMap.
     */
    public AppIdStore(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.delegate = new PortWrapper((byte) 28);
                break;
            case 22:
                this.delegate = new VelocityEstimator((byte) 0);
                break;
            default: {
                this.delegate = new HashMap();
                break;
            }
        }
    }

    /**
     * The delegate stays null, so runAndWatch reports a disposed manager and the other methods
     * cannot use it.
     */
    public AppIdStore(byte kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Kind 7: builds the idle connection pool used by closeIdleConnections and sets its keep-alive
     * in nanoseconds.
     */
    public AppIdStore(int i, long timeout, TimeUnit timeUnit) {
        this.kind = 7;
        timeUnit.getClass();
        LookupKeys lk = LookupKeys.INSTANCE;
        lk.getClass();
        timeUnit.getClass();

        IdleConnectionPool pool = new IdleConnectionPool();
        // The limit is stored as a byte, so values above 127 wrap around. Example: 200 becomes
        // -56.
        pool.maxIdleConnections = (byte) i;
        pool.keepAliveNanos = timeUnit.toNanos(timeout);
        pool.cleanupQueue = lk.newQueue();
        pool.cleanupTask = new CleanupTask(pool,
                MiscUtils.join(new StringBuilder(), TimeoutUtil.clientName, " ConnectionPool connection closer"));
        pool.connections = new ConcurrentLinkedQueue();
        // A non-positive keep-alive is rejected after the pool is built but before it becomes the
        // delegate. The throw null raises NullPointerException if the helper returns.
        if (timeout <= 0L) {
            Errors.rejectArgument(TextJoin.concat("keepAliveDuration <= 0: ", timeout));
            throw null;
        }
        this.delegate = pool;
    }
}
