/*
 * Runs one of ten coroutine bodies selected by caseId, each written as a resumable state machine
 * whose position is kept in resumeLabel. create builds a fresh instance for the same case, bound
 * to a new completion, and invoke calls create and then starts that instance with Unit as its
 * result. Before each suspending call a body stores the next resume point in resumeLabel. If the
 * call returns COROUTINE_SUSPENDED, the body returns that marker; on re-entry most branches pass
 * the delivered result to throwOnFailure before continuing. argument stays fixed per instance,
 * while receiver also serves as a slot for values (a scope, an action) that must survive a
 * suspension.
 */
package unnamed

import android.util.Log
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

/** Several suspend lambdas merged into one class; [caseId] selects the body that runs. */
class SuspendTask : SuspendLambda, Function2 {

    /**
     * Resume point within the current body, where 0 means not started. Each branch accepts only
     * its own small set of labels and reports illegalState for any other value.
     */
    @JvmField
    var resumeLabel: Byte = 0

    /**
     * Selects the branch in create and invokeSuspend. Values 0 to 8 are matched explicitly, and
     * any other value runs the final branch; create turns such a value into caseId 9.
     */
    @JvmField
    val caseId: Byte

    /**
     * Mutable on purpose: cases 4, 5 and 7 overwrite it before suspending and read it back when
     * resumed, and cases 5 and 7 clear it to null before some calls.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Per-instance input that each branch casts to its own expected type.
     */
    @JvmField
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, completion: Continuation?, caseId: Byte) : super(2, completion) {
        // super receives arity 2, which matches the two-parameter invoke below.
        this.caseId = caseId
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Produces a new instance for the same case. Cases 0 to 3, 6 and 9 copy this.receiver with a
     * cast and ignore the receiver passed in. Cases 4, 5 and 8 store the passed receiver instead.
     * Case 7 keeps neither.
     */
    override fun create(receiver: Any?, completion: Continuation?): Continuation {
        val caseId = this.caseId
        val argument = this.argument
        when (caseId.toInt()) {
            0 -> return SuspendTask(this.receiver as StateOwner?, argument as StateListener?, completion, 0)
            1 -> return SuspendTask(this.receiver as CancellableJob?, argument as CursorBlinkState?, completion, 1)
            2 -> return SuspendTask(this.receiver as SessionInitializer?, argument as SessionDependency?, completion, 2)
            3 -> return SuspendTask(this.receiver as StateSource?, argument as FlowProducer?, completion, 3)
            4 -> {
                // In case 4 the receiver stored here is what invokeSuspend later casts to
                // CoroutineScope.
                val task = SuspendTask(argument as InteractionHandler?, completion, 4)
                task.receiver = receiver
                return task
            }
            5 -> {
                val task = SuspendTask(argument as PairingViewModel?, completion, 5)
                task.receiver = receiver
                return task
            }
            6 -> return SuspendTask(this.receiver as SessionManager?, argument as SessionData?, completion, 6)
            7 -> return SuspendTask(argument as ChannelConsumer?, completion, 7)
            8 -> {
                val task = SuspendTask(argument as StateSource?, completion, 8)
                task.receiver = receiver
                return task
            }
            else -> return SuspendTask(this.receiver as CancellableJob?, argument as PendingOperation?, completion, 9)
        }
    }

    /**
     * p2 is the completion. The fresh instance from create always begins at label 0, because
     * resumeLabel starts at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit: Any = Unit.INSTANCE
        if (caseId.toInt() == 1) {
            // The blinking body only ever returns by suspending.
            (create(p1, p2 as Continuation?) as SuspendTask).invokeSuspend(unit)
            return CoroutineSingletons.COROUTINE_SUSPENDED
        }
        return (create(p1, p2 as Continuation?) as SuspendTask).invokeSuspend(unit)
    }

    /**
     * result carries the value or failure from the call that suspended on the previous pass. The
     * caseId branch together with resumeLabel decides where execution continues.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val caseId = this.caseId
        val argument = this.argument
        val unit: Any = Unit.INSTANCE
        // Each suspending call's return value is compared with this marker by identity (===), not
        // by equals.
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            // Waits for one frame on the context's monotonic frame clock, then collects the
            // owner's state into a StateCollector for the listener. If stateOrNull yields null, it
            // returns Unit without collecting.
            0 -> {
                val label = resumeLabel.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        } else {
                            ResultKt.throwOnFailure(result)
                            // Reaching label 2 means collect resumed this coroutine. Instead of
                            // returning a value, this path raises through NeverReturned.
                            NeverReturned.raise()
                        }
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val frameAction = FrameAction(7)
                    // Label 1 is set before withFrameNanos, so a later resume skips the frame wait
                    // and goes straight to collecting.
                    resumeLabel = 1
                    if (FrameClocks.getMonotonicFrameClock(context)
                            .withFrameNanos(this, FrameCallback(frameAction, 1)) === suspended
                    ) {
                        return suspended
                    }
                }
                val state = (receiver as StateOwner).stateOrNull() ?: return unit
                val collector = StateCollector(argument as StateListener?, 0)
                resumeLabel = 2
                ObservableStateImpl.collect(state as ObservableStateImpl, collector, this)
                // Returns the suspended marker whatever collect returned, so this body ends only
                // through a later resume at label 2.
                return suspended
            }
            // Cancels and joins any previous blink job, then shows the cursor with alpha 1. When
            // blinking is disabled it waits for cancellation; otherwise it toggles alpha every 500
            // ms. Label 3 marks a wait after showing and label 4 a wait after hiding.
            1 -> {
                val blink = argument as CursorBlinkState
                val label = resumeLabel.toInt()
                // entry picks the step to run: label 0 becomes 1 once the join completes, and
                // labels 1 to 4 resume at their own step.
                var entry = label
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                    val previousJob = receiver as CancellableJob?
                    if (previousJob != null) {
                        resumeLabel = 1
                        previousJob.cancel(null)
                        if (previousJob.join(this) === suspended) {
                            return suspended
                        }
                    }
                    entry = 1
                } else if (label == 1) {
                    ResultKt.throwOnFailure(result)
                } else if (label != 2 && label != 3 && label != 4) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    when (entry) {
                        1 -> {
                            blink.alpha.setFloatValue(1.0f)
                            if (!blink.blinkEnabled) {
                                resumeLabel = 2
                                DelayKt.awaitCancellation(this)
                                return suspended
                            }
                            resumeLabel = 3
                            if (DelayKt.delay(500L, this) === suspended) {
                                return suspended
                            }
                        }
                        2 -> {
                            ResultKt.throwOnFailure(result)
                            // A resume at label 2 that carries no failure ends in
                            // TaggedException(4) instead of continuing.
                            throw TaggedException(4)
                        }
                        3 -> ResultKt.throwOnFailure(result)
                        // Resuming after a hide shows the cursor again and waits, so the loop
                        // below restarts with a hide.
                        4 -> {
                            ResultKt.throwOnFailure(result)
                            blink.alpha.setFloatValue(1.0f)
                            resumeLabel = 3
                            if (DelayKt.delay(500L, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Each iteration hides, waits, shows and waits. Whichever delay suspends exits
                    // the loop, through the break or the while condition, and the method returns
                    // the suspended marker. A delay that does not suspend just lets the loop
                    // continue.
                    do {
                        blink.alpha.setFloatValue(0.0f)
                        resumeLabel = 4
                        if (DelayKt.delay(500L, this) === suspended) {
                            break
                        }
                        blink.alpha.setFloatValue(1.0f)
                        resumeLabel = 3
                    } while (DelayKt.delay(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    blink.alpha.setFloatValue(0.0f)
                    throw e
                }
            }
            // Loads the registered subscribers. If at least one has data collection enabled, it
            // refreshes the settings and then decides from them whether to register an app
            // lifecycle listener.
            2 -> {
                val initializer = receiver as SessionInitializer
                val settings = initializer.settings
                val label = resumeLabel.toInt()
                var subscribers: Any? = null
                var settingsUpdated = false
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        resumeLabel = 1
                        subscribers = SessionSubscribers.INSTANCE.getRegisteredSubscribers(this)
                        if (subscribers === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        subscribers = result
                    }
                    // Resuming after updateSettings skips the subscriber check below, because it
                    // already passed before the update.
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        settingsUpdated = true
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!settingsUpdated) {
                    val values: Iterable<*> = (subscribers as Map<*, *>).values
                    // For example, with two subscribers of which one is enabled, updateSettings
                    // runs. With an empty map or all subscribers disabled, the branch logs and
                    // returns Unit.
                    if (values.any { (it as SubscriberEntry).subscriber.isDataCollectionEnabled() }) {
                        resumeLabel = 2
                        if (settings.updateSettings(this) === suspended) {
                            return suspended
                        }
                    } else {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return unit
                    }
                }
                val localEnabled = settings.localOverrideSettings.sessionEnabled
                // Precedence is local override, then remote, then true. If local is null and
                // remote is false, the result is false and the branch returns. If both are null,
                // the result is true.
                val sessionsEnabled = localEnabled ?: (settings.remoteSettings.sessionEnabled ?: true)
                if (!sessionsEnabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                    return unit
                }
                val app = initializer.firebaseApp
                val listener = AppLifecycleListener(6)
                // checkNotDeleted runs before the listener is added to the app's lifecycle
                // listener list.
                app.checkNotDeleted()
                app.lifecycleListeners.add(listener)
                return unit
            }
            // Forwards the source's values into the producer through a mode-0 ForwardingCollector.
            // It finishes with Unit once collect returns, or when resumed at label 1 or 2.
            3 -> {
                val producer = argument as FlowProducer?
                val source: FlowSource = receiver as StateSource
                val label = resumeLabel.toInt()
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val collector = ForwardingCollector(producer, 0)
                    resumeLabel = 1
                    if (source.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Event loop: while the scope's job is active, it receives an InteractionEvent and
            // passes it to handleEvent along with 6 and 1 converted by density.toPx.
            // handler.activeJob is cleared when the scope is inactive or when anything throws.
            4 -> {
                val handler = argument as InteractionHandler
                val label = resumeLabel.toInt()
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        scope = receiver as CoroutineScope
                    }
                    1, 2 -> scope = receiver as CoroutineScope
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (label != 0) {
                        ResultKt.throwOnFailure(result)
                    }
                    var received: Any?
                    if (label == 1) {
                        received = result
                    } else {
                        if (!JobKt.isActive(scope.coroutineContext)) {
                            handler.activeJob = null
                            return unit
                        }
                        // The scope is written back into receiver before each suspension so that
                        // the label 1 and 2 paths above can recover it.
                        receiver = scope
                        resumeLabel = 1
                        received = handler.events.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                    while (true) {
                        val event = received as InteractionEvent
                        val largePx = handler.density.toPx(6.0f)
                        val smallPx = handler.density.toPx(1.0f)
                        val target = handler.target
                        receiver = scope
                        resumeLabel = 2
                        if (handler.handleEvent(target, event, largePx, smallPx, this) === suspended) {
                            return suspended
                        }
                        // Activity is checked again after every event, so a cancelled scope stops
                        // the loop before it waits for another event.
                        if (!JobKt.isActive(scope.coroutineContext)) {
                            handler.activeJob = null
                            return unit
                        }
                        receiver = scope
                        resumeLabel = 1
                        received = handler.events.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    handler.activeJob = null
                    throw e
                }
            }
            // Pairing handshake: start pairing, and if the status is BLOCKED, cancel and start
            // again; then read the token from the ITEM object. Label 1 waits on the first start,
            // label 2 on the cancel and label 3 on the second start.
            5 -> {
                val viewModel = argument as PairingViewModel
                val pairingState = viewModel.pairingState
                val scope = receiver as CoroutineScope?
                val label = resumeLabel.toInt()
                if (label == 0) {
                    ResultKt.throwOnFailure(result)
                } else if (label != 1 && label != 2 && label != 3) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    var firstResponse: PairingResponse? = null
                    if (label == 0 || label == 1) {
                        val started: Any?
                        if (label == 0) {
                            receiver = scope
                            resumeLabel = 1
                            started = viewModel.startPairing(this)
                            if (started === suspended) {
                                return suspended
                            }
                        } else {
                            ResultKt.throwOnFailure(result)
                            started = result
                        }
                        val startResponse = started as PairingResponse
                        Log.i("VizioVM", "pairing/start \u2192 " + startResponse.statusCode + " " + startResponse.body)
                        if (startResponse.status == "BLOCKED") {
                            Log.d("VizioVM", "BLOCKED \u2014 cancelling stale challenge and retrying")
                            // A failed cancellation does not stop the retry.
                            try {
                                receiver = null
                                resumeLabel = 2
                                if (viewModel.cancelPairing(this) === suspended) {
                                    return suspended
                                }
                            } catch (ignored: Throwable) {
                            }
                        } else {
                            firstResponse = startResponse
                        }
                    } else if (label == 2) {
                        // After a cancel, firstResponse stays null, so the code below always calls
                        // startPairing a second time.
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (ignored: Throwable) {
                        }
                    }
                    val response: PairingResponse
                    // firstResponse is set only when the first start was not BLOCKED. The second
                    // start's response is used as it is, even if it is BLOCKED again.
                    if (firstResponse != null) {
                        response = firstResponse
                    } else {
                        val restarted: Any?
                        if (label == 3) {
                            ResultKt.throwOnFailure(result)
                            restarted = result
                        } else {
                            receiver = null
                            resumeLabel = 3
                            restarted = viewModel.startPairing(this)
                            if (restarted === suspended) {
                                return suspended
                            }
                        }
                        response = restarted as PairingResponse
                    }
                    val json = response.json
                    val item: JSONObject? = json?.optJSONObject("ITEM")
                    // The token stays -1 when json, ITEM or the key is missing. Any value of 0 or
                    // more counts as success, so 0 is accepted.
                    var token = -1L
                    if (item != null) {
                        token = item.optLong("PAIRING_REQ_TOKEN", -1L)
                    }
                    if (token >= 0L) {
                        viewModel.pairingRequestToken = token
                        // The challenge type falls back to 1 when ITEM lacks the key.
                        viewModel.challengeType = item?.optInt("CHALLENGE_TYPE", 1) ?: 1
                        pairingState.updateState(null, AwaitingPinState.INSTANCE)
                        viewModel.awaitingPin.updateState(null, true)
                        PairingCleanup.finish()
                        return unit
                    }
                    // The reason falls back from message to status to the status code. For
                    // example, with both null and status code 403, the reason becomes "HTTP 403".
                    val reason = response.message ?: response.status ?: ("HTTP " + response.statusCode)
                    Log.w("VizioVM", "no PAIRING_REQ_TOKEN \u2014 " + reason + " / " + TextLimits.take(300, response.body))
                    pairingState.updateState(null, PairingErrorState("TV refused pairing: " + reason))
                    PairingCleanup.finish()
                    return unit
                } catch (e: Throwable) {
                    Log.e("VizioVM", "startPairing failed", e)
                    pairingState.updateState(null, PairingErrorState(viewModel.describeError(e)))
                    PairingCleanup.finish()
                    return unit
                }
            }
            // Tries to update the session data store and returns Unit if that succeeds. On an
            // Exception it logs; if the session has expired, it generates a new session, stores
            // it, launches publishing and notifies subscribers with FALLBACK.
            6 -> {
                val sessionData = argument as SessionData
                val manager = receiver as SessionManager
                val label = resumeLabel.toInt()
                // failure holds the Exception thrown either directly by updateData (label 0) or
                // delivered when it resumed (label 1). Label 2 means notifySubscribers has
                // completed.
                val failure: Exception = if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // throwOnFailure rethrows the failure delivered from updateData so that the
                    // catch turns it into failure. Only Exception is caught; other Throwables
                    // propagate.
                    try {
                        ResultKt.throwOnFailure(result)
                        return unit
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        val dataStore = manager.sessionDataStore
                        val update = SessionDataUpdate(manager, null, 1)
                        resumeLabel = 1
                        if (dataStore.updateData(update, this) === suspended) {
                            return suspended
                        }
                        return unit
                    } catch (e: Exception) {
                        e
                    }
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + failure.message)
                // If the session has not expired, the failed update is only logged and the current
                // data is kept.
                if (!manager.isSessionExpired(sessionData)) {
                    return unit
                }
                val newSession = manager.sessionGenerator.generateNewSession(sessionData.sessionDetails)
                manager.localSessionData = SessionData.copyWithDefaults(sessionData, newSession, null, null, 4)
                val publisher = manager.publisher
                // Publishing runs in a new scope built from the publisher's background context,
                // launched with the new session, before subscribers are notified.
                Launcher.launch(
                    ScopeFactory.create(publisher.backgroundContext),
                    null,
                    null,
                    PublishSessionTask(publisher, newSession, null),
                    3
                )
                val sessionId = newSession.sessionId
                resumeLabel = 2
                if (manager.notifySubscribers(sessionId, SessionUpdateReason.FALLBACK, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Drains the channel: each element is passed to the action and pendingCount is
            // decremented, and the body ends when the count reaches 0. For example, a count of 2
            // handles two elements and then returns Unit.
            7 -> {
                val consumer = argument as ChannelConsumer
                val label = resumeLabel.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                    } else {
                        // At label 1, receive has just delivered result as the element, and the
                        // action was kept in receiver across that suspension.
                        val action: Function2 = receiver as SuspendAction
                        ResultKt.throwOnFailure(result)
                        receiver = null
                        resumeLabel = 2
                        if (action.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    if (((consumer.pendingCount as Holder).value as AtomicInteger).decrementAndGet() == 0) {
                        return unit
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // The count must be positive on entry; otherwise this fails with "Check
                    // failed." before receiving anything.
                    if (((consumer.pendingCount as Holder).value as AtomicInteger).get() <= 0) {
                        Failures.illegalState("Check failed.")
                        return null
                    }
                }
                // Handles received elements until the pending count drops to zero.
                while (true) {
                    // If the consumer's scope is cancelled, ensureActive throws and stops the loop
                    // before the next receive.
                    JobKt.ensureActive((consumer.scope as CoroutineScope).coroutineContext)
                    val action: Function2 = consumer.action as SuspendAction
                    val channel = consumer.channel as EventChannel
                    receiver = action
                    resumeLabel = 1
                    val element = channel.receive(this)
                    if (element === suspended) {
                        return suspended
                    }
                    receiver = null
                    resumeLabel = 2
                    if (action.invoke(element, this) === suspended) {
                        return suspended
                    }
                    if (((consumer.pendingCount as Holder).value as AtomicInteger).decrementAndGet() == 0) {
                        return unit
                    }
                }
            }
            // Same as case 3, but here the source comes from argument, the producer from receiver,
            // and the collector uses mode 1.
            8 -> {
                val source: FlowSource = argument as StateSource
                val label = resumeLabel.toInt()
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val producer = receiver as FlowProducer?
                    val collector = ForwardingCollector(producer, 1)
                    resumeLabel = 1
                    if (source.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val label = resumeLabel.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val job = receiver as CancellableJob
                    resumeLabel = 1
                    if (job.join(this) === suspended) {
                        return suspended
                    }
                }
                val operation = argument as PendingOperation
                resumeLabel = 2
                if (operation.execute(this) !== suspended) {
                    return unit
                }
                return suspended
            }
        }
    }

    /**
     * This form leaves receiver null; create fills it in afterwards for cases 4, 5 and 8, while
     * case 7 keeps it null until invokeSuspend.
     */
    constructor(argument: Any?, completion: Continuation?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
    }
}
