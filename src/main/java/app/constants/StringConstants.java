/*
 * Holds shared text values as public static String fields of one class: map and settings keys,
 * MIME types, an algorithm name, error-message prefixes and several opaque encoded strings. No
 * code runs here beyond setting each field from its literal when the class loads. Callers read the
 * values as StringConstants.fieldName.
 */
package app.constants;

public class StringConstants {
    /**
     * groupIdName and groupIdLabel hold the same text, "group_id", as this field. They are
     * separate fields, so reassigning one leaves the other two unchanged.
     */
    public static String groupIdKey = "group_id";
    public static String centerKey = "center";
    public static String dailyEventsCountKey = "daily_events_count";
    /**
     * Kept verbatim as one literal. This class does not interpret it, and neither does it
     * interpret the other encodedTable fields.
     */
    public static String encodedTableOne = "0000 0073 0000 000C 0020 0020 0020 0020 0040 0020 0020 0020 0020 0020 0020 0020 0020 0040 0020 0020 0020 0020 0040 0040 0020 0020 0020 0CA8";
    /**
     * Ends with a colon and a space, so detail text appended by a caller reads as a separate
     * phrase after the label.
     */
    public static String dataToByteArrayError = "Error in Data#toByteArray: ";
    public static String unnamedTag = "zzf";
    public static String mpegTsMimeType = "video/mp2t";
    public static String scionGmsgNativeJsFlag = "gads:enable_log_scion_event_gmsg_for_native_js:enabled";
    public static String uniqueMemberAttribute = "uniquemember";
    public static String manualImpressionsEnabledKey = "manualImpressionsEnabled";
    public static String emptyString = "";
    /**
     * The trailing space separates this prefix from the resource identifier a caller concatenates
     * onto it.
     */
    public static String resourceNotFoundError = "Couldn't find resource ";
    public static String groupIdName = "group_id";
    public static String groupIdLabel = "group_id";
    public static String youtubeName = "YouTube";
    public static String correctionEnabledKey = "correctionEnabled";
    /**
     * blankString holds the same single space. Either field yields an equal string under equals.
     */
    public static String spaceString = " ";
    public static String adFormatKey = "ad_format";
    public static String commaSeparator = ",";
    /**
     * Ends in a space because the sentence is incomplete until further text is appended.
     */
    public static String animatorOperationError = "Animator from operation ";
    public static String pointerInputSocketUri = "ssap://com.webos.service.networkinput/getPointerInputSocket";
    public static String encodedTableTwo = "0000 0073 0018 0000 0070 0020 0010 0010 0010 0010 0010 0020 0030 0030 0010 0010 0010 0010 0010 0010 0010 0010 0020 0010 0010 0020 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 0010 0010 0010 0010 0010 0010 0010 0010 0010 0020 0020 0020 0020 0010 09B7";
    public static String cea608MimeType = "application/cea-608";
    public static String algParamsName = "$AlgParams";
    public static String stringType = "STRING";
    public static String trueString = "true";
    /**
     * Same single-space content as spaceString.
     */
    public static String blankString = " ";
    public static String encodedTableThree = "0000 006F 0000 001A 0081 0081 0020 0061 0020 0020 0020 0020 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0061 0020 0020 0020 0061 0020 0061 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 0061 0020 0020 0020 0020 0020 0020 0020 050E";
    /**
     * Trailing space lets the LDAP result description follow directly by concatenation.
     */
    public static String ldapCrlError = "CRL cannot be constructed from LDAP result ";
    /**
     * This is the four-character text "null", not a null reference. Comparing it with equals
     * against a null reference gives false. nullString holds the same text.
     */
    public static String nullLiteral = "null";
    public static String viewHeightLayoutTypeKey = "view_height_layout_type";
    public static String nullString = "null";
    /**
     * An opaque value used exactly as written. Nothing in this class decodes or checks it.
     */
    public static String opaqueValue = "NXPtv44zmdtGcAoKWfDQv5BuqJ7K37WVaE+QdtFiH0c=";
    /**
     * Names the Whirlpool hash algorithm as a plain string.
     */
    public static String whirlpoolAlgorithm = "Whirlpool";
    public static String dhGenParamsError = "DH parameter generator requires a DHGenParameterSpec for initialisation";
    public static String failureStatus = "FAILURE";
    public static String encodedTableFour = "0000 006D 0022 0002 0157 00AB 0015 0015 0016 0015 0016 0015 0015 0016 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 0015 0016 0015 0015 0015 0016 003F 0016 003F 0016 003F 0016 0015 0016 0015 0015 0040 0015 0015 0016 0015 0016 0015 0015 0015 0016 0015 0016 003F 0016 003F 0016 0015 0016 003F 0016 003F 0016 003F 0016 0720 0156 0055 0015 0E48";
    public static String radixInputError = "input data outside of radix";
    public static String encodedTableFive = "0000 0066 0000 0011 0000 0013 0000 00A6 0000 00CE 0000 0013 0000 00A5 0000 00CE 0000 0013 0000 00A6 0000 00CE 0000 0013 0000 00A6 0000 0013 0000 00A6 0000 00CE 0000 00CE 0000 0013 0000 0B7F";
    public static String preferenceType = "Preference";
    public static String tokenKey = "token";
    public static String messageGenerationError = "Error generating message";
    public static String encodedTableSix = "0000 006D 0012 0011 0140 00A0 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0014 0013 0013 0013 0013 0013 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0014 003C 0014 0013 0013 0013 0013 0393 0013 003D 0013 003D 0013 0013 0013 0013 0013 0013 0013 0014 0013 0014 0013 0014 0013 003D 0013 0013 0013 0013 0013 0013 0013 0013 0013 003D 0013 0014 0013 0014 0013 0393";
    /**
     * Opens a bracket without closing it, so whatever builds the final text must append the rest.
     */
    public static String pPrefix = "[p: ";
    /**
     * Ends with " - " so an exception message can be appended after a visible separator.
     */
    public static String encryptionError = "exception encrypting data - ";
    public static String mainDispatcherMissingError = "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'";
    public static String sessionScopedKey = "session_scoped";
    public static String setPropertyCommand = "SET_PROPERTY";
}
