/*
 * Hands the source to the collector, wrapped in DelegatingHolder2 when variant is zero.
 */
package unnamed

internal suspend fun flowCollectCoroutine(
    variant: Byte,
    source: FlowSource,
    collector: ry2,
) {
    if (variant.toInt() == 0) {
        collector.a(DelegatingHolder2(source))
    } else {
        collector.a(source)
    }
}
