/*
 * One class serves many unrelated roles: the kind byte set at construction says what the untyped
 * payload is, and most interface methods cast the payload to the type their role needs. Calling a
 * method whose role does not match the holder's payload therefore fails with a ClassCastException.
 * Constructors either take the payload directly or build it, for example a schema factory, a
 * signal client, content info, tables of arc segments or empty collections. Static state holds a
 * lazily created singleton, a predefined matrix holder and a shared info factory that the byte
 * constructor's default branch reads.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.client.hsdp.HsdpDeepLinkServiceWrapper;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Multi-kind holder: the kind byte selects which role the payload plays.
 */
public final class StateHolder implements ResultCallback5, ValueHolder, ChildBoundsCallback, BillingConnectionListener, HttpResponseCallback, Callback4, EndpointListener, BufferRewinder, ApiConnectionCallbacks, IndexedLookup, ClassRegistry {
    /**
     * Fixed at construction; it decides which payload casts are valid and what toString returns.
     */
    public final byte kind;
    /**
     * Mutable and untyped; the (byte, boolean) constructor leaves it null.
     */
    public Object payload;

    public StateHolder(Object o1, byte kind) {
        this.kind = kind;
        this.payload = o1;
    }

    // kind 12
    public StateHolder(EntryCollector tracker) {
        this.kind = 12;
        // The collector's values are copied into a new HashMap before being wrapped read-only, so
        // later changes to tracker.values do not show through this holder.
        this.payload = Collections.unmodifiableMap(new HashMap(tracker.values));
    }

    // kind 2
    public StateHolder(Context context, ExecutorHolder executor, SamplingPolicy sampler) {
        this.kind = 2;

        if (context == null) {
            throw null;
        }
        if (executor == null) {
            throw null;
        }

        // The component only serves to build the client; the holder keeps the SignalClient
        // returned by its clientProvider and drops the component itself.
        SignalComponent builder = new SignalComponent(context, executor, sampler);
        this.payload = (SignalClient) ((CachedProvider) builder.clientProvider).provide();
    }

    // kind 27
    public StateHolder(HsdpDeepLinkServiceWrapper service, DeepLinkHandler callback) {
        this.kind = 27;
        this.payload = callback;
    }

    // kind 1 ("Bradford")
    @Override
    public final String toString() {
        // Every kind other than 1 falls back to Object.toString, which gives the class name and
        // hash code.
        return kind == 1 ? "Bradford" : super.toString();
    }

    public static final ConfigValues defaultConfig = new ConfigValues(0, 0, 0, false, false);

    public StateHolder(byte kind) {
        this.kind = kind;
        // Kind 14 builds and enters a values store, 19 and 23 start empty collections, and any
        // other kind gets the composite info factory.
        switch (kind) {
            case 14:
                ValuesStore builder = new ValuesStore();
                this.payload = builder;
                // A store that is already closed is kept as the payload without entering.
                // Otherwise a second entry is reported through ComposeErrors.illegalState before
                // enter() runs, and the flag is set afterwards so it marks one completed entry.
                if (!builder.closed) {
                    if (builder.inComposition) {
                        ComposeErrors.illegalState("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    builder.enter();
                    builder.inComposition = true;
                }
                break;

            case 19:
                this.payload = new LinkedHashSet<>();
                break;

            case 23:
                this.payload = new ArrayList();
                break;

            default:
                int i = ProtoRuntime.level;
                // The array pairs the generated factory with sharedStore, which is only assigned
                // at the end of the static block, so this branch relies on class initialisation
                // having finished.
                InfoFactory[] values = new InfoFactory[]{GeneratedInfoFactory.INSTANCE, sharedStore};
                CompositeInfoFactory composite = new CompositeInfoFactory(values);
                Charset utf8 = ProtoInternal.UTF_8;
                this.payload = composite;
                break;
        }
    }

    /**
     * Payload stays null; getInstance uses this form for its singleton.
     */
    public StateHolder(byte kind, boolean flag) {
        this.kind = kind;
    }

    public StateHolder(Uri uri, ClipDescription description, Uri link) {
        this.kind = 13;
        // API level 25 and above gets PlatformContentInfo; older levels keep the same three values
        // in a TripleHolder with kind 12.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 25) {
            this.payload = new PlatformContentInfo(uri, description, link);
        } else {
            this.payload = new TripleHolder(uri, description, link, (byte) 12);
        }
    }

    public StateHolder(SideSheetBehavior behavior) {
        this.kind = 20;
        this.payload = behavior;
        // The Action gets this holder and kind 27 but is not stored here, so any lasting effect
        // comes from what its constructor does with the reference.
        new Action(this, (byte) 27);
    }

    // payload holds two registries, checked in order
    @Override
    public final boolean isRegistered(Class cls) {
        for (int i = 0; i < 2; i++) {
            if (((ClassRegistry[]) payload)[i].isRegistered(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageSchemaInfo getProvider(Class cls) {
        // Only the first registry that claims the class is asked for the provider, in the same
        // order isRegistered uses.
        for (int i = 0; i < 2; i++) {
            ClassRegistry rr = ((ClassRegistry[]) payload)[i];
            if (rr.isRegistered(cls)) {
                return rr.getProvider(cls);
            }
        }
        String msg = cls.getName();
        // When neither registry claims the class, Failures.unsupported receives the class name; if
        // that call returns, the method yields null.
        Failures.unsupported("No factory is available for message type: ".concat(msg));
        return null;
    }

    /**
     * Payload must be a Parcel for this writer and the float writer below; writeCompactLong builds
     * on both.
     */
    public final void writeByteValue(byte v) {
        ((Parcel) payload).writeByte(v);
    }

    public final void writeFloatValue(float v) {
        ((Parcel) payload).writeFloat(v);
    }

    @Override
    public final void onResponse(CallFactory call, HttpCall res) {
        // Only a successful response is parsed. A failed one logs the status code and, when
        // present, the body, and posts no UI task.
        if (res.successful) {
            try {
                ResponseContent rb = res.body;
                // A missing body hands null to the JSON parser; any read or parse exception ends
                // up in the catch below, which only logs it.
                String responseBody = (rb != null) ? rb.readString() : null;
                JSONObject json = new JSONObject(responseBody);

                String description = json.optString("description", "");

                // optString falls back to an empty string, so a missing description takes the else
                // branch and posts the UI task with code 1. A non-empty description is stored as
                // the client key in preferences. Pairing and connection are then each reported at
                // most once, guarded by their flags, before the UI task with code 0 is posted.
                if (!Checks.equal(description, "")) {
                    Event activity = ((FireTvRemoteController) payload).activity;
                    SharedPreferences prefs = activity.getSharedPreferences("FireTVPrefs", 0);
                    // apply() writes asynchronously, so the key may not be on disk yet when the UI
                    // task runs.
                    prefs.edit().putString("FireClientkey", description).apply();

                    FireTvRemoteController ctrl = (FireTvRemoteController) payload;
                    if (ctrl.pairingPending) {
                        ctrl.pairingPending = false;
                        ClickFeedback.reportPairing("fire", null, true);
                    }
                    ctrl = (FireTvRemoteController) payload;
                    if (!ctrl.connectionReported) {
                        ctrl.connectionReported = true;
                        ClickFeedback.reportConnection("fire", ConnectionType.WIFI);
                    }
                    ctrl = (FireTvRemoteController) payload;
                    ctrl.activity.runOnUiThread(new FireUiTask(ctrl, (byte) 0));
                } else {
                    FireTvRemoteController ctrl = (FireTvRemoteController) payload;
                    Event activity = ctrl.activity;
                    activity.runOnUiThread(new FireUiTask(ctrl, (byte) 1));
                }
            } catch (Exception e) {
                Log.e("RemoteFireController", "JSON parsing error: " + e.getLocalizedMessage());
            }
        } else {
            Log.e("RemoteFireController", "Failed to verify PIN, status code: " + res.code);
            ResponseContent rb = res.body;
            if (rb != null) {
                String responseBody = rb.readString();
                Log.e("RemoteFireController", "Response Body: " + responseBody);
            }
        }
    }

    @Override
    public final void onFailure(CallFactory call, IOException e) {
        // Transport failures only log; unlike the response path, no UI task is posted.
        Log.e("RemoteFireController", "Error verifying PIN", e);
    }

    @Override
    public final void onResult2(BillingOutcome result) {
        // Payload must be a BillingResultHandler; result.getClass() throws NullPointerException on
        // a null result before anything is forwarded.
        BillingResultSink owner = (BillingResultHandler) payload;
        result.getClass();
        owner.onBillingResult(result);
    }

    public static final DefaultInfoFactory sharedStore;

    // writes a unit tag byte, followed by the value when the unit is set
    public final void writeCompactLong(long value) {
        // The tag is 0 when the type equals 0, 1 and 2 for the two other listed type values, and 0
        // again for any other type.
        long type = TextSize.type(value);

        boolean b = TextSizeType.equal(type, 0L);
        int bits;
        if (b) {
            bits = 0;
        } else if (TextSizeType.equal(type, 4294967296L)) {
            bits = 1;
        } else if (TextSizeType.equal(type, 8589934592L)) {
            bits = 2;
        } else {
            bits = 0;
        }
        writeByteValue((byte) bits);

        // The type is recomputed from the same value, so the decision to append the float matches
        // the tag written above.
        long v = TextSize.type(value);
        if (!TextSizeType.equal(v, 0L)) {
            writeFloatValue(TextSize.value(value));
        }
    }

    /**
     * Public and non-final; getInstance fills it on first use.
     */
    public static StateHolder instance;
    public static StateHolder secondaryInstance;
    public static final StateHolder defaultMatrixHolder;
    public static final Object lock;

    /**
     * Class-level synchronisation makes the check-and-create step atomic, so concurrent first
     * callers all get the same holder, which has kind 0 and a null payload.
     */
    public static synchronized StateHolder getInstance() {
        StateHolder loc = instance;
        if (loc == null) {
            loc = new StateHolder((byte) 0, false);
            instance = loc;
        }
        return loc;
    }

    static {
        // Bradford chromatic adaptation matrix
        float[] a = new float[]{
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f
        };
        // Uses the generic constructor, so the nine-element array itself becomes the payload under
        // kind 1.
        defaultMatrixHolder = new StateHolder(a, (byte) 1);
        lock = new Object();
        sharedStore = new DefaultInfoFactory((byte) 5);
    }

    @Override
    public final void release() {
    }

    public final void verifyHolder() {
        // Only the cast and the null check have an effect: a payload of the wrong type throws
        // ClassCastException and a null payload throws NullPointerException.
        HolderTarget h = (HolderTarget) payload;
        h.getClass();
    }

    @Override
    public final void onResult(BillingOutcome result) {
        // getClass() rejects a null result with NullPointerException before any state changes.
        result.getClass();
        BillingManager billing = (BillingManager) payload;
        // Cleared before branching, so both outcomes end the connecting state.
        billing.connecting = false;
        // Response code 0 is treated as success: the retry counter resets, then products and
        // purchases are queried. Any other code publishes false to adsRemovedLoading and the debug
        // message to messageFlow, then logs it.
        if (result.responseCode == 0) {
            billing.retryCount = 0;
            Log.d("PremiumBilling", "Billing connected");
            billing.queryProducts();
            billing.queryPurchases(false);
            return;
        }
        StateCell loading = billing.adsRemovedLoading;
        Boolean f = Boolean.FALSE;
        loading.getClass();
        loading.update(null, f);
        StateCell mf = billing.messageFlow;
        String msg = "Billing init failed: " + result.debugMessage;
        mf.getClass();
        mf.update(null, msg);
        Log.e("PremiumBilling", "Billing init failed: " + result.debugMessage);
    }

    // kind 4: one row of arc segments per interval between consecutive thresholds
    public StateHolder(int[] modes, float[] thresholds, float[][] matrices) {
        this.kind = 4;

        // Requires modes to have at least n entries and matrices at least thresholds.length
        // entries, because row i reads matrices[i + 1]. A single threshold gives an empty table,
        // and an empty thresholds array makes n negative, so the array allocation throws.
        int n = thresholds.length - 1;
        ArcSegment[][] groups = new ArcSegment[n][];

        // prevModeInt remembers the last choice between 1 and 2 so that mode 3 can alternate. cur
        // starts at 1, so a leading unknown mode yields 1.
        int prevModeInt = 1;
        int cur = 1;
        int i = 0;
        while (true) {
            if (i >= n) {
                this.payload = groups;
                return;
            }

            int rawMode = modes[i];
            if (rawMode == 0) {
                cur = 3;
            } else if (rawMode == 1) {
                prevModeInt = 1;
                cur = prevModeInt;
            } else if (rawMode == 2) {
                prevModeInt = 2;
                cur = prevModeInt;
            } else if (rawMode == 3) {
                if (prevModeInt != 1) {
                    prevModeInt = 1;
                } else {
                    prevModeInt = 2;
                }
                cur = prevModeInt;
            } else if (rawMode == 4) {
                cur = 4;
            } else if (rawMode == 5) {
                cur = 5;
            }
            // any other mode keeps the previous one

            float[] m = matrices[i];
            int nextIndex = i + 1;
            float[] mNext = matrices[nextIndex];

            float t0 = thresholds[i];
            float t1 = thresholds[nextIndex];

            // This is the ceiling of half the length. A 4-element matrix gives 2 segments, which
            // read indices 0–1 and 2–3 of both this matrix and the next one.
            int numGroups = m.length / 2 + m.length % 2;
            ArcSegment[] impl = new ArcSegment[numGroups];
            int k = 0;
            while (k < numGroups) {
                int idx = k << 1;
                float m00 = m[idx];
                float m01 = m[idx + 1];
                float m10 = mNext[idx];
                float m11 = mNext[idx + 1];

                // Each segment spans t0 to t1, with its start pair taken from matrices[i] and its
                // end pair from matrices[i + 1] at the same offset.
                impl[k] = new ArcSegment(cur, t0, t1, m00, m01, m10, m11);
                k++;
            }

            groups[i] = impl;
            i = nextIndex;
        }
    }

    public final void forwardTouchEvent(MotionEvent event) {
        // When the collector lookup returns null, code 54 is logged and the event is dropped.
        TouchSignalSink holder = ((SignalClient) payload).touchSink;
        SignalCollector sig = (SignalCollector) holder.collector.get();
        if (sig == null) {
            holder.logger.log(54);
        } else {
            sig.addEvent(event);
        }
    }

    public final String fetchValueForView(Context context, String s, View view) {
        SignalClient owner = (SignalClient) payload;
        UsageTicket ticket = owner.usage;
        EventLogger tracker = owner.logger;
        // This follows the same flow as fetchValueWithTimeout without the cache fallback. The view
        // task runs inline once the init source's future is ready, and the caller blocks for up to
        // timeoutMs.
        TraceSpan span = tracker.newSpan(5);
        boolean mode = owner.detachOnTimeout;
        InitSource chain = owner.initSource;

        // With detachOnTimeout set, the ready future is wrapped by FutureBridge.nonCancelling
        // before chaining, and the chain is cancelled on timeout.
        SignalFuture chainFuture = FutureBridge.transform(
                mode ? FutureBridge.nonCancelling(chain.readyFuture()) : chain.readyFuture(),
                new ViewTask(owner, context, s, view, (byte) 8),
                InlineExecutor.INSTANCE
        );

        try {
            span.start();
            Object result = chainFuture.get(owner.timeoutMs, TimeUnit.MILLISECONDS);
            return (String) result;
        } catch (TimeoutException e) {
            if (mode) {
                chainFuture.cancel(false);
            }
            tracker.log(58);
            return "17";
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            Throwable err = (cause != null) ? cause : e;
            span.fail(err);
            return "3";
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            span.fail(e);
            return "";
        } catch (Throwable t) {
            span.fail(t);
            throw t;
        } finally {
            // Runs on every path, including rethrown throwables, so the span is always finished
            // and the usage ticket always released.
            span.finish();
            ticket.release();
        }
    }

    public final String fetchValueWithTimeout(Context ctx) {
        SignalClient o = (SignalClient) payload;
        UsageTicket ticket = o.usage;
        long ts = o.cachedAt;

        boolean ok = o.detachOnTimeout;
        EventLogger tracker = o.logger;

        boolean stored = o.hasCached;
        // The cache is fresh only when a value is stored and is at most cacheTtlMs old. For
        // example, with cachedAt 10000, now 14000 and a TTL of 5000, the age is 4000, so the cache
        // is fresh and the wait uses shortTimeoutMs.
        boolean fresh = stored && System.currentTimeMillis() - ts <= o.cacheTtlMs;
        TraceSpan span = tracker.newSpan(3);

        InitSource src = o.initSource;
        SignalFuture chain = FutureBridge.transform(
                ok ? FutureBridge.nonCancelling(src.readyFuture()) : src.readyFuture(),
                new ContextTask(o, ctx, (byte) 15),
                InlineExecutor.INSTANCE
        );

        try {
            span.start();
            long wait = fresh ? o.shortTimeoutMs : o.timeoutMs;
            Object result = chain.get(wait, TimeUnit.MILLISECONDS);
            return (String) result;
        } catch (TimeoutException ex) {
            if (ok) {
                chain.cancel(false);
            }
            // With a fresh cache, a timeout returns a signed payload built from the cached
            // timestamp instead of "17", and skips log 56.
            if (fresh) {
                String sig = ((SignedPayloadBuilder) o.cachedSignals.provide()).buildSignedPayload(ts);
                return sig;
            }
            tracker.log(56);
            return "17";
        } catch (ExecutionException ex) {
            Throwable cause = ex.getCause();
            Throwable err = (cause != null) ? cause : ex;
            span.fail(err);
            return "3";
        } catch (InterruptedException ie) {
            Thread.currentThread().interrupt();
            span.fail(ie);
            return "";
        } catch (Throwable t) {
            span.fail(t);
            throw t;
        } finally {
            span.finish();
            ticket.release();
        }
    }

    @Override
    public final void onComplete() {
        BillingManager billing = (BillingManager) payload;
        billing.connecting = false;
        // Because of the pre-increment, the first disconnect logs attempt=1. The reconnect follows
        // immediately, and retryCount keeps growing until onResult sees code 0 and resets it.
        int attempt = ++billing.retryCount;
        Log.w("PremiumBilling", "Billing disconnected. attempt=" + attempt);
        billing.connectBilling();
    }

    /**
     * Both connection callbacks pass their argument unchanged to the ApiConnectionListener
     * payload.
     */
    @Override
    public final void onConnected(Bundle result) {
        ((ApiConnectionListener) payload).onConnected(result);
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((ApiConnectionListener) payload).onConnectionSuspended(cause);
    }

    @Override
    public final void onEndpoint(RemoteEndpoint endpoint) {
        // The payload is a DispatchRunnable2 whose listener's handler is a FutureBridge, and that
        // bridge's kind picks which fragment receives the endpoint. A UI task is posted only when
        // resolve returns 2 and the fragment still has a host activity; kind 0 also requires
        // isAttached.
        NsdDiscoveryListener2 nsd = (NsdDiscoveryListener2) ((DispatchRunnable2) payload).listener;
        FutureBridge f = (FutureBridge) nsd.handler;
        switch (f.kind) {
            case 0: {
                RequestBuilder rh = (RequestBuilder) f.resolver;
                if (rh.resolve(endpoint, false) == 2) {
                    PacketHandler task = (PacketHandler) f.target;
                    ScreenFragment frag = (TvBrandFragment) task.owner;
                    if (frag.hostActivity() != null && frag.isAttached()) {
                        frag.hostActivity().runOnUiThread(
                                new TaskRunnable((byte) 7, task, endpoint, false)
                        );
                    }
                }
                break;
            }
            case 1: {
                RequestBuilder rh = (RequestBuilder) f.resolver;
                if (rh.resolve(endpoint, false) == 2) {
                    TaskHolder task = (TaskHolder) f.target;
                    ScreenFragment frag = (DeviceListFragment) task.owner;
                    if (frag.hostActivity() != null) {
                        frag.hostActivity().runOnUiThread(
                                new EndpointUiTask(task, endpoint, (byte) 2)
                        );
                    }
                }
                break;
            }
            // Any kind other than 0 or 1 takes exactly the kind-1 path.
            default: {
                RequestBuilder rh = (RequestBuilder) f.resolver;
                if (rh.resolve(endpoint, false) == 2) {
                    TaskHolder task = (TaskHolder) f.target;
                    ScreenFragment frag = (DeviceListFragment) task.owner;
                    if (frag.hostActivity() != null) {
                        frag.hostActivity().runOnUiThread(
                                new EndpointUiTask(task, endpoint, (byte) 2)
                        );
                    }
                }
                break;
            }
        }
    }

    @Override
    public final ListEntry get(int index) {
        // Returns the payload itself as the entry for every index.
        return (ListEntry) payload;
    }

    @Override
    public final int getChildStart(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The start edge is left minus the decoration inset minus the left margin; for example,
        // left 40, inset 8 and margin 4 give 28. getChildEnd mirrors this on the right. Layout
        // params must be ItemLayoutParams.
        return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - ((ViewGroup.MarginLayoutParams) params).leftMargin;
    }

    @Override
    public final int getChildEnd(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + ((ViewGroup.MarginLayoutParams) params).rightMargin;
    }

    @Override
    public final int getParentStart() {
        return ((ItemLayoutManager) payload).getPaddingLeft();
    }

    @Override
    public final int getParentEnd() {
        ItemLayoutManager g = (ItemLayoutManager) payload;
        // The parent end is the manager's width less its right padding, so children are measured
        // against the padded content area.
        return g.width - g.getPaddingRight();
    }

    @Override
    public final View getChildAt(int index) {
        return ((ItemLayoutManager) payload).getChildAt(index);
    }

    @Override
    public final Object get() {
        // Each call builds a new TripleHolder holding the referenced Context and two fresh
        // callbacks of kinds 21 and 19, so results are not shared between calls.
        Context context = (Context) ((ContextRef) payload).value;
        SimpleCallback cb1 = new SimpleCallback((byte) 21);
        SimpleCallback cb2 = new SimpleCallback((byte) 19);
        return new TripleHolder(context, cb1, cb2, (byte) 6);
    }

    @Override
    public final Object getValue() {
        // Rewinds to position 0 and returns the same buffer, so every caller starts reading at the
        // beginning. Callers share one object, though, so one caller's read moves the position the
        // others see, and the limit is left untouched.
        ByteBuffer bb = (ByteBuffer) payload;
        ((Buffer) bb).position(0);
        return bb;
    }

    public final StateSource prepareFuture() {
        InitScheduler sched = InitScheduler.get();
        int c = sched.state();
        // Scheduler state 1 is answered with a constant true source. Otherwise a mutable source
        // starts at false, and a ToggleStateAction holding both that source and this holder is
        // registered with the scheduler.
        if (c == 1) {
            return new ConstantBooleanState(true);
        }
        Boolean initial = Boolean.FALSE;
        MutableStateSource out = StateSources.mutableOf(initial);
        sched.register(new ToggleStateAction(out, this));
        return out;
    }

    public final synchronized ArrayList findAssignableTypes(Class cls, Class assignable) {
        ArrayList list = new ArrayList<>();
        // A direct match returns a list holding just the requested type. Otherwise every TypePair
        // whose source accepts cls and whose target is a subtype of assignable adds its target
        // once, in list order; contains() filters out duplicates.
        if (assignable.isAssignableFrom(cls)) {
            list.add(assignable);
            return list;
        }
        ArrayList bind = (ArrayList) payload;
        int len = bind.size();
        int i = 0;
        while (i < len) {
            Object hit = bind.get(i);
            ++i;
            TypePair pair = (TypePair) hit;
            boolean match = pair.source.isAssignableFrom(cls) && assignable.isAssignableFrom(pair.target);
            if (match && !list.contains(pair.target)) {
                list.add(pair.target);
            }
        }
        return list;
    }
}
