package renlevia.universal.tv.remote.control.devscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import d.i.v.a.controller.Device;
import d.i.v.a.activities.FirstScreenActivity;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNsdManager;

import renlevia.universal.tv.remote.control.Screens;
import unnamed.SsdpTarget;

/**
 * The home's device list finds a fake Roku TV on 127.0.0.1 by SSDP and its UPnP description, and an Android TV by NSD, and a
 * tap opens its remote.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScanTest {
    private MockWebServer description;
    private DatagramSocket ssdp;
    private Thread responder;
    /** What the fake answers to each M-SEARCH: one SSDP answer a line, {location} standing for its description's URL. */
    private volatile String[] answers = {"SERVER: Roku/9.0 UPnP/1.0\r\nLOCATION: {location}"};

    @Before
    public void startFakeTv() throws Exception {
        description = new MockWebServer();
        description.start(InetAddress.getByName("127.0.0.1"), 0);
        String location = "http://127.0.0.1:" + description.getPort() + "/";
        ssdp = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        // answers each M-SEARCH as a Roku does, from 127.0.0.1
        responder = new Thread(() -> {
            byte[] buffer = new byte[2048];
            while (!ssdp.isClosed()) {
                try {
                    DatagramPacket search = new DatagramPacket(buffer, buffer.length);
                    ssdp.receive(search);
                    if (!new String(buffer, 0, search.getLength(), StandardCharsets.UTF_8).startsWith("M-SEARCH")) continue;
                    for (String headers : answers) {
                        byte[] answer = ("HTTP/1.1 200 OK\r\nST: upnp:rootdevice\r\n" + headers.replace("{location}", location)
                                + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                        ssdp.send(new DatagramPacket(answer, answer.length, search.getSocketAddress()));
                    }
                } catch (Exception e) {
                    return;
                }
            }
        });
        responder.start();
        SsdpTarget.host = "127.0.0.1";
        SsdpTarget.port = ssdp.getLocalPort();
    }

    @After
    public void stopFakeTv() throws Exception {
        ssdp.close();
        description.shutdown();
    }

    /** The home, whose Home page shows the device list. */
    private static FragmentActivity showDeviceList() {
        return Robolectric.buildActivity(FirstScreenActivity.class).setup().get();
    }

    private static void waitFor(FragmentActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 300 && !Screens.texts(activity).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void scanFindsTheTvAndATapOpensItsRemote() throws Exception {
        description.enqueue(new MockResponse().setBody("<root><device><friendlyName>Living Room Roku</friendlyName>"
                + "<manufacturer>Roku</manufacturer><modelName>Roku Express</modelName></device></root>"));
        FragmentActivity activity = showDeviceList();
        String name = "Living Room Roku - Roku";
        waitFor(activity, name);
        List<String> shown = Screens.texts(activity);
        assertTrue(shown.toString(), shown.contains(name));
        assertTrue(shown.contains("127.0.0.1"));
        assertEquals("/", description.takeRequest().getPath());

        assertTrue(Screens.click(activity, name));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("d.i.v.a.activities.RemoteActivityRoku", opened.getComponent().getClassName());
        Device device = opened.getParcelableExtra("selected_device_vr");
        assertEquals("127.0.0.1", device.getIp());
        assertEquals("roku", device.getOS().toLowerCase());
    }

    /** A TV whose description can't be read, and a device of no known platform, stay off the list. */
    @Test
    public void answersThatTellNoReachableTvAreNotListed() throws Exception {
        answers = new String[] {"SERVER: Roku/9.0 UPnP/1.0\r\nLOCATION: http://127.0.0.1:" + closedPort() + "/",
                "SERVER: Linux UPnP/1.0\r\nLOCATION: {location}"};
        description.enqueue(new MockResponse().setBody("<root><device><friendlyName>Printer</friendlyName>"
                + "<manufacturer>Acme</manufacturer><modelName>P1</modelName></device></root>"));
        FragmentActivity activity = showDeviceList();
        assertEquals("/", description.takeRequest(30, java.util.concurrent.TimeUnit.SECONDS).getPath());
        waitFor(activity, "Printer");
        assertTrue(Screens.texts(activity).contains("Searching for TVs on this Wi-Fi…"));
        assertTrue(Screens.texts(activity).stream().noneMatch(text -> text.startsWith("Printer")));
    }

    /** The NSD manager's side: the scanner's own listener for a service type, and a service as it is found and resolved. */
    private static NsdManager.DiscoveryListener nsdListener(FragmentActivity activity, String type) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowNsdManager nsd = Shadow.extract(activity.getSystemService(NsdManager.class));
        return nsd.getDiscoveryListeners(type).get(0);
    }

    private static NsdServiceInfo service(String name, String type, String host) throws Exception {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType(type);
        if (host != null) {
            info.setHost(InetAddress.getByName(host));
            info.setPort(6466);
        }
        return info;
    }

    private static NsdManager.ResolveListener resolving(FragmentActivity activity, NsdServiceInfo found) {
        ShadowNsdManager nsd = Shadow.extract(activity.getSystemService(NsdManager.class));
        List<NsdManager.ResolveListener> listeners = nsd.getResolveListeners(found);
        return listeners.isEmpty() ? null : listeners.get(listeners.size() - 1);
    }

    @Test
    public void nsdFindsAnAndroidTvAndATapOpensItsRemote() throws Exception {
        FragmentActivity activity = showDeviceList();
        String type = "_androidtvremote2._tcp.";
        NsdServiceInfo found = service("Android_TV_5C2F", type, null);
        nsdListener(activity, type).onServiceFound(found);
        NsdServiceInfo resolved = service("Android_TV_5C2F", type, "127.0.0.1");
        resolved.setAttribute("fn", "Bedroom\\ TV");
        resolving(activity, found).onServiceResolved(resolved);
        String name = "Bedroom TV - android";
        waitFor(activity, name);

        assertTrue(Screens.texts(activity).toString(), Screens.click(activity, name));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("d.i.v.a.activities.RemoteActivity_RA", opened.getComponent().getClassName());
        Device device = opened.getParcelableExtra("selected_device_va");
        assertEquals("127.0.0.1", device.getIp());
        assertEquals(6466, device.getPort());
    }

    /** A service is resolved once while its resolve is pending, again after a failure; one with no IPv4 stays off the list. */
    @Test
    public void nsdResolvesEachServiceOnceAndListsOnlyIpv4() throws Exception {
        FragmentActivity activity = showDeviceList();
        String type = "_viziocast._tcp.";
        NsdManager.DiscoveryListener listener = nsdListener(activity, type);
        NsdServiceInfo found = service("Kitchen", type, null);
        listener.onServiceFound(found);
        NsdManager.ResolveListener first = resolving(activity, found);
        listener.onServiceFound(found);
        assertEquals(first, resolving(activity, found));

        first.onResolveFailed(found, NsdManager.FAILURE_INTERNAL_ERROR);
        listener.onServiceFound(found);
        NsdManager.ResolveListener second = resolving(activity, found);
        assertNotNull(second);
        assertTrue(second != first);
        second.onServiceResolved(service("Kitchen", type, "::1"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.texts(activity).stream().noneMatch(text -> text.startsWith("Kitchen")));
    }

    private static int closedPort() throws Exception {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        }
    }
}
