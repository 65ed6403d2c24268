// Stand-in for one of ExoPlayer 2's media codec adapters (obfuscated name), which can't be had here: the adapter that
// runs the codec on the playback thread. Only the type the frame-rendered forwarder names.
package com.google.android.exoplayer2.mediacodec;

public class Xw6rDY implements OsChhs {
}
