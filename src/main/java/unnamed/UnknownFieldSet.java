/*
 * Keeps protobuf fields without a known slot in two parallel arrays: tags[i] packs the field
 * number (tag >>> 3) and the wire type (tag & 7), and objects[i] holds a Long, Integer, ByteString
 * or nested set. Only the first count entries are live. storeField appends entries while the set
 * is mutable, growing the arrays through ensureCapacity. writeTo streams the entries through the
 * ProtoWriter held in BridgeProvider.output, and getSerializedSize computes the encoded byte count
 * and caches it in memoizedSize.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty set; it is not mutable, so storeField on it goes to failUnsupported.
     */
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean isMutable;
    /**
     * -1 means the size has not been computed yet; once computed, the value is returned from the
     * cache on later calls.
     */
    public int memoizedSize = -1;
    public Object[] objects;
    public int[] tags;

    /**
     * A mutable set with room for 8 entries before any growth.
     */
    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet(0, new int[8], new Object[8], true);
    }

    public UnknownFieldSet(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    // wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 group, 5 fixed32
    public final void writeTo(BridgeProvider bridgeProvider) throws IOException {
        // An empty set writes nothing.
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int tag = this.tags[i];
                Object value = this.objects[i];
                int wireType = tag & 7;
                // For example, tag 26 splits into field 3 with wire type 2.
                int fieldNumber = tag >>> 3;
                if (wireType != 0) {
                    if (wireType != 1) {
                        if (wireType != 2) {
                            if (wireType != 3) {
                                if (wireType != 5) {
                                    // An unknown wire type logs an InvalidWireTypeException and
                                    // stops, so entries before it have already been written and
                                    // later ones are not.
                                    ErrorLogger.log(new InvalidWireTypeException());
                                    return;
                                } else {
                                    // Groups recurse into the nested set between a start tag (3)
                                    // and an end tag (4) that share one field number.
                                    int intValue = ((Integer) value).intValue();
                                    ((ProtoWriter) bridgeProvider.output).writeFixed32(fieldNumber, intValue);
                                }
                            } else {
                                ((ProtoWriter) bridgeProvider.output).writeTag(fieldNumber, 3);
                                ((UnknownFieldSet) value).writeTo(bridgeProvider);
                                ((ProtoWriter) bridgeProvider.output).writeTag(fieldNumber, 4);
                            }
                        } else {
                            // Length-delimited values are written as a ByteString through
                            // writeBytes.
                            ByteString byteString = (ByteString) value;
                            ((ProtoWriter) bridgeProvider.output).writeBytes(fieldNumber, byteString);
                        }
                    } else {
                        // Fixed64 and varint entries both hold a Long; only the writer call
                        // differs.
                        long longValue = ((Long) value).longValue();
                        ((ProtoWriter) bridgeProvider.output).writeFixed64(fieldNumber, longValue);
                    }
                } else {
                    // Varint entries hold a Long and are written through writeUInt64.
                    long longValue = ((Long) value).longValue();
                    ((ProtoWriter) bridgeProvider.output).writeUInt64(fieldNumber, longValue);
                }
            }
        }
    }

    public final int getSerializedSize() {
        int cached = this.memoizedSize;
        // A cached size skips the loop entirely.
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        for (int index = 0; index < this.count; index++) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            if (wireType != 0) {
                if (wireType == 1) {
                    ((Long) this.objects[index]).longValue();
                    // A fixed-width value adds its tag size plus 8 bytes; for example, a one-byte
                    // tag gives 9.
                    size += ProtoWriter.computeTagSize(fieldNumber << 3) + 8;
                } else if (wireType == 2) {
                    ByteString byteString = (ByteString) this.objects[index];
                    int tagSize = ProtoWriter.computeTagSize(fieldNumber << 3);
                    int length = byteString.size();
                    // The byte length is passed twice, along with the tag size and the running
                    // total, and the result becomes the new total.
                    size = SizeUtil.addLengthDelimited(length, length, tagSize, size);
                } else if (wireType == 3) {
                    // The tag size is doubled by the shift because a group has both a start tag
                    // and an end tag, and the nested set's own size is added on top.
                    size += (ProtoWriter.computeTagSize(fieldNumber << 3) << 1) + ((UnknownFieldSet) this.objects[index]).getSerializedSize();
                } else if (wireType != 5) {
                    // An unknown wire type reports an error and returns 0 without caching it.
                    InsetsListener.report(new InvalidWireTypeException());
                    return 0;
                } else {
                    ((Integer) this.objects[index]).intValue();
                    // A fixed32 value adds its tag size plus 4 bytes.
                    size += ProtoWriter.computeTagSize(fieldNumber << 3) + 4;
                }
            } else {
                long longValue = ((Long) this.objects[index]).longValue();
                int tagSize = ProtoWriter.computeTagSize(fieldNumber << 3);
                // A varint's size depends on its value, unlike the fixed-width types.
                int varintSize = ProtoWriter.computeVarint64Size(longValue);
                size += varintSize + tagSize;
            }
        }
        this.memoizedSize = size;
        return size;
    }

    public final void storeField(int tag, Object value) {
        // Appending grows the arrays if needed, then writes at index count before incrementing
        // count.
        if (this.isMutable) {
            ensureCapacity(this.count + 1);
            int[] currentTags = this.tags;
            int position = this.count;
            currentTags[position] = tag;
            this.objects[position] = value;
            this.count = position + 1;
            return;
        }
        // Storing into an immutable set goes to failUnsupported and stores nothing.
        TvBrandInsetsListener.failUnsupported();
    }

    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int currentCount = this.count;
            // Growth is one and a half times the current count, raised to minCapacity and to at
            // least 8. For example, count 8 with minCapacity 9 gives 12, and count 0 with
            // minCapacity 1 gives 8.
            int newCapacity = (currentCount / 2) + currentCount;
            if (newCapacity < minCapacity) {
                newCapacity = minCapacity;
            }
            if (newCapacity < 8) {
                newCapacity = 8;
            }
            this.tags = Arrays.copyOf(currentTags, newCapacity);
            this.objects = Arrays.copyOf(this.objects, newCapacity);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) obj;
        int fieldCount = this.count;
        // Sets with different counts are unequal; otherwise the tags are compared in order, then
        // the values with equals, and array slots past count are ignored.
        if (fieldCount == unknownFieldSet.count) {
            for (int index = 0; index < fieldCount; index++) {
                if (this.tags[index] != unknownFieldSet.tags[index]) {
                    return false;
                }
            }
            Object[] ownObjects = this.objects;
            Object[] otherObjects = unknownFieldSet.objects;
            int objectCount = this.count;
            for (int index = 0; index < objectCount; index++) {
                if (!ownObjects[index].equals(otherObjects[index])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int fieldCount = this.count;
        // 527 is 17 * 31. For an empty set the result is (527 * 31 + 17) * 31 + 17 = 506991.
        int result = fieldCount + 527;
        int tagsHash = 17;
        for (int index = 0; index < fieldCount; index++) {
            tagsHash = (tagsHash * 31) + this.tags[index];
        }
        int partial = ((result * 31) + tagsHash) * 31;
        Object[] ownObjects = this.objects;
        int objectCount = this.count;
        int objectsHash = 17;
        for (int index = 0; index < objectCount; index++) {
            // Each value's hashCode is called, so the values are assumed non-null.
            objectsHash = (objectsHash * 31) + ownObjects[index].hashCode();
        }
        return partial + objectsHash;
    }
}
