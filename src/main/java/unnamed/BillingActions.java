/*
 * The interface constants are set by static method calls, so initializing the interface runs
 * registerActions. That method passes ActionMapFactory.create three pairs of billing broadcast
 * action strings and BillingAction values, and ignores the result.
 */
package unnamed;

public interface BillingActions {
    int FLAG_NONE = initFlagNone();

    static int initFlagNone() {
        return 0;
    }

    boolean registerActions = registerActions();

    static boolean registerActions() {
        ActionMapFactory.create(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BillingAction.PURCHASES_UPDATED_ACTION, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BillingAction.LOCAL_PURCHASES_UPDATED_ACTION, "com.android.vending.billing.ALTERNATIVE_BILLING", BillingAction.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }
}
