/*
 * Immutable pair of an id and a label, whose equality and hash use both strings.
 */
package unnamed;

public final class InputInfo {
    public final String id;
    public final String label;

    public InputInfo(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputInfo)) {
            return false;
        }
        InputInfo inputInfo = (InputInfo) obj;
        // Both fields are dereferenced without a null check, so a null id or label throws
        // NullPointerException here and in hashCode.
        return this.id.equals(inputInfo.id) && this.label.equals(inputInfo.label);
    }

    @Override
    public final int hashCode() {
        return (this.id.hashCode() * 31) + this.label.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("InputInfoLG(id=", this.id, ", label=", this.label, ")");
    }
}
