package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import d.i.v.a.activities.RemoteActivity_RF;
import d.i.v.a.controller.Device;

import java.io.InputStream;
import java.net.InetAddress;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renlevia.universal.tv.remote.control.Screens;

/**
 * The Fire TV Compose remote (RemoteActivity_RF, RemoteLayoutKt) opened as the device scan opens it,
 * against a fake Fire TV on its REST port (8080, TLS) on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class FireTvScreenTest {
    private final MockWebServer tv = new MockWebServer();

    @After
    public void stop() throws Exception {
        tv.shutdown();
    }

    @Test
    public void theScreenShowsItsKeysAndAKeyReachesTheTv() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("FireTVPrefs", 0).edit().putString("FireClientkey", "client-key-1").commit();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = getClass().getResourceAsStream("/faketv/tv.p12")) {
            ks.load(in, "faketv".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "faketv".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        tv.useHttps(tls.getSocketFactory(), false);
        tv.start(InetAddress.getByName("127.0.0.1"), 8080);
        tv.enqueue(new MockResponse());

        Device device = new Device("Fire TV", "127.0.0.1", "", 8080, "Amazon", "AFTMM", "Den Fire TV", "Fire OS");
        Activity remote = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RemoteActivity_RF.class).putExtra("selected_device_vf", device));

        List<String> words = ComposeNodes.allWords(remote);
        for (String word : new String[] {"Den Fire TV", "Fire TV", "CH", "Vol", "Mute", "Keyboard", "Apps", "PRO", "Play", "Ring", "Pad"}) {
            assertTrue(word + " in " + words, words.contains(word));
        }

        ComposeNodes.click(remote, "Mute");
        RecordedRequest mute = tv.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(mute);
        assertEquals("POST", mute.getMethod());
        assertEquals("/?action=mute", mute.getPath());
        assertEquals("client-key-1", mute.getHeader("X-Client-Token"));
    }

    @Test
    public void withoutADeviceTheScreenCloses() {
        Activity remote = Robolectric.buildActivity(RemoteActivity_RF.class).setup().get();
        assertTrue(remote.isFinishing());
    }
}
