package unnamed

/**
 * The Vizio remote screen's size table (RemoteUiKt.rememberScreenSpec picks one of three), in dp
 * and fractions; iconSize and columns are in the table and no layout reads them.
 */
class IconState(
    @JvmField val isCompact: Boolean, @JvmField val isTablet: Boolean,
    @JvmField val horizontalPadding: Float, @JvmField val verticalPadding: Float,
    @JvmField val itemSpacing: Float, @JvmField val sectionSpacing: Float,
    @JvmField val navKeyHeight: Float, @JvmField val rockerWidth: Float,
    @JvmField val bottomKeyHeight: Float, @JvmField val channelKeyHeight: Float, @JvmField val iconSize: Float,
    @JvmField val touchpadWidthFraction: Float, @JvmField val numberPadWidthFraction: Float,
    @JvmField val adMaxHeight: Float, @JvmField val columns: Int,
)

/** Every key handler of the Vizio remote screen, as RemoteUiKt.RemoteScreen builds them; the layouts read them by name. */
class ControlSet(
    @JvmField val onModeSelected: pn1, @JvmField val onUpKey: nn1, @JvmField val onDownKey: nn1, @JvmField val onLeftKey: nn1,
    @JvmField val onRightKey: nn1, @JvmField val onOkKey: nn1, @JvmField val onBackKey: nn1, @JvmField val onHomeKey: nn1,
    @JvmField val onMenuKey: nn1, @JvmField val onExitKey: nn1, @JvmField val onDigitKey: pn1, @JvmField val onLeftNavKey: nn1,
    @JvmField val onRightNavKey: nn1, @JvmField val onUpperCenterKey: nn1, @JvmField val onLowerCenterKey: nn1,
    @JvmField val onChannelUp: nn1, @JvmField val onChannelDown: nn1, @JvmField val onVolumeUp: nn1, @JvmField val onVolumeDown: nn1,
    @JvmField val onMuteKey: nn1, @JvmField val onInput: nn1, @JvmField val onLeftMediaKey: nn1, @JvmField val onCenterMediaKey: nn1,
    @JvmField val onRightMediaKey: nn1, @JvmField val onApps: nn1,
)

/** The Vizio TV answers on no port yet: it may be asleep (beside the states of TvRemoteTypes.kt). */
object ConnectionWaking : ConnectionState()

/** The connection failed, with the reason to show. */
class ConnectionError(@JvmField val message: String) : ConnectionState()
