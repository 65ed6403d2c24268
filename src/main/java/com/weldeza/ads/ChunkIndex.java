package com.weldeza.ads;

import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

/** {@link SeekMapPoints} implementation that defines chunk boundaries. */
public final class ChunkIndex implements SeekMapPoints {

  public final int length;
  public final int[] sizes;
  public final long[] offsets;
  public final long[] durationsUs;
  public final long[] timeUs;
  public final long durationUs;

  /**
   * @param sizes The size of each chunk in bytes.
   * @param offsets The offset of each chunk.
   * @param durationsUs The duration of each chunk, in microseconds.
   * @param timesUs The media time at which each chunk starts, in microseconds.
   */
  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    // The arrays are stored as passed, not copied, so later changes by the caller show through
    // here. timesUs must be sorted ascending for getSeekPoints to work.
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timeUs = timesUs;

    length = sizes.length;
    // The total runs to the end of the last chunk. For example, a last chunk starting at 9000000
    // and lasting 1000000 gives 10000000. An empty index has duration 0.
    if (length > 0) {
      durationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      durationUs = 0;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekMapPoints.SeekPoints getSeekPoints(long timeUs) {

    // This finds the last chunk starting at or before timeUs. A time before the first chunk is
    // clamped to index 0.
    int chunkIndex =
        Util.binarySearchFloor(this.timeUs, timeUs, true, true);
    SeekPoint seekPoint = new SeekPoint(this.timeUs[chunkIndex], offsets[chunkIndex]);
    // One point is enough on an exact hit, a clamped early time, or the last chunk. Otherwise the
    // target lies between two chunk starts, so both are returned.
    if (this.timeUs[chunkIndex] >= timeUs || chunkIndex == length - 1) {
      return new SeekMapPoints.SeekPoints(seekPoint);
    } else {
      SeekPoint secondSeekPoint = new SeekPoint(this.timeUs[chunkIndex + 1], offsets[chunkIndex + 1]);
      return new SeekMapPoints.SeekPoints(seekPoint, secondSeekPoint);
    }
  }

  @Override
  public String toString() {
    return "ChunkIndex(" + "length=" + length + ", sizes=" + Arrays.toString(sizes) + ", offsets="
        + Arrays.toString(offsets) + ", timeUs=" + Arrays.toString(timeUs) + ", durationsUs="
        + Arrays.toString(durationsUs) + ")";
  }
}
