package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/** Accepts every host name: a TV is reached by its address, which its certificate does not name. */
public final class AcceptingHostnameVerifier implements HostnameVerifier {
    public final byte kind;

    public AcceptingHostnameVerifier(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
