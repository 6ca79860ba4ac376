/*
 * Abstract base whose constructor passes zero to the ProtoLiteBase superclass constructor.
 */
package unnamed;

public abstract class AbstractDefaultBase extends ProtoLiteBase implements ServiceInterface {
    public static final int DEFAULT_FLAGS = 0;

    protected AbstractDefaultBase() {
        super(0);
    }
}
