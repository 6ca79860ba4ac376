/*
 * Immutable key/value attribute whose equality and hash depend on both strings together, so two
 * instances with the same key and value can stand in for each other as map keys or set entries.
 */
package unnamed;

public final class CustomAttribute extends AttributeBase {
    public final String key;
    public final String value;

    public CustomAttribute(String key2, String value2) {
        this.key = key2;
        this.value = value2;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttributeBase)) {
            return false;
        }
        // Both key and value must match by equals; this instance's fields are dereferenced
        // directly, so they must be non-null.
        CustomAttribute ca = (CustomAttribute) ((AttributeBase) o);
        if (!key.equals(ca.key) || !this.value.equals(ca.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // XORs the key hash with 1000003, multiplies by 1000003 with int wraparound, then XORs in
        // the value hash, so key and value contribute differently.
        return ((key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomAttribute{key=");
        sb.append(key);
        sb.append(", value=");
        // The builder already ends in "value="; appendTwo is given the value and the closing brace
        // to finish the text.
        return MiscUtils.appendTwo(sb, this.value, "}");
    }
}
