package com.weldeza.ads;

import androidx.annotation.Nullable;

/**
 * Groups track formats. Two groups are equal when their arrays match element by element, and the
 * hash code is cached after the first call.
 */
public final class TrackGroup {
    public int cachedHashCode;
    public final int length;
    public final TrackFormat[] tracks;

    public TrackGroup(TrackFormat... tracks) {
        this.tracks = tracks;
        this.length = tracks.length;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TrackGroup trackGroup = (TrackGroup) other;
        return java.util.Arrays.equals(tracks, trackGroup.tracks);
    }

    @Override
    public int hashCode() {
        // Zero means the hash has not been computed yet, so a hash that really is zero is
        // recomputed on every call.
        if (cachedHashCode == 0) {
            cachedHashCode = 17 * 31 + java.util.Arrays.hashCode(tracks);
        }
        return cachedHashCode;
    }
}
