/*
 * Seek map that reads the seek table in StreamMetadata, whose sampleNumbers and offsets arrays run
 * in parallel. getSeekPoints converts the requested time to a sample number and looks up an index
 * in sampleNumbers. It returns the point at that index, or a second point from the next entry when
 * the time is not an exact match.
 */
package com.weldeza.ads;

public final class TableSeekMap implements SeekMapPoints {

  public final StreamMetadata table;
  public final long timeOffsetUs;

  /**
   * @param table The stream metadata holding the seek table and the sample rate.
   * @param timeOffsetUs The offset added to the byte positions of the seek points.
   */
  public TableSeekMap(StreamMetadata table, long timeOffsetUs) {
    this.table = table;
    this.timeOffsetUs = timeOffsetUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return table.getDurationUs();
  }

  @Override
  public SeekMapPoints.SeekPoints getSeekPoints(long timeUs) {
    com.google.android.exoplayer2.util.e9q9gT.QoW0FpMa(table.seekTable);
    long[] offsets = table.seekTable.offsets;
    long[] timestamps = table.seekTable.sampleNumbers;
    int index = com.google.android.exoplayer2.util.vaPfBU.QoW0FpMa(timestamps, table.getSampleNumber(timeUs), true, false);
    // Index -1 stands for the stream start: sample 0 at offset 0, which gives time 0 at position
    // timeOffsetUs.
    SeekPoint startPoint = createSeekPoint(index == -1 ? 0 : timestamps[index], index == -1 ? 0 : offsets[index]);
    // If the match is exact or the entry is the last one, there is no next entry, so one point is
    // returned.
    if (startPoint.timeUs == timeUs || index == timestamps.length - 1) {
      return new SeekMapPoints.SeekPoints(startPoint);
    } else {
      SeekPoint endPoint = createSeekPoint(timestamps[index + 1], offsets[index + 1]);
      return new SeekMapPoints.SeekPoints(startPoint, endPoint);
    }
  }

  public final SeekPoint createSeekPoint(long timestamp, long offset) {
    // Samples convert to microseconds as sample * 1,000,000 / sampleRate. For example, sample
    // 88200 at 44100 Hz gives 2,000,000 us. Multiplying before dividing keeps whole-microsecond
    // precision.
    return new SeekPoint(timestamp * 1000000L / table.sampleRate, timeOffsetUs + offset);
  }

}
