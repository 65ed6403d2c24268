// Stand-in for ExoPlayer 2's assertions, which can't be had here. checkState throws IllegalStateException when the
// state the caller needs does not hold; hEIhrqqe (the name OffsetExtractorInput calls) throws IllegalArgumentException
// when the argument it was handed doesn't meet the caller's condition.
package com.google.android.exoplayer2.util;

public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void hEIhrqqe(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
