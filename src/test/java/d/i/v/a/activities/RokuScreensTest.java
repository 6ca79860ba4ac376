package d.i.v.a.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import d.i.v.a.controller.Device;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.Screens;
import renlevia.universal.tv.remote.control.wifi.FakeRokuTv;

/**
 * The d/i/v/a Roku screens against a fake Roku on 127.0.0.1:8060 (ECP): the remote's keys, its
 * channels (AppsListAcctivityR) listed from query/apps and launched, and the TV that blocks apps.
 */
@RunWith(RobolectricTestRunner.class)
public class RokuScreensTest {

    private FakeRokuTv tv;

    @After
    public void stopTv() {
        if (tv != null) tv.stop();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("selected_device_vr", new Device("Roku", "127.0.0.1", "", 8060, "Roku", "", "Living room", "Roku"));
    }

    /** Runs the main looper and its frames until the screen shows the text. */
    private static void waitFor(Activity screen, String text) throws InterruptedException {
        for (int i = 0; i < 200 && !Screens.texts(screen).contains(text); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(Screens.texts(screen).toString(), Screens.texts(screen).contains(text));
    }

    @Test
    public void remoteKeysReachTheTvAndItsChannelsListAndLaunch() throws Exception {
        tv = new FakeRokuTv();
        Activity remote = Screens.start(intent(RemoteActivityRoku.class));
        waitFor(remote, "Living room");
        assertTrue(Screens.click(remote, "OK"));
        assertEquals("POST /keypress/Select", tv.next());
        assertTrue(Screens.click(remote, "Vol +"));
        assertEquals("POST /keypress/VolumeUp", tv.next());

        assertTrue(Screens.click(remote, "Apps"));
        Activity channels = Screens.startNext(remote);
        assertEquals(AppsListAcctivityR.class, channels.getClass());
        assertEquals("GET /query/apps", tv.next());
        waitFor(channels, "Roku Media Player");
        assertTrue(Screens.texts(channels).toString(), Screens.texts(channels).containsAll(java.util.Arrays.asList("Living room", "2 channels", "Netflix")));
        assertTrue(Screens.click(channels, "Roku Media Player"));
        assertEquals("POST /launch/2213", tv.next());
    }

    @Test
    public void aRokuThatBlocksAppsShowsHowToAllowThemAndRetries() throws Exception {
        tv = new FakeRokuTv();
        tv.appsStatus = 403;
        Activity channels = Screens.start(intent(AppsListAcctivityR.class));
        assertEquals("GET /query/apps", tv.next());
        String blocked = RuntimeEnvironment.getApplication().getString(R.string.roku_ecp_blocked);
        waitFor(channels, blocked);
        // the dialog tells how to let apps control the TV
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.click(channels, "Retry"));
        assertEquals("GET /query/apps", tv.next());
    }

    @Test
    public void aRokuThatDoesNotAnswerShowsWhyAndRetryAsksAgain() throws Exception {
        tv = new FakeRokuTv();
        tv.appsStatus = 0;
        Activity channels = Screens.start(intent(AppsListAcctivityR.class));
        assertEquals("GET /query/apps", tv.next());
        waitFor(channels, "Couldn't load channels");
        tv.appsStatus = 200;
        assertTrue(Screens.click(channels, "Retry"));
        assertEquals("GET /query/apps", tv.next());
        waitFor(channels, "Netflix");
    }

    @Test
    public void theChannelsWithoutADeviceClose() {
        Activity channels = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AppsListAcctivityR.class));
        assertTrue(channels.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.device_unavailable), ShadowToast.getTextOfLatestToast());
    }
}
