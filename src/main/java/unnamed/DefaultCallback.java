package unnamed;

public final class DefaultCallback implements CallbackType {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
    public static final DefaultCallback ALTERNATE = new DefaultCallback();
}
