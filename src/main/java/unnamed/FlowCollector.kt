/*
 * Collects a flow in the parent scope's context. collect wraps the flow in a FlowMapper and a
 * CollectBlock and passes them, with the shared pendingJob reference, to Flows.collectAll. A
 * normal return from that call is treated as unreachable.
 */
package unnamed

import android.view.View

import java.util.concurrent.atomic.AtomicReference

class FlowCollector(
    @JvmField val view: View,
    @JvmField val owner: LifecycleOwner2,
    @JvmField val parentScope: CoroutineScope
) : CoroutineScope {

    @JvmField
    val pendingJob = AtomicReference<Any?>(null)

    override val coroutineContext get() = parentScope.coroutineContext

    suspend fun collect(flow: Flow<*>) {
        val mapper = FlowMapper(flow, this, 1)
        val block = CollectBlock(this, null, 2)
        Flows.collectAll(FlowOperation(mapper, pendingJob, block, null, 6))
        Unreachable.fail()
    }
}
