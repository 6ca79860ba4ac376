package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.WebOSTVService;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import w.a.l.AppsList;

/**
 * The LG remote against a fake webOS TV on 127.0.0.1: found by discovery, picked, paired with the
 * PIN the TV shows; keys and the app list go over its SSAP and pointer sockets.
 */
@RunWith(RobolectricTestRunner.class)
public class LgRemoteTest {
    private FakeWebOsTv tv;

    @Before
    public void setUp() throws Exception {
        tv = new FakeWebOsTv("4321");
        DiscoveryManager.ssdpHost = "127.0.0.1";
        DiscoveryManager.ssdpPort = tv.ssdpPort();
        WebOSTVService.port = tv.ssap.getPort();
        LgRemoteActivity.connectedDevice = null;
    }

    @After
    public void tearDown() throws Exception {
        if (LgRemoteActivity.connectedDevice != null) LgRemoteActivity.connectedDevice.disconnect();
        DiscoveryManager.getInstance().stop();
        tv.stop();
    }

    @Test
    public void pairsWithThePinAndSendsKeys() throws Exception {
        LgRemoteActivity remote = pickTheTv();
        waitFor(() -> remote.pairingCodeDialog.isShowing());
        firstEditText(remote.pairingCodeDialog.getWindow().getDecorView()).setText("4321");
        remote.pairingCodeDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> remote.volumeUpButton.isEnabled());
        assertEquals("4321", tv.pins.get(0));

        remote.volumeUpButton.performClick();
        remote.channelUpButton.performClick();
        waitFor(() -> tv.uris.contains("ssap://audio/volumeUp") && tv.uris.contains("ssap://tv/channelUp"));

        waitFor(() -> !tv.pointer.getConnections().isEmpty());
        remote.upButton.performClick();
        waitFor(() -> tv.pointerLines.contains("type:button\nname:UP\n\n"));
    }

    @Test
    public void appsListShowsWhatTheTvLists() throws Exception {
        tv.stop();
        tv = new FakeWebOsTv(null);
        DiscoveryManager.ssdpPort = tv.ssdpPort();
        WebOSTVService.port = tv.ssap.getPort();
        LgRemoteActivity remote = pickTheTv();
        waitFor(() -> remote.allAppsButton.isEnabled());

        AppsList apps = Robolectric.buildActivity(AppsList.class).setup().get();
        waitFor(() -> apps.adapter.getCount() == 2);
        assertEquals("Netflix", ((com.connectsdk.core.AppInfo) apps.adapter.getItem(0)).getName());
        apps.listView.performItemClick(null, 1, 1);
        waitFor(() -> tv.uris.contains("ssap://system.launcher/launch"));
    }

    @Test
    public void unreachableTvDropsTheDevice() throws Exception {
        try (ServerSocket closed = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            WebOSTVService.port = closed.getLocalPort();
        }
        pickTheTv();
        waitFor(() -> "Failed to Connected".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(LgRemoteActivity.connectedDevice);
    }

    private LgRemoteActivity pickTheTv() throws Exception {
        LgRemoteActivity remote = Robolectric.buildActivity(LgRemoteActivity.class).setup().get();
        assertTrue(remote.pickerDialog.isShowing());
        ListView devices = remote.pickerDialog.findViewById(android.R.id.list);
        waitFor(() -> devices.getAdapter().getCount() > 0);
        devices.performItemClick(null, 0, 0);
        return remote;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
