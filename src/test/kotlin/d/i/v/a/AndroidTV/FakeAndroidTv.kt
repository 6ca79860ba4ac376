package d.i.v.a.AndroidTV

import renlevia.universal.tv.remote.control.FakeTls
import com.google.protobuf.CodedInputStream
import com.google.protobuf.CodedOutputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.Socket
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import kotlin.concurrent.thread

/**
 * A fake Android TV on 127.0.0.1: pairing on 6467 (shows a PIN, checks the secret, then trusts the client's
 * certificate) and the remote on 6466 (only for a trusted certificate; configure, set-active, then records
 * every frame). Frames are varint-length-prefixed protobuf, written and read here field by field.
 */
class FakeAndroidTv : AutoCloseable {
    @Volatile var pin: String? = null
    @Volatile private var trusted: X509Certificate? = null
    val received = CopyOnWriteArrayList<Map<Int, List<Any>>>()
    private val tvKey: RSAPublicKey
    private val ctx: SSLContext
    private val pairing: SSLServerSocket
    private val remote: SSLServerSocket

    init {
        val ks = FakeTls.keyStore()
        tvKey = ks.getCertificate(ks.aliases().nextElement()).publicKey as RSAPublicKey
        val kmf = FakeTls.keys(ks)
        val tm = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
                // the pairing port takes anyone; the remote port only the paired certificate
                if (Thread.currentThread().name == "fake-remote" && chain[0] != trusted) throw CertificateException("not paired")
            }
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
        }
        ctx = SSLContext.getInstance("TLSv1.2").apply { init(kmf.keyManagers, arrayOf(tm), null) }
        val lo = InetAddress.getByName("127.0.0.1")
        pairing = bind { (ctx.serverSocketFactory.createServerSocket(6467, 5, lo) as SSLServerSocket).apply { needClientAuth = true } }
        remote = bind { (ctx.serverSocketFactory.createServerSocket(6466, 5, lo) as SSLServerSocket).apply { needClientAuth = true } }
        thread(name = "fake-pairing", isDaemon = true) { serve(pairing, ::pairingSession) }
        thread(name = "fake-remote", isDaemon = true) { serve(remote, ::remoteSession) }
    }

    private fun serve(server: SSLServerSocket, session: (SSLSocket) -> Unit) {
        while (!server.isClosed) {
            val s = runCatching { server.accept() as SSLSocket }.getOrNull() ?: return
            runCatching { s.use { it.startHandshake(); session(it) } }
        }
    }

    private fun pairingSession(s: SSLSocket) {
        val client = s.session.peerCertificates[0] as X509Certificate
        val input = s.inputStream
        check(10 in readFrame(input)); write(s, outer(11, msg(1 to "FakeTV")))
        check(20 in readFrame(input)); write(s, outer(20, msg(1 to msg(1 to 3, 2 to 6), 3 to 1)))
        check(30 in readFrame(input))
        val tail = byteArrayOf(0x4A, 0x7C)
        val expected = secret(client.publicKey as RSAPublicKey, tail)
        pin = "%02X%02X%02X".format(expected[0], tail[0], tail[1])
        write(s, outer(31, msg()))
        val secret = readFrame(input)[40]?.let { parse(it[0] as ByteArray)[1]?.get(0) as ByteArray }
        if (secret.contentEquals(expected)) {
            trusted = client
            write(s, outer(41, msg(1 to expected)))
        } else {
            write(s, encode(1 to 2, 2 to 402))
        }
    }

    @Volatile private var remoteSocket: SSLSocket? = null

    /** Sends a frame to the connected remote, as the TV. */
    fun sendToRemote(body: ByteArray) = write(remoteSocket!!, body)

    private fun remoteSession(s: SSLSocket) {
        remoteSocket = s
        write(s, encode(1 to msg(1 to 622, 2 to msg(1 to "FakeTV"))))
        write(s, encode(2 to msg(1 to 622)))
        val input = s.inputStream
        while (true) received += runCatching { readFrame(input) }.getOrNull() ?: return
    }

    /** SHA-256 over both keys' modulus and exponent and the PIN's last two bytes. */
    private fun secret(client: RSAPublicKey, tail: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").run {
        for (k in listOf(client, tvKey)) for (n in listOf(k.modulus, k.publicExponent)) update(n.toByteArray().dropWhile { it == 0.toByte() }.toByteArray())
        update(tail)
        digest()
    }

    private fun outer(field: Int, body: ByteArray) = encode(1 to 2, 2 to 200, field to body)

    override fun close() {
        pairing.close()
        remote.close()
    }

    companion object {
        /** The protocol's ports are fixed: another test run on this machine may hold them for a while. */
        fun <T> bind(open: () -> T): T {
            val end = System.currentTimeMillis() + 120_000
            while (true) {
                try {
                    return open()
                } catch (e: java.net.BindException) {
                    if (System.currentTimeMillis() > end) throw e
                    Thread.sleep(200)
                }
            }
        }

        fun msg(vararg fields: Pair<Int, Any>): ByteArray = encode(*fields)

        fun encode(vararg fields: Pair<Int, Any>): ByteArray {
            val bytes = ByteArrayOutputStream()
            val out = CodedOutputStream.newInstance(bytes)
            for ((n, v) in fields) when (v) {
                is Int -> out.writeInt32(n, v)
                is String -> out.writeString(n, v)
                is ByteArray -> out.writeByteArray(n, v)
            }
            out.flush()
            return bytes.toByteArray()
        }

        /** Field number to values: varints as Int, length-delimited as ByteArray. */
        fun parse(data: ByteArray): Map<Int, List<Any>> {
            val input = CodedInputStream.newInstance(data)
            val fields = LinkedHashMap<Int, MutableList<Any>>()
            while (true) {
                val tag = input.readTag()
                if (tag == 0) return fields
                val value: Any = if (tag and 7 == 0) input.readInt32() else input.readByteArray()
                fields.getOrPut(tag ushr 3) { ArrayList() } += value
            }
        }

        fun readFrame(input: InputStream): Map<Int, List<Any>> {
            val first = input.read()
            check(first >= 0) { "closed" }
            val len = CodedInputStream.readRawVarint32(first, input)
            val body = ByteArray(len)
            var off = 0
            while (off < len) off += input.read(body, off, len - off).also { check(it > 0) }
            return parse(body)
        }

        fun write(s: Socket, body: ByteArray) {
            val out = CodedOutputStream.newInstance(s.outputStream)
            out.writeUInt32NoTag(body.size)
            out.writeRawBytes(body)
            out.flush()
        }
    }
}
