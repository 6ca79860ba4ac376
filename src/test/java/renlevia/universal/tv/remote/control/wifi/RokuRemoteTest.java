package renlevia.universal.tv.remote.control.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import app.remote.RokuRemoteActivity;

import d.i.v.a.controller.Device;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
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

    private FakeRokuTv tv;

    @After
    public void stopTv() {
        if (tv != null) tv.stop();
        RokuDeviceFragment.defaultIp = "";
    }

    private static RokuRemoteActivity openRemote(String ip) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RokuRemoteActivity.class);
        if (ip != null) intent.putExtra("selected_device_vr", new Device("Roku", ip, "", 8060, "Roku", "", "Roku", "Roku"));
        return (RokuRemoteActivity) Screens.start(intent);
    }

    @Test
    public void keysAndTextReachTheTv() throws Exception {
        tv = new FakeRokuTv();
        RokuRemoteActivity remote = openRemote("127.0.0.1");
        assertTrue(Screens.click(remote, "Home"));
        assertEquals("POST /keypress/Home", tv.next());
        assertTrue(Screens.click(remote, "Volume Up"));
        assertEquals("POST /keypress/VolumeUp", tv.next());
        assertTrue(Screens.click(remote, "Instant replay"));
        assertEquals("POST /keypress/InstantReplay", tv.next());

        // the keyboard: each typed letter goes as one Lit_ key, a deleted one as a Backspace
        assertTrue(Screens.click(remote, "Keyboard"));
        assertEquals(View.VISIBLE, remote.keyboardInputLayout.getVisibility());
        remote.keyboardInput.append("h");
        assertEquals("POST /keypress/Lit_h", tv.next());
        remote.keyboardInput.append("i");
        assertEquals("POST /keypress/Lit_i", tv.next());
        remote.keyboardInput.getText().delete(1, 2);
        assertEquals("POST /keypress/Backspace", tv.next());
        // a paste onto typed text sends only what it adds
        remote.keyboardInput.append("i there");
        assertEquals("POST /keypress/Lit_i%20there", tv.next());
    }

    @Test
    public void appsListShowsTheTvsAppsAndATapLaunchesOne() throws Exception {
        tv = new FakeRokuTv();
        RokuRemoteActivity remote = openRemote("127.0.0.1");
        assertTrue(Screens.click(remote, "Apps List"));
        AppsListRoku apps = (AppsListRoku) Screens.startNext(remote);
        assertEquals("GET /query/apps", tv.next());
        awaitApps(apps);
        assertTrue(Screens.texts(apps).toString(), Screens.texts(apps).containsAll(java.util.Arrays.asList("Netflix", "5.2.1", "Roku Media Player")));

        ListView list = apps.listView;
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertEquals("POST /launch/2213", tv.next());

        // back from another screen, the list is there again
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(apps);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(apps);
        assertEquals("GET /query/apps", tv.next());
        awaitApps(apps);
        assertTrue(Screens.texts(apps).contains("Netflix"));
    }

    /** Lets the list's fetch answer: waits until it holds the fake TV's apps. */
    private static void awaitApps(AppsListRoku apps) throws InterruptedException {
        for (int i = 0; i < 100 && apps.adapter.getCount() < 2; i++) {
            Thread.sleep(50);
            Screens.idle();
        }
    }

    @Test
    public void pastedTextGoesWholeAndClearingSendsOneBackspaceALetter() throws Exception {
        tv = new FakeRokuTv();
        RokuRemoteActivity remote = openRemote("127.0.0.1");
        remote.keyboardInput.setText("a b+");
        assertEquals("POST /keypress/Lit_a%20b%2B", tv.next());
        remote.keyboardInput.setText("");
        for (int i = 0; i < 4; i++) assertEquals("POST /keypress/Backspace", tv.next());
        // two letters deleted at once, the field not emptied
        remote.keyboardInput.setText("abc");
        assertEquals("POST /keypress/Lit_abc", tv.next());
        remote.keyboardInput.getText().delete(1, 3);
        for (int i = 0; i < 2; i++) assertEquals("POST /keypress/Backspace", tv.next());
        assertNull(tv.received.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void withoutADeviceTheRemoteAsksForTheAddress() throws Exception {
        tv = new FakeRokuTv();
        RokuRemoteActivity remote = openRemote(null);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        VizioRemoteTest.findEdit(prompt.getWindow().getDecorView()).setText("127.0.0.1");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(Screens.click(remote, "Select"));
        assertEquals("POST /keypress/Select", tv.next());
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
}
