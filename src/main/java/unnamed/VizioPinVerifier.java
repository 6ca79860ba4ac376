/*
 * Pins devices to the SHA-256 hash of their certificate's encoded public key, stored as Base64 in
 * SharedPreferences under a fixed prefix plus the device key. When no pin exists for a key, the
 * certificate is enrolled only if its subject or issuer name contains an entry of allowedIssuers.
 * After that, every certificate for that key must produce the same pin.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

public final class VizioPinVerifier {
    /**
     * Entries are matched as substrings against the lowercased subject and issuer names, so
     * matching ignores case.
     */
    public static final List allowedIssuers = ListUtils.asList(new Object[]{"vizio"});
    public final SharedPreferences prefs;

    public VizioPinVerifier(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    /**
     * Returns null when no pin is stored for this key. A null deviceKey throws
     * NullPointerException.
     */
    public final String getStoredPin(String deviceKey) {
        deviceKey.getClass();
        String prefKey = "VIZIO_SPKI_PIN_" + deviceKey;
        return this.prefs.getString(prefKey, null);
    }

    public final boolean verifyOrEnrol(String deviceKey, X509Certificate certificate) {
        try {
            String issuerName;
            String refusedSubject;
            deviceKey.getClass();
            // An empty key is rejected before any hashing or lookup.
            if (deviceKey.length() == 0) {
                return false;
            }
            byte[] encoded = certificate.getPublicKey().getEncoded();
            encoded.getClass();
            // Only the public key is hashed, so a certificate reissued with the same key yields
            // the same pin.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
            digest.getClass();
            String actualPin = Base64.encodeToString(digest, 2);
            actualPin.getClass();
            String storedPin = getStoredPin(deviceKey);
            if (storedPin != null) {
                byte[] storedBytes = storedPin.getBytes(StandardCharsets.UTF_8);
                storedBytes.getClass();
                byte[] actualBytes = actualPin.getBytes(StandardCharsets.UTF_8);
                actualBytes.getClass();
                // MessageDigest.isEqual compares the two UTF-8 byte arrays in time that does not
                // depend on where they first differ.
                boolean isEqual = MessageDigest.isEqual(storedBytes, actualBytes);
                if (!isEqual) {
                    Log.e("VizioPin", "PIN MISMATCH for " + deviceKey + " — expected " + storedPin + ", got " + actualPin);
                }
                return isEqual;
            }
            // No pin stored yet: trust on first use if the subject or issuer matches an allowed name.
            X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
            String subject = subjectX500Principal != null ? subjectX500Principal.getName() : null;
            if (subject == null) {
                subject = "";
            }
            // Locale.ROOT keeps lowercasing independent of the device language. A null principal
            // or name becomes an empty string, which contains no non-empty entry.
            Locale locale = Locale.ROOT;
            String subjectLower = subject.toLowerCase(locale);
            subjectLower.getClass();
            X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
            if (issuerX500Principal != null) {
                issuerName = issuerX500Principal.getName();
            } else {
                issuerName = null;
            }
            if (issuerName == null) {
                issuerName = "";
            }
            String issuerLower = issuerName.toLowerCase(locale);
            issuerLower.getClass();
            List list = allowedIssuers;
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    String allowed = (String) it.next();
                    if (subjectLower.contains(allowed) || issuerLower.contains(allowed)) {
                        // apply updates the in-memory preferences at once, so getStoredPin sees
                        // the pin immediately, but the disk write may happen later. For example,
                        // an issuer "CN=Acme Root" is compared as "cn=acme root".
                        this.prefs.edit().putString("VIZIO_SPKI_PIN_" + deviceKey, actualPin).apply();
                        Log.i("VizioPin", "pinned " + deviceKey + " → " + actualPin);
                        return true;
                    }
                }
            }
            X500Principal refusedPrincipal = certificate.getSubjectX500Principal();
            if (refusedPrincipal != null) {
                refusedSubject = refusedPrincipal.getName();
            } else {
                refusedSubject = null;
            }
            Log.w("VizioPin", "refusing enrolment for " + deviceKey + " — subject=" + refusedSubject);
            return false;
        } catch (Throwable thrown) {
            // Checked exceptions, such as NoSuchAlgorithmException from getInstance, propagate
            // without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
