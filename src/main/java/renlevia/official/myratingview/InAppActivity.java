/*
 * Shows a narrow purchase dialog for two ad-removal products and records what was bought in
 * SharedPreferences. onCreate sizes the window, builds a BillingClient with a purchase listener,
 * then connects. Once connected, querySkuDetails asks for both products and SkuDetailsCallback
 * wires the two buttons. A button click sets nativePurchasePending or interstitialPurchasePending
 * before the flow starts, and the purchase listener reads these flags to choose which preference
 * keys to write. Removing all ads sets both the native and interstitial keys to true, while
 * removing interstitial ads sets only the interstitial key.
 */
package renlevia.official.myratingview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.List;

import m2.a_2;
import m2.d_2;

import resources.Layouts;

public class InAppActivity extends Activity {
    /**
     * Assigned in onCreate and read by the click listeners through
     * SkuDetailsCallback.inAppActivity, so it must exist before querySkuDetails runs.
     */
    BillingClient billingClient;
    /**
     * Product ids sent by querySkuDetails in this order; SkuDetailsCallback gives index 0 to the
     * remove-all button and index 1 to the interstitial button.
     */
    String removeAllAdsSku = "remove_all_ads_utrc_tv";
    String removeInterstitialAdsSku = "remove_interstitial_ads_utrc_tv";
    /**
     * Set true by the matching click listener and cleared only in the ITEM_ALREADY_OWNED branch,
     * so after an OK purchase it stays true until the activity ends.
     */
    boolean nativePurchasePending;
    boolean interstitialPurchasePending;
    /**
     * Assigned by SkuDetailsCallback once product details arrive, not in onCreate, so both are
     * null until then.
     */
    Button nativeAdsButton,interstitialAdsButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // Uses 94% of the screen width and lets the height follow the content; for a 1080 px wide
        // screen, 1080 * .94 = 1015.2, which the cast truncates to 1015 px.
        getWindow().setLayout((int) ( width*.94), WindowManager.LayoutParams.WRAP_CONTENT);
        setContentView(Layouts.in_app_activity);
        // Both flags start false on each creation, so only a click during this activity's lifetime
        // can mark an item as pending.
        nativePurchasePending = false;
        interstitialPurchasePending = false;
        // The anonymous m2.f_2 passed here receives the purchase results for this client; its a
        // method branches by comparing the result against the BillingResponseCode constants.
        billingClient = BillingClient.c(this)
                .b()
                .c(new m2.f_2() {
                    @Override
                    public void a(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
                        // Only an OK code with a non-null list enters the loop; OK with a null
                        // list falls through to the last else and returns without calling
                        // finish().
                        if (billingResult.b() == BillingClient.BillingResponseCode.OK && purchases != null) {
                            for (Purchase purchase : purchases) {

                                // Purchases in any other state cause no writes.
                                if (purchase.b() == Purchase.PurchaseState.PURCHASED) {

                                    // Only purchases whose e() is false are passed on to
                                    // billingClient.a; other PURCHASED entries cause no preference
                                    // writes here.
                                    if (!purchase.e()) {
                                        // Acknowledge purchase and grant the item to the user
                                        a_2 acknowledgePurchaseParams = a_2.b()
                                                .b(purchase.c())
                                                .a();

                                        // Runs when billingClient.a reports back. Its two if
                                        // blocks are independent: with both pending flags true,
                                        // both toasts show and the interstitial key is set true
                                        // twice. apply() updates the preferences in memory at once
                                        // and writes to disk in the background.
                                        m2.b_2 acknowledgePurchaseResponseListener = new m2.b_2() {
                                            @Override
                                            public void a(BillingResult billingResult) {
                                                if (billingResult.b() == BillingClient.BillingResponseCode.OK) {
                                                    if (nativePurchasePending) {
                                                        Toast toast = Toast.makeText(getApplicationContext(), "All Ads are removed from the app", Toast.LENGTH_LONG);
                                                        toast.setGravity(Gravity.CENTER, 0, 200);
                                                        toast.show();
                                                        SharedPreferences pref = getSharedPreferences("utrc_tv_remove_native_ads", 0); // 0 - for private mode
                                                        SharedPreferences.Editor editor = pref.edit();
                                                        editor.putBoolean("utrc_tv_remove_native_ads_id", true);
                                                        editor.apply();
                                                        SharedPreferences pref1 = getSharedPreferences("utrc_tv_remove_interstitial_ads", 0); // 0 - for private mode
                                                        SharedPreferences.Editor editor1 = pref1.edit();
                                                        editor1.putBoolean("utrc_tv_remove_interstitial_ads_id", true);
                                                        editor1.apply();
                                                    }
                                                }
                                                if (billingResult.b() == BillingClient.BillingResponseCode.OK) {
                                                    if (interstitialPurchasePending) {
                                                        Toast toast = Toast.makeText(getApplicationContext(), "Full Screen Ads are removed from the app", Toast.LENGTH_LONG);
                                                        toast.setGravity(Gravity.CENTER, 0, 200);
                                                        toast.show();
                                                        SharedPreferences pref1 = getSharedPreferences("utrc_tv_remove_interstitial_ads", 0); // 0 - for private mode
                                                        SharedPreferences.Editor editor1 = pref1.edit();
                                                        editor1.putBoolean("utrc_tv_remove_interstitial_ads_id", true);
                                                        editor1.apply();
                                                    }
                                                }
                                            }
                                        };
                                        billingClient.a(acknowledgePurchaseParams,
                                                acknowledgePurchaseResponseListener);
                                    }
                                } else {
                                    int yug = purchase.b();
                                }

                            }

                        } else if (billingResult.b() == BillingClient.BillingResponseCode.USER_CANCELED) {
                            // A cancel sets both keys to false, replacing any earlier true for
                            // either product, then returns before finish() so the dialog stays
                            // open for another try.
                            SharedPreferences pref = getSharedPreferences("utrc_tv_remove_native_ads", 0); // 0 - for private mode
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putBoolean("utrc_tv_remove_native_ads_id", false);
                            editor.apply();
                            SharedPreferences pref1 = getSharedPreferences("utrc_tv_remove_interstitial_ads", 0); // 0 - for private mode
                            SharedPreferences.Editor editor1 = pref1.edit();
                            editor1.putBoolean("utrc_tv_remove_interstitial_ads_id", false);
                            editor1.apply();
                            //Handle an error caused by a user cancelling the purchase flow.
                            return;
                        } else if(billingResult.b() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            // Already-owned items are granted without billingClient.a. The native
                            // flag is checked first, so when both flags are set only the
                            // remove-all path runs and only nativePurchasePending is cleared.
                            if (nativePurchasePending) {

                                SharedPreferences pref2 = getSharedPreferences("utrc_tv_remove_native_ads", 0); // 0 - for private mode
                                SharedPreferences.Editor editor2 = pref2.edit();
                                editor2.putBoolean("utrc_tv_remove_native_ads_id", true);
                                editor2.apply();
                                SharedPreferences pref3 = getSharedPreferences("utrc_tv_remove_interstitial_ads", 0); // 0 - for private mode
                                SharedPreferences.Editor editor3 = pref3.edit();
                                editor3.putBoolean("utrc_tv_remove_interstitial_ads_id", true);
                                editor3.apply();
                                Toast toast = Toast.makeText(getApplicationContext(), "All Ads are removed without any charges", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                nativePurchasePending = false;
                            }
                            else if(interstitialPurchasePending) {
                                SharedPreferences pref4 = getSharedPreferences("utrc_tv_remove_interstitial_ads", 0); // 0 - for private mode
                                SharedPreferences.Editor editor4 = pref4.edit();
                                editor4.putBoolean("utrc_tv_remove_interstitial_ads_id", true);
                                editor4.apply();
                                Toast toast = Toast.makeText(getApplicationContext(), "Full Screen Ads are removed without any charges", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                interstitialPurchasePending = false;
                            }
                        } else {
                            // Handle any other error codes.
                            Log.d("TAG", "Other code" + billingResult);
                            return;
                        }
                        // Reached only after an OK result with a non-null list or an
                        // ITEM_ALREADY_OWNED result; the dialog closes without waiting for any
                        // acknowledgement listener started above.
                        finish();
                    }
                }).a();

        // The connection starts only after billingClient is assigned, because the connection
        // callback leads to querySkuDetails, which uses it.
        startBillingConnection();
    }

    /**
     * Passes an anonymous d_2 to billingClient.e. Its a method calls querySkuDetails only for an
     * OK result; any other result leaves the buttons without listeners. Its b method calls this
     * method again at once, with no retry count or delay.
     */
    private void startBillingConnection() {

        billingClient.e(new d_2() {
            @Override
            public void a(@NonNull BillingResult billingResult) {
                if (billingResult.b() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready; load the product details.
                    querySkuDetails();
                }
            }

            @Override
            public void b() {
                // Retry the connection.
                startBillingConnection();
            }
        });
    }

    /**
     * Asks for both product ids under the "inapp" type; results go to a SkuDetailsCallback that
     * receives this activity in both of its roles.
     */
    private void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        skuList.add(removeAllAdsSku);
        skuList.add(removeInterstitialAdsSku);

        SkuDetailsParams params = SkuDetailsParams.c()
                .b(skuList)
                .c("inapp").a();

        final SkuDetailsCallback skuDetailsCallback = new SkuDetailsCallback(this,this);
        billingClient.d(params, skuDetailsCallback);
    }


}
