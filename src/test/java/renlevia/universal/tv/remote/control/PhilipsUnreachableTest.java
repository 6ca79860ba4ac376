package renlevia.universal.tv.remote.control;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Philips remote when no TV answers on 127.0.0.1:1926: the reason is shown and no PIN is asked. */
@RunWith(RobolectricTestRunner.class)
public class PhilipsUnreachableTest {
    @Test
    public void anUnreachableTvShowsWhyAndNoPinIsAsked() throws Exception {
        PhilipsRemoteTest.pauseFrames();
        Activity remote = PhilipsRemoteTest.openRemote();
        PhilipsRemoteTest.waitFor("the error",
                () -> PhilipsRemoteTest.shows(remote, "Could not reach the TV. Check that it is on and on the same network."), remote);
        assertTrue(!PhilipsRemoteTest.shows(remote, "Enter the PIN shown on your TV"));
    }
}
