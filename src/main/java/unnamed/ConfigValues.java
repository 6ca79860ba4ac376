/*
 * Holds a mutable name and value string pair, with a public clone that makes a shallow copy of
 * both fields.
 */
package unnamed;

public final class ConfigValues implements Cloneable {
    public static final String DEFAULT_TAG = TagType.DEFAULT.value;

    public String name;
    public String value;

    @Override
    public final Object clone() {
        try {
            return (ConfigValues) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
