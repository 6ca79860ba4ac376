/*
 * Packs twenty coroutine bodies into one class and picks the body by classId, which a constructor
 * sets and which stays fixed for the task's life. Callers go through invoke, which casts its first
 * argument to the type that body expects, calls create to build a fresh task for this run, then
 * calls invokeSuspend with Unit. create either carries receiver over from the current task or sets
 * it to the new argument, while captured is copied every time. invokeSuspend runs the selected
 * body against receiver and captured and passes anything thrown out unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import d.i.v.a.AndroidTV.TVManager;
import d.i.v.a.controller.Device;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.paho.client.mqttv3.MqttClient;

import sun.misc.Unsafe;

public final class SuspendTask2 extends SuspendLambda implements SuspendFunction2 {
    /**
     * Selects the body that create, invoke and invokeSuspend run; create's default branch handles
     * 19 and any value without its own case.
     */
    public final byte classId;
    /**
     * Left non-final because, for several bodies, create assigns it from its first argument after
     * construction rather than through a constructor.
     */
    public Object receiver;
    /**
     * The value the body works on besides receiver; create hands it unchanged to every new task.
     */
    public final Object captured;

    /**
     * Used by bodies whose receiver is fixed when the task is first built, so create copies it
     * instead of taking it from its argument.
     */
    public SuspendTask2(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.classId = b;
        this.receiver = obj;
        this.captured = obj2;
    }

    /**
     * Leaves receiver null; the create branches that use this constructor fill it in straight
     * afterwards.
     */
    public SuspendTask2(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.classId = b;
        this.captured = obj;
    }

    /**
     * Always builds body 6, so callers pass only the mapper and no selector byte.
     */
    public SuspendTask2(Continuation continuation, StatementMapper mapper) {
        super(2, continuation);
        this.classId = 6;
        this.captured = mapper;
    }

    /**
     * Builds the task for one run. For bodies 0 to 4, 11, 12, 13 and 17 the receiver is copied
     * from this task and obj is ignored; for the rest obj becomes the receiver. The default branch
     * always builds body 19 and casts captured to Attribute, so any other selector value ends up
     * as body 19.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (classId) {
            case 0:
                return new SuspendTask2((Context) this.receiver, (LazyState) this.captured, continuation, (byte) 0);
            case 1:
                return new SuspendTask2((DeviceConnector) this.receiver, (Device) this.captured, continuation, (byte) 1);
            case 2:
                return new SuspendTask2((BillingManager) this.receiver, (BillingEvent) this.captured, continuation, (byte) 2);
            case 3:
                return new SuspendTask2((BillingManager) this.receiver, (ArrayList) this.captured, continuation, (byte) 3);
            case 4:
                return new SuspendTask2((BillingManager) this.receiver, (List) this.captured, continuation, (byte) 4);
            case 5: {
                SuspendTask2 task = new SuspendTask2((SerialJobRunner) this.captured, continuation, (byte) 5);
                task.receiver = obj;
                return task;
            }
            case 6: {
                SuspendTask2 task = new SuspendTask2(continuation, (StatementMapper) this.captured);
                task.receiver = obj;
                return task;
            }
            case 7: {
                SuspendTask2 task = new SuspendTask2((Result) this.captured, continuation, (byte) 7);
                task.receiver = obj;
                return task;
            }
            case 8: {
                SuspendTask2 task = new SuspendTask2((Action2) this.captured, continuation, (byte) 8);
                task.receiver = obj;
                return task;
            }
            case 9: {
                SuspendTask2 task = new SuspendTask2((LifecycleJobBinder) this.captured, continuation, (byte) 9);
                task.receiver = obj;
                return task;
            }
            case 10: {
                SuspendTask2 task = new SuspendTask2((CollectorTarget) this.captured, continuation, (byte) 10);
                task.receiver = obj;
                return task;
            }
            case 11:
                return new SuspendTask2((WebOsRemoteClient) this.receiver, (String) this.captured, continuation, (byte) 11);
            case 12:
                return new SuspendTask2((RemoteViewModel2) this.receiver, (Device) this.captured, continuation, (byte) 12);
            case 13:
                return new SuspendTask2((PermissionRequester) this.receiver, (LazyState) this.captured, continuation, (byte) 13);
            case 14: {
                SuspendTask2 task = new SuspendTask2((RemoteSession) this.captured, continuation, (byte) 14);
                task.receiver = obj;
                return task;
            }
            case 15: {
                SuspendTask2 task = new SuspendTask2((SuspendFunction2) this.captured, continuation, (byte) 15);
                task.receiver = obj;
                return task;
            }
            case 16: {
                SuspendTask2 task = new SuspendTask2((Set<String>) this.captured, continuation, (byte) 16);
                task.receiver = obj;
                return task;
            }
            case 17:
                return new SuspendTask2((VidaaRemoteClient) this.receiver, (MqttClient) this.captured, continuation, (byte) 17);
            case 18: {
                SuspendTask2 task = new SuspendTask2((String) this.captured, continuation, (byte) 18);
                task.receiver = obj;
                return task;
            }
            default: {
                SuspendTask2 task = new SuspendTask2((Attribute) this.captured, continuation, (byte) 19);
                task.receiver = obj;
                return task;
            }
        }
    }

    /**
     * Bodies 0 to 3, 9, 11 to 14 and 17 run for their effect and return Unit whatever
     * invokeSuspend yields; bodies 4 to 8, 15, 16, 18 and 19 return the body's own value, for
     * example a Boolean from 5, 7 and 16 or a rebuilt AttributeStore from 18 and 19. The cast on
     * obj must match the receiver type that body later casts to.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 5: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 6: {
                SuspendTask2 task = (SuspendTask2) create((SignalRequest) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 7: {
                SuspendTask2 task = (SuspendTask2) create((Result) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 8: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 9: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 10: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                throw null;
            }
            case 11: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 12: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 13: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 14: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 16: {
                SuspendTask2 task = (SuspendTask2) create((PreferenceSnapshot) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            case 17: {
                SuspendTask2 task = (SuspendTask2) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                SuspendTask2 task = (SuspendTask2) create((AttributeStore) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
            default: {
                SuspendTask2 task = (SuspendTask2) create((AttributeStore) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                return task.invokeSuspend(unit);
            }
        }
    }

    /**
     * Reads classId, captured and receiver into locals once, then runs one body. Each body first
     * passes the incoming value obj to ResultHolder.throwOnFailure before doing its own work; z
     * and z2 are shared default flags that several bodies overwrite and return.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = classId;
            Object obj2 = this.captured;
            boolean z = false;
            Unit unit = Unit.INSTANCE;
            Object obj3 = this.receiver;
            boolean z2 = true;
            switch (b) {
                // Derives consent flags from the stored privacy preferences and publishes them in
                // the consent state.
                case 0: {
                    ResultHolder.throwOnFailure(obj);
                    SharedPreferences sharedPreferences = ((Context) obj3).getSharedPreferences("ump_prefs", 0);
                    boolean z3 = sharedPreferences.getBoolean("privacy_required", false);
                    boolean z4 = sharedPreferences.getBoolean("can_request_ads", true);
                    // When privacy is not required, the first flag stays true regardless of
                    // can_request_ads; otherwise it copies can_request_ads. Example:
                    // privacy_required true and can_request_ads false give ConsentState(false,
                    // true, formAvailable); privacy_required false gives ConsentState(true, false,
                    // formAvailable).
                    if (z3) {
                        z2 = z4;
                    }
                    LazyState LazyState = (LazyState) obj2;
                    // Reads the current value first so that formAvailable carries over unchanged
                    // and only the first two flags are replaced.
                    boolean z5 = ((ConsentState) LazyState.getValue()).formAvailable;
                    LazyState.setValue(new ConsentState(z2, z3, z5));
                    return unit;
                }
                // Hands the device's IP to the connector.
                case 1:
                    ResultHolder.throwOnFailure(obj);
                    ((DeviceConnector) obj3).connect(((Device) obj2).getIp());
                    return unit;
                // Posts a single billing event to the manager's event channel.
                case 2:
                    ResultHolder.throwOnFailure(obj);
                    ((BillingManager) obj3).events.post((BillingEvent) obj2);
                    return unit;
                // Posts the whole list as one event after converting it with
                // CollectionUtils.toList.
                case 3:
                    ResultHolder.throwOnFailure(obj);
                    ((BillingManager) obj3).events.post(CollectionUtils.toList((ArrayList) obj2));
                    return unit;
                // Publishes the product list to productsState, then logs each product as
                // productId=details. Example: one product with id p1 and details D logs "Products:
                // [p1=D]". The body returns Log.d's int boxed in an Integer.
                case 4: {
                    ResultHolder.throwOnFailure(obj);
                    MutableState MutableState = ((BillingManager) obj3).productsState;
                    List<ProductEntry> list = (List) obj2;
                    MutableState.getClass();
                    MutableState.update(null, list);
                    Iterable<ProductEntry> products = list;
                    // The capacity hint comes from ListUtils.sizeOrDefault with 10 as its fallback
                    // argument.
                    Collection entries = new ArrayList(ListUtils.sizeOrDefault(products, 10));
                    for (ProductEntry product : products) {
                        entries.add(product.productId + "=" + product.details);
                    }
                    int logResult = Log.d("BillingManager", "Products: " + entries);
                    return new Integer(logResult);
                }
                // Replaces the runner's current job: clears the slot, launches a new job that is
                // given whatever the slot held, then tries to store the new job in the emptied
                // slot.
                case 5: {
                    ResultHolder.throwOnFailure(obj);
                    CoroutineScope CoroutineScope = (CoroutineScope) obj3;
                    SerialJobRunner runner = (SerialJobRunner) obj2;
                    // getAndSet(null) empties the slot atomically, so two concurrent runs cannot
                    // both hand the same previous value to their new jobs.
                    Config previous = (Config) runner.currentJob.getAndSet(null);
                    AtomicReference currentJob = runner.currentJob;
                    // The new job is built with the previous value and the runner, so it can act
                    // on the job it replaces.
                    LaunchedJob job = CoroutineLauncher.launchDefault(CoroutineScope, null, null, new SuspendTask(previous, runner, null, (byte) 1), 3);
                    // Store the new job only if no other job was stored in the meantime
                    while (true) {
                        if (currentJob.compareAndSet(null, job)) {
                            z = true;
                        } else if (currentJob.get() == null) {
                            continue;
                        }
                        // Returns true when the compareAndSet stored this job; returns false when
                        // the slot already holds another value. The loop only repeats while the
                        // slot still reads null after a failed swap.
                        return z;
                    }
                }
                // Asks the request for its task factory and returns the mapper's result for it.
                case 6: {
                    ResultHolder.throwOnFailure(obj);
                    SignalRequest SignalRequest = (SignalRequest) obj3;
                    SignalRequest.getClass();
                    StatementFactory StatementFactory = ((TaskSource2) SignalRequest).getTask();
                    return ((StatementMapper) obj2).map(StatementFactory);
                }
                // Returns true only when the receiver is a CompletedResult whose sequence is not
                // above the captured result's. Example: completed with sequence 4 against captured
                // sequence 5 gives true, sequence 6 gives false, and any result that is not
                // completed gives false.
                case 7: {
                    ResultHolder.throwOnFailure(obj);
                    Result result = (Result) obj3;
                    if (!(result instanceof CompletedResult) || result.sequence > ((Result) obj2).sequence) {
                        z2 = false;
                    }
                    Boolean matches = Boolean.valueOf(z2);
                    return matches;
                }
                // Runs action2 as a blocking call tied to this coroutine's job: an
                // InterruptibleTask is registered as a completion handler on the job from the
                // scope's context and its handle is stored on the task, then the action runs and
                // the task is resumed afterwards.
                case 8: {
                    ResultHolder.throwOnFailure(obj);
                    CoroutineContext CoroutineContext = ((CoroutineScope) obj3).getCoroutineContext();
                    Action2 action2 = (Action2) obj2;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptibleTask interruptible = new InterruptibleTask();
                        interruptible.handle = ModifierOffsets.invokeOnCompletion(ModifierOffsets.jobOf(CoroutineContext), true, interruptible);
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long stateOffset = InterruptibleTask.STATE_OFFSET;
                            // The state is read as a volatile int through Unsafe at the field
                            // offset held in InterruptibleTask.STATE_OFFSET.
                            int i = unsafe.getIntVolatile(interruptible, stateOffset);
                            if (i != 0) {
                                // Any state other than 0, 2 or 3 is invalid here
                                if (i != 2 && i != 3) {
                                    InterruptibleTask.illegalState(i);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(interruptible, stateOffset, i, 0)) {
                                // A failed swap means the state changed between the read and the
                                // swap, so the state is read again; states 2 and 3 skip the swap
                                // and go straight to the action.
                                continue;
                            }
                            try {
                                return action2.invoke();
                            } finally {
                                // resume runs in finally, so it happens whether the action returns
                                // normally or throws.
                                interruptible.resume();
                            }
                        }
                    } catch (InterruptedException interruptedException) {
                        // An InterruptedException during the blocking call is turned into a
                        // CancellationException, keeping the interrupt as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(interruptedException);
                    }
                }
                // Binds the job to a lifecycle: observes the lifecycle if it has reached at least
                // INITIALIZED, and otherwise cancels the scope's context instead.
                case 9: {
                    ResultHolder.throwOnFailure(obj);
                    CoroutineScope CoroutineScope = (CoroutineScope) obj3;
                    LifecycleJobBinder LifecycleJobBinder = (LifecycleJobBinder) obj2;
                    BaseSetHolder BaseSetHolder = LifecycleJobBinder.lifecycle;
                    // Compares by enum order, so INITIALIZED and every later state add the binder
                    // as observer; only states ordered before INITIALIZED lead to cancellation.
                    if (BaseSetHolder.getCurrentState().compareTo(LifecycleState.INITIALIZED) >= 0) {
                        BaseSetHolder.addObserver(LifecycleJobBinder);
                    } else {
                        ModifierOffsets.cancel(CoroutineScope.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 10: {
                    ResultHolder.throwOnFailure(obj);
                    CoroutineScope CoroutineScope2 = (CoroutineScope) obj3;
                    throw null;
                }
                // Sets the client's connected state to true only when the captured status string
                // equals "on"; any other string sets it to false.
                case 11: {
                    ResultHolder.throwOnFailure(obj);
                    MutableState MutableState2 = ((WebOsRemoteClient) obj3).connectedState;
                    Boolean isOn = Boolean.valueOf(ObjectUtils.areEqual((String) obj2, "on"));
                    MutableState2.getClass();
                    MutableState2.update(null, isOn);
                    return unit;
                }
                // Connects the remote to the chosen device, reusing the existing TVManager when it
                // already belongs to the same device id.
                case 12: {
                    ResultHolder.throwOnFailure(obj);
                    RemoteViewModel2 remoteViewModel2 = (RemoteViewModel2) obj3;
                    Device device2 = (Device) obj2;
                    MutableState MutableState5 = remoteViewModel2.emptyStateSource;
                    ObserverBaseKt ObserverBaseKt = (ObserverBaseKt) MutableState5.getValue();
                    TVManager TVManager = remoteViewModel2.tvManager;
                    EmptyObserver EmptyObserver2 = EmptyObserver.INSTANCE;
                    // Does nothing when a manager exists, the current device's id equals the new
                    // device's id, and the state is ReadyObserver or EmptyObserver. A null current
                    // device compares its id as null.
                    boolean shouldShortCircuit = TVManager != null && (ObjectUtils.areEqual(remoteViewModel2.device != null ? remoteViewModel2.device.getId() : null, device2.getId())) && (ObjectUtils.areEqual(ObserverBaseKt, ReadyObserver.INSTANCE) || ObjectUtils.areEqual(ObserverBaseKt, EmptyObserver2));
                    if (shouldShortCircuit) {
                        return unit;
                    } else if (remoteViewModel2.tvManager != null && (ObjectUtils.areEqual(remoteViewModel2.device != null ? remoteViewModel2.device.getId() : null, device2.getId()))) {
                        // Same device but the state is neither ReadyObserver nor EmptyObserver:
                        // resets the state to EmptyObserver and reconnects the existing manager to
                        // the device's IP.
                        MutableState5.update(null, EmptyObserver2);
                        TVManager TVManager2 = remoteViewModel2.tvManager;
                        if (TVManager2 != null) {
                            TVManager2.connect(device2.getIp());
                        }
                        return unit;
                    } else {
                        // A different device or no manager: the old manager is disconnected and
                        // dropped before a new one is built for the new device.
                        TVManager mTvManager = remoteViewModel2.tvManager;
                        if (mTvManager != null) {
                            mTvManager.disconnect();
                        }
                        remoteViewModel2.tvManager = null;
                        remoteViewModel2.device = device2;
                        TVManager TVManager4 = new TVManager(remoteViewModel2.context);
                        remoteViewModel2.tvManager = TVManager4;
                        // Every callback is attached before connect, so events raised during
                        // connection reach the view model; the byte passed to each callback picks
                        // its handler.
                        TVManager4.setOnRemoteLog(new RemoteTextCallback(remoteViewModel2, (byte) 1));
                        TVManager4.setOnPairingLog(new RemoteTextCallback(remoteViewModel2, (byte) 2));
                        TVManager4.setOnNeedPin(new RemoteEventCallback(remoteViewModel2, (byte) 0));
                        TVManager4.setOnRemoteReady(new RemoteEventCallback(remoteViewModel2, (byte) 1));
                        TVManager4.setOnConnectionLost(new RemoteEventCallback(remoteViewModel2, (byte) 2));
                        TVManager4.setOnShowKeyboard(new RemoteTextCallback(remoteViewModel2, (byte) 3));
                        TVManager4.setOnHideKeyboard(new RemoteEventCallback(remoteViewModel2, (byte) 3));
                        TVManager4.setOnStopRecord(new RemoteEventCallback(remoteViewModel2, (byte) 4));
                        // Resetting the state before connect ensures later updates from the new
                        // manager's callbacks are not overwritten by this reset.
                        MutableState5.update(null, EmptyObserver2);
                        TVManager4.connect(device2.getIp());
                        return unit;
                    }
                }
                // Requests the audio recording permission when the lazy flag in captured currently
                // holds true.
                case 13: {
                    ResultHolder.throwOnFailure(obj);
                    ReadableState shouldRequest = (LazyState) obj2;
                    GradientBrush GradientPrimary = RemoteScreenKt.GradientPrimary;
                    if ((Boolean) shouldRequest.getValue()) {
                        ((PermissionRequester) obj3).launch("android.permission.RECORD_AUDIO", null);
                    }
                    return unit;
                }
                // Opens the session's WebSocket and records any failure in the session state.
                case 14: {
                    CoroutineScope CoroutineScope4 = (CoroutineScope) obj3;
                    ResultHolder.throwOnFailure(obj);
                    RemoteSession RemoteSession = (RemoteSession) obj2;
                    Object connectResult;
                    try {
                        StringBuilder sb = new StringBuilder();
                        sb.append(RemoteSession.url);
                        String str2 = RemoteSession.token;
                        // The token is appended as a parameter only when it is non-null and
                        // non-empty. Example: url U with token abc gives U&token=abc; with a null
                        // or empty token the URL is just U.
                        if (str2 != null && str2.length() != 0) {
                            sb.append("&token=" + RemoteSession.token);
                        }
                        String url = sb.toString();
                        URI URI = new URI(url);
                        TvWebSocketClient TvWebSocketClient = new TvWebSocketClient(RemoteSession, URI, (byte) 0);
                        // The client is stored on the session before its socket factory is set and
                        // before connecting, so the session holds it from the start.
                        RemoteSession.client = TvWebSocketClient;
                        TvWebSocketClient.setSocketFactory(RemoteSession.createSocketFactory());
                        WebSocketClient WebSocketClient = RemoteSession.client;
                        connectResult = WebSocketClient != null ? Boolean.valueOf(WebSocketClient.connectBlocking()) : null;
                    } catch (Throwable throwable) {
                        // Any throwable from building the URI, creating the client or connecting
                        // is caught and wrapped, so it never escapes this body.
                        connectResult = new ResultWrapper(throwable);
                    }
                    Throwable exceptionOrNull = ResultUtils.exceptionOrNull(connectResult);
                    // On failure the state becomes a ConnectionError carrying the exception's
                    // message, or "Connect failed" when that message is null.
                    if (exceptionOrNull != null) {
                        MutableState MutableState3 = RemoteSession.state;
                        String string = exceptionOrNull.getMessage();
                        if (string == null) {
                            string = "Connect failed";
                        }
                        ConnectionError connectionError = new ConnectionError(string);
                        MutableState3.getClass();
                        MutableState3.update(null, connectionError);
                    }
                    return unit;
                }
                // Runs the captured block to completion on this scope's dispatcher and returns its
                // result, blocking the calling thread while it waits.
                case 15: {
                    ResultHolder.throwOnFailure(obj);
                    ContextElement interceptor = ((CoroutineScope) obj3).getCoroutineContext().get(InterceptorKeys.KEY);
                    interceptor.getClass();
                    // The interceptor element from the context is cast to CoroutineDispatcher; the
                    // getClass call fails with a NullPointerException when the context has none.
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) interceptor;
                    Object result = dispatcher;
                    DeferredResult deferred = Deferreds.create();
                    DeferredBlockTask block = new DeferredBlockTask(deferred, (SuspendFunction2) obj2, null, (byte) 18);
                    // The block is launched in AppScope on the same dispatcher and completes the
                    // deferred with its result.
                    CoroutineLauncher.launch(AppScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, block);
                    // Keep waiting until the deferred result is complete, retrying after interrupts
                    while (deferred.getState() instanceof IncompleteState) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // runBlocking awaits the deferred; when it returns, its value is the
                            // body's result. An InterruptedException sends control back to the
                            // loop test to wait again.
                            result = NextIcon.runBlocking(dispatcher, new AwaitTask(deferred, null, (byte) 0));
                        } catch (InterruptedException interruptedException) {
                            continue;
                        }
                        return result;
                    }
                    // Reached when the deferred was already complete before any wait, so its
                    // completed value is read directly.
                    result = deferred.getCompleted();
                    return result;
                }
                // Returns true when the captured key set asks for work on keys absent from the
                // preference snapshot, or when it is the ALL marker.
                case 16: {
                    ResultHolder.throwOnFailure(obj);
                    Iterable keySet = (Iterable) ((PreferenceSnapshot) obj3).asMap().keySet();
                    Collection keyNames = new ArrayList(ListUtils.sizeOrDefault(keySet, 10));
                    Iterator iterator;
                    // Collects the name of every key in the snapshot into keyNames.
                    for (iterator = keySet.iterator(); iterator.hasNext(); keyNames.add(((PreferenceKey) iterator.next()).name)) {
                    }
                    Collection collection = keyNames;
                    Set set2 = (Set<String>) obj2;
                    // ALL is recognised by reference, so a separate set holding the same strings
                    // goes through the per-key check instead.
                    if (set2 != MigrationKeys.ALL) {
                        Iterable keys = (Iterable<String>) set2;
                        // An empty collection returns false. Otherwise it returns true at the
                        // first captured key missing from the names, and false if all are present.
                        // Example: names {a, b} with captured {a, c} gives true; captured {a}
                        // gives false.
                        if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                            iterator = keys.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return z;
                                }
                            } while (collection.contains((String) iterator.next()));
                            z = true;
                        }
                    } else {
                        z = true;
                    }
                    return z;
                }
                // Disconnects the captured MQTT client through the remote client.
                case 17: {
                    ResultHolder.throwOnFailure(obj);
                    VidaaRemoteClient VidaaRemoteClient = (VidaaRemoteClient) obj3;
                    MqttClient MqttClient = (MqttClient) obj2;
                    DefaultImpl DefaultImpl = VidaaRemoteClient.hashSeed;
                    VidaaRemoteClient.disconnectClient(MqttClient);
                    return unit;
                }
                // Returns a rebuilt attribute store with the captured key removed.
                case 18: {
                    ResultHolder.throwOnFailure(obj);
                    TaskLock builder = (AttributeStoreBuilder) ((AttributeStore) obj3).toBuilder();
                    Collections.unmodifiableMap(((AttributeStore) builder.instance).getAttributes()).getClass();
                    String str3 = (String) obj2;
                    // getClass throws a NullPointerException for a null key before the builder is
                    // modified.
                    str3.getClass();
                    // copyOnWrite is called before the attribute map is changed; the removal goes
                    // through the builder's instance.
                    builder.copyOnWrite();
                    ((AttributeStore) builder.instance).getMutableAttributes().remove(str3);
                    return (AttributeStore) builder.build();
                }
                // Returns a rebuilt attribute store with the captured attribute put under its own
                // name.
                default: {
                    ResultHolder.throwOnFailure(obj);
                    TaskLock builder = (AttributeStoreBuilder) ((AttributeStore) obj3).toBuilder();
                    Collections.unmodifiableMap(((AttributeStore) builder.instance).getAttributes()).getClass();
                    Attribute attribute = (Attribute) obj2;
                    String str4 = attribute.getName();
                    // A null name fails here with a NullPointerException before the builder is
                    // modified.
                    str4.getClass();
                    builder.copyOnWrite();
                    ((AttributeStore) builder.instance).getMutableAttributes().put(str4, attribute);
                    return (AttributeStore) builder.build();
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from any body leaves through sneakyThrow, so checked exceptions
            // propagate without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Relies on generic type erasure: the cast to T is unchecked, so any Throwable, checked ones
     * included, is thrown as is while callers can write throw on the declared RuntimeException.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
