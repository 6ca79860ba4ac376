package unnamed;

/**
 * The Philips view model's listener while stored credentials are checked against the TV at host:
 * they work (connected), or the TV refuses them, or it cannot be reached.
 */
public final class PairingListener implements ControllerListener {
    public final int sessionId;
    public final TvPairingViewModel viewModel;
    public final PhilipsTvController controller;
    public final String host;

    public PairingListener(int sessionId, TvPairingViewModel viewModel, PhilipsTvController controller, String host) {
        this.sessionId = sessionId;
        this.viewModel = viewModel;
        this.controller = controller;
        this.host = host;
    }

    @Override
    public void onPairingStarted() {
    }

    @Override
    public void onPaired() {
        if (sessionId != viewModel.sessionId) return;
        viewModel.cancelJob();
        viewModel.pairingState.setValue(ConnectedState.INSTANCE);
        viewModel.connectionState.setValue(ConnectedState.INSTANCE);
    }

    @Override
    public void onError(String message) {
        if (sessionId != viewModel.sessionId) return;
        viewModel.cancelJob();
        viewModel.pairingState.setValue(new ErrorResult2(message));
        viewModel.onPairingError(sessionId, message);
    }
}
