package unnamed;

import kotlin.Unit;

/**
 * The Philips view model's listener for one pairing session (kind 10): the TV shows a PIN, the PIN
 * was accepted, or a step failed. Events of an older session are ignored.
 */
public final class PairingCallback implements ControllerListener {
    public final int sessionId;
    public final TvPairingViewModel viewModel;
    public final byte kind;

    public PairingCallback(int sessionId, TvPairingViewModel viewModel, byte kind) {
        this.sessionId = sessionId;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onPairingStarted() {
        if (sessionId != viewModel.sessionId) return;
        viewModel.cancelJob();
        viewModel.pairingState.setValue(PinRequiredState.INSTANCE);
        viewModel.pairedState.setValue(Boolean.TRUE);
    }

    @Override
    public void onPaired() {
        if (sessionId != viewModel.sessionId) return;
        viewModel.cancelJob();
        viewModel.pairedState.setValue(Boolean.FALSE);
        viewModel.pairingState.setValue(ConnectedState.INSTANCE);
        viewModel.connectionState.setValue(ConnectedState.INSTANCE);
    }

    @Override
    public void onError(String message) {
        if (sessionId != viewModel.sessionId) return;
        viewModel.cancelJob();
        viewModel.pairedState.setValue(Boolean.FALSE);
        viewModel.pairingState.setValue(new ErrorResult2(message));
        viewModel.onPairingError(sessionId, message);
    }

    /** The PIN the user typed goes to the TV (PairingRequest kind 13). */
    public Object submitPin(String pin) {
        PhilipsTvController controller = viewModel.tvController;
        if (sessionId != viewModel.sessionId || controller == null) return Unit.INSTANCE;
        PairingSession session = controller.pairingSession;
        if (session == null) {
            onError("The TV did not start pairing. Make sure it is switched on and on this Wi-Fi network.");
            return Unit.INSTANCE;
        }
        viewModel.pairedState.setValue(Boolean.FALSE);
        viewModel.pairingState.setValue(PairingState2.INSTANCE);
        viewModel.launchPairing(sessionId, "The TV did not answer the PIN. Make sure it is switched on and on this Wi-Fi network.");
        controller.submitTask(controller.notifyExecutor, () -> {
            onError("Request dropped");
            return Unit.INSTANCE;
        }, new PhilipsPairingTask(controller, session, pin, (byte) 13));
        return Unit.INSTANCE;
    }
}
