/*
 * Abstract base type whose constructor always passes 0 up to ProtoLiteBase.
 */
package unnamed;

public abstract class BaseIrFragment
        extends ProtoLiteBase
        implements ProtoLiteType {

    public static final int DEFAULT_FLAGS = 0;

    protected BaseIrFragment() {
        super(0);
    }

}
