/*
 * Builds and caches one Schema per message class. schemaFor looks the class up in a concurrent
 * map. On a miss it asks the handler's StateHolder for a MessageInfo. It then either wraps the
 * default instance in a MessageLiteSchema, or decodes the MessageInfo's info string into a
 * MessageSchema. Decoding reads a header of counts, then one record per field. It resolves field
 * names held in objects to reflected Fields, stores them back, and packs their Unsafe offsets into
 * an int buffer. putIfAbsent settles races, so every caller gets the schema that was stored first.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

import sun.misc.Unsafe;

public final class SchemaCache {
    /**
     * One shared cache. Nothing in this class removes entries from schemas, so a class's schema
     * lasts as long as the cache.
     */
    public static final SchemaCache INSTANCE = new SchemaCache();
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();
    /**
     * schemaFor reads this handler's target as a StateHolder to look up each class's MessageInfo.
     */
    public final PacketHandler handler = new PacketHandler((byte) 1);

    public final Schema schemaFor(Class type) {
        ConcurrentHashMap concurrentHashMap = this.schemas;
        Object schema2 = concurrentHashMap.get(type);
        if (schema2 == null) {
            InfoProviderProvider infoProviderProvider = Providers.defaultProvider;
            if (!Options.class.isAssignableFrom(type)) {
                int configMode = Config.mode;
            }
            MessageInfo messageInfo = ((StateHolder) this.handler.target).messageInfoFor(type);
            Schema schema;
            // With bit value 2 of flags set, the result is a MessageLiteSchema over the default
            // instance, and the info string is never read.
            if ((messageInfo.flags & 2) == 2) {
                int configMode = Config.mode;
                InfoProviderProvider provider = Providers.defaultProvider;
                ExtensionSchema extensionSchema = ExtensionSchemas.defaultSchema;
                schema = new MessageLiteSchema(provider, messageInfo.defaultInstance);
            } else {
                int configMode = Config.mode;
                int schemaFlags = SchemaFlags.value;
                int tagConstant = TagConstants.value;
                InfoProviderProvider provider = Providers.defaultProvider;
                // syntax() - 1 != 1 is false only when syntax() is 2. For syntax 2 the extension
                // schema is null, and for any other value it is the default one.
                ExtensionSchema extensionSchema = messageInfo.syntax() - 1 != 1 ? ExtensionSchemas.defaultSchema : null;
                int fieldDefault = FieldDefaults.value;
                int[] emptyIntArray = MessageSchema.EMPTY_INT_ARRAY;
                if (!(messageInfo instanceof MessageInfo)) {
                    Failures.unexpected();
                    return null;
                }
                // The info string holds variable-length numbers: chars at or above 0xD800 carry 13 bits and continue.
                String info = messageInfo.info;
                int length = info.length();
                int position = 1;
                // The first value is skipped. Position starts at 1, and if char 0 continues the
                // value, chars are consumed up to and including the first one below 0xD800.
                if (info.charAt(0) >= 0xD800) {
                    while (info.charAt(position++) >= 0xD800) {
                    }
                }
                // Example of the decoding: chars 0xE005 then 0x0003 give 0xE005 & 0x1fff = 5, then
                // 3 << 13 = 24576, so fieldCount is 24581. A single char below 0xD800 is its own
                // value.
                int fieldCount = info.charAt(position++);
                if (fieldCount >= 0xD800) {
                    int result = fieldCount & 0x1fff;
                    int shift = 13;
                    char next;
                    while ((next = info.charAt(position++)) >= 0xD800) {
                        result |= (next & 0x1fff) << shift;
                        shift += 13;
                    }
                    fieldCount = result | next << shift;
                }
                int oneofCount = 0;
                int minFieldNumber;
                int maxFieldNumber;
                int entryCount;
                int mapFieldCount;
                int checkInitializedCount;
                int objectPosition;
                int[] intArray;
                // A message with no fields reads no further header. Every count stays zero, and
                // the shared empty array serves as intArray.
                if (fieldCount == 0) {
                    intArray = MessageSchema.EMPTY_INT_ARRAY;
                    minFieldNumber = 0;
                    maxFieldNumber = 0;
                    mapFieldCount = 0;
                    checkInitializedCount = 0;
                    objectPosition = 0;
                    entryCount = 0;
                } else {
                    // After fieldCount the header holds, in this order, the oneof count, has-bits
                    // count, minimum and maximum field number, entry count, map field count,
                    // repeated field count and check-initialized count, all in the same
                    // variable-length form.
                    oneofCount = info.charAt(position++);
                    if (oneofCount >= 0xD800) {
                        int result = oneofCount & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = info.charAt(position++)) >= 0xD800) {
                            result |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        oneofCount = result | next << shift;
                    }
                    int hasBitsCount = info.charAt(position++);
                    if (hasBitsCount >= 0xD800) {
                        int result = hasBitsCount & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = info.charAt(position++)) >= 0xD800) {
                            result |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        hasBitsCount = result | next << shift;
                    }
                    minFieldNumber = info.charAt(position++);
                    if (minFieldNumber >= 0xD800) {
                        int result = minFieldNumber & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = info.charAt(position++)) >= 0xD800) {
                            result |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        minFieldNumber = result | next << shift;
                    }
                    maxFieldNumber = info.charAt(position++);
                    if (maxFieldNumber >= 0xD800) {
                        int result = maxFieldNumber & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = info.charAt(position++)) >= 0xD800) {
                            result |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        maxFieldNumber = result | next << shift;
                    }
                    entryCount = info.charAt(position++);
                    if (entryCount >= 0xD800) {
                        int result = entryCount & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = info.charAt(position++)) >= 0xD800) {
                            result |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        entryCount = result | next << shift;
                    }
                    mapFieldCount = info.charAt(position++);
                    if (mapFieldCount >= 0xD800) {
                        int result = mapFieldCount & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = info.charAt(position++)) >= 0xD800) {
                            result |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        mapFieldCount = result | next << shift;
                    }
                    int repeatedFieldCount = info.charAt(position++);
                    if (repeatedFieldCount >= 0xD800) {
                        int result = repeatedFieldCount & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = info.charAt(position++)) >= 0xD800) {
                            result |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        repeatedFieldCount = result | next << shift;
                    }
                    checkInitializedCount = info.charAt(position++);
                    if (checkInitializedCount >= 0xD800) {
                        int result = checkInitializedCount & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = info.charAt(position++)) >= 0xD800) {
                            result |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        checkInitializedCount = result | next << shift;
                    }
                    // objects starts with two slots per oneof (value field, then case field) and
                    // one has-bits field per has-bits word. Per-field objects follow those. For
                    // example, 2 oneofs and 1 has-bits word put the first per-field object at
                    // index 5.
                    objectPosition = (oneofCount << 1) + hasBitsCount;
                    // intArray holds three parts: check-initialized buffer indices, then map-field
                    // buffer indices, then repeated-field offsets. mapFieldsEnd is where the third
                    // part starts, and the three index counters below start at 0,
                    // checkInitializedCount and mapFieldsEnd.
                    intArray = new int[checkInitializedCount + mapFieldCount + repeatedFieldCount];
                }
                Unsafe unsafe = MessageSchema.UNSAFE;
                Object[] objects = messageInfo.objects;
                Class messageClass = messageInfo.defaultInstance.getClass();
                int mapFieldsEnd = mapFieldCount + checkInitializedCount;
                // Each field uses three ints in buffer and two slots in entryObjects. A field at
                // bufferIndex 6 uses entryObjects 4 and 5, because 6 / 3 << 1 is 4.
                int[] buffer = new int[entryCount * 3];
                Object[] entryObjects = new Object[entryCount << 1];
                int otherIndex = mapFieldsEnd;
                int mapIndex = checkInitializedCount;
                int checkInitializedIndex = 0;
                int bufferIndex = 0;
                // Each pass decodes one field record: its number, its type and flags, then either
                // a oneof index or an optional has-bit index. Decoding stops when the string runs
                // out.
                while (position < length) {
                    int fieldNumber = info.charAt(position++);
                    if (fieldNumber >= 0xD800) {
                        int result = fieldNumber & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = info.charAt(position++)) >= 0xD800) {
                            result |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        fieldNumber = result | next << shift;
                    }
                    int typeAndFlags = info.charAt(position++);
                    if (typeAndFlags >= 0xD800) {
                        int result = typeAndFlags & 0x1fff;
                        int shift = 13;
                        char next;
                        while ((next = info.charAt(position++)) >= 0xD800) {
                            result |= (next & 0x1fff) << shift;
                            shift += 13;
                        }
                        typeAndFlags = result | next << shift;
                    }
                    // Flag 0x400 puts this field's buffer index into the check-initialized part of
                    // intArray.
                    if ((typeAndFlags & 0x400) != 0) {
                        intArray[checkInitializedIndex] = bufferIndex;
                        checkInitializedIndex++;
                    }
                    // The low 8 bits are the field type. Bit 0x800 is kept as enforceFlag and
                    // later becomes the sign bit of the packed word.
                    int fieldType = typeAndFlags & 0xff;
                    int enforceFlag = typeAndFlags & 0x800;
                    int fieldOffset;
                    int presenceOffset;
                    int presenceShift;
                    // Types 51 and above are oneof members. The type minus 51 is the underlying
                    // type, and the next value in the string is the oneof index.
                    if (fieldType >= 51) {
                        int oneofIndex = info.charAt(position++);
                        if (oneofIndex >= 0xD800) {
                            int result = oneofIndex & 0x1fff;
                            int shift = 13;
                            char next;
                            while ((next = info.charAt(position++)) >= 0xD800) {
                                result |= (next & 0x1fff) << shift;
                                shift += 13;
                            }
                            oneofIndex = result | next << shift;
                        }
                        int oneofType = fieldType - 51;
                        // Underlying types 9 and 17 always take the next object into this field's
                        // second entry slot. Type 12 takes one only when syntax() is 1 or
                        // enforceFlag is set.
                        if (oneofType == 9 || oneofType == 17) {
                            entryObjects[(bufferIndex / 3 << 1) + 1] = objects[objectPosition++];
                        } else if (oneofType == 12) {
                            if (messageInfo.syntax() == 1 || enforceFlag != 0) {
                                entryObjects[(bufferIndex / 3 << 1) + 1] = objects[objectPosition++];
                            }
                        }
                        // The value and case fields are resolved lazily. A name String is
                        // reflected once and the Field is written back into objects, so later
                        // members of the same oneof reuse it.
                        int fieldSlot = oneofIndex << 1;
                        Object fieldObject = objects[fieldSlot];
                        Field field;
                        if (fieldObject instanceof Field) {
                            field = (Field) fieldObject;
                        } else {
                            field = MessageSchema.reflectField(messageClass, (String) fieldObject);
                            objects[fieldSlot] = field;
                        }
                        fieldOffset = (int) unsafe.objectFieldOffset(field);
                        int caseSlot = fieldSlot + 1;
                        Object caseObject = objects[caseSlot];
                        Field caseField;
                        if (caseObject instanceof Field) {
                            caseField = (Field) caseObject;
                        } else {
                            caseField = MessageSchema.reflectField(messageClass, (String) caseObject);
                            objects[caseSlot] = caseField;
                        }
                        presenceOffset = (int) unsafe.objectFieldOffset(caseField);
                        // For oneof members, presenceOffset is the case field's offset and
                        // presenceShift stays 0.
                        presenceShift = 0;
                    } else {
                        // nextObject tracks how many objects this field uses: one for its name,
                        // plus one or two more for the types handled below.
                        int nextObject = objectPosition + 1;
                        Field field = MessageSchema.reflectField(messageClass, (String) objects[objectPosition]);
                        // Types 9 and 17 store the Java type of the field itself and take no extra
                        // object.
                        if (fieldType == 9 || fieldType == 17) {
                            entryObjects[(bufferIndex / 3 << 1) + 1] = field.getType();
                        } else if (fieldType == 27 || fieldType == 49) {
                            entryObjects[(bufferIndex / 3 << 1) + 1] = objects[nextObject];
                            nextObject = objectPosition + 2;
                        } else if (fieldType == 12 || fieldType == 30 || fieldType == 44) {
                            if (messageInfo.syntax() == 1 || enforceFlag != 0) {
                                entryObjects[(bufferIndex / 3 << 1) + 1] = objects[nextObject];
                                nextObject = objectPosition + 2;
                            }
                        } else if (fieldType == 50) {
                            intArray[mapIndex] = bufferIndex;
                            mapIndex++;
                            int entrySlot = bufferIndex / 3 << 1;
                            entryObjects[entrySlot] = objects[nextObject];
                            if (enforceFlag == 0) {
                                nextObject = objectPosition + 2;
                            } else {
                                entryObjects[entrySlot + 1] = objects[objectPosition + 2];
                                nextObject = objectPosition + 3;
                            }
                        }
                        fieldOffset = (int) unsafe.objectFieldOffset(field);
                        // Only types up to 17 that carry flag 0x1000 read a has-bit index. The
                        // index splits into a word, hasBitIndex / 32 past the oneof slots, and a
                        // bit, hasBitIndex % 32. For example, index 37 with 1 oneof uses objects
                        // slot 3 and bit 5.
                        if ((typeAndFlags & 0x1000) != 0 && fieldType <= 17) {
                            int hasBitIndex = info.charAt(position++);
                            if (hasBitIndex >= 0xD800) {
                                int result = hasBitIndex & 0x1fff;
                                int shift = 13;
                                char next;
                                while ((next = info.charAt(position++)) >= 0xD800) {
                                    result |= (next & 0x1fff) << shift;
                                    shift += 13;
                                }
                                hasBitIndex = result | next << shift;
                            }
                            int hasBitsSlot = hasBitIndex / 32 + (oneofCount << 1);
                            Object hasBitsObject = objects[hasBitsSlot];
                            Field hasBitsField;
                            if (hasBitsObject instanceof Field) {
                                hasBitsField = (Field) hasBitsObject;
                            } else {
                                hasBitsField = MessageSchema.reflectField(messageClass, (String) hasBitsObject);
                                objects[hasBitsSlot] = hasBitsField;
                            }
                            presenceOffset = (int) unsafe.objectFieldOffset(hasBitsField);
                            presenceShift = hasBitIndex % 32;
                        } else {
                            // Without a has-bit, presenceOffset is 1048575, the largest 20-bit
                            // value, which fills the low 20 bits of the word packed below.
                            presenceOffset = 1048575;
                            presenceShift = 0;
                        }
                        // Types 18 through 49 append their field offset to the repeated part of
                        // intArray.
                        if (fieldType >= 18 && fieldType <= 49) {
                            intArray[otherIndex] = fieldOffset;
                            otherIndex++;
                        }
                        objectPosition = nextObject;
                    }
                    buffer[bufferIndex] = fieldNumber;
                    // Flag 0x200 becomes bit 29, 0x100 becomes bit 28 and enforceFlag becomes bit
                    // 31. The type goes into bits 20 and up, and the offset is ORed in below. For
                    // example, type 9 at offset 16 with no flags gives 9 << 20 | 16 = 9437200.
                    buffer[bufferIndex + 1] = ((typeAndFlags & 0x200) != 0 ? 536870912 : 0)
                            | ((typeAndFlags & 0x100) != 0 ? 268435456 : 0)
                            | (enforceFlag != 0 ? Integer.MIN_VALUE : 0) | fieldType << 20 | fieldOffset;
                    // presenceShift sits from bit 20 up, and presenceOffset sits below it.
                    buffer[bufferIndex + 2] = presenceShift << 20 | presenceOffset;
                    bufferIndex += 3;
                }
                schema = new MessageSchema(buffer, entryObjects, minFieldNumber, maxFieldNumber,
                        messageInfo.defaultInstance, intArray, checkInitializedCount, mapFieldsEnd, provider,
                        extensionSchema);
            }
            // Two threads that miss on the same class may both build a schema. putIfAbsent keeps
            // the first one stored, and the other thread returns that one and drops its own.
            Schema existing = (Schema) concurrentHashMap.putIfAbsent(type, schema);
            if (existing != null) {
                return existing;
            }
            return schema;
        }
        // A cache hit returns the stored schema without consulting the handler.
        return (Schema) schema2;
    }
}
