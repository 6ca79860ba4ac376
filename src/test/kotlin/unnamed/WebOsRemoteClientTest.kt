package unnamed

import android.os.Looper
import d.i.v.a.controller.Device
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** WebOsRemoteClient against the fake webOS TV (FakeSsapTv) on a free port of 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
class WebOsRemoteClientTest {
    private val fake = FakeSsapTv()
    private val server = fake.server
    private val requests = fake.requests

    private val client: WebOsRemoteClient

    init {
        fake.start(0, false)
        WebOsRemoteClient.instance = null
        client = WebOsRemoteClient.Companion.forDevice(RuntimeEnvironment.getApplication(), Device(ip = "127.0.0.1"))
    }

    @After
    fun tearDown() {
        client.disconnect()
        server.shutdown()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; TV got $requests" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens the main socket and registers as RemoteActivityLW does, without a client key. */
    private fun register() {
        client.socket = client.httpClient.newWebSocket(Request.Builder().url(server.url("/").toString().replace("http", "ws")).build(), client.socketListener)
        client.socket.send(JSONObject().put("type", "register").put("id", "register_1")
            .put("payload", JSONObject().put("pairingType", "PIN").put("forcePairing", false)).toString())
        waitFor("the PIN prompt") { client.connecting }
    }

    @Test
    fun wrongPinLeavesTheClientUnregistered() {
        register()
        client.sendRequest("ssap://pairing/setPin", "pin_1", JSONObject().put("pin", "9999"))
        waitFor("the TV's answer") { requests.size == 2 }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(client.registered)
        assertTrue(client.inputSocket == null)
        assertEquals("", client.clientKey)
    }
}
