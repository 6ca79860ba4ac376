/*
 * Immutable pair of library name and version with value equality, a hash combining both fields and
 * a readable toString.
 */
package unnamed;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String str, String str2) {
        this.libraryName = str;
        // A null version is rejected; if failNull returns instead of throwing, throw null still
        // raises NullPointerException.
        if (str2 == null) {
            NullChecks.failNull("Null version");
            throw null;
        }
        this.version = str2;
    }

    public final String toString() {
        String str = this.libraryName;
        String str2 = this.version;
        return StringConcat.finish(new StringBuilder("LibraryVersion{libraryName=").append(str).append(", version="), str2, "}");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) obj;
        return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
    }

    public final int hashCode() {
        // Mixes both field hashes with the multiplier 1000003, so objects that are equal by equals
        // always hash alike.
        return (((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode());
    }
}
