/*
 * Immutable value of six strings describing an application install: identifier, version, display
 * version, installation UUID, development platform and its version. Equality and hashing cover all
 * six fields. Identifier and version are compared and hashed directly, so they must not be null;
 * the other four are handled null-safely. toString prints every field plus a fixed
 * organization=null entry.
 */
package unnamed;

public final class ApplicationIdentity extends AppDescriptor {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    /**
     * Stores the arguments in order without checks, so a null identifier or version only fails
     * later, in equals or hashCode.
     */
    public ApplicationIdentity(String str, String str2, String str3, String str4, String str5, String str6) {
        this.identifier = str;
        this.version = str2;
        this.displayVersion = str3;
        this.installationUuid = str4;
        this.developmentPlatform = str5;
        this.developmentPlatformVersion = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any AppDescriptor passes this test and is then cast to ApplicationIdentity. Every field
        // must match, and for the four optional fields two nulls count as equal.
        if (obj instanceof AppDescriptor) {
            ApplicationIdentity applicationIdentity = (ApplicationIdentity) ((AppDescriptor) obj);
            String str = applicationIdentity.installationUuid;
            String str2 = applicationIdentity.displayVersion;
            String str3 = applicationIdentity.identifier;
            if (this.identifier.equals(str3) && this.version.equals(applicationIdentity.version)
                    && (this.displayVersion == null ? str2 == null : this.displayVersion.equals(str2))
                    && (this.installationUuid == null ? str == null : this.installationUuid.equals(str))
                    && (this.developmentPlatform == null ? applicationIdentity.developmentPlatform == null : this.developmentPlatform.equals(applicationIdentity.developmentPlatform))) {
                // The last field decides: both null or both equal gives true, and every other path
                // falls through to false.
                String str4 = this.developmentPlatformVersion;
                String str5 = applicationIdentity.developmentPlatformVersion;
                if (str4 == null) {
                    if (str5 == null) {
                        return true;
                    }
                } else if (str4.equals(str5)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds each field's hash in declaration order with XOR and multiply, a null field adding
        // 0, so objects that are equal always hash alike.
        int hashCode = ((this.identifier.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003;
        String str = this.displayVersion;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * (-721379959);
        String str1 = this.installationUuid;
        int hashCode3 = (hashCode2 ^ (str1 == null ? 0 : str1.hashCode())) * 1000003;
        String str2 = this.developmentPlatform;
        int hashCode4 = (hashCode3 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.developmentPlatformVersion;
        return hashCode4 ^ (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Application{identifier=");
        sb.append(this.identifier);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        // organization is not a field here; the text always shows it as null.
        sb.append(", organization=null, installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", developmentPlatform=");
        sb.append(this.developmentPlatform);
        sb.append(", developmentPlatformVersion=");
        // Hands the builder, the last value and the closing brace to MiscUtils.appendTwo, whose
        // return value is the result.
        return MiscUtils.appendTwo(sb, this.developmentPlatformVersion, "}");
    }
}
