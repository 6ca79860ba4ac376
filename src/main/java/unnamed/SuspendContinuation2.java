/*
 * Re-enters BillingManager.refreshPurchases: each invokeSuspend stores the incoming result, sets
 * the top bit of state, and passes this object back to refreshPurchases.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {
    public Object result;
    public int state;
    public final BillingManager owner;

    public SuspendContinuation2(BillingManager owner, BaseContinuation sup) {
        super(sup);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state = this.state | Integer.MIN_VALUE;
        return this.owner.refreshPurchases(this);
    }
}
