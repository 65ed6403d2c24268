// Stand-in for ExoPlayer 2's timeline type (obfuscated name), which can't be had here. The app's code only holds and
// compares values of it.
package com.google.android.exoplayer2;

public abstract class ajBNyY {
}
