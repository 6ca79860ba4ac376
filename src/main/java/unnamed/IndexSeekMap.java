/*
 * Answers seek requests from two SparseArrays, one holding times and one holding matching values,
 * both keyed by selector. It always reports itself seekable with a fixed duration, and each answer
 * pairs a time with the value at the same array index.
 */
package unnamed;

import android.util.SparseArray;

public final class IndexSeekMap implements SeekIndex {

    public final SparseArray<long[]> offsetsBySelector;
    public final long durationUs;
    public final long firstTimeUs;
    public final SparseArray<long[]> timesBySelector;
    /**
     * The key used to pick the arrays from both SparseArrays.
     */
    public final int selector;

    public IndexSeekMap(
        SparseArray<long[]> timesBySelector,
        SparseArray<long[]> offsetsBySelector,
        long durationUs,
        long firstTimeUs,
        int selector) {
        this.timesBySelector = timesBySelector;
        this.offsetsBySelector = offsetsBySelector;
        this.durationUs = durationUs;
        this.firstTimeUs = firstTimeUs;
        this.selector = selector;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final SeekPair getSeekPoints(long timeUs) {
        long[] usFromRangesUs = timesBySelector.get(selector);
        long[] offsetFromRangesUs = offsetsBySelector.get(selector);
        // If the selected entry is missing, fall back to the first one.
        if (usFromRangesUs == null || offsetFromRangesUs == null) {
            usFromRangesUs = timesBySelector.get(selector);
            offsetFromRangesUs = offsetsBySelector.get(selector);
            if (usFromRangesUs == null || offsetFromRangesUs == null) {
                // valueAt(0) requires both SparseArrays to hold at least one entry.
                usFromRangesUs = timesBySelector.valueAt(0);
                offsetFromRangesUs = offsetsBySelector.valueAt(0);
            }
        }
        // An empty array, or a time before the first entry, maps to position 0 with firstTimeUs.
        if (usFromRangesUs.length == 0 || timeUs < usFromRangesUs[0]) {
            SeekPosition start = new SeekPosition(0L, firstTimeUs);
            return new SeekPair(start, start);
        }
        int searchIndex = DefaultLocale.searchFloor(usFromRangesUs, timeUs, true);

        // Both halves of the pair are the same entry; the value array must be at least as long as
        // the time array for this index to be in range.
        SeekPosition chunkIndex = new SeekPosition(usFromRangesUs[searchIndex], offsetFromRangesUs[searchIndex]);
        return new SeekPair(chunkIndex, chunkIndex);
    }
}
