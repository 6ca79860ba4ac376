package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import d.i.v.a.activities.RemoteActivity_RF;
import d.i.v.a.controller.Device;

import java.util.List;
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

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.Screens;
import renlevia.universal.tv.remote.control.wifi.FireTvRemoteTest;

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

    private Activity openRemote() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("FireTVPrefs", 0).edit().putString("FireClientkey", "client-key-1").commit();
        FireTvRemoteTest.startTv(tv);
        Device device = new Device("Fire TV", "127.0.0.1", "", 8080, "Amazon", "AFTMM", "Den Fire TV", "Fire OS");
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), RemoteActivity_RF.class).putExtra("selected_device_vf", device));
    }

    @Test
    public void theScreenShowsItsKeysAndAKeyReachesTheTv() throws Exception {
        tv.enqueue(new MockResponse());
        Activity remote = openRemote();

        List<String> words = ComposeNodes.words(ComposeNodes.nodes(true, remote));
        for (String word : new String[] {"Den Fire TV", "Fire TV", "CH", "Vol", "Mute", "Keyboard", "Apps", "PRO", "Play", "Ring", "Pad"}) {
            assertTrue(word + " in " + words, words.contains(word));
        }

        ComposeNodes.click(ComposeNodes.nodes(true, remote), "Mute");
        RecordedRequest mute = tv.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(mute);
        assertEquals("POST", mute.getMethod());
        assertEquals("/?action=mute", mute.getPath());
        assertEquals("client-key-1", mute.getHeader("X-Client-Token"));
    }

    @Test
    public void theAppsKeyListsTheTvsAppsAndATapOpensOne() throws Exception {
        tv.enqueue(new MockResponse().setBody("[{\"id\":\"com.netflix.ninja\",\"name\":\"Netflix\",\"icon\":\"\"},"
                + "{\"id\":\"com.amazon.avod\",\"name\":\"Prime Video\",\"icon\":\"\"}]"));
        tv.enqueue(new MockResponse());
        Activity remote = openRemote();
        ComposeNodes.click(ComposeNodes.nodes(true, remote), "Apps");
        Activity list = Screens.startNext(remote);
        RecordedRequest apps = tv.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("GET /apps client-key-1", apps.getMethod() + " " + apps.getPath() + " " + apps.getHeader("X-Client-Token"));

        RecyclerView rows = list.findViewById(R.id.appsRecyclerView);
        VidaaListsTest.waitFor("the TV's apps", () -> rows.getChildCount() == 2);
        assertTrue(Screens.texts(list).containsAll(List.of("Netflix", "Prime Video")));
        rows.getChildAt(1).performClick();
        RecordedRequest open = tv.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull(open);
        assertEquals("POST /app/com.amazon.avod client-key-1", open.getMethod() + " " + open.getPath() + " " + open.getHeader("X-Client-Token"));
    }

    @Test
    public void withoutADeviceTheScreenCloses() {
        Activity remote = Robolectric.buildActivity(RemoteActivity_RF.class).setup().get();
        assertTrue(remote.isFinishing());
    }
}
