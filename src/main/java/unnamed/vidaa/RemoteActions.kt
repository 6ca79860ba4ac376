package unnamed.vidaa

import unnamed.Action2

/** Every key action of the VIDAA remote screen (RemoteScreenKt), in the order RemoteScreen builds them. */
class RemoteActions(
    @JvmField val onPower: Action2, @JvmField val onDpadUp: Action2, @JvmField val onDpadDown: Action2, @JvmField val onDpadLeft: Action2,
    @JvmField val onDpadRight: Action2, @JvmField val onOk: Action2, @JvmField val onLeftNavKey: Action2, @JvmField val onRightNavKey: Action2,
    @JvmField val onChannelUp: Action2, @JvmField val onChannelDown: Action2, @JvmField val onRowKeyStart: Action2, @JvmField val onVoice: Action2,
    @JvmField val onRowKeyCenter: Action2, @JvmField val onRowKeyEnd: Action2, @JvmField val onVolumeUp: Action2, @JvmField val onVolumeDown: Action2,
    @JvmField val onPrevious: Action2, @JvmField val onRewind: Action2, @JvmField val onPlayPause: Action2, @JvmField val onFastForward: Action2,
    @JvmField val onNext: Action2, @JvmField val onFirstExtraKey: Action2, @JvmField val onSecondExtraKey: Action2,
    @JvmField val onThirdExtraKey: Action2, @JvmField val onFourthExtraKey: Action2, @JvmField val onFifthExtraKey: Action2,
    @JvmField val onKeyboard: Action2, @JvmField val onApps: Action2,
)
