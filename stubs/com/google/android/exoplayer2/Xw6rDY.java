// Stand-in for ExoPlayer 2's base of a timeline made of child timelines one after another (obfuscated name as the
// app's ConcatenatedTimeline extends it), which can't be had here. The subclass gives the window and period counts
// (TjHrCp6T, qFOv7pZ6); the stand-in answers the rest from them alone, as it knows no child: windows in their order
// (first hEIhrqqe, last SzWa2aSt, next b2h9WqKA, previous QoW0FpMa, with repeat mode 0 off, 1 one, 2 all), and a
// period's uid is its index (QuUk88Ju, and back: MoCLuCHt, -1 for a uid it didn't give).
package com.google.android.exoplayer2;

import com.weldeza.ads.ShuffleOrder;

public abstract class Xw6rDY extends ajBNyY {
    private static final int REPEAT_MODE_ONE = 1;
    private static final int REPEAT_MODE_ALL = 2;

    /**
     * Both arguments are dropped, so shuffle mode never changes the window order here, unlike
     * ExoPlayer's concatenated timeline, which walks windows in the shuffle order when shuffle is
     * on.
     */
    public Xw6rDY(boolean isAtomic, ShuffleOrder shuffleOrder) {
    }

    @Override
    public int MoCLuCHt(Object uid) {
        if (uid instanceof Integer) {
            int index = (Integer) uid;
            if (index >= 0 && index < qFOv7pZ6()) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public Object QuUk88Ju(int index) {
        return index;
    }

    @Override
    public int hEIhrqqe(boolean shuffleModeEnabled) {
        return TjHrCp6T() == 0 ? -1 : 0;
    }

    @Override
    public int SzWa2aSt(boolean shuffleModeEnabled) {
        return TjHrCp6T() - 1;
    }

    @Override
    public int b2h9WqKA(int index, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == REPEAT_MODE_ONE) {
            return index;
        }
        if (index < TjHrCp6T() - 1) {
            return index + 1;
        }
        return repeatMode == REPEAT_MODE_ALL ? hEIhrqqe(shuffleModeEnabled) : -1;
    }

    @Override
    public int QoW0FpMa(int index, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == REPEAT_MODE_ONE) {
            return index;
        }
        if (index > 0) {
            return index - 1;
        }
        return repeatMode == REPEAT_MODE_ALL ? SzWa2aSt(shuffleModeEnabled) : -1;
    }
}
