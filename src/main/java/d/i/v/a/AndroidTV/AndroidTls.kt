package d.i.v.a.AndroidTV

import android.content.Context
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.RSAPublicKey
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

/** TLS with the app's client certificate (PKCS#12 in [certRes]); the TV's self-signed certificate is accepted. */
class AndroidTls(context: Context, certRes: Int, password: CharArray) {
    private val sslContext: SSLContext = SSLContext.getInstance("TLS").apply {
        val keyStore = KeyStore.getInstance("PKCS12")
        context.resources.openRawResource(certRes).use { keyStore.load(it, password) }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keyStore, password)
        val trustAll = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
            override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
        }
        init(kmf.keyManagers, arrayOf(trustAll), SecureRandom())
    }

    fun connect(host: String, port: Int): SSLSocket {
        val socket = sslContext.socketFactory.createSocket() as SSLSocket
        socket.connect(InetSocketAddress(host, port), 10_000)
        socket.soTimeout = 10_000
        socket.startHandshake()
        return socket
    }
}

/** Public key of the client certificate, stored DER-encoded in [certRes]. */
fun loadClientRsaPublicKey(context: Context, certRes: Int): RSAPublicKey =
    context.resources.openRawResource(certRes).use {
        CertificateFactory.getInstance("X.509").generateCertificate(it).publicKey as RSAPublicKey
    }

/**
 * Pairing secret: SHA-256 of the client's and the TV's RSA modulus and exponent and the PIN's last
 * two bytes (the TV checks it against its own; the PIN's first byte is the hash's first byte).
 */
fun secretFromPin(pin: String, client: RSAPublicKey, server: RSAPublicKey): ByteArray {
    val digest = MessageDigest.getInstance("SHA-256")
    for (key in listOf(client, server)) {
        digest.update(key.modulus.toByteArray().dropWhile { it == 0.toByte() }.toByteArray())
        digest.update(key.publicExponent.toByteArray().dropWhile { it == 0.toByte() }.toByteArray())
    }
    digest.update(pin.drop(2).chunked(2).map { it.toInt(16).toByte() }.toByteArray())
    return digest.digest()
}
