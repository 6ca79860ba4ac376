package unnamed

class PointerMoveCoroutine(
    private val view: TouchDispatcher,
    private val offsetX: Float,
    private val offsetY: Float,
) {
    suspend fun run() {
        // Both floats packed into one Long, x in the high 32 bits
        val encoded = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)
        PointerActions.moveBy(view.pointerState, encoded)
    }
}
