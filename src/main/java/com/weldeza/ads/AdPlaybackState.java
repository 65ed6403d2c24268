/*
 * Holds an immutable description of the ad groups for one piece of content, with value equality
 * and a readable dump. Groups removed from the front are not stored: removedAdGroupCount counts
 * them, adGroupCount adds them back to the stored array length, and getAdGroup maps a logical
 * index onto the stored array, returning one shared placeholder for removed indexes. Each AdGroup
 * keeps per-ad states, URIs and durations in parallel arrays by ad index; states 0 and 1 count as
 * unplayed, and toString prints states 0 to 4 as single characters.
 */
package com.weldeza.ads;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class AdPlaybackState {
    @Nullable
    public final Object adsId;

    public final static AdPlaybackState NONE;
    // Stands in for ad groups that have been removed.
    public static final AdGroup PLACEHOLDER_GROUP;
    static {
        // The empty state has no stored groups, no removed groups and a resume position of 0.
        NONE = new AdPlaybackState(null,new AdGroup[0],0L,-9223372036854775807L,0);

        // Starts from a group with adCount -1 and empty arrays; every array has length 0, so
        // max(0, 0) keeps each copy at length 0 and both fills cover an empty range, leaving
        // adCount going from -1 to 0 as the only change.
        AdGroup group = new AdGroup(0L, -1, new int[0], new Uri[0], new long[0], 0L, false);
        int[] states = group.states;
        int statesLength = states.length;
        int statesCount = Math.max(0, statesLength);
        int[] newStates = Arrays.copyOf(states, statesCount);
        Arrays.fill(newStates, statesLength, statesCount, 0);
        long[] durations = group.durationsUs;
        int durationsLength = durations.length;
        int durationsCount = Math.max(0, durationsLength);
        long[] newDurations = Arrays.copyOf(durations, durationsCount);
        Arrays.fill(newDurations, durationsLength, durationsCount, -9223372036854775807L);
        Uri[] newUris = Arrays.copyOf(group.uris, 0);
        PLACEHOLDER_GROUP = new AdGroup(group.timeUs, 0, newStates, newUris, newDurations,
                group.contentResumeOffsetUs, group.serverSideInserted);
    }

    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final AdGroup[] adGroups;
    public final int adGroupCount;
    public final int removedAdGroupCount;

    public AdPlaybackState(@Nullable Object adsID,AdGroup[]adGroups,long adResumePositionUs,long contentDurationUs,int removedAdGroupCount){
        this.adsId = adsID;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs  = contentDurationUs;
        // Counts removed groups as part of the total, e.g. 3 stored groups plus 2 removed ones
        // give adGroupCount 5.
        this.adGroupCount = adGroups.length + removedAdGroupCount;
        this.adGroups = adGroups;
        this.removedAdGroupCount = removedAdGroupCount;
    }
    public AdGroup getAdGroup(int adGroupIndex){
        // With 2 removed groups, index 1 returns the placeholder and index 3 returns adGroups[1];
        // an index at or above adGroupCount falls past the array and throws.
        return adGroupIndex < removedAdGroupCount ? PLACEHOLDER_GROUP:adGroups[adGroupIndex - removedAdGroupCount];
    }


    @Override
    public int hashCode() {
        int result = 31 * adGroupCount + (adsId == null ? 0 : adsId.hashCode());
        // Casting a long to int keeps only its low 32 bits; equal states still hash equally
        // because equals compares the same fields.
        result = 31 * result + (int)adResumePositionUs;
        result = 31 * result + (int)contentDurationUs;
        result = 31 * result + removedAdGroupCount;
        result = 31 * result + Arrays.hashCode(adGroups);
        return result;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so equality stays symmetric.
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState other = (AdPlaybackState) obj;
        return Util.areEqual(adsId, other.adsId)
                && adGroupCount == other.adGroupCount
                && adResumePositionUs == other.adResumePositionUs
                && contentDurationUs == other.contentDurationUs
                && removedAdGroupCount == other.removedAdGroupCount
                && Arrays.equals(adGroups, other.adGroups);
    }
    public static final class AdGroup {
        public final long timeUs;
        public final int adCount;
        public final Uri[] uris;
        public final int[] states;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean serverSideInserted;

        static {
            Placeholder c = Placeholder.INSTANCE;
        }
        public AdGroup(long timeUs,int adCount,int[] states,Uri[] uris,long[] durationsUs,long contentResumeOffsetUs,boolean serverSideInserted){
            // Passes whether states and uris have the same length to a check helper before any
            // field is set; durationsUs is not part of that test.
            com.google.android.exoplayer2.util.e9q9gT.hEIhrqqe(states.length == uris.length);
            this.timeUs = timeUs;
            this.adCount = adCount;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.serverSideInserted = serverSideInserted;

        }

        public boolean hasUnplayedAds() {
            // A count of -1 reports unplayed ads without looking at the states.
            if (adCount == -1) {
                return true;
            }
            // Reads only the first adCount entries, so states must be at least adCount long.
            for(int n=0;n<adCount;n++){
                 if(states[n] == 0 || states[n] == 1)return true;
            }
            return false;
        }


        @Override
        public int hashCode() {
            int result = 31 * adCount;
            // Folds the long into an int by XOR-ing its high and low halves.
            result = 31 * result + (int) (timeUs ^ (timeUs >>> 32));
            result = 31 * result + Arrays.hashCode(uris);
            result = 31 * result + Arrays.hashCode(states);
            result = 31 * result + Arrays.hashCode(durationsUs);
            result = 31 * result + (int) (contentResumeOffsetUs ^ (contentResumeOffsetUs >>> 32));
            result = 31 * result + (serverSideInserted ? 1 : 0);
            return result;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || AdGroup.class != obj.getClass()) {
                return false;
            }
            AdGroup other = (AdGroup) obj;
            return timeUs == other.timeUs
                    && adCount == other.adCount
                    && Arrays.equals(uris, other.uris)
                    && Arrays.equals(states, other.states)
                    && Arrays.equals(durationsUs, other.durationsUs)
                    && contentResumeOffsetUs == other.contentResumeOffsetUs
                    && serverSideInserted == other.serverSideInserted;
        }

        /**
         * Scans forward from the ad after startIndex. Example: states [3, 2, 0] with startIndex -1
         * skips indexes 0 and 1 and returns 2; startIndex 2 returns 3, the array length, meaning
         * no ad is left. For a server-side inserted group the next index is returned whatever its
         * state.
         */
        public int getNextUnplayedAdIndex(int startIndex) {
            int index = startIndex + 1;
            while (index < states.length) {
                if (serverSideInserted || states[index] == 0
                        || states[index] == 1) {
                    return index;
                }
                index++;
            }
            return index;
        }
    }
    @Override
    public String toString() {
        // Prints only stored groups, so removed groups and contentDurationUs do not appear.
        StringBuilder result = StringBuilderUtil.newBuilder("AdPlaybackState(adsId=");
        result.append(adsId);
        result.append(", adResumePositionUs=").append(adResumePositionUs);
        result.append(", adGroups=[");
        for (int i = 0; i < adGroups.length; i++) {
            result.append("adGroup(timeUs=").append(adGroups[i].timeUs);
            result.append("");
            for (int j = 0; j < adGroups[i].states.length; j++) {
                result.append("ad(state=");
                // 0 prints '_', 1 'R', 2 'S', 3 'P', 4 '!', and any other state '?'.
                switch (adGroups[i].states[j]) {
                    case 0:
                        result.append('_');
                        break;
                    case 1:
                        result.append('R');
                        break;
                    case 3:
                        result.append('P');
                        break;
                    case 2:
                        result.append('S');
                        break;
                    case 4:
                        result.append('!');
                        break;
                    default:
                        result.append('?');
                        break;
                }
                // Assumes durationsUs is at least as long as states for this group.
                result.append(", durationUs=").append(adGroups[i].durationsUs[j]);
                result.append(')');
                if (j < adGroups[i].states.length - 1) {
                    result.append(", ");
                }
            }
            result.append("])");
            if (i < adGroups.length - 1) {
                result.append(", ");
            }
        }
        result.append("])");
        return result.toString();
    }
}
