/*
 * Immutable pair of a language tag and a text, with the tag passed through DefaultLocale.normalize
 * at construction. Equality, hashing and the text form all work on the normalized tag.
 */
package unnamed;

import java.util.Objects;

public final class LocalizedString {
    public final String lang;
    public final String text;

    // Reading the value makes sure DefaultLocale is initialized first.
    static {
        String defaultValue = DefaultLocale.value;
    }

    public LocalizedString(String lang, String text) {
        this.lang = DefaultLocale.normalize(lang);
        this.text = text;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o != null) {
            Class otherClass = o.getClass();
            if (LocalizedString.class == otherClass) {
                LocalizedString localizedString = (LocalizedString) o;
                if (Objects.equals(this.lang, localizedString.lang) && Objects.equals(this.text, localizedString.text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * text must be non-null here, while a null lang adds 0; for example, a null lang and a text
     * hashing to h give 31*h.
     */
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        String lang = this.lang;
        return hashCode + (lang != null ? lang.hashCode() : 0);
    }

    public final String toString() {
        String lang = this.lang;
        String langString = String.valueOf(lang);
        String text = this.text;
        String textString = String.valueOf(text);
        // The 10 reserves room for "{ lang=" plus ", '", and the 3 for "' }"; for example, lang
        // "en" and text "hi" give a capacity of 17, which matches the 17 characters of "{ lang=en,
        // 'hi' }".
        StringBuilder builder = new StringBuilder(langString.length() + 10 + textString.length() + 3);
        MiscUtils.appendAll(builder, "{ lang=", lang, ", '", text);
        builder.append("' }");
        return builder.toString();
    }
}
