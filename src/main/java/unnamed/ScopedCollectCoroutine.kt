package unnamed

/**
 * Runs [block] in a producer scope that writes into [state] within the caller's context.
 */
class ScopedCollectCoroutine(
    private val block: suspend (StateProducerScope) -> Any?,
    private val state: ObservableState,
    private val kind: Byte
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        when (kind.toInt()) {
            // Both kinds run the same block; the kind value changes nothing here.
            0 -> block(StateProducerScope(state, scope.currentContext()))
            else -> block(StateProducerScope(state, scope.currentContext()))
        }
    }
}
