/*
 * Wraps its source in a new HostWrapper on every call, using byte 0 for kind 0 and byte 1 for any
 * other kind. The input is cast to WrapperArgument, so other input types fail with
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WrapperFactory implements Function1 {

    public final WrapperHost source;
    public final byte kind;

    public WrapperFactory(final WrapperHost source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        byte kind = this.kind;
        WrapperHost thiz = this.source;
        WrapperArgument argument = (WrapperArgument) input;
        switch (kind) {
            case 0:
                return new HostWrapper(thiz, (byte) 0);
            default:
                return new HostWrapper(thiz, (byte) 1);
        }
    }
}
