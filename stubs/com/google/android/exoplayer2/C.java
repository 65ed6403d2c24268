// Stand-in for ExoPlayer 2's constants, which can't be had here. Only the ones the app's code reads.
package com.google.android.exoplayer2;

public final class C {
    private C() {
    }

    /** A time that is not known. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    public static final long MICROS_PER_SECOND = 1000000L;

    public static final int TRACK_TYPE_AUDIO = 1;

    /** A sample that can be decoded on its own. */
    public static final int BUFFER_FLAG_KEY_FRAME = 1;
}
