package unnamed;

public final class Constants {

    public static final NoOpProviderFactory DEFAULT_SETTING = new NoOpProviderFactory((byte) 26);
}
