package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import d.i.v.a.controller.Device
import unnamed.samsung.Composer2
import unnamed.samsung.CornerShape
import unnamed.samsung.Painter
import unnamed.samsung.StateHolder

// The Samsung remote screen's (unnamed/Duration) restart blocks: each composes its function again
// with the arguments it was called with.

private fun samsung(composer: Composer) = Composer2(composer)

class DotUpdate(private val color: Long, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Duration.dotIndicator(color, samsung(composer), changedFlags or 1)
}

/** Kind 1 actionButton, kind 0 controlsSection. */
class RemoteLayoutUpdate(private val spec: LayoutSpec, private val controls: RemoteControls, private val changedFlags: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        if (kind.toInt() == 1) Duration.actionButton(spec, controls, samsung(composer), changedFlags or 1)
        else Duration.controlsSection(spec, controls, samsung(composer), changedFlags or 1)
}

/** Kind 0 panelContent, 1 settingsSection, 2 powerSection. */
class PanelUpdate(
    private val spec: LayoutSpec, private val layout: PanelLayout, private val hideBanner: Boolean, private val controls: RemoteControls,
    private val changedFlags: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> Duration.panelContent(spec, layout, hideBanner, controls, samsung(composer), changedFlags or 1)
        1 -> Duration.settingsSection(spec, layout, hideBanner, controls, samsung(composer), changedFlags or 1)
        else -> Duration.powerSection(spec, layout, hideBanner, controls, samsung(composer), changedFlags or 1)
    }
}

/** Kind 7 keyLabel, kind 6 modeRow. */
class ContentLambdaUpdate private constructor(
    private val spec: LayoutSpec, private val text: String?, private val icon: StateHolder?, private val layout: PanelLayout?, private val onSelect: Function1<Any?, Any?>?,
    private val first: Action2, private val second: Any?, private val changedFlags: Int, private val kind: Byte,
) : (Composer, Int) -> Unit {
    constructor(spec: LayoutSpec, text: String, icon: StateHolder, onClick: Action2, modifier: Modifier, changedFlags: Int, kind: Byte) :
        this(spec, text, icon, null, null, onClick, modifier, changedFlags, kind)
    constructor(spec: LayoutSpec, layout: PanelLayout, onSelect: Function1<Any?, Any?>, onLeft: Action2, onRight: Action2, changedFlags: Int, kind: Byte) :
        this(spec, null, null, layout, onSelect, onLeft, onRight, changedFlags, kind)

    override fun invoke(composer: Composer, changed: Int) =
        if (layout != null) Duration.modeRow(spec, layout, onSelect, first, second as Action2, samsung(composer), changedFlags or 1)
        else Duration.keyLabel(spec, text, icon, first, second as Modifier, samsung(composer), changedFlags or 1)
}

/** Kind 13 channelKey, kind 12 utilityButton. */
class SectionLambda private constructor(
    private val spec: LayoutSpec, private val text: String?, private val onAction: Function1<Any?, Any?>?, private val first: Action2, private val second: Action2,
    private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    constructor(spec: LayoutSpec, text: String, onUp: Action2, onDown: Action2, changedFlags: Int, kind: Byte) : this(spec, text, null, onUp, onDown, changedFlags, kind)
    constructor(spec: LayoutSpec, onAction: Function1<Any?, Any?>, first: Action2, second: Action2, changedFlags: Int, kind: Byte) : this(spec, null, onAction, first, second, changedFlags, kind)

    override fun invoke(composer: Composer, changed: Int) =
        if (onAction != null) Duration.utilityButton(spec, onAction, first, second, samsung(composer), changedFlags or 1)
        else Duration.channelKey(spec, text, first, second, samsung(composer), changedFlags or 1)
}

class WedgeUpdate(private val direction: PanDirection?, private val outer: Float, private val inner: Float, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Duration.wedge(direction, outer, inner, samsung(composer), changedFlags or 1)
}

class ScopeLambda(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changedFlags: Int, private val device: Device, private val model: RemoteSession?, private val onBack: Action2) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Duration.deviceScreen(device, model, onBack, samsung(composer), changedFlags or 1)
}

class MenuUpdate(
    private val devices: List<*>, private val searching: Boolean, private val spec: LayoutSpec, private val onDismiss: Action2, private val onSelect: Function1<Any?, Any?>,
    private val onRescan: Action2, private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        Duration.menuSection(devices, searching, spec, onDismiss, onSelect, onRescan, samsung(composer), changedFlags or 1)
}

/** Kind 0 navigationSection, kind 1 volumeSection. */
class SettingsUpdate(private val spec: LayoutSpec, private val layout: PanelLayout, private val controls: RemoteControls, private val changedFlags: Int, private val kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        if (kind.toInt() == 0) Duration.navigationSection(spec, layout, controls, samsung(composer), changedFlags or 1)
        else Duration.volumeSection(spec, layout, controls, samsung(composer), changedFlags or 1)
}

class HeaderUpdate(
    private val size: Float, private val centerSize: Float, private val compact: Boolean, private val onUp: Action2, private val onRight: Action2,
    private val onDown: Action2, private val onLeft: Action2, private val onCenter: Action2, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        Duration.directionPad(size, centerSize, compact, onUp, onRight, onDown, onLeft, onCenter, samsung(composer), changedFlags or 1)
}

class ConnectionUpdate(private val state: ConnectionState, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Duration.connectionStatus(state, samsung(composer), changedFlags or 1)
}

class ModeButtonUpdate(
    private val modifier: Modifier, private val layout: PanelLayout, private val compact: Boolean, private val onSelect: Function1<Any?, Any?>, private val changedFlags: Int,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Duration.modeButton(modifier, layout, compact, onSelect, samsung(composer), changedFlags or 1)
}

class PressableUpdate(
    private val modifier: Modifier, private val onClick: Action2, private val shape: CornerShape, private val color: Long, private val pressedColor: Long,
    private val elevation: Float, private val content: StateHolder, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        Duration.pressableButton(modifier, onClick, shape, color, pressedColor, elevation, content, samsung(composer), changedFlags or 1)
}

class DpadUpdate(
    private val size: Float, private val centerSize: Float, private val direction: PanDirection?, private val onDirection: Function1<Any?, Any?>, private val onHighlight: Function1<Any?, Any?>,
    private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        Duration.directionWheel(size, centerSize, direction, onDirection, onHighlight, samsung(composer), changedFlags or 1)
}

/** adBanner (kinds 6 and 7: hidden or shown). */
class LoaderUpdate(private val visible: Boolean, private val modifier: Modifier?, private val changedFlags: Int, private val defaults: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Duration.adBanner(visible, modifier, samsung(composer), changedFlags or 1, defaults)
}

class SourceUpdate(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changedFlags: Int, private val spec: LayoutSpec, private val onSource: Action2, private val onApps: Action2) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Duration.bottomButtons(spec, onSource, onApps, samsung(composer), changedFlags or 1)
}

class KeyUpdate(
    private val modifier: Modifier, private val icon: Painter, private val iconSize: Float, private val shape: CornerShape, private val onClick: Action2,
    private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = Duration.remoteKey(modifier, icon, iconSize, shape, onClick, samsung(composer), changedFlags or 1)
}

class LabelUpdate(
    private val modifier: Modifier, private val selected: Boolean, private val icon: Painter, private val text: String, private val iconSize: Float,
    private val showDivider: Boolean, private val onClick: Action2, private val changedFlags: Int, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        Duration.toggleChip(modifier, selected, icon, text, iconSize, showDivider, onClick, samsung(composer), changedFlags or 1)
}
