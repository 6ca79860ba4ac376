/*
 * Holds a vector of dispatch targets backed by a 16-slot array; dispatchAll wraps the message in a
 * fresh RunnableAdapter for each of its size targets and dispatches it.
 */
package unnamed

class TaskDispatcher2 {
    val handlers = ObjectVector(
        arrayOfNulls<DispatchTarget>(16)
    )

    suspend fun dispatchAll(message: DispatchEvent?) {
        val list = handlers
        val targets = list.content
        val size = list.size

        var i = 0
        while (i < size) {
            val element = targets[i]

            val target = element as DispatchTarget

            val callback = RunnableAdapter(message, 10.toByte())

            DispatchUtils.dispatch(target, callback)
            i++
        }
    }
}
