package unnamed;

public abstract class ProtocolPatterns {
    /**
     * The brand capture allows only ASCII letters, digits and underscores; the protocol capture
     * allows only digits.
     */
    public static final SerialPattern brandPattern = new SerialPattern("brand=([A-Za-z0-9_]+)");
    public static final SerialPattern transportProtocolPattern = new SerialPattern("transport_protocol=([0-9]+)");
}
