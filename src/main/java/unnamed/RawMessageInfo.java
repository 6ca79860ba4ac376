/*
 * Keeps a message's default instance, an encoded info string and its object table, and decodes a
 * flags integer from the head of the string. getFieldType then maps two flag bits to a type code.
 */
package unnamed;

public final class RawMessageInfo {
    public final MessagePrototype schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(MessagePrototype defaultInstance, String info, Object[] objects) {
        this.schema = defaultInstance;
        this.info = info;
        this.objects = objects;
        // info must be non-empty; a string made only of chars at or above 0xd800 runs past its end
        // and throws.
        char firstChar = info.charAt(0);
        if (firstChar < 0xd800) {
            this.flags = firstChar;
            return;
        }
        // Chars at or above 0xd800 carry 13 more bits each; the first char below it ends the value.
        int value = firstChar & 0x1fff;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextChar = info.charAt(index);
            if (nextChar < 0xd800) {
                // Example: chars 0xd801 then 0x0002 give 1 | (2 << 13) = 16385.
                this.flags = value | (nextChar << shift);
                return;
            } else {
                value |= (nextChar & 0x1fff) << shift;
                shift += 13;
                index++;
            }
        }
    }

    public final int getFieldType() {
        // Bit 1 takes priority: flags 5 gives 1, flags 4 gives 3, and flags 0 or 2 gives 2.
        return (this.flags & 1) != 0 ? 1 : (this.flags & 4) == 4 ? 3 : 2;
    }
}
