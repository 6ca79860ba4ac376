/*
 * Collects public static String constants for keys, suffixes, messages, algorithm names and long
 * hex-group strings. They are read directly by field, with no methods or call order involved. None
 * is final, so any class can reassign a value for every later reader.
 */
package app.settings.keys;

public class KeyConstants {
    /**
     * Starts with an underscore so it can follow a base key as a separator; for example, volumeKey
     * followed by this gives volume_v.
     */
    public static String vSuffix = "_v";
    public static String varType = "VAR";
    public static String encodedBlobE = "0000 006D 0000 0022 00AC 00AB 0015 0016 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0041 0015 0041 0015 0041 0015 0016 0015 0016 0015 0016 0015 0016 0015 0041 0015 0016 0015 0016 0015 0016 0015 0041 0015 0041 0015 0041 0015 0689";
    public static String variantNotSetMessage = "Variant is not set";
    public static String javaExtDirsKey = "JAVA_EXT_DIRS";
    /**
     * Uses the provider property form: the service type KeyGenerator, a dot, then the algorithm
     * name.
     */
    public static String xteaKeyGeneratorName = "KeyGenerator.XTEA";
    public static String setMemoizedInitializedAction = "SET_MEMOIZED_IS_INITIALIZED";
    public static String edDsaAlgorithm = "EdDSA";
    public static String backProgressedMethod = "onBackProgressed";
    public static String noNetworkMessage = "No network or service available. Will retry later";
    public static String falseValue = "false";
    public static String jsEngineSessionMessage = "Getting a new session for JS Engine.";
    public static String noWrapperFoundPrefix = "No wrapper found for ";
    public static String invalidSpkacSizeMessage = "invalid SPKAC (size):";
    public static String grainIvLengthMessage = "Grain v1 requires exactly 8 bytes of IV";
    public static String initialArraySizeKey = "initialArraySize";
    public static String dsaInheritanceMessage = "DSA parameters cannot be inherited from previous certificate.";
    public static String zzhValue = "zzh";
    public static String ncSubjectNameErrorKey = "CertPathReviewer.ncSubjectNameError";
    public static String gost3411Algorithm = "GOST3411-2012-512WITHECGOST3410-2012-512";
    public static String contentUrlKey = "contentUrl";
    /**
     * commaSeparator and commaDelimiter hold the same literal, so they start as one interned
     * object; reassigning either leaves the other unchanged.
     */
    public static String commaSeparator = ",";
    public static String alreadySuspendedMessage = "Already suspended";
    /**
     * A number held as text: Integer.parseInt gives 12, and comparisons should use equals, since
     * == checks identity.
     */
    public static String twelveText = "12";
    public static String huluLauncherName = "Launcher.Hulu";
    public static String unknownValue = "UNKNOWN";
    public static String srcSuffix = "_SRC";
    public static String uriTimestampsKey = "uriTimestamps";
    public static String cea708MimeType = "application/cea-708";
    public static String encodedBlobF = "0000 006D 0022 0002 0154 00AB 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0040 0015 0040 0015 0040 0015 0040 0015 0015 0015 0015 0015 0015 0015 0040 0015 0015 0015 0015 0015 0015 0015 0015 0015 0040 0015 0040 0015 0040 0015 0607 0154 0055 0015 0E4D";
    public static String fortyThreeValue = "43";
    public static String dsaAlgorithm = "DSA";
    /**
     * Begins with a comma and a space and ends with an equals sign, so it fits between one
     * name=value pair and the next value in a built string.
     */
    public static String versionNameSeparator = ", versionName=";
    public static String volumeKey = "volume";
    public static String notAvailableMessage = " not available: ";
    public static String getLocationInfoPath = "/getLocationInfo";
    public static String iapSuffix = "_iap";
    /**
     * Written in dotted object-identifier notation, where each dot-separated part is a decimal
     * arc.
     */
    public static String dsaSignatureOid = "1.2.840.10040.4.3";
    public static String encodedBlobG = "0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0040 0020 0020 0020 0020 0020 0020 0020 0020 0CC8";
    public static String commaDelimiter = ",";
}
