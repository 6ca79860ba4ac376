/*
 * Concrete ht9 subclass that passes its kt9 argument straight to the superclass constructor.
 */
package unnamed;

public final class ContextWrapperProxy extends ht9 {

    public ContextWrapperProxy(kt9 protoMessageBase) {
        super(protoMessageBase);
    }
}
