/*
 * Immutable name and value pair with value-based equality and a readable toString.
 */
package unnamed;

import android.text.TextUtils;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != Header.class) {
            return false;
        }
        Header header = (Header) obj;
        // TextUtils.equals treats two nulls as equal, so equals allows null fields.
        if (!TextUtils.equals(this.name, header.name) || !TextUtils.equals(this.value, header.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode calls hashCode on both fields, so it needs a non-null name and value. Example:
        // a name hash of 1 and a value hash of 2 give 2 + 31 = 33.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Header[name=");
        String name = this.name;
        sb.append(name);
        sb.append(",value=");
        sb.append(this.value);
        sb.append("]");
        return sb.toString();
    }
}
