/*
 * Shared regexes capturing the value after brand= (letters, digits, underscore) or
 * transport_protocol= (digits).
 */
package unnamed;

import kotlin.text.Regex;

public abstract class ProtocolPatterns {
    public static final Regex brandRegex = new Regex("brand=([A-Za-z0-9_]+)");
    public static final Regex transportProtocolRegex = new Regex("transport_protocol=([0-9]+)");
}
