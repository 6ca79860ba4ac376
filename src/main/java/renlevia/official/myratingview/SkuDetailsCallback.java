/*
 * Receives the product-details result for the two ad-removal products and, on success, labels and
 * wires the two purchase buttons of InAppActivity. It keeps the InAppActivity, whose billingClient
 * and pending flags the click listeners use, and a separate Activity reference that those
 * listeners pass to the billing call.
 */
package renlevia.official.myratingview;

import android.app.Activity;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

import m2.g_2;

import resources.Ids;

class SkuDetailsCallback implements g_2 {
    final Activity activity;
    final InAppActivity inAppActivity;
    SkuDetailsCallback(InAppActivity inAppActivity,Activity activity) {
        this.inAppActivity = inAppActivity;
        this.activity = activity;
    }
    @Override
    public void a(@NonNull BillingResult billingResult,
                                     List<SkuDetails> skuDetailsList) {

        // Any other result, or a null list, leaves the buttons unlabelled and without listeners.
        // get(0) and get(1) need at least two entries: index 0 goes to the remove-all button and
        // index 1 to the interstitial button.
        if (billingResult.b() == BillingClient.BillingResponseCode.OK
                && skuDetailsList != null) {
            inAppActivity.nativeAdsButton = (Button) inAppActivity.findViewById(Ids.remove_all_ads_button);
            inAppActivity.interstitialAdsButton = (Button) inAppActivity.findViewById(Ids.remove_interstitial_ads_button);
            SkuDetails details = skuDetailsList.get(0);
            // Each button's text comes from a() of its own SkuDetails.
            inAppActivity.nativeAdsButton.setText(details.a());
            SkuDetails details2 = skuDetailsList.get(1);
            inAppActivity.interstitialAdsButton.setText(details2.a());
            inAppActivity.nativeAdsButton.setOnClickListener(new NativeAdsPurchaseListener(this, details));
            inAppActivity.interstitialAdsButton.setOnClickListener(new InterstitialAdsPurchaseListener(this, details2));
        }

    }
}
