package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

// App types of the LG webOS remote screen (RemoteScreen), written from how it builds and reads them.

/** Sizes in dp (and a fraction) for one form factor: compact phone, phone or tablet. */
data class LayoutMetrics(
    @JvmField val compact: Boolean, @JvmField val tablet: Boolean, @JvmField val horizontalPadding: Float,
    @JvmField val verticalPadding: Float, @JvmField val headerSpacing: Float, @JvmField val columnSpacing: Float,
    @JvmField val buttonHeight: Float, @JvmField val smallButtonHeight: Float, @JvmField val mediaButtonSize: Float,
    @JvmField val rockerWidth: Float, @JvmField val iconSize: Float, @JvmField val cornerRadius: Float,
    @JvmField val bannerHeight: Float, @JvmField val cardWidthFraction: Float,
)

/** Every key action of the screen, in the order RemoteControlScreen builds them. */
class RemoteActions(
    @JvmField val onPower: Action2, @JvmField val onUp: Action2, @JvmField val onDown: Action2, @JvmField val onLeft: Action2,
    @JvmField val onRight: Action2, @JvmField val onOk: Action2, @JvmField val onBack: Action2, @JvmField val onHome: Action2,
    @JvmField val onMenu: Action2, @JvmField val onChannelUp: Action2, @JvmField val onChannelDown: Action2,
    @JvmField val onSource: Action2, @JvmField val onPremiumFeature: Action2, @JvmField val onInfo: Action2,
    @JvmField val onVolumeUp: Action2, @JvmField val onVolumeDown: Action2, @JvmField val onPrevious: Action2,
    @JvmField val onRewind: Action2, @JvmField val onPlayPause: Action2, @JvmField val onFastForward: Action2,
    @JvmField val onNext: Action2, @JvmField val onMute: Action2, @JvmField val onSettings: Action2, @JvmField val onGuide: Action2,
    @JvmField val onStop: Action2, @JvmField val onInput: Action2, @JvmField val onKeyboard: Action2,
)

/** The two ways of steering: the swipe ring with OK in its middle, and the gesture card. */
enum class ControlMode { DPAD, TOUCHPAD }

enum class ScreenLayout { PORTRAIT, LANDSCAPE, TABLET }

enum class SwipeDirection { UP, DOWN, LEFT, RIGHT }

/** One key of the media row. */
class MediaKey(@JvmField val icon: ImageVector, @JvmField val label: String, @JvmField val primary: Boolean, @JvmField val action: Action2)
