package renlevia.universal.tv.remote.control.wifi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import renlevia.universal.tv.remote.control.Screens;

/** The Samsung d/i/v/a remote when the fake TV refuses the phone (see SamsungRemoteScreenTest). */
@RunWith(RobolectricTestRunner.class)
public class SamsungRemoteRefusedTest {
    private final SamsungRemoteScreenTest screen = new SamsungRemoteScreenTest();

    @Before
    public void setUp() throws Exception {
        screen.setUp();
    }

    @After
    public void tearDown() throws Exception {
        screen.tearDown();
    }

    @Test
    public void aRefusedPhoneIsToldAndItsKeysGoNowhere() throws Exception {
        screen.tv.allow = false;
        Activity remote = SamsungRemoteScreenTest.open();
        SamsungRemoteScreenTest.waitFor("the refusal", remote, () -> Screens.texts(remote).contains("Access denied — allow on TV"));
        Screens.click(remote, "Mute");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(screen.tv.keys().isEmpty());
    }
}
