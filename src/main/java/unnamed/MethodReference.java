package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound method reference as a no-argument action (Kotlin's FunctionReferenceImpl); kind 7 is
 * PaywallViewModel::restore.
 */
public final class MethodReference extends FunctionReferenceImpl implements Action2 {
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((PaywallViewModel) this.receiver).restore();
        return Unit.INSTANCE;
    }
}
