package unnamed;

/**
 * Asks the device to start a voice session (RemoteDevice.sendMessage).
 */
public final class VoiceStartMessage {
}
