/*
 * Renders a message object as indented text by reflection. printMessage sorts the message class's
 * setters, has-methods and getters, walks the getters in name order, and passes each value it
 * treats as present to printField. printField writes one "name: value" line or a braced block, and
 * recurses into lists, maps, map entries and nested messages, raising the indent by 2 at each
 * level. appendIndent writes the leading spaces from the shared SPACES buffer. Unknown fields are
 * printed last, named by their tag shifted right by three bits.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Static methods for printing protocol messages in text format.
 */
public abstract class TextFormatPrinter2 {

    /**
     * Largest number of spaces copied in one append; appendIndent loops for deeper indents.
     */
    private static final int BUFFER_SIZE = 80;
    /**
     * Filled with spaces once in the static block; appendIndent only reads slices of it.
     */
    public static final char[] SPACES = new char[BUFFER_SIZE];
    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Lists and maps expand into one call per element under the same name, so a three-element list
     * prints three lines with that name and an empty list prints nothing. Every other value starts
     * on a new line, so the output of any call begins with a newline.
     */
    public static void printField(final StringBuilder builder, int indent, String name, final Object value) {
        if (value instanceof List) {
            for (final Object element : (List) value) {
                printField(builder, indent, name, element);
            }
        } else if (value instanceof Map) {
            // Each entry reaches the Map.Entry branch, which prints it as a block with "key" and
            // "value" fields.
            for (final Object entry : ((Map) value).entrySet()) {
                printField(builder, indent, name, entry);
            }
        } else {
            builder.append('\n');
            appendIndent(indent, builder);
            // An empty name skips the conversion, which would otherwise fail on charAt(0); the
            // line then starts with ": " or " {" directly.
            if (!name.isEmpty()) {
                // camelCase to snake_case
                final StringBuilder sb = new StringBuilder();
                sb.append(Character.toLowerCase(name.charAt(0)));
                for (int i = 1; i < name.length(); i++) {
                    final char ch = name.charAt(i);
                    // Each capital gets its own underscore, so "fooBar" becomes "foo_bar" and
                    // "fooID" becomes "foo_i_d"; digits and lowercase text pass through unchanged.
                    if (Character.isUpperCase(ch)) {
                        sb.append("_");
                    }
                    sb.append(Character.toLowerCase(ch));
                }
                name = sb.toString();
            }
            builder.append(name);
            if (value instanceof String) {
                builder.append(": \"");
                String replace = (String) value;
                boolean hasDoubleQuote = false;
                boolean hasSingleQuote = false;
                boolean hasBackslash = false;
                boolean bytesEscaped = false;
                for (int pos = 0; pos < replace.length(); pos++) {
                    final char ch = replace.charAt(pos);
                    // Any character outside space through tilde, including a newline or any
                    // non-ASCII character, switches the whole string to escapeBytes output, and
                    // the quote and backslash pass below is then skipped.
                    if (ch < ' ' || ch > '~') {
                        // non-printable characters: escape the whole string as UTF-8 bytes
                        replace = CoroutineLauncher.escapeBytes(replace.getBytes(StandardCharsets.UTF_8));
                        bytesEscaped = true;
                        break;
                    }
                    if (ch != '\"') {
                        if (ch != '\'') {
                            if (ch == '\\') {
                                hasBackslash = true;
                            }
                        }
                        else {
                            hasSingleQuote = true;
                        }
                    }
                    else {
                        hasDoubleQuote = true;
                    }
                }
                if (!bytesEscaped) {
                    // Backslashes are doubled before quotes are escaped, so the backslashes added
                    // for quotes are not doubled again: a'b\ becomes a'b\\ and then a\'b\\.
                    if (hasBackslash) {
                        replace = replace.replace("\\", "\\\\");
                    }
                    String escaped = replace;
                    if (hasSingleQuote) {
                        escaped = replace.replace("'", "\\'");
                    }
                    replace = escaped;
                    if (hasDoubleQuote) {
                        replace = escaped.replace("\"", "\\\"");
                    }
                }
                builder.append(replace);
                builder.append('"');
            } else if (value instanceof ByteString) {
                builder.append(": \"");
                builder.append(CoroutineLauncher.escapeBytes(((ByteString) value).toByteArray()));
                builder.append('"');
            } else if (value instanceof Options) {
                builder.append(" {");
                printMessage((Options) value, builder, indent + 2);
                builder.append("\n");
                appendIndent(indent, builder);
                builder.append("}");
            } else if (value instanceof Map.Entry) {
                builder.append(" {");
                // The raised indent applies to the key and value lines only; the closing brace
                // uses indent - 2, the caller's level.
                indent += 2;
                printField(builder, indent, "key", ((Map.Entry) value).getKey());
                printField(builder, indent, "value", ((Map.Entry) value).getValue());
                builder.append("\n");
                appendIndent(indent - 2, builder);
                builder.append("}");
            } else {
                // Numbers, booleans, enums and null fall here and print through
                // StringBuilder.append(Object), so a null prints as "name: null".
                builder.append(": ");
                builder.append(value);
            }
        }
    }

    /**
     * Uses getDeclaredMethods, so only methods declared on the runtime class itself are seen, not
     * inherited ones. Non-static names of at least three characters are sorted: any "set" method
     * is recorded whatever its visibility or parameters, while "has" and "get" methods count only
     * when public and taking no arguments.
     */
    public static void printMessage(final Options options, final StringBuilder builder, final int indent) {
        final HashSet set = new HashSet<String>();
        final HashMap map = new HashMap();
        // The TreeMap orders getters by name, so fields print alphabetically whatever order
        // reflection returns them in.
        final TreeMap<String, Method> m = new TreeMap<String, Method>();

        final Method[] declaredMethods = options.getClass().getDeclaredMethods();
        for (final Method method : declaredMethods) {
            if (!Modifier.isStatic(method.getModifiers())) {
                if (method.getName().length() >= 3) {
                    if (method.getName().startsWith("set")) {
                        set.add(method.getName());
                    } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                        if (method.getName().startsWith("has")) {
                            map.put(method.getName(), method);
                        }
                        else if (method.getName().startsWith("get")) {
                            m.put(method.getName(), method);
                        }
                    }
                }
            }
        }

        for (final Map.Entry<String, Method> entry : m.entrySet()) {
            final String substring = entry.getKey().substring(3);
            // For example, a getItemsList returning List prints under "items". OrBuilderList
            // getters and a bare getList are left out of this branch. A getter that fails the
            // return-type test falls through to the singular handling below.
            if (substring.endsWith("List") && !substring.endsWith("OrBuilderList") && !substring.equals("List")) {
                final Method listGetter = (Method) entry.getValue();
                if (listGetter != null && listGetter.getReturnType().equals(List.class)) {
                    printField(builder, indent, substring.substring(0, substring.length() - 4), Options.invokeMethod(listGetter, options));
                    continue;
                }
            }
            // A public, non-deprecated getLabelsMap returning Map prints each entry under
            // "labels"; any other case falls through to the singular handling.
            if (substring.endsWith("Map") && !substring.equals("Map")) {
                final Method mapGetter = (Method) entry.getValue();
                if (mapGetter != null && mapGetter.getReturnType().equals(Map.class) && !mapGetter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(mapGetter.getModifiers())) {
                    printField(builder, indent, substring.substring(0, substring.length() - 3), Options.invokeMethod(mapGetter, options));
                    continue;
                }
            }
            // Only getters with a matching setter count as fields, so getName prints only if some
            // setName exists.
            if (set.contains("set".concat(substring))) {
                // getNameBytes is skipped when getName also exists, so a field is not printed
                // twice, once as text and once as bytes.
                if (substring.endsWith("Bytes")) {
                    if (m.containsKey("get".concat(substring.substring(0, substring.length() - 5)))) {
                        continue;
                    }
                }
                final Method getter = (Method) entry.getValue();
                final Method hasMethod = (Method) map.get("has".concat(substring));
                if (getter == null) {
                    continue;
                }
                final Object fieldValue = Options.invokeMethod(getter, options);
                boolean isSet;
                // For example, an int 0, false, "" or an enum with ordinal 0 is not printed. Float
                // and double compare raw bits, so -0.0 counts as set while +0.0 does not.
                if (hasMethod == null) {
                    // without a has-method a field counts as set when it differs from its default value
                    if (fieldValue instanceof Boolean) {
                        isSet = (boolean) fieldValue;
                    }
                    else if (fieldValue instanceof Integer) {
                        isSet = (int) fieldValue != 0;
                    }
                    else if (fieldValue instanceof Float) {
                        isSet = Float.floatToRawIntBits((float) fieldValue) != 0;
                    }
                    else if (fieldValue instanceof Double) {
                        isSet = Double.doubleToRawLongBits((double) fieldValue) != 0L;
                    }
                    else if (fieldValue instanceof String) {
                        isSet = !fieldValue.equals("");
                    }
                    else if (fieldValue instanceof ByteString) {
                        isSet = !fieldValue.equals(ByteString.EMPTY);
                    }
                    else if (fieldValue instanceof ExtendableMessage) {
                        // A nested message counts as set unless it is the very same instance that
                        // its own dynamicMethod(6) returns.
                        isSet = fieldValue != (Options) ((Options) fieldValue).dynamicMethod(6);
                    }
                    else if (fieldValue instanceof Enum) {
                        isSet = ((Enum) fieldValue).ordinal() != 0;
                    }
                    else {
                        // Any other type, including a null value, is always printed.
                        isSet = true;
                    }
                }
                else {
                    // The has-method must return a Boolean; its result alone decides, whatever the
                    // value holds.
                    isSet = (Boolean) Options.invokeMethod(hasMethod, options);
                }
                if (!isSet) {
                    continue;
                }
                printField(builder, indent, substring, fieldValue);
            }
        }

        final UnknownFieldSet unknownFields = options.unknownFields;
        // unknown fields are printed under their field number
        if (unknownFields != null) {
            // Entries 0..count-1 of the parallel tags and values arrays are printed. The unsigned
            // shift drops the low three bits, so a tag of 26 prints under the name "3".
            for (int i = 0; i < unknownFields.count; i++) {
                printField(builder, indent, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
            }
        }
    }

    /**
     * Zero or negative lengths append nothing. A length of 170 appends 80, then 80, then 10
     * spaces.
     */
    public static void appendIndent(int length, final StringBuilder builder) {
        while (length > 0) {
            if (length <= BUFFER_SIZE) {
                builder.append(SPACES, 0, length);
                break;
            }
            builder.append(SPACES, 0, BUFFER_SIZE);
            length -= BUFFER_SIZE;
        }
    }
}
