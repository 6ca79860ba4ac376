/*
 * Holds an array of AdGroup entries, with an EMPTY instance that has no groups and a shared
 * placeholder group that is returned for negative indexes. The static block derives the
 * placeholder from an empty group with count -1 by copying its arrays into a new group whose count
 * is 0.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdGroup placeholderGroup;
    public final AdGroup[] adGroups;
    public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroup[0]);

    static {
        AdGroup adGroup = new AdGroup(-1, new int[0], new Uri2[0], new long[0], new String[0], new AdDurationInfo[0]);
        int[] states = adGroup.states;
        // Every source array has length 0, so each copy is empty and each fill covers an empty
        // range.
        int statesCount = Math.max(0, states.length);
        int[] statesCopy = Arrays.copyOf(states, statesCount);
        Arrays.fill(statesCopy, states.length, statesCount, 0);
        long[] durationsUs = adGroup.durationsUs;
        int durationsCount = Math.max(0, durationsUs.length);
        long[] durationsCopy = Arrays.copyOf(durationsUs, durationsCount);
        Arrays.fill(durationsCopy, durationsUs.length, durationsCount, -9223372036854775807L);
        Uri2[] urisCopy = (Uri2[]) Arrays.copyOf(adGroup.uris, 0);
        String[] mimeTypesCopy = (String[]) Arrays.copyOf(adGroup.mimeTypes, 0);
        AdDurationInfo[] infos = adGroup.infos;
        placeholderGroup = new AdGroup(0, statesCopy, urisCopy, durationsCopy, mimeTypesCopy, (AdDurationInfo[]) Arrays.copyOf(infos, Math.max(0, infos.length)));
    }

    public AdPlaybackState(AdGroup[] adGroups) {
        this.adGroups = adGroups;
    }

    public final AdGroup getAdGroup(int index) {
        // A negative index such as -1 yields placeholderGroup; an index at or past adGroups.length
        // throws ArrayIndexOutOfBoundsException.
        return index < 0 ? placeholderGroup : this.adGroups[index];
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AdPlaybackState.class == obj.getClass()) {
            AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
            // Groups are compared element by element through AdGroup.equals, so two states with
            // equal groups in the same order are equal.
            return Arrays.equals(this.adGroups, adPlaybackState.adGroups);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 * 31, added to the element-wise hash of adGroups.
        return Arrays.hashCode(this.adGroups) + 961;
    }

    @Override
    public final String toString() {
        // The text is fixed and does not change with adGroups.
        return "AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[])";
    }
}
