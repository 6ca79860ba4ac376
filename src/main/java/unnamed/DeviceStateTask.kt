/*
 * Runs a task for the target in the given scope through the host: mode 0 passes a HostTask to
 * ModifierUtils.withHost, and any other mode casts the host to ActivityHostImpl and runs a
 * HostImplTask there.
 */
package unnamed

class DeviceStateTask(
    private val mode: Byte,
    private val config: ActivityHost,
    private val target: TaskTarget,
) {

    suspend fun run(coroutineScope: WorkScope) {
        if (mode == 0.toByte()) {
            val overlay = config
            val target = this.target
            val block = HostTask(coroutineScope, target, null)

            ModifierUtils.withHost(overlay, block)
        } else {
            val rootView = config
            val target = this.target
            val block = HostImplTask(coroutineScope, target, null)

            (rootView as ActivityHostImpl).runInHost(block)
        }

    }

}
