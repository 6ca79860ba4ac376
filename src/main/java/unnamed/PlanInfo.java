package unnamed;

/**
 * One plan of the paywall: its period, names, formatted price and an optional badge. The last
 * constructor argument is the compiled code's default-argument mask and is not kept.
 */
public final class PlanInfo {
    public final BillingPeriod period;
    public final String title;
    public final String subtitle;
    public final String price;
    public final String badge;

    public PlanInfo(BillingPeriod period, String title, String subtitle, String price, String badge, int defaults) {
        this.period = period;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.badge = badge;
    }
}
