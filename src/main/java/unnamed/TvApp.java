/*
 * Value type pairing a display label with a package name; equality and hashing use both fields,
 * which must be non-null or equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class TvApp {
    public final String label;
    public final String packageName;


    public TvApp(String label, String packageName) {
        this.label = label;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof TvApp)) return false;

        TvApp tvApp = (TvApp) o;
        if (!this.label.equals(tvApp.label)) return false;
        return this.packageName.equals(tvApp.packageName);
    }

    @Override
    public int hashCode() {
        // Only label and packageName feed the hash, so instances that are equal always produce the
        // same hash code.
        return ((label.hashCode() * 31) + packageName.hashCode()) * 31 + 3938;
    }

    @Override
    public String toString() {
        return "TvApp(label=" + this.label + ", packageName=" + this.packageName + ", intentJson={})";
    }

}
