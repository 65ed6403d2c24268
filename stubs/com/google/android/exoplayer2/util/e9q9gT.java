// Stand-in for ExoPlayer 2's assertion helpers (obfuscated name), which can't be had here. Only the state check the
// app's code calls: a false condition means the caller's object is in a state it must not be in.
package com.google.android.exoplayer2.util;

public final class e9q9gT {
    private e9q9gT() {
    }

    public static void SHV6Fs4o(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
