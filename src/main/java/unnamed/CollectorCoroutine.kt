/*
 * Emits to the owner's collector when one is set. Kinds 0 and 1 wrap the source in SourceEvent, 2
 * sends it bare, and any other kind wraps it in SourceUpdate.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectorCoroutine(
    private val owner: Owner,
    private val source: Source,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val collector = owner.collector ?: return
        when (kind.toInt()) {
            0, 1 -> collector.emit(SourceEvent(source))
            2 -> collector.emit(source)
            else -> collector.emit(SourceUpdate(source))
        }
    }
}
