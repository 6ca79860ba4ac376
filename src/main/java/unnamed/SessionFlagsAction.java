package unnamed;

public final class SessionFlagsAction implements Action2 {
    public final FragmentHost host;
    public final long startMillis;
    public final long endMillis;
    public final SessionService service;

    public SessionFlagsAction(FragmentHost host, long startMillis, long endMillis, SessionService service) {
        this.host = host;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.service = service;
    }

    /**
     * Resets the host's session flags, writes the time window, and then lets the current response,
     * if there is one, override them.
     */
    @Override
    public final Object invoke() {
        // The window is written before apply runs, so the response can overwrite these values.
        host.getSessionFlags().enabled = false;
        host.getSessionFlags().startMillis = startMillis;
        host.getSessionFlags().endMillis = endMillis;

        ApiKeyResponse response = service.listenerHolder.current();
        if(response != null) {
            response.apply(host.getSessionFlags());
        }

        return Unit.INSTANCE;
    }
}
