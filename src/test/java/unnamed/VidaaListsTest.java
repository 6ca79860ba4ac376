package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import d.i.v.a.activities.AppsListActivity;
import d.i.v.a.activities.SourceListActivity;
import d.i.v.a.controller.Device;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renlevia.universal.tv.remote.control.R;

/**
 * The VIDAA apps and source lists against a fake TV (an MQTT broker on 127.0.0.1:36669): the phone
 * paired before, the list shows what the TV answers and a tap launches the app or switches the input.
 */
@RunWith(RobolectricTestRunner.class)
public class VidaaListsTest {
    static final String MOBILE = "/remoteapp/mobile/phone1/";
    static final String UI = "/remoteapp/tv/ui_service/phone1/";
    static final Device TV = new Device("Living Room", "127.0.0.1", "", 36669, "Hisense", "", "Living Room", "VIDAA");
    private FakeVidaaTv tv;

    /** The pairing that the TV's token issuance left in the phone's storage. */
    static void pairedBefore() throws Exception {
        String creds = new JSONObject().put("clientId", "phone1").put("username", "his").put("password", "")
                .put("accessToken", "token1").put("accessTokenTime", String.valueOf(System.currentTimeMillis() / 1000))
                .put("accessTokenDuration", 30).put("tier", 0).put("brand", "his").toString();
        RuntimeEnvironment.getApplication().getSharedPreferences("vidaacreds_prefs", 0).edit()
                .putString("vidaacreds_127.0.0.1", creds).commit();
    }

    @Before
    public void setUp() throws Exception {
        pairedBefore();
        JSONArray apps = new JSONArray().put(new JSONObject().put("name", "Netflix").put("appId", "netflix").put("url", "nf://"))
                .put(new JSONObject().put("name", "YouTube").put("appId", "youtube").put("storeType", "vidaa").put("url", "yt://"));
        tv = new FakeVidaaTv((topic, payload) -> topic.equals(UI + "actions/applist")
                ? new String[]{MOBILE + "ui_service/data/applist", apps.toString()} : null);
        // the remote screen's client, connected to the TV; the lists use it
        Activity remote = Robolectric.buildActivity(Activity.class).setup().get();
        VidaaRemoteClient.obtainForDevice(remote, TV).connect();
        waitFor("subscribed", () -> tv.subscribed.containsKey(MOBILE + "ui_service/data/sourcelist"));
    }

    @After
    public void tearDown() throws Exception {
        VidaaRemoteClient.instance.release();
        VidaaRemoteClient.instance = null;
        tv.close();
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private String lastPublished() {
        if (tv.published.isEmpty()) return "";
        String[] last = tv.published.get(tv.published.size() - 1);
        return last[0] + " " + last[1];
    }

    private static void tapRow(Activity list, int row, String title) throws InterruptedException {
        RecyclerView rows = list.findViewById(R.id.appsRecyclerView);
        waitFor("the TV's list", () -> rows.getChildCount() == 2);
        TextView shown = rows.getChildAt(row).findViewById(R.id.itemTitle);
        assertEquals(title, shown.getText().toString());
        rows.getChildAt(row).performClick();
    }

    @Test
    public void appsListShowsTheTvsAppsAndATapLaunchesOne() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppsListActivity.class).putExtra("selected_device", TV);
        AppsListActivity list = Robolectric.buildActivity(AppsListActivity.class, intent).setup().get();
        tapRow(list, 1, "YouTube");
        waitFor("the launch at the TV", () -> lastPublished().contains("launchapp"));
        JSONObject launch = new JSONObject(tv.published.get(tv.published.size() - 1)[1]);
        assertEquals(UI + "actions/launchapp youtube vidaa yt://", tv.published.get(tv.published.size() - 1)[0] + " "
                + launch.getString("appId") + " " + launch.getString("storeType") + " " + launch.getString("url"));
    }

    @Test
    public void typingSendsTheNewCharactersAndErasesWhatChanged() throws Exception {
        VidaaRemoteClient client = VidaaRemoteClient.instance;
        client.typeText("ab c");
        client.typeText("ab d");
        waitFor("the text at the TV", () -> tv.published.size() == 6);
        StringBuilder keys = new StringBuilder();
        for (String[] p : tv.published) {
            assertEquals("/remoteapp/tv/remote_service/phone1/actions/input", p[0]);
            keys.append(' ').append(p[1]);
        }
        assertEquals(" Lit_a Lit_b Lit_SPACE Lit_c Lit_BACKSPACE Lit_d", keys.toString());
    }

    @Test
    public void sourceListShowsTheTvsInputsAndATapSwitchesToOne() throws Exception {
        tv.publish(MOBILE + "ui_service/data/sourcelist", new JSONArray()
                .put(new JSONObject().put("sourceid", "TV").put("sourcename", "TV").put("displayname", "Antenna"))
                .put(new JSONObject().put("sourceid", "HDMI1").put("sourcename", "HDMI 1")).toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SourceListActivity.class).putExtra("selected_device", TV);
        SourceListActivity list = Robolectric.buildActivity(SourceListActivity.class, intent).setup().get();
        tapRow(list, 1, "HDMI 1");
        waitFor("the input at the TV", () -> lastPublished().contains("changesource"));
        assertEquals(UI + "actions/changesource {\"sourceid\":\"HDMI1\"}", lastPublished());
    }
}
