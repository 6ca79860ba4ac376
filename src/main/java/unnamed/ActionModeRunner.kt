/*
 * Runs one of three suspending jobs chosen by kind: 0 passes a state reader and handler block to
 * observe; 1 shows a floating action mode for a toolbar request and holds it until the request's
 * result completes; any other value publishes a pending request on its host until the request is
 * answered. Kind 1 keeps the live mode and its cached show and hide runnables on the host. In
 * kinds 1 and 2, cleanup sits in finally blocks, so cancellation tears down too.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode
import android.view.View

private class ActionModeRunner(
    private val kind: Byte,
    private val owner: Any?,
    private val payload: Any?
) {
    suspend fun invokeSuspend() { when (kind) {
        0.toByte() -> {
            val state = owner as ObservedState
            observe(StateReader(state, 2), HandlerBlock(payload as StateHandler, state, null, 4))
        }
        1.toByte() -> {
            val holder = owner as ActionModeHost
            val mutex = holder.session
            val view: View = holder.view
            val me = ModeResult()
            val callback = payload as ToolbarRequest
            val payload = Callbacks(me, Listener3(holder, callback, 0), Listener3(holder, callback, 1), view)
            val transform = holder.transformCallbacks
            // When the host has a transform, its result replaces the built callbacks, unless that
            // result is null.
            val finalCallback = if (transform != null) {
                (transform(payload) as Callbacks?) ?: payload
            } else payload
            // The action mode has to be started on the view's own thread.
            if (Looper.myLooper() != view.handler?.looper) {
                // The show runnable is created once and cached on the host, so later calls post
                // the same instance.
                val runnable = holder.showRunnable
                    ?: StartActionModeRunnable(holder, finalCallback, me, 0).also { holder.showRunnable = it }
                view.post(runnable)
            } else {
                val actionMode = view.startActionMode(
                    ActionModeCallbackWrapper(finalCallback),
                    ActionMode.TYPE_FLOATING
                ) ?: run { mutex.reset(); return }
                holder.actionMode = actionMode
            }
            try {
                me.deferred.await()
            } finally {
                mutex.reset()
                // Finishing must also happen on the view's thread, so off-thread it posts a cached
                // hide action instead.
                if (Looper.myLooper() != view.handler?.looper) {
                    val action = holder.hideRunnable ?: Action(holder, 5).also { holder.hideRunnable = it }
                    view.post(action)
                } else holder.actionMode?.finish()
                // This drops a start that was posted but has not run yet, so no mode opens after
                // cleanup.
                holder.showRunnable?.let { view.removeCallbacks(it) }
                holder.actionMode = null
            }
        }
        else -> {
            val request = payload as PendingRequest
            val finalRequest = owner as RequestHost
            val obj = finalRequest.currentRequest
            try {
                // Clearing in finally means the holder returns to null whether the request
                // completes, fails or is cancelled.
                obj.setValue(request)
                request.deferred.await()
            } finally { obj.setValue(null) }
        }
    } }
}
