package renlevia.universal.tv.remote.control.wifi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import app.remote.RokuRemoteActivity;

import com.connectsdk.discovery.DiscoveryManager;

import h.p.o.l.o.repleh.sretho.fs.testActivity_Lg;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.Screens;

/** The Connect SDK device list: a Roku TV on 127.0.0.1 answers the SSDP search and a tap opens its remote. */
@RunWith(RobolectricTestRunner.class)
public class ConnectSdkDeviceListTest {

    private final MockWebServer description = new MockWebServer();
    private DatagramSocket ssdp;

    @After
    public void stop() throws Exception {
        if (ssdp != null) ssdp.close();
        description.shutdown();
        DiscoveryManager.ssdpHost = "239.255.255.250";
        DiscoveryManager.ssdpPort = 1900;
    }

    /** Lists the TV that answers with this description, taps it and returns the screen it opens. */
    private Intent tapFoundTv(String device) throws Exception {
        description.enqueue(new MockResponse().setBody("<root><device>" + device + "</device></root>"));
        description.start(InetAddress.getByName("127.0.0.1"), 0);
        ssdp = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread tv = new Thread(() -> {
            try {
                DatagramPacket search = new DatagramPacket(new byte[2048], 2048);
                ssdp.receive(search);
                byte[] answer = ("HTTP/1.1 200 OK\r\nST: roku:ecp\r\nLOCATION: " + description.url("/desc.xml")
                        + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII);
                ssdp.send(new DatagramPacket(answer, answer.length, search.getSocketAddress()));
            } catch (Exception ignored) {
                // the socket closes when the test ends
            }
        });
        tv.start();
        DiscoveryManager.ssdpHost = "127.0.0.1";
        DiscoveryManager.ssdpPort = ssdp.getLocalPort();

        ActivityController<testActivity_Lg> controller = Robolectric.buildActivity(testActivity_Lg.class).setup();
        testActivity_Lg list = controller.get();
        ListView rows = list.findViewById(R.id.device_list_view);
        for (int i = 0; i < 100 && rows.getAdapter().getCount() == 0; i++) {
            Thread.sleep(50);
            Screens.idle();
        }
        assertEquals(1, rows.getAdapter().getCount());
        shadowOf(rows).populateItems();
        shadowOf(rows).performItemClick(0);
        Intent opened = shadowOf(list).getNextStartedActivity();
        controller.destroy();
        return opened;
    }

    @Test
    public void aFoundTvOpensItsRemoteWithItsAddress() throws Exception {
        Intent opened = tapFoundTv("<friendlyName>Den Roku</friendlyName><manufacturer>Roku</manufacturer><modelName>3930X</modelName>");
        assertEquals(RokuRemoteActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("127.0.0.1", opened.getStringExtra("ipAddress"));
        assertEquals("Den Roku", opened.getStringExtra("friendlyName"));
    }

    @Test
    public void aTvThatNamesNoMakerOpensTheRemoteOfItsService() throws Exception {
        Intent opened = tapFoundTv("<friendlyName>Den Roku</friendlyName><modelName>3930X</modelName>");
        assertEquals(RokuRemoteActivity.class.getName(), opened.getComponent().getClassName());
    }
}
