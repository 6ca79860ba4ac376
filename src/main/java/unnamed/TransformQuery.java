/*
 * Builds a "transform=" query parameter from a list of transform entries, or none when the list is
 * empty.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class TransformQuery {
    public static final Pattern pattern = Pattern.compile("(\\w+).*");

    public static String buildTransformParam(ReadOnlyList readOnlyList) {
        if (readOnlyList.isEmpty()) {
            // An empty list yields null rather than "transform=", so callers can leave the
            // parameter out.
            return null;
        }
        AdSource adSource = new AdSource("+", (byte) 2);
        ListIteratorImpl listIteratorImpl = readOnlyList.listIterator(0);
        StringBuilder sb = new StringBuilder();
        // joins the entries with "+"
        adSource.appendJoined(sb, listIteratorImpl);
        String string = sb.toString();
        // For the entries a and b the result is "transform=a+b".
        return "transform=".concat(string);
    }
}
