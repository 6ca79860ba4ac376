package renlevia.universal.tv.remote.control.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import d.i.v.a.activities.RemoteActivity_RV;
import d.i.v.a.controller.Device;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import renlevia.universal.tv.remote.control.Screens;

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
        click(remote, "OK");
        waitFor(remote, "the PIN dialog again", () -> tv.requests.size() == 3 && node(remote, "Enter the PIN or text") != null);
        assertTrue(tv.requests.get(2).startsWith("PUT /pairing/start "));

        typeText(remote, "5081");
        click(remote, "OK");
        waitFor(remote, "connected", () -> node(remote, "Connected") != null);
        assertEquals("5081", new JSONObject(tv.requests.get(3).substring("PUT /pairing/pair ".length())).getString("RESPONSE_VALUE"));

        click(remote, "OK");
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
        assertTrue(what + " " + texts(activity), condition.getAsBoolean());
    }

    /** The semantics nodes of the activity's Compose root and of the open dialog's. */
    private static List<SemanticsNode> nodes(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(0, dialog.getWindow().getDecorView());
        List<SemanticsNode> out = new ArrayList<>();
        for (View root : roots) {
            RootForTest compose = find(root);
            if (compose != null) {
                compose.measureAndLayoutForTest();
                out.addAll(SemanticsOwnerKt.getAllSemanticsNodes(compose.getSemanticsOwner(), false, false));
            }
        }
        return out;
    }

    private static RootForTest find(View v) {
        if (v instanceof RootForTest) return (RootForTest) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RootForTest r = find(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(activity)) {
            List<AnnotatedString> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (t != null) for (AnnotatedString a : t) out.add(a.getText());
        }
        return out;
    }

    static SemanticsNode node(Activity activity, String text) {
        for (SemanticsNode n : nodes(activity)) {
            List<AnnotatedString> t = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (t != null) for (AnnotatedString a : t) if (a.getText().equals(text)) return n;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static void click(Activity activity, String text) {
        SemanticsNode n = node(activity, text);
        while (n != null && !n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) n = n.getParent();
        assertTrue("nothing to click for " + text + " " + texts(activity), n != null);
        ((AccessibilityAction<Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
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
        throw new AssertionError("no text field " + texts(activity));
    }
}
