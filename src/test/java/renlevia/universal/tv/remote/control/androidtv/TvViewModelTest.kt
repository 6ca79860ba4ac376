package renlevia.universal.tv.remote.control.androidtv

import android.os.Looper
import d.i.v.a.AndroidTV.FakeAndroidTv
import d.i.v.a.AndroidTV.TVManager
import d.i.v.a.controller.Device
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConnectingConnection
import unnamed.IdleConnection
import unnamed.TvViewModel

/** The Android TV remote's view model when the TV cannot be reached (no one listens on 127.0.0.1:6466). */
@RunWith(RobolectricTestRunner::class)
class TvViewModelTest {
    private val model = TvViewModel(RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = model.onCleared()

    @Test
    fun anUnreachableTvEndsNotConnectedWithoutAPinDialog() {
        FakeAndroidTv.bind { java.net.ServerSocket(6466, 1, java.net.InetAddress.getByName("127.0.0.1")).close() }
        model.connect(Device("FakeTV - android", "127.0.0.1", OS = "android"))
        assertEquals(ConnectingConnection, model.statusState.value)
        val end = System.currentTimeMillis() + 30_000
        while (model.statusState.value != IdleConnection) {
            check(System.currentTimeMillis() < end) { "timed out waiting for the lost connection" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(false, model.listeningState.value)
    }

    /** The keyboard button shows the search field and hides it again; the mic starts streaming and stops it. */
    @Test
    fun theKeyboardAndMicButtonsToggle() {
        model.toggleSearch()
        assertEquals(true, model.searchVisibleState.value)
        model.toggleSearch()
        assertEquals(false, model.searchVisibleState.value)
        model.tvManager = TVManager(RuntimeEnvironment.getApplication())
        model.startVoice()
        assertEquals(true, model.voiceActiveState.value)
        model.stopVoice()
        assertEquals(false, model.voiceActiveState.value)
    }

    /** A reconnect while the TV has not yet answered the first attempt: that attempt's failure is not reported. */
    @Test
    fun aReconnectOutlivesTheFirstAttemptsFailure() {
        val server = FakeAndroidTv.bind { java.net.ServerSocket(6466, 5, java.net.InetAddress.getByName("127.0.0.1")) }
        val errors = java.util.concurrent.CopyOnWriteArrayList<String>()
        val manager = TVManager(RuntimeEnvironment.getApplication()).apply { onRemoteLog = { if (it.startsWith("Error")) errors += it } }
        manager.connect("127.0.0.1")
        val first = server.accept()
        manager.connect("127.0.0.1")
        server.accept().use {
            first.close()
            Thread.sleep(1_000)
            assertEquals(listOf<String>(), errors)
        }
        manager.disconnect()
        server.close()
    }
}
