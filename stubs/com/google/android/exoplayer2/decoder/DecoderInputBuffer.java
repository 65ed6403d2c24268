// Stand-in for ExoPlayer 2's decoder input buffer, which can't be had here: one sample handed to a decoder, its bytes
// (data) and the time it is presented at (the metadata decoders read it).
package com.google.android.exoplayer2.decoder;

import java.nio.ByteBuffer;

public class DecoderInputBuffer {
    public ByteBuffer data;
    public long timeUs;
}
