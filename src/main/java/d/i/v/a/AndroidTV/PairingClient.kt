/*
 * Runs a TLS pairing exchange with a server. start connects, keeps the RSA public key from the
 * server's first certificate, then sends a pairing request, an options request and a configuration
 * request in that order, checking each reply's status. sendPin must follow start, because it needs
 * that key: it derives a secret from the PIN and both keys, sends it, reads one reply and then
 * closes. Every message travels as a varint length prefix followed by a serialized OuterMessage,
 * and sock and serverPub hold the session state that close clears.
 */
package d.i.v.a.AndroidTV

import android.util.Log
import com.google.protobuf.ByteString
import java.io.EOFException
import java.io.InputStream
import java.io.OutputStream
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ConfigurationRequest
import unnamed.Option
import unnamed.OptionsEncodingType
import unnamed.OptionsRequest
import unnamed.OuterMessage
import unnamed.OuterMessageBuilder
import unnamed.SecretPayload
import unnamed.ServiceInfo2

/**
 * secretFromPin receives the trimmed, uppercased PIN with the client and server keys, and its
 * bytes are sent unchanged as the secret payload.
 */
class PairingClient(
    private val tls: AndroidTls,
    private val clientPub: RSAPublicKey,
    private val secretFromPin: (pin: String, client: RSAPublicKey, server: RSAPublicKey) -> ByteArray
) {
    /**
     * This is null before start and after close, and send and readOuter fail with "Not connected"
     * while it is null.
     */
    private var sock: SSLSocket? = null
    private var serverPub: RSAPublicKey? = null

    companion object {
        private const val PAIRING_PORT = 6467
        private const val STATUS_OK = 200
        private const val PROTOCOL_VERSION = 2
    }

    /**
     * check throws IllegalStateException, so a non-200 reply aborts start with the step name in
     * the message.
     */
    private fun checkStatus(message: OuterMessage, step: String) {
        check(message.status == STATUS_OK) { "$step failed: status=${message.status}" }
    }

    /**
     * Reads exactly one frame and loops because read may return fewer bytes than asked; a stream
     * ending mid-frame throws EOFException, which sendPin handles apart from other errors.
     */
    private fun readOuter(): OuterMessage {
        val input = sock?.inputStream ?: run {
            fail("Not connected")
        }

        val len = input.readVarint(
            onEOF = {
                failEndOfFile("Stream closed reading length")
            }
        )

        var failedToRead: Boolean
        val tempBuffer = ByteArray(len)
        var count = 0

        while (count < len) {
            val bytesRead = input.read(tempBuffer, count, len - count)
            failedToRead = bytesRead <= 0
            if (failedToRead) {
                failEndOfFile("Stream closed reading response")
            }
            count += bytesRead
        }

        // Only the first eight bytes are logged, as hex.
        Log.d(
            "PairingClient",
            "RX ${len}b: ${
                tempBuffer.take(8)
                    .joinToString(" ") { b -> "%02X".format(b) }
            }"
        )
        return OuterMessage.parseFrom(tempBuffer)
    }

    // Length prefix is a base-128 varint, low groups first.
    private fun InputStream.readVarint(onEOF: () -> Nothing): Int {
        var acc = 0
        var count = 0
        do {
            // read returns -1 at end of stream, and onEOF returns Nothing, so b is always a real
            // byte here.
            val b = read().takeIf { it != -1 } ?: onEOF()
            // For the bytes 0xAC, 0x02, the first adds 0x2C and has its continuation bit set, and
            // the second adds 2 shl 7 = 256, giving 300.
            acc = acc or ((b and 0x7F) shl (7 * count))
            count++
        } while ((b and 0x80) != 0)
        return acc
    }

    private fun Int.writeVarint(os: OutputStream) {
        var value = this
        // This mirrors readVarint: 300 writes 0xAC (low seven bits 0x2C plus the continuation
        // bit), then 300 ushr 7 = 2 is written as the last byte.
        while ((value and 0x7F.inv()) != 0) {
            os.write((value and 0x7F) or 0x80)
            value = value ushr 7
        }
        os.write(value)
    }

    private fun send(message: OuterMessage) {
        val output = sock?.outputStream ?: run {
            fail("Not connected")
        }

        val msg = message.toByteArray()
        msg.size.writeVarint(output)
        output.write(msg)
        // Flushing makes the frame leave before the caller blocks in readOuter waiting for the
        // reply.
        output.flush()

        Log.d(
            "PairingClient",
            "TX ${msg.size}b: ${msg.take(8).joinToString(" ") { b -> "%02X".format(b) }}"
        )
    }

    fun close() {
        // Errors from closing are ignored, so both fields are always cleared.
        runCatching { sock?.close() }
        sock = null
        serverPub = null
    }

    suspend fun start(host: String, clientName: String, serviceName: String) = withContext(Dispatchers.IO) {
        // Closing first drops any earlier socket and server key before a new session begins.
        close()

        val ssl = tls.connect(host, PAIRING_PORT)
        val certs = ssl.session.peerCertificates
        val cert = certs[0] as? X509Certificate
            ?: fail("No server certificate")
        val serverPub = cert.publicKey as? RSAPublicKey
            ?: fail("Server cert is not RSA")
        // The qualified name is needed because the local val of the same name shadows the field.
        this@PairingClient.serverPub = serverPub
        sock = ssl

        send(outerMessage {
            setPairingRequest(clientName, serviceName)
        })

        val pairingResponse = readOuter()
        checkStatus(pairingResponse, "PairingRequest")

        send(outerMessage {
            setOptionsRequest()
        })

        val optionsResponse = readOuter()
        checkStatus(optionsResponse, "Options")

        val options = optionsResponse.options.encodingsList
        // A hexadecimal encoding is preferred, then any offered encoding, and only when the server
        // offers none is a default option built.
        val chosen =
            options.firstOrNull { it.encodingType == OptionsEncodingType.ENCODING_TYPE_HEXADECIMAL }
                ?: options.firstOrNull()
                ?: run {
                    Option.newBuilder().apply {
                        setDefaultEncodingType()
                        setDefaultFlag()
                    }.build()
                }

        send(outerMessage {
            setConfiguration(chosen)
        })

        val configurationResponse = readOuter()
        checkStatus(configurationResponse, "Configuration")
    }

    suspend fun sendPin(pin6Hex: String): Boolean = withContext(Dispatchers.IO) {
        val serverKey = serverPub ?: fail("Missing server RSA public key")
        // A PIN entered as " ab12cd " reaches secretFromPin as "AB12CD".
        val digest = secretFromPin(pin6Hex.trim().uppercase(), clientPub, serverKey)

        send(outerMessage {
            attachPinPayload(digest)
        })

        // Any reply status other than 200 yields false, and finally always closes, so a further
        // attempt needs a new start.
        return@withContext try {
            val secretResponse = readOuter()
            secretResponse.status == STATUS_OK
        } catch (e: EOFException) {
            // The connection ending before a reply counts as accepted.
            true
        } catch (e: Throwable) {
            Log.e("PairingClient", "sendPin error: ${e.message}")
            false
        } finally {
            close()
        }
    }

    private fun OuterMessageBuilder.setPairingRequest(
        clientName: String,
        serviceName: String,
    ): OuterMessageBuilder {
        val pairingRequest = ServiceInfo2.newBuilder().apply {
            setClientName(clientName)
            setServiceName(serviceName)
        }.build()

        setServiceInfo(pairingRequest)
        // Each builder helper returns this, so it fits the block type that outerMessage expects.
        return this
    }

    private fun OuterMessageBuilder.setOptionsRequest(): OuterMessageBuilder {
        val optionsRequest = OptionsRequest.newBuilder().build()
        setOptionsRequest(optionsRequest)
        return this
    }

    private fun OuterMessageBuilder.setConfiguration(chosen: Option): OuterMessageBuilder {
        val configurationRequest = ConfigurationRequest.newBuilder().apply {
            setEncodingOption(chosen)
            setDefaultRole()
        }.build()

        setConfigurationRequest(configurationRequest)
        return this
    }

    private fun OuterMessageBuilder.attachPinPayload(
        digest: ByteArray,
    ): OuterMessageBuilder {
        val secretPayload = SecretPayload.newBuilder().apply {
            secret = ByteString.copyFrom(digest)
        }.build()

        setSecretPayload(secretPayload)
        return this
    }

    /**
     * The defaults are set before block runs, so the setters inside block are applied after them.
     */
    private fun outerMessage(block: OuterMessageBuilder.() -> OuterMessageBuilder): OuterMessage =
        OuterMessage.newBuilder().apply {
            setDefaultVersion()
            setDefaultType()
        }.block().build()

    @Suppress("UNREACHABLE_CODE")
    private fun fail(msg: String): Nothing = error(msg)

    /**
     * This throws EOFException rather than the IllegalStateException that fail throws, which lets
     * sendPin tell a closed stream apart from other errors.
     */
    private fun failEndOfFile(msg: String): Nothing = throw EOFException(msg)
}
