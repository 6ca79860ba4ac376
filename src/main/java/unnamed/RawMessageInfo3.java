/*
 * Holds a message's default instance, info string and objects array, and decodes integer flags
 * from the leading characters of info; getSyntax reads those flags.
 */
package unnamed;

public final class RawMessageInfo3 {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public final int getSyntax() {
        // When flags & 1 is set the result is 1; otherwise flags & 4 gives 3, and anything else
        // gives 2.
        return (this.flags & 1) != 0 ? 1 : ((this.flags & 4) == 4 ? 3 : 2);
    }

    public RawMessageInfo3(ProtoMessage defaultInstance, String info, Object[] objects) {
        int next;
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are packed into the leading characters; characters at or above 0xD800 carry 13 bits each.
        int first = info.charAt(0);
        // Below 0xD800 the first character is the whole flags value; an empty info has already
        // failed at charAt(0) with StringIndexOutOfBoundsException.
        if (first < 55296) {
            this.flags = first;
            return;
        }
        int value = first & 0x1FFF;
        int shift = 13;
        int index = 1;
        while ((next = info.charAt(index++)) >= 55296) {
            value |= (next & 0x1FFF) << shift;
            shift += 13;
        }
        // The first character below 0xD800 ends the run and supplies the high bits, so 0xD801
        // followed by 2 gives 1 | 2 << 13 = 16385.
        this.flags = value | next << shift;
    }

}
