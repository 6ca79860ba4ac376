/*
 * X509TrustManager whose behaviour is chosen by the mode byte given at construction. For client
 * chains, modes 0 to 3, 6 and 7 return without examining anything, and other modes only reject
 * null arguments. For server chains, modes 0 to 3 and 6 return without examining the chain, mode 7
 * checks each certificate's validity dates, and other modes only reject null arguments. Every mode
 * reports an empty accepted-issuer list.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustManagerStub implements X509TrustManager {
    /**
     * Read by all three interface methods; values outside the listed cases fall to the default
     * branch.
     */
    public final byte mode;

    public TrustManagerStub(byte b) {
        this.mode = b;
    }

    private final void skipFirstCheck(X509Certificate[] chain, String authType) {
    }

    private final void skipEleventhCheck(X509Certificate[] chain, String authType) {
    }

    private final void skipSecondCheck(X509Certificate[] chain, String authType) {
    }

    private final void skipThirdCheck(X509Certificate[] chain, String authType) {
    }

    private final void skipFourthCheck(X509Certificate[] chain, String authType) {
    }

    private final void skipFifthCheck(X509Certificate[] chain, String authType) {
    }

    private final void skipSixthCheck(X509Certificate[] chain, String authType) {
    }

    private final void skipSeventhCheck(X509Certificate[] chain, String authType) {
    }

    private final void skipEighthCheck(X509Certificate[] chain, String authType) {
    }

    private final void skipNinthCheck(X509Certificate[] chain, String authType) {
    }

    private final void skipTenthCheck(X509Certificate[] chain, String authType) {
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            case 6:
            case 7:
                return;
            default:
                // A null chain or authType throws NullPointerException here, and non-null ones are
                // accepted with no further check.
                chain.getClass();
                authType.getClass();
                break;
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            case 6:
                return;
            case 7:
                // Checks only the validity period of each certificate in the chain.
                if (chain != null && chain.length != 0) {
                    for (X509Certificate certificate : chain) {
                        try {
                            certificate.checkValidity();
                        } catch (Exception e) {
                            ClickFeedback.logEvent("vizio_cert_expired", java.util.Collections.emptyMap());
                            throw new CertificateException("Certificate expired or not yet valid: " + e.getMessage());
                        }
                    }
                    return;
                }
                ClickFeedback.logEvent("vizio_cert_chain_empty", java.util.Collections.emptyMap());
                throw new CertificateException("No certificate chain provided");
            default:
                // Same null checks as for client chains, with no further validation.
                chain.getClass();
                authType.getClass();
                break;
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Each branch builds a new empty array, so a caller can modify the result without
        // affecting later calls.
        switch (this.mode) {
            case 0:
                return new X509Certificate[0];
            case 1:
                return new X509Certificate[0];
            case 2:
                return new X509Certificate[0];
            case 3:
                return new X509Certificate[0];
            case 4:
                return new X509Certificate[0];
            case 5:
                return new X509Certificate[0];
            case 6:
                return new X509Certificate[0];
            case 7:
                return new X509Certificate[0];
            case 8:
                return new X509Certificate[0];
            case 9:
                return new X509Certificate[0];
            default:
                return new X509Certificate[0];
        }
    }
}
