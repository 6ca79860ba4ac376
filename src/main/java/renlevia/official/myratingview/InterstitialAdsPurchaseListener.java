/*
 * Click handler for the interstitial ad-removal button, built by SkuDetailsCallback with that
 * product's SkuDetails.
 */
package renlevia.official.myratingview;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;

class InterstitialAdsPurchaseListener implements View.OnClickListener {
    final SkuDetails details;
    final SkuDetailsCallback skuDetailsCallback;
    InterstitialAdsPurchaseListener(SkuDetailsCallback skuDetailsCallback, SkuDetails skuDetails) {
        this.skuDetailsCallback = skuDetailsCallback;
        this.details = skuDetails;
    }

    @Override
    public void onClick(View v) {

        // Set before the flow starts because InAppActivity's purchase listener reads it to choose
        // which preference key to write; nothing here clears it.
        skuDetailsCallback.inAppActivity.interstitialPurchasePending = true;

        BillingFlowParams billingFlowParams =
                BillingFlowParams.a()
                        .b(details)
                        .a();
        // Hands the params to billingClient.b together with the activity held by the callback.
        skuDetailsCallback.inAppActivity.billingClient.b(skuDetailsCallback.activity, billingFlowParams);
    }
}
