/*
 * Holds a list of TrackGroup values as a KeyTemplate copy, compares by content and caches its hash
 * lazily. The constructor copies the given groups and warns, without throwing, when any two of
 * them are equal. EMPTY is the shared instance with no groups.
 */
package unnamed;

public final class TrackGroupArray {

    public int hash;
    public final KeyTemplate groups;
    public final int size;
    public static final TrackGroupArray EMPTY = new TrackGroupArray();

    static {
        String localeHack = DefaultLocale.value;
    }

    public TrackGroupArray(TrackGroup ... groups) {
        this.groups = KeyFactory.copyOf(groups);
        this.size = groups.length;
        // Every pair is compared once, with j running after i, and each equal pair logs its own
        // warning; three identical groups log three times.
        for (int i = 0; i < this.groups.size; i = i + 1) {
            int j = i + 1;
            while (j < this.groups.size) {
                if (((TrackGroup) this.groups.get(i)).equals(this.groups.get(j))) {
                    String tag = "TrackGroupArray";
                    String error = "";
                    Diagnostics.warn(tag, error,
                            new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
                j = j + 1;
            }
        }
    }

    public final TrackGroup get(int index) {
        return (TrackGroup) this.groups.get(index);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if (this != obj) {
            // Requires exactly TrackGroupArray as the runtime class, then an equal size and equal
            // group lists.
            if (obj != null && TrackGroupArray.class == obj.getClass()) {
                TrackGroupArray other = (TrackGroupArray) obj;
                if (this.size == other.size && this.groups.equals(other.groups)) {
                    result = true;
                }
            }
        }
        else {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Zero marks the hash as not yet computed, so a group list whose hash is 0 is rehashed on
        // every call.
        if (this.hash == 0) {
            this.hash = this.groups.hashCode();
        }
        result = this.hash;
        return result;
    }

    @Override
    public final String toString() {
        return this.groups.toString();
    }
}
