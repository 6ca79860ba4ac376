/*
 * Value holder for a connection outcome: a plan, an optional next plan and an optional throwable.
 * Equality, hash and string form are all computed field by field.
 */
package unnamed;

public final class ConnectResult {
    public final ConnectPlan plan;
    public final NextConnectPlan nextPlan;
    public final Throwable throwable;

    public ConnectResult(ConnectPlan plan, NextConnectPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ConnectResult) {
            ConnectResult result = (ConnectResult) other;
            // Fields are compared through ObjectUtils.areEqual, so two results whose nextPlan and
            // throwable are both null are equal when their plans are.
            if (ObjectUtils.areEqual(plan, result.plan) && ObjectUtils.areEqual(nextPlan, result.nextPlan) && ObjectUtils.areEqual(throwable, result.throwable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // plan is dereferenced with no null check, so hashCode needs a non-null plan. Null
        // optional fields add 0, giving (plan*31 + nextPlan)*31 + throwable.
        int hash = plan.hashCode() * 31;
        NextConnectPlan nextPlan = this.nextPlan;
        int hash2 = (hash + (nextPlan == null ? 0 : nextPlan.hashCode())) * 31;
        Throwable throwable = this.throwable;
        return hash2 + (throwable != null ? throwable.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + plan + ", nextPlan=" + nextPlan + ", throwable=" + throwable + ")";
    }

    // Bit 4 of the mask leaves the throwable out.
    public ConnectResult(ConnectPlan plan, Throwable throwable, int mask) {
        // nextPlan is always null here. Masks 4 or 5 drop the throwable, while masks 1 or 2 keep
        // it.
        this(plan, null, (mask & 4) != 0 ? null : throwable);
    }
}
