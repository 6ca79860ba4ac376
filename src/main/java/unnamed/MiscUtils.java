/*
 * Static helpers shared across the program: integer arithmetic on leading-zero counts,
 * StringBuilder concatenation shortcuts, Bouncy Castle provider registration and ASN.1 octet
 * extraction, Connect SDK error posting, and an alignment-name lookup. Helpers returning a String
 * materialise the builder they fill, while the void appenders leave the caller's builder mutated.
 */
package unnamed;

import com.connectsdk.core.Util;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.util.Arrays;

public abstract class MiscUtils {

    /**
     * Computes z minus y times the leading-zero count of x. For x = 1, y = 1, z = 32: 32 - 31 = 1.
     * For x = 0 the count is 32.
     */
    public static int bitLengthOffset(int x, int y, int z) {
        return z - Integer.numberOfLeadingZeros(x) * y;
    }

    /**
     * The parameter roles differ from bitLengthOffset: here y is the base and x the multiplier,
     * with z's 64-bit leading-zero count.
     */
    public static int bitLengthOffsetLong(int x, int y, long z) {
        return y - Long.numberOfLeadingZeros(z) * x;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so true, x = 0, y = 31 gives 38161.
     */
    public static int hashMix(int x, int y, boolean z) {
        return (Boolean.hashCode(z) + x) * y;
    }

    public static String formatIntPair(int x, int y, String prefix, String separator) {
        return new StringBuilder(prefix).append(x).append(separator).append(y).toString();
    }

    public static String concatObject(Object obj, String prefix) {
        return new StringBuilder(prefix).append(obj).toString();
    }

    public static String concatException(String prefix, IOException e) {
        return new StringBuilder(prefix).append(e).toString();
    }

    public static String concatThree(String prefix, String mid, String suffix) {
        return new StringBuilder(prefix).append(mid).append(suffix).toString();
    }

    public static String prependBuilder(StringBuilder sb, String prefix) {
        return new StringBuilder(prefix).append((Object) sb).toString();
    }

    /**
     * Mutates the caller's builder before returning its contents.
     */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendErrorMessage(GeneralSecurityException e, StringBuilder sb) {
        sb.append(e.getMessage());
        return sb.toString();
    }

    public static String appendSequenceSize(ASN1Sequence seq, StringBuilder sb) {
        sb.append(seq.size());
        return sb.toString();
    }

    public static StringBuilder concatFive(String prefix, String s2, String s3, String s4, String s5) {
        return new StringBuilder(prefix).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * The passed builder keeps the appended oid. A fresh builder starting with newPrefix is
     * returned for the next registration key.
     */
    public static StringBuilder addAlgorithmAndReset(StringBuilder sb, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String value, String newPrefix) {
        sb.append(oid);
        // The registration key is the builder's whole contents, so sb must already hold the key
        // prefix before the oid is appended.
        provider.addAlgorithm(sb.toString(), value);
        return new StringBuilder(newPrefix);
    }

    public static StringBuilder addAlgorithmAndReturn(ConfigurableProvider provider, String key, String value, String returnStr) {
        provider.addAlgorithm(key, value);
        return new StringBuilder(returnStr);
    }

    public static void applyKeyParams(int bits, Composer composer, ComposeKey key, Composer radius) {
        CodecWriter.emit(key, composer, bits);
        CodecWriter.end(radius);
    }

    public static void postCommandError(int i, String message, Object payload, ResponseListener listener) {
        Util.postError(listener, new ServiceCommandError(i, message, payload));
    }

    public static void appendLongValue(long v, String suffix, StringBuilder sb) {
        sb.append((Object) ColorValue.format(v));
        sb.append(suffix);
    }

    public static void appendLongWith(StringBuilder sb, String prefix, long l, String suffix) {
        sb.append(prefix);
        sb.append(l);
        sb.append(suffix);
    }

    public static void appendAll(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void addAlgorithm(StringBuilder sb, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String value) {
        sb.append(oid);
        provider.addAlgorithm(sb.toString(), value);
    }

    /**
     * Closes the handle before waiting, so the wait observes the close.
     */
    public static void closeAndWait(ThreadContext threadContext, long time) {
        threadContext.handle().close();
        threadContext.await(time);
    }

    public static byte[] getOctets2(ASN1Sequence seq, int index) {
        return ASN1OctetString.getInstance(seq.getObjectAt(index)).getOctets();
    }

    /**
     * Clones the octets so the caller can modify the array without touching the one read from the
     * sequence.
     */
    public static byte[] getOctetsCopy(ASN1Sequence seq, int index) {
        return Arrays.clone(getOctets2(seq, index));
    }

    /**
     * Accepts only 1 to 9; any other value executes throw null, which raises a
     * NullPointerException.
     */
    public static String alignmentName(int i) {
        switch (i) {
            case 1:
                return "NONE";
            case 2:
                return "LEFT";
            case 3:
                return "TOP";
            case 4:
                return "RIGHT";
            case 5:
                return "BOTTOM";
            case 6:
                return "BASELINE";
            case 7:
                return "CENTER";
            case 8:
                return "CENTER_X";
            case 9:
                return "CENTER_Y";
            default:
                throw null;
        }
    }

}
