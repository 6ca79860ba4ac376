package unnamed.samsung

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import d.i.v.a.activities.PremiumActivity
import d.i.v.a.controller.Device
import unnamed.Action2
import unnamed.ConnectionState
import unnamed.Duration
import unnamed.LayoutSpec

// The Samsung remote screen's lambdas whose names the Philips screen's differing classes already
// hold in unnamed (PressLambda, ProBadgeLambda, ProBadgeUpdate, DeviceCardUpdate, DividerUpdate).

/** A pressable key's content, centred (the press state is the key's colour, not the content's). */
class PressLambda(private val content: StateHolder, @Suppress("UNUSED_PARAMETER") pressed: State<*>, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(Composer2(composer)) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { content.content() }
    }
}

/** PRO opens the paywall (not in the preview). */
class ProBadgeLambda(private val inspectionMode: Boolean, private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action2 {
    override fun invoke(): Any {
        if (!inspectionMode) context.startActivity(Intent(context, PremiumActivity::class.java).putExtra("source", "samsung_remote"))
        return Unit
    }
}

class ProBadgeUpdate(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changedFlags: Int, private val spec: LayoutSpec, private val modifier: Modifier) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Duration.proBadge(spec, modifier, Composer2(composer), changedFlags or 1)
}

class DeviceCardUpdate(
    private val device: Device, private val state: ConnectionState, private val spec: LayoutSpec, private val onPower: Action2, private val onInfo: Action2,
    private val onHdmi: Action2, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        Duration.deviceHeader(device, state, spec, onPower, onInfo, onHdmi, Composer2(composer), changedFlags or 1)
}

class DividerUpdate(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changedFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Duration.divider(changedFlags or 1, Composer2(composer))
}
