package unnamed.samsung

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Row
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
// hold in unnamed (PressLambda, ProBadgeLambda, ProBadgeUpdate, DeviceCardUpdate, DividerUpdate), and those the Fire TV
// screen's hold (ContentLambda, LabelLambda).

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

/** A labelled key: its icon and word. */
class ContentLambda(private val icon: StateHolder, private val text: String, private val spec: unnamed.LayoutSpec, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(Composer2(composer)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            icon.invoke(currentComposer, 0)
            Spacer(Modifier.width(6.dp))
            Text(text, color = Color.White, fontSize = if (spec.compact) 13.sp else 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** A chip of the layout picker: its icon and word. */
class LabelLambda(private val selected: Boolean, private val iconSize: Float, private val icon: Painter, private val text: String, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(Composer2(composer)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon.vector, null, Modifier.size(iconSize.dp), Color.White)
            Spacer(Modifier.width(4.dp))
            Text(text, color = Color.White, fontSize = 12.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
        }
    }
}
