package unnamed;

/**
 * The Philips remote's connection state: IdleState2, PairingState2 (connecting), PinRequiredState,
 * ConnectedState, ErrorResult2, DisconnectedState.
 */
public abstract class ErrorBase {
}
