package unnamed

import renlevia.universal.tv.remote.control.FakeTls
import java.math.BigInteger
import java.net.InetAddress
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A fake Philips TV on 127.0.0.1:1926 (HTTPS): every /6 request needs HTTP Digest for the paired device
 * ("dev1", key "key1"); a request without it, or with a wrong one, gets 401 and a challenge.
 */
@RunWith(RobolectricTestRunner::class)
class PhilipsTvControllerTest {
    private val server = MockWebServer()
    private val seen = CopyOnWriteArrayList<RecordedRequest>()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("philips_tv_prefs", 0)

    private fun md5(s: String) = String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(s.toByteArray())))

    private fun digestOk(request: RecordedRequest): Boolean {
        val auth = request.getHeader("Authorization") ?: return false
        val p = Regex("(\\w+)=\"?([^\",]*)\"?").findAll(auth.removePrefix("Digest ")).associate { it.groupValues[1] to it.groupValues[2] }
        val ha1 = md5("dev1:XTV:key1")
        val ha2 = md5("${request.method}:${request.path}")
        return p["username"] == "dev1" && p["response"] == md5("$ha1:nonce1:${p["nc"]}:${p["cnonce"]}:auth:$ha2")
    }

    init {
        server.useHttps(FakeTls.context().socketFactory, false)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                seen += request
                return if (digestOk(request)) MockResponse().setBody("{\"powerstate\":\"On\"}")
                else MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "Digest realm=\"XTV\", qop=\"auth\", nonce=\"nonce1\", opaque=\"o\"")
            }
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    private fun controller(deviceId: String, authKey: String): PhilipsTvController {
        prefs.edit().putString("device_id_127_0_0_1", deviceId).putString("auth_key_127_0_0_1", authKey).commit()
        return PhilipsTvController(RuntimeEnvironment.getApplication(), "127.0.0.1")
    }

    /** Port 1926 is the protocol's: another test run on this machine may hold it for a while. */
    private fun waitForPort() = d.i.v.a.AndroidTV.FakeAndroidTv.bind { java.net.ServerSocket(1926, 1, InetAddress.getByName("127.0.0.1")).close() }

    @Test
    fun answersTheDigestChallengeThenSignsAhead() {
        waitForPort()
        server.start(InetAddress.getByName("127.0.0.1"), 1926)
        val c = controller("dev1", "key1")
        PhilipsTvController.sendRequest(c, "POST", "/input/key", "{\"key\":\"VolumeUp\"}", null, null, 120)
        assertEquals(listOf(false, true), seen.map { it.getHeader("Authorization") != null })
        assertEquals("/6/input/key", seen[1].path)
        assertEquals("{\"key\":\"VolumeUp\"}", seen[1].body.readUtf8())

        // the challenge is kept: the next key goes out signed at once, with the next nonce count
        val reply = PhilipsTvController.sendRequest(c, "POST", "/input/key", "{\"key\":\"Confirm\"}", null, null, 120)
        assertEquals(3, seen.size)
        assertTrue(seen[2].getHeader("Authorization")!!.contains("nc=00000002"))
        assertEquals("On", reply.getString("powerstate"))
    }

    @Test
    fun pingTellsRejectedCredentials() {
        waitForPort()
        server.start(InetAddress.getByName("127.0.0.1"), 1926)
        val wrong = controller("dev1", "other")
        assertEquals(PingResult.UNPAIRED, wrong.ping())
        assertEquals("HTTP 401", wrong.lastError)
        assertNull(wrong.digestChallenge)
        assertEquals(PingResult.OK, controller("dev1", "key1").ping())
    }
}
