// Stand-in for ExoPlayer 2's listener set (obfuscated names), which can't be had here. Only the two event types the
// app's code implements: an event sent to each listener, and the event sent to each listener once an iteration of events
// has finished, with the flags of the events it held.
package com.google.android.exoplayer2.util;

public final class OsChhs {
    private OsChhs() {
    }

    public interface Xw6rDY<T> {
        void invoke(T listener);
    }

    public interface aLvQGE<T> {
        void SHV6Fs4o(T listener, com.google.android.exoplayer2.util.Xw6rDY eventFlags);
    }
}
