// Stand-in for ExoPlayer 2's assertions, which can't be had here. checkState throws IllegalStateException when the
// state the caller needs does not hold.
package com.google.android.exoplayer2.util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
