/*
 * Turns pointer events into a tap or a swipe for one of six panel types. actionsFor binds the
 * target, chosen by variant, to a set of callbacks. settle then loops forever: for each gesture it
 * zeroes offsetX and offsetY and adds each held pointer's movement until no pointer is active. It
 * then fires either the tap callback or one swipe callback. Both offsets are shared state that
 * each gesture resets, so they hold only the current drag.
 */
package unnamed

import kotlin.math.abs

class SettleCoroutine(
    private val target: Any?,
    private val threshold: Float,
    private val offsetX: AnimatableFloat,
    private val offsetY: AnimatableFloat,
    private val variant: Byte,
) {

    // Callbacks of the hosting panel: a tap and one per swipe direction.
    private class SettleActions(
        val marker: () -> Any?,
        val settled: () -> Unit,
        val posX: () -> Unit,
        val negX: () -> Unit,
        val posY: () -> Unit,
        val negY: () -> Unit,
    )

    /**
     * Variants 0 to 4 pick fixed panel types, and any other byte, negative ones included, falls to
     * VolumePanel. The cast throws if target is not the type its variant expects. Positive x maps
     * to a right swipe and positive y to a down swipe.
     */
    private fun actionsFor(): SettleActions {
        return when (variant.toInt()) {
            0 -> {
                val controller = target as NavigationController
                SettleActions({ RemoteScreenUtils.getDefaultFlags() }, { controller.onTap() }, { controller.onSwipeRight() },
                    { controller.onSwipeLeft() }, { controller.onSwipeDown() }, { controller.onSwipeUp() })
            }
            1 -> {
                val panel = target as ControlPanel
                SettleActions({ RemoteScreenKt.getZERO() }, { panel.onTap() }, { panel.onSwipeRight() },
                    { panel.onSwipeLeft() }, { panel.onSwipeDown() }, { panel.onSwipeUp() })
            }
            2 -> {
                val sidebar = target as ControlSidebar
                SettleActions({ RemoteScreen.getZero() }, { sidebar.onTap() }, { sidebar.onSwipeRight() },
                    { sidebar.onSwipeLeft() }, { sidebar.onSwipeDown() }, { sidebar.onSwipeUp() })
            }
            3 -> {
                val transport = target as TransportPanel
                SettleActions({ RemoteControlScreenKt.getZero() }, { transport.onTap() }, { transport.onSwipeRight() },
                    { transport.onSwipeLeft() }, { transport.onSwipeDown() }, { transport.onSwipeUp() })
            }
            4 -> {
                val numbers = target as NumberPanel
                SettleActions({ Duration.getNumberKeyRows() }, { numbers.onTap() }, { numbers.onSwipeRight() },
                    { numbers.onSwipeLeft() }, { numbers.onSwipeDown() }, { numbers.onSwipeUp() })
            }
            else -> {
                val volume = target as VolumePanel
                SettleActions({ RemoteUiKt.getPresets() }, { volume.onTap() }, { volume.onSwipeRight() },
                    { volume.onSwipeLeft() }, { volume.onSwipeDown() }, { volume.onSwipeUp() })
            }
        }
    }

    suspend fun settle(scope: CoroutineScope2) {
        val actions = actionsFor()
        while (true) {
            val frame = CoroutineUtils.nextFrame(scope)
            actions.marker()
            offsetX.value = 0f
            offsetY.value = 0f
            // moved tells a tap from a drag, and settled ends the inner loop once the gesture is
            // over.
            var settled = false
            var moved = false

            do {
                val data = scope.awaitOn(Dispatcher2.Main)
                val change = CollectionUtils.firstOrNull(data.items)
                // With no items, settled is not recomputed, so the loop keeps waiting for the next
                // event.
                if (change != null) {
                    if (CompositionRunner.isHeld(change)) {
                        // x is packed in the high 32 bits, y in the low 32 bits
                        val packed = Offset.pack(change.position, change.previousPosition)
                        actions.marker()
                        offsetX.value += Float.fromBits((packed shr 32).toInt())
                        offsetY.value += Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                        moved = true
                    }
                    val items = data.items
                    // The gesture ends only once every item is inactive, not just the first one.
                    settled = !items.any { it.active }
                }
            } while (!settled)

            if (!moved) {
                actions.settled()
            } else {
                actions.marker()
                val absX = abs(offsetX.value)
                val absY = abs(offsetY.value)
                // With threshold 50 and offsets (-80, 30), absX 80 passes and beats 30, and x is
                // negative, so negX, the left swipe, fires. A drag within the threshold on both
                // axes fires nothing, and equal magnitudes go to the y branch.
                if (absX > threshold || absY > threshold) {
                    if (absX > absY) {
                        if (offsetX.value > 0f) actions.posX() else actions.negX()
                    } else {
                        if (offsetY.value > 0f) actions.posY() else actions.negY()
                    }
                }
            }

            // Released once per gesture, after its callback has run.
            frame.release()
        }
    }
}
