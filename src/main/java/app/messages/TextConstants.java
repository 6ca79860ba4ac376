/*
 * Groups public static String constants under readable field names: messages, keys, algorithm
 * names, a date pattern and long hex-group strings. No logic runs here. Callers read the fields
 * directly, and since none is final, a reassignment by any class is seen by all later readers.
 */
package app.messages;

public class TextConstants {
    /**
     * The message ends on the word time with no separator, so any value appended to it follows
     * directly.
     */
    public static String scheduleErrorMessage = "Failed to schedule delayed post. time";
    public static String encodedBlobA = "0000 006D 0022 0002 0156 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 05D3 0156 0055 0015 0E4F";
    public static String zzgValue = "zzg";
    public static String paleTurquoiseColor = "paleturquoise";
    public static String platformLabel = "Razor Forge TV - Android";
    public static String toKeyword = "to";
    public static String audioTrackInitError = "AudioTrack init failed ";
    public static String ripemd128Algorithm = "RIPEMD128";
    public static String durationKey = "duration";
    public static String slackLabel = "SLACK";
    /**
     * Opens a bracket that this text does not close, so whatever builds the message must append
     * the closing bracket.
     */
    public static String distributionPointPrefix = "DistributionPoint: [";
    public static String wakeLockWarning = "Missing wake lock permission, service start may be delayed";
    public static String autoManageHelperTag = "AutoManageHelper";
    public static String rcSuffix = "_RC";
    public static String typeKey = "type";
    public static String encodedBlobB = "0000 006E 0000 000B 0043 0022 0022 0022 0022 0022 0022 0023 0021 0023 0021 0023 0021 0045 0043 0044 0044 0045 0022 0023 0022 0DAB";
    public static String effectiveDirectAddressKey = "effectiveDirectAddress";
    public static String reasonKey = "reason";
    public static String jsLanguage = "js";
    public static String muteValue = "mute";
    public static String emptyString = "";
    public static String encodedBlobC = "0000 006D 0000 0020 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 001E 000A 0679 000A 0046 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 001E 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 0046 000A 001E 000A 0046 000A 0679";
    public static String crlNbrExtErrorKey = "CertPathReviewer.crlNbrExtError";
    public static String hmacVersionError = "Only version 0 keys inner HMAC keys are accepted";
    public static String dValue = "d";
    public static String valueKey = "value";
    public static String restoreViewStatePrefix = "moveto RESTORE_VIEW_STATE: ";
    /**
     * The leading spaces and the open parenthesis make this an indented prefix that the caller has
     * to complete.
     */
    public static String criticalIndent = "                       critical(";
    public static String fastForwardAction = "MediaControl.FastForward";
    public static String gNullMessage = "'g' cannot be null";
    public static String skipAdAction = "skipAd";
    /**
     * A SimpleDateFormat pattern: a four-digit year, then two digits each for month, day, 24-hour
     * hour and minute, which makes 12 digits. The quoted Z that follows is literal text, not a
     * zone field, so the output is 13 characters long and reflects whatever time zone the
     * formatter is set to.
     */
    public static String dateFormatPattern = "yyyyMMddHHmm'Z'";
    public static String indexOverflowMessage = "Index overflow has happened.";
    public static String resKey = "res";
    public static String dotSeparator = ".";
    public static String encodedBlobD = "0000 006D 0022 0002 0157 00AC 0015 0041 0015 0041 0015 0041 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0689 0157 0056 0015 0E94";
    public static String excludedSubtreeMessage = "URI is from an excluded subtree.";
    public static String dsaKeyInfoError = "invalid info structure in DSA public key";
    /**
     * A JCA-style signature name made of the digest, WITH, the key algorithm, AND, and the mask
     * generation function.
     */
    public static String sha384WithRsaAndMgf1Name = "SHA384WITHRSAANDMGF1";
    /**
     * Spelled as a fully qualified name under androidx.appcompat, so it must stay exact wherever
     * it is used as a name.
     */
    public static String appLocalesRecordFile = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    public static String sha224Algorithm = "sha224";
}
