package unnamed;

/**
 * The paywall's plans, in the order the paywall lists them.
 */
public enum BillingPeriod {
    Weekly, Monthly, Yearly, Lifetime
}
