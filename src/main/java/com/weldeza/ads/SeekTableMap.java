/*
 * Maps playback times to byte positions through two parallel arrays; a lookup returns the exact
 * matching entry, or the entry found plus the next one.
 */
package com.weldeza.ads;

public final class SeekTableMap implements SeekMapPoints {

  public final long[] positions;
  public final long[] timesUs;
  public final long durationUs;
  public final boolean seekable;

  public SeekTableMap(long[] positions, long[] timesUs, long durationUs) {
    com.google.android.exoplayer2.util.e9q9gT.hEIhrqqe(positions.length == timesUs.length);
    int size = timesUs.length;
    // An empty table makes the map unseekable, and the short-circuit keeps timesUs[0] from being
    // read.
    boolean z = size > 0;
    seekable = z;
    if (z && timesUs[0] > 0) {
      // prepend an entry at index 0 when the first time is after zero
      int newSize = size + 1;
      // New arrays start zeroed, so the added entry 0 is time 0 at position 0: times {500, 900}
      // become {0, 500, 900}.
      long[] positions2 = this.positions = new long[newSize];
      long[] timesUs2 = this.timesUs = new long[newSize];
      System.arraycopy(positions, 0, positions2, 1, size);
      System.arraycopy(timesUs, 0, timesUs2, 1, size);
    } else {
      this.positions = positions;
      this.timesUs = timesUs;
    }
    this.durationUs = durationUs;

  }

  @Override
  public boolean isSeekable() {
    return seekable;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekMapPoints.SeekPoints getSeekPoints(long timeUs) {
    if (!seekable) {
      return new SeekMapPoints.SeekPoints(SeekPoint.EMPTY);
    }
    int index = com.google.android.exoplayer2.util.vaPfBU.QoW0FpMa(timesUs, timeUs, true, true);
    SeekPoint seekPoint = new SeekPoint(timesUs[index], positions[index]);
    // Lookup index 1 for timeUs 1500 over times {0, 1000, 2000} returns the points at 1000 and
    // 2000; the last-index test keeps index + 1 in bounds.
    if (timesUs[index] == timeUs || index == timesUs.length - 1) {
      return new SeekMapPoints.SeekPoints(seekPoint);
    } else {
      SeekPoint nextSeekPoint = new SeekPoint(timesUs[index + 1], positions[index + 1]);
      return new SeekMapPoints.SeekPoints(seekPoint, nextSeekPoint);
    }
  }

}
