package renlevia.universal.tv.remote.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import d.i.v.a.activities.RemoteActivity_RP;
import d.i.v.a.controller.Device;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import kotlin.jvm.functions.Function1;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.ComposeNodes;

/**
 * The Philips remote (RemoteActivity_RP) against a fake JointSpace TV on 127.0.0.1:1926 (HTTPS, the
 * protocol's port): the TV shows PIN 1234 on /pair/request, grants it on /pair/grant, and takes
 * keys on /input/key signed with HTTP Digest by the paired device's id and key.
 */
@RunWith(RobolectricTestRunner.class)
public class PhilipsRemoteTest {
    private static final String PIN = "1234";
    private static final String AUTH_KEY = "tvkey";

    private final MockWebServer tv = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private final List<String> keys = new CopyOnWriteArrayList<>();
    private volatile String deviceId;

    @Before
    public void setUp() throws Exception {
        pauseFrames();
        RuntimeEnvironment.getApplication().getSharedPreferences("philips_tv_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        tv.useHttps(FakeTls.context().getSocketFactory(), false);
        tv.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    return answer(request);
                } catch (Exception e) {
                    return new MockResponse().setResponseCode(500);
                }
            }
        });
    }

    /** The remote's spinners animate for ever: frames run only as the test moves the clock on. */
    static void pauseFrames() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    @After
    public void tearDown() throws Exception {
        tv.shutdown();
    }

    private MockResponse answer(RecordedRequest request) throws Exception {
        String path = request.getPath();
        paths.add(path);
        JSONObject body = request.getBodySize() > 0 ? new JSONObject(request.getBody().readUtf8()) : new JSONObject();
        if (path.equals("/6/pair/request")) {
            deviceId = body.getJSONObject("device").getString("id");
            return json("{\"error_id\":\"SUCCESS\",\"auth_key\":\"" + AUTH_KEY + "\",\"timestamp\":4711}");
        }
        if (!signed(request)) {
            return new MockResponse().setResponseCode(401)
                    .setHeader("WWW-Authenticate", "Digest realm=\"XTV\", qop=\"auth\", nonce=\"n1\", opaque=\"o1\"");
        }
        if (path.equals("/6/pair/grant")) {
            boolean right = PIN.equals(body.getJSONObject("auth").getString("pin"));
            return json(right ? "{\"error_id\":\"SUCCESS\"}" : "{\"error_id\":\"INVALID_PIN\",\"error_text\":\"Wrong PIN\"}");
        }
        if (path.equals("/6/input/key")) {
            keys.add(body.getString("key"));
        }
        return json("{}");
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /** HTTP Digest (qop=auth) by the device id that asked to pair and the key the TV gave it. */
    private boolean signed(RecordedRequest request) throws Exception {
        String auth = request.getHeader("Authorization");
        if (auth == null || deviceId == null) return false;
        Map<String, String> p = new HashMap<>();
        Matcher m = Pattern.compile("(\\w+)=\"?([^\",]*)\"?").matcher(auth.substring("Digest ".length()));
        while (m.find()) p.put(m.group(1), m.group(2));
        String ha1 = md5(deviceId + ":XTV:" + AUTH_KEY);
        String ha2 = md5(request.getMethod() + ":" + request.getPath());
        return deviceId.equals(p.get("username"))
                && md5(ha1 + ":n1:" + p.get("nc") + ":" + p.get("cnonce") + ":auth:" + ha2).equals(p.get("response"));
    }

    private static String md5(String s) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
    }

    /** Port 1926 is the protocol's: another test run on this machine may hold it for a while. */
    private void startTv() throws Exception {
        for (int i = 0; ; i++) {
            try {
                new ServerSocket(1926, 1, InetAddress.getByName("127.0.0.1")).close();
                break;
            } catch (java.io.IOException busy) {
                if (i > 300) throw busy;
                Thread.sleep(100);
            }
        }
        tv.start(InetAddress.getByName("127.0.0.1"), 1926);
    }

    static Activity openRemote() {
        Device device = new Device("Living Room TV", "127.0.0.1", "", 1926, "Philips", "55OLED", "Living Room TV", "Philips");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemoteActivity_RP.class).putExtra("selected_device_vp", device);
        return Screens.start(intent);
    }

    /** Runs the main looper (a frame at a time) while the controller's threads work, until the condition holds. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        waitFor(what, condition, null);
    }

    static void waitFor(String what, BooleanSupplier condition, Activity shown) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
        assertTrue(what + " " + (shown == null ? "" : ComposeNodes.words(nodes(shown))), condition.getAsBoolean());
    }

    private static List<SemanticsNode> nodes(Activity activity) {
        return ComposeNodes.nodes(false, activity);
    }

    static boolean shows(Activity activity, String text) {
        return ComposeNodes.node(nodes(activity), text) != null;
    }

    @SuppressWarnings("unchecked")
    private static void typePin(Activity activity, String pin) {
        for (SemanticsNode n : nodes(activity)) {
            if ("philips_pin".equals(SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getTestTag()))) {
                ((AccessibilityAction<Function1<AnnotatedString, Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                        .getAction().invoke(new AnnotatedString(pin, new ArrayList<>(), new ArrayList<>()));
                return;
            }
        }
        throw new AssertionError("no PIN field");
    }

    @Test
    public void pairsWithThePinThenAKeyReachesTheTv() throws Exception {
        startTv();
        Activity remote = openRemote();
        waitFor("the PIN dialog", () -> shows(remote, "Enter the PIN shown on your TV"), remote);
        assertEquals(List.of("/6/pair/request"), paths);

        // a wrong PIN: the TV's answer is shown; Retry within the TV's minute asks the PIN again
        typePin(remote, "9999");
        waitFor("the TV's answer", () -> shows(remote, "Wrong PIN"), remote);
        ComposeNodes.click(nodes(remote), "Retry");
        waitFor("the PIN dialog again", () -> shows(remote, "Enter the PIN shown on your TV"), remote);

        typePin(remote, PIN);
        waitFor("connected", () -> shows(remote, "Connected"), remote);
        assertEquals(1, paths.stream().filter("/6/pair/request"::equals).count());

        ComposeNodes.click(nodes(remote), "Mute");
        waitFor("the key at the TV", () -> !keys.isEmpty());
        assertEquals(List.of("Mute"), keys);
    }
}
