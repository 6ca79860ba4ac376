/*
 * Represents a byte string as a window of length bytes starting at offset inside a shared array,
 * so substrings share the array instead of copying it. Indexes passed to byteAt and substring are
 * relative to the window, and each access adds offset before reaching the array. equalsBytes
 * compares element by element against array-backed strings and otherwise asks the other string to
 * compare itself.
 */
package unnamed;

public final class LiteralByteString extends ByteString2
{
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public LiteralByteString(byte[] data, int i, int j)
    {
        super();
        // Checks the window start i and end i + j against the array length before storing
        // anything.
        checkRange(i, i + j, data.length);
        bytes = data;
        offset = i;
        length = j;
    }

    @Override
    public final byte byteAt(int i)
    {
        // The index is relative to the window: with offset 4, byteAt(0) reads bytes[4].
        return bytes[offset + i];
    }

    @Override
    public final int partialHash(int i, int j)
    {
        byte data[] = bytes;
        int k = offset;
        // Hashing starts at the window's offset in the shared array; the arguments are reordered
        // to match ByteHashing.partialHash.
        return ByteHashing.partialHash(i, k, data, j);
    }

    @Override
    public final int size()
    {
        return length;
    }

    @Override
    public final ByteString2 substring(int i, int j)
    {
        // checkRange yields the new length; for example substring(2, 5) on a window at offset 10
        // gives a view at offset 12 with length 3, and an empty range returns the shared EMPTY
        // instance.
        int k = checkRange(i, j, length);
        if (k == 0)
        {
            return ByteString2.EMPTY;
        } else
        {
            return new LiteralByteString(bytes, offset + i, k);
        }
    }

    @Override
    public final void copyTo(int i, byte target[])
    {
        // Copies the first i bytes of the window to the start of target, which must hold at least
        // i bytes.
        System.arraycopy(bytes, offset, target, 0, i);
    }

    @Override
    public final void writeTo(ByteSink sink) throws ByteSinkException
    {
        // Hands the sink the window as offset, length and the shared array rather than a copy.
        sink.write(offset, length, bytes);
    }

    @Override
    public final boolean equalsBytes(ByteString2 other)
    {
        boolean isArray = other instanceof ArrayByteString;
        if (isArray || (other instanceof LiteralByteString))
        {
            // This string must be no longer than the other; only the first length bytes of the
            // other are compared.
            int i = other.size();
            int j = length;
            if (j > i)
            {
                throw new IllegalArgumentException((new StringBuilder(40)).append("Length too large: ").append(j).append(j).toString());
            }
            if (j <= other.size())
            {
                byte data[] = bytes;
                int k = offset;
                if (isArray)
                {
                    return rangeEquals(k, data, 0, ((ArrayByteString)other).bytes, j);
                }
                if (other instanceof LiteralByteString)
                {
                    LiteralByteString otherLiteral = (LiteralByteString)other;
                    byte otherBytes[] = otherLiteral.bytes;
                    int otherOffset = otherLiteral.offset;
                    return rangeEquals(k, data, otherOffset, otherBytes, j);
                } else
                {
                    return other.substring(0, j).equals(substring(k, j + k));
                }
            }
            Errors.fail(MiscUtils.formatIntPair(j, other.size(), "Ran off end of other: 0, ", ", "));
            return false;
        }
        // For any other string kind, the comparison is handed back to that string's own
        // equalsBytes.
        return other.equalsBytes(this);
    }
}
