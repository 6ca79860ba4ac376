package unnamed

/**
 * Snaps the state's animation to the value mapped from the metrics' fraction.
 */
class EmitFloatCoroutine(
    private val state: IndicatorState,
    private val metrics: ScrollMetrics,
    private val kind: Byte
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        when (kind.toInt()) {
            // Both kinds snap to the same mapped fraction, without animating.
            0 -> state.animation.snapTo(ValueMapper.map(metrics.fraction))
            else -> state.animation.snapTo(ValueMapper.map(metrics.fraction))
        }
    }
}
