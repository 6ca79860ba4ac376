/*
 * Sizes a key-value entry whose key and value kinds are l36 constants, and hands the entry to
 * kz5.b. writeEntry passes the key with number 1 and then the value with number 2.
 * computeEntrySize adds, for each side, the dz5.a size of a fixed constant to a payload size
 * picked by the kind's ordinal.
 */
package unnamed;

import java.io.IOException;

public final class WireFieldCodec {
    /**
     * Both static methods read this b77's b and c, cast to l36, as the key and value kinds; the
     * constructor stores them with the default value and the byte 22.
     */
    public final b77 metadata;

    public WireFieldCodec(l36 keyType, l36 valueType, Object defaultValue) {
        this.metadata = new b77(keyType, valueType, defaultValue, (byte) 22);
    }

    public static void writeEntry(dz5 output, b77 metadata, Object key, Object value) throws IOException {
        kz5.b(output, (l36) metadata.b, 1, key);
        kz5.b(output, (l36) metadata.c, 2, value);
    }

    public static int computeEntrySize(b77 metadata, Object key, Object value) {
        l36 keyType = (l36) metadata.b;
        l36 valueType = (l36) metadata.c;
        int unusedConstant = kz5.c;
        // The key side starts from dz5.a(8), doubled when the key kind is GROUP.
        int keyTagSize = dz5.a(8);
        l36 group = l36.GROUP;
        if (keyType == group) {
            keyTagSize <<= 1;
        }
        n36 unusedJavaType = n36.INT;
        int keySize;
        int length;
        // Cases follow l36 ordinals, so reordering l36's constants changes which size each kind
        // gets.
        switch (keyType.ordinal()) {
            case 0:
                ((Double) key).getClass();
                keySize = 8;
                break;
            case 1:
                ((Float) key).getClass();
                keySize = 4;
                break;
            case 2:
                // Cases 2 to 4 size the number itself through dz5.b, while case 12 uses dz5.a.
                keySize = dz5.b(((Long) key).longValue());
                break;
            case 3:
                keySize = dz5.b(((Long) key).longValue());
                break;
            case 4:
                keySize = dz5.b(((Integer) key).intValue());
                break;
            case 5:
                ((Long) key).getClass();
                keySize = 8;
                break;
            case 6:
                ((Integer) key).getClass();
                keySize = 4;
                break;
            case 7:
                ((Boolean) key).getClass();
                keySize = 1;
                break;
            case 8:
                if (key instanceof py5) {
                    length = ((py5) key).c();
                } else {
                    length = j36.b((String) key);
                }
                // The size is dz5.a of the length plus the length itself, so a length of 5 costs
                // dz5.a(5) + 5.
                keySize = dz5.a(length) + length;
                break;
            case 9:
                // Case 9 counts k() alone; case 10 adds dz5.a of that same count in front.
                keySize = ((uz5) ((by5) key)).k();
                break;
            case 10:
                length = ((uz5) ((by5) key)).k();
                keySize = dz5.a(length) + length;
                break;
            case 11:
                if (key instanceof py5) {
                    length = ((py5) key).c();
                } else {
                    length = ((byte[]) key).length;
                }
                keySize = dz5.a(length) + length;
                break;
            case 12:
                keySize = dz5.a(((Integer) key).intValue());
                break;
            case 13:
                // A zz5 key is sized from its a(); any other key must be an Integer.
                keySize = key instanceof zz5 ? dz5.b(((zz5) key).a()) : dz5.b(((Integer) key).intValue());
                break;
            case 14:
                ((Integer) key).getClass();
                keySize = 4;
                break;
            case 15:
                ((Long) key).getClass();
                keySize = 8;
                break;
            case 16: {
                int intValue = ((Integer) key).intValue();
                // (n << 1) ^ (n >> 31) maps 0 to 0, -1 to 1, 1 to 2 and -2 to 3, so small
                // negatives stay small before dz5.a sizes them.
                keySize = dz5.a((intValue << 1) ^ (intValue >> 31));
                break;
            }
            case 17: {
                long longValue = ((Long) key).longValue();
                // The same mapping in 64 bits, shifting by 63 so the sign fills the whole mask.
                keySize = dz5.b((longValue << 1) ^ (longValue >> 63));
                break;
            }
            default:
                // If qg3.f returns, the whole entry is sized 0, not just this side.
                qg3.f("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        int keyTotal = keySize + keyTagSize;
        // The value side mirrors the key side, starting from dz5.a(16) with the same GROUP
        // doubling.
        int valueTagSize = dz5.a(16);
        if (valueType == group) {
            valueTagSize <<= 1;
        }
        int valueSize;
        // Each kind is sized exactly as in the key switch, so a change to one switch must be made
        // in the other too.
        switch (valueType.ordinal()) {
            case 0:
                ((Double) value).getClass();
                valueSize = 8;
                break;
            case 1:
                ((Float) value).getClass();
                valueSize = 4;
                break;
            case 2:
                valueSize = dz5.b(((Long) value).longValue());
                break;
            case 3:
                valueSize = dz5.b(((Long) value).longValue());
                break;
            case 4:
                valueSize = dz5.b(((Integer) value).intValue());
                break;
            case 5:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 6:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            case 7:
                ((Boolean) value).getClass();
                valueSize = 1;
                break;
            case 8:
                if (value instanceof py5) {
                    length = ((py5) value).c();
                } else {
                    length = j36.b((String) value);
                }
                valueSize = dz5.a(length) + length;
                break;
            case 9:
                valueSize = ((uz5) ((by5) value)).k();
                break;
            case 10:
                length = ((uz5) ((by5) value)).k();
                valueSize = dz5.a(length) + length;
                break;
            case 11:
                if (value instanceof py5) {
                    length = ((py5) value).c();
                } else {
                    length = ((byte[]) value).length;
                }
                valueSize = dz5.a(length) + length;
                break;
            case 12:
                valueSize = dz5.a(((Integer) value).intValue());
                break;
            case 13:
                valueSize = value instanceof zz5 ? dz5.b(((zz5) value).a()) : dz5.b(((Integer) value).intValue());
                break;
            case 14:
                ((Integer) value).getClass();
                valueSize = 4;
                break;
            case 15:
                ((Long) value).getClass();
                valueSize = 8;
                break;
            case 16: {
                int intValue = ((Integer) value).intValue();
                valueSize = dz5.a((intValue << 1) ^ (intValue >> 31));
                break;
            }
            case 17: {
                long longValue = ((Long) value).longValue();
                valueSize = dz5.b((longValue << 1) ^ (longValue >> 63));
                break;
            }
            default:
                qg3.f("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // For a Boolean key and a Double value, neither GROUP, the total is 8 + dz5.a(16) + 1 +
        // dz5.a(8).
        return valueSize + valueTagSize + keyTotal;
    }
}
