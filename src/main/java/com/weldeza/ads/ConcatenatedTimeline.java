/*
 * Joins child timelines into one, taking them in the collection's iteration order. For each child
 * it stores the timeline, its uid and the running totals of the two counts of the children before
 * it. The totals are computed once in the constructor, and the overridden count methods return
 * them. childIndexByUid finds a child's position from its uid.
 */
package com.weldeza.ads;

import java.util.Collection;
import java.util.HashMap;

public final class ConcatenatedTimeline extends com.google.android.exoplayer2.Xw6rDY {
    /**
     * Entry i is the sum of TjHrCp6T() over the children before i; children reporting 2 and 3 give
     * entries 0 and 2.
     */
    public final int[] firstPeriodIndices;
    /**
     * Entry i is the sum of qFOv7pZ6() over the children before i.
     */
    public final int[] firstWindowIndices;
    public final int periodCount;
    public final int windowCount;
    public final com.google.android.exoplayer2.ajBNyY[] timelines;
    public final Object[] uids;
    /**
     * If two children share a uid, the later position overwrites the earlier one.
     */
    public final HashMap<Object, Integer> childIndexByUid;

    public ConcatenatedTimeline(Collection<? extends ChildTimeline> childTimelines, ShuffleOrder shuffle) {
        super(false, shuffle);
        int windowCount = 0;
        int periodCount = 0;
        int index = childTimelines.size();
        this.firstWindowIndices = new int[index];
        this.firstPeriodIndices = new int[index];
        this.timelines = new com.google.android.exoplayer2.ajBNyY[index];
        this.uids = new Object[index];
        this.childIndexByUid = new HashMap<>();

        int i = 0;

        for (ChildTimeline timelineUid : childTimelines) {
            this.timelines[i] = timelineUid.getTimeline();
            this.firstPeriodIndices[i] = windowCount;
            this.firstWindowIndices[i] = periodCount;
            windowCount += this.timelines[i].TjHrCp6T();
            periodCount += this.timelines[i].qFOv7pZ6();
            this.uids[i] = timelineUid.getUid();
            this.childIndexByUid.put(this.uids[i], Integer.valueOf(i));
            i++;
        }
        // periodCount ends as the total of TjHrCp6T() over all children, which TjHrCp6T() returns;
        // windowCount holds the total of qFOv7pZ6().
        this.periodCount = windowCount;
        this.windowCount = periodCount;
    }

    @Override
    public int TjHrCp6T() {
        return this.periodCount;
    }

    @Override
    public int qFOv7pZ6() {
        return this.windowCount;
    }
}
