package renlevia.universal.tv.remote.control.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import d.i.v.a.activities.RemoteActivity_RS;
import d.i.v.a.controller.Device;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import renlevia.universal.tv.remote.control.Screens;

/**
 * The Samsung d/i/v/a remote (RemoteActivity_RS, its Compose screen unnamed/Duration) opened as the
 * device scan opens it, against the fake TV on 127.0.0.1:8002. One screen a class: a second Compose
 * screen in one sandbox gets no frames.
 */
@RunWith(RobolectricTestRunner.class)
public class SamsungRemoteScreenTest {
    FakeSamsungTv tv;

    @Before
    public void setUp() throws Exception {
        // the spinners animate for ever: frames run only as the test moves the clock on
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        tv = new FakeSamsungTv();
        tv.start();
        assertTrue(tv.started.await(10, TimeUnit.SECONDS));
    }

    @After
    public void tearDown() throws Exception {
        tv.stop(1000);
    }

    static Activity open() {
        Device device = new Device("Living Room TV", "127.0.0.1", "", 8002, "Samsung", "QN55", "Living Room TV", "Tizen");
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), RemoteActivity_RS.class).putExtra("selected_device_vs", device));
    }

    static void waitFor(String what, Activity shown, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        assertTrue(what + ": " + Screens.texts(shown), condition.getAsBoolean());
    }

    @Test
    public void pairsOnTheTvThenAKeyReachesIt() throws Exception {
        Activity remote = open();
        waitFor("connected", remote, () -> Screens.texts(remote).contains("Connected"));
        // paired once, then the control channel opened with the token the TV handed out
        assertEquals(1, tv.tokens.size());
        assertTrue(tv.paths.toString(), tv.paths.get(tv.paths.size() - 1).endsWith("&token=" + tv.tokens.get(0)));

        assertTrue(Screens.click(remote, "Mute"));
        waitFor("the key at the TV", remote, () -> tv.keys().contains("Click KEY_MUTE"));
    }
}
