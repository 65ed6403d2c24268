/*
 * Maps track ids to outputs; by default every track is dropped.
 */
package com.weldeza.ads;

/**
 * Receives the tracks a stream's readers find.
 */
public interface ExtractorOutput {
    /**
     * The output for track {@code id} of the given track type (C.TRACK_TYPE_*); an output that doesn't declare its
     * own keeps no track (DefaultConfig).
     */
    default TrackOutput track(int id, int type) {
        // A new object on each call, so two calls for one id give different outputs.
        return new DummyTrackOutput();
    }
}
