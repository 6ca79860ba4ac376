/*
 * Adapts a TextSegmenter to Android's SegmentFinder so that framework text code can query segment
 * boundaries. Each of the four overrides forwards the offset unchanged and returns the owner's
 * answer, so the owner's rules for offsets past either end decide the result.
 */
package unnamed;

import android.text.SegmentFinder;

// Implements SegmentFinder by delegating every boundary lookup to its owner.
public final class TextSegmentFinder extends SegmentFinder {

    public final TextSegmenter owner;

    public TextSegmentFinder(TextSegmenter segmenter) {
        this.owner = segmenter;
    }

    @Override
    public int nextEndBoundary(int offset) {
        return this.owner.nextEnd(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return this.owner.nextStart(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return this.owner.previousEnd(offset);
    }

    @Override
    public int previousStartBoundary(int offset) {
        return this.owner.previousStart(offset);
    }
}
