/*
 * Bundles seven coroutine bodies behind one suspend function type, and the kind byte given to the
 * constructors picks which body runs. Kinds 0 and 5 wrap an action with setup and a finally-block
 * teardown. Kind 1 emits a store's current value and then follows its cached state. Kind 2
 * registers a file listener on a shared directory watcher until its channel closes. Kind 3 sends a
 * pairing response and updates view-model state from the result. Kind 4 waits for readiness before
 * running a block, and any other kind starts a worker. The fields receiver, scope and payload are
 * cast differently for each kind, so each constructor must be used with a kind whose casts match
 * its arguments.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File

// One class carries several coroutine bodies; kind picks the one that invoke runs.
class SuspendTask3 private constructor(
    private val kind: Byte,
    private val receiver: Any?,
    private val scope: Any?,
    private val payload: Any?,
) : suspend (Any?) -> Any? {

    /**
     * This is the only constructor that sets receiver; kind 6 falls into the else branch, which
     * reads the runner, worker and handle back from receiver, scope and payload.
     */
    constructor(runner: WorkRunner, worker: WorkerTask, foreground: ForegroundHandle) : this(6, runner, worker, foreground)

    /**
     * Leaves scope null, so it fits kinds 1 and 2, which read only payload and the invoke
     * argument.
     */
    constructor(payload: Any?, kind: Byte) : this(kind, null, null, payload)

    /**
     * Fits kinds 0, 3, 4 and 5, which cast both scope and payload.
     */
    constructor(scope: Any?, payload: Any?, kind: Byte) : this(kind, null, scope, payload)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val busy = scope as MutableStateFlow<Boolean>
                val lock = payload as InputLock
                try {
                    // The busy flag is raised before lock suspends, so observers see it while the
                    // lock is being awaited.
                    busy.value = true
                    lock.lock(InputPriority.PreventUserInput)
                } finally {
                    // The finally block also runs on failure or cancellation, but the unlock is
                    // scheduled only when the lock was actually taken.
                    if (lock.isLocked()) {
                        FlowSupport.runGuarded(busy, UnlockTask(lock, null, 1))
                    }
                }
                return Unit
            }
            1 -> {
                val collector = p1 as FlowCollector<Any?>
                val store = payload as StoreEngine
                // The read runs on the store's own scope context; data is emitted first, a read
                // error is rethrown, and a closed store ends collection without emitting.
                val state = withContext(store.scope.coroutineContext, ReadStateTask(store, null, 1)) as StoreState
                when (state) {
                    is StoreData -> collector.emit(state.value)
                    is StoreUninitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is StoreReadError -> throw state.error
                    is StoreClosed -> return Unit
                }
                // Later values come from the cache's state flow, passed through the start task, a
                // filter, a map against the initial state, a wrapper, and finally the completion
                // task.
                val source = store.cache.state as MutableStateFlow<Any?>
                val startTask = CollectStartTask(store, null, 3)
                val started = FlowOperator(startTask, source, 0)
                val filterTask = StateFilterTask(2, null, 0)
                val filtered = FlowOperator(started, filterTask, 3)
                val mapTask = StateMapTask(state, null, 7)
                val mapped = MappedFlow(filtered, mapTask, 0)
                val wrapped = WrappedFlow(mapped, 1)
                val completionTask = CompletionTask(store, null)
                val flow = CompletionFlow(wrapped, completionTask)
                // This check comes after the initial value has been emitted and before the ongoing
                // flow is collected.
                if (collector is ThrowingCollector) {
                    throw collector.error
                }
                flow.collect(collector)
                return Unit
            }
            2 -> {
                val producer = p1 as FileEventScope
                val file = payload as File
                val listener = FileChangeListener(file, producer, 1)
                // Keying on the canonical parent path lets different spellings of the same
                // directory share one observer; a file with no parent throws here.
                val path = file.parentFile!!.canonicalFile.path
                synchronized(DirectoryObserver.lock) {
                    val observers = DirectoryObserver.observers
                    val observer = observers.getOrPut(path) { DirectoryObserver(path) }
                    observer.listeners.add(listener)
                    // Only the first listener starts watching, and later listeners reuse the
                    // running observer.
                    if (observer.listeners.size == 1) {
                        observer.startWatching()
                    }
                }
                val registration = ObserverRegistration(path, listener, 1)
                // One Unit is sent up front so collectors get a signal before any file change
                // happens.
                producer.channel.send(Unit)
                // Suspends until the producer closes, then the dispose task removes this
                // registration.
                ChannelSupport.awaitClose(producer, DisposeTask(registration, 2))
                return Unit
            }
            3 -> {
                val d = scope as RemoteViewModel
                val response = payload as String
                try {
                    val body = JSONObject()
                        .put("DEVICE_ID", d.deviceId.value)
                        .put("CHALLENGE_TYPE", d.pendingPin)
                        .put("RESPONSE_VALUE", response)
                        .put("PAIRING_REQ_TOKEN", d.pairingRequestId)
                        .toString()

                    val q = d.sendRequest(d.baseUrl + "/pairing/pair", body)
                    val resultCode = q.resultCode

                    Log.d("VizioVM", "pair → ${q.status}")

                    // A missing ITEM object or token gives an empty string, so control moves on to
                    // the result-code checks.
                    val token = q.json?.optJSONObject("ITEM")?.optString("AUTH_TOKEN") ?: ""
                    if (token.isNotEmpty()) {
                        d.authToken = token
                        val pin = d.pinRegistry.value.pinFor(d.deviceAddress)
                        val editor = d.prefs().edit()
                        // The token is saved under a key derived from the device address, and also
                        // under a PIN key when the registry has a PIN for that address.
                        editor.putString(RemoteViewModel.authTokenKey(d.deviceAddress), token)
                        if (pin != null) {
                            editor.putString("AUTH_TOKEN_PIN_" + pin, token)
                        }
                        editor.apply()
                        d.errorMessage.value = null
                        d.uiState.value = Paired
                        EventQueue.flush()
                    } else if (resultCode == "PAIRING_DENIED" || resultCode == "CHALLENGE_INCORRECT") {
                        // A denied or wrong challenge keeps the user on PIN entry so they can
                        // retry.
                        d.errorMessage.value = "Wrong PIN — check the code on your TV"
                        d.uiState.value = PinRequired
                        d.awaitingPin.value = true
                        Bundle().putString("reason", "pairing_denied")
                        EventQueue.flush()
                    } else if (resultCode == "VALUE_OUT_OF_RANGE") {
                        d.errorMessage.value = "That PIN isn't valid"
                        d.uiState.value = PinRequired
                        d.awaitingPin.value = true
                    } else if (resultCode == "MAX_CHALLENGES_EXCEEDED") {
                        // A failed new challenge is ignored; pairing restarts anyway
                        try {
                            d.startPairing()
                        } catch (ignored: Throwable) {
                        }
                        d.errorMessage.value = "Too many attempts — starting over"
                        // Resetting follows the restart attempt, whether or not that attempt
                        // threw.
                        d.resetPairing()
                    } else if (resultCode == "INVALID_PARAMETER" || resultCode == "BLOCKED") {
                        try {
                            d.startPairing()
                        } catch (ignored: Throwable) {
                        }
                        d.resetPairing()
                    } else {
                        // Any other result code keeps PIN entry open and shows the server message,
                        // or a generic text when there is none.
                        d.errorMessage.value = q.message ?: "Pairing failed"
                        d.uiState.value = PinRequired
                        d.awaitingPin.value = true
                    }
                } catch (e: Throwable) {
                    // Any throwable from the request or the state updates ends in an error state
                    // carrying a user-facing message.
                    Log.e("VizioVM", "authenticate failed", e)
                    d.uiState.value = ErrorResult(d.userMessage(e))
                }
                return Unit
            }
            4 -> {
                // The readiness wait finishes before the block runs in the caller's coroutine
                // scope.
                val coroutineScope = p1 as CoroutineScope
                (scope as Awaitable).awaitReady()
                (payload as suspend (CoroutineScope) -> Any?).invoke(coroutineScope)
                return Unit
            }
            5 -> {
                val host = scope as LifecycleHost
                // onStop runs in finally, so it runs even when execute throws; either hook may be
                // null.
                try {
                    host.onStart?.run()
                    (payload as HostAction).execute(host)
                } finally {
                    host.onStop?.run()
                }
                return Unit
            }
            else -> {
                val worker = scope as WorkerTask
                val runner = receiver as WorkRunner
                val spec = runner.spec
                val context = runner.context
                val foreground = payload as ForegroundHandle
                val executors = runner.executors
                // Foreground work on SDK levels below 31 is promoted on the main executor before
                // the worker starts.
                if (spec.needsForeground && Build.VERSION.SDK_INT < 31) {
                    val executor = executors.mainExecutor as ExecutorWrapper
                    withContext(CoreUtils.dispatcherOf(executor), ForegroundTask(worker, spec, foreground, context, null, 9))
                }
                WorkLog.get().debug(WorkExecution.TAG, "Starting work for " + spec.workerName)
                val future = worker.startWork()
                // Suspends on the worker's future and returns the value that awaitResult produces
                // for it.
                return WorkExecution.awaitResult(future, worker)
            }
        }
    }
}
