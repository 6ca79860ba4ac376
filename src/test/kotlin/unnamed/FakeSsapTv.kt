package unnamed

import renlevia.universal.tv.remote.control.FakeTls
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * A fake LG webOS TV on 127.0.0.1 for tests: its main websocket registers the client key KEY1 at once and
 * else asks for a PIN, answers setPin 1234 with "registered" and KEY1 (another PIN with an error), lists
 * two apps and hands out a pointer socket; it records the requests and the buttons on the pointer socket.
 */
class FakeSsapTv {
    val server = MockWebServer()
    val requests = CopyOnWriteArrayList<JSONObject>()
    val buttons = CopyOnWriteArrayList<String>()
    private var tls = false

    private fun reply(socket: WebSocket, type: String, id: String, payload: JSONObject) =
        socket.send(JSONObject().put("type", type).put("id", id).put("payload", payload).toString())

    private val tv = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            val msg = JSONObject(text)
            requests += msg
            val id = msg.optString("id")
            val payload = msg.optJSONObject("payload") ?: JSONObject()
            when (msg.optString("type") + " " + msg.optString("uri")) {
                "register " -> if (payload.optString("client-key") == "KEY1") reply(webSocket, "registered", id, JSONObject().put("client-key", "KEY1"))
                else reply(webSocket, "response", id, JSONObject().put("pairingType", "PIN"))
                "request ssap://pairing/setPin" -> if (payload.getString("pin") == "1234") reply(webSocket, "registered", id, JSONObject().put("client-key", "KEY1"))
                else webSocket.send(JSONObject().put("type", "error").put("id", id).put("error", "401 wrong pin").toString())
                "request ssap://com.webos.applicationManager/listLaunchPoints" -> reply(webSocket, "response", id, JSONObject().put("launchPoints", JSONArray()
                    .put(JSONObject().put("id", "netflix").put("title", "Netflix")).put(JSONObject().put("id", "youtube.leanback.v4").put("title", "YouTube"))))
                "request ssap://com.webos.service.networkinput/getPointerInputSocket" ->
                    reply(webSocket, "response", id, JSONObject().put("socketPath", "${if (tls) "wss" else "ws"}://127.0.0.1:${server.port}/pointer"))
            }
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

    /** Starts on the port (0: a free one), over TLS with the test certificate if tls. */
    fun start(port: Int, tls: Boolean) {
        this.tls = tls
        if (tls) {
            server.useHttps(FakeTls.context().socketFactory, false)
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(if (request.path == "/pointer") pointer else tv)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
    }
}
