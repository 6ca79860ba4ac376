package unnamed;

import java.util.HashMap;

/**
 * Keeps a lower-cased copy of every header in the owner so lookups there can ignore case.
 */
public final class HeaderMap extends HashMap {
    public final HeaderHolder owner;

    public HeaderMap(HeaderHolder d) {
        this.owner = d;
    }

    // Every entry is mirrored into the owner's map under a lower-cased key
    @Override
    public Object put(Object key, Object val) {
        // These casts throw ClassCastException for a key or value that is not a String.
        String keyString = (String) key;
        String valString = (String) val;
        // A null key is mirrored as null instead of being lower-cased.
        owner.lowerCaseHeaders.put(keyString == null ? null : keyString.toLowerCase(), valString);
        return (String) super.put(keyString, valString);
    }
}
