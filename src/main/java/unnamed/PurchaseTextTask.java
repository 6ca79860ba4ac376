/*
 * Fills one pricing row of InAppActivity from a ProductInfo and attaches its purchase click
 * listener. Mode 0 shows the one-time offer as the lifetime price. Any other mode reads the first
 * pricing phase of the first offer, parses it to a number and, based on the product id, fills the
 * monthly, weekly or yearly row. It then recomputes the savings text from the prices stored on the
 * activity so far, so the result depends on which products have already been handled.
 */
package unnamed;

import android.widget.TextView;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.activities.InAppActivity;

public final class PurchaseTextTask implements Runnable {
    public final byte mode;
    public final InAppActivity activity;
    public final ProductInfo product;

    public PurchaseTextTask(InAppActivity activity, ProductInfo product, byte mode)
    {
        super();
        this.mode = mode;
        this.activity = activity;
        this.product = product;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ProductInfo product = this.product;
        InAppActivity activity = this.activity;
        // Stays 0, meaning monthly, unless the product id switch below changes it.
        int period = 0;
        switch (mode) {
            case 0: {
                String lifetimePrice = product.oneTimeOffer().formattedPrice;
                activity.lifetimePriceText.setText(lifetimePrice + " " + activity.getString(R.string.for_lifetime));
                activity.lifetimeLayout.setEnabled(true);
                activity.lifetimeLayout.setOnClickListener(new PurchaseClickListener(activity, product, (byte) 0));
                return;
            }
            default: {
                // Needs at least one offer with at least one pricing phase, or the get(0) calls
                // throw IndexOutOfBoundsException.
                String formattedPrice = ((PriceItem) ((OfferInfo) product.offers.get(0)).pricing.phases.get(0)).formattedPrice;
                // For "$1,299.00" this leaves "$" as the currency, and the next line keeps only
                // digits and dots, giving "1299.00".
                String currencyCode = formattedPrice.replaceAll("[\\d.,]", "").trim();
                String priceString = formattedPrice.replaceAll("[^\\d.]", "");
                double priceValue;

                try {
                    // A string with no digits, or with more than one dot, fails to parse, and the
                    // price falls back to 0.0.
                    priceValue = Double.parseDouble(priceString);
                } catch (NumberFormatException e) {
                    System.out.println("Invalid input string: " + e.getMessage());
                    priceValue = 0.0;
                }

                // 0 = monthly, 1 = weekly, 2 = yearly, -1 = unknown product
                switch (product.productId) {
                    case "remove_ads_monthly":
                        break;
                    case "remove_ads_weekly":
                        period = 1;
                        break;
                    case "remove_ads_yearly":
                        period = 2;
                        break;
                    default:
                        // An unknown product id fills no row but still reaches the savings step.
                        period = -1;
                        break;
                }

                switch (period) {
                    case 0: {
                        activity.monthlyPriceValue = priceValue;
                        TextView priceText = activity.monthlyPriceText;
                        String suffix = activity.getString(R.string.for_month);
                        priceText.setText(new StringBuilder(formattedPrice).append(" / ").append(suffix).toString());
                        activity.monthlyLayout.setEnabled(true);
                        activity.monthlyLayout.setOnClickListener(new PurchaseClickListener(activity, product, (byte) 2));
                        break;
                    }
                    case 1: {
                        activity.weeklyPriceValue = priceValue;
                        TextView priceText = activity.weeklyPriceText;
                        String suffix = activity.getString(R.string.for_week);
                        priceText.setText(new StringBuilder(formattedPrice).append(" / ").append(suffix).toString());
                        activity.weeklyLayout.setEnabled(true);
                        activity.weeklyLayout.setOnClickListener(new PurchaseClickListener(activity, product, (byte) 1));
                        break;
                    }
                    case 2: {
                        // The yearly price is kept in the fields and views named quarterly, and
                        // the savings step reads it from there.
                        activity.quarterlyPriceValue = priceValue;
                        TextView priceText = activity.quarterlyPriceText;
                        String suffix = activity.getString(R.string.for_year);
                        priceText.setText(new StringBuilder(formattedPrice).append(" / ").append(suffix).toString());
                        activity.quarterlyLayout.setEnabled(true);
                        activity.quarterlyLayout.setOnClickListener(new PurchaseClickListener(activity, product, (byte) 3));
                        break;
                    }
                    default:
                        break;
                }

                // Savings are shown relative to paying the weekly price
                double weeklyPrice = activity.weeklyPriceValue;
                // Savings stay hidden until a positive weekly price is stored, and a failed weekly
                // parse stores 0.0, which keeps them hidden. Example: weekly 2.00, monthly 6.99
                // and yearly 49.99 give 4*2.00-6.99 = 1.01 and 52*2.00-49.99 = 54.01.
                if (weeklyPrice > 0.0) {
                    Object[] args = new Object[2];
                    args[0] = currencyCode;
                    double monthlySaving = 4.0 * weeklyPrice - activity.monthlyPriceValue;
                    double yearlySaving = weeklyPrice * 52.0 - activity.quarterlyPriceValue;
                    TextView saveText = activity.saveMonthlyText;
                    args[1] = monthlySaving;
                    // The format puts the currency text from this product's price right before two
                    // decimals, as in "Save $1.01".
                    saveText.setText(String.format("Save %s%.2f", args));
                    activity.saveQuarterlyText.setText(String.format("Save %s%.2f", currencyCode, Double.valueOf(yearlySaving)));
                }
                return;
            }
        }
    }
}
