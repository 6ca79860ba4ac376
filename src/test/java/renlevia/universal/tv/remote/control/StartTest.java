package renlevia.universal.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import androidx.activity.ComponentActivity;

import com.android.billingclient.api.BillingClient;

import d.i.v.a.activities.FirstScreenActivity;
import d.i.v.a.activities.PremiumActivity;

import java.util.List;

import renlevia.official.myratingview.Info_help;
import renlevia.official.myratingview.OneScreenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import renlevia.universal.tv.remote.control.rating.review.ads.AppOpenAdsClass;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static void setLaunchCount(int count) {
        RuntimeEnvironment.getApplication().getSharedPreferences("user_use_count_inappReview", Context.MODE_PRIVATE)
                .edit().putInt("user_use_count_inappReview_id", count).commit();
    }

    @After
    public void forgetPurchases() {
        BillingClient.clearPurchasesForTest();
        ((AppOpenAdsClass) RuntimeEnvironment.getApplication()).setPremium(false);
    }

    @Test
    public void splashOpensTheHome() {
        List<Activity> screens = Screens.launch();
        assertEquals(1, screens.size());
        assertTrue(screens.get(0) instanceof FirstScreenActivity);
        assertTrue(Screens.texts(screens.get(0)).toString(), Screens.texts(screens.get(0)).contains("Home"));
    }

    @Test
    public void evenLaunchShowsPremiumOverTheHome() {
        setLaunchCount(2);
        List<Activity> screens = Screens.launch();
        assertEquals(2, screens.size());
        assertTrue(screens.get(0) instanceof FirstScreenActivity);
        assertTrue(screens.get(1) instanceof PremiumActivity);
    }

    @Test
    public void premiumSkipsTheGate() throws InterruptedException {
        // a bought purchase, found when billing restores
        BillingClient.addPurchaseForTest("remove_all_ads_utrc_tv", "inapp");
        ((AppOpenAdsClass) RuntimeEnvironment.getApplication()).billingManager.connectAndRestore();
        for (int i = 0; i < 250 && !AppOpenAdsClass.isPremium; i++) {
            Screens.idle();
            Thread.sleep(20);
        }
        assertTrue(AppOpenAdsClass.isPremium);
        setLaunchCount(2);
        List<Activity> screens = Screens.launch();
        assertEquals(1, screens.size());
        assertTrue(screens.get(0) instanceof FirstScreenActivity);
    }

    @Test
    public void homeTabsAndSettingsRoutes() {
        Activity home = Screens.launch().get(0);
        assertTrue(Screens.click(home, "Settings"));
        assertTrue(Screens.texts(home).contains("Rate Us"));
        assertTrue(Screens.click(home, "Rate Us"));
        assertEquals(OneScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Screens.click(home, "Info"));
        assertEquals(Info_help.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Screens.click(home, "Home"));
        assertTrue(Screens.click(home, "Remove Ads"));
        assertEquals(PremiumActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backTwiceLeavesTheHome() {
        ComponentActivity home = (ComponentActivity) Screens.launch().get(0);
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }
}
