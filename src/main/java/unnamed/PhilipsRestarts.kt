package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import d.i.v.a.controller.Device

// The restart blocks of the Philips remote's composables (RemoteControlScreenKt): when a scope is
// invalidated, Compose calls its block, which composes the function again with the same arguments
// (the forced bit set: the arguments are the same objects).

/** Restarts DirectionFadeOverlay. */
class DirectionFadeRestart(private val direction: DragDirection?, private val outerSize: Float, private val innerSize: Float, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.DirectionFadeOverlay(direction, outerSize, innerSize, composer, changedFlags or 1)
    }
}

/** Restarts DeviceScreen. */
class DeviceScreenRestart(private val device: Device, private val viewModel: TvPairingViewModel?, private val onClose: Action2, private val changedFlags: Int, private val defaultFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.DeviceScreen(device, viewModel, onClose, composer, changedFlags or 1, defaultFlags)
    }
}

/** Restarts ChannelVolumeRow (kind 0), ButtonRow (1), TransportRow (2), DialWheel (3). */
class SlotUpdate(private val profile: ChipState, private val controls: ControlSlots, private val changedFlags: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            0 -> RemoteControlScreenKt.ChannelVolumeRow(profile, controls, composer, changedFlags or 1)
            1 -> RemoteControlScreenKt.ButtonRow(profile, controls, composer, changedFlags or 1)
            2 -> RemoteControlScreenKt.TransportRow(profile, controls, composer, changedFlags or 1)
            else -> RemoteControlScreenKt.DialWheel(profile, controls, composer, changedFlags or 1)
        }
    }
}

/** Restarts ControlSection (kind 0), ControlSectionTop (1). */
class ControlSectionUpdate(private val profile: ChipState, private val layout: ScrollLayout, private val controls: ControlSlots, private val changedFlags: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind.toInt() == 0) RemoteControlScreenKt.ControlSection(profile, layout, controls, composer, changedFlags or 1)
        else RemoteControlScreenKt.ControlSectionTop(profile, layout, controls, composer, changedFlags or 1)
    }
}

/** Restarts ArcButtonGroup. */
class ArcButtonGroupUpdate(private val outerSize: Float, private val innerSize: Float, private val enabled: Boolean, private val up: Action2, private val down: Action2, private val left: Action2, private val right: Action2, private val ok: Action2, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.ArcButtonGroup(outerSize, innerSize, enabled, up, down, left, right, ok, composer, changedFlags or 1)
    }
}

/** Restarts ConnectionStatusText. */
class ConnectionStatusUpdate(private val state: ErrorBase, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.ConnectionStatusText(state, composer, changedFlags or 1)
    }
}

/** Restarts StatusChip. */
class StatusChipUpdate(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changedFlags: Int, private val label: String, private val onRetry: Action2, private val onDismiss: Action2) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.StatusChip(label, onRetry, onDismiss, composer, changedFlags or 1)
    }
}

/** Restarts DeviceCard. */
class DeviceCardUpdate(private val device: Device, private val state: ErrorBase, private val profile: ChipState, private val onMenu: Action2, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.DeviceCard(device, state, profile, onMenu, composer, changedFlags or 1)
    }
}

/** Restarts MidSection (kind 0), MainLayout (1), RemoteLayout (2). */
class LayoutUpdate(private val profile: ChipState, private val layout: ScrollLayout, private val isAnyHeld: Boolean, private val controls: ControlSlots, private val changedFlags: Int, private val kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            0 -> RemoteControlScreenKt.MidSection(profile, layout, isAnyHeld, controls, composer, changedFlags or 1)
            1 -> RemoteControlScreenKt.MainLayout(profile, layout, isAnyHeld, controls, composer, changedFlags or 1)
            else -> RemoteControlScreenKt.RemoteLayout(profile, layout, isAnyHeld, controls, composer, changedFlags or 1)
        }
    }
}

/** Restarts ControlCluster. */
class ControlClusterUpdate(private val profile: ChipState, private val layout: ScrollLayout, private val onDirection: Function1<Any?, Any?>, private val onStartKey: Action2, private val onEndKey: Action2, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.ControlCluster(profile, layout, onDirection, onStartKey, onEndKey, composer, changedFlags or 1)
    }
}

/** Restarts RemoteIconSlot. */
class RemoteIconSlotUpdate(private val visible: Boolean, private val modifier: Modifier?, private val changedFlags: Int, private val defaultFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.RemoteIconSlot(visible, modifier, composer, changedFlags or 1, defaultFlags)
    }
}

/** Restarts PinEntryPanel. */
class PinEntryUpdate(private val onDismiss: Action2, private val onSubmit: Function1<Any?, Any?>, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.PinEntryPanel(changedFlags or 1, onDismiss, onSubmit, composer)
    }
}

/** Restarts PressableSurface. */
class PressableSurfaceUpdate(
    private val modifier: Modifier, private val onClick: Action2, private val shape: Shape, private val color: Long, private val pressedColor: Long,
    private val elevation: Float, private val content: Function2<*, *, *>, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.PressableSurface(modifier, onClick, shape, color, pressedColor, elevation, content, composer, changedFlags or 1)
    }
}

/** Restarts ProBadge. */
class ProBadgeUpdate(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changedFlags: Int, private val profile: ChipState, private val modifier: Modifier) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.ProBadge(profile, modifier, composer, changedFlags or 1)
    }
}

/** Restarts DirectionPad. */
class DirectionPadUpdate(private val outerSize: Float, private val innerSize: Float, private val direction: DragDirection?, private val onDirection: Function1<Any?, Any?>, private val onRelease: Function1<Any?, Any?>, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.DirectionPad(outerSize, innerSize, direction, onDirection, onRelease, composer, changedFlags or 1)
    }
}

/** Restarts ThemePreview. */
class ComposeKey(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.ThemePreview(changedFlags or 1, composer)
    }
}

/** Restarts DraggableKnob. */
class KnobUpdate(private val modifier: Modifier, private val icon: ImageVector, private val iconSizeDp: Float, private val shape: Shape, private val onPress: Action2, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.DraggableKnob(modifier, icon, iconSizeDp, shape, onPress, composer, changedFlags or 1)
    }
}

/** Restarts ActionButton. */
class ActionButtonUpdate(private val modifier: Modifier, private val selected: Boolean, private val icon: ImageVector, private val label: String, private val iconSize: Float, private val showDivider: Boolean, private val onClick: Action2, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.ActionButton(modifier, selected, icon, label, iconSize, showDivider, onClick, composer, changedFlags or 1)
    }
}

/** Restarts DividerLine. */
class DividerUpdate(private val color: Long, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.DividerLine(color, composer, changedFlags or 1)
    }
}

/** Restarts LabeledKeyRow. */
class AnimatioonUpdate14Lambdas(private val profile: ChipState, private val buttonLabel: String, private val leftAction: Action2, private val rightAction: Action2, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        RemoteControlScreenKt.LabeledKeyRow(profile, buttonLabel, leftAction, rightAction, composer, changedFlags or 1)
    }
}
