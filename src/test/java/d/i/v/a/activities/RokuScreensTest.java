package d.i.v.a.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import d.i.v.a.controller.Device;

import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.Screens;

/**
 * The d/i/v/a Roku screens against a fake Roku on 127.0.0.1:8060 (ECP): the remote's keys, its
 * channels (AppsListAcctivityR) listed from query/apps and launched, and the TV that blocks apps.
 */
@RunWith(RobolectricTestRunner.class)
public class RokuScreensTest {

    private static final String APPS = "<apps><app id=\"12\" type=\"appl\" version=\"5.2.1\">Netflix</app>"
            + "<app id=\"2213\" type=\"appl\" version=\"4.1.2\">Roku Media Player</app></apps>";

    /** "METHOD path" of each request the fake TV received. */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private HttpServer tv;
    /** How the fake answers query/apps: 200 the apps list, 403 blocked, 0 it drops the request unanswered. */
    private volatile int appsStatus = 200;

    /** A fake Roku on 127.0.0.1 at the ECP port 8060, answering query/apps and taking POSTs. */
    private void startTv() throws Exception {
        for (int i = 0; tv == null; i++) {
            try {
                tv = HttpServer.create(new InetSocketAddress("127.0.0.1", 8060), 0);
            } catch (BindException busy) {
                if (i == 100) throw busy;
                Thread.sleep(200);
            }
        }
        tv.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath());
            boolean apps = exchange.getRequestURI().getPath().equals("/query/apps");
            if (apps && appsStatus == 0) {
                exchange.close();
                return;
            }
            byte[] body = apps && appsStatus == 200 ? APPS.getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.sendResponseHeaders(apps ? appsStatus : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        tv.start();
    }

    @After
    public void stopTv() {
        if (tv != null) tv.stop(0);
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("selected_device_vr", new Device("Roku", "127.0.0.1", "", 8060, "Roku", "", "Living room", "Roku"));
    }

    private String next() throws InterruptedException {
        return received.poll(10, TimeUnit.SECONDS);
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
        startTv();
        Activity remote = Screens.start(intent(RemoteActivityRoku.class));
        waitFor(remote, "Living room");
        assertTrue(Screens.click(remote, "OK"));
        assertEquals("POST /keypress/Select", next());
        assertTrue(Screens.click(remote, "Vol +"));
        assertEquals("POST /keypress/VolumeUp", next());

        assertTrue(Screens.click(remote, "Apps"));
        Activity channels = Screens.startNext(remote);
        assertEquals(AppsListAcctivityR.class, channels.getClass());
        assertEquals("GET /query/apps", next());
        waitFor(channels, "Roku Media Player");
        assertTrue(Screens.texts(channels).toString(), Screens.texts(channels).containsAll(java.util.Arrays.asList("Living room", "2 channels", "Netflix")));
        assertTrue(Screens.click(channels, "Roku Media Player"));
        assertEquals("POST /launch/2213", next());
    }

    @Test
    public void aRokuThatBlocksAppsShowsHowToAllowThemAndRetries() throws Exception {
        appsStatus = 403;
        startTv();
        Activity channels = Screens.start(intent(AppsListAcctivityR.class));
        assertEquals("GET /query/apps", next());
        String blocked = RuntimeEnvironment.getApplication().getString(R.string.roku_ecp_blocked);
        waitFor(channels, blocked);
        // the dialog tells how to let apps control the TV
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.click(channels, "Retry"));
        assertEquals("GET /query/apps", next());
    }

    @Test
    public void aRokuThatDoesNotAnswerShowsWhyAndRetryAsksAgain() throws Exception {
        appsStatus = 0;
        startTv();
        Activity channels = Screens.start(intent(AppsListAcctivityR.class));
        assertEquals("GET /query/apps", next());
        waitFor(channels, "Couldn't load channels");
        appsStatus = 200;
        assertTrue(Screens.click(channels, "Retry"));
        assertEquals("GET /query/apps", next());
        waitFor(channels, "Netflix");
    }

    @Test
    public void theChannelsWithoutADeviceClose() {
        Activity channels = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AppsListAcctivityR.class));
        assertTrue(channels.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.device_unavailable), ShadowToast.getTextOfLatestToast());
    }
}
