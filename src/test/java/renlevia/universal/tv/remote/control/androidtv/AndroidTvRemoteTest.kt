package renlevia.universal.tv.remote.control.androidtv

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import d.i.v.a.AndroidTV.FakeAndroidTv
import d.i.v.a.controller.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConnectedConnection
import unnamed.IdleConnection
import unnamed.PairingConnection
import unnamed.PinEntryAction
import unnamed.RemoteKey
import unnamed.TvViewModel

/**
 * The Android TV remote's view model (the screen's connect effect, TVManager's callbacks and the PIN
 * dialog's buttons) against a fake Android TV on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidTvRemoteTest {
    private val model = TvViewModel(RuntimeEnvironment.getApplication())
    private val device = Device("FakeTV - android", "127.0.0.1", OS = "android")
    private var tv: FakeAndroidTv? = null

    @After
    fun tearDown() {
        model.onCleared()
        tv?.close()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; state ${model.statusState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun pinDialogShown() = model.listeningState.value == true

    @Test
    fun pairsWithTheTvsPinThenSendsKeys() {
        val fake = FakeAndroidTv().also { tv = it }
        model.connect(device)
        waitFor("the PIN dialog") { pinDialogShown() }
        assertEquals(PairingConnection, model.statusState.value)

        // the dialog's field, typed in lower case with spaces; its OK button (PinEntryAction kind 1)
        val field = mutableStateOf<Any?>(" ${fake.pin!!.lowercase()} ")
        PinEntryAction(model, field, 1).invoke()
        assertTrue(!pinDialogShown())
        waitFor("the remote session") { model.statusState.value == ConnectedConnection }

        model.sendKey(RemoteKey.KEYCODE_VOLUME_UP)
        waitFor("the key") { fake.received.any { 10 in it } }
        val key = FakeAndroidTv.parse(fake.received.first { 10 in it }[10]!![0] as ByteArray)
        assertEquals(listOf(24), key[1])
    }

    @Test
    fun aWrongPinShowsThePinDialogAgain() {
        val fake = FakeAndroidTv().also { tv = it }
        model.connect(device)
        waitFor("the PIN dialog") { pinDialogShown() }
        val wrong = if (fake.pin!!.endsWith("0")) fake.pin!!.dropLast(1) + "1" else fake.pin!!.dropLast(1) + "0"
        PinEntryAction(model, mutableStateOf<Any?>(wrong), 1).invoke()
        assertTrue(!pinDialogShown())
        waitFor("the PIN dialog again") { pinDialogShown() }
        assertEquals(PairingConnection, model.statusState.value)
    }

    @Test
    fun anUnreachableTvEndsIdle() {
        FakeAndroidTv.bind { java.net.ServerSocket(6466, 1, java.net.InetAddress.getByName("127.0.0.1")).close() }
        model.connect(device)
        waitFor("the lost connection") { model.statusState.value == IdleConnection }
        assertTrue(!pinDialogShown())
    }
}
