/*
 * Describes an ad SDK version and writes it to a Parcel as numbered fields between beginHeader and
 * endHeader calls. The two int-based constructors build the name string and delegate to the
 * constructor that sets every field. createDefault passes one fixed number as both version parts,
 * with enabled set.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdSdkVersion extends SafeParcelBase {
    public final String versionName;
    public final int majorVersion;
    public final int minorVersion;
    public final boolean enabled;
    public final boolean debugMode;

    public static AdSdkVersion createDefault() {
        return new AdSdkVersion(12451000, 12451000, true);
    }

    public AdSdkVersion(int versionA, int versionB, boolean enabled) {
        this(versionA, versionB, 0, enabled, false);
    }

    public AdSdkVersion(int versionA, int versionB, int flags, boolean enabled, boolean debugMode) {
        // The name is built from the two ints and the enabled flag. For example, versionA=3,
        // versionB=4, enabled=true gives "afma-sdk-a-v3.4.0", and enabled=false ends in ".1"
        // instead. versionA and versionB also become majorVersion and minorVersion.
        this("afma-sdk-a-v" + versionA + "." + versionB + "." + (enabled ? "0" : "1"), versionA, versionB, enabled, debugMode);
    }

    public AdSdkVersion(String versionName, int major, int minor, boolean enabled, boolean debugMode) {
        this.versionName = versionName;
        this.majorVersion = major;
        this.minorVersion = minor;
        this.enabled = enabled;
        this.debugMode = debugMode;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value from beginHeader must be passed to endHeader after the last field, so new
        // fields belong between them. Field 2 is the name. Fields 3 to 6 are each preceded by a
        // header with their number and 4, the byte size of one int. The booleans are written as 1
        // or 0.
        int size = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeString(dest, 2, versionName);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(majorVersion);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(minorVersion);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(debugMode ? 1 : 0);
        ParcelWriter.endHeader(dest, size);
    }

    public static final Parcelable.Creator<AdSdkVersion> CREATOR = new AdSdkVersionCreator((byte) 4);
}
