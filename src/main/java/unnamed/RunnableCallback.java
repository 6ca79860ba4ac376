package unnamed;

/**
 * Posts to a Philips pairing listener that the TV shows a PIN: kind 0 after a new pairing request,
 * kind 1 when a live one is reused.
 */
public final class RunnableCallback implements Runnable {
    public final ControllerListener callback;
    public final byte kind;

    public RunnableCallback(ControllerListener callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onPairingStarted();
    }
}
