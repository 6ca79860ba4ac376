/*
 * Wraps an Action2 so that invoking it runs the delegate and then returns a value whose shape is
 * picked by a byte case fixed at construction. Most cases return Unit, cases 9 and 10 return
 * Boolean true, and case 8 returns the delegate's own result as a List, or an empty list on
 * SSLPeerUnverifiedException. PaywallScreen remembers instances of this wrapper so that its click
 * handlers keep one identity across recompositions.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ActionDispatcher2 implements Action2 {
    public final Action2 delegate;
    /**
     * Selects the return shape in invoke. Any value without its own case falls to default, which
     * behaves like the Unit cases.
     */
    public final byte caseId;

    public ActionDispatcher2(Action2 action2, byte b) {
        this.caseId = b;
        this.delegate = action2;
    }

    @Override
    public final Object invoke() {
        boolean TRUE = true;
        Action2 action2 = this.delegate;
        // The delegate runs exactly once in every case, before the return value is chosen. Only
        // case 8 uses what the delegate returns.
        switch (this.caseId) {
            case 0:
                action2.invoke();
                return Unit.INSTANCE;
            case 1:
                action2.invoke();
                return Unit.INSTANCE;
            case 2:
                action2.invoke();
                return Unit.INSTANCE;
            case 3:
                action2.invoke();
                return Unit.INSTANCE;
            case 4:
                action2.invoke();
                return Unit.INSTANCE;
            case 5:
                action2.invoke();
                return Unit.INSTANCE;
            case 6:
                action2.invoke();
                return Unit.INSTANCE;
            case 7:
                action2.invoke();
                return Unit.INSTANCE;
            case 8:
                try {
                    // The delegate may throw this checked exception without declaring it.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The cast lets null through but throws ClassCastException for a non-List
                    // result, and that exception is not caught here.
                    return (List) action2.invoke();
                } catch (SSLPeerUnverifiedException unused) {
                    // An unverified peer is reported to callers as an empty list, not as an
                    // exception.
                    return CollectionsKt.emptyList();
                }
            case 9:
                action2.invoke();
                // Boolean.valueOf(true) yields the shared Boolean.TRUE instance.
                return Boolean.valueOf(TRUE);
            case 10:
                action2.invoke();
                return Boolean.valueOf(TRUE);
            case 11:
                action2.invoke();
                return Unit.INSTANCE;
            case 12:
                action2.invoke();
                return Unit.INSTANCE;
            case 13:
                action2.invoke();
                return Unit.INSTANCE;
            case 14:
                action2.invoke();
                return Unit.INSTANCE;
            case 15:
                action2.invoke();
                return Unit.INSTANCE;
            case 16:
                action2.invoke();
                return Unit.INSTANCE;
            case 17:
                action2.invoke();
                return Unit.INSTANCE;
            case 18:
                action2.invoke();
                return Unit.INSTANCE;
            case 19:
                action2.invoke();
                return Unit.INSTANCE;
            case 20:
                action2.invoke();
                return Unit.INSTANCE;
            case 21:
                action2.invoke();
                return Unit.INSTANCE;
            case 22:
                action2.invoke();
                return Unit.INSTANCE;
            case 23:
                action2.invoke();
                return Unit.INSTANCE;
            case 24:
                action2.invoke();
                return Unit.INSTANCE;
            default:
                action2.invoke();
                return Unit.INSTANCE;
        }
    }
}
