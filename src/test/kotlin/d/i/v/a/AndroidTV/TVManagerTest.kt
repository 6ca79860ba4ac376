package d.i.v.a.AndroidTV

import android.app.Application
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import unnamed.RemoteKey
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TVManagerTest {
    private val logs = CopyOnWriteArrayList<String>()
    private var tv: FakeAndroidTv? = null
    private val manager = TVManager(RuntimeEnvironment.getApplication()).apply {
        onPairingLog = { logs += it }
        onRemoteLog = { logs += it }
    }

    @After
    fun tearDown() {
        manager.disconnect()
        tv?.close()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; log: $logs" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun textAppLinksVoiceAndPingAreFramed() {
        val fake = FakeAndroidTv().also { tv = it }
        var ready = false
        var keyboard: String? = null
        manager.onNeedPin = { manager.submitPin(fake.pin!!) }
        manager.onRemoteReady = { ready = true }
        manager.onShowKeyboard = { keyboard = it }
        manager.connect("127.0.0.1")
        waitFor("the remote session") { ready }
        fun sent(field: Int) = fake.received.lastOrNull { field in it }?.let { FakeAndroidTv.parse(it[field]!![0] as ByteArray) }

        fake.sendToRemote(FakeAndroidTv.encode(8 to FakeAndroidTv.msg(1 to 42)))
        waitFor("the ping answer") { sent(9) != null }
        assertEquals(listOf(42), sent(9)!![1])

        // the TV's keyboard: app counter 5, field counter 7, text "ab"; the remote types "c" after it
        fake.sendToRemote(FakeAndroidTv.encode(20 to FakeAndroidTv.msg(1 to FakeAndroidTv.msg(1 to 5), 2 to FakeAndroidTv.msg(1 to 7, 2 to "ab"))))
        waitFor("the keyboard") { keyboard == "ab" }
        manager.sendText("ab", "abc")
        waitFor("the text") { sent(21) != null }
        val edit = sent(21)!!
        assertEquals(listOf(5), edit[1])
        assertEquals(listOf(7), edit[2])
        val insert = FakeAndroidTv.parse(FakeAndroidTv.parse(edit[3]!![0] as ByteArray)[2]!![0] as ByteArray)
        assertEquals(listOf(2), insert[1])
        assertEquals(listOf(2), insert[2])
        assertEquals("c", String(insert[3]!![0] as ByteArray))

        manager.launchApp("https://www.netflix.com/title")
        waitFor("the app link") { sent(90) != null }
        assertEquals("https://www.netflix.com/title", String(sent(90)!![1]!![0] as ByteArray))

        manager.voiceBegin()
        waitFor("the voice session") { sent(30) != null }
        manager.voicePayload(byteArrayOf(1, 2, 3))
        manager.voiceEnd()
        waitFor("the end of the voice session") { sent(32) != null }
        assertEquals(listOf(8000), FakeAndroidTv.parse(sent(30)!![2]!![0] as ByteArray)[1])
        assertEquals(listOf(1, 2, 3), (sent(31)!![2]!![0] as ByteArray).toList().map { it.toInt() })
    }
}
