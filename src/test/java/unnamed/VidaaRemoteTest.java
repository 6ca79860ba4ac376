package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import d.i.v.a.activities.RemoteActivityHi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renlevia.universal.tv.remote.control.Screens;

/**
 * The VIDAA remote screen, opened as the device scan opens it (the device in selected_device_vd),
 * against a fake TV (an MQTT broker on 127.0.0.1:36669): it draws, connects with the stored pairing
 * and a key reaches the TV as a sendkey request.
 */
@RunWith(RobolectricTestRunner.class)
public class VidaaRemoteTest {
    private FakeVidaaTv tv;

    @After
    public void tearDown() throws Exception {
        if (VidaaRemoteClient.instance != null) VidaaRemoteClient.instance.release();
        VidaaRemoteClient.instance = null;
        tv.close();
    }

    @Test
    public void theRemoteDrawsAndAKeyReachesTheTv() throws Exception {
        VidaaListsTest.pairedBefore();
        tv = new FakeVidaaTv((topic, payload) -> null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteActivityHi.class).putExtra("selected_device_vd", VidaaListsTest.TV);
        Activity remote = Screens.start(intent);
        VidaaListsTest.waitFor("connected", () -> tv.subscribed.containsKey(VidaaListsTest.MOBILE + "ui_service/data/applist"));
        assertTrue(Screens.texts(remote).toString(), Screens.texts(remote).containsAll(java.util.List.of("Living Room", "Hisense TV", "CH", "VOL")));

        assertTrue(Screens.click(remote, "Mute"));
        VidaaListsTest.waitFor("the key at the TV", () -> !tv.published.isEmpty());
        assertEquals("/remoteapp/tv/remote_service/phone1/actions/sendkey KEY_MUTE", tv.published.get(0)[0] + " " + tv.published.get(0)[1]);
    }
}
