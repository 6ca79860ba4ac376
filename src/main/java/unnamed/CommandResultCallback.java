package unnamed;

/**
 * Where a Philips key press reports its outcome (kind 0): a failure of the view model's current
 * session goes to its error handling (a refused key starts pairing anew).
 */
public final class CommandResultCallback {
    public final TvPairingViewModel viewModel;
    public final int sessionId;
    public final byte kind;

    public CommandResultCallback(TvPairingViewModel viewModel, int sessionId, byte kind) {
        this.viewModel = viewModel;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    public void success() {
    }

    public void fail(String message) {
        viewModel.onPairingError(sessionId, message);
    }
}
