/*
 * Abstract reader for packet-based streams: subclasses parse header packets into the shared
 * SetupData until readHeaders returns false, then report granule counts per packet; reset decides
 * whether that setup is kept.
 */
package com.weldeza.ads;

import com.google.android.exoplayer2.Format;

/**
 * Reads a stream carried in packets (SeekingSource): its header packets first, which give the format and a seeker,
 * then the packets' granule counts.
 */
public abstract class PacketStreamReader {

    /** What the header packets give: the stream's format and, where the stream can seek, its seeker. */
    public static class SetupData {
        public Format format;
        public PacketSeeker seeker;
    }

    public SetupData setupData = new SetupData();

    /** Starts reading anew; with reset, the headers are read again into new setup data. */
    public void reset(boolean reset) {
        if (reset) {
            // A fresh object instead of cleared fields, so a format or seeker handed out earlier
            // is left as it was.
            setupData = new SetupData();
        }
    }

    /** Reads one header packet at timeUs into setup; false once the headers have ended. */
    public abstract boolean readHeaders(ParsableBuffer data, long timeUs, SetupData setup);

    /** The granules (samples) in a packet, or -1 when it has none. */
    public abstract long readGranuleCount(ParsableBuffer data);
}
