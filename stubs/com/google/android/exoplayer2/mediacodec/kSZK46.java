// Stand-in for one of ExoPlayer 2's media codec adapters (obfuscated name), which can't be had here: the adapter that
// runs the codec asynchronously. Only the type the frame-rendered forwarder names.
package com.google.android.exoplayer2.mediacodec;

public class kSZK46 implements OsChhs {
}
