package renlevia.universal.tv.remote.control.wifi;

import android.app.Activity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/** The d/i/v/a Vizio remote with no TV at the device's address: the screen shows the connection error. */
@RunWith(RobolectricTestRunner.class)
public class VizioUnreachableTest {
    @Test
    public void anUnreachableTvShowsTheError() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Activity remote = VizioScreenTest.open();
        VizioScreenTest.waitFor(remote, "the error", () -> VizioScreenTest.node(remote, "Could not reach the TV") != null);
    }
}
