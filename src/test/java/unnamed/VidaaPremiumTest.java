package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import d.i.v.a.activities.PremiumActivity;
import d.i.v.a.activities.RemoteActivityHi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renlevia.universal.tv.remote.control.Screens;

/** The VIDAA remote's premium features stay behind the purchase: without it, Apps opens the paywall. */
@RunWith(RobolectricTestRunner.class)
public class VidaaPremiumTest {
    @After
    public void tearDown() {
        if (VidaaRemoteClient.instance != null) VidaaRemoteClient.instance.release();
        VidaaRemoteClient.instance = null;
    }

    @Test
    public void appsOpensThePaywallForAnUnpaidUser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteActivityHi.class).putExtra("selected_device_vd", VidaaListsTest.TV);
        Activity remote = Screens.start(intent);
        assertTrue(Screens.click(remote, "Apps"));
        Intent next = shadowOf(remote).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), next.getComponent().getClassName());
    }
}
