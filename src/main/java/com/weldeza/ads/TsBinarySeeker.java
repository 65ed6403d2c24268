/*
 * Binary-searches an MPEG-TS stream for a target time by giving the base seeker a searcher that
 * peeks a window of bytes and scans it packet by packet. Each timestamp for the tracked PID is
 * adjusted and compared with the target. The result is target found, overestimate or
 * underestimate, with positions made absolute by adding the input position.
 */
package com.weldeza.ads;

import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * {@link BinarySearchSeeker} implementation for seeking in TS streams.
 */
public final class TsBinarySeeker extends BinarySearchSeeker {

  private static final int TS_PACKET_SIZE = 188;
  /**
   * Five packets: 5 × 188 = 940 bytes.
   */
  private static final int MINIMUM_SEARCH_RANGE_BYTES = 940;
  /**
   * 100000 µs is 100 ms; a packet less than this far before the target counts as a hit.
   */
  private static final long TRUNCATED_SEEK_THRESHOLD_US = 100000L;
  private static final long TIME_UNSET = -9223372036854775807L;
  private static final int POSITION_UNSET = -1;

  public static final class TsTimestampSearcher implements BinarySearchSeeker.TimestampSearcher {

    public final int trackPid;
    public final TimestampAdjuster timestampAdjuster;
    public final ParsableBuffer packetBuffer;
    public final int bufferSize;

    public TsTimestampSearcher(int trackPid, TimestampAdjuster timestampAdjuster, int bufferSize) {
      this.trackPid = trackPid;
      this.timestampAdjuster = timestampAdjuster;
      this.bufferSize = bufferSize;
      packetBuffer = new ParsableBuffer();
    }

    @Override
    public void reset() {
      packetBuffer.reset(Util.EMPTY_BYTE_ARRAY);
    }

    @Override
    public SearchResult findTimestamp(ExtractorInput input, long targetTimestamp)
        throws IOException {
      long inputPosition = input.getPosition();
      // Peeks at most bufferSize bytes, fewer near the stream end; for example, 1000 bytes left
      // with a 9400-byte buffer gives 1000.
      int bytesToSearch = (int) Math.min(bufferSize, input.getLength() - inputPosition);

      packetBuffer.resetLimit(bytesToSearch);
      input.peekFully(packetBuffer.data, 0, bytesToSearch);

      return searchForTimestamp(packetBuffer, targetTimestamp, inputPosition);
    }

    private SearchResult searchForTimestamp(ParsableBuffer packetBuffer, long targetTimestamp,
        long inputPosition) {
      int startOfLastPacketPosition = POSITION_UNSET;
      int endOfLastPacketPosition = POSITION_UNSET;
      int limit = packetBuffer.limit;

      long timestampOfLastPacket = TIME_UNSET;
      // Stops once less than one full packet of bytes remains after the current position.
      while (packetBuffer.bytesLeft() >= TS_PACKET_SIZE) {
        byte[] data = packetBuffer.data;
        // Skip forward to the next TS sync byte (0x47).
        int startOfPacket;
        for (startOfPacket = packetBuffer.position;
            startOfPacket < limit && data[startOfPacket] != 0x47; startOfPacket++) {}
        int endOfPacket = startOfPacket + TS_PACKET_SIZE;
        // A packet that would run past the window end is dropped, which ends the scan.
        if (endOfPacket > limit) {
          break;
        }

        long potentialSampleTimestamp = RequestFactory.readTimestampFromPacket(packetBuffer, startOfPacket, trackPid);
        if (potentialSampleTimestamp != TIME_UNSET) {
          long sampleTimestamp = timestampAdjuster.adjustTimestamp(potentialSampleTimestamp);
          // With a target of 1000000, a packet at 800000 is neither past the target nor within
          // 100000 of it, so it becomes the last packet. A following packet at 1050000 is past the
          // target and returns the start of the 800000 packet. A first packet at 950000 would be
          // returned itself.
          if (sampleTimestamp > targetTimestamp) {
            // A timestamp past the target with no earlier one means the whole window is too late.
            if (timestampOfLastPacket == TIME_UNSET) {
              return SearchResult.overestimatedResult(sampleTimestamp, inputPosition);
            }
            return SearchResult.targetFoundResult(
                inputPosition + startOfLastPacketPosition);
          } else if (TRUNCATED_SEEK_THRESHOLD_US + sampleTimestamp > targetTimestamp) {
            return SearchResult.targetFoundResult(
                inputPosition + startOfPacket);
          }
          timestampOfLastPacket = sampleTimestamp;
          startOfLastPacketPosition = startOfPacket;
        }
        packetBuffer.setPosition(endOfPacket);
        endOfLastPacketPosition = endOfPacket;
      }
      // Every timestamp found lay at least 100 ms before the target; the result points just past
      // the last full packet scanned.
      if (timestampOfLastPacket != TIME_UNSET) {
        return SearchResult.underestimatedResult(timestampOfLastPacket,
            inputPosition + endOfLastPacketPosition);
      } else {
        return SearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
      }
    }

  }

  /**
   * Constructs an instance.
   *
   * @param durationUs The duration in microseconds.
   * @param inputLength The length of the stream in bytes.
   * @param trackPid The PID of the track to follow.
   * @param bufferSize The buffer size in bytes.
   */
  public TsBinarySeeker(TimestampAdjuster timestampAdjuster, long durationUs, long inputLength,
      int trackPid, int bufferSize) {
    super(new BinarySearchSeeker.OutputReader(), new TsTimestampSearcher(trackPid, timestampAdjuster, bufferSize),
        durationUs, 0, durationUs + 1, /* floorBytePosition= */ 0, inputLength, TS_PACKET_SIZE,
        MINIMUM_SEARCH_RANGE_BYTES);
  }

}
