package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import d.i.v.a.activities.PremiumActivity;
import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

/** Premium through the app's BillingManager and the billing stand-in: unpaid by default, a purchase, a restart. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    AppOpenAdsClass app;

    @Before
    public void setUp() {
        BillingClient.clearPurchasesForTest();
        app = (AppOpenAdsClass) RuntimeEnvironment.getApplication();
    }

    // Purchases and the premium flags outlive a test in this JVM, and so may this app (AndroidX caches the view model
    // factory with the first application): the next test starts unpaid, with no products loaded.
    @After
    public void tearDown() {
        BillingClient.clearPurchasesForTest();
        app.setPremium(false);
        app.billingManager.getPremiumState().setValue(false);
        app.billingManager.getProducts().setValue(java.util.Collections.emptyList());
    }

    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void unpaidByDefault_paywallShowsProductsAndAdsStayOn() {
        app.billingManager.connectAndRestore();
        waitFor(() -> app.billingManager.getProducts().getValue().size() == 4);
        Intent open = new Intent(app, PremiumActivity.class).putExtra("source", "home");
        ActivityController<PremiumActivity> screen = Robolectric.buildActivity(PremiumActivity.class, open).setup();
        PremiumActivity activity = screen.get();
        PaywallViewModel paywall = new ViewModelProvider(activity).get(PaywallViewModel.class);
        waitFor(() -> paywall.getPrices().getValue().size() == 4);
        ProductUiModel weekly = paywall.getPrices().getValue().get("remove_ads_weekly");
        assertEquals("P1W", weekly.billingPeriod);
        assertTrue(ComposeNodes.words(ComposeNodes.nodes(true, activity)).contains(weekly.formattedPrice + " / Week"));
        FirebaseAnalytics analytics = ClickFeedback.analytics();
        assertEquals("home", analytics.eventParams.get(analytics.events.lastIndexOf("paywall_view")).getString("source"));

        // a started purchase that the store does not complete leaves the app unpaid
        paywall.purchase(activity, BillingPeriod.Lifetime);
        waitFor(() -> paywall.getSelectedPlan().getValue() == BillingPeriod.Lifetime);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(paywall.getPremium().getValue());
        assertFalse(AppOpenAdsClass.isPremium);
        assertFalse(AppOpenAdsClass.skipPremiumGate);
        AdPolicy.setCanRequestAds(true);
        assertTrue(AdPolicy.canServeAds());
        assertFalse(AdConfig.adsRemoved);
        screen.pause().stop().destroy();
    }

    @Test
    public void purchaseMakesPremium_adsOff_andARestartRestoresIt() {
        app.billingManager.connectAndRestore();
        waitFor(() -> app.billingManager.getProducts().getValue().size() == 4);
        AdPolicy.setCanRequestAds(true);

        Purchase purchase = BillingClient.addPurchaseForTest("remove_ads_monthly", "subs");
        waitFor(() -> AppOpenAdsClass.isPremium);
        waitFor(purchase::isAcknowledged);
        assertTrue(AppOpenAdsClass.skipPremiumGate);
        assertFalse(AdPolicy.canServeAds());
        assertTrue(AdConfig.adsRemoved);
        assertTrue(app.getSharedPreferences("utrc_tv_remove_ads", Context.MODE_PRIVATE).getBoolean("remove_all_ads", false));

        // the next start: a new BillingManager finds the purchase again
        BillingManager next = new BillingManager(app);
        assertFalse(next.getPremiumState().getValue());
        next.connectAndRestore();
        waitFor(() -> next.getPremiumState().getValue());
    }
}
