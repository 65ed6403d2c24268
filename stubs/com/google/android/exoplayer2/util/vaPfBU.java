// Stand-in for ExoPlayer 2's utilities (obfuscated names), which can't be had here. hEIhrqqe is the device's API level.
package com.google.android.exoplayer2.util;

import android.os.Build;

public final class vaPfBU {
    public static final int hEIhrqqe = Build.VERSION.SDK_INT;

    private vaPfBU() {
    }
}
