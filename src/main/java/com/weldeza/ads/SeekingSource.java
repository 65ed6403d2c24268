/*
 * Reads a packet stream's headers into stream metadata and a seeker, then reports the block size
 * of each later packet. readHeaders runs packet by packet: the first packet builds the metadata, a
 * packet whose type bits are 3 adds a seek table and a SeekState, and the first packet starting
 * with 0xFF ends header reading and attaches the seeker. reset with true clears the shared format
 * and seekState, so a new stream starts again from its first packet.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Objects;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class SeekingSource extends PacketStreamReader {

    @Nullable
    public StreamMetadata format;
    @Nullable
    public SeekState seekState;

    @Override
    public void reset(boolean reset) {
        super.reset(reset);
        // Clearing only on a true reset keeps the metadata when the stream continues; a null
        // format makes the next readHeaders treat its packet as the first.
        if (reset) {
            this.format = null;
            this.seekState = null;
        }
    }

    @Override
    @EnsuresNonNullIf(
            expression = "#3.format",
            result = false
    )
    public boolean readHeaders(ParsableBuffer data, long timeUs, PacketStreamReader.SetupData setup) {
        byte[] bytes = data.data;
        if (format == null) {
            // The first packet builds the metadata from its bytes, and the setup format from bytes
            // 9 up to the buffer limit.
            format = new StreamMetadata(bytes, 17);
            setup.format = format
                    .buildFormat(Arrays.copyOfRange(bytes, 9, data.limit), null);
            return true;
        } else if ((bytes[0] & 127) == 3) {
            StreamMetadata.SeekTable streamInfo = SeekTableReader.read(data);
            format = format.withSeekTable(streamInfo);
            seekState = new SeekState(format, streamInfo);
            return true;
        } else {
            // Byte -1 is 0xFF; such a packet ends the headers, and returning false tells the
            // caller setup is complete, which the annotation ties to setup.format being non-null.
            boolean headerPacket = bytes[0] == -1;
            if (headerPacket) {
                if (seekState != null) {
                    // This packet's time is kept in seekTimeUs, which createSeekMap later passes
                    // to TableSeekMap.
                    seekState.seekTimeUs = timeUs;
                    setup.seeker = seekState;
                }

                Objects.requireNonNull(setup.format);
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public long readGranuleCount(ParsableBuffer data) {
        byte[] packetBuffer = data.data;
        boolean headerPacket = packetBuffer[0] == -1;
        // Packets that do not start with 0xFF get -1.
        if (!headerPacket) {
            return -1L;
        } else {
            // Masking with 255 undoes sign extension: byte 0xC9 is -55, and -55 >> 4 would be -4,
            // while 201 >> 4 gives type 12.
            int packetType = (packetBuffer[2] & 255) >> 4;
            if (packetType == 6 || packetType == 7) {
                // For types 6 and 7, four bytes are skipped and an encoded long is read and
                // discarded, so readBlockSize starts after them.
                data.skipBytes(4);
                data.readEncodedLong();
            }

            long granule = (long)FrameHeaderReader.readBlockSize(data, packetType);
            // Rewinds the buffer so the packet can be read again from its start.
            data.setPosition(0);
            return granule;
        }
    }

    /**
     * Seeker built from the seek table; -1 in seekTimeUs or seekOffset means not set.
     */
    public static final class SeekState implements PacketSeeker {

        public StreamMetadata format;
        public StreamMetadata.SeekTable streamInfo;
        public long seekTimeUs;
        public long seekOffset;

        public SeekState(StreamMetadata format, StreamMetadata.SeekTable streamInfo) {
            this.format = format;
            this.streamInfo = streamInfo;
            this.seekTimeUs = -1L;
            this.seekOffset = -1L;
        }

        @Override
        public SeekMapPoints createSeekMap() {
            com.google.android.exoplayer2.util.e9q9gT.SHV6Fs4o(this.seekTimeUs != -1L);
            return new TableSeekMap(this.format, this.seekTimeUs);
        }

        @Override
        public long read(ExtractorInput input) {
            if (this.seekOffset >= 0L) {
                // Each pending offset is returned once and then cleared; adding 2 keeps the
                // results at -2 or below, apart from the -1 that means no seek, so offset 0 gives
                // -2 and offset 1000 gives -1002.
                long originSeekOffset = this.seekOffset;
                this.seekOffset = -1L;
                // a pending seek is reported as a negative position
                return -(originSeekOffset + 2L);
            }

            return -1L;
        }

        @Override
        public void startSeek(long timeUs) {
            long[] sortedTimes = streamInfo.points;
            int index = com.google.android.exoplayer2.util.vaPfBU.QoW0FpMa(sortedTimes, timeUs, true, true);
            // The entry of points at the index found for timeUs becomes the pending offset, which
            // the next read reports.
            this.seekOffset = sortedTimes[index];
        }
    }
}
