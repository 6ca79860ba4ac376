package renlevia.universal.tv.remote.control.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static renlevia.universal.tv.remote.control.wifi.VizioRemoteTest.await;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.RuntimeEnvironment;

import app.remote.SamsungRemoteActivity;

import d.i.v.a.controller.Device;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import renlevia.universal.tv.remote.control.Screens;

import unnamed.SamsungDeviceFragment;

import w.a.l.AppsListSamsung;

/**
 * The Samsung remote against a fake TV on 127.0.0.1:8002: pairs over the remote control channel,
 * sends keys with the token it saved, and lists and opens the TV's apps.
 */
@RunWith(RobolectricTestRunner.class)
public class SamsungRemoteTest {
    private FakeSamsungTv tv;

    @Before
    public void setUp() throws Exception {
        tv = new FakeSamsungTv();
        tv.start();
        assertTrue(tv.started.await(10, TimeUnit.SECONDS));
        SamsungRemoteActivity.authToken = null;
    }

    @After
    public void tearDown() throws Exception {
        tv.stop(1000);
        SamsungDeviceFragment.defaultIp = "";
    }

    /** Opens the remote as the smart TV list does, without a device, and gives the TV's address when asked. */
    private static SamsungRemoteActivity openFromTheList() {
        Activity first = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SamsungRemoteActivity.class));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        VizioRemoteTest.findEdit(ask.getWindow().getDecorView()).setText("127.0.0.1");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(first.isFinishing());
        return (SamsungRemoteActivity) Screens.startNext(first);
    }

    private static SamsungRemoteActivity open() {
        Device device = new Device();
        device.setIp("127.0.0.1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SamsungRemoteActivity.class)
                .putExtra("selected_device_vs", device);
        return (SamsungRemoteActivity) Screens.start(intent);
    }

    private static String savedToken() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("token", null);
    }

    @Test
    public void pairsThenSendsKeysWithTheSavedToken() throws Exception {
        SamsungRemoteActivity remote = openFromTheList();
        await(() -> remote.isChannelOpen);
        assertTrue(tv.tokens.contains(savedToken()));
        assertTrue(tv.paths.get(0).startsWith("/api/v2/channels/samsung.remote.control?name="));
        assertTrue(tv.paths.get(tv.paths.size() - 1).endsWith("&token=" + savedToken()));

        Screens.click(remote, "Vol +");
        Screens.click(remote, "OK");
        await(() -> tv.keys().size() == 2);
        assertEquals("[Click KEY_VOLUP, Click KEY_ENTER]", tv.keys().toString());
    }

    @Test
    public void listsTheTvsAppsAndOpensOne() throws Exception {
        SamsungRemoteActivity remote = open();
        await(() -> remote.isChannelOpen);
        Screens.click(remote, "Apps");
        AppsListSamsung apps = (AppsListSamsung) Screens.startNext(remote);
        ListView list = apps.findViewById(renlevia.universal.tv.remote.control.R.id.appListView);
        await(() -> list.getAdapter().getCount() == 2);
        assertTrue(Screens.texts(apps).contains("Netflix"));

        shadowOf(list).performItemClick(0);
        await(() -> tv.messages.size() == 2);
        JSONObject launch = tv.messages.get(1).getJSONObject("params");
        assertEquals("ed.apps.launch", launch.getString("event"));
        assertEquals("111299001912", launch.getJSONObject("data").getString("appId"));
        assertEquals("DEEP_LINK", launch.getJSONObject("data").getString("action_type"));

        // back from the opened app, the list is still there
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(apps);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(apps);
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void aDeniedPhoneGetsNoTokenAndIsTold() throws Exception {
        tv.allow = false;
        SamsungRemoteActivity remote = open();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(remote.getString(renlevia.universal.tv.remote.control.R.string.samsung_denied), ShadowToast.getTextOfLatestToast());
        assertNull(savedToken());
    }

    @Test
    public void aRefusedTokenIsDroppedAndThePhonePairsAgain() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("token", "stale").commit();
        SamsungRemoteActivity remote = open();
        await(() -> remote.isChannelOpen);
        assertTrue(tv.paths.get(0).endsWith("&token=stale"));
        assertEquals(tv.tokens.get(0), savedToken());
    }

    @Test
    public void anUnreachableTvLeavesThePhoneUnpairedAndTheKeyWaiting() throws Exception {
        tv.stop(1000);
        SamsungRemoteActivity remote = open();
        await(() -> remote.pairSocket != null && remote.pairSocket.isClosed() && !remote.isPairing);
        Screens.click(remote, "Vol +");
        assertFalse(remote.isChannelOpen);
        assertEquals("[KEY_VOLUP]", remote.commandQueue.toString());
        assertNull(savedToken());
    }
}
