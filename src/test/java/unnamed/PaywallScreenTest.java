package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import d.i.v.a.activities.PremiumActivity;
import androidx.lifecycle.ViewModelProvider;
import com.android.billingclient.api.BillingClient;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

/** The paywall that PremiumActivity shows: texts and plans show, a plan tap selects and buys it, close finishes. */
@RunWith(RobolectricTestRunner.class)
public class PaywallScreenTest {
    @Test
    public void paywallShowsItsPlansAndReactsToTaps() {
        // unpaid, whatever purchase an earlier test left in the billing stand-in
        BillingClient.clearPurchasesForTest();
        ((AppOpenAdsClass) RuntimeEnvironment.getApplication()).billingManager.updatePremium(false);
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        List<String> words = ComposeNodes.words(ComposeNodes.nodes(true, activity));
        assertTrue(words.toString(), words.containsAll(Arrays.asList("Become our VIP member", "Benefits", "No Ads",
                "Choose a Plan", "Restore Purchases", "Close")));
        // a plan shows its price once the store's products have loaded, a dash before
        String week = plan(words, " / Week"), month = plan(words, " / Month");
        plan(words, " / Year");

        PaywallViewModel paywall = new ViewModelProvider(activity).get(PaywallViewModel.class);
        ComposeNodes.click(ComposeNodes.nodes(true, activity), month);
        assertEquals(BillingPeriod.Monthly, paywall.getSelectedPlan().getValue());
        ComposeNodes.click(ComposeNodes.nodes(true, activity), week);
        assertEquals(BillingPeriod.Weekly, paywall.getSelectedPlan().getValue());

        ComposeNodes.click(ComposeNodes.nodes(true, activity), "Close");
        assertTrue(activity.isFinishing());
    }

    private static String plan(List<String> words, String period) {
        for (String word : words) {
            if (word.endsWith(period)) {
                return word;
            }
        }
        throw new AssertionError(period + " not in " + words);
    }
}
