package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // Reads DefaultFlags so that it is initialized together with this class
        int baseFlag = DefaultFlags.value;
    }
}
