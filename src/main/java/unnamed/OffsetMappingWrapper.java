/*
 * Wraps a text mapping and shifts both positions of each result by a shared offset, leaving the
 * times unchanged.
 */
package unnamed;

public final class OffsetMappingWrapper extends OffsetMappingBase {
    public final OffsetHolder offset;
    public final TextMapping mapping;

    public OffsetMappingWrapper(OffsetHolder offset, TextMapping mapping, TextMapping delegate) {
        super(mapping);
        // map queries this third argument, delegate; the second argument goes only to the base
        // class.
        this.mapping = delegate;
        this.offset = offset;
    }

    @Override
    public final TextMappingResult map(long position) {
        TextMappingResult delegateResult = this.mapping.map(position);
        TextOffset fromResult = delegateResult.first;
        long fromTime = fromResult.time;
        long fromPosition = fromResult.position;
        // The offset is read on each call, so a change to OffsetHolder.value applies to the next
        // map. For example, first (t, 5), second (t, 9) and offset 3 give (t, 8) and (t, 12).
        long shift = this.offset.value;
        TextOffset shiftedFrom = new TextOffset(fromTime, fromPosition + shift);
        TextOffset toResult = delegateResult.second;
        long toTime = toResult.time;
        long toPosition = toResult.position + shift;
        TextOffset shiftedTo = new TextOffset(toTime, toPosition);
        return new TextMappingResult(shiftedFrom, shiftedTo);
    }
}
