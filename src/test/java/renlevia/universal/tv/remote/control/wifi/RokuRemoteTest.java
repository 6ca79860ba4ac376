package renlevia.universal.tv.remote.control.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import app.remote.RokuRemoteActivity;

import com.sun.net.httpserver.HttpServer;

import d.i.v.a.controller.Device;

import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import renlevia.universal.tv.remote.control.Screens;

import unnamed.RokuDeviceFragment;
import w.a.l.AppsListRoku;

/** The Roku remote against a fake Roku on 127.0.0.1: keys and text as ECP POSTs, the TV's apps listed and launched. */
@RunWith(RobolectricTestRunner.class)
public class RokuRemoteTest {

    private static final String APPS = "<apps><app id=\"12\" type=\"appl\" version=\"5.2.1\">Netflix</app>"
            + "<app id=\"2213\" type=\"appl\" version=\"4.1.2\">Roku Media Player</app></apps>";

    /** "METHOD path" of each request the fake TV received. */
    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();
    private HttpServer tv;

    /** A fake Roku on 127.0.0.1 at the ECP port 8060 (the remote's port), answering query/apps and taking POSTs. */
    private void startTv() throws Exception {
        for (int i = 0; tv == null; i++) {
            try {
                tv = HttpServer.create(new InetSocketAddress("127.0.0.1", 8060), 0);
            } catch (BindException busy) {
                if (i == 100) throw busy;
                Thread.sleep(200);
            }
        }
        tv.createContext("/", exchange -> {
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getRawPath());
            byte[] body = exchange.getRequestURI().getPath().equals("/query/apps") ? APPS.getBytes(StandardCharsets.UTF_8) : new byte[0];
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/query/icon") ? 404 : 200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        tv.start();
    }

    @After
    public void stopTv() {
        if (tv != null) tv.stop(0);
        RokuDeviceFragment.defaultIp = "";
    }

    private String next() throws InterruptedException {
        String request = received.poll(10, TimeUnit.SECONDS);
        // the apps list's icons are fetched on the side; they are not commands
        while (request != null && request.startsWith("GET /query/icon")) request = received.poll(10, TimeUnit.SECONDS);
        return request;
    }

    private static RokuRemoteActivity openRemote(String ip) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RokuRemoteActivity.class);
        if (ip != null) intent.putExtra("selected_device_vr", new Device("Roku", ip, "", 8060, "Roku", "", "Roku", "Roku"));
        return (RokuRemoteActivity) Screens.start(intent);
    }

    @Test
    public void keysAndTextReachTheTv() throws Exception {
        startTv();
        RokuRemoteActivity remote = openRemote("127.0.0.1");
        assertTrue(Screens.click(remote, "Home"));
        assertEquals("POST /keypress/Home", next());
        assertTrue(Screens.click(remote, "Volume Up"));
        assertEquals("POST /keypress/VolumeUp", next());
        assertTrue(Screens.click(remote, "Instant replay"));
        assertEquals("POST /keypress/InstantReplay", next());

        // the keyboard: each typed letter goes as one Lit_ key, a deleted one as a Backspace
        assertTrue(Screens.click(remote, "Keyboard"));
        assertEquals(View.VISIBLE, remote.keyboardInputLayout.getVisibility());
        remote.keyboardInput.append("h");
        assertEquals("POST /keypress/Lit_h", next());
        remote.keyboardInput.append("i");
        assertEquals("POST /keypress/Lit_i", next());
        remote.keyboardInput.getText().delete(1, 2);
        assertEquals("POST /keypress/Backspace", next());
        // a paste onto typed text sends only what it adds
        remote.keyboardInput.append("i there");
        assertEquals("POST /keypress/Lit_i%20there", next());
    }

    @Test
    public void appsListShowsTheTvsAppsAndATapLaunchesOne() throws Exception {
        startTv();
        RokuRemoteActivity remote = openRemote("127.0.0.1");
        assertTrue(Screens.click(remote, "Apps List"));
        AppsListRoku apps = (AppsListRoku) Screens.startNext(remote);
        assertEquals("GET /query/apps", next());
        for (int i = 0; i < 100 && apps.adapter.getCount() < 2; i++) {
            Thread.sleep(50);
            Screens.idle();
        }
        assertTrue(Screens.texts(apps).toString(), Screens.texts(apps).containsAll(java.util.Arrays.asList("Netflix", "5.2.1", "Roku Media Player")));

        ListView list = apps.listView;
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("POST /launch/2213", next());
    }

    @Test
    public void pastedTextGoesWholeAndClearingSendsOneBackspaceALetter() throws Exception {
        startTv();
        RokuRemoteActivity remote = openRemote("127.0.0.1");
        remote.keyboardInput.setText("a b+");
        assertEquals("POST /keypress/Lit_a%20b%2B", next());
        remote.keyboardInput.setText("");
        for (int i = 0; i < 4; i++) assertEquals("POST /keypress/Backspace", next());
        assertNull(received.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void withoutADeviceTheRemoteAsksForTheAddress() throws Exception {
        startTv();
        RokuRemoteActivity remote = openRemote(null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        findEditText(prompt.getWindow().getDecorView()).setText("127.0.0.1");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(Screens.click(remote, "Select"));
        assertEquals("POST /keypress/Select", next());
        assertEquals("127.0.0.1", RuntimeEnvironment.getApplication().getSharedPreferences("roku_device", 0).getString("ip", null));
    }

    @Test
    public void anUnreachableTvIsOnlyLogged() throws Exception {
        // nothing listens on 127.0.0.1:8060: the remote's key and the list's query fail, and the code only logs it
        List<Throwable> escaped = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> escaped.add(e));
        try {
            RokuRemoteActivity remote = openRemote("127.0.0.1");
            assertTrue(Screens.click(remote, "Home"));
            assertTrue(Screens.click(remote, "Apps List"));
            AppsListRoku apps = (AppsListRoku) Screens.startNext(remote);
            Thread.sleep(1500);
            Screens.idle();
            assertEquals(0, apps.adapter.getCount());
            assertTrue(escaped.toString(), escaped.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
