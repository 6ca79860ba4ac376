/*
 * Renders message objects as indented protobuf-style text. appendMessageFields discovers fields by
 * reflection on the message's declared get, has and set methods, decides which ones to show, and
 * hands each name and value to appendField. appendField expands lists and maps into repeated
 * entries, converts the name to snake case, and formats strings, byte strings, nested messages,
 * map entries or plain values. Nested messages and map entries recurse back into these methods
 * with the indent raised by two, and appendIndent writes the leading spaces for each line.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    /**
     * Shared run of 80 spaces that appendIndent copies from; it is filled once in the static block
     * and never written again.
     */
    public static final char[] INDENT_SPACES = new char[80];

    static {
        Arrays.fill(INDENT_SPACES, ' ');
    }

    public static void appendField(StringBuilder sb, int indent, String field, Object value) {
        // A list prints as one line per element under the same field name, and an empty list
        // prints nothing.
        if (value instanceof List<?>) {
            for (Object entry : (List<?>) value) {
                appendField(sb, indent, field, entry);
            }
            return;
        } else if (value instanceof Map<?, ?>) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                appendField(sb, indent, field, entry);
            }
            return;
        }

        // lower camel case to snake case
        sb.append("\n");
        appendIndent(indent, sb);
        if (!field.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            // Example: "userId" becomes "user_id" and "Name" becomes "name"; a name made of
            // digits, as used for unknown fields, stays unchanged.
            builder.append(Character.toLowerCase(field.charAt(0)));
            for (int i = 1; i < field.length(); i++) {
                char ch = field.charAt(i);
                if (Character.isUpperCase(ch)) {
                    builder.append("_");
                }
                builder.append(Character.toLowerCase(ch));
            }
            field = builder.toString();
        }
        sb.append(field);
        if (value instanceof String) {
            sb.append(": \"");
            String text = (String) value;
            boolean clean = true;
            boolean backslash = false;
            boolean single = false;
            boolean square = false;
            for (int i = 0; i < text.length(); i ++) {
                char ch = text.charAt(i);
                // Any character outside printable ASCII, from space to tilde, sends the whole
                // string to the encoded path instead of escaping.
                if (ch < ' ' || ch > '~') {
                    clean = false;
                    break;
                }

                switch (ch) {
                    case '\"':
                        square = true;
                        break;
                    case '\'':
                        single = true;
                        break;
                    case '\\':
                        backslash = true;
                        break;
                }
            }
            if (clean) {
                // Backslashes are doubled before quotes are escaped, so the backslashes added for
                // quotes are not doubled again.
                if (backslash) {
                    text = text.replace("\\", "\\\\");
                }
                if (single) {
                    text = text.replace("'", "\\\'");
                }
                if (square) {
                    text = text.replace("\"", "\\\"");
                }
            } else {
                // Non-printable text is converted to UTF-8 bytes and written through the same
                // encoder used for byte strings.
                text = ZipNameFilter.encode(text.getBytes(StandardCharsets.UTF_8));
            }
            sb.append(text);
            sb.append('\"');
        } else if (value instanceof ByteString2) {
            sb.append(": \"");
            ByteString2 x = (ByteString2) value;
            int size = x.size();
            byte[] array;
            // An empty byte string uses the shared empty array instead of allocating one.
            if (size == 0) {
                array = ByteArrays.EMPTY;
            } else {
                array = new byte[size];
                x.copyTo(size, array);
            }
            sb.append(ZipNameFilter.encode(array));
            sb.append('\"');
        } else if (value instanceof FieldNode) {
            sb.append(" {");
            appendMessageFields((FieldNode) value, sb, indent + 2);
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
        } else if (value instanceof Map.Entry<?, ?>) {
            int x = indent + 2;
            sb.append(" {");
            Map.Entry<?, ?> x1 = (Map.Entry<?, ?>) value;
            appendField(sb, x, "key", x1.getKey());
            appendField(sb, x, "value", x1.getValue());
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
        } else {
            sb.append(": ");
            sb.append(value);
        }
    }

    public static void appendIndent(int indent, StringBuilder sb) {
        // Writes in chunks of at most 80 spaces, e.g. an indent of 170 appends 80, 80, then 10;
        // zero or negative indents append nothing.
        while (indent > 0) {
            int length = Math.min(indent, INDENT_SPACES.length);
            sb.append(INDENT_SPACES, 0, length);
            indent -= length;
        }
    }

    public static void appendMessageFields(FieldNode message, StringBuilder sb, int indent) {
        // Setters are recorded by name alone, whatever their visibility or parameters, and are
        // only used to confirm that a getter belongs to a settable field.
        Set<String> setters = new HashSet<String>();
        Map<String, Method> hasMethods = new HashMap<String, Method>();
        // A TreeMap makes fields print in alphabetical order of getter name, not in declaration
        // order.
        TreeMap<String, Method> getters = new TreeMap<String, Method>();
        Method[] methods = message.getClass().getDeclaredMethods();
        for (Method method : methods) {
            int modifiers = method.getModifiers();
            // Static methods and names shorter than three characters are skipped, so a name can
            // always safely have its three-letter prefix cut off.
            if (Modifier.isStatic(modifiers) || method.getName().length() < 3) {
                continue;
            }
            if (method.getName().startsWith("set")) {
                setters.add(method.getName());
            } else if ((Modifier.isPublic(modifiers)) && method.getParameterTypes().length == 0) {
                if (method.getName().startsWith("has")) {
                    hasMethods.put(method.getName(), method);
                } else if (method.getName().startsWith("get")) {
                    getters.put(method.getName(), method);
                }
            }
        }
        Iterator<Map.Entry<String, Method>> iterator = getters.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Method> entry = iterator.next();
            String x = entry.getKey().substring(3);
            // A getter such as getTagsList returning java.util.List prints each element under
            // "tags"; OrBuilderList getters and a bare getList are excluded from this path.
            if (x.endsWith("List") && !x.endsWith("OrBuilderList") && !x.equals("List")) {
                Method method = entry.getValue();
                if (method != null && method.getReturnType().equals(List.class)) {
                    Object invoke = FieldNode.invoke(method, message);
                    appendField(sb, indent, x.substring(0, x.length() - 4), invoke);
                    continue;
                }
            }
            // Map getters print under the name without "Map" only if they return java.util.Map,
            // are public and are not marked @Deprecated.
            if (x.endsWith("Map") && !x.equals("Map")) {
                Method method = entry.getValue();
                if (method != null) {
                    Class<?> returnType = method.getReturnType();
                    int modifiers = method.getModifiers();
                    if (returnType.equals(Map.class)
                            && !method.isAnnotationPresent(Deprecated.class)
                            && Modifier.isPublic(modifiers)) {
                        Object invoke = FieldNode.invoke(method, message);
                        appendField(sb, indent, x.substring(0, x.length() - 3), invoke);
                        continue;
                    }
                }
            }
            // Getters without a matching setter, other than the lists and maps handled above, are
            // not treated as fields.
            if (!setters.contains("set" + x)) {
                continue;
            }
            // Example: getNameBytes is skipped when getName also exists, so a string field is not
            // printed twice.
            if (x.endsWith("Bytes") && getters.containsKey("get" + x.substring(0, x.length() - 5))) {
                continue;
            }
            Method getter = entry.getValue();
            Method hasser = hasMethods.get("has" + x);
            if (getter == null) {
                continue;
            }
            boolean disp;
            Object obj = FieldNode.invoke(getter, message);
            // A matching has method decides presence; otherwise the value is shown only when it
            // differs from its type's default.
            if (hasser != null) {
                disp = (boolean) FieldNode.invoke(hasser, message);
            } else {
                if (obj instanceof Boolean) {
                    disp = !((Boolean) obj).equals(Boolean.FALSE);
                } else if (obj instanceof Integer) {
                    disp = !((Integer) obj).equals(0);
                } else if (obj instanceof Float) {
                    // Raw bits are compared, so -0.0 counts as set while +0.0 is hidden.
                    disp = Float.floatToRawIntBits((float) obj) != 0;
                } else if (obj instanceof Double) {
                    disp = Double.doubleToRawLongBits((double) obj) != 0;
                } else if (obj instanceof String) {
                    disp = !obj.equals("");
                } else if (obj instanceof ByteString2) {
                    disp = !obj.equals(ByteString2.EMPTY);
                } else if (obj instanceof LazyMessage) {
                    // A LazyMessage is hidden only when it is the very instance returned by its
                    // own getValue(6).
                    disp = obj != ((FieldNode) obj).getValue(6);
                } else if (obj instanceof Enum) {
                    disp = !(((Enum<?>) obj).ordinal() == 0);
                } else {
                    // Types not listed above, such as Long, are always printed, even when zero.
                    disp = true;
                }
            }
            if (disp) {
                appendField(sb, indent, x, obj);
            }
        }
        UnknownFieldSet unknownFieldSet = message.unknownFields;
        if (unknownFieldSet != null) {
            for (int i = 0; i < unknownFieldSet.count; i++) {
                // Unknown fields are named by their tag shifted right by three, dropping the low
                // three bits, e.g. tag 18 prints as field 2.
                appendField(sb, indent, String.valueOf(unknownFieldSet.tags[i] >>> 3), unknownFieldSet.values[i]);
            }
        }
    }
}
