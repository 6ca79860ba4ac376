package renlevia.universal.tv.remote.control.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import app.remote.VizioRemoteActivity;

import d.i.v.a.controller.Device;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.Screens;

import unnamed.AppState;
import unnamed.PairingFragment;

/**
 * The Vizio remote against a fake SmartCast TV on 127.0.0.1:7345: pairs with the PIN the TV shows,
 * then sends keys with the auth token it got.
 */
@RunWith(RobolectricTestRunner.class)
public class VizioRemoteTest {
    private FakeVizioTv tv;

    @Before
    public void setUp() throws Exception {
        tv = new FakeVizioTv("5081");
        VizioRemoteActivity.authToken = null;
        VizioRemoteActivity.pairingRequestToken = null;
    }

    @After
    public void tearDown() {
        tv.stop();
        PairingFragment.DEFAULT_IP = "";
        AppState.fragmentUrl = null;
    }

    /** Opens the remote as the smart TV list does, without a device, and gives the TV's address when asked. */
    private static VizioRemoteActivity openFromTheList() {
        Activity first = Screens.start(new Intent(RuntimeEnvironment.getApplication(), VizioRemoteActivity.class));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(ask.getWindow().getDecorView()).setText("127.0.0.1");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(first.isFinishing());
        return (VizioRemoteActivity) Screens.startNext(first);
    }

    static EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = findEdit(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static VizioRemoteActivity open() {
        Device device = new Device();
        device.setIp("127.0.0.1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VizioRemoteActivity.class)
                .putExtra("selected_device_vz", device);
        return (VizioRemoteActivity) Screens.start(intent);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            Screens.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the PIN dialog, types the PIN and presses OK. */
    private static void enterPin(VizioRemoteActivity remote, String pin) throws InterruptedException {
        await(() -> remote.dialog != null && remote.dialog.isShowing());
        ((EditText) remote.dialog.findViewById(R.id.pairing_pin)).setText(pin);
        remote.dialog.findViewById(R.id.pairing_ok).performClick();
    }

    @Test
    public void pairsWithThePinThenSendsKeys() throws Exception {
        VizioRemoteActivity remote = openFromTheList();
        enterPin(remote, "5081");
        await(() -> "Zq7auth".equals(VizioRemoteActivity.authToken));
        assertEquals("Zq7auth", PreferenceManager.getDefaultSharedPreferences(remote).getString("AUTH_TOKEN", null));
        assertTrue(tv.requests.get(0).startsWith("PUT /pairing/start "));
        JSONObject pair = new JSONObject(tv.requests.get(1).substring("PUT /pairing/pair ".length()));
        assertEquals("5081", pair.getString("RESPONSE_VALUE"));

        Screens.click(remote, "Power");
        Screens.click(remote, "Mute");
        await(() -> tv.keyAuth.size() == 2);
        assertEquals("[Zq7auth, Zq7auth]", tv.keyAuth.toString());
        JSONObject power = new JSONObject(tv.requests.get(2).substring("PUT /key_command/ ".length()));
        JSONObject key = power.getJSONArray("KEYLIST").getJSONObject(0);
        assertEquals("11 2 KEYPRESS", key.getString("CODESET") + " " + key.getInt("CODE") + " " + key.getString("ACTION"));
        assertTrue(tv.requests.get(3).contains("\"CODESET\": \"5\", \"CODE\":4"));
    }

    @Test
    public void aWrongPinGetsNoTokenAndAsksAgain() throws Exception {
        VizioRemoteActivity remote = open();
        enterPin(remote, "1111");
        await(() -> tv.requests.size() == 2 && remote.dialog.isShowing());
        assertNull(VizioRemoteActivity.authToken);
        enterPin(remote, "5081");
        await(() -> "Zq7auth".equals(VizioRemoteActivity.authToken));
    }

    @Test
    public void aRefusedTokenAsksForThePinAgain() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("AUTH_TOKEN", "old").commit();
        VizioRemoteActivity remote = open();
        Screens.click(remote, "Power");
        await(() -> remote.dialog != null && remote.dialog.isShowing());
        assertEquals("[old]", tv.keyAuth.toString());
    }

    @Test
    public void anUnreachableTvAsksForNoPinAndSendsNothing() throws Exception {
        tv.stop();
        VizioRemoteActivity remote = open();
        Screens.click(remote, "Power");
        remote.executor.submit(() -> { }).get(20, TimeUnit.SECONDS);
        Screens.idle();
        assertNull(remote.dialog);
        assertNull(VizioRemoteActivity.authToken);
    }
}
