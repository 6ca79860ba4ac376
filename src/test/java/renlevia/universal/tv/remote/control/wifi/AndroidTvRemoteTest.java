package renlevia.universal.tv.remote.control.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.ListView;

import a.c.i.m.ClientListenerService;

import app.remote.RemoteActivity;

import d.i.v.a.AndroidTV.FakeAndroidTv;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.Screens;

import unnamed.RemoteEndpoint;
import unnamed.TvBrandFragment;

/**
 * The Android TV remote against a fake TV on 127.0.0.1 (remote v2: pairing on 6467, keys on 6466):
 * the TV found on the network is tapped in the remote's device list, the PIN it shows is typed
 * into the pairing dialog, and the remote's keys reach it.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidTvRemoteTest {
    private FakeAndroidTv tv;
    private RemoteActivity remote;
    private ServiceController<ClientListenerService> service;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The system's part: the service that the remote starts and binds.
        service = Robolectric.buildService(ClientListenerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, ClientListenerService.class), service.get().onBind(null));
    }

    @After
    public void tearDown() {
        if (remote != null) remote.disconnectService();
        service.destroy();
        if (tv != null) tv.close();
    }

    @Test
    public void pairsWithThePinAndSendsKeys() throws Exception {
        // opened from the home's smart TV list
        Activity home = Screens.launch().get(0);
        assertTrue(Screens.click(home, "Smart TV Remotes"));
        Activity list = Screens.startNext(home);
        ((EditText) list.findViewById(R.id.inputSearch_wifi)).setText("Android TV Remote");
        Screens.idle();
        ListView rows = list.findViewById(R.id.wifitv_list_view);
        shadowOf(rows).populateItems();
        shadowOf(rows).performItemClick(0);
        Screens.idle();
        remote = (RemoteActivity) Screens.startNext(list);

        pair();
        remote.okUpButton.performClick();
        remote.numberButtons[5].performClick();
        waitFor(() -> keys().size() == 2);
        assertEquals(List.of(19, 12), keys());

        // a swipe to the right on the trackpad
        remote.mouseButton.performClick();
        assertEquals(View.VISIBLE, remote.mouseLayout.getVisibility());
        long t = SystemClock.uptimeMillis();
        remote.trackpad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        remote.trackpad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 300, 20, 0));
        remote.trackpad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 300, 20, 0));
        waitFor(() -> keys().size() == 3);
        assertEquals(22, keys().get(2));

        // a touch that the system cancels is forgotten: the next swipe starts where it starts
        remote.trackpad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_DOWN, 300, 20, 0));
        remote.trackpad.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_CANCEL, 300, 20, 0));
        remote.trackpad.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_DOWN, 10, 10, 0));
        remote.trackpad.dispatchTouchEvent(MotionEvent.obtain(t, t + 170, MotionEvent.ACTION_MOVE, 300, 20, 0));
        remote.trackpad.dispatchTouchEvent(MotionEvent.obtain(t, t + 180, MotionEvent.ACTION_UP, 300, 20, 0));
        waitFor(() -> keys().size() == 4);
        assertEquals(22, keys().get(3));
    }

    @Test
    public void aConnectedRemoteIsStillShownAfterAPause() throws Exception {
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        remote = screen.get();
        pair();
        screen.pause().resume();
        assertEquals(View.GONE, remote.fragmentContainer.getVisibility());
    }

    @Test
    public void theTvKeyboardOpensTheTextFieldAndTypingAndVoiceReachTheTv() throws Exception {
        pair();
        // the TV's keyboard: app counter 5, field counter 7, text "ab"
        tv.sendToRemote(FakeAndroidTv.Companion.encode(new Pair<>(20, FakeAndroidTv.Companion.msg(
                new Pair<>(1, FakeAndroidTv.Companion.msg(new Pair<>(1, 5))),
                new Pair<>(2, FakeAndroidTv.Companion.msg(new Pair<>(1, 7), new Pair<>(2, "ab")))))));
        waitFor(() -> remote.imeInterceptView != null && remote.imeInterceptView.isShown());
        InputConnection keyboard = remote.imeInterceptView.onCreateInputConnection(new EditorInfo());
        keyboard.commitText("c", 1);
        waitFor(() -> sent(21) != null);
        assertEquals("c", remote.imeInterceptView.getText().toString());
        Map<Integer, List<Object>> edit = sent(21);
        Map<Integer, List<Object>> insert = FakeAndroidTv.Companion.parse((byte[]) FakeAndroidTv.Companion.parse((byte[]) edit.get(3).get(0)).get(2).get(0));
        assertEquals("c", new String((byte[]) insert.get(3).get(0)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        remote.speechOrb.performClick();
        waitFor(() -> sent(30) != null);
    }

    @Test
    public void aWrongPinAsksAgainAndConnectsNothing() throws Exception {
        remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        tv = new FakeAndroidTv();
        AlertDialog pinDialog = tapTheTv();
        // behind the dialog the connection screen shows its spinner, not the connected mark
        assertEquals(View.GONE, remote.findViewById(R.id.connected_icon).getVisibility());
        ((EditText) pinDialog.findViewById(R.id.pairing_pin)).setText("000000");
        pinDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != pinDialog
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertNotSame(1, remote.getConnectionState());
        assertTrue(tv.getReceived().isEmpty());
    }

    @Test
    public void anUnreachableTvBringsBackTheDeviceList() throws Exception {
        // no TV listens on 127.0.0.1
        remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        tapTheTvAndStartTheService();
        waitFor(() -> remote.getConnectionState() == 4);
        assertTrue(remote.currentFragment instanceof TvBrandFragment);
        assertTrue(remote.findViewById(R.id.device_list_android).isShown());
        // tapped again once the TV answers, the service dials it anew
        tv = new FakeAndroidTv();
        tapTheTv();
    }

    @Test
    public void aStartWithNoStoredTvLeavesTheServiceUnconnected() throws Exception {
        service.startCommand(0, 1);
        waitFor(() -> service.get().getConnectionState() == ClientListenerService.ConnectionState.NO_CONNECTION);
    }

    /** The fake TV tapped in the list; returns the PIN dialog it asks for. */
    private AlertDialog tapTheTv() throws Exception {
        tapTheTvAndStartTheService();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** A TV on 127.0.0.1 as discovery resolves it, tapped in the list; the system starts the service. */
    private void tapTheTvAndStartTheService() throws Exception {
        TvBrandFragment list = (TvBrandFragment) remote.currentFragment;
        list.addDevice(new RemoteEndpoint(InetAddress.getByName("127.0.0.1"), 6466, TvBrandFragment.SERVICE_TYPE, "Fake TV"));
        ListView devices = remote.findViewById(R.id.device_list_android);
        waitFor(() -> devices.getAdapter().getCount() == 1);
        devices.performItemClick(null, 0, 0);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ClientListenerService.class.getName(), started.getComponent().getClassName());
        service.withIntent(started).startCommand(0, 1);
    }

    private void pair() throws Exception {
        if (remote == null) remote = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        tv = new FakeAndroidTv();
        AlertDialog pinDialog = tapTheTv();
        ((EditText) pinDialog.findViewById(R.id.pairing_pin)).setText(tv.getPin());
        pinDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> remote.getConnectionState() == 1 && remote.activeService != null);
    }

    /** The last frame of the given field that the TV received, parsed, or null. */
    private Map<Integer, List<Object>> sent(int field) {
        Map<Integer, List<Object>> last = null;
        for (Map<Integer, List<Object>> frame : tv.getReceived()) {
            if (frame.containsKey(field)) last = FakeAndroidTv.Companion.parse((byte[]) frame.get(field).get(0));
        }
        return last;
    }

    /** The key codes of the key frames (field 10) that the TV received. */
    private List<Object> keys() {
        return tv.getReceived().stream().filter(f -> f.containsKey(10))
                .map(f -> FakeAndroidTv.Companion.parse((byte[]) f.get(10).get(0)).get(1).get(0))
                .collect(java.util.stream.Collectors.toList());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
