/*
 * Tracks one playback position in a timeline by window index, period uid and an optional ad start
 * position. updateIndex remaps the window index when the timeline is replaced and reports whether
 * the position is still valid. canReuse decides from a PositionInfo whether this position still
 * applies, comparing sequence numbers and then ad group and ad indices.
 */
package unnamed;

public final class TimelinePosition {

    public final TimelineWindow window;
    public final String periodUid;

    public long positionUs;
    public int windowIndex;
    public boolean hasEnded;
    public boolean isPrepared;
    public PeriodInfo startPosition;

    public TimelinePosition(TimelineWindow window, String periodUid, int windowIndex, PeriodInfo startPosition) {
        this.window = window;
        this.periodUid = periodUid;
        this.windowIndex = windowIndex;
        // -1 marks that there is no start position. canReuse returns false when it sees -1 here,
        // unless its periodInfo is null.
        positionUs = startPosition == null ? -1 : startPosition.sequenceNumber;
        // A non-ad start position is not stored, so only ad positions take part in the later index
        // and ad comparisons.
        if (startPosition != null && startPosition.isAd()) {
            this.startPosition = startPosition;
        }
    }

    public boolean updateIndex(Timeline timeline, Timeline newTimeline) {
        int oldWindowIndex = windowIndex;
        // If the old index still exists in the old timeline, the code scans that window's periods
        // in order. It takes the window of the first period whose uid is found in newTimeline, and
        // leaves -1 if none is found.
        if (oldWindowIndex < timeline.windowCount()) {
            TimelineWindow timelineWindow = window;
            WindowHolder windowHolder = timelineWindow.window;
            timeline.getWindow(oldWindowIndex, windowHolder, 0);
            oldWindowIndex = -1;
            for (int firstPeriodIndex = windowHolder.firstPeriodIndex;
                 firstPeriodIndex <= windowHolder.lastPeriodIndex;
                 firstPeriodIndex++) {
                int newPeriodIndex = newTimeline.indexOfPeriod(timeline.periodUid(firstPeriodIndex));
                if (newPeriodIndex != -1) {
                    oldWindowIndex = newTimeline.getPeriod(newPeriodIndex, timelineWindow.period, false).windowIndex;
                    break;
                }
            }
        } else {
            // If the index is past the end of the old timeline, it is kept only when newTimeline
            // has that many windows.
            if (oldWindowIndex >= newTimeline.windowCount()) {
                oldWindowIndex = -1;
            }
        }
        windowIndex = oldWindowIndex;
        // Valid only if a window was found and any stored start period still exists in
        // newTimeline.
        return windowIndex != -1 && (startPosition == null || newTimeline.indexOfPeriod(startPosition.uid) != -1);
    }

    public boolean canReuse(PositionInfo positionInfo) {
        if (positionInfo.periodInfo == null) {
            // With no period info, the result is false when the window index matches and true
            // otherwise.
            if (windowIndex == positionInfo.windowIndex) {
                return false;
            }
        } else {
            int positionInfoPeriodIndex;
            int startPeriodIndex;
            int startWindowIndex;

            long oldPositionUs = positionInfo.periodInfo.sequenceNumber;

            if (positionUs == -1) {
                return false;
            }
            // A PositionInfo sequence number greater than positionUs falls through and returns
            // true. Smaller or equal numbers are checked against the stored ad start.
            if (oldPositionUs <= positionUs) {
                if (startPosition == null) {
                    return false;
                }
                positionInfoPeriodIndex = positionInfo.timeline.indexOfPeriod(positionInfo.periodInfo.uid);
                startPeriodIndex = positionInfo.timeline.indexOfPeriod(startPosition.uid);
                long startPositionUs = startPosition.sequenceNumber;
                int startPositionWithAdsWindowIndex = startPosition.adGroupIndex;
                if (oldPositionUs < startPositionUs) {
                    return false;
                }
                if (positionInfoPeriodIndex < startPeriodIndex) {
                    return false;
                }
                // The earlier < check returned already, so this branch means the same period as
                // the start.
                if (positionInfoPeriodIndex <= startPeriodIndex) {
                    if (positionInfo.periodInfo.isAd()) {
                        int adGroupIndex = positionInfo.periodInfo.adGroupIndex;
                        int adIndexInAdGroup = positionInfo.periodInfo.adIndexInAdGroup;
                        // In the same period, an ad is later if its group is higher or it is
                        // further on in the same group. For example, group 2 against start group 1
                        // gives true, and group 1 ad 0 against start group 1 ad 0 gives false.
                        if (adGroupIndex > startPositionWithAdsWindowIndex ||
                                (adGroupIndex == startPositionWithAdsWindowIndex && adIndexInAdGroup > startPosition.adIndexInAdGroup)) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        startWindowIndex = positionInfo.periodInfo.nextAdGroupIndex;
                        // Content with no next ad group (-1), or whose next group is after the
                        // start group, counts as past the start.
                        if (startWindowIndex == -1 ||
                                startWindowIndex > startPositionWithAdsWindowIndex) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            }
        }
        // Also reached when the period index is after the start period.
        return true;
    }
}
