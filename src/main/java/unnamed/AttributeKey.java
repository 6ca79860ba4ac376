/*
 * Names an accessibility attribute by its key, with a description function and an enabled flag,
 * and prints itself with an "AccessibilityKey: " prefix.
 */
package unnamed;

public final class AttributeKey {

    public final String key;
    public final SuspendFunction2 description;
    public boolean enabled;

    /**
     * The int argument is ignored here. This is the only constructor that sets enabled to true;
     * the others leave it false or take it from the caller.
     */
    public AttributeKey(String str, int i) {
        this(str);
        this.enabled = true;
    }

    public AttributeKey(String str) {
        // Falls back to a SemanticsMerger built with mode 28 as the description.
        this(str, new SemanticsMerger((byte) 28));
    }

    public AttributeKey(String str, boolean z, SuspendFunction2 suspendFunction2) {
        this(str, suspendFunction2);
        this.enabled = z;
    }

    public AttributeKey(String str, SuspendFunction2 suspendFunction2) {
        this.key = str;
        this.description = suspendFunction2;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("AccessibilityKey: ", this.key);
    }
}
