package renlevia.universal.tv.remote.control.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import d.i.v.a.activities.RemoteActivity_RV;
import d.i.v.a.controller.Device;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import renlevia.universal.tv.remote.control.Screens;
import unnamed.ComposeNodes;

/**
 * The d/i/v/a Vizio remote (RemoteActivity_RV, its Compose screen RemoteUiKt) opened as the device
 * scan opens it, against the fake SmartCast TV: the TV's PIN pairs in the screen's text dialog and
 * a key reaches the TV as a key command with the paired token; a wrong PIN asks the TV for a new one.
 * One screen test a class: each class gets its own sandbox.
 */
@RunWith(RobolectricTestRunner.class)
public class VizioScreenTest {
    private FakeVizioTv tv;

    @Before
    public void setUp() {
        // the status spinners animate for ever: frames run only as the test moves the clock on
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        RuntimeEnvironment.getApplication().getSharedPreferences("vizio_remote", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @After
    public void tearDown() {
        if (tv != null) tv.stop();
    }

    static Activity open() {
        Device device = new Device("Living Room TV", "127.0.0.1", "", 0, "Vizio", "V655", "Living Room TV", "VIZIO");
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), RemoteActivity_RV.class).putExtra("selected_device_vz", device));
    }

    @Test
    public void pairsWithTheTvsPinThenAKeyReachesTheTv() throws Exception {
        tv = new FakeVizioTv("5081");
        Activity remote = open();
        waitFor(remote, "the PIN dialog", () -> node(remote, "Enter the PIN or text") != null);
        assertTrue(tv.requests.get(0).startsWith("PUT /pairing/start "));

        // a wrong PIN is refused: the TV is asked for a new PIN and the dialog opens again
        typeText(remote, "1111");
        ComposeNodes.click(nodes(remote), "OK");
        waitFor(remote, "the PIN dialog again", () -> tv.requests.size() == 3 && node(remote, "Enter the PIN or text") != null);
        assertTrue(tv.requests.get(2).startsWith("PUT /pairing/start "));

        typeText(remote, "5081");
        ComposeNodes.click(nodes(remote), "OK");
        waitFor(remote, "connected", () -> node(remote, "Connected") != null);
        assertEquals("5081", new JSONObject(tv.requests.get(3).substring("PUT /pairing/pair ".length())).getString("RESPONSE_VALUE"));

        ComposeNodes.click(nodes(remote), "OK");
        waitFor(remote, "the key at the TV", () -> tv.keyAuth.size() == 1);
        assertEquals("Zq7auth", tv.keyAuth.get(0));
        JSONObject key = new JSONObject(tv.requests.get(4).substring("PUT /key_command/ ".length())).getJSONArray("KEYLIST").getJSONObject(0);
        assertEquals("3 2 KEYPRESS", key.getInt("CODESET") + " " + key.getInt("CODE") + " " + key.getString("ACTION"));
    }

    static void waitFor(Activity activity, String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        assertTrue(what + " " + ComposeNodes.words(nodes(activity)), condition.getAsBoolean());
    }

    private static List<SemanticsNode> nodes(Activity activity) {
        return ComposeNodes.nodes(false, activity);
    }

    static SemanticsNode node(Activity activity, String text) {
        return ComposeNodes.node(nodes(activity), text);
    }

    @SuppressWarnings("unchecked")
    private static void typeText(Activity activity, String text) {
        for (SemanticsNode n : nodes(activity)) {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                        .getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                return;
            }
        }
        throw new AssertionError("no text field " + ComposeNodes.words(nodes(activity)));
    }
}
