/*
 * Holds a pool of public static String constants and no methods, so other classes read them
 * directly by field name and no call order applies. The values mix message fragments, key names,
 * algorithm names, boolean words and long runs of space-separated four-digit hex groups. None of
 * the fields is final, so any code can reassign one at runtime, and every later reader then sees
 * the new value.
 */
package androidx.lifecycle.Yh;

public class UHIvborsoR {
    /**
     * The trailing space lets a value be appended directly after this prefix; trimming it would
     * run the two words together.
     */
    public static String ABAC = "<supplier that returned ";
    public static String CMzaZ = "false";
    public static String Efsowxckqbbx = "noAds_KEY_SP";
    public static String EpIZnriPzYPIHNx = "Bush";
    /**
     * Written in the Java Cryptography Architecture form of digest name, WITH, then key algorithm,
     * the form Signature.getInstance accepts when a provider supplies that algorithm.
     */
    public static String FGE = "SHA224WITHRSA";
    /**
     * Boolean.parseBoolean returns true for this text, ignoring case, and false for every other
     * string, including null.
     */
    public static String GHOqgkHsseVpFm = "true";
    public static String GfONHgPyxIauC = "            modulus: ";
    public static String HcWgPjuLjttUeA = "0000 006D 0022 0002 0156 00AB 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05FF 0156 0055 0015 0E51";
    public static String IyjVUgiASqMC = "Failed to open freshly created database";
    public static String JQrofd = "  <!ENTITY ";
    /**
     * Matches the Android PackageManager feature name for consumer infrared, the value passed to
     * hasSystemFeature.
     */
    public static String JasgkLhBIHd = "android.hardware.consumerir";
    public static String NDBFwIWTHBjI = "0000 006D 0022 0002 0156 00AB 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0015 0015 0040 0015 0040 0015 0015 0015 0015 0015 05FD 0156 0055 0015 0E4D";
    public static String NjA = "Cipher.DSTU7624KW";
    public static String OHwAWfeKs = "Can't find entry ";
    /**
     * Shares its literal with the two comma fields in KeyConstants; string literals are interned,
     * so all three start as the same object, but reassigning one field leaves the others
     * unchanged.
     */
    public static String OYTr = ",";
    public static String QDBxf = "0000 006D 0022 0002 0156 00AC 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 05F9 0156 0055 0016 0E44";
    public static String QvzyU = " ";
    public static String RKkScJVIBz = "Unable to serialize variant: ";
    public static String SCMSQuaWbBx = "Not connected, cannot send commit text";
    public static String SdIAgypIdLJdFeo = "status";
    public static String USsmcSf = "369";
    public static String aORipjcrn = "\t";
    public static String bfcdZpvZbDuGOyW = "0000 0067 0000 0022 0155 00aa 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 0014 0016 0014 0016 0014 0016 003f 0016 0014 0016 003f 0016 0014 0016 003f 0016 003f 0016 003f 0016 003f 0016 03bb";
    public static String cllsQQoa = "debug_signals_id.txt";
    public static String eaBHkwmKpY = "XGIMI Technology - Android";
    public static String ebksFCgiRegz = "0000 006D 0000 000C 0021 0023 0021 0023 0043 0023 0021 0023 0021 0023 0021 0023 0021 0023 0021 0045 0043 0023 0021 0023 0021 0023 0021 0DCC";
    public static String gsMhrUDm = "Context can't be null. Please set up context in CsiConfiguration.";
    public static String hHTdvMSAxMYPoOo = "classes.dex";
    public static String jPl = "KI";
    /**
     * Needs five arguments in order, one for %s and then four for %d; String.format throws
     * IllegalFormatConversionException if a %d gets a non-integral value and
     * MissingFormatArgumentException if fewer than five are passed.
     */
    public static String jciOiyfaND = "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d";
    public static String laQIIq = "0000 006d 0001 0011 0140 009e 0014 003c 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0014 0014 0014 0014 0014 0014 003c 0014 0014 0014 0379";
    public static String mtYEZhgE = "inputEncodings_";
    public static String nijIbcHqc = "2";
    public static String ooMhRhWwqbXuIgP = "";
    public static String pmoiFQzmXGULIsZ = "Forcing passive route discovery on a low-RAM device, system performance may be affected.  Please consider using CALLBACK_FLAG_REQUEST_DISCOVERY instead of CALLBACK_FLAG_FORCE_DISCOVERY.";
    public static String rblbFra = "Attribute certificate contains prohibited attribute: ";
    public static String sXKTiCrkD = "darkred";
    public static String vsc = "Unrecognised entry in WWW-Authenticate header: '";
    public static String xJyEXOsBtNe = "startHash needs to be ";
    /**
     * The leading slash makes this a path segment that appends directly to a base that has no
     * trailing slash.
     */
    public static String ygLRsUHMiqO = "/getNativeAdViewSignals";
    public static String yqxKUUByvmEKeK = "Content length ";
    public static String zWoY = "Soniq 2142";
}
