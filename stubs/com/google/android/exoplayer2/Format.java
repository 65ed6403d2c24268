// Stand-in for ExoPlayer 2's media format, which can't be had here. The app's code only holds formats and hands them on.
package com.google.android.exoplayer2;

public final class Format {
}
