package renlevia.universal.tv.remote.control;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** The fake TVs' TLS: their key and certificate (test data faketv/tv.p12) as a key store and a server context. */
public final class FakeTls {
    public static KeyStore keyStore() throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = FakeTls.class.getResourceAsStream("/faketv/tv.p12")) {
            ks.load(in, "faketv".toCharArray());
        }
        return ks;
    }

    public static KeyManagerFactory keys(KeyStore ks) throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "faketv".toCharArray());
        return kmf;
    }

    public static SSLContext context() throws Exception {
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys(keyStore()).getKeyManagers(), null, null);
        return tls;
    }
}
