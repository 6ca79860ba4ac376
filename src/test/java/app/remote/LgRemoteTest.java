package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.WebOSTVService;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.LocalMediaServer;
import unnamed.MediaListAdapter;

import w.a.l.AppsList;
import w.a.l.BrowseGallery;
import w.a.l.ChannelList;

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
        LocalMediaServer.bindHost = "127.0.0.1";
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

        // the lowest control, far below the window, scrolls into view
        View lowest = remote.muteCheckBox;
        lowest.requestRectangleOnScreen(new Rect(0, 0, lowest.getWidth(), lowest.getHeight()), true);
        assertTrue(lowest.getGlobalVisibleRect(new Rect()));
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
    public void channelListShowsTheTvChannelsAndSwitches() throws Exception {
        tv.stop();
        tv = new FakeWebOsTv(null);
        DiscoveryManager.ssdpPort = tv.ssdpPort();
        WebOSTVService.port = tv.ssap.getPort();
        LgRemoteActivity remote = pickTheTv();
        waitFor(() -> remote.allChannelsButton.isEnabled());

        ChannelList channels = Robolectric.buildActivity(ChannelList.class).setup().get();
        waitFor(() -> channels.channelAdapter.getCount() == 2 && "1_9".equals(channels.channelAdapter.currentId));
        channels.channelListView.performItemClick(null, 0, 0);
        waitFor(() -> tv.uris.contains("ssap://tv/openChannel"));
        JSONObject open = tv.requests.get(tv.uris.indexOf("ssap://tv/openChannel")).getJSONObject("payload");
        assertEquals("1_7", open.getString("channelId"));
    }

    @Test
    public void galleryShowsAPhotoOnTheTv() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "beach.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        tv.stop();
        tv = new FakeWebOsTv(null);
        DiscoveryManager.ssdpPort = tv.ssdpPort();
        WebOSTVService.port = tv.ssap.getPort();
        LgRemoteActivity remote = pickTheTv();
        waitFor(() -> remote.browseGalleryButton.isEnabled());

        BrowseGallery gallery = Robolectric.buildActivity(BrowseGallery.class).setup().get();
        GridView grid = BrowseGallery.gridView;
        assertEquals(1, grid.getAdapter().getCount());
        grid.getAdapter().getView(0, null, grid).performClick();
        waitFor(() -> tv.uris.contains("ssap://media.viewer/open"));
        JSONObject open = tv.requests.get(tv.uris.indexOf("ssap://media.viewer/open")).getJSONObject("payload");
        assertEquals("image/jpeg", open.getString("mimeType"));
        String path = new URL(open.getString("target")).getPath();
        assertEquals(photo.getAbsolutePath(), path);

        // The TV fetches the photo from the phone's server at that path.
        HttpURLConnection fetch = (HttpURLConnection) new URL("http://127.0.0.1:8088" + path).openConnection();
        assertEquals(200, fetch.getResponseCode());
        assertEquals(5, fetch.getInputStream().readAllBytes().length);
        MediaListAdapter.currentHttpSource.stop();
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
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
