package unnamed.vidaa

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import unnamed.Action2
import unnamed.RemoteParts
import unnamed.RemoteScreenKt
import unnamed.SwitchState
import unnamed.Tracker
import unnamed.VidaaRemoteClient

// Two lambdas of the VIDAA remote screen (RemoteScreenKt) whose names other classes hold in unnamed: DeviceLambda
// (the Fire TV screen's header restart) and TouchPadContent (the merged touch pad content of the other screens,
// out of the build; this is its kind 1, written from its call site).

@Suppress("UNCHECKED_CAST")
private fun content(block: @Composable () -> Unit) = block as Function2<Composer, Int, Unit>

/** The touch pad: a drag sends the arrow of its longer side, a tap sends OK. */
class TouchPadContent(actions: RemoteActions, padSize: Float, dragX: MutableFloatState, dragY: MutableFloatState, layout: SwitchState, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    Function2<Composer, Int, Unit> by content({
        RemoteParts.dragPad(
            actions.onDpadUp, actions.onDpadDown, actions.onDpadLeft, actions.onDpadRight, actions.onOk, dragX, dragY, padSize,
            "Touch Pad", layout.compact,
        )
    })

/** A key button: a haptic tick, then the kind's key to the TV. */
internal class DeviceLambda(private val haptics: HapticFeedback, private val tracker: Tracker, private val client: VidaaRemoteClient?, private val kind: Byte) : Action2 {
    override fun invoke(): Any {
        RemoteScreenKt.performHaptic(haptics)
        RemoteScreenKt.sendKey(tracker, client, KEYS[kind.toInt()])
        return Unit
    }

    companion object {
        /** By kind: 0 OK, 1 volume down, 2-6 media, 7-12 the extra keys and the arrow row, 14-17 arrows, 18/19 channel, 20/21 row keys, 22 volume up. */
        private val KEYS = arrayOf(
            "KEY_OK", "KEY_VOLUMEDOWN", "KEY_BACK", "KEY_BACK", "KEY_PLAY", "KEY_FORWARDS", "KEY_FORWARDS", "KEY_EXIT", "KEY_STOP",
            "KEY_SUBTITLE", "KEY_RETURNS", "KEY_INFO", "KEY_MENU", "KEY_HOME", "KEY_UP", "KEY_DOWN", "KEY_LEFT", "KEY_RIGHT",
            "KEY_CHANNELUP", "KEY_CHANNELDOWN", "KEY_MUTE", "KEY_MENU", "KEY_VOLUMEUP",
        )
    }
}

