// Stand-in for ExoPlayer 2's assertion helpers (the app names them by their obfuscated name), which can't be had here.
// Only the checks the app's media code calls: an argument check, a state check and a not-null check.
package com.google.android.exoplayer2.util;

public final class e9q9gT {
    private e9q9gT() {
    }

    /** Fails with IllegalArgumentException when the argument condition does not hold. */
    public static void hEIhrqqe(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Fails with IllegalStateException when the state condition does not hold. */
    public static void SHV6Fs4o(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Fails with IllegalStateException when the reference is null; hands the reference back otherwise. */
    public static <T> T QoW0FpMa(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
