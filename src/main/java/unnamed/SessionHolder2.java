package unnamed;

public final class SessionHolder2 implements SessionSource {
    public final Session session;

    public SessionHolder2(Session session) {
        this.session = session;
    }

    /**
     * Always reports non-empty and returns the session it was constructed with.
     */
    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Session getSession() {
        return session;
    }
}
