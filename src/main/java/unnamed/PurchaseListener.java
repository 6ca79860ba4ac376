/*
 * Receives billing results for InAppActivity and turns them into ad-removal state and UI messages.
 * Purchase updates either acknowledge a purchased item or hand it to handlePurchase.
 * Product-detail replies post one PurchaseTextTask per product, and purchase queries pass each
 * purchase to handlePurchase. onResult2 marks ads removed when it receives a success code. mode
 * matters only for product details: 1 selects the subscription path and any other value the in-app
 * path. Every UI change is posted through runOnUiThread.
 */
package unnamed;

import android.util.Log;

import renlevia.universal.tv.remote.control.activities.InAppActivity;

import java.util.Iterator;
import java.util.List;

public final class PurchaseListener implements ResultCallback5, ProductDetailsCallback, PurchasesUpdateCallback, ResultCallback4 {
    public final byte mode;
    public final InAppActivity activity;

    public PurchaseListener(InAppActivity inAppActivity, byte b) {
        this.mode = b;
        this.activity = inAppActivity;
    }

    @Override
    public final void onPurchasesUpdated(ResultEvent result, List list) {
        int i = InAppActivity.DEFAULT_FLAG;
        int responseCode = result.responseCode;
        final InAppActivity inAppActivity = this.activity;
        // A success code with a null list also lands here and, since it is neither 1 nor 7, is
        // logged as a billing error.
        if (responseCode != 0 || list == null) {
            // Code 1 shows a cancellation message and code 7 removes ads and posts notifier type
            // 0. Every other code logs debugMessage and keeps ads.
            if (responseCode != 1) {
                if (responseCode != 7) {
                    Log.e("InAppActivity", "Billing error: " + result.debugMessage);
                    inAppActivity.setAdsRemoved(false);
                } else {
                    inAppActivity.setAdsRemoved(true);
                    inAppActivity.runOnUiThread(new InAppPurchaseNotifier(inAppActivity, (byte) 0));
                }
            } else {
                inAppActivity.setAdsRemoved(false);
                inAppActivity.runOnUiThread(new TaskRunnable2(inAppActivity, "Purchase canceled.", (byte) 18));
            }
        } else {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ro3 purchase = (ro3) iterator.next();
                int state = purchase.getState();
                // State 1 is handled as purchased; state 2 shows a pending notice, and any other
                // state is skipped.
                if (state == 1) {
                    final ro3 purchase2 = purchase;
                    // A missing "acknowledged" key counts as acknowledged, so such a purchase goes
                    // straight to handlePurchase.
                    if (!purchase2.json.optBoolean("acknowledged", true)) {
                        final String token = purchase2.getToken();
                        if (token != null) {
                            AcknowledgeParams params = new AcknowledgeParams((byte) 3);
                            params.purchaseToken = token;
                            // The acknowledgement result goes to AcknowledgeCallback, not to this
                            // listener.
                            AcknowledgeCallback acknowledgeCallback = new AcknowledgeCallback(inAppActivity, purchase2, (byte) 3);
                            inAppActivity.billingClient.acknowledgePurchase(params, acknowledgeCallback);
                        } else {
                            Errors.log("Purchase token must be set");
                            // Returning here also skips every later purchase in the list.
                            return;
                        }
                    } else {
                        inAppActivity.handlePurchase(purchase2);
                    }
                } else {
                    if (purchase.getState() == 2) {
                        inAppActivity.setAdsRemoved(false);
                        inAppActivity.runOnUiThread(new TaskRunnable2(inAppActivity, "Purchase pending. Please complete the transaction.", (byte) 18));
                    }
                }
            }
        }
    }

    @Override
    public final void onResult2(final ResultEvent result) {
        int i = InAppActivity.DEFAULT_FLAG;
        // Only a success code changes state; any failure is ignored without logging.
        if (result.responseCode == 0) {
            final InAppActivity inAppActivity = this.activity;
            inAppActivity.setAdsRemoved(true);
            inAppActivity.runOnUiThread(new InAppPurchaseNotifier(inAppActivity, (byte) 1));
        }
    }

    @Override
    public final void onProductDetailsResponse(ResultEvent result, ViewController controller) {
        // Both branches post one PurchaseTextTask per product, tagged 1 for subscription products
        // and 0 for in-app products, and only log on failure.
        byte b = this.mode;
        InAppActivity inAppActivity = this.activity;
        switch (b) {
            case 1:
                int i = InAppActivity.DEFAULT_FLAG;
                if (result.responseCode == 0) {
                    Iterator iterator = controller.products.iterator();
                    while (iterator.hasNext()) {
                        ProductInfo productInfo = (ProductInfo) iterator.next();
                        inAppActivity.runOnUiThread(new PurchaseTextTask(inAppActivity, productInfo, (byte) 1));
                    }
                    return;
                }
                Log.e("InAppActivity", "Error querying subscription product details: " + result.debugMessage);
                return;
            default:
                int i2 = InAppActivity.DEFAULT_FLAG;
                if (result.responseCode == 0) {
                    Iterator iterator2 = controller.products.iterator();
                    while (iterator2.hasNext()) {
                        ProductInfo productInfo2 = (ProductInfo) iterator2.next();
                        inAppActivity.runOnUiThread(new PurchaseTextTask(inAppActivity, productInfo2, (byte) 0));
                    }
                    return;
                }
                Log.e("InAppActivity", "Error querying in-app product details: " + result.debugMessage);
                return;
        }
    }

    @Override
    public final void onResult(ResultEvent result, List list) {
        int i = InAppActivity.DEFAULT_FLAG;
        int responseCode = result.responseCode;
        InAppActivity inAppActivity = this.activity;
        // Failure or a null list posts notifier 5, and an empty list posts notifier 4. Otherwise
        // every purchase goes to handlePurchase, with no state check here.
        if (responseCode != 0 || list == null) {
            inAppActivity.runOnUiThread(new InAppPurchaseNotifier(inAppActivity, (byte) 5));
        } else if (list.isEmpty()) {
            inAppActivity.runOnUiThread(new InAppPurchaseNotifier(inAppActivity, (byte) 4));
        } else {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                inAppActivity.handlePurchase((ro3) iterator.next());
            }
        }
    }
}
