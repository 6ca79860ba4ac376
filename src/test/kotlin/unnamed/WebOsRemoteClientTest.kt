package unnamed

import android.os.Looper
import d.i.v.a.controller.Device
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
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

/**
 * A fake LG webOS TV on 127.0.0.1: the main websocket asks for a PIN on register, answers setPin with
 * "registered" and a client key, hands out a pointer socket and lists its apps; the pointer socket
 * records the buttons.
 */
@RunWith(RobolectricTestRunner::class)
class WebOsRemoteClientTest {
    private val server = MockWebServer()
    private val requests = CopyOnWriteArrayList<JSONObject>()
    private val buttons = CopyOnWriteArrayList<String>()

    private val tv = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = JSONObject(text)
            requests += msg
            val id = msg.optString("id")
            val reply = when (msg.optString("type") + " " + msg.optString("uri")) {
                "register " -> JSONObject().put("type", "response").put("id", id).put("payload", JSONObject().put("pairingType", "PIN"))
                "request ssap://pairing/setPin" -> if (msg.getJSONObject("payload").getString("pin") == "1234")
                    JSONObject().put("type", "registered").put("id", id).put("payload", JSONObject().put("client-key", "KEY1"))
                else JSONObject().put("type", "error").put("id", id).put("error", "401 wrong pin")
                "request ssap://com.webos.service.networkinput/getPointerInputSocket" -> JSONObject().put("type", "response").put("id", id)
                    .put("payload", JSONObject().put("socketPath", server.url("/pointer").toString().replace("http", "ws")))
                "request ssap://com.webos.applicationManager/listLaunchPoints" -> JSONObject().put("type", "response").put("id", id)
                    .put("payload", JSONObject().put("launchPoints", JSONArray()
                        .put(JSONObject().put("id", "netflix").put("title", "Netflix").put("icon", "http://tv/n.png"))
                        .put(JSONObject().put("title", "no id"))
                        .put(JSONObject().put("id", "youtube.leanback.v4"))))
                else -> null
            }
            reply?.let { webSocket.send(it.toString()) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }
    }

    private val pointer = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            buttons += text
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }
    }

    private val client: WebOsRemoteClient

    init {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().withWebSocketUpgrade(if (request.path == "/pointer") pointer else tv)
        }
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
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
