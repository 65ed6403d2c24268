// Stand-in for ExoPlayer 2's Util helpers, which can't be had here. Only the null-safe equality check the app's
// media code calls.
package com.google.android.exoplayer2.util;

import androidx.annotation.Nullable;

public final class Util {
    private Util() {
    }

    /** True when both are null or o1 equals o2. */
    public static boolean areEqual(@Nullable Object o1, @Nullable Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }
}
