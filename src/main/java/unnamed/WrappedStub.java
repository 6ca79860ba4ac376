/*
 * Adds nothing to ObjectWrapper; its constructor only passes the WrapperContext up.
 */
package unnamed;

public final class WrappedStub extends ObjectWrapper {

    public WrappedStub(WrapperContext wrapperContext) {
        super(wrapperContext);
    }
}
