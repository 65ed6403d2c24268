/*
 * Seek map that pairs times with byte positions in two parallel tables and answers lookups in
 * either direction. Entry i of timeTable goes with entry i of positionTable. The constructor seeds
 * both tables with one pair, so they are never empty when a lookup runs.
 */
package com.weldeza.ads;

public final class SeekableTableMap implements SeekMap {

    /**
     * 时长
     */
    public long durationUs;

    public final long dataStartPosition;

    public final LongTable timeTable;
    public final LongTable positionTable;


    public SeekableTableMap(long durationUs, long firstFramePosition, long fileLength) {

        this.durationUs = durationUs;

        this.dataStartPosition = fileLength;

        timeTable = new LongTable(1, null);
        positionTable = new LongTable(1, null);

        timeTable.add(0L);
        positionTable.add(firstFramePosition);
    }


    @Override
    public boolean isSeekable() {
        return true;
    }

    /**
     * Returns the constructor's fileLength argument, which is kept in dataStartPosition.
     */
    @Override
    public long getDurationUs2() {
        return dataStartPosition;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        int index =
                com.google.android.exoplayer2.util.vaPfBU.SzWa2aSt(
                        timeTable, timeUs, true, true);
        long timeUsAtIndex = timeTable.get(index);
        long positionAtIndex = positionTable.get(index);
        SeekPoint seekPoint = new SeekPoint(timeUsAtIndex, positionAtIndex);
        // Returns one point when the time matches exactly or the index is the last entry.
        // Otherwise the entry and its successor bracket the request. With only the seeded entry,
        // any time yields the single point (0, firstFramePosition).
        if (timeUsAtIndex == timeUs || index == timeTable.size - 1) {
            return new SeekPoints(seekPoint);
        } else {
            long timeUsAtNextIndex = timeTable.get(index + 1);
            long positionAtNextIndex = positionTable.get(index + 1);
            SeekPoint nextSeekPoint = new SeekPoint(timeUsAtNextIndex, positionAtNextIndex);
            return new SeekPoints(seekPoint, nextSeekPoint);
        }
    }


    @Override
    public long getTimeUs(long position) {
        // Looks the position up in positionTable and returns the time at the same index.
        int index = com.google.android.exoplayer2.util.vaPfBU.SzWa2aSt(positionTable, position, true, true);
        return timeTable.get(index);
    }

    /**
     * Whether the value is less than 100000 past the last entry of the time table.
     */
    public boolean isNearEnd(long position) {
        // Example: with a last time entry of 5000000, a value of 5050000 gives 50000 and returns
        // true.
        return position - timeTable.get(timeTable.size - 1) < 100000L;

    }
}
