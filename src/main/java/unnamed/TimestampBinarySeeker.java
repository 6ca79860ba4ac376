/*
 * Binary-searches a media stream for the byte position of a target timestamp. startSeek sets up a
 * search state spanning the whole data range, with an estimated first position. seekToPosition is
 * then called repeatedly: each call either reads at the estimated position and narrows the floor
 * or ceiling from the reader's result, or stops and reports a position the caller must move the
 * input to. It returns 0 when the input already sits at the wanted position and 1 when
 * positionHolder holds a new one. pendingState links the two methods and is cleared when a search
 * ends.
 */
package unnamed;

import java.io.IOException;

public final class TimestampBinarySeeker {

    public final SeekTimestampReader seekTimestampReader;
    /**
     * The search stops once ceiling minus floor position is at most this many bytes.
     */
    public final int minimumSearchRange;
    public final SeekParams seekMap;

    public SeekSearchState pendingState;

    public TimestampBinarySeeker(TimestampSource timestampSource, SeekTimestampReader seekTimestampReader, long startTime, long durationUs, long dataStartPosition, long dataEndPosition, long approxBitrate, int minimumSearchRange) {
        this.seekTimestampReader = seekTimestampReader;
        this.minimumSearchRange = minimumSearchRange;
        this.seekMap = new SeekParams(timestampSource, startTime, durationUs, dataStartPosition, dataEndPosition, approxBitrate);
    }

    public final void startSeek(long targetTimestamp) {
        // Repeating the pending target keeps the bounds already narrowed by earlier calls instead
        // of restarting from the full range.
        if (pendingState != null && pendingState.targetTimestamp == targetTimestamp) {
            //No modifications.
        } else {
            SeekParams seekMap = this.seekMap;
            // The converted value is what the reader compares against; targetTimestamp is kept
            // only to detect repeats.
            long calculateTargetTimestamp = seekMap.timestampSource.convertTimestamp(targetTimestamp);
            long durationUs = seekMap.durationUs;
            long dataStartPosition = seekMap.dataStartPosition;
            long dataEndPosition = seekMap.dataEndPosition;
            long approxBitrate = seekMap.approxBitrate;

            SeekSearchState seekState = new SeekSearchState(0);
            seekState.targetTimestamp = targetTimestamp;
            seekState.targetTime = calculateTargetTimestamp;
            seekState.floorTime = 0L;
            seekState.ceilingTime = durationUs;
            seekState.floorPosition = dataStartPosition;
            seekState.ceilingPosition = dataEndPosition;
            seekState.approxBitrate = approxBitrate;
            seekState.nextSearchPosition = SeekSearchState.estimatePosition(calculateTargetTimestamp, seekState.floorTime, seekState.ceilingTime, seekState.floorPosition, seekState.ceilingPosition, seekState.approxBitrate);

            this.pendingState = seekState;
        }
    }

    /**
     * Largest forward distance covered by skipping within the current input; anything farther, or
     * backwards, goes to the caller as a new position.
     */
    private static final int TIMESTAMP_SEARCH_BYTE_RANGE = 262144;

    public final int seekToPosition(BufferedExtractorInput input, SeekPositionHolder positionHolder) throws IOException {
        SeekSearchState pendingState;
        while (true) {
            pendingState = this.pendingState;
            // Throws NullPointerException if startSeek was not called or the previous search
            // already ended.
            pendingState.getClass();

            long searchRangeStart = pendingState.floorPosition;
            long searchRangeEnd = pendingState.ceilingPosition;
            long searchRangeTimestamp = pendingState.nextSearchPosition;

            long searchSize = searchRangeEnd - searchRangeStart;
            long minimumSearchRange = this.minimumSearchRange;
            SeekTimestampReader seekTimestampReader = this.seekTimestampReader;
            // Example: floor 1000, ceiling 1500 and minimum 1000 give a size of 500, so the search
            // ends at the floor position 1000.
            if (searchSize <= minimumSearchRange) {
                this.pendingState = null;
                seekTimestampReader.reset();
                return setPositionIfReached(input, searchRangeStart, positionHolder);
            }
            // Example: next position 5000 with the input at 4000 skips 1000 bytes and reads. Next
            // position 300000 with the input at 0 is beyond 262144, so 1 is returned with 300000
            // in positionHolder, and the state is kept for the next call.
            long skipDistance = searchRangeTimestamp - input.position;
            boolean withinRange = skipDistance >= 0L && skipDistance <= TIMESTAMP_SEARCH_BYTE_RANGE;
            if (withinRange) {
                input.skipFully((int) skipDistance, false);
            } else {
                return setPositionIfReached(input, searchRangeTimestamp, positionHolder);
            }
            // Reset to 0 before the reader reads at the new position.
            input.bufferPosition = 0;
            SeekResult result = seekTimestampReader.readSeekResult(input, pendingState.targetTime);

            int sridIntervalIntType = result.type;
            long timeHint = result.timeHint;
            long position = result.position;
            switch (sridIntervalIntType) {
                // -1 moves the ceiling down to the result's time and position and -2 moves the
                // floor up; both re-estimate and loop again without returning.
                case -1:
                    pendingState.ceilingTime = timeHint;
                    pendingState.ceilingPosition = position;
                    pendingState.nextSearchPosition = SeekSearchState.estimatePosition(pendingState.targetTime, pendingState.floorTime, timeHint, pendingState.floorPosition, position, pendingState.approxBitrate);
                    break;
                case -2:
                    pendingState.floorTime = timeHint;
                    pendingState.floorPosition = position;
                    pendingState.nextSearchPosition = SeekSearchState.estimatePosition(pendingState.targetTime, timeHint, pendingState.ceilingTime, position, pendingState.ceilingPosition, pendingState.approxBitrate);
                    break;
                // -3 ends the search at the position just examined.
                case -3:
                    this.pendingState = null;
                    seekTimestampReader.reset();
                    return setPositionIfReached(input, searchRangeTimestamp, positionHolder);
                // Any other type ends at the result's position, skipping there first when it lies
                // 0 to 262144 bytes ahead; otherwise setPositionIfReached reports it to the
                // caller.
                default:
                    long resultSkipDistance = position - input.position;
                    if (resultSkipDistance >= 0L && resultSkipDistance <= 262144) {
                        input.skipFully((int) resultSkipDistance, false);
                    }
                    this.pendingState = null;
                    seekTimestampReader.reset();
                    return setPositionIfReached(input, position, positionHolder);
            }
        }
    }

    /**
     * Returns 0 without touching positionHolder when the input is already at the position.
     */
    public static final int setPositionIfReached(BufferedExtractorInput input, long searchedPosition, SeekPositionHolder positionHolder) {
        if (searchedPosition == input.position) {
            return 0;
        } else {
            positionHolder.position = searchedPosition;
            return 1;
        }
    }

    /**
     * Reads four bytes starting at from, most significant first, so bytes needs at least from + 4
     * entries. The & 255 mask stops sign extension, so 0xFF contributes 255. Example: 0x01 0x02
     * 0x03 0x04 gives 0x01020304, which is 16909060.
     */
    public static int readBigEndianInt(int from, byte[] bytes) {
        int index = from;
        return (bytes[index++] & 255) << 24 | (bytes[index++] & 255) << 16 | (bytes[index++] & 255) << 8 | bytes[index++] & 255;
    }
}
