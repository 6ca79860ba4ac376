package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import renlevia.universal.tv.remote.control.R;

/** Ads through AdPolicy and the ads stand-in, whose every load fails: the screens stay usable. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** A screen with the native ad slot, as the remote screens have it. */
    public static class AdScreen extends BaseNativeAdActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
            FrameLayout slot = new FrameLayout(this);
            slot.setId(R.id.fl_adplaceholder);
            setContentView(slot);
            loadAd();
        }
    }

    @Before
    public void setUp() {
        // a load that an earlier test started never reports once that test's looper is reset
        AdPolicy.loadingInterstitial = false;
        NativeAdCache.loading.clear();
        AdPolicy.setCanRequestAds(true);
    }

    @Test
    public void failedInterstitialLoad_runsTheActionAtOnce_andLoadsAgainLater() {
        AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();
        AtomicInteger runs = new AtomicInteger();
        AdsController.runWithInterstitial(screen, runs::incrementAndGet);
        assertEquals(1, runs.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AdPolicy.interstitialAd);
        assertFalse(AdPolicy.loadingInterstitial);
        assertFalse(AdPolicy.showingInterstitial);
        AdsController.runWithInterstitial(screen, runs::incrementAndGet);
        assertEquals(2, runs.get());
    }

    @Test
    public void failedNativeLoad_leavesTheSlotEmpty_andRetries() {
        AdScreen screen = Robolectric.buildActivity(AdScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        FrameLayout slot = screen.findViewById(R.id.fl_adplaceholder);
        assertEquals(0, slot.getChildCount());
        assertFalse(screen.adShown);
        assertFalse(screen.isFinishing());
        // the refresh tries again after a minute
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(Boolean.TRUE.equals(NativeAdCache.loading.get(LoaderSession.REMOTE)));
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
    }
}
