package unnamed

// Waits, sends the value, then stores it on the owner in the field chosen by kind.
class DelayedAssign(
    private val sender: RemoteControlFragment54Sender,
    private val value: ValueHolder,
    private val owner: OwnerHolder,
    private val kind: Byte,
) {
    suspend fun run() {
        // The value is stored on the owner only after the delay and the send, so a cancelled run
        // leaves both fields unchanged.
        CodecWriter.delay(AnimationDurations.PP_NAV_ANIM_MS)
        sender.send(value)
        // Any kind other than KIND_SHOW writes hiddenValue.
        if (kind == KIND_SHOW) owner.shownValue = value else owner.hiddenValue = value
    }

    companion object {
        private const val KIND_SHOW: Byte = 0
    }
}
