package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.EditText;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The VIDAA client's pairing with a fake TV (an MQTT broker on 127.0.0.1:36669) that asks for the
 * code it shows, and its connection to a TV that is not there.
 */
@RunWith(RobolectricTestRunner.class)
public class VidaaPairingTest {
    private static final String CODE = "4321";
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("vidaacreds_prefs", 0);
    private FakeVidaaTv tv;
    private VidaaRemoteClient client;

    @After
    public void tearDown() throws Exception {
        client.release();
        VidaaRemoteClient.instance = null;
        if (tv != null) tv.close();
    }

    /** The TV's side of pairing: it asks for its code, checks it, then issues a token. */
    private static String[] answer(String topic, String payload) {
        String[] parts = topic.split("/");
        String mobile = "/remoteapp/mobile/" + parts[4] + "/";
        try {
            if (topic.endsWith("/actions/vidaa_app_connect")) return new String[]{mobile + "ui_service/data/authentication", "{}"};
            if (topic.endsWith("/actions/authenticationcode")) {
                int result = CODE.equals(new JSONObject(payload).getString("authNum")) ? 1 : 0;
                return new String[]{mobile + "ui_service/data/authenticationcode", "{\"result\":" + result + "}"};
            }
            if (topic.endsWith("/data/gettoken")) return new String[]{mobile + "platform_service/data/tokenissuance", new JSONObject()
                    .put("accesstoken", "token9").put("accesstoken_time", String.valueOf(System.currentTimeMillis() / 1000))
                    .put("accesstoken_duration_day", 30).put("refreshtoken", "refresh9").toString()};
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return null;
    }

    private static void enterCode(AlertDialog dialog, String code) {
        ((EditText) shadowOf(dialog).getView()).setText(code);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void pairsWithTheCodeTheTvShowsAfterAWrongOne() throws Exception {
        tv = new FakeVidaaTv(VidaaPairingTest::answer);
        Activity remote = Robolectric.buildActivity(Activity.class).setup().get();
        client = VidaaRemoteClient.obtainForDevice(remote, VidaaListsTest.TV);
        client.connect();
        VidaaListsTest.waitFor("the code prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        enterCode(first, "1111");
        VidaaListsTest.waitFor("the prompt again", () -> ShadowAlertDialog.getLatestAlertDialog() != first);
        enterCode(ShadowAlertDialog.getLatestAlertDialog(), CODE);

        VidaaListsTest.waitFor("connected", () -> client.getConnectionState().getValue() == VidaaRemoteClient.ConnectionStates.CONNECTED);
        JSONObject stored = new JSONObject(prefs.getString("vidaacreds_127.0.0.1", "{}"));
        assertEquals("token9 refresh9", stored.getString("accessToken") + " " + stored.getString("refreshToken"));
        assertTrue(tv.subscribed.keySet().stream().anyMatch(t -> t.endsWith("/ui_service/data/applist")));
        List<String> codes = tv.published.stream().filter(p -> p[0].endsWith("/authenticationcode")).map(p -> p[1]).toList();
        assertEquals(List.of("{\"authNum\":\"1111\"}", "{\"authNum\":\"" + CODE + "\"}"), codes);
    }

    @Test
    public void aTvThatRefusesTheStoredTokenIsPairedAnew() throws Exception {
        VidaaListsTest.pairedBefore();
        tv = new FakeVidaaTv(VidaaPairingTest::answer);
        tv.refusedPassword = "token1";
        Activity remote = Robolectric.buildActivity(Activity.class).setup().get();
        client = VidaaRemoteClient.obtainForDevice(remote, VidaaListsTest.TV);
        client.connect();
        VidaaListsTest.waitFor("the code prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("", prefs.getString("vidaacreds_127.0.0.1", ""));
        assertTrue(tv.published.stream().anyMatch(p -> p[0].endsWith("/actions/vidaa_app_connect")));
    }

    @Test
    public void aTvThatIsNotThereLeavesThePairingStored() throws Exception {
        VidaaListsTest.pairedBefore();
        Activity remote = Robolectric.buildActivity(Activity.class).setup().get();
        client = VidaaRemoteClient.obtainForDevice(remote, VidaaListsTest.TV);
        client.connect();
        VidaaListsTest.waitFor("offline", () -> client.getConnectionState().getValue() == VidaaRemoteClient.ConnectionStates.OFFLINE);
        assertTrue(prefs.getString("vidaacreds_127.0.0.1", "").contains("token1"));
    }
}
