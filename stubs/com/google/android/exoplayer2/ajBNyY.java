// Stand-in for ExoPlayer 2's timeline type (obfuscated name), which can't be had here. The app's code holds and
// compares values of it, and ForwardingTimeline hands the timeline's queries (obfuscated names as it calls them) on
// to another timeline: the index of a period's uid, the first/last window index, the window and period counts, the
// window index after/before an index, a period's uid. Each timeline answers them itself. zgHogfgA: whether it has no
// window.
package com.google.android.exoplayer2;

public abstract class ajBNyY {

    public abstract int MoCLuCHt(Object uid);

    public abstract int hEIhrqqe(boolean shuffleModeEnabled);

    public abstract int SzWa2aSt(boolean shuffleModeEnabled);

    public abstract int qFOv7pZ6();

    public abstract int b2h9WqKA(int index, int repeatMode, boolean shuffleModeEnabled);

    public abstract int QoW0FpMa(int index, int repeatMode, boolean shuffleModeEnabled);

    public abstract int TjHrCp6T();

    public abstract Object QuUk88Ju(int index);

    public boolean zgHogfgA() {
        return TjHrCp6T() == 0;
    }
}
