package com.weldeza.ads;

/**
 * Receives the tracks a stream's readers find.
 */
public interface ExtractorOutput {
    /** The output for track {@code id} of the given track type (C.TRACK_TYPE_*). */
    TrackOutput track(int id, int type);
}
