package renlevia.universal.tv.remote.control.wifi;

import renlevia.universal.tv.remote.control.FakeTls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import app.remote.FireTvRemoteActivity;

import d.i.v.a.controller.Device;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;


import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.Screens;

/** The Fire TV remote against a fake Fire TV: its REST port (8080, TLS) on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class FireTvRemoteTest {

    private final MockWebServer tv = new MockWebServer();

    @After
    public void stop() throws Exception {
        tv.shutdown();
    }

    /** Starts tv as a fake Fire TV's REST port, TLS on 127.0.0.1:8080 (FireTvScreenTest's too). */
    public static void startTv(MockWebServer tv) throws Exception {
        tv.useHttps(FakeTls.context().getSocketFactory(), false);
        tv.start(InetAddress.getByName("127.0.0.1"), 8080);
    }

    private static Activity openRemote() {
        Device device = new Device();
        device.setIp("127.0.0.1");
        device.setFriendlyName("Living room Fire TV");
        device.setOS("Fire OS");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FireTvRemoteActivity.class)
                .putExtra("selected_device_vf", device);
        Activity remote = Robolectric.buildActivity(FireTvRemoteActivity.class, intent).setup().get();
        Screens.idle();
        return remote;
    }

    @Test
    public void keysAndTextReachTheTvWithItsKey() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("FireTVPrefs", 0).edit()
                .putString("FireClientkey", "client-key-1").commit();
        startTv(tv);
        for (int i = 0; i < 3; i++) tv.enqueue(new MockResponse());
        Activity remote = openRemote();
        assertTrue(Screens.texts(remote).contains("Living room Fire TV"));

        remote.findViewById(R.id.btnUp).performClick();
        RecordedRequest up = tv.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(up);
        assertEquals("POST", up.getMethod());
        assertEquals("/?action=dpad_up", up.getPath());
        assertEquals("client-key-1", up.getHeader("X-Client-Token"));

        remote.findViewById(R.id.btnVolDown).performClick();
        assertEquals("/?action=volume_down", tv.takeRequest(10, TimeUnit.SECONDS).getPath());

        // the keyboard dialog sends the whole text as it is typed
        remote.findViewById(R.id.btnKeyboard).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etKeyboardText)).setText("news");
        RecordedRequest text = tv.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/keyboard", text.getPath());
        assertEquals("{ \"text\":\"news\" }", text.getBody().readUtf8());
        dialog.findViewById(R.id.btnKeyboardDone).performClick();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void aKeyToAnUnreachableTvIsLogged() throws Exception {
        Activity remote = openRemote();
        remote.findViewById(R.id.btnHome).performClick();
        boolean logged = false;
        for (int i = 0; i < 100 && !logged; i++) {
            Thread.sleep(50);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RemoteFireController")) {
                logged |= item.msg.startsWith("Request failed: https://127.0.0.1:8080/?action=home");
            }
        }
        assertTrue(logged);
    }

    @Test
    public void withoutADeviceTheRemoteCloses() {
        Activity remote = Robolectric.buildActivity(FireTvRemoteActivity.class).setup().get();
        assertEquals("No device provided", ShadowToast.getTextOfLatestToast());
        assertTrue(remote.isFinishing());
    }
}
