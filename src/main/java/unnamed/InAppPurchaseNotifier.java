/*
 * Runs one of several UI actions for an InAppActivity, chosen by a byte fixed at construction. The
 * action is either a status message, a toast, or a set of product-detail queries for ad-removal
 * products. As a Runnable it holds the activity and does its work only when run is called.
 */
package unnamed;

import android.widget.Toast;

import renlevia.universal.tv.remote.control.activities.InAppActivity;

import java.util.Collections;

public final class InAppPurchaseNotifier implements Runnable {
    public final byte $purchaseWeekly;
    public final InAppActivity this$0;

    public InAppPurchaseNotifier(final InAppActivity inAppActivity, final byte b) {
        this.$purchaseWeekly = b;
        this.this$0 = inAppActivity;
    }

    @Override
    public final void run() {
        // Values 0 to 4 select a fixed action; any other byte falls to the default failure
        // message.
        switch (this.$purchaseWeekly) {
            case 0: {
                this.this$0.statusText.setText("You already own this item. Ads have been removed.");
                return;
            }
            case 1: {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.this$0, "Purchase successful, ads removed", 0).show();
                return;
            }
            case 2: {
                // Builds a one-element product list for the "inapp" product and queries its
                // details through the activity's billing client, with a PurchaseListener in mode 2
                // receiving the result. It then asks the activity for details of three further
                // product ids.
                final ProductBuilder productBuilder = new ProductBuilder();
                productBuilder.productId = "remove_all_ads_utrc_tv";
                productBuilder.productType = "inapp";
                final ProductSpec product = productBuilder.build();
                final BillingConnection billingClient = this.this$0.billingClient;
                final PacketHandler handler = new PacketHandler((byte) 16, false);
                handler.setProducts(Collections.singletonList(product));
                billingClient.queryProductDetailsAsync(handler.createProductList(), new PurchaseListener(this.this$0, (byte) 2));
                this.this$0.queryProductDetails("remove_ads_weekly");
                this.this$0.queryProductDetails("remove_ads_monthly");
                this.this$0.queryProductDetails("remove_ads_yearly");
                return;
            }
            case 3: {
                this.this$0.statusText.setText("BillingClient is not ready. Retrying...");
                return;
            }
            case 4: {
                this.this$0.statusText.setText("No in-app purchases found to restore.");
                return;
            }
            default: {
                this.this$0.statusText.setText("Failed to restore in-app purchases.");
                return;
            }
        }
    }
}
