/*
 * Combines the latest values of several flows. One CombineCollector per index is launched with the
 * flows, a shared channel and a counter, and this loop reads indexed entries from that channel
 * into a slot array that starts out filled with UNSET. Once every slot holds a value, each batch
 * copies the slots and passes them with the scope to the action. The loop ends when an unwrapped
 * channel result is null, and an empty flow array returns at once.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class FlowCombiner(
    private val flows: Array<FlowHolder>,
    private val target: CombineTransform,
    private val action: CollectAction,
    private val scope: CollectScope,
) {
    suspend fun combine(coroutineScope: WorkScope) {
        val size = flows.size

        if (size == 0) {
            return
        }


        val array = arrayOfNulls<Any?>(size)

        val unset = FlowMarkers.UNSET
        ArraysUtils.fill(array, 0, size, unset)

        val flowValueQueue = ChannelFactory.create(size, 6, null)
        val collectedCount = AtomicInteger(size)

        var i = 0
        while (i < size) {
            CoroutineLauncher.launch(coroutineScope, null, null, CombineCollector(this.flows, i, collectedCount, flowValueQueue, null), 3)
            i++
        }

        var remaining = size
        val collected = ByteArray(size)
        // Round counter; a slot updated twice in the same round ends the batch
        var epoch: Byte = 0

        while (true) {
            epoch = (epoch + 1).toByte()

            val received = flowValueQueue.receiveCatching()

            // A null unwrapped result ends the combine loop.
            var item = ValueHolder3.unwrap(received) as IndexedEntry?

            if (item == null) {
                break
            }

            while (item != null) {
                val index = item.index

                val element = array[index]

                array[index] = item.value

                // remaining counts slots never filled; with 3 flows it reaches 0 only after
                // indexes 0, 1 and 2 have each arrived once.
                if (element === unset) {
                    remaining--
                }

                // A second entry for the same slot in one round ends the batch after storing the
                // newer value, so the action runs before more are drained.
                if (collected[index] == epoch) {
                    break
                }

                collected[index] = epoch

                val next = flowValueQueue.tryReceive()

                item = ValueHolder3.unwrap(next) as IndexedEntry?

            }

            if (remaining == 0) {
                val size2 = (this.target.flows as Array<FlowHolder>).size

                val flowValues = arrayOfNulls<CombinedValue>(size2)
                ArraysUtils.copyInto(0, 0, 14, array, flowValues)
                this.action.invoke(this.scope, flowValues)
            }
        }
    }

}
