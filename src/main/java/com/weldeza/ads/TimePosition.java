/*
 * Holds an immutable pair of longs, timeUs and positionUs, compared by value, with EMPTY as the
 * zero pair; toString prints both.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

public final class TimePosition {

    public static final TimePosition EMPTY = new TimePosition(0L, 0L);

    public final long timeUs;

    public final long positionUs;

    public TimePosition(long timeUs, long positionUs) {
        this.timeUs = timeUs;
        this.positionUs = positionUs;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TimePosition other = (TimePosition) obj;
        return timeUs == other.timeUs && positionUs == other.positionUs;
    }

    @Override
    public int hashCode() {
        // The cast to int keeps only the low 32 bits of each long, so timeUs 0 and 4294967296 both
        // contribute 0 and collide.
        int result = (int) timeUs;
        result = 31 * result + (int) positionUs;
        return result;
    }

    @Override
    public String toString() {
        return StringBuilderUtil.appendAndBuild(
                new StringBuilder(60).append("[timeUs=").append(timeUs).append(", position="), positionUs, "]");
    }
}
