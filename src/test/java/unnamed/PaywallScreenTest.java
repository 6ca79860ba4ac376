package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The paywall as PremiumActivity sets it: texts and plans show, a plan tap selects and buys it, close finishes. */
@RunWith(RobolectricTestRunner.class)
public class PaywallScreenTest {
    @Test
    public void paywallShowsItsPlansAndReactsToTaps() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeHost.setContent(activity, new KeyedBlock(-683150661, true, new PremiumContent(activity, (byte) 0)));
        List<String> words = ComposeNodes.allWords(activity);
        assertTrue(words.toString(), words.containsAll(Arrays.asList("Become our VIP member", "Benefits", "No Ads",
                "Choose a Plan", "Restore Purchases", "\u2014 / Week", "\u2014 / Month", "\u2014 / Year", "Close")));

        PaywallViewModel paywall = new ViewModelProvider(activity).get(PaywallViewModel.class);
        ComposeNodes.click(activity, "\u2014 / Month");
        assertEquals(BillingPeriod.Monthly, paywall.getSelectedPlan().getValue());
        ComposeNodes.click(activity, "\u2014 / Week");
        assertEquals(BillingPeriod.Weekly, paywall.getSelectedPlan().getValue());

        ComposeNodes.click(activity, "Close");
        assertTrue(activity.isFinishing());
    }
}
